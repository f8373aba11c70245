/*
 * Hands the two puzzle capture events to a weakly held view model. The bridge reads the event
 * types listed by messages(), then passes each matching event to handlerMessage inside a Message's
 * obj field, where it is matched by type to the view model's handler.
 */
package com.ai.marki.camera2.biz.puzzle

import android.os.Message
import com.ai.marki.team.flutter.api.event.OnPuzzleCaptureProgressEvent
import com.ai.marki.team.flutter.api.event.OnPuzzleCaptureResultEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** Routes the puzzle page's progress and result to the view model (both on a worker thread, scheduler 1). */
class `PuzzleCaptureViewModel$$SlyBinder`(model: PuzzleCaptureViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Once the view model has been collected, later messages are simply dropped.
     */
    private val target = WeakReference(model)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(OnPuzzleCaptureProgressEvent::class.java, false, false, 0),
        SlyBridge.IMessage(OnPuzzleCaptureResultEvent::class.java, false, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        val model = target.get() ?: return
        // An obj of any other type matches no branch and is ignored.
        when (val data = msg.obj) {
            is OnPuzzleCaptureProgressEvent -> model.onPuzzleCaptureProgressEvent(data)
            is OnPuzzleCaptureResultEvent -> model.onPuzzleCaptureResultEvent(data)
        }
    }
}
