// A stand-in for the maker's push SDK (YY pushsvc) device-info reporter: keeps each vendor channel's token (no push server here to send them to).
package com.yy.pushsvc.services.report;

import java.util.HashMap;
import java.util.Map;

public class YYPushDeviceInfoHttp {

    private static final YYPushDeviceInfoHttp INSTANCE = new YYPushDeviceInfoHttp();

    private final Map<String, String> tokens = new HashMap<>();

    public static YYPushDeviceInfoHttp getInstance() {
        return INSTANCE;
    }

    public synchronized void addToken(String channel, String token) {
        tokens.put(channel, token);
    }

    public synchronized Map<String, String> getTokens() {
        return new HashMap<>(tokens);
    }
}
