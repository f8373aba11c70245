/*
 * Suspends until the shared repository's fetchBannerAdvSwitchV2 result arrives, then returns it
 * unchanged.
 */
package com.ai.marki.common.ad

import com.ai.marki.protobuf.GetBannerAdvSwitchV2Rsp

suspend fun bizBannerAdConfigV2Rsp(): GetBannerAdvSwitchV2Rsp {
    return AdvertisingRepository.instance.fetchBannerAdvSwitchV2()
}
