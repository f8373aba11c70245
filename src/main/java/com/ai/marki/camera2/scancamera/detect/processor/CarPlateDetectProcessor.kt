/*
 * Finds a car plate in a full camera frame and reports it to a callback as one labelled point in
 * that frame's own pixel coordinates. processData checks its arguments and runs
 * CarPlateDetector.detectRGBA on the root frame with the given orientation. It then scales the
 * returned box to pixels, maps its four corners through rotatePoint, and hands them to the wrapped
 * processor's averagePoint. Bad arguments, no plate and exceptions all end by passing the shared
 * emptyResult to the callback, if one is given. A found plate ends with a result built from the
 * root frame.
 */
package com.ai.marki.camera2.scancamera.detect.processor

import android.graphics.PointF
import com.ai.prirolia.CarPlateDetector
import com.ai.prirolia.PlateResult
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.api.bean.ResultPointBean
import com.dralavo.log.TaggedLog

/**
 * 车牌检测处理器
 */
class CarPlateDetectProcessor(val processor: BaseCameraDetectProcessor
): ICameraDetectProcessor {
    companion object {
        private const val TAG = "DetectProcessor-CarPlate"
    }

    /**
     * Shared reply for invalid input, no plate and caught exceptions. It has zero size, no points
     * and an empty byte array, but still carries CAR_PLATE_MODE. It is built once per processor
     * instance and reused for every such reply.
     */
    val emptyResult = CameraDetectResult(
        detectMode = CameraDetectMode.CAR_PLATE_MODE,
        resultData = ByteArray(0),
        resultWidth = 0,
        resultHeight = 0,
        orientation = 0,
        points = ArrayList())

    /**
     * Maps a point for a clockwise turn of the given orientation into an imageWidth by imageHeight
     * frame, using index-based mirroring (size minus 1 minus coordinate). For example, with width
     * 1080 at orientation 90, (100, 200) becomes (1080-1-200, 100) = (879, 100). Any orientation
     * other than 90, 180 or 270, including 0, returns the same PointF object unchanged.
     */
    fun rotatePoint(
        point: PointF,
        imageWidth: Int,
        imageHeight: Int,
        orientation: Int
    ): PointF {

        return when (orientation) {
            90 -> {
                val rotatedX = (imageWidth - 1 - point.y)
                PointF(rotatedX, point.x)
            }

            180 -> {
                val rotatedX = (imageWidth - 1 - point.x)
                val rotatedY = (imageHeight - 1 - point.y)
                PointF(rotatedX, rotatedY)
            }

            // The 270 case mirrors the 90 case: the new x is the old y, and the new y is the
            // mirrored old x. For example, with height 1920, (100, 200) becomes (200, 1819).
            270 -> {
                PointF(point.y, (imageHeight - 1 - point.x))
            }

            else -> point
        }
    }

    override fun processData(
        inputImageData: ByteArray?,
        inputWidth: Int,
        imgWidth: Int,
        imgHeight: Int,
        orientation: Int,
        rootFrameData: ByteArray?,
        rootFrameWidth: Int,
        rootFrameHeight: Int,
        callback: DetectLiveAiProcessCallback?
    ) {
        try {
            TaggedLog.debug(TAG, "车牌处理器 DetectCarPlateProcessor start")
            // Any null buffer or non-positive size replies with emptyResult before the detector
            // runs.
            if(inputImageData == null || inputWidth <= 0 || imgWidth <=0 || imgHeight <= 0 || rootFrameData == null || rootFrameWidth <= 0 || rootFrameHeight <=0){
                TaggedLog.error(TAG, "processData 参数不合法")
                callback?.onCameraDetectComplete(emptyResult)
                return
            }
            // The orientation is handed to the detector, and the box it returns is treated below
            // as fractions of the image it worked on. flipX is false, so no mirroring is applied
            // or undone later.
            val wholePlateResult: PlateResult? = CarPlateDetector.detectRGBA(
                rootFrameData,
                rootFrameWidth,
                rootFrameHeight,
                orientation,
                flipX = false
            )
            val resultPointList = ArrayList<ResultPointBean>()
                // A null result or an empty plate string counts as no detection, so only a
                // non-empty plate adds a point.
                if (wholePlateResult != null && wholePlateResult.plate.isNotEmpty()
                ) {
                    TaggedLog.info(
                        TAG,
                        "DetectProcessor carPlate=${wholePlateResult.plate},${wholePlateResult.x},${wholePlateResult.y},${wholePlateResult.w},${wholePlateResult.h}"
                    )

                    var x =
                        wholePlateResult.x * rootFrameWidth.toFloat()
                    var y =
                        wholePlateResult.y * rootFrameHeight.toFloat()
                    var w =
                        wholePlateResult.w * rootFrameWidth.toFloat()
                    var h =
                        wholePlateResult.h * rootFrameHeight.toFloat()
                    // For 90 and 270 the detected image is turned a quarter, so its width is the
                    // frame's height. With a 1080x1920 frame and x = 0.25, x becomes 0.25 * 1920 =
                    // 480 instead of 270.
                    if (orientation == 90 || orientation == 270) {
                        x = wholePlateResult.x * rootFrameHeight.toFloat()
                        y = wholePlateResult.y * rootFrameWidth.toFloat()
                        w = wholePlateResult.w * rootFrameHeight.toFloat()
                        h = wholePlateResult.h * rootFrameWidth.toFloat()
                    }
                    // The corners are built in the detected image's axes and only then mapped, so
                    // all four go through the same rotation.
                    val pointLeftTop = PointF(x, y)
                    val pointRightTop = PointF(x + w, y)
                    val pointLeftBottom =
                        PointF(x, y + h)
                    val pointRightBottom =
                        PointF(x + w, y + h)

                    val pointLeftTop1 = rotatePoint(
                        pointLeftTop,
                        rootFrameWidth,
                        rootFrameHeight,
                        orientation
                    )
                    val pointRightTop1 = rotatePoint(
                        pointRightTop,
                        rootFrameWidth,
                        rootFrameHeight,
                        orientation
                    )
                    val pointLeftBottom1 = rotatePoint(
                        pointLeftBottom,
                        rootFrameWidth,
                        rootFrameHeight,
                        orientation
                    )
                    val pointRightBottom1 = rotatePoint(
                        pointRightBottom,
                        rootFrameWidth,
                        rootFrameHeight,
                        orientation
                    )

                    TaggedLog.info(
                        TAG,
                        "splitOcrResult 4 point1=${pointLeftTop1.x},${pointLeftTop1.y}"
                    )
                    TaggedLog.info(
                        TAG,
                        "splitOcrResult 4 point2=${pointRightTop1.x},${pointRightTop1.y}"
                    )
                    TaggedLog.info(
                        TAG,
                        "splitOcrResult 4 point3=${pointLeftBottom1.x},${pointLeftBottom1.y}"
                    )
                    TaggedLog.info(
                        TAG,
                        "splitOcrResult 4 point4=${pointRightBottom1.x},${pointRightBottom1.y}"
                    )

                    // The four mapped corners are combined by the wrapped processor into the
                    // single point stored with the plate text.
                    val avePoint = processor.averagePoint(
                        points = arrayListOf(
                            pointLeftTop1,
                            pointRightTop1,
                            pointLeftBottom1,
                            pointRightBottom1
                        )
                    )

                    resultPointList.add(ResultPointBean(wholePlateResult.plate, avePoint))
                }

            // A match returns the root frame with its own size and orientation, so the point
            // refers to that frame's pixels.
            if (resultPointList.isNotEmpty()) { //检测到车牌
                callback?.onCameraDetectComplete(
                    CameraDetectResult(
                        detectMode = CameraDetectMode.CAR_PLATE_MODE,
                        resultData = rootFrameData,
                        resultWidth = rootFrameWidth,
                        resultHeight = rootFrameHeight,
                        orientation = orientation,
                        points = resultPointList)
                )
            } else {
                callback?.onCameraDetectComplete(emptyResult)
            }
        } catch (e: Exception) {
            // Any exception from detection or mapping is logged, and the caller still gets
            // emptyResult.
            TaggedLog.error(TAG, e, "Exception ${e.message}")
            callback?.onCameraDetectComplete(emptyResult)
        }
    }
}
