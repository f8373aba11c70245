/*
 * Holds one frame's type code with optional pixel bytes and size. The four-argument constructor
 * sets hasData to true even when data is null. The code-only constructor leaves data null, sets
 * the size to zero and sets hasData to false.
 */
package com.galvolia.camera.view

class FrameData {
    /**
     * 帧数据类型
     */
    val code: Int

    /**
     * 帧数据
     */
    val data: ByteArray?

    /**
     * 帧图片宽
     */
    val width: Int

    /**
     * 帧图片高
     */
    val height: Int

    /**
     * 是否带有帧数据
     */
    val hasData: Boolean

    constructor(code: Int, data: ByteArray?, width: Int, height: Int) {
        this.code = code
        this.data = data
        this.width = width
        this.height = height
        this.hasData = true
    }

    constructor(code: Int) {
        this.code = code
        this.data = null
        this.width = 0
        this.height = 0
        this.hasData = false
    }
}
