package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;

import com.dralavo.commonutil.util.Md5Util;

public final class ApkHashUtil {
    /**
     * Digests the whole installed APK at sourceDir; synchronized, so concurrent callers hash one
     * at a time.
     */
    public static synchronized String computeApkHash(Context context) throws IOException {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String apkPath = appInfo.sourceDir;
        return Md5Util.getFileMd5(new File(apkPath));
    }

    /**
     * Any failure, including an unreadable file, yields an empty string.
     */
    public static String safeApkHash(Context context) {
        try {
            return computeApkHash(context);
        } catch (Exception ignored) {
            return "";
        }
    }
}
