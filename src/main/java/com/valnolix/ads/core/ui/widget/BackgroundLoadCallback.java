/*
 * Sets a downloaded bitmap as a container's background. The drawable is built with the layout's
 * resources. Raw bytes are ignored, and a failed load only logs the requested URL.
 */
package com.valnolix.ads.core.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.common.utils.ImageCallback;

public final class BackgroundLoadCallback implements ImageCallback {
    public final SecondConfirmLayout layout;
    public final FrameLayout container;
    public final String url;

    public BackgroundLoadCallback(SecondConfirmLayout secondConfirmLayout, FrameLayout frameLayout, String str) {
        this.layout = secondConfirmLayout;
        this.container = frameLayout;
        this.url = str;
    }

    @Override // com.valnolix.ads.common.utils.ImageCallback
    public final void onSuccess(Bitmap bitmap) {
        // A null bitmap leaves the container's current background in place rather than clearing
        // it.
        if (bitmap != null) {
            this.container.setBackground(new BitmapDrawable(this.layout.getResources(), bitmap));
        }
    }

    @Override // com.valnolix.ads.common.utils.ImageCallback
    public final void onBytes(byte[] bytes) {
    }

    @Override // com.valnolix.ads.common.utils.ImageCallback
    public final void onError(Exception exc) {
        Logger2.warn("Failed to load background image: " + this.url);
    }
}
