/*
 * Picks which camera client (WhichClient) should drive capture, based on device brand, lens
 * facing, capture mode, scene mode and zoom ratio. selectClientToDefault converts the app's lens
 * enum and hands off to selectDefaultClient. selectClientWithScene and selectClientWithZoom handle
 * the night scene and out-of-range zoom first, then fall back to selectDefaultClient.
 * selectNativeSdk is the brand-specific step at the end of several paths. The object keeps no
 * state of its own: every decision reads the global flags in CameraSupport and the policy list in
 * CameraCapacityManager. Most fallback paths end in the client converted from
 * CameraSupport.defalutCameraSdk.
 */
package com.ai.marki.camera2.kit

import android.os.Build
import android.text.TextUtils
import android.util.Range
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.sdkapi.kit.CaptureModeExt
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.util.CameraSupport
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichClient
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy
import java.util.Locale
import kotlin.math.ceil

object CameraClientSelector {

    private val TAG = "ExoCameraClientSelector"


    /**
     * Selects the vendor native SDK client by device brand, zoom ratio and scene mode (5 = night).
     * Falls back to the default camera SDK client.
     * */
    fun selectNativeSdk(
        zoomRatio: Float = 0.95F,
        @ICameraPreviewView.SceneMode sceneMode: Int = 0,
    ): WhichClient {
        TaggedLog.info(TAG, "getNativeSdk: zoomRatio=$zoomRatio, sceneMode=$sceneMode")
        // Lowercasing with Locale.US keeps the brand comparison independent of the device locale,
        // so "HUAWEI" always matches "huawei".
        val brand = Build.BRAND.lowercase(Locale.US)
        when {
            // Huawei and nova ignore zoomRatio entirely; only sceneMode 5 switches them to the
            // night client.
            TextUtils.equals(brand, "huawei") || TextUtils.equals(brand, "nova") -> {
                if (sceneMode == 5) return WhichClient.HuaweiNight
                return WhichClient.Huawei
            }

            // Oppo in sceneMode 5 skips this branch and gets the default client from the else
            // branch. Zoom 0.6 gives OppoWide, 12 gives OppoTele, and exactly 1.0 or 10.0 gives
            // the default. The parameter default of 0.95 means a call with no arguments on Oppo
            // returns OppoWide.
            TextUtils.equals(brand, "oppo") && sceneMode != 5 -> {
                TaggedLog.info(TAG, "getNativeSdk, brand=$brand, zoomRatio=$zoomRatio")
                return if (zoomRatio < 1.0f) {
                    WhichClient.OppoWide
                } else if (zoomRatio > 10.0f) {
                    WhichClient.OppoTele
                } else {
                    TaggedLog.info(TAG, "getNativeSdk, other brand=$brand, zoomRatio=$zoomRatio")
                    CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
                }
            }

            (TextUtils.equals(brand, "xiaomi") || TextUtils.equals(brand, "redmi"))
                    && sceneMode != 5 -> {
                if (zoomRatio < 1.0f) {
                    return WhichClient.XiaomiWide
                } else if (zoomRatio > 10.0f) {
                    return WhichClient.XiaomiTele
                } else {
                    TaggedLog.info(TAG, "getNativeSdk, other brand=$brand, zoomRatio=$zoomRatio")
                    return CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
                }
            }

            else -> {
                TaggedLog.info(TAG, "getNativeSdk, other brand=$brand, zoomRatio=$zoomRatio")
                return CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
            }
        }
    }


    fun selectClientToDefault(
        targetLensFacing: LensFacing,
        captureMode: CaptureModeExt,
        @ICameraPreviewView.SceneMode sceneMode: Int
    ): WhichClient {
        // The when is exhaustive over the app's LensFacing, so adding a new facing value forces
        // this mapping to be updated.
        val lensFacing = when (targetLensFacing) {
            LensFacing.BACK -> com.galvolia.camera.LensFacing.Back
            LensFacing.FRONT -> com.galvolia.camera.LensFacing.Front
        }
        val defaultClient = selectDefaultClient(lensFacing, captureMode, sceneMode)
        TaggedLog.info(TAG, "selectClientToDefault: defaultClient=${defaultClient.name}")
        return defaultClient
    }


