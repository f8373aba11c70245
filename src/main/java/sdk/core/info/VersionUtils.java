package sdk.core.info;

import android.content.Context;

import lib.base.util.AppVersion;

/** The app's version, as the media SDK reports it. */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static String getVersionName(Context context) {
        return AppVersion.INSTANCE.getVersionName(context);
    }
}
