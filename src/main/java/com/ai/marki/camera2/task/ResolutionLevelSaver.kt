/*
 * A suspending helper that stores the current resolution level under the preference key
 * resolution_level.
 */
package com.ai.marki.camera2.task

import com.ai.marki.camera2.biz.config.ResolutionLevelProvider
import com.dralavo.commonutil.util.PreferenceUtil

/**
 * desc : 分辨率持久化 保存分辨率
 */
internal suspend fun saveResolutionLevel() {
    PreferenceUtil.putInt("resolution_level", ResolutionLevelProvider.getResolutionLevel())
}
