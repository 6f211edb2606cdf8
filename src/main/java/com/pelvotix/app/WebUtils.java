/*
 * Opens MyWebActivity on pages built from the BASE_MALL_URL meta-data. The URL carries the token,
 * a web signature, the os, a username and an avatar, each joined with the literal "===" separator.
 */
package com.pelvotix.app;

import android.content.Context;

import com.calmeto.utils.SignUtil;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.pelvotix.app.mvp.view.user.MyWebActivity;

public class WebUtils {
    /**
     * The mall page appends "?&" directly to the base URL, then adds the parameters.
     */
    public static void startMallWebviewActivity(Context context,String title,String avatar) {
        context.startActivity(MyWebActivity.getLaunchIntent(
                context,(String)Utility.getMetaData(context,"BASE_MALL_URL") + "?&token===" + UserHelper.getInstance().getToken() + "&sign===" + SignUtil.getWebSignature(context) + "&os===android"+"&username==="+title+"&avatar==="+avatar));
    }



    /**
     * The points page appends "integral?" to the base and ends with "#/integral"; for example,
     * base B gives "Bintegral?token===…&avatar===…#/integral".
     */
    public static void startIntegralWebviewActivity(Context context, String title, String avatar) {
        context.startActivity(MyWebActivity.getLaunchIntent(context,
                (String) Utility.getMetaData(context, "BASE_MALL_URL")
                        + "integral?" + "token===" + UserHelper.getInstance().getToken()
                        + "&sign===" + SignUtil.getWebSignature(context)
                        + "&os===" + "android"
                        + "&username===" + title
                        + "&avatar===" + avatar
                        + "#/integral"));
    }


}