    fun selectDefaultClient(
        targetLensFacing: com.galvolia.camera.LensFacing,
        captureMode: CaptureModeExt,
        @ICameraPreviewView.SceneMode sceneMode: Int
    ): WhichClient {
        TaggedLog.info(
            TAG,
            "selectClientToDefault: targetLensFacing=$targetLensFacing, captureMode=${captureMode.name}, sceneMode=$sceneMode"
        )
        // Branch order decides priority. Panorama wins even on the front camera, and the front
        // camera always gets CameraX, so a front camera in night scene never reaches the sceneMode
        // checks. Video is checked before sceneMode, so night video never goes through
        // selectClientWithScene.
        return when {
            captureMode == CaptureModeExt.Panorama -> {
                // 全景模式
                WhichClient.CameraxPano
            }

            targetLensFacing == com.galvolia.camera.LensFacing.Front -> {
                // 前置摄像头
                WhichClient.CameraX
            }

            captureMode == CaptureModeExt.Scan -> {
                CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
            }

            // selectNativeSdk(1f) passes sceneMode 0 and zoom 1, which lies inside [1,10]. So on
            // Oppo or Xiaomi the result is still the default client; only Huawei or nova get a
            // vendor client here.
            captureMode == CaptureModeExt.Video -> {
                val policy = CameraTypeConverter.toDeviceCapacityPolicy(CameraSupport.cameraCapacityPolicy)
                if (policy == DeviceCapacityPolicy.NativeSdk) {
                    // NativeSdk 需要支持超广或者长焦
                    val capacity = CameraCapacityManager.getCapacityOrDefault(policy)
                    if (capacity.isSupportWideAngle || capacity.isSupportTele) {
                        selectNativeSdk(1f)
                    } else {
                        CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
                    }
                } else {
                    CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
                }
            }

            // selectClientWithScene does not call back into this method when sceneMode is 5, so
            // the two methods cannot loop.
            sceneMode == 5 -> {
                // 夜视模式
                selectClientWithScene(sceneMode, 1f, captureMode)
            }

            sceneMode == 50 -> {
                // Camera2 is chosen only when it is listed among CameraCapacityManager.policies
                // and both CameraSupport flags are on; if any of the three fails, the default
                // client is used.
                val policy = CameraCapacityManager.policies.firstOrNull { it == DeviceCapacityPolicy.Camera2 }
                if (CameraSupport.camera2Enabled && policy != null && CameraSupport.zoomEnabled) {
                    WhichClient.Camera2
                } else {
                    TaggedLog.info(TAG, "Device not support Camera2")
                    CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
                }
            }

            else -> {
                CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
            }
        }
    }

    /**
     * select client with scene mode
     */
    fun selectClientWithScene(
        @ICameraPreviewView.SceneMode sceneMode: Int,
        zoomRatio: Float,
        captureMode: CaptureModeExt
    ): WhichClient {
        TaggedLog.info(
            TAG,
            "selectClientWithScene: sceneMode=$sceneMode, zoomRatio=$zoomRatio, cameraMode=${captureMode.name}"
        )

        // 非拍照类模式走CameraX
        if (!captureMode.isPhotoLike()) return WhichClient.CameraX
        // 非夜视模式，都走系统默认规则
        if (sceneMode != 5) {
            // When Camera2 is unavailable, sceneMode 50 falls through to selectDefaultClient. That
            // method runs its own check, which also requires Camera2 to appear in the policy list.
            if (sceneMode == 50) {
                // 支持时走Camera2
                if (CameraSupport.camera2Enabled && CameraSupport.zoomEnabled) {
                    return WhichClient.Camera2
                }
            }
            return selectDefaultClient(com.galvolia.camera.LensFacing.Back, captureMode, sceneMode)
        }
        // find returns the first policy in CameraCapacityManager.policies order that qualifies, so
        // list order sets night-mode priority. A range [1,1] is rejected, [0.6,1] is rejected
        // because its upper bound is 1, and [1,5] is accepted.
        val nightModePolicy = CameraCapacityManager.policies.find {
            val zoomRange = CameraCapacityManager.getCapacity(it).supportedNightModeZoomRange
            // 支持不同范围，并且不等于1
            if (zoomRange.upper != zoomRange.lower && zoomRange.upper != 1f) {
                TaggedLog.info(TAG, "selectClientWithScene: policy=$it, range=$zoomRange")
                true
            } else {
                false
            }
        }
        if (nightModePolicy == null) {
            TaggedLog.warn(TAG, "selectClientWithScene: Not support switch to NightMode")
            return CameraTypeConverter.toWhichClient(CameraSupport.defalutCameraSdk)
        }
        TaggedLog.info(TAG, "selectClientWithScene: Prefer select night mode => $nightModePolicy")
        // Camera2 also needs isNightModeReady. A Camera2 policy without it, and any other policy
        // type, ends in CameraX.
        return when {
            nightModePolicy == DeviceCapacityPolicy.NativeSdk -> {
                // NativeSdk 夜视
                selectNativeSdk(1f, 5)
            }

            nightModePolicy == DeviceCapacityPolicy.Camera2 && CameraSupport.camera2Enabled
                    && CameraSupport.zoomEnabled && CameraSupport.isNightModeReady -> {
                // camera2第二选择
                WhichClient.Camera2
            }
            // camerax第三选择
            else -> WhichClient.CameraX
        }
    }

