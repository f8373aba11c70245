/*
 * Applies a low-light enhancement to still images through an OrangeFilter effect. For each still
 * frame it copies the input into a pooled framebuffer. It then asks LowLightCurveEnhancer for a
 * curve texture and an alpha value and turns alpha into a lookup ratio. Those values, plus
 * NightModeConfigParams settings, go into the effect, which renders into a second framebuffer
 * whose result is drawn back. The effect is created or updated from a file path that arrives
 * through onLoadData or onRestoreState, and onSaveState keeps that path and the sent messages.
 */
package com.ai.marki.camera2.biz.autobrightnessfilter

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

class NewAutoBrightnessFilter(name: String?) : BaseExoEffectFilter(name) {

    companion object

    /**
     * Set only after loadEffectFile creates or updates the effect without throwing; onSaveState
     * writes it under key 10001.
     */
    private var effectPath: String? = null
    /**
     * Null until onInit, so face data restored before then is dropped by the safe call in
     * onRestoreState.
     */
    private var frameData: OrangeFilter.OF_FrameData? = null

    private var textureRenderer: Texture2dProgram = Texture2dProgram(TextureTarget.Normal)
    /**
     * The same matrix serves both draws in enhance. Each draw flips vertically, so the copy into
     * filterBuffer and the draw back cancel out.
     */
    private var brightnessTracker: TransformMatrix = TransformMatrix()

    override fun onInit(pipelineContext: PipelineContext) {
        super.onInit(pipelineContext)

        frameData = OrangeFilter.OF_FrameData()
        // The program is built here and released in onDestroy, so draws are only valid between the
        // two.
        textureRenderer.rebuildProgram()

        // Flip the output vertically.
        brightnessTracker.scaleY = -1f

        TaggedLog.info("NewAutoBrightnessFilter", "onInit ${hashCode()} mOFContext=$ofContext")
    }

    override fun onDestroy() {
        TaggedLog.info("NewAutoBrightnessFilter", "onRelease mOFContext=$ofContext,mFilterId=$filterId")
        super.onDestroy()
        textureRenderer.release()
    }

    override fun onProcess(pipelineContext: PipelineContext, input: Image) {
        super.onProcess(pipelineContext, input)
        // Only the StillImage scene is enhanced; every other scene gets just the base class
        // processing.
        when (pipelineContext.scene) {
            PipelineScene.StillImage -> {
                enhance(pipelineContext, input)
            }
            else -> {
            }
        }
    }

