/*
 * Applies an OrangeFilter effect file to camera preview frames and writes the result back into the
 * frame, using two scratch frame buffers. onInit sets up the frame data and the draw program.
 * onLoadData loads or updates the effect, then applies UI settings and the private config message.
 * Effect loading sets filterId, which rendering, UI config and messages all depend on, so the
 * effect must load before them. onSaveState and onRestoreState carry the effect path, UI config
 * and sent messages through an integer-keyed serializable map.
 */
package com.ai.marki.camera2.biz.autobrightnesspreviewfilter

import android.os.Bundle
import com.ai.marki.camera2.api.ExoConfigData
import com.ai.marki.camera2.exoeffect.filter.BaseExoEffectFilter
import com.ai.marki.common.util.ObjectConvertUtils
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2
import com.orangefilter.OrangeFilter
import com.orangefilter.OrangeFilter.OF_FaceFrameData
import com.orangefilter.OrangeFilter.OF_FrameData
import app.texture.TextureFactory

class AutoBrightnessPreviewFilter(name: String?) : BaseExoEffectFilter(name) {

    companion object {
        private const val TAG = "AutoBrightnessFilter"
    }

    /**
     * Null until onInit creates it. It is passed to prepareFrameData on every frame, and
     * onRestoreState may attach face data to it.
     */
    private var frameData: OF_FrameData? = null

    private var texture2dProgram = Texture2dProgram(TextureTarget.Normal)

    private var transformMatrix: TransformMatrix = TransformMatrix()

    /**
     * Copies the image into a frame buffer, lets OrangeFilter render the effect into a second
     * frame buffer and draws that result back over the image.
     */
    private fun dealOFEffect(context: PipelineContext, image: Image) {
        // The first pass copies the image texture into a scratch buffer of the same size, so
        // OrangeFilter reads from that copy and not from the image texture directly.
        val frameBuffer1: FrameBuffer = context.acquireFrameBuffer(image.width, image.height)
        frameBuffer1.bind {
            with(texture2dProgram) {
                setTextureId(image.texture)
                setMvpMatrix(transformMatrix.computeMatrix())
                draw()
            }
        }
        val frameBuffer2: FrameBuffer = context.acquireFrameBuffer(image.width, image.height)
        frameBuffer2.bind {
            // Frame data is prepared with the current image size on every frame, before applyFrame
            // renders into frameBuffer2.
            OrangeFilter.prepareFrameData(ofContext, image.width, image.height, frameData)
            OrangeFilter.applyFrame(
                ofContext,
                filterId,
                TextureFactory.instance.createTextures(
                    frameBuffer1.texId,
                    image.width,
                    image.height
                ),
                TextureFactory.instance.createOutputTextures(
                    it.texId,
                    it.width,
                    it.height
                )
            )
        }
        // The third pass draws OrangeFilter's output with the image as the target, so the
        // processed pixels replace the input. It uses the same flipped matrix as the first pass.
        frameBuffer1.bind(image) {
            with(texture2dProgram) {
                setTextureId(frameBuffer2.texId)
                setMvpMatrix(transformMatrix.computeMatrix())
                draw()
            }
        }
        context.recycleFrameBuffer(frameBuffer2.texId)
    }

    private var effectFilePath: String? = null

    /**
     * Splits the path at its last slash to get the effect directory, so "/a/b/fx.of" gives "/a/b".
     * A null path does nothing. A path with no slash is logged and ignored. The effect is created
     * only while filterId is -1; after that it is updated in place. effectFilePath is stored only
     * after the OrangeFilter call returns, so a thrown exception keeps the previous path and
     * filterId.
     */
    private fun updateParams(effectFilePath: String?) {
        try {
            effectFilePath?.let {
                val lastIndexOf = effectFilePath.lastIndexOf("/")
                if (lastIndexOf < 0) {
                    TaggedLog.error(
                        TAG,
                        "updateParams param is invalid:$effectFilePath,just return!!!"
                    )
                    return
                }
                val dirPath = effectFilePath.substring(0, lastIndexOf)
                if (filterId == -1) {
                    TaggedLog.info(
                        TAG,
                        "updateParams createEffectFromFile mOFContext=${this.ofContext},effectFilePath=$effectFilePath,dir=$dirPath"
                    )
                    filterId = OrangeFilter.createEffectFromFile(ofContext, effectFilePath, dirPath)
                } else {
                    OrangeFilter.updateEffectFromFile(
                        ofContext,
                        filterId,
                        effectFilePath,
                        dirPath
                    )
                }
                this.effectFilePath = effectFilePath
            }
        } catch (e: Exception) {
            TaggedLog.error(
                TAG,
                "updateParams Exception:${e.message}"
            )
        }
    }

