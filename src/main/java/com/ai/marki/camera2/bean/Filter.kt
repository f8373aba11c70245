/*
 * Mutable filter entry with a name, thumbnail, effect, md5 and selection flag; all fields default
 * to empty or false.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep

@Keep
data class Filter(var name: String = "", var thumb: String = "",
                       var effect: String = "",var md5:String="" ,var isCheck: Boolean = false)
