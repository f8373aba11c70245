/*
 * Turns a one-shot snapshot request into a Bitmap read back from the next texture that passes
 * through. handleSizeMessage records the request (what 8) together with a target size and a mirror
 * flag. The next captureSnapshot or onImageAvailable call uses up the request, scales the readback
 * down to fit the target, and sends the Bitmap back to the owning node as a what 9 message.
 * Several requests that arrive before a frame overwrite each other, so only the last size and
 * mirror flag apply.
 */
package com.galvolia.glcore.process.filters

import android.os.Message
import android.util.Size
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.opengl.GlErrorTracker

 class ImageSnapshotter(private val filter: PipelineNode){

     /**
      * 生图事务，挂入下一帧中生效
      */
     private var pendingInputSnapshot = false

     /**
      * 输入的目标大小
      */
     private var snapshotInputTargetSize: Size? = null
     private var snapshotMirror:Boolean = false

     fun handleSizeMessage(msg: Message):Boolean{
         return when (msg.what) {
             // 生图尺寸请求
             8 -> {
                 pendingInputSnapshot = true
                 // An obj that is not a Size gives null, which means full texture resolution.
                 snapshotInputTargetSize = msg.obj as? Size
                 // Mirroring is enabled only when arg1 is exactly 1.
                 snapshotMirror = msg.arg1 == 1
                 true
             }
             else -> false
         }
     }

     /**
      * 若有待处理的生图请求，则生成图片并发送给滤镜
      */
     fun captureSnapshot(context: PipelineContext, texId: Int, width: Int, height: Int) {
         if (pendingInputSnapshot) {
             pendingInputSnapshot = false
             // A missing or non-positive target dimension falls back to the texture's own
             // dimension.
             val outWidth = snapshotInputTargetSize?.let {
                 if (it.width > 0) it.width else width
             } ?: width
             val outHeight = snapshotInputTargetSize?.let {
                 if (it.height > 0) it.height else height
             } ?: height

             // 对于输入的生图，仅把需要的分辨率输出
             val widthScale = width / outWidth.toFloat()
             val heightScale = height / outHeight.toFloat()
             // Taking the larger ratio makes both sides fit the target, and the floor of 1
             // prevents upscaling. Example: a 1920x1080 texture with a 960x960 target gives ratios
             // 2.0 and 1.125, so scale is 2.0 and the output is 960x540.
             val scale = widthScale.coerceAtLeast(heightScale).coerceAtLeast(1F)
             // 根据方向修改宽高参数
             var fw = width
             var fh = height
             // At 0 or 180 the sizes are swapped, and textureToBitmap then takes fh first, so at
             // those angles it gets the original width and height; at other angles it gets them
             // transposed.
             if (context.deviceOrientation == 0 || context.deviceOrientation == 180) {
                 val tf = fw
                 fw = fh
                 fh = tf
             }
             // Pending errors are cleared before the readback and merged after it under the
             // snapshot's label.
             GlErrorTracker.clearTempErrors()
             val bitmap = context.textureToBitmap(
                 texId,
                 (fh.toFloat() / scale).toInt(),
                 (fw.toFloat() / scale).toInt(),
                 context.deviceOrientation,
                 snapshotMirror
             )
             GlErrorTracker.mergeErrors("ImageSnapshot.textureToBitmap")
             filter.sendMessage(
                 Message.obtain().apply {
                     // 生图结果
                     what = 9
                     obj = bitmap
                 }
             )
         }
     }

     fun onImageAvailable(context: PipelineContext, image: Image) {
         captureSnapshot(
             context,
             image.texture, image.width, image.height
         )
     }
}
