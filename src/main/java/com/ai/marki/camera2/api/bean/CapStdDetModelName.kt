/*
 * Pairs each model constant with the string name held in value.
 */
package com.ai.marki.camera2.api.bean

enum class CapStdDetModelName(val value: String) {
    BODY_DET("bodyDet"),
    FULL_FACE("fullFace"),
    HELMET("helmet"),
    IMAGE_BLUR("imageBlur")
}
