/*
 * Callbacks reporting errors, a finished bitmap with path and type, and GL frame completion.
 */
package com.zalsaza.api.process;

import android.graphics.Bitmap;

public interface ImageProcessListener {

    void onError(int errorType, String errorMsg);

    void onProcessFinish(Bitmap bitmap, String filepath, int type);

    void onGLFrameFinish();
}
