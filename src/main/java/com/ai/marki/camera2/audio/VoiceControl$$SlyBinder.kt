/*
 * Routes events delivered through SlyBridge to the matching handler methods on a VoiceControl
 * instance. messages() lists the four event classes this handler accepts. handlerMessage() checks
 * the message payload against each of those classes and forwards it to the handler for that event
 * type, and does nothing once the VoiceControl has been garbage collected.
 */
package com.ai.marki.camera2.audio

import android.os.Message
import com.ai.marki.camera2.event.TeamSyncDialogShowEvent
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.setting.api.event.SoundControlTakePictureStateChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `VoiceControl$$SlyBinder`(
    voiceController: VoiceControl,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * Held weakly so that this handler does not keep the VoiceControl and its fragment alive.
     */
    private var target: WeakReference<VoiceControl> =
        WeakReference(voiceController)
    private var messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(message: Message) {
        val voiceController = target.get()
        // Once the target has been collected, every later message is dropped silently.
        if (voiceController == null) {
            return
        }
        val obj = message.obj
        // These checks are separate ifs rather than an else chain, so each payload is tested
        // against all four event types.
        if (obj is HideFlutterPageEvent) {
            voiceController.onHideFlutterPageEvent((obj as HideFlutterPageEvent))
        }
        if (obj is SoundControlTakePictureStateChangeEvent) {
            voiceController.onSoundControlTakePictureStateChangeEvent((obj as SoundControlTakePictureStateChangeEvent))
        }
        if (obj is TeamSyncDialogShowEvent) {
            voiceController.onTeamSyncDialogShowEvent((obj as TeamSyncDialogShowEvent))
        }
        if (obj is FlutterFragmentShowEvent) {
            voiceController.onFlutterPageShowEvent((obj as FlutterFragmentShowEvent))
        }
    }

    override fun messages() = arrayListOf<SlyBridge.IMessage>().apply {
        add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L))
        add(SlyBridge.IMessage(SoundControlTakePictureStateChangeEvent::class.java, true, false, 0L))
        add(SlyBridge.IMessage(TeamSyncDialogShowEvent::class.java, true, false, 0L))
        add(SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0L))
    }
}
