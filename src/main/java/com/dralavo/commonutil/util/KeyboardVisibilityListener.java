/*
 * Infers keyboard visibility on each global layout from how much of fullHeight the window's
 * visible frame has lost, and calls onKeyboardChanged only when that state flips.
 */
package com.dralavo.commonutil.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.ref.SoftReference;

public abstract class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public SoftReference<Activity> activityRef;
    public boolean keyboardShown;
    public int fullHeight;

    public abstract void onKeyboardChanged(boolean visible);

    @Override
    public void onGlobalLayout() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        Rect rect = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // For example, a full height of 1920 and a visible frame of 1000 give a difference of 920,
        // which exceeds 640, so the keyboard counts as shown.
        int heightDiff = fullHeight - (rect.bottom - rect.top);

        // The keyboard counts as shown when it covers more than a third of the full height
        boolean visible = heightDiff > fullHeight / 3;
        if (keyboardShown != visible) {
            keyboardShown = visible;
            onKeyboardChanged(visible);
        }

    }
}
