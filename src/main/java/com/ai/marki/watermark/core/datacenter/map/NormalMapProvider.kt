/*
 * Normal-map variant of MapProviderBase: it requests the Normal map view type, reports type 11 and
 * uses map/map_normal.jpg as the bundled image copied and shown in edit scenes.
 */
package com.ai.marki.watermark.core.datacenter.map

import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.map.MarkiMapViewFactoryImpl
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.model.PriroLiaScene

class NormalMapProvider(dataCenter: DataCenter,
                        priroLiaScene: PriroLiaScene,
                        containerType: MarkiMapContainerManager.ContainerType,
                        locationScene: Int) : MapProviderBase(dataCenter, priroLiaScene, containerType, locationScene,
    MarkiMapViewFactoryImpl.MapType.Normal
) {
    override fun getType(): Int = 11

    override fun getAssetPath(): String = "map/map_normal.jpg"
}