    private fun enhance(
        pipelineContext: PipelineContext,
        input: Image
    ) {
        val configParams = NightModeConfigParams

        // A brightness of zero or below skips the whole pass, so nothing is drawn and the input
        // stays as it is.
        if (configParams.brightness <= 0) {
            return
        }

        configParams.enable()

        // This buffer holds a flipped copy of the input, which the enhancer reads and the effect
        // later uses as its source texture.
        val filterBuffer = pipelineContext.acquireFrameBuffer(
            input.width, input.height
        )
        filterBuffer.bind {
            textureRenderer.setTextureId(input.texture)
            textureRenderer.setMvpMatrix(brightnessTracker.computeMatrix())
            textureRenderer.draw()
        }

        // The result is read by position: element 0 must be the Int curve texture id and element 1
        // a Double alpha, or the casts throw.
        val enhanceRgbaMap = LowLightCurveEnhancer.getParamPictureByTexId2(
            filterBuffer.texId,
            input.width,
            input.height
        )
        // On null the input is left unenhanced.
        if (enhanceRgbaMap == null) {
            TaggedLog.error("NewAutoBrightnessFilter", "---------- enhanceRGBA fail ----------------")
            return
        }
        val curveTextureId = enhanceRgbaMap[0] as Int
        TaggedLog.error("NewAutoBrightnessFilter", "---------- curveTextureId:$curveTextureId")
        val alpha = enhanceRgbaMap[1] as Double

        val lookupRatio = lookupRatio(alpha)
        // The curve texture and ratio are always sent. Saturation, contrast and LUT intensity are
        // sent only when zero or above, so a negative value means the key is left out.
        val ofConfig = mutableMapOf<String, Any>()
        ofConfig["0:OuterTextureId"] = curveTextureId
        ofConfig["0:LookupRation"] = lookupRatio
        if (configParams.saturation >= 0) {
            ofConfig["0:Saturation"] = configParams.saturation
        }
        if (configParams.contrast >= 0) {
            ofConfig["0:Contrast"] = configParams.contrast
        }
        if (configParams.lutIntensity >= 0) {
            ofConfig["0:LutIntensity"] = configParams.lutIntensity
        }

        // The parameters are applied before applyFrame below so that this frame renders with them.
        applyUiConfig(ofConfig, filterId)
        val brightBuffer = pipelineContext.acquireFrameBuffer(
            input.width, input.height
        )
        brightBuffer.bind {
            // Frame data is prepared for this size before applyFrame, which reads filterBuffer and
            // writes into brightBuffer (it).
            OrangeFilter.prepareFrameData(ofContext, input.width, input.height, frameData)
            OrangeFilter.applyFrame(
                ofContext,
                filterId,
                TextureFactory.instance.createTextures(filterBuffer.texId, input.width, input.height),
                TextureFactory.instance.createOutputTextures(it.texId, it.width, it.height)
            )
        }

        // The effect output is drawn back through filterBuffer bound with input, flipped again by
        // the shared matrix.
        filterBuffer.bind(input) {
            textureRenderer.setTextureId(brightBuffer.texId)
            textureRenderer.setMvpMatrix(brightnessTracker.computeMatrix())
            textureRenderer.draw()
        }
        // brightBuffer goes back to the pool once its texture has been drawn.
        pipelineContext.recycleFrameBuffer(brightBuffer.texId)
    }

    /**
     * Step table from alpha to ratio: a higher alpha gives an equal or smaller ratio, from 1.2
     * below 10 down to 0.50 at 160 and above. For example, alpha 47 fails every test up to "< 50"
     * and returns 0.93, and alpha 12 returns 1.15. A NaN alpha fails every comparison and gets
     * 0.50.
     */
    private fun lookupRatio(alpha: Double): Double {
        if (alpha < 5) {
            return 1.2
        } else if (alpha < 10) {
            return 1.2
        } else if (alpha < 15) {
            return 1.15
        } else if (alpha < 20) {
            return 1.10
        } else if (alpha < 25) {
            return 0.98
        } else if (alpha < 30) {
            return 0.97
        } else if (alpha < 35) {
            return 0.96
        } else if (alpha < 40) {
            return 0.95
        } else if (alpha < 45) {
            return 0.94
        } else if (alpha < 50) {
            return 0.93
        } else if (alpha < 55) {
            return 0.93
        } else if (alpha < 60) {
            return 0.92
        } else if (alpha < 70) {
            return 0.90
        } else if (alpha < 80) {
            return 0.88
        } else if (alpha < 90) {
            return 0.87
        } else if (alpha < 100) {
            return 0.85
        } else if (alpha < 110) {
            return 0.80
        } else if (alpha < 120) {
            return 0.76
        } else if (alpha < 130) {
            return 0.73
        } else if (alpha < 140) {
            return 0.72
        } else if (alpha < 150) {
            return 0.68
        } else if (alpha < 160) {
            return 0.60
        } else {
            return 0.50
        }
    }

