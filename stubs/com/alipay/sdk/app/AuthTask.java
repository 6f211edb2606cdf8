// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask. The Alipay sign-in service cannot be had
// here: every authorisation is refused (resultStatus 6001, no auth code).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay account authorisation for one signed auth string.
 */
public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the result map (resultStatus, result, memo) of an authorisation the user did not give.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消授权");
        return result;
    }
}
