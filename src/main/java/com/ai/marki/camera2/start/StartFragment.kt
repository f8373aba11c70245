/*
 * Runs the launch splash screen. On creation it takes one of three paths: it shows the privacy
 * flow, jumps straight on for a recall push, or loads a splash ad, and every path ends in
 * jumpToCamera. Ad loading goes through the activity-scoped StartViewModel, whose ready, ad and
 * status LiveData feed initSplashAd, onSplashAdLoaded and onSplashAdStatusChanged in that order.
 * Each stage is covered by a delayed runnable on the shared main handler: config 5 s, load 6 s,
 * status 2.5 s, fallback show 2.5 s, and the maximum show time. The next stage removes each
 * runnable, and onDestroy removes all of them. Messages from the Sly bus can also end the ad or
 * force the jump, while isAdClicked and isAdShown carry state between ad callbacks, button clicks
 * and onResume.
 */
package com.ai.marki.camera2.start

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.event.JumpCameraFragmentEvent
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.config.EnabledFlagHolder
import com.ai.marki.camera2.startup.AppBootMagicBox
import com.ai.marki.camera2.startup.StartViewCreator
import com.ai.marki.camera2.viewmodel.StartViewModel
import com.ai.marki.common.abtest.ABTestManager
import com.ai.marki.common.abtest.ABTestResult
import com.ai.marki.common.ad.local.splash.LocalSplashAd
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.event.AdType
import com.ai.marki.common.event.StartFragmentLifecycleEvent
import com.ai.marki.common.gromore.PangleAdInitializer
import com.ai.marki.common.gromore.bean.AdJumpBlockEvent
import com.ai.marki.common.gromore.bean.CusSplashAdCloseEvent
import com.ai.marki.common.gromore.bean.CusSplashAdShowEvent
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.ai.marki.common.statistic.StartupMetrics
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.taku.TakuSplashAdLoader
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.CloseIndustryPageEvent
import com.anythink.splashad.api.ATSplashAd
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.BitmapUtil
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.skip.SkipFlag
import app.start.StartView
import ad.wrapper.MarkiAdWrapper
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * Hosted by MainActivity or HotSplashActivity; jumpToCamera acts differently for each host and
 * posts an event for any other.
 */
class StartFragment : BaseFragment() {

    /**
     * Settles the race in jumpAfterLayout between the global-layout listener and the 300 ms
     * jumpMainRunnable. Each uses compareAndSet(false, true), so only the first one jumps.
     * jumpToCamera reads this flag but never sets it.
     */
    private val hasJumped = AtomicBoolean(false)
    private var privacyDialog: UserPrivacyDialog? = null
    private var feedbackDialog: CommonAlertDialog? = null
    private var privacyTipsDialog: CommonAlertDialog? = null

    // 启动页视图
    private var startView: StartView? = null

    @Suppress("JoinDeclarationAndAssignment")
    private var logoView: ImageView? = null

    @Suppress("JoinDeclarationAndAssignment")
    private var logoContainer: FrameLayout? = null

    @Suppress("JoinDeclarationAndAssignment")
    private var bottomContainer: FrameLayout? = null

    @Suppress("JoinDeclarationAndAssignment")
    private var adContainer: FrameLayout? = null

    /**
     * Set at the start of onCreate; jumpToCamera logs the milliseconds elapsed since then.
     */
    private var startTime: Long = 0

