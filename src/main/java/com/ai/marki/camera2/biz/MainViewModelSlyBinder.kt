/*
 * Routes SlyBridge messages to MainViewModel handlers. messages() declares nine event classes, and
 * handlerMessage tests message.obj against each of them and calls the matching handler on the
 * model. The model is held only weakly, so once it has been collected, incoming messages are
 * dropped.
 */
package com.ai.marki.camera2.biz

import android.os.Message
import com.ai.marki.camera2.api.event.GetWorkOrderNextEvent
import com.ai.marki.camera2.api.event.OperationPopupShowEvent
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.event.ShowRecommendedIndustryDialogEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * 负责处理 sly 信息消息
 */
class `MainViewModel$$SlyBinder`(model: MainViewModel, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * A weak reference lets the view model be garbage-collected while the bridge still holds this
     * binder.
     */
    private val target: WeakReference<MainViewModel>

    init {
        target = WeakReference(model)
    }

    override fun handlerMessage(message: Message) {
        // Messages that arrive after the model is gone are silently ignored.
        val model = target.get() ?: return
        val msg = message.obj
        // The checks are separate ifs rather than else-ifs, so an object matching several types
        // would reach each matching handler. Note that GetWorkOrderNextEvent goes to
        // onGetWorkOrder and FlutterFragmentShowEvent goes to onFlutterPageShowEvent.
        if (msg is LoginStatusChangeEvent) {
            model.onLoginStatusChangeEvent(msg)
        }
        if (msg is WatermarkSelectorShowEvent) {
            model.onWatermarkSelectorShowEvent(msg)
        }
        if (msg is ShowRecommendedIndustryDialogEvent) {
            model.onShowRecommendedIndustryDialogEvent(msg)
        }
        if (msg is OperationPopupShowEvent) {
            model.onOperationPopupShowEvent(msg)
        }
        if (msg is NetStatusChangeEvent) {
            model.onNetStatusChangeEvent(msg)
        }
        if (msg is GetWorkOrderNextEvent) {
            model.onGetWorkOrder(msg)
        }
        if (msg is FlutterFragmentShowEvent) {
            model.onFlutterPageShowEvent(msg)
        }
        if (msg is HideFlutterPageEvent) {
            model.onHideFlutterPageEvent(msg)
        }
        if (msg is WatermarkSelectorHiddenEvent) {
            model.onWatermarkSelectorHiddenEvent(msg)
        }
    }

    /**
     * Builds a new list on every call, holding the same nine classes that handlerMessage
     * dispatches, each with false and 0 as the last two arguments.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(WatermarkSelectorShowEvent::class.java, true, false, 0))
        // The second argument is false only for ShowRecommendedIndustryDialogEvent,
        // OperationPopupShowEvent and GetWorkOrderNextEvent; the other six pass true.
        list.add(SlyBridge.IMessage(ShowRecommendedIndustryDialogEvent::class.java, false, false, 0))
        list.add(SlyBridge.IMessage(OperationPopupShowEvent::class.java, false, false, 0))
        list.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(GetWorkOrderNextEvent::class.java, false, false, 0))
        list.add(SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(WatermarkSelectorHiddenEvent::class.java, true, false, 0))

        return list
    }
}
