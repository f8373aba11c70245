/*
 * Suspends for 2000 ms before asking the shared repository to load splash config.
 */
package com.ai.marki.common.ad

import kotlinx.coroutines.delay

suspend fun updateBizSplashAdConfigAsyncDelay() {
    delay(2000L)
    AdvertisingRepository.instance.loadSplashAdConfigAsync()
}
