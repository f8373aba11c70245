/*
 * Shows the network-error retry toast; setPushWeather2 calls it on the main dispatcher.
 */
package com.ai.marki.setting

import com.ai.marki.common.util.ToastUtil

internal suspend fun setPushWeather21() {
    ToastUtil.showToastRes(R.string.common_network_error_try_again)
}
