/*
 * A pipeline filter that runs an OrangeFilter effect on camera preview frames. onInit creates the
 * frame data and the GL program, and it must run before any frame is processed. onLoadData then
 * creates or updates the effect from config.effectPath, applies the UI config and sends the
 * private parameters. Each preview frame in onProcess is copied into a scratch buffer, passed
 * through OrangeFilter into a second buffer, and drawn back with the same matrix.
 */
package com.ai.marki.camera2.biz.dualcapture

import android.os.Bundle
import com.ai.marki.camera2.exoeffect.filter.BaseExoEffectFilter
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.orangefilter.OrangeFilter
import app.texture.TextureFactory

/**
 * 相机预览时应用OrangeFilter特效的滤镜
 */
class DualCaptureFilter(name: String?) : BaseExoEffectFilter(name) {

    private var frameData: OrangeFilter.OF_FrameData? = null

    /**
     * Its scaleY is set to -1 in onInit, and it is applied both when copying in and when drawing
     * back.
     */
    private val mixer = TransformMatrix()
    private var glRenderer = Texture2dProgram(TextureTarget.Normal)

    private fun dealOFEffect(context: PipelineContext, image: Image) {
        // OrangeFilter reads from this copy rather than from image.texture directly.
        val tempFrameBuffer = context.acquireFrameBuffer(image.width, image.height)
        tempFrameBuffer.bind {
            glRenderer.setTextureId(image.texture)
            glRenderer.setMvpMatrix(mixer.computeMatrix())
            glRenderer.draw()
        }

        // A separate output buffer is needed because OrangeFilter reads from tempFrameBuffer while
        // writing.
        val ofEffectOutputFrameBuffer = context.acquireFrameBuffer(image.width, image.height)
        ofEffectOutputFrameBuffer.bind {
            // Relies on frameData having been created in onInit.
            OrangeFilter.prepareFrameData(ofContext, image.width, image.height, frameData)
            OrangeFilter.applyFrame(
                ofContext, filterId, TextureFactory.instance.createTextures(
                    tempFrameBuffer.texId, image.width, image.height
                ), TextureFactory.instance.createOutputTextures(
                    it.texId, it.width, it.height
                )
            )
        }

        // The effect output is drawn through the same mixer matrix as the first copy.
        tempFrameBuffer.bind(image) {

            glRenderer.setTextureId(ofEffectOutputFrameBuffer.texId)
            glRenderer.setMvpMatrix(mixer.computeMatrix())
            glRenderer.draw()
        }

        context.recycleFrameBuffer(ofEffectOutputFrameBuffer.texId)
    }

    /**
     * 首次创建特效，之后更新特效
     */
    private fun updateParams(effectFilePath: String?) {
        // For example, "/a/b/x.ofeffect" gives a dir of "/a/b", the folder OrangeFilter receives
        // with the file. A path with no "/" is rejected.
        if (effectFilePath == null) {
            return
        }

        try {
            val lastSeparatorIndex = effectFilePath.lastIndexOf("/")
            if (lastSeparatorIndex < 0) {
                TaggedLog.error(
                    TAG,
                    "updateParams param is invalid:" + effectFilePath + ",just return!!!"
                )
                return
            }

            val dir = effectFilePath.substring(0, lastSeparatorIndex)
            TaggedLog.info(
                TAG,
                "updateParams createEffectFromFile mOFContext=" + ofContext + ",effectFilePath=" + effectFilePath + ",dir=" + dir
            )
            // A filterId of -1 means no effect exists yet, so one is created. Later calls update
            // it in place.
            if (-1 == filterId) {
                filterId = OrangeFilter.createEffectFromFile(ofContext, effectFilePath, dir)
            } else {
                OrangeFilter.updateEffectFromFile(ofContext, filterId, effectFilePath, dir)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, "updateParams Exception:" + e.message)
        }
    }

    /**
     * 发送参数消息
     */
    private fun sendParamsMessage() {

        // Sends only once a context and effect both exist and the private config is a String, so
        // it is skipped if creation failed.
        if (ofContext > 0 && filterId > 0 && config.privateConfig is String) {
            OrangeFilter.sendMessage(
                ofContext, filterId, config.privateConfig.toString()
            )
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {

        super.onProcess(context, image)

        // Only the CameraPreview scene gets the effect; other scenes receive just the base
        // processing.
        when (context.scene) {
            PipelineScene.CameraPreview -> dealOFEffect(context, image)
            else -> {}
        }
    }

    override fun onInit(context: PipelineContext) {

        super.onInit(context)

        frameData = OrangeFilter.OF_FrameData()
        glRenderer.rebuildProgram()
        mixer.scaleY = -1f

        TaggedLog.info(TAG, "onInit ${hashCode()} mOFContext=$ofContext")

    }

    override fun onDestroy() {

        TaggedLog.info(TAG, "onRelease mOFContext=$ofContext,mFilterId=$filterId")

        super.onDestroy()

        glRenderer.release()
    }

    override fun onLoadData(bundle: Bundle) {

        try {
            TaggedLog.info(TAG, "updateState start")
            // Runs first because the steps below read config.effectPath and config.uiConfig.
            // sendParamsMessage comes last since it needs the filterId that updateParams sets.
            // Exceptions are logged, not rethrown.
            super.onLoadData(bundle)

            updateParams(config.effectPath)
            applyUiConfig(config.uiConfig, filterId)
            sendParamsMessage()
        } catch (e: Exception) {
            TaggedLog.error(TAG, "updateState Exception=" + e.message)
        }
    }

    companion object {
        private const val TAG = "DualCaptureFilter"
    }
}
