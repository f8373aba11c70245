/*
 * Brightens still photos taken in low light. For the still-image scene, the input texture is drawn
 * flipped into a pooled frame buffer. LowLightCurveEnhancer then returns a curve texture and an
 * average brightness, and the brightness is mapped to a lookup ratio. These values and the
 * optional NightModeConfigParams values go to an OrangeFilter effect, whose output is drawn back
 * toward image. The effect comes from a file that loadEffectFile creates or updates, and it is
 * reached from onLoadData or onRestoreState; onSaveState keeps only the path and the sent
 * messages.
 */
package com.ai.marki.camera2.biz.nightmodefilter

import android.os.Bundle
import com.ai.marki.camera2.api.ExoConfigData
import com.ai.marki.camera2.biz.capture.NightModeConfigParams
import com.ai.marki.camera2.exoeffect.filter.BaseExoEffectFilter
import com.dralavo.log.TaggedLog
import com.galvolia.camera.lowlight.LowLightCurveEnhancer
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2
import com.orangefilter.OrangeFilter
import app.texture.TextureFactory

class NewNightModeFilter(name: String?) : BaseExoEffectFilter(name) {
    private var effectFilePath: String? = null
    /**
     * Created in onInit and passed to prepareFrameData on every still frame; if onRestoreState
     * runs before onInit, this is still null and saved face data is dropped by the safe call.
     */
    private var frameData: OrangeFilter.OF_FrameData? = null

    private var textureRenderer: Texture2dProgram = Texture2dProgram(TextureTarget.Normal)
    private var colorRenderer: TransformMatrix = TransformMatrix()

    override fun onInit(ctx: PipelineContext) {
        super.onInit(ctx)
        frameData = OrangeFilter.OF_FrameData()
        textureRenderer.rebuildProgram()
        // Both draws in enhanceStillImage use this flipped matrix, so the second flip undoes the
        // first and the result keeps the input orientation.
        colorRenderer.scaleY = -1f
        TaggedLog.i(TAG, "onInit ${hashCode()} mOFContext=$ofContext")
    }

    override fun onProcess(ctx: PipelineContext, image: Image) {
        super.onProcess(ctx, image)
        // Only the StillImage scene is enhanced; every other scene keeps whatever super.onProcess
        // produced.
        when (ctx.scene) {
            PipelineScene.StillImage -> enhanceStillImage(ctx, image)
            else -> {}
        }
    }

    fun enhanceStillImage(ctx: PipelineContext, image: Image) {
        TaggedLog.i(TAG, "NewNightModeFilter dealOFEffect, s=${image.width}x${image.height}")
        val nightParams = NightModeConfigParams
        nightParams.enable()
        // Holds the flipped copy of the input, which is the source for the enhancer, the source
        // for OrangeFilter and the target of the final copy.
        var openGlInFrameBuffer = ctx.acquireFrameBuffer(image.width, image.height)
        openGlInFrameBuffer.bind {
            textureRenderer.setTextureId(image.texture)
            textureRenderer.setMvpMatrix(colorRenderer.computeMatrix())
            textureRenderer.draw()
        }

        // 夜景亮度增加
        val data = LowLightCurveEnhancer.getParamPictureByTexId2(
            openGlInFrameBuffer.texId, image.width, image.height
        )
        // On failure the method returns before any OrangeFilter work, so the image is left as it
        // was.
        if (data == null) {
            TaggedLog.e(TAG, "---------- enhanceRGBA fail ----------------")
            return
        }

        // The enhancer result carries the curve texture id at index 0 and the average brightness
        // at index 1; a different type at either index throws ClassCastException.
        val curveTextureId: Int = data[0] as Int
        TaggedLog.e(TAG, "---------- curveTextureId:$curveTextureId")
        val averageNum = data[1] as Double
        val lookupRatio = computeLookupRatio(averageNum)
        // A negative NightModeConfigParams value means the key is not sent and the effect keeps
        // its own value, while 0 is still sent.
        val mutableMapOf = mutableMapOf<String, Any>("0:OuterTextureId" to curveTextureId, "0:LookupRation" to lookupRatio)
        if (nightParams.saturation >= 0f) {
            mutableMapOf["0:Saturation"] = nightParams.saturation
        }
        if (nightParams.contrast >= 0f) {
            mutableMapOf["0:Contrast"] = nightParams.contrast
        }
        if (nightParams.lutIntensity >= 0f) {
            mutableMapOf["0:LutIntensity"] = nightParams.lutIntensity
        }
        applyUiConfig(mutableMapOf, filterId)
        // Receives the OrangeFilter result and is recycled once that result has been copied back.
        val output = ctx.acquireFrameBuffer(image.width, image.height)
        output.bind {
            OrangeFilter.prepareFrameData(ofContext, image.width, image.height, frameData)
            OrangeFilter.applyFrame(
                ofContext,
                filterId,
                TextureFactory.instance.createTextures(openGlInFrameBuffer.texId, image.width, image.height),
                TextureFactory.instance.createOutputTextures(it.texId, it.width, it.height)
            )
        }

        openGlInFrameBuffer.bind(image) {
            textureRenderer.setTextureId(output.texId)
            textureRenderer.setMvpMatrix(colorRenderer.computeMatrix())
            textureRenderer.draw()
        }

        ctx.recycleFrameBuffer(output.texId)
    }

