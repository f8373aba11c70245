/*
 * Kotlin bindings for native routines that write data into images and read it back. Each call
 * takes either an Android Bitmap or a raw RGBA ByteBuffer with explicit width and height. A
 * separate pair works on image files by path.
 */
package com.ai.prirolia

import android.graphics.Bitmap
import java.nio.ByteBuffer

object ImageStego {
    /**
     * Runs once on first access to ImageStego, so AiModuleInit.init() has been called before any
     * external function below is invoked.
     */
    init {
        AiModuleInit.init()
    }

    external fun getResolution(): Int

    /**
     * Deprecated; writeImage2 takes the same wm, level, iw and ih but reads pixels from an RGBA
     * ByteBuffer plus width and height.
     */
    @Deprecated(message = "\u5728\u67d0\u4e9b\u573a\u666f\u4e0b\uff0899%\u4e0d\u4f1a\u51fa\u73b0\uff09\uff0cNative\u8bfb\u5199Bitmap\u53ef\u80fd\u4f1a\u9020\u6210\u5361\u4f4f\u7ebf\u7a0b\u7684\u73b0\u8c61\uff08\u4e0d\u5d29\u6e83\u3001\u65e0\u8fd4\u56de\uff09\uff0c\u7528writeImage2\u3001readImage2\u3001getFeature2\u4ee3\u66ff")
    external fun writeImage(bitmap:Bitmap, wm:String, level:Int, iw:Int, ih:Int):Int
    /**
     * Deprecated; readImage2 is the ByteBuffer counterpart and likewise may return null.
     */
    @Deprecated(message = "\u5728\u67d0\u4e9b\u573a\u666f\u4e0b\uff0899%\u4e0d\u4f1a\u51fa\u73b0\uff09\uff0cNative\u8bfb\u5199Bitmap\u53ef\u80fd\u4f1a\u9020\u6210\u5361\u4f4f\u7ebf\u7a0b\u7684\u73b0\u8c61\uff08\u4e0d\u5d29\u6e83\u3001\u65e0\u8fd4\u56de\uff09\uff0c\u7528writeImage2\u3001readImage2\u3001getFeature2\u4ee3\u66ff")
    external fun readImage(bitmap:Bitmap, level:Int, iw:Int, ih:Int):Bitmap?
    @Deprecated(message = "\u5728\u67d0\u4e9b\u573a\u666f\u4e0b\uff0899%\u4e0d\u4f1a\u51fa\u73b0\uff09\uff0cNative\u8bfb\u5199Bitmap\u53ef\u80fd\u4f1a\u9020\u6210\u5361\u4f4f\u7ebf\u7a0b\u7684\u73b0\u8c61\uff08\u4e0d\u5d29\u6e83\u3001\u65e0\u8fd4\u56de\uff09\uff0c\u7528writeImage2\u3001readImage2\u3001getFeature2\u4ee3\u66ff")
    external fun getFeature(bitmap:Bitmap):ByteArray?

    external fun writeImage2(rgba: ByteBuffer, w:Int, h:Int, wm:String, level:Int, iw:Int, ih:Int):Int
    /**
     * Embeds raw bytes rather than a string and takes no iw or ih; readData reads them back given
     * the byte count.
     */
    external fun writeData(bitmap:Bitmap, data:ByteArray, level:Int):Int
    /**
     * Returns the result as a ByteBuffer rather than a Bitmap, or null.
     */
    external fun readImage2(rgba: ByteBuffer, w:Int, h:Int, level:Int, iw:Int, ih:Int):ByteBuffer?
    external fun readData(bitmap:Bitmap, dataLength:Int, level:Int):ByteArray
    /**
     * Returns a nullable ByteArray for the RGBA buffer, the counterpart of the deprecated
     * getFeature.
     */
    external fun getFeature2(rgba: ByteBuffer, w:Int, h:Int):ByteArray?

    external fun nativeEmbedTextToImageWithDCT(text: String, imagePath: String, outputPath: String)
    /**
     * Takes only the image path and returns the recovered text as a String.
     */
    external fun nativeExtractTextFromImageWithDCT(imagePath: String): String
}
