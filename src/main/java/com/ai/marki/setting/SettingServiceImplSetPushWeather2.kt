/*
 * Sets the weather-push preference, either locally only or by uploading it and then saving it
 * locally on success. Returns whether the setting took effect; any exception is logged under
 * impl's tag and yields false.
 */
package com.ai.marki.setting

import com.ai.marki.weather.api.WeatherService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils

internal suspend fun setPushWeather2(saveLocal: Boolean, value: Boolean, impl: SettingServiceImpl): Boolean {
    return try {

        // The local-only path writes the preference and skips the network check and upload
        // entirely.
        if (saveLocal) {
            PreferenceUtil.putBoolean2("key_weather_push", value)
            return true
        }

        if (!NetworkUtils.isNetworkAvailable(RuntimeContext.getContext())) {
            // 如果没有网络提示相关的信息
            withContext(Dispatchers.Main) {
                setPushWeather21()
            }
            return false
        }

        // 保存到本地并且不是本地同步操作则上传服务端
        Axis.getService(WeatherService::class.java)?.run {
            // Writing only after the upload succeeds keeps the local flag from diverging from the
            // server when the upload fails.
            return setWeatherPushStatus(value).apply {
                // save local after success
                if (this) PreferenceUtil.putBoolean2("key_weather_push", value)
            }
        }
        // Reached only when no WeatherService is registered.
        false
    } catch (e: Exception) {
        TaggedLog.error(impl.logTag, e)
        false
    }
}
