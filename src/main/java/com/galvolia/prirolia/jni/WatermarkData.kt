/*
 * Mutable holder for watermark image data: the source image size, a box around the differing
 * region, that region's distances to each edge, its pixel bytes, and format, version and
 * edit-result bytes, all defaulting to zero or empty except format and version.
 */
package com.galvolia.prirolia.jni

/**
 * 水印数据信息
 */
class WatermarkData {

    /**
     * 原图宽高
     */
    var mainWidth = 0

    var mainHeight = 0

    /**
     * 差异区域框
     */
    var left = 0

    var top = 0

    var width = 0

    var height = 0

    /**
     * 差异区域四边的距离
     */
    var diffLeft = 0

    var diffTop = 0

    var diffRight = 0

    var diffBottom = 0

    /**
     * 图像差异区域数据
     */
    var diffData: ByteArray? = null

    /**
     * 图像格式
     */
    var format: Byte = WatermarkDataJNI.kFormatARGB.toByte()

    /**
     * 版本号
     */
    var version = VERSION_2

    /**
     * 水印图片编辑结果数据
     */
    var editData = "".toByteArray()

    /**
     * Version bytes; new instances start at VERSION_2.
     */
    companion object {
        const val VERSION_1: Byte = 1
        const val VERSION_2: Byte = 2
    }
}
