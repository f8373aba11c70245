/*
 * Stateless combiner. It packs the set-user-info, bind-mobile and WeChat-info responses, in that
 * order, into one SetUserInfoBundle so the three can be passed as a single value.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.BindMobileRsp
import com.ai.marki.protobuf.SetUserInfoRsp
import com.ai.marki.protobuf.UserWxInfoRsp

internal object `UserServiceImplRegisterIfNeed1` :
    Function3<SetUserInfoRsp, BindMobileRsp, UserWxInfoRsp, UserServiceImpl.SetUserInfoBundle> {
  override fun invoke(
    setUserInfoRsp: SetUserInfoRsp,
    isBindRsp: BindMobileRsp,
    userWxInfoRsp: UserWxInfoRsp
  ): UserServiceImpl.SetUserInfoBundle {
    return UserServiceImpl.SetUserInfoBundle(setUserInfoRsp, isBindRsp, userWxInfoRsp)
  }
}
