// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk. The ad service cannot be had
// here: init takes the config and succeeds; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Ad SDK entry point.
 */
public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }
}
