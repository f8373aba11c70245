// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): with no statistics server, each report is written to the log.
package com.yy.hiidostatis.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import com.dralavo.log.TaggedLog;
import com.yy.hiidostatis.defs.obj.Property;
import java.net.NetworkInterface;
import java.util.UUID;

public class HiidoSDK {

    private static final String TAG = "HiidoSDK";
    private static final HiidoSDK INSTANCE = new HiidoSDK();

    /** Start-up options of the SDK. */
    public static class Options {
        public int mode;
        public boolean enabled = true;
        private String sourceTag;
        private String host;

        public void setSourceTag(String sourceTag) { this.sourceTag = sourceTag; }

        public void setHost(String host, String backupHost) { this.host = host; }
    }

    private Options options = new Options();
    private StatisOption statisOption;
    private StatisLogWriter logWriter;

    public void setOptions(Options options) { this.options = options; }

    public void setLogWriter(StatisLogWriter writer) { logWriter = writer; }

    public void addActAdditionListener(com.yy.hiidostatis.defs.listener.ActAdditionListener listener) {
    }

    /** Keeps the app's option and the listener that names the signed-in user of later reports. */
    public void init(Context context, StatisOption option, OnStatisListener listener) {
        statisOption = option;
        init(context, listener);
    }

    public void start(Context context) {
        TaggedLog.info(TAG, "start enabled=%b host=%s %s", options.enabled, options.host, statisOption);
    }

    public void reportMatrixCount(int scode, String uri, String countName, long count) {
        reportCount(scode, uri, countName, count);
    }

    public void reportMatrixCount(int scode, String uri, String countName, long count, int times) {
        reportCount(scode, uri, countName, count, times);
    }

    public void reportStatisticContent(String act, StatisContent content) {
        reportStatisticContentTemporary(act, content);
    }

    public void reportTimesEvent(long uid, String eventId, String label) {
        reportTimesEvent(uid, eventId, label, null);
    }

    public void reportPushToken(String token) {
        TaggedLog.info(TAG, "push token %s", token);
    }

    public static HiidoSDK instance() {
        return INSTANCE;
    }

    public void reportCount(int scode, String uri, String countName, long count) {
        reportCount(scode, uri, countName, count, 1);
    }

    public void reportCount(int scode, String uri, String countName, long count, int times) {
        TaggedLog.info(TAG, "count scode=%d uri=%s name=%s count=%d times=%d", scode, uri, countName, count, times);
    }

    public void reportReturnCode(int scode, String uri, long timeConsumption, String code) {
        TaggedLog.info(TAG, "returnCode scode=%d uri=%s time=%d code=%s", scode, uri, timeConsumption, code);
    }

    public void reportStatisticContentTemporary(String act, StatisContent content) {
        TaggedLog.info(TAG, "content act=%s %s", act, content);
    }

    private OnStatisListener statisListener;

    /** Keeps the listener that names the signed-in user of later reports. */
    public void init(Context context, OnStatisListener listener) {
        statisListener = listener;
        TaggedLog.info(TAG, "init hdid=%s", getHdid(context));
    }

    public void reportTimesEvent(long uid, String eventId, String label, Property property) {
        if (uid == 0 && statisListener != null) {
            uid = statisListener.getCurrentUid();
        }
        TaggedLog.info(TAG, "event uid=%d id=%s label=%s property=%s", uid, eventId, label, property);
    }

    /** The device id: the system's ANDROID_ID, else a random id kept in the app's preferences. */
    public synchronized String getHdid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("hiido_stand_in", Context.MODE_PRIVATE);
        id = prefs.getString("hdid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("hdid", id).apply();
        }
        return id;
    }

    /** The hardware address of the Wi-Fi interface, or "" when the system shows none. */
    public String getMac(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) sb.append(':');
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void reportStatisticContent(int scode, String uri, String name, long value, java.util.Map<String, String> extra) {
        TaggedLog.info(TAG, "content scode=%d uri=%s name=%s value=%d extra=%s", scode, uri, name, value, extra);
    }
}
