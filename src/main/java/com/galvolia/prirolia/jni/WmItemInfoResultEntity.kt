/*
 * Response wrapper whose nullable result carries a WmItemInfoResult item list.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class WmItemInfoResultEntity : BaseResponse() {

    var result: WmItemInfoResult? = null
}
