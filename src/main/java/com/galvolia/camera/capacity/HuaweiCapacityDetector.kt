/*
 * Probes a vendor camera kit for burst support, the normal-mode zoom range and the night-mode zoom
 * range, then combines them into a DeviceExtCapacity. detect first checks bit 0x01 of the config
 * mask and whether the kit is available, then calls the three probes, and each probe fetches the
 * kit again. The burst and zoom probes use the first camera whose facing is LENS_FACING_BACK,
 * while the night probe uses the first listed id. Failures fall back to defaults: an empty array,
 * false, or the range 1–1.
 */
package com.galvolia.camera.capacity

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import com.huawei.camera.camerakit.CameraInfo
import com.huawei.camera.camerakit.CameraKit
import com.galvolia.camera.CameraConfigImpl
import com.galvolia.camera.ExoCamera
import com.galvolia.glcore.utils.Logger2
import java.util.Arrays

/**
 * 华为能力检测
 *
 */
class HuaweiCapacityDetector : CapacityDetector {

    companion object {
        private const val TAG = "HuaweiCapacityDetector"

    }

    //是否支持华为夜景模式，及其变焦范围
    fun detectNightModeZoomRange(context: Context): Range<Float> {
        val defZoom = Range(1f, 1f)
        // Without the kit, the night range is 1–1.
        val kit = CameraKit.getInstance(context) ?: return defZoom
        // If the id list is empty, first() throws, and nothing in this method catches it.
        val cameraId = kit.cameraIdList.first()

        val supportedModes = kit.getSupportedModes(cameraId)
        // 6: 夜景模式
        val supportNightMode = supportedModes.contains(6)

        if (!supportNightMode) {
            Logger2.warn(TAG, "detectSupportNightModeZoomRange: Not support night mode!")
            return defZoom
        }

        // Mode 6 is queried only after confirming it is listed, and the result counts only when it
        // holds exactly two values, a lower and an upper zoom.
        val modeCharacteristics = kit.getModeCharacteristics(cameraId, 6)
        val supportedZoom = modeCharacteristics.supportedZoom
        if (supportedZoom == null || supportedZoom.size != 2) {
            return defZoom
        }

        Logger2.info(TAG, "detectSupportNightModeZoomRange: NightMode support zoom range=${Arrays.toString(supportedZoom)}")

        return Range(
            supportedZoom[0],
            supportedZoom[1])
    }

    /**
     * 获取华为 SDK 能力变焦范围。
     *
     */
    fun getRealZoomRange(context: Context): FloatArray {
        try {
            val kit = CameraKit.getInstance(context) ?: return FloatArray(0)

            // Each camera is logged until the first back-facing one; return@run leaves the run
            // block from inside forEach with that id, or with "" when none matches.
            val cameraId = run {
                kit.cameraIdList.forEach {
                    val cameraInfo: CameraInfo = kit.getCameraInfo(it)
                    Logger2.info(TAG, "getRealZoomRange: Camera Info: " +
                        "FaceType:${cameraInfo.facingType} " +
                        "PhysicalIds: ${Arrays.toString(cameraInfo.physicalIdList)}")

                    if (cameraInfo.facingType == CameraCharacteristics.LENS_FACING_BACK) {
                        return@run it
                    }
                }
                return@run ""
            }
            if (cameraId.isEmpty()) {
                return FloatArray(0)
            }

            // 1: 普通模式
            val modeCharacteristics = kit.getModeCharacteristics(cameraId, 1)
                ?: return FloatArray(0)
            // The range must have exactly two entries; any other size, like a missing mode, gives
            // an empty array.
            val supportedZoom = modeCharacteristics.supportedZoom
            Logger2.info(TAG, "getRealZoomRange: NormalMode support zoom range=${Arrays.toString(supportedZoom)}")

            if (supportedZoom == null || supportedZoom.size != 2) {
                return FloatArray(0)
            }
            return supportedZoom

        } catch (e: Throwable) {
            // Any throwable from the kit is logged and turned into an empty array, so detect falls
            // back to zoom 1–10.
            Logger2.error(TAG, e.message ?: "", e)
            return FloatArray(0)
        }
    }

    /**
     * 能力检测， 华为 SDK 能力 。
     *
     */
    fun isBurstSupported2(context: Context): Boolean {
        // Unlike getRealZoomRange, this method has no try, so kit exceptions reach detect's
        // caller.
        val kit = CameraKit.getInstance(context) ?: return false
        val cameraId = run {
            kit.cameraIdList.forEach {
                val cameraInfo: CameraInfo = kit.getCameraInfo(it)
                Logger2.info(TAG, "Camera Info: " +
                    "FaceType:${cameraInfo.facingType} " +
                    "PhysicalIds: ${Arrays.toString(cameraInfo.physicalIdList)}")

                if (cameraInfo.facingType == CameraCharacteristics.LENS_FACING_BACK) {
                    return@run it
                }
            }
            return@run ""
        }
        if (cameraId.isEmpty()) {
            return false
        }

        //获取华为 支持连拍与否
        val modeCharacteristics = kit.getModeCharacteristics(cameraId, 1)
        // Missing mode-1 characteristics mean burst is reported as unsupported.
        return modeCharacteristics?.isBurstSupported ?: false
    }

    override fun detect(context: Context): DeviceExtCapacity? {
        // A negative nativeCameraSdkEnable skips the mask check; otherwise bit 0x01 must be set.
        // For example, 4 returns null here, while 5 continues.
        if (ExoCamera.config.nativeCameraSdkEnable > -1
            && (ExoCamera.config.nativeCameraSdkEnable and 0x01) == 0) {
            Logger2.info(TAG, "detect: model=${CameraConfigImpl.mode} not in whitelist.")
            return null
        }
        if (CameraKit.getInstance(context) == null) {
            Logger2.info(TAG, "Not supported.")
            return null
        }
        val isBurstSupport = isBurstSupported2(context)
        val zoomRange = getRealZoomRange(context)

        var minRatio = 1f
        var maxRatio = 10f
        // Any result other than two values keeps the range 1–10.
        if (zoomRange.size == 2) {
            minRatio = zoomRange[0]
            maxRatio = zoomRange[1]
        }
        // Wide support requires a minimum zoom below 1 and tele support a maximum strictly above
        // 10; for example, [0.6, 15] sets both, while [1, 10] sets neither.
        val isSupportWideAngle = minRatio < 1f
        //暂时都按照 10 来区分长焦焦与否。
        val isSupportTele = maxRatio > 10f

        val range = detectNightModeZoomRange(context)
        // wideEndRatio and teleStartRatio keep their defaults of 1 and 10.
        return DeviceExtCapacity(isSupportWideAngle, isSupportTele, isBurstSupport,
            minRatio, maxRatio,
            supportedNightModeZoomRange = range
        )
    }
}
