package com.ai.prirolia

import androidx.annotation.Keep

/**
 * 车牌识别结果
 */
@Keep
class PlateResult(
    var plate: String, // 车牌号
    var color: String, // 车牌颜色
    var x: Float, // 车牌坐标系
    var y: Float,
    var w: Float,
    var h: Float,
    var ori: Int?,
    var lastValidResult: PlateResult? = null,
) {

    constructor(plate: String, color: String, x: Float, y: Float, w: Float, h: Float) :
            this(plate, color, x, y, w, h, null, null)

    /**
     * lastValidResult is printed through its own toString, so a chain of earlier results appears
     * in full.
     */
    override fun toString(): String {
        return "PlateResult{" +
                "plate='" + plate + '\'' +
                ", color='" + color + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", w=" + w +
                ", h=" + h + ", ori=" + ori + ", lastValidResult=" + lastValidResult +
                '}'
    }

    /**
     * Shallow copy: the new object points to the same lastValidResult instance.
     */
    fun clone(): PlateResult {
        return PlateResult(plate, color, x, y, w, h, ori, lastValidResult)
    }

    companion object {

        /**
         * The getter builds a new blank instance on each access, so changing one does not affect
         * later ones.
         */
        val EMPTY: PlateResult
            get() {
                return PlateResult("", "", 0F, 0F, 0F, 0F)
            }
    }


}
