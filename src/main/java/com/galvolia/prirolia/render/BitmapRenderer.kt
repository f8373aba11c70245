/*
 * Stacks bitmaps vertically under a main bitmap: added bitmaps are queued as tasks, and render
 * scales each to the main width, allocates one bitmap tall enough for all of them, draws the main
 * bitmap on top and the tasks below in the order added, and lets each task's block draw over its
 * own strip.
 */
package com.galvolia.prirolia.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import com.galvolia.prirolia.logger.loge

/**
 * 渲染位图，并定义加工的主体位图（拼接）
 *
 */
class BitmapRenderer<T>(private val mainBitmap: Bitmap) {

    /**
     * Kept in insertion order; render fills in each task's realSize in its first pass and reads it
     * in the second.
     */
    private val renderTaskList = mutableListOf<Task<T>>()

    /**
     * 添加需要渲染的位图
     */
    fun addRenderBitmap(
        bitmap: Bitmap,
        data: T,
        block: ((canvas: Canvas, size: Size, T) -> Unit)?
    ): BitmapRenderer<T> {
        @Suppress("UNCHECKED_CAST") renderTaskList.add(Task(bitmap, data, block as ((Canvas, Size, T?) -> Unit)?))
        return this
    }

    fun addRenderBitmap(
        bitmap: Bitmap,
        block: ((canvas: Canvas, size: Size, T) -> Unit)?
    ): BitmapRenderer<T> {
        // The task stores null as its data, and that null is what the block receives at render
        // time.
        @Suppress("UNCHECKED_CAST") renderTaskList.add(Task(bitmap, null, block as ((Canvas, Size, T?) -> Unit)?))
        return this
    }

    fun addRenderBitmap(bitmap: Bitmap): BitmapRenderer<T> {
        renderTaskList.add(Task(bitmap, null, null))
        return this
    }

    fun render(): Bitmap? {
        try {
            val mainBitmapWidth = mainBitmap.width
            val mainBitmapHeight = mainBitmap.height
            var bitmapTotalHeight = mainBitmapHeight
            renderTaskList.forEach {
                // Scaled height is mainWidth * h / w; a 540x200 task under a 1080-wide main bitmap
                // gives 1080 / 2.7 = 400, truncated to an int on the next line.
                val scaledFactor = mainBitmapWidth / ((it.bitmap.width.toFloat()) / it.bitmap.height)
                val scaleBitmapHeight = scaledFactor.toInt()
                it.realSize = Size(mainBitmapWidth, scaleBitmapHeight)
                bitmapTotalHeight += scaleBitmapHeight
            }
            val toneBitmap = Bitmap.createBitmap(mainBitmapWidth, bitmapTotalHeight, Bitmap.Config.ARGB_8888)
            val toneBitmapCanvas = Canvas(toneBitmap)
            val paint = Paint()
            //抗锯齿
            paint.isAntiAlias = true
            //先画原始大图（主图）
            toneBitmapCanvas.drawBitmap(mainBitmap, Rect(0, 0, mainBitmap.width, mainBitmap.height), Rect(0, 0, mainBitmap.width, mainBitmap.height), paint)

            var offsetY = mainBitmap.height.toFloat()
            renderTaskList.forEach {
                // Saving and restoring around the translation lets each block draw with (0,0) at
                // the top-left of its strip without shifting later strips.
                toneBitmapCanvas.save()
                // 按宽度等比缩放后依次拼接到主图下方
                toneBitmapCanvas.translate(0f, offsetY)
                val sc = it.realSize

                toneBitmapCanvas.drawBitmap(
                    it.bitmap,
                    Rect(0, 0, it.bitmap.width, it.bitmap.height),
                    Rect(0, 0, sc.width, sc.height),
                    paint
                )
                it.block?.invoke(toneBitmapCanvas, sc, it.data)
                toneBitmapCanvas.restore()
                offsetY += sc.height
            }
            return toneBitmap
        } catch (e: Throwable) {
            loge(this, "render Exception=${e.message}", e)
            return null
        }
    }
}
