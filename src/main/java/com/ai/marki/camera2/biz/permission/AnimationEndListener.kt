/*
 * Clears the control's mask animator reference and marks the location cover hidden once an
 * animation ends.
 */
package com.ai.marki.camera2.biz.permission

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val control: PermissionViewControl) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        control.maskAnimator = null
        control.isLocationCoverHidden = true
    }
}
