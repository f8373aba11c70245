package com.galvolia.camera.capture.image.impl.camera1

import com.galvolia.camera.LensFacing

/**
 * 相机信息
 */
data class Camera1Info(val id: Int, val facing: LensFacing, val orientation: Int, val canDisableShutterSound: Boolean)
