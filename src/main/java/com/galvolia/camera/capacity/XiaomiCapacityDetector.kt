/*
 * Checks whether a Xiaomi or Redmi device exposes an ultra-wide camera through the MiCamera SDK
 * and reports the result as a DeviceExtCapacity. detect returns null for other brands, and on
 * Android P and later for models that fail the whitelist. In every other case it returns a result.
 * When the OS is below P, the SDK is disabled or the system lists no cameras, that result keeps
 * the defaults: no wide support and a 1.0 to 10 ratio range. Wide support is set only when the
 * SDK's id for type 3 equals an id in CameraManager's list.
 */
package com.galvolia.camera.capacity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.text.TextUtils
import com.galvolia.camera.CameraConfigImpl
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiClient
import com.galvolia.glcore.utils.Logger2
import com.xiaomi.camera.sdk.MiCamera
import java.util.Arrays
import java.util.Locale

/**
 * xiaomi camera对外能力探测，主要用于探测超广角和长焦能力
 */
class XiaomiCapacityDetector : CapacityDetector {

    companion object {
        const val TAG = "XiaomiCapacityDetecotr"
    }

    @SuppressLint("MissingPermission")
    @Throws(CameraAccessException::class)
    override fun detect(context: Context): DeviceExtCapacity? {
        // These defaults are what gets returned whenever an ultra-wide camera is not confirmed;
        // only a match below changes isSupportWide and minRatio.
        var isSupportWide = false
        val isSupportTele = false
        var minRatio = 1.0f
        var maxRatio = 10f

        // Locale.US keeps the lowercasing independent of the device locale, so the comparison
        // against the lowercase brand names holds.
        val brand = Build.BRAND.lowercase(Locale.US)
        if (!TextUtils.equals(brand, "xiaomi") && !TextUtils.equals(brand, "redmi")) {
            Logger2.f(TAG, "Not xiaomi brand, is $brand")
            return null
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The whitelist is checked before MiCamera is constructed, so models outside it never
            // touch the SDK.
            if (!XiaomiClient.isInWhitelist()) {
                Logger2.f(TAG, "detect: model=${CameraConfigImpl.mode} not in whitelist.")
                return null
            }
            val miCamera = MiCamera(context)
            if (miCamera.isSdkEnable) {
                // If the SDK returns null here, TextUtils.equals never matches a non-null system
                // id, and wide support stays false.
                val cameraIdUw = miCamera.getCameraIdByType(3)
                val cameraIdTele = miCamera.getCameraIdByType(104)
                val cm: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Reading the id list can throw CameraAccessException, which propagates out of
                // detect as declared by @Throws.
                val cameraIdList = cm.cameraIdList
                if (cameraIdList.isNotEmpty()) {
                    Logger2.f(TAG, "XiaomiCamera cameraIdUw=$cameraIdUw, cameraIdTele=$cameraIdTele, cameraIdList=${Arrays.toString(cameraIdList)}.")
                    // Example: cameraIdUw "2" with a system list of 0, 1, 2 matches on "2", giving
                    // isSupportWide true and minRatio 0.6.
                    for (cameraId in cm.cameraIdList) {
                        if (TextUtils.equals(cameraIdUw, cameraId)) {
                            isSupportWide = true
                            minRatio = 0.6f
                            continue
                        }
                        // 长焦摄像头不改变探测结果
                        if (TextUtils.equals(cameraIdTele, cameraId)) {
                            continue
                        }
                    }
                } else {
                    Logger2.f(TAG, "XiaomiCamera cameraIdList empty.")
                }
            } else {
                Logger2.f(TAG, "XiaomiCamera sdk isn't enable.")
            }
        } else {
            Logger2.f(TAG, "XiaomiCamera sdk not supported below android P.")
        }

        Logger2.f(TAG, "Detect finish. isSupportWide=$isSupportWide, isSupportTele=$isSupportTele, minRatio=$minRatio, maxRatio=$maxRatio")
        return DeviceExtCapacity(isSupportWide, isSupportTele, false, minRatio, maxRatio)
    }
}
