/*
 * Preview surface that hands gestures to a listener, which may be null.
 */
package com.ai.marki.camera2.core

interface PreviewView {

    fun setPreviewGestureListener(listener: PreviewGestureListener?)
}
