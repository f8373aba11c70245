/*
 * Lists the three ad formats used to tag ad events.
 */
package com.ai.marki.common.event

enum class AdType {
    SPLASH, BANNER, INTERSTITIAL
}
