// A stand-in for the maker's push SDK (YY pushsvc) token-registration record: the last outcome per vendor channel.
package com.yy.pushsvc.model;

import java.util.HashMap;
import java.util.Map;

public class TokenRegisterState {

    private static final TokenRegisterState INSTANCE = new TokenRegisterState();

    private final Map<String, String> states = new HashMap<>();

    public static TokenRegisterState getInstance() {
        return INSTANCE;
    }

    public synchronized void addRegisterTokenState(String channel, boolean success, String code, String reason) {
        states.put(channel, success ? "ok" : code + ": " + reason);
    }

    /** "ok", "code: reason", or null when the channel never registered. */
    public synchronized String getState(String channel) {
        return states.get(channel);
    }
}
