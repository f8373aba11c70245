/*
 * User info attached to a face item, where uid and phone are nullable but nickname is not.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.annotation.Keep

@Keep
data class AIFaceUserInfo(
    val uid: Long?,
    val phone: String?,
    val nickname: String
)
