/*
 * Applies an OrangeFilter effect loaded from a file to each frame and writes the result back into
 * the frame's texture. onLoadData reads the config, and updateParams then creates or reloads the
 * effect, which sets mFilterId. onProcess does nothing until that id is positive. After that, it
 * forwards a shared-data string to the effect and runs dealOFEffect. That method copies the frame
 * into one framebuffer, renders the effect into a second, and draws the output back. onInit has to
 * run first, because it creates frameData and the GL program that these passes use.
 */
package com.ai.marki.camera2.exoeffect.filter

import android.os.Bundle
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.orangefilter.OrangeFilter
import app.texture.TextureFactory

class QrCodePreviewDetectFilter(name: String?) : BaseExoEffectFilter(name) {
    companion object {
        private const val TAG = "[ExoAnalysis] QrCodePreviewDetectFilter"
    }

    private var glFilter = Texture2dProgram(TextureTarget.Normal)
    private var paramHolder = TransformMatrix()

    private var frameData: OrangeFilter.OF_FrameData? = null

    /**
     * Looks up the value stored under config.generateKey() in shareData. It is sent only if it is
     * a String and both the context and effect ids are positive.
     */
    fun sendShareMessage(context: PipelineContext) {
        val value = context.shareData[config.generateKey()]

        if (mOFContext > 0 && mFilterId > 0 && value is String) {
            OrangeFilter.sendMessage(mOFContext, mFilterId, value)
        }
    }

    private fun dealOFEffect(context: PipelineContext, image: Image) {
        //先用一次滤镜
        val frameBuffer1 = context.acquireFrameBuffer(image.width, image.height)
        frameBuffer1.bind {
            glFilter.setTextureId(image.texture)
            glFilter.setMvpMatrix(paramHolder.computeMatrix())
            glFilter.draw()
        }

        //使用OF的效果
        val frameBuffer2 = context.acquireFrameBuffer(image.width, image.height)
        frameBuffer2.bind {
            OrangeFilter.prepareFrameData(mOFContext, image.width, image.height, frameData)
            val descriptors = TextureFactory.instance
            OrangeFilter.applyFrame(
                mOFContext, mFilterId,
                descriptors.createTextures(frameBuffer1.texId, image.width, image.height),
                descriptors.createOutputTextures(it.texId, it.width, it.height)
            )
        }

        // The final pass draws the effect output through the same flipped matrix. The two flips
        // cancel, so the orientation matches the input.
        frameBuffer1.bind(image) {
            //使用一下滤镜绘制
            glFilter.setTextureId(frameBuffer2.texId)
            glFilter.setMvpMatrix(paramHolder.computeMatrix())
            glFilter.draw()
        }

        context.recycleFrameBuffer(frameBuffer2.texId)
    }

    fun updateParams(effectFilePath: String?) {
        try {
            if (null != effectFilePath) {
                // 从effectFilePath中获取文件目录
                val lastSplashIndex: Int = effectFilePath.lastIndexOf("/")
                if (lastSplashIndex < 0) {
                    TaggedLog.error(TAG, "updateParams param is invalid:$effectFilePath,just return!!!")
                    return
                }
                val effectLibPath: String = effectFilePath.substring(0, lastSplashIndex)

                // A value of -1 means no effect exists yet. The first call stores the new id, and
                // later calls reload the effect under that same id. A null path does nothing.
                if (-1 == mFilterId) {
                    //首次创建滤镜
                    mFilterId = OrangeFilter.createEffectFromFile(mOFContext, effectFilePath, effectLibPath)
                } else {
                    OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, effectFilePath, effectLibPath)
                }
            }
        } catch (e: java.lang.Exception) {
            // Failures are only logged, and mFilterId keeps its previous value.
            TaggedLog.error(TAG, "updateParams Exception:" + e.message)
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        // Frames pass through untouched until an effect has been created.
        if (mFilterId <= 0) return
        sendShareMessage(context)
        dealOFEffect(context, image)
    }

    override fun onInit(context: PipelineContext) {
        super.onInit(context)
        // This must exist before prepareFrameData runs in dealOFEffect.
        frameData = OrangeFilter.OF_FrameData()
        glFilter.rebuildProgram()
        paramHolder.scaleY = -1f
        TaggedLog.info(TAG, "onInit ${hashCode()} mOFContext=$mOFContext")
    }

    override fun onDestroy() {
        TaggedLog.info(TAG, "onRelease mOFContext=$mOFContext,mFilterId=$mFilterId")
        super.onDestroy()
        glFilter.release()
    }

    override fun onLoadData(data: Bundle) {
        try {
            TaggedLog.info(TAG, "updateState start")
            // Runs before config is read, and applyUiConfig then receives the mFilterId that
            // updateParams has just set.
            super.onLoadData(data)
            updateParams(config.effectPath)
            applyUiConfig(config.uiConfig, mFilterId)
        } catch (e: java.lang.Exception) {
            TaggedLog.error(TAG, "updateState Exception=" + e.message)
        }
    }
}
