/*
 * Holds longitude, latitude, address and time as plain strings, kept intact under code shrinking
 * by @Keep.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep

@Keep
class ExifData(val longitude: String,
               val latitude: String,
               val address: String,
               val time: String
)
