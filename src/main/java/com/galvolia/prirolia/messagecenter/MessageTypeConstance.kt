/*
 * Defines the message type codes and the reserved range [0, 10000) that receive routes to the
 * handler chain.
 */
package com.galvolia.prirolia.messagecenter

object MessageTypeConstance {
    // 自定义消息类型范围最小值
    private const val GPU_MARK_TYPE_MIN = 0
    // 自定义消息类型范围上限（不含）
    private const val GPU_MARK_TYPE_MAX = 10000

    // 下载图片消息类型
    const val DOWNLOAD_IMAGE_TYPE = GPU_MARK_TYPE_MIN

    // 视图点击消息类型
    const val VIEW_CLICK_TYPE = 1

    // 显示Toast消息类型
    const val SHOW_TOAST_TYPE = 2

    // 震动消息类型
    const val VIBRATE_TYPE = 3

    // 标定消息类型
    const val SHOW_CALIBRATION_TYPE = 4

    /**
     * For example 4 is true, while -1 and 10000 are false.
     */
    fun isPriroLiaMessage(type: Int) = type >= GPU_MARK_TYPE_MIN && type < GPU_MARK_TYPE_MAX
}
