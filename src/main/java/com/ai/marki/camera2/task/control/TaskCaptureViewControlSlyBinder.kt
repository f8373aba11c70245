/*
 * Routes SlyBridge messages to a TaskCaptureViewControl. It registers for OnTaskCameraConfig and
 * forwards each matching message body to onTaskCameraConfig.
 */
package com.ai.marki.camera2.task.control

import android.os.Message

import com.ai.marki.camera2.api.event.OnTaskCameraConfig

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `TaskCaptureViewControl$$SlyBinder`(control: TaskCaptureViewControl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Held weakly so the binder does not keep the control alive; once it is collected, messages
     * are ignored.
     */
    private val target: WeakReference<TaskCaptureViewControl> = WeakReference(control)

    override fun handlerMessage(message: Message) {
        val t = target.get()
        if (t != null) {
            val body = message.obj
            if (body is OnTaskCameraConfig) {
                t.onTaskCameraConfig(body)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(OnTaskCameraConfig::class.java, true, false, 0L))
        return list
    }


}
