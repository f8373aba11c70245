package com.ai.marki.team.flutter.prirolia

import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.team.flutter.api.EntryPoint
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.galvolia.prirolia.model.PriroLiaScene

/**
 * A watermark widget a Flutter page shows as a texture (PriroLiaChannel's createTexture): its size on the page,
 * the watermark (a WatermarkCell's JSON) and what it renders from. Only the first four are always given.
 */
data class PriroLiaWidgetInfo(
    val widgetId: Long,
    val flutterWidth: Int,
    val flutterHeight: Int,
    val entrance: Int,
    val watermarkInfo: String? = null,
    val timestamp: Long? = null,
    val timeAccuracy: TimeAccuracy? = null,
    val watermarkScene: String? = null,
    val locationScene: Int? = null,
    val localConfig: String? = null,
    val priroliaScene: PriroLiaScene? = null,
    val position: String? = null,
    val containerType: MarkiMapContainerManager.ContainerType? = null,
    val isVisible: Boolean? = null,
    val satelliteMapPath: String? = null,
    val normalMapPath: String? = null,
    val resPath: String? = null,
    val dataCenterSnapShot: HashMap<Pair<Int, String>, String>? = null,
    val entrancePoint: EntryPoint = EntryPoint.main,
    val fixedWmLocation: Int? = null,
)
