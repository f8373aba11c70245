/*
 * Declares the model service: loading a model for a LiveAICfg and checking whether it is loaded,
 * running inference on a file or on RGBA or RGB frames with size and orientation, listing
 * supported archs, and downloading a model by name. Loading and downloading are suspending calls.
 */
package com.ai.marki.live_ai.api

import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.galvolia.prirolia.jni.LiveAICfg

interface LiveAIService {

    suspend fun loadModel(liveAICfg: LiveAICfg): Boolean

    fun hasLoadModel(liveAICfg: LiveAICfg): Boolean

    fun forwardFile(liveAICfg: LiveAICfg, filePath: String): LiveAIResult

    fun forwardRGBA(liveAICfg: LiveAICfg, rgba: ByteArray, width: Int, height: Int, orientation: Int, isFront: Boolean): LiveAIResult

    fun forwardRGB(liveAICfg: LiveAICfg, rgb: ByteArray, width: Int, height: Int, orientation: Int): LiveAIResult

    fun getSupportLiveAIArch(): List<String>

    suspend fun downloadModel(modelName: String)

    suspend fun isModelDownloaded(modelName: String): Boolean
}
