/*
 * Hides the showOuterMarkContent layout when the fragment view exists, then resets the route map
 * to 0.
 */
package com.ai.marki.camera2.biz

import android.view.View
import android.widget.LinearLayout
import com.ai.marki.camera2.R

/**
 * priroLia 删除item
 */
internal fun CameraFragment.onPriroLiaRemove() {
    view?.findViewById<LinearLayout>(R.id.showOuterMarkContent)?.apply {
        visibility = View.GONE
    }
    //update route map
    updateRouteMap(0)
}
