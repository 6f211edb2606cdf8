/*
 * Starts an activity from a route such as "Name?key=value&key2=value2". Name becomes the class
 * name <package>.ui.activity.Name, and each query pair becomes a string extra. Any exception,
 * including an unknown activity, shows a toast instead of crashing.
 */
package com.android.commcount.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.baselibrary.tool.CommToast;

/**
 * 路由跳转工具类
 */

public class RouterUtil {


    public static void startActivity(Context mContext, String router){
        try {
            String  slot[] = null;

            // Splits only at the first '?', so any later '?' stays in the query.
            if(router.contains("?")) {
                int index = router.indexOf("?");
                slot = new String[2];
                slot[0] = router.substring(0, index);
                slot[1] = router.substring(index + 1);
            }
            else {
                slot = new String[]{
                        router
                };
            }

            String  packName = slot[0];

            Bundle bundle = new Bundle();
            if(slot.length>1) {
                // If the query contains "url" anywhere, everything after the first '=' in the
                // route becomes the url extra and is not split; for example, "Web?url=a=b&c" gives
                // url "a=b&c".
                if(slot[1].contains("url")) {
                    int index = router.indexOf("=");
                    bundle.putString("url", router.substring(index+1));
                }else{
                    String[]  parameter = slot[1].split("&");
                    for(int i=0;i<parameter.length;i++) {
                        if(!TextUtils.isEmpty(parameter[i])) {
                            // A pair with no value, such as "a" or "a=", splits into one element,
                            // so array[1] throws and the catch below shows the toast.
                            String array[] = parameter[i].split("=");
                            bundle.putString(array[0], array[1]);
                        }
                    }
                }
            }

            String pack = mContext.getPackageName()+".ui.activity."+packName;
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(), pack);

            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }catch (Exception e){
            CommToast.showToast(mContext,"即将开启，敬请期待");
        }

    }


}
