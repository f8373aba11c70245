/*
 * Fetches ad on/off switches from the server for splash, interstitial, banner (two request
 * versions) and non-standard ads, and stores each result in its matching switch-config holder.
 * Each ad kind has a fetch method that builds a protobuf request carrying the local user id and
 * calls one ServiceApi endpoint through a Retrofit proxy. Each also has a load method that either
 * serves the cache or waits up to 2000 ms for that fetch, and an Async method that refetches and
 * overwrites the cache with no timeout. Load methods ask the holder's needUpdateConfig whether a
 * fetch is due and write results through updateConfig. They invoke the optional onConfigLoaded
 * callback on every exit path, so callers can go on whether the request succeeded, failed or timed
 * out.
 */
package com.ai.marki.common.ad

import com.ai.marki.common.gromore.bannerad.BannerAdSwitchConfig
import com.ai.marki.common.gromore.bannerad.BannerAdSwitchConfigV2
import com.ai.marki.common.gromore.interstitialad.InterstitialAdSwitchConfig
import com.ai.marki.common.gromore.nonstandard.NonStandardAdSwitchConfig
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.GetAdvertisingSwitchReq
import com.ai.marki.protobuf.GetAdvertisingSwitchRsp
import com.ai.marki.protobuf.GetBannerAdvSwitchV2Req
import com.ai.marki.protobuf.GetBannerAdvSwitchV2Rsp
import com.ai.marki.protobuf.GetNonStandardAdSwitchReq
import com.ai.marki.protobuf.GetNonStandardAdSwitchRsp
import com.ai.marki.protobuf.GetTableScreenAdvSwitchReq
import com.ai.marki.protobuf.GetTableScreenAdvSwitchRsp
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.http.Body
import retrofit2.http.POST
import tv.athena.core.axis.Axis
import repository.BaseRepository

/**
 * Kotlin object, so one shared instance holds the Retrofit proxy and all methods; the switch
 * configs themselves live in the separate holder types, not here.
 */
object AdvertisingRepository : BaseRepository() {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this


    /**
     * Log tag for the non-standard ad methods; the splash, interstitial and banner methods each
     * use their own tag below, so log filtering works per ad kind.
     */
    private const val KEY_LOG = "AdvertisingRepository"
    private const val KEY_LOG_BANNER = "BannerAdManagerAdvertisingRepository"
    private const val KEY_LOG_INTERSTITIAL = "InterstitialAdMAdvertisingRepository"
    private const val KEY_LOG_SPLASH = "SplashAdAdvertisingRepository"

    /**
     * Built once when the object is first touched, from the client NetCenter returns for
     * ProtocolType.PB, so bodies and responses go over the wire as protobuf messages.
     */
    private val serviceApi = NetCenter.getRetrofit(ProtocolType.PB).create(ServiceApi::class.java)


    /**
     * Retrofit endpoints; each is a suspend POST whose failure surfaces as a thrown exception in
     * the calling coroutine, which every load method catches.
     */
    interface ServiceApi {

        @POST("/mkg/Advertising/getAdvertisingSwitch")
        suspend fun getAdvertisingSwitch(@Body req: GetAdvertisingSwitchReq): GetAdvertisingSwitchRsp

        @POST("/mkg/Advertising/getTableScreenAdvSwitch")
        suspend fun getInterstitialAdvertSwitch(@Body req: GetTableScreenAdvSwitchReq): GetTableScreenAdvSwitchRsp

        // Uses the same request and response types as getAdvertisingSwitch, so the banner v1
        // config reads switchOn and advertisingNum fields shared with the splash response.
        @POST("/mkg/Advertising/getBannerAdvertSwitch")
        suspend fun getBannerAdvertSwitch(@Body req: GetAdvertisingSwitchReq): GetAdvertisingSwitchRsp

        // The v2 response carries separate switches per placement (defaultAdv, jigsawTypeAdv,
        // homeEditAdv, secondPageEditAdv) in place of the single switchOn of v1.
        @POST("/mkg/Advertising/getBannerAdvSwitchV2")
        suspend fun getBannerAdvSwitchV2(@Body req: GetBannerAdvSwitchV2Req): GetBannerAdvSwitchV2Rsp

