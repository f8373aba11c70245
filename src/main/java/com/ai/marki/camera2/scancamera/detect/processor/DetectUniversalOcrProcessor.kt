/*
 * Runs OCR on the full RGBA root frame and, for each recognized text box, finds runs of two or
 * more ASCII letters or digits and estimates one point per run. processData checks its arguments,
 * calls OcrDetector.detectRGBA and passes every OcrResult to splitOcrResult. It then reports a
 * single CameraDetectResult through the callback. splitOcrResult narrows or slices the box's four
 * corners using a per-character width, where each non-alphanumeric character counts as two units
 * and each alphanumeric as one. It then rotates the corners with rotatePoint and hands them to
 * baseProcessor.averagePoint. The shared emptyResult is reported when the input is invalid,
 * nothing is found, or an exception is caught.
 */
package com.ai.marki.camera2.scancamera.detect.processor

import android.graphics.PointF
import com.ai.prirolia.OcrDetector
import com.ai.prirolia.OcrResult
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.api.bean.ResultPointBean
import com.dralavo.log.TaggedLog
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * baseProcessor is used only for averagePoint, which turns the four adjusted corners of a run into
 * the point stored in ResultPointBean.
 */
class DetectUniversalOcrProcessor(private val baseProcessor: BaseCameraDetectProcessor) : ICameraDetectProcessor {

    companion object Companion{
        private const val TAG = "DetectProcessor-UniversalOcr"
    }

    /**
     * One instance is reused for every invalid-input, no-match and exception report; it carries an
     * empty byte array, zero sizes and zero orientation.
     */
    private val emptyResult = CameraDetectResult(
        CameraDetectMode.UNIVERSAL_MODE,
        ByteArray(0), 0, 0, 0, mutableListOf()
    )

    /**
     * 旋转点坐标（根据图片方向调整识别结果的坐标位置）
     *
     * @param point 原始点坐标
     * @param center 图片中心点（用于计算旋转中心）
     * @param orientation 图片方向（0, 90, 180, 270）
     * @return 旋转后的点坐标
     */
    private fun rotatePoint(point: PointF, center: PointF, orientation: Int): PointF {
        // Because imgCenter is half the frame size, center*2-1 is width-1 or height-1. For
        // example, with a 1080x1920 frame and orientation 90, (100,200) maps to (1079-200, 100) =
        // (879,100). Any orientation other than 90, 180 or 270, including 360 or negatives,
        // returns the same PointF instance.
        return when (orientation) {
            90 -> {
                val x = center.x * 2 - 1 - point.y
                val y = point.x
                PointF(x, y)
            }
            180 -> {
                val x = center.x * 2 - 1 - point.x
                val y = center.y * 2 - 1 - point.y
                PointF(x, y)
            }
            270 -> {
                val x = point.y
                val y = center.y * 2 - 1 - point.x
                PointF(x, y)
            }
            else -> point // 0度或其他角度不旋转
        }
    }

