/*
 * Applies an effect file to each pipeline frame through OrangeFilter and draws the result back
 * into the input image. It keeps the effect path, UI config, face data and private messages so
 * that a rebuilt filter can restore them. onProcess copies the input into a buffer, refreshes face
 * data from shareData, applies the effect from that copy into a second buffer and draws it back.
 * When bizContext marks an export, it also publishes an unprocessed frame and a separately
 * rendered effect frame. onInit must run before processing, because it creates frameData and
 * builds the GL program.
 */
package com.ai.marki.camera2.exoeffect.filter

import android.os.Bundle
import com.ai.marki.camera2.api.ExoConfigData
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2
import com.orangefilter.OrangeFilter
import app.texture.TextureFactory

/**
 * 基于OF自己渲染纹理的处理的Filter封装。
 */
class ExoEffectFilter(
    name: String?,
) : BaseExoEffectFilter(
    name = name
) {

    /**
     * 对OF参数封装
     */
    private var frameData: OrangeFilter.OF_FrameData? = null
    /**
     * Set only when updateEffectFile finishes without an exception; saved under key 10001.
     */
    private var effectFilePath: String? = null
    private var uiConfig: Map<String, Any>? = null
    /**
     * Mirrors frameData.faceFrameDataArr for onSaveState; becomes null if frameData is still null.
     */
    private var faceFrames: Array<OrangeFilter.OF_FaceFrameData>? = null

    /**
     * Built in onInit and released in onDestroy; every copy draw in this class uses it.
     */
    private var glProcessor = Texture2dProgram(TextureTarget.Normal)
    /**
     * onInit sets scaleY to -1, and every copy draw uses this matrix.
     */
    private var glDrawer = TransformMatrix()

    /**
     * Replaces face data only when the shared entry under this filter's config key is a non-empty
     * array that starts with face frame data; anything else leaves the previous faces in
     * frameData.
     */
    private fun handleAnalysisResult(context: PipelineContext) {
        val analysisResult = context.shareData[config.generateKey()]
        if (analysisResult is Array<*> && analysisResult.isNotEmpty() && analysisResult[0] is OrangeFilter.OF_FaceFrameData) {
            TaggedLog.error("ExoEffectFilter", "analysisResult $analysisResult")
            frameData?.faceFrameDataArr = analysisResult as Array<OrangeFilter.OF_FaceFrameData>
            faceFrames = frameData?.faceFrameDataArr
        }
    }

    /**
     * Export-only pass that applies the effect to the raw input texture rather than the base copy,
     * then redraws the result through glDrawer into a new buffer published under
     * gl_imageview_op_of_effect_frame. It needs both ofContext and filterId to be positive.
     */
    private fun renderEffectFrame(context: PipelineContext, inputFrameBuffer: Image) {
        // 非导出场景或OF未就绪时不渲染特效
        if (context.bizContext["gl_imageview_op_export"] != true
            || ofContext <= 0
            || filterId <= 0
        ) {
            return
        }

        // 渲染导出纹理
        val fbo = context.acquireFrameBuffer(w = inputFrameBuffer.width, h = inputFrameBuffer.height)
        fbo.bind { fb ->
            OrangeFilter.prepareFrameData(ofContext, inputFrameBuffer.width, inputFrameBuffer.height, frameData)
            val input = TextureFactory.instance.createTextures(inputFrameBuffer.texture, inputFrameBuffer.width, inputFrameBuffer.height)
            val output = TextureFactory.instance.createOutputTextures(fb.texId, fb.width, fb.height)
            OrangeFilter.applyFrame(ofContext, filterId, input, output)
        }
        val outFrameBuffer = context.acquireFrameBuffer(w = fbo.width, h = fbo.height)
        outFrameBuffer.bind { fb ->
            glProcessor.setTextureId(fbo.texId)
            glProcessor.setMvpMatrix(glDrawer.computeMatrix())
            glProcessor.draw()
        }
        // Only the intermediate buffer is recycled here; outFrameBuffer is handed on through
        // bizContext.
        context.recycleFrameBuffer(fbo.texId)
        context.bizContext["gl_imageview_op_of_effect_frame"] = outFrameBuffer
    }

    /**
     * Export-only: publishes a glDrawer copy of the untouched input. Unlike renderEffectFrame, it
     * does not check ofContext or filterId.
     */
    private fun renderOriginalFrame(context: PipelineContext, inputFrameBuffer: Image) {
        if (context.bizContext["gl_imageview_op_export"] != true) {
            return
        }

        val fbo = context.acquireFrameBuffer(w = inputFrameBuffer.width, h = inputFrameBuffer.height)
        fbo.bind { _ ->
            glProcessor.setTextureId(inputFrameBuffer.texture)
            glProcessor.setMvpMatrix(glDrawer.computeMatrix())
            glProcessor.draw()
        }

        context.bizContext["gl_imageview_op_original_frame"] = fbo
    }

    /**
     * The resource directory is everything before the last slash; for example, /data/fx/item gives
     * /data/fx. A null path or a path with no slash changes nothing, and a thrown exception is
     * logged and leaves effectFilePath as it was.
     */
    fun updateEffectFile(effectFilePath: String?) {
        if (effectFilePath != null) {
            try {
                val index = effectFilePath.lastIndexOf("/")
                if (index < 0) {
                    Logger2.d("ExoEffectFilter", "updateParams param is invalid:${effectFilePath},just return!!!")
                    return
                }
                val dir = effectFilePath.substring(0, index)
                // 尚未创建特效时新建，否则更新
                if (-1 == filterId) {
                    // Only -1 leads to creation; any other filterId, including 0, takes the update
                    // branch.
                    filterId = OrangeFilter.createEffectFromFile(ofContext, effectFilePath, dir)
                    Logger2.f(
                        "ExoEffectFilter", "updateParams createEffectFromFile mOFContext=$ofContext," + "mFilterId=$filterId,effectFilePath=${effectFilePath},dir=$dir"
                    )
                } else {
                    OrangeFilter.updateEffectFromFile(ofContext, filterId, effectFilePath, dir)
                    Logger2.f(
                        "ExoEffectFilter",
                        "updateParams updateEffectFromFile mOFContext=$ofContext," + "mFilterId=$filterId,effectFilePath=${effectFilePath},dir=$dir"
                    )
                }
                this.effectFilePath = effectFilePath
            } catch (e: Exception) {
                Logger2.d("ExoEffectFilter", "updateParams Exception:${e.message}")
            }
        }
    }

    /**
     * Skips the frame when no effect exists, or when this filter's name is in the
     * RemoveFiltersDuringProcess list in bizContext.
     */
    override fun onProcess(context: PipelineContext, inputFrameBuffer: Image) {
        if(filterId <= 0) return
        if (context.bizContext.isNotEmpty()) (context.bizContext["RemoveFiltersDuringProcess"] as? List<*>)?.apply {
            if (contains(this@ExoEffectFilter.name)) {
                TaggedLog.info("ExoEffectFilter", "onImageAvailable: filterId=$filterId, removeFilters=$this")
                return
            }
        }

        // 渲染底图
        val initFBO = context.acquireFrameBuffer(w = inputFrameBuffer.width, h = inputFrameBuffer.height)
        // This copy, not the input texture, is what the main effect pass reads.
        initFBO.bind {
            glProcessor.setTextureId(inputFrameBuffer.texture)
            glProcessor.setMvpMatrix(glDrawer.computeMatrix())
            glProcessor.draw()
        }

        // 渲染原始帧
        renderOriginalFrame(context, inputFrameBuffer)

        // 渲染特效帧
        handleAnalysisResult(context)

        // Reached after handleAnalysisResult, so prepareFrameData sees this frame's faces. The
        // effect reads initFBO and writes here, which keeps the source and target textures apart.
        val inputFBO = context.acquireFrameBuffer(w = inputFrameBuffer.width, h = inputFrameBuffer.height)
        inputFBO.bind { fb ->
            OrangeFilter.prepareFrameData(ofContext, inputFrameBuffer.width, inputFrameBuffer.height, frameData)
            val input = TextureFactory.instance.createTextures(initFBO.texId, inputFrameBuffer.width, inputFrameBuffer.height)
            val output = TextureFactory.instance.createOutputTextures(fb.texId, fb.width, fb.height)
            OrangeFilter.applyFrame(ofContext, filterId, input, output)
        }

        renderEffectFrame(
            context = context,
            inputFrameBuffer = inputFrameBuffer,
        )

        // Writes the effect output back through glDrawer with inputFrameBuffer passed to bind,
        // then returns inputFBO through recycleFrameBuffer.
        initFBO.bind(inputFrameBuffer) {
            glProcessor.setTextureId(inputFBO.texId)
            glProcessor.setMvpMatrix(glDrawer.computeMatrix())
            glProcessor.draw()
        }
        context.recycleFrameBuffer(inputFBO.texId)
    }

    override fun onInit(context: PipelineContext) {
        super.onInit(context)
        // frameData is null until onInit runs, so any face updates before then are dropped.
        frameData = OrangeFilter.OF_FrameData()
        glProcessor.rebuildProgram()
        glDrawer.scaleY = -1f
        Logger2.f("ExoEffectFilter", "onInit mOFContext=${ofContext}")
    }

    override fun onDestroy() {
        Logger2.f("ExoEffectFilter", "GLImageViewProcessor onRelease mOFContext=$ofContext,mFilterId=$filterId")
        super.onDestroy()
        glProcessor.release()
    }

    /**
     * 重建的onRestoreState将重要参数恢复
     */
    override fun onRestoreState(savedState: Bundle) {
        Logger2.d("ExoEffectFilter", "onRestoreState")

        // 对OF配置参数恢复
        val config = savedState.getSerializable(KEY_OF_CONFIG) as? ExoConfigData
        val map = config?.map
        if (map.isNullOrEmpty()) {
            Logger2.d("ExoEffectFilter", "error config?.map.isNullOrEmpty()")
            // OF基本参数都没有配置，此场景下后续走不下去，直接返回。
            return
        }
        // These keys match the ones written in onSaveState; a failed cast is treated as missing.
        val effectFilePath = map[10001] as? String
        if (effectFilePath.isNullOrEmpty()) {
            Logger2.d("ExoEffectFilter", "error effectFilePath=$effectFilePath")
            // OF特效路径未找到，后续走不下去，直接返回。
            return
        }
        // 先配置特效文件
        updateEffectFile(effectFilePath)
        // Read after updateEffectFile so that applyUiConfig gets the filterId that was just
        // created or kept.
        val uiConf = map[10002] as? Map<String, Any>
        if (!uiConf.isNullOrEmpty()) {
            this.uiConfig = uiConf
            applyUiConfig(uiConf, this.filterId)
        } else {
            Logger2.d("ExoEffectFilter", "error uiConf.isNullOrEmpty()")
        }
        val faceFrameDataArr = map[10009] as? Array<OrangeFilter.OF_FaceFrameData>
        if (!faceFrameDataArr.isNullOrEmpty()) {
            frameData?.faceFrameDataArr = faceFrameDataArr
            faceFrames = faceFrameDataArr
        }
        // 对私有参数配置
        (map[10012] as? List<String>)?.forEach {
            // Each message is kept for the next save even when it cannot be sent yet; it is sent
            // only when ofContext and filterId are both positive.
            messages.add(it)
            if (ofContext > 0 && filterId > 0) {
                TaggedLog.info("ExoEffectFilter", "onRestoreState applyPrivateConfig apply mOFContext=$ofContext," + "mFilterId=$filterId,message=$it")
                OrangeFilter.sendMessage(ofContext, filterId, it)
            }
        }
    }

    /**
     * 重建的onSaveState，将重要参数存储
     */
    override fun onSaveState(outState: Bundle) {
        // Entries may be null, for example before any effect is loaded; onRestoreState then stops
        // early or skips those entries.
        Logger2.d("ExoEffectFilter", "onSaveState")
        // 存储必要OF参数
        outState.putSerializable(
            KEY_OF_CONFIG, ExoConfigData(
                map = mapOf(
                    10001 to effectFilePath,
                    10002 to uiConfig,
                    10009 to faceFrames,
                    10012 to messages,
                ),
            ),
        )
    }

    /**
     * config is read only after super.onLoadData. The effect is loaded before the UI and private
     * config so that they see the resulting filterId, and an exception at any step is logged and
     * skips the remaining steps.
     */
    override fun onLoadData(data: Bundle) {
        try {
            Logger2.f("ExoEffectFilter", "updateState start")
            super.onLoadData(data)
            // 1. 先配置特效文件
            updateEffectFile(config.effectPath)
            this.uiConfig = config.uiConfig
            // 2. 再配置特效参数
            applyUiConfig(config.uiConfig, filterId)
            registerMessageCallback()
            applyPrivateConfig()
        } catch (e: Exception) {
            Logger2.d("ExoEffectFilter", "updateState Exception=${e.message}")
        }
    }

    /**
     * KEY_OF_CONFIG is the single Bundle key shared by save and restore.
     */
    companion object {
        /**
         * 重建的参数key
         */
        private const val KEY_OF_CONFIG = "OF_CONFIG_KEY"
    }
}
