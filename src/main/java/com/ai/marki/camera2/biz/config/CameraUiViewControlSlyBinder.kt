/*
 * Passes Sly messages to a CameraUiViewControl that it holds weakly. handlerMessage drops the
 * message once the target has been collected and forwards BigFontModeChange payloads to
 * onMessageEvent, while messages() declares that this is the only subscription.
 */
package com.ai.marki.camera2.biz.config

import android.os.Message
import com.ai.marki.setting.api.event.BigFontModeChange
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `CameraUiViewControl$$SlyBinder`(
  target: CameraUiViewControl,
  private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
  /**
   * Held weakly so this handler by itself does not keep the view control reachable.
   */
  private val target: WeakReference<CameraUiViewControl?>

  public override fun handlerMessage(msg: Message) {
    val target: CameraUiViewControl = target.get() ?: return
    val data = msg.obj
    // Any payload that is not a BigFontModeChange is ignored.
    if (data is BigFontModeChange) {
      target.onMessageEvent(data)
    }
  }

  public override fun messages(): ArrayList<SlyBridge.IMessage> {
    val messages: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
    messages?.add(
        SlyBridge.IMessage(
            BigFontModeChange::class.java,
            true,
            false, 0L)
    )
    return messages
  }

  init {
    this.target = WeakReference<CameraUiViewControl?>(target)
  }
}
