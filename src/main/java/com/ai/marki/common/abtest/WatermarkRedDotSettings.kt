/*
 * Stores a single boolean in preferences that says whether the watermark red dot shows. It reads
 * as false until setWatermarkRedDotShown writes it.
 */
package com.ai.marki.common.abtest

import com.dralavo.commonutil.util.PreferenceUtil

object WatermarkRedDotSettings {

    /**
     * Changing this key makes any saved flag read as false again.
     */
    private const val KEY_SHOW_WATERMARK_RED_DOT = "key_show_watermark_red_dot"

    /**
     * 是否显示水印红点
     */
    fun isWatermarkRedDotShown(): Boolean {
        return PreferenceUtil.getBoolean(KEY_SHOW_WATERMARK_RED_DOT, false)
    }

    /**
     * 设置水印红点显示状态
     */
    fun setWatermarkRedDotShown(isShow: Boolean) {
        PreferenceUtil.putBoolean(KEY_SHOW_WATERMARK_RED_DOT, isShow)
    }
}
