/*
 * An OpenGL image view that runs two separate effects, an AI counting effect and an AI watermark
 * effect, each tracked by an integer filter id where -1 means no filter is held. For counting,
 * ensureExoEffectFilter adds the filter and initCountFilter sends the effect path, result callback
 * and start data. Only after that do addCountPoint, removeCountPoint and clickPoint send their
 * messages. Counting results come back through iFilterMessageCallback, are decoded and are posted
 * to the main thread for the listener. For the watermark, initWatermarkFilter gathers package info
 * and configs in a coroutine, then pushes a Bundle of parameters to a lazily obtained effect id.
 * Each config change is followed by refreshView.
 */
package com.ai.marki.imgaiprocess.glview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.ai.marki.camera2.api.ExoConfigData
import com.ai.marki.camera2.sdkapi.kit.IExoFilterMessageCallback
import com.ai.marki.imgaiprocess.repository.JsonMessages
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.GLImageSurfaceView
import com.galvolia.camera.view.IGLImageViewProcessListener
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * AI滤镜的GLImageView（用于AI计数和AI水印）
 */
class AiGLImageView : GLImageSurfaceView {

    companion object {
        private const val TAG = "AiGLImageView"
    }

    //是否初始化过AI计数
    private val initCounting = AtomicBoolean(false)
    //滤镜id
    private var mExoEffectFilterId: Int = -1
    //用于计数回调
    private var mAiCountListener: IAiGLImageCountingListener? = null

    //AI水印的滤镜id
    @Volatile
    private var watermarkEffectId: Int = -1

    //AI水印初始化任务
    private var watermarkJob: Job? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * AI计数回调
     */
    private val iFilterMessageCallback = object : IExoFilterMessageCallback {
        // A null json is ignored. The listener checked here only decides whether to post;
        // notifyCountResult reads the field again on the main thread, so the result goes to
        // whichever listener is set at delivery time.
        override fun onEvent(id: Int, json: String?) {
            TaggedLog.info(TAG, "iFilterMessageCallback id = $id,json = $json")
            json?.let {
                val countResult = JsonMessages.decodeResult(json)
                val listener = mAiCountListener
                listener?.apply {
                    AndroidSchedulers.mainThread().scheduleDirect {
                        notifyCountResult(countResult)
                    }
                }
            }
        }

        private fun notifyCountResult(notifyCountResult: String) {
            val aiCountListener = mAiCountListener
            aiCountListener?.onCountResult(notifyCountResult)
        }

    }

    /**
     * The id returned by addFilter is cached, so repeated calls add only one filter. If addFilter
     * returns -1, the next call tries again.
     */
    fun ensureExoEffectFilter() {
        if (mExoEffectFilterId == -1) {
            mExoEffectFilterId = addFilter("OF_AI_GPUFILTER_EFFECT", 0)
        }
    }

    /**
     * 移除AI计数滤镜
     */
    fun removeExoEffectFilter() {
        // Filters are removed by their id as a string. Resetting to -1 lets ensureExoEffectFilter
        // add a fresh filter later. The counting flag is cleared even when no filter was held, so
        // initCountFilter can run again.
        if (mExoEffectFilterId != -1) {
            removeFilter(mExoEffectFilterId.toString())
            mExoEffectFilterId = -1
        }
        initCounting.set(false)
    }

    /**
     * 初始化AI计数滤镜
     */
    fun initCountFilter(effectPath: String, dataJsonString: String) {
        // getAndSet lets only the first call get past here, even when calls race. The flag is
        // cleared again when the effect file is missing, so a later call can retry.
        if (initCounting.getAndSet(true)) {
            TaggedLog.debug(TAG, "initCountFilter already initCountingFilter return")
            return
        }
        // The filter is added before the file check, so it stays in place when init returns early
        // on a missing file.
        ensureExoEffectFilter()
        if (!File(effectPath).exists()) {
            TaggedLog.debug(TAG, "initCountFilter file is not exist filepath = $effectPath")
            initCounting.set(false)
            return
        }
        // Every counting message uses map key 10011 with a one-entry HashMap, whose string key
        // names the action. Initialisation also sends 10001 and 10004.
        val exoConfig = mutableMapOf<Int, Any>()
        exoConfig[10001] = effectPath
        exoConfig[10004] = iFilterMessageCallback

        val currentData = HashMap<String, Any>()
        val data = JsonMessages.encodeResultType(dataJsonString)
        TaggedLog.debug(TAG, "initCountFilter dataJsonString = $dataJsonString")
        TaggedLog.debug(TAG, "initCountFilter data = $data")
        currentData["key_filter_init_count"] = data

        exoConfig[10011] = currentData

        // This does nothing when no counting filter id is held, yet the flag stays set.
        applyExoEffectConf(exoConfig)
        initCounting.set(true)
        refreshView()
    }

