/*
 * Handles a set-user-info response. On a non-negative iRet, it merges the returned base info with
 * the binding and honor fields held in UserSession, installs the result, saves it locally, and
 * posts UserInfoChangeEvent. On a negative iRet it only logs. Either way it returns iRet and the
 * message as an OperateResult.
 */
package com.ai.marki.user

import session.UserSession
import com.ai.marki.protobuf.SetUserInfoRsp
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

internal class `UserServiceImplSetUserInfo1`(private val `this$0`: UserServiceImpl) :
    Function1<SetUserInfoRsp, OperateResult> {
  override fun invoke(userInfoRsp: SetUserInfoRsp): OperateResult {
    // Zero or above counts as success. For example, iRet -3 skips the update and yields
    // OperateResult(-3, msg).
    if (userInfoRsp.getIRet() >= 0) {
      UserSession.apply {
        // The phone/WeChat binding flags and honor values are read from the current session. They
        // are passed into coverUserInfoBaseOf together with the response base, so the merged info
        // keeps the locally held values.
        val isBindPhone = getUserInfo().isBindPhone
        val isBindWeChat = getUserInfo().isBindWeChat
        val bindWeChatMp = getUserInfo().isBindWeChatMp
        val levelName = getUserInfo().honorLevelName
        val honorScore = getUserInfo().honorScore
        val honorLevel = getUserInfo().honorLevel
        val userInfoBase = userInfoRsp.tBase
        val coverUserInfoBaseOf = `this$0`.coverUserInfoBaseOf(userInfoBase,
            isBindPhone, isBindWeChat, bindWeChatMp, levelName, honorScore, honorLevel)
        `this$0`.setUserInfoOf(coverUserInfoBaseOf)
        TaggedLog.info("UserServiceImpl", "saveUserInfoToLocal setUserInfo")
        // Saving runs after setUserInfoOf, so the stored copy is the merged info. The event is
        // posted last, so listeners read the updated state.
        `this$0`.saveUserInfoOf(`this$0`.getUserInfoOf())
        Sly.postMessage(UserInfoChangeEvent())
      }
    } else {
      TaggedLog.error("UserServiceImpl", "setUserInfo fail ${userInfoRsp.getIRet()}")
    }

    // A null sMsg becomes an empty message.
    return OperateResult(userInfoRsp.getIRet(), userInfoRsp.sMsg.orEmpty())
  }
}
