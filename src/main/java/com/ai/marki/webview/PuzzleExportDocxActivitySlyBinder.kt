/*
 * Connects Sly to PuzzleExportDocxActivity. messages() declares OnExportWordCompleteEvent as the
 * only subscribed type, and handlerMessage hands such payloads to onExportWordCompleteEvent. The
 * activity is held through a weak reference, so registration does not keep it alive.
 */
package com.ai.marki.webview

import android.os.Message
import com.ai.marki.webview.OnExportWordCompleteEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `PuzzleExportDocxActivity$$SlyBinder`(activity: PuzzleExportDocxActivity, private val messageDispatcher: SlyBridge /* 消息分发器 */) : SlyBridge.IMessageHandler { /* 实现 IMessageHandler 接口 */
    private val target: WeakReference<PuzzleExportDocxActivity> = WeakReference(activity) /* 这里使用弱引用 */

    /* 消息回调 */
    override fun handlerMessage(message: Message) {
        val mActivity = target.get() ?: return /* 如果弱引用引用为 null 则什么都不做 */

        // The payload is matched by its type, and objects of any other type are ignored.
        val observer = message.obj
        when (observer) {
            is OnExportWordCompleteEvent -> mActivity.onExportWordCompleteEvent(observer)
        }
    }

    /* 订阅的消息 */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            this.add(SlyBridge.IMessage(OnExportWordCompleteEvent::class.java, true, false, 0L))
        }
    }
}
