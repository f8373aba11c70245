/*
 * Keeps night-mode settings shared across the camera code. A local on/off flag is switched by
 * enable and disable, and the two suspend fetch methods fill other values from remote config. Each
 * fetch overwrites only its own fields, which keep their defaults until it runs.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.util.AppConfigCenter
import com.dralavo.log.TaggedLog
import org.json.JSONObject

object NightModeConfigParams {
    var enabled = false
        private set
    var brightness = 0.0f

    var newNightModeEnable = true
    var saturation: Float = -1.0f
    var contrast: Float = -1.0f
    var lutIntensity: Float = -1.0f

    var brightnessDetectEnabled = true

    suspend fun fetchBrightnessDetectConfig() {
        val value: Int = AppConfigCenter.getIntAsync(
            "new_brightness_detect_config",
            1
        )
        TaggedLog.i("getBrightnessDetectConfigParams", "value: $value")
        // Any value other than 1 turns detection off; the default 1 keeps it on.
        brightnessDetectEnabled = value == 1
    }

    suspend fun fetchNightModeConfig() {
        val nightModeConfig =
            AppConfigCenter.getStringAsync("new_night_mode_param_config", "")

        TaggedLog.i(TAG, "params: $nightModeConfig")

        // An empty config leaves all four fields unchanged, and malformed JSON throws from the
        // JSONObject constructor without being caught here.
        if (nightModeConfig.isNotEmpty()) {
            val params = JSONObject(nightModeConfig)
            newNightModeEnable = params.optInt(KEY_ENABLE, 1) == 1
            // Missing keys fall back to -1. For example, {"enable":0,"Saturation":1.2} gives
            // newNightModeEnable false, saturation 1.2, and contrast and lutIntensity -1.
            saturation = params.optDouble(KEY_SATURATION, -1.0).toFloat()
            contrast = params.optDouble(KEY_CONTRAST, -1.0).toFloat()
            lutIntensity = params.optDouble(KEY_LUT_INTENSITY, -1.0).toFloat()

            TaggedLog.i(
                TAG,
                "isNewNightModeEnable: ${newNightModeEnable}, saturation:$saturation, contrast:$contrast, lutIntensity:$lutIntensity"
            )
        }
    }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    private const val TAG = "NightModeConfigParams"

    private const val KEY_ENABLE = "enable"
    private const val KEY_SATURATION = "Saturation"
    private const val KEY_CONTRAST = "Contrast"
    private const val KEY_LUT_INTENSITY = "LutIntensity"
}
