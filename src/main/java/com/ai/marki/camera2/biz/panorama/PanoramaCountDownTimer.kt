/*
 * Platform countdown timer subclass with zero duration and interval and empty callbacks.
 */
package com.ai.marki.camera2.biz.panorama

import android.os.CountDownTimer

class PanoramaCountDownTimer protected constructor() :
    CountDownTimer(0L, 0L) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {

    }
}
