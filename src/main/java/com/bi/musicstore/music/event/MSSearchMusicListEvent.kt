/*
 * Message carrying one page of music search results, with first-page and has-more flags.
 */
package com.bi.musicstore.music.event

import com.bi.musicstore.music.MusicStoreInfoData

import tv.athena.core.sly.SlyMessage

data class MSSearchMusicListEvent(
    val isFirst: Boolean,
    val hasMore: Boolean,
    val musicList: List<MusicStoreInfoData>?
) : SlyMessage