        // 获取非标广告开关
        @POST("/mkg/Advertising/getNonStandardAdSwitch")
        suspend fun getNonStandardAdSwitch(@Body req: GetNonStandardAdSwitchReq): GetNonStandardAdSwitchRsp

    }


    /**
     * 拉取开屏广告开关
     */
    suspend fun fetchAdvertisingSwitch(): GetAdvertisingSwitchRsp {
        // Sends no timeout of its own; callers that must not block wrap it in withTimeoutOrNull,
        // while the Async loaders wait as long as the network layer allows.
        return serviceApi.getAdvertisingSwitch(
            GetAdvertisingSwitchReq.newBuilder().apply {
                // UserService is looked up through Axis on every call, so the request carries
                // whichever user id is stored locally at that moment; the safe call skips
                // getUserIdFromLocal if no service is registered.
                user = Axis.getService(UserService::class.java)?.getUserIdFromLocal()
            }.build()
        )
    }

    /**
     * 拉取插屏广告开关
     */
    suspend fun fetchInterstitialAdvertSwitch(): GetTableScreenAdvSwitchRsp {
        // Same request-building pattern as fetchAdvertisingSwitch, against the interstitial
        // endpoint.
        return serviceApi.getInterstitialAdvertSwitch(
            GetTableScreenAdvSwitchReq.newBuilder().apply {
                user = Axis.getService(UserService::class.java)?.getUserIdFromLocal()
            }.build()
        )
    }

    /**
     * 拉取banner广告开关
     */
    suspend fun fetchBannerAdvertSwitch(): GetAdvertisingSwitchRsp {
        // Same request-building pattern, against the banner v1 endpoint.
        return serviceApi.getBannerAdvertSwitch(
            GetAdvertisingSwitchReq.newBuilder().apply {
                user = Axis.getService(UserService::class.java)?.getUserIdFromLocal()
            }.build()
        )
    }

    /**
     * 拉取banner广告开关v2
     */
    suspend fun fetchBannerAdvSwitchV2(): GetBannerAdvSwitchV2Rsp {
        // Same request-building pattern, against the banner v2 endpoint.
        return serviceApi.getBannerAdvSwitchV2(
            GetBannerAdvSwitchV2Req.newBuilder().apply {
                user = Axis.getService(UserService::class.java)?.getUserIdFromLocal()
            }.build()
        )
    }

    /**
     * 拉取非标广告开关
     */
    suspend fun fetchNonStandardAdSwitch(): GetNonStandardAdSwitchRsp {
        // Same request-building pattern, against the non-standard ad endpoint.
        return serviceApi.getNonStandardAdSwitch(
            GetNonStandardAdSwitchReq.newBuilder().apply {
                user = Axis.getService(UserService::class.java)?.getUserIdFromLocal()
            }.build()
        )
    }

