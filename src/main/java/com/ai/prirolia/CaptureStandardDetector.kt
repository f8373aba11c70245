/*
 * Wraps native detection models that are tracked by name. loadModel and initModel each call their
 * native step once per name, and record the name only when that step returns 0, so repeat calls
 * skip native work until destroyModel removes the name from both sets. The two steps are tracked
 * independently, and neither method checks the other's set. detectMultiRGBA hands RGBA bytes and
 * an item string straight to native code and returns its string without consulting either set.
 */
package com.ai.prirolia

import android.graphics.Bitmap
import android.util.Log
import java.util.concurrent.CopyOnWriteArraySet

class CaptureStandardDetector {
    companion object {}

    /**
     * AiModuleInit.init() runs on every construction, before any native method of this instance
     * can be called.
     */
    init {
        AiModuleInit.init()
    }

    private val defaultHandle: Long = -1;
    private var lastHandle = defaultHandle;
    //当前已经加载的模型
    private var loadedModels: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    /**
     * Names whose nativeInit returned 0; initModel returns early for these.
     */
    private var initedModels: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    /**
     * 卸载模型
     */
    fun destroyModel(modelName: String) {
        Log.i("CaptureStandardDetector", "destroy ${modelName}")
        // The native destroy runs even for a name that was never loaded or initialised; the name
        // is then dropped from both sets, so a later loadModel or initModel runs natively again.
        nativeDestroy(modelName)
        loadedModels.remove(modelName)
        initedModels.remove(modelName)
    }

    fun initModel(modelName: String) {
        if (initedModels.contains(modelName)) {
            Log.i("CaptureStandardDetector", "initModel ${modelName}已初始化过");
            return;
        }
        // A non-zero result is only logged, so the name stays unrecorded and the next call
        // retries.
        val result = nativeInit(modelName);
        if (result == 0) {
            initedModels.add(modelName)
        }
        Log.i("CaptureStandardDetector", "${modelName} initModel result=${result}")
    }

    /**
     * @param inputW 模型加载图片的输入宽
     * @param nmsThreshold nms阈值
     * @param filePaths 模型路径参数
     */
    fun loadModel(
        modelName: String,
        inputW: Int,
        nmsThreshold: Float,
        filePaths: List<String>
    ): Int {
        // An already recorded name returns 0 without reloading, so a different inputW,
        // nmsThreshold or filePaths for it has no effect until destroyModel.
        if (loadedModels.contains(modelName)) {
            Log.i("CaptureStandardDetector", "${modelName} model has been loaded")
            return 0
        }
        val result = nativeLoad(modelName, inputW, nmsThreshold, filePaths)
        if (result == 0) {
            loadedModels.add(modelName)
        }
        Log.i(
            "CaptureStandardDetector",
            "${modelName} loadModel result: $result"
        )
        return result
    }

    /**
     * Neither set is checked here, and the native result may be null.
     */
    fun detectMultiRGBA(
        rgba: ByteArray,
        bitmapWidth: Int,
        bitmapHeight: Int,
        detItems: String,
        angle: Int
    ): String? {
        return nativeMultiDetectRGBA(rgba, bitmapWidth, bitmapHeight, detItems, angle);
    }

    /**
     * 初始化模型
     */
    private external fun nativeInit(modeName: String): Int

    /**
     * @param inputW                  模型加载图片的输入宽
     * @param visionNMSThreshold      nms阈值
     * @param paramList               模型文件路径
     */
    private external fun nativeLoad(
        modelName: String,
        inputW: Int,
        visionNMSThreshold: Float,
        paramList: List<String>
    ): Int

    private external fun nativeDestroy(modelName: String)

    private external fun nativeDetect(
        lastHandle: Long,
        bitmap: Bitmap,
        modelName: String,
        detItems: Array<String>,
        globalProb: Float,
        useProbs: Array<FloatArray>,
        angle: Int
    ): ArrayList<BodyDetectResult>

    private external fun nativeDetectRGBA(
        lastHandle: Long,
        rgba: ByteArray,
        bitmapWidth: Int,
        bitmapHeight: Int,
        modelName: String,
        detItems: Array<String>,
        globalProb: Float,
        useProbs: Array<FloatArray>,
        angle: Int
    ): ArrayList<BodyDetectResult>

    private external fun nativeMultiDetectRGBA(
        rgba: ByteArray,
        bitmapWidth: Int,
        bitmapHeight: Int,
        detItemsJson: String,
        angle: Int
    ): String?
}
