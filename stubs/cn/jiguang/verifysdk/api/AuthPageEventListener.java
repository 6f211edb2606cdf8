// Stand-in for JVerification's (JiGuang one-key login SDK) cn.jiguang.verifysdk.api.AuthPageEventListener.
package cn.jiguang.verifysdk.api;

/**
 * Receives auth page events (opened, closed, clicks). The stand-in opens no page, so it sends none.
 */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
