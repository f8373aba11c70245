/*
 * Holds an integer index paired with an Android Surface.
 */
package com.galvolia.prirolia.egl.bean

import android.view.Surface

data class CreateEGLSurfaceInfo(val index: Int, val surface: Surface)
