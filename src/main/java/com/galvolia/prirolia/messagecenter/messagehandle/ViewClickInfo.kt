package com.galvolia.prirolia.messagecenter.messagehandle

/**
 * View 的点击信息数据类
 * @param id 消息的 id
 * @param viewClickType View的类型
 * @param viewClickData View 携带的数据
 */
data class ViewClickInfo(
    val id: Int,
    val viewClickType: ViewClickType,
    val viewClickData: String?,
)
