/*
 * Holds one location result: latitude, longitude and a readable address string.
 */
package com.ai.marki.location.api.bean

data class LocationInfo(val latitude: Double, val longitude: Double, val address: String)
