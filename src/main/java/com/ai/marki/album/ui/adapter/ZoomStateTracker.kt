package com.ai.marki.album.ui.adapter

/**
 * Record the zoom state of the sub-scale:
 * when the scale is larger than the base scale, the zoomed is true.
 */
class ZoomStateTracker {

  /**
   * True when the scale is larger than the base scale.
   */
  var zoomed: Boolean = false
    private set

  /**
   * Notified when the zoom state changes.
   */
  var zoomListener: ((Boolean) -> Unit)? = null

  fun updateScale(baseScale: Float, newScale: Float) {
    val zoomed = newScale > baseScale
    // The listener fires only on transitions; a scale equal to the base counts as not zoomed.
    if (zoomed != this.zoomed) {
      this.zoomed = zoomed
      zoomListener?.invoke(zoomed)
    }
  }

  fun reset() {
    // The listener is cleared first, so reset never notifies the old listener and only clears the
    // flag.
    zoomListener = null
    notifyZoomOut()
  }

  fun notifyZoomOut() {
    if (zoomed) {
      zoomed = false
      zoomListener?.invoke(false)
    }
  }

}
