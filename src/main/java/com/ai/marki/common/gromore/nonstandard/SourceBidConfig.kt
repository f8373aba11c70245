/*
 * Holds per-source bidding settings: the loader type, its raw protobuf config, the bid mode and
 * fixed price, and flags for deferred loading and client-side bidding.
 */
package com.ai.marki.common.gromore.nonstandard

import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.protobuf.NonStandardAdBidMode
import com.ai.marki.protobuf.NonStandardAdSourceConf

data class SourceBidConfig(
    val source: PreLoaderType,
    val sourceConf: NonStandardAdSourceConf,
    val bidMode: NonStandardAdBidMode,
    val fixedPrice: Double,
    val shouldDeferLoad: Boolean,
    val isClientBidding: Boolean
)
