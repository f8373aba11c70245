/*
 * Routes Sly messages to an AllImageSearchActivity: messages() declares the one event type it
 * takes, and handlerMessage passes each matching MediaListToDatabaseEvent on to the activity's
 * onPhotoDeleteEvent.
 */
package com.ai.marki.album.ui.activity

import android.os.Message
import java.lang.ref.WeakReference

// Generated, Sly builder for activity AllImageSearchActivity.
class `AllImageSearchActivity$$SlyBinder`(
    activity: AllImageSearchActivity,
    messageDispatcher: tv.athena.core.sly.SlyBridge) : tv.athena.core.sly.SlyBridge.IMessageHandler {
	private val self = WeakReference(activity)
	private val messageDispatcher : tv.athena.core.sly.SlyBridge = messageDispatcher

	override fun handlerMessage(message: Message) {
		// The activity is held only weakly, so once it has been collected, incoming messages are
		// dropped without effect.
		val receiver: AllImageSearchActivity = self.get() ?: return
		val arg = message.obj
		if (arg is com.ai.marki.album.event.MediaListToDatabaseEvent) {
			receiver.onPhotoDeleteEvent(arg)
		}
	}

	override fun messages(): ArrayList<tv.athena.core.sly.SlyBridge.IMessage> {
		return arrayListOf<tv.athena.core.sly.SlyBridge.IMessage>().apply {
			add(tv.athena.core.sly.SlyBridge.IMessage(com.ai.marki.album.event.MediaListToDatabaseEvent::class.java, true, false, 0L))
		}
	}
}
