/*
 * Only delegates to startTeamSelectDefault and passes no arguments of its own.
 */
package com.ai.marki.imgaiprocess.ui

// 关闭打卡页时按默认参数处理
internal fun AiCaptureResultFragment.onCloseClockInPage() {
    startTeamSelectDefault()
}
