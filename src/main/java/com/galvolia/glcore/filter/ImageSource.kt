/*
 * A pipeline source node that keeps the latest texture, size, timestamp and context. updateFrame
 * stores them and notifies the listener, and getImage copies them into a reused FrameState.
 */
package com.galvolia.glcore.filter

abstract class ImageSource : PipelineNode() {

    interface OnImageAvailableListener {
        fun onImageAvailable()
    }

    var listener: OnImageAvailableListener? = null

    /**
     * Stays -1, like width and height, until updateFrame first runs.
     */
    var texId: Int = -1

    var width = -1

    var height = -1

    var pts: Long = 0

    var bizContext: Map<String, Any>? = null

    var frame: FrameState = FrameState()

    /**
     * Returns the same frame instance on every call, refreshed from the current fields.
     */
    fun getImage(): Image {
        frame.setFrame(texId, width, height, pts)
        return frame
    }

    fun updateFrame(texId: Int, width: Int, height: Int, pts: Long, bizContext: Map<String, Any>? = null) {
        this.texId = texId
        this.width = width
        this.height = height
        this.pts = pts
        this.bizContext = bizContext
        // The listener is called only after all fields are set, so it can call getImage right
        // away.
        listener?.onImageAvailable()
    }
}
