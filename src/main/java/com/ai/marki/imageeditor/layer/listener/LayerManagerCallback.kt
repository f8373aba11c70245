/*
 * Callbacks through which layers ask the host to redraw and report selection changes, undo and
 * redo state, text editing and watermark clicks. It also exposes the original image size, a scale
 * and two matrices as read-only values the implementer supplies.
 */
package com.ai.marki.imageeditor.layer.listener

import android.graphics.Matrix
import com.ai.marki.imageeditor.layer.BaseLayer
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.layer.WatermarkLayer

interface LayerManagerCallback {

    val originalWidth: Int

    val originalHeight: Int

    /**
     * 当请求重绘图层
     */
    fun redraw()


    /**
     * 选中图层时回调
     * @param curr      选中的图层
     * @param last      上一次选中的图层（就是取消选中的图层）
     */
    fun onLayerSelected(curr: BaseLayer?, last: BaseLayer?)

    /**
     * 当redo变化时
     */
    fun onLayerRedoChanged(baseLayer: BaseLayer?, redo: Boolean)


    /**
     * 当undo变化时
     */
    fun onLayerUndoChanged(undo: Boolean)


    /**
     * 用于文字图层编辑
     */
    fun onEditText(textLayer: TextLayer)


    /**
     * 当水印被点击
     */
    fun onWatermarkClick(watermarkLayer: WatermarkLayer)

    val operateScaleX: Float

    val currentMatrix: Matrix

    val operateMatrix: Matrix
}
