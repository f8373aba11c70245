package com.galvolia.camera

import android.graphics.Bitmap
import android.util.Size
import app.camera.ImageExifInfo

/**
 * takePicture 回调
 */
interface TakePictureCallback {
    /**
     * 进入曝光阶段
     *
     * @param exposureTime 曝光时间
     */
    fun onExposureBegin(exposureTime: Int)

    /**
     * 拍照成功
     *
     * @param client 哪一个客户端的拍摄结果
     * @param pictureSize 照片尺寸
     * @param captureDuration 拍摄阶段耗时
     * @param isUseSnapshot 是否使用了预览的位图解除的快照
     */
    fun onCaptureSuccess(
        client: WhichClient,
        pictureSize: Size,
        captureDuration: Long,
        isUseSnapshot: Boolean
    )

    /**
     * 拍照+处理全链条
     *
     * @param image 拍摄结果
     * @param bizContext 业务信息
     * @param processDuration 处理阶段耗时
     * @param exifInfo 非空时应该写入图片exif中，eg: flash, metering, focusDistance
     */
    fun onProcessSuccess(
        image: Bitmap,
        bizContext: Map<String, Any>,
        processDuration: Long,
        exifInfo: ImageExifInfo? = null,
    )

    /**
     * 失败
     */
    fun onError(ex: CameraException)

    /**
     * 上报
     *
     * @param previewExposureTime 预览期间的曝光时间
     * @param previewISOValue 预览期间的ISO
     * @param exposureTime 拍照期间的曝光时间
     * @param isoValue 拍照期间的ISO
     * @param minExposureTime 最小曝光时间
     * @param maxExposureTime 最大曝光时间
     * @param minIsoValue 最小ISO值
     * @param maxIsoValue 最大ISO值
     */
    fun onReport(
        previewExposureTime: Long,
        previewISOValue: Int,
        exposureTime: Long,
        isoValue: Int,
        minExposureTime: Long,
        maxExposureTime: Long,
        minIsoValue: Int,
        maxIsoValue: Int,
    )
}