    /**
     * Fields are copied into locals before checking. The message is sent only when both ids are
     * positive and privateConfig is a String; otherwise it is silently skipped.
     */
    private fun sendConfigMessage() {
        val ofContext = this.ofContext
        val filterId = this.filterId
        val config = config.privateConfig
        if (ofContext > 0 && filterId > 0 && config is String) {
            OrangeFilter.sendMessage(ofContext, filterId, config)
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        super.onProcess(context, image)
        // Only camera preview frames get the effect; frames in every other scene pass through
        // unchanged.
        when (context.scene) {
            PipelineScene.CameraPreview -> dealOFEffect(context, image)
            else -> {}
        }
    }

    override fun onInit(context: PipelineContext) {
        super.onInit(context)
        frameData = OF_FrameData()
        texture2dProgram.rebuildProgram()
        // Both draws in dealOFEffect use this vertically flipped matrix, for the copy in and for
        // the copy back.
        transformMatrix.scaleY = -1f
        TaggedLog.info(TAG, "onInit " + hashCode().toString() + " mOFContext=$ofContext")
    }

    override fun onDestroy() {
        TaggedLog.info(
            TAG,
            "onRelease mOFContext=$ofContext,mFilterId=$filterId"
        )
        super.onDestroy()
        texture2dProgram.release()
    }

    override fun onRestoreState(savedState: Bundle) {
        Logger2.info(TAG, "onRestoreState")
        // A missing map or a missing effect path aborts the whole restore, so UI config, face data
        // and messages are not applied either.
        val config =
            savedState.getSerializable("OF_CONFIG_KEY") as? ExoConfigData
        val map: Map<Int, Any?>? = config?.map
        if (map.isNullOrEmpty()) {
            Logger2.error(TAG, "error config?.map.isNullOrEmpty()")
            return
        }
        val effectFilePath = map[10001] as? String
        if (effectFilePath.isNullOrEmpty()) {
            Logger2.error(TAG, "error effectFilePath=$effectFilePath")
            return
        }
        // The effect must load first, because applyUiConfig and sendMessage below use the filterId
        // that this call sets.
        updateParams(effectFilePath)
        val uiConf = map[10002] as? Map<String, Any>
        Logger2.info(TAG, "onRestoreState uiConf :${ObjectConvertUtils.toJson(uiConf)}")
        if (uiConf.isNullOrEmpty()) {
            Logger2.error(TAG, "error uiConf.isNullOrEmpty()")
        } else {
            applyUiConfig(uiConf, filterId)
        }
        val faceFrameData =
            map[10009] as? Array<OF_FaceFrameData>
        // Face data replaces the frame data's array only when it is present and non-empty.
        if (faceFrameData.isNullOrEmpty().not()) {
            frameData?.faceFrameDataArr = faceFrameData
        }
        val messages = map[10012] as? List<String>
        // Each message is kept in messages even when the ids are not yet positive and nothing is
        // sent. This keeps it available for a later save.
        messages?.forEach {
            this.messages.add(it)
            val ofContext = ofContext
            val filterId = filterId
            if (ofContext > 0 && filterId > 0) {
                TaggedLog.info(
                    TAG,
                    "onRestoreState applyPrivateConfig apply mOFContext=$ofContext,mFilterId=$filterId,message=$it"
                )
                OrangeFilter.sendMessage(ofContext, filterId, it)
            }
        }
    }

    override fun onSaveState(outState: Bundle) {
        Logger2.info(TAG, "onSaveState")
        // These keys must match the ones read in onRestoreState. Face data under 10009 is read on
        // restore but not written here.
        outState.putSerializable(
            "OF_CONFIG_KEY",
            ExoConfigData(
                mapOf(
                    10001 to effectFilePath,
                    10012 to messages,
                    10002 to config.uiConfig
                )
            )
        )
    }

    override fun onLoadData(data: Bundle) {
        // super.onLoadData runs first, so config is populated before effect loading, UI config and
        // the message use it. Any exception skips the remaining steps and is only logged.
        try {
            super.onLoadData(data)
            updateParams(config.effectPath)
            applyUiConfig(config.uiConfig, filterId)
            sendConfigMessage()
        } catch (e: Exception) {
            TaggedLog.error(
                TAG,
                "updateState Exception=${e.message}"
            )
        }
    }
}
