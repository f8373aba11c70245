/*
 * Pairs an altitude reading with an integer score in one immutable value.
 */
package com.ai.marki.watermark.core.datasource

data class AltitudeScore(val data: AltitudeData, val score: Int)
