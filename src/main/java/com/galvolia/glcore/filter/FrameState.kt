/*
 * Holds a frame's input texture and size, plus a pending output. A node sets the output with
 * out(), and commitOutput makes it the input for the next node. A value of -1 means unset.
 */
package com.galvolia.glcore.filter

/**
 * 渲染目标，既作为下一个[PipelineNode]的输入也作为输出
 */
class FrameState : Image {

    override var width: Int = -1
    override var height: Int = -1
    override var texture: Int = -1
    override var pts: Long = -1

    var outWidth: Int = -1
    var outHeight: Int = -1
    var outTexture: Int = -1

    fun commitOutput() {
        width = outWidth
        height = outHeight
        texture = outTexture
    }

    /**
     * 设置输入[texture], [width], [height]
     */
    fun setFrame(texture: Int, width: Int, height: Int, pts: Long) {
        this.texture = texture
        // The output starts equal to the input, so a node that never calls out leaves the frame
        // unchanged.
        this.outTexture = texture
        this.width = width
        this.outWidth = width
        this.height = height
        this.outHeight = height
        this.pts = pts
    }

    /**
     * 设置输出的纹理和宽高
     */
    override fun out(texture: Int, width: Int, height: Int) {
        outTexture = texture
        // A non-positive size keeps the input size: out(t, 0, 0) on a 1080x1920 frame outputs
        // 1080x1920.
        this.outWidth = if (width <= 0) this.width else width
        this.outHeight = if (height <= 0) this.height else height
    }

    fun isValid(): Boolean {
        return texture >= 0 && width > 0 && height > 0
    }

}
