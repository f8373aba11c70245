/*
 * Loads several non-standard ad sources at once, ranks the ones that loaded by ecpm, and shows
 * them one after another in one container, sending win and loss notices to each source's loader.
 * startCarousel resolves per-source bid configs. startMultiSourceLoad then creates one loader per
 * source: fixed-price deferred sources join the ranking at their configured price without loading,
 * and the rest load into hidden temporary containers and count down a shared latch. An IO
 * coroutine waits up to 6 seconds on the latch, after which performCarouselBidding sorts the
 * successes and fills the pending queue, and showNextCandidate renders the head of that queue on
 * the main thread. The inner CallbackAdapter turns each source's first show into a win notice plus
 * a delayed next round posted on the container; destroy sets a flag that every callback checks and
 * clears the shared state.
 */
package com.ai.marki.common.gromore.nonstandard

import ads.common.SplashAd2
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.marki.common.gromore.customadn.baidu.BaiduNonStandardLoader
import com.ai.marki.common.gromore.customadn.beizi.BeiZiNonStandardLoader
import com.ai.marki.common.gromore.customadn.jiguang.JiguangNonStandardLoader
import com.ai.marki.common.gromore.customadn.valnolix.ValnoLixNonStandardLoader
import com.ai.marki.common.gromore.customadn.taku.TakuNonStandardLoader
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.protobuf.NonStandardAdBidMode
import com.ai.marki.protobuf.NonStandardAdSourceConf
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 非标广告轮播管理器
 *
 * 多个非标广告源并发加载，按 ecpm 降序排序后逐个轮播展示，
 * 并负责向各广告源发送竞胜/竞败通知。
 */
class NonStandardCarouselManager : NonStandardAdSession {

    // ================================ 内部内存缓存 ================================
    // 当前竞价成功待展示的广告候选（竞价结束后填充，逐个轮播展示）
    private val pendingCandidates = ArrayDeque<BiddingResult>()
    // ================================ 核心成员变量 ================================

    /** 当前广告位 */
    private var adPosition: NonStandardPos = NonStandardPos.NONSTANDARD_MAIN_ALL

    /** 每个广告源的竞价结果 */
    private val biddingResults = ConcurrentHashMap<PreLoaderType, BiddingResult>()

    /** 每个广告源的加载器 */
    private val loaders = ConcurrentHashMap<PreLoaderType, SplashAd2>()

    /** 已展示过的广告源 */
    private val shownSources = LinkedHashSet<PreLoaderType>()

    /** 已发送过竞败通知的广告源 */
    private val lossNotifiedSources = LinkedHashSet<PreLoaderType>()

    /** 当前正在轮播展示的广告候选 */
    @Volatile
    private var currentCandidate: BiddingResult? = null

    /** 排序后 ecpm 最高的候选 */
    @Volatile
    private var topCandidate: BiddingResult? = null

    /** 是否已完成竞价 */
    private val biddingCompleted: AtomicBoolean = AtomicBoolean(false)

    /** 是否已进入竞价结算阶段，用于区分“多源加载中”和“加载成功后的展示失败” */
    private val biddingFinished: AtomicBoolean = AtomicBoolean(false)

    /** 是否已对业务层报告过加载成功 */
    private val loadSuccessReported: AtomicBoolean = AtomicBoolean(false)

    /** 是否已销毁 */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    // ================================ 内部状态 ================================

    /** 业务方回调 */
    private var callback: ISplashLoaderAdapter? = null

    /** 当前 container */
    private var container: ViewGroup? = null

    /** Activity 弱引用 */
    private var activityRef: WeakReference<Activity>? = null

    /** 排序后的有效候选（按 ecpm 降序） */
    private var sortedCandidates: List<BiddingResult> = emptyList()

    /** 播放间隔（毫秒），默认 3 秒 */
    private var playIntervalMs: Long = 3000L

    /**
     * Upper bound on how many ranked candidates enter the pending queue. Int.MAX_VALUE means no
     * cap, and startCarousel replaces it with the per-position value from
     * NonStandardAdSwitchConfig.
     */
    private var playMaxAdvNum: Int = Int.MAX_VALUE
    /**
     * Per-source bid configs from the last startCarousel call, read by showNextCandidate to tell
     * deferred sources apart; destroy resets it to empty.
     */
    private var enabledSourceConfigs: Map<PreLoaderType, SourceBidConfig> = emptyMap()

    /**
     * A single Runnable instance, so removeScheduledRound can cancel a pending round by identity
     * with removeCallbacks before a new one is posted.
     */
    private val nextRoundTask = Runnable { runNextRound() }

    /**
     * One shared adapter is passed as the delegate to every source's load callback, so show events
     * from any source go through the same win-and-schedule logic.
     */
    private val callbackAdapter = CallbackAdapter()

