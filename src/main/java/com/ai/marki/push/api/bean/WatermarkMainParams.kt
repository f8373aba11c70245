/*
 * Serializable holder for watermark and team fields, each defaulting to zero or empty.
 */
package com.ai.marki.push.api.bean

import java.io.Serializable

class WatermarkMainParams: Serializable {
    var watermarkId = 0L
    var watermarkType = ""
    var watermarkLabel = 0
    var teamId = 0L
    var officialWatermarkId = 0L
    var jumpType = 0
}
