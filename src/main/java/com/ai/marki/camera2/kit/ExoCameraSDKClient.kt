/*
 * Initializes the ExoCamera library with a logger that forwards to TaggedLog and registers
 * filters, then reads a series of integer settings from AppConfigCenter and pushes them into
 * ExoCamera.config and the shared CameraSupport fields. The remote reads run one after another on
 * a Dispatchers.Default coroutine, so init returns before any of them are applied, and camera code
 * may see earlier values until they land. Most sync helpers fall back to -1 and only write when
 * the fetched value is 0 or more, so an absent key leaves the current setting untouched. A few
 * write whatever value comes back, fallback included.
 */
package com.ai.marki.camera2.kit

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.capture.NightModeConfigParams
import com.ai.marki.camera2.exoeffect.FilterRegistry
import com.ai.marki.camera2.sdkapi.kit.CameraType
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.util.DeviceCapacityPolicy
import com.galvolia.glcore.utils.Logger
import face.FaceModelManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only init has a body here; openCamera and releaseCamera do nothing in this client.
 */
class ExoCameraSDKClient : ICameraSDKManagerClient {

    override fun openCamera(lifecycleOwner: LifecycleOwner, context: Context) {
    }

    override fun releaseCamera() {
    }

    override fun init(context: Application) {
        // Runs on the caller's thread, ahead of the coroutine that later writes to
        // ExoCamera.config.
        ExoCamera.init(context, ExoCameraLogger())
        FilterRegistry.registerFilters()
        // Each suspend call finishes before the next starts, so settings apply in the order
        // listed, and one slow fetch delays every step after it.
        AppCoroutineScope.launch(Dispatchers.Default) {
            FaceModelManager.init(context)

            syncEnableYuvFormat()

            syncDefaultCameraClient()

            CameraSupport.loadWideAngleConfig()

            syncCameraExtCapacityPolicy()

            syncForbidden43()

            syncUseTorchAsFlashInCameraX()

            setNativeCameraSdkEnable()

            syncPanorama32BitMode()

            enableCamera2()

            enableCamera2Night()

            getRecordAdjustGainDB()

            getRecordAudioSource()

            NightModeConfigParams.fetchNightModeConfig()

            NightModeConfigParams.fetchBrightnessDetectConfig()

            enableRecordTwoVideos()

            // The fallbacks are 3, 0 and 0 when a key is absent. Any nonzero value enables the two
            // flags below, so a value of 2 for enable_use_case_image_analyzer still turns the
            // analyzer on.
            val imgProMaxTaskSize = AppConfigCenter.getIntAsync("exo_image_process_max_task_size", 3)
            val enableImageAnalyzer =
                AppConfigCenter.getIntAsync("enable_use_case_image_analyzer", 0)
            val enableRotationCheck =
                AppConfigCenter.getIntAsync("enable_rotation_check", 0)
            TaggedLog.info(
                TAG,
                "imgProMaxTaskSize=$imgProMaxTaskSize enableImageAnalyzer=$enableImageAnalyzer enableRotationCheck=$enableRotationCheck"
            )
            ExoCamera.config.setImageProcessMaxTaskSize(imgProMaxTaskSize)
            ExoCamera.config.enableUseCaseImageAnalyzer(enableImageAnalyzer != 0)
            ExoCamera.config.enableRotationCheck(enableRotationCheck != 0)

            checkDisableCameraRestartTipsConfig()

            syncCameraSaveProcessImage()

            syncLoadVideoCache()

            syncLogImageExifInfo()

            syncFlashOffTipTimeThreshold()
        }
    }


    private suspend fun syncPanorama32BitMode() {
        val enable = AppConfigCenter.getIntAsync("camera_panorama_32_bit_mode", -1)
        TaggedLog.info(TAG, "syncPanorama32BitMode: enable=$enable")
        // A value of 1 gives true, while 0 or 5 give false; the -1 fallback skips the call
        // entirely.
        if (enable > -1) {
            ExoCamera.config.setPano32BitMode(enable == 1)
        }
    }

