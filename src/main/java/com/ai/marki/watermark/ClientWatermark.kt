/*
 * Builds one built-in official watermark cell on first access and returns that same instance on
 * every later read, since the lazy holder runs its block only once. The cell has a fixed negative
 * key and a localized name from app resources. Its package URL is the local template zip's path if
 * the package downloader finds that file, otherwise empty.
 */
package com.ai.marki.watermark

import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import tv.athena.util.RuntimeInfo

/**
 * 客户端内置水印配置信息
 *
 */
object ClientWatermark {

    /**
     * 需要从本地读取的厂牌
     */
    val templateNames: Array<String> = arrayOf("wm_template_photographic_evidence.zip")

    /**
     * Name, path and version are captured once, at the first read.
     */
    private val photographicEvidenceLazy: Lazy<WatermarkCell> = lazy {
        val key: WatermarkKey = WatermarkKey(KeyKind.OFFICIAL, -10_000_001L)
        val string: String = RuntimeInfo.getAppContext().getString(R.string.wm_template_photographic_evidence)
        val wmCell: WatermarkCell = WatermarkCell(
            key = key,
            name = string,
            packageUrl = PackageDownloader.getPackageFile("wm_template_photographic_evidence.zip")?.absolutePath ?: "",
            version = "1",
            lastModifyTime = 0L
        )
        wmCell
    }

    /**
     * 拍照取证
     */
    val photographicEvidenceCell: WatermarkCell
        get() {
            return photographicEvidenceLazy.value
        }
}
