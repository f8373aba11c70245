/*
 * Wraps a posting task's id and its coroutine Job so callers can cancel that task through
 * PostMomentCall.
 */
package com.ai.marki.team.moment.post

import com.ai.marki.team.api.bean.PostMomentCall
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Job

internal class PostMomentCallImpl(
    private val taskId: Long,
    private val job: Job
) : PostMomentCall {
    override fun cancel() {
        TaggedLog.error("PostMoment", "cancel")
        job.cancel()
    }

    override fun taskId(): Long {
        return taskId
    }
}
