package com.ai.prirolia

import android.graphics.Bitmap
import android.util.Log
import java.io.File

/**
 * OCR
 */
object OcrDetector {
    private const val TAG = "OcrDetector"

    /**
     * 本地方法句柄
     */
    private var nativeHandle: Long = 0L
    /**
     * A handle equal to 0 means there is no native instance.
     */
    private const val nullHandle = 0L
    /**
     * 模型是否已加载
     */
    private var modelLoaded = false

    /**
     * Runs once, on first use of OcrDetector, with AiModuleInit.init() first. If nativeInit
     * returns 0, nothing retries it, so every later call fails: detectRGBA returns null and
     * loadModel returns -99.
     */
    init {
        AiModuleInit.init()
        nativeHandle = nativeInit()
        Log.i(TAG, "init nativeHandle: $nativeHandle")
    }

    /**
     * 检测RGBA格式的图像
     * @param rgba rgba 格式的图像
     * @param width 图像宽度
     * @param height 图像高度
     * @param scoreThreshold 得分阈值
     * @param angle 角度
     * @return 检测结果数组
     */
    fun detectRGBA(rgba: ByteArray, width: Int, height: Int, scoreThreshold: Float = 0.4f, angle: Int): Array<OcrResult>? {
        // Null here means either there is no handle or no model is loaded. The native call can
        // also return null, so callers cannot tell these cases apart.
        if (nativeHandle == nullHandle) {
            Log.e(TAG, "detectRGBA nativeHandle is null")
            return null
        }
        if (modelLoaded.not()) {
            Log.e(TAG, "detectRGBA model is not loaded")
            return null
        }
        return nativeDetectRGBA(nativeHandle, rgba, width, height, scoreThreshold, angle)
    }

    /**
     * 加载模型
     * @param detParam det.param
     * @param detBin det.bin
     * @param recParam rec.param
     * @param recBin rec.bin
     * @param charMapFile keys.txt
     * @return 加载结果
     */
    fun loadModel(detParam: String, detBin: String, recParam: String, recBin: String, charMapFile: String): Int {
        Log.i(TAG, "load model from detParam=$detParam, detBin=$detBin, plateParam=$recParam, plateBin=$recBin")
        // Once a load has succeeded, later calls return 0 without using the new paths. The loaded
        // model cannot be replaced.
        if (modelLoaded) {
            Log.i(TAG, "model has been loaded")
            return 0
        }
        if (nativeHandle == nullHandle) {
            Log.e(TAG, "nativeHandle is null")
            return -99
        }
        val result = nativeLoad(nativeHandle, detParam, detBin, recParam, recBin, charMapFile)
        // The flag is set only on 0, so after any failure a later call will try the load again.
        // Native codes pass through unchanged.
        if (result == 0) {
            modelLoaded = true
        }
        Log.i(TAG, "load model result: $result")
        return result
    }

    /**
     * 直接从 File 列表加载模型。
     * 按文件名结尾（忽略大小写）查找：det.param / det.bin / rec.param / rec.bin / keys.txt。
     */
    fun loadFromFileList(files: List<File>): Int {
        // This check comes before the file scan, so a loaded model returns 0 even when the list
        // lacks files.
        if (modelLoaded) {
            Log.i(TAG, "model has been loaded")
            return 0
        }
        // Matching is by name suffix, and the first match in list order wins when several files
        // match.
        val detParam = files.firstOrNull { it.name.endsWith("det.param", ignoreCase = true) }
        val detBin = files.firstOrNull { it.name.endsWith("det.bin", ignoreCase = true) }
        val recParam = files.firstOrNull { it.name.endsWith("rec.param", ignoreCase = true) }
        val recBin = files.firstOrNull { it.name.endsWith("rec.bin", ignoreCase = true) }
        val keys = files.firstOrNull { it.name.endsWith("keys.txt", ignoreCase = true) }

        // Only the first missing file is reported, in the order -101 to -105. These codes are
        // separate from -99 and from native codes.
        if (detParam == null) {
            Log.e(TAG, "loadFromFileList failed: det.param not found")
            return -101
        }
        if (detBin == null) {
            Log.e(TAG, "loadFromFileList failed: det.bin not found")
            return -102
        }
        if (recParam == null) {
            Log.e(TAG, "loadFromFileList failed: rec.param not found")
            return -103
        }
        if (recBin == null) {
            Log.e(TAG, "loadFromFileList failed: rec.bin not found")
            return -104
        }
        if (keys == null) {
            Log.e(TAG, "loadFromFileList failed: keys.txt not found")
            return -105
        }

        return loadModel(
            detParam.absolutePath,
            detBin.absolutePath,
            recParam.absolutePath,
            recBin.absolutePath,
            keys.absolutePath
        )
    }

    /**
     * 初始化本地方法句柄
     * @return 本地方法句柄
     */
    private external fun nativeInit(): Long

    /**
     * 加载模型
     * @param nativeHandle 本地方法句柄
     * @param detParam det.param
     * @param detBin det.bin
     * @param recParam rec.param
     * @param recBin rec.bin
     * @param charMapFile keys.txt
     * @return 加载结果
     */
    private external fun nativeLoad(
        nativeHandle: Long,
        detParam: String,
        detBin: String,
        recParam: String,
        recBin: String,
        charMapFile: String
    ): Int

    /**
     * 检测RGBA格式的图像
     * @param nativeHandle 本地方法句柄
     * @param rgba rgba 格式的图像
     * @param width 图像宽度
     * @param height 图像高度
     * @param scoreThreshold 得分阈值
     * @param angle 角度
     * @return 检测结果数组
     */
    private external fun nativeDetectRGBA(
        nativeHandle: Long,
        rgba: ByteArray,
        width: Int,
        height: Int,
        scoreThreshold: Float,
        angle: Int
    ): Array<OcrResult>?

    /**
     * 检测Bitmap格式的图像
     * @param nativeHandle 本地方法句柄
     * @param bitmap Bitmap格式的图像
     * @param scoreThreshold 得分阈值
     * @param angle 角度
     * @return 检测结果数组
     */
    private external fun nativeDetect(
        nativeHandle: Long,
        bitmap: Bitmap,
        scoreThreshold: Float,
        angle: Int
    ): Array<OcrResult>?

    /**
     * 销毁本地方法句柄
     * @param nativeHandle 本地方法句柄
     */
    private external fun nativeDestroy(nativeHandle: Long)
}
