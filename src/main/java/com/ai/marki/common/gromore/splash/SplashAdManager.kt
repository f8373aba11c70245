/*
 * Decides at startup whether the splash screen should wait for an ad, creates and initializes the
 * splash ad loader, and tells the splash screen through LiveData whether to load an ad. init or
 * checkAndLoadAd reads the show record and config state, creates the loader when an ad or a server
 * config is needed, and after the SDK is ready fetches the business ad config, whose callback
 * calls notifyLoadSplashAd. notifyLoadSplashAd sets the LiveData on the main thread. Observers
 * must read the LiveData again after any reset, because the reset methods replace the instances.
 * loadAd returns null until a loader exists.
 */
package com.ai.marki.common.gromore.splash

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.ad.AdvertisingRepository
import com.ai.marki.common.gromore.AdLoaderFactory
import com.ai.marki.common.gromore.AdType
import com.ai.marki.common.gromore.BaseAdManager
import com.ai.marki.common.gromore.IAdSplashLoader
import com.ai.marki.common.gromore.SplashAdListenerHolder
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.util.concurrent.atomic.AtomicBoolean

object SplashAdManager : BaseAdManager() {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this

    /**
     * Declared var so the reset methods can swap in a fresh instance that holds no sticky value;
     * observers still attached to the old instance get no further updates.
     */
    private var loadAdLiveData = MutableLiveData<Boolean>()
    private var needShowHotLiveData = MutableLiveData<Boolean>()
    private var whiteFallbackLiveData = MutableLiveData<Boolean>()

    private val TAG = "SplashAd_Mana"
    fun getLoadAdLiveData(): LiveData<Boolean> = loadAdLiveData
    /**
     * Starts true and is only set through setNeedPostStickyData; within this object it is only
     * written to the log.
     */
    private val needPostStickyData = AtomicBoolean(true)

    /**
     * Set when initialization starts and cleared in the SDK init callback, so it blocks a second
     * concurrent initSplashAdClient rather than recording that init has finished.
     */
    private var splashClientInited = false
    private var needWaitAdLoad = false
    private var splashLoader: IAdSplashLoader<*>? = null
    /**
     * Only created for white-ad users who need a synchronous config fetch; notifyLoadSplashAd
     * later swaps it in as splashLoader.
     */
    private var localSplashLoader: IAdSplashLoader<*>? = null

