/*
 * Lists the two location platforms that can be named, Google and Baidu.
 */
package com.ai.marki.location.api.bean

/**
 * 定位平台
 */
enum class LocationPlatform {

    GOOGLE,

    BAIDU
}
