/*
 * Queries the Huawei CameraKit for the zoom range and burst support of the first camera whose
 * facing type is 1, and caches each answer in a nullable field. getRealZoomRange is the shared
 * lookup behind both the minimum zoom and the wide-angle check, while the burst check repeats the
 * same camera search on its own. Callers go through the public getters, which compute a value on
 * first use and reuse the stored value afterwards.
 */
package com.zalsaza.api.common

import android.content.Context
import com.huawei.camera.camerakit.CameraKit
import com.zalsaza.toolbox.log.YYLog
import java.util.Arrays

object CameraKitUtil {

    /**
     * Null means not yet computed; a -1 from a failed lookup is cached like any other value.
     */
    private var minRadio: Float? = null

    private var isSupportWideAngle: Boolean? = null
    private var isSupportBurst: Boolean? = null

    private fun getMinRadioInternal(context: Context): Float {
        val zoomRange = getRealZoomRange(context)
        // An empty array from the lookup means no usable range, so -1 signals an unknown minimum.
        if (zoomRange.size != 2) {
            return -1F
        }
        return zoomRange[0]
    }

    /*获取支持的变焦范围*/
    private fun getRealZoomRange(context: Context): FloatArray {
        // Any Throwable from CameraKit becomes an empty array, so callers only ever see a
        // two-element range or nothing.
        try {
            val cameraKit = CameraKit.getInstance(context) ?: return floatArrayOf()
            var realCameraId = ""
            val cameraIdList = cameraKit.getCameraIdList()
            for (id in cameraIdList) {
                val info = cameraKit.getCameraInfo(id)
                YYLog.i("WideAngleUtil", "Camera Info: FaceType:" + info.getFacingType() + " PhysicalIds: " + Arrays.toString(info.getPhysicalIdList()))
                if (info.getFacingType() == 1) {
                    realCameraId = id
                    break
                }
            }

            if (realCameraId.isEmpty()) {
                return floatArrayOf()
            }
            val modeCharacteristics = cameraKit.getModeCharacteristics(realCameraId, 1)
                    ?: return floatArrayOf()
            val supportZoomRange = modeCharacteristics.getSupportedZoom()
            if (supportZoomRange == null || supportZoomRange.size != 2) {
                return floatArrayOf()
            }
            return supportZoomRange
        } catch (t: Throwable) {
            t.printStackTrace()
            return floatArrayOf()
        }
    }

    /*是否支持连拍*/
    private fun isSupportBurstInternal(context: Context): Boolean {
        val cameraKit = CameraKit.getInstance(context) ?: return false
        var realCameraId = ""
        val cameraIdList = cameraKit.getCameraIdList()
        for (id in cameraIdList) {
            val info = cameraKit.getCameraInfo(id)
            YYLog.i("WideAngleUtil", "Camera Info: FaceType:" + info.getFacingType() + " PhysicalIds: " + Arrays.toString(info.getPhysicalIdList()))
            if (info.getFacingType() == 1) {
                realCameraId = id
                break
            }
        }
        if (realCameraId.isEmpty()) {
            return false
        }
        // Unlike the zoom lookup, exceptions thrown here are not caught and reach the caller.
        return cameraKit.getModeCharacteristics(realCameraId, 1)?.isBurstSupported() == true
    }

    private fun isSupportWideAngleInternal(context: Context): Boolean {
        val zoomRange = getRealZoomRange(context)
        if (zoomRange.size != 2) {
            return false
        }
        // A minimum zoom below 1 counts as wide angle: [0.6, 10] gives true and [1.0, 10] gives
        // false.
        return zoomRange[0] < 1
    }

    fun getMinRadio(context: Context): Float {
        if (minRadio == null) {
            minRadio = getMinRadioInternal(context)
        }
        return minRadio!!
    }

    fun isSupportBurst(context: Context): Boolean {
        // The first call stores its result, so later calls skip CameraKit even when given a
        // different context.
        return isSupportBurst ?: isSupportBurstInternal(context).also {
            isSupportBurst = it
        }
    }

    fun isSupportWideAngle(context: Context): Boolean {
        return isSupportWideAngle ?: isSupportWideAngleInternal(context).also {
            isSupportWideAngle = it
        }
    }
}
