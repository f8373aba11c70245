/*
 * Pairs a Lua script's version and the app version with where the script is downloaded from, where
 * it is stored locally and the MD5 its file should match.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.bean

import androidx.annotation.Keep

@Keep
data class LuaCodeSourceInfo(
    /**
     * 应用版本号
     */
    val appVersion: Version,
    /**
     * lua 脚本版本号
     */
    val renderVersion: Version,
    /**
     * 下载地址
     */
    val url: String,

    val des: String,
    /**
     * 本地文件路径
     */
    val filePath: String,
    /**
     * 下载地址的文件md5
     */
    val md5: String
)
