/*
 * Keeps the latest third-party login result as LiveData. It subscribes to Sly on creation so the
 * binder can deliver LoginResultEvent to onThirdLoginResult, and it unsubscribes in onCleared.
 */
package com.ai.marki.user.login

import androidx.lifecycle.MutableLiveData

import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.event.LoginResultEvent
import com.dralavo.arch.viewmodel.BaseViewModel

import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class LoginViewModel : BaseViewModel() {

  val loginResult = MutableLiveData<LoginResult>()

  var loggingIn = false

  init {
    Sly.subscribe(this)
  }

  override fun onCleared() {
    Sly.unSubscribe(this)
    super.onCleared()
  }

  /**
   * 三方登录回调事件接收
   */
  @MessageBinding
  fun onThirdLoginResult(event: LoginResultEvent) {
    // LiveData.setValue must run on the main thread, so this event has to be delivered there.
    loginResult.value = event.result
  }
}
