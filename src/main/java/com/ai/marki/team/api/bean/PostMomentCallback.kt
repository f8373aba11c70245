package com.ai.marki.team.api.bean

/** Progress of a single moment post; code 0 on completion means success. */
interface PostMomentCallback {
    fun onStart(taskId: Long)

    fun onProgressChange(taskId: Long, progress: Float)

    fun onComplete(taskId: Long, code: Int, msg: String, exception: Throwable?)
}
