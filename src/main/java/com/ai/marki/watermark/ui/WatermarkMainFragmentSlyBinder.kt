/*
 * Routes Sly bus messages to WatermarkMainFragment. messages() declares the six event classes to
 * receive, and handlerMessage tests the message object against each class and calls the matching
 * fragment handler. The fragment is held only weakly, so once it is collected messages are
 * dropped. Three classes go to the overloaded onMessageEvent, and the overload is picked from the
 * smart-cast type.
 */
package com.ai.marki.watermark.ui

import android.os.Message
import com.ai.marki.common.event.RefreshOfficialWatermarkEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.UpdateWatermarkCommonEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `WatermarkMainFragment$$SlyBinder`(target: WatermarkMainFragment, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Weak so this binder does not keep the fragment alive.
     */
    var target: WeakReference<WatermarkMainFragment>
    var messageDispatcher: SlyBridge
    override fun handlerMessage(message: Message) {
        target.get()?.run {
            // Each check is a separate if rather than else-if, so the object is tested against all
            // six classes.
            with(message.obj) {
                if (this is RefreshOfficialWatermarkEvent) {
                    // The smart cast selects the RefreshOfficialWatermarkEvent overload of
                    // onMessageEvent.
                    this@run.onMessageEvent(this@with)
                }
                if (this is SelectedWatermarkChangeEvent) {
                    this@run.onSelectedWatermarkChangeEvent(this@with)
                }
                if (this is UpdateWatermarkCommonEvent) {
                    this@run.onMessageEvent(this@with)
                }
                if (this is WatermarkListChangeEvent) {
                    this@run.onMessageEvent(this@with)
                }
                if (this is WatermarkConfigChangeEvent) {
                    this@run.onWatermarkConfigChangeEvent(this@with)
                }
                if (this is LoginStatusChangeEvent) {
                    this@run.onLoginStatusChangeEvent(this@with)
                }
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val iMessages: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        // Every entry passes the same three trailing arguments, so all six events are registered
        // alike.
        iMessages.add(SlyBridge.IMessage(RefreshOfficialWatermarkEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(UpdateWatermarkCommonEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(WatermarkListChangeEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        return iMessages
    }

    init {
        this.target = WeakReference<WatermarkMainFragment>(target)
        this.messageDispatcher = messageDispatcher
    }
}
