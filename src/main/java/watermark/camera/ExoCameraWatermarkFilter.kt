/*
 * Camera-scene watermark filter built on ExoWatermarkBaseFilter. createDataCenter swaps in a
 * live-time camera data center from WatermarkService. applyEffect and releaseEffect add and remove
 * the rendering filter in PriroLiaFilterRegistry. The enabled state is a companion flag shared by
 * all instances and toggled through setFilterVisible.
 */
package watermark.camera

import app.prirolia.PriroLiaFilterRegistry
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.prirolia.base.ExoWatermarkBaseFilter
import com.ai.marki.watermark.prirolia.base.WatermarkScreenScene
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import tv.athena.core.axis.Axis

/**
 * 相机水印滤镜，滤镜以 "camera_" + effectId 为键登记
 * */
open class ExoCameraWatermarkFilter : ExoWatermarkBaseFilter() {

    override val isEnabled: Boolean
        get() = sEnabled

    override val tag: String
        get() = "camera_"

    override val screenScene: WatermarkScreenScene
        get() = WatermarkScreenScene.COMMON

    override fun createDataCenter(locationScene: Int?): DataCenter {
        TaggedLog.info(TAG, "getDataCenter")
        // The old center is released before it is replaced, so a repeated call does not leave the
        // previous one held by this filter.
        dataCenter?.release()
        val center =
            Axis.getService(WatermarkService::class.java)!!.getLiveTimeDataCenter(null, PriroLiaScene.CAMERA, MarkiMapContainerManager.ContainerType.Main)
        dataCenter = center
        return center
    }

    override fun applyEffect(effectId: Int, priroLiaFilter: PriroLiaFilter) {
        TaggedLog.info(TAG, "saveFilter")
        PriroLiaFilterRegistry.addCameraFilter(tag + effectId, effectId, priroLiaFilter)
    }

    override fun releaseEffect(effectId: Int) {
        TaggedLog.info(TAG, "removeFilter")
        // If removal yields null, the safe call skips destroyAndRelease.
        PriroLiaFilterRegistry.removeCameraFilter(tag + effectId, effectId)?.destroyAndRelease()
    }

    companion object ExoCameraWatermarkFilterCompanion {
        const val TAG = "ExoCameraWatermarkFilter"

        /**
         * Volatile, so a change made through setFilterVisible on one thread is seen by isEnabled
         * reads on other threads.
         */
        @Volatile
        private var sEnabled: Boolean = true

        fun setFilterVisible(enabled: Boolean) {
            sEnabled = enabled
        }
    }
}
