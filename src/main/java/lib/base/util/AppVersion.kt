package lib.base.util

import android.content.Context

object AppVersion {
    /** The app's version name, "" when the package can't be read. */
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
