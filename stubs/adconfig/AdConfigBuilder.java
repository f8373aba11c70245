// Stand-in for the OceanEngine conversion SDK's config builder: keeps the options the app sets for AdConvertManager.
package adconfig;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

public class AdConfigBuilder {
    public boolean debugMode;
    public int envType;
    public boolean oaidEnabled;
    public boolean androidIdEnabled;
    public CustomOaidCallback oaidCallback;
    public CustomAndroidIDCallback androidIdCallback;

    public AdConfigBuilder setDebugMode(boolean debug) {
        debugMode = debug;
        return this;
    }

    public AdConfigBuilder setEnvType(int type) {
        envType = type;
        return this;
    }

    public AdConfigBuilder setOaidEnabled(boolean enabled) {
        oaidEnabled = enabled;
        return this;
    }

    public AdConfigBuilder setAndroidIdEnabled(boolean enabled) {
        androidIdEnabled = enabled;
        return this;
    }

    public AdConfigBuilder setOaidCallback(CustomOaidCallback callback) {
        oaidCallback = callback;
        return this;
    }

    public AdConfigBuilder setAndroidIdCallback(CustomAndroidIDCallback callback) {
        androidIdCallback = callback;
        return this;
    }
}
