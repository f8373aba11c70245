/*
 * Declares read-only queries on camera state: open, previewing, zoom, lens facing and capture
 * readiness.
 */
package com.ai.marki.camera2.core

interface CameraInfo {

    fun isCameraOpen() : Boolean

    fun isPreviewing(): Boolean

    fun getMaxZoomRatio(): Float

    fun getZoomRatio(): Float

    fun getLensFacing(): LensFacing

    fun takePictureAvailable() : Boolean
}
