/*
 * Asks the server to cancel a visit and returns the outcome through the caller's ref holder
 * instead of a return value. It then moves the manager's current record to a matching status.
 */
package com.ai.marki.camera2

import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.dralavo.log.TaggedLog
import java.net.SocketTimeoutException
import kotlin.jvm.internal.Ref

/** 调用服务器取消拜访，结果写入 ref，并更新当前拜访记录的状态 */
internal suspend fun VisitModeManager.cancelVisitRecord(visitRecord: VisitRecord, ref: Ref.ObjectRef<CancelResult>) {
    try {
        val result = CustomerVisitRepository.cancelVisit(visitRecord.getVisitId(), visitRecord.getTeamId())
        // Code 0 means success. For any other code, the server's message is used when it has
        // non-blank text; otherwise a generic text ending in the code is used, e.g. code 500 gives
        // "(500)".
        if (result.code == 0) {
            TaggedLog.i("VisitModeManager", "服务器取消拜访成功")
            ref.element = CancelResult(true, "成功")
            // The status goes to currentRecord(), not to the visitRecord argument. Nothing is set
            // when there is no current record.
            currentRecord()?.status = VisitStatus.CANCELLED
        } else {
            if (!result.msg.isNullOrBlank()) {
                TaggedLog.w("VisitModeManager", "服务器取消拜访失败：${result.msg}, ${result.code}, ${currentState()}")
                ref.element = CancelResult(false, result.msg)
                currentRecord()?.status = VisitStatus.CANCELLED
            } else {
                TaggedLog.w("VisitModeManager", "服务器取消拜访失败：${result.msg}")
                ref.element = CancelResult(false, "取消拜访接口请求失败(${result.code})")
                currentRecord()?.status = VisitStatus.CANCELLED
            }
        }
    } catch (ste: SocketTimeoutException) {
        // Only a timeout leaves the record PENDING_CANCELED. Every other outcome, including a
        // non-zero code or any other exception, sets CANCELLED.
        TaggedLog.e("VisitModeManager", ste, "调用服务器取消拜访接口超时")
        ref.element = CancelResult(false, "取消拜访接口请求超时")
        currentRecord()?.status = VisitStatus.PENDING_CANCELED
    } catch (e: Exception) {
        TaggedLog.e("VisitModeManager", e, "调用服务器取消拜访接口失败")
        ref.element = CancelResult(false, "取消拜访接口请求异常")
        currentRecord()?.status = VisitStatus.CANCELLED
    }

}
