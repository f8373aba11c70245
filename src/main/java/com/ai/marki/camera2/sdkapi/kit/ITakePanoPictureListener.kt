/*
 * Single callback that reports capture progress as an integer value.
 */
package com.ai.marki.camera2.sdkapi.kit

interface ITakePanoPictureListener {
    fun onProgress(progress: Int)
}