    /**
     * 展示事件转发给业务方；某个广告源首次展示时发送竞胜通知并安排下一轮。
     */
    private inner class CallbackAdapter : ISplashLoaderAdapter {
        override fun callAdClicked() {
            callback?.callAdClicked()
        }

        // The callback is captured before destroy because destroy sets it to null; the business
        // layer still gets the dismiss after teardown.
        override fun callAdDismiss() {
            val businessCallback = callback
            destroy()
            businessCallback?.callAdDismiss()
        }

        override fun callAdLeftApplication() {
            callback?.callAdLeftApplication()
        }

        override fun callAdOpened() {
            callback?.callAdOpened()
        }

        override fun callAdShow() {
            // Show events that arrive with no current candidate, for example after destroy, are
            // dropped entirely, including the business callback.
            val current = currentCandidate ?: return
            // shownSources.add returns false for a source already shown, so a repeat show forwards
            // the event but sends no second win notice and schedules no extra round. The second
            // price is the next queued candidate, because the current one has already been removed
            // from the queue.
            if (shownSources.add(current.source)) {
                notifyWin(current, pendingCandidates.firstOrNull())
                scheduleNextIfNeeded()
            }
            callback?.callAdShow()
        }

        override fun callAdSkip() {
            callback?.callAdSkip()
        }

        // Load results reach the manager through the per-source adapters built by
        // createCallbackAdapter, so these delegate load callbacks do nothing; the business layer
        // hears of success only through reportLoadSuccess.
        override fun callLoadFail(errCode: Int, msg: String?) {
        }

        override fun callLoadSuccess() {
        }

        override fun callLoadSuccess(ecpm: Double) {
        }

        override fun callLoadSuccess(extras: Map<String, Any?>?) {
        }

        override fun callLoadSuccess(ecpm: Double, extras: Map<String, Any?>?) {
        }
    }

    // ================================ 加载与竞价 ================================

    /**
     * 启动轮播流程（多源加载 → 竞价 → 轮播展示）
     */
    fun startCarousel(
        activity: Activity,
        adPosition: NonStandardPos,
        container: ViewGroup,
        callback: ISplashLoaderAdapter
    ) {
        // 1. 初始化成员
        this.adPosition = adPosition
        this.callback = callback
        this.container = container
        this.activityRef = WeakReference(activity)
        // The config interval is in seconds; for example, 5 becomes 5000 ms between rounds.
        this.playIntervalMs = NonStandardAdSwitchConfig.getPlayInterval(adPosition) * 1000L
        this.playMaxAdvNum = NonStandardAdSwitchConfig.getPlayMaxAdvNum(adPosition)
        val resolvedConfigs = buildSourceConfigs(adPosition)
        this.enabledSourceConfigs = resolvedConfigs

        val enabledSources = resolvedConfigs.keys.toList()

        TaggedLog.i(TAG, "startCarousel adPos=$adPosition enabledSources=$enabledSources playIntervalMs=$playIntervalMs playMaxAdvNum=$playMaxAdvNum")

        // With no sources, the business callback fails at once with -1000, and no loaders or
        // coroutine are created.
        if (enabledSources.isEmpty()) {
            TaggedLog.w(TAG, "startCarousel 没有可用的广告源")
            callback.callLoadFail(-1000, "没有可用的非标广告源")
            return
        }

        // 2. 并发加载所有启用的广告源
        startMultiSourceLoad(activity, adPosition, container, callback, resolvedConfigs, enabledSources)
    }

