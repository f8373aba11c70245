package com.ai.marki.team.flutter.api

/**
 * Declaration order sets ordinal and compareTo, so reordering these states changes both.
 */
enum class RoomState {
    Disconnected,   // 未连接
    Connecting, // 连接中...
    Connected,  // 已连接
    Reconnecting,   // 重连中...
    Failed // 连接失败
}
