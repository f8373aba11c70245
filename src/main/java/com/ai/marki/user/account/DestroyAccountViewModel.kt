/*
 * Serves both account-removal steps: each public method starts a user-service call through
 * loadObservable, and its callback turns the result into one of three LiveData values the
 * activities observe. Missing data becomes a failure default.
 */
package com.ai.marki.user.account

import androidx.lifecycle.MutableLiveData
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.OperateResult
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelResult
import tv.athena.core.axis.Axis

/**
 * 注销账号请求类
 *
 */
class DestroyAccountViewModel : BaseViewModel() {

    val enabled = MutableLiveData<Boolean>()

    val sendCodeResult = MutableLiveData<Int>()

    val destroyResult = MutableLiveData<OperateResult>()

    /**
     * Requires the registered UserService to be a UserServiceImpl, since queryBindStatus,
     * remainingCount and destroyAccount2 are called on it.
     */
    private val userService
            by lazy { Axis.getService(UserService::class.java) as UserServiceImpl }

    fun checkDestroyable() {
        loadObservable(userService.queryBindStatus()) { onDestroyableResult(it) }
    }

    /**
     * 返回的结果
     */
    private fun onDestroyableResult(result: ViewModelResult<*>) {
        enabled.value = (result.data as Boolean?) ?: false
    }

    fun requestSmsCode() {
        loadObservable(userService.remainingCount) { onSmsCodeResult(it) }
    }

    private fun onSmsCodeResult(result: ViewModelResult<*>) {
        sendCodeResult.value = (result.data as Int?) ?: -1
    }

    fun destroyAccount(smsCode: String) {
        loadObservable(userService.destroyAccount2(smsCode)) { onDestroyResult(it) }
    }

    private fun onDestroyResult(result: ViewModelResult<*>) {
        // Null data becomes code -1 with an empty message, which step two treats as failure.
        destroyResult.value = (result.data as OperateResult?) ?: OperateResult(-1, "")
    }
}
