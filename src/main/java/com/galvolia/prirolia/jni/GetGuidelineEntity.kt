/*
 * Response type whose nullable result is a GuidelineEntity holding the info string.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GetGuidelineEntity : BaseResponse() {
    var result: GuidelineEntity? = null
}
