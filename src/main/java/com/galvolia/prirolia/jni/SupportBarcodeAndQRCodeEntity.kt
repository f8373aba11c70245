/*
 * Response wrapper whose nullable result holds a Boolean, kept intact by @Keep.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class SupportBarcodeAndQRCodeEntity : BaseResponse() {

    var result: Boolean? = null
}
