/*
 * Extension that copies a PriroLiaModel through its Builder, attaches the image-editor data center
 * from WatermarkService, and returns the new model.
 */
package watermark.model

import com.ai.marki.watermark.api.WatermarkService
import com.galvolia.prirolia.model.PriroLiaModel
import tv.athena.core.axis.Axis

fun PriroLiaModel.buildWatermarkModel(): PriroLiaModel {
    val dataCenter = Axis.getService(WatermarkService::class.java)!!.getImageEditorDataCenter()
    return PriroLiaModel.Builder(this).setDataCenter(dataCenter).build()
}
