/*
 * Enumerates four ad kinds: banner, interstitial, splash and rewarded.
 */
package com.ai.marki.common.gromore

// 枚举类用于区分广告类型
enum class AdType {
    BANNER,
    INTERSTITIAL,
    SPLASH,
    REWARDED,
}
