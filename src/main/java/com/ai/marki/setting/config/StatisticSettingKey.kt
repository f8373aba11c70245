package com.ai.marki.setting.config

/**
 * Values the settings screens report with their statistic events.
 */
object StatisticSettingKey {

    /** The save-original-photo switch turned on or off. */
    enum class SaveOriginCheck(val value: String) { Open("1"), Close("2") }

    /** A push switch turned on or off. */
    enum class SwitchStatus(val value: String) { OPEN("1"), CLOSE("2") }

    /** The button of the turn-off-weather-push dialog. */
    enum class WeatherPushAlertCallback(val value: String) { CLOSE("1"), CONFIRM("2") }

    /** Where the recommend-friends link was shared to. */
    enum class RecommendShareTargetType(val value: String) { WECHAT("1"), QQ("2"), DINGDING("3"), WEWORK("4"), OTHER("5") }
}
