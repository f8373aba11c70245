package cn.zallazo.admin;

import cn.zallazo.admin.view.RootTouchViewGroup;

import java.util.HashMap;

/**
 * Keeps RootTouchViewGroup instances in a static map keyed by string. Each method swallows any
 * exception, so getGroup returns null both for a missing key and on failure.
 */
public abstract class RootTouchViewCache {
    public static HashMap groups = new HashMap();

    public static void removeGroup(String key) {
        try {
            groups.remove(key);
        } catch (Throwable e) {
        }
    }

    public static RootTouchViewGroup getGroup(String key) {
        try {
            // The map is raw and public, so a value of another type makes this cast throw, and the
            // catch turns that into null.
            return (RootTouchViewGroup) groups.get(key);
        } catch (Throwable e) {
        }
        return null;
    }

    public static void putGroup(String key, RootTouchViewGroup group) {
        try {
            groups.put(key, group);
        } catch (Throwable e) {
        }
    }
}
