package com.ai.marki.album.viewmodel

/**
 * 数据库操作状态信息
 */
enum class DBStatus {
    /** 未操作 */
    IDLE,

    /** 加载中 */
    LOADING,

    /** 已完成 */
    COMPLETE
}
