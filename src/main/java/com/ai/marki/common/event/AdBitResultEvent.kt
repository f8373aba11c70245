/*
 * SlyMessage that reports, for one ad type, the eCPM info of the shown ad and an optional second
 * one.
 */
package com.ai.marki.common.event

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import tv.athena.core.sly.SlyMessage

data class AdBitResultEvent(
    val adType: AdType,
    val showEcpm: MediationAdEcpmInfo,
    val secondEcpm: MediationAdEcpmInfo?
) : SlyMessage
