/*
 * Response type whose nullable result wraps the per-item and combined rectangle lists.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GetAllLayoutRectResultEntity : BaseResponse() {
    var result: GetAllLayoutRectResultSubEntity? = null
}
