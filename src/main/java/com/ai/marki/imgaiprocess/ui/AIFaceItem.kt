/*
 * One face entry in AIFaceResult.objects, pairing a box and dist with user info.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.annotation.Keep

@Keep
data class AIFaceItem(
    val uid: String,
    val box: List<Int>,
    val dist: String,
    val userInfo: AIFaceUserInfo
)