    /**
     * Lazy so the Handler is only built on first notify; it is bound to the main looper because
     * LiveData.value may only be set on the main thread.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    override val tag: String
        get() = TAG

    override fun isAdSdkInitLoadSuccess(): Boolean {
        return splashLoader?.isAdSdkInitLoadSuccess() == true
    }

    override fun init(context: Context) {
        Sly.subscribe(this)
        TaggedLog.info(tag, "${tag},init start")
        SplashAdShowRec.resetShowCount()
        val needShow = SplashAdShowRec.needShowAd()
        val needSyncFetchServerConfig = SplashAdSwitchConfig.needUpdateConfig()
        TaggedLog.info(
            tag,
            "${tag},needShow $needShow,needSyncFetchServerConfig $needSyncFetchServerConfig"
        )
        // True when either an ad should show or the server config must be fetched first; it
        // becomes sendNotify for the config fetched after SDK init, so a false value makes that
        // fetch skip the notification.
        needWaitAdLoad = needShow || needSyncFetchServerConfig

        /// 不需要同步等待服务端配置时直接发送加载通知
        if (!needSyncFetchServerConfig) {
            notifyLoadSplashAd(true)
        }

        // With neither need, the loader and preloaders are not created at all; the config is only
        // refreshed in the background and the fallback switches are stored for a later start.
        if (!needShow && !needSyncFetchServerConfig) { /// 不需要马上拉取广告
            AppCoroutineScope.launch(Dispatchers.IO) {
                /// 异步请求配置
                TaggedLog.info(tag, "initSplashAdClient getBizAdConfig 1")
                getBizAdConfigAsync(needWaitAdLoad)
                /// 同步兜底开关到本地
                parseSplashAdSwitch()
            }
        } else { /// 需要马上拉取广告
            TaggedLog.info(tag, " init call")
            initSplashAdClient(context, needSyncFetchServerConfig)
            SplashPreloadManager.initPreloaders(context)
        }
        TaggedLog.info(
            tag,
            "${tag},init end 闪屏页需要等待广告加载通知=${needWaitAdLoad}"
        )
    }


    private fun initSplashAdClient(context: Context, needSyncFetchServerConfig: Boolean) {
        if (splashClientInited) {
            return
        }
        TaggedLog.info(tag, "initSplashAdClient")
        splashClientInited = true
        // White-ad users with no pending sync fetch keep "Local"; for example isWhiteAd=true and
        // needSyncFetchServerConfig=false never reads the recorded platform.
        var adPlatform = "Local"

        val isWhiteAd = SplashAdShowRec.isWhiteAd()
        if (!isWhiteAd || needSyncFetchServerConfig) {
            adPlatform = SplashAdShowRec.getAdPlatform()
        }


        splashLoader =
            AdLoaderFactory.createLoader(adPlatform, AdType.SPLASH) as IAdSplashLoader<*>
        // 白包用户额外初始化本地开屏加载器，通知加载时切换使用
        if(needSyncFetchServerConfig && isWhiteAd) {
            localSplashLoader = AdLoaderFactory.createLoader("Local",AdType.SPLASH) as IAdSplashLoader<*>
            localSplashLoader?.init(context) {
                TaggedLog.info(
                    tag,
                    "initSplashAdClient mLocalSplashAdClient done inited ${localSplashLoader?.isAdSdkInitLoadSuccess()}"
                )
            }
        }
        splashLoader?.init(context) {
            // Cleared whether init succeeded or not, so checkAndLoadAd can retry initialization
            // after a failed init.
            splashClientInited = false
            TaggedLog.info(tag, "initSplashAdClient done inited ${isAdSdkInitLoadSuccess()}")
            // On failure no config is fetched and no notify is sent from here, so the splash
            // screen hears nothing unless checkAndLoadAd or init had already notified.
            if (!isAdSdkInitLoadSuccess()) {
                return@init
            }
            AppCoroutineScope.launch(Dispatchers.IO) {
                getBizAdConfig(needWaitAdLoad)
                parseSplashAdSwitch()
            }
        }
    }


    private suspend fun parseSplashAdSwitch() {
        try {
            // 拉取开屏兜底配置
            val result =
                AppConfigCenter.getStringAsync("splash_ad_fallback", "")
            // Any exception from the fetch, the JSON parse or the preference writes ends the
            // method quietly, leaving the previously stored switches in place.
            val fallBack = GsonUtils.fromJson(result, SplashConfigFallBack::class.java)
            // 将兜底开关持久化到本地
            PreferenceUtil.putBoolean("fallback_test_on", fallBack.fallbackTestOn)
            PreferenceUtil.putBoolean("fallback_all_on", fallBack.fallbackAllOn)
        } catch (e: Exception) {
            return
        }
    }


    suspend fun loadAd(
        activity: Activity,
        listener: SplashAdListenerHolder,
        isHotStart: Boolean
    ): MarkiAdWrapper<*>? {
        val config = getConfigTimeout(isHotStart)
        // Null when no loader has been created yet, for example when init took the background-only
        // branch.
        return splashLoader?.loadSplashAd(activity, config, listener, isHotStart)
    }

    fun notifyLoadSplashAd(sendNotify: Boolean, callback: (() -> Unit)? = null) {
        TaggedLog.info(tag, "notifyLoadSplashAd, start")
        if (!sendNotify) {
            TaggedLog.info(tag, "notifyLoadSplashAd,sendNotify=false")
            return
        }
        // Both flags are read at call time, not when init ran, so a show-count change in between
        // is reflected.
        val needShow = SplashAdShowRec.needShowAd()
        val needShowHot = SplashAdShowRec.shouldShowOnHotStart()
        // The white-ad condition is read again here; localSplashLoader is non-null only when it
        // was created during initialization, so other users keep the platform loader.
        if (SplashAdShowRec.isWhiteAd() && localSplashLoader != null) {
            splashLoader = localSplashLoader
        }
        TaggedLog.info(
            tag,
            "notifyLoadSplashAd,needShow=$needShow,hasActiveObservers=${loadAdLiveData.hasActiveObservers()}," +
                    "hasObservers=${loadAdLiveData.hasObservers()},needPostStickData=${needPostStickyData.get()}"
        )
        val result = {
            TaggedLog.warn(
                tag,
                "发送广告加载通知 notifyLoadSplashAd loadAd=$needShow, needShowHot=$needShowHot"
            )
            loadAdLiveData.value = needShow
            needShowHotLiveData.value = needShowHot
            callback?.invoke()
        }
        // Posting at the front of the main queue runs the update before other pending main-thread
        // work, and it makes setValue legal even when this is called from an IO coroutine such as
        // getBizAdConfig's callback.
        mHandler.postAtFrontOfQueue { result() }
    }

    fun getNeedShowHotLiveData(): LiveData<Boolean> {
        return needShowHotLiveData
    }

    fun getWhiteFallbackLiveData(): LiveData<Boolean> {
        return whiteFallbackLiveData
    }

    /**
     * Also resets the hot-start LiveData, so both signals start fresh together.
     */
    fun resetLoadAdLiveData() {
        loadAdLiveData = MutableLiveData()
        resetNeedShowHotLiveData()
    }

