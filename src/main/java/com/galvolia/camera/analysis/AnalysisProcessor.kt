/*
 * Contract for a processor turning analysis pixel bytes, optionally with root-frame data, into a
 * result T, with init, update, cached-result, status and release calls.
 */
package com.galvolia.camera.analysis

interface AnalysisProcessor<T> {
    fun init()

    fun processData(
        inputImageData: ByteArray?,
        inputWidth: Int,
        imgWidth: Int,
        imgHeight: Int,
        orientation: Int,
        rootFrameData: ByteArray?,
        rootFrameWidth: Int,
        rootFrameHeight: Int
    ): T?

    fun consumeCacheData(): T?

    fun updateProcessor(configs: Map<String, Any>)

    fun getMAnalysisInfo(): AnalysisInfo?

    fun release()

    fun hasNewData(): Boolean

    fun isProcessing(): Boolean
}
