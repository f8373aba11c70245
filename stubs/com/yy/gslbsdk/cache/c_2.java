// Stand-in for the maker's HTTP-DNS SDK (com.yy.gslbsdk): its server-address store, named as the app names it (k() the store; z/y/x the telecom, unicom and mobile server lists).
package com.yy.gslbsdk.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {

    private static final c_2 INSTANCE = new c_2();

    private volatile List<String> telecom = Collections.emptyList();
    private volatile List<String> unicom = Collections.emptyList();
    private volatile List<String> mobile = Collections.emptyList();

    public static c_2 k() {
        return INSTANCE;
    }

    public void z(Context context, List<String> ips) {
        telecom = copy(ips);
    }

    public void y(Context context, List<String> ips) {
        unicom = copy(ips);
    }

    public void x(Context context, List<String> ips) {
        mobile = copy(ips);
    }

    private static List<String> copy(List<String> ips) {
        return ips == null ? Collections.<String>emptyList() : Collections.unmodifiableList(new ArrayList<>(ips));
    }
}
