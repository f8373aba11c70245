/*
 * Response type carrying a nullable integer result, null by default.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class SecurityRiskQRCodeResult : BaseResponse() {
    var result: Int? = null
}
