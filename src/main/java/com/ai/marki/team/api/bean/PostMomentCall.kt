package com.ai.marki.team.api.bean

/** A running single moment post: its task id, and a way to stop it. */
interface PostMomentCall {
    fun cancel()

    fun taskId(): Long
}
