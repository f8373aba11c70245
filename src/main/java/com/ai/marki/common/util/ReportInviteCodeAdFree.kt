/*
 * Reports an invite code through the team service, if it is registered, and logs the response as
 * JSON along with the type. Exceptions are logged, not rethrown.
 */
package com.ai.marki.common.util

import com.ai.marki.camera2.api.TeamService
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

internal suspend fun reportInviteCodeAdFree(code: String, type: String) {
    try {
        // rsp is null when no TeamService is registered, and it is still logged.
        val rsp: BindHdidInviteCodeRsp? = Axis.getService(TeamService::class.java)?.reportInviteCode(code)
        TaggedLog.info("Router", "handleActionHomeWithType: type类型 = $type, 邀请上报结果 = ${ObjectConvertUtils.toJson(rsp)}")
    } catch (e: Exception) {
        TaggedLog.error("Router", e, "handleActionHomeWithType: type类型 = $type, 邀请上报失败")
    }
}
