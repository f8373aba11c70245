/*
 * Callbacks for three kinds of watermark change notification.
 */
package com.ai.marki.watermark.api

interface IOnWatermarkChanged {
    fun onWatermarkUpdated()
    fun onGroupWatermarkUpdated()
    fun onWatermarkChanged()
}
