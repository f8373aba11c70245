/*
 * Persists the camera screen's settings through PreferenceUtil, with each key taken from a string
 * resource, and restores them as enums or plain values. Each getter maps a stored enum name back
 * to its constant and falls back to a fixed default for anything unknown or unset. Filter
 * intensities are stored as whole percentages per effect and per lens side; when nothing is saved,
 * the default comes from the effect's own config file, or 60. setCameraMode also starts an
 * asynchronous recalculation of the camera SDK flag that isCameraSdkEnabled reads, so a read made
 * straight after a mode change may still see the old flag.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.setting.api.TakePicRefLineType
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo

object ConfigStore {
    /**
     * Created lazily on first use and shared; in this object only getDefaultIntensity parses with
     * it.
     */
    val gson: Gson by lazy { Gson() }

    fun setAspectRatio(aspectRatio: AspectRatio) {
        PreferenceUtil.setString(R.string.camera_sp_ratio, aspectRatio.name)
    }

    fun getAspectRatio(): AspectRatio {
        val name = PreferenceUtil.getString(R.string.camera_sp_ratio, "")
        // Any stored name other than these three, including an empty or unset one, falls back to
        // RATIO_4_3, so 4:3 is the default.
        return when (name) {
            AspectRatio.RATIO_FULL.name -> AspectRatio.RATIO_FULL
            AspectRatio.RATIO_1_1.name -> AspectRatio.RATIO_1_1
            AspectRatio.RATIO_16_9.name -> AspectRatio.RATIO_16_9
            else -> AspectRatio.RATIO_4_3
        }
    }

    /**
     * Front and back use separate keys, so each lens side keeps its own beauty filter;
     * getBeautyFilter reads the same pair and gives null when nothing was saved.
     */
    fun setBeautyFilter(isFrontCamera: Boolean, filterMd5: String) {
        if (isFrontCamera) {
            PreferenceUtil.setString(R.string.camera_sp_beauty, filterMd5)
        } else {
            PreferenceUtil.setString(R.string.camera_sp_beauty_back, filterMd5)
        }
    }

    fun getBeautyFilter(isFrontCamera: Boolean): String? {
        return if (isFrontCamera) {
            PreferenceUtil.getString(R.string.camera_sp_beauty, null)
        } else {
            PreferenceUtil.getString(R.string.camera_sp_beauty_back, null)
        }
    }

    fun getCameraMode(): CameraMode {
        // The elvis guard turns a null result into an empty string. Unknown or missing names give
        // TAKE_PICTURE, and so does SCAN, since setCameraMode never stores it.
        val name = PreferenceUtil.getString(R.string.camera_sp_camera_mode, "") ?: ""
        return when (name) {
            CameraMode.RECORD_VIDEO.name -> CameraMode.RECORD_VIDEO
            CameraMode.PUZZLE_CAPTURE.name -> CameraMode.PUZZLE_CAPTURE
            CameraMode.CUSTOMER_VISIT.name -> CameraMode.CUSTOMER_VISIT
            else -> CameraMode.TAKE_PICTURE
        }
    }

    fun setCameraMode(cameraMode: CameraMode) {
        // Because SCAN is skipped, the mode restored later is the last non-scan mode.
        if (cameraMode != CameraMode.SCAN) {
            PreferenceUtil.setString(R.string.camera_sp_camera_mode, cameraMode.name)
        } else {
            //扫描模式不记录
            TaggedLog.i("ConfigStore", "setCameraMode 扫描模式不记录")
        }
        // Runs for every mode, including SCAN, so entering scan mode also writes the SDK flag as
        // false.
        syncCameraSdkMode(cameraMode)
    }

    /**
     * Returns a default on the 0–100 scale by reading the effect's config file, parsing it as
     * CameraEffectConfigParam and converting the first parameter's defValue to Int. A missing
     * file, an empty or absent list, a null defValue, or a parse or conversion exception all end
     * in 60.
     */
    fun getDefaultIntensity(cameraEffect: CameraEffect): Int {
        val effectConfigPath: String? = cameraEffect.effectConfigFile?.takeIf { it.exists() }?.absolutePath
        TaggedLog.i("ConfigStore", "getDefaultIntensity effectConfig Path = $effectConfigPath")

        var defaultValue: Int? = null
        if (!effectConfigPath.isNullOrEmpty()) {
            val effectConfig = FileUtil2.readFileText(effectConfigPath)
            TaggedLog.i("ConfigStore", "getDefaultIntensity effectConfig content = $effectConfig")
            try {
                defaultValue = gson.fromJson(effectConfig, CameraEffectConfigParam::class.java).paramList?.firstOrNull()?.defValue?.toInt()
                TaggedLog.i("ConfigStore", "getDefaultIntensity default value = $defaultValue")
                return defaultValue ?: 60
            } catch (e: Exception) {
                TaggedLog.i("ConfigStore", "getDefaultIntensity failed, err=${e.message}")
            }
        }
        return 60
    }

    // stored as intensity * 100
    fun getFilterIntensity(cameraEffect: CameraEffect): Float {
        // The resource is a format string filled with the effect's md5, so every effect has its
        // own front-side key.
        val spKey = RuntimeInfo.sAppContext.resources.getString(R.string.camera_sp_filter_intensity, cameraEffect.md5)
        var intensity = PreferenceUtil.getInt(spKey, -1)
        // -1 marks "never saved". For example, a stored 75 returns 0.75, and an unset key whose
        // config has no usable default returns 60 / 100 = 0.6.
        if (intensity == -1) {
            intensity = getDefaultIntensity(cameraEffect)
        }
        return intensity / 100F
    }

    // stored as intensity * 100
    fun getFilterIntensityByFacing(cameraEffect: CameraEffect, isFrontCamera: Boolean): Float {
        // The front side delegates to getFilterIntensity. The back side uses the _back key with
        // the same sentinel and default, so both sides share the config default but not their
        // saved values.
        if (isFrontCamera) {
            return getFilterIntensity(cameraEffect)
        } else {
            val spKey = RuntimeInfo.sAppContext.resources.getString(R.string.camera_sp_filter_intensity_back, cameraEffect.md5)
            var intensity = PreferenceUtil.getInt(spKey, -1)
            if (intensity == -1) {
                intensity = getDefaultIntensity(cameraEffect)
            }
            return intensity / 100F
        }
    }

    // stored as intensity * 100
    fun setFilterIntensity(cameraEffectMd5: String, intensity: Float) {
        val spKey = RuntimeInfo.sAppContext.resources.getString(R.string.camera_sp_filter_intensity, cameraEffectMd5)
        // Scaled by 100 and truncated by toInt, so 0.756 is saved as 75 and read back as 0.75. A
        // value that saves as -1 cannot be told apart from unset and reads back as the default.
        PreferenceUtil.putInt2(spKey, (intensity * 100).toInt())
    }

    // stored as intensity * 100
    fun setFilterIntensityByFacing(cameraEffectMd5: String, intensity: Float, isFrontCamera: Boolean) {
        if (isFrontCamera) {
            setFilterIntensity(cameraEffectMd5, intensity)
        } else {
            val spKey = RuntimeInfo.sAppContext.resources.getString(R.string.camera_sp_filter_intensity_back, cameraEffectMd5)
            // Mirrors setFilterIntensity on the back-side key that getFilterIntensityByFacing
            // reads.
            PreferenceUtil.putInt2(spKey, (intensity * 100).toInt())
        }
    }

    fun getFilter(): String {
        return PreferenceUtil.getString(R.string.camera_sp_filter, "")
    }

    fun setFilter(filterMd5: String) {
        PreferenceUtil.setString(R.string.camera_sp_filter, filterMd5)
    }

    // ConfigStore 获取 FlashMode
    fun getFlashMode(cameraMode: CameraMode, lensFacing: LensFacing): FlashMode? {
        // The key gets suffixes for the mode and facing, for example base + "_RECORD_VIDEO_FRONT",
        // so every mode and lens pair keeps its own flash setting. setFlashMode must build the
        // same string.
        val spKey = RuntimeInfo.sAppContext.getString(R.string.camera_sp_flash_mode) + "_${cameraMode.name}_${lensFacing.name}"
        val name = PreferenceUtil.getString(spKey, "")
        if (name.isNullOrEmpty()) {
            return null
        } else {
            // valueOf throws for a name that is not a FlashMode constant; runCatching turns that
            // into null, the same result as an unset key.
            return runCatching {
                FlashMode.valueOf(name)
            }.getOrNull()
        }
    }

    // ConfigStore 保存 FlashMode
    fun setFlashMode(cameraMode: CameraMode, lensFacing: LensFacing, flashMode: FlashMode) {
        val spKey = RuntimeInfo.sAppContext.getString(R.string.camera_sp_flash_mode) + "_${cameraMode.name}_${lensFacing.name}"
        PreferenceUtil.putString2(spKey, flashMode.name)
    }

    fun getLensFacing(): LensFacing {
        val name = PreferenceUtil.getString(R.string.camera_sp_facing, "")
        //默认后置
        return when (name) {
            // Only an exact FRONT name selects the front lens; empty or unknown values give BACK.
            LensFacing.FRONT.name -> LensFacing.FRONT
            else -> LensFacing.BACK
        }
    }

    fun setLensFacing(lensFacing: LensFacing) {
        PreferenceUtil.setString(R.string.camera_sp_facing, lensFacing.name)
    }

    fun getTaskLensFacing(): LensFacing {
        // Kept under its own key, separate from getLensFacing, so the task camera's facing and the
        // normal camera's facing do not overwrite each other.
        val name = PreferenceUtil.getString(R.string.camera_sp_facing_for_task, "")
        //默认后置
        return when (name) {
            LensFacing.FRONT.name -> LensFacing.FRONT
            else -> LensFacing.BACK
        }
    }

    fun setTaskLensFacing(lensFacing: LensFacing) {
        PreferenceUtil.setString(R.string.camera_sp_facing_for_task, lensFacing.name)
    }

    //设置重新启动相机APP总提示时间为当前
    fun updateRestartDialogTime() {
        // The write runs in the background on the IO dispatcher, so a getRestartDialogTimestamp
        // call made at once may still return the earlier value, or 0L if nothing was ever saved.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            PreferenceUtil.setLong(
                R.string.camera_restart_dialog_last_timestamp,
                System.currentTimeMillis()
            )
        }
    }

    fun getRestartDialogTimestamp(): Long {
        return PreferenceUtil.getLong(R.string.camera_restart_dialog_last_timestamp, 0L)
    }

    fun getCameraExtMode(): Int {
        val spRet = PreferenceUtil.getInt(R.string.camera_sp_camera_ext_mode, -1)

        // Only 5 and 18 pass through; unset (-1) or any other stored number reads as 0.
        return if (5 == spRet) {
            spRet
        } else if (18 == spRet) {
            spRet
        } else {
            0
        }
    }

    fun setCameraExtMode(mode: Int) {
        // Stores any int unchecked; getCameraExtMode filters it on read.
        PreferenceUtil.setInt(R.string.camera_sp_camera_ext_mode, mode)
    }

    fun getRefLineType(): Int {
        // Returns the raw stored int, or TakePicRefLineType.NONE.value when unset.
        return PreferenceUtil.getInt(
            R.string.common_sp_take_pic_ref_line_type,
            TakePicRefLineType.NONE.value
        )
    }

    fun setDelay(delay: Int) {
        PreferenceUtil.setInt(R.string.camera_sp_delay, delay)
    }

    fun getDelay(): Int {
        // 0 when no delay has been saved.
        return PreferenceUtil.getInt(R.string.camera_sp_delay, 0)
    }

    fun setTaskSyncToTeam(sync: Boolean) {
        PreferenceUtil.setBoolean(R.string.camera_sp_task_sync_to_team, sync)
    }

    fun isTaskSyncToTeam(): Boolean {
        return PreferenceUtil.getBoolean(R.string.camera_sp_task_sync_to_team, false)
    }

    fun isCameraSdkEnabled(): Boolean {
        // Written only by syncCameraSdkMode, and false until the first write.
        return PreferenceUtil.getBoolean(R.string.camera_sp_camera_sdk, false)
    }

    // 仅录像模式且设备支持时开启
    private fun syncCameraSdkMode(cameraMode: CameraMode) {
        // Runs asynchronously in the app scope. The flag is true only for RECORD_VIDEO on a device
        // that CameraSupport reports as supported; every other mode writes false.
        AppCoroutineScope.appScope.launch {
            var isSupport = (cameraMode == CameraMode.RECORD_VIDEO) &&
                    CameraSupport.isSupportCameraSdk(RuntimeInfo.sAppContext)
            if (isSupport) {
                PreferenceUtil.setBoolean(R.string.camera_sp_camera_sdk, true)
            } else {
                PreferenceUtil.setBoolean(R.string.camera_sp_camera_sdk, false)
            }
        }
    }
}
