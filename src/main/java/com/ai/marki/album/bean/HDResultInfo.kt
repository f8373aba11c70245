package com.ai.marki.album.bean

import java.io.File

/**
 * 高清处理结果
 */
data class HDResultInfo(
    val file: File?,
    val isError: Boolean,
    val errorCode: Int,
    var errorMsg: String?
)
