/*
 * A base Android Application that fills RuntimeInfo, starts crash reporting and optionally
 * installs multidex in attachBaseContext. In onCreate, only the main process configures logging
 * and schedules delayTask. The main process is the one whose name equals the package name, so
 * other processes skip both steps. Subclasses supply the debug flag, crash app id, multidex switch
 * and delayed work, and may override the multidex process and activity.
 */
package tv.athena.platform

import android.app.Application
import android.content.Context
import android.os.Handler
import android.text.TextUtils

import athena.base.util.file.StorageUtils
import athena.base.util.log.bridge.UILogHolder

import tv.athena.core.axis.Axis
import tv.athena.crash.api.ICrashService
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.klog.api.LogLevel
import tv.athena.platform.multidex.LoadDexActivity
import tv.athena.platform.multidex.LoadDexHelper
import tv.athena.util.FP
import tv.athena.util.ProcessorUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.log.UILog

abstract class BaseApplication : Application() {
    companion object {
        const val TAG = "BaseApplication"
    }

    /**
     * Handler() with no Looper binds to the looper of the thread constructing the Application, so
     * delayTask is posted there.
     */
    private val mHandler = Handler()

    /**
     * Milliseconds between onCreate and delayTask.
     */
    private val delayTime = 5000L

    private fun initRuntimeInfo() {
        RuntimeInfo.run {
            appContext(this@BaseApplication)
            packageName(this@BaseApplication.packageName)
            // A null process name becomes an empty string, which never equals the package name, so
            // such a process is not treated as main.
            processName(ProcessorUtils.currentProcessName() ?: "")
            debuggable(isDebugger())
            // Marks the process as main when the stored process name equals the stored package
            // name.
            mainProcess(FP.equal(RuntimeInfo.sProcessName, RuntimeInfo.sPackageName))
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs first, so initCrash, the multidex install and subclass hooks can read RuntimeInfo.
        initRuntimeInfo()
        initCrash()
        if (enableMultiDex()) {
            // Receives both this application and the raw base context, plus the activity and
            // process name that subclasses may override.
            LoadDexHelper.instance.installMultiDex(
                this,
                base,
                multiDexActivity,
                multiDexProcess
            )
        }
    }

    open fun initSdk() {
    }

    open val multiDexProcess: String
        get() = ":athena_async_multiDex_load"

    open val multiDexActivity: Class<*>
        get() = LoadDexActivity::class.java

    /**
     * isDebugger 是否是Debug模式
     */
    abstract fun isDebugger(): Boolean

    /**
     * delayTask is run 5s after onCreate in the main process
     */
    abstract fun delayTask()

    /**
     * enableMultiDex decides whether multiDex is installed in attachBaseContext
     */
    abstract fun enableMultiDex(): Boolean

    /**
     * crashAppId is passed to the crash service on start
     */
    abstract fun crashAppId(): String

    open fun initCrash() {
        // When no crash service is registered, getService yields null and start is skipped without
        // error.
        Axis.getService(ICrashService::class.java)?.let {
            it.start(crashAppId(), "")
        }
    }

    /**
     * Returning false skips the default log path and level, but initLog still installs the KLog
     * bridge.
     */
    open fun userLogDefaultConfig() = true

    override fun onCreate() {
        super.onCreate()

        // The same process-name check as in initRuntimeInfo gates logging setup and the delayed
        // task.
        if (TextUtils.equals(packageName, ProcessorUtils.currentProcessName())) {
            initLog()

            mHandler.postDelayed({

                delayTask()

            }, delayTime)

            KLog.v(TAG) { "onCreate" }
        }
    }

    private fun initLog() {
        if (userLogDefaultConfig()) {
            // If the log service or its config is null, the chain stops quietly. Otherwise logs go
            // to a "tv.athena.log" directory from StorageUtils at debug level.
            Axis.getService(ILogService::class.java)?.config()?.logPath(
                StorageUtils.getStorageDir(
                    this,
                    false,
                    "tv.athena.log"
                ).absolutePath
            )
                ?.logLevel(LogLevel.LEVEL_DEBUG)
                ?.apply()
        }
        // Installed whatever userLogDefaultConfig returns, so UILogHolder logging always reaches
        // KLog.
        UILogHolder.setLog(KLogBridge())
    }

    /**
     * Forwards each UILog call unchanged to the matching KLog method; message lambdas stay lazy
     * and format arguments are re-spread.
     */
    private class KLogBridge : UILog {
        override fun v(tag: String, message: () -> Any) {
            KLog.v(tag, message)
        }

        override fun d(tag: String, message: () -> Any) {
            KLog.d(tag, message)
        }

        override fun i(tag: String, message: () -> Any) {
            KLog.i(tag, message)
        }

        override fun w(tag: String, message: () -> Any) {
            KLog.w(tag, message)
        }

        override fun e(tag: String, message: () -> Any, tr: Throwable?) {
            KLog.e(tag, message, tr)
        }

        override fun v(tag: String, format: String, vararg args: Any) {
            KLog.v(tag, format, *args)
        }

        override fun d(tag: String, format: String, vararg args: Any) {
            KLog.d(tag, format, *args)
        }

        override fun i(tag: String, format: String, vararg args: Any) {
            KLog.i(tag, format, *args)
        }

        override fun w(tag: String, format: String, vararg args: Any) {
            KLog.w(tag, format, *args)
        }

        /**
         * The throwable comes before the varargs here, matching the order KLog.e takes.
         */
        override fun e(tag: String, format: String, tr: Throwable?, vararg args: Any) {
            KLog.e(tag, format, tr, *args)
        }
    }
}
