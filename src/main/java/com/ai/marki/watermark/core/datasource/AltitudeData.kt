/*
 * Holds one altitude reading, where it came from and the optional coordinates it was taken at.
 * equals and hashCode cover the same five fields, so equal readings hash alike, while toString
 * prints only altitude, from and source.
 */
package com.ai.marki.watermark.core.datasource

class AltitudeData(
    val altitude: Double,
    val from: From,
    val source: Source,
    val latitude: Double? = null,
    val longitude: Double? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AltitudeData

        if (altitude != other.altitude) return false
        if (source != other.source) return false
        if (from != other.from) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        var result = altitude.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + source.hashCode()
        // A null coordinate hashes as 0, in line with equals treating two nulls as equal.
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AltitudeData(altitude=$altitude, from=$from, source=$source)"
    }
}
