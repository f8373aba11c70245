/*
 * Routes SlyBridge messages to a WatermarkSceneImpl: messages() declares the login-status and
 * package-download events, and handlerMessage dispatches each by type.
 */
package com.ai.marki.watermark

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.WatermarkPackageDownloadEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * 负责处理 sly 信息消息
 */
internal class `WatermarkSceneImpl$$SlyBinder`(scene: WatermarkSceneImpl, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * The scene is held weakly, so after it is collected incoming messages are dropped.
     */
    private val target: WeakReference<WatermarkSceneImpl> = WeakReference(scene)

    override fun handlerMessage(message: Message) {
        val scene = target.get() ?: return
        when (val msg = message.obj) {
            is LoginStatusChangeEvent -> scene.onLoginStatusChangeEvent(msg)
            is WatermarkPackageDownloadEvent -> scene.onWatermarkPackageDownloadEvent(msg)
        }
    }

    /**
     * The classes listed here and the branches in handlerMessage must stay in step.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(WatermarkPackageDownloadEvent::class.java, true, false, 0))
        return list
    }
}
