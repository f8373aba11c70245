/*
 * Lifecycle states of a visit record. In the shown manager code, a PENDING state is set only when
 * the server call timed out.
 */
package com.ai.marki.camera2

enum class VisitStatus {
    /**
     * 进行中
     */
    IN_PROGRESS,

    /**
     * 待完成拜访
     */
    PENDING_COMPLETED,

    /**
     * 待取消拜访
     */
    PENDING_CANCELED,

    /**
     * 已完成拜访
     */
    COMPLETED,

    /**
     * 已取消拜访
     */
    CANCELLED,
}
