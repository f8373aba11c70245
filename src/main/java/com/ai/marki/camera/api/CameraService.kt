package com.ai.marki.camera.api

import android.content.Context

/**
 * The Axis binder in this package builds the implementation.
 */
interface CameraService {
    /**
     * @param context
     * @param action
     */
    fun toCameraActivity(context: Context, action: String)
}
