// A stand-in for JiGuang JVerification's PrivacyBean (cn.jiguang verifysdk, not served here): one named policy link on the auth page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public final String name;
    public final String url;
    public final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
