/*
 * Three network states, none, Wi-Fi or mobile, carried by NetworkStatusChangeEvent.
 */
package com.ai.marki.common.event

enum class NetworkStatus {
    UNAVAILABLE, WIFI, MOBILE
}