    /**
     * Maps the average brightness of the picture to the LUT lookup ratio.
     */
    fun computeLookupRatio(average: Double): Double {
        // Step table with thresholds checked from lowest up, the first match winning: an average
        // of 42 falls in the under-45 band and gives 0.94, while 160 or more gives 0.5. A negative
        // average gives 1.2, and NaN fails every comparison so it gives 0.5.
        return when {
            average < 5 -> 1.2
            average < 10 -> 1.2
            average < 15 -> 1.15
            average < 20 -> 1.1
            average < 25 -> 0.98
            average < 30 -> 0.97
            average < 35 -> 0.96
            average < 40 -> 0.95
            average < 45 -> 0.94
            average < 50 -> 0.93
            average < 55 -> 0.93
            average < 60 -> 0.92
            average < 70 -> 0.9
            average < 80 -> 0.88
            average < 90 -> 0.87
            average < 100 -> 0.85
            average < 110 -> 0.8
            average < 120 -> 0.76
            average < 130 -> 0.73
            average < 140 -> 0.72
            average < 150 -> 0.68
            average < 160 -> 0.6
            else -> 0.5
        }
    }

    override fun onRestoreState(state: Bundle) {
        Logger2.d(TAG, "onRestoreState")
        val config = state.getSerializable(KEY_CONFIG) as? ExoConfigData
        // Without a saved config or with an empty map, nothing at all is restored.
        if (config?.map.isNullOrEmpty()) {
            Logger2.d(TAG, "error config?.map.isNullOrEmpty()")
            return
        }
        val effectFilePath = config?.map?.get(KEY_EFFECT_PATH) as? String
        if (effectFilePath.isNullOrEmpty()) {
            Logger2.d(TAG, "error effectFilePath=$effectFilePath")
            return
        }
        // The effect must exist before the UI config and messages below can reach filterId.
        loadEffectFile(effectFilePath)
        val uiConf = config?.map?.get(KEY_UI_CONFIG) as? Map<String, Any>
        if (uiConf.isNullOrEmpty()) {
            Logger2.d(TAG, "error uiConf.isNullOrEmpty()")
        } else {
            applyUiConfig(uiConf, filterId)
        }
        (config?.map?.get(KEY_FACE_FRAME_DATA) as? Array<OrangeFilter.OF_FaceFrameData>)?.let {
            if (it.isNotEmpty()) {
                frameData?.faceFrameDataArr = it
            }
        }
        // Each message is kept in messages for a later save even when the context or filter is not
        // ready, and is sent only when both ids are positive.
        val savedMessages = config?.map?.get(KEY_MESSAGES) as? List<String>
        savedMessages?.forEach {
            messages.add(it)
            if (ofContext > 0 && filterId > 0) {
                TaggedLog.i(TAG, "onRestoreState applyPrivateConfig apply mOFContext=$ofContext,mFilterId=$filterId,message=$it")
                OrangeFilter.sendMessage(ofContext, filterId, it)
            }
        }
    }

    override fun onSaveState(state: Bundle) {
        Logger2.d(TAG, "onSaveState")
        // The UI config and face data are not written here, so a restore from this save finds only
        // the path and messages.
        state.putSerializable(KEY_CONFIG, ExoConfigData(
            map = mapOf(
                KEY_EFFECT_PATH to effectFilePath,
                KEY_MESSAGES to messages
            )
        ))
    }

    override fun onLoadData(data: Bundle) {
        try {
            TaggedLog.i(TAG, "updateState start")
            // Any exception in these steps is caught and logged, so the steps after the failing
            // one are skipped silently.
            super.onLoadData(data)
            loadEffectFile(config.effectPath)
            applyUiConfig(config.uiConfig, filterId)
            sendConfigMessage()
        } catch (ex: Exception) {
            TaggedLog.e(TAG, "updateState Exception=${ex.message}")
        }
    }

    fun loadEffectFile(effectFilePath: String?) {
        effectFilePath?.let {
            try {
                // The directory is the text before the last slash, so "/a/b/fx.zip" gives "/a/b";
                // a path with no slash is rejected.
                val indexOf = it.lastIndexOf("/")
                if (indexOf < 0) {
                    TaggedLog.e(TAG, "updateParams param is invalid:${it},just return!!!")
                    return
                }

                val dir = it.substring(startIndex = 0, endIndex = indexOf)
                TaggedLog.i(TAG, "updateParams createEffectFromFile mOFContext=$ofContext,effectFilePath=$it,dir=$dir")
                // A filterId of -1 means no effect exists yet, so one is created; otherwise the
                // existing effect is reloaded from the new file.
                if (-1 == filterId) {
                    OrangeFilter.createEffectFromFile(ofContext, it, dir).run {
                        filterId = this
                    }
                } else {
                    OrangeFilter.updateEffectFromFile(ofContext, filterId, it, dir)
                }
                // The path is recorded only after create or update returned without throwing, so
                // onSaveState keeps the last loaded path.
                this.effectFilePath = it
            } catch (e: Exception) {
                TaggedLog.e(TAG, "updateParams Exception:${e.message}")
            }
        }
    }

    fun sendConfigMessage() {
        // The private config is sent only when it is a String and both ids are positive.
        if (ofContext > 0 && filterId > 0 && config.privateConfig is String) {
            OrangeFilter.sendMessage(ofContext, filterId, config.privateConfig as String)
        }
    }

    override fun onDestroy() {
        TaggedLog.i(TAG, "onRelease mOFContext=$ofContext,mFilterId=$filterId")
        super.onDestroy()
        textureRenderer.release()
    }

    companion object {
        /**
         * Integer keys index the ExoConfigData map, while KEY_CONFIG is the Bundle key that holds
         * that object.
         */
        private const val KEY_EFFECT_PATH = 10001
        private const val KEY_UI_CONFIG = 10002
        private const val KEY_FACE_FRAME_DATA = 10009
        private const val KEY_MESSAGES = 10012
        private const val KEY_CONFIG = "OF_CONFIG_KEY"

        private const val TAG = "NewNightModeFilter"
    }
}
