// A stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served here): the settings the app reads and sets.
package me.jessyan.autosize;

import android.app.Application;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private float initDensity = -1f;
    private int screenWidth;
    private boolean excludeFontScale;
    private final me.jessyan.autosize.external.ExternalAdaptManager externalAdaptManager =
            new me.jessyan.autosize.external.ExternalAdaptManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the library's init, this one reads no design size from the manifest and registers no
     * callbacks; it only records the display's density and width.
     */
    AutoSizeConfig init(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        screenWidth = metrics.widthPixels;
        return this;
    }

    public me.jessyan.autosize.external.ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

}
