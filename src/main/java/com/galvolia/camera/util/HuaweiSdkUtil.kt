/*
 * Reads zoom and burst abilities from the camera kit for one chosen camera and reports them
 * through ISdkUtil. readZoomRange and isBurstModeSupported both take the first camera whose
 * facingType is 1 and query mode 1 of it. The zoom range is expected as a two-element [min, max]
 * array. readMinZoom, readMaxZoom and queryWideTeleSupport all derive from readZoomRange, and
 * every public call queries the kit again because nothing is cached.
 */
package com.galvolia.camera.util

import android.content.Context
import com.huawei.camera.camerakit.CameraKit
import com.galvolia.glcore.utils.Logger2
import java.util.Arrays

class HuaweiSdkUtil: ISdkUtil {

    companion object

    private val tag = "HuaweiSdkUtil"

    fun readMaxZoom(context: Context): Float {
        val range = readZoomRange(context)
        // Any range that is not exactly two values, including the empty array returned on failure,
        // yields -1f.
        if (range.size != 2) {
            return -1f
        }
        return range[1]
    }

    fun readMinZoom(context: Context): Float {
        val range = readZoomRange(context)
        if (range.size != 2) {
            return -1f
        }
        return range[0]
    }

    fun readZoomRange(context: Context): FloatArray {
        try {
            // A null kit, no matching camera, no mode characteristics or a zoom range of the wrong
            // length all return an empty array, so callers test for size 2.
            val cameraKit = CameraKit.getInstance(context) ?: return floatArrayOf()
            var backCameraId = ""
            val cameraIds = cameraKit.cameraIdList
            for (cameraId: String in cameraIds) {
                val cameraInfo = cameraKit.getCameraInfo(cameraId)
                Logger2.logInfo(tag, "Camera Info: FaceType:" + cameraInfo.facingType
                                + " PhysicalIds: " + Arrays.toString(cameraInfo.physicalIdList))
                if (cameraInfo.facingType == 1) {
                    backCameraId = cameraId
                    break
                }
            }
            if (backCameraId.isEmpty()) {
                return floatArrayOf()
            }
            val modeAbility = cameraKit.getModeCharacteristics(backCameraId, 1)
                ?: return floatArrayOf()
            val zoomRange = modeAbility.supportedZoom
            if (zoomRange == null || zoomRange.size != 2) {
                return floatArrayOf()
            }
            return zoomRange
        } catch (t: Throwable) {
            Logger2.logError(tag, t.message ?: "", t)
        }
        return floatArrayOf()
    }


    fun isBurstModeSupported(context: Context): Boolean {
        val cameraKit = CameraKit.getInstance(context)?: return false
        var backCameraId = ""
        val cameraIds = cameraKit.cameraIdList
        for (cameraId: String in cameraIds) {
            val cameraInfo = cameraKit.getCameraInfo(cameraId)
            Logger2.logInfo(tag, "Camera Info: FaceType:" + cameraInfo.facingType
                    + " PhysicalIds: " + Arrays.toString(cameraInfo.physicalIdList))
            if (cameraInfo.facingType == 1) {
                backCameraId = cameraId
                break
            }
        }
        if (backCameraId.isEmpty()) {
            return false
        }
        // Unlike readZoomRange, this method does not catch exceptions from the kit, so they reach
        // the caller. Missing mode characteristics give false.
        return cameraKit.getModeCharacteristics(backCameraId, 1)?.isBurstSupported ?: false
    }

    /**
     * Returns [wide, tele]. Wide holds when the minimum zoom is below 1, and tele when the maximum
     * exceeds 10. A range of [0.6, 15] gives [true, true], while [1, 10] or a failed read gives
     * [false, false].
     */
    fun queryWideTeleSupport(context: Context): List<Boolean> {
        val list = ArrayList<Boolean>()
        val range = readZoomRange(context)
        if (range.size != 2) {
            list.add(false)
        } else {
            list.add(range[0] < 1f)
        }
        if (range.size != 2) {
            list.add(false)
        } else {
            list.add(range[1] > 10f)
        }
        return list
    }


    /**
     * This method and isSupportedTele each read the zoom range again rather than sharing one
     * query.
     */
    override fun isSupportedWide(context: Context): Boolean {
        return queryWideTeleSupport(context)[0]
    }

    override fun isSupportedTele(context: Context): Boolean {
        return queryWideTeleSupport(context)[1]
    }

    override fun getMaxRatio(context: Context): Float {
        return readMaxZoom(context)
    }

    override fun getMinRatio(context: Context): Float {
        return readMinZoom(context)
    }

    override fun isSupportBurst(context: Context): Boolean {
        return isBurstModeSupported(context)
    }

}
