/*
 * Decides whether to apply a channel-specific official watermark to scene 1.
 * tryShowConfigWatermark compares the item's official key with the key chosen for the app channel.
 * On a match it launches on the main thread, optionally waits 2.5 seconds, then calls
 * showConfigWatermark. That method sets the cell on the scene and, only once the package is
 * downloaded, stores false under an MD5 of the tips image URL plus tips text and writes 0 as the
 * request count. Both methods return early when the channel maps to "-1" or the request count is
 * exhausted.
 */
package com.ai.marki.watermark

import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.WatermarkListItem
import com.dralavo.commonutil.util.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import com.dralavo.commonutil.util.Md5Util

@Suppress("PrivatePropertyName")
object WatermarkConfigShowManger {

    var isConfigWatermarkShown = false

    @Volatile
    var requestCountExhausted = PreferenceUtil.getInt("watermark_request_count", 5) <= 0

    val watermarkAIPersonKey by lazy {
        if (RuntimeInfo.isTestBizEnv()) {
            "1000050" //测试版
        } else {
            "1000028" //正式版
        }
    }

    val watermarkAIRebarKey by lazy {
        if (RuntimeInfo.isTestBizEnv()) {
            "1000048" //测试版
        } else {
            "1000026" //正式版
        }
    }

    /**
     * Any channel other than the two listed maps to "-1", which turns off both entry points.
     */
    private val configWatermarkKey by lazy {
        when (AboutApp.getChannel()) {
            "WMDY5" -> {
                watermarkAIRebarKey
            }
            "WMDY6" -> {
                watermarkAIPersonKey
            }
            else -> {
                "-1"
            }
        }
    }

    /**
     * Watermark cell 是否已下载
     */
    private fun isCellDownloaded(cell: WatermarkCell): Boolean {
        // Default and none cells never count as downloaded; any other cell needs its package URL's
        // download status to equal 2.
        return !(cell.isDefault() || cell.isNone())
                && WatermarkManager.getDownloadStatus(packageUrl = cell.packageUrl).status == 2
    }

    private fun showConfigWatermark(item: WatermarkListItem) {
        if (configWatermarkKey == "-1" || requestCountExhausted) {
            return
        }

        val cell = item.getWatermarkCell(KeyKind.OFFICIAL)

        // 设置场景的水印
        Axis.getService(WatermarkService::class.java)
            ?.getScene(1)
            ?.setWatermarkCell(cell)

        if (!isCellDownloaded(cell)) {
            return
        }

        val signature = Md5Util.md5(item.tipsImageUrl + item.tipsText)
        PreferenceUtil.putBoolean(signature, false)
        PreferenceUtil.putInt("watermark_request_count", 0)
    }

    fun tryShowConfigWatermark(item: WatermarkListItem, keyKind: KeyKind, isDelay: Boolean) {
        if (configWatermarkKey == "-1" || isConfigWatermarkShown || requestCountExhausted) {
            return
        }

        // Only the official key kind can trigger the show.
        if (item.getWatermarkKey(keyKind).key == configWatermarkKey && keyKind == KeyKind.OFFICIAL) {
            AppCoroutineScope.launch(Dispatchers.Main) {
                if (isDelay) {
                    delay(2500)
                }

                showConfigWatermark(item)
            }
        }
    }
}
