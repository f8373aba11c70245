package com.galvolia.prirolia.opengl.model.texture

import android.opengl.GLES11Ext
import android.opengl.GLES20

/** The GL texture targets the engine binds. */
enum class TextureType(val value: Int) {
    SAMPLE_2D(GLES20.GL_TEXTURE_2D),
    OES(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
}
