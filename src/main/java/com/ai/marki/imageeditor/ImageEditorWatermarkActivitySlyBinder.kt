/*
 * Connects ImageEditorWatermarkActivity to SlyBridge events. messages() lists the event classes
 * this binder subscribes to, and handlerMessage() tests each incoming Message's obj against those
 * classes, calling the matching activity handler. The activity is held weakly, so once it has been
 * collected, incoming messages are dropped without effect.
 */
package com.ai.marki.imageeditor

import android.os.Message

import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `ImageEditorWatermarkActivity$$SlyBinder`(activity: ImageEditorWatermarkActivity, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Held weakly so that this binder does not keep a finished activity alive.
     */
    private val target: WeakReference<ImageEditorWatermarkActivity> = WeakReference(activity)

    /**
     * Each type test is a separate if rather than an else-if, so an object that matches several of
     * the listed types reaches every matching handler.
     */
    override fun handlerMessage(message: Message) {
        val activity = target.get() ?: return
        val msgContent = message.obj
        if (msgContent is FlutterFragmentShowEvent) activity.onFlutterPageShowEvent(msgContent)
        if (msgContent is HideFlutterPageEvent) activity.onFlutterPageHiddenEvent(msgContent)
        if (msgContent is SelectedWatermarkChangeEvent) activity.onSelectedWatermarkChangeEvent(msgContent)
        // UserInfoChangeEvent goes to the same handler as LoginStatusChangeEvent.
        if (msgContent is UserInfoChangeEvent) activity.onLoginStatusChangeEvent(msgContent)
        if (msgContent is TeamVipActiveSuccessEvent) activity.onTeamVipActiveSuccess(msgContent)
        if (msgContent is WatermarkConfigChangeEvent) activity.onWatermarkConfigChangeEvent(msgContent)
        if (msgContent is ImageEditReturnEvent) activity.onImageEditReturnEvent(msgContent)
        if (msgContent is LoginStatusChangeEvent) activity.onLoginStatusChangeEvent(msgContent)
    }

    /**
     * Builds a new list on each call. The event classes match the types tested in handlerMessage,
     * and UserInfoChangeEvent and TeamVipActiveSuccessEvent are the only ones registered with
     * false as the second flag.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(UserInfoChangeEvent::class.java, false, false, 0L))
        list.add(SlyBridge.IMessage(TeamVipActiveSuccessEvent::class.java, false, false, 0L))
        list.add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(ImageEditReturnEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        return list
    }
}
