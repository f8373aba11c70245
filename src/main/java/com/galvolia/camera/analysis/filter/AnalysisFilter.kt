/*
 * Runs each frame through an offscreen copy so the analysis center can read it, then draws that
 * copy into the output. Any results the center has published are merged into the pipeline's shared
 * data. Results reach onAnalysisCenterResult and are kept in a concurrent map, and every onProcess
 * copies the latest values into context.shareData before it renders. onInit must run before
 * onProcess, because it rebuilds the GL program, sets the vertical flip and registers this node as
 * the center's result listener.
 */
package com.galvolia.camera.analysis.filter

import android.os.Bundle
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.analysis.AnalysisCenterResultListener
import com.galvolia.camera.analysis.AnalysisDataReader
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.ConcurrentHashMap

class AnalysisFilter(val analysisCenter: AnalysisCenter) : PipelineNode(),AnalysisCenterResultListener {
    companion object {
        private const val TAG = "[ExoAnalysis] ExoAnalysisFilter"

    }

    //视频渲染器，离屏渲染渲染器
    var textureRenderer = Texture2dProgram(TextureTarget.Normal)

    //变换矩阵
    var analysisRenderer = TransformMatrix()

    //数据读取
    var dataReader: AnalysisDataReader? = null

    /**
     * Holds the latest non-null value for each key from the analysis center. A value stays across
     * frames until a later result with the same key overwrites it.
     */
    private var shareData = ConcurrentHashMap<String,Any>()

    override fun onProcess(context: PipelineContext, image: Image) {

        //共享数据
        for (entry in shareData.entries) {
            // This copy happens before processFrame, so results delivered during this frame's
            // analysis are passed downstream only on the next onProcess call.
            context.shareData[entry.key] = entry.value
        }

        //赋值 MVP Matrix
        val buffer = context.acquireFrameBuffer(image.width, image.height)
        // The first pass draws the input through the scaleY = -1 matrix into a pooled buffer, so
        // the analysis reads a vertically flipped copy.
        buffer.bind {
            textureRenderer.apply {
                setTextureId(image.texture)
                setMvpMatrix(analysisRenderer.computeMatrix())
                draw()
            }
        }

        // The analysis center receives the intermediate texture and its size, not the input
        // image's texture.
        analysisCenter.processFrame(context, buffer.texId, buffer.width, buffer.height)
        val out = context.acquireFrameBuffer(image.width, image.height)
        // The second pass applies the same flip matrix again, and two scaleY = -1 flips cancel, so
        // the output keeps the input's orientation.
        out.bind(image) {
            textureRenderer.setTextureId(buffer.texId)
            textureRenderer.setMvpMatrix(analysisRenderer.computeMatrix())
            textureRenderer.draw()
        }
        // The intermediate buffer goes back to the pool only after both the analysis and the
        // second pass have read it.
        context.recycleFrameBuffer(buffer.texId)
    }

    override fun onInit(context: PipelineContext) {
        Logger2.info(TAG, "onInit")
        textureRenderer.rebuildProgram()

        //图片需要上下翻转
        analysisRenderer.scaleY = -1f;
        dataReader = AnalysisDataReader();
        // After this call, center results start filling shareData.
        analysisCenter.setResultListener(this);
    }

    override fun onDestroy() {
        Logger2.info(TAG, "onRelease")
        textureRenderer.release()
        dataReader?.release()
        // Clearing the reference means a second onDestroy does not release the same reader again.
        dataReader = null
    }

    override fun onAnalysisCenterResult(key: String, value: Any?) {
        value?.let {
            // A null value is dropped, so it never removes a key that was stored earlier.
            shareData[key] = it
        }
    }

    override fun onLoadData(data: Bundle) {
        // Only logs; the bundle is ignored.
        Logger2.info(TAG, "updateState")
    }
}
