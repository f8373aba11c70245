/*
 * Sends every touch the list sees to one GestureDetector. From it, single taps and long presses
 * are turned into calls on the subclass, with the holder of the item under the finger. The
 * listener never intercepts, so the list keeps scrolling and its items keep receiving their own
 * touches.
 */
package com.ai.marki.videoeditor.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Turns taps and long presses on a list's items into onItemClick / onItemLongClick with the item's holder. */
public abstract class OnMultiImgItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetector detector;

    public OnMultiImgItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector uses the list's context and lives as long as this listener does.
        detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RecyclerView.ViewHolder vh = holderAt(e);
                if (vh != null) onItemClick(vh);
                // Returning true only tells the detector that the tap was consumed; it doesn't
                // stop the list from handling the touch.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder vh = holderAt(e);
                // GestureDetector reports a long press while the finger is still down, so
                // onItemLongClick comes before the finger lifts.
                if (vh != null) onItemLongClick(vh);
            }
        });
    }

    private RecyclerView.ViewHolder holderAt(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // A touch on empty space or between items finds no child, so no callback runs.
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        detector.onTouchEvent(e);
        // Returning false means the gesture is never claimed, so the list handles the touch
        // itself; the detector only watches the events.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        detector.onTouchEvent(e);
    }

    /**
     * Nothing is tracked between gestures, so there is nothing to reset here.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
