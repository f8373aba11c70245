package com.ai.marki.push

/**
 * The value is what reportPushStatus2 sends as the "type" field.
 */
enum class PushStatus(val value: Int) {
    ARRIVAL(1), // 接收
    CLICK(2), // 点击
    SHOW(3)  // 展示
}
