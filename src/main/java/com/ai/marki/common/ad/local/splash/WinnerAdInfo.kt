package com.ai.marki.common.ad.local.splash

/**
 * 中标广告信息
 * AdNetworkResult 上报用到
 * */
data class WinnerAdInfo(
    val adnName: String,
    val slotId: String,
    val ecpm: Double,
)
