/*
 * Holds platform feature data: OS name defaulting to android, nullable compass support flag, and a
 * required architecture list.
 */
package com.galvolia.prirolia.config

data class PlatformFeatures(
    val os: String = "android",
    var supportCompass: Boolean? = null,
    val supportLiveAIArch: List<String>,
)
