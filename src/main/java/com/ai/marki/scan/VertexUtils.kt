package com.ai.marki.scan

import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Geometry of the scan quad, 8 floats x0,y0..x3,y3 in the order left-top, right-top, right-bottom,
 * left-bottom (y grows downwards).
 */
object VertexUtils {

    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x2 - x1
        val dy = y2 - y1
        return sqrt(dx * dx + dy * dy)
    }

    /** The angle in degrees of the line from (x1, y1) to (x2, y2), as Canvas.rotate takes it. */
    fun angle(x1: Double, y1: Double, x2: Double, y2: Double): Double =
        Math.toDegrees(atan2(y2 - y1, x2 - x1))

    /** Whether the quad is convex with a non-zero area: every corner turns the same way. */
    fun isRaised(vertex: FloatArray): Boolean {
        if (vertex.size != 8) return false
        var sign = 0
        for (i in 0..3) {
            val ax = vertex[i * 2]
            val ay = vertex[i * 2 + 1]
            val bx = vertex[(i * 2 + 2) % 8]
            val by = vertex[(i * 2 + 3) % 8]
            val cx = vertex[(i * 2 + 4) % 8]
            val cy = vertex[(i * 2 + 5) % 8]
            val cross = (bx - ax) * (cy - by) - (by - ay) * (cx - bx)
            val s = if (cross > 0f) 1 else if (cross < 0f) -1 else 0
            if (s == 0 || (sign != 0 && s != sign)) return false
            sign = s
        }
        return true
    }

    /**
     * Reorders the four points in place: clockwise on screen around their centre, starting from the
     * one nearest the top-left (smallest x + y).
     */
    fun normalizeVertex(vertex: FloatArray) {
        if (vertex.size != 8) return
        val cx = (vertex[0] + vertex[2] + vertex[4] + vertex[6]) / 4f
        val cy = (vertex[1] + vertex[3] + vertex[5] + vertex[7]) / 4f
        val points = (0..3).map { vertex[it * 2] to vertex[it * 2 + 1] }
            .sortedBy { (x, y) -> atan2((y - cy).toDouble(), (x - cx).toDouble()) }
        val first = points.indices.minByOrNull { points[it].first + points[it].second } ?: 0
        for (i in 0..3) {
            val (x, y) = points[(first + i) % 4]
            vertex[i * 2] = x
            vertex[i * 2 + 1] = y
        }
    }
}
