/*
 * A mutable record pairing a music id with its play and download states.
 */
package com.bi.musicstore.music.ui

import com.bi.musicstore.music.IMusicStoreClient

data class MusicState constructor(var musicId: Long, var playState: IMusicStoreClient.PlayState, var downloadState: IMusicStoreClient.DownLoadState)
