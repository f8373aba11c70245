/*
 * Suspends while the shared repository loads non-standard ad config; identical to
 * bizNonStandardAdConfig2.
 */
package com.ai.marki.common.ad

suspend fun bizNonStandardAdConfig3() {
    AdvertisingRepository.instance.loadNonStandardAdConfigAsync()
}
