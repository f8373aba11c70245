/*
 * Base contract for live AI models: load receives model files and control parameters and returns
 * an Int status, then each forward method turns a file, an RGB frame or an RGBA frame into a
 * LiveAIResult.
 */
package com.ai.marki.live_ai

import com.ai.marki.live_ai.api.bean.LiveAIResult
import java.io.File

abstract class AbstractLiveAIModel(
    val arch: String,
    val model: String,
    val ctrlParams: String? = null
) {

    abstract fun load(
        modelFiles: Map<String, List<File>>,
        ctrlParams: String
    ): Int

    abstract fun forwardFile(
        filePath: String
    ): LiveAIResult

    abstract fun forwardRGB(
        rgb: ByteArray, width: Int, height: Int, orientation: Int
    ): LiveAIResult

    abstract fun forwardRGBA(
        rgba: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        isFront: Boolean
    ): LiveAIResult
}
