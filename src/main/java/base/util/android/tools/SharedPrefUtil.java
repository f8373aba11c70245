/*
 * Reads and writes boolean flags in the app-private "shared_pref_util" preferences, which are
 * looked up through RuntimeContext on every call. putBoolean uses apply, so the disk write happens
 * in the background, while later reads in the same process see the new value at once.
 */
package base.util.android.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralavo.commonutil.system.RuntimeContext;

/** The app's small flags, kept in its "shared_pref_util" preferences. */
public final class SharedPrefUtil {
    private SharedPrefUtil() {
    }

    private static SharedPreferences prefs() {
        return RuntimeContext.getContext().getSharedPreferences("shared_pref_util", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
