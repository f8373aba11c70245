/*
 * Holds a latitude and longitude pair as two Double values.
 */
package com.ai.marki.watermark.core.bean

data class Coordinate(val lat: Double, val long: Double)
