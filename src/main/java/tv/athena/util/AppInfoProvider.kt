/*
 * Gives the app's version name through one process-wide instance, created lazily under a lock and
 * holding the application context.
 */
package tv.athena.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's version, read from the package manager.
 */
class AppInfoProvider private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: AppInfoProvider? = null

        @JvmStatic
        fun getInstance(context: Context): AppInfoProvider =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both missed the
                // first from each building an instance. The application context is kept so no
                // activity is held.
                instance ?: AppInfoProvider(context.applicationContext ?: context).also { instance = it }
            }
    }

    fun getVersionName(): String = getVersionName(context)

    fun getVersionName(context: Context): String = try {
        // A missing package and a null versionName both give "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
