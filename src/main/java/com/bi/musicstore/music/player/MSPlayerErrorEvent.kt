/*
 * Sly message for a player error, with its code, path and item.
 */
package com.bi.musicstore.music.player

import com.bi.musicstore.music.MusicItem
import tv.athena.core.sly.SlyMessage

class MSPlayerErrorEvent (
    val code: Int,
    val musicPath: String?,
    val musicItem: MusicItem?
) : SlyMessage
