/*
 * Response type whose result is a nullable integer, null until set.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class NeedShowRouteMapEntity : BaseResponse() {
    var result: Int? = null
}
