/*
 * Sets a view's bottom padding on each global layout to a base value plus the keyboard height that
 * KeyboardUtils reports. It works only when the visible height differs from the last one stored in
 * KeyboardUtils, and that state is shared through KeyboardUtils.
 */
package com.ai.marki.common.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 设置view随键盘变化改变padding bottom的
 */
class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The bottom padding the view should have with no keyboard; the keyboard height is added to
     * it.
     */
    public int basePaddingBottom;

    public View targetView;

    public Activity activity;

    @Override
    public void onGlobalLayout() {
        int visibleHeight = KeyboardUtils.getVisibleHeight(activity); // 软键盘visible高度
        if (KeyboardUtils.getLastVisibleHeight() != visibleHeight){
            // 键盘高度有变化设置padding
            targetView.setPadding(
                    targetView.getPaddingLeft(),
                    targetView.getPaddingTop(),
                    targetView.getPaddingRight(),
                    basePaddingBottom + KeyboardUtils.getKeyboardHeight(activity));
            // 保存最后一次键盘visible高度
            KeyboardUtils.setLastVisibleHeight(visibleHeight);
        }
    }

}