    private suspend fun syncUseTorchAsFlashInCameraX() {
        val useTorch = AppConfigCenter.getIntAsync("camera_use_torch_as_flash", -1)
        TaggedLog.info(TAG, "setUseTorchAsFlashInCameraX: enable=$useTorch")
        if (useTorch > -1) {
            ExoCamera.config.setUseTorchAsFlashInCameraX(useTorch == 1)
        }
    }

    private suspend fun setNativeCameraSdkEnable() {
        val enable = AppConfigCenter.getIntAsync("camera_native_sdk_enable", -1)
        TaggedLog.info(TAG, "setNativeCameraSdkEnable: enable=$enable")
        // The raw integer is passed on unchanged, not reduced to a boolean as the neighbouring
        // helpers do.
        if (enable > -1) {
            ExoCamera.config.setNativeCameraSdkEnable(enable)
        }
    }

    private suspend fun syncForbidden43() {
        val enable = AppConfigCenter.getIntAsync("camera_forbidden_43", -1)
        TaggedLog.info(TAG, "syncForbidden43: enable=$enable")
        if (enable > -1) {
            ExoCamera.config.setForbidden43(enable == 1)
        }
    }

    /** 异常媒体资源缓存计数 */
    private suspend fun syncLoadVideoCache() {
        val count = AppConfigCenter.getIntAsync("camera_load_exception_media_cache", -1)
        TaggedLog.info(TAG, "syncLoadVideoCache: value=$count")

        // Written unconditionally, so the -1 fallback is stored as well.
        CameraSupport.lensIndex = count
    }

    /** 是否打印图片EXIF */
    private suspend fun syncLogImageExifInfo() {
        val count = AppConfigCenter.getIntAsync("log_image_exif_info", -1)
        TaggedLog.info(TAG, "syncLogImageExifInfo: enable=$count")

        // Only values above 0 enable it; both the -1 fallback and 0 switch EXIF logging off.
        ExoCamera.config.setLogImageExif(count > 0)
    }

    /** 拍摄耗时检测*/
    private suspend fun syncFlashOffTipTimeThreshold() {
        val duration = AppConfigCenter.getIntAsync("flash_off_tip_time_threshold", 1500)
        TaggedLog.info(TAG, "syncFlashOffTipTimeThreshold: duration=$duration")

        // Written every time, with 1500 as the fallback when the key is missing.
        CameraSupport.zoomRetryDelayMs = duration
    }


    private suspend fun syncCameraExtCapacityPolicy() {
        val appConfigCenter =
            AppConfigCenter.getIntAsync("camera_capacity_policy", -1)
        TaggedLog.info(
            TAG,
            "SyncCameraExtCapacityPolicy appConfigCenter=$appConfigCenter"
        )

        if (appConfigCenter > -1) {
            CameraSupport.cameraCapacityPolicy =
                when (appConfigCenter) {
                    0 -> DeviceCapacityPolicy.NotSupport.value
                    1 -> DeviceCapacityPolicy.NativeSdk.value
                    2 -> DeviceCapacityPolicy.CameraXMultiCamera.value
                    else -> DeviceCapacityPolicy.CameraXRearMain.value
                }
            // Set only after a policy was fetched, so a missing key leaves isReady at whatever it
            // held before.
            CameraSupport.isReady = true
        }
    }

    private suspend fun syncCameraSaveProcessImage() {
        val count = AppConfigCenter.getIntAsync("camera_save_process_image", -1)
        TaggedLog.info(TAG, "syncCameraSaveProcessImage: value=$count")

        // Becomes true only for values above 0; both 0 and -1 give false.
        CameraSupport.focalSupportEnabled = count > 0
    }

