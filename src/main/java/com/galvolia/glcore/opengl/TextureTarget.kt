package com.galvolia.glcore.opengl

import android.opengl.GLES11Ext
import android.opengl.GLES20

/** The GL texture target a program or texture samples: a plain 2D texture or a camera's external one. */
enum class TextureTarget(val value: Int) {
    Normal(GLES20.GL_TEXTURE_2D),
    External(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
}
