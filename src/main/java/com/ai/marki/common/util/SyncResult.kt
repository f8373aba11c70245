package com.ai.marki.common.util

/**
 * @param networkTime 网络时间戳（以ms为单位）
 * @param elapsedTime 本地启动时间戳（以ms为单位），elapsedRealtime
 */
data class SyncResult(val networkTime: Long, val elapsedTime: Long) {
    /**
     * Zero or negative means no network time has been obtained.
     */
    fun hasNetworkTime(): Boolean = networkTime > 0
}
