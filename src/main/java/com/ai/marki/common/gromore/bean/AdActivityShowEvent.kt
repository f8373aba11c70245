/*
 * Sly message pairing an ad code with a FragmentActivity, compared by value.
 */
package com.ai.marki.common.gromore.bean

import androidx.fragment.app.FragmentActivity
import tv.athena.core.sly.SlyMessage

data class AdActivityShowEvent(
    val adCode: String,
    val activity: FragmentActivity
): SlyMessage
