/*
 * Builds a 4x4 model matrix from translation, rotation about Z and scale, and writes it into one
 * reused array.
 */
package com.galvolia.glcore.opengl

import android.opengl.Matrix

class TransformMatrix {

    /**
     * computeMatrix returns this same array, so each call overwrites the values returned before.
     */
    private val matrix = FloatArray(16)

    //旋转
    private var rotation: Float = 0f

    /**
     * X轴缩放，以中心为支点
     */
    var scaleX = 1f

    /**
     * Y轴缩放，以中心为支点
     */
    var scaleY = 1f

    private var translateX = 0f
    private var translateY = 0f

    fun computeMatrix(): FloatArray {
        //重置为单位矩阵
        Matrix.setIdentityM(matrix, 0)
        // The matrix is built as translate, rotate, scale, so a vertex is scaled first, then
        // rotated, then moved.
        Matrix.translateM(matrix, 0, translateX, translateY, 0f)
        if (rotation != 0f) {
            Matrix.rotateM(matrix, 0, rotation, 0f, 0f, 1f)
        }
        Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0f)
        return matrix
    }

    fun reset() {
        setRotation(0f)
        scaleX = 1f
        scaleY = 1f
        translateX = 0f
        translateY = 0f
    }

    fun setRotation(value: Float) {
        // Angles are folded into the range [0, 360). For example, -90 becomes 270 and 450 becomes
        // 90.
        this.rotation = ((value % 360) + 360) % 360
    }
}
