/*
 * A null field means unset. clear resets all four fields, client included, and hasAnySet reports
 * whether any field is non-null.
 */
package com.galvolia.camera

import android.util.Size

/**
 * eg.若用户设置了某个属性, 则永远以用户设置的为准, 亦不修改它
 */
internal class PartialConfig {

    var client: WhichClient? = null

    /**
     * 前置/后置
     */
    var facing: LensFacing? = null

    /**
     * 比例
     */
    var aspectRatio: AspectRatio2? = null

    /**
     * 尺寸
     */
    var size: Size? = null

    fun clear() {
        facing = null
        client = null
        aspectRatio = null
        size = null
    }

    fun hasAnySet(): Boolean {
        return facing != null || client != null || aspectRatio != null || size != null
    }
}
