/*
 * Lazy singleton that reads and writes strings and floats in app-private SharedPreferences files,
 * opened through the JZAdSdk context. getPrefs chooses the file by alias. Every accessor swallows
 * errors and returns 0 or null, so a caller cannot tell a missing value from a failure. Writes use
 * apply, so they are queued rather than written at once.
 */
package cn.zallazo.admin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences 读写
 */
public class AuthStateHolder {

  /**
   * Public and not volatile; getInstance creates it with double-checked locking on the class.
   */
  public static AuthStateHolder instance;

  public static AuthStateHolder getInstance() {
    if (null == instance) {
      synchronized (AuthStateHolder.class) {
        if (null == instance) {
          instance = new AuthStateHolder();
        }
      }
    }
    return instance;
  }

  /**
   * A null or empty alias selects the file "SP_cn.zallazo.admin". Otherwise ".alias" is appended,
   * so alias "x" gives "SP_cn.zallazo.admin.x".
   */
  public final SharedPreferences getPrefs(String alias) {
    if (TextUtils.isEmpty(alias)) {
      return JZAdSdk.getInstance().getContext().getSharedPreferences(
          "SP_" + "cn.zallazo.admin",
          Context.MODE_PRIVATE
      );
    } else {
      return JZAdSdk.getInstance().getContext().getSharedPreferences(
          "SP_" + "cn.zallazo.admin" + "." + alias,
          Context.MODE_PRIVATE
      );
    }
  }

  /**
   * Floats always use the default file, and a missing key gives 0.
   */
  public float getFloat2(String key) {
    try {
      return getPrefs("").getFloat(key, 0F);
    } catch (Throwable t) {
      t.printStackTrace();
      return 0F;
    }
  }

  /**
   * Returns null both when the key is absent and when reading throws.
   */
  public String getString2(String alias, String key) {
    try {
      return getPrefs(alias).getString(key, null);
    } catch (Throwable t) {
      t.printStackTrace();
      return null;
    }
  }

  public void putFloat2(String key, float value) {
    try {
      getPrefs("").edit().putFloat(key, value).apply();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  public void putString2(String alias, String key, String value) {
    try {
      getPrefs(alias).edit().putString(key, value).apply();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }


  /**
   * A null alias selects the default file, the same file that getFloat2 and putFloat2 use.
   */
  public void putDefaultString(String key, String value) {
    putString2(null, key, value);
  }

  public String getDefaultString(String key) {
    return getString2(null, key);
  }

}
