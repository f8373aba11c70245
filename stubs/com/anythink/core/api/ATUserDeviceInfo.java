// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.core.api;

/** Device ids the app chooses to hand to the SDK. */
public class ATUserDeviceInfo {
    private String devGaid;
    private String devOaid;
    private String devImei;

    public String getDevGaid() { return devGaid; }

    public void setDevGaid(String v) { devGaid = v; }

    public String getDevOaid() { return devOaid; }

    public void setDevOaid(String v) { devOaid = v; }

    public String getDevImei() { return devImei; }

    public void setDevImei(String v) { devImei = v; }
}
