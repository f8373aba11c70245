/*
 * Updates the hand view on each animation frame. It copies the animated point into the hand
 * position, fades the ripple, and asks for a redraw. For example, at fraction 0.4 the alpha is
 * (int) (0.6 * 255) = 153.
 */
package com.valnolix.ads.core.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleHandView view;

    public RippleUpdateListener(RippleHandView rippleHandView) {
        this.view = rippleHandView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.handPosition = (PointF) valueAnimator.getAnimatedValue();
        // The ripple fades out as the animation progresses
        this.view.rippleAlpha = (int) ((1.0f - valueAnimator.getAnimatedFraction()) * 255.0f);
        // Without this the view keeps showing the previous frame until something else redraws it.
        this.view.invalidate();
    }
}
