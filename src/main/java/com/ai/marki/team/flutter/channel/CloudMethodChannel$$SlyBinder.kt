/*
 * Forwards the two nested FlutterTeamActivity result types, FilePickResult and FileSelectedResult,
 * from the Sly bus to CloudMethodChannel's matching handlers; messages() declares both classes.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.team.flutter.FlutterTeamActivity
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that CloudMethodChannel binds to its handlers; only a weak reference to it is held.
 */
class `CloudMethodChannel$$SlyBinder`(target: CloudMethodChannel, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        // Once the channel has been collected, both kinds of result are dropped without reaching
        // it.
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is FlutterTeamActivity.FilePickResult) target.onFilePickResultEvent(obj)
        if (obj is FlutterTeamActivity.FileSelectedResult) target.onFileSelectedResultEvent(obj)
    }

    /**
     * These two entries pair with the two checks in handlerMessage; keep them matched when adding
     * a result type.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(FlutterTeamActivity.FilePickResult::class.java, true, false, 0L),
        SlyBridge.IMessage(FlutterTeamActivity.FileSelectedResult::class.java, true, false, 0L)
    )
}
