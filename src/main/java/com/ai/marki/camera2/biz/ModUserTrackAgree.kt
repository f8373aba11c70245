/*
 * Sends the user's track-agreement choice, but only for a logged-in user, and retries after thrown
 * errors. On a zero result code it reads the team track status and stores whether tracking is open
 * in the settings service.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay
import tv.athena.core.axis.Axis

/**
 * 用户同意团队轨迹授权
 */
internal suspend fun modUserTrackAgree(
  maxRetry: Int,
  trackId: Long,
  ver: Int,
  agree: Boolean
) {
  val userService = Axis.getService(UserService::class.java)
  val isLogin = userService?.isLogin() == true
  if (!isLogin) {
    TaggedLog.warn("MainViewModel", "It's login status, modUserTrackAgree return")
    return
  }
  var tries = 0
  var run = true
  // Only thrown exceptions cause a retry, and a reply with any code ends the loop. With maxRetry 3
  // and three failures, tries reaches 3 after about 9 seconds of delays.
  while (tries < maxRetry && run) {
    try {
      val result = CameraRepository.updateUserTrackAgree(trackId, ver, agree)
      if (result.code == 0) {
        TaggedLog.info("MainViewModel", "modUserTrackAgree success $result")
        // An exception here also counts as a failed try, so the next pass sends the agreement
        // again.
        val rsp = CameraRepository.fetchTeamTrackStatus()
        val hasOpen = rsp.hasOpen == 1
        Axis.getService(SettingService::class.java)?.setWorkTrackEnable(hasOpen)
        TaggedLog.debug("MainViewModel", "updateWorkTrackStatus: $hasOpen")
      } else {
        TaggedLog.error("MainViewModel", "modUserTrackAgree fail code=${result.code}")
      }
      run = false
    } catch (e: Exception) {
      TaggedLog.error("MainViewModel", e, "modUserTrackAgree fail")
      delay(3000)
      tries++
    }
  }
  // This is reached only when every try threw, or when maxRetry is 0 or less and no request was
  // sent.
  if (tries >= maxRetry) {
    TaggedLog.error("MainViewModel", "modUserTrackAgree fail after retry $maxRetry times")
  }
}