    /**
     * Silently drops the config when the counting filter has not been added.
     */
    fun applyExoEffectConf(filterConf: Map<Int, Any>) {
        if (mExoEffectFilterId != -1) {
            updateFilterConf(mExoEffectFilterId, filterConf)
        }
    }

    /**
     * The map is wrapped in ExoConfigData, which is stored as a Serializable under
     * "OF_CONFIG_KEY". The id is passed as a string, the same form removeFilter uses.
     */
    fun updateFilterConf(filterId: Int, filterConf: Map<Int, Any>) {
        val bundle = Bundle()
        bundle.putSerializable("OF_CONFIG_KEY", ExoConfigData(filterConf))
        super.updateFilterState(filterId.toString(), bundle)
    }

    /**
     * Point messages sent before initCountFilter, or after removeExoEffectFilter, are logged and
     * dropped. The x and y values reach the JsonMessages encoder unchanged.
     */
    fun removeCountPoint(x: Int, y: Int) {
        if (!initCounting.get()) {
            TaggedLog.debug(TAG, "removeCountPoint initCountingFilter not call return")
            return
        }

        val currentData = HashMap<String, Any>()
        val data = JsonMessages.encodeTypeThree(x, y)
        TaggedLog.debug(TAG, "removeCountPoint data = $data")
        currentData["key_filter_remove_count"] = data

        val exoConfig = mutableMapOf<Int, Any>()
        exoConfig[10011] = currentData
        applyExoEffectConf(exoConfig)
        refreshView()
    }

    /**
     * Follows the same flow as removeCountPoint, but with the add encoder and key.
     */
    fun addCountPoint(x: Int, y: Int) {
        if (!initCounting.get()) {
            TaggedLog.debug(TAG, "addCountPoint initCountingFilter not call return")
            return
        }
        val currentData = HashMap<String, Any>()
        val data = JsonMessages.encodeTypeTwo(x, y)
        TaggedLog.debug(TAG, "addCountPoint data = $data")
        currentData["key_filter_add_count"] = data
        val exoConfig = mutableMapOf<Int, Any>()
        exoConfig[10011] = currentData
        applyExoEffectConf(exoConfig)
        refreshView()
    }

    /**
     * Follows the same flow as the other point methods, with the click encoder and key.
     */
    fun clickPoint(x: Int, y: Int) {
        if (!initCounting.get()) {
            TaggedLog.debug(TAG, "clickPoint initCountingFilter not call return")
            return
        }
        val currentData = HashMap<String, Any>()
        val data = JsonMessages.encodeTypeFour(x, y)
        TaggedLog.debug(TAG, "clickPoint data = $data")
        currentData["key_filter_click_point"] = data
        val exoConfig = mutableMapOf<Int, Any>()
        exoConfig[10011] = currentData
        applyExoEffectConf(exoConfig)
        refreshView()
    }

    /**
     * 设置图像处理监听
     */
    fun setImageProcessListener(listener: IGLImageViewProcessListener) {
        setGLImageProcessListener(listener)
    }

    /**
     * Replaces any earlier listener. Results arriving while none is set are decoded and discarded.
     */
    fun setAiCountListener(listener: IAiGLImageCountingListener) {
        mAiCountListener = listener
    }

    interface IAiGLImageCountingListener {
        fun onCountResult(resultJson: String)
    }

    /**
     * If WatermarkService or its filter manager is unavailable, the id stays -1 and the next call
     * tries again.
     */
    fun getWatermarkEffectId(): Int {
        if (watermarkEffectId == -1) {
            //滤镜id
            watermarkEffectId = Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addAIEffect(this) ?: -1
        }
        return watermarkEffectId
    }

    /**
     * Overrides the cached id. Setting -1 makes the next getter call request a new effect.
     */
    fun setWatermarkEffectId(watermarkEffectId: Int) {
        this.watermarkEffectId = watermarkEffectId
    }

    /**
     * 移除AI水印滤镜
     */
    fun removeWatermarkFilter() {
        // Goes through the getter, so an effect id is requested first if none is cached. The
        // cached id is left unchanged after removal.
        if (getWatermarkEffectId() != -1) {
            removeFilter(getWatermarkEffectId().toString())
        }
    }

