/*
 * Single-method interface, so a lambda can receive each location result.
 */
package com.ai.marki.location.vendor

fun interface MLocationListener {

    fun onLocationResult(result: MLocationResult)
}
