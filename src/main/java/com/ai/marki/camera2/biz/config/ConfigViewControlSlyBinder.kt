/*
 * Routes bus messages from SlyBridge to the matching handlers on ConfigViewControl. messages()
 * registers seven event classes: user info, reference line, mirror, app state, login status,
 * picture quality and industry. handlerMessage checks message.obj against each of those classes
 * and calls the matching handler. The control is held only through a weak reference.
 */
package com.ai.marki.camera2.biz.config

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.setting.api.event.CameraMirrorChangedEvent
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UpdateIndustryEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `ConfigViewControl$$SlyBinder`(
    control: ConfigViewControl,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * The binder does not keep the control alive. Once the control has been collected, incoming
     * messages are dropped silently.
     */
    private val target = WeakReference(control)

    /**
     * Every check is a separate if, not else-if, so message.obj is tested against all seven types
     * in turn. A payload of any other type passes through with no call.
     */
    override fun handlerMessage(message: Message) {
        val control = target.get() ?: return
        if (message.obj is UserInfoChangeEvent) {
            control.onUserInfoChangeEvent(message.obj as UserInfoChangeEvent)
        }
        if( message.obj is TakePicRefLineChangedEvent) {
            control.onTakePicRefLineChangedEvent(message.obj as TakePicRefLineChangedEvent)
        }
        if(message.obj is CameraMirrorChangedEvent) {
            control. onMessageEvent(message.obj as CameraMirrorChangedEvent)
        }
        if(message.obj is AppStateChangeEvent) {
            control. onMessageEvent(message.obj as AppStateChangeEvent)
        }

        if(message.obj is LoginStatusChangeEvent) {
            control.onLoginStatusChangeEvent(message.obj as LoginStatusChangeEvent)
        }

        if(message.obj is PictureQualityChangedEvent) {
            control.onMessageEvent(message.obj as PictureQualityChangedEvent)
        }

        if(message.obj is UpdateIndustryEvent) {
            control.onMessageEvent(message.obj as UpdateIndustryEvent)
        }
    }

    /**
     * This list must stay in step with the type checks in handlerMessage. A class added only here
     * would be delivered and then ignored, and a check added only there would never fire.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(UserInfoChangeEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(TakePicRefLineChangedEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(CameraMirrorChangedEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(AppStateChangeEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(PictureQualityChangedEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(UpdateIndustryEvent::class.java, true, false, 0L))
        }
    }
}
