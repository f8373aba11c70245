/*
 * Holds the code and message of a failed location request, for LocationInfoCallback1.
 */
package com.ai.marki.location.api.bean

data class LocationError(val code: Int, val message: String)
