/*
 * Asks the server to finish a visit, sending the customer, the current note and the current
 * location. It returns the outcome through the caller's ref holder and moves the manager's current
 * record to a matching status.
 */
package com.ai.marki.camera2

import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.dralavo.log.TaggedLog
import java.net.SocketTimeoutException
import kotlin.jvm.internal.Ref

/** 调用服务器完成拜访，结果写入 ref，并更新当前拜访记录的状态 */
internal suspend fun VisitModeManager.completeVisitRecord(visitRecord: VisitRecord, ref: Ref.ObjectRef<CancelResult>) {
    try {
        // A missing customer is sent as id 0 and a missing note as an empty remark.
        val customerId = visitRecord.getCustomer()?.id ?: 0L
        val remark = currentNote() ?: ""
        val location = currentLocation()
        val result = CustomerVisitRepository.finishVisit(
            visitRecord.getVisitId(),
            customerId,
            visitRecord.getTeamId(),
            remark,
            location
        )
        // Messages follow the same rule as cancelling: use the server's non-blank message,
        // otherwise a generic text with the code.
        if (result.code == 0) {
            ref.element = CancelResult(true, "成功")
            currentRecord()?.status = VisitStatus.COMPLETED
        } else {
            if (!result.msg.isNullOrBlank()) {
                ref.element = CancelResult(false, result.msg)
                currentRecord()?.status = VisitStatus.COMPLETED
            } else {
                ref.element = CancelResult(false, "完成拜访接口请求失败(${result.code})")
                currentRecord()?.status = VisitStatus.COMPLETED
            }
        }
    } catch (ste: SocketTimeoutException) {
        // Only a timeout leaves the record PENDING_COMPLETED. Every other outcome, including a
        // non-zero code or any other exception, sets COMPLETED.
        TaggedLog.e("VisitModeManager", ste, "调用服务器完成拜访接口超时")
        ref.element = CancelResult(false, "完成拜访接口请求超时")
        currentRecord()?.status = VisitStatus.PENDING_COMPLETED
    } catch (e: Exception) {
        TaggedLog.e("VisitModeManager", e, "调用服务器完成拜访接口失败")
        ref.element = CancelResult(false, "完成拜访接口请求异常")
        currentRecord()?.status = VisitStatus.COMPLETED
    }

}
