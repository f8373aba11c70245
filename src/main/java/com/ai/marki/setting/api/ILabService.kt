package com.ai.marki.setting.api

/**
 * The lab screen's settings that other modules read.
 */
interface ILabService {
    /** The location set by hand on the lab screen (latitude, longitude), or null while none is set. */
    fun getCustomLocation(): Pair<Float, Float>?
}
