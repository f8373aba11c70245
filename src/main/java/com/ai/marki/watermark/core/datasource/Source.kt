package com.ai.marki.watermark.core.datasource

/**
 * Where a reading came from, with live and cached variants per provider.
 */
enum class Source {
    GPS_LIVE, // GPS 实时
    GPS_CACHE, // GPS 缓存
    NETWORK_LIVE, // 网络 实时
    NETWORK_CACHE, // 网络 缓存
    PRESSURE, // 压力
    OTHER,
}
