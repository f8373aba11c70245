/*
 * Scans a frame for barcodes with ML Kit and reports a single result: the text of the largest
 * barcode and its center point. rootFrameData is converted to NV21 and passed with an adjusted
 * rotation. In the success listener, each barcode's corner polygon is measured with calculateArea
 * and the largest is kept. Its center is taken with the base processor's averagePoint and mapped
 * by rotatePoint. Malformed input, no usable barcode, a scanner failure and a synchronously thrown
 * exception each report emptyResult, which BaseCameraDetectProcessor rejects but which still
 * clears its processing flag.
 */
package com.ai.marki.camera2.scancamera.detect.processor

import android.graphics.PointF
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.api.bean.ResultPointBean
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.opengl.GLEx
import kotlin.math.abs

class DetectBarcodeProcessor(
    private val baseProcessor: BaseCameraDetectProcessor
) : ICameraDetectProcessor {

    companion object {
        private const val TAG = "DetectProcessor-Barcode"
    }

    // 用于分析图像的实例
    private val scanner: BarcodeScanner = BarcodeScanning.getClient()

    /**
     * A shared result with no data, zero size and no points, so the base processor never treats it
     * as a detection.
     */
    private val emptyResult = CameraDetectResult(
        CameraDetectMode.BARCODE_MODE,
        ByteArray(0),
        0,
        0,
        0,
        ArrayList()
    )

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
            TaggedLog.i(TAG, "条形码处理器 DetectBarcodeProcessor start")
            if (inputImageData == null
                || inputWidth <= 0
                || imgWidth <= 0
                || imgHeight <= 0
                || rootFrameData == null
                || rootFrameWidth <= 0
                || rootFrameHeight <= 0
            ) {
                TaggedLog.e(TAG, "processData 参数不合法")
                callback?.onCameraDetectComplete(emptyResult)
                return
            }

            // NV21 takes width*height*3/2 bytes, e.g. 640x480 gives 460800; GLEx.rbga2nv21 fills
            // this buffer from rootFrameData, and only the root frame is scanned.
            val temNv21 = ByteArray(rootFrameWidth * rootFrameHeight * 3 / 2)
            GLEx.rbga2nv21(rootFrameData, rootFrameWidth, rootFrameHeight, temNv21)

            // The center is in root frame pixels and is used by rotatePoint. The rotation given to
            // InputImage is 360 minus orientation, so 90 becomes 270 and 270 becomes 90, while 0
            // is kept from becoming 360, which is not one of the 0/90/180/270 values InputImage
            // accepts.
            val imgCenter = PointF(rootFrameWidth / 2.0f, rootFrameHeight / 2.0f)

            // 识别原始图片数据生成InputImage图片.
            val inputImage = InputImage.fromByteArray(
                temNv21,
                rootFrameWidth,
                rootFrameHeight,
                if (orientation == 0) 0 else 360 - orientation,
                InputImage.IMAGE_FORMAT_NV21,
            )

            // These locals are captured by the success listener and updated there when the scan
            // finishes.
            var maxArea = 0f
            var maxAreaCenterPoint = PointF()
            var maxAreaContent = ""
            // 获取扫描结果数据.
            scanner.process(inputImage)
                // 当解析成功时的回调
                .addOnSuccessListener {
                    val resultsList = ArrayList<ResultPointBean>()
                    // Barcodes without a raw value or without corner points are skipped.
                    for (i in it.indices) {
                        val barcode = it[i]
                        if (barcode == null || barcode.rawValue.isNullOrEmpty()) {
                            continue
                        }
                        val cornerPoints = barcode.cornerPoints
                        if (cornerPoints.isNullOrEmpty()) {
                            continue
                        }
                        // 像素
                        val point = cornerPoints.map { PointF(it) }.toList()

                        for ((j, p) in point.withIndex()) {
                            TaggedLog.i(TAG, "1原 第${i + 1}个条形码 point${j}=(${p.x},${p.y})")
                        }

                        // 计算条形码面积
                        val area: Float = calculateArea(point)
                        TaggedLog.i(TAG, "1原 第${i + 1}个条形码 面积=${area}")
                        // The comparison is strict, so among equal areas the first barcode wins,
                        // and a zero area never replaces the initial zero.
                        if (area > maxArea) {
                            if (!barcode.rawValue.isNullOrEmpty()) {
                                maxArea = area
                                maxAreaCenterPoint = baseProcessor.averagePoint(point)
                                maxAreaContent = barcode.rawValue ?: ""
                            }
                        }
                    }
                    // Only the single largest barcode is reported, even when several were found.
                    if (maxArea > 0F && maxAreaContent.isNotEmpty()) {
                        TaggedLog.i(TAG, "条形码 面积=${maxArea},条码=${maxAreaContent}")
                        // 构建返回结果集.
                        resultsList.add(
                            ResultPointBean(
                                maxAreaContent,
                                rotatePoint(maxAreaCenterPoint, imgCenter, orientation)
                            )
                        )
                    }

                    // 识别完成.
                    if (resultsList.isNotEmpty()) {
                        // The result carries the root frame, its size and the orientation, with
                        // the point already mapped by rotatePoint.
                        callback?.onCameraDetectComplete(
                            CameraDetectResult(
                                CameraDetectMode.BARCODE_MODE,
                                rootFrameData,
                                rootFrameWidth,
                                rootFrameHeight,
                                orientation,
                                resultsList
                            )
                        )
                    } else {
                        callback?.onCameraDetectComplete(emptyResult)
                    }
                }
                //当解析失败时的回调
                .addOnFailureListener { e ->
                    TaggedLog.e(TAG, e, "process OnFailure ${e.message}")
                    // A scanner failure reports emptyResult so the base processor clears its
                    // processing flag.
                    callback?.onCameraDetectComplete(emptyResult)
                }
                // 当解析完成时的回调
                .addOnCompleteListener { task ->
                    onProcessComplete(task)
                }
        } catch (e: Exception) {
            // This catch only covers errors thrown before the listeners are attached, such as the
            // conversion or InputImage creation.
            TaggedLog.e(TAG, e, "Exception ${e.message}")
            callback?.onCameraDetectComplete(emptyResult)
        }
    }

    /**
     * 检测完成
     * @param task Task<List<Barcode>>
     */
    private fun onProcessComplete(task: Task<List<Barcode>>) {
        // Only logs; results reach the caller through the success and failure listeners.
        TaggedLog.i(TAG, "process OnComplete")
    }

    /**
     * 计算条形码面积
     * 这里采用向量叉乘法计算多边形面积
     */
    private fun calculateArea(points: List<PointF>): Float {
        // Shoelace formula over four corners taken in order: (0,0), (10,0), (10,5), (0,5) give
        // 0.5*(100-0) = 50. abs makes the winding direction irrelevant, and any other corner count
        // yields 0, so that barcode is never chosen.
        if (points.size != 4) {
            TaggedLog.e(TAG, "必须提供四个顶点坐标")
            return 0f
        }
        val p0 = points[0]
        val p1 = points[1]
        val p2 = points[2]
        val p3 = points[3]
        return abs(
            0.5f * (
                    p0.x * p1.y + p1.x * p2.y + p2.x * p3.y + p3.x * p0.y -
                            (p0.y * p1.x + p1.y * p2.x + p2.y * p3.x + p3.y * p0.x))
        )
    }

    /**
     * 根据图片方向旋转点
     * @param point PointF
     * @param center PointF
     * @param orientation Int
     * @return PointF
     */
    private fun rotatePoint(point: PointF, center: PointF, orientation: Int): PointF {
        // Maps a point using 2*center-1 as the last pixel index: with a 640x480 frame, 90 turns
        // (100,50) into (589,100), 270 turns it into (50,379), and any orientation other than 90,
        // 180 or 270 returns the point unchanged.
        val x: Float
        val y: Float
        when (orientation) {
            // 顺时针旋转90
            90 -> {
                x = center.x * 2 - 1 - point.y // 中心点翻转
                y = point.x
                return PointF(x, y)
            }
            // 顺时针旋转180
            180 -> {
                x = center.x * 2 - 1 - point.x
                y = center.y * 2 - 1 - point.y
                return PointF(x, y)
            }
            // 顺时针旋转270
            270 -> {
                x = point.y
                y = center.y * 2 - 1 - point.x
                return PointF(x, y)
            }
        }
        return point
    }
}
