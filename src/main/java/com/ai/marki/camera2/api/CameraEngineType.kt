package com.ai.marki.camera2.api

/**
 * 相机引擎类型
 */
enum class CameraEngineType {
    /** 配置的相机引擎 */
    Configured,

    /** ‘ExoCamera’相机引擎 */
    ExoCamera,

}
