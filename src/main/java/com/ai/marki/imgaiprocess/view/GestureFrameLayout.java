/*
 * Frame layout that passes every touch event it receives to a ScaledGestureWrapper. It attaches
 * that wrapper to itself and its first child, both after inflation and whenever a child is added.
 */
package com.ai.marki.imgaiprocess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class GestureFrameLayout extends FrameLayout {

    /**
     * Created in each constructor before any child exists, so addView and onFinishInflate can
     * always use it.
     */
    public ScaledGestureWrapper gestureWrapper = null;

    public GestureFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureWrapper = new ScaledGestureWrapper(context);
    }

    public GestureFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureWrapper = new ScaledGestureWrapper(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Runs again on every addView but always targets child 0, so adding a later child
        // re-attaches the first one.
        if (getChildCount() > 0) {
            gestureWrapper.attachToView(this, getChildAt(0));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            gestureWrapper.attachToView(this, getChildAt(0));
        }
    }

    /**
     * Returns whatever the wrapper reports, so the wrapper decides whether the event counts as
     * consumed.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        return gestureWrapper.handleTouchEvent(event);
    }
}
