/*
 * SurfaceView that checks in its constructor whether ArGameManager can be reached. If that call
 * throws anything, including a linkage error, the AR game flag stays false and no events are
 * passed on. Otherwise size changes and touch events are forwarded to the manager.
 */
package com.zalsaza.api.videorecord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.zalsaza.argame.ArGameManager;

public class VideoSurfaceView extends SurfaceView {

    public boolean mArGameSupport = false;
    public VideoSurfaceView(Context context){
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs){
        super(context, attrs);
        try {
            // Catching Throwable means a missing class or a failing initializer only turns the
            // forwarding off and does not stop the view from being built.
            ArGameManager.instance();
            mArGameSupport = true;
        } catch (Throwable t) {

            mArGameSupport = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // SurfaceView skips drawing by default, and this call lets its own drawing methods run
        // once it is attached.
        setWillNotDraw(false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (mArGameSupport) {
            ArGameManager.instance().onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean result = super.onTouchEvent(event);

        if (mArGameSupport) {
            // The manager's return value replaces the one from super, so it alone decides whether
            // the touch counts as handled.
            result = ArGameManager.instance().onTouch(event);
        }

        return result;
    }
}
