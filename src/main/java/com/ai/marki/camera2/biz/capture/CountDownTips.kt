/*
 * Runs the pre-capture countdown by passing the count, as a Long, to delayCapture.
 */
package com.ai.marki.camera2.biz.capture

/**
 * 开始拍摄前的倒计时
 */
suspend fun CaptureViewControl.countDownTips(count: Int) {
    delayCapture(count.toLong())
}
