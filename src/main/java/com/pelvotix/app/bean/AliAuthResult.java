package com.pelvotix.app.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of Alipay's AuthTask.authV2: the map holds resultStatus, result and memo; result is a
 * "key=value&..." string holding result_code ("200" = authorised) and auth_code.
 */
public class AliAuthResult {

    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets strip the quotes that may wrap each value of result
     */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
