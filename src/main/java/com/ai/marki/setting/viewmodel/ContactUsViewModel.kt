package com.ai.marki.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ai.marki.setting.api.OpenServerService
import tv.athena.core.axis.Axis

/**
 * The contact screen's unread count of the online customer service.
 */
class ContactUsViewModel : ViewModel() {

    /** Zero when no customer service is registered. */
    fun getUnreadCount(): LiveData<Long> =
        Axis.getService(OpenServerService::class.java)?.onlineServerUnreadCoutObservable() ?: MutableLiveData(0L)
}
