/*
 * Fetches the MarkiCommonConfig JSON from the config center, parses it, and hands the result to
 * both the caller's holder and impl.
 */
package com.ai.marki.setting

import com.ai.marki.common.bean.MarkiCommonConfig
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.GsonUtils

import kotlin.jvm.internal.Ref

internal suspend fun getMarkiCommonConfig2(
        marKiCommonConfigTmp: Ref.ObjectRef<MarkiCommonConfig?>,
        impl: SettingServiceImpl
) {
    val stringAsync = AppConfigCenter.getStringAsync("MarkiCommonConfig", "")
    // An empty string, which is also the default, leaves both the holder and impl unchanged.
    if (stringAsync.isNotEmpty()) {
        marKiCommonConfigTmp.element = GsonUtils.fromJson(stringAsync, MarkiCommonConfig::class.java)
        impl.markiCommonConfig = marKiCommonConfigTmp.element
    }
}
