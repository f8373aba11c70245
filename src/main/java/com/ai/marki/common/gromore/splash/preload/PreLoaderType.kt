/*
 * Names the ad networks; preloaders use the value as their log tag and as the key for the manager
 * lookup.
 */
package com.ai.marki.common.gromore.splash.preload

enum class PreLoaderType {
    YLH,
    BaiDu,
    Baye,
    Beizi,
    Zy,
    Qm,
    Jiguang,
    ValnoLix,
    Taku,
}
