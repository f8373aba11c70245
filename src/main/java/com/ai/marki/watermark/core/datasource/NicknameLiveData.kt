/*
 * Publishes the user's nickname or a fixed prompt. It refreshes on each activation and on login or
 * user-info change events from Sly.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class NicknameLiveData : MutableLiveData<String>() {

    fun refreshNickname() {
        UserSession.instance.getUserInfo().run {
            val currentNickname = nickname
            // The prompt is posted when the user has not filled in a nickname.
            postValue(if (hasFillNickname()) currentNickname else "请输入拍摄人")
        }
    }

    override fun onActive() {
        refreshNickname()
    }

    init {
        // It subscribes at construction, so events refresh the value even while it is inactive.
        Sly.subscribe(this)
    }

    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        refreshNickname()
    }

    @MessageBinding(scheduler = 0)
    fun onUserInfoChangeEvent(userInfoChangeEvent: UserInfoChangeEvent) {
        refreshNickname()
    }
}
