/*
 * Pairs a rectify key code string with a MarkLoc position; @Keep stops code shrinkers from
 * removing or renaming it.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class MarkExt(val rectifyKeyCode: String, val markLoc: MarkLoc)
