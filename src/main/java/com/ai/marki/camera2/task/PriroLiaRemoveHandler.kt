/*
 * Hides the outer mark container and passes 0 to updateRouteMap.
 */
package com.ai.marki.camera2.task

import android.view.View
import android.widget.LinearLayout
import com.ai.marki.camera2.R

/**
 * desc : 处理GpuMark移除回调，隐藏外部水印内容和路线图
 */
internal fun removeOuterMarkContent(fragment: TaskCameraFragment) {
    // Does nothing when the view or the container is absent.
    fragment.view?.findViewById<LinearLayout>(R.id.showOuterMarkContent)?.visibility =
        View.GONE
    fragment.updateRouteMap(0)
}
