/*
 * Fills in process-wide runtime info in attachBaseContext, then runs startup initialization from
 * onCreate in three waves of InitTask objects. In the sync wave, base tasks run inline on the
 * calling thread and the common and privacy sync list then goes to CoroutineSyncInitTaskExecutor.
 * The async wave builds its list inside a TaskExecutor.submit block. The delay wave builds its
 * list on a worker two seconds later. Both of these post each task to the main thread or a worker
 * according to runOnMainThread. Most lists are filled only in the main or capture process,
 * privacy-gated tasks are added only while no privacy dialog is pending, and each task run is
 * timed by TimeTracer under its taskName.
 */
package com.ai.marki.app

import android.app.Application
import android.content.Context
import android.os.Looper
import cn.jiguang.api.utils.JCollectionAuth
import com.ai.marki.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.common.api.HttpService
import com.ai.marki.common.api.bean.BizEnvType
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.app.BaseApplication
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.app.isCaptureProcess
import com.ai.marki.common.app.bizEnvType
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.app.sApplication
import com.ai.marki.common.app.sAppSessionId
import com.ai.marki.common.app.sArea
import com.ai.marki.common.app.sVersionCode
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.statistic.StartupMetrics
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.InitReportUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.upgrade.api.UpgradeService
import com.ai.marki.venus.api.VenusService
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.common.AppHostInfoCallback
import com.dralavo.storage.downloader.Downloads
import com.galvolia.prirolia.filemanager.MapFileManager
import com.galvolia.prirolia.utils.FileUtil
import uploader.AppEnvironment
import uploader.AppIdentity
import session.UserSession
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import retrofit2.Retrofit
import com.ai.marki.common.api.CommonService
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.UUID

/**
 * 应用入口Application
 */
class MarkiApplication : BaseApplication() {
    companion object {
        private const val TAG = "MarkiApplication"

        /**
         * Runs one async-wave task on whichever thread its runnable was posted to, with begin and
         * end labels that share the same task name so TimeTracer can pair them.
         */
        private fun runAsyncTask(task: InitTask, application: MarkiApplication) {
            TimeTracer.begin("initAsyncRequiredTask " + task.taskName)
            task.init(application)
            TimeTracer.end("initAsyncRequiredTask " + task.taskName)
        }
        
        /**
         * Counterpart of runAsyncTask for the delay wave; only the trace label prefix differs, so
         * timings of the two waves stay apart in TimeTracer.
         */
        private fun runDelayTask(task: InitTask, application: MarkiApplication) {
            TimeTracer.begin("initDelayTask " + task.taskName)
            task.init(application)
            TimeTracer.end("initDelayTask " + task.taskName)
        }
        
        /**
         * Forwards to initDelayTasks; it is reached from the worker runnable posted by
         * runDelayInit, so the delay list is built off the main thread.
         */
        private fun runDelayTasksStage(application: MarkiApplication, isMainProcess: Boolean) {
            application.initDelayTasks(isMainProcess)
        }
        
        /**
         * Forwards to initAsyncTasks from inside the block given to TaskExecutor.submit, so the
         * async list is built there and not inline in onCreate.
         */
        private fun runAsyncInit(application: MarkiApplication, isMainProcess: Boolean) {
            application.initAsyncTasks(isMainProcess)
        }
    }

    internal class ClearMapCacheFileTask : InitTask("ClearMapCacheFileTask") {
        override fun init(appContext: Application) {
            // Runs in the async wave, and only in the main or capture process.
            MapFileManager.clearFolder()
        }
    }

    internal class StatisticsInitTask : InitTask("InitStatisticsTask", true) {
        override fun init(appContext: Application) {
            StatisticManager.setAppKey("STATISTICS_APP_KEY_PLACEHOLDER")
        }
    }

    internal class Camera2PreloadTask protected constructor() : InitTask(null, false) {
        override fun init(appContext: Application) {
            // Each step looks the service up again; if Axis returns null, that step is skipped
            // without error.
            Axis.getService(Camera2Service::class.java)?.asyncPreLoadClass()
            Axis.getService(Camera2Service::class.java)?.asyncInflateCameraView()
            Axis.getService(Camera2Service::class.java)?.asyncPreLoadLogoBitmap()
            Axis.getService(Camera2Service::class.java)?.asyncInflateStartView()
        }
    }

