/*
 * Holds a shape's vertex and texture coordinates in native-order direct float buffers, with their
 * vertex count and byte strides.
 */
package com.galvolia.glcore.opengl

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** The vertex and texture coordinates of a shape drawn as a GL triangle strip. */
class Drawable2d(prefab: Prefab) {

    enum class Prefab {
        /** The whole viewport, (-1,-1) to (1,1), textured by the whole texture. */
        FULL_RECTANGLE
    }

    private val vertexArray: FloatBuffer
    private val texCoordArray: FloatBuffer
    private val vertexCount: Int

    init {
        when (prefab) {
            Prefab.FULL_RECTANGLE -> {
                // Corners go bottom-left, bottom-right, top-left, top-right, so a four-vertex
                // strip draws the rectangle as two triangles. Texture coordinates follow the same
                // corners.
                vertexArray = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
                texCoordArray = floatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))
                vertexCount = 4
            }
        }
    }

    fun vertexArray(): FloatBuffer = vertexArray

    fun texCoordArray(): FloatBuffer = texCoordArray

    fun vertexCount(): Int = vertexCount

    fun coordsPerVertex(): Int = COORDS_PER_VERTEX

    /**
     * Two floats of four bytes each give 8 bytes per vertex.
     */
    fun vertexStride(): Int = COORDS_PER_VERTEX * SIZEOF_FLOAT

    fun texCoordStride(): Int = 2 * SIZEOF_FLOAT

    private companion object {
        const val SIZEOF_FLOAT = 4
        const val COORDS_PER_VERTEX = 2

        fun floatBuffer(coords: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(coords.size * SIZEOF_FLOAT).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(coords)
                // The position is reset to 0 so reads start at the first coordinate.
                position(0)
            }
    }
}