    private suspend fun enableCamera2() {
        val appConfigCenter = AppConfigCenter.getIntAsync("camera2_enable", -1)
        TaggedLog.info(TAG, "enableCamera2 appConfigCenter=$appConfigCenter")

        if (appConfigCenter > -1) {
            // A value of 1 enables it; 0 or any other non-negative value disables it.
            CameraSupport.camera2Enabled = appConfigCenter == 1
        }

        // Read from local preferences with a default of true and applied on every call, whatever
        // the remote value was.
        val enableZoom =
            PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_lab_enable_camera2, true)
        CameraSupport.zoomEnabled = enableZoom

    }

    private suspend fun enableCamera2Night() {
        val appConfigCenter =
            AppConfigCenter.getIntAsync("camera2_night_enable", -1)
        TaggedLog.info(TAG, "enableCamera2Night appConfigCenter=$appConfigCenter")

        if (appConfigCenter > -1) {
            // Follows the same rule as the other flags: 1 enables, other non-negative values
            // disable, and -1 leaves the field unchanged.
            CameraSupport.isNightModeReady = appConfigCenter == 1
        }
    }

    private suspend fun enableRecordTwoVideos() {
        val appConfigCenter =
            AppConfigCenter.getIntAsync("record_two_video_enable", -1)
        TaggedLog.info(TAG, "enableRecordTwoVideos appConfigCenter=$appConfigCenter")

        if (appConfigCenter > -1) {
            // Uses the same 1, other, -1 rule as enableCamera2Night.
            CameraSupport.multiCameraEnabled = appConfigCenter == 1
        }
    }

    private suspend fun getRecordAdjustGainDB() {
        val gainDB = AppConfigCenter.getIntAsync("record_adjust_gaindb", 0)
        TaggedLog.info(TAG, "getRecordAdjustGainDB gainDB=$gainDB")
        // Passed on unconditionally, so the fallback of 0 reaches the config when the key is
        // absent.
        ExoCamera.config.enableAdjustGainDB(gainDB)
    }

    private suspend fun getRecordAudioSource() {
        val source = AppConfigCenter.getIntAsync("record_audio_source", -1)
        TaggedLog.info(TAG, "getRecordAudioSource source=$source")
        // Passed on unconditionally, so the -1 fallback is forwarded as well.
        ExoCamera.config.setRecordAudioSource(source)
    }

    private suspend fun syncEnableYuvFormat() {
        val enable = AppConfigCenter.getIntAsync("camera_image_yuv_format", -1)
        TaggedLog.info(TAG, "syncYuvDeviceModels: enable=$enable")
        if (enable > -1) {
            // A value of 1 enables YUV format; any other non-negative value disables it.
            ExoCamera.config.setYuvFormatDevices(enable == 1)
        }
    }

    private suspend fun syncDefaultCameraClient() {
        val appConfigCenter = AppConfigCenter.getIntAsync(
            "camera_client_config",
            -1
        )
        TaggedLog.info(TAG, "SyncDefaultCameraClient appConfigCenter=$appConfigCenter")
        if (appConfigCenter > -1) {
            // A value of 1 selects Camera1; 0 or any other non-negative value selects CameraX.
            CameraSupport
                .defalutCameraSdk = if (appConfigCenter == 1) CameraType.Camera1.value else CameraType.CameraX.value
        }
    }

    private suspend fun checkDisableCameraRestartTipsConfig() {
        val config =
            AppConfigCenter.getIntAsync("disable_camera_restart_tips", -1)
        TaggedLog.info(TAG, "checkDisableCameraRestartTipsConfig: config=$config")
    }

    class ExoCameraLogger : Logger {
        override fun log(level: Int, tag: String, msg: String, tr: Throwable?) {
            // The library's own tag moves into the message under the fixed "[ExoCamera]" tag. For
            // example, tag "Preview" and msg "open" are logged as "[Preview] open".
            TaggedLog.log("[ExoCamera]", level, tr, "[$tag] $msg")
        }
    }

    companion object {
        /**
         * Shared tag for every log line this client writes.
         */
        private const val TAG = "ExoCameraSDKClient"
    }


}
