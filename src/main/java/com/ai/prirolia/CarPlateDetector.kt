/*
 * Singleton front end for native plate detection: one native handle is created when the object is
 * first used, and a flag records whether the detection pair and the plate pair of .param/.bin
 * model files have been loaded. Every entry point except hasLoadModel() runs under one lock. The
 * directory, assets and file-list loaders only resolve paths and then reach the four-path load,
 * which needs a non-zero handle and sets the flag only when nativeLoad returns 0. The detect
 * variants return null unless both the handle and the flag are set. destroy zeroes the handle, and
 * nothing recreates it, so afterwards loads return -99, detections return null and pattern setters
 * return false.
 */
package com.ai.prirolia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.annotation.Keep
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import org.json.JSONObject
import kotlin.math.max
import kotlin.text.Regex

@Keep
object CarPlateDetector {
    /**
     * Value 0 (nullptr) means no usable handle; it is set from nativeInit in init and reset only
     * by destroy.
     */
    private var nativeHandle: Long
    /**
     * Sentinel for "no handle", compared against nativeHandle before each native call.
     */
    private var nullptr = 0L
    /**
     * Single monitor for all handle and flag access, so only one native load or detection runs at
     * a time; JVM monitors are reentrant, so nested calls between the load methods do not block.
     */
    private val lock = Any()

    /**
     * True only after nativeLoad returned 0; cleared by destroy. While true, every load entry
     * point returns 0 without touching native code.
     */
    private var hasLoadModel = false;

    init {
        AiModuleInit.init()
        // The handle is logged but not checked here, so a 0 result surfaces only later, as -99
        // from load or null from detection.
        nativeHandle = nativeInit()
        Log.i("CarPlateDetector","init nativeHandle: $nativeHandle")
    }

    fun destroy(){
        Log.i("CarPlateDetector", "destroy")
        synchronized(lock){
            // A second destroy finds the handle already 0 and only logs.
            if (nativeHandle != nullptr) {
                nativeDestroy(nativeHandle)
                nativeHandle = nullptr
                hasLoadModel = false
            }else{
                Log.i("CarPlateDetector", "nativeHandle is null, return")
            }
        }
    }

    fun load(dir: String): Int{
        synchronized(lock){
            Log.i("CarPlateDetector", "load model from $dir");
            if(!hasLoadModel){
                // Adds the separator only when missing, so "models" and "models/" both give
                // "models/yolov7-lite-t-sim-opt-fp16.param"; the four file names in the directory
                // are fixed.
                val modelPrefix = if (dir.endsWith("/")) dir else "$dir/"
                val r = load("$modelPrefix"+"yolov7-lite-t-sim-opt-fp16.param",
                    "$modelPrefix"+"yolov7-lite-t-sim-opt-fp16.bin",
                    "$modelPrefix"+"best_plate_color.param",
                    "$modelPrefix"+"best_plate_color.bin")
                Log.i("CarPlateDetector", "load model from $dir, result: $r");
                return r
            }else{
                Log.i("CarPlateDetector", "model has been loaded");
            }
            // Reached only when the model was already loaded.
            return 0
        }
    }

