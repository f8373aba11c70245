/*
 * Callbacks for a layer's delete and copy buttons, text editing, touch up and cancel on the board,
 * and watermark clicks. Read-only values for scale, two matrices and the original width and height
 * come alongside them, supplied by the implementer.
 */
package com.ai.marki.imageeditor.layer.listener

import android.graphics.Matrix
import com.ai.marki.imageeditor.layer.BaseLayer
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.layer.WatermarkLayer

interface OnLayerOperateCallback {
    /**
     * 删除按钮点击事件回调
     *
     * @param layer 删除的Layer
     */
    fun onDeleteBtnClicked(layer: BaseLayer)

    /**
     * 复制按钮点击事件回调
     *
     * @param layer 复制的Layer
     */
    fun onCopyBtnClicked(layer: BaseLayer)


    fun onEditText(textLayer: TextLayer)

    /**
     * 画板触摸抬起事件
     *
     * @param layer 当前操作的图层
     */
    fun onTouchEventUp(layer: BaseLayer)

    /**
     * 画板触摸取消事件
     *
     * @param layer 当前操作的图层
     */
    fun onTouchEventCancel(layer: BaseLayer)

    /**
     * 当水印被点击
     */
    fun onWatermarkClick(watermarkLayer: WatermarkLayer)

    val operateScale: Float
    val currentMatrix: Matrix
    val operateMatrix: Matrix
    val originalWidth: Int
    val originalHeight: Int
}
