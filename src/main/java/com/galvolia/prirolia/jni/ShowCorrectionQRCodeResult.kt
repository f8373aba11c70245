/*
 * Response type carrying a nullable integer result, left null when unset.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class ShowCorrectionQRCodeResult : BaseResponse() {
    var result: Int? = null
}