    fun resetNeedShowHotLiveData() {
        needShowHotLiveData = MutableLiveData()
    }

    fun setNeedPostStickyData(needPostStickyData: Boolean) {
        this.needPostStickyData.set(needPostStickyData)
    }

    fun resetWhiteFallbackLiveData() {
        whiteFallbackLiveData = MutableLiveData()
    }

    /**
     * Runs on IO; when the SDK is already up it only refetches the config and always notifies,
     * otherwise it repeats init's decision.
     */
    suspend fun checkAndLoadAd() = withContext(Dispatchers.IO) {
        TaggedLog.info(tag, "checkAndLoadAd isAdSdkInitLoadSuccess ${isAdSdkInitLoadSuccess()}")
        SplashAdShowRec.resetShowCount()
        if (isAdSdkInitLoadSuccess()) {
            getBizAdConfig(true)
        } else {
            val needShow = SplashAdShowRec.needShowAd()
            val needSyncFetchServerConfig = SplashAdSwitchConfig.needUpdateConfig()
            TaggedLog.info(
                tag,
                "checkAndLoadAd,needShow $needShow,needSyncFetchServerConfig $needSyncFetchServerConfig"
            )
            needWaitAdLoad = needShow || needSyncFetchServerConfig

            // Unlike init, this branch notifies at once but does not refresh the config or the
            // fallback switches.
            if (!needShow && !needSyncFetchServerConfig) {
                notifyLoadSplashAd(true)
            } else {
                // Loader creation and init are moved to the main thread; the double check skips
                // them when the SDK is ready or an init is still in progress.
                withContext(Dispatchers.Main) {
                    if (!isAdSdkInitLoadSuccess() && !splashClientInited) { /// 初始化没有进行并且没有执行初始化的过程
                        initSplashAdClient(
                            RuntimeInfo.getAppContext(),
                            needSyncFetchServerConfig
                        )
                        SplashPreloadManager.initPreloaders(RuntimeInfo.getAppContext())
                    }
                }
            }
        }
    }


    override suspend fun getBizAdConfig(sendNotify: Boolean, waitAsync: Boolean) {
        // The notification is sent only from the repository's completion callback, so a load that
        // never calls back never notifies.
        AdvertisingRepository.loadSplashAdConfig {
            TaggedLog.info(tag, " getBizAdConfig result")
            notifyLoadSplashAd(sendNotify)
        }
    }

    override suspend fun getBizAdConfigAsync(sendNotify: Boolean) {
        // sendNotify is ignored here; this path only refreshes the config and never updates the
        // LiveData.
        AdvertisingRepository.loadSplashAdConfigAsync()
    }

    fun fetchWhiteFallback() {
        AppCoroutineScope.launch(Dispatchers.IO) {
            val adConfig =
                AdvertisingRepository.loadSplashAdConfigAsync()
            // A missing config counts as a white fallback, so a failed load still resolves to
            // true.
            val whiteFallback = adConfig == null || adConfig.isWhiteFallback
            // postValue is used because this runs on an IO coroutine; with several quick posts
            // only the last value may reach observers.
            whiteFallbackLiveData.postValue(whiteFallback)
        }
    }

    suspend fun checkPhoneStatePermissionIfAdNeed(activity: FragmentActivity) {
        // The remote int defaults to 0, so the request is off unless the config gives a positive
        // value.
        val open = AppConfigCenter.getIntAsync(
            "request_read_phone_state_permission",
            0
        ) > 0
        if (!open) { /// 关闭
            return
        }

        TaggedLog.info(tag, "请求PHONE_STATE权限")
        val result =
            PermissionDelegate.requestPermissionAsync(
                activity,
                arrayOf(PermissionRequestType.PHONE_STATE)
            )
        // The permission result is only logged and changes nothing in the ad flow.
        TaggedLog.info(tag, "请求PHONE_STATE权限返回的结果: $result")
    }
}
