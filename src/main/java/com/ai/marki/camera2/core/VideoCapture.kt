/*
 * Declares starting a recording into saveFile with a callback, and stopping it.
 */
package com.ai.marki.camera2.core

import java.io.File

interface VideoCapture {

    fun startRecording(saveFile: File,callback: VideoCaptureCallback)

    fun stopRecording()
}
