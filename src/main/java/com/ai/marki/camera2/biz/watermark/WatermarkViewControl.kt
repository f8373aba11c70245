package com.ai.marki.camera2.biz.watermark

/**
 * Receives events through WatermarkViewControl$$SlyBinder, which references it only weakly.
 */
class WatermarkViewControl {
}
