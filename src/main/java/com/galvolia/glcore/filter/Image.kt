/*
 * Describes a texture with its size and timestamp; out receives an output texture, with width and
 * height defaulting to -1.
 */
package com.galvolia.glcore.filter

interface Image {

    val texture: Int

    val width: Int

    val height: Int

    /**
     * 输出纹理时间戳
     */
    val pts: Long

    /**
     * 输出纹理
     */
    fun out(texture: Int, width: Int = -1, height: Int = -1)
}
