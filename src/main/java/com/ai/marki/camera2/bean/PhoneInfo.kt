/*
 * Plain value holder for a phone model and two version strings.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep

@Keep
data class PhoneInfo(
    val phoneModel: String,
    val hongMengVersion: String,
    val systemVersion: String
)
