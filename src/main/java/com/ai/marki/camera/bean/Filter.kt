/*
 * Mutable, kept record of a filter; fields default to empty strings and false.
 */
package com.ai.marki.camera.bean

import androidx.annotation.Keep

@Keep
data class Filter(
    var name: String = "",
    var thumb: String = "",
    var effect: String = "",
    var md5: String = "",
    var isCheck: Boolean = false
)
