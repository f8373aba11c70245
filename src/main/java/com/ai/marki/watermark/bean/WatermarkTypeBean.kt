package com.ai.marki.watermark.bean

/**
 * 水印分类
 */
class WatermarkTypeBean(
    /**
     * 水印分类id
     */
    var type: String,

    /**
     * 水印分类名称
     */
    var name: String
)
