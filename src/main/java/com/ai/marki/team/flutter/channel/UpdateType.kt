package com.ai.marki.team.flutter.channel

/**
 * Pairs each update state with a fixed integer code from 1 to 5.
 */
enum class UpdateType(val type: Int) {
    SUCCESS(1),
    LOADING(2),
    EXPIRED(3),  // 过期
    DELETE(4),
    CLEAN(5);
}
