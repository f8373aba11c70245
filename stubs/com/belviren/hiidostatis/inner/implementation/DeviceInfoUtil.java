// Stand-in for the maker's statistics SDK device helper (com.belviren.hiidostatis): reads the device's ids as the platform allows.
package com.belviren.hiidostatis.inner.implementation;

import android.content.Context;
import android.provider.Settings;
import java.net.NetworkInterface;

public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Apps may not read the IMEI on current Android versions, so there is none to report. */
    public static String getImei(Context context) {
        return null;
    }

    /** The Wi-Fi interface's hardware address, or "" when there is none. */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getLocalMacAddress(Context context) {
        return getMacAddress(context);
    }
}
