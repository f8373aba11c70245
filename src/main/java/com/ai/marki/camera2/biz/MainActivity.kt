/*
 * Hosts the app's main screen as one FrameLayout container. The start, basic-feature and camera
 * fragments are swapped into that container. A fresh launch shows StartFragment, and a restored
 * launch shows CameraFragment directly. Sly bus events drive kick-out handling,
 * foreground/background reactions and the jump to the camera; the subscription runs from
 * initToolbarExtras until onDestroy. Intents that reach the activity are navigated after a
 * one-second delay, and most lifecycle, permission and result callbacks are forwarded to
 * FlutterLifeRecycleImp. The camera fragment is first committed synchronously; a busy
 * FragmentManager gets one deferred retry, and after that the code falls back to an asynchronous
 * commit.
 */
package com.ai.marki.camera2.biz

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.JumpCameraFragmentEvent
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.event.ScanBackEvent
import com.ai.marki.camera2.idle.IdleTaskDispatcher
import com.ai.marki.camera2.kit.CameraSdkManager
import com.ai.marki.camera2.start.StartFragment
import com.ai.marki.camera2.start.UserTutorialControl
import com.ai.marki.camera2.suspend.IntercomInitiator
import com.ai.marki.camera2.task.TaskCaptureActivity
import com.ai.marki.camera2.util.ActivityHelper
import com.ai.marki.camera2.util.RecommendIndustryManager
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.event.OaidInitEvent
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.api.sysbar.ISysBar
import com.ai.marki.common.api.sysbar.SysBarConfig
import com.ai.marki.common.app.BaseNfcActivity
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.app.getAppSessionId
import com.ai.marki.common.event.BanAccountAndPopEvent
import com.ai.marki.common.event.KickOutAccountEvent
import com.ai.marki.common.event.ProcessLifecycle
import com.ai.marki.common.event.ProcessLifecycleChangeEvent
import com.ai.marki.common.gromore.monitor.AdListenService
import com.ai.marki.common.gromore.monitor.AdMonitor2
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.UrlReporter
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.DeviceMemory
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.services.api.event.PasserSvcConnectStatusEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.ToTeamMainWorkbenchEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * Also acts as the system-bar owner by forwarding sysBarConfig to whichever CameraFragment last
 * attached.
 */
class MainActivity : BaseNfcActivity(), IFlutterLifeRecycleOwner, ISysBar {
    private val tag: String = "MainActivity"

    /**
     * Supplies cameraMode for back handling, intentJump for action navigation and the channel jump
     * link lookup after OAID arrives.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Built lazily and given R.id.fragment_container, so every fragment transaction in this
     * activity targets this view; createContentView hands it out as the content view.
     */
    private val containerLayout: FrameLayout by lazy {
        FrameLayout(this).apply {
            id = R.id.fragment_container
        }
    }
    /**
     * True only while retryReplaceRunnable is queued; it keeps scheduleReplaceCameraFragment from
     * posting a second retry, and the runnable and onDestroy clear it.
     */
    private var replacePending = false
    /**
     * Starts as true and changes only in onProcessLifecycleChangeEvent; it decides whether a
     * kick-out is handled at once or parked in pendingKickOutEvent.
     */
    private var foreground = true

    // 被踢下线的事件
    private var pendingKickOutEvent: KickOutAccountEvent? = null
    /**
     * Set in onAttachFragment and never reset when the fragment is removed, so calls through it
     * use safe calls and may reach a detached instance.
     */
    private var cameraFragment: CameraFragment? = null
    /**
     * Stamped at the start of onCreate; every "cost" log subtracts it from the current time.
     */
    private var launchStartTime = 0L
    /**
     * Same instance as cameraFragment once attached; null before that, which makes sysBarConfig
     * fall back to a default.
     */
    private var sysBarDelegate: ISysBar? = null
    /**
     * Clears the pending flag before retrying and passes fromPendingQueue = true, so a second busy
     * failure goes to the async fallback instead of rescheduling forever.
     */
    private val retryReplaceRunnable: Runnable = Runnable {
        replacePending = false
        replaceCameraFragment(true)
    }

