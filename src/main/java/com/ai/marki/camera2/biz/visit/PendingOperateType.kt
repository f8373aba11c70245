/*
 * Pending operation kinds, each carrying a fixed integer value from 1 to 3.
 */
package com.ai.marki.camera2.biz.visit

/**
 * 待处理操作类型
 * 1-选择客户、2-输入拜访笔记、3-强制完成拜访
 */
enum class PendingOperateType(val value: Int) {
    SELECT_CUSTOMER(1),
    INPUT_NOTES(2),
    FORCE_COMPLETE_VISIT(3)
}