    /**
     * 同步拉取非标广告开关
     * @param forceSync 是否强制同步拉取
     * @param waitAsync 同步拉取失败，是否异步拉取
     * @param onConfigLoaded 配置加载完成回调
     */
    suspend fun loadNonStandardAdConfig(
        forceSync: Boolean,
        waitAsync: Boolean,
        onConfigLoaded: (() -> Unit)? = null
    ) {
        try {
            TaggedLog.info(
                KEY_LOG,
                "获取服务端非标广告开关 getBizNonStandardAdConfig start waitAsync $waitAsync"
            )
            // forceSync skips the freshness check; otherwise the holder decides whether the cached
            // config is stale. For example, forceSync=false with a fresh cache takes the cache
            // branch, and forceSync=true always goes to the network.
            val needUpdateConfig = forceSync || NonStandardAdSwitchConfig.needUpdateConfig()
            if (!needUpdateConfig) { // 使用缓存不需要同步等待
                TaggedLog.info(KEY_LOG, "同步获取服务端非标广告开关 getBizNonStandardAdConfig 使用缓存")
                // The callback fires before any refresh, so a caller waiting on it is not held up
                // by the network when a cached config already exists.
                onConfigLoaded?.invoke()
                if (waitAsync) {
                    // With waitAsync=true the refresh runs inline in this coroutine, so
                    // loadNonStandardAdConfig itself returns only after that fetch finishes or
                    // fails; the callback has already fired by then.
                    loadNonStandardAdConfigAsync()
                } else {
                    // With waitAsync=false the refresh is detached on GlobalScope with the IO
                    // dispatcher, so this call returns at once and the refresh is not cancelled
                    // with the caller's scope.
                    GlobalScope.launch(Dispatchers.IO) {
                        loadNonStandardAdConfigAsync()
                    }
                }
                return
            }
            // 同步获取服务端广告开关
            val rsp = withTimeoutOrNull(2000L) {
                fetchNonStandardAdSwitch()
            }
            // True only when a response arrived in time with code 0; a null rsp (timeout) or any
            // nonzero code falls through to the failure log.
            if (rsp?.code == 0) {
                val sourceConfList = rsp.sourceConfListList ?: emptyList()
                TaggedLog.info(
                    KEY_LOG,
                    "同步获取服务端非标广告开关 getBizNonStandardAdConfig rsp: sourceConfList.size=${sourceConfList.size}, defaultAdv=${rsp.defaultAdv}"
                )
                // cacheTime is stamped with the device wall clock at the moment the response is
                // stored, not with a server time.
                val config = NonStandardAdSwitchConfig(
                    defaultAdv = rsp.defaultAdv,
                    sourceConfList = sourceConfList,
                    cacheTime = System.currentTimeMillis()
                )
                // Replaces the cached config only after a successful response, so a failed or
                // timed-out request leaves the previous cache in place.
                NonStandardAdSwitchConfig.updateConfig(config)
                onConfigLoaded?.invoke()
                return
            }
            // Reached on a timeout or a nonzero code; rsp?.code and rsp?.msg print as null when
            // the request timed out.
            TaggedLog.info(
                KEY_LOG,
                " 同步获取服务端非标广告开关  getBizNonStandardAdConfig 失败 code:${rsp?.code},msg:${rsp?.msg}"
            )
            // Still invoked so callers proceed with whatever config was cached before; this path
            // starts no background refresh.
            onConfigLoaded?.invoke()
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG, "同步获取服务端非标广告开关 getBizNonStandardAdConfig Exception ${e.message}")
            onConfigLoaded?.invoke()
            if (waitAsync) {
                loadNonStandardAdConfigAsync()
            } else {
                GlobalScope.launch(Dispatchers.IO) {
                    loadNonStandardAdConfigAsync()
                }
            }
        }
    }
    
    /**
     * 异步获取接口非标广告开关
     */
    suspend fun loadNonStandardAdConfigAsync() {
        // No timeout here: the fetch waits as long as the network layer allows, which is why
        // callers either run it off the waiting path or after the callback.
        try {
            TaggedLog.info(KEY_LOG, "异步获取服务端非标广告开关 getBizNonStandardAdConfigAsync start")
            // On code 0 the cache is overwritten; on any other code only a log is written and the
            // old cache stays.
            fetchNonStandardAdSwitch().let { res ->
                if (res.code == 0) {
                    val sourceConfList = res.sourceConfListList ?: emptyList()
                    TaggedLog.info(
                        KEY_LOG,
                        "异步获取服务端非标广告开关 getBizNonStandardAdConfigAsync rsp: sourceConfList.size=${sourceConfList.size}, defaultAdv=${res.defaultAdv}"
                    )
                    // 更新配置
                    val config = NonStandardAdSwitchConfig(
                        defaultAdv = res.defaultAdv,
                        sourceConfList = sourceConfList,
                        cacheTime = System.currentTimeMillis()
                    )
                    // Same write as the synchronous path, so whichever of the two finishes last
                    // leaves its config in the holder.
                    NonStandardAdSwitchConfig.updateConfig(config)
                } else {
                    TaggedLog.info(KEY_LOG, "异步获取服务端非标广告开关 getBizNonStandardAdConfigAsync error code:${res.code},msg:${res.msg}")
                }
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so this method never throws to its caller, which
            // lets the load methods call it inline from their catch blocks.
            TaggedLog.error(KEY_LOG, "异步获取服务端非标广告开关 getBizNonStandardAdConfigAsync Exception ${e.message}")
        }
    }
    
    /**
     * 同步拉取插屏广告开关
     *
     * @param forceSync 是否强制同步拉取
     * @param waitAsync 同步拉取失败，是否异步拉取
     * @param onConfigLoaded 配置加载完成回调
     */
    suspend fun loadInterstitialAdConfig(
        forceSync: Boolean,
        waitAsync: Boolean,
        onConfigLoaded: (() -> Unit)? = null
    ) {
        try {
            TaggedLog.info(
                KEY_LOG_INTERSTITIAL,
                "获取服务端广告开关 getBizInterstitialAdConfig start waitAsync $waitAsync"
            )
            // Same cache decision as the non-standard loader: forceSync or a stale
            // InterstitialAdSwitchConfig sends the request to the network.
            val needUpdateConfig = forceSync || InterstitialAdSwitchConfig.needUpdateConfig()
            if (!needUpdateConfig) { // 使用缓存不需要同步等待
                TaggedLog.info(KEY_LOG_INTERSTITIAL, "同步获取服务端广告开关 getBizInterstitialAdConfig 使用缓存")
                onConfigLoaded?.invoke()
                // waitAsync=true awaits the refresh inline after the callback; false detaches it
                // on GlobalScope with IO.
                if (waitAsync) {
                    loadInterstitialAdConfigAsync()
                } else {
                    GlobalScope.launch(Dispatchers.IO) {
                        loadInterstitialAdConfigAsync()
                    }
                }
                return
            }
            // 同步获取服务端广告开关
            val rsp = withTimeoutOrNull(2000L) {
                fetchInterstitialAdvertSwitch()
            }
            if (rsp?.code == 0) {
                TaggedLog.info(
                    KEY_LOG_INTERSTITIAL,
                    "同步获取服务端广告开关 getBizInterstitialAdConfig rsp: ${rsp.momModAdv},jigsawAdv: ${rsp.jigsawAdv},momListAdv: ${rsp.momListAdv},mainJigsawAdv: ${rsp.mainJigsawAdv}"
                )
                // Unlike the other ad kinds, cacheTime here comes from
                // NtpClient.currentTimeMillis, so this holder's freshness uses that clock rather
                // than System.currentTimeMillis.
                val config = InterstitialAdSwitchConfig(
                    momModAdv = rsp.momModAdv,
                    jigsawAdv = rsp.jigsawAdv,
                    momListAdv = rsp.momListAdv,
                    mainJigsawAdv = rsp.mainJigsawAdv,
                    cacheTime = NtpClient.currentTimeMillis()
                )
                // The holder is updated only on code 0; timeouts and error codes keep the old
                // interstitial config.
                InterstitialAdSwitchConfig.updateConfig(config)
                onConfigLoaded?.invoke()
                return
            }
            TaggedLog.info(
                KEY_LOG_INTERSTITIAL,
                " 同步获取服务端广告开关  getBizInterstitialAdConfig 失败 code:${rsp?.code},msg:${rsp?.msg}"
            )
            // Failure path: the caller is released with the cached config and no background
            // refresh is started.
            onConfigLoaded?.invoke()
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG_INTERSTITIAL, "同步获取服务端广告开关 getBizInterstitialAdConfig Exception ${e.message}")
            // After an exception the callback fires first, then the refresh runs inline or
            // detached according to waitAsync.
            onConfigLoaded?.invoke()
            if (waitAsync) {
                loadInterstitialAdConfigAsync()
            } else {
                GlobalScope.launch(Dispatchers.IO) {
                    loadInterstitialAdConfigAsync()
                }
            }
        }
    }

    /**
     * 异步拉取插屏广告开关
     */
    suspend fun loadInterstitialAdConfigAsync() {
        try {
            TaggedLog.info(KEY_LOG_INTERSTITIAL, "异步获取服务端广告开关 getBizInterstitialAdConfigAsync start")
            // Refetches with no timeout and overwrites the interstitial cache on code 0; errors
            // are logged and swallowed so callers never see them.
            fetchInterstitialAdvertSwitch().let { res ->
                if (res.code == 0) {
                    TaggedLog.info(
                        KEY_LOG_INTERSTITIAL,
                        "异步获取服务端广告开关 getBizInterstitialAdConfigAsync rsp: ${res.momModAdv},jigsawAdv: ${res.jigsawAdv},momListAdv: ${res.momListAdv},mainJigsawAdv: ${res.mainJigsawAdv}"
                    )
                    // Positional arguments follow the same order as the named call in
                    // loadInterstitialAdConfig: momModAdv, jigsawAdv, momListAdv, mainJigsawAdv,
                    // then the NtpClient timestamp.
                    InterstitialAdSwitchConfig.updateConfig(
                        InterstitialAdSwitchConfig(
                            res.momModAdv,
                            res.jigsawAdv,
                            res.momListAdv,
                            res.mainJigsawAdv,
                            NtpClient.currentTimeMillis()
                        )
                    )
                } else {
                    TaggedLog.info(KEY_LOG_INTERSTITIAL, "异步获取服务端广告开关 getBizInterstitialAdConfigAsync error code:${res.code},msg:${res.msg}")
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG_INTERSTITIAL, "异步获取服务端广告开关 getBizInterstitialAdConfigAsync Exception ${e.message}")
        }
    }

    /**
     * @param onConfigLoaded 配置加载完成回调
     */
    suspend fun loadSplashAdConfig(onConfigLoaded: (() -> Unit)? = null) {
        try {
            // The splash loader has no forceSync flag, so only the holder's needUpdateConfig
            // decides whether to hit the network.
            if (!SplashAdSwitchConfig.needUpdateConfig()) { // 使用缓存不需要同步等待
                TaggedLog.info(KEY_LOG_SPLASH, "穿山甲融合 同步获取服务端广告开关 getBizSplashAdConfig 使用缓存")
                onConfigLoaded?.invoke()
                // The cache-branch refresh always goes through AppCoroutineScope on IO, so this
                // call returns right after the callback and never waits for it.
                updateSplashAdConfigAsyncDelay()
                return
            }
            // 同步获取服务端广告开关
            val rsp = withTimeoutOrNull(2000L) {
                fetchAdvertisingSwitch()
            }
            if (rsp?.code == 0) {
                TaggedLog.info(
                    KEY_LOG_SPLASH,
                    "穿山甲融合 同步获取服务端广告开关 getBizSplashAdConfig rsp: ${rsp.switchOn}, isWhiteAdv:${rsp.isWhiteAdv},times: ${rsp.advertisingNum}, intervalSkipNum: ${rsp.intervalSkipNum}, showInterval: ${rsp.showInterval} topButtonText:${rsp.topButtonText} topButtonJumpLink ${rsp.topButtonJumpLink}，hotStartAdSwitchOn:${rsp.hotStartAdSwitchOn}，hotStartAdTime:${rsp.hotStartAdTime}，isWhiteFallback:${rsp.isWhiteFallback}，abTestBucket:${rsp.abTestBucket}"
                )
                // Copies every splash field from the response, including the bottom button text
                // and link and closeTime, which the log line above leaves out.
                val config = SplashAdSwitchConfig(
                    show = rsp.switchOn,
                    showCount = rsp.advertisingNum,
                    intervalSkipNum = rsp.intervalSkipNum,
                    showInterval = rsp.showInterval,
                    isWhiteAdv = rsp.isWhiteAdv,
                    topButtonText = rsp.topButtonText,
                    topButtonJumpLink = rsp.topButtonJumpLink,
                    bottomButtonText = rsp.bottomButtonText,
                    bottomButtonJumpLink = rsp.bottomButtonJumpLink,
                    closeTime = rsp.closeTime,
                    hotStartAdSwitchOn = rsp.hotStartAdSwitchOn,
                    hotStartAdTime = rsp.hotStartAdTime,
                    abTestBucket = rsp.abTestBucket,
                    isWhiteFallback = rsp.isWhiteFallback,
                    cacheTime = System.currentTimeMillis()
                )
                // Replaces the cached splash config only after a successful, timely response.
                SplashAdSwitchConfig.updateConfig(config)
                onConfigLoaded?.invoke()
                return
            }
            TaggedLog.info(
                KEY_LOG_SPLASH,
                "穿山甲融合 同步获取服务端广告开关  getBizSplashAdConfig 失败 code:${rsp?.code},msg:${rsp?.msg}"
            )
            // Timeout or error code: the callback still fires, and unlike the cache and exception
            // paths no background refresh is scheduled.
            onConfigLoaded?.invoke()
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG_SPLASH, "穿山甲融合 同步获取服务端广告开关 getBizSplashAdConfig Exception ${e.message}")
            onConfigLoaded?.invoke()
            // After an exception the refresh is scheduled on AppCoroutineScope, so the caller is
            // not held up.
            updateSplashAdConfigAsyncDelay()
        }
    }

    /** 异步更新开屏广告开关 */
    fun updateSplashAdConfigAsyncDelay() {
        // Despite the name, no delay is applied here: the refresh starts as soon as the IO
        // dispatcher runs it, in AppCoroutineScope rather than in the caller's scope.
        AppCoroutineScope.launch(Dispatchers.IO) {
            loadSplashAdConfigAsync()
        }
    }

    /**
     * Returns the config it stored, or null when the server answers with a nonzero code or the
     * fetch throws, so a caller can tell whether this call refreshed the cache.
     */
    suspend fun loadSplashAdConfigAsync(): SplashAdSwitchConfig? {
        return try {
            TaggedLog.info(KEY_LOG_SPLASH, "异步获取服务端广告开关 getBizSplashAdConfigAsync start")
            // No timeout here, unlike loadSplashAdConfig; the call waits as long as the network
            // layer allows.
            fetchAdvertisingSwitch().let { res ->
                if (res.code == 0) {
                    TaggedLog.info(
                        KEY_LOG_SPLASH,
                        "异步获取服务端广告开关 getBizSplashAdConfigAsync rsp: ${res.switchOn}, isWhiteAdv:${res.isWhiteAdv},times: ${res.advertisingNum}, intervalSkipNum: ${res.intervalSkipNum}, showInterval: ${res.showInterval}, topButtonText:${res.topButtonText} topButtonJumpLink ${res.topButtonJumpLink}，hotStartAdSwitchOn:${res.hotStartAdSwitchOn}，hotStartAdTime:${res.hotStartAdTime}，isWhiteFallback:${res.isWhiteFallback}，abTestBucket:${res.abTestBucket}"
                    )
                    val config = SplashAdSwitchConfig(
                        show = res.switchOn,
                        showCount = res.advertisingNum,
                        intervalSkipNum = res.intervalSkipNum,
                        showInterval = res.showInterval,
                        isWhiteAdv = res.isWhiteAdv,
                        topButtonText = res.topButtonText,
                        topButtonJumpLink = res.topButtonJumpLink,
                        bottomButtonText = res.bottomButtonText,
                        bottomButtonJumpLink = res.bottomButtonJumpLink,
                        closeTime = res.closeTime,
                        hotStartAdSwitchOn = res.hotStartAdSwitchOn,
                        hotStartAdTime = res.hotStartAdTime,
                        abTestBucket = res.abTestBucket,
                        isWhiteFallback = res.isWhiteFallback,
                        cacheTime = System.currentTimeMillis()
                    )
                    // The holder is written before the config is returned, so the cache is already
                    // current by the time a caller sees the non-null result.
                    SplashAdSwitchConfig.updateConfig(config)
                    config
                } else {
                    TaggedLog.info(KEY_LOG_SPLASH, "异步获取服务端广告开关 getBizSplashAdConfigAsync error code:${res.code},msg:${res.msg}")
                    // A nonzero code yields null and leaves the cached splash config untouched.
                    null
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG_SPLASH, "异步获取服务端广告开关 getBizSplashAdConfigAsync Exception ${e.message}")
            // Exceptions are logged and turned into null, so this method never throws.
            null
        }
    }

    /**
     * 同步拉取banner广告开关
     * @deprecated 11.7版本废弃，改用[loadBannerAdConfigV2]
     *
     * @param forceSync 是否强制刷新广告开关
     * @param onConfigLoaded 配置加载完成回调
     */
    @Deprecated("11.7版本废弃，改用v2")
    suspend fun loadBannerAdConfig(
        forceSync: Boolean,
        onConfigLoaded: (() -> Unit)? = null
    ) {
        try {
            TaggedLog.info(
                KEY_LOG_BANNER,
                "获取服务端广告开关 getBizBannerAdConfig start"
            )
            // forceSync bypasses the freshness check of BannerAdSwitchConfig.
            val needUpdateConfig = forceSync || BannerAdSwitchConfig.needUpdateConfig()
            if (!needUpdateConfig) { // 使用缓存不需要同步等待
                TaggedLog.info(KEY_LOG_BANNER, "同步获取服务端广告开关 getBizBannerAdConfig 使用缓存")
                onConfigLoaded?.invoke()
                // There is no waitAsync flag here: the refresh always runs inline, so this call
                // returns only after the background fetch ends, though the callback has already
                // fired.
                loadBannerAdConfigAsync()
                return
            }

            // 同步获取服务端广告开关
            val rsp = withTimeoutOrNull(2000L) {
                fetchBannerAdvertSwitch()
            }
            if (rsp?.code == 0) {
                TaggedLog.info(
                    KEY_LOG_BANNER,
                    "同步获取服务端广告开关 getBizBannerAdConfig rsp: ${rsp.switchOn},times: ${rsp.advertisingNum},removeAdText:${rsp.removeAdText}, removeAdJumpLink:${rsp.removeAdJumpLink}"
                )
                // removeAdText and removeAdJumpLink are stored alongside the switch and count so
                // the banner can read them from the same cached config.
                BannerAdSwitchConfig.updateConfig(
                    BannerAdSwitchConfig(
                        show = rsp.switchOn,
                        showCount = rsp.advertisingNum,
                        cacheTime = System.currentTimeMillis(),
                        removeAdText = rsp.removeAdText,
                        removeAdJumpLink = rsp.removeAdJumpLink
                    )
                )
                onConfigLoaded?.invoke()
                return
            }
            TaggedLog.info(
                KEY_LOG_BANNER,
                " 同步获取服务端广告开关  getBizBannerAdConfig 失败 code:${rsp?.code},msg:${rsp?.msg}"
            )
            // Timeout or error code: the callback fires with the previous cache and no refresh
            // follows.
            onConfigLoaded?.invoke()
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG_BANNER, "同步获取服务端广告开关 getBizBannerAdConfig Exception ${e.message}")
            onConfigLoaded?.invoke()
            // After an exception the refresh runs inline, after the callback.
            loadBannerAdConfigAsync()
        }
    }

    /**
     * 异步拉取banner广告开关
     * @deprecated 11.7版本废弃，改用[loadBannerAdConfigAsyncV2]
     */
    @Deprecated("11.7版本废弃，改用v2")
    suspend fun loadBannerAdConfigAsync() {
        try {
            TaggedLog.info(KEY_LOG_BANNER, "异步获取服务端广告开关 getBizBannerAdConfigAsync start")
            // Refetches with no timeout; code 0 overwrites BannerAdSwitchConfig, other codes and
            // exceptions are only logged.
            fetchBannerAdvertSwitch().let { res ->
                if (res.code == 0) {
                    TaggedLog.info(
                        KEY_LOG_BANNER,
                        "异步获取服务端广告开关 getBizBannerAdConfigAsync rsp: ${res.switchOn},times: ${res.advertisingNum}"
                    )
                    BannerAdSwitchConfig.updateConfig(
                        BannerAdSwitchConfig(
                            show = res.switchOn,
                            showCount = res.advertisingNum,
                            cacheTime = System.currentTimeMillis(),
                            removeAdText = res.removeAdText,
                            removeAdJumpLink = res.removeAdJumpLink
                        )
                    )
                } else {
                    TaggedLog.info(KEY_LOG_BANNER,
                        "异步获取服务端广告开关 getBizBannerAdConfigAsync " +
                                "error code:${res.code},msg:${res.msg}"
                    )
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG_BANNER, "异步获取服务端广告开关 getBizBannerAdConfigAsync Exception ${e.message}")
        }
    }

    /**
     * 拉取banner广告开关v2版本
     */
    suspend fun loadBannerAdConfigAsyncV2() {
        try {
            TaggedLog.info(KEY_LOG_BANNER, "异步获取服务端广告开关 getBizBannerAdConfigAsyncV2 start")
            // Refetches with no timeout; code 0 overwrites BannerAdSwitchConfigV2, other codes and
            // exceptions are only logged.
            fetchBannerAdvSwitchV2().let { res ->
                if (res.code == 0) {
                    TaggedLog.info(
                        KEY_LOG_BANNER,
                        "异步获取服务端广告开关 getBizBannerAdConfigAsyncV2 rsp: " +
                                " defaultAdv=${res.defaultAdv}," +
                                "\njigsawAdv=${res.jigsawTypeAdv}," +
                                "\nhomeEditAdv=${res.homeEditAdv}"
                    )
                    // Positional order is defaultAdv, jigsawTypeAdv, homeEditAdv,
                    // secondPageEditAdv, then the wall-clock cacheTime, matching the named call in
                    // loadBannerAdConfigV2.
                    BannerAdSwitchConfigV2.updateConfig(
                        BannerAdSwitchConfigV2(
                            res.defaultAdv,
                            res.jigsawTypeAdv,
                            res.homeEditAdv,
                            res.secondPageEditAdv,
                            System.currentTimeMillis()
                        )
                    )
                } else {
                    TaggedLog.info(KEY_LOG_BANNER,
                        "异步获取服务端广告开关 getBizBannerAdConfigAsyncV2 " +
                                "error code:${res.code},msg:${res.msg}"
                    )
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG_BANNER, "异步获取服务端广告开关 getBizBannerAdConfigAsyncV2 Exception ${e.message}")
        }
    }

    /**
     * banner广告开关v2版本
     * @param forceSync 是否强制刷新广告开关
     * @param onConfigLoaded 配置加载完成回调
     */
    suspend fun loadBannerAdConfigV2(
        forceSync: Boolean,
        onConfigLoaded: (() -> Unit)? = null
    ) {
        try {
            TaggedLog.info(KEY_LOG_BANNER, "获取服务端广告开关 getBizBannerAdConfigV2 start")
            // forceSync bypasses BannerAdSwitchConfigV2's freshness check; a fresh cache skips the
            // network wait.
            val needUpdateConfig = forceSync || BannerAdSwitchConfigV2.needUpdateConfig()
            if (!needUpdateConfig) { // 使用缓存不需要同步等待
                TaggedLog.info(KEY_LOG_BANNER, "同步获取服务端广告开关 getBizBannerAdConfigV2 使用缓存")
                onConfigLoaded?.invoke()
                // The refresh runs inline after the callback, so this suspend call lasts until the
                // v2 refetch ends, even though the caller was already notified.
                loadBannerAdConfigAsyncV2()
                return
            }

            // 同步获取服务端广告开关
            val rsp = withTimeoutOrNull(2000L) {
                fetchBannerAdvSwitchV2()
            }
            if (rsp?.code == 0) {
                TaggedLog.info(
                    KEY_LOG_BANNER,
                    "同步获取服务端广告开关 getBizBannerAdConfigV2 rsp: " +
                            "defaultAdv=${rsp.defaultAdv}," +
                            "\njigsawAdv=${rsp.jigsawTypeAdv}," +
                            "\nhomeEditAdv=${rsp.homeEditAdv}"
                )
                // The v2 cache is replaced only on a code 0 response received within the timeout.
                BannerAdSwitchConfigV2.updateConfig(
                    BannerAdSwitchConfigV2(
                        defaultAdv = rsp.defaultAdv,
                        jigsawTypeAdv = rsp.jigsawTypeAdv,
                        homeEditAdv = rsp.homeEditAdv,
                        secondPageEditAdv = rsp.secondPageEditAdv,
                        cacheTime = System.currentTimeMillis()
                    )
                )
                onConfigLoaded?.invoke()
                return
            }
            TaggedLog.info(
                KEY_LOG_BANNER,
                " 同步获取服务端广告开关  getBizBannerAdConfigV2 失败 code:${rsp?.code},msg:${rsp?.msg}"
            )
            // Timeout or error code: the caller proceeds on the previous v2 cache and no refresh
            // is started.
            onConfigLoaded?.invoke()
        } catch (e: Exception) {
            TaggedLog.error(KEY_LOG_BANNER, "同步获取服务端广告开关 getBizBannerAdConfig Exception ${e.message}")
            onConfigLoaded?.invoke()
            // After an exception the v2 refresh runs inline, following the callback.
            loadBannerAdConfigAsyncV2()
        }
    }
}
