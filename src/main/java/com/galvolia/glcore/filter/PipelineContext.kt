/*
 * Defines what filters get from a running pipeline: scene, EGL core, current surface, orientation,
 * a Handler, a texture size limit, two shared stores and helpers for reading textures back and
 * pooling frame buffers.
 */
package com.galvolia.glcore.filter

import android.graphics.Bitmap
import android.os.Handler
import com.galvolia.glcore.opengl.EglCore2
import com.galvolia.glcore.opengl.EglSurfaceBase

interface PipelineContext {

    val scene: PipelineScene

    val surface: EglSurfaceBase

    val egl: EglCore2

    val deviceOrientation: Int

    val glHandler: Handler

    val maxTextureSize: Int

    val shareData: FilterShareData

    val bizContext: MutableMap<String, Any>;


    /**
     * 将纹理绘制后读取为 bitmap
     *
     * [textId] 输入纹理id
     * [width] 输出bitmap宽度
     * [height] 输出bitmap高度
     * [rotation] 旋转角度
     * [horizontalFlip] 水平翻转
     * [verticalFlip] 垂直翻转
     */
    fun textureToBitmap(
        textId: Int, width: Int, height: Int,
        rotation: Int = 0, horizontalFlip: Boolean = false, verticalFlip: Boolean = true
    ): Bitmap?

    fun acquireFrameBuffer(
        w: Int, h: Int
    ): FrameBuffer

    /**
     * A buffer is returned by its texture id rather than by the FrameBuffer object.
     */
    fun recycleFrameBuffer(textId: Int)

}