    /**
     * Scoped to the activity, not the fragment, so the ad state and LiveData it holds are shared
     * through that activity's provider and outlive this fragment instance.
     */
    private val mViewModel: StartViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StartViewModel::class.java)
    }

    /** ab 实验超时时间 **/
    private val abTestTimeout = 3000L

    /** 是否点击过广告或按钮  **/
    private var isAdClicked = false

    /** 是否尝试过兜底广告  **/
    private var isFallbackAdTried = false

    /** 是否展示中  **/
    private var isAdShown = false

    private val mLoadingProgressDialog: CommonLoadingDialog by lazy {
        CommonLoadingDialog()
    }

    /**
     * Exposes the lazily created loading dialog; calling it creates the dialog if it does not
     * exist yet.
     */
    internal fun getLoadingDialogOf(): CommonLoadingDialog = mLoadingProgressDialog

    /**
     * Runs from adContainer.post when a CSJ ad arrives. The splash view is first detached from any
     * previous parent, because adding a view that already has a parent throws. The container is
     * then emptied so only this view remains. A non-CSJ argument or a null splashView does
     * nothing.
     */
    private fun showCsjSplashAd(mAdView: Any?) {
        try {
            (mAdView as? CSJSplashAd)?.splashView?.let { splashView ->
                (splashView.parent as? ViewGroup)?.removeView(splashView)
                adContainer?.removeAllViews()
                adContainer?.addView(splashView)
            }
        } catch (e: Exception) {
            TaggedLog.error(
                "SplashAd_StartFragment",
                "收到广告加载完成通知 mAdView?.post Exception ${e.message}"
            )
        }
    }

    /**
     * The Taku SDK object renders itself into adContainer through show, after the container is
     * cleared; a non-ATSplashAd argument does nothing.
     */
    private fun showAtSplashAd(mAdView: Any?) {
        try {
            (mAdView as? ATSplashAd)?.apply {
                adContainer?.removeAllViews()
                show(activity, adContainer)
            }
        } catch (e: Exception) {
            TaggedLog.error(
                "SplashAd_StartFragment",
                "收到广告加载完成通知 mAdView?.post Exception ${e.message}"
            )
        }
    }

    /**
     * Here apply runs on the nullable cast result, so the container is cleared even when the cast
     * fails. If the fragment is detached, activity ?: return leaves the method before showAd.
     */
    private fun showLocalSplashAd(mAdView: Any?) {
        try {
            (mAdView as? LocalSplashAd).apply {
                adContainer?.removeAllViews()
                this?.showAd(activity ?: return, adContainer)
            }
        } catch (e: Exception) {
            TaggedLog.error(
                "SplashAd_StartFragment",
                "local 收到广告加载完成通知 mAdView?.post Exception ${e.message}"
            )
        }
    }

    private fun clearAdContainer() {
        adContainer?.removeAllViews()
    }

    /**
     * A push id counts as a recall push when its first six characters equal one of these entries.
     */
    private val pushPrefixes = arrayOf("754014", "754015", "754016", "754017", "754018")
    /**
     * Reads the action extra of the launching intent, parses its query parameters and takes
     * pushid, or pushId if pushid is absent. Example: pushid=7540150001 gives prefix 754015, which
     * is listed, so the result is true. A missing or empty id returns false. An id shorter than
     * six characters makes subSequence throw, and getOrElse then returns false, as it does for any
     * other failure.
     */
    private fun isRecallPush(): Boolean {
        TaggedLog.info("StartFragment", "尝试检测是否是通过 push 启动")
        return runCatching {
            Log.i("StartFragment", "Build: ${Build.MANUFACTURER} - ${Build.BRAND}")
            val action: String = requireActivity().intent.getStringExtra("action") ?: ""
            TaggedLog.info("StartFragment", "checkIfRecallPush action: $action")
            val map = Router.parseQueryParams(action)
            val pushId =
                if (map.containsKey("pushid")) map["pushid"] else if (map.containsKey("pushId")) map["pushId"] else ""
            // A null map value is turned into an empty string, so it takes the empty-id branch.
            val pushIdStr = pushId?.toString() ?: ""
            if (pushIdStr.isEmpty()) {
                TaggedLog.info("StartFragment", "pushId 为空，无需走一下逻辑")
                false
            } else {
                val startPrefix = pushIdStr.subSequence(0, 6)
                Log.i("StartFragment", "startPrefix: $startPrefix")
                pushPrefixes.contains(startPrefix.toString())
            }
        }.getOrElse { e ->
            TaggedLog.error("StartFragment", e, "action get fail: ${e.message}")
            false
        }
    }

    private fun destroyAd() {
        adContainer?.removeAllViews()
        mViewModel.destroyAd()
        Sly.unSubscribe(this)
        TaggedLog.info("SplashAd_StartFragment", "销毁开屏广告destroyAd")
    }

    /**
     * Computed once on first access. setupStartUpLogo and jumpAfterLayout both branch on whether
     * it is empty.
     */
    private val mLogoURL: String? by lazy { StartFragmentLogoUrl() }

    /**
     * Uses the bitmap from Camera2Service when both the service and its bitmap exist; otherwise it
     * uses the bundled app logo drawable.
     */
    private fun showDefaultLogo() {
        Axis.getService(Camera2Service::class.java)?.getStartDefaultLogoBitmap()?.let {
            logoView?.setImageBitmap(it)
        } ?: logoView?.setImageResource(com.ai.marki.camera2.R.drawable.app_logo_icon)
    }


    /**
     * Runs on every onResume. Whether the device has a navigation bar is stored in the shared
     * EnabledFlagHolder flag, and the bar is hidden only when one exists.
     */
    private fun applyDisplayConfig() {
        EnabledFlagHolder.isEnabled = DisplayUtils.hasNavigationBar(RuntimeInfo.getAppContext())

        if (EnabledFlagHolder.isEnabled) {
            DisplayUtils.applyNavigationBarVisibility(requireActivity(), false)
        }
    }

    /**
     * Runs on every onResume. An empty URL shows the default logo at once. Otherwise the ViewModel
     * loads the bitmap asynchronously and falls back to the default on null. In both branches the
     * container is made visible only after an image has been set.
     */
    private fun setupStartUpLogo() {
        TaggedLog.debug("StartFragment", "AppLaunchTrace AppStartUpLogo logoUrl is $mLogoURL")

        if (TextUtils.isEmpty(mLogoURL)) {
            showDefaultLogo()
            logoContainer?.visibility = View.VISIBLE
        } else {
            // 使用 ViewModel 加载 Logo
            mViewModel.loadStartLogo { bitmap ->
                if (bitmap != null) {
                    logoView?.setImageBitmap(bitmap)
                } else {
                    showDefaultLogo()
                }
                logoContainer?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 通过 AB 测试获取动态参数
     */
    private fun showLoadingAndWaitForABTestResult() {
        // Two coroutines run side by side. This one only handles the loading dialog. After 200 ms
        // it checks whether a result for experiment 10005 is already cached and dismisses at once
        // if so. Otherwise it dismisses at 500 ms, whatever state the request is in.
        mLoadingProgressDialog.show(activity)
        lifecycleScope.launch {
            delay(200L)
            if (!ABTestManager.getABTestResult(10005L).isNullOrEmpty()) {
                mLoadingProgressDialog.dismiss()
                return@launch
            }
            delay(300L)
            mLoadingProgressDialog.dismiss()
        }
        // Marks the experiment as in flight, waits 500 ms, and then gives fetchSplashABTestResult
        // at most abTestTimeout (3000 ms). withTimeoutOrNull yields null on timeout, so in the
        // worst case a result is saved after about 3.5 s.
        lifecycleScope.launch(Dispatchers.IO) {
            ABTestManager.setABTestRequesting(10005L, true)
            delay(500L)
            val result = withTimeoutOrNull(abTestTimeout) {
                fetchSplashABTestResult()
            }

            // Only code 0 with a non-empty list is accepted, and only its first entry is used. Any
            // other code, an empty list or a timeout takes the null branch.
            val currentAbtest = if (result?.code == 0 && result.abReslutListList.isNotEmpty()) {
                val firstResult = result.abReslutListList.first()
                TaggedLog.info(
                    "StartFragment",
                    "ABTest result: testID=${firstResult.testID}, testResult=${firstResult.testResult}, confInfo=${firstResult.confInfo}"
                )
                firstResult
            } else {
                // 接口失败或超时，使用默认结果
                TaggedLog.warn(
                    "StartFragment",
                    "ABTest failed or timeout (${
                        result?.let { "code=${it.code}, msg=${it.msg}" } ?: "timeout"
                    }), using default result (0)"
                )

                null
            }

            val confInfo = currentAbtest?.confInfo
            // With no server config string, the built-in JSON default is saved; with no result,
            // the test result is saved as 0. Either branch stores a result, so later readers of
            // experiment 10005 find one.
            val configStr = confInfo ?: """{ "showSkipDelay": 2000, "subTitle": "为你推荐专属水印" }"""
            val savedResult = ABTestResult(10005L, currentAbtest?.testResult ?: 0, configStr)

            // 在后台线程保存结果
            ABTestManager.setABTestResult(10005L, savedResult)

            TaggedLog.info("StartFragment", "ABTest result saved: $currentAbtest")

            // The result is saved on the IO thread before switching to the main thread, so it is
            // stored before showCachedABTestResult runs.
            withContext(Dispatchers.Main) {
                showCachedABTestResult(this@StartFragment, savedResult)
            }
        }
    }

    /**
     * which == 1 means agree and runs onPrivacyAgreed; any other value opens the secondary tips
     * dialog. Each choice sends its own click report, and the show report is sent after the dialog
     * is created.
     */
    private fun showUserPrivacyDialog() {
        privacyDialog = UserPrivacyDialog.createAndShow(requireActivity()) { _, which ->
            if (which == 1) {
                // 同意
                onPrivacyAgreed()
                StatisticManager.instance.reportClick("91001", "key1", "2")
            } else {
                // 不同意
                showUserPrivacyTipsDialog()
                StatisticManager.instance.reportClick("91001", "key1", "1")
            }
        }
        StatisticManager.instance.reportShow("91000")
    }

    private fun showUserPrivacyTipsDialog() {
        // In the second dialog, 1 agrees as before. 0 opens the basic feature page only when the
        // host is MainActivity and otherwise does nothing. Other values are ignored.
        privacyTipsDialog = PrivacyPolicyDialog.createAndShow(requireActivity()) { _, which ->
            when (which) {
                1 -> {
                    // 同意
                    StatisticManager.instance.reportClick("180149")
                    onPrivacyAgreed()
                }

                0 -> {
                    // 拒绝
                    StatisticManager.instance.reportClick("180148")
                    if (activity is MainActivity) {
                        (activity as? MainActivity)?.let {
                            TaggedLog.info(
                                "StartFragment",
                                "showUserPrivacyTipsDialog: Open basic feature page."
                            )
                            it.showBasicFeatureFragment()
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters. PrivacyAgreeEvent is posted first and the dialog is marked as shown. Next,
     * the settings service records agreement, statistics are initialised and the agreement time is
     * reported; all three are skipped if that service is absent. Only then does the AB test start.
     * This path does not call initSplashAd, which onCreate skipped while the privacy dialog was
     * needed.
     */
    private fun onPrivacyAgreed() {
        Sly.postMessage(PrivacyAgreeEvent())
        // 1. 标记已展示隐私弹窗
        StatisticManager.instance.markPrivacyDialogShown()
        // 2. 将本地隐私策略更新到最新版本
        Axis.getService(SettingService::class.java)?.apply {
            agreeLatestPrivacyPolicy()
            StatisticManager.init(RuntimeInfo.getAppContext())
            reportAgreePrivacy("160024", System.currentTimeMillis())
        }
        // 3. ab 请求
        showLoadingAndWaitForABTestResult()
    }

    /**
     * True if either the main privacy dialog or the follow-up tips dialog is currently visible.
     */
    private fun isDialogShowing(): Boolean {
        return (privacyDialog != null && privacyDialog!!.isShowing()) || (privacyTipsDialog != null && privacyTipsDialog!!.isShowing())
    }

    private fun needShowBasicFeature(): Boolean {
        return PreferenceUtil.getBooleanByResIdOr(
            com.ai.marki.common.R.string.common_sp_need_show_basic_feature_fragment,
            false
        )
    }

    /**
     * Called from every onStart, so the isDialogShowing check stops a second dialog when the user
     * comes back to the screen. The basic-feature preference takes precedence over the privacy
     * dialog. The privacy freshness check is started on IO and is not awaited before the dialog is
     * shown.
     */
    private fun showUserPrivacyDialogIfNeed() {
        if (isDialogShowing()) {
            // Dialog already showing, do nothing
            return
        }

        // Check if basic feature fragment should be shown
        if (needShowBasicFeature()) {
            val activity = activity
            if (activity is MainActivity) {
                TaggedLog.info("StartFragment", "showUserPrivacyTipsDialog: Open basic feature page.")
                activity.showBasicFeatureFragment()
            }
            return
        }

        // Show privacy dialog if needed
        if (StatisticManager.instance.needShowPrivacyDialog()) {
            lifecycleScope.launch(Dispatchers.IO) {
                Axis.getService(SettingService::class.java)?.checkIfPrivacyUpToDate()
            }
            showUserPrivacyDialog()
        }
    }

    /**
     * Kept as fields so the same listener instances are handed to StartViewCreator whenever the ad
     * buttons are added.
     */
    private val topClickListener = View.OnClickListener { onTopButtonClick() }
    private val bottomClickListener = View.OnClickListener { onBottomInviteClick() }
    private val closeClickListener = View.OnClickListener { onCloseClick() }
    private val complainBtnClick = View.OnClickListener { onComplainClick() }

    /** 兜底跳转任务  7 **/
    private val jumpMainRunnable = Runnable { onJumpMainFallback() }

    /** 未拉成功跳转任务  8 **/
    private val configTimeoutRunnable = Runnable { onBizAdConfigTimeout() }

    /** AdLoad 超时后的兜底任务  9 **/
    private val loadTimeoutRunnable = Runnable { onBizAdLoadTimeout() }

    /** AdStatus 超时后的兜底任务  10 **/
    private val statusTimeoutRunnable = Runnable { onBizAdStatusTimeout() }

    /** 兜底广告 AdStatus 超时后的兜底任务  11 **/
    private val showTimeoutRunnable = Runnable { onBizAdStatusTimeoutFallback() }

    /** 动态广告 AdStatus 展示超时后的兜底任务  12 **/
    private val showTimeoutFallbackRunnable = Runnable { onBizAdShowTimeoutFallback() }

    /**
     * 动态广告 AdStatus 展示超时后的兜底任务
     */
    private fun onBizAdShowTimeoutFallback() {
        // Posted on AD_SHOW_STATUS for adShowMaxDuration seconds. Every jumpToCamera call removes
        // it, so it fires only if nothing else jumped first.
        TaggedLog.error(
            "SplashAd_StartFragment",
            "bizAdShowTimeoutRunnableFallback 广告展示的超时兜底逻辑"
        )
        jumpToCamera(true,12)
    }

    /**
     *  兜底广告 AdStatus 超时后的兜底任务
     */
    private fun onBizAdStatusTimeoutFallback() {
        // Fires 2.5 s after tryShowFallbackAd obtained a preloader, unless a show or terminal
        // status removed it first; it tries no further fallback.
        TaggedLog.error(
            "SplashAd_StartFragment",
            "bizAdStatusTimeoutRunnable 兜底广告 AdStatus的超时兜底任务"
        )
        jumpToCamera(true,11)
    }

    /**
     *  AdStatus 超时后的兜底任务
     */
    private fun onBizAdStatusTimeout() {
        // Fires when 2.5 s pass after a loaded ad without a show or terminal status. The open show
        // traces are closed before the fallback attempt.
        TaggedLog.error(
            "SplashAd_StartFragment",
            "bizAdStatusTimeoutRunnable AdStatus的超时兜底任务"
        )
        // 结束trace
        AppLaunchTrace.endPoint("ad_grm_show")
        AppLaunchTrace.endPoint("ad_csj_show")
        AppLaunchTrace.endPoint("ad_pangle_show")
        AppLaunchTrace.endPoint("ad_taku_show")
        AppLaunchTrace.endPoint("ad_local_show")
        // Jumps only when tryShowFallbackAd reports that no fallback took over.
        if (!tryShowFallbackAd()) {
            jumpToCamera(true,10)
        }
    }

    /**
     *  AdLoad 超时后的兜底任务
     */
    private fun onBizAdLoadTimeout() {
        TaggedLog.error(
            "SplashAd_StartFragment",
            "bizAdLoadTimeoutRunnable AdLoad的超时兜底任务"
        )
        // Fires 6 s after loadSplashAd was requested if onSplashAdLoaded never ran.
        if (!tryShowFallbackAd()) {
            jumpToCamera(true,9)
        }
    }

    /**
     *  热启动时广告SDK初始化失败并且没有回调的超时保底任务
     */
    private fun onBizAdConfigTimeout() {
        // Fires 5 s after initSplashAd unless the ready observer removed it. The observer returns
        // early when the SDK is not initialised and skips that removal, so in that case this still
        // fires.
        TaggedLog.error(
            "SplashAd_StartFragment",
            "bizAdConfigTimeoutRunnable 热启动时广告SDK初始化失败并且没有回调的超时保底任务"
        )
        if (!tryShowFallbackAd()) {
            jumpToCamera(true,8)
        }
    }

    private fun tryShowFallbackAd(): Boolean {
        // Returns whether a fallback ad now owns the flow. A disabled fallback returns false, so
        // the caller jumps. A repeat call after the first attempt returns true without retrying,
        // so that caller does not jump. isFallbackAdTried is set before the activity check, so a
        // detached fragment returns false and still counts as tried.
        if (!PangleAdInitializer.shouldUseFallback()) {
            return false
        }
        if (isFallbackAdTried) {
            return true
        }
        val adManager = SplashAdManager.instance
        TaggedLog.info(
            "SplashAd_StartFragment",
            "尝试展示兜底广告 mIsWhiteFallbackAd=${adManager.getWhiteFallbackLiveData().value}"
        )
        isFallbackAdTried = true
        // The last argument uses value != false, so an unset (null) white-fallback value is passed
        // as true.
        val splashPreloader = SplashPreloadManager.instance.tryShowAd(
            activity ?: return false,
            adContainer,
            mViewModel.fallbackAdListener,
            isHotSplash(),
            adManager.getWhiteFallbackLiveData().value != false
        )
        mViewModel.splashPreloader = splashPreloader
        // The 2.5 s showTimeoutRunnable is armed only when a preloader was returned; a show or
        // terminal status cancels it.
        if (mViewModel.splashPreloader != null) {
            // 延长超时兜底
            TaskExecutor.mainHandler.postDelayed(
                showTimeoutRunnable,
                2500L
            )
        }
        return mViewModel.splashPreloader != null
    }

    private fun isHotSplash(): Boolean {
        // A hot start is identified purely by the host activity type, which is then passed to the
        // ad loaders.
        return activity is HotSplashActivity
    }

    /**
     *  兜底跳转任务
     */
    private fun onJumpMainFallback() {
        // Posted 300 ms after the layout listener in jumpAfterLayout. Whichever of the two wins
        // compareAndSet jumps and the other returns. Reaching this runnable is reported as an
        // exception.
        if (!hasJumped.compareAndSet(false, true)) return
        StatisticManager.instance.reportException(IllegalStateException("jumpMainRunnable start"))
        Log.d(
            "AppStartUpLogo",
            "触发 兜底方案"
        )
        jumpToCamera(true,7)
    }

    private fun initSplashAd() {
        try {
            // Runs from onCreate only when no privacy dialog is needed and the launch is not a
            // recall push. The config request, the white-fallback fetch and the 5 s config timeout
            // all start before the observers are attached. Because this fragment is the lifecycle
            // owner, callbacks arrive only while it is at least started.
            val adManager = SplashAdManager.instance
            TaggedLog.warn(
                "SplashAd_StartFragment",
                "StartFragment 页面 onCreate initSplashAd,广告sdk初始化成功:${adManager.isAdSdkInitLoadSuccess()} 热启动：${isHotSplash()}"
            )
                // 发送黏性事件
            adManager.setNeedPostStickyData(true)

            mViewModel.loadBizSplashAdConfig()
            // 保底广告配置
            adManager.fetchWhiteFallback()

            // 热启动配置超时处理
            TaskExecutor.mainHandler.postDelayed(configTimeoutRunnable, 5000L)

            // 监听广告加载信号
            val bizSplashAdConfigObservable = mViewModel.splashAdReady()
            // A true signal with an attached fragment starts the real load. It first preloads the
            // fallback if that is enabled. Then, if the SDK has initialised, it arms the 6 s load
            // timeout before calling loadSplashAd, so a silent SDK still ends in a jump. False or
            // null jumps after layout with no ad. Any exception forces an immediate jump with
            // from=5.
            bizSplashAdConfigObservable.observe(this@StartFragment) { loadAd ->
                try {
                    TaggedLog.error(
                        "SplashAd_StartFragment",
                        "收到广告加载通知 bizSplashAdConfigObservable loadAd=$loadAd,${Thread.currentThread().name}"
                    )
                    if (loadAd == true && activity != null) {
                        if (PangleAdInitializer.shouldUseFallback()) {
                            // 执行预加载
                            SplashPreloadManager.instance.preload(requireActivity())
                        }
                        if (!adManager.isAdSdkInitLoadSuccess()) {
                            TaggedLog.error(
                                "SplashAd_StartFragment",
                                "收到广告加载通知,但广告sdk未初始化完成"
                            )
                            return@observe
                        } else {
                            TaskExecutor.mainHandler.postDelayed(loadTimeoutRunnable, 6000L)
                            mViewModel.loadSplashAd(requireActivity(), isHotSplash())
                        }
                    } else {
                        jumpAfterLayout(false)
                    }
                    // Reached on both the load path and the no-ad path, so the config timeout is
                    // cancelled once the ready signal arrives, except after the early return
                    // above.
                    TaskExecutor.mainHandler.removeCallbacks(configTimeoutRunnable)
                } catch (e: Exception) {
                    TaggedLog.error(
                        "SplashAd_StartFragment",
                        "收到广告加载通知 bizSplashAdConfigObservable Exception ${e.message}"
                    )
                    jumpAfterLayout(true)
                }
            }
            // 监听广告加载回调
            mViewModel.adLiveData.observe(this@StartFragment) { ad ->
                    onSplashAdLoaded(ad)
                }

            // 监听广告状态变化
            mViewModel.adStatusLiveData.observe(this@StartFragment) { status ->
                    onSplashAdStatusChanged(status)
                }
        } catch (e: Exception) {
            TaggedLog.error("SplashAd_StartFragment", "initListener Exception ${e.message}")
        }
    }

    /**
     * 处理广告加载回调
     */
    private fun onSplashAdLoaded(ad: MarkiAdWrapper<*>?) {
        TaggedLog.error(
            "SplashAd_StartFragment",
            "收到广告加载完成通知 mSplashAdLiveData ad=$ad,gmSplashAd.isReady ${ad?.isReady2()}"
        )
        // Clears the 6 s load timeout and arms the 2.5 s status timeout; from here on the flow
        // waits for adStatusLiveData.
        TaskExecutor.mainHandler.removeCallbacks(loadTimeoutRunnable)

        // 启动 AdStatus 超时控制
        TaskExecutor.mainHandler.postDelayed(statusTimeoutRunnable, 2500L)

        // A null wrapper or a null inner ad tries the fallback and jumps with from=1 if none
        // starts. An inner ad of a type other than the three below is left alone here, so the
        // status timeout decides what happens.
        val mAdView = ad?.ad
        if (mAdView != null) {
            // 根据广告类型处理展示
            when (mAdView) {
                is CSJSplashAd -> {
                    AppLaunchTrace.recordPoints("ad_pangle_show")
                    // Display is deferred through the container's post, so it runs on the UI
                    // thread after this observer callback returns.
                    adContainer?.post {
                        showCsjSplashAd(mAdView)
                    }
                }

                is ATSplashAd -> {
                    // 根据 error code 判断是否超时
                    if (ad.errCode == TakuSplashAdLoader.TIMEOUT_CODE && !ad.isReady2()) {
                        TaggedLog.error(
                            "SplashAd_StartFragment",
                            "收到广告加载完成通知 超时且没有加载到广告"
                        )
                        // 超时且资源未加载，触发兜底广告
                        if (!tryShowFallbackAd()) {
                            jumpToCamera(true,1)
                        }
                    } else {
                        // A non-timeout error code, or a ready ad, goes on to display;
                        // showAtSplashAd does nothing if the as? cast fails.
                        AppLaunchTrace.recordPoints("ad_taku_show")
                        adContainer?.post {
                            showAtSplashAd(mAdView)
                        }
                    }
                }

                is LocalSplashAd -> {
                    // 根据 error code 判断是否超时
                    if (ad.errCode == TakuSplashAdLoader.TIMEOUT_CODE && !ad.isReady2()) {
                        TaggedLog.error(
                            "SplashAd_StartFragment",
                            "local 收到广告加载完成通知 超时且没有加载到广告"
                        )
                        // Unlike the Taku branch, a timed-out local ad jumps directly without
                        // trying the fallback ad.
                        jumpToCamera(true,1)
                    } else {
                        AppLaunchTrace.recordPoints("ad_local_show")
                        adContainer?.post {
                            showLocalSplashAd(mAdView)
                        }
                    }
                }
            }
        } else {
            // 广告加载失败（mAdView 为 null），尝试兜底
            if (!tryShowFallbackAd()) {
                jumpToCamera(true,1)
            }
        }
    }

    /**
     * 处理广告状态变化
     */
    private fun onSplashAdStatusChanged(currentStatus: String?) {
        TaggedLog.error(
            "SplashAd_StartFragment",
            "收到广告状态通知 mSplashAdStatusLiveData $currentStatus"
        )
        // Statuses are plain strings from the ViewModel, and onCusSplashAdClose and
        // onCusSplashAdShow may post them too. Null or unknown values match no branch and do
        // nothing.
        when (currentStatus) {
            "AD_CLICKED_STATUS" -> {
                // A click does not jump here; the flag makes the next onResume jump with from=4
                // when the user returns. If the ad was already shown, it is destroyed now and the
                // container is emptied through post.
                isAdClicked = true
                // 已展示时收到点击，提前清理广告
                if (isAdShown) {
                    mViewModel.destroyAd()
                    adContainer?.post { clearAdContainer() }
                }
                AppLaunchTrace.endPoint("ad_grm_show")
                AppLaunchTrace.endPoint("ad_csj_show")
                AppLaunchTrace.endPoint("ad_pangle_show")
                AppLaunchTrace.endPoint("ad_taku_show")
                AppLaunchTrace.endPoint("ad_local_show")
            }

            "AD_SHOW_STATUS" -> {
                isAdShown = true
                // Each activity ?: return and container ?: return leaves the whole method. If the
                // fragment is detached or a container is missing, the remaining buttons are not
                // added, and the timeout removals and max-duration timer below are skipped too.
                StartViewCreator.addFreeTipBtn(
                    activity ?: return,
                    adContainer ?: return,
                    mViewModel.currentAdnName,
                    topClickListener
                )
                StartViewCreator.addAiModelStatement(activity ?: return, bottomContainer ?: return, bottomClickListener)
                StartViewCreator.addComplainBtn(
                    activity ?: return,
                    bottomContainer ?: return,
                    mViewModel.currentAdnName,
                    complainBtnClick
                )
                // 添加关闭按钮
                StartViewCreator.addCloseBtn(
                    activity ?: return,
                    adContainer ?: return,
                    closeClickListener
                )

                // 已展示，移除 AdStatus 超时任务
                TaskExecutor.mainHandler.removeCallbacks(statusTimeoutRunnable)
                TaskExecutor.mainHandler.removeCallbacks(showTimeoutRunnable)
                // The maximum show time is in seconds; for example, 5 arms
                // showTimeoutFallbackRunnable for 5000 ms. Zero or a negative value leaves the
                // shown ad without this cap.
                val adShowMaxDuration = SplashAdShowRec.getAdShowMaxDuration()
                TaggedLog.error(
                    "SplashAd_StartFragment",
                    "adShowMaxDuration $adShowMaxDuration s"
                )
                if (adShowMaxDuration > 0) {
                    TaskExecutor.mainHandler.postDelayed(
                        showTimeoutFallbackRunnable,
                        adShowMaxDuration * 1000L
                    )
                }
            }

            "AD_DISMISS_STATUS", "AD_SKIP_STATUS", "AD_SHOW_FAIL_STATUS" -> {
                // 广告展示结束或失败，跳转
                TaggedLog.info("SplashAd_StartFragment", "广告展示结束, $currentStatus")
                AppLaunchTrace.endPoint("ad_grm_show")
                AppLaunchTrace.endPoint("ad_csj_show")
                AppLaunchTrace.endPoint("ad_pangle_show")
                AppLaunchTrace.endPoint("ad_taku_show")
                AppLaunchTrace.endPoint("ad_local_show")
                // Both status timeouts are cancelled before the jump with from=3. SkipFlag is set
                // only for AD_SKIP_STATUS, after the jump has been requested.
                TaskExecutor.mainHandler.removeCallbacks(statusTimeoutRunnable)
                TaskExecutor.mainHandler.removeCallbacks(showTimeoutRunnable)
                jumpToCamera(true,3)
                // 如果用户跳过了开屏广告
                if (currentStatus == "AD_SKIP_STATUS") {
                    SkipFlag.instance.skip = true
                }
            }
        }
    }

    /**
     * 自定义广告关闭后的处理
     */
    @MessageBinding(scheduler = 0)
    fun onCusSplashAdClose(event: CusSplashAdCloseEvent) {
        // 延迟 0.5 秒检查是否已收到广告状态通知
        TaskExecutor.mainHandler.postDelayed({
            // Runs 500 ms after the close event so the SDK's own terminal status can arrive first.
            // If none of the three terminal statuses is current, a dismiss is posted, and
            // onSplashAdStatusChanged turns it into a jump with from=3.
            if (listOf(
                    "AD_DISMISS_STATUS",
                    "AD_SHOW_FAIL_STATUS",
                    "AD_SKIP_STATUS"
                ).contains(mViewModel.adStatusLiveData.value)
            ) {
                TaggedLog.info(
                    "SplashAd_StartFragment",
                    "自定义广告关闭了,0.5秒后已经收到广告状态通知，忽略走自己的状态逻辑"
                )
            } else {
                TaggedLog.error(
                    "SplashAd_StartFragment",
                    "自定义广告关闭了,但是0.5秒后还没有收到广告状态通知，走自己的状态逻辑"
                )
                mViewModel.adStatusLiveData.postValue("AD_DISMISS_STATUS")
            }
        }, 500)
    }

    /**
     * 自定义广告展示后 0.5 秒仍未收到广告状态通知时，补发展示状态
     */
    @MessageBinding(scheduler = 0)
    fun onCusSplashAdShow(event: CusSplashAdShowEvent) {
        TaskExecutor.mainHandler.postDelayed({
            // Null and empty both mean no status yet. The posted AD_SHOW_STATUS adds the buttons
            // and arms the max-duration timer as a real one would. Any other current value is left
            // as it is.
            if (mViewModel.adStatusLiveData.value == "" || mViewModel.adStatusLiveData.value == null) {
                TaggedLog.info(
                    "SplashAd_StartFragment",
                    "自定义广告展示了,但是0.5秒后还没有收到广告状态通知，走自己的状态逻辑"
                )
                mViewModel.adStatusLiveData.postValue("AD_SHOW_STATUS")
            } else {
                TaggedLog.info(
                    "SplashAd_StartFragment",
                    "自定义广告展示了,但是0.5秒后已经收到广告状态通知，忽略走自己的状态逻辑 ${mViewModel.adStatusLiveData.value}"
                )
            }
        }, 500)
    }

    /**
     * 监听全局事件，拦截广告跳转
     */
    @MessageBinding(scheduler = 0)
    fun onBlockJum(event: AdJumpBlockEvent) {
        // 只有广告展示或点击时才需要跳转
        val status = mViewModel.adStatusLiveData.value
        // The jump is forced (from=13) only while the ad is shown or clicked; before display, or
        // once the status has moved on, the event is ignored.
        if (status == "AD_SHOW_STATUS" || status == "AD_CLICKED_STATUS") {
            TaggedLog.info(
                "SplashAd_StartFragment",
                "onBlockJum 广告已展示或点击，跳转到 Camera"
            )
            jumpToCamera(true,13)
        } else {
            TaggedLog.info(
                "SplashAd_StartFragment",
                "onBlockJum 广告未展示或点击，忽略跳转"
            )
        }
    }

    /**
     * 监听行业页关闭事件，跳转相机
     */
    @MessageBinding(scheduler = 0)
    fun onIndustryPageClose(event: CloseIndustryPageEvent){
        TaggedLog.info(
            "StartFragment",
            "onIndustryPageClose"
        )
        // Jumps unconditionally with from=14, whatever the current ad status.
        jumpToCamera(true,14)
    }

    /**
     * The hand-off point for every exit path. from tags the caller in the log with 1 to 14,
     * matching the numbers noted on the runnables. It does not set hasJumped itself, and a
     * non-forced call returns unless hasJumped is already true.
     */
    private fun jumpToCamera(isForceJump: Boolean,from: Int) {
        if (!isForceJump && !hasJumped.get()) {
            return
        }
        val nowTime = System.currentTimeMillis()
        val costTime = nowTime - startTime
        TaggedLog.info(
            "SplashAd_StartFragment",
            "start cost time: $costTime"
        )
        AppLaunchTrace.endPoint("start_frag")
        // 移除强制兜底跳转
        TaskExecutor.mainHandler.removeCallbacks(showTimeoutFallbackRunnable)
        // For MainActivity, the trace pause flag is cleared and the camera session starts in
        // place. HotSplashActivity is simply finished. Any other host, or a non-forced call with
        // hasJumped set, falls through to posting JumpCameraFragmentEvent.
        if (isForceJump) {
            val activity = activity
            if (activity is MainActivity) {
                TaggedLog.info(
                    "SplashAd_StartFragment",
                    "toReplaceCameraFragment from=$from"
                )
                AppLaunchTrace.setStartFragAheadPause(false)
                activity.startCameraSession()
                return
            } else if (activity is HotSplashActivity) {
                TaggedLog.info(
                    "SplashAd_StartFragment",
                    "HotSplashActivity finish"
                )
                activity.finish()
                return
            }
        }
        TaggedLog.info(
            "SplashAd_StartFragment",
            "JumpCameraFragmentEvent from=$from"
        )
        Sly.postMessage(JumpCameraFragmentEvent())
    }

    /**
     * Forced calls jump at once with from=5, and an empty logo URL jumps at once with from=2.
     * Otherwise the jump waits for the next global layout of the content view, with
     * jumpMainRunnable 300 ms later as a backstop. If contentView is null, no listener is
     * registered and only the backstop remains.
     */
    private fun jumpAfterLayout(isForceJump: Boolean) {
        if (isForceJump) {
            jumpToCamera(true,5)
            return
        }
        if (mLogoURL.isNullOrEmpty()) {
            jumpToCamera(true,2)
        } else {
            contentView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    @Suppress("DEPRECATION")
                    contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    if (!hasJumped.compareAndSet(false, true)) return
                    Log.d(
                        "AppStartUpLogo",
                        "onGlobalLayout ${RuntimeInfo.launchState}"
                    )
                    jumpToCamera(true,6)
                }
            })
            TaskExecutor.mainHandler.postDelayed(jumpMainRunnable, 300L)
        }
    }

    override fun onAttach(context: Context) {
        TaggedLog.info("StartFragment", "AppLaunchTrace StartFragment onAttach")
        super.onAttach(context)
        // Starts the start_frag trace that jumpToCamera ends.
        AppLaunchTrace.recordPoints("start_frag")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TaggedLog.info("StartFragment", "AppLaunchTrace StartFragment onCreate")
        // Recorded before super.onCreate so the cost logged by jumpToCamera includes the whole
        // creation.
        this.startTime = System.currentTimeMillis()
        TimeTracer.begin("StartFragment onCreate")
        super.onCreate(savedInstanceState)
        // push 启动逻辑
        val isRecallPushAction: Boolean = isRecallPush()
        Log.i(
            "StartFragment",
            "isRecallPushAction: $isRecallPushAction"
        )

        // 无需展示隐私弹窗时，push 启动直接跳转，否则加载开屏广告
        if (!StatisticManager.instance.needShowPrivacyDialog()) {
            // A recall push skips the ad entirely and jumps during onCreate, before the content
            // view exists. While the privacy dialog is pending, neither happens and the launch is
            // only marked as first.
            if (isRecallPushAction) {
                jumpAfterLayout(true)
            } else {
                // 开屏广告
                initSplashAd()
            }
        } else {
            // 标记首次启动
            AppLaunchTrace.setFirstLaunchApp(true)
        }
        // 订阅事件
        Sly.subscribe(this)
        TimeTracer.end("StartFragment onCreate")
    }

    override fun getLayoutResId(): Int = -1

    override fun isLoadingEnabled(): Boolean = false

    override fun onCreateContentView(inflater: LayoutInflater): View? {
        // A StartView prepared by Camera2Service is reused when available; otherwise one is built
        // synchronously. The four view references used by the logo, ad and button code come from
        // it and stay null until this runs.
        startView = (Axis.getService(Camera2Service::class.java)?.getStartView()
            ?: run {
                Log.d(
                    "AppBootMagicBox",
                    "startContentView async null"
                )
                StartViewCreator.createStartView(requireContext())
            }).also {
                logoView = it.logoImage
                logoContainer = it.logoLayout
                bottomContainer = it.adBottomView
                adContainer = it.adView
            }
        Log.d(
            "AppBootMagicBox",
            "startContentView async ok"
        )
        return startView!!.contentView
    }

    override fun onStart() {
        TaggedLog.info("StartFragment", "AppLaunchTrace StartFragment onStart")
        // The privacy check runs on every start, not only the first, relying on isDialogShowing to
        // avoid duplicate dialogs.
        super.onStart()
        // 检查是否需要显示隐私政策弹窗
        showUserPrivacyDialogIfNeed()
    }

    override fun onResume() {
        TaggedLog.info("StartFragment", "AppLaunchTrace StartFragment onResume")
        TimeTracer.begin("StartFragment onResume")
        super.onResume()
        Sly.postMessage(StartFragmentLifecycleEvent("on_resume"))
        // The display config and the logo are applied again on every resume, not once.
        applyDisplayConfig()
        StartupMetrics.instance.reportStartFragmentResume()
        setupStartUpLogo()
        TimeTracer.end("StartFragment onResume")

        // 点击广告或按钮后返回时，跳转到主页面
        if (isAdClicked) {
            TaggedLog.info("SplashAd_StartFragment", "start onResume goToMain")
            // Cleared before jumping, so later resumes do not jump again through this path unless
            // a new click sets it.
            isAdClicked = false
            jumpToCamera(true,4)
        }
    }

    override fun onPause() {
        TaggedLog.info("StartFragment", "AppLaunchTrace StartFragment onPause")
        super.onPause()
        // Marks the trace as paused early; jumpToCamera clears this again when it starts the
        // camera session in MainActivity.
        AppLaunchTrace.setStartFragAheadPause(true)
    }

    override fun onStop() {
        TaggedLog.info("StartFragment", "AppLaunchTrace StartFragment onStop")
        super.onStop()
        Sly.postMessage(StartFragmentLifecycleEvent("on_stop"))
    }

    override fun onDestroy() {
        // Teardown order: dismiss the feedback dialog, announce destruction, detach the ready
        // observer, reset SplashAdManager's load and white-fallback data and turn off sticky
        // posting, which initSplashAd turned on. Then destroy the ad and unsubscribe, and finally
        // cancel every pending runnable so none fires after the fragment is gone.
        super.onDestroy()
        val instance = SplashAdManager.instance
        TaggedLog.info("StartFragment"
            , "AppLaunchTrace StartFragment onDestroy mIsWhiteFallbackAd=${instance.getWhiteFallbackLiveData().value}")

        feedbackDialog?.let {
            if (it.isShowing()) {
                TaggedLog.info("AdScreenShot"
                    , "SplashAd onDestroy AlertDialog dismiss")
                it.dismiss()
            }
        }
        Sly.postMessage(StartFragmentLifecycleEvent("on_destroy"))
        // 1. 解除观察者关联
        mViewModel.splashAdReady().removeObservers(this)

        // 开屏配置重置
        instance.resetLoadAdLiveData()

        // 重置兜底广告
        instance.resetWhiteFallbackLiveData()
        instance.setNeedPostStickyData(false)

        destroyAd()
        TaskExecutor.mainHandler.removeCallbacks(jumpMainRunnable)
        TaskExecutor.mainHandler.removeCallbacks(configTimeoutRunnable)
        TaskExecutor.mainHandler.removeCallbacks(loadTimeoutRunnable)
        TaskExecutor.mainHandler.removeCallbacks(statusTimeoutRunnable)
        TaskExecutor.mainHandler.removeCallbacks(showTimeoutRunnable)
        TaskExecutor.mainHandler.removeCallbacks(showTimeoutFallbackRunnable)
        AppBootMagicBox.recycle()
    }

    /**
     * Sets isAdClicked so the next onResume jumps with from=4, and closes the open ad traces. It
     * then opens the configured bottom link, or the default detail page with argument 11 when none
     * is configured.
     */
    private fun onBottomInviteClick() {
        mViewModel.onFreeBarClick() // 点击上报
        isAdClicked = true // 标记点击，结束开屏广告

        AppLaunchTrace.endPoint("ad_grm_show")
        AppLaunchTrace.endPoint("ad_csj_show")
        AppLaunchTrace.endPoint("ad_pangle_show")
        AppLaunchTrace.endPoint("ad_taku_show")
        AppLaunchTrace.endPoint("ad_local_show")
        // 跳转链接 (配置下发 -> 兜底默认)
        val config = SplashAdSwitchConfig.getConfig()
        val jumpLink = config?.bottomButtonJumpLink

        TaggedLog.info(
            "StartFragment",
            "bottomInviteBtnClick jump link: $jumpLink"
        )

        if (!jumpLink.isNullOrEmpty()) {
            Router.navigateNative(requireContext(), jumpLink)
        } else {
            // 默认跳转 11
            Axis.getService(TeamFlutterService::class.java)
                ?.toOneYuanAdRemovalDetailPage(requireContext(), "11")
        }

    }

    /**
     * Unlike the other buttons, this jumps immediately with from=6 instead of waiting for
     * onResume. isAdClicked is still set, so if onResume runs afterwards it jumps again with
     * from=4.
     */
    private fun onCloseClick() {
        TaggedLog.info(
            "SplashAd_StartFragment",
            "StartFragment closeBtnClick"
        )
        // 标记点击
        isAdClicked = true
        SplashAdReporter.reportSplashClick(AdType.SPLASH)

        AppLaunchTrace.endPoint("ad_grm_show")
        AppLaunchTrace.endPoint("ad_csj_show")
        AppLaunchTrace.endPoint("ad_pangle_show")
        AppLaunchTrace.endPoint("ad_taku_show")
        AppLaunchTrace.endPoint("ad_local_show")

        jumpToCamera(true,6)
    }

    private fun onComplainClick() {
        // Creates the dialog once and reuses it afterwards. Choice 0 sends feedback without a
        // screenshot and 1 with one, each after dismissing the dialog. If the activity is gone,
        // only a warning is logged.
        val isActivityExist = activity?.isActivityAlive()
        if (activity != null && isActivityExist == true) {
            TaggedLog.info("AdScreenShot"
                , "SplashAd toFeedback AlertDialog show")
            // 1. 创建/展示对话框
            if (feedbackDialog == null) {
                feedbackDialog =
                    CommonAlertDialog(requireActivity(), false, 0.85f).apply {
                        setTitleRes(com.ai.marki.common.R.string.common_willing_provide_screenshot_evidence)
                        setContentRes(com.ai.marki.common.R.string.common_screenshot_complaints_only)
                        setLeftTextRes(com.ai.marki.common.R.string.common_no)
                        setRightTextRes(com.ai.marki.common.R.string.common_yes)
                        setClickListener { view, which ->
                            when (which) {
                                0 -> {
                                    dismiss()
                                    sendFeedbackWithScreenshot(false)
                                }

                                1 -> {
                                    dismiss()
                                    sendFeedbackWithScreenshot(true)
                                }
                            }
                        }
                    }
            }
            feedbackDialog?.show()
        } else {
            TaggedLog.warn("AdScreenShot"
                , "SplashAd toFeedback AlertDialog show isActivityExist=${activity?.isActivityAlive()}")
        }
    }

    /**
     * 生成截图并跳转到反馈页
     */
    internal fun sendFeedbackWithScreenshot(isShareScreenShot: Boolean) {
        // Returns early if the activity is gone or there is no ad container. A screenshot is saved
        // as a PNG in the temp cache directory under a millisecond-timestamp name. Any failure on
        // that path gives a null path, and the feedback page then opens with an empty picture
        // list.
        try {
            // 异常兜底
            if (activity?.isActivityAlive() != true || adContainer == null) {
                TaggedLog.warn("AdScreenShot"
                    , "SplashAd toFeedback 1 isActivityExist=${activity?.isActivityAlive()} || mAdView==null ${adContainer == null}")
                return
            }
            val screenPath = if (isShareScreenShot) {
                // 生成截图
                val bitmap = startView?.contentView?.drawToBitmap()
                if (bitmap != null
                    && bitmap.width > 0
                    && bitmap.height > 0
                    && !bitmap.isRecycled) {
                    val pathDir = AppCacheFileUtil.getCacheDir("temp")
                    if (pathDir != null && pathDir.exists()) {
                        val fileName = "${System.currentTimeMillis()}.png"
                        val path = "${pathDir.absolutePath}/$fileName"
                        if (BitmapUtil.saveBitmap(
                                bitmap
                                , path
                                , 100
                                , Bitmap.CompressFormat.PNG)
                        ) {
                            path
                        } else null
                    } else null
                } else null
            } else null

            // The click is reported and isAdClicked is set even when no screenshot was saved, so
            // returning to this screen triggers the onResume jump.
            mViewModel.onComplainClick() // 点击上报
            isAdClicked = true // 标记点击，结束开屏广告

            val pics = ArrayList<String>()
            if (!screenPath.isNullOrEmpty()) {
                pics.add(screenPath)
            }
            // 跳转
            if (activity?.isActivityAlive() == true) {
                TaggedLog.info("AdScreenShot"
                    , "SplashAd toFeedback screenShot=$isShareScreenShot, path=$screenPath")
                Axis.getService(FeedbackService::class.java)
                    ?.toFeedback(requireActivity(), 5, mViewModel.currentAdnName, 0, "", pics)
            } else {
                TaggedLog.warn("AdScreenShot"
                    , "SplashAd toFeedback 2 isActivityExist=${activity?.isActivityAlive()} || mAdView==null ${adContainer == null}")
            }
        } catch (e: Exception) {
            TaggedLog.error(
                "AdScreenShot",
                "SplashAd toFeedback fail",
                e
            )
        }
    }

    /**
     * Same flow as the bottom button: set isAdClicked, close the traces, then open the configured
     * top link or the default detail page with argument 1.
     */
    private fun onTopButtonClick() {
        mViewModel.onFreeBarClick() // 点击上报
        isAdClicked = true // 标记点击，结束开屏广告

        AppLaunchTrace.endPoint("ad_grm_show")
        AppLaunchTrace.endPoint("ad_csj_show")
        AppLaunchTrace.endPoint("ad_pangle_show")
        AppLaunchTrace.endPoint("ad_taku_show")
        AppLaunchTrace.endPoint("ad_local_show")

        // 1. 详情页逻辑
        val config = SplashAdSwitchConfig.getConfig()
        val jumpLink = config?.topButtonJumpLink

        if (!jumpLink.isNullOrEmpty()) {
            Router.navigateNative(requireContext(), jumpLink)
        } else {
            // 默认跳转 1
            Axis.getService(TeamFlutterService::class.java)
                ?.toOneYuanAdRemovalDetailPage(requireContext(), "1")
        }
    }

    companion object
}
