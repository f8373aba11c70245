/*
 * Suspends until the shared repository fetches the banner advertising switch, returned unchanged.
 */
package com.ai.marki.common.ad

import com.ai.marki.protobuf.GetAdvertisingSwitchRsp

suspend fun bizBannerAdConfigRsp(): GetAdvertisingSwitchRsp {
    return AdvertisingRepository.instance.fetchBannerAdvertSwitch()
}
