/*
 * Runs a client-side auction among non-standard ad SDK loaders for one ad position and shows the
 * winner in a container supplied by the caller. startBidding reads the enabled sources and their
 * bid settings. A single source loads straight into the container. Several sources load in
 * parallel into hidden temporary layouts, while a fixed-price Jiguang source enters at its
 * configured price without loading. A CountDownLatch, awaited in a Default-dispatcher coroutine,
 * gates performBidding, which ranks successful results by ecpm, loads a deferred winner late or
 * falls back down the ranking, reports win and loss prices to each SDK, renders on the main thread
 * and destroys the losers.
 */
package com.ai.marki.common.gromore.nonstandard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.common.SplashAd2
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 非标广告竞价器
 *
 * 职责:
 * 1. 根据广告位配置启动多个竞价源竞价
 * 2. 收集各源加载结果和出价金额 (ecpm)
 * 3. 选择最高出价源展示广告
 * 4. 通知各源竞价结果
 * 5. 管理广告容器和广告加载的生命周期
 */
class NonStandardBiddingManager : NonStandardAdSession {

    /**
     * Holds every loader created in any path, keyed by source. destroyLosers leaves entries in
     * place, so destroy() calls onDestroy on all of them, and on losers a second time.
     */
    private val loaders = ConcurrentHashMap<PreLoaderType, SplashAd2>()
    /**
     * Holds the latest outcome per source during a multi-source auction. Callbacks overwrite
     * entries, and the deferred path rewrites them with the real price or with success = false, so
     * notifyBiddingResults sees the final state.
     */
    private val biddingResults = ConcurrentHashMap<PreLoaderType, BiddingResult>()

    /**
     * Holds the chosen result. It is volatile because the Default coroutine and loader callbacks
     * write it while the lifecycle filters in createCallbackAdapter read it. It is null before any
     * choice, after a single-source failure and after destroy().
     */
    @Volatile
    private var currentResult: BiddingResult? = null
    private var callback: ISplashLoaderAdapter? = null
    private var container: ViewGroup? = null
    /**
     * Set only once the ad is rendered and success is reported, or when a single-source or
     * deferred-fallback load ends in failure. destroy() does not reset it.
     */
    private val biddingCompleted = AtomicBoolean(false)
    /**
     * Checked on the main thread before a winner is rendered or a deferred load starts.
     */
    private val destroyed = AtomicBoolean(false)

    /**
     * Returns 0.0 until a result is chosen. In single-source mode it returns the configured price
     * from the moment loading starts.
     */
    override fun getCurrentDisplayEcpm(): Double = currentResult?.ecpm ?: 0.0

    override fun getCurrentDisplaySource(): PreLoaderType? = currentResult?.source

    override fun isBiddingCompleted(): Boolean = biddingCompleted.get()

    /**
     * 开始竞价
     *
     * @param activity  上下文
     * @param adPosition 广告位
     * @param container 展示容器
     * @param callback  加载回调
     */
    fun startBidding(
        activity: Activity,
        adPosition: NonStandardPos,
        container: ViewGroup,
        callback: ISplashLoaderAdapter
    ) {
        // Only destroy() touches these fields afterwards. The rest of the flow works from the
        // parameters passed down.
        this.callback = callback
        this.container = container

        // Iteration order follows the map from NonStandardAdSwitchConfig, and that order is the
        // order in which loads start.
        val sourceBidConfigs = buildSourceBidConfigs(adPosition)
        val enabledSources = sourceBidConfigs.keys.toList()

        TaggedLog.info(TAG, "startBidding adPos=$adPosition enabledSources=$enabledSources")

        // Fails synchronously on the calling thread with code -1000. Nothing is created or stored.
        if (enabledSources.isEmpty()) {
            TaggedLog.warn(TAG, "startBidding 没有可用的广告源")
            callback.callLoadFail(-1000, "没有可用的非标广告源")
            return
        }

        if (enabledSources.size == 1) {
            // 仅一个广告源，直接加载
            val source = enabledSources.first()
            // A single source skips the auction: no temp container and no latch. It is loaded even
            // when it is a fixed-price Jiguang source that a multi-source auction would defer.
            loadSingleSource(activity, adPosition, container, sourceBidConfigs.getValue(source), callback)
        } else {
            // 多个广告源，启动竞价
            startMultiSourceBidding(activity, adPosition, container, callback, sourceBidConfigs, enabledSources)
        }
    }

