/*
 * String keys for the input values passed to watermark rendering. They cover output size, data
 * snapshots, camera and nickname modes, theme, package and logo paths, capture status, engine,
 * language, local and remote configs, effect id and orientation, plus further keys for time,
 * position, scene and preview state.
 */
package com.ai.marki.watermark.api.prirolia

/**
 * 用于水印渲染的输入数据
 */
object PriroLiaParam {
    const val WATERMARK_KEY = "watermarkKey"

    const val WIDTH = "width"

    const val HEIGHT = "height"

    /**
     * Unlike its neighbours, both the name and the value use this exact mixed case, so any lookup
     * must match the string as written.
     */
    const val DataSnapshot = "DataSnapshot"

    const val AI_SNAP_SHOT_KEY = "aiSnapshotKey"

    const val CAMERA_MODE = "cameraMode"

    const val NICKNAME_MODE = "nicknameMode"

    const val THEME_PATH = "themePath"

    const val PACKAGE_PATH = "packagePath"

    const val CAPTURE_STATUS = "captureStatus"

    const val ENGINE_TYPE = "engineType"

    const val LANGUAGE = "language"

    const val LOCAL_CONFIG = "localConfig"

    const val REMOTE_CONFIG = "remoteConfig"

    const val LOGO_PATH = "logoPath"

    const val EFFECT_ID = "effectId"

    const val ORIENTATION = "orientation"

    // other param
    const val TIME = "time"

    const val POSITION = "position"

    const val SCENE = "scene"

    const val LOCATION_SCENE = "locationScene"

    const val IS_PREVIEW = "isPreview" //是否预览

    const val FIXED_WM_LOCATION_MODE = "fixedWmLocationMode"
}
