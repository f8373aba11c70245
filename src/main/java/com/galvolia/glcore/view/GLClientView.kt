/*
 * Contract for a view that drives a GLClient: renderer setup, render requests, pause and resume,
 * queued events and release.
 */
package com.galvolia.glcore.view

import com.galvolia.glcore.opengl.GLClient

interface GLClientView {
    companion object

    fun release()

    fun getGLClient(): GLClient

    fun setRenderer(renderer: GLClient.Renderer, renderMode: Int)

    fun requestRender()


    fun pause()

    fun resume()

    fun queueEvent(event: Runnable): Boolean
}