    /**
     * 构建各广告源的竞价配置
     */
    private fun buildSourceBidConfigs(adPosition: NonStandardPos): LinkedHashMap<PreLoaderType, SourceBidConfig> {
        val sourceConfMap = NonStandardAdSwitchConfig.getEnabledSourceConfigMap2(adPosition)
        val result = LinkedHashMap<PreLoaderType, SourceBidConfig>()

        for ((source, conf) in sourceConfMap) {
            val bidMode = resolveBidMode(source, conf)
            val fixedPrice = resolveConfiguredPrice(source, conf)
            // shouldDeferLoad is true only for Jiguang in fixed-price mode. Such a source competes
            // at its configured price and is loaded only if it wins. isClientBidding is passed on
            // to the loader's load call.
            result[source] = SourceBidConfig(
                source = source,
                sourceConf = conf,
                bidMode = bidMode,
                fixedPrice = fixedPrice,
                shouldDeferLoad = source == PreLoaderType.Jiguang &&
                        bidMode == NonStandardAdBidMode.NonStandardAdBidModeFixedPrice,
                isClientBidding = bidMode == NonStandardAdBidMode.NonStandardAdBidModeClientBid
            )
        }

        return result
    }

    /**
     * 解析竞价模式
     *
     * - 配置中未指定时，极光默认为固定出价，其他默认为客户端竞价
     */
    private fun resolveBidMode(source: PreLoaderType, conf: NonStandardAdSourceConf): NonStandardAdBidMode {
        // Any value other than the two recognised modes falls through to the per-source default
        // below.
        val mode = conf.bidMode
        if (mode == NonStandardAdBidMode.NonStandardAdBidModeClientBid ||
            mode == NonStandardAdBidMode.NonStandardAdBidModeFixedPrice
        ) {
            return mode
        }
        // 默认逻辑: 极光固定出价，其他客户端竞价
        return if (source == PreLoaderType.Jiguang) {
            NonStandardAdBidMode.NonStandardAdBidModeFixedPrice
        } else {
            NonStandardAdBidMode.NonStandardAdBidModeClientBid
        }
    }

    /**
     * 解析配置的固定出价
     */
    private fun resolveConfiguredPrice(source: PreLoaderType, conf: NonStandardAdSourceConf): Double {
        val price = conf.price
        // A non-positive price in fixed mode is only logged, not rejected. The value still enters
        // the auction, so price 0 makes that source lose to any successful client bid above 0.
        if (price <= 0 && resolveBidMode(source, conf) == NonStandardAdBidMode.NonStandardAdBidModeFixedPrice) {
            TaggedLog.warn(TAG, "resolveConfiguredPrice ${loaderName(source)} 固价模式但price无效($price)")
        }
        return price.toDouble()
    }

