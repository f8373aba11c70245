/*
 * Process-wide gate for optional camera features: it holds remote-config and runtime flags and
 * answers whether tele, wide-angle, vendor-SDK and night-mode capture may be offered.
 * loadWideAngleConfig sets the wide-angle and tele flags from the "focal_wide" config entry; until
 * it runs, both flags stay true. The tele and wide-angle checks first apply those flags and the
 * camera permission. They then ask an ICameraSupport, which createSupport builds for the engine
 * CameraSdkManager currently holds, passing cameraCapacityPolicy. Night mode is decided from
 * CameraCapacityManager's per-policy zoom ranges plus the Camera2, zoom and night-mode flags kept
 * here.
 */
package com.ai.marki.camera2.util

import android.Manifest
import android.content.Context
import android.os.Build
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.bean.PhoneInfoResult
import com.ai.marki.camera2.kit.CameraSdkManager
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.CameraType
import com.ai.marki.camera2.sdkapi.kit.ICameraSupport
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.GsonUtils
import com.dralavo.log.TaggedLog
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy
import pub.devrel.easypermissions.EasyPermissions
import java.util.concurrent.atomic.AtomicBoolean

object CameraSupport {
    /**
     * Guards loadWideAngleConfig so its body runs at most once per process; it is set before the
     * fetch, so an empty or unparsable config is not retried later.
     */
    private val initialized = AtomicBoolean(false)
    /*wide-angle*/
    @Volatile
    private var wideAngleEnabled = true

    /*tele*/
    @Volatile
    private var teleEnabled = true

    @Volatile
    var isReady: Boolean = false
    var zoomEnabled: Boolean = true
    var isNightModeReady = false
    /**
     * Passed unchanged to every ICameraSupport capability query below; the setter only adds a log
     * line.
     */
    var cameraCapacityPolicy = -1
        set(value) {
            field = value
            TaggedLog.info("CameraSupport", "Update cameraCapacityPolicy=$field")
        }

    var defalutCameraSdk = CameraType.CameraX.value
        set(value) {
            field = value
            TaggedLog.info("CameraSupport", "Update defalut cameraSdk=$field")
        }

    var focalSupportEnabled = false
    var camera2Enabled = true
    var zoomRetryDelayMs = 1500
    var multiCameraEnabled = true
    var lensIndex = -1


    suspend fun loadWideAngleConfig() {
        if (!initialized.compareAndSet(false, true)) return

        val json = AppConfigCenter.getStringAsync("focal_wide", "")
        TaggedLog.debug("CameraSupport", "json: $json")
        // An empty config value leaves both wide-angle and tele at their default of true.
        if (json.isEmpty()) return
        var wideAngle: PhoneInfoResult? = null
        try {
            wideAngle = GsonUtils.fromJson(json, PhoneInfoResult::class.java)
        } catch (e: Exception) {
            TaggedLog.error("CameraSupport", "init: Parse phoneInfoResult fail.", e)
        }

        // A parse failure also ends here, keeping the defaults.
        if (wideAngle == null) return
        val model = Build.MODEL
        // Compares Build.MODEL by exact string equality; a null phoneInfoList counts as not found.
        val isExist = wideAngle.phoneInfoList?.any {
            model == it
        } == true
        TaggedLog.debug("CameraSupport", "isOpenWideAngle exist=$isExist")

        // Enabled = (isBlackList() == 1) ? !isExist : isExist
        // blacklist == true: 黑名单 isExist == true:机型在黑名单中, 禁用广角
        // blacklist == true: 黑名单 isExist == false:非黑名单机型, 使用广角
        // blacklist == false: 非黑名单 isExist == true:机型在名单中, 使用广角
        // blacklist == false: 非黑名单 isExist == false:机型不在名单中, 禁用广角
        wideAngleEnabled = if (1 == wideAngle.isBlackList) {
            !isExist
        } else {
            isExist
        }

        // Tele has no config entry of its own and copies the wide-angle result, e.g. isBlackList =
        // 1 with this model listed turns both off.
        teleEnabled = wideAngleEnabled
    }

    /* create camera strategy */
    fun createSupport(type: CameraEngineType): ICameraSupport {
        // Only ExoCamera gets a real capability check; every other engine type gets
        // StubCameraSupport.
        return when (type) {
            CameraEngineType.ExoCamera -> ExoCameraSupport()
            else -> StubCameraSupport()
        }
    }

