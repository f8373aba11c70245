/*
 * Response type whose result is one nullable string, null until set.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GetAiRecogModeEntity : BaseResponse() {
    var result: String? = null
}
