/*
 * Payload holding a single integer showIcon value.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep

@Keep
data class ShowIconData (
        val showIcon: Int
)
