/*
 * Declares a listener notified when analysed image dimensions change.
 */
package com.galvolia.camera.analysis

interface AnalysisFrameAvailableListener {
    fun onImageSizeChanged(width: Int, height: Int)
}
