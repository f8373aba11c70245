/*
 * Defers a system-bar refresh for a camera fragment on the main thread: postStatusBarUpdate queues
 * a delayed message, and handleMessage later calls updateSysBar. The fragment is held only weakly,
 * so a queued message is dropped if the fragment has been collected or is no longer added.
 */
package com.ai.marki.camera2.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ai.marki.camera2.biz.CameraFragment
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

class CameraFragmentHandler(frag: CameraFragment) : Handler(Looper.getMainLooper()) {

    companion object {
        private const val MsgUpdateStatusBarOnCreate = 110
    }

    private val fragmentRef = WeakReference(frag)

    override fun handleMessage(msg: Message) {
        val fragment = fragmentRef.get()
        if (fragment == null || !fragment.isAdded) {
            return
        }

        when (msg.what) {
            MsgUpdateStatusBarOnCreate -> {
                TaggedLog.info("CFHandler", "MsgUpdateStatusBarOnCreate")
                fragment.updateSysBar()
            }
        }
    }

    fun postStatusBarUpdate(delayMills: Long) {
        sendEmptyMessageDelayed(MsgUpdateStatusBarOnCreate, delayMills)
    }
}