    internal class FlutterEngineInitTask protected constructor() : InitTask(null, false) {
        override fun init(appContext: Application) {
            // Defers engine setup to the first moment the current thread's message queue goes
            // idle, so it does not compete with work already queued.
            Looper.myQueue().addIdleHandler { initFlutterEngine() }
        }

        companion object {
            private fun initFlutterEngine(): Boolean {
                // 真正初始化 FlutterEngine 的地方, 只执行一次
                TimeTracer.begin("InitFlutterEngine real")
                Axis.getService(TeamFlutterService::class.java)?.init()
                TimeTracer.end("InitFlutterEngine real")
                // Returning false makes MessageQueue drop this idle handler, so the engine init
                // runs once and not on every idle moment.
                return false
            }
        }
    }

    internal class XiaomiInitTask : InitTask("InitXIAOMiTask") {
        override fun init(appContext: Application) {
            Axis.getService(XiaomiRatingOptimizationService::class.java)?.init()
        }
    }

    private inner class ConfigCenterInitTask protected constructor() : InitTask(null, false) {
        override fun init(appContext: Application) {
            AppConfigCenter.init()
        }
    }

    private inner class NetCenterInitTask : InitTask("InitNetCenterTask") {
        override fun init(appContext: Application) {
            // json and pb pick a URL by bizEnvType with dev, test and release entries. wup and
            // push only split on isTestBizEnv into test and release.
            val isTestBizEnv = RuntimeInfo.isTestBizEnv()
            val baseUrls = AppConstant.normalizeBaseUrls()
            val jsonUrl = when (RuntimeInfo.bizEnvType) {
                // The !! throws if the json group or the chosen entry is null, which aborts this
                // base task inline in onCreate.
                BizEnvType.DEV.value -> baseUrls.json?.dev!!
                BizEnvType.TEST.value -> baseUrls.json?.test!!
                else -> baseUrls.json?.release!!
            }.let { raw ->
                if (raw.startsWith("http")) raw else "https://$raw"
            }
            // wup has no dev branch: it takes the test entry whenever isTestBizEnv() is true and
            // release otherwise.
            val wupUrl = if (isTestBizEnv) {
                baseUrls.wup?.test!!
            } else {
                baseUrls.wup?.release!!
            }.let { if (it.startsWith("http")) it else "https://$it" }
            val pbUrl = when (RuntimeInfo.bizEnvType) {
                BizEnvType.DEV.value -> baseUrls.pb?.dev!!
                BizEnvType.TEST.value -> baseUrls.pb?.test!!
                else -> baseUrls.pb?.release!!
            }.let { raw ->
                if (raw.startsWith("http")) raw else "https://$raw"
            }
            val pushPbUrl = if (isTestBizEnv) {
                baseUrls.push?.test!!
            } else {
                baseUrls.push?.release!!
            }.let { if (it.startsWith("http")) it else "https://$it" }
            // Runs as a base task before any common or privacy sync task, so those tasks see these
            // base URLs already set.
            NetCenter.setBaseUrls(
                jsonUrl,
                wupUrl,
                pbUrl,
                pushPbUrl
            )
        }
    }

    internal class JCollectionAuthInitTask : InitTask("InitJCollectionAuthTask") {
        override fun init(appContext: Application) {
            // Runs inline in the same base pass as NetCenterInitTask, after it in list order.
            JCollectionAuth.setAuth(appContext, false)
        }
    }

    private inner class UpgradeInitTask : InitTask("InitBaseTask", true) {
        override fun init(appContext: Application) {
            // Cache directories are cleared before UpgradeService.init is called, within the same
            // sync-wave task.
            CacheDirCleaner.clearCacheDirs("")

            // 应用升级
            Axis.getService(UpgradeService::class.java)?.init(this@MarkiApplication, "marki-android")
        }
    }

