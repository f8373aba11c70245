/*
 * Optional configuration strings, each defaulting to null so callers can set only the ones they
 * need.
 */
package com.galvolia.prirolia.model

data class PriroLiaConfigInfo(
    val language: String? = null,
    val localConfig: String? = null,
    val remoteConfig: String? = null,
    val themePath: String? = null,
)
