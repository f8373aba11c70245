/*
 * Returns the advertising switch response from fetchAdvertisingSwitch, used here for splash
 * configuration.
 */
package com.ai.marki.common.ad

import com.ai.marki.protobuf.GetAdvertisingSwitchRsp

suspend fun bizSplashAdConfigRsp(): GetAdvertisingSwitchRsp {
    return AdvertisingRepository.instance.fetchAdvertisingSwitch()
}
