/*
 * Asks a vendor camera client whether the rear ultra-wide type supports photo mode, and builds a
 * capacity in which only wide support can be true. Tele and burst are fixed to false, and the
 * night zoom range keeps its default of 1–1. detect is gated by bit 0x04 of nativeCameraSdkEnable
 * unless that value is negative.
 */
package com.galvolia.camera.capacity

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.galvolia.camera.CameraConfigImpl
import com.galvolia.camera.ExoCamera
import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraUnit

/**
 * Oppo 能力检测
 */
@RequiresApi(Build.VERSION_CODES.M)
class OppoCapacityDetector : CapacityDetector {

    companion object {
        private const val TAG = "OppoCapacityDetector"

    }

    /**
     * 检测后置摄像头是否支持对应类型
     *
     */
    fun isCameraTypeSupported(cameraType: String): Boolean {
        // Uses ExoCamera.appContext rather than detect's context; a null client or mode map gives
        // false.
        val cameraClient = CameraUnit.getCameraClient(ExoCamera.appContext)
        val allType = cameraClient?.allSupportCameraMode
        val isContainsType = allType?.containsKey(cameraType) ?: false
        Logger2.info(TAG, "allType => $allType")
        Logger2.info(TAG, "Is support type($cameraType) => $isContainsType")

        if (isContainsType) {
            // 确保某个类型不仅仅存在于类型当中，而且还支持拍照模式
            val hasPhoto = allType?.get(cameraType)?.contains("photo_mode") ?: false
            Logger2.info(TAG, "support phone_mode in type($cameraType) => $hasPhoto}")
            return hasPhoto
        }
        return false
    }

    override fun detect(context: Context): DeviceExtCapacity? {

        // Same mask rule as the other vendor detector, but with bit 0x04: a value of 1 returns
        // null here, while 4 or 5 continue.
        if (ExoCamera.config.nativeCameraSdkEnable > -1
            && (ExoCamera.config.nativeCameraSdkEnable and 0x04) == 0) {
            Logger2.info(TAG, "detect: model=${CameraConfigImpl.mode} not in whitelist.")
            return null
        }

        val isSupportWideAngle = isCameraTypeSupported("rear_wide") // 是否支持超广角镜头类型
        val isSupportTele = false //暂时都不支持长 焦定焦
        val isSupportBurst = false //暂时都不支持连拍

        // Wide support lowers the minimum zoom to 0.6, otherwise it is 1; the maximum zoom is
        // fixed at 10.
        val minRatio = if (isSupportWideAngle) 0.6f else 1f
        val maxRatio = 10f

        Logger2.info(TAG, "Detect finish. " +
            "isSupportWide=$isSupportWideAngle, isSupportTele=$isSupportTele, " +
            "minRatio=$minRatio, maxRatio=$maxRatio")

        return DeviceExtCapacity(isSupportWideAngle, isSupportTele, isSupportBurst,
            minRatio, 10f)
    }
}
