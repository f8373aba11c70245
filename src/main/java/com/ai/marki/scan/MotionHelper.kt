package com.ai.marki.scan

import android.graphics.RectF
import com.ai.marki.scan.ScanView.MotionRole
import tv.athena.util.common.SizeUtils

/**
 * What a touch on the scan quad takes hold of (a corner, an edge's handle, the whole quad) and how a
 * drag moves it, kept inside the shown picture.
 */
object MotionHelper {

    private val TOUCH_RADIUS = SizeUtils.dp2px(24f).toFloat()

    private val POINTERS = arrayOf(
        MotionRole.ROLE_POINTER1, MotionRole.ROLE_POINTER2, MotionRole.ROLE_POINTER3, MotionRole.ROLE_POINTER4
    )
    private val LINES = arrayOf(MotionRole.ROLE_LINE1, MotionRole.ROLE_LINE2, MotionRole.ROLE_LINE3, MotionRole.ROLE_LINE4)

    /** Corners first, then the edges' middle handles (edge i runs from corner i to i + 1), then the inside. */
    fun findMotionRole(x: Float, y: Float, vertex: FloatArray): MotionRole {
        if (vertex.size != 8) return MotionRole.ROLE_NONE
        for (i in 0..3) {
            if (VertexUtils.distance(x, y, vertex[i * 2], vertex[i * 2 + 1]) <= TOUCH_RADIUS) return POINTERS[i]
        }
        for (i in 0..3) {
            val mx = (vertex[i * 2] + vertex[(i * 2 + 2) % 8]) / 2
            val my = (vertex[i * 2 + 1] + vertex[(i * 2 + 3) % 8]) / 2
            if (VertexUtils.distance(x, y, mx, my) <= TOUCH_RADIUS) return LINES[i]
        }
        return if (contains(vertex, x, y)) MotionRole.ROLE_RECT else MotionRole.ROLE_NONE
    }

    /** Moves the held points by (offsetX, offsetY); a point never leaves [bounds], and the whole quad moves only as far as all of it stays inside. */
    fun moveVertex(role: MotionRole, vertex: FloatArray, offsetX: Float, offsetY: Float, bounds: RectF) {
        val indices = when (role) {
            MotionRole.ROLE_NONE -> return
            MotionRole.ROLE_RECT -> listOf(0, 1, 2, 3)
            in POINTERS -> listOf(POINTERS.indexOf(role))
            else -> LINES.indexOf(role).let { listOf(it, (it + 1) % 4) }
        }
        var dx = offsetX
        var dy = offsetY
        if (role == MotionRole.ROLE_RECT) {
            dx = dx.coerceIn(minOf(0f, indices.maxOf { bounds.left - vertex[it * 2] }), maxOf(0f, indices.minOf { bounds.right - vertex[it * 2] }))
            dy = dy.coerceIn(minOf(0f, indices.maxOf { bounds.top - vertex[it * 2 + 1] }), maxOf(0f, indices.minOf { bounds.bottom - vertex[it * 2 + 1] }))
        }
        indices.forEach { i ->
            vertex[i * 2] = (vertex[i * 2] + dx).coerceIn(bounds.left, bounds.right)
            vertex[i * 2 + 1] = (vertex[i * 2 + 1] + dy).coerceIn(bounds.top, bounds.bottom)
        }
    }

    /** Ray casting: whether (x, y) lies inside the quad. */
    private fun contains(vertex: FloatArray, x: Float, y: Float): Boolean {
        var inside = false
        var j = 3
        for (i in 0..3) {
            val xi = vertex[i * 2]
            val yi = vertex[i * 2 + 1]
            val xj = vertex[j * 2]
            val yj = vertex[j * 2 + 1]
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }
}
