// A stand-in for the maker's push SDK (YY pushsvc) JSON helper: a missing or mistyped field reads as "" or 0.
package com.yy.pushsvc.util;

import org.json.JSONObject;

public class JsonUtil {

    public static String getStringFromJsonObject(JSONObject json, String name) {
        return json == null ? "" : json.optString(name, "");
    }

    public static long getLongFromJsonObject(JSONObject json, String name) {
        return json == null ? 0L : json.optLong(name, 0L);
    }
}
