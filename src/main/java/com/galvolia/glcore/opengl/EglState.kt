package com.galvolia.glcore.opengl

import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay

/** The display, config and context of one EGL set-up; every surface of that set-up uses them. */
class EglState(val display: EGLDisplay, val config: EGLConfig, val context: EGLContext)
