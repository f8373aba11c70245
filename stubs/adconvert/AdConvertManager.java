// Stand-in for the OceanEngine conversion SDK: with no OceanEngine server here, a launch event (with the ids the config allows) is written to the log; nothing is sent before init.
package adconvert;

import adconfig.AdConfigBuilder;
import android.content.Context;
import com.dralavo.log.TaggedLog;

public final class AdConvertManager {
    private static final String TAG = "AdConvertManager";
    private static AdConfigBuilder config;

    private AdConvertManager() {
    }

    public static void init(Context context, AdConfigBuilder builder) {
        config = builder;
    }

    public static void sendLaunchEvent(Context context) {
        AdConfigBuilder c = config;
        if (c == null) {
            TaggedLog.warn(TAG, "launch event before init, dropped");
            return;
        }
        String oaid = c.oaidEnabled && c.oaidCallback != null ? c.oaidCallback.get() : "";
        String androidId = c.androidIdEnabled && c.androidIdCallback != null ? c.androidIdCallback.get() : "";
        TaggedLog.info(TAG, "launch env=%d oaid=%s androidId=%s", c.envType, oaid, androidId);
    }
}
