package com.ai.marki.camera2.biz

import com.galvolia.prirolia.model.LayoutMode

/**
 * priroLia 更新配置
 * @param layoutStyle 水印布局样式
 * @param needShowRouteMap 路线图显示参数
 */
internal fun CameraFragment.onPriroLiaUpdateConfig(layoutStyle: LayoutMode, needShowRouteMap: Int) {
    //change style
    changeStyle(layoutStyle)
    //update route map
    updateRouteMap(needShowRouteMap)
}
