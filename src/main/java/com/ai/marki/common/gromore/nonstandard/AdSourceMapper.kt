/*
 * Maps loader types to protobuf source enums and back, and resolves the slot id for a placement
 * and loader. getAdId dispatches to one per-source slot lookup. Each lookup returns "" for
 * positions it doesn't cover, such as NONSTANDARD_MAIN_ALL, so "" means no slot for that pair.
 * toAdSource and toPreLoaderType reverse each other for the five named sources. Any other loader
 * maps to the default source, and the default maps back to null rather than to a loader.
 */
package com.ai.marki.common.gromore.nonstandard

import com.ai.marki.common.gromore.nonstandard.NonStandardPos.NONSTANDARD_ALBUM
import com.ai.marki.common.gromore.nonstandard.NonStandardPos.NONSTANDARD_CAMERA_MORE
import com.ai.marki.common.gromore.nonstandard.NonStandardPos.NONSTANDARD_MAIN
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.protobuf.NonStandardAdSource

object AdSourceMapper {

    /**
     * 根据广告位 + 展示来源 返回广告id
     */
    fun getAdId(adPosition: NonStandardPos, preLoaderType: PreLoaderType): String {

        // Taku returns a single id for every position, so even NONSTANDARD_MAIN_ALL gets a
        // non-empty id here. Every other source returns "" for that position.
        return when (preLoaderType) {
            PreLoaderType.Jiguang -> getJiguangSlotId(adPosition)
            PreLoaderType.ValnoLix -> getValnolixSlotId(adPosition)
            PreLoaderType.BaiDu -> getBaiduSlotId(adPosition)
            PreLoaderType.Beizi -> getBeiziSlotId(adPosition)
            PreLoaderType.Taku -> "YOUR_TAKU_PLACEMENT_ID"
            else -> ""
        }
    }

    /**
     * PreLoaderType -> NonStandardAdSource
     */
    fun toAdSource(loaderType: PreLoaderType): NonStandardAdSource {
        // Unlisted loader types fall back to the default source, so the specific loader is lost.
        return when (loaderType) {
            PreLoaderType.Jiguang -> NonStandardAdSource.NonStandardAdSourceJiguang
            PreLoaderType.ValnoLix -> NonStandardAdSource.NonStandardAdSourceValnolix
            PreLoaderType.BaiDu -> NonStandardAdSource.NonStandardAdSourceBaidu
            PreLoaderType.Beizi -> NonStandardAdSource.NonStandardAdSourceBeizi
            PreLoaderType.Taku -> NonStandardAdSource.NonStandardAdSourceTaku
            else -> NonStandardAdSource.NonStandardAdSourceDefault
        }
    }

    /**
     * NonStandardAdSource → PreLoaderType 映射
     */
    fun toPreLoaderType(source: NonStandardAdSource): PreLoaderType? {
        // The default source and any unlisted value return null, so a round trip starting from an
        // unlisted loader ends at null.
        return when (source) {
            NonStandardAdSource.NonStandardAdSourceJiguang -> PreLoaderType.Jiguang
            NonStandardAdSource.NonStandardAdSourceValnolix -> PreLoaderType.ValnoLix
            NonStandardAdSource.NonStandardAdSourceBaidu -> PreLoaderType.BaiDu
            NonStandardAdSource.NonStandardAdSourceBeizi -> PreLoaderType.Beizi
            NonStandardAdSource.NonStandardAdSourceTaku -> PreLoaderType.Taku
            else -> null
        }
    }

    /**
     * 百度所有广告位id
     */
    fun getBaiduSlotId(adPosition: NonStandardPos): String {
        // Baidu covers only main and album; NONSTANDARD_CAMERA_MORE gets "".
        return when (adPosition) {
            NONSTANDARD_MAIN -> "YOUR_BAIDU_MAIN_SLOT_ID"
            NONSTANDARD_ALBUM -> "YOUR_BAIDU_ALBUM_SLOT_ID"
            else -> ""
        }
    }

    /**
     * 倍孜所有广告位id
     */
    fun getBeiziSlotId(adPosition: NonStandardPos): String {
        // The three single-page positions share one id.
        return when (adPosition) {
            NONSTANDARD_MAIN,
            NONSTANDARD_CAMERA_MORE,
            NONSTANDARD_ALBUM,
            -> "YOUR_BEIZI_SLOT_ID"

            else -> ""
        }
    }

    /**
     * 极光所有广告位id
     */
    fun getJiguangSlotId(adPosition: NonStandardPos): String {
        // Main has its own id, while the side panel and album share a second one.
        return when (adPosition) {
            NONSTANDARD_MAIN -> "YOUR_JIGUANG_MAIN_SLOT_ID"
            NONSTANDARD_CAMERA_MORE,
            NONSTANDARD_ALBUM -> "YOUR_JIGUANG_MORE_SLOT_ID"

            else -> ""
        }
    }

    /**
     * 聚推所有广告位id
     */
    fun getValnolixSlotId(adPosition: NonStandardPos): String {
        return when (adPosition) {
            NONSTANDARD_MAIN,
            NONSTANDARD_CAMERA_MORE,
            NONSTANDARD_ALBUM -> "YOUR_VALNOLIX_SLOT_ID"

            else -> ""
        }
    }

    /**
     * 根据渠道获取渠道名称
     */
    fun getLoaderName(loaderType: PreLoaderType): String {
        // Unlisted loaders get the fallback label instead of an empty string.
        return when (loaderType) {
            PreLoaderType.Jiguang -> "极光"
            PreLoaderType.ValnoLix -> "聚推"
            PreLoaderType.BaiDu -> "百度"
            PreLoaderType.Beizi -> "倍孜"
            PreLoaderType.Taku -> "Taku"
            else -> "未知"
        }
    }
}
