/*
 * Hands an upload or post error to MomentPublisher's handler as code 3 with Pair(task, error), so
 * dealOnPostFail runs on its thread.
 */
package com.ai.marki.team.moment.moment

import android.os.Message
import io.reactivex.functions.Consumer
import kotlin.Pair

class PostErrorConsumer(private val task: PostTask) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        val message = Message.obtain()
        message.what = 3
        message.obj = Pair(task, e)
        MomentPublisher.getHandler().sendMessage(message)
    }
}
