package com.ai.marki.imageeditor

/**水印配置的修改*/
data class WatermarkChangeConfig(
    val language: String?,      //语言
    val localConfig: String?,
    val remoteConfig: String?,
    val themePath: String?
)
