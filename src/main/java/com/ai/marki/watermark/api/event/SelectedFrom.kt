package com.ai.marki.watermark.api.event

/**
 * Where a watermark selection came from; SelectedWatermarkChangeEvent defaults to OTHER.
 */
enum class SelectedFrom {
    ADD_MORE_WATERMARK, //从添加更多水印选择
    ADD_FROM_SEARCH,    //从搜索添加
    SCENE_INIT,         //初始化
    OTHER,              //其他
}
