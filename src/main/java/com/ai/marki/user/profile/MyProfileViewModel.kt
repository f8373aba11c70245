/*
 * Reads the user info from UserService on every call and runs a nickname change through
 * setNickname. The change's progress is published on nicknameStatus on the main thread.
 */
package com.ai.marki.user.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.UserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * The profile's state for its screens: the signed-in user's info and the progress of a nickname
 * change (LOADING, then SUCCESS with the new nickname as data, or FAILED with it so it can be retried).
 */
class MyProfileViewModel : ViewModel() {

    private val nicknameStatus = MutableLiveData<LoadStatus>()
    private val disposables = CompositeDisposable()

    fun getUserInfo(): UserInfo? = Axis.getService(UserService::class.java)?.getUserInfo()

    fun getNicknameStatus(): LiveData<LoadStatus> = nicknameStatus

    fun updateNickname(nickname: String) {
        // Without a UserService, no status is posted, not even LOADING.
        val service = Axis.getService(UserService::class.java) ?: return
        // setValue is only allowed on the main thread, so updateNickname must be called there.
        nicknameStatus.value = LoadStatus(LoadStatus.Status.LOADING, 0f)
        disposables.add(service.setNickname(nickname).observeOn(AndroidSchedulers.mainThread()).subscribe({ code ->
            nicknameStatus.value = if (code >= 0) {
                LoadStatus(LoadStatus.Status.SUCCESS, RuntimeInfo.getString(R.string.user_set_nickname_success), nickname)
            } else {
                LoadStatus(LoadStatus.Status.FAILED, RuntimeInfo.sAppContext.getString(R.string.user_set_nickname_fail, code.toString()), nickname)
            }
        }, { error ->
            nicknameStatus.value = LoadStatus(LoadStatus.Status.FAILED, RuntimeInfo.sAppContext.getString(R.string.user_set_nickname_fail, error.message ?: ""), nickname)
        }))
    }

    override fun onCleared() {
        // Disposes pending requests, so a result that arrives after the view model is cleared
        // posts nothing.
        disposables.clear()
    }
}
