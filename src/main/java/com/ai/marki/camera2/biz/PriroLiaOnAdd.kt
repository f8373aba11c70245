package com.ai.marki.camera2.biz

import com.galvolia.prirolia.model.LayoutMode

/**
 * gpuMark添加item
 * @param layoutStyle 水印布局样式
 * @param needShowRouteMap 路线图显示参数
 */
internal fun CameraFragment.onPriroLiaAdd(layoutStyle: LayoutMode, needShowRouteMap: Int) {
    //change style
    changeStyle(layoutStyle)
    //update route map
    updateRouteMap(needShowRouteMap, true)
}
