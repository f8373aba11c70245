/*
 * Turns the pending and failed counts of the moment service into a LoadStatus for the status bar.
 * It recomputes on request and whenever a start, result or clear event arrives. Subscribing in
 * init and unsubscribing in onCleared tie its event handling to the view model's lifetime.
 */
package com.ai.marki.team.main.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.team.moment.api.TeamMomentService
import com.ai.marki.team.moment.api.event.PostMomentClearEvent
import com.ai.marki.team.moment.api.event.PostMomentResultEvent
import com.ai.marki.team.moment.api.event.PostMomentStartEvent
import lib.kit.arch.viewmodel.BaseViewModel
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class PublishStatusViewModel(context: Application) : BaseViewModel(context) {

    /**
     * Holds the latest derived status and is left unchanged when the service or its status is
     * unavailable.
     */
    val statusLiveData = MutableLiveData<LoadStatus>()

    init {
        Sly.subscribe(this)
    }

    override fun onCleared() {
        Sly.unSubscribe(this)
        super.onCleared()
    }

    fun cancelPost() {
        Axis.getService(TeamMomentService::class.java)?.cancelPostMoment()
    }

    fun retryPost() {
        Axis.getService(TeamMomentService::class.java)?.postMomentAgain()
    }

    /**
     * Failures win over work in progress: failCount 1 with ingCount 2 gives the error status
     * carrying the counts. Only when both counts are zero or less is SUCCESS posted.
     */
    fun refreshStatus() {
        Axis.getService(TeamMomentService::class.java)?.postMomentStatus?.let { status ->
            if (status.failCount <= 0 && status.ingCount <= 0) {
                statusLiveData.value = LoadStatus.SUCCESS
            } else if (status.failCount > 0) {
                statusLiveData.value = LoadStatus.error("", status)
            } else if (status.ingCount > 0) {
                // state 1: publishing in progress
                statusLiveData.value = LoadStatus(1, "", status)
            }
        }
    }

    /**
     * All three handlers simply recompute from the service, and none of them reads the event's
     * contents.
     */
    @MessageBinding(scheduler = 1)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {
        refreshStatus()
    }

    @MessageBinding(scheduler = 1)
    fun onPostMomentStartEvent(event: PostMomentStartEvent) {
        refreshStatus()
    }

    @MessageBinding(scheduler = 1)
    fun onPostMomentClearEvent(event: PostMomentClearEvent) {
        refreshStatus()
    }

}
