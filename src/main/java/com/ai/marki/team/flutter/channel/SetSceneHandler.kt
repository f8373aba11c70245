/*
 * Reads a scene id and a scene group list from the Flutter arguments map, hands them to
 * SearchLocationService, then replies with an empty string.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.location.api.SearchLocationService

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import tv.athena.core.axis.Axis

/**
 * 设置场景使用地点搜索服务
 */
internal class SetSceneHandler(private val call: MethodCall, private val result: MethodChannel.Result) {

    fun run() {
        // args must hold an Int under scene and a List under sceneGroup; a missing key or another
        // type makes the cast throw.
        val args = call.arguments as Map<String, Any>
        val scene = args["scene"] as Int
        @Suppress("UNCHECKED_CAST")
        val sceneGroup = args["sceneGroup"] as List<Int>

        // toMutableList builds a new list for setScene; a missing service skips the call but the
        // reply is still sent.
        Axis.getService(SearchLocationService::class.java)?.setScene(scene, sceneGroup.toMutableList())

        result.success("")
    }
}
