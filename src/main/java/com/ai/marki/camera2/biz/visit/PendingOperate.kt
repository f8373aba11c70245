/*
 * Pairs a pending operation type with an untyped, nullable argument payload.
 */
package com.ai.marki.camera2.biz.visit

data class PendingOperate(
    val opType: PendingOperateType,
    val args: Any?,
)
