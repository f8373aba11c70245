/*
 * A process-wide map from integer id to ImageProcessor, backed by ConcurrentHashMap so
 * registering, looking up and removing can happen from different threads; registering an id that
 * is already present replaces the earlier processor.
 */
package com.ai.marki.imageeditor.glviewpager

import com.galvolia.glcore.process.ImageProcessor
import java.util.concurrent.ConcurrentHashMap

// 提供一个全局的注册中心来管理ImageProcessor
object ImageProcessorRegistry {
    private val processors = ConcurrentHashMap<Int, ImageProcessor>()

    fun registerProcessor(id: Int, imageProcessor: ImageProcessor) {
        processors[id] = imageProcessor
    }

    fun getProcessor(id: Int): ImageProcessor? {
        return processors[id]
    }

    fun unregisterProcessor(id: Int) {
        processors.remove(id)
    }
}