    /**
     * Returns an empty list when the label is empty or has no run of two or more alphanumerics. A
     * label like "a-b" passes the containment check but yields zero runs, so neither branch below
     * runs.
     */
    fun splitOcrResult(ocrResult: OcrResult, imgCenter: PointF, orientation: Int): MutableList<ResultPointBean> {
        val list = mutableListOf<ResultPointBean>()
        try {
            val content = ocrResult.label
            if (content.isNotEmpty()) {
                TaggedLog.info(TAG, "splitOcrResult 0 content=$content")
            }
            // Labels with no alphanumeric character are skipped here; only logging happens for
            // them.
            if (content.isNotEmpty() && containsAlnumRegex.containsMatchIn(content)) {
                TaggedLog.info(TAG, "splitOcrResult 1 content=$content")
                // 1） 提取 [a-zA-Z0-9] 的内容
                val listContent = alnumRunRegex.findAll(content).map { it.value }.toList()
                // split识别结果
                var point0 = PointF(ocrResult.x0, ocrResult.y0)
                var point1 = PointF(ocrResult.x1, ocrResult.y1)
                var point2 = PointF(ocrResult.x2, ocrResult.y2)
                var point3 = PointF(ocrResult.x3, ocrResult.y3)
                TaggedLog.info(TAG, "splitOcrResult 1原坐标 point0=${point0.x},${point0.y}")
                TaggedLog.info(TAG, "splitOcrResult 1原坐标 point1=${point1.x},${point1.y}")
                TaggedLog.info(TAG, "splitOcrResult 1原坐标 point2=${point2.x},${point2.y}")
                TaggedLog.info(TAG, "splitOcrResult 1原坐标 point3=${point3.x},${point3.y}")

                // Copies are kept because point0..point3 are reassigned per match, and each run
                // must be computed from the detector's original corners.
                val origPoint0 = PointF(point0.x, point0.y)
                val origPoint1 = PointF(point1.x, point1.y)
                val origPoint2 = PointF(point2.x, point2.y)
                val origPoint3 = PointF(point3.x, point3.y)

                // 2） 匹配 [a-zA-Z0-9]的的内容是否只有一个
                if (listContent.size == 1) {
                    // listContent has size 1 here, so this loop body runs once.
                    alnumRunRegex.findAll(content).forEach { match ->
                        val index = match.range.first
                        val lastIndex = match.range.last
                        val indexItem = match.value
                        TaggedLog.info(TAG, "splitOcrResult 2 content=$indexItem")
                        // 分析离头尾边界的间距
                        // start 文本内容和字母+数字占比，确定单字平均宽度
                        val sumNE = alnumCharRegex
                            .findAll(content)
                            .count()
                        val sumOther = content.length - sumNE
                        // The top edge (corner 0 to corner 1) is divided by the weighted character
                        // count. For "(AB12)" that is sumNE 4 and sumOther 2, giving a weight of
                        // 2*2+4 = 8; a 160 px edge gives unitLen 20. Content is non-empty here, so
                        // the weight is at least 1.
                        val unitLen = distance(
                            origPoint0.x, origPoint0.y,
                            origPoint1.x, origPoint1.y
                        ) / (sumOther * 2 + sumNE)
                        // end 文本内容和字母+数字占比，确定单字平均宽度
                        // start 分析左侧间隔
                        val beforeIndex = index
                        // A run starting at index 0 has an empty prefix, so prefixLen is 0.
                        val beforeContent = if (beforeIndex > 0) content.substring(0, index) else ""
                        val beforeNE = alnumCharRegex
                            .findAll(beforeContent)
                            .count()
                        val beforeOther = beforeContent.length - beforeNE
                        // For "(AB12)" the prefix "(" is one non-alphanumeric, so prefixLen = 0*20
                        // + 1*40 = 40.
                        val prefixLen = beforeNE * unitLen + beforeOther * unitLen * 2
                        // end 分析左侧间隔
                        // start 分析右侧间隔
                        val afterIndex = lastIndex
                        // A run that ends at the last character has an empty suffix and suffixLen
                        // 0; for "(AB12)" the suffix ")" also gives 40.
                        val afterContent =
                            if (afterIndex < content.length - 1) content.substring(afterIndex + 1) else ""
                        val afterNE = alnumCharRegex
                            .findAll(afterContent)
                            .count()
                        val afterOther = afterContent.length - afterNE
                        val suffixLen = afterNE * unitLen + afterOther * unitLen * 2
                        // end 分析右侧间隔
                        TaggedLog.info(
                            TAG, "sumNECount=${sumNE},sumOtherCount=${sumOther}" +
                                    ",unitLen=${unitLen}\n" +
                                    "splitOcrResult 2 prefixNECount=${beforeNE},prefixOtherCount=${beforeOther}" +
                                    ",prefixLen=${prefixLen},\n" +
                                    "suffixNECount=${afterNE},suffixOtherCount=${afterOther},suffixLen=${suffixLen}"
                        )
                        // Only x is shifted, left corners inward by prefixLen and right corners
                        // inward by suffixLen. Any tilt of the top edge is not used in this
                        // branch.
                        point0 = PointF(origPoint0.x + prefixLen, origPoint0.y)
                        point1 = PointF(origPoint1.x - suffixLen, origPoint1.y)
                        point2 = PointF(origPoint2.x - suffixLen, origPoint2.y)
                        point3 = PointF(origPoint3.x + prefixLen, origPoint3.y)

                        // Trimming happens in detector coordinates before rotation, so the
                        // reported point is in rotated coordinates.
                        point0 = rotatePoint(point0, imgCenter, orientation)
                        point1 = rotatePoint(point1, imgCenter, orientation)
                        point2 = rotatePoint(point2, imgCenter, orientation)
                        point3 = rotatePoint(point3, imgCenter, orientation)
                        val centerPoint = baseProcessor.averagePoint(arrayListOf(point0, point1, point2, point3))

                        TaggedLog.info(TAG, "splitOcrResult 2终 point0=${point0.x},${point0.y}")
                        TaggedLog.info(TAG, "splitOcrResult 2终 point1=${point1.x},${point1.y}")
                        TaggedLog.info(TAG, "splitOcrResult 2终 point2=${point2.x},${point2.y}")
                        TaggedLog.info(TAG, "splitOcrResult 2终 point3=${point3.x},${point3.y}")
                        val resultList = mutableListOf<ResultPointBean>()
                        resultList.add(ResultPointBean(indexItem, centerPoint))
                        list.addAll(resultList)
                    }

                } else if (listContent.size > 1) {
                    val sumNE = alnumCharRegex
                        .findAll(content)
                        .count()
                    val sumOther = content.length - sumNE
                    val unitLen =
                        distance(
                            origPoint0.x, origPoint0.y,
                            origPoint1.x, origPoint1.y
                        ) / (sumOther * 2 + sumNE)
                    // The top-edge direction in radians, used below to add a vertical offset that
                    // grows with distance along the edge.
                    val angle = angle(origPoint0.x, origPoint0.y, origPoint1.x, origPoint1.y)
                    TaggedLog.info(
                        TAG, "splitOcrResult 3 sumNECount=${sumNE},sumOtherCount=${sumOther}" +
                                ",unitLen=${unitLen}" +
                                ",angleDeg=${Math.toDegrees(angle.toDouble())}"
                    )

                    // 根据左侧间隔长度/文本内容长度计算(x0,y0),(x3,y3),(x1,y1),(x2,y2)
                    alnumRunRegex.findAll(content).forEach { match ->
                        val startIndex = match.range.first
                        // The prefix includes earlier runs, so their characters add one unit each
                        // to the offset.
                        val beforeContent = content.substring(0, startIndex)
                        val indexItem = match.value
                        val beforeNE = alnumCharRegex
                            .findAll(beforeContent)
                            .count()
                        val beforeOther = beforeContent.length - beforeNE
                        TaggedLog.info(
                            TAG, "splitOcrResult 3 prefix=$beforeContent" +
                                    ",segment=$indexItem,index=$startIndex" +
                                    ",beforeNECount=$beforeNE,beforeOtherCount=$beforeOther"
                        )

                        val resultList = ArrayList<ResultPointBean>()
                        // Example: for "AB 12" (sumNE 4, sumOther 1, weight 6) with a 120 px top
                        // edge, unitLen is 20. For run "12" at index 3, the prefix "AB " gives
                        // 2*20 + 1*40 = 80, and segmentLen is 40.
                        val prefixLen = beforeNE * unitLen + beforeOther * unitLen * 2
                        val segmentLen = indexItem.length * unitLen
                        // arcLength multiplies length by the angle in radians, so at 0.05 rad a
                        // prefix of 80 gives yOffset1 4. For small tilts this is close to length
                        // times the sine of the angle.
                        val yOffset1 = arcLength(prefixLen, angle)
                        val yOffset2 = arcLength(segmentLen, angle)
                        // point0 and point1 start from origPoint0 and origPoint3 moved along by
                        // the prefix. point2 and point3 are those two moved a further segmentLen.
                        // With angle 0 and corners (100,50) and (100,90), run "12" gets (180,50),
                        // (180,90), (220,50) and (220,90).
                        point0 = PointF(origPoint0.x + prefixLen, origPoint0.y + yOffset1)
                        point1 = PointF(origPoint3.x + prefixLen, origPoint3.y + yOffset1)
                        point2 = PointF(point0.x + segmentLen, point0.y + yOffset2)
                        point3 = PointF(point1.x + segmentLen, point1.y + yOffset2)

                        point0 = rotatePoint(point0, imgCenter, orientation)
                        point1 = rotatePoint(point1, imgCenter, orientation)
                        point2 = rotatePoint(point2, imgCenter, orientation)
                        point3 = rotatePoint(point3, imgCenter, orientation)
                        // The run's stored position is whatever averagePoint returns for the four
                        // rotated corners.
                        val centerPoint = baseProcessor.averagePoint(arrayListOf(point0, point1, point2, point3))

                        TaggedLog.info(
                            TAG, "splitOcrResult 4 prefixLen=${prefixLen},segLen=${segmentLen}" +
                                    "，yOffset1=$yOffset1,yOffset2=$yOffset2"
                        )
                        TaggedLog.info(TAG, "splitOcrResult 4 point1=${point0.x},${point0.y}")
                        TaggedLog.info(TAG, "splitOcrResult 4 point2=${point1.x},${point1.y}")
                        TaggedLog.info(TAG, "splitOcrResult 4 point3=${point2.x},${point2.y}")
                        TaggedLog.info(TAG, "splitOcrResult 4 point4=${point3.x},${point3.y}")
                        TaggedLog.info(TAG, "splitOcrResult 4 centerPoint=${centerPoint.x},${centerPoint.y}")
                        resultList.add(ResultPointBean(indexItem, centerPoint))
                        list.addAll(resultList)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while parsing one box is logged, and the runs added before it are
            // still returned.
            TaggedLog.error(TAG, e, "splitOcrResult Exception")
        }
        return list
    }

    /**
     * inputImageData, inputWidth, imgWidth and imgHeight are only validated. Detection and the
     * reported result both use rootFrameData and its size.
     */
    override fun processData(
        inputImageData: ByteArray?,
        inputWidth: Int,
        imgWidth: Int,
        imgHeight: Int,
        orientation: Int,
        rootFrameData: ByteArray?,
        rootFrameWidth: Int,
        rootFrameHeight: Int, callback: DetectLiveAiProcessCallback?
    ) {
        try {
            TaggedLog.info(TAG, "ocr处理器 DetectUniversalOcrProcessor start")
            if (null == inputImageData
                || inputWidth <= 0
                || imgWidth <= 0
                || imgHeight <= 0
                || null == rootFrameData
                || rootFrameWidth <= 0
                || rootFrameHeight <= 0) {
                // 参数不合法
                TaggedLog.error(TAG, "processData 参数不合法")
                callback?.onCameraDetectComplete(emptyResult)
                return
            }

            // The orientation is passed to the detector as its angle; the result may be null or
            // empty, which leads to emptyResult.
            val result = OcrDetector.detectRGBA(rootFrameData, rootFrameWidth, rootFrameHeight, angle = orientation)
            // Half the root frame size is used as the center, which rotatePoint doubles back to
            // width-1 and height-1.
            val imgCenter = PointF((rootFrameWidth / 2.0f).toFloat(), (rootFrameHeight / 2.0f).toFloat())

            val resultList = ArrayList<ResultPointBean>()
            if (!result.isNullOrEmpty()) {
                // Runs from every box are appended in the detector's order, so one box can add
                // several entries.
                for (ocrResult in result) {
                    resultList.addAll(splitOcrResult(ocrResult, imgCenter, orientation))
                }
            }

            // On success the result carries the root frame bytes, its size, the orientation and
            // every run found.
            if (resultList.isNotEmpty()) {
                callback?.onCameraDetectComplete(
                    CameraDetectResult(
                        CameraDetectMode.UNIVERSAL_MODE,
                        rootFrameData, rootFrameWidth, rootFrameHeight, orientation, resultList
                    )
                )
            } else {
                callback?.onCameraDetectComplete(emptyResult)
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by the callback itself, in which case
            // onCameraDetectComplete is called a second time with emptyResult.
            TaggedLog.error(TAG, e, "Exception ${e.message}")
            callback?.onCameraDetectComplete(emptyResult)
        }

    }

    /**
     * 英语/数字的连续内容匹配（至少2个字符）
     */
    private val alnumRunRegex = "[a-zA-Z0-9]{2,}".toRegex()

    /**
     * 英语/数字的单个字符匹配
     */
    private val alnumCharRegex = "[a-zA-Z0-9]".toRegex()

    /**
     * 判断字符串是否包含字母或数字
     */
    private val containsAlnumRegex = ".*[a-zA-Z0-9].*".toRegex()

    /**
     * atan2 takes (dy, dx) and returns radians in the range -π to π; a top edge running straight
     * right gives 0.
     */
    private fun angle(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return atan2(y2.toDouble() - y1, x2.toDouble() - x1).toFloat() // 角度
    }

    /**
     * Euclidean length between the two points; for corners (100,50) and (260,50) it is 160.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return sqrt((x2 - x1).pow(2) + (y2 - y1).pow(2))
    }

    /**
     * Returns the plain product, so a zero angle or zero length gives no vertical offset.
     */
    private fun arcLength(segmentLen: Float, angleRad: Float): Float {
        return (angleRad * segmentLen)
    }
}
