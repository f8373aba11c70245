/*
 * Holds the area code list, a current code and a default code as LiveData for observers. The list
 * and the current code come from the registered user service. The default code is first tried from
 * an IP lookup on a background coroutine, and the service default is used if that fails. Chosen
 * codes are saved to preferences without touching any LiveData.
 */
package com.ai.marki.user.login

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.UserRepository
import com.ai.marki.user.bean.PhoneAreaCode
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import tv.athena.core.axis.Axis
import java.io.IOException

class PhoneAreaCodeViewModel: BaseViewModel() {
    private val areaCodeListLiveData = MutableLiveData<List<PhoneAreaCode>>()
    /**
     * Both codes start at "86", so observers see a value before any load finishes.
     */
    private val currentAreaCodeLiveData = MutableLiveData<String>("86")
    private val defaultAreaCodeLiveData = MutableLiveData<String>("86")

    val areaCodeList: MutableLiveData<List<PhoneAreaCode>>
        get() = areaCodeListLiveData

    val currentAreaCode: MutableLiveData<String>
        get() = currentAreaCodeLiveData

    val defaultAreaCode: MutableLiveData<String>
        get() = defaultAreaCodeLiveData

    /**
     * BaseViewModel.loadObservable runs the fetch, and the result goes to onAreaCodeListLoaded.
     */
    fun loadAreaCodeList() {
        loadObservable(Observable.fromCallable {
            fetchAreaCodeList()
        }) {
            onAreaCodeListLoaded(this, it)
        }
    }

    fun saveAreaCode(areaCode: String) {
        loadObservable(Observable.fromCallable {
            saveLastAreaCode(areaCode)
        }) {
            onAreaCodeSaved(it)
        }
    }

    /**
     * This writes only defaultAreaCode, using postValue because it runs on an IO dispatcher.
     * loadDefaultAreaCode is what fills currentAreaCode.
     */
    fun loadAreaCode() {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // Without a usable IP-based area code, the service's default area code is used
            try {
                // A lookup slower than 1000 ms throws TimeoutCancellationException, which is an
                // Exception subclass, so the catch below takes the fallback path.
                val ipAreaCode = withTimeout(1000) {
                    UserRepository.fetchIpAreaCode()
                }
                if (ipAreaCode?.rescode == "0" && ipAreaCode.data.code.isNotEmpty()) {
                    TaggedLog.info(TAG, "IPAreaCode=${ipAreaCode.data.code}")
                    // Leading zeros are dropped, so "0086" becomes "86". A code of only zeros,
                    // such as "00", trims to empty and becomes DEFAULT_AREA_CODE.
                    defaultAreaCodeLiveData.postValue(ipAreaCode.data.code.trimStart('0').ifEmpty { DEFAULT_AREA_CODE })
                } else {
                    loadObservable(Axis.getService(UserService::class.java)?.getDefaultAreaCode()) {
                        it.data?.let { areaCode ->
                            TaggedLog.info(TAG, "DefaultAreaCode=$areaCode")
                            defaultAreaCodeLiveData.postValue(areaCode)
                        }
                    }
                }
            } catch (e: Exception) {
                TaggedLog.info(TAG, "getAreaCode Exception=${e.message}")
                // This is the same fallback as the else branch, and a null data field leaves the
                // default unchanged.
                loadObservable(Axis.getService(UserService::class.java)?.getDefaultAreaCode()) {
                    it.data?.let { areaCode ->
                        TaggedLog.info(TAG, "DefaultAreaCode=$areaCode")
                        defaultAreaCodeLiveData.postValue(areaCode)
                    }
                }
            }
        }
    }

    fun loadDefaultAreaCode() {
        loadObservable(Axis.getService(UserService::class.java)?.getDefaultAreaCode()) {
            onDefaultAreaCodeLoaded(this, it)
        }
    }

    companion object {
        private const val TAG = "PhoneAreaCodeViewModel"
        private const val DEFAULT_AREA_CODE = "86"

        @Throws(IOException::class)
        fun fetchAreaCodeList() : List<PhoneAreaCode>? {
            return (Axis.getService(UserService::class.java) as UserServiceImpl).loadPhoneAreaCodes()
        }

        fun onAreaCodeListLoaded(model: PhoneAreaCodeViewModel, result: ViewModelResult<List<PhoneAreaCode>?>) {
            // A null list is ignored, so any list loaded earlier stays in place.
            if (result.data != null) {
                model.areaCodeListLiveData.value = result.data
            }
        }

        fun onDefaultAreaCodeLoaded(model: PhoneAreaCodeViewModel, result: ViewModelResult<String?>) {
            if (result.data != null) {
                model.currentAreaCodeLiveData.value = result.data
            }
        }

        /**
         * The code is stored under the preference key given by the user_sp_last_area_code string
         * resource.
         */
        fun saveLastAreaCode(areaCode: String) {
            PreferenceUtil.putStringByResId(R.string.user_sp_last_area_code, areaCode)
        }

        private fun onAreaCodeSaved(data: ViewModelResult<Unit>) {
        }
    }
}
