/*
 * Gives three scene modes fixed Int codes that differ from their ordinals.
 */
package com.ai.marki.camera2.sdkapi.kit

enum class SceneModeExt(val value: Int) {
    SCENE_MODE_NIGHT(5),
    SCENE_MODE_HDR(18),
    SCENE_MODE_NORMAL(0)
}
