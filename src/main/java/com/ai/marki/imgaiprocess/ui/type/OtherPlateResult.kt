/*
 * Pairs a nullable license string with a flag for its validity.
 */
package com.ai.marki.imgaiprocess.ui.type

import androidx.annotation.Keep

@Keep
data class OtherPlateResult(
    var license: String?,
    var hasValidLicense: Boolean,
)
