/*
 * Runs an OrangeFilter effect package on still-image frames only, and passes other scenes through
 * after the base class has handled them. The effect is loaded by loadEffectFile, either from the
 * live config in onLoadData or from a saved Bundle in onRestoreState. The first load creates a
 * filter id and later loads update that same id. onInit must run before any frame is processed,
 * because applyEffect relies on the frame data and shader program set up there. onSaveState writes
 * the effect path and messages under the same keys that onRestoreState reads back.
 */
package com.ai.marki.camera2.biz.nightmodefilter

import android.os.Bundle
import com.ai.marki.camera2.api.ExoConfigData
import com.ai.marki.camera2.exoeffect.filter.BaseExoEffectFilter
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2
import com.orangefilter.OrangeFilter
import app.texture.TextureFactory

class NightModeFilter(name: String?) : BaseExoEffectFilter(name) {

    companion object {
        private const val TAG = "NightModeFilter"

    }

    /**
     * Allocated in onInit and refilled for each frame by prepareFrameData; onRestoreState can
     * attach saved face data to it.
     */
    private var frameData: OrangeFilter.OF_FrameData? = null

    /**
     * Set only after a create or update call returns without throwing, so a failed load keeps the
     * previous path for onSaveState.
     */
    private var effectPath: String? = null

    private var effectRenderer = Texture2dProgram(TextureTarget.Normal)
    /**
     * onInit sets scaleY to -1. Both draws in applyEffect use this matrix, so the image is flipped
     * going into the effect and flipped back coming out.
     */
    private var shaderParams = TransformMatrix()

    override fun onProcess(context: PipelineContext, image: Image) {
        super.onProcess(context, image)

        // Any scene other than StillImage leaves the image untouched here.
        when (context.scene) {
            PipelineScene.StillImage -> applyEffect(context, image)
            else -> {
            }
        }
    }

    private fun applyEffect(context: PipelineContext, image: Image) {
        // The first pass copies the source texture into a framebuffer of the same size, so the
        // effect reads from its own texture.
        val inTexFb = context.acquireFrameBuffer(image.width, image.height)
        inTexFb.bind {
            effectRenderer.setTextureId(image.texture)
            effectRenderer.setMvpMatrix(shaderParams.computeMatrix())
            effectRenderer.draw()
        }

        val outTexFb = context.acquireFrameBuffer(image.width, image.height)
        outTexFb.bind {
            // Frame data is re-prepared on every call with the current image size, so its
            // dimensions always match the textures passed to applyFrame.
            OrangeFilter.prepareFrameData(mOFContext, image.width, image.height, frameData)
            // Inside this bind block, `it` is outTexFb, so the effect reads the copied input and
            // writes into the second framebuffer.
            OrangeFilter.applyFrame(
                mOFContext,
                mFilterId,
                TextureFactory.instance.createTextures(inTexFb.texId, image.width, image.height),
                TextureFactory.instance.createOutputTextures(it.texId, it.width, it.height)
            )
        }

        // 显示处理后的数据
        inTexFb.bind(image) {
            // The third pass draws the effect output with the same flip matrix, which undoes the
            // first pass's flip.
            effectRenderer.setTextureId(outTexFb.texId)
            effectRenderer.setMvpMatrix(shaderParams.computeMatrix())
            effectRenderer.draw()
        }

        context.recycleFrameBuffer(outTexFb.texId)
    }

