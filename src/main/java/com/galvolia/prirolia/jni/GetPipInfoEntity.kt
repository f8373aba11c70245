/*
 * Response type whose nullable result carries the three PipInfo boolean flags.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GetPipInfoEntity : BaseResponse() {
    var result: PipInfo? = null
}
