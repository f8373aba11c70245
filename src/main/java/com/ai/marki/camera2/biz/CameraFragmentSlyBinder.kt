/*
 * Routes Sly bus messages to CameraFragment's event handlers. messages() declares the twelve event
 * classes this binder subscribes to. handlerMessage() tests message.obj against the same classes
 * and calls the matching fragment method. The fragment is reached only through a weak reference,
 * so delivery stops silently once it has been collected. A new event needs an entry in both
 * methods. Without the messages() entry it is never delivered, and without the handlerMessage()
 * branch it is delivered but ignored.
 */
package com.ai.marki.camera2.biz

import android.os.Message
import com.ai.marki.camera2.api.event.AiCaptureResultEvent
import com.ai.marki.camera2.api.event.ToWorkbenchEvent
import com.ai.marki.camera2.biz.event.ResourceSelectorReturnResultEvent
import com.ai.marki.camera2.event.InvokeIntercomPageEvent
import com.ai.marki.camera2.event.NoticeCloseMainFlutterPageEvent
import com.ai.marki.common.api.event.CameraModeRouterEvent
import com.ai.marki.common.event.FirstUIFinishEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.setting.api.event.NoticeCameraSDKChangeEvent
import com.ai.marki.team.flutter.api.event.ShowReceiveWatermarkPageEvent
import com.ai.marki.team.flutter.api.event.UpdateCameraStatusBarEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

/**
 * 将 Sly 消息分发给 CameraFragment 对应的事件处理方法。
 */
class `CameraFragment$$SlyBinder`(fragment: CameraFragment, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    // Holds the fragment weakly so the binder does not keep it alive
    private val target: WeakReference<CameraFragment>

    /**
     * target is set only here, so the binder never switches to another fragment.
     */
    init {
        target = WeakReference(fragment)
    }

    override fun handlerMessage(message: Message) {
        // A cleared reference means the fragment is gone, so the message is dropped without error.
        val fragment: CameraFragment = target.get() ?: return
        // Each type has its own if rather than an else chain. An object that is an instance of
        // more than one listed class would reach every matching handler, in the order written
        // here.
        if (message.obj is NoticeCloseMainFlutterPageEvent) {
            fragment.onNoticeCloseMainFlutterPageEvent(message.obj as NoticeCloseMainFlutterPageEvent)
        }
        if (message.obj is SelectedWatermarkChangeEvent) {
            fragment.onSelectedWatermarkChangeEvent(message.obj as SelectedWatermarkChangeEvent)
        }
        if (message.obj is AiCaptureResultEvent) {
            fragment.onAiCaptureSuccess(message.obj as AiCaptureResultEvent)
        }
        if (message.obj is InvokeIntercomPageEvent) {
            fragment.onInvokeIntercomPageEventEvent(message.obj as InvokeIntercomPageEvent)
        }
        if (message.obj is UpdateCameraStatusBarEvent) {
            // onMessageEvent is overloaded. The cast selects the UpdateCameraStatusBarEvent
            // overload, and the casts further down select the FirstUIFinishEvent and
            // ResourceSelectorReturnResultEvent overloads the same way.
            fragment.onMessageEvent(message.obj as UpdateCameraStatusBarEvent)
        }
        if (message.obj is NoticeCameraSDKChangeEvent) {
            fragment.onNoticeCameraSDKChangeEvent(message.obj as NoticeCameraSDKChangeEvent)
        }
        if (message.obj is FirstUIFinishEvent) {
            fragment.onMessageEvent(message.obj as FirstUIFinishEvent)
        }
        if (message.obj is CameraModeRouterEvent) {
            fragment.onCameraModeRouterEvent(message.obj as CameraModeRouterEvent)
        }
        if (message.obj is HideFlutterPageEvent) {
            fragment.onHideFlutterPageEvent(message.obj as HideFlutterPageEvent)
        }

        if (message.obj is ResourceSelectorReturnResultEvent) {
            fragment.onMessageEvent(message.obj as ResourceSelectorReturnResultEvent)
        }

        if (message.obj is ToWorkbenchEvent) {
            // ToWorkbenchEvent goes to onMessageReceive, not onMessageEvent, so a new handler must
            // follow this method name.
            fragment.onMessageReceive(message.obj as ToWorkbenchEvent)
        }

        if (message.obj is ShowReceiveWatermarkPageEvent) {
            fragment.onShowReceiveWatermarkPageEvent(message.obj as ShowReceiveWatermarkPageEvent)
        }
    }

    /**
     * A new list is built on every call. Its class set must stay in step with the checks in
     * handlerMessage. Every entry passes the same true, false, 0L arguments to IMessage, so any
     * new subscription should copy them unless it needs different behaviour.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = ArrayList<SlyBridge.IMessage>()
        result.add(SlyBridge.IMessage(NoticeCloseMainFlutterPageEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(AiCaptureResultEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(InvokeIntercomPageEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(UpdateCameraStatusBarEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(NoticeCameraSDKChangeEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(FirstUIFinishEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(CameraModeRouterEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(ResourceSelectorReturnResultEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(ToWorkbenchEvent::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(ShowReceiveWatermarkPageEvent::class.java, true, false, 0L))
        return result
    }
}
