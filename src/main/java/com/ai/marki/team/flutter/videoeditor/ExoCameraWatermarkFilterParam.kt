/*
 * Carries the settings for one watermark filter as a single mutable data class.
 */
package com.ai.marki.team.flutter.videoeditor

import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation

/**
 * nicknameMode and orientation are non-null and default to the value of an enum constant, and
 * cameraMode defaults to image mode but may be set to null. Every other field starts as null until
 * a caller fills it in.
 */
data class ExoCameraWatermarkFilterParam(
    var watermarkKey: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var packagePath: String? = null,
    var language: String? = null,
    var localConfig: String? = null,
    var remoteConfig: String? = null, // 水印配置的 json
    var themePath: String? = null,
    var engineType: Int? = null,
    var position: String? = null,
    var logoPath: String? = null,
    var effectId: Int? = null, // 水印的皮肤 id
    var nicknameMode: Int = NicknameMode.DEFAULT.value, // 自定义昵称模式
    var orientation: Int = Orientation.ORIENTATION_0.value, //水印方向
    var cameraMode: CameraMode? = CameraMode.CAMERA_MODE_IMAGE, // 水印展示模式
    var dataSnapshot: HashMap<Pair<Int, String>, String>? = null, //水印数据清单
)
