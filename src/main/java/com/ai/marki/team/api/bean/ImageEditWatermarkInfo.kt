/*
 * Holds the watermark state of an edited image in mutable fields that all default to null. @Keep
 * keeps the class from being removed or renamed when code is shrunk. dataCenterSnapshot is keyed
 * by Int, while dataCenterSnapshotNew is keyed by String.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class ImageEditWatermarkInfo(
    var localConfig: String? = null,                            //本地水印配置
    var dataCenterSnapshot: Map<Int, String>? = null,
    var dataCenterSnapshotNew: Map<String, String>? = null,
    var watermarkKey: String? = null,
    var baseWatermark: String? = null,
    var language: String? = null,                               //排版语言
    var wmLocation: String? = null,
    var scanCodeInfo: String? = null                            //二维码
)
