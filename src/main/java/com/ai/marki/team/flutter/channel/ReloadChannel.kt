/*
 * Sends route-reload messages to the Dart side as plain strings over a BasicMessageChannel named
 * "reload" that uses StringCodec. setBinaryMessenger must run first, since mChannel is lateinit.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.toJson
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StringCodec

/**
 * reload 逻辑
 */
class ReloadChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        mChannel = BasicMessageChannel(binaryMessenger, "reload", StringCodec.INSTANCE)
    }

    lateinit var mChannel: BasicMessageChannel<String>

    /**
     *  reload 这个路由
     *  @param routeName 路由
     *  @param argument 路由参数
     *  @param from 来自哪里的调用
     */
    fun reloadRoute(routeName: String, argument: Map<String, Any?>? = null, from: Int) {
        TaggedLog.error("FlutterMaint", "reload routeName=$routeName from=$from")
        // Argument entries are merged after routeName, so an argument key named "routeName"
        // overrides it. For example, "home" with {id: 1} sends the toJson form of {routeName:
        // home, id: 1}.
        val map = HashMap<String, Any?>()
        map["routeName"] = routeName
        argument?.let {
            map.putAll(it)
        }
        mChannel.send(map.toJson())
    }

    fun sendRoute(routeName: String) {
        // Unlike reloadRoute, this sends the bare route name, not JSON, on the same channel.
        mChannel.send(routeName)
    }

}
