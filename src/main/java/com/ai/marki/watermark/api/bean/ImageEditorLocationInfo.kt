/*
 * Holds six non-null location strings as coarse and fine pairs: internal coordinate, coordinate
 * and location text.
 */
package com.ai.marki.watermark.api.bean

data class ImageEditorLocationInfo(
    val internalCoordinateCoarse: String, // 内部坐标粗略
    val internalCoordinateFine: String, // 内部坐标精确
    val coordinateCoarse: String, // 坐标粗略
    val coordinateFine: String, // 坐标精确
    val locationCoarse: String, // 位置文字粗略
    val locationFine: String, // 位置文字精确
)
