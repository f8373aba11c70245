// Stand-in for the maker's statistics SDK device helper (com.belviren.hiidostatis): reads the device's Android ID.
package com.belviren.hiidostatis.inner.implementation;

import android.content.Context;
import android.provider.Settings;

public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static String getAndroidIID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
