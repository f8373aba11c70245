/*
 * Exposes, as LiveData, whether SettingService reports isSaveOriginalPhotoVipFeature, loading it
 * once when the view model is created.
 */
package com.ai.marki.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.setting.api.SettingService
import com.dralavo.arch.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class SettingViewModel : BaseViewModel() {
    val TAG = "SettingViewModel"

    val originalPhotoVipEnabled = MutableLiveData(false)

    init {
        loadData()
    }

    fun loadData() {
        // The service lookup and the check run off the main thread, so results are delivered with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val settingService = Axis.getService(SettingService::class.java)
            // With no registered SettingService the flag stays false.
            if (settingService == null) {
                originalPhotoVipEnabled.postValue(false)
                return@launch
            }
            val enabled = settingService.isSaveOriginalPhotoVipFeature()
            originalPhotoVipEnabled.postValue(enabled)
        }
    }
}
