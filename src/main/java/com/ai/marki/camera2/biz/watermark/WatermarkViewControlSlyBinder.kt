/*
 * Bridges the Sly message bus to a WatermarkViewControl. messages() declares the eight event
 * classes it wants, and handlerMessage routes each incoming Message object to the matching handler
 * on the control. The control is held weakly, so once it has been collected its messages are
 * dropped and the bus does not keep it alive.
 */
package com.ai.marki.camera2.biz.watermark

import android.os.Message
import com.ai.marki.camera2.api.event.CameraWatermarkCalibrationEvent
import com.ai.marki.camera2.api.event.CameraWatermarkClickEvent
import com.ai.marki.camera2.api.event.ShowLocationSearchPageEvent
import com.ai.marki.camera2.event.ShowWatermarkSelectorEvent
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import com.ai.marki.team.flutter.api.event.WatermarkPanelStatusChangeEvent
import com.ai.marki.team.flutter.api.event.WatermarkRefreshLocalConfigEvent
import com.ai.marki.watermark.api.event.WatermarkThemeDownloadEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `WatermarkViewControl$$SlyBinder`(
    control: WatermarkViewControl,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * The weak reference means this subscription does not keep the control, or the fragment it
     * holds, in memory.
     */
    private val target: WeakReference<WatermarkViewControl> = WeakReference(control)
    /**
     * Each entry pairs an event class with flags and a long value that are passed unchanged to
     * SlyBridge.IMessage.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val arr = ArrayList<SlyBridge.IMessage>()
        arr.add(SlyBridge.IMessage(CameraWatermarkClickEvent::class.java, true, false, 0L))
        arr.add(SlyBridge.IMessage(WatermarkRefreshLocalConfigEvent::class.java, true, false, 0L))
        arr.add(SlyBridge.IMessage(WatermarkThemeDownloadEvent::class.java, true, false, 0L))
        arr.add(SlyBridge.IMessage(ShowLocationSearchPageEvent::class.java, true, false, 0L))
        arr.add(SlyBridge.IMessage(CameraWatermarkCalibrationEvent::class.java, true, false, 0L))
        arr.add(SlyBridge.IMessage(WatermarkOrientationConfigChangedEvent::class.java, true, false, 0L))
        arr.add(SlyBridge.IMessage(ShowWatermarkSelectorEvent::class.java, true, false, 0L))
        arr.add(SlyBridge.IMessage(WatermarkPanelStatusChangeEvent::class.java, true, false, 0L))
        return arr
    }

    override fun handlerMessage(message: Message) {
        val control = target.get()
        // Once the control has been collected, messages are silently ignored.
        control ?: return
        // Each type check is separate rather than chained with else, so an object matching several
        // of these types reaches every matching handler, and an object matching none is ignored.
        message.obj.run {
            if (this is CameraWatermarkClickEvent) {
                control.onCameraWatermarkClickEvent(this)
            }
            if (this is WatermarkRefreshLocalConfigEvent) {
                control.onWatermarkRefreshLocalConfigEvent(this)
            }
            if (this is WatermarkThemeDownloadEvent) {
                control.onMessageEvent(this)
            }
            if(this is ShowLocationSearchPageEvent){
                control.onShowLocationSearchPageCall(this)
            }
            if(this is CameraWatermarkCalibrationEvent){
                control.onCameraWatermarkCalibrationEvent(this)
            }
            if(this is WatermarkOrientationConfigChangedEvent){
                control.onWatermarkOrientationConfigChangedEvent(this)
            }
            if(this is ShowWatermarkSelectorEvent){
                control.onShowWatermarkSelectorEvent(this)
            }
            if(this is WatermarkPanelStatusChangeEvent){
                control.onWatermarkPanelChangeEvent(this)
            }
        }
    }
}