    /**
     * Created on first use; the Flutter lifecycle forwarding calls further down all go through
     * this one instance.
     */
    private val flutterLifeRecycleImp: FlutterLifeRecycleImp by lazy {
        FlutterLifeRecycleImp(this, true)
    }

    override val flutterLifecycle: IFlutterLifeRecycle get() {
        return flutterLifeRecycleImp
    }

    /**
     * Returns no layout resource id, because the content view is the container supplied by
     * createContentView.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        Sly.subscribe(this)
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun createContentView(inflater: LayoutInflater): View {
        return containerLayout
    }

    override fun isLoadingViewEnabled(): Boolean {
        return false
    }

    /**
     * True for a launcher MAIN intent delivered to an instance that is not the task root. For
     * example, tapping the app icon while this activity already sits above another activity in the
     * task.
     */
    private fun isLauncherIntent(): Boolean {
        return !isTaskRoot
                && intent != null
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN == intent.action
    }

    /**
     * In that launcher case the layout is not initialised, so initView and the fragment setup do
     * not run.
     */
    override fun shouldInitLayout(): Boolean {
        if (isLauncherIntent()) {
            TaggedLog.info(tag, "AppLaunchTrace MainActivity isFromAppInstaller")
            return false
        }
        return true
    }


    /**
     * A non-null saved state skips the start flow and shows CameraFragment straight away. Both
     * branches use add, and they rely on onCreate having cleared the saved fragment state so that
     * only one fragment ends up in the container.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        injectWatermarkFilter()
        val uri = intent
        reportSchemeSource(uri)
        if (savedInstanceState != null) {
            TaggedLog.info(
                tag,
                "AppLaunchTrace MainActivity initCameraFragment() " + "savedInstanceState != null"
            )
            showCameraFragment()
        } else {
            TaggedLog.info(tag, "AppLaunchTrace MainActivity initStartFragment()")
            showStartFragment()
        }
        ActivityHelper.attach(this)
        val manager = StatisticManager
        // appRun is reported only when the privacy dialog is no longer needed; startCameraSession
        // repeats the same check.
        if (!manager.needShowPrivacyDialog()) {
            manager.appRun()
            TaggedLog.error(tag, "appRun channel:" + AboutApp.channel())
        }
        showUserTutorial()
    }

    private fun injectWatermarkFilter() {
        val watermarkService = Axis.getService(WatermarkService::class.java)
        watermarkService?.getPriroLiaFilterManager()?.injectFilter()
    }

    private fun reportSchemeSource(uri: Intent) {
        val uri2 = uri.data ?: return
        if (uri2.scheme == "marki") {
            val query = uri2.query
            if (query != null && query.contains("from")) {
                val result = uri2.getQueryParameter("from")
                StatisticManager.reportResult(
                    "90215", mapOf(
                        "key1" to (result ?: "")
                    )
                )
            }
        }
    }

    fun showUserTutorial() {
        UserTutorialControl.init()
    }

    /**
     * NFC discovery actions are not navigated from here. For any other intent, a loc_trace_setting
     * action stops further handling; otherwise the "action" extra is recorded and navigated after
     * the delay.
     */
    override fun onNewIntent(intent: Intent?) {
        TaggedLog.info(tag, "onNewIntent")
        super.onNewIntent(intent)
        flutterLifeRecycleImp.onNewIntent(intent)
        val action = intent?.action
        if (action != NfcAdapter.ACTION_NDEF_DISCOVERED
            && action != NfcAdapter.ACTION_TECH_DISCOVERED
            && action != NfcAdapter.ACTION_TAG_DISCOVERED
        ) {
            if (handleLocTraceSetting(intent)) {
                return
            }
            val actionPath = intent?.getStringExtra("action")
                ?: ""
            AdListenService.recordAction(actionPath)
            navigateDelayed(intent)
        }
    }

