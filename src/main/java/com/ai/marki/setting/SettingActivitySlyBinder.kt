/*
 * Delivers Sly messages to SettingActivity. messages() declares the three event classes it
 * accepts, and handlerMessage type-checks message.obj against each one and calls the matching
 * handler on the activity. The activity is held weakly, so once it has been collected, messages
 * are dropped.
 */
package com.ai.marki.setting

import android.os.Message
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `SettingActivity$$SlyBinder`(
  activity: SettingActivity,
  private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

  /**
   * A WeakReference does not keep the activity reachable, so this binder cannot prolong its life.
   */
  private val target = WeakReference(activity)

  override public fun handlerMessage(message: Message) {
    val activity = target.get() ?: return
    // These are separate ifs rather than else-ifs, so an object is tested against every event
    // type.
    if (message.obj is WatermarkOrientationConfigChangedEvent) {
      activity.onWatermarkOrientationConfigChangedEvent(
              message.obj as WatermarkOrientationConfigChangedEvent
      )
    }
    if (message.obj is TakePicRefLineChangedEvent) {
      activity.onTakePicRefLineChangedEvent(
              message.obj as TakePicRefLineChangedEvent
      )
    }
    if (message.obj is LoginStatusChangeEvent) {
      activity.onLoginStatusChangeEvent(
              message.obj as LoginStatusChangeEvent
      )
    }
  }

  /**
   * Lists the event classes to register. Each class is paired with the same flags, true, false and
   * 0L.
   */
  override public fun messages(): ArrayList<SlyBridge.IMessage> {
    val ret =
            arrayListOf<SlyBridge.IMessage>(
                    SlyBridge.IMessage(
                            WatermarkOrientationConfigChangedEvent::class.java,
                            true, false, 0L
                    )
            )
    ret.add(
            SlyBridge.IMessage(TakePicRefLineChangedEvent::class.java, true, false, 0L)
    )
    ret.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
    return ret
  }

}
