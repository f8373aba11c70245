/*
 * Response type whose result is a nullable list of strings, null by default.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GetAiModelsEntity : BaseResponse() {
    var result: List<String>? = null
}
