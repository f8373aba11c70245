/*
 * Response type returning one nullable string result, which stays null when not set.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GetQRCodeIDEntity : BaseResponse() {
    var result: String? = null
}
