/*
 * Wraps one shared Gson instance for JSON conversion. HTML escaping is disabled, so characters
 * such as <, > and & are written literally instead of as unicode escapes.
 */
package com.ai.marki.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import tv.athena.klog.api.KLog;

public class GsonUtils {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJson(Object obj) {
        return toJsonWith(GSON, obj);
    }

    public static <T> T fromJson(String json, Class<T> tclass) {
        return fromJsonSafely(GSON, json, tclass);
    }

    public static <T> T fromJsonType(String json, Type type) {
        // Unlike fromJson, a JsonSyntaxException propagates here; the Type form allows generic
        // targets such as lists.
        return GSON.fromJson(json, type);
    }

    public static String toJsonWith(Gson gson, Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJsonSafely(Gson gson, String json, Class<T> tclass) {
        try {
            // Malformed JSON is logged and turned into null instead of an exception.
            return gson.fromJson(json, tclass);
        } catch (JsonSyntaxException e) {
            KLog.e("GsonUtil", e.getMessage());
            return null;
        }
    }
}
