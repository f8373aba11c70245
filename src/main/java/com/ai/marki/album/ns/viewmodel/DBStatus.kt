package com.ai.marki.album.ns.viewmodel

/**
 * Load states of the album data; IDLE is the default.
 */
enum class DBStatus {
    IDLE, // 默认
    LOADING, // 加载中
    COMPLETE // 加载完成
}
