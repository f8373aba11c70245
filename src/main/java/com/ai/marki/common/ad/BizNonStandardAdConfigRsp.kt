/*
 * Suspends until the shared repository fetches the non-standard ad switch, returned unchanged.
 */
package com.ai.marki.common.ad

import com.ai.marki.protobuf.GetNonStandardAdSwitchRsp

suspend fun bizNonStandardAdConfigRsp(): GetNonStandardAdSwitchRsp {
    return AdvertisingRepository.instance.fetchNonStandardAdSwitch()
}