    /**
     * A null path returns silently. Otherwise the directory is everything before the last slash:
     * for "/data/fx/pkg.zip" that is "/data/fx". While mFilterId is still -1, a new effect is
     * created; after that, the existing id is updated in place. Exceptions are only logged.
     */
    fun loadEffectFile(effectFilePath: String?) {
        if (effectFilePath == null) {
            return
        }

        try {
            val dir = effectFilePath.run {
                val index = lastIndexOf("/")
                if (index < 0) {
                    TaggedLog.error(
                        TAG,
                        "updateParams param is invalid:$effectFilePath,just return!!!"
                    )
                    // Because run is inline, this return leaves loadEffectFile itself, so a path
                    // with no slash creates or updates nothing.
                    return
                }
                substring(0, index)
            }

            TaggedLog.info(
                TAG,
                "updateParams createEffectFromFile mOFContext=$mOFContext," +
                        "effectFilePath=$effectFilePath,dir=$dir"
            )
            if (-1 == mFilterId) {
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext, effectFilePath, dir)
            } else {
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, effectFilePath, dir)
            }
            // 缓存数据
            this.effectPath = effectFilePath
        } catch (e: Exception) {
            TaggedLog.error(TAG, "updateParams Exception:${e.message}")
        }
    }

    /**
     * Forwards config.privateConfig only when it is a String and both the context and the filter
     * id are positive. In every other case nothing is sent.
     */
    private fun sendConfigMessage() {
        val message = config.privateConfig

        // 确保初始化工作已经完成
        if (mOFContext > 0 && mFilterId > 0 && message is String) {
            OrangeFilter.sendMessage(mOFContext, mFilterId, message.toString())
        }
    }

    /**
     * Builds frameData and the shader program that applyEffect depends on.
     */
    override fun onInit(context: PipelineContext) {
        super.onInit(context)
        frameData = OrangeFilter.OF_FrameData()
        effectRenderer.rebuildProgram()
        shaderParams.scaleY = -1f
        TaggedLog.info(TAG, "onInit ${this.hashCode()} mOFContext=$mOFContext")
    }

    /**
     * Releases the shader program after the base class teardown.
     */
    override fun onDestroy() {
        TaggedLog.info(TAG, "onRelease mOFContext=$mOFContext,mFilterId=$mFilterId")
        super.onDestroy()

        effectRenderer.release()
    }

    override fun onRestoreState(savedState: Bundle) {
        Logger2.d(TAG, "onRestoreState")
        // An empty or missing map, or a missing key 10001, stops the restore before anything is
        // loaded. UI config, face data and messages are applied only once the effect load has been
        // attempted.
        val config = savedState.getSerializable("OF_CONFIG_KEY") as? ExoConfigData
        val map = config?.map
        if (map.isNullOrEmpty()) {
            Logger2.d(TAG, "error config?.map.isNullOrEmpty()")
            return
        }

        val effectFilePath = map.get(10001) as? String
        if (effectFilePath.isNullOrEmpty()) {
            Logger2.d(TAG, "error effectFilePath=$effectFilePath")
            return
        }
        loadEffectFile(effectFilePath)

        val uiConf = map.get(10002) as? Map<String, Any>
        if (uiConf.isNullOrEmpty()) {
            Logger2.d(TAG, "error uiConf.isNullOrEmpty()")
        } else {
            // Uses the filter id that loadEffectFile has just created or kept.
            applyUiConfig(uiConf, mFilterId)
        }

        val facePoints =
            map.get(10009) as? Array<OrangeFilter.OF_FaceFrameData>
        if (!facePoints.isNullOrEmpty()) {
            frameData?.faceFrameDataArr = facePoints
        }

        // Each message is recorded in this.messages even when the ids are not ready, so a later
        // onSaveState still keeps it. A message is sent right away only when both ids are
        // positive.
        val messages = map.get(10012) as? List<String>
        if (messages != null) {
            for (message in messages) {
                this.messages.add(message)
                if (mOFContext > 0 && mFilterId > 0) {
                    TaggedLog.info(
                        TAG,
                        "onRestoreState applyPrivateConfig apply mOFContext=$mOFContext," +
                                "mFilterId=$mFilterId,message=$message"
                    )
                    OrangeFilter.sendMessage(mOFContext, mFilterId, message)
                }
            }
        }
    }

    /**
     * Saves only the effect path and the messages, so UI config and face data are not restored
     * from this Bundle.
     */
    override fun onSaveState(outState: Bundle) {
        Logger2.d(TAG, "onSaveState")

        // 每个Filter需要根据自己的情况实现
        outState.putSerializable(
            "OF_CONFIG_KEY",
            ExoConfigData(
                map = mapOf(
                    10001 to this.effectPath,
                    10012 to this.messages
                )
            )
        )
    }

    /**
     * Runs the base load first, then loads the effect from config.effectPath, applies uiConfig to
     * the resulting id and sends privateConfig. An exception at any step skips the steps after it
     * and is only logged.
     */
    override fun onLoadData(data: Bundle) {
        try {
            TaggedLog.info(TAG, "updateState start")
            super.onLoadData(data)
            loadEffectFile(config.effectPath)
            applyUiConfig(config.uiConfig, mFilterId)
            sendConfigMessage()
        } catch (e: Exception) {
            TaggedLog.error(TAG, "updateState Exception=${e.message}")
        }
    }
}
