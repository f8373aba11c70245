/*
 * Reports an invite code via the team service and logs the JSON response with its type. Failures
 * are logged and swallowed.
 */
package com.ai.marki.common.util

import com.ai.marki.camera2.api.TeamService
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

internal suspend fun reportInviteCodeHome(code: String, type: String) {
    try {
        // rsp is null if the service is missing, and it is logged anyway.
        val rsp: BindHdidInviteCodeRsp? = Axis.getService(TeamService::class.java)?.reportInviteCode(code)
        TaggedLog.info("Router", "type 类型：$type, 邀请上报结果: ${ObjectConvertUtils.toJson(rsp)}")
    } catch (e: Exception) {
        TaggedLog.error("Router", e, "type 类型：$type, 邀请上报失败")
    }
}
