/*
 * Plane geometry helpers on float coordinates: the angle between two rays sharing a vertex, and
 * the distance between two points.
 */
package app.ui

import kotlin.math.atan
import kotlin.math.sqrt

class GeometryUtils {

    companion object {

        /**
         * 计算并返回直线Line（x0， y0， x1， y1）和直线Line（x0， y0， x2， y2）的夹角(角度制)
         */
        fun angleAt(
            x0: Float,
            y0: Float,
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float
        ): Float {
            val dx0 = x1 - x0
            val dy0 = y1 - y0
            val dx1 = x2 - x0
            val dy1 = y2 - y0

            // atan of cross over dot lies in (-90, 90) degrees. Rays (1,0) and (1,1) give atan(1)
            // = 45, and (1,0) with (1,-1) give -45, which becomes 315.
            val angle =
                Math.toDegrees(atan((dx0 * dy1 - dy0 * dx1) / (dx0 * dx1 + dy0 * dy1)).toDouble()).toFloat()

            return if (angle < 0) angle + 360 else angle
        }

        /**
         * 获取两点间距离
         */
        @JvmStatic
        fun distance(x0: Float, y0: Float, x1: Float, y1: Float): Float {
            val disX = x0 - x1
            val disY = y0 - y1
            return sqrt(disX * disX + disY * disY)
        }
    }
}
