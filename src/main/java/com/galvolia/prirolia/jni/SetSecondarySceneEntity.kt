/*
 * Response type whose only own field is a nullable integer result.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class SetSecondarySceneEntity : BaseResponse() {
    var result: Int? = null
}
