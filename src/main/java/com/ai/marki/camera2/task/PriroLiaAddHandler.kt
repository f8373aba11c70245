/*
 * Applies the layout style to the fragment, then refreshes the route map, passing the given flag
 * and true.
 */
package com.ai.marki.camera2.task

import com.galvolia.prirolia.model.LayoutMode

/**
 * desc : 处理GpuMark添加回调，更新布局和路线图
 */
internal fun addLayoutAndRouteMap(
    fragment: TaskCameraFragment,
    layoutStyle: LayoutMode,
    needShowRouteMap: Int
) {
    fragment.applyLayoutStyle(layoutStyle)
    fragment.refreshRouteMap(needShowRouteMap, true)
}
