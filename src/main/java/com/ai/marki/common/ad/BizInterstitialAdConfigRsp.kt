/*
 * Returns the interstitial advertising switch response fetched by the shared repository, without
 * change.
 */
package com.ai.marki.common.ad

import com.ai.marki.protobuf.GetTableScreenAdvSwitchRsp

suspend fun bizInterstitialAdConfigRsp(): GetTableScreenAdvSwitchRsp {
    return AdvertisingRepository.instance.fetchInterstitialAdvertSwitch()
}
