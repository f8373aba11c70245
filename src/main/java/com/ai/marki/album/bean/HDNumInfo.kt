package com.ai.marki.album.bean

/**
 * 高清图相关参数
 */
data class HDNumInfo(
    val realNum: Long,// 真实额度
    val experienceNum: Long,// 体验额度
    // error
    val isError: Boolean,
    val errorCode: Int,
    val errorMsg: String?
)
