/*
 * Gives static access to one SharedPreferences file held in prefs, with keys given either as plain
 * strings or as string resource ids resolved through app.getString. init chooses the file by
 * label; without it, the first access goes through ensureInitialized, which opens bi_preference
 * using the Application from RuntimeContext, so app and prefs are both set before any read or
 * write. Every write is a single commit, and the one-line overloads at the end only forward to the
 * typed methods.
 */
package com.dralavo.commonutil.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

import com.dralavo.commonutil.system.RuntimeContext;

public class PreferenceUtil {
    
    public static SharedPreferences prefs;
    public static Application app;
    
    /**
     * Replaces both fields even if a file is already open, so later calls read and write the new
     * file while earlier values stay in the old one. It shares the class lock with
     * ensureInitialized.
     */
    public static synchronized void init(Application application, String label) {
        app = application;
        prefs = app.getSharedPreferences(label, Context.MODE_MULTI_PROCESS);
    }
    
    public static void initPreferences(Application application) {
        init(application, "bi_preference");
    }

    /**
     * Runs only while prefs is null, so a file chosen earlier through init is kept. Synchronized: the
     * start's threads that make their first call at once open the file once (a second open before the
     * file is written reloads it from disk, dropping a value put meanwhile).
     */
    public static synchronized void ensureInitialized() {
        if (prefs == null) {
            initPreferences((Application) RuntimeContext.getContext());
        }
    }

    @Deprecated
    public static void putStringLegacy(String key, String value) {
        ensureInitialized();
        // commit writes to disk on the calling thread, and its success flag is discarded here as
        // in every setter.
        prefs.edit().putString(key, value).commit();
    }

    /**
     * Writes the same way as putStringLegacy; the String-key putString overload forwards here.
     */
    public static void putString2(String key, String value) {
        ensureInitialized();
        prefs.edit().putString(key, value).commit();
    }

