/*
 * Holds the GL objects an analysis pass needs and turns a texture into CPU-side pixel bytes.
 * initialize must run first: it binds a PipelineContext once, rebuilds the texture program and
 * creates a handler on dispatchThread. readPixelDataOnFBO draws the texture into a pooled frame
 * buffer of the requested size and reads it back through a lazily created pooled PBO reader.
 * readRgbaBytes does the same readback for a caller-supplied buffer through a separate PBO reader.
 * release tears GL objects down and clears the context, so a later initialize call takes effect
 * again.
 */
package com.galvolia.camera.analysis

import android.media.ImageReader
import android.opengl.GLES20
import android.os.Handler
import android.view.Surface
import com.galvolia.camera.dispatchThread
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.PboTextureDataReader
import com.galvolia.glcore.opengl.PooledTextureDataReader
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.WindowSurface2
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.atomic.AtomicLong

/**
 * 画面分析需要的依赖对象及数据读取
 */
class AnalysisDataReader {

    var pipelineContext: PipelineContext? = null
    var imageReader: ImageReader? = null
    var renderTarget: WindowSurface2? = null
    var surface: Surface? = null
    var handler: Handler? = null
    var rgbaReader: PboTextureDataReader? = null
    var pboReader: PooledTextureDataReader? = null
    /**
     * Created once and reused across initialize/release cycles; initialize rebuilds its program
     * and release frees it.
     */
    var textureReader: Texture2dProgram = Texture2dProgram(TextureTarget.Normal)
    /**
     * -1 marks an unknown frame size, the value release restores.
     */
    var frameWidth = -1
    var frameHeight = -1
    var frameCount = AtomicLong(0)
    var readMode = 1

    fun release() {
        textureReader.release()
        renderTarget?.destroy()
        renderTarget = null
        surface?.release()
        surface = null
        frameWidth = -1
        frameHeight = -1
        handler = null
        imageReader?.close()
        // PBOs belong to the GL context, so the pipeline's surface is made current before
        // rgbaReader is closed.
        pipelineContext?.egl?.makeCurrent(pipelineContext!!.surface)
        rgbaReader?.close()
        rgbaReader = null
        pipelineContext = null
    }


    /**
     * read rgba data
     * @param scaleFrameBuffer target frame buffer
     * @return rgba data
     */
    fun readRgbaBytes(scaleFrameBuffer: FrameBuffer): ByteArray? {
        try {
            // The reader is sized from the first buffer seen; later calls with a different buffer
            // size reuse it unchanged.
            if (rgbaReader == null) {
                rgbaReader = PboTextureDataReader(scaleFrameBuffer.width, scaleFrameBuffer.height)
            }
            // apply returns the bytes unchanged, so the result is the reader's output or null when
            // it yields none.
            return rgbaReader?.read(scaleFrameBuffer)?.apply {
                return this
            }
        } catch (e: Exception) {
            Logger2.d("[ExoAnalysis] ExoAnalysisDataReader", "sendRGBADataToProcessor Exception " + e.message)
        }
        return null
    }


    /**
     * read rgba data
     * @param scaleFrameBuffer target frame buffer
     * @return rgba data
     */
    fun readPboBytes(scaleFrameBuffer: FrameBuffer): ByteArray? {
        try {
            if (pboReader == null) {
                // Lazily sized from the first buffer, like rgbaReader; later size changes do not
                // recreate it.
                pboReader = PooledTextureDataReader(scaleFrameBuffer.width, scaleFrameBuffer.height)
            }
            return pboReader?.read(scaleFrameBuffer)?.apply {
                return this
            }
        } catch (e: Exception) {
            Logger2.d("[ExoAnalysis] ExoAnalysisDataReader", "sendRGBADataToProcessor Exception " + e.message)
        }
        return null
    }
    /**
     * Init data reader
     * @param pipelineContext [PipelineContext]
     */
    fun initialize(pipelineContext: PipelineContext) {
        // Only the first call after construction or release binds a context; calls with another
        // context are ignored.
        if (this.pipelineContext == null) {
            Logger2.f("[ExoAnalysis] ExoAnalysisDataReader", "initAnalysisDataReader")
            this.pipelineContext = pipelineContext
            textureReader.rebuildProgram()
            handler = Handler(dispatchThread.looper)
        }
    }

    /**
     * Init data reader and read pixel data
     * @param pipelineContext [PipelineContext]
     * @return byte array of pixel data
     */
    fun readPixelsWithInit(
        pipelineContext: PipelineContext,
        textureId: Int,
        width: Int,
        height: Int
    ): ByteArray? {
        initialize(pipelineContext)
        return readPixelData(pipelineContext, textureId, width, height)
    }

    /**
     * read pixel data
     * @param pipelineContext [PipelineContext]
     * @return byte array of pixel data
     */
    fun readPixelData(pipelineContext: PipelineContext, textureId: Int, width: Int, height: Int): ByteArray? {
        return readPixelDataOnFBO(pipelineContext, textureId, width, height)
    }

    /**
     * read pixel data on FBO
     * @param pipelineContext [PipelineContext]
     * @return byte array of pixel data
     */
    private fun readPixelDataOnFBO(pipelineContext: PipelineContext, textureId: Int, width: Int, height: Int): ByteArray? {
        val frameBuffer = pipelineContext.acquireFrameBuffer(width, height)
        var byteArray: ByteArray? = null
        // Inside bind the texture is drawn, the frame buffer is bound again explicitly for the PBO
        // read, then the default framebuffer 0 is restored.
        frameBuffer.bind {
            textureReader.setTextureId(textureId)
            textureReader.draw()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.frameId)
            byteArray = readPboBytes(frameBuffer)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
        // The buffer goes back to the pool whatever the read gave; a failed read leaves byteArray
        // null.
        pipelineContext.recycleFrameBuffer(frameBuffer.texId)
        return byteArray
    }

    /**
     * Has no effect until readPboBytes has created the pooled reader.
     */
    fun resizePbo(assumeUse: Int) {
        pboReader?.trimPools(assumeUse)
    }


    companion object {

    }
}
