/*
 * Builds a signed weather page URL from coordinates and publishes it through LiveData, together
 * with the located position and the weather push setting. Coordinates come in as doubles, as
 * strings through locateFromStrings, or from LocationService through locateCurrentPosition, and
 * every path ends in locate, which posts weatherUrlLiveData. The report methods send statistics
 * events under fixed ids, each with a single key1 parameter.
 */
package com.ai.marki.webview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.setting.api.SettingService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.webview.biz.config.StatisticsWeatherWebViewKey
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.encode.b
import java.util.Locale

class WeatherWebViewModel : BaseViewModel() {

    private val tag = "WeatherWebView"

    /**
     * Set by loadShouldPushWeather, and it receives null when SettingService is not registered.
     */
    val shouldPushLiveData = MutableLiveData<Boolean>()

    val weatherUrlLiveData = MutableLiveData<String>()

    val locationLiveData = MutableLiveData<Location>()

    fun locate(longitude: Double, latitude: Double) {
        // The signed text puts latitude first and uses Kotlin's Double.toString (39.9 becomes
        // "39.9"), while the query below lists lng first in %f form ("39.900000", Locale.US).
        val location = "${latitude},${longitude}"
        // The signed text joins the prefix, the lat,lng pair and the suffix with underscores, for
        // example P_39.9,116.4_S.
        val keyStr = "${AboutApp.signPrefix()}_${location}_${AboutApp.signSuffix()}"
        val sign = b.e(keyStr)
        // Both branches use the same format and differ only in host.
        val weatherUrl = if (RuntimeInfo.g.isTestBizEnv()) {
            String.format(Locale.US, "https://weather-test.example/weather?lng=%f&lat=%f&sign=%s", longitude, latitude, sign)
        } else {
            String.format(Locale.US, "https://weather.example/weather?lng=%f&lat=%f&sign=%s", longitude, latitude, sign)
        }
        // postValue may be called off the main thread, but when several posts happen before the
        // main thread runs, observers see only the last one.
        weatherUrlLiveData.postValue(weatherUrl)
        TaggedLog.log(tag, "locate longitude = $longitude,latitude = $latitude,weatherUrl = $weatherUrl")
    }

    /**
     * Returns false without posting when either string is null or empty, or when parsing throws,
     * for example "abc". The catch also covers any exception thrown inside locate.
     */
    fun locateFromStrings(lng: String?, lat: String?): Boolean {
        if (lng.isNullOrEmpty() || lat.isNullOrEmpty()) {
            TaggedLog.log(tag, "location 不能为空字符串，lng: $lng, lat: $lat")
            return false
        } else {
            try {
                locate(lng.toDouble(), lat.toDouble())
            } catch (ex: Exception) {
                TaggedLog.log(tag, "location 数据异常，lng: $lng, lat: $lat")
                return false
            }
            return true
        }
    }

    fun loadShouldPushWeather() {
        shouldPushLiveData.postValue(Axis.getService(SettingService::class.java)?.shouldPushWeather())
    }

    fun reportShowBlank(type: StatisticsWeatherWebViewKey.WeatherShowBlank) {
        StatisticManager.reportClick("110062", mapOf("key1" to type.value))
    }
    /**
     * A null channel reports nothing. Ids with no case of their own are reported as OTHER.
     */
    fun reportShareClick(channel: ShareTargetId?) {
        channel ?: return
        val type = when (channel) {
            ShareTargetId.WeChat -> StatisticsWeatherWebViewKey.WeatherShareTarget.WECHAT
            ShareTargetId.WeChatMoment -> StatisticsWeatherWebViewKey.WeatherShareTarget.WECHAT_MONENT
            ShareTargetId.QQ -> StatisticsWeatherWebViewKey.WeatherShareTarget.QQ
            ShareTargetId.WeWork -> StatisticsWeatherWebViewKey.WeatherShareTarget.WEWORK
            ShareTargetId.DingDing -> StatisticsWeatherWebViewKey.WeatherShareTarget.DINGDING
            else -> StatisticsWeatherWebViewKey.WeatherShareTarget.OTHER
        }.value
        StatisticManager.reportClick("110060", mapOf("key1" to type))
    }

    fun reportShowChannel(channel: StatisticsWeatherWebViewKey.WeatherShowChannel) {
        StatisticManager.reportResult("110065", mapOf("key1" to channel.value))
    }

    /**
     * The Location is assigned with value, which viewModelScope's main dispatcher allows. Nothing
     * is published when the service is missing, when it returns null, or when the location fails
     * isVail.
     */
    fun locateCurrentPosition() {
        viewModelScope.launch {
            Axis.getService(LocationService::class.java)?.locateWithRecent()?.let {
                if (it.isVail()) {
                    locationLiveData.value = it
                    locate(it.longitude, it.latitude)
                }
            }
        }
    }

}
