/*
 * Names the selectable camera SDKs and gives integer codes for the target aspect ratio.
 */
package com.zalsaza.toolbox.camera.config

internal const val CAMERA_1 = "Camera1"

internal const val CAMERA_2 = "Camera2"

internal const val CAMERA_X = "CameraX"

internal const val CAMERA_KIT = "CameraKit"

// 默认目标比例 16:9
const val DEFAULT_RATIO = 0

// 目标比例 4:3
const val RATIO_4_3 = 1

// 目标比例 16:9
const val RATIO_16_9 = 2