    /**
     * select client with zoom ratio
     */
    fun selectClientWithZoom(
        zoomRatio: Float,
        @ICameraPreviewView.SceneMode sceneMode: Int,
        cameraMode: CaptureModeExt
    ): WhichClient {

        TaggedLog.info(
            TAG,
            "selectClientWithZoom: zoomRatio=$zoomRatio, sceneMode=$sceneMode, cameraMode=${cameraMode.name}"
        )

        // CameraX is the result unless a night branch or an out-of-range zoom branch below
        // replaces it.
        var client = WhichClient.CameraX
        // 判断是否处于夜拍模式
        if (sceneMode == 5) {
            val nightModePolicy = CameraCapacityManager.policies.find {
                val zoomRange = CameraCapacityManager.getCapacity(it).supportedNightModeZoomRange
                // 支持不同范围，并且不等于1
                if (zoomRange.upper != zoomRange.lower && zoomRange.upper != 1f) {
                    TaggedLog.info(TAG, "selectClientWithScene: policy=$it, range=$zoomRange")
                    true
                } else {
                    false
                }
            }
            if (nightModePolicy != null) {
                val nightModeZoom = CameraCapacityManager.getCapacity(nightModePolicy).supportedNightModeZoomRange
                // The upper bound is rounded up, so a reported range of [1, 4.5] becomes [1, 5]
                // and a zoom of 4.8 still counts as night-capable. Range.contains includes both
                // ends.
                val nightModeZoomRange = Range(nightModeZoom.lower, ceil(nightModeZoom.upper).toFloat())
                TaggedLog.info(TAG, "selectClientWithZoom: nightModeZoom=$nightModeZoomRange, nightModePolicy:$nightModePolicy")
                // If the zoom lies outside the night range, control continues to the normal zoom
                // logic with sceneMode still 5.
                if (nightModeZoomRange.upper != nightModeZoomRange.lower && nightModeZoomRange.contains(zoomRatio)) {
                    // 需要切换到夜拍Camera
                    client = when {
                        nightModePolicy == DeviceCapacityPolicy.NativeSdk -> {
                            // NativeSdk sdk 方案
                            selectNativeSdk(zoomRatio, 5)
                        }
                        nightModePolicy == DeviceCapacityPolicy.CameraXMultiCamera -> {
                            // 支持超广，长焦Camera 则，走CameraX方案
                            when {
                                // These are the same wide and tele thresholds used by
                                // selectNativeSdk, but mapped to CameraX multi-camera clients.
                                zoomRatio < 1.0f -> WhichClient.CameraXWide
                                zoomRatio > 10.0f -> WhichClient.CameraXTele
                                else -> WhichClient.CameraX
                            }
                        }
                        nightModePolicy == DeviceCapacityPolicy.Camera2
                                && CameraSupport.camera2Enabled
                                && CameraSupport.zoomEnabled && CameraSupport.isNightModeReady -> {
                            // camera2第二选择
                            WhichClient.Camera2
                        }

                        else -> WhichClient.CameraX
                    }
                    TaggedLog.info(TAG, "selectClientWithZoom: nightMode enable, select client=${client.name}")
                    return client
                }

            }
            // This is reached when no policy has a usable night range, or when the zoom lies
            // outside that range.
            TaggedLog.info(TAG, "selectClientWithZoom: At the current zoom value = $zoomRatio, there is no proper client for nightMode.")
        }

        val policy = CameraTypeConverter.toDeviceCapacityPolicy(CameraSupport.cameraCapacityPolicy)
        // 正常模式，根据缩放选择对应的Client
        if (zoomRatio < 1.0f || zoomRatio > 10.0f) {
            // 此时，优先选择原生镜头服务
            TaggedLog.info(TAG, "selectClientWithZoom: policy=$policy")
            when (policy) {
                DeviceCapacityPolicy.NativeSdk -> {
                    // sceneMode 0 is passed here, so even a night request gets a vendor wide or
                    // tele client rather than the night client.
                    client = selectNativeSdk(zoomRatio, 0)
                }

                DeviceCapacityPolicy.CameraXMultiCamera -> {
                    client = when {
                        zoomRatio < 1.0f -> WhichClient.CameraXWide
                        zoomRatio > 10.0f -> WhichClient.CameraXTele
                        else -> WhichClient.CameraX
                    }
                }
                else -> {
                    // 默认使用CameraX
                }
            }
            TaggedLog.info(TAG, "selectClientWithZoom: policy=$policy, client=$client")
        } else {
            return selectDefaultClient(com.galvolia.camera.LensFacing.Back, cameraMode, sceneMode)
        }
        return client
    }
}
