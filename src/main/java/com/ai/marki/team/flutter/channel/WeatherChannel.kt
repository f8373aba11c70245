/*
 * Serves weather data to Flutter over the "com.ai.marki/weather" channel: the push setting,
 * current weather, a chosen day's history and forced refreshes. Current weather, history and
 * refresh resolve a location in the same way. They reply null when no activity is on top, use the
 * location service's cached position when its coordinates are valid, and otherwise call locate
 * with 3000, replying null if that fails. Weather data arrives through RxJava streams that run on
 * the io scheduler and are observed on the main thread, where each result is turned into a map for
 * Flutter.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.weather.api.WeatherService
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis

/**
 * 日常天气功能
 */
class WeatherChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/weather").apply {
            setMethodCallHandler { call, result ->
                when (call.method) {
                    "shouldPushWeather" -> {
                        queryShouldPushWeather(result)
                    }
                    "getWeatherNow" -> {
                        fetchWeatherNow(result)
                    }
                    "getHistoryWeather" -> {
                        // Both values are read as nullable Int, and the history lookup starts only
                        // when both month and day are present.
                        val month = call.argument<Int>("month")
                        val day = call.argument<Int>("day")
                        TaggedLog.info(TAG, "setBinaryMessenger: month=$month, day=$day")
                        if (month != null && day != null) {
                            fetchHistoryWeatherAtCurrentLocation(month, day, result)
                        }
                    }
                    "refreshWeather" -> {
                        // The argument map may hold isWeatherV2, from and isLimitScene, and
                        // refreshWeatherFromParams applies a default for each one that is missing.
                        refreshWeatherFromParams(
                            result,
                            call.arguments as Map<*, *>
                        )
                    }
                }
            }
        }
    }

    /**
     * 查询是否可向用户推送天气
     */
    private fun queryShouldPushWeather(result: MethodChannel.Result) {
        val settingService = Axis.getService(SettingService::class.java)
        val shouldPushWeather = settingService?.shouldPushWeather()
        TaggedLog.info("WeatherDataSource", "开启天气推送 $shouldPushWeather")
        // Without a setting service shouldPushWeather is null, so Flutter receives null rather
        // than false.
        result.success(shouldPushWeather)
    }

    /**
     * The current weather for the given coordinates is fetched off the main thread, and the result
     * is answered on the main thread once the stream emits or fails.
     */
    private fun fetchWeather(longitude: Double, latitude: Double, result: MethodChannel.Result) {
        val service = Axis.getService(WeatherService::class.java)
        val weatherNow = service?.getWeatherNow(longitude, latitude)
        weatherNow
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                Consumer { weatherResult ->
                    weatherResult ?: return@Consumer result.success(null)
                    // Temperature is truncated to a whole-number string by toInt, so 23.7 becomes
                    // "23" and -0.5 becomes "0". Sky description and wind text come from the
                    // weather service, with direction and speed joined by one space.
                    val weatherMap = HashMap<String, String>()
                    val weatherService = Axis.getService(WeatherService::class.java)
                    weatherService?.let {
                        val desc = it.getDesc(weatherResult.result.realtime.skycon)
                        val direction = it.getWindDirection(weatherResult.result.realtime.wind)
                        val speed = it.getWindSpeed(weatherResult.result.realtime.wind)
                        weatherMap["temperature"] = weatherResult.result.realtime.temperature.toInt().toString()
                        weatherMap["condTxt"] = desc
                        weatherMap["windScale"] = "$direction $speed"
                        result.success(weatherMap)
                    }
                },
                Consumer {
                    // A stream error is answered with null before it is logged, so the Flutter
                    // call still completes.
                    result.success(null)
                    TaggedLog.error("WeatherDataSource", it, "获取天气失败")
                })
    }

    /**
     * 获取天气
     */
    private fun fetchWeatherNow(result: MethodChannel.Result) {
        // With no activity on top, the call ends at once with null and the location service is not
        // touched.
        TopActivityManager.topActivity ?: return result.success(null)
        val locationService = Axis.getService(LocationService::class.java)
        val cacheLocation = locationService?.recent(false)
        // 有最新的就用最新的
        if (cacheLocation == null || !cacheLocation.isVailCoordinate()) {
            // A failed fix replies null, while a successful fix whose location is null falls back
            // to 0.0 for both coordinates.
            locationService?.locate(3000) {
                if (it.isSuccess()) {
                    val location = it.location
                    this.fetchWeather(location?.longitude ?: 0.0, location?.latitude ?: 0.0, result)
                } else {
                    result.success(null)
                }
            }
        } else {
            this.fetchWeather(cacheLocation.longitude, cacheLocation.latitude, result)
        }
    }

    /**
     * The refresh path is chosen by isWeatherV2: v2 passes from and isLimitScene, and the other
     * path passes a fixed 1 with from. Flutter gets null as soon as the service call returns,
     * without any weather data.
     */
    private fun forceRefreshWeather(
            longitude: Double, latitude: Double, result: MethodChannel.Result,
            isWeatherV2: Boolean = false,
            from: Int = 1,
            isLimitScene: Boolean = true
    ) {
        if (isWeatherV2) {
            Axis.getService(WeatherService::class.java)?.forceRefreshWeatherV2(from, isLimitScene)
        } else {
            Axis.getService(WeatherService::class.java)?.forceRefreshWeather(1, from)
        }
        result.success(null)
    }

    private fun refreshWeatherFromParams(result: MethodChannel.Result, params: Map<*, *>) {
        TopActivityManager.topActivity ?: return result.success(null)
        // Each entry is read with a safe cast, so a missing or wrongly typed value takes its
        // default: isWeatherV2 false, from 1, isLimitScene true. For example, {"from": 2} gives
        // false, 2, true.
        val isWeatherV2 = params["isWeatherV2"] as? Boolean ?: false
        val from = params["from"] as? Int ?: 1
        val isLimitScene = params["isLimitScene"] as? Boolean ?: true
        val locationService = Axis.getService(LocationService::class.java)
        val cacheLocation = locationService?.recent(false)
        // 有最新的就用最新的
        if (cacheLocation == null || !cacheLocation.isVailCoordinate()) {
            // This resolves the location the same way as fetchWeatherNow, but the chosen
            // coordinates only reach forceRefreshWeather, and what the service receives depends on
            // the flags alone.
            locationService?.locate(3000) {
                if (it.isSuccess()) {
                    val location = it.location
                    this.forceRefreshWeather(
                        location?.longitude ?: 0.0, location?.latitude ?: 0.0, result,
                        isWeatherV2,
                        from,
                        isLimitScene
                    )
                } else {
                    result.success(null)
                }
            }
        } else {
            this.forceRefreshWeather(
                cacheLocation.longitude, cacheLocation.latitude, result,
                isWeatherV2,
                from,
                isLimitScene
            )
        }
    }

    /**
     * This is the public entry for one day's history at the current position. It applies the same
     * top-activity check and cache-or-locate choice as fetchWeatherNow before delegating to
     * fetchHistoryWeather.
     */
    fun fetchHistoryWeatherAtCurrentLocation(month: Int, day: Int, result: MethodChannel.Result) {
        TopActivityManager.topActivity ?: return result.success(null)
        val locationService = Axis.getService(LocationService::class.java)
        val cacheLocation = locationService?.recent(false)
        // 有最新的就用最新的
        if (cacheLocation == null || !cacheLocation.isVailCoordinate()) {
            locationService?.locate(3000) {
                if (it.isSuccess()) {
                    val location = it.location
                    this.fetchHistoryWeather(
                        location?.longitude ?: 0.0,
                        location?.latitude ?: 0.0,
                        month,
                        day,
                        result
                    )
                } else {
                    result.success(null)
                }
            }
        } else {
            this.fetchHistoryWeather(
                cacheLocation.longitude,
                cacheLocation.latitude,
                month,
                day,
                result
            )
        }
    }

    /**
     * 获取历史天气
     */
    private fun fetchHistoryWeather(
            longitude: Double, latitude: Double, month: Int, day: Int,
            result: MethodChannel.Result
    ) {
        val service = Axis.getService(WeatherService::class.java)
        // History is fetched on the io scheduler and answered on the main thread, the same as the
        // current weather.
        service?.getHistoryWeather(longitude, latitude, month, day)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                Consumer { rsp ->
                    val it = rsp ?: return@Consumer result.success(null)
                    TaggedLog.info(
                        TAG,
                        "getHistoryWeather: Get history rsp=${ObjectConvertUtils.toJson(it)}, con=${it.data?.list?.isNotEmpty()}"
                    )
                    // Values are stored as Any?, so temperature and sky condition pass to Flutter
                    // with the types the response holds.
                    val weatherMap = HashMap<String, Any?>()
                    // The checks run in order: a non-zero code, then absent data, then a usable
                    // list. Each branch logs and replies once, with null on every path except
                    // success.
                    if (it.code != 0) {
                        TaggedLog.info(
                            TAG,
                            "getHistoryWeather: Get history weather fail. ${it.msg}"
                        )
                        result.success(null)
                    } else if (it.data == null) {
                        TaggedLog.info(
                            TAG,
                            "getHistoryWeather: Get history weather fail. Data is null"
                        )
                        result.success(null)
                    } else if (it?.data?.list?.isNullOrEmpty() != true) {
                        // Only the first list entry is used: its day part fills the plain keys and
                        // its night part fills the night_-prefixed keys. Wind is written as
                        // direction and level joined by a space in both.
                        it.data!!.list!!.first().day.let { weather ->
                            weatherMap["temperature"] = weather.temperature
                            weatherMap["condTxt"] = weather.skycon
                            weatherMap["windScale"] = "${weather.wind} ${weather.windLevel}"
                        }
                        it.data!!.list!!.first().night.let { weather ->
                            weatherMap["night_temperature"] = weather.temperature
                            weatherMap["night_condTxt"] = weather.skycon
                            weatherMap["night_windScale"] = "${weather.wind} ${weather.windLevel}"
                        }
                        TaggedLog.info(
                            TAG,
                            "getHistoryWeather: Get history weather success. map=$weatherMap"
                        )
                        result.success(weatherMap)
                    } else {
                        TaggedLog.info(
                            TAG,
                            "getHistoryWeather: Get history weather empty. rsp=${ObjectConvertUtils.toJson(it)}"
                        )
                        result.success(null)
                    }
                },
                Consumer {
                    // A stream error is answered with null, then logged under the same tag and
                    // message as a current-weather failure.
                    result.success(null)
                    TaggedLog.error("WeatherDataSource", it, "获取天气失败")
                })
    }

    companion object {

        /**
         * This tag is used for the history and argument logs, while push-setting and stream-error
         * logs use "WeatherDataSource".
         */
        private const val TAG = "WeatherChannel"

    }

}
