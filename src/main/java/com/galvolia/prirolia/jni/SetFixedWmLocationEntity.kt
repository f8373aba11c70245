/*
 * Response type with a nullable integer result that starts as null.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class SetFixedWmLocationEntity : BaseResponse() {
    var result: Int? = null
}
