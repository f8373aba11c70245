/*
 * Three reporting flags for QR code recognition, all false by default, and Keep stops shrinkers
 * from renaming or removing the class.
 */
package com.ai.marki.nfc.api.bean

import androidx.annotation.Keep

@Keep
data class QRCodeIdentRateReportSwitch(
    /**
     * 仅上报识码相关的结果数据，不上传图片
     */
    var onlyReport: Boolean = false,
    /**
     * 仅上传未识别或者误识别的原始图片
     */
    var reportImgUnidentified: Boolean = false,
    /**
     * 上传操作缓存图片
     */
    var reportImgCache: Boolean = false
)
