/*
 * Fetches the location_search_panel_config value from AppConfigCenter in a suspend call and
 * returns it to Flutter as the result.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppConfigCenter

import io.flutter.plugin.common.MethodChannel

/**
 * 　获取地址切页配置项
 *
 * @param result
 */
suspend fun getLocationSearchPanelConfig(result: MethodChannel.Result) {
    val config = AppConfigCenter.getStringAsync("location_search_panel_config", "")
    result.success(config)
}
