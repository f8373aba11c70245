/*
 * Holds a ShareTargetId with its name, short name and icon resource ids and an availability flag.
 */
package com.ai.marki.share.api

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ShareTargetInfo(
    val id: ShareTargetId,
    @StringRes val nameResId: Int,
    @StringRes val shortNameResId: Int,
    @DrawableRes val iconResId: Int,
    val isAvailable: Boolean
)
