/*
 * Carries an image's EXIF values as optional strings, each defaulting to null so callers set only
 * the tags they read.
 */
package app.camera

/**
 * As a data class, its equality and copy cover all fifteen fields.
 */
data class ImageExifInfo(
    var exifVersion: String? = null,
    var colorSpace: String? = null,
    var flash: String? = null,
    var flashPixVersion: String? = null,
    var flashEnergy: String? = null, // 闪光灯能量
    var digitalZoomRatio: String? = null, // 数字缩放比例
    var fNumber: String? = null, // 光圈值
    var isoSpeedRatings: String? = null, // 感光度
    var exposureTime: String? = null, // 快门速度
    var exposureMode: String? = null, //曝光模式
    var exposureIndex: String? = null, // 曝光度
    var shutterSpeedValue: String? = null, // 快门
    var meteringMode: String? = null, // 测光模式
    var lightSource: String? = null, // 光源
    var focalLength: String? = null, // 焦距
)