    /**
     * An absent key gives null. app.getString throws for an id that is not a string resource.
     */
    public static String getStringByResId(@StringRes int key) {
        return getStringByResIdOr(key, null);
    }
    public static String getStringByResIdOr(@StringRes int key, String defaultValue) {
        ensureInitialized();
        return prefs.getString(app.getString(key), defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        ensureInitialized();
        // Reading a key stored under another type throws ClassCastException, here and in every
        // typed getter.
        return prefs.getString(key, defaultValue);
    }
    
    public static void setStringByResId(int key, String value) {
        ensureInitialized();
        prefs.edit().putString(app.getString(key), value).commit();
    }

    public static void setBooleanByResId(int key, boolean value) {
        ensureInitialized();
        prefs.edit().putBoolean(app.getString(key), value).commit();
    }
    /**
     * The int overload setBoolean further down takes the resource-id path instead of using the key
     * verbatim.
     */
    public static void setBoolean(String key, boolean value) {
        ensureInitialized();
        prefs.edit().putBoolean(key, value).commit();
    }

    @Deprecated
    public static void putBooleanLegacy(String key, boolean value) {
        ensureInitialized();
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void putBoolean2(String key, boolean value) {
        ensureInitialized();
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanByResId(@StringRes int key) {
        // An absent key reads as false; the int and long resource getters default to 0 the same
        // way.
        return getBooleanByResIdOr(key, false);
    }
    public static boolean getBooleanByResIdOr(@StringRes int key, boolean defaultValue) {
        ensureInitialized();
        return prefs.getBoolean(app.getString(key), defaultValue);
    }
    public static boolean getBoolean(String key, boolean defaultValue) {
        ensureInitialized();
        return prefs.getBoolean(key, defaultValue);
    }

    @Deprecated
    public static void putIntLegacy(String key, int value) {
        ensureInitialized();
        prefs.edit().putInt(key, value).commit();
    }

    public static void putInt2(String key, int value) {
        ensureInitialized();
        prefs.edit().putInt(key, value).commit();
    }

    public static int getIntByResId(@StringRes int key) {
        return getIntByResIdOr(key, 0);
    }
    public static int getIntByResIdOr(@StringRes int key, int defaultValue) {
        ensureInitialized();
        return prefs.getInt(app.getString(key), defaultValue);
    }
    public static int getInt(String key, int defaultValue) {
        ensureInitialized();
        return prefs.getInt(key, defaultValue);
    }

    public static void setIntByResId(int key, int value) {
        ensureInitialized();
        prefs.edit().putInt(app.getString(key), value).commit();
    }
    
    @Deprecated
    public static void putLongLegacy(String key, long value) {
        ensureInitialized();
        prefs.edit().putLong(key, value).commit();
    }

    public static void putLong2(String key, long value) {
        ensureInitialized();
        prefs.edit().putLong(key, value).commit();
    }

    public static long getLongByResId(@StringRes int key) {
        return getLongByResIdOr(key, 0);
    }

    /**
     * Here `value` is the default returned when the key is absent.
     */
    public static long getLongByResIdOr(@StringRes int key, long value) {
        ensureInitialized();
        return prefs.getLong(app.getString(key), value);
    }

    public static long getLong(String key, long value) {
        ensureInitialized();
        return prefs.getLong(key, value);
    }

    public static void putLongByResId(int key, long value) {
        ensureInitialized();
        prefs.edit().putLong(app.getString(key), value).commit();
    }

    public static void putStringByResId(@StringRes int key, String value) {
        ensureInitialized();
        prefs.edit().putString(app.getString(key), value).commit();
    }

    public static void putIntByResId(@StringRes int key, int value) {
        ensureInitialized();
        prefs.edit().putInt(app.getString(key), value).commit();
    }

    public static void putFloatByResId(@StringRes int key, float value) {
        ensureInitialized();
        prefs.edit().putFloat(app.getString(key), value).commit();
    }

    public static void putBooleanByResId(@StringRes int key, boolean value) {
        ensureInitialized();
        prefs.edit().putBoolean(app.getString(key), value).commit();
    }

    public static float getFloatByResIdOr(@StringRes int key, float defaultValue) {
        ensureInitialized();
        return prefs.getFloat(app.getString(key), defaultValue);
    }

    public static void setFloatByResId(int key, float value) {
        ensureInitialized();
        prefs.edit().putFloat(app.getString(key), value).commit();
    }

    /**
     * Only plain string keys can be removed; there is no resource-id variant.
     */
    public static void remove2(String key) {
        ensureInitialized();
        prefs.edit().remove(key).commit();
    }
    // The resource-id and plain-key forms the callers use.
    public static String getString(@StringRes int key) { return getStringByResId(key); }
    public static String getString(@StringRes int key, String defaultValue) { return getStringByResIdOr(key, defaultValue); }
    public static boolean getBoolean(@StringRes int key) { return getBooleanByResId(key); }
    public static boolean getBoolean(@StringRes int key, boolean defaultValue) { return getBooleanByResIdOr(key, defaultValue); }
    public static int getInt(@StringRes int key) { return getIntByResId(key); }
    public static int getInt(@StringRes int key, int defaultValue) { return getIntByResIdOr(key, defaultValue); }
    public static long getLong(@StringRes int key) { return getLongByResId(key); }
    public static long getLong(@StringRes int key, long defaultValue) { return getLongByResIdOr(key, defaultValue); }
    /**
     * Floats are reachable only by resource id; there is no String-key float getter or setter.
     */
    public static float getFloat(@StringRes int key, float defaultValue) { return getFloatByResIdOr(key, defaultValue); }
    public static void putString(@StringRes int key, String value) { putStringByResId(key, value); }
    /**
     * The put, set and save forms are interchangeable: each commits the same value under the same
     * resolved key.
     */
    public static void setString(@StringRes int key, String value) { putStringByResId(key, value); }
    public static void putBoolean(@StringRes int key, boolean value) { putBooleanByResId(key, value); }
    public static void setBoolean(@StringRes int key, boolean value) { putBooleanByResId(key, value); }
    public static void setBooleanByRes(@StringRes int key, boolean value) { putBooleanByResId(key, value); }
    public static void putInt(@StringRes int key, int value) { putIntByResId(key, value); }
    public static void setInt(@StringRes int key, int value) { putIntByResId(key, value); }
    public static void putLong(@StringRes int key, long value) { putLongByResId(key, value); }
    public static void setLong(@StringRes int key, long value) { putLongByResId(key, value); }
    public static void putFloat(@StringRes int key, float value) { putFloatByResId(key, value); }
    public static void saveFloat(@StringRes int key, float value) { putFloatByResId(key, value); }
    public static void putString(String key, String value) { putString2(key, value); }
    public static void putBoolean(String key, boolean value) { putBoolean2(key, value); }
    public static void putInt(String key, int value) { putInt2(key, value); }
    public static void putLong(String key, long value) { putLong2(key, value); }
}
