/*
 * Runs the phone-binding request through the user service and publishes each outcome as an
 * OperateResult in LiveData. When a call returns no data, a fixed failure result is posted
 * instead, so observers always receive a value.
 */
package com.ai.marki.user.login

import androidx.lifecycle.MutableLiveData
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.OperateResult
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelResult
import tv.athena.core.axis.Axis

class BindPhoneNumViewModel : BaseViewModel() {

    private val resultLiveData: MutableLiveData<OperateResult> = MutableLiveData()

    /**
     * A null payload is turned into OperateResult(-1, "fail"); assigning value means this must run
     * on the main thread.
     */
    private fun onBindResult(it: ViewModelResult<OperateResult>) {
        val bindRet = if (it.data != null) {
            it.data as OperateResult
        } else {
            OperateResult(-1, "fail")
        }
        resultLiveData.value = bindRet
    }

    /**
     * The service is cast to UserServiceImpl to reach bindPhoneNum, so it throws if the registered
     * UserService is some other implementation.
     */
    fun bindPhoneNum2(areaCode: Int, phoneNum: String, smsCode: String) {
        val api: UserServiceImpl = Axis.getService(UserService::class.java) as UserServiceImpl
        loadObservable(
            api.bindPhoneNum(
                areaCode,
                phoneNum,
                smsCode
            )
        ) { onBindResult(it) }
    }

    /**
     * Hands out the mutable instance, so callers could also post to it.
     */
    fun getResult(): MutableLiveData<OperateResult> {
        return resultLiveData
    }
}