    /**
     * 初始化水印插件 需要耗时操作
     */
    @Suppress("GrazieInspection")
    fun initWatermarkFilter(watermarkCell: WatermarkCell, snapshotKey: Long, language: String?, isSecurityVisible: Boolean) {
        // Each call starts its own coroutine and cancels the previous one. Package lookup and local
        // config run on IO, and the filter is applied back on Main.
        watermarkJob?.cancel()
        watermarkJob = CoroutineScope(Dispatchers.Main).launch {
            //获取水印包信息
            val packageInfo: PackageInfo? = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getPackageInfo(watermarkCell)
            }
            // On a missing or absent package the coroutine ends without touching the filter.
            if (packageInfo == null) {
                TaggedLog.error(TAG, "Package Info is null. " + watermarkCell)
                return@launch
            }
            if (!packageInfo.exists()) {
                TaggedLog.error(TAG, "Package Info is not exist. " + watermarkCell)
                return@launch
            }
            val localConfig = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(watermarkCell)
            }
            // Unlike the local config, the remote config is fetched on the Main dispatcher. A
            // missing service yields an empty string.
            val remoteConfig = Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(watermarkCell.config, watermarkCell.extendedConfig)
                    ?: ""
            val removeMarkiLogo = Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false
            // The logo is dropped if the setting asks for it or the cell hides it. For example,
            // with the setting false and showMarkiLogo true, the path is externalCacheDir plus
            // logo/logo_wm.png when isSecurityVisible, otherwise logo/logo_wm_center.png. Without
            // a cache dir the path is empty.
            val shouldRemoveLogo = removeMarkiLogo || !watermarkCell.showMarkiLogo
            TaggedLog.error(TAG, "applyLogoEffect shouldRemove $shouldRemoveLogo, showMarkiLogo ${watermarkCell.showMarkiLogo}")
            val logoPath = if (shouldRemoveLogo) {
                ""
            } else {
                context?.externalCacheDir?.let {
                    val fileName = if (isSecurityVisible) "logo/logo_wm.png" else "logo/logo_wm_center.png"
                    File(it, fileName).absolutePath
                } ?: ""
            }

            // Runs on Main because the coroutine was launched on Dispatchers.Main after the IO
            // switches returned.
            setupWatermarkFilter(packageInfo, localConfig, remoteConfig, watermarkCell, logoPath, language, snapshotKey)
            refreshView()
        }
    }


    /**
     * Cancelling here stops a pending init from applying a watermark to a detached view.
     */
    override fun onDetachedFromWindow() {
        watermarkJob?.cancel()
        watermarkJob = null
        super.onDetachedFromWindow()
    }

    /**
     * 组装AI水印参数并应用到滤镜
     */
    private fun setupWatermarkFilter(
        packageInfo: PackageInfo?,
        localConfig: WatermarkConfig?,
        remoteConfig: String,
        config: WatermarkCell,
        logoPath: String,
        language: String?,
        snapshotKey: Long
    ) {
        // A language passed by the caller wins over the package language. Any missing value
        // becomes an empty string, so every key is always present in the Bundle.
        val bundle = Bundle()
        bundle.putString("packagePath", packageInfo?.packageDir?.absolutePath ?: "")
        bundle.putString("language", language ?: packageInfo?.language ?: "")
        bundle.putString("localConfig", localConfig?.config ?: "")
        bundle.putString("remoteConfig", remoteConfig)
        bundle.putString("themePath", packageInfo?.themeDir?.absolutePath ?: "")
        bundle.putInt("effectId", getWatermarkEffectId())
        bundle.putInt("engineType", config.renderer)
        bundle.putString("logoPath", logoPath)
        bundle.putString("watermarkKey", config.key.key)
        bundle.putLong("aiSnapshotKey", snapshotKey)
        applyWatermarkConf(bundle)
    }

    /**
     * 应用AI水印滤镜
     */
    fun applyWatermarkConf(bundle: Bundle) {
        // Does nothing while no effect id can be obtained.
        if (getWatermarkEffectId() != -1) {
            updateFilterConf(getWatermarkEffectId(), bundle)
        }
    }

    /**
     * Unlike the map overload, this passes the Bundle straight through without ExoConfigData
     * wrapping.
     */
    fun updateFilterConf(filterId: Int, data: Bundle) {
        super.updateFilterState(filterId.toString(), data)
    }
}
