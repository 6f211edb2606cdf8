// Stand-in for JVerification (JiGuang one-key login SDK), cn.jiguang.verifysdk.api.JVerificationInterface.
// The carrier sign-in service cannot be had here: init works, but one-key login is always reported
// unavailable (code 2016, network not supported), so the app falls back to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the one-key login stand-in. No auth page is ever opened.
 */
public class JVerificationInterface {

    /** The SDK's code for "the current network does not support verification". */
    private static final int CODE_NETWORK_NOT_SUPPORTED = 2016;

    private static Context appContext;
    private static JVerifyUIConfig customUIConfig;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * One-key login needs a carrier data network; this stand-in has none.
     */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /**
     * Reports on the main thread, as the SDK does, that one-key login is not available here.
     */
    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_NETWORK_NOT_SUPPORTED,
                "当前网络环境不支持认证", ""));
    }

    /**
     * The config applies to auth pages opened afterwards.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        customUIConfig = config;
    }

    /**
     * No auth page is ever shown by this stand-in, so there is nothing to close.
     */
    public static void dismissLoginAuthActivity() {
    }
}