    /** The lenses this device offers the camera screen, for the log. */
    fun describeSupport(context: Context): String =
        "tele=${isSupportTele(context)}, wide=${isSupportWideAngle(context)}, cameraSdk=${isSupportCameraSdk(context)}"

    /**
     * Returns false without throwing when the flag is off, the camera permission is missing, or
     * the engine lookup or capability query throws.
     */
    fun isSupportTele(context: Context): Boolean {
        /*tele*/
        if (!teleEnabled) return false
        /*camera permission*/
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) return false

        return try {
            val cameraSdk = CameraSdkManager.peekInstance().cameraEngineType
            val support = createSupport(cameraSdk)
            support.isSupportTele(context, cameraCapacityPolicy)
        } catch (e: Throwable) {
            TaggedLog.debug("CameraSupport", "isSupportTele fail: $e")
            false
        }
    }
    /**
     * Applies the same checks as isSupportTele, but logs failures at error level.
     */
    fun isSupportWideAngle(
        context: Context,
        lensFacing: CameraFacingExt = CameraFacingExt.FacingBack
    ): Boolean {
        /*wideAngle*/
        if (!wideAngleEnabled) return false
        /*camera permission*/
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) return false

        return try {
            val cameraSdk = CameraSdkManager.peekInstance().cameraEngineType
            val support = createSupport(cameraSdk)
            support.isSupportWideAngle(context, cameraCapacityPolicy)
        } catch (e: Throwable) {
            TaggedLog.error("CameraSupport", "isSupportWideAngle fail: $e")
            false
        }

    }

    /**
     * Unlike the tele and wide-angle checks, this skips the flags and permission check, and
     * exceptions from the engine lookup or query reach the caller.
     */
    fun isSupportAllFocalLength2(modeName: String, context: Context): Boolean {
        val cameraSdk = CameraSdkManager.peekInstance().cameraEngineType
        val support = createSupport(cameraSdk)
        return support.isSupportAllFocalLength(modeName, context, cameraCapacityPolicy)
    }

    /** Whether the device's vendor camera SDK (the native-SDK capacity policy) is there to record with. */
    fun isSupportCameraSdk(context: Context): Boolean =
        EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA) &&
            CameraCapacityManager.isPolicySupported(DeviceCapacityPolicy.NativeSdk)

    /**
     * True only when some capacity policy's night-mode zoom range holds the threshold and, if that
     * policy is Camera2, camera2Enabled, zoomEnabled and isNightModeReady are all set; any
     * exception gives false.
     */
    fun isSupportNightMode(nightModeThreshold: Float): Boolean {
        try {
            // Pick the first policy whose night mode zoom range contains the threshold
            var appliedStrategy: DeviceCapacityPolicy? = null
            for (i in CameraCapacityManager.policies) {
                val capacityConfig = CameraCapacityManager.getCapacity(i)
                val supportedNightModeZoomRange = capacityConfig.supportedNightModeZoomRange
                // Skips empty or reversed ranges and ranges whose top is at or below 1x; e.g. a
                // range of 1..4 with threshold 2.5 is picked, while 1..1 never is.
                if (supportedNightModeZoomRange.upper > supportedNightModeZoomRange.lower &&
                    supportedNightModeZoomRange.upper > 1f
                ) {
                    if (supportedNightModeZoomRange.contains(nightModeThreshold)) {
                        appliedStrategy = i
                        break
                    }
                }
                // Runs only for policies that were not chosen, because a match breaks out before
                // this line.
                TaggedLog.info("CameraSupport", "selectClientWithScene: policy=$i, range=$supportedNightModeZoomRange")
            }
            // Policies other than Camera2 are accepted with no further flag checks.
            when (appliedStrategy) {
                DeviceCapacityPolicy.Camera2 -> {
                    if (!camera2Enabled || !zoomEnabled) return false
                    if (!isNightModeReady) return false
                }
                null -> return false
                else -> {}
            }
            return true
        } catch (e: Throwable) {
            TaggedLog.debug("CameraSupport", "isSupportNightMode: fail $e")
        }
        return false
    }
}
