/*
 * Builds a 4x4 transform by chaining calls on one shared matrix: start resets it, then translate,
 * scale and rotate multiply into it in place, and getMatrix hands back that live array.
 */
package com.galvolia.prirolia.opengl.utils

import android.opengl.Matrix
import com.galvolia.prirolia.config.PriroLiaGlobalConfig

/**
 * 简单的类，方便操作矩阵
 */
internal object MatrixUtil {

    /**
     * Shared by every caller of this object, so start must come before each new chain.
     */
    private var currentMatrix = FloatArray(16)

    fun getMatrix() = currentMatrix

    fun rotate(r: Float): MatrixUtil {
        Matrix.rotateM(currentMatrix, 0, r, 0f, 0f, 1f)
        return this
    }

    fun scale(x: Float, y: Float): MatrixUtil {
        Matrix.scaleM(currentMatrix, 0, x, y, 1f)
        return this
    }

    fun start(): MatrixUtil {
        // Cloning keeps the chained operations from changing the global identity matrix.
        currentMatrix = PriroLiaGlobalConfig.IDENTITY_MATRIX.clone()
        return this
    }

    fun translate(x: Float, y: Float): MatrixUtil {
        Matrix.translateM(currentMatrix, 0, x, y, 0f)
        return this
    }
}
