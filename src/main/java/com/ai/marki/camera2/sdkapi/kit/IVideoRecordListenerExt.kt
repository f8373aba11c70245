/*
 * Recording callbacks: start and stop carry a Boolean status, and stop also a nullable path.
 */
package com.ai.marki.camera2.sdkapi.kit

interface IVideoRecordListenerExt {
    fun onStart(status: Boolean)
    fun onInterrupt()
    fun onStop(status: Boolean, path: String?)
    fun onProgress(recordedSeconds: Float)
    fun onError()
}
