package com.pelvotix.app;

import android.app.Activity;

import com.pelvotix.app.utils.PermissionUtil;

/**
 * The permission-settings shortcut of the PermissionX-based camera screen; the same page as
 * PermissionUtil.gotoPermission.
 */
public final class PermissionXUtil {

    private PermissionXUtil() {
    }

    public static void gotoPermission(Activity activity) {
        PermissionUtil.gotoPermission(activity);
    }
}
