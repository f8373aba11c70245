/*
 * Receives recording start and stop, the stop carrying an Int code and the file.
 */
package com.ai.marki.camera2.core

import java.io.File

interface VideoCaptureCallback {

    fun onVideoCaptureStart()

    fun onVideoCaptureStop(code: Int,saveFile: File)


}
