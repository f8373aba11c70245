/*
 * Receives PCM audio frames with their byte count and total paused time.
 */
package com.galvolia.camera.capture.audio

interface IPcmFrameListener {

    fun onGetPcmFrame(pcmBuffer: ByteArray?, size: Int, pauseTotalTime: Long)

}
