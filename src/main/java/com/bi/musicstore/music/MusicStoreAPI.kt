package com.bi.musicstore.music

/**
 * The music store's states, as the items, the player and the downloader keep them. A host sets the
 * store up through [MSServices] (its service factory and [MSServices.launchOption]).
 */
object MusicStoreAPI {

    /** Whether an item's track is playing: never started, playing, or stopped. */
    enum class PlayState { NORMAL, PLAY, STOP }

    /** Where an item's download stands. */
    enum class DownLoadState { NORMAL, DOWNLOADING, FINISH, ERROR }

    /** Whether an item's online track is being prepared for playing. */
    enum class PreparedState { NORMAL, PREPARING, ERROR }
}
