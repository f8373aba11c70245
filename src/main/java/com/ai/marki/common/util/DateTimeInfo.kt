package com.ai.marki.common.util

/**
 * A point in time (ms since the epoch) and how far it can be trusted ([TimeAccuracy] value:
 * network-synced, network-cached or only the device clock). Stored as JSON by Gson.
 */
data class DateTimeInfo(
    val time: Long,
    val accuracy: Int
)
