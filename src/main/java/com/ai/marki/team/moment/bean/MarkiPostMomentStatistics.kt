/*
 * Two boolean flags, metrics defaulting true and hiido false, retained by @Keep.
 */
package com.ai.marki.team.moment.bean

import androidx.annotation.Keep

@Keep
internal data class MarkiPostMomentStatistics(val metrics: Boolean = true, val hiido: Boolean = false)
