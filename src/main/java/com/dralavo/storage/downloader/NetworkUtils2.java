/*
 * Connectivity helpers used when translating download errors.
 */
package com.dralavo.storage.downloader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */
class NetworkUtils2 {

    public static NetworkInfo getNetworkInfo(Context context) {
        // A null context gives null here, which isNetworkAvailable reports as no network.
        if (context == null) {
            return null;
        }
        final ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        // May be null when there is no default network; reading it requires the
        // ACCESS_NETWORK_STATE permission.
        return cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        final NetworkInfo info = getNetworkInfo(context);
        // Requires an active network that also reports itself available.
        return info != null && info.isAvailable();
    }

    public NetworkUtils2() {
    }
}
