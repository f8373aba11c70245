/*
 * Posts a delayed message on the main looper and, when it arrives, calls doDelayAction on the
 * target. The target is held only weakly, so a pending message does not keep it alive.
 */
package com.ai.marki.album.ns.recycle

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

class DelayHandler(frag: IDelayAction) : Handler(
  Looper.getMainLooper(),
)  {
  companion object {
    private const val TAG = "DelayHandler"
  }

  private var actionRef: WeakReference<IDelayAction>? = null


  init {
    actionRef = WeakReference(frag)
  }

  fun scheduleAction(delayMillis: Long) {
    sendEmptyMessageDelayed(10, delayMillis)
  }

  override fun handleMessage(msg: Message) {
    // Nothing runs if the target has already been collected.
    val delayAction = actionRef?.get() ?: return
    // 仅在宿主 Fragment 已添加或 Activity 未销毁时执行
    var contextOk = false
    // Any IDelayAction that is neither a Fragment nor an Activity leaves contextOk false, so its
    // action is always skipped.
    when (delayAction) {
      is Fragment -> contextOk = delayAction.isAdded
      is Activity -> contextOk = !delayAction.isDestroyed
    }
    TaggedLog.debug(TAG, "contextOk:$contextOk")

    if (contextOk && msg.what == 10) {
      TaggedLog.debug(TAG, "DO_DELAY_ACTION")
      delayAction.doDelayAction()
    }
  }

  interface IDelayAction {
    fun doDelayAction()
  }
}
