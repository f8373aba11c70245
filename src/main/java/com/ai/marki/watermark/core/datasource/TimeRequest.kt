package com.ai.marki.watermark.core.datasource

import com.ai.marki.common.util.TimeAccuracy

/**
 * Carries a frequency and an accuracy, and both must be set before they are read.
 */
class TimeRequest {
    lateinit var frequency: TimeFrequency
    lateinit var accuracy: TimeAccuracy
}
