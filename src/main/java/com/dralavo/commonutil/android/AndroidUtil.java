/*
 * Reads values from the app's own manifest meta-data through the PackageManager.
 */
package com.dralavo.commonutil.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Facts about the installed app.
 */
public final class AndroidUtil {

    private AndroidUtil() {
    }

    /**
     * The distribution channel named by the manifest's CHANNEL meta-data, or null.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // The value is read untyped and then turned into text, so a number-valued CHANNEL
            // comes back as its digits. Missing meta-data or a missing key gives null.
            Object channel = meta == null ? null : meta.get("CHANNEL");
            return channel == null ? null : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
