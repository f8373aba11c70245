/*
 * Stops the shake hint's rotation and drops the hand view's layer. It does nothing if the
 * animation was never built or the view is null.
 */
package com.valnolix.ads.core.ui.widget;

public final class ShakeStopTask implements Runnable {
    public final ShakeView shakeView;

    public ShakeStopTask(ShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public final void run() {
        if (this.shakeView.mHandAnim != null && this.shakeView.mHandView != null) {
            this.shakeView.mHandAnim.cancel();
            this.shakeView.mHandView.setLayerType(0, null);
        }
    }
}
