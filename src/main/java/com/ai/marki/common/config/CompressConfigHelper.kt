/*
 * Picks compression size settings by picture-quality level, separately for local saving and for
 * upload. init fetches config-center JSON on an IO coroutine and parses it into serverConfig.
 * Until that succeeds, resolveConfig falls back to the built-in defaults, so getSizeConfig and
 * getUploadSizeConfig work before init, without it, or after it fails. The outer layout mode skips
 * the lookup and always gets one fixed setting.
 */
package com.ai.marki.common.config

import com.ai.marki.common.api.bean.CompressConfigV2
import com.ai.marki.common.api.bean.CompressSizeConfig
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.setting.api.PictureQuality
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 压缩梯度配置管理
 */
object CompressConfigHelper {

    private val TAG = "CompressConfigHelper"

    // 配置中心的 key
    private const val KEY_COMPRESS_CONFIG = "compress_config"

    // 由配置中心下发
    private var serverConfig: CompressConfigV2? = null

    /**
     * Holds the in-flight fetch so repeated init calls don't launch a second one; it is cleared in
     * finally, so a later init can retry after a failure.
     */
    private var initJob: Job? = null

    // 默认的压缩梯度，不是线上用的，是用来兜底的。
    private val defaultConfig = CompressConfigV2(
        local = mapOf(
            PictureQuality.P640.level to CompressSizeConfig(95),
            PictureQuality.P1600.level to CompressSizeConfig(90),
            PictureQuality.P2560.level to CompressSizeConfig(99),
            PictureQuality.P4160.level to CompressSizeConfig(95),
        ),
        upload = mapOf(
            PictureQuality.P640.level to CompressSizeConfig(90, 540),
            PictureQuality.P1600.level to CompressSizeConfig(85, 720),
            PictureQuality.P2560.level to CompressSizeConfig(85, 1080),
            PictureQuality.P4160.level to CompressSizeConfig(85, 1200),
        )
    )

    /**
     * With forceDefault, the defaults win even when the server config is loaded; otherwise the
     * server config is used as soon as init has parsed it.
     */
    fun resolveConfig(forceDefault: Boolean = false): CompressConfigV2 {
        if (forceDefault) {
            TaggedLog.info(TAG, "强制采用本地默认压缩梯度")
            return defaultConfig
        } else {
            // Read once into a local, so the null check and the return see the same value even if
            // init assigns serverConfig meanwhile.
            val config = serverConfig
            if (config == null) {
                TaggedLog.info(TAG, "配置中心下发未初始化？先采用默认配置的压缩梯度")
                return defaultConfig
            } else {
                TaggedLog.info(TAG, "采用配置下发的压缩梯度")
                return config
            }
        }
    }

    fun getSizeConfig(level: String, layoutMode: LayoutMode): CompressSizeConfig {
        return when (layoutMode) {
            // 固定质量，不从配置中心拿。
            LayoutMode.LAYOUT_MODE_OUTER -> CompressSizeConfig(85)
            // The level must be a key of the resolved local map; a missing key throws
            // NullPointerException through !!.
            LayoutMode.LAYOUT_MODE_NORMAL -> resolveConfig().local[level]!!
        }
    }

    // 初始化压缩梯度配置
    fun init() {
        // Skips when the config is already loaded or a fetch is still active; after a failure
        // serverConfig stays null, so calling init again retries.
        if (serverConfig == null && initJob?.isActive != true) {
            initJob = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                val compressConfigJson =
                    AppConfigCenter.getStringAsync(KEY_COMPRESS_CONFIG, "")
                try {
                    // An empty string, the default for an absent key, is treated as a failure and
                    // logged rather than parsed.
                    if (compressConfigJson.isEmpty()) throw Exception("compress config json is empty")
                    serverConfig =
                        GsonUtils.fromJson(compressConfigJson, CompressConfigV2::class.java)
                    TaggedLog.info(TAG, "配置下发压缩梯度初始化完成")
                } catch (e: Exception) {
                    TaggedLog.error(
                        TAG,
                        e,
                        "下发压缩梯度初始化异常， json: $compressConfigJson"
                    )
                } finally {
                    initJob = null
                }
            }
        }
    }

    // 获取上传压缩梯度配置
    fun getUploadSizeConfig(level: String): CompressSizeConfig {
        // As with the local lookup, a level missing from the upload map throws
        // NullPointerException.
        return resolveConfig().upload[level]!!
    }
}
