// A stand-in for the maker's push SDK (YY pushsvc) app info: keeps the push server's domain name.
package com.yy.pushsvc.core;

import android.content.Context;

public class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    private volatile String dnsName;

    public static AppInfo instance() {
        return INSTANCE;
    }

    public void setDNSName(Context context, String dnsName) {
        this.dnsName = dnsName;
    }

    public String getDNSName() {
        return dnsName;
    }
}