    /**
     * 延迟加载的广告源以固价直接参与排序，其余广告源并发加载，
     * 使用 CountDownLatch 等待全部返回后竞价
     */
    private fun startMultiSourceLoad(
        activity: Activity,
        adPosition: NonStandardPos,
        container: ViewGroup,
        callback: ISplashLoaderAdapter,
        sourceBidConfigs: LinkedHashMap<PreLoaderType, SourceBidConfig>,
        enabledSources: List<PreLoaderType>
    ) {
        // Deferred sources are those that buildSourceConfigs marked as Jiguang in fixed-price
        // mode; every other source loads now.
        val deferredSources = enabledSources.filter { sourceBidConfigs[it]?.shouldDeferLoad == true }
        val immediateSources = enabledSources.filter { sourceBidConfigs[it]?.shouldDeferLoad != true }

        for (source in deferredSources) {
            val bidConfig = sourceBidConfigs[source] ?: continue
            val loader = createLoader(source) ?: continue
            loaders[source] = loader
            // Deferred entries are marked as successful with the fixed price and no temp
            // container, so they are ranked without having loaded. Their real load happens in
            // loadDeferredCandidate when they reach the front of the queue.
            biddingResults[source] = BiddingResult(
                loader = loader,
                source = source,
                ecpm = bidConfig.fixedPrice,
                success = true
            )
            TaggedLog.i(TAG, "startCarousel $adPosition ${getSourceName(source)} 固价参与排序 fixedPrice=${bidConfig.fixedPrice}")
        }

        // The latch counts only immediate sources; for example, three sources with one deferred
        // give a count of 2. If every source is deferred, the count is 0 and await returns at
        // once.
        val latch = CountDownLatch(immediateSources.size)

        for (source in immediateSources) {
            val bidConfig = sourceBidConfigs[source] ?: continue
            val loader = createLoader(source) ?: continue
            loaders[source] = loader

            val sourceId = AdSourceMapper.getAdId(adPosition, source)
            // Each immediate source loads into its own hidden FrameLayout so nothing appears on
            // screen before ranking; moveWinnerViewToContainer later moves its children into the
            // real container.
            val tempContainer = createTempContainer(activity)
            val srcClientBidding = bidConfig.isClientBidding

            TaggedLog.i(TAG, "startCarousel $adPosition 发起加载 ${getSourceName(source)} slotId=$sourceId bidMode=${bidConfig.bidMode}")

            if (source == PreLoaderType.Jiguang) {
                // Jiguang's count in NonStandardAdShowRec is raised when its load starts, both
                // here and in loadDeferredCandidate.
                NonStandardAdShowRec.increaseCount(adPosition, source)
            }
            // A per-source guard, so a source that calls back twice (success then failure, or two
            // failures) counts the latch down only once.
            val latchCounted = AtomicBoolean(false)
            // Show events from this source are forwarded only while it is the current candidate,
            // so a preloaded ad that is not on screen cannot drive shows or dismisses.
            val bidCallback = createCallbackAdapter(bidConfig, callbackAdapter, { currentCandidate?.source == source }, { ecpm ->
                val result = BiddingResult(loader = loader, source = source, ecpm = ecpm, success = true, tempContainer = tempContainer)
                // A success that arrives after the wait still overwrites this entry, but
                // sortedCandidates is built once in performCarouselBidding and is not rebuilt from
                // later entries.
                biddingResults[source] = result
                TaggedLog.i(TAG, "${getSourceName(source)} 预加载成功 ecpm=$ecpm")
                if (latchCounted.compareAndSet(false, true)) {
                    latch.countDown()
                }
            }, { errCode, errMsg ->
                TaggedLog.w(TAG, "${getSourceName(source)} 预加载失败 errCode=$errCode msg=$errMsg")
                // A failure always replaces the entry with success = false, even if the same
                // source succeeded earlier.
                biddingResults[source] = BiddingResult(loader = loader, source = source, ecpm = 0.0, success = false, tempContainer = tempContainer)
                if (latchCounted.compareAndSet(false, true)) {
                    latch.countDown()
                } else if (biddingFinished.get() && currentCandidate?.source == source) {
                    AppCoroutineScope.appScope.launch(Dispatchers.Main) {
                        handleDisplayedCandidateFailure(errCode, errMsg)
                    }
                }
            })
            // Loads start on the caller's thread in config order, and results arrive through
            // bidCallback.
            loader.load(activity, sourceId, tempContainer, bidCallback, srcClientBidding)
        }

        // 3. 在 IO 线程等待全部返回（超时 6 秒）
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                // Waits at most 6000 ms; completed is false on timeout, and bidding proceeds with
                // whatever arrived, since sources still loading have no entry and are left out.
                val completed = latch.await(6000L, TimeUnit.MILLISECONDS)
                TaggedLog.i(TAG, "startCarousel $adPosition 等待完成 allReturned=$completed results=${biddingResults.size}")

                // destroyed is checked after the wait, so a manager torn down during loading never
                // sorts or shows anything.
                if (destroyed.get()) {
                    TaggedLog.w(TAG, "startCarousel 已销毁，放弃排序")
                    return@launch
                }

                performCarouselBidding(adPosition, container, callback, sourceBidConfigs)
            } catch (e: Exception) {
                TaggedLog.e(TAG, "startCarousel 异常: ${e.message}")
                // Any exception while waiting or bidding is reported on the main thread as a load
                // failure with code -9999.
                withContext(Dispatchers.Main) {
                    callback.callLoadFail(-9999, "竞价异常: ${e.message}")
                }
            }
        }
    }

    /**
     * 竞价排序并启动轮播展示
     */
    private suspend fun performCarouselBidding(
        adPosition: NonStandardPos,
        container: ViewGroup,
        callback: ISplashLoaderAdapter,
        sourceBidConfigs: Map<PreLoaderType, SourceBidConfig>
    ) {
        // Set before filtering, so from now on a late failure from the shown source goes to
        // handleDisplayedCandidateFailure instead of the latch.
        biddingFinished.set(true)
        // Keeps successes whose loader still reports isValid; deferred sources skip this check
        // because they have not loaded yet.
        val successResults = biddingResults.values.filter { it.success }.filter { result ->
            val isDeferred = sourceBidConfigs[result.source]?.shouldDeferLoad == true
            val valid = isDeferred || result.loader.isValid()
            if (!valid) {
                TaggedLog.w(TAG, "performCarouselBidding ${getSourceName(result.source)} 广告已失效，排除")
            }
            valid
        }
        TaggedLog.i(TAG, "performCarouselBidding $adPosition 有效源数=${successResults.size}")

        // With no valid result, the business callback fails with -1001 and the manager destroys
        // itself.
        if (successResults.isEmpty()) {
            TaggedLog.w(TAG, "performCarouselBidding 所有广告源加载失败")
            withContext(Dispatchers.Main) { callback.callLoadFail(-1001, "所有非标广告源加载失败") }
            destroy()
            return
        }

        // 按 ecpm 降序排序
        sortedCandidates = successResults.sortedByDescending { it.ecpm }
        // The highest-ecpm candidate; it becomes the fallback winner for loss notices when nothing
        // is current.
        topCandidate = sortedCandidates.firstOrNull()

        // For example, 4 valid candidates with playMaxAdvNum 2 queue only the top 2. The others
        // are never shown but stay in sortedCandidates, so they still get loss notices.
        val takeCount = if (playMaxAdvNum == Int.MAX_VALUE) sortedCandidates.size else minOf(playMaxAdvNum, sortedCandidates.size)
        sortedCandidates.take(takeCount).forEach { pendingCandidates.addLast(it) }

        TaggedLog.i(TAG, "performCarouselBidding 排序结果=${sortedCandidates.map { "${getSourceName(it.source)}:${it.ecpm}" }}")

        // The first candidate is shown on the main thread because showing touches views.
        withContext(Dispatchers.Main) {
            showNextCandidate()
        }
    }

    // ================================ 轮播展示 ================================

    private fun runNextRound() {
        TaggedLog.i(TAG, "showNextTask $adPosition 开始下一轮播任务")
        showNextCandidate()
    }

    /**
     * Called only on the first show of each source. It cancels any earlier round, then either
     * posts the next round after playIntervalMs or, when the queue is empty, sends loss notices
     * with the current candidate as winner.
     */
    private fun scheduleNextIfNeeded() {
        removeScheduledRound()
        if (destroyed.get()) {
            TaggedLog.e(TAG, "scheduleNextIfNeeded $adPosition 已销毁，放弃继续轮播")
            return
        }
        if (pendingCandidates.isNotEmpty()) {
            // postDelayed on the container runs the round on the main thread; if the container is
            // null, nothing is posted.
            container?.postDelayed(nextRoundTask, playIntervalMs)
        } else {
            TaggedLog.i(TAG, "scheduleNextIfNeeded $adPosition 没有更多候选，结束轮播")
            val winner = currentCandidate ?: topCandidate
            notifyRemainingLosses(winner)
        }
    }

    /**
     * Pops candidates until one can be shown. A deferred candidate starts its load and returns, an
     * invalid immediate one is skipped, and a valid one is reported and rendered.
     */
    private fun showNextCandidate() {
        removeScheduledRound()
        if (destroyed.get()) return

        // If the activity has been collected or the container cleared, the carousel ends with loss
        // notices instead of showing anything.
        val activity = activityRef?.get()
        val container = this.container
        if (activity == null || container == null) {
            TaggedLog.w(TAG, "showNextCandidate $adPosition activity/container 为空，结束轮播")
            val winner = currentCandidate ?: topCandidate
            notifyRemainingLosses(winner)
            return
        }

        while (pendingCandidates.isNotEmpty()) {
            val candidate = pendingCandidates.removeFirst()
            val bidConfig = enabledSourceConfigs[candidate.source]

            // A deferred candidate returns here whatever the outcome; its load result decides
            // whether it renders or the carousel moves on through handleDisplayedCandidateFailure.
            if (bidConfig?.shouldDeferLoad == true) {
                // This is set before the load so that the deferred source's
                // shouldForwardEvents test and its success callback both refer to this candidate.
                currentCandidate = candidate
                loadDeferredCandidate(activity, candidate, bidConfig, container)
                return
            }
            // Validity is checked again at show time because a preloaded ad can expire while
            // earlier candidates play.
            if (!candidate.loader.isValid()) {
                TaggedLog.w(TAG, "showNextCandidate ${getSourceName(candidate.source)} 已失效，跳过")
                continue
            }
            currentCandidate = candidate
            // Only the first shown candidate triggers the business load-success callback, with its
            // ecpm.
            reportLoadSuccess(candidate.ecpm)
            // true lets sources without their own display path move their views from the temp
            // container.
            renderCandidate(candidate, container, true)
            return
        }

        // If the queue is exhausted and nothing was ever shown, the session fails with -1001 and
        // is destroyed; otherwise the carousel just stops after loss notices.
        if (!loadSuccessReported.get()) {
            callback?.callLoadFail(-1001, "所有非标广告源加载失败")
            destroy()
            return
        }

        val winner = currentCandidate ?: topCandidate
        notifyRemainingLosses(winner)
    }

    private fun renderCandidate(
        candidate: BiddingResult,
        container: ViewGroup,
        shouldMoveTempView: Boolean
    ) {
        // BaiDu, Beizi, ValnoLix and Taku loaders display into the container themselves; any other
        // source, Jiguang included, relies on views already loaded into a container.
        when (candidate.source) {
            PreLoaderType.BaiDu -> {
                TaggedLog.i(TAG, "renderCandidate $adPosition 展示百度广告")
                (candidate.loader as? BaiduNonStandardLoader)?.displayAd(container)
            }
            PreLoaderType.Beizi -> {
                TaggedLog.i(TAG, "renderCandidate $adPosition 展示倍孜广告")
                (candidate.loader as? BeiZiNonStandardLoader)?.displayAd(container)
            }
            PreLoaderType.ValnoLix -> {
                TaggedLog.i(TAG, "renderCandidate $adPosition 展示聚推广告")
                (candidate.loader as? ValnoLixNonStandardLoader)?.displayAd(container)
            }
            PreLoaderType.Taku -> {
                TaggedLog.i(TAG, "renderCandidate $adPosition 展示Taku广告")
                // Taku gets its win notice here, with the next queued candidate as the second
                // price, before display.
                val nextCandidate = pendingCandidates.firstOrNull()
                (candidate.loader as? TakuNonStandardLoader)?.notifyBidWin(
                    nextCandidate?.ecpm ?: 0.0,
                    nextCandidate?.source?.let { getSourceName(it) } ?: ""
                )
                (candidate.loader as? TakuNonStandardLoader)?.displayAd(container)
            }
            else -> {
                // Deferred loads render with false because they loaded straight into the real
                // container, so there is no temp view to move.
                if (shouldMoveTempView) {
                    TaggedLog.i(TAG, "renderCandidate $adPosition 展示其他广告：${candidate.source}")
                    moveWinnerViewToContainer(candidate, container)
                }
            }
        }
    }

    /**
     * Loads a deferred source directly into the visible container when its turn comes. Success
     * replaces its fixed-price entry with the resolved ecpm and renders it; failure marks it
     * unsuccessful and moves on to the next candidate.
     */
    private fun loadDeferredCandidate(
        activity: Activity,
        candidate: BiddingResult,
        bidConfig: SourceBidConfig,
        container: ViewGroup
    ) {
        val sourceId = AdSourceMapper.getAdId(adPosition, candidate.source)
        TaggedLog.i(TAG, "loadDeferredCandidate ${getSourceName(candidate.source)} slotId=$sourceId bidEcpm=${candidate.ecpm}")
        if (candidate.source == PreLoaderType.Jiguang) {
            NonStandardAdShowRec.increaseCount(adPosition, candidate.source)
        }
        // The previous candidate's views are cleared before loading into the same container.
        container.removeAllViews()
        container.visibility = View.VISIBLE
        val bidCallback = createCallbackAdapter(bidConfig, callbackAdapter, { currentCandidate?.source == candidate.source }, { resolvedEcpm ->
            val loaded = candidate.copy(ecpm = resolvedEcpm)
            currentCandidate = loaded
            biddingResults[candidate.source] = loaded
            reportLoadSuccess(resolvedEcpm)
            renderCandidate(loaded, container, false)
        }, { errCode, errMsg ->
            TaggedLog.w(TAG, "loadDeferredCandidate ${getSourceName(candidate.source)} 失败 errCode=$errCode msg=$errMsg")
            biddingResults[candidate.source]?.let { biddingResults[candidate.source] = it.copy(success = false) }
            handleDisplayedCandidateFailure(errCode, errMsg)
        })
        candidate.loader.load(activity, sourceId, container, bidCallback, bidConfig.isClientBidding)
    }

    /**
     * compareAndSet makes this fire once per session, and it also marks bidding complete for
     * isBiddingCompleted.
     */
    private fun reportLoadSuccess(ecpm: Double) {
        if (loadSuccessReported.compareAndSet(false, true)) {
            biddingCompleted.set(true)
            callback?.callLoadSuccess(ecpm)
        }
    }

    /**
     * Drops the failing current candidate, clears its views, then tries the next one. If nothing
     * is queued and no success was ever reported, the whole session fails with the given code and
     * is destroyed.
     */
    private fun handleDisplayedCandidateFailure(errCode: Int, msg: String?) {
        if (destroyed.get()) return
        TaggedLog.w(TAG, "handleDisplayedCandidateFailure $adPosition source=${currentCandidate?.source} errCode=$errCode msg=$msg")
        currentCandidate = null
        container?.removeAllViews()
        // When something was already shown and the queue is empty, showNextCandidate ends with
        // loss notices instead of a failure.
        if (pendingCandidates.isEmpty() && !loadSuccessReported.get()) {
            callback?.callLoadFail(errCode, msg ?: "所有非标广告源加载失败")
            destroy()
        } else {
            showNextCandidate()
        }
    }

    private fun moveWinnerViewToContainer(winner: BiddingResult, container: ViewGroup) {
        try {
            val tempCont = winner.tempContainer
            // No children means the ad never rendered into its temp container, so the real
            // container is left untouched.
            if (tempCont == null || tempCont.childCount == 0) {
                TaggedLog.w(TAG, "moveWinnerViewToContainer 无可迁移View source=${winner.source}")
                return
            }
            container.removeAllViews()
            // Always takes index 0 because removeViewAt shifts the remaining children down; a view
            // must be detached from its old parent before addView accepts it.
            while (tempCont.childCount > 0) {
                val child = tempCont.getChildAt(0)
                tempCont.removeViewAt(0)
                container.addView(child)
            }
            // Exceptions are logged and not rethrown, so a view error does not stop the carousel.
            container.visibility = View.VISIBLE
        } catch (e: Exception) {
            TaggedLog.e(TAG, "moveWinnerViewToContainer 异常: ${e.message}")
        }
    }

    // ================================ 竞价通知 ================================

    /**
     * 向未展示过且未通知过的候选发送竞败通知
     */
    private fun notifyRemainingLosses(winner: BiddingResult?) {
        // Falls back through the current, top, then first sorted candidate; with no candidates at
        // all, nothing is sent.
        val effectiveWinner = winner
            ?: currentCandidate
            ?: topCandidate
            ?: sortedCandidates.firstOrNull()
            ?: return

        for (result in sortedCandidates) {
            // Shown sources received a win notice and never get a loss notice. lossNotifiedSources
            // keeps loss notices to one per source across calls from scheduleNextIfNeeded,
            // showNextCandidate and destroy.
            if (result.source in shownSources) continue
            if (lossNotifiedSources.add(result.source)) {
                notifyLoss(result, effectiveWinner)
            }
        }
    }

    /**
     * 胜出通知，secondResult 为次高候选（可为空）
     */
    private fun notifyWin(result: BiddingResult, secondResult: BiddingResult?) {
        // With no next candidate, the second price is 0.0. Beizi, ValnoLix and Jiguang receive
        // prices truncated to Int, so 12.9 becomes 12.
        val secondPrice = secondResult?.ecpm ?: 0.0
        TaggedLog.i(TAG, "notifyWin ${getSourceName(result.source)} secondPrice=$secondPrice")
        when (result.source) {
            PreLoaderType.BaiDu -> {
                (result.loader as? BaiduNonStandardLoader)?.notifyBidWin(
                    result.ecpm
                )
            }
            PreLoaderType.Beizi -> {
                (result.loader as? BeiZiNonStandardLoader)?.notifyBidWin(
                    result.ecpm.toInt(),
                    secondPrice.toInt(),
                    secondResult?.source
                )
            }
            PreLoaderType.ValnoLix -> {
                (result.loader as? ValnoLixNonStandardLoader)?.notifyBidWin(result.ecpm.toInt())
            }
            // Taku is passed the second price and that source's name, or an empty name when there
            // is none.
            PreLoaderType.Taku -> {
                (result.loader as? TakuNonStandardLoader)?.notifyBidWin(
                    secondPrice,
                    secondResult?.source?.let { getSourceName(it) } ?: ""
                )
            }
            PreLoaderType.Jiguang -> {
                (result.loader as? JiguangNonStandardLoader)?.notifyBidWin(result.ecpm.toInt())
            }
            else -> {}
        }
    }

    /**
     * 输家通知，winner 为胜出候选
     */
    private fun notifyLoss(result: BiddingResult, winner: BiddingResult) {
        // Every loser receives the winner's ecpm; Baidu and Taku get the Double, the others an Int
        // truncation.
        val winPrice = winner.ecpm
        TaggedLog.i(TAG, "notifyLoss ${getSourceName(result.source)} winPrice=$winPrice")
        when (result.source) {
            PreLoaderType.BaiDu -> {
                (result.loader as? BaiduNonStandardLoader)?.notifyBidLoss(
                    winPrice,
                    203
                )
            }
            PreLoaderType.Beizi -> {
                (result.loader as? BeiZiNonStandardLoader)?.notifyBidLoss(
                    winPrice.toInt(),
                    winner.source
                )
            }
            PreLoaderType.ValnoLix -> {
                (result.loader as? ValnoLixNonStandardLoader)?.notifyBidLoss(winPrice.toInt())
            }
            PreLoaderType.Taku -> {
                (result.loader as? TakuNonStandardLoader)?.notifyBidLoss(
                    winPrice,
                    getSourceName(winner.source)
                )
            }
            PreLoaderType.Jiguang -> {
                (result.loader as? JiguangNonStandardLoader)?.notifyBidLoss(winPrice.toInt())
            }
            else -> {}
        }
    }

    // ================================ 竞价参数计算 ================================

    /**
     * 配置中的竞价模式无效时，极光默认固价，其余默认客户端竞价
     */
    private fun resolveBidMode(source: PreLoaderType, conf: NonStandardAdSourceConf): NonStandardAdBidMode {
        // Only the two explicit modes pass through; any other value, such as an unset or unknown
        // enum, falls back by source.
        return when (conf.bidMode) {
            NonStandardAdBidMode.NonStandardAdBidModeClientBid,
            NonStandardAdBidMode.NonStandardAdBidModeFixedPrice -> conf.bidMode
            else -> if (source == PreLoaderType.Jiguang) {
                NonStandardAdBidMode.NonStandardAdBidModeFixedPrice
            } else {
                NonStandardAdBidMode.NonStandardAdBidModeClientBid
            }
        }
    }

    private fun resolveConfiguredPrice(source: PreLoaderType, conf: NonStandardAdSourceConf): Double {
        val price = conf.price
        // A non-positive price in fixed-price mode is only logged; the price is still returned, so
        // the source ranks at that value.
        if (price <= 0.0 && resolveBidMode(source, conf) == NonStandardAdBidMode.NonStandardAdBidModeFixedPrice) {
            TaggedLog.w(TAG, "resolveConfiguredPrice ${getSourceName(source)} 固价模式但price无效(${conf.price})")
        }
        return price.toDouble()
    }

    /**
     * 按广告位配置生成各广告源的竞价配置；极光固价时延迟到轮播时再加载
     */
    private fun buildSourceConfigs(adPosition: NonStandardPos): LinkedHashMap<PreLoaderType, SourceBidConfig> {
        // LinkedHashMap keeps config order, which sets the load order and the order of
        // enabledSources.
        val sourceConfs = NonStandardAdSwitchConfig.getEnabledSourceConfigMap2(adPosition)
        val resolvedConfigs = LinkedHashMap<PreLoaderType, SourceBidConfig>()
        for ((source, conf) in sourceConfs) {
            val bidMode = resolveBidMode(source, conf)
            val price = resolveConfiguredPrice(source, conf)
            // The fifth flag holds only for Jiguang in fixed-price mode, and the sixth only in
            // client-bid mode.
            resolvedConfigs[source] = SourceBidConfig(
                source,
                conf,
                bidMode,
                price,
                source == PreLoaderType.Jiguang && bidMode == NonStandardAdBidMode.NonStandardAdBidModeFixedPrice,
                bidMode == NonStandardAdBidMode.NonStandardAdBidModeClientBid
            )
        }
        return resolvedConfigs
    }

    /**
     * 固价模式使用配置价格，否则使用加载返回的 ecpm
     */
    private fun resolveEcpm(bidConfig: SourceBidConfig, loadedEcpm: Double): Double {
        // For example, a fixed price of 8.0 with a loaded ecpm of 15.0 yields 8.0, while
        // client-bid mode yields 15.0.
        return if (bidConfig.bidMode == NonStandardAdBidMode.NonStandardAdBidModeFixedPrice) bidConfig.fixedPrice else loadedEcpm
    }

    // ================================ 工具方法 ================================

    private fun removeScheduledRound() {
        // Does nothing when the container is null.
        container?.removeCallbacks(nextRoundTask)
    }

    private fun createTempContainer(activity: Activity): FrameLayout {
        return FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // GONE keeps the temp container out of layout; it is not attached to any parent here.
            visibility = View.GONE
        }
    }

    /**
     * Unsupported sources return null and are skipped by both load loops.
     */
    private fun createLoader(source: PreLoaderType): SplashAd2? {
        return when (source) {
            PreLoaderType.BaiDu -> BaiduNonStandardLoader()
            PreLoaderType.Beizi -> BeiZiNonStandardLoader()
            PreLoaderType.ValnoLix -> ValnoLixNonStandardLoader()
            PreLoaderType.Taku -> TakuNonStandardLoader()
            PreLoaderType.Jiguang -> JiguangNonStandardLoader()
            else -> {
                TaggedLog.e(TAG, "createLoader 不支持的广告源: $source")
                null
            }
        }
    }

    /**
     * 创建加载回调：加载结果经 [resolveEcpm] 处理后交给 onLoadSuccess / onLoadFail，
     * 展示事件在 shouldForwardEvents 为真时转发给 delegate；销毁后全部忽略。
     */
    private fun createCallbackAdapter(
        bidConfig: SourceBidConfig,
        delegate: ISplashLoaderAdapter,
        shouldForwardEvents: () -> Boolean = { true },
        onLoadSuccess: (ecpm: Double) -> Unit,
        onLoadFail: (errCode: Int, errMsg: String?) -> Unit
    ): ISplashLoaderAdapter {
        // Every callback checks destroyed first, so nothing from a loader reaches the manager
        // after destroy.
        return object : ISplashLoaderAdapter {
            override fun callLoadSuccess() {
                // The success overloads without an ecpm pass 0.0, so a client-bid source reporting
                // this way ranks at 0.0.
                if (!destroyed.get()) onLoadSuccess(resolveEcpm(bidConfig, 0.0))
            }

            override fun callLoadSuccess(ecpm: Double) {
                if (!destroyed.get()) onLoadSuccess(resolveEcpm(bidConfig, ecpm))
            }

            override fun callLoadSuccess(extras: Map<String, Any?>?) {
                if (!destroyed.get()) onLoadSuccess(resolveEcpm(bidConfig, 0.0))
            }

            override fun callLoadSuccess(ecpm: Double, extras: Map<String, Any?>?) {
                if (!destroyed.get()) onLoadSuccess(resolveEcpm(bidConfig, ecpm))
            }

            override fun callLoadFail(errCode: Int, errMsg: String?) {
                if (!destroyed.get()) onLoadFail(errCode, errMsg)
            }

            override fun callAdShow() {
                if (!destroyed.get() && shouldForwardEvents()) delegate.callAdShow()
            }

            override fun callAdDismiss() {
                if (!destroyed.get() && shouldForwardEvents()) delegate.callAdDismiss()
            }

            override fun callAdClicked() {
                if (!destroyed.get() && shouldForwardEvents()) delegate.callAdClicked()
            }

            override fun callAdLeftApplication() {
                if (!destroyed.get() && shouldForwardEvents()) delegate.callAdLeftApplication()
            }

            override fun callAdOpened() {
                if (!destroyed.get() && shouldForwardEvents()) delegate.callAdOpened()
            }

            override fun callAdSkip() {
                if (!destroyed.get() && shouldForwardEvents()) delegate.callAdSkip()
            }
        }
    }

    /**
     * Sets destroyed first so in-flight loader callbacks and the waiting coroutine stop. Loss
     * notices go out before the candidates are cleared, because notifyRemainingLosses reads
     * sortedCandidates. A repeat call finds empty collections.
     */
    override fun destroy() {
        TaggedLog.i(TAG, "destroy $adPosition 销毁广告，清理资源")
        destroyed.set(true)
        removeScheduledRound()
        val winner = currentCandidate ?: topCandidate
        notifyRemainingLosses(winner)

        // Each loader's onDestroy is wrapped in runCatching, so one failure does not skip the
        // rest.
        for ((source, loader) in loaders) {
            runCatching { loader.onDestroy() }
                .onFailure { e -> TaggedLog.e(TAG, "destroy ${getSourceName(source)} 异常: ${e.message}") }
        }
        loaders.clear()
        biddingResults.clear()
        pendingCandidates.clear()
        shownSources.clear()
        currentCandidate = null
        topCandidate = null
        adPosition = NonStandardPos.NONSTANDARD_MAIN_ALL
        callback = null
        container = null
        activityRef = null
        enabledSourceConfigs = emptyMap()
        sortedCandidates = emptyList()
    }

    /**
     * Returns 0.0 when nothing is showing or after destroy.
     */
    override fun getCurrentDisplayEcpm(): Double = currentCandidate?.ecpm ?: 0.0

    override fun getCurrentDisplaySource(): PreLoaderType? = currentCandidate?.source

    /**
     * True from the first reported load success onward.
     */
    override fun isBiddingCompleted(): Boolean = biddingCompleted.get()

    private fun getSourceName(source: PreLoaderType): String = AdSourceMapper.getLoaderName(source)

    companion object {
        private const val TAG = "NonStandardAdM_Carousel"
    }
}
