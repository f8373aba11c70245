/*
 * Reports signs about the runtime environment: whether a VPN-style network interface exists,
 * whether JVM proxy properties are set, whether the app is debuggable and whether ADB is enabled.
 * The two static checks need no context. The two instance checks read the context taken from RcSdk
 * when the lazily created singleton is built. Errors in the interface scan count as no VPN, while
 * errors or a missing context in the other checks count as a positive result.
 */
package app.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.text.TextUtils;

import cn.zallazo.admin.base.ad.RcSdk;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public final class EnvChecker {
    public final Context context;
    /**
     * Set lazily by getInstance and shared by every later caller.
     */
    public static EnvChecker instance;

    public EnvChecker() {
        // The context is captured once; if RcSdk returns null here, both instance checks answer
        // true for the life of the singleton.
        this.context = RcSdk.getContext();
    }

    public static EnvChecker getInstance() {
        // The outer check skips the lock once the singleton exists; the inner check stops two
        // racing threads from both constructing one.
        if (instance == null) {
            synchronized (EnvChecker.class) {
                if (instance == null) {
                    instance = new EnvChecker();
                }
            }
        }
        return instance;
    }

    // tun0 and ppp0 are the interface names a VPN usually brings up
    public static boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            if (en == null) return false;
            ArrayList<NetworkInterface> interfaces = Collections.list(en);
            if (interfaces.isEmpty()) return false;
            for (NetworkInterface intf : interfaces) {
                String name = intf.getName();
                // Names must match exactly, so an interface called tun1 is not counted.
                if (name != null && (name.equals("tun0") || name.equals("ppp0"))) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }
        return false;
    }

    public static boolean isProxyEnabled() {
        try {
            String h = System.getProperty("http.proxyHost");
            String p = System.getProperty("http.proxyPort");
            String hs = System.getProperty("https.proxyHost");
            String ps = System.getProperty("https.proxyPort");
            // True when any of the four properties is non-empty; for example, only https.proxyPort
            // set to 8080 already gives true.
            return !(TextUtils.isEmpty(h) && TextUtils.isEmpty(p) && TextUtils.isEmpty(hs) && TextUtils.isEmpty(ps));
        } catch (Throwable e) {
            return true;
        }
    }

    public final boolean isDebuggable() {
        if (context == null) return true;
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            return (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable e) {
            return true;
        }
    }

    public final boolean isAdbEnabled() {
        if (context == null) return true;
        try {
            // Reads the ADB_ENABLED key with default 0 when absent; any positive value counts as
            // enabled.
            int adb = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            return adb > 0;
        } catch (Throwable e) {
            return true;
        }
    }
}
