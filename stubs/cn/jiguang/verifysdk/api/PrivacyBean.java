// Stand-in for JVerification's (JiGuang one-key login SDK) cn.jiguang.verifysdk.api.PrivacyBean.
package cn.jiguang.verifysdk.api;

/**
 * One agreement link of the auth page: its name, its address and the text placed before it.
 */
public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
