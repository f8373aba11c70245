/*
 * Manages splash ads from several ad networks. Each network adapter is registered once in
 * preLoaderMap by PreLoaderType, and per-slot splash loaders are cached in adLoaderMap under a
 * "type_slotId" key. initPreloaders must run before any lookup: it registers the adapters and
 * starts their init calls on IO coroutines, and getPreLoader and getSplashPreloader call it
 * themselves. preload then reads the saved slot ids from preferences, creates the loaders and
 * starts loading them in the background. tryShowAd later shows the valid loader with the highest
 * eCPM, and in white mode only YLH and Qm loaders can be chosen.
 */
package com.ai.marki.common.gromore.splash.preload

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.ai.marki.common.gromore.customadn.baidu.BaiduAdInit
import com.ai.marki.common.gromore.customadn.baidu.BaiduCustomerSplash
import com.ai.marki.common.gromore.customadn.baye.BayeAdapter
import com.ai.marki.common.gromore.customadn.baye.BayeCustomerSplash
import com.ai.marki.common.gromore.customadn.beizi.BeiZiScopeCustomerSplash
import com.ai.marki.common.gromore.customadn.beizi.BeiziAdInit
import com.ai.marki.common.gromore.customadn.qm.QmAdnAdapter
import com.ai.marki.common.gromore.customadn.qm.QmSplashPreLoader
import com.ai.marki.common.gromore.customadn.ylh.YLHCustomerSplash
import com.ai.marki.common.gromore.customadn.ylh.YLHSplashPreLoader
import com.ai.marki.common.gromore.customadn.ylh.YlhPreLoaderFactory
import com.ai.marki.common.gromore.customadn.zy.ZyAdnAdapter
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object SplashPreloadManager {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this

    var TAG: String = SplashPreloadManager::class.java.simpleName
        private set
    /**
     * Keys join the type name and slot id, so YLH with slot "123" becomes "YLH_123". IO coroutines
     * started by preload write to this map, and tryShowAd and getMaxEcpmPreloader read from it.
     */
    val adLoaderMap = ConcurrentHashMap<String, ISplashPreloader>()
    /**
     * A plain map: initPreloaders writes to it while holding the object lock, but ensurePreLoader
     * writes to it without that lock.
     */
    val preLoaderMap: MutableMap<PreLoaderType, SplashAdInitMediation> = mutableMapOf()
    private val initialized = AtomicBoolean(false)

    fun getPreLoader(type: PreLoaderType): SplashAdInitMediation? {
        initPreloaders(RuntimeInfo.getAppContext())
        return preLoaderMap[type]

    }

    /**
     * Registers the adapter for one type if it is missing but does not call its init, and an
     * existing entry is kept as it is. Types outside the listed cases return null unless they are
     * already registered.
     */
    fun ensurePreLoader(type: PreLoaderType): SplashAdInitMediation? {
        if (preLoaderMap[type] == null) {
            when (type) {
                PreLoaderType.YLH -> {
                    preLoaderMap[PreLoaderType.YLH] = YlhPreLoaderFactory()
                }

                PreLoaderType.BaiDu -> {
                    preLoaderMap[PreLoaderType.BaiDu] = BaiduAdInit
                }

                PreLoaderType.Baye -> {
                    preLoaderMap[PreLoaderType.Baye] = BayeAdapter()
                }

                PreLoaderType.Beizi -> {
                    preLoaderMap[PreLoaderType.Beizi] = BeiziAdInit
                }

                PreLoaderType.Zy -> {
                    preLoaderMap[PreLoaderType.Zy] = ZyAdnAdapter()
                }

                PreLoaderType.Qm -> {
                    preLoaderMap[PreLoaderType.Qm] = QmAdnAdapter()
                }

                else -> {

                }
            }
        }
        return preLoaderMap[type]
    }

    /**
     * Returns the cached loader for this type and slot, or asks the adapter to create one. A null
     * loader is not cached, so the next call asks the adapter again. Any exception is logged and
     * the result is null.
     */
    fun getSplashPreloader(type: PreLoaderType, slotId: String): ISplashPreloader? {
        try {
            initPreloaders(RuntimeInfo.getAppContext())
            val key = "${type}_$slotId"
            var loader = adLoaderMap[key]
            if (loader == null) {
                val adnAdapter: SplashAdInitMediation? = preLoaderMap[type]
                if (adnAdapter != null) {
                    loader = adnAdapter.getSplashLoader(slotId)
                    if (loader != null) {
                        adLoaderMap.putIfAbsent(key, loader)
                        return loader
                    }
                }
                return null
            } else {
                return loader
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getLoad Exception=" + e.message)
        }
        return null
    }

    /**
     * White mode applies when the fallback LiveData value is true or null, because only false
     * passes the check, or when isWhiteAdv2 is true. For example, if valid loaders have eCPM 50
     * and 80, the 80 one wins, but in white mode a Baye loader at 120 is skipped. Nothing is shown
     * or removed here.
     */
    fun getMaxEcpmPreloader(): ISplashPreloader? {
        try {
            val isWhiteChannel =
                SplashAdManager.instance.getWhiteFallbackLiveData().getValue() != false || isWhiteAdv2()
            // In white mode only YLH and Qm loaders are allowed to show
            return adLoaderMap.values
                .filter {
                    it.isValid() && (!isWhiteChannel || it is YLHSplashPreLoader || it is QmSplashPreLoader)
                }
                .maxWithOrNull(compareBy {
                    TaggedLog.info(
                        TAG,
                        "getMaxEcpmLoader name ${it::class.java.simpleName}${it.getEcpm()} size ${adLoaderMap.size}"
                    )
                    it.getEcpm()
                })
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getMaxEcpmLoader Exception=" + e.message)
        }
        return null
    }

    /**
     * Synchronized with the flag, so the registration body runs at most once and concurrent
     * callers wait for it. The adapter init calls are only launched on IO here, so the method
     * returns before they finish.
     */
    @Synchronized
    fun initPreloaders(context: Context) {
        TaggedLog.info(TAG, "init start")
        if (initialized.get()) {
            return
        }
        TaggedLog.info(TAG, "init start internal")
        initialized.compareAndSet(false, true)
        preLoaderMap[PreLoaderType.YLH] = YlhPreLoaderFactory()
        // The Taku platform check is read once and captured by the Baye init coroutine.
        val isTaku = SplashAdShowRec.isTakuPlatform()
        runInIo { preLoaderMap[PreLoaderType.YLH]?.init(context, "") }
        preLoaderMap[PreLoaderType.BaiDu] = BaiduAdInit
        runInIo { preLoaderMap[PreLoaderType.BaiDu]?.init(context, "") }
        preLoaderMap[PreLoaderType.Baye] = BayeAdapter()
        runInIo {
            preLoaderMap[PreLoaderType.Baye]?.init(
                context,
                if (isTaku) "" else "",
                if (isTaku) "" else ""
            )
        }
        preLoaderMap[PreLoaderType.Beizi] = BeiziAdInit
        runInIo { preLoaderMap[PreLoaderType.Beizi]?.init(context, "") }
        preLoaderMap[PreLoaderType.Zy] = ZyAdnAdapter()
        runInIo { preLoaderMap[PreLoaderType.Zy]?.init(context, "") }
        preLoaderMap[PreLoaderType.Qm] = QmAdnAdapter()
        runInIo { preLoaderMap[PreLoaderType.Qm]?.init(context, "") }
        TaggedLog.info(TAG, "init end")
    }

    /**
     * Only YLH is handled, and every other type is skipped. Each type gets its own IO coroutine,
     * so ensurePreLoader runs off the calling thread.
     */
    fun initWithTypes(context: Context, types: Array<PreLoaderType>) {
        TaggedLog.info(TAG, "initWithType start type=" + types)
        for (type in types) {
            runInIo {
                when (type) {
                    PreLoaderType.YLH -> {
                        ensurePreLoader(PreLoaderType.YLH)?.init(context, "")
                    }

                    else -> {

                    }
                }
            }
        }

        TaggedLog.info(TAG, "initWithType end type=" + types)
    }

    /**
     * Returns true when the server marks the ad as white or the shake-ad setting is off. A missing
     * SettingService counts as open. For example, server false with shake off gives true. With
     * ignoreShake, only the server flag is returned.
     */
    fun isWhiteAdv2(ignoreShake: Boolean = false): Boolean {
        val isServerWhiteAdv = SplashAdShowRec.isWhiteAd()
        TaggedLog.info(
            TAG,
            "isWhiteAdv() isServerWhiteAdv $isServerWhiteAdv, ignoreShake $ignoreShake"
        )
        if (ignoreShake) return isServerWhiteAdv

        val isShakeAdOpen = Axis.getService(SettingService::class.java)?.isShakingADOpened ?: true
        TaggedLog.info(TAG, "isWhiteAdv() isShakeAdOpen $isShakeAdOpen")

        return isServerWhiteAdv || !isShakeAdOpen
    }

    /**
     * Registers the adapters first and then loads the slots on one IO coroutine. YLH and Baidu are
     * loaded only when the platform is not Taku. Baye, Beizi and Zy are loaded only outside white
     * mode, and each is skipped when its stored slot id is empty.
     */
    fun preload(context: Context) {
        TaggedLog.info(TAG, "preload start")

        initPreloaders(context)

        val isTaku = SplashAdShowRec.isTakuPlatform()

        runInIo {
            if (!isTaku) {
                PreferenceUtil.getString(YLHCustomerSplash.getSlotIdKey(), "").also {
                    getSplashPreloader(PreLoaderType.YLH, it)?.preload(context, it)
                }

                PreferenceUtil.getString(BaiduCustomerSplash.BAIDU_PRELOAD_SLOT_ID, "").also {
                    if (!it.isNullOrEmpty()) {
                        getSplashPreloader(PreLoaderType.BaiDu, it)?.preload(context, it)
                    }
                }
            }

            // The white-mode check runs here on the IO thread, when the coroutine executes, not
            // when preload is called.
            if (!isWhiteAdv2()) {
                TaggedLog.info(TAG, "preload start load baye beizi")
                PreferenceUtil.getString(
                    if (isTaku) "baye_at_splash_slot_id" else BayeCustomerSplash.getPreloadSlotId(),
                    if (isTaku) "" else ""
                ).also {
                    if (!it.isNullOrEmpty())
                        getSplashPreloader(PreLoaderType.Baye, it)?.preload(context, it)
                }

                PreferenceUtil.getString(
                    if (isTaku) "beizi_at_splash_slot_id" else BeiZiScopeCustomerSplash.getSlotIdKey(),
                    if (isTaku) "" else ""
                ).also {
                    if (!it.isNullOrEmpty())
                        getSplashPreloader(PreLoaderType.Beizi, it)?.preload(context, it)
                }

                PreferenceUtil.getString(
                    "zy_at_splash_slot_id",
                    "13800"
                ).also {
                    if (!it.isNullOrEmpty())
                        getSplashPreloader(PreLoaderType.Zy, it)?.preload(context, it)
                }
            }
        }
    }

    /**
     * Unlike getMaxEcpmPreloader, this method takes the fallback flag from its caller instead of
     * reading the LiveData. It returns the loader it showed, or null when none qualified or an
     * exception was logged.
     */
    fun tryShowAd(
        activity: Activity,
        splashContainer: ViewGroup?,
        listener: SplashAdListener,
        isHotStart: Boolean,
        isWhiteFallback: Boolean
    ): ISplashPreloader? {
        TaggedLog.info(TAG, "tryShowAd isWhiteFallback=" + isWhiteFallback)
        try {
            val isWhiteChannel = isWhiteFallback || isWhiteAdv2()
            val loader =
                adLoaderMap.values
                    .filter {
                        it.isValid() && (!isWhiteChannel || it is YLHSplashPreLoader || it is QmSplashPreLoader)
                    }
                    .maxWithOrNull(compareBy {
                        TaggedLog.info(
                            TAG,
                            "tryShowAd name ${it::class.java.simpleName}${it.getEcpm()} size ${adLoaderMap.size}"
                        )
                        it.getEcpm()
                    })
            TaggedLog.info(
                TAG,
                "tryShowAd selected loader=${loader?.javaClass?.simpleName}${loader?.getEcpm()}"
            )
            loader?.showAd(activity, splashContainer, listener)
            // Reports whether a loader was found, using slot "-1" when none was.
            SplashAdReporter.reportValidShow(loader?.getSlotId() ?: "-1", loader != null, isHotStart)
            return loader
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "tryShowAd Exception=" + e.message)
        }
        return null
    }

    /**
     * Launches the callback fire-and-forget on AppCoroutineScope with the IO dispatcher and
     * returns immediately. No exception handling is added around the callback here.
     */
    fun runInIo(callback: () -> Unit) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            callback()
        }
    }
}
