/*
 * Watermark filter for the camera scene whose on/off switch is shared by all instances through a
 * companion flag. Effects are registered and removed in PriroLiaFilterRegistry under the tag plus
 * the model number. createDataCenter releases the previous data center before fetching a live-time
 * one for the camera scene from WatermarkService and keeping it as current.
 */
package app.watermark

import app.prirolia.PriroLiaFilterRegistry
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.prirolia.base.ExoWatermarkBaseFilter
import com.ai.marki.watermark.prirolia.base.WatermarkScreenScene
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import tv.athena.core.axis.Axis

class CameraWatermarkScene : ExoWatermarkBaseFilter() {

    companion object {
        /**
         * Volatile so a change made through setFilterVisible on one thread is seen by isEnabled on
         * another.
         */
        @Volatile
        private var enabled: Boolean = true

        fun setFilterVisible(enable: Boolean) {
            this.enabled = enable
        }
    }

    override val tag: String get() {
        return "task_camera_"
    }

    override fun releaseEffect(model: Int) {
        // Uses the same key as applyEffect, so model 2 maps to task_camera_2; any removed filter
        // is destroyed.
        PriroLiaFilterRegistry.removeFilter(tag + model, model)?.destroyAndRelease()
    }

    override fun applyEffect(model: Int, priroLiaFilter: PriroLiaFilter) {
        PriroLiaFilterRegistry.registerFilter(tag + model, model, priroLiaFilter)
    }

    override fun createDataCenter(locationScene: Int?): DataCenter {
        dataCenter?.let {
            it.release()
        }
        val watermarkService = Axis.getService(WatermarkService::class.java)
        // Throws a NullPointerException if Axis has no WatermarkService.
        val dataCenter = watermarkService!!.getLiveTimeDataCenter(
            null, PriroLiaScene.CAMERA,
            MarkiMapContainerManager.ContainerType.Standalone,
            locationScene
        )
        this.dataCenter = dataCenter
        return dataCenter
    }

    override val screenScene: WatermarkScreenScene get() {
        return WatermarkScreenScene.COMMON
    }

    override val isEnabled: Boolean get() {
        return enabled
    }
}
