/*
 * Suspends while the shared repository loads non-standard ad config; identical to
 * bizNonStandardAdConfig3.
 */
package com.ai.marki.common.ad

suspend fun bizNonStandardAdConfig2() {
    AdvertisingRepository.instance.loadNonStandardAdConfigAsync()
}
