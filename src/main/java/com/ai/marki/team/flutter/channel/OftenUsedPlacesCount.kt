/*
 * Sends the given count of often-used places straight back to Flutter as the result.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

/**
 * 上报常用地点的数目
 */
fun reportOftenUsedPlacesCount(result: MethodChannel.Result, count: Int) {
    result.success(count)
}
