/*
 * Compresses queued images, with at most two running at once, and hands each caller a path to use.
 * enqueue adds a request to pendingTasks and calls startCompress, which moves the oldest request
 * into runningTasks and starts compressTask on the io scheduler. The result reaches the callback
 * on the main thread, then finishTask frees the slot and starts the next request. compressImage
 * reads the picture quality setting and returns either the compressed file in the temp cache or
 * the original path.
 */
package com.ai.marki.team.moment.post

import com.ai.marki.common.util.ImageCompressor
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import tv.athena.core.axis.Axis

object ImageCompressorManager{

    private const val TAG = "ImageCompressorManager"

    /**
     * Requests waiting for a slot, taken oldest first.
     */
    private val pendingTasks = ArrayList<ImageCallback>()
    /**
     * Requests being compressed; its size caps how many run at once.
     */
    private val runningTasks = ArrayList<ImageCallback>()

    fun enqueue(imagePath: String, callback: (String) -> Unit){
        pendingTasks.add(ImageCallback(imagePath, callback))
        startCompress()
    }

    private fun compressTask(task: ImageCallback){
        Observable.create<String> {
            // compressImage runs on an io thread here, and an exception thrown inside create goes
            // to the error handler below.
            it.onNext(compressImage(task.imagePath))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                task.callback(it)
                // Freeing the slot after the callback lets the next pending request start.
                finishTask(task)
            }, {
                // On failure the original image is handed back.
                task.callback(task.imagePath)
                finishTask(task)
            })
    }

    private fun finishTask(item: ImageCallback){
        TaggedLog.info(TAG, "finishTask")
        runningTasks.remove(item)
        startCompress()
    }

    // At most two compressions run at the same time.
    private fun startCompress(){
        TaggedLog.info(TAG, "startCompress currentSize=${runningTasks.size}, needSize=${pendingTasks.size}")
        if (runningTasks.size < 2 && pendingTasks.isNotEmpty()){
            // Each call starts at most one request, so each enqueue and each finishTask fills at
            // most one free slot.
            val item = pendingTasks.removeAt(0)
            runningTasks.add(item)
            compressTask(item)
        }
    }

    private fun compressImage(imagePath: String): String{
        TaggedLog.info(TAG, "compress file=$imagePath")
        val settingService = Axis.getService(SettingService::class.java)!!
        val pictureQuality = settingService.pictureQuality
        val file = File(imagePath)
        // A null needCompress does not take this shortcut and goes on to compress.
        if (pictureQuality.needCompress == false){
            return file.absolutePath
        }
        val tempDir = AppCacheFileUtil.getCacheDir("temp")
        // For /sdcard/a.jpg the name is the path's hashCode followed by _a.jpg, so the same source
        // always maps to the same cache file.
        val compressedFile = File(tempDir, "${file.absolutePath.hashCode()}_${file.name}")
        // The output is named after the source path, so an older result with the same name is
        // deleted before writing.
        if (compressedFile.exists()){
            compressedFile.delete()
        }
        val compressConfig = ImagePreprocessor.resolveCompressConfig(pictureQuality)
        // A configured quality of 45 becomes 60, while 80 stays 80.
        val quality = compressConfig.quality.toInt().coerceAtLeast(60)
        val shortSize = compressConfig.shortSize.toInt()
        val longSide = compressConfig.longSide.toInt()
        TaggedLog.info(TAG, "compressConfig=$compressConfig")
        var success = false
        try {
            val imageCompressor = ImageCompressor(imagePath)
            imageCompressor.setQuality(quality)
            imageCompressor.setTargetSize(shortSize, longSide)
            success = imageCompressor.compressTo(compressedFile.absolutePath)
        }catch (e : Exception){
            TaggedLog.info(TAG, "compress error=$e")
        }
        // If compressTo returns false or throws, the caller gets the original path.
        return if (success){
            compressedFile.absolutePath
        }else{
            imagePath
        }
    }
}
