/*
 * Returns 3 for the listed device models. For any other device, it reads "resolution_level" from
 * AppConfigCenter, defaulting to 0.
 */
package com.ai.marki.camera2.biz.config

import android.os.Build
import com.ai.marki.common.util.AppConfigCenter

/**
 * 分辨率级别提供者
 * 用于管理和获取设备的分辨率级别
 */
object ResolutionLevelProvider {
    // 需要特殊处理的设备型号列表
    @JvmField
    val DEVICE_MODELS = ArrayList<String>().apply {
        add("MI NOTE LTE")
        add("m1 metal")
    }

    /**
     * 获取分辨率级别
     * @return 分辨率级别
     */
    suspend fun getResolutionLevel(): Int {
        val model: String = Build.MODEL
        // 特殊机型固定返回级别 3
        for (i in DEVICE_MODELS) {
            // The comparison ignores case, so "Mi Note LTE" matches "MI NOTE LTE".
            if (i.equals(model, ignoreCase = true)) {
                return 3
            }
        }
        return AppConfigCenter.getIntAsync("resolution_level", 0)
    }
}
