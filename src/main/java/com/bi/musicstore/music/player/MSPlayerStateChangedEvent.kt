/*
 * Sly message carrying the new play state (0, 1 or 2), path and item.
 */
package com.bi.musicstore.music.player

import com.bi.musicstore.music.MusicItem
import tv.athena.core.sly.SlyMessage

class MSPlayerStateChangedEvent(
    val playerState: Int,
    val musicPath: String?,
    val musicItem: MusicItem?
) : SlyMessage
