/*
 * Bundles optional capture context for a watermark: time, location, keys, content, data-center
 * snapshots, config and flags, each nullable or defaulted so callers set only what they have.
 */
package com.ai.marki.watermark.api.bean

import com.ai.marki.location.api.bean.Location
import java.io.Serializable

class WatermarkExternalData(
    val time: Long? = null,
    var location: Location? = null,
    var scene: Int = 1,

    // 水印key
    var watermarkKey: String? = null,

    // 基础水印内容
    var baseWatermark: String? = null,

    // 数据中台数据
    var dataCenterSnapshot: Map<Int, String>? = null,

    // 数据中台数据
    var dataCenterSnapshotNew: Map<String, String>? = null,

    // 本地配置
    var localConfig: String? = null,

    // 语音信息
    var language: String? = null,

    // 时间类
    @Transient
    val timeProvider: ExternalTimeProvider? = null,

    var locationCode: Int? = null,

    var fromWMEdit : Boolean ?= null,

    var sceneGroup : List<Int>? = null,

    var mediaExifFrom : Int ?= null
) : Serializable