    /**
     * 多源竞价: 异步加载各源 + 等待选出赢家
     */
    private fun startMultiSourceBidding(
        activity: Activity,
        adPosition: NonStandardPos,
        container: ViewGroup,
        callback: ISplashLoaderAdapter,
        sourceBidConfigs: LinkedHashMap<PreLoaderType, SourceBidConfig>,
        enabledSources: List<PreLoaderType>
    ) {
        // 需要提前加载的源
        val biddingSources = enabledSources.filter { source ->
            val config = sourceBidConfigs[source]
            // A missing config counts as loading now. Every enabled source has a config, because
            // the list comes from the map's keys.
            config == null || !config.shouldDeferLoad
        }

        // 延迟加载的固价源 (当前只可能是极光)
        val fixedPriceSources = enabledSources.filter { source ->
            val config = sourceBidConfigs[source]
            config != null && config.shouldDeferLoad
        }

        // 延迟加载的固价源: 以配置出价参与竞价
        for (source in fixedPriceSources) {
            // The deferred source is recorded as a successful result at its configured price
            // without any SDK call. Its loader object exists so it can be loaded later and
            // destroyed.
            val config = sourceBidConfigs[source] ?: continue
            val loader = createLoader(source) ?: continue
            loaders[source] = loader
            biddingResults[source] = BiddingResult(loader, source, config.fixedPrice, success = true)
            TaggedLog.info(TAG, "startBidding ${loaderName(source)} 固价参与竞价 fixedPrice=${config.fixedPrice}")
        }

        // 参与竞价的源: 异步加载
        val latch = CountDownLatch(biddingSources.size)

        for (source in biddingSources) {
            val config = sourceBidConfigs[source] ?: continue
            val loader = createLoader(source)
            if (loader == null) {
                // An unsupported source still releases its latch slot so the wait can finish.
                latch.countDown()
                continue
            }
            loaders[source] = loader

            val adId = AdSourceMapper.getAdId(adPosition, source)
            // 竞价源使用独立临时容器，避免在竞价阶段过早挂入业务容器。
            val tempContainer = createTempLayout(activity)

            TaggedLog.info(TAG, "startBidding 发起加载 ${loaderName(source)} slotId=$adId bidMode=${config.bidMode}")
            if (source == PreLoaderType.Jiguang) {
                // Counts the load request at the moment it is made. A deferred Jiguang source is
                // counted in loadDeferredWinner instead.
                NonStandardAdShowRec.increaseCount(adPosition, source)
            }

            // Guards the latch per source. If a loader reports both success and failure, or
            // succeeds twice, the latch drops only once, while biddingResults keeps whichever
            // report came last.
            val countedOnce = AtomicBoolean(false)
            // Lifecycle events reach the caller only while this source is currentResult, so losing
            // loaders cannot fire show, click or dismiss events.
            loader.load(
                activity,
                adId,
                tempContainer,
                createCallbackAdapter(
                    bidConfig = config,
                    lifecycleDelegate = callback,
                    shouldForwardLifecycle = { currentResult?.source == source },
                    onSuccess = { ecpm ->
                        TaggedLog.info(TAG, "${loaderName(source)} 加载成功 ecpm=$ecpm")
                        biddingResults[source] = BiddingResult(loader, source, ecpm, success = true, tempContainer = tempContainer)
                        if (countedOnce.compareAndSet(false, true)) {
                            latch.countDown()
                        }
                    },
                    onFail = { errCode, errMsg ->
                        TaggedLog.warn(TAG, "${loaderName(source)} 加载失败 errCode=$errCode msg=$errMsg")
                        biddingResults[source] = BiddingResult(loader, source, 0.0, success = false, tempContainer = tempContainer)
                        if (countedOnce.compareAndSet(false, true)) {
                            latch.countDown()
                        }
                    }
                ),
                isClientBidding = config.isClientBidding
            )
        }

        // 在后台线程等待竞价完成并做出决策
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            // Blocks a Default-dispatcher thread until every eager source has reported.
            latch.await()
            performBidding(activity, adPosition, container, callback, sourceBidConfigs)
        }
    }

    /**
     * 执行竞价决策
     *
     * 1. 收集所有成功加载的源 (需再次检查 isValid)
     * 2. 按 ecpm 降序选最高者为赢家
     * 3. 对赢家展示广告 + 通知竞价结果
     * 4. 销毁非赢家原始加载器
     */
    private suspend fun performBidding(
        activity: Activity,
        adPosition: NonStandardPos,
        container: ViewGroup,
        callback: ISplashLoaderAdapter,
        sourceBidConfigs: Map<PreLoaderType, SourceBidConfig>
    ) {
        // 过滤有效 (成功) 的结果
        val validResults = biddingResults.values
            .filter { it.success }
            .filter { result ->
                if (result.source == PreLoaderType.Jiguang) return@filter true
                // Jiguang results, whether loaded or deferred, skip the isValid check. The
                // shouldDeferLoad test repeats this for deferred sources, which are always
                // Jiguang.
                val config = sourceBidConfigs[result.source]
                if (config?.shouldDeferLoad == true) return@filter true
                // 非极光源: 需校验广告对象有效性
                val isValid = result.loader.isValid()
                if (!isValid) {
                    TaggedLog.warn(TAG, "performBidding ${loaderName(result.source)} 广告已失效，排除竞价")
                }
                isValid
            }

        TaggedLog.info(TAG, "performBidding 有效源数=${validResults.size}")

        // This failure path reports -1001 on the main thread without checking destroyed, then
        // destroys every loader.
        if (validResults.isEmpty()) {
            TaggedLog.warn(TAG, "performBidding 所有广告源加载失败")
            withContext(Dispatchers.Main) {
                callback.callLoadFail(-1001, "所有非标广告源加载失败")
            }
            destroyLosers(winnerSource = null)
            return
        }

        // 按 ecpm 降序排序
        val sorted = validResults.sortedByDescending { it.ecpm }
        // sortedByDescending is stable, so equal ecpm values keep ConcurrentHashMap iteration
        // order, not config order. Example: Baidu at 50, Beizi failed and a deferred Jiguang fixed
        // at 60 give [Jiguang 60, Baidu 50], so Jiguang wins.
        val winner = sorted.first()
        // Set before any load or render so the winner's lifecycle events are forwarded as soon as
        // its loader emits them.
        currentResult = winner

        TaggedLog.info(TAG, "performBidding 胜出: ${loaderName(winner.source)} ecpm=${winner.ecpm}")

        val winnerConfig = sourceBidConfigs[winner.source]
        if (winnerConfig?.shouldDeferLoad == true) {
            // The deferred winner still has to load. Its win and loss notices are sent only after
            // that load settles.
            loadDeferredWinner(activity, adPosition, container, callback, winner, sorted, sourceBidConfigs)
            return
        }

        finalizeWinner(winner, sorted, container, callback)
    }

    /**
     * 完成竞价后的赢家收敛流程。
     */
    private suspend fun finalizeWinner(
        winner: BiddingResult,
        sortedResults: List<BiddingResult>,
        container: ViewGroup,
        callback: ISplashLoaderAdapter,
        shouldMoveTempView: Boolean = true
    ) {
        // Set again here because the fallback path arrives with a different winner than the one
        // performBidding chose.
        currentResult = winner
        TaggedLog.info(TAG, "finalizeWinner ${loaderName(winner.source)} ecpm=${winner.ecpm}")

        // Runs on the background thread before the main-thread block, and also after destroy(). By
        // then destroy() has emptied biddingResults, so nothing is sent.
        notifyBiddingResults(winner, sortedResults)

        withContext(Dispatchers.Main) {
            // After destroy() nothing is rendered, biddingCompleted stays false and the caller
            // gets no load callback.
            if (destroyed.get()) {
                TaggedLog.warn(TAG, "finalizeWinner 已销毁，不展示")
                return@withContext
            }
            renderWinner(winner, container, shouldMoveTempView)
            biddingCompleted.set(true)
            callback.callLoadSuccess(winner.ecpm)
        }

        // Loser loaders are destroyed even when rendering was skipped.
        destroyLosers(winner.source)
    }

    /**
     * Loads the only source straight into the business container with no auction. currentResult is
     * set first with the configured price, so lifecycle events and getCurrentDisplayEcpm work
     * while loading. The callbacks render and report on whatever thread the loader calls them
     * from.
     */
    private fun loadSingleSource(
        activity: Activity,
        adPosition: NonStandardPos,
        container: ViewGroup,
        bidConfig: SourceBidConfig,
        callback: ISplashLoaderAdapter
    ) {
        val source = bidConfig.source
        val loader = createLoader(source)
        if (loader == null) {
            // -1003 is reported when createLoader has no loader for this source.
            callback.callLoadFail(-1003, "不支持的广告源: $source")
            return
        }
        loaders[source] = loader
        currentResult = BiddingResult(loader, source, bidConfig.fixedPrice, success = true, tempContainer = null)

        val adId = AdSourceMapper.getAdId(adPosition, source)
        TaggedLog.info(TAG, "loadSingleSource ${loaderName(source)} slotId=$adId bidMode=${bidConfig.bidMode}")

        if (source == PreLoaderType.Jiguang) {
            NonStandardAdShowRec.increaseCount(adPosition, source)
        }

        // The default lifecycle filter forwards every event because there is no competitor. On
        // success only Taku is told it won, with price 0.0 and an empty competitor name, since
        // there is no second bid.
        loader.load(
            activity,
            adId,
            container,
            createCallbackAdapter(
                bidConfig = bidConfig,
                lifecycleDelegate = callback,
                onSuccess = { ecpm ->
                TaggedLog.info(TAG, "${loaderName(source)} 单源加载成功 ecpm=$ecpm")
                currentResult = BiddingResult(loader, source, ecpm, success = true, tempContainer = null)
                if (source == PreLoaderType.Taku) {
                    (loader as? TakuNonStandardLoader)?.notifyBidWin(0.0, "")
                }
                val winner = currentResult!!
                renderWinner(winner, container, shouldMoveTempView = false)
                biddingCompleted.set(true)
                callback.callLoadSuccess(ecpm)
                },
                onFail = { errCode, msg ->
                TaggedLog.warn(TAG, "${loaderName(source)} 单源加载失败 errCode=$errCode msg=$msg")
                currentResult = null
                biddingCompleted.set(true)
                callback.callLoadFail(errCode, msg)
                }
            ),
            isClientBidding = bidConfig.isClientBidding
        )
    }

    /**
     * Performs the real load of a fixed-price winner on the main thread, directly into the
     * business container. On success it goes to finalizeWinner without moving a temp view, since
     * the ad is already in container. On failure it falls back through handleDeferredWinnerFail.
     * Both paths run in new Default-dispatcher coroutines.
     */
    private suspend fun loadDeferredWinner(
        activity: Activity,
        adPosition: NonStandardPos,
        container: ViewGroup,
        callback: ISplashLoaderAdapter,
        deferredBidResult: BiddingResult,
        sortedResults: List<BiddingResult>,
        sourceBidConfigs: Map<PreLoaderType, SourceBidConfig>
    ) {
        val source = deferredBidResult.source
        // A source missing from the configs ends here, with no callback to the caller.
        val config = sourceBidConfigs[source] ?: return
        val adId = AdSourceMapper.getAdId(adPosition, source)
        TaggedLog.info(TAG, "loadDeferredWinner ${loaderName(source)} 开始真实加载 slotId=$adId bidEcpm=${deferredBidResult.ecpm}")

        withContext(Dispatchers.Main) {
            if (destroyed.get()) {
                TaggedLog.warn(TAG, "loadDeferredWinner 已销毁")
                // -1002 reports that destroy() ran between the auction and this load.
                callback.callLoadFail(-1002, "BiddingManager已销毁")
                return@withContext
            }

            if (source == PreLoaderType.Jiguang) {
                NonStandardAdShowRec.increaseCount(adPosition, source)
            }

            // Clears whatever the container held, so the SDK draws into an empty, visible view.
            container.removeAllViews()
            container.visibility = View.VISIBLE
            // Deferred sources are fixed-price, so effectivePrice turns the reported price into
            // config.fixedPrice. As a result realEcpm equals the bid price and the re-sort keeps
            // the same order.
            deferredBidResult.loader.load(
                activity,
                adId,
                container,
                createCallbackAdapter(
                    bidConfig = config,
                    lifecycleDelegate = callback,
                    onSuccess = { realEcpm ->
                        TaggedLog.info(TAG, "${loaderName(source)} 兜底加载成功 bidEcpm=${deferredBidResult.ecpm} realEcpm=$realEcpm")

                        val updated = deferredBidResult.copy(ecpm = realEcpm)
                        biddingResults[source] = updated
                        currentResult = updated

                        val updatedSorted = sortWithUpdated(sortedResults, updated)
                        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
                            finalizeWinner(updated, updatedSorted, container, callback, shouldMoveTempView = false)
                        }
                    },
                    onFail = { errCode, msg ->
                        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
                            handleDeferredWinnerFail(
                                activity = activity,
                                adPosition = adPosition,
                                failedSource = source,
                                errCode = errCode,
                                msg = msg,
                                sortedResults = sortedResults,
                                container = container,
                                callback = callback,
                                sourceBidConfigs = sourceBidConfigs
                            )
                        }
                    }
                ),
                isClientBidding = config.isClientBidding
            )
        }
    }

    /**
     * Wraps the caller's callback for one loader. Every load-success overload funnels into
     * callLoadSuccess(ecpm), which applies effectivePrice before onSuccess, and every lifecycle
     * event passes through shouldForwardLifecycle. Overloads without a price pass 0.0, so a
     * client-bid source using them bids 0.0, while a fixed-price source still gets its configured
     * price.
     */
    private fun createCallbackAdapter(
        bidConfig: SourceBidConfig,
        lifecycleDelegate: ISplashLoaderAdapter,
        shouldForwardLifecycle: () -> Boolean = { true },
        onSuccess: (Double) -> Unit,
        onFail: (Int, String?) -> Unit
    ): ISplashLoaderAdapter {
        return object : ISplashLoaderAdapter {
            override fun callLoadSuccess(ecpm: Double) {
                val price = effectivePrice(bidConfig, ecpm)
                TaggedLog.info(TAG, "${loaderName(bidConfig.source)} callLoadSuccess loadedPrice=$ecpm effectivePrice=$price bidMode=${bidConfig.bidMode}")
                onSuccess(price)
            }

            /**
             * Failures go only to onFail. The caller's callLoadFail is never called from here, so
             * the owning method decides what to report.
             */
            override fun callLoadFail(errCode: Int, errMsg: String?) {
                onFail(errCode, errMsg)
            }

            override fun callAdShow() {
                if (shouldForwardLifecycle()) lifecycleDelegate.callAdShow()
            }

            override fun callAdClicked() {
                if (shouldForwardLifecycle()) lifecycleDelegate.callAdClicked()
            }

            override fun callAdDismiss() {
                if (shouldForwardLifecycle()) lifecycleDelegate.callAdDismiss()
            }

            override fun callLoadSuccess() = callLoadSuccess(0.0)

            override fun callLoadSuccess(extra: Map<String, Any?>?) = callLoadSuccess(0.0)

            override fun callLoadSuccess(ecpm: Double, extra: Map<String, Any?>?) = callLoadSuccess(ecpm)

            override fun callAdSkip() {
                if (shouldForwardLifecycle()) lifecycleDelegate.callAdSkip()
            }

            override fun callAdLeftApplication() {
                if (shouldForwardLifecycle()) lifecycleDelegate.callAdLeftApplication()
            }

            override fun callAdOpened() {
                if (shouldForwardLifecycle()) lifecycleDelegate.callAdOpened()
            }
        }
    }

    /**
     * Runs when a deferred winner fails to fill. Example: with sorted [Jiguang 60, Baidu 50] and
     * Jiguang failing, Jiguang's entry becomes success = false and Baidu at 50 becomes the winner
     * with remaining [Baidu 50]. Baidu then gets notifyWin with second price 0.0, and Jiguang gets
     * no notice.
     */
    private suspend fun handleDeferredWinnerFail(
        activity: Activity,
        adPosition: NonStandardPos,
        failedSource: PreLoaderType,
        errCode: Int,
        msg: String?,
        sortedResults: List<BiddingResult>,
        container: ViewGroup,
        callback: ISplashLoaderAdapter,
        sourceBidConfigs: Map<PreLoaderType, SourceBidConfig>
    ) {
        TaggedLog.warn(TAG, "handleDeferredWinnerFail ${loaderName(failedSource)} 填充失败 errCode=$errCode")

        val failed = biddingResults[failedSource]
        if (failed != null) {
            biddingResults[failedSource] = failed.copy(success = false)
        }

        // Takes the next-highest entry of the ranking built in performBidding. isValid is not
        // checked again.
        val fallback = sortedResults
            .filter { it.source != failedSource }
            .firstOrNull()
        if (fallback == null) {
            TaggedLog.warn(TAG, "handleDeferredWinnerFail 无可回退广告")
            // Reports the deferred SDK's own error code and message, using the fixed text only
            // when msg is null. After destroy() the callback is skipped.
            withContext(Dispatchers.Main) {
                if (!destroyed.get()) {
                    biddingCompleted.set(true)
                    callback.callLoadFail(errCode, msg ?: "固价广告填充失败，且无其他可用广告")
                }
            }
            destroyLosers(winnerSource = null)
            return
        }

        TaggedLog.info(TAG, "handleDeferredWinnerFail 回退到 ${loaderName(fallback.source)} ecpm=${fallback.ecpm}")
        val remaining = sortedResults.filter { it.source != failedSource }
        // A fallback that is itself deferred is loaded in turn. Each pass removes one source, so
        // the chain ends when the list runs out.
        if (sourceBidConfigs[fallback.source]?.shouldDeferLoad == true) {
            loadDeferredWinner(activity, adPosition, container, callback, fallback, remaining, sourceBidConfigs)
        } else {
            finalizeWinner(fallback, remaining, container, callback)
        }
    }

    /**
     * Swaps in the updated entry by source and re-sorts by ecpm, so the ranking used for
     * second-price reporting stays current.
     */
    private fun sortWithUpdated(
        sortedResults: List<BiddingResult>,
        updated: BiddingResult
    ): List<BiddingResult> {
        val list = sortedResults.map { if (it.source == updated.source) updated else it }
        return list.sortedByDescending { it.ecpm }
    }

    /**
     * Only these five source types have loaders. Any other returns null, which single-source mode
     * reports as -1003 and the auction treats as a source that released its latch.
     */
    private fun createLoader(source: PreLoaderType): SplashAd2? {
        return when (source) {
            PreLoaderType.BaiDu -> BaiduNonStandardLoader()
            PreLoaderType.Beizi -> BeiZiNonStandardLoader()
            PreLoaderType.ValnoLix -> ValnoLixNonStandardLoader()
            PreLoaderType.Taku -> TakuNonStandardLoader()
            PreLoaderType.Jiguang -> JiguangNonStandardLoader()
            else -> {
                TaggedLog.error(TAG, "createLoader 不支持的广告源: $source")
                null
            }
        }
    }

    /**
     * Builds a full-size, hidden layout with no parent. It only holds an eagerly loaded ad until
     * the auction ends.
     */
    private fun createTempLayout(activity: Activity): FrameLayout {
        return FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            visibility = View.GONE
        }
    }

    /**
     * Sets the destroyed flag first so pending main-thread blocks in finalizeWinner and
     * loadDeferredWinner see it. It then destroys every loader, catching each Throwable so one
     * failure does not skip the rest.
     */
    override fun destroy() {
        destroyed.set(true)
        loaders.forEach { (source, loader) ->
            try {
                loader.onDestroy()
            } catch (t: Throwable) {
                TaggedLog.error(TAG, "destroy ${loaderName(source)} 异常: ${t.message}")
            }
        }
        loaders.clear()
        biddingResults.clear()
        currentResult = null
        callback = null
        container = null
    }

    /**
     * 销毁非赢家
     */
    private fun destroyLosers(winnerSource: PreLoaderType?) {
        // Destroys every loader whose source differs from winnerSource; null destroys all of them.
        // Entries stay in loaders, so destroy() reaches them again later.
        loaders.forEach { (source, loader) ->
            if (source != winnerSource) {
                try {
                    loader.onDestroy()
                } catch (t: Throwable) {
                    TaggedLog.error(TAG, "destroyLosers ${loaderName(source)} 异常: ${t.message}")
                }
            }
        }
    }

    /**
     * Used only for winners that renderWinner sends to its generic branch. Each child is detached
     * from the temp layout before addView, because Android rejects adding a view that still has a
     * parent. Taking index 0 each time keeps the children in order.
     */
    private fun moveWinnerViewToContainer(winner: BiddingResult, container: ViewGroup) {
        try {
            val tempContainer = winner.tempContainer
            if (tempContainer == null || tempContainer.childCount == 0) {
                TaggedLog.warn(TAG, "moveWinnerViewToContainer 无可迁移View source=${winner.source}")
                return
            }
            container.removeAllViews()
            while (tempContainer.childCount > 0) {
                val childView = tempContainer.getChildAt(0)
                tempContainer.removeViewAt(0)
                container.addView(childView)
            }
            container.visibility = View.VISIBLE
        } catch (t: Exception) {
            TaggedLog.error(TAG, "moveWinnerViewToContainer 异常: ${t.message}")
        }
    }

    /**
     * The four SDKs with displayAd draw into container themselves. Any other source, which among
     * created loaders means Jiguang, is shown by moving its view out of the temp layout. That move
     * happens only when shouldMoveTempView is true, because single-source and deferred loads
     * already used container directly.
     */
    private fun renderWinner(winner: BiddingResult, container: ViewGroup, shouldMoveTempView: Boolean) {
        when (winner.source) {
            PreLoaderType.BaiDu -> {
                TaggedLog.info(TAG, "renderWinnerAd 展示百度广告")
                (winner.loader as? BaiduNonStandardLoader)?.displayAd(container)
            }
            PreLoaderType.Beizi -> {
                TaggedLog.info(TAG, "renderWinnerAd 展示倍孜广告")
                (winner.loader as? BeiZiNonStandardLoader)?.displayAd(container)
            }
            PreLoaderType.ValnoLix -> {
                TaggedLog.info(TAG, "renderWinnerAd 展示聚推广告")
                (winner.loader as? ValnoLixNonStandardLoader)?.displayAd(container)
            }
            PreLoaderType.Taku -> {
                TaggedLog.info(TAG, "renderWinnerAd 展示Taku广告")
                (winner.loader as? TakuNonStandardLoader)?.displayAd(container)
            }
            else -> {
                if (shouldMoveTempView) {
                    moveWinnerViewToContainer(winner, container)
                }
            }
        }
    }

    /**
     * 通知所有竞价结果
     */
    private fun notifyBiddingResults(winner: BiddingResult, sorted: List<BiddingResult>) {
        // Second-highest entry in the ranking, or null when there is only one entry. It sets the
        // second price given to the winner.
        val secondPrice = sorted.getOrNull(1)
        // Iterates biddingResults rather than the ranking. Sources dropped by isValid but still
        // marked success are told they lost, and failed sources get nothing. Each call is wrapped,
        // so one SDK's exception does not stop the rest.
        biddingResults.values.forEach { result ->
            try {
                if (result.source == winner.source && result.success) {
                    notifyWin(result, secondPrice)
                } else if (result.success) {
                    notifyLoss(result, winner)
                }
            } catch (t: Throwable) {
                TaggedLog.error(TAG, "notifyBiddingResults ${result.source} 异常: ${t.message}")
            }
        }
    }

    /** 通知赢家 */
    private fun notifyWin(result: BiddingResult, secondResult: BiddingResult?) {
        // A missing second price becomes 0.0. SDK methods that take integers get truncated values,
        // so 59.9 becomes 59.
        val secondPrice = secondResult?.ecpm ?: 0.0
        TaggedLog.info(TAG, "notifyWin ${loaderName(result.source)} secondPrice=$secondPrice")
        // Baidu, ValnoLix and Jiguang receive the winner's own price. Beizi gets its own price and
        // the second price along with the runner-up's source. Taku gets only the second price and
        // the runner-up's loader name, or an empty name.
        when (result.source) {
            PreLoaderType.BaiDu -> {
                (result.loader as? BaiduNonStandardLoader)?.notifyBidWin(result.ecpm)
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
            PreLoaderType.Taku -> {
                (result.loader as? TakuNonStandardLoader)?.notifyBidWin(
                    secondPrice,
                    secondResult?.source?.let { loaderName(it) } ?: ""
                )
            }
            PreLoaderType.Jiguang -> {
                (result.loader as? JiguangNonStandardLoader)?.notifyBidWin(result.ecpm.toInt())
            }
            else -> {}
        }
    }

    /** 通知输家 */
    private fun notifyLoss(result: BiddingResult, winner: BiddingResult) {
        // Every loser gets the winning price, truncated to Int for Beizi, ValnoLix and Jiguang.
        // Beizi and Taku also get the winner's identity.
        val winPrice = winner.ecpm
        TaggedLog.info(TAG, "notifyLoss ${loaderName(result.source)} winPrice=$winPrice")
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
                    loaderName(winner.source)
                )
            }
            PreLoaderType.Jiguang -> {
                (result.loader as? JiguangNonStandardLoader)?.notifyBidLoss(winPrice.toInt())
            }
            else -> {}
        }
    }

    /**
     * Fixed-price sources bid their configured price whatever the SDK reports: fixedPrice 60 with
     * a reported 12 yields 60. Client-bid sources bid the reported value.
     */
    private fun effectivePrice(bidConfig: SourceBidConfig, loadedEcpm: Double): Double {
        return if (bidConfig.bidMode == NonStandardAdBidMode.NonStandardAdBidModeFixedPrice) {
            bidConfig.fixedPrice
        } else {
            loadedEcpm
        }
    }

    private fun loaderName(source: PreLoaderType): String = AdSourceMapper.getLoaderName(source)

    companion object {
        private const val TAG = "NonStandardAdM_Bidding"
    }
}