    private inner class FileUploaderInitTask : InitTask("InitFileUploaderTask") {

        /**
         * Created once per task instance and handed to AppEnvironment in init.
         */
        private val hostInfoCallback: AppHostInfoCallback = FileUploaderHostInfo()

        inner class FileUploaderHostInfo : AppHostInfoCallback {

            // A getter and not a stored value: each read builds a new AppIdentity, so uid, hdid,
            // versionName and country reflect their values at the moment of reading and not at
            // task init.
            override val appIdentity: AppIdentity
                get() = AppIdentity(
                    18,
                    UserSession.getUid(),
                    AboutApp.getHdid(),
                    AboutApp.versionName(),
                    Locale.getDefault().country
                )

            override fun getRetrofit(): Retrofit {
                // The uploader gets the Retrofit of the WUP protocol, whose base URL
                // NetCenterInitTask set during the sync wave.
                return NetCenter.getRetrofit(ProtocolType.WUP).internal()
            }
        }

        override fun init(appContext: Application) {
            // Passes the outer application; runDelayTask hands the same instance in as appContext,
            // so both refer to one object.
            AppEnvironment.init(this@MarkiApplication, hostInfoCallback)
        }
    }


    private inner class FileDownloaderInitTask : InitTask("InitFileDownloaderTask") {
        override fun init(appContext: Application) {
            Downloads.init(this@MarkiApplication)
        }
    }

    private inner class NfcRecordServiceInitTask : InitTask("InitNFCRecordServiceTask") {
        override fun init(appContext: Application) {
            val nfcService = Axis.getService(NFCService::class.java)
            // With no NFCService registered in Axis, cached NFC tasks are left untouched.
            if (nfcService != null) {
                nfcService.runAllCachedTask()
            }
        }
    }

    private inner class NtpClientInitTask : InitTask("InitNtpClientTask") {
        override fun init(appContext: Application) {
            NtpClient.init()
        }
    }

    private inner class HttpServiceInitTask : InitTask("InitHttpServiceTask") {
        public override fun init(appContext: Application) {
            // The result is discarded; the task only performs the lookup, so any effect comes from
            // inside Axis.getService.
            Axis.getService(HttpService::class.java)
        }
    }

    private inner class AutoSizeInitTask : InitTask("InitAutoSizeTask", true) {
        override fun init(appContext: Application) {
            // Multi-process compatible init runs first, then checkAndInit. Excluding font scale
            // keeps the system font size setting out of AutoSize's scaling.
            AutoSize.initCompatMultiProcess(this@MarkiApplication)
            AutoSize.checkAndInit(this@MarkiApplication)
            AutoSizeConfig.getInstance().isExcludeFontScale = true
        }
    }

    internal class VenusServiceInitTask : InitTask("InitVenusService") {
        override fun init(appContext: Application) {
            Axis.getService(VenusService::class.java)?.init()
        }
    }

    internal class MapResourceInitTask : InitTask("InitMapResourceTask", true) {
        override fun init(appContext: Application) {
            // filesDir can be null here; copying is then skipped and the task ends without error.
            val filesDir: File = appContext.filesDir ?: return
            
            // Copies the "map" asset folder into internal storage.
            FileUtil.copyFiles(appContext.assets, "map", filesDir)
        }
    }

    internal class LogoCopyInitTask : InitTask("InitLogoCopyTask", true) {
        override fun init(appContext: Application) {
            // externalCacheDir is null when external storage is unavailable; the logo copy is then
            // skipped.
            val cacheDir: File = appContext.externalCacheDir ?: return
            
            FileUtil.copyFiles(appContext.assets, "logo", cacheDir)
        }
    }

    /**
     * True while StatisticManager still needs to show the privacy dialog. Each wave calls this
     * separately, so the delay wave reads it again two seconds later and can differ from the sync
     * wave.
     */
    private fun isStatisticsDisabled(): Boolean {
        return StatisticManager.needShowPrivacyDialog()
    }

    private fun addCommonTasks(
        isMainProcess: Boolean,
        tasks: MutableList<InitTask>,
        isStatisticsDisabled: Boolean
    ) {
        // Outside the main and capture processes, no common tasks are added, so this list stays
        // empty.
        if (isMainProcess || isCaptureProcess(this)) {
            tasks.add(StatisticsInitTask())
            tasks.add(AutoSizeInitTask())
            tasks.add(UpgradeInitTask())
            tasks.add(InitARouterTask())
            tasks.add(MapResourceInitTask())
            tasks.add(LogoCopyInitTask())
            tasks.add(PushSdkPreInitTask())
        }
    }

