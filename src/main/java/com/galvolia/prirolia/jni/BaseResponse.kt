/*
 * Status fields shared by native replies; callers treat nonzero code as failure.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
open class BaseResponse {
    var code: Int = 0
    var msg: String? = null
}
