// Stand-in for the maker's HTTP-DNS SDK (com.yy.gslbsdk): its server-address store (the telecom, unicom and mobile server lists).
package com.yy.gslbsdk.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServerIPMgr {

    private static final ServerIPMgr INSTANCE = new ServerIPMgr();

    private volatile List<String> telecom = Collections.emptyList();
    private volatile List<String> unicom = Collections.emptyList();
    private volatile List<String> mobile = Collections.emptyList();

    public static ServerIPMgr getInstance() {
        return INSTANCE;
    }

    public void setTelecomIps(Context context, List<String> ips) {
        telecom = copy(ips);
    }

    public void setUnicomIps(Context context, List<String> ips) {
        unicom = copy(ips);
    }

    public void setMobileIps(Context context, List<String> ips) {
        mobile = copy(ips);
    }

    private static List<String> copy(List<String> ips) {
        return ips == null ? Collections.<String>emptyList() : Collections.unmodifiableList(new ArrayList<>(ips));
    }
}
