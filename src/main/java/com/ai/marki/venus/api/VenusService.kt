/*
 * Contract for model access: initialization, fetching a model's files with optional download and
 * timeout, validity checks, and forcing a sync.
 */
package com.ai.marki.venus.api

import java.io.File

interface VenusService {

    fun init()

    /**
     * 获取模型文件
     */
    @Throws(Exception::class)
    suspend fun getModelFiles(
        modeName: String,
        downloadIfNotExist: Boolean = true,
        timeoutMs: Long = 3 * 1000
    ): List<File>?

    /**
     * 检查指定模型是否可用
     */
    fun isModelValid(modeName: String): Boolean

    /**
     * 强制立即同步模型
     */
    suspend fun forceSyncModel(modeName: String)

    fun test()
}
