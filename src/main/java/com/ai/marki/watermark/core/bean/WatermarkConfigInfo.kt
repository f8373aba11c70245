/*
 * Combines the default items, the remote config and the local config of one watermark into a
 * single effective view. Scalar settings take the local value first and fall back to the remote
 * one. Item configs are layered through WatermarkConfiguration.mergeConfigs: defaults, then
 * remote, then local. Custom item lists are merged by id so local entries update or extend remote
 * ones. Every derived property is a getter, so each access recomputes from the current inputs
 * rather than caching.
 */
package com.ai.marki.watermark.core.bean

import com.ai.marki.watermark.WatermarkConfiguration
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog as Logger

class WatermarkConfigInfo(
    val key: WatermarkKey,
    val defaultItems: List<WatermarkItem>,
    val localConfig: WatermarkConfig,
    val remoteConfig: WatermarkConfig,
    val supportPrimaryColor: Boolean,
    val mobilityEditable: Boolean,
    val supportCustomItem: Boolean
) {
    /**
     * Recomputed on every access; items whose config is null are left out.
     */
    val defaultItemConfigs: Map<Int, ItemConfig> get() = defaultItems.toConfigs()

    /**
     * The id always comes from the local config; customItems feeds the remote list first so local
     * items replace remote ones with the same id.
     */
    val mergedConfig: WatermarkConfig
        get() = WatermarkConfig(
            id = localConfig.id,
            config = mergeItemConfigs,
            scaleLevel = localConfig.scaleLevel ?: remoteConfig.scaleLevel,
            widthRatio = localConfig.widthRatio ?: remoteConfig.widthRatio,
            alpha = localConfig.alpha ?: remoteConfig.alpha,
            theme = localConfig.theme ?: remoteConfig.theme,
            primaryColor = localConfig.primaryColor ?: remoteConfig.primaryColor,
            movable = localConfig.movable ?: remoteConfig.movable,
            customItems = mergeItems(remoteConfig.customItems ?: emptyList(), localConfig.customItems)
        )

    /**
     * Order matters: the result of defaults plus remote becomes the base that local is merged
     * onto.
     */
    val mergeItemConfigs: Map<Int, ItemConfig> get() {
        val configs = WatermarkConfiguration.mergeConfigs(defaultItemConfigs, remoteConfig.config)
        return WatermarkConfiguration.mergeConfigs(configs, localConfig.config)
    }

    /**
     * Returns null whenever mobilityEditable is false, even if either config sets movable.
     */
    val requireMovable: Boolean? get() = if (mobilityEditable) localConfig.movable ?: remoteConfig.movable else null

    val requirePrimaryColor: String? get() = localConfig.primaryColor ?: remoteConfig.primaryColor
    val requireTheme: String? get() = localConfig.theme ?: remoteConfig.theme
    /**
     * Falls back to 2 when neither config sets a scale level; alpha and width ratio fall back to
     * 1f below.
     */
    val requireScaleLevel: Int get() = localConfig.scaleLevel ?: remoteConfig.scaleLevel ?: 2
    val requireAlpha: Float get() = localConfig.alpha ?: remoteConfig.alpha ?: 1f
    val requireWidthRatio: Float get() = localConfig.widthRatio ?: remoteConfig.widthRatio ?: 1f

    companion object {
        /**
         * Keeps originList's order, replaces matching ids in place and appends new ids. Example:
         * origin [A(id 1), B(id 2)], other [B'(id 2), C(id 3)] gives [A, B', C].
         */
        fun mergeItems(
            originList: List<WatermarkItem>,
            otherList: List<WatermarkItem>?
        ): List<WatermarkItem> {
            val result = mutableListOf<WatermarkItem>()
            result.addAll(originList)

            // Matches are looked up in originList, not in result, so two items in otherList with
            // the same id both match against the original entries only.
            otherList?.forEachIndexed { index, watermarkItem ->
                val originItem = originList.find { watermarkItem.id == it.id }
                if (originItem == null) { // add
                    result.add(watermarkItem)
                } else {
                    if (originItem != watermarkItem) { // update
                        // The index is valid in result because result starts as an exact copy of
                        // originList and appends only go after it.
                        result[originList.indexOf(originItem)] = watermarkItem
                    } else {
                        // An identical item is neither added nor replaced, only logged as an
                        // error.
                        Logger.e("WatermarkConfigInfo", "存在重复水印项 origin=$originItem other=$watermarkItem")
                    }
                }
            }
            return result
        }
    }
}
