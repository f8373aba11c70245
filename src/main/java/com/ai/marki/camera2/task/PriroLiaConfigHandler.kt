/*
 * Applies the layout style, then calls updateRouteMap instead of the add handler's
 * refreshRouteMap.
 */
package com.ai.marki.camera2.task

import com.galvolia.prirolia.model.LayoutMode

/**
 * desc : 处理GpuMark配置更新回调，更新布局和路线图
 */
internal fun updateConfigLayout(
    fragment: TaskCameraFragment,
    layoutStyle: LayoutMode,
    needShowRouteMap: Int
) {
    fragment.applyLayoutStyle(layoutStyle)
    fragment.updateRouteMap(needShowRouteMap)
}
