/*
 * Turns a tap on the preview into Camera1 focus and metering areas and runs a one-shot autofocus.
 * The constructor reads the supported focus modes and area limits once, then picks one mode for
 * automatic focus and one for tap focus. startFocusAndMetering maps the point into the -1000..1000
 * area space, rotates it, builds the rectangles, writes the parameters, then arms a
 * FocusMeteringTimeout and calls autoFocus. The autofocus callback posts to cameraHandler and
 * completes that pending request. cancelFocus clears the areas, drops the pending request and
 * restores the automatic mode.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.graphics.Point
import android.graphics.Rect
import android.hardware.Camera
import android.opengl.Matrix
import android.util.Size

import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2

/**
 * 测光， 对焦
 */
class Camera1FocusAndMetering(private val client: Camera1Client, private val previewSize: Size) {

    /**
     * Filled once in init; stays empty when the camera reports no focus modes, which makes both
     * chosen modes null.
     */
    private val supportedFocusModes: MutableList<String> = ArrayList<String>()

    /**
     * When zero, focus areas are never written, but applyFocusArea still sets the focus mode.
     */
    private val maxNumFocusAreas: Int
    /**
     * When zero, metering areas are neither applied nor reset.
     */
    private val maxNumMeteringAreas: Int

    /**
     * Holds at most one request. It is set only when a focus area was applied, and cleared by the
     * result, by cancelFocus or by a new start.
     */
    private var pendingFocusRequest: FocusMeteringTimeout? = null

    /**
     * 自动对焦的对焦模式
     */
    private val autoFocusMode: String?

    /**
     * 手动对焦的对焦模式, 例如长按屏幕触发对焦， 曝光
     */
    private val manualFocusMode: String?

