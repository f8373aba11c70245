/*
 * Routes Sly messages to a BaseActivity. messages lists the three event classes handled, and
 * handlerMessage casts each message payload to the matching handler.
 */
package com.ai.marki.common.app

import android.os.Message
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.common.event.AutoLoginTokenAuthFail
import com.ai.marki.common.event.HttpTokenAuthFail
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `BaseActivity$$SlyBinder`(
    baseActivity: BaseActivity,
    private var iMessageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {

    // 使用弱引用持有 Activity，避免内存泄漏
    private var baseActivityWeakReference = WeakReference(baseActivity)

    override fun handlerMessage(message: Message) {
        // Messages that arrive after the activity has been collected are dropped.
        val baseActivity = baseActivityWeakReference.get()
        if (baseActivity == null) {
            return
        }

        // Each event type is checked separately; payloads of any other class are ignored.
        if (message.obj is HttpTokenAuthFail) {
            baseActivity.onHttpTokenAuthFail(message.obj as HttpTokenAuthFail)
        }

        if (message.obj is AutoLoginTokenAuthFail) {
            baseActivity.onAutoLoginTokenAuthFail(message.obj as AutoLoginTokenAuthFail)
        }

        if (message.obj is PrivacyAgreeEvent) {
            baseActivity.onPrivacyAgree(message.obj as PrivacyAgreeEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = ArrayList<SlyBridge.IMessage>()
        result.add(SlyBridge.IMessage(HttpTokenAuthFail::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(AutoLoginTokenAuthFail::class.java, true, false, 0L))
        result.add(SlyBridge.IMessage(PrivacyAgreeEvent::class.java, true, false, 0L))
        return result
    }


}
