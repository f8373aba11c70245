/*
 * Hands the server response for a task to MomentPublisher's handler as code 4 with Pair(task,
 * response), so dealOnPostSuccess judges it there and not inside the emitting callback.
 */
package com.ai.marki.team.moment.moment

import android.os.Message
import com.ai.marki.common.api.wup.MK.PostMomentRsp
import com.dralavo.net.wup.converter.WupResponse
import io.reactivex.functions.Consumer
import kotlin.Pair

class PostResultConsumer(private val task: PostTask) : Consumer<WupResponse<PostMomentRsp>> {
    override fun accept(t: WupResponse<PostMomentRsp>) {
        val message = Message.obtain()
        message.what = 4
        message.obj = Pair(task, t)
        MomentPublisher.getHandler().sendMessage(message)
    }
}
