/*
 * Contract for components that take each encoded sample for muxing.
 */
package com.galvolia.camera.mux

import app.sample.EncodedSample

/**
 * 封装合成组件
 */
interface IMediaMuxerManager {
    fun processEncodedMediaSample(encodeMediaSample: EncodedSample)
}
