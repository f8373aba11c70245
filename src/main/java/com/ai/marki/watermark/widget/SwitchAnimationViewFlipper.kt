/*
 * ViewFlipper that sets its own child-switch animations in both the code and XML constructors, so
 * callers need not configure them. Both constructors run the same steps, so a change to one should
 * be copied to the other.
 */
package com.ai.marki.watermark.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.ai.marki.watermark.R

class SwitchAnimationViewFlipper : ViewFlipper {
    constructor(context: Context) : super(context) {
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_slide_in_left)
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_slide_out_right)
        // Only the later assignment to each property takes effect, so switches run
        // common_slide_in_right for the incoming child and common_slide_out_left for the outgoing
        // one.
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_slide_out_left)
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_slide_in_right)
        // With false, the first child shows at once on display, and only later flips animate.
        setAnimateFirstView(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )
    {
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_slide_in_left)
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_slide_out_right)
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_slide_out_left)
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_slide_in_right)
        setAnimateFirstView(false)
    }
}
