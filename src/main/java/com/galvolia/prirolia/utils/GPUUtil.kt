package com.galvolia.prirolia.utils

import com.galvolia.prirolia.jni.PriroLiaJNI

/**
 * Each call goes straight to PriroLiaJNI. Nothing is checked, cached or converted on this side.
 */
object GPUUtil
{
    // Set App version
    fun setVersion(appVersion: String)
    {
        PriroLiaJNI.setVersion(appVersion)
    }

    // Merge config file with extern config file
    fun mergeConfig(luaCorePath: String, config: String, externConfig: String) : String
    {
        return PriroLiaJNI.mergeConfig(luaCorePath, config, externConfig)
    }

    // 修复水印位置
    fun adjustWatermarkPosition(orientation: Int, position: String) : String
    {
        return PriroLiaJNI.adjustWatermarkPosition(orientation, position)
    }

    fun getLuaCoreVersion(luaCorePath: String) : String
    {
        return PriroLiaJNI.getLuaCoreVersion(luaCorePath)
    }
}
