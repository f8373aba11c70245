package com.bi.musicstore.music

/**
 * How the host opens the music store: the clip length a used track is cut to (when [needRealClip]),
 * the duration range of local tracks offered, and the folder downloads and clips go to (null: the
 * app's own cache).
 */
class MSLaunchOption(
    @JvmField var clipDurationS: Long = 0,
    @JvmField var needRealClip: Boolean = false,
    @JvmField var minDurationMs: Long = 0,
    @JvmField var maxDurationMs: Long = Long.MAX_VALUE,
    @JvmField var cacheDir: java.io.File? = null
)
