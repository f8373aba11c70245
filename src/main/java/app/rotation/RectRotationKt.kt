package app.rotation

import com.ai.marki.live_ai.api.bean.LiveAIRect
import com.ai.marki.live_ai.api.bean.LiveAIResult

/**
 * Replaces the rects of this result, and of its last valid result, with copies rotated by [rotationDegree].
 */
fun LiveAIResult.rotateRects(rotationDegree: Int) {
    // A null rect list is left as is; otherwise a new rotated list replaces it rather than
    // changing the old one.
    rect?.run {
        val transRect = arrayListOf<LiveAIRect>()
        forEach {
            transRect.add(it.transformByRotation(rotationDegree))
        }
        rect = transRect
    }
    // The last valid result's rects are rotated by the same degree, independently of this result's
    // own.
    lastValidResult?.rect?.run {
        val transRect = arrayListOf<LiveAIRect>()
        lastValidResult?.rect?.forEach {
            transRect.add(it.transformByRotation(rotationDegree))
        }
        lastValidResult?.rect = transRect
    }
}
