/*
 * Sly message sent once the player reports it is prepared.
 */
package com.bi.musicstore.music.player

import com.bi.musicstore.music.MusicItem
import tv.athena.core.sly.SlyMessage

class MSPlayerPreparedEvent(
    val musicPath: String?,
    val musicItem: MusicItem?
) : SlyMessage
