package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

/**
 *  启动水印模板选择器
 */
class ShowWatermarkSelectorEvent:SlyMessage {

}
