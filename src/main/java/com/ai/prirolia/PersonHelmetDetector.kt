/*
 * Wraps a native person-and-helmet detector in a single process-wide object. The object's
 * initializer runs AiModuleInit.init() and creates one native handle. Callers must then call init
 * and load both the body and helmet models. Only when all three steps report 0 do detectBitmap and
 * detectRGBA reach native code, and three flags record that progress. destroy releases the handle
 * and clears the flags. The initializer never runs again, so from then on the load calls return
 * -99 and the detect calls return null.
 */
package com.ai.prirolia

import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.Keep

/**
 * 人与安全帽关联检测：行人模型 + 安全帽模型，返回戴帽/未戴帽人员检测框及关联结果。
 */
@Keep
object PersonHelmetDetector {

    private const val TAG = "PersonHelmetDetector"

    /**
     * 本地方法句柄
     */
    private var nativeHandle: Long = 0L

    /**
     * Sentinel handle value: a 0 from nativeInit, or the value left after destroy, keeps every
     * public method on its early-return path.
     */
    private const val nullptr = 0L

    /**
     * Runs once, on first access to the object; module setup happens before the handle is created.
     */
    init {
        AiModuleInit.init()
        nativeHandle = nativeInit()
        Log.i(TAG, "init nativeHandle=$nativeHandle")
    }

    /**
     * These three flags start false and are set true only when the matching native call returns 0;
     * the init block above does not touch them.
     */
    private var hasInit = false
    private var hasLoadBody = false
    private var hasLoadHelmet = false


    /**
     * 模型初始化
     * @return 模型初始化结果
     */
    fun init(): Int {
        // Without a handle nothing can be initialized; the load methods return the same -99 code
        // in this case.
        if (nativeHandle == nullptr) {
            Log.e(TAG, "init nativeHandle is null")
            return -99
        }
        // Once init has succeeded, later calls return 0 without work; after a failed init the
        // native call is tried again.
        if (hasInit) return 0
        val code = nativeModelInit(nativeHandle)
        // Any non-zero code is returned to the caller unchanged and leaves hasInit false.
        hasInit = code == 0
        Log.i(TAG, "init result=$code")
        return code
    }

    /**
     * 加载人形模型
     * @param inputW 模型输入图像宽度
     * @param nmsThreshold NMS阈值
     * @param filePaths 模型文件列表
     * @return 加载结果
     */
    fun loadBodyModel(inputW: Int, nmsThreshold: Float, filePaths: List<String>): Int {
        if (nativeHandle == nullptr) return -99
        // init's result is ignored here, so a failed init still lets the model load, but detection
        // stays blocked because hasInit remains false.
        if (!hasInit) init()
        // Once the model is loaded, later calls return 0 without reloading, so a new inputW,
        // nmsThreshold or file list has no effect.
        if (hasLoadBody) return 0
        val code = nativeLoadBody(nativeHandle, inputW, nmsThreshold, filePaths)
        hasLoadBody = code == 0
        Log.i(TAG, "loadBodyModel code=$code")
        return code
    }

    /**
     * 加载安全帽模型
     * @param inputW 模型输入图像宽度
     * @param nmsThreshold NMS阈值
     * @param filePaths 模型文件列表
     * @return 加载结果
     */
    fun loadHelmetModel(inputW: Int, nmsThreshold: Float, filePaths: List<String>): Int {
        if (nativeHandle == nullptr) return -99
        // Same flow as loadBodyModel, but with its own flag, so the two models load independently.
        if (!hasInit) init()
        if (hasLoadHelmet) return 0
        val code = nativeLoadHelmet(nativeHandle, inputW, nmsThreshold, filePaths)
        hasLoadHelmet = code == 0
        Log.i(TAG, "loadHelmetModel code=$code")
        return code
    }

    /**
     * 检测Bitmap图像
     * @param bitmap Bitmap图像
     * @param detItemsJson 检测项目 JSON
     * @param angle 图像旋转角度
     * @return 检测结果
     */
    fun detectBitmap(bitmap: Bitmap, detItemsJson: String, angle: Int): PersonHelmetResult? {
        if (nativeHandle == nullptr) return null
        // All three steps are required; for example, with init and the body model loaded but not
        // the helmet model, this logs an error and returns null.
        return if (hasInit && hasLoadBody && hasLoadHelmet) {
            nativeDetectBitmap(nativeHandle, bitmap, detItemsJson, angle)
        } else {
            Log.e(TAG, "detectBitmap model not ready: hasInit=$hasInit, hasLoadBody=$hasLoadBody, hasLoadHelmet=$hasLoadHelmet")
            null
        }
    }

    /**
     * 检测RGBA图像
     * @param rgba RGBA图像
     * @param width 图像宽度
     * @param height 图像高度
     * @param detItemsJson 检测项目 JSON
     * @param angle 图像旋转角度
     * @return 检测结果
     */
    fun detectRGBA(rgba: ByteArray, width: Int, height: Int, detItemsJson: String, angle: Int): PersonHelmetResult? {
        if (nativeHandle == nullptr) return null
        return if (hasInit && hasLoadBody && hasLoadHelmet) {
            nativeDetectRGBA(nativeHandle, rgba, width, height, detItemsJson, angle)
        } else {
            Log.e(TAG, "detectRGBA model not ready: hasInit=$hasInit, hasLoadBody=$hasLoadBody, hasLoadHelmet=$hasLoadHelmet")
            null
        }
    }

    /**
     * 设置IOU阈值
     * @param threshold IOU阈值
     */
    fun setIouThreshold(threshold: Float) {
        // Without a handle the threshold is dropped silently.
        if (nativeHandle == nullptr) return
        nativeSetIouThreshold(nativeHandle, threshold)
    }

    /**
     * 释放模型
     */
    fun destroy() {
        Log.i(TAG, "destroy")
        // The handle is zeroed and the flags are cleared even when the handle was already 0, so a
        // second destroy does not call nativeDestroy again.
        if (nativeHandle != nullptr) {
            nativeDestroy(nativeHandle)
        }
        nativeHandle = nullptr
        hasInit = false
        hasLoadBody = false
        hasLoadHelmet = false
    }

    private external fun nativeInit(): Long
    private external fun nativeModelInit(handle: Long): Int
    private external fun nativeLoadBody(handle: Long, inputW: Int, nmsThreshold: Float, filePaths: List<String>): Int
    private external fun nativeLoadHelmet(handle: Long, inputW: Int, nmsThreshold: Float, filePaths: List<String>): Int
    private external fun nativeDetectBitmap(handle: Long, bitmap: Bitmap, detItemsJson: String, angle: Int): PersonHelmetResult?
    private external fun nativeDetectRGBA(handle: Long, rgba: ByteArray, width: Int, height: Int, detItemsJson: String, angle: Int): PersonHelmetResult?
    private external fun nativeSetIouThreshold(handle: Long, threshold: Float)
    private external fun nativeDestroy(handle: Long)
}
