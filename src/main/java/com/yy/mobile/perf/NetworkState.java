/*
 * Tracks the device's connection type as one of five fixed strings and caches it in a static
 * field. getCurrNetworkType fills the cache from ConnectivityManager on first use. Once registered
 * for connectivity broadcasts, the receiver clears the cache, recomputes the type on an AsyncTask
 * and passes the new value to the one stored Callback. isNetworkAvailable reads only the cache, so
 * it reflects whatever the last lookup stored.
 */
package com.yy.mobile.perf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

public class NetworkState {
    public static final String TYPE_NONE = "unknown";
    public static final String TYPE_WIFI = "wifi";
    public static final String TYPE_2G = "2g";
    public static final String TYPE_3G = "3g";
    public static final String TYPE_4G = "4g";
    /**
     * Shared cache. null means no lookup has stored a value yet, or a broadcast has cleared it and
     * its lookup is still running.
     */
    public static String currNetworkType;
    /**
     * Only one callback is held, and each registration replaces the previous one.
     */
    public static Callback networkChangedCallback;
    public static BroadcastReceiver sNetworkBroadcastReceiver = new BroadcastReceiver() {
        // The lookup started by the previous broadcast while it is still running, or null once its
        // onPostExecute has run.
        AsyncTask lastTask;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Cancelling the older lookup means a burst of broadcasts ends with only the newest
            // result. A cancelled AsyncTask does not run onPostExecute, so it cannot overwrite the
            // cache or notify.
            if (lastTask != null) {
                lastTask.cancel(true);
            }
            // Clearing the cache first makes the background call query ConnectivityManager instead
            // of returning the stale value.
            currNetworkType = null;
            lastTask = new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    // Runs off the main thread. getCurrNetworkType also writes a recognised type
                    // into the cache itself.
                    return getCurrNetworkType(PerfSDK.instance()
                            .getApplication());
                }

                @Override
                protected void onPostExecute(String s) {
                    // Runs on the main thread and stores the result even when it is TYPE_NONE. So
                    // after a broadcast, "unknown" stays cached until the next broadcast.
                    currNetworkType = s;
                    lastTask = null;
                    if (networkChangedCallback != null) {
                        networkChangedCallback.notifyChanged(currNetworkType);
                    }
                }
            }.execute();
        }
    };

    /**
     * Once a type has been stored, it is returned without querying the system again until a
     * connectivity broadcast clears it. A missing
     * ConnectivityManager, no active network or an unrecognised mobile subtype yields TYPE_NONE
     * without storing it, so the next call queries again.
     */
    public static String getCurrNetworkType(Context context) {
        if (currNetworkType != null) {
            return currNetworkType;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return TYPE_NONE;
        }

        NetworkInfo info = (NetworkInfo) connectivityManager.getActiveNetworkInfo();
        if (null == info) {
            return TYPE_NONE;
        }
        String result = TYPE_NONE;
        int type = info.getType();
        // WiMAX is reported as "wifi" too.
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_WIMAX) {
            result = TYPE_WIFI;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            int subType = info.getSubtype();

            // Mobile subtypes map to generation strings. For example, TYPE_MOBILE with
            // NETWORK_TYPE_LTE gives "4g", and with NETWORK_TYPE_EDGE gives "2g".
            if (subType == TelephonyManager.NETWORK_TYPE_UMTS
                    || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || subType == TelephonyManager.NETWORK_TYPE_HSUPA
                    || subType == TelephonyManager.NETWORK_TYPE_HSPA
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_B
                    || subType == TelephonyManager.NETWORK_TYPE_HSPAP
                    || subType == TelephonyManager.NETWORK_TYPE_1xRTT
                    || subType == TelephonyManager.NETWORK_TYPE_EHRPD) {
                // 3g
                result = TYPE_3G;
            } else if (subType == TelephonyManager.NETWORK_TYPE_GPRS
                    || subType == TelephonyManager.NETWORK_TYPE_EDGE
                    || subType == TelephonyManager.NETWORK_TYPE_CDMA
                    || subType == TelephonyManager.NETWORK_TYPE_IDEN) {
                // 2g
                result = TYPE_2G;
            } else if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
                // 4g
                result = TYPE_4G;
            } else {
                // Returning here skips the store, so an unlisted subtype is queried again on the
                // next call.
                return TYPE_NONE;
            }
        }
        currNetworkType = result;
        return result;
    }

    /**
     * Never queries the system. A null cache (before any lookup, or while a broadcast lookup runs)
     * or "unknown" gives false; any of the four connection types gives true.
     */
    public static boolean isNetworkAvailable() {
        return TYPE_WIFI.equals(currNetworkType)
                || TYPE_4G.equals(currNetworkType)
                || TYPE_3G.equals(currNetworkType)
                || TYPE_2G.equals(currNetworkType);
    }

    public static void registerNetworkChangeBroadcastReceiver(Context context, Callback callback) {
        // The callback is stored before the receiver is registered, so any broadcast delivered
        // afterwards finds it.
        networkChangedCallback = callback;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(sNetworkBroadcastReceiver, filter);
    }

    public static void unregisterNetworkChangeBroadcastReceiver(Context context, Callback callback) {
        // The callback is cleared only if it is the one currently stored, so an older caller
        // cannot remove a newer registration. The receiver is unregistered in either case.
        if (callback == networkChangedCallback) {
            networkChangedCallback = null;
        }
        context.unregisterReceiver(sNetworkBroadcastReceiver);
    }

    /**
     * notifyChanged is called from onPostExecute on the main thread with the freshly computed type
     * string.
     */
    public interface Callback {
        void notifyChanged(String currNetworkType);
    }
}
