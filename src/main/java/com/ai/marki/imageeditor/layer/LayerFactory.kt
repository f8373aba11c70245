/*
 * Static helpers that build preconfigured layers: watermark clip layers holding a bitmap, graffiti
 * layers with a starting color, and text layers placed at a position with colors and content.
 * Screen metrics are cached in companion fields the first time a clip layer is built.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

class LayerFactory {

    companion object {
        /**
         * Both values are filled from the first context passed to createClipLayer and kept
         * afterwards, since initScreenSize reads metrics only while either value is 0.
         */
        private var screenWidth = 0
        private var screenHeight = 0
        @JvmStatic
        fun createClipLayer(
            context: Context,
            bitmap: Bitmap,
            clipWidth: Float,
            clipHeight: Float,
            clipOffsetX: Float,
            clipOffsetY: Float,
            margin: Int
        ): WatermarkLayer {
            val layer = WatermarkLayer(
                context,
                clipWidth,
                clipHeight,
                clipOffsetX,
                clipOffsetY,
                margin
            )
            initScreenSize(context)
            layer.bitmap = bitmap
            return layer
        }

        private fun initScreenSize(context: Context) {
            if (screenWidth == 0 || screenHeight == 0) {
                val dm = context.resources.displayMetrics
                screenWidth = dm.widthPixels
                screenHeight = dm.heightPixels
            }
        }


        fun createGraffitiLayer(
            context: Context,
            paintColor: Int
        ): GraffitiLayer {
            return GraffitiLayer(context).also {
                it.setPaintColor(paintColor)
            }
        }

        /**
         * 创建文本图层
         *
         * @param content     文本图层对应的实际文本内容
         * @param textColor   文本内容的颜色
         * @return 对应的文本图层
         */
        @JvmOverloads
        fun createTextLayer(
            context: Context,
            content: String,
            textColor: Int = Color.RED,
            bgColor: Int = 0,
            x: Float = 100F,
            y: Float = 200F
        ): TextLayer {
            // @JvmOverloads lets Java callers omit trailing defaults. A bgColor of 0 is a fully
            // transparent color, and the text is applied last, after the position and colors.
            val layer = TextLayer(context)
            layer.translateX = x
            layer.translateY = y
            layer.setTextColor(textColor)
            layer.setFillColor(bgColor)
            layer.updateText(content)
            return layer
        }


    }


}
