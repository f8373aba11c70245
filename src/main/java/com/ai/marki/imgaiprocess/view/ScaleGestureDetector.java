package com.ai.marki.imgaiprocess.view;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ai.marki.imgaiprocess.R;

/**
 * 统一处理图片缩放的手势检测
 *
 * refer {android.view.ScaleGestureDetector}
 */
public class ScaleGestureDetector {

    public interface OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        boolean onScale(ScaleGestureDetector detector);

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        boolean onScaleBegin(ScaleGestureDetector detector);

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         *
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return the location
         * of the pointer remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        void onScaleEnd(ScaleGestureDetector detector);
    }

    /**
     * Accepts a gesture start but never consumes a scale step, so the platform detector keeps
     * accumulating movement.
     */
    public static class NoOpScaleGestureListener implements android.view.ScaleGestureDetector.OnScaleGestureListener {
        @Override public boolean onScale(android.view.ScaleGestureDetector detector) { return false; }
        @Override public boolean onScaleBegin(android.view.ScaleGestureDetector detector) { return true; }
        @Override public void onScaleEnd(android.view.ScaleGestureDetector detector) {}
    }

    public final Context context;
    public final OnScaleGestureListener listener;

    public float focusX;
    public float focusY;
    public float currSpan;
    public float prevSpan;
    public float initialSpan;
    public float spanX;
    public float spanY;
    public float prevSpanX;
    public float prevSpanY;
    public long currTime;
    public long prevTime;
    public boolean inProgress;
    public int spanSlop;
    public int minSpan;

    // 锚点缩放模式下的焦点
    public float anchorX;
    public float anchorY;

    // Handler for the double tap gesture detector
    public final Handler handler;
    public boolean quickScaleEnabled;

    // touch event mode
    // 0 -> default
    // 1 -> quick scale (double tap)
    // 2 -> stylus scale
    public int mode = 0;

    public boolean stylusScaleEnabled;
    public boolean scaleUpwards;

    public GestureDetector quickScaleDetector;

    public ScaleGestureDetector(Context context, OnScaleGestureListener listener) {
        this(context, listener, null);
    }

    public ScaleGestureDetector(Context context, OnScaleGestureListener listener, Handler quickScaleDetectorHandler) {
        this.context = context;
        this.listener = listener;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        try {
            // spanSlop is twice the touch slop; if the lookup throws it stays 0 and any span
            // change passes the slop test.
            spanSlop = configuration.getScaledTouchSlop() * 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        minSpan = context.getResources().getDimensionPixelSize(R.dimen.aiprocess_minScalingSpan);
        handler = quickScaleDetectorHandler;
        final int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        // Quick scale is switched on only above targetSdk 18 and stylus scale above 22; otherwise
        // only the setters enable them.
        if (targetSdkVersion > 18) {
            setQuickScaleEnabled(true);
        }
        if (targetSdkVersion > 22) {
            setStylusScaleEnabled(true);
        }
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public float getScaleFactor() {
        if (isInProgressMode()) {
            // Anchored scale: the drag direction relative to the anchor decides zoom in or out
            final boolean scaleUp = (scaleUpwards && currSpan < prevSpan)
                    || (!scaleUpwards && currSpan > prevSpan);
            // Half the relative span change is applied, e.g. prevSpan 200, currSpan 180 gives
            // spanDiff 0.05, so 1.05 or 0.95.
            final float spanDiff = Math.abs(1 - (currSpan / prevSpan)) * 0.5f;
            // Spans within spanSlop report 1, which also keeps the result finite when prevSpan is
            // 0.
            return prevSpan <= spanSlop ? 1 : scaleUp ? (1 + spanDiff) : (1 - spanDiff);
        }
        // Pinch mode uses the plain ratio, e.g. 180 / 200 = 0.9.
        return prevSpan > 0 ? currSpan / prevSpan : 1;
    }

    public final boolean isInProgressMode() {
        return this.mode != 0;
    }

    public void setQuickScaleEnabled(boolean scales) {
        quickScaleEnabled = scales;
        // The GestureDetector is created once and kept when disabled; onTouchEvent only feeds it
        // while quickScaleEnabled is true.
        if (quickScaleEnabled && quickScaleDetector == null) {
            GestureDetector.SimpleOnGestureListener g = new GestureDetector.SimpleOnGestureListener() {
                @Override public boolean onDoubleTap(MotionEvent e) {
                    // Double tap: start watching for a swipe
                    anchorX = e.getX();
                    anchorY = e.getY();
                    mode = 1;
                    return true;
                }
            };
            quickScaleDetector = new GestureDetector(context, g, handler);
        }
    }

    public void setStylusScaleEnabled(boolean scales) {
        stylusScaleEnabled = scales;
    }

    public boolean onTouchEvent(MotionEvent event) {
        currTime = event.getEventTime();
        final int action = event.getActionMasked();
        if (quickScaleEnabled) {
            // Fed first so a double tap can set mode 1 before this event's focus and span are
            // computed.
            quickScaleDetector.onTouchEvent(event);
        }

        final int count = event.getPointerCount();

        final boolean isStylusButtonDown =
                (event.getButtonState() & MotionEvent.BUTTON_STYLUS_PRIMARY) != 0;

        // Releasing the stylus button ends a stylus scale like an UP, even while the pointer stays
        // down.
        final boolean anchoredScaleCancelled =
                mode == 2 && !isStylusButtonDown;
        final boolean streamComplete = action == MotionEvent.ACTION_UP || action ==
                MotionEvent.ACTION_CANCEL || anchoredScaleCancelled;

        if (action == MotionEvent.ACTION_DOWN || streamComplete) {
            // Reset any scale in progress with the listener.
            // If it's an ACTION_DOWN we're beginning a new event stream.
            // This means the app probably didn't give us all the events. Shame on it.
            if (inProgress) {
                listener.onScaleEnd(this);
                inProgress = false;
                initialSpan = 0;
                mode = 0;
            } else if (isInProgressMode() && streamComplete) {
                inProgress = false;
                initialSpan = 0;
                mode = 0;
            }
            // Stream-ending events report nothing further.
            if (streamComplete) {
                return true;
            }
        }

        // A stylus scale starts only when no other gesture or anchored mode is active.
        if (!inProgress && stylusScaleEnabled && !isInProgressMode()
                && !streamComplete && isStylusButtonDown) {
            // Start of a button scale gesture
            anchorX = event.getX();
            anchorY = event.getY();
            mode = 2;
            initialSpan = 0;
        }

        // Pointer changes rebaseline the spans so an added or lifted finger is not read as a scale
        // jump.
        final boolean configChange = action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_POINTER_DOWN
                || anchoredScaleCancelled;

        final boolean pointerUp = action == MotionEvent.ACTION_POINTER_UP;
        // The lifting pointer is left out of focus and span; POINTER_UP always has at least two
        // pointers, so div stays at least 1.
        final int skipIndex = pointerUp ? event.getActionIndex() : -1;

        // Determine focal point
        float sumX = 0, sumY = 0;
        final int div = pointerUp ? count - 1 : count;
        final float focusX;
        final float focusY;
        if (isInProgressMode()) {
            // In anchored scale mode, the focal pt is always where the double tap
            // or button down point was
            focusX = anchorX;
            focusY = anchorY;
            // Dragging above the anchor flips whether a shrinking span zooms in; see
            // getScaleFactor.
            if (event.getY() < focusY) {
                scaleUpwards = true;
            } else {
                scaleUpwards = false;
            }
        } else {
            for (int i = 0; i < count; i++) {
                if (skipIndex == i) continue;
                sumX += event.getX(i);
                sumY += event.getY(i);
            }
            focusX = sumX / div;
            focusY = sumY / div;
        }

        // Scale span is the average distance between touch points.
        float devSumX = 0, devSumY = 0;
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            devSumX += Math.abs(event.getX(i) - focusX);
            devSumY += Math.abs(event.getY(i) - focusY);
        }

        // Mean deviation times two gives the span, e.g. x at 100 and 300: focus 200, devX 200.
        final float devX = devSumX / div * 2;
        final float devY = devSumY / div * 2;
        final float spanX = devX;
        final float spanY = devY;

        // Dispatch begin/end events as needed.
        // If the configuration changes, notify the app to reset its current state by beginning
        // a fresh scale event stream.
        final float spanUp = isInProgressMode() ? spanY : (float) Math.hypot(spanX, spanY);

        final boolean wasInProgress = inProgress;
        this.focusX = focusX;
        this.focusY = focusY;

        // Only pinch mode ends on a span below minSpan; anchored gestures end at stream end or
        // stylus release.
        if (!isInProgressMode() && inProgress && (spanUp < minSpan || configChange)) {
            listener.onScaleEnd(this);
            inProgress = false;
            initialSpan = spanUp;
        }

        if (configChange) {
            prevSpanX = this.spanX = spanX;
            prevSpanY = this.spanY = spanY;
            prevSpan = currSpan = spanUp;
            initialSpan = spanUp;
        }

        // Anchored modes begin once the span reaches spanSlop; pinch needs minSpan plus a change
        // over spanSlop from initialSpan, unless it was in progress before this event.
        final int minSpan = isInProgressMode() ? spanSlop : this.minSpan;
        if (!inProgress && spanUp >= minSpan && (wasInProgress ||
                Math.abs(spanUp - initialSpan) > spanSlop)) {
            prevSpanX = this.spanX = spanX;
            prevSpanY = this.spanY = spanY;
            prevSpan = currSpan = spanUp;
            prevTime = currTime;
            // A false return leaves inProgress off, so onScale is skipped and the begin check runs
            // again on later events.
            inProgress = listener.onScaleBegin(this);
        }

        // Handle motion; focal point and span/scale factor are changing.
        if (action == MotionEvent.ACTION_MOVE) {
            this.spanX = spanX;
            this.spanY = spanY;
            this.currSpan = spanUp;

            boolean updatePrev = true;

            if (inProgress) {
                updatePrev = listener.onScale(this);
            }

            // When onScale returns false the previous values are kept, so movement accumulates
            // until the listener handles it.
            if (updatePrev) {
                prevSpanX = this.spanX;
                prevSpanY = this.spanY;
                prevSpan = currSpan;
                prevTime = currTime;
            }
        }

        return true;
    }
}
