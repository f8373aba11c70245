/*
 * Map view lifecycle callbacks, each taking a ContainerType so the main-flow map and the
 * standalone map can be destroyed, resumed or paused separately.
 */
package com.ai.marki.watermark.api.map

import com.ai.marki.watermark.api.map.MarkiMapContainerManager.ContainerType

interface MarkiMapViewFactory {
    /**
     * 销毁地图View
     * @param containerType 地图容器区分主流程容器，独立场景容器
     */
    fun onDestroy(containerType: ContainerType)

    fun onResume(containerType: ContainerType)

    fun onPause(containerType: ContainerType)
}