    override fun onRestoreState(args: Bundle) {
        Logger2.d("NewAutoBrightnessFilter", "onRestoreState")
        // A missing or differently typed value counts as empty, and the restore stops here.
        val config = args.getSerializable("OF_CONFIG_KEY") as? ExoConfigData
        if (config?.map.isNullOrEmpty()) {
            Logger2.d("NewAutoBrightnessFilter", "error config?.map.isNullOrEmpty()")
            return
        }

        // Key 10001 holds the effect path; without it nothing else is restored, not even the UI
        // config or the messages.
        val effectFile = config?.map?.get(10001) as? String
        if (effectFile.isNullOrEmpty()) {
            Logger2.d("NewAutoBrightnessFilter", "error effectFilePath=$effectFile")
            return
        }

        loadEffectFile(effectFile)

        val uiConf = config?.map?.get(10002) as? Map<String, Any?>
        if (!uiConf.isNullOrEmpty()) {
            applyUiConfig(uiConf, filterId)
        } else {
            Logger2.d("NewAutoBrightnessFilter", "error uiConf.isNullOrEmpty()")
        }

        // Face data from key 10009 is attached only when it is non-empty and frameData already
        // exists.
        val faceData = config?.map?.get(10009) as? Array<OrangeFilter.OF_FaceFrameData>
        if (!faceData.isNullOrEmpty()) {
            frameData?.faceFrameDataArr = faceData
        }

        // Each message from key 10012 is always kept in messages, so it is saved again later. It
        // is sent to the effect only when both the context and filter ids are positive.
        val messages = config?.map?.get(10012) as? List<String>
        messages?.forEach { message ->
            this.messages.add(message)
            if (ofContext > 0 && filterId > 0) {
                TaggedLog.info(
                    "NewAutoBrightnessFilter",
                    "onRestoreState applyPrivateConfig apply mOFContext=" + ofContext + ",mFilterId=" + filterId + ",message=" + message
                )
                OrangeFilter.sendMessage(ofContext, filterId, message)
            }
        }
    }

    override fun onSaveState(outState: Bundle) {
        Logger2.d("NewAutoBrightnessFilter", "onSaveState")
        // Only the effect path and messages are written, so a restore from this bundle finds no
        // 10002 or 10009 entries and skips those steps.
        outState.putSerializable(
            "OF_CONFIG_KEY", ExoConfigData(
                mapOf(
                    10001 to effectPath,
                    10012 to messages,
                )
            )
        )
    }

    override fun onLoadData(data: Bundle) {
        try {
            TaggedLog.info("NewAutoBrightnessFilter", "updateState start")
            // The base load fills config first. The effect is then created from config.effectPath
            // before the UI config and private message, which need a filterId. Any exception is
            // logged and swallowed, skipping the steps after it.
            super.onLoadData(data)
            loadEffectFile(config.effectPath)
            applyUiConfig(config.uiConfig, filterId)
            applyConfigMessage()
        } catch (e: Exception) {
            TaggedLog.error("NewAutoBrightnessFilter", "updateState Exception=" + e.message)
        }
    }

    private fun loadEffectFile(effectFilePath: String?) {
        try {
            // A null path leaves the current effect unchanged.
            if (effectFilePath == null) {
                return;
            }
            // The path must contain a slash. The directory is the part before the last one, e.g.
            // "/x/y/e" gives "/x/y".
            val lastIndex = effectFilePath.lastIndexOf("/")
            if (lastIndex < 0) {
                TaggedLog.error(
                    "NewAutoBrightnessFilter",
                    "updateParams param is invalid:$effectFilePath,just return!!!"
                )
                return
            }

            val dir = effectFilePath.substring(0, lastIndex)
            TaggedLog.info(
                "NewAutoBrightnessFilter", "updateParams createEffectFromFile mOFContext="
                        + ofContext + ",effectFilePath=" + effectFilePath + ",dir=" + dir
            )
            // A filterId of -1 means no effect exists yet, so one is created. Otherwise the
            // existing effect is updated in place and keeps its id.
            if (-1 == filterId) {
                this.filterId =
                    OrangeFilter.createEffectFromFile(
                        ofContext,
                        effectFilePath,
                        dir
                    )
            } else {
                OrangeFilter.updateEffectFromFile(ofContext, filterId, effectFilePath, dir)
            }
            this.effectPath = effectFilePath

        } catch (e: Exception) {
            TaggedLog.error("NewAutoBrightnessFilter", "updateParams Exception:" + e.message)
        }
    }

    private fun applyConfigMessage() {
        // The private config is sent only when a context and filter exist and it is a String;
        // anything else is ignored without logging.
        if (ofContext <= 0 || filterId <= 0
            || config.privateConfig !is String
        ) {
            return
        }
        OrangeFilter.sendMessage(ofContext, filterId, config.privateConfig.toString())
    }
}
