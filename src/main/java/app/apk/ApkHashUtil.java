/*
 * Computes an MD5 digest of the running app's own installed APK, found through the application's
 * source directory. computeApkHash reports an unreadable file as IOException, while safeApkHash
 * turns any exception into an empty string.
 */
package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;

import com.dralavo.commonutil.util.Md5Util;

public final class ApkHashUtil {
    /**
     * Synchronized on the class, so concurrent callers hash the file one at a time.
     */
    public static synchronized String computeApkHash(Context context) throws IOException {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String apkPath = appInfo.sourceDir;
        String hash = Md5Util.getFileMd5(new File(apkPath));
        // Md5Util answers null for a file it cannot read; that is a failure here.
        if (hash == null) throw new IOException("cannot read " + apkPath);
        return hash;
    }

    public static String safeApkHash(Context context) {
        try {
            return computeApkHash(context);
        } catch (Exception ignored) {
            return "";
        }
    }
}