    /**
     * 从 assets 加载模型文件
     * @param context Context对象
     * @param assetsDir assets目录下的模型文件夹路径，如 "car_plate_models"
     * @return 0 表示成功，其他值表示失败
     */
    fun loadFromAssets(context: Context, assetsDir: String): Int {
        synchronized(lock) {
            Log.i("CarPlateDetector", "load model from assets: $assetsDir")
            // When already loaded, returns before copying any asset.
            if (hasLoadModel) {
                Log.i("CarPlateDetector", "model has been loaded")
                return 0
            }
            
            val assetManager = context.assets
            val externalDir = context.getExternalFilesDir(null)
            val internalDir = context.filesDir
            // Prefers app-specific external storage when it exists and is writable, otherwise the
            // internal files dir; either way files go under new_ai_models/car_plate.
            val modelDir = if (externalDir != null && externalDir.canWrite()) {
                "${externalDir.absolutePath}/new_ai_models/car_plate"
            } else {
                "${internalDir.absolutePath}/new_ai_models/car_plate"
            }
            
            try {
                val modelDirFile = File(modelDir)
                if (!modelDirFile.exists()) {
                    modelDirFile.mkdirs()
                }
                
                // 列出该目录下的所有文件
                val files = assetManager.list(assetsDir) ?: emptyArray()
                for (fileName in files) {
                    val inputStream = assetManager.open("$assetsDir/$fileName")
                    val outputFile = File(modelDirFile, fileName)
                    // Each asset overwrites any file of the same name; use closes both streams
                    // even if copying throws, and an IOException goes to the catch, which returns
                    // -98.
                    inputStream.use {
                        FileOutputStream(outputFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
                
                // 调用原有的加载方法
                return load(modelDir)
            } catch (e: IOException) {
                Log.e("CarPlateDetector", "load model from assets failed: $e")
                e.printStackTrace()
                return -98
            }
        }
    }

    /**
     * 从文件列表加载模型（四个文件：检测模型 .param/.bin，车牌模型 .param/.bin）
     * @param files 文件列表，包含车牌检测模型文件
     * @return 0 表示成功，负数表示错误
     */
    fun loadFromFileList(files: List<File>): Int {
        synchronized(lock) {
            if (hasLoadModel) {
                Log.i("CarPlateDetector", "model has been loaded")
                return 0
            }

            // 按文件名查找四个模型文件
            val detParamFile = files.find { it.name == "yolov7-lite-t-sim-opt-fp16.param" }
            val detBinFile = files.find { it.name == "yolov7-lite-t-sim-opt-fp16.bin" }
            val plateParamFile = files.find { it.name == "best_plate_color.param" }
            val plateBinFile = files.find { it.name == "best_plate_color.bin" }
            
            // Checked in fixed order, so the code names the first missing file: -101 detection
            // param, -102 detection bin, -103 plate param, -104 plate bin.
            if (detParamFile == null) {
                Log.e("CarPlateDetector", "loadFromFileList failed: yolov7-lite-t-sim-opt-fp16.param not found")
                return -101
            }
            if (detBinFile == null) {
                Log.e("CarPlateDetector", "loadFromFileList failed: yolov7-lite-t-sim-opt-fp16.bin not found")
                return -102
            }
            if (plateParamFile == null) {
                Log.e("CarPlateDetector", "loadFromFileList failed: best_plate_color.param not found")
                return -103
            }
            if (plateBinFile == null) {
                Log.e("CarPlateDetector", "loadFromFileList failed: best_plate_color.bin not found")
                return -104
            }

            // 调用四参数格式的 load 方法
            return load(
                detParamFile.absolutePath,
                detBinFile.absolutePath,
                plateParamFile.absolutePath,
                plateBinFile.absolutePath
            )
        }
    }

    /**
     * Returns -99 for a zero handle, otherwise nativeLoad's code; it returns 0 when already
     * loaded, without comparing the new paths with those loaded before.
     */
    fun load(detParam: String,
             detBin: String,
             plateParam: String,
             plateBin: String): Int{
        synchronized(lock){
            Log.i("CarPlateDetector", "load model from detParam=$detParam, detBin=$detBin, plateParam=$plateParam, plateBin=$plateBin");
            if(!hasLoadModel){
                if(nativeHandle == nullptr){
                    Log.e("CarPlateDetector", "nativeHandle is null");
                    return -99;
                }
                val r = nativeLoad(nativeHandle, detParam, detBin, plateParam, plateBin);
                // On a non-zero code the flag stays false, so a later call may retry with other
                // paths.
                if(r == 0){
                    hasLoadModel = true;
                }
                Log.i("CarPlateDetector", "load model result: $r");
                return r
            }else{
                Log.i("CarPlateDetector", "model has been loaded");
            }
            return 0
        }
    }

    /**
     * The defaults here are ordered flipX then scoreThreshold, while detectRGBA and
     * detectRGBANative take scoreThreshold then flipX; positional callers must match each
     * signature. A null return may come from the missing handle or model or from the native result
     * itself.
     */
    fun detect(rgb: ByteArray,
               bitmapWidth: Int,
               bitmapHeight: Int,
               orientation: Int,
               flipX: Boolean = false,
               scoreThreshold: Float = 0.4f
    ): PlateResult?{
        synchronized(lock){
            if(nativeHandle != nullptr){
                if(!hasLoadModel){
                    Log.e("CarPlateDetector", "detect model is not loaded");
                    return null;
                }
                return nativeDetect(nativeHandle, rgb, bitmapWidth, bitmapHeight, orientation, flipX, scoreThreshold)
            }else{
                Log.e("CarPlateDetector", "detect nativeHandle is null")
            }
            return null
        }
    }

    /**
     * 检测 RGBA 数据中的车牌
     */
    fun detectRGBA(rgba: ByteArray,
               bitmapWidth: Int,
               bitmapHeight: Int,
               orientation: Int,
               scoreThreshold: Float = 0.4f,
               flipX: Boolean = false
    ): PlateResult?{
        // Same guards as detect, for RGBA bytes.
        synchronized(lock){
            if(nativeHandle != nullptr){
                if(!hasLoadModel){
                    Log.e("CarPlateDetector", "detectRGBA model is not loaded");
                    return null;
                }
                return nativeDetectRGBA(nativeHandle, rgba, bitmapWidth, bitmapHeight, orientation, flipX, scoreThreshold)
            }else{
                Log.e("CarPlateDetector", "detectRGBA nativeHandle is null")
            }
            return null
        }
    }


    /**
     * 检测 ByteBuffer 中 RGBA 数据的车牌
     */
    fun detectRGBANative(rgba: ByteBuffer,
                   bitmapWidth: Int,
                   bitmapHeight: Int,
                   orientation: Int,
                   scoreThreshold: Float = 0.4f,
                   flipX: Boolean = false
    ): PlateResult?{
        // Same guards as detectRGBA, with the pixels passed as a ByteBuffer.
        synchronized(lock){
            if(nativeHandle != nullptr){
                if(!hasLoadModel){
                    Log.e("CarPlateDetector", "detectRGBA model is not loaded");
                    return null;
                }
                return nativeDetectRGBANative(nativeHandle, rgba, bitmapWidth, bitmapHeight, orientation, flipX, scoreThreshold)
            }else{
                Log.e("CarPlateDetector", "detectRGBA nativeHandle is null")
            }
            return null
        }
    }

    /**
     * 检测文件路径的图片
     * 
     * @param filePath 图片文件路径
     * @param scoreThreshold 检测阈值，默认0.4
     * @return PlateResult 或 null
     */
    fun detectFile(filePath: String, scoreThreshold: Float = 0.4f): PlateResult? {
        synchronized(lock) {
            if (nativeHandle != nullptr) {
                if (!hasLoadModel) {
                    Log.e("CarPlateDetector", "detectFile model is not loaded");
                    return null;
                }
                try {
                    val file = File(filePath)
                    // A missing path or a directory returns null before any decoding.
                    if (!file.exists() || !file.isFile) {
                        Log.e("CarPlateDetector", "detectFile file not found: $filePath");
                        return null;
                    }
                    
                    // 检查图片尺寸，如果超过6000x6000，先按采样率缩放
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(filePath, options)
                    val maxDimension = 6000
                    // Example: 8000x4500 gives ceil(8000/6000)=2 and ceil(4500/6000)=1, so the
                    // sample size is 2. If the bounds cannot be read, outWidth and outHeight are
                    // -1, the sample size stays 1, and the full decode below returns null.
                    val sampleSize = if (options.outWidth > maxDimension || options.outHeight > maxDimension) {
                        val scaleX = Math.ceil(options.outWidth.toDouble() / maxDimension).toInt()
                        val scaleY = Math.ceil(options.outHeight.toDouble() / maxDimension).toInt()
                        max(scaleX, scaleY)
                    } else {
                        1
                    }
                    
                    if (sampleSize > 1) {
                        Log.d("CarPlateDetector", "Image too large (${options.outWidth}x${options.outHeight}), using sample size: $sampleSize")
                    }
                    options.apply {
                        inJustDecodeBounds = false
                        inSampleSize = sampleSize
                        // Requests 32-bit ARGB_8888 pixels for the bitmap that goes to native
                        // code.
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                    }
                    val bitmap = BitmapFactory.decodeFile(filePath, options)
                    
                    if (bitmap == null) {
                        Log.e("CarPlateDetector", "Failed to decode image: $filePath");
                        return null;
                    }
                    
                    val result = nativeDetectBitmap(nativeHandle, bitmap, scoreThreshold)
                    // Recycled once the native call returns, freeing its pixels before the result
                    // goes back.
                    bitmap.recycle()
                    return result
                } catch (e: Exception) {
                    Log.e("CarPlateDetector", "Error detecting plate: ${e.message}", e);
                    return null;
                }
            } else {
                Log.e("CarPlateDetector", "detectFile nativeHandle is null");
            }
            return null
        }
    }

    /**
     * 设置车牌模式
     * @param patterns 车牌模式数组
     * @return 是否设置成功
     */
    fun setPlatePattern(patterns: Array<String>): Boolean {
        synchronized(lock) {
            if (nativeHandle != nullptr) {
                // Patterns pass to native code unchecked; unlike the detect methods, this does not
                // require a loaded model.
                return nativeSetPlatePattern(nativeHandle, patterns)
            } else {
                Log.e("CarPlateDetector", "setPlatePattern nativeHandle is null");
            }
            return false
        }
    }

    /**
     * 设置车牌模式（JSON解析）
     * @param json JSON字符串，如 {"patterns": ["^[A-Z0-9]{6}$"]}
     * @return 是否设置成功
     */
    fun setPlatePatternJson(json: String): Boolean {
        synchronized(lock) {
            if (nativeHandle != nullptr) {
                // 解析JSON获取patterns数组
                val patternsList = mutableListOf<String>()
                try {
                    // Malformed JSON throws into the outer catch and returns false; a missing or
                    // non-array "patterns" leaves the list empty, which also returns false.
                    val jsonObj = JSONObject(json)
                    val patternsArray = jsonObj.optJSONArray("patterns")
                    if (patternsArray != null) {
                        for (i in 0 until patternsArray.length()) {
                            val pattern = patternsArray.optString(i)
                            // 验证正则表达式
                            try {
                                // Each entry must compile as a Kotlin Regex; invalid ones are
                                // logged and dropped without failing the call, e.g. ["^[A-Z]{3}$",
                                // "("] keeps only the first.
                                Regex(pattern)
                                patternsList.add(pattern)
                            } catch (e: Exception) {
                                Log.e("CarPlateDetector", "setPlatePatternJson pattern is invalid: $pattern");
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("CarPlateDetector", "setPlatePatternJson failed: $e");
                    return false
                }
                // Native code is not called when every entry was rejected or none was given.
                if (patternsList.isEmpty()) {
                    Log.e("CarPlateDetector", "setPlatePatternJson patterns is empty");
                    return false
                }
                return nativeSetPlatePattern(nativeHandle, patternsList.toTypedArray())
            } else {
                Log.e("CarPlateDetector", "setPlatePattern nativeHandle is null");
            }
            return false
        }
    }

    fun hasLoadModel(): Boolean {
        // Reads the flag without taking lock.
        return hasLoadModel
    }

    /**
     * Returns the handle that every other native method receives; 0 is treated as no handle.
     */
    private external fun nativeInit():Long

    private external fun nativeDestroy(nativeHandle: Long):Unit

    private external fun nativeLoad(nativeHandle: Long,
                                    detParam: String,
                                    detBin: String,
                                    plateParam: String,
                                    plateBin: String):Int

    private external fun nativeDetect(nativeHandle: Long, rgb: ByteArray, width: Int, height: Int, orientation: Int, flipX: Boolean, scoreThreshold: Float): PlateResult?

    private external fun nativeDetectRGBA(nativeHandle: Long, rgba: ByteArray, width: Int, height: Int,
                                          orientation:Int,flipX:Boolean, scoreThreshold: Float): PlateResult?

    private external fun nativeDetectRGBANative(nativeHandle: Long, rgba: ByteBuffer, width: Int, height: Int,
                                            orientation:Int,flipX:Boolean, scoreThreshold: Float): PlateResult?

    private external fun nativeDetectBitmap(nativeHandle: Long, bitmap: Bitmap, scoreThreshold: Float): PlateResult?

    private external fun nativeSetPlatePattern(nativeHandle: Long, patterns: Array<String>): Boolean
}
