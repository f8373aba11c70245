/*
 * Supplies a new LiveData for unicast monitor warning events on each call, holding no value until
 * one is set.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.services.api.bean.UnicastMonitorWarnEvent

internal object MonitorWarnResultInit : () -> MutableLiveData<UnicastMonitorWarnEvent> {
    override fun invoke(): MutableLiveData<UnicastMonitorWarnEvent> =
        MutableLiveData<UnicastMonitorWarnEvent>()
}
