package tv.athena.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * What the running process knows about itself: the application context, package and process
 * names, version name, debug and main-process flags. The Application sets them first thing
 * (in attachBaseContext) through the builder calls, e.g. `RuntimeInfo.appContext(app).packageName(...)`.
 */
object RuntimeInfo {

    /** The application context; reading it before the Application has set it throws. */
    @JvmStatic
    lateinit var sAppContext: Context

    @JvmField
    var sPackageName: String? = null

    @JvmField
    var sProcessName: String? = null

    @JvmField
    var sVersionName: String? = null

    @JvmField
    var sDebuggable: Boolean = false

    @JvmField
    var sIsMainProcess: Boolean = false

    /** The launch phase the start screen logs; null until a caller records one. */
    @JvmField
    var launchState: String? = null

    @JvmStatic
    fun getAppContext(): Context = sAppContext

    @JvmStatic
    fun getString(@StringRes resId: Int): String = sAppContext.getString(resId)

    @JvmStatic
    fun resString(@StringRes resId: Int): String = sAppContext.getString(resId)

    val packageName: String? get() = sPackageName

    val processName: String? get() = sProcessName

    var versionName: String?
        get() = sVersionName
        set(value) {
            sVersionName = value
        }

    var isDebuggable: Boolean
        get() = sDebuggable
        set(value) {
            sDebuggable = value
        }

    val isMainProcess: Boolean get() = sIsMainProcess

    fun appContext(context: Context) = apply { sAppContext = context.applicationContext ?: context }

    fun packageName(name: String) = apply { sPackageName = name }

    fun processName(name: String) = apply { sProcessName = name }

    fun versionName(name: String) = apply { sVersionName = name }

    fun debuggable(debuggable: Boolean) = apply { sDebuggable = debuggable }

    fun mainProcess(mainProcess: Boolean) = apply { sIsMainProcess = mainProcess }
}
