/*
 * Mutable settings holder for a camera watermark filter. It covers size, resource and config
 * paths, engine type, effect id, display modes, orientation and capture state.
 */
package watermark.camera

import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation

/**
 * Every property has a default. nicknameMode and orientation default to the DEFAULT and
 * ORIENTATION_0 enum values, cameraMode defaults to image mode, and all the others default to
 * null.
 */
data class ExoCameraWatermarkFilterParam(
    var watermarkKey: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var packagePath: String? = null, // 水印资源包路径
    var language: String? = null, // 语言
    var localConfig: String? = null, // 本地配置
    var remoteConfig: String? = null, // 云端配置
    var themePath: String? = null,
    var engineType: Int? = null, // 特效处理引擎类型
    var position: String? = null,
    var logoPath: String? = null,
    var effectId: Int? = null,
    var nicknameMode: Int = NicknameMode.DEFAULT.value,
    var orientation: Int = Orientation.ORIENTATION_0.value,
    var cameraMode: CameraMode? = CameraMode.CAMERA_MODE_IMAGE,
    var dataSnapshot: HashMap<Pair<Int, String>, String>? = null,
    var locationScene: Int? = null,
    var captureStatus: Int? = null,
    var fixedWmLocationMode: Int? = null,
)
