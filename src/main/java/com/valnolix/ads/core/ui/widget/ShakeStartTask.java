/*
 * Restarts the shake hint. It cancels any finger animation and, if a hand view exists, rocks it
 * around its centre without end while the circle drawable starts alongside.
 */
package com.valnolix.ads.core.ui.widget;

import android.animation.ObjectAnimator;
import android.view.View;

public final class ShakeStartTask implements Runnable {
    public final ShakeView shakeView;

    public ShakeStartTask(ShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public final void run() {
        this.shakeView.cancelFingerAnim();
        if (this.shakeView.mHandView == null) {
            return;
        }
        // Layer type 2 is the hardware layer, kept for the rotation; ShakeStopTask sets it back to
        // 0, no layer.
        this.shakeView.mHandView.setLayerType(2, null);
        // One cycle swings 0, 25, -25, 25, 0 degrees in 1050 ms, and a repeat count of -1
        // (infinite) keeps it going until cancelled.
        this.shakeView.mHandAnim = ObjectAnimator.ofFloat(this.shakeView.mHandView, View.ROTATION, 0.0f, 25.0f, -25.0f, 25.0f, 0.0f);
        this.shakeView.mHandAnim.setRepeatCount(-1);
        this.shakeView.mHandAnim.setDuration(1050L);
        // The pivot uses the view's current size, so before layout (width and height 0) the
        // rotation turns about the top-left corner.
        this.shakeView.mHandView.setPivotX(this.shakeView.mHandView.getWidth() / 2.0f);
        this.shakeView.mHandView.setPivotY(this.shakeView.mHandView.getHeight() / 2.0f);
        this.shakeView.mHandAnim.setStartDelay(200L);
        this.shakeView.mHandAnim.start();
        this.shakeView.circleDrawable.start();
    }
}
