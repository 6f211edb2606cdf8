/*
 * Wraps AndPermission's runtime request so that callers get one granted or denied callback instead
 * of the library's lambdas.
 */
package com.android.baselibrary.tool;

import android.content.Context;

import com.yanzhenjie.permission.AndPermission;

/**
 * Runtime permission request through AndPermission; groups are Permission.Group.* arrays.
 */
public class AndPermisionUtil {

    public interface PermisionCallBack {
        void onGranted();

        void onDenied();
    }

    /**
     * The varargs let several permission groups go into one request. callBack must be non-null,
     * because both lambdas call it directly.
     */
    public static void requstPermision(Context context, PermisionCallBack callBack, String[]... groups) {
        AndPermission.with(context)
                .runtime()
                .permission(groups)
                .onGranted(permissions -> callBack.onGranted())
                .onDenied(permissions -> callBack.onDenied())
                .start();
    }
}
