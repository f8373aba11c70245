/*
 * Adds a suspending fetchCommonConfig to CommonChannel that passes the Flutter result straight to
 * fetchCommonConfigFor.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

suspend fun CommonChannel.fetchCommonConfig(result: MethodChannel.Result) {
    fetchCommonConfigFor(result)
}
