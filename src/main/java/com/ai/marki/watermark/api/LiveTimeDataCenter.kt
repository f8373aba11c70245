/*
 * Extends DataCenter and leaves setting the watermark key and the location scene to subclasses.
 */
package com.ai.marki.watermark.api

import com.galvolia.prirolia.datacenter.DataCenter

abstract class LiveTimeDataCenter : DataCenter() {
    abstract fun setWatermarkKey(watermarkKey: String)

    abstract fun setLocationScene(locationScene: Int)
}
