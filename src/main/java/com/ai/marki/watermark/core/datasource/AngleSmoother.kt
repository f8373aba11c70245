/*
 * Keeps a fixed window of recent angle samples and averages only the non-negative ones. Every slot
 * starts at -1.0, so average skips slots that are not yet filled.
 */
package com.ai.marki.watermark.core.datasource

class AngleSmoother(val samples: DoubleArray = DoubleArray(10)) {

    init {
        samples.fill(-1.0)
    }

    fun average(): Double {
        var sum = 0.0
        var size = 0
        for (i in samples.indices) {
            if (samples[i] >= 0) {
                sum += samples[i]
                size++
            }
        }
        // With no non-negative sample, size stays 0 and 0.0 / 0 yields NaN.
        return (sum / size).toDouble()
    }

    fun addSample(value: Double) {
        // Shifts every sample one slot left and drops index 0, so the newest value always sits in
        // the last slot.
        for (i in 0 until samples.size - 1) {
            samples[i] = samples[i + 1]
        }
        samples[samples.size - 1] = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AngleSmoother) return false
        return samples.contentEquals(other.samples)
    }

    override fun hashCode(): Int {
        return samples.contentHashCode()
    }

    override fun toString(): String {
        return "AvgData(data=${samples.contentToString()})"
    }
}
