/*
 * Pipeline filter that runs an OrangeFilter effect, loaded from a file path, on still images only.
 * onLoadData and onRestoreState both load or update the effect from a path, apply the UI config
 * and send private message strings. onSaveState writes the path, the messages and the UI config
 * into a Bundle under integer keys that onRestoreState reads back. For each still image,
 * dealOFEffect flips the frame into one buffer, lets OrangeFilter render it into a second buffer,
 * and flips the result back into the image. onInit must run before processing, because it creates
 * the frame data and builds the texture program used by every draw.
 */
package com.ai.marki.camera2.biz.autobrightnessfilter

import android.os.Bundle
import com.ai.marki.camera2.api.ExoConfigData
import com.ai.marki.camera2.exoeffect.filter.BaseExoEffectFilter
import com.ai.marki.common.util.ObjectConvertUtils
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2
import com.orangefilter.OrangeFilter
import app.texture.TextureFactory

class AutoBrightnessFilter(
    name: String?
) : BaseExoEffectFilter(name) {

    companion object {
        private const val TAG = "AutoBrightnessFilter"
    }

    private var mFrameData: OrangeFilter.OF_FrameData? = null

    protected var effectFilePath: String? = null
    private var mTextureFilter = Texture2dProgram(TextureTarget.Normal)
    private var mRotationControl = TransformMatrix()

    /**
     * Both draws use the same scaleY -1 matrix, so the two flips cancel: OrangeFilter works on a
     * vertically flipped copy, while the output keeps the input's orientation.
     */
    private fun dealOFEffect(context: PipelineContext, image: Image) {
        val frameBuffer1 = context.acquireFrameBuffer(image.width, image.height)
        frameBuffer1.bind {
            with(mTextureFilter) {
                //输入检测视频帧转为纹理,反转Y轴
                setTextureId(image.texture)
                setMvpMatrix(mRotationControl.computeMatrix())
                //渲染到FBO
                draw()
            }
        }

        // frameBuffer1 holds the flipped input and serves as OrangeFilter's source texture; this
        // second buffer receives the effect result.
        val frameBuffer2 = context.acquireFrameBuffer(image.width, image.height)
        frameBuffer2.bind { frameBuffer ->
            //应用特效，获取效果图片纹理
            OrangeFilter.prepareFrameData(mOFContext, image.width, image.height, mFrameData)
            OrangeFilter.applyFrame(
                mOFContext, mFilterId,
                TextureFactory.instance.createTextures(
                    frameBuffer1.texId,
                    image.width,
                    image.height
                ),
                TextureFactory.instance.createOutputTextures(
                    frameBuffer.texId,
                    frameBuffer.width,
                    frameBuffer.height
                )
            )
        }
        // The final pass draws the effect result from frameBuffer2 through the flip matrix into
        // the image.
        frameBuffer1.bind(image) {
            with(mTextureFilter) {
                //输入视频帧特效图片纹理
                setTextureId(frameBuffer2.texId)
                setMvpMatrix(mRotationControl.computeMatrix())
                //渲染到输出图像
                draw()
            }
        }
        //回收纹理资源
        context.recycleFrameBuffer(frameBuffer2.texId)
    }


    /**
     * Splits the path at the last '/' so that the directory holding the effect file is passed
     * along with it; for example, "/a/b/x.ofeffect" gives dir "/a/b". A path with no '/' is logged
     * and ignored, and a null path does nothing. Exceptions are logged and swallowed, and
     * effectFilePath changes only when the create or update call returns normally.
     */
    private fun updateParams(filePath: String?) {
        try {
            filePath?.apply {
                val effectPath = this
                val index = lastIndexOf("/")
                if (index < 0) {
                    TaggedLog.e(TAG, "updateParams param is invalid:$this,just return!!!")
                    return
                }
                val dir = substring(0, index)
                // -1 means no effect has been created yet: the first call creates it and stores
                // the id, and later calls update the same effect in place.
                if (mFilterId == -1) {
                    TaggedLog.i(
                        TAG,
                        "updateParams createEffectFromFile mOFContext=$mOFContext,effectFilePath=$effectPath,dir=$dir"
                    )
                    mFilterId = OrangeFilter.createEffectFromFile(mOFContext, effectPath, dir)
                } else {
                    OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, effectPath, dir)
                }
                effectFilePath = effectPath
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, "updateParams Exception:${e.message}")
        }
    }

    /**
     * Sends config.privateConfig as one message only when both ids are positive and the value is a
     * String; it is not added to messages, so onSaveState does not store it.
     */
    private fun applyPrivateConfig2() {
        if (mOFContext > 0 && mFilterId > 0 && config.privateConfig is String) {
            OrangeFilter.sendMessage(mOFContext, mFilterId, config.privateConfig.toString())
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        super.onProcess(context, image)
        // Only the StillImage scene gets the effect; every other scene passes through after base
        // processing.
        when (context.scene) {
            PipelineScene.StillImage -> {
                dealOFEffect(context, image)
            }
            else -> {}
        }
    }

    override fun onInit(context: PipelineContext) {
        super.onInit(context)
        mFrameData = OrangeFilter.OF_FrameData()
        mTextureFilter.rebuildProgram()
        // Turns the matrix into a vertical flip, which both draws in dealOFEffect rely on.
        mRotationControl.scaleY = -1f
        TaggedLog.i(TAG, "onInit ${hashCode()} mOFContext=$mOFContext")
    }

    override fun onDestroy() {
        TaggedLog.i(TAG, "onRelease mOFContext=$mOFContext,mFilterId=$mFilterId")
        super.onDestroy()
        mTextureFilter.release()
    }

    /**
     * Reads the ExoConfigData written by onSaveState. A missing map or empty path returns early,
     * so UI config, face data and messages are then not applied.
     */
    override fun onRestoreState(savedState: Bundle) {
        Logger2.log(TAG, "onRestoreState")
        val config =
            savedState.getSerializable("OF_CONFIG_KEY") as? ExoConfigData
        if (config?.map.isNullOrEmpty()) {
            Logger2.logError(TAG, "error config?.map.isNullOrEmpty()")
            return
        }
        val effectPath = config!!.map!![10001] as? String
        if (effectPath.isNullOrEmpty()) {
            Logger2.logError(TAG, "error effectFilePath=$effectPath")
            return
        }
        // The effect is loaded first so that mFilterId exists before applyUiConfig runs and
        // messages are sent.
        updateParams(effectPath)
        val uiConf = config.map!![10002] as? Map<String, Any?>

        Logger2.log(TAG, "onRestoreState uiConf :${ObjectConvertUtils.toJson(uiConf)}")
        if (!uiConf.isNullOrEmpty()) {
            applyUiConfig(uiConf, mFilterId)
        } else {
            Logger2.logError(TAG, "error uiConf.isNullOrEmpty()")
        }
        // Face frame data under this key goes into mFrameData, which prepareFrameData uses for
        // each still image; onSaveState never writes this key.
        val frameDataArr = config.map!![10009]
                as? Array<OrangeFilter.OF_FaceFrameData>
        if (!frameDataArr.isNullOrEmpty()) {
            mFrameData?.faceFrameDataArr = frameDataArr
        }
        val privateConfig =
            config.map!![10012] as? List<String>
        if (privateConfig != null) {
            // Each message is appended to messages even when it cannot be sent because the context
            // or effect id is not positive.
            for (message in privateConfig){
                messages.add(message)
                if (mOFContext > 0 && mFilterId > 0) {
                    TaggedLog.i(
                        TAG,
                        "onRestoreState applyPrivateConfig apply mOFContext=$mOFContext,mFilterId=$mFilterId,message=$message"
                    )
                    OrangeFilter.sendMessage(mOFContext, mFilterId, message)
                }
            }
        }
    }


    /**
     * Uses the same keys that onRestoreState reads; effectFilePath is still null if no effect was
     * ever loaded.
     */
    override fun onSaveState(outState: Bundle) {
        Logger2.log(TAG, "onSaveState")
        outState.putSerializable(
            "OF_CONFIG_KEY", ExoConfigData(
                mapOf(
                    10001 to effectFilePath,
                    10012 to messages,
                    10002 to config.uiConfig
                )
            )
        )
    }

    /**
     * Order matters: the base call fills config, then the path creates the effect, and its id is
     * used for the UI config and the private message. Any exception skips the remaining steps and
     * is only logged.
     */
    override fun onLoadData(data: Bundle) {
        try {
            super.onLoadData(data)
            updateParams(config.effectPath)
            applyUiConfig(config.uiConfig, mFilterId)
            applyPrivateConfig2()
        } catch (e: Exception) {
            TaggedLog.e(TAG, "updateState Exception=${e.message}")
        }
    }

}
