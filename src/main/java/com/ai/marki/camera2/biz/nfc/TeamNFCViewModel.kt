/*
 * Exposes whether the team has the route plug as LiveData. Each call to getTeamInspectionRoutePlug
 * makes one request on viewModelScope.
 */
package com.ai.marki.camera2.biz.nfc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch

class TeamNFCViewModel : BaseViewModel() {

    val hasPlugLiveData = MutableLiveData<Boolean>()

    companion object {
        private const val TAG = "TeamNFCViewModel"
    }

    fun getTeamInspectionRoutePlug() {
        viewModelScope.launch {
            try {
                val rsp = TeamNFCRepository.requestTeamHasRoutePlug()
                TaggedLog.error(TAG, "getTeamInspectionRoutePlug req = ${rsp.code},${rsp.msg},${rsp.hasPlug}")
                // A non-negative code publishes hasPlug. A negative code, like any exception,
                // publishes false, so observers always get a value.
                if (rsp.code >= 0) {
                    hasPlugLiveData.value = rsp.hasPlug
                } else {
                    hasPlugLiveData.postValue(false)
                }
            } catch (e: Exception) {
                // postValue hands the false to the main thread, so the value may reach observers
                // after this coroutine goes on.
                hasPlugLiveData.postValue(false)
                TaggedLog.error(TAG, "getTeamInspectionRoutePlug Exception = ${e.message}")
            }
        }
    }
}