    private fun addBaseTasks(isMainProcess: Boolean, tasks: MutableList<InitTask>) {
        // Same process gate as addCommonTasks; these three run inline in this order before the
        // sync list.
        if (isMainProcess || isCaptureProcess(this)) {
            tasks.add(NetCenterInitTask())
            tasks.add(JCollectionAuthInitTask())
            tasks.add(OceanEngineSDKInitTask())
        }
    }

    override fun attachBaseContext(base: Context?) {
        // Set before super.attachBaseContext, so the area is in place before the base class runs.
        RuntimeInfo.sArea = "inland"
        super.attachBaseContext(base)
        // Checked after super, so only the main process resets the startup time used by
        // StartupMetrics.
        if (RuntimeInfo.isMainProcess) {
            // 仅限主进程时长生效
            StartupMetrics.resetStartTime()
        }
        // 启动时间埋点
        TimeTracer.begin("attachBaseContext")
        // Runtime info is filled here in attachBaseContext, before onCreate and any init task
        // runs.
        RuntimeInfo.versionName = "15.9.1"
        RuntimeInfo.sVersionCode = 12519
        RuntimeInfo.isDebuggable = false
        RuntimeInfo.sApplication = this

        // 设置会话ID
        val uuid = UUID.randomUUID().toString()
        // Random UUID, versionName and current millis joined by underscores; a fresh id is made on
        // every process start, so each process has its own.
        RuntimeInfo.sAppSessionId = (
            uuid + "_" + AboutApp
                .versionName() + "_" + System.currentTimeMillis()
        )
        // Launcher icons and the app name are stored on AboutApp before onCreate runs.
        AboutApp.launcherLogo = R.mipmap.app_launcher_logo
        AboutApp.launcherLogoRound = R.mipmap.app_launcher_logo_round
        AboutApp.appName = getString(R.string.app_name)
        TimeTracer.end("attachBaseContext")
    }

    override fun onCreate() {
        // 需要在这里表明是在 onCreate 方法中执行的
        AppLaunchTrace.recordPoints("app_create")
        TimeTracer.begin("application onCreate")
        
        // 初始化屏幕密度
        ScreenHelper.initBaseDensity(resources.displayMetrics.density)
        
        super.onCreate()
        // Read once and passed to all three waves and to PrivacySdKInit, so they agree on the
        // process kind.
        val isMainProcess = RuntimeInfo.isMainProcess
        // The top-activity tracker starts before any screen, so the launcher screen of a first start is known to it.
        Axis.getService(CommonService::class.java)?.registerActivityLifecycleCallbacks(this)

        // ==================== 初始化任务执行 ====================
        initSyncTasks(isMainProcess)
        // 开始异步初始化任务
        startAsyncInit(isMainProcess)
        // 开始延迟初始化
        startDelayInit(isMainProcess)

        // Runs after the sync wave has returned and after the async and delay waves have only been
        // scheduled.
        PrivacySdKInit.init(this, isMainProcess)

        // 初始化数据上报工具
        InitReportUtils.initReport(RuntimeInfo.getAppContext())

        TimeTracer.end("application onCreate")
        AppLaunchTrace.endPoint("app_create")
    }

    private fun startDelayInit(isMainProcess: Boolean) {
        AppLaunchTrace.recordPoints("app_init_delay1")
        TimeTracer.begin("initDelayTask")
        
        val application = this
        // The delay wave starts 2000 ms after onCreate on the main handler, then at once moves to
        // a worker to build its list.
        TaskExecutor.getMainHandler().postDelayed({
            runDelayInit(application, isMainProcess)
        }, 2000L)
        
        TimeTracer.end("initDelayTask")
        AppLaunchTrace.endPoint("app_init_delay1")
    }
    
    private fun runDelayInit(application: MarkiApplication, isMainProcess: Boolean) {
        TaskExecutor.postToWorker {
            runDelayTasksStage(application, isMainProcess)
        }
    }

