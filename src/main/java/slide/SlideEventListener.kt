package slide

import com.ai.marki.common.bean.SlideDirection

/**
 * Receives the vertical slides made on a preview page: the distance while the finger moves, the
 * velocity when it lifts. The gesture is taken only while [canIntercept] says so.
 */
interface SlideEventListener {
    fun onSlide(distance: Float, direction: SlideDirection)
    fun onSlideEnd(velocity: Float, direction: SlideDirection)
    fun canIntercept(): Boolean
}
