/*
 * Kept from shrinking, this pairs a numeric type id with an optional display name.
 */
package com.ai.marki.location.bean

import androidx.annotation.Keep

@Keep
data class PoiTypeBean constructor(var typeId: Int, var name: String? = "")