    /**
     * Returns true only for the loc_trace_setting action, so callers can stop there. The settings
     * page is posted to the main handler instead of opened inline, and onCreate ignores the
     * result.
     */
    private fun handleLocTraceSetting(intent: Intent?): Boolean {
        if (intent?.action == "loc_trace_setting") {
            TaskExecutor.getMainHandler().post {
                openWorkTrackSettings(
                    this,
                )
            }
            return true
        }
        return false
    }

    private fun openWorkTrackSettings(context: Context) {
        val teamFlutterService =
            Axis.getService(TeamFlutterService::class.java)
        teamFlutterService?.gotoMemberWorkTrackSettingPage(context, 1)
    }

    /**
     * The coroutine is bound to lifecycleScope, so navigation is dropped if the activity is
     * destroyed within the 1000 ms delay.
     */
    private fun navigateDelayed(intent: Intent?) {
        lifecycleScope.launch {
            delay(1000)
            navigationInternal(intent)
        }
    }

    /**
     * NFC actions go to handleMainIntent, which can happen when startCameraSession passes the
     * launch intent. For other actions, dispatchAction runs even with an empty path, while
     * intentJump and the URL report need a non-empty "action" extra.
     */
    private fun navigationInternal(intent: Intent?) {
        intent ?: return
        val action = intent.action
        if (action == NfcAdapter.ACTION_NDEF_DISCOVERED
            || action == NfcAdapter.ACTION_TECH_DISCOVERED
            || action == NfcAdapter.ACTION_TAG_DISCOVERED
        ) {
            handleMainIntent(intent)
        } else {
            val actionPath = intent.getStringExtra("action")
            dispatchAction(actionPath ?: "")
            if (actionPath.isNullOrEmpty()) {
                TaggedLog.debug("navigationInternal", "isNullOrEmpty")
                return
            }
            TaggedLog.info(tag, "navigationInternal action: $actionPath")
            mainViewModel.intentJump(this, actionPath)
            UrlReporter.reportUrlOpen(actionPath)
        }
    }

    /**
     * The intercom check is queued as an idle task, so it runs when the main thread is idle rather
     * than during navigation.
     */
    private fun dispatchAction(actionPath: String) {
        IdleTaskDispatcher.addTask {
            IntercomInitiator.checkStartIntercomServiceIfNeed(actionPath)
        }.registerIdleHandler()
    }


    /**
     * Cancels a queued retry so it cannot replace fragments on a dead activity, then releases the
     * camera that onCreate opened and clears TaskCaptureActivity's resumed flag.
     */
    override fun onDestroy() {
        TaggedLog.info(tag, "AppLaunchTrace MainActivity onDestroy")
        Sly.unSubscribe(this)
        TaskExecutor.getMainHandler().removeCallbacks(retryReplaceRunnable)
        replacePending = false
        val manager = CameraSdkManager.peekInstance().clientManager
        manager?.releaseCamera()
        flutterLifeRecycleImp.onDestroy()
        TaskCaptureActivity.clearResumed()
        super.onDestroy()
    }

    /**
     * The most recently attached CameraFragment replaces any earlier reference for both camera
     * calls and system-bar delegation.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is CameraFragment) {
            cameraFragment = fragment
            sysBarDelegate = fragment
        }
    }

    /**
     * Before a CameraFragment attaches, the getter logs and returns a default built from an empty
     * string, and the setter does nothing.
     */
    override var sysBarConfig: SysBarConfig get() {
        sysBarDelegate?.let {
            return it.sysBarConfig
        }
        TaggedLog.info(tag, "sysBarDelegate getSysBarConfig fail, use default")
        return CameraFragment.createSysBarConfig("")
    }
        set(sysBarConfig) {
            sysBarDelegate?.sysBarConfig = sysBarConfig
        }

