package com.ai.marki.location.vendor

/**
 * Every string field is non-null; the Tencent mapping uses empty strings for unknown parts.
 */
data class MLocation(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val accuracy: Float,
    val speed: Float,
    val trustedLevel: String, // fake trusted level: "bad", "low", "normal", "high", "unknown"
    val time: Long,
    val provider: String, // gps, network, cell, wifi, other
    val address: String,
    val country: String,
    val province: String,
    val city: String,
    val district: String,
    val town: String,
    val street: String,
    val streetNumber: String,
    val poiList: List<MPoi>
) {
    /**
     * Empty companion lets extension functions be declared on MLocation.Companion.
     */
    companion object
}
