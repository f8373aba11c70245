/*
 * Wrapper over SharedPreferences that stores every value as a string. Ints and booleans are
 * written with String.valueOf and parsed back on read, so the typed getters fall back to a default
 * when the text is missing, empty or unparsable. Writes go through apply, which updates memory at
 * once and persists in the background.
 */
package com.duowan.appupdatelib.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.update.logging.LoggerProxy;

public abstract class AbstractSharedPref {
    public final SharedPreferences preferences;

    public AbstractSharedPref(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringOrDefault(String key, String defVal) {
        return preferences.getString(key, defVal);
    }

    public void putInt(String key, int value) {
        saveString(key, String.valueOf(value));
    }

    public String getString(String key) {
        return getRawString(key);
    }

    public void setString(String key, String value) {
        saveString(key, value);
    }

    public int getInt(String key) {
        // Returns -1 when the key is missing or its text is not an integer.
        return getIntOrDefault(key, -1);
    }

    public void putBoolean(String key, boolean value) {
        saveString(key, String.valueOf(value));
    }

    public boolean getBoolean(String key, boolean defVal) {
        String rawValue = getRawString(key);
        if (TextUtils.isEmpty(rawValue)) {
            return defVal;
        }
        // Any text other than a case-insensitive "true", such as "1", parses as false rather than
        // defVal.
        try {
            // 只处理 "true" 和 "false"，其他值为非法值
            return Boolean.parseBoolean(rawValue);
        } catch (Exception e) {
            LoggerProxy.instance.e("YSharedPref", "getBoolean failed to parse value for key: " + key + ", rawValue:" + rawValue, e);
            return defVal;
        }
    }

    public int getIntOrDefault(String key, int defVal) {
        String rawValue = getRawString(key);
        if (TextUtils.isEmpty(rawValue)) {
            return defVal;
        }
        // For example "42" gives 42, while "4.2" or a value beyond int range gives defVal.
        return parseIntOrDefault(rawValue,defVal);
    }

    public final String getRawString(String key) {
        return preferences.getString(key, null);
    }

    public final int parseIntOrDefault(String rawValue, int defVal) {
        try {
            return Integer.parseInt(rawValue);
        } catch (NumberFormatException suppress) {
            return defVal;
        }
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
