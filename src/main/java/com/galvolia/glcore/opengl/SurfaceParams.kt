/*
 * Carries a surface's type, size (-1 when unset), release and recording flags and frame callback.
 */
package com.galvolia.glcore.opengl

internal class SurfaceParams(val type: SurfaceType, val width: Int = -1, val height: Int = -1, var isReleaseNativeWindow: Boolean = false, var isRecordable: Boolean = false, var frameCallback: GLClient.FrameCallback? = null)