    /**
     * Syncs the watermark list once per install. The preference is written only after
     * syncWatermarkList returns, so a coroutine cancelled midway retries on the next resume.
     */
    override fun onResume() {
        TaggedLog.info(
            tag, "AppLaunchTrace MainActivity onResume cost="
                    + (System.currentTimeMillis() - launchStartTime)
        )
        TimeTracer.begin("MainActivity onResume")
        super.onResume()
        TimeTracer.end("MainActivity onResume")
        TimeTracer.middle("startup", "MainActivity onResume")
        if (!PreferenceUtil.getBoolean(
                "hasInitWatemarkList", false
            )
        ) {
            lifecycleScope.launch {
                val teamService = Axis.getService(
                    TeamFlutterService::class.java
                )
                teamService?.syncWatermarkList()
                PreferenceUtil.putBoolean2("hasInitWatemarkList", true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.info(tag, "AppLaunchTrace MainActivity onPause")
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cameraFragment?.onAttachedToWindowEvent()
    }

    /**
     * Order matters: Flutter gets the first chance to consume back; in SCAN mode a ScanBackEvent
     * is posted instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (flutterLifeRecycleImp.onBackPressed()) {
            return
        }
        //扫描模式不允许back
        if (mainViewModel.cameraMode == CameraMode.SCAN) {
            Sly.postMessage(ScanBackEvent())
            return
        }
        super.onBackPressed()
    }

    /**
     * While a Flutter fragment exists, keys keep their default behaviour. Otherwise both volume
     * keys return true, which consumes them so the volume does not change, and they reset the
     * capture view instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //处于navbar里面的话，不要触发自定义的按键行为
        if (FlutterLifeRecycleImp.getFlutterFragment() != null) {
            return super.onKeyDown(keyCode, event)
        }
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                TaggedLog.info(tag, "KEYCODE_VOLUME_UP")
                cameraFragment?.resetCaptureView()
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                TaggedLog.info(tag, "KEYCODE_VOLUME_DOWN")
                cameraFragment?.resetCaptureView()
                return true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifeRecycleImp.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
    }

    /**
     * In the background the event is only stored, and a later event overwrites an earlier one;
     * onProcessLifecycleChangeEvent handles it on the next lifecycle change.
     */
    @MessageBinding(scheduler = 0)
    fun onKickOutAccountEvent(event: KickOutAccountEvent) {
        TaggedLog.info(tag, "收到踢出事件, 当前 app 处于前台? $foreground")
        if (foreground) {
            handleKickOut()
        } else {
            pendingKickOutEvent = event
        }
    }

    /**
     * Low-memory devices start the session immediately; all others start it 100 ms later on the
     * main thread.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: JumpCameraFragmentEvent) {
        if (DeviceMemory.isLowMemoryDevice()) {
            startCameraSession()
        } else {
            TaskExecutor.postToMainDelayed({ startCameraSessionDelayed(this) }, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterLifeRecycleImp.onActivityResult(requestCode, resultCode, data)
    }

    @MessageBinding(scheduler = 0)
    fun toWorkbench(event: ToTeamMainWorkbenchEvent) {
        val service = Axis.getService(TeamFlutterService::class.java)
        service?.toTeamMainTabFlutter(this, event.teamId, "2", false)
    }

    /**
     * lastForeground is read before the update so a background-to-foreground switch can be
     * detected. A parked kick-out is handled on any lifecycle change, including a switch to
     * background. The !! requires WatermarkService to be registered whenever the app comes to the
     * foreground.
     */
    @MessageBinding(scheduler = 0)
    fun onProcessLifecycleChangeEvent(event: ProcessLifecycleChangeEvent) {
        val lastForeground = foreground
        foreground = event.lifecycle == ProcessLifecycle.FOREGROUND
        pendingKickOutEvent?.let {
            handleKickOut()
            pendingKickOutEvent = null
        }
        cameraFragment?.resetPuzzleCaptureState()
        TaggedLog.info(
            tag, "切换前后台: lastStatus: " +
                    lastForeground + ", currentStatus: " + foreground
        )
        // 切换前后台的逻辑
        if (!lastForeground && foreground) {
            // 从后台切换到前台
            cameraFragment?.refreshMainViewControl()
            RecommendIndustryManager.checkAndShowOnWarmStart()
        }
        if (foreground) {
            val scene = Axis.getService(
                WatermarkService::class.java
            )!!.getScene(1)

            val key = scene.getWatermarkCell().key.key
            val flutterService = Axis.getService(
                TeamFlutterService::class.java
            )
            flutterService?.tryToClearRequiredItem(key, 0)
        }
    }


    @MessageBinding(scheduler = 0)
    fun onSvcStateMessage(event: PasserSvcConnectStatusEvent) {
        TaggedLog.info(tag, "onSvcStateMessage: " + event.status)
        if (event.status != PasserSvcConnectStatus.CONNECTED) {
            return
        }
        val service = Axis.getService(TeamFlutterService::class.java)
        service?.registerIntercomBroadcast()
    }

    /**
     * Acts only when UserService exists and its user info is valid. It logs out, posts
     * BanAccountAndPopEvent, and relaunches this activity with the login-other-device route as its
     * action.
     */
    private fun handleKickOut() {
        // 账号是否正常
        val userService = Axis.getService(UserService::class.java)
        val valid: Boolean = !(userService == null
                || !userService.getUserInfo().isValid())
        TaggedLog.info(tag, "准备踢出, 账号是否正常: $valid")
        if (valid) {
            userService?.logout(LogoutType.KICK_OUT)
            Sly.postMessage(BanAccountAndPopEvent())
            launchWithAction(this, Router.loginOtherDeviceUrl)
        }
    }

    /**
     * Uses add, not replace; initView calls it only on restore, after onCreate has cleared the
     * saved fragments.
     */
    fun showCameraFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, CameraFragment())
            .commitAllowingStateLoss()
    }

    private fun showStartFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, StartFragment())
            .commitAllowingStateLoss()
    }

    /**
     * Persists the show-basic-feature flag before swapping the fragment, so the flag is set even
     * if the commit is deferred.
     */
    fun showBasicFeatureFragment() {
        PreferenceUtil.putBooleanByResId(
            com.ai.marki.common.R.string.common_sp_need_show_basic_feature_fragment, true
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, BasicFeatureFragment())
            .commitAllowingStateLoss()
        TaggedLog.info(
            tag, "AppLaunchTrace MainActivity to replaceCameraFragment cost time: "
                    + (System.currentTimeMillis() - launchStartTime)
        )
    }

    /**
     * Returns to StartFragment by replacing whatever occupies the container.
     */
    fun exitBasicFeatureMode() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, StartFragment())
            .commitAllowingStateLoss()
        TaggedLog.info(
            tag, "AppLaunchTrace MainActivity to replaceStartFragment cost time: "
                    + (System.currentTimeMillis() - launchStartTime)
        )
    }

    /**
     * Removing callbacks first and posting at the front of the queue makes exactly one retry run
     * next on the main thread, after the transaction currently executing has finished.
     */
    private fun scheduleReplaceCameraFragment() {
        if (replacePending) {
            TaggedLog.info(tag, "replaceCameraFragment already pending")
            return
        }
        replacePending = true
        TaskExecutor.getMainHandler().removeCallbacks(retryReplaceRunnable)
        TaskExecutor.getMainHandler().postAtFrontOfQueue(retryReplaceRunnable)
    }

    private fun startCameraSessionDelayed(activity: MainActivity) {
        activity.startCameraSession()
    }

    /**
     * Starts navigation for the launch intent, reports app run and a one-time first-run event
     * guarded by a preference flag, then installs the camera fragment.
     */
    fun startCameraSession() {
        navigateDelayed(intent)
        val manager = StatisticManager
        if (!manager.needShowPrivacyDialog()) {
            manager.appRun()
            TaggedLog.error(tag, "appRun channel:" + AboutApp.channel())
            val firstSendHiido = PreferenceUtil.getBooleanByResIdOr(
                R.string.common_sp_first_report_with_hiid, true
            )
            if (firstSendHiido) {
                PreferenceUtil.putBooleanByResId(R.string.common_sp_first_report_with_hiid, false)
                val params: MutableMap<String, String> = HashMap()
                params["key1"] = "2"
                params["key2"] = RuntimeInfo.getAppSessionId()
                manager.reportResult("160036", params)
            }
        }
        replaceCameraFragmentSafely()
    }

    private fun replaceCameraFragmentSafely() {
        replaceCameraFragment()
    }

    /**
     * Skips the commit if the activity is going away or a CameraFragment is already added. A busy
     * FragmentManager on the first call schedules one front-of-queue retry, and a busy retry or
     * any other IllegalStateException falls back to the async commit. Trace: first call busy →
     * retry busy → async commit.
     */
    private fun replaceCameraFragment(fromPendingQueue: Boolean = false) {
        if (isFinishing || isDestroyed) {
            TaggedLog.warn(
                tag,
                "skip replaceCameraFragment, activity is finishing=$isFinishing destroyed=$isDestroyed"
            )
            return
        }

        val fm = supportFragmentManager
        val currentFragment = fm.findFragmentById(R.id.fragment_container)
        if (currentFragment is CameraFragment && currentFragment.isAdded) {
            TaggedLog.info(tag, "skip replaceCameraFragment, CameraFragment already attached")
            return
        }

        try {
            fm.beginTransaction()
                .replace(R.id.fragment_container, CameraFragment())
                .commitNowAllowingStateLoss()
            TaggedLog.info(
                tag, "AppLaunchTrace MainActivity to replaceCameraFragment cost time: "
                        + (System.currentTimeMillis() - launchStartTime)
            )
        } catch (e: IllegalStateException) {
            val isFragmentManagerBusy = e.message?.contains(
                "FragmentManager is already executing transactions"
            ) == true
            if (isFragmentManagerBusy) {
                TaggedLog.warn(
                    tag,
                    "replaceCameraFragment deferred, FragmentManager is executing transactions. fromPendingQueue=$fromPendingQueue"
                )
                if (fromPendingQueue) {
                    replaceCameraFragmentAsync("fragment manager still busy after deferred retry")
                } else {
                    scheduleReplaceCameraFragment()
                }
                return
            }

            replaceCameraFragmentAsync(
                "commitNowAllowingStateLoss failed: ${e.message}",
                e
            )
        }
    }

    /**
     * Re-checks the same guards, because the activity or container may have changed since the
     * failed synchronous attempt; errors from this commit are logged and swallowed.
     */
    private fun replaceCameraFragmentAsync(reason: String, throwable: Throwable? = null) {
        if (isFinishing || isDestroyed) {
            TaggedLog.warn(
                tag,
                "skip async replaceCameraFragment, activity is finishing=$isFinishing destroyed=$isDestroyed"
            )
            return
        }

        val fm = supportFragmentManager
        val currentFragment = fm.findFragmentById(R.id.fragment_container)
        if (currentFragment is CameraFragment && currentFragment.isAdded) {
            TaggedLog.info(
                tag,
                "skip async replaceCameraFragment, CameraFragment already attached"
            )
            return
        }

        if (throwable != null) {
            TaggedLog.error(
                tag,
                throwable,
                "replaceCameraFragment fallback to async commitAllowingStateLoss, reason=$reason"
            )
        } else {
            TaggedLog.warn(
                tag,
                "replaceCameraFragment fallback to async commitAllowingStateLoss, reason=$reason"
            )
        }

        try {
            fm.beginTransaction()
                .replace(R.id.fragment_container, CameraFragment())
                .commitAllowingStateLoss()
            TaggedLog.info(
                tag, "AppLaunchTrace MainActivity async replaceCameraFragment cost time: "
                        + (System.currentTimeMillis() - launchStartTime)
            )
        } catch (t: Throwable) {
            TaggedLog.error(tag, t, "replaceCameraFragment async fallback failed")
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifeRecycleImp.onPostResume()
    }

    /**
     * Nulls the fragment entries in this persistable variant too, matching the clearing done in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putParcelable("android:support:fragments", null)
        outState.putParcelable("android:fragments", null)
    }

    /**
     * The camera is opened only after super.onCreate. A cold start with the loc_trace_setting
     * action is handled here, because onNewIntent does not run for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TaggedLog.info(tag, "AppLaunchTrace MainActivity onCreate")
        launchStartTime = System.currentTimeMillis()
        TimeTracer.begin("MainActivity onCreate")
        // Must run before super.onCreate: with these entries nulled, the FragmentManager restores
        // no old fragments, and initView's add does not stack a second one. (This FragmentActivity
        // keeps them in its saved-state registry's bundle.)
        savedInstanceState?.apply {
            this.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
            this.putParcelable("android:support:fragments", null)
            this.putParcelable("android:fragments", null)
        }
        AdMonitor2.init()
        super.onCreate(savedInstanceState)
        val cameraSdkManager = CameraSdkManager.peekInstance()
        val manager = cameraSdkManager.clientManager
        manager?.openCamera(this, this)

        TimeTracer.end("MainActivity onCreate : $savedInstanceState")
        handleLocTraceSetting(intent)
    }

    /**
     * Time is synced with NTP on every start, not only on the first.
     */
    override fun onStart() {
        super.onStart()
        NtpClient.syncTime(true)
        TaggedLog.info(tag, "AppLaunchTrace MainActivity onStart")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifeRecycleImp.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifeRecycleImp.onUserLeaveHint()
    }

    /**
     * When TaskCaptureActivity reports capture is possible, the camera fragment is reinstalled and
     * the flag is cleared so the next restart does not repeat it.
     */
    override fun onRestart() {
        super.onRestart()
        TaggedLog.info(
            tag,
            "onRestart needReplaceMainCameraFragment ${TaskCaptureActivity.canCaptureNow()}"
        )
        if (TaskCaptureActivity.canCaptureNow()) {
            replaceCameraFragmentSafely()
            TaskCaptureActivity.clearResumed()
        }
    }

    override fun onStop() {
        super.onStop()
        TaggedLog.info(tag, "AppLaunchTrace MainActivity onStop")
    }

    /**
     * This is the only handler bound with scheduler = 1; all others use 0.
     */
    @MessageBinding(scheduler = 1)
    fun onOaidInitEvent(event: OaidInitEvent) {
        TaggedLog.info(tag, "event oaid: " + event.oaid)
        mainViewModel.getChannelJumpLink(event.oaid)
    }

    companion object {
        /**
         * Copies only the action, the NFC Tag and the NDEF messages into a fresh intent. CLEAR_TOP
         * with SINGLE_TOP brings an existing instance forward through onNewIntent.
         */
        fun launchWithNfcIntent(context: Context, intent: Intent?) {
            val i = Intent(context, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            i.action = intent?.action
            val tag = intent?.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            val msgs = intent?.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            tag?.let { i.putExtra(NfcAdapter.EXTRA_TAG, it) }
            msgs?.let { i.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, it) }
            context.startActivity(i)
        }

        /**
         * Targets the component explicitly. NEW_TASK is added only for non-Activity contexts, and
         * an empty action is not added, so navigationInternal then sees a null extra and skips the
         * jump.
         */
        fun launchWithAction(context: Context, action: String) {
            val i = Intent(context, MainActivity::class.java)
            i.component = ComponentName(
                "com.ai.marki",
                "com.ai.marki.camera2.biz.MainActivity"
            )
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (!TextUtils.isEmpty(action)) {
                i.putExtra("action", action)
            }
            context.startActivity(i)
        }
    }
}
