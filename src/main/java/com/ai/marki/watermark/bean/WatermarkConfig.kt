/*
 * Per-watermark settings kept in local storage. Every field except id and config is nullable, so
 * unset values stay distinct from chosen ones.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep

import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkItem

/**
 * @desc 本地存储配置对象
 */

@Keep
class WatermarkConfig(
    val id: String = "",
    //用户主动修改过的条目配置
    val config: Map<Int, ItemConfig> = emptyMap(),
    //缩放等级0~4
    val scaleLevel: Int? = null,
    //透明度 0~1
    val alpha: Float? = null,
    //水印主题
    val theme: String? = null,
    //主题色
    val primaryColor: String? = null,
    //是否可移动
    val movable: Boolean? = null,
    //用户添加的文字数据
    val customItems: List<WatermarkItem>? = null
) {

    /**
     * Returns a new config with the given item map, or the current map when null is passed,
     * keeping every other field unchanged.
     */
    fun copy(config: Map<Int, ItemConfig>?): WatermarkConfig {
        return WatermarkConfig(
            id,
            config ?: this.config,
            scaleLevel,
            alpha,
            theme,
            primaryColor,
            movable,
            customItems
        )
    }

    /**
     * An unset alpha reads as 1, the top of its 0 to 1 range, and an unset scale level reads as
     * SCALE_LEVEL_2, the middle of levels 0 to 4.
     */
    fun requireAlpha(): Float {
        return alpha ?: ALPHA_DEFAULT
    }

    fun requireScaleLevel(): Int {
        return scaleLevel ?: SCALE_LEVEL_DEFAULT
    }

    companion object {

        const val SCALE_LEVEL_0 = 0
        const val SCALE_LEVEL_1 = 1
        const val SCALE_LEVEL_2 = 2
        const val SCALE_LEVEL_3 = 3
        const val SCALE_LEVEL_4 = 4

        const val ALPHA_DEFAULT = 1f
        const val SCALE_LEVEL_DEFAULT = SCALE_LEVEL_2
    }
}
