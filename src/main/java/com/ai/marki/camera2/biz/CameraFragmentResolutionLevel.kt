/*
 * Reads the current level from ResolutionLevelProvider and stores it as an int preference under
 * "resolution_level".
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.biz.config.ResolutionLevelProvider
import com.dralavo.commonutil.util.PreferenceUtil

/**
 * 保存当前分辨率等级
 */
internal suspend fun CameraFragment.saveResolutionLevel() {
    val level = ResolutionLevelProvider.getResolutionLevel()
    PreferenceUtil.putInt("resolution_level", level)
}
