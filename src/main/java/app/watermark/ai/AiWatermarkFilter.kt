/*
 * Draws a watermark for the AI_EXPORT scene by feeding frames from a GL pipeline into a
 * PriroLiaFilter. applyEffect adds that filter to PriroLiaFilterRegistry and releaseEffect removes
 * it, keyed by tag plus effect id, e.g. "ai_3" for effect 3. The SnapshotKey goes out through
 * onSaveState and comes back through onLoadData, which also sets ready; createDataCenter then uses
 * it to pick a stored snapshot data center over a live one. For each frame, drawFrameWithBlend
 * pulls the original and effect frames from the biz context, draws the mark from them and recycles
 * both.
 */
package app.watermark.ai

import android.os.Bundle

import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.prirolia.base.ExoWatermarkBaseFilter
import com.ai.marki.watermark.prirolia.base.WatermarkScreenScene
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.render.filter.PriroLiaFilter

import app.prirolia.PriroLiaFilterRegistry

import tv.athena.core.axis.Axis

class AiWatermarkFilter : ExoWatermarkBaseFilter() {

    companion object {
        const val KEY_SNAPSHOT = "aiSnapshotKey"
    }

    val snapshot = SnapshotKey()

    override val tag: String
        get() = "ai_"

    override val screenScene: WatermarkScreenScene
        get() = WatermarkScreenScene.AI_EXPORT

    override fun releaseEffect(effectId: Int) {
        TaggedLog.info("ExoAIWatermarkFilter", "removeFilter")
        val removeFilter =
            PriroLiaFilterRegistry.removeFilter(tag + effectId, effectId)
        removeFilter?.destroyAndRelease()
    }

    override fun applyEffect(effectId: Int, priroLiaFilter: PriroLiaFilter) {
        TaggedLog.info("ExoAIWatermarkFilter", "saveFilter")
        PriroLiaFilterRegistry.registerFilter(tag + effectId, effectId, priroLiaFilter)
    }

    override fun onSaveState(outState: Bundle) {
        // Copies the model's language into settings before the base class saves, so the saved
        // state carries it; a null model or language leaves settings unchanged.
        priroLiaFilter?.priroLiaModel?.language?.let {
            settings.language = it
        }
        super.onSaveState(outState)

        outState.putLong(KEY_SNAPSHOT, snapshot.key)
    }

    override fun onLoadData(data: Bundle) {
        super.onLoadData(data)
        // A missing key reads back as -1, the same value a fresh SnapshotKey holds.
        snapshot.key = data.getLong(KEY_SNAPSHOT, -1)

        ready = true
    }

    override val isEnabled: Boolean
        get() = true

    override fun createDataCenter(locationScene: Int?) : DataCenter {
        val snapshot = snapshot.key;
        // If the service is absent or returns no snapshot, a live data center for the
        // AI_AFTER_HANDLER scene is used instead; the !! throws if WatermarkService is not
        // registered either.
        val snapShot = Axis.getService(ImgProcessService::class.java)?.getDataCenterSnapShot(snapshot)
        return if (snapShot != null){
            StaticDataCenter(snapShot)
        } else{
            Axis.getService(WatermarkService::class.java)!!.getLiveTimeDataCenter(null, PriroLiaScene.AI_AFTER_HANDLER)
        }

    }

    override fun drawFrameWithBlend(
        context: PipelineContext,
        priroLiaFilter: PriroLiaFilter,
        frameBuffer: FrameBuffer
    ) {

        // Start from the incoming frame; these values are replaced below when the biz context
        // supplies an original frame.
        var originalFrameTextureID = frameBuffer.texId
        var originalFrameWidth = frameBuffer.width
        var originalFrameHeight = frameBuffer.height
        // Extra frames are taken out of the biz context and recycled after drawing
        val srcFrame = context.bizContext.remove("gl_imageview_op_original_frame") as? FrameBuffer
        if (srcFrame != null) {
            originalFrameTextureID = srcFrame.texId
            originalFrameWidth = srcFrame.width
            originalFrameHeight = srcFrame.height
        } else {
            TaggedLog.error("ExoAIWatermarkFilter", "orgFBO == null")
        }

        val blendOfEffectFBO = context.bizContext.remove("gl_imageview_op_of_effect_frame") as? FrameBuffer
        // Without an effect frame, id -1 and size 0x0 are passed on to drawWithMark.
        var blendOfEffectTextureId = -1
        var blendOfEffectWidth = 0
        var blendOfEffectHeight = 0
        if (blendOfEffectFBO != null) {
            blendOfEffectTextureId = blendOfEffectFBO.texId
            blendOfEffectWidth = blendOfEffectFBO.width
            blendOfEffectHeight = blendOfEffectFBO.height
        } else {
            TaggedLog.error("ExoAIWatermarkFilter", "ofEffectFBO == null")
        }
        priroLiaFilter.isMarkVisible = false
        priroLiaFilter.drawWithMark(
            originalFrameTextureID,
            originalFrameWidth,
            originalFrameHeight,
            blendOfEffectTextureId,
            blendOfEffectWidth,
            blendOfEffectHeight,
            true
        )

        // Only the frames taken from the biz context are recycled; frameBuffer itself is not
        // recycled here.
        srcFrame?.texId?.let {
            context.recycleFrameBuffer(it)
        }
        blendOfEffectFBO?.texId?.let {
            context.recycleFrameBuffer(it)
        }
    }

}
