/*
 * Base pipeline node that draws a camera watermark through a PriroLiaFilter. Preview frames and
 * still images go to separate draw routines, each given the subclass's screenScene. Watermark
 * parameters live in settings: onSaveState writes them into a Bundle under fixed keys and
 * onLoadData reads them back, so the two key sets must stay in step. onRestoreState restores the
 * data snapshot and then runs onLoadData on the same Bundle. onInit initialises originalFilter,
 * and onDestroy releases the current effect, the PriroLiaFilter, originalFilter and the data
 * center.
 */
package com.ai.marki.watermark.prirolia.base

import android.os.Bundle
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.EngineType
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import com.galvolia.prirolia.render.filter.OriginalFilter
import watermark.camera.ExoCameraWatermarkFilterParam

abstract class ExoWatermarkBaseFilter : PipelineNode() {

    /**
     * Shared by the save, load and draw paths; onLoadData sets its fields in place, so the
     * reference itself never changes.
     */
    val settings: ExoCameraWatermarkFilterParam = ExoCameraWatermarkFilterParam()
    /**
     * Nothing here assigns a non-null value; onDestroy resets it to null after its effect is
     * released.
     */
    var priroLiaFilter: PriroLiaFilter? = null
    /**
     * Initialised in onInit and released in onDestroy; only this class may replace it.
     */
    var originalFilter: OriginalFilter = OriginalFilter()
        private set
    var dataCenter: DataCenter? = null

    /**
     * Volatile so a write on one thread is seen by readers on others; onLoadData sets it true only
     * after every field has been applied.
     */
    @Volatile
    internal var ready: Boolean = true

    /**
     * Subclasses supply the log tag, the scene passed to both draw routines, the enable flag, the
     * data center factory and the effect apply and release hooks.
     */
    abstract val tag: String
    abstract val screenScene: WatermarkScreenScene
    abstract val isEnabled: Boolean
    abstract fun createDataCenter(locationScene: Int?): DataCenter
    abstract fun applyEffect(effectId: Int, priroLiaFilter: PriroLiaFilter)
    abstract fun releaseEffect(effectId: Int)

    /**
     * Frames from any scene other than camera preview or still image get no watermark work here.
     */
    override fun onProcess(context: PipelineContext, input: Image) {
        when (context.scene) {
            PipelineScene.CameraPreview -> {
                drawWatermarkForPreview(context, input, screenScene)
            }

            PipelineScene.StillImage -> {
                drawWatermarkForOffScreen(context, input, screenScene)
            }

            else -> {}
        }
    }


    override fun onInit(context: PipelineContext) {
        TaggedLog.info(TAG, "onInit")
        originalFilter.init()
    }

    /**
     * releaseEffect runs before destroyAndRelease, and only when a filter exists; a missing
     * effectId is passed as -1.
     */
    override fun onDestroy() {
        TaggedLog.info(TAG, "onRelease")
        priroLiaFilter?.let {
            releaseEffect(settings.effectId ?: -1)
            it.destroyAndRelease()
        }
        priroLiaFilter = null

        originalFilter.release()
        dataCenter?.release()
    }

    /**
     * The snapshot is read only here, because onLoadData does not handle the "DataSnapshot" key;
     * the unchecked cast assumes Pair<Int, String> keys and String values.
     */
    override fun onRestoreState(savedState: Bundle) {
        super.onRestoreState(savedState)
        savedState.getSerializable("DataSnapshot")?.let {
            if (it is HashMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                settings.dataSnapshot = (it as HashMap<Pair<Int, String>, String>)
            }
        }
        onLoadData(savedState)
    }

    /**
     * Integers are written as -1 when null and strings may be written as null; onLoadData treats
     * both as leaving the current value, so a restore never clears a field.
     */
    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        TaggedLog.info(TAG, "onSaveState")
        val dataCache = priroLiaFilter?.snapShot?.getData()
        val position = priroLiaFilter?.position
        val packagePath = settings.packagePath
        val language = settings.language
        val localConfig = settings.localConfig
        val remoteConfig = settings.remoteConfig
        val themePath = settings.themePath
        val watermarkKey = settings.watermarkKey
        // effectId is always saved as -1, so a restore through onLoadData keeps whatever
        // settings.effectId already holds.
        val effectId = -1
        val engineType = settings.engineType ?: EngineType.DEFAULT.value
        val cameraMode = settings.cameraMode
        val logoPath = settings.logoPath
        // Null when there is no filter, which is saved as -1; DEFAULT when a filter exists but has
        // no model or nickname mode.
        val nicknameMode = priroLiaFilter?.let { it.priroLiaModel?.nicknameMode ?: NicknameMode.DEFAULT }
        val orientationValue = if (screenScene == WatermarkScreenScene.AI_EXPORT) {
            priroLiaFilter?.let { (it.orientation ?: Orientation.ORIENTATION_0).value } ?: -1
        } else {
            priroLiaFilter?.let { (it.orientation ?: Orientation.ORIENTATION_0).value } ?: -1
        }

