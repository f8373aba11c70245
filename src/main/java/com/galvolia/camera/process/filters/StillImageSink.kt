/*
 * Turns the final pipeline texture into a Bitmap sized for the device orientation and returns it
 * as a processing result. handleMessage can set a requested output size. onProcess takes the
 * target size from that request or from the image, caps it at the context's maxTextureSize and
 * reads the texture back. It posts any bitmap on the capture event bus, then sends a done message
 * with the bitmap and a copy of bizContext that holds the GL errors seen during readback.
 */
package com.galvolia.camera.process.filters

import android.graphics.Bitmap
import android.os.Message
import com.galvolia.camera.process.MESSAGE_SINK_PROCESS_DONE
import com.galvolia.camera.process.MESSAGE_SINK_UPDATE_PARAMS
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.opengl.GlErrorTracker
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.utils.ensureEven
import events.CaptureEvent2
import events.CaptureEventBus

/**
 * @description 静态图像输出节点
 */
class StillImageSink : PipelineNode() {
    companion object {
        private const val TAG = "StillImageSink"
    }

    /**
     * Set by the update-params message; a payload that is not a Size sets it back to null, so the
     * image's own size is used.
     */
    private var outputSize: android.util.Size? = null
    /**
     * Stays -1 until onInit copies the context limit; any value of zero or below turns off capping
     * in getTargetSize.
     */
    private var maxTextureSize = -1

    override fun onInit(context: PipelineContext) {
        Logger2.d(TAG, "onInit ${hashCode()}")
        maxTextureSize = context.maxTextureSize
    }

    override fun handleMessage(message: Message) {
        Logger2.d(TAG, "handleMessage what=${message.what}")
        when (message.what) {
            MESSAGE_SINK_UPDATE_PARAMS -> outputSize = message.obj as? android.util.Size
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        val size = getTargetSize(image)
        // For device orientation 90 or 270 the sides are swapped, so 4000x3000 becomes 3000x4000.
        val (w, h) = if (context.deviceOrientation == 0 || context.deviceOrientation == 180) {
            size.width to size.height
        } else {
            size.height to size.width
        }
        val errorTracker = GlErrorTracker
        errorTracker.clearTempErrors()

        val bitmap = context.textureToBitmap(image.texture, w, h, context.deviceOrientation)
        bitmap?.let {
            CaptureEventBus.post(1, CaptureEvent2(CaptureEvent2.sink, it))
        }
        errorTracker.mergeErrors("StillImageSink.textureToBitmap")

        // The map is copied so the GL error entry stays out of the context's own map; the result
        // message is sent even when bitmap is null.
        val bizContext = HashMap<String, Any>(context.bizContext)
        bizContext["GL_ERROR"] = errorTracker.snapshotErrors()
        sendBitmap(bitmap, bizContext)
    }


    override fun onDestroy() {
        Logger2.d(TAG, "onRelease ${hashCode()}")
    }

    /**
     * Example with no output size, a 4000x3000 image and maxTextureSize 2048: the wider side is
     * clamped, giving h = 3000/4000*2048 = 1536 and w = 2048, and ensureEven is then applied.
     */
    private fun getTargetSize(image: Image): android.util.Size {
        var w = if (outputSize?.width != null) outputSize!!.width else image.width
        var h = if (outputSize?.height != null) outputSize!!.height else image.height
        if (maxTextureSize > 0) {
            if (w > maxTextureSize || h > maxTextureSize) {
                if (w >= h) {
                    h = (h * 1f / w * maxTextureSize).toInt()
                    w = maxTextureSize
                } else {
                    w = (w * 1f / h * maxTextureSize).toInt()
                    h = maxTextureSize
                }
            }
        }
        return android.util.Size(w, h).ensureEven()
    }

    private fun sendBitmap(bitmap: Bitmap?, bizContext: Map<String, Any>) {
        val msg = Message.obtain()
        msg.what = MESSAGE_SINK_PROCESS_DONE
        msg.obj = StillImageProcessor.StillImageResult(bitmap, bizContext)
        sendMessage(msg)
    }
}
