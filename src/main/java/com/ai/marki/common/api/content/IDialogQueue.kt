package com.ai.marki.common.api.content

/**
 * tag 弹窗唯一标识 用于去重处理
 * dialogBuilder 创建弹窗闭包 用于传入弹窗创建参数
 * priority 弹窗优先级
 * ignoreWhenDuplicate 当有重复弹窗时是否忽略本次弹窗
 * tryShowImmediately 尝试立即展示弹窗
 */
interface IDialogQueue {

    /**
     * Taking a builder rather than a dialog lets the queue create it only when needed.
     */
    fun offer(
        tag: String,
        dialogBuilder: () -> IPriorityDialog?,
        priority: Int = 100,
        ignoreWhenDuplicate: Boolean = false,
        tryShowImmediately: Boolean = true,
        extra: DialogQueueExtra = DialogQueueExtra()
    )

}