        // 参数
        settings.run {
            outState.putInt("width", width ?: -1)
            outState.putInt("height", height ?: -1)
            outState.putString("watermarkKey", watermarkKey)
            outState.putInt("effectId", effectId)
            outState.putString("logoPath", logoPath)
            outState.putInt("nicknameMode", nicknameMode?.value ?: -1)
            outState.putString("packagePath", packagePath)
            outState.putString("language", language)
            outState.putString("localConfig", localConfig)
            outState.putString("remoteConfig", remoteConfig)
            outState.putString("themePath", themePath)
            outState.putString("position", position)
            outState.putInt("orientation", orientationValue)
            outState.putInt("engineType", engineType)
            outState.putSerializable("cameraMode", cameraMode)
            outState.putSerializable("DataSnapshot", dataCache)
            outState.putInt("captureStatus", captureStatus ?: -1)
            // Skipped when null, so on load the key is absent and getInt returns the -10000000
            // default, leaving locationScene unchanged.
            locationScene?.let {
                outState.putInt("locationScene", it)
            }
            outState.putInt("fixedWmLocationMode", fixedWmLocationMode ?: -1)
        }
    }


    /**
     * Applies only keys that are present and not at their sentinel, so a Bundle holding just
     * "width" of 720 sets settings.width to 720 and leaves every other settings field as it was.
     */
    override fun onLoadData(data: Bundle) {
        super.onLoadData(data)
        TaggedLog.info(TAG, "updateState")
        val width = data.getInt("width", -1)
        if (width != -1) {
            settings.width = width
        }
        val height = data.getInt("height", -1)
        if (height != -1) {
            settings.height = height
        }
        data.getString("watermarkKey")?.let {
            settings.watermarkKey = it
        }
        val effectId = data.getInt("effectId", -1)
        if (effectId != -1) {
            settings.effectId = effectId
        }
        data.getString("logoPath")?.let {
            settings.logoPath = it
        }
        val nicknameMode = data.getInt("nicknameMode", -1)
        if (nicknameMode != -1) {
            settings.nicknameMode = nicknameMode
        }
        data.getString("packagePath")?.let {
            settings.packagePath = it
        }
        data.getString("language")?.let {
            settings.language = it
        }
        data.getString("localConfig")?.let {
            settings.localConfig = it
        }
        data.getString("remoteConfig")?.let {
            settings.remoteConfig = it
        }
        data.getString("themePath")?.let {
            settings.themePath = it
        }
        data.getString("position")?.let {
            settings.position = it
        }
        val orientation = data.getInt("orientation", -1)
        if (orientation != -1) {
            settings.orientation = orientation
        }
        val engineType = data.getInt("engineType", -1)
        if (engineType != -1) {
            settings.engineType = engineType
        }
        // A Serializable that is not a CameraMode sets cameraMode to null rather than leaving the
        // old value.
        data.getSerializable("cameraMode")?.let {
            settings.cameraMode = it as? CameraMode
        }

        // -10000000 表示未设置位置场景
        val locationScene = data.getInt("locationScene", -10000000)
        if (locationScene != -10000000) {
            settings.locationScene = locationScene.takeIf { it != -10000000 }
        }

        val captureStatus = data.getInt("captureStatus", -1)
        if (captureStatus != -1) {
            settings.captureStatus = captureStatus.takeIf { it != -1 }
        }

        // 固定水印位置模式
        val fixedWmLocationMode = data.getInt("fixedWmLocationMode", -1)
        if (fixedWmLocationMode != -1) {
            settings.fixedWmLocationMode = fixedWmLocationMode.takeIf { it != -1 }
        }
        ready = true
    }

    /**
     * Draws the whole input texture at offset 0,0 with fboId -1 and no blending; subclasses may
     * override it.
     */
    open fun drawFrame(
        context: PipelineContext,
        priroLiaFilter: PriroLiaFilter,
        inputBuffer: FrameBuffer
    ) {
        priroLiaFilter.draw(
            texId = inputBuffer.texId,
            width = inputBuffer.width,
            height = inputBuffer.height,
            fboId = -1,
            offsetX = 0,
            offsetY = 0,
            isBlend = false
        )
    }

    /**
     * Same call as drawFrame except that isBlend is true.
     */
    open fun drawFrameWithBlend(
        context: PipelineContext,
        priroLiaFilter: PriroLiaFilter,
        inputBuffer: FrameBuffer
    ) {
        priroLiaFilter.draw(
            texId = inputBuffer.texId,
            width = inputBuffer.width,
            height = inputBuffer.height,
            fboId = -1,
            offsetX = 0,
            offsetY = 0,
            isBlend = true
        )
    }

    companion object {
        const val TAG = "ExoWatermarkBaseFilter"
    }
}
