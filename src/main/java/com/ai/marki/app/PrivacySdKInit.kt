/*
 * Runs the app's SDK startup in three stages once a PrivacyAgreeEvent arrives. init records the
 * process flag and, when isPrivacyAgreed returns true, subscribes this object to Sly. The event
 * reaches onPrivacyAgree, which calls initPrivacySdk. That method stores the application, hands
 * the sync list to CoroutineSyncInitTaskExecutor, submits the addEarlyTasks list to TaskExecutor,
 * and two seconds later dispatches the addAsyncTasks list. Lists get tasks only when the process
 * counts as main or capture. Each task goes to the main thread or a worker by its runOnMainThread
 * flag.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.R
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.app.isCaptureProcess
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

object PrivacySdKInit {

    /**
     * 用户同意隐私条款则需要去初始化
     */
    fun addEarlyTasks(isMainProcess: Boolean, synTasks: MutableList<InitTask>) {
        // These list builders run inside the later stages, not at app start. addEarlyTasks is
        // called by runAsyncTasks, so the preference write below happens on each async stage, in
        // any process.
        val openChannel = RuntimeInfo.processName?.endsWith("channel") ?: false
        val openPush = RuntimeInfo.processName?.endsWith("pushservice") ?: false
        PreferenceUtil.putBooleanByResId(R.string.common_is_app_first_start, true)
        if (isMainProcess) {
            synTasks.add(InitOpenInstallSdkTask(true))
            synTasks.add(InitUserServiceTask())
            synTasks.add(InitGdtActionSdkTask())
            synTasks.add(InitFeedbackServiceTask())
            synTasks.add(InitCompressConfigTask())
        }
    }

    /**
     * Called by initSyncTasks. The ten tasks are added in this order, and the list is passed to
     * CoroutineSyncInitTaskExecutor as built.
     */
    fun addSyncTasks(isMainProcess: Boolean, synTasks: MutableList<InitTask>, showPrivacyDlg: Boolean) {
        if (isMainProcess) {
            synTasks.add(InitWatermarkTask())
            synTasks.add(InitAppStateTrackTask())
            synTasks.add(InitPushSectionTask())
            synTasks.add(InitCrashTask())
            synTasks.add(InitCameraTask())
            synTasks.add(VirtualAppDetectorTask())
            synTasks.add(InitPriroLiaTask())
            synTasks.add(InitLocationTask())
            synTasks.add(InitAdSdkTask())
            synTasks.add(InitAdListenServiceTask())
        }
    }


    /**
     * Despite its name, this list is built by runDelayTasks. These seven tasks therefore run in
     * the delay stage, about two seconds after the sync stage.
     */
    fun addAsyncTasks(isMainProcess: Boolean, asynTasks: MutableList<InitTask>) {
        // ======== 启动阶段1-sync,启动阶段2-async，阶段3-delay ===============
        if (isMainProcess) {
            asynTasks.add(InitAppKeyConfigTask())
            asynTasks.add(InitTeamServiceTask())
            asynTasks.add(InitMainRecommendTask())
            asynTasks.add(InitBannerSdkTask())
            asynTasks.add(InitShareTask())
            asynTasks.add(CheckRecycleMediaTask())
            asynTasks.add(InitCopyDCIMConfigTask())
        }
    }

    // Waits for the privacy agreement event before initializing the SDKs
    fun init(application: Application, isMainProcess: Boolean) {
        // isPrivacyAgreed returns StatisticManager.needShowPrivacyDialog() directly. The
        // subscription, and so every later stage, depends on that result.
        subscribedInMainProcess = isMainProcess
        if (isPrivacyAgreed(application)) {
            Sly.subscribe(this)
        }
    }

    /**
     * Defaults to false. If onPrivacyAgree runs without a prior init(…, true), main-process tasks
     * are added only when isCaptureProcess is true.
     */
    private var subscribedInMainProcess = false

    @JvmStatic
    fun runAsyncTask(init: InitTask) {
        TimeTracer.begin("PrivacySdKInit_initAsyncRequiredTask ${init.taskName}")
        init.init(application)
        TimeTracer.end("PrivacySdKInit_initAsyncRequiredTask ${init.taskName}")
    }


    @JvmStatic
    fun runDelayTask(init: InitTask) {
        TimeTracer.begin("PrivacySdKInit_initDelayTask ${init.taskName}")
        init.init(application)
        TimeTracer.end("PrivacySdKInit_initDelayTask ${init.taskName}")
    }

    @MessageBinding
    fun onPrivacyAgree(event: PrivacyAgreeEvent) {
        TaggedLog.i("PrivacySdKInit", "onPrivacyAgree")
        StatisticManager.setUserAgreed(true) //同意隐私政策之后才可以设置用户同意
        TaggedLog.e("PrivacySdKInit", "setHiidoUserAgreed true")
        // Passes the process flag recorded by init, so the lists add their main-process tasks
        // only where init was called for the main process.
        initPrivacySdk(RuntimeInfo.getAppContext() as Application, subscribedInMainProcess)
    }

    /**
     * The trace points bracket only the submit call, not the tasks themselves, because
     * postAsyncTasks runs later on TaskExecutor.
     */
    private fun initAsync(_isMainProcess: Boolean) {
        AppLaunchTrace.recordPoints("app_init_async2")
        TimeTracer.begin("PrivacySdKInit_initAsyncRequiredTask")
        TaskExecutor.submit {
            postAsyncTasks(_isMainProcess)
        }
        TimeTracer.end("PrivacySdKInit_initAsyncRequiredTask")
        AppLaunchTrace.endPoint("app_init_async2")
    }

    private fun runAsyncTasks(_isMainProcess: Boolean) {

        val tasks = mutableListOf<InitTask>().apply {
            addEarlyTasks(_isMainProcess, this)
        }
        // Each task is posted independently, and none waits for another. Main-thread tasks and
        // worker tasks can therefore interleave.
        tasks.forEach { task ->
            val runnable = Runnable {
                runAsyncTask(task)
            }
            if (task.runOnMainThread) {
                TaskExecutor.postToMain(runnable)
            } else {
                TaskExecutor.postToWorker(runnable)
            }
        }
    }

    private fun postAsyncTasks(_isMainProcess: Boolean) {
        runAsyncTasks(_isMainProcess)
    }

    /**
     * Example: if this is called at time T, postDelayTasks runs on the main handler at about
     * T+2000 ms. The trace here measures only the scheduling.
     */
    private fun initDelayStage(_isMainProcess: Boolean) {
        AppLaunchTrace.recordPoints("app_init_delay2")
        TimeTracer.begin("PrivacySdKInit_initDelayTask")
        TaskExecutor.getMainHandler().postDelayed({
            postDelayTasks(_isMainProcess)
        }, 2000L)
        TimeTracer.end("PrivacySdKInit_initDelayTask")
        AppLaunchTrace.endPoint("app_init_delay2")
    }

    private fun runDelayTasks(_isMainProcess: Boolean) {
        val tasks = mutableListOf<InitTask>().apply {
            addAsyncTasks(_isMainProcess, this)
        }
        tasks.forEach { task ->
            val runnable = Runnable {
                runDelayTask(task)
            }
            if (task.runOnMainThread) {
                TaskExecutor.postToMain(runnable)
            } else {
                TaskExecutor.postToWorker(runnable)
            }
        }
    }

    private fun postDelayTasks(_isMainProcess: Boolean) {
        // Hops from the main handler to a worker, so that building and posting the delay list
        // stays off the main thread.
        TaskExecutor.postToWorker {
            dispatchDelayTasks(_isMainProcess)
        }
    }

    private fun dispatchDelayTasks(_isMainProcess: Boolean) {
        runDelayTasks(_isMainProcess)
    }

    private fun initPrivacySdk(_application: Application, _isMainProcess: Boolean) {
        // application is assigned first because isCaptureProcess, initSyncTasks and both task
        // runners read it. Example: init(app, false) in a capture process still gives
        // isMainProcess = true here.
        application = _application
        TaggedLog.i("PrivacySdKInit", "initPrivacySdk")
        val isMainProcess = _isMainProcess || isCaptureProcess(application)
        // Sync tasks are handed to CoroutineSyncInitTaskExecutor before the async stage is submitted and the
        // delay stage is scheduled.
        initSyncTasks(isMainProcess)
        initAsync(isMainProcess)
        initDelayStage(isMainProcess)
    }

    private fun initSyncTasks(_isMainProcess: Boolean) {
        // ======== 启动阶段1-sync,启动阶段2-async，阶段3-delay ===============
        AppLaunchTrace.recordPoints("app_init_sync2")
        TimeTracer.begin("PrivacySdKInit_initSyncRequiredTask")
        // In a process that counts as neither main nor capture, this list stays empty and an empty
        // list is passed to the executor.
        val syncTask = mutableListOf<InitTask>()
        addSyncTasks(_isMainProcess, syncTask, true)
        CoroutineSyncInitTaskExecutor.exec(syncTask, application)
        TimeTracer.end("PrivacySdKInit_initSyncRequiredTask")
        AppLaunchTrace.endPoint("app_init_sync2")
    }

    fun isPrivacyAgreed(application: Application): Boolean {
        return StatisticManager.needShowPrivacyDialog()
    }

    /**
     * Set only by initPrivacySdk. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

}