    init {
        val camera = client.camera
        // The camera must already be open, because a null camera throws here.
        val parameters = camera!!.parameters
        parameters.supportedFocusModes?.let {
            for (mode in it) {
                supportedFocusModes.add(mode)
            }
        }
        maxNumFocusAreas = parameters.maxNumFocusAreas
        maxNumMeteringAreas = parameters.maxNumMeteringAreas

        // Continuous picture is preferred, falling back to the first supported mode. For example,
        // a camera offering only auto and macro gets auto, and an empty list gives null.
        autoFocusMode = when {
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO) -> Camera.Parameters.FOCUS_MODE_AUTO
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED) -> Camera.Parameters.FOCUS_MODE_FIXED
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO) -> Camera.Parameters.FOCUS_MODE_MACRO
            else -> supportedFocusModes.firstOrNull()
        }

        // 决定手动对焦模式（长按屏幕时生效）
        manualFocusMode = when {
            // AUTO comes first here. FIXED is not a candidate, so a fixed-only camera gets null
            // and applyFocusArea reports no focus support.
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO) -> Camera.Parameters.FOCUS_MODE_AUTO
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO) -> Camera.Parameters.FOCUS_MODE_MACRO
            else -> null
        }

        Logger2.info("Camera1FocusAndMetering", "autoFocusMode=$autoFocusMode manualFocusMode=$manualFocusMode maxNumFocusAreas=$maxNumFocusAreas maxNumMeteringAreas=$maxNumMeteringAreas")
    }



    /**
     * [android.hardware.Camera.AutoFocusCallback] 的回调，切回相机线程通知对焦结果
     * @param success
     * @param camera
     */
    private fun onAutoFocusResult(success: Boolean, camera: Camera) {
        Logger2.info("Camera1FocusAndMetering", "autoFocusCallback success=$success")
        // The result is handled on cameraHandler, the same handler given to FocusMeteringTimeout,
        // so pendingFocusRequest is completed there.
        client.cameraHandler.post {
            notifyFocusResult(success)
        }
    }

    private fun notifyFocusResult(success: Boolean) {
        // Does nothing if cancelFocus or a newer start already cleared the request.
        pendingFocusRequest?.complete(success)
        pendingFocusRequest = null
    }

    /**
     * 取消对焦，恢复自动对焦模式
     */
    fun cancelFocus() {
        // Any failure while reading or writing parameters is only logged.
        try {
            val camera = client.camera ?: return
            var parameters = camera.parameters ?: return
            // All changes go into this one Parameters object, which is applied by a single write
            // at the end.
            resetMeteringAreas(parameters)

            camera.cancelAutoFocus()
            // The request is cancelled rather than completed, so a late autofocus result finds
            // nothing to report.
            pendingFocusRequest?.let {
                it.cancel()
                pendingFocusRequest = null;
            }

            // With no automatic mode, the focus mode and areas are left as they are.
            autoFocusMode?.let {
                parameters.focusMode = it;
                if (maxNumFocusAreas > 0) {
                    parameters.focusAreas = null
                }
            }
            camera.parameters = parameters

        } catch (t: Throwable) {
            Logger2.error("Camera1FocusAndMetering", "auto Focus fail")
        }
    }

    private fun resetMeteringAreas(parameters: Camera.Parameters) {
        if (maxNumMeteringAreas <= 0) return
        parameters.meteringAreas = null;
    }

    /**
     * 取景器坐标转传感器坐标（SENSOR_ORIENTATION = 90/270 时尤其需要）
     * 光传感器的应用，都必须要考虑坐标转换，因为传感器的方向特别多。像这种，就必须要考虑光传感器，预览大小之类的
     * @param sourceMeteringPoint
     * @return
     */
    private fun convertMeteringPoint(sourceMeteringPoint: Point): Point {

        // x is clamped against the height and y against the width, so the tap is read in a frame
        // whose axes are swapped relative to previewSize.
        val px = sourceMeteringPoint.x.coerceIn(0, previewSize.height).toFloat()
        val py = sourceMeteringPoint.y.coerceIn(0, previewSize.width).toFloat()

        // Step 1: 将点归一化到 [-1000, 1000] 区间
        val  x = ((px / previewSize.height) * 2000f - 1000.0f).toInt()
        // Example: with previewSize 1920x1080, the tap (540, 960) gives x = 540/1080*2000-1000 = 0
        // and y = 0, the centre.
        val y = ((py / previewSize.width) * 2000f - 1000.0f).toInt()

        val transformMatrix = TransformMatrix()
        // This rotates by the inverse of computeOrientation. The % 360 keeps an orientation of 0
        // at 0 rather than 360.
        transformMatrix.setRotation(((360 - Camera1Client.helper.computeOrientation(client.lensFacing)) % 360).toFloat())


        // w is 0, so any translation in the matrix drops out and only its rotation and scale act
        // on the point.
        val inputArray = floatArrayOf(x.toFloat(), y.toFloat(), 0f, 0f);
        val outputArray = FloatArray(4)
        val matrix = transformMatrix.computeMatrix();
        Matrix.multiplyMV(outputArray, 0, matrix, 0, inputArray, 0);


        // toInt truncates toward zero.
        val convertX = outputArray[0].toInt();
        val convertY = outputArray[1].toInt();

        Logger2.info("Camera1FocusAndMetering", "convertMeteringPointToArea ${px},${py} => ${inputArray[0]},${inputArray[1]}|${convertX},${convertY}" )

        return Point(convertX, convertY);
    }

    /**
     * 传感器坐标创建指定大小的Rect, 这里的坐标是 -1000 到 1000,
     * 例如左上角是（-1000, -1000），右下角是（1000， 1000）
     * 点击屏幕，需要走一下坐标换算
     * @param sensorPoint
     * @param areaSize
     * @return
     */
    private fun toCameraRect(sensorPoint: Point, areaSize: Int): Rect {

        // Edges are clamped instead of shifting the rect, so near a border it shrinks. For
        // example, centre (990, 0) with size 300 gives left 840 and right 1000. An odd size loses
        // one unit to integer division.
        val x = sensorPoint.x
        val y = sensorPoint.y

        // Step 2: 计算 Rect 的边界（中心点 + 偏移）
        val left = (x - areaSize / 2).coerceIn(-1000, 1000)
        val top = (y - areaSize / 2).coerceIn(-1000, 1000)
        val right = (x + areaSize / 2).coerceIn(-1000, 1000)
        val bottom = (y + areaSize / 2).coerceIn(-1000, 1000)

        return Rect(left, top, right, bottom);
    }

    /**
     * [android.hardware.Camera.Parameters.setFocusAreas]
     * @param point
     * @param releaseFocusDelay
     * @param resultCallback
     */
    fun startFocusAndMetering(point: Point, releaseFocusDelay: Long, resultCallback: CameraSession.FocusAndMeteringResultCallback) {
        Logger2.info("Camera1FocusAndMetering","manual point=${point.x},${point.y} previewSize=$previewSize timeout=$releaseFocusDelay")
        // Returns without calling resultCallback when there is no camera or no parameters.
        val camera = client.camera ?: return
        val parameters = camera.parameters ?: return

        val meteringPoint = convertMeteringPoint(point)

        // Both areas share the same centre: metering uses a 400 box and focus a 300 box, each with
        // weight 500.
        val meteringApplied = applyMeteringArea(parameters, meteringPoint)
        val focusApplied = applyFocusArea(parameters, meteringPoint)

        Logger2.info("Camera1FocusAndMetering", "manual 区域测光支持=$meteringApplied 区域对焦支持=$focusApplied")

        // Neither area applied, so the parameters are never written.
        if (!meteringApplied && !focusApplied) {
            resultCallback.onFocusAndMeteringResult(false, false)
            return
        }
        // 取消之前的聚焦请求
        if (focusApplied) {
            // Stops the previous autofocus before the new areas are written.
            camera.cancelAutoFocus();

            pendingFocusRequest?.let  {
                it.cancel()
                pendingFocusRequest = null
            }
        }

        // Written before autoFocus so the new mode and areas are in effect when it starts.
        camera.parameters = parameters

        if (focusApplied) {
            val focusMeteringTimeout  = FocusMeteringTimeout(client.cameraHandler, releaseFocusDelay, resultCallback)
            // Stored before autoFocus so its callback has a request to complete.
            pendingFocusRequest = focusMeteringTimeout
            focusMeteringTimeout.start()
            camera.autoFocus { success, cam -> onAutoFocusResult(success, cam) }
        } else {
            // Metering only: the result is reported at once, without waiting for focus.
            resultCallback.onFocusAndMeteringResult(true, false)
        }
    }

    private fun applyFocusArea(parameters: Camera.Parameters, meteringPoint: Point): Boolean {
        // With no tap focus mode, focus is reported as unsupported and nothing is changed.
        val focusMode = manualFocusMode ?: return false
        // 对焦区域默认大小：宽度设为 300，高度设为 300
        val focusRect = toCameraRect(meteringPoint, 300)
        val focusArea = Camera.Area(focusRect, 500)
        // Returns true even when areas are unsupported, so autofocus still runs with only the mode
        // set.
        if (maxNumFocusAreas > 0) {
            parameters.focusAreas = listOf(focusArea)
        }
        parameters.focusMode = focusMode
        return true
    }

    private fun applyMeteringArea(parameters: Camera.Parameters, meteringPoint: Point): Boolean {
        // Without metering-area support, the point is used for focus only.
        if (maxNumMeteringAreas <= 0) {
            return false
        }
        // 测光区域默认大小：宽度设为 400，高度设为 400
        val meteringRect = toCameraRect(meteringPoint, 400)
        val meteringArea = Camera.Area(meteringRect, 500)
        parameters.meteringAreas = listOf(meteringArea)
        return true
    }

    fun release() {

    }
}
