package tv.athena.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * What the running process knows about itself: the application context, package and process
 * names, version name, debug and main-process flags. The Application sets them first thing
 * (in attachBaseContext) through the builder calls, e.g. `RuntimeInfo.appContext(app).packageName(...)`.
 * The one-letter members are the short names many callers use for the same values.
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
    fun getContext(): Context = sAppContext

    @JvmStatic
    fun appContext(): Context = sAppContext

    @JvmStatic
    fun a(): Context = sAppContext

    @JvmStatic
    fun b(): Context = sAppContext

    @JvmStatic
    fun getString(@StringRes resId: Int): String = sAppContext.getString(resId)

    @JvmStatic
    fun resString(@StringRes resId: Int): String = sAppContext.getString(resId)

    val packageName: String? get() = sPackageName

    val processName: String? get() = sProcessName

    val versionName: String? get() = sVersionName

    val isDebuggable: Boolean get() = sDebuggable

    val isMainProcess: Boolean get() = sIsMainProcess

    /** The process name. */
    val a: String? get() = sProcessName

    /** The package name. */
    val b: String? get() = sPackageName

    /** The debug flag. */
    var d: Boolean
        get() = sDebuggable
        set(value) {
            sDebuggable = value
        }

    /** Whether this is the main process. */
    val e: Boolean get() = sIsMainProcess

    /** The version name. */
    var f: String?
        get() = sVersionName
        set(value) {
            sVersionName = value
        }

    fun appContext(context: Context) = apply { sAppContext = context.applicationContext ?: context }

    fun packageName(name: String) = apply { sPackageName = name }

    fun processName(name: String) = apply { sProcessName = name }

    fun versionName(name: String) = apply { sVersionName = name }

    fun debuggable(debuggable: Boolean) = apply { sDebuggable = debuggable }

    fun mainProcess(mainProcess: Boolean) = apply { sIsMainProcess = mainProcess }
}
