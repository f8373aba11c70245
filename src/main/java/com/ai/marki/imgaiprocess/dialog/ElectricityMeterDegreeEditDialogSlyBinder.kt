/*
 * Routes Sly messages to ElectricityMeterDegreeEditDialog. messages() declares
 * SoftInputChangedEvent as the only handled type, and handlerMessage forwards a matching msg.obj
 * to softInputChanged. The dialog is held through a WeakReference, so the binder does not keep it
 * alive, and messages that arrive after it is collected are dropped.
 */
package com.ai.marki.imgaiprocess.dialog

import android.os.Message
import com.ai.marki.team.flutter.api.event.SoftInputChangedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/*** 编辑电表度数对话框注解绑定器 ***/
class `ElectricityMeterDegreeEditDialog$$SlyBinder`(
    dialog: ElectricityMeterDegreeEditDialog,
    messageDispatcher: SlyBridge
) :
    SlyBridge.IMessageHandler {

    /**
     * 弱引用
     */
    private var target: WeakReference<ElectricityMeterDegreeEditDialog> =
        WeakReference<ElectricityMeterDegreeEditDialog>(dialog)

    /**
     * 消息分派器
     */
    private var messageDispatcher: SlyBridge? = messageDispatcher

    override fun handlerMessage(msg: Message) {
        target?.get()?.run {
            msg.obj?.run {
                when (this) {
                    is SoftInputChangedEvent -> softInputChanged(this)
                }
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList()
        messages.add(SlyBridge.IMessage(SoftInputChangedEvent::class.java, true, false, 0L))
        return messages
    }

}
