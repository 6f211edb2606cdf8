// Stand-in for JVerification's (JiGuang one-key login SDK) cn.jiguang.verifysdk.api.VerifyListener.
package cn.jiguang.verifysdk.api;

/**
 * Result of loginAuth: code 6000 with the login token as content on success, another code
 * with a message otherwise.
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