    private fun initDelayTasks(isMainProcess: Boolean) {
        val delayTasks = ArrayList<InitTask>()
        // 基础服务
        if (isMainProcess || isCaptureProcess(this)) {
            // Same process gate as the other waves; privacy-gated tasks are appended after these.
            delayTasks.add(FileUploaderInitTask())
            delayTasks.add(VenusServiceInitTask())
            delayTasks.add(FileDownloaderInitTask())
            delayTasks.add(XiaomiInitTask())
        }
        // 异步任务初始化操作
        if (!isStatisticsDisabled()) {
            PrivacySdKInit.addAsyncTasks(isMainProcess, delayTasks)
        }
        // Each task is posted separately; this loop enforces no order between main-thread and
        // worker tasks.
        for (task in delayTasks) {
            val application = this
            val taskRunnable = Runnable {
                runDelayTask(task, application)
            }
            if (task.runOnMainThread) {
                TaskExecutor.postToMain(taskRunnable)
            } else {
                TaskExecutor.postToWorker(taskRunnable)
            }
        }
    }

    private fun startAsyncInit(isMainProcess: Boolean) {
        AppLaunchTrace.recordPoints("app_init_async1")
        TimeTracer.begin("initAsyncRequiredTask")
        
        val application = this
        // Only scheduling happens here, so the trace pair around it times the hand-off and not the
        // tasks themselves.
        TaskExecutor.submit {
            runAsyncInit(application, isMainProcess)
        }
        
        TimeTracer.end("initAsyncRequiredTask")
        AppLaunchTrace.endPoint("app_init_async1")
    }

    private fun initAsyncTasks(isMainProcess: Boolean) {
        val asyncTaskList = ArrayList<InitTask>()

        // 基础服务
        if (isMainProcess || isCaptureProcess(this)) {
            // Same process gate as the other waves; privacy early tasks, if allowed, follow these
            // in the list.
            asyncTaskList.add(NfcRecordServiceInitTask())
            asyncTaskList.add(HttpServiceInitTask())
            asyncTaskList.add(NtpClientInitTask())
            asyncTaskList.add(ClearMapCacheFileTask())
        }

        // 异步任务初始化操作
        if (!isStatisticsDisabled()) {
            PrivacySdKInit.addEarlyTasks(isMainProcess, asyncTaskList)
        }
        val application = this
        asyncTaskList.forEach { task ->
            val taskRunnable = Runnable {
                runAsyncTask(task, application)
            }
            // Tasks with runOnMainThread go to the main thread, the rest to a worker; no task here
            // waits for another.
            if (task.runOnMainThread) {
                TaskExecutor.postToMain(taskRunnable)
            } else {
                TaskExecutor.postToWorker(taskRunnable)
            }
        }
    }

    /**
     * 同步任务 -- 方法执行完成前是切断用户事件
     */
    private fun initSyncTasks(isMainProcess: Boolean) {
        AppLaunchTrace.recordPoints("app_init_sync1")
        TimeTracer.begin("initSyncRequiredTask")
        // Kept apart from the sync list because these tasks run directly here and not through the
        // executor.
        val baseTasks = ArrayList<InitTask>()
        addBaseTasks(isMainProcess, baseTasks)

        val syncTaskList = ArrayList<InitTask>()

        // Read once and used both for the common list and for the privacy gate, so both see the
        // same value.
        val isStatisticsDisabled = isStatisticsDisabled()
        addCommonTasks(isMainProcess, syncTaskList, isStatisticsDisabled)
        // 隐私协议的一些任务
        if (!isStatisticsDisabled) {
            PrivacySdKInit.addSyncTasks(isMainProcess, syncTaskList, isStatisticsDisabled)
        }

        // Base tasks run one by one, in list order, on the calling thread and before the sync list
        // is handed to CoroutineSyncInitTaskExecutor. NetCenter base URLs are therefore set before any
        // common or privacy sync task runs.
        if (baseTasks.size > 0) {
            for (initTask in baseTasks) {
                TimeTracer.begin("initSyncDependentTasks " + initTask.taskName)
                initTask.init(this)
                TimeTracer.end("initSyncDependentTasks " + initTask.taskName)
            }
        }

        // Receives common tasks first, then privacy sync tasks, in the order they were added.
        CoroutineSyncInitTaskExecutor.exec(syncTaskList, this)
        // Trace end comes after exec, so this label covers the base tasks plus whatever exec does
        // before it returns.
        TimeTracer.end("initSyncRequiredTask")
        AppLaunchTrace.endPoint("app_init_sync1")
    }

}
