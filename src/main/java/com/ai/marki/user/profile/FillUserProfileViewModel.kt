/*
 * Submits nickname, invite code and industry types in one service call and reports the outcome
 * through industryLiveData. A non-null Int result posts UpdateIndustryEvent(true) on Sly and
 * publishes that value. Any error publishes -1000, which observers must treat as the failure
 * marker.
 */
package com.ai.marki.user.profile

import androidx.lifecycle.MutableLiveData
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.UpdateIndustryEvent
import com.dralavo.arch.viewmodel.BaseViewModel
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class FillUserProfileViewModel : BaseViewModel() {

    private val industryLiveData = MutableLiveData<Int>()

    fun submitProfile(nickname: String, inviteCode: String?, firstIndustryType: String?, secondIndustryType: String?) {
        // The cast throws ClassCastException if Axis returns a different UserService
        // implementation.
        val userServiceImpl = Axis.getService(UserService::class.java) as UserServiceImpl
        loadObservable(userServiceImpl.setNicknameAndIndustryType(nickname, inviteCode, firstIndustryType, secondIndustryType)){
            (it.data as Int?)?.let{
                Sly.postMessage(UpdateIndustryEvent(true))
                industryLiveData.setValue(it)
            }
            // If both data and error are set, -1000 overwrites the published result.
            if(it.error != null) {
                industryLiveData.setValue(-1000)
            }
        }
    }

    fun getIndustryLiveData(): MutableLiveData<Int> {
        return industryLiveData
    }
}
