package com.bi.musicstore.music

import androidx.annotation.Keep

/**
 * 音乐元数据
 */
@Keep
data class MusicFileMeta(
    val filePath: String,
    val resourceUrl: String,
    val duration: Long,
    val artists: String,
    val musicName: String,
    val coverUrl: String,
    val uid: Long,
    val hdid: String
)
