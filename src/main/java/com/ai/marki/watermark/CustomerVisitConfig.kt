/*
 * Serializable bean kept by @Keep that holds a customer visit's id, name, latitude, longitude and
 * manual-input flag.
 */
package com.ai.marki.watermark

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class CustomerVisitConfig : Serializable {

    var custId: Long = 0L

    var isManualInput: Boolean = false

    var latitude: Double = -100.0
    var longitude: Double = -100.0

    var custName: String = ""

}
