// Stand-in for JVerification's (JiGuang one-key login SDK) cn.jiguang.verifysdk.api.LoginSettings.
package cn.jiguang.verifysdk.api;

/**
 * Settings of one loginAuth call; holds the values it is given.
 */
public class LoginSettings {
    private boolean autoFinish = true;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener authPageEventListener) {
        this.authPageEventListener = authPageEventListener;
    }
}
