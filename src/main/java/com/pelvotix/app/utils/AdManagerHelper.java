/*
 * Gives the app one shared helper that starts the Pangle ad SDK with a fixed configuration:
 * callers get it through getInstance, then call initSdk with a Context.
 */
package com.pelvotix.app.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelvotix.app.R;

public class AdManagerHelper {

    /**
     * volatile lets threads that check without the lock see the instance once it is set inside the
     * lock.
     */
    private static volatile AdManagerHelper instance;

    public static AdManagerHelper getInstance() {
        if (instance == null) {
            synchronized (AdManagerHelper.class) {
                // This second check keeps a thread that waited on the lock from making another
                // instance.
                if (instance == null) {
                    instance = new AdManagerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The app name comes from the context's resources, and the SDK is asked to start
     * asynchronously.
     */
    public void initSdk(Context context) {
        // 使用pangle sdk初始化
        TTAdSdk.init(
                context,
                new TTAdConfig.Builder()
                        .appId("YOUR_APP_ID")
                        .useTextureView(true) //使用TextureView控件播放视频
                        .appName(context.getResources().getString(R.string.app_name))
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(true) //打开调试日志
                        .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程
                        .asyncInit(true)
                        .build()
        );
    }

}
