/*
 * Groups string-coded enums for weather web view statistics: share target, show channel and
 * blank-page cause, each constant holding a numeric string code.
 */
package com.ai.marki.webview.biz.config

object StatisticsWeatherWebViewKey {

    enum class WeatherShareTarget(val value: String) {
        WECHAT("1"),
        WECHAT_MONENT("2"),
        WEWORK("3"),
        DINGDING("4"),
        QQ("5"),
        OTHER("6"),
    }

    enum class WeatherShowChannel(val value: String) {
        PUSH("1"),
        HOME_PAGE("2"),
        OTHER("3"),
    }

    enum class WeatherShowBlank(val value: String) {
        LOCATION("1"),
        NETWORK("2"),
        OTHER("3"),
    }
}
