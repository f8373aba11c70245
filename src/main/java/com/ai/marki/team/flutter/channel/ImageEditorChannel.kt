/*
 * Bridges a Flutter image editor to native services over one MethodChannel: setBinaryMessenger
 * registers the channel, and handleMethodCall sends each method name to a handler that replies
 * through the MethodChannel.Result passed with the call. Edit-return calls either copy EXIF from
 * the original file to the edited one through AlbumService, or skip that and post
 * ImageEditReturnEvent at once. saveImageEditMediaExif instead builds a fresh MediaExif from
 * watermark JSON, a location and the original's EXIF. Image-size, free-count and EXIF work runs in
 * AppCoroutineScope, and the free-count and EXIF paths switch back to Dispatchers.Main to reply.
 * No call reaches this class until setBinaryMessenger has run, because that is where the handler
 * is registered.
 */
package com.ai.marki.team.flutter.channel

import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.ImageEditorMediaExifCallback
import com.ai.marki.album.api.event.ToBatchAddWmEvent
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.WatermarkMetaUtil
import com.ai.marki.imageeditor.api.AddWaterMarkService
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import com.ai.marki.common.util.GsonUtils as JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession as ScanResultHolder
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Holds no state besides the channel. Each handler gets its Result from the incoming call, and
 * Flutter expects that Result to be answered once.
 */
class ImageEditorChannel : IFlutterChannel {

    /**
     * Set by setBinaryMessenger and null until then. A second call replaces it with a new channel
     * under the same name.
     */
    private var methodChannel: MethodChannel? = null

    /**
     * Arguments are read with call.argument, which yields null for a missing key, so each branch
     * supplies its own defaults.
     */
    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getImageSize" -> {
                // pathList is passed on even when null; getImageSize rejects a null or empty list
                // with error code -1.
                val pathList: List<String>? = call.argument("pathList")
                TaggedLog.error("getImageSize", "${pathList}")
                getImageSize(pathList, result)
            }
            "onImageEditReturn" -> {
                val path: String? = call.argument("path")
                val originPath: String? = call.argument("originPath")
                val addedTextListStr: String? = call.argument("addedTextList")
                // addedTextList arrives from Flutter as a string and is parsed into a list here,
                // before the edit-return handler sees it.
                val addedTextList = WatermarkMetaUtil.parseAddedTextList(addedTextListStr)
                val markiShootAndEdit: Int? = call.argument("markiShootAndEdit")
                // Leaves isNeedSaveExif at its default of true, so this path copies EXIF through
                // AlbumService whenever both paths are non-empty.
                handleImageEditReturn(
                    originPath,
                    path,
                    result,
                    addedTextList = addedTextList,
                    markiShootAndEdit = markiShootAndEdit
                )
            }
            "editNextImage" -> {
                // Without a top activity there is nothing to open the selector from, so the call
                // answers false.
                try {
                    val curActivity = TopActivityManager.topActivity
                    if (curActivity == null) {
                        TaggedLog.error(TAG, "editNextImage: curActivity is null, ")
                        result.success(false)
                        return
                    }
                    // Hides the Flutter page before the native album selector is opened.
                    Sly.postMessage(HideFlutterPageEvent(""))
                    TaggedLog.info(
                        TAG, "editNextImage: activity type=" +
                                curActivity.javaClass.name
                    )
                    // 跳转至新图片编辑选择列表
                    Axis.getService(AlbumService::class.java)
                        ?.toAlbumEditSelector(curActivity)
                    // Answers true even when AlbumService is absent, because the ?. call then just
                    // skips opening the selector.
                    result.success(true)
                } catch (e: Throwable) {
                    TaggedLog.error(TAG, e, "editNextImage: 跳转至新图片编辑选择列表失败")
                }
            }
            "saveImageEditMediaExif" -> {
                // Missing arguments become empty strings rather than null; only markiShootAndEdit
                // stays nullable.
                val path: String = call.argument("path") ?: ""
                val originPath: String = call.argument("originPath") ?: ""
                val waterMeta: String = call.argument("waterMeta") ?: ""
                val location: String = call.argument("location") ?: ""
                val markiShootAndEdit: Int? = call.argument("markiShootAndEdit")
                saveImageEditMediaExif(originPath, path, waterMeta, location,markiShootAndEdit, result)
            }
            "batchAddWatermark" -> {
                batchAddWatermark(result)
            }
            "incrementUsedCount" -> {
                incrementUsedCount(result)
            }
            "setWatermarkImageEditorSceneEnable" -> {
                val enable: Boolean? = call.argument("enable")
                // A missing enable flag turns the scene off.
                val realEnable = enable ?: false
                Axis.getService(ImageEditorService::class.java)
                    ?.setWatermarkImageEditorSceneEnable(realEnable)
                result.success(true)
            }
            "onHDReturn" -> {
                val path: String? = call.argument("path")
                val originPath: String? = call.argument("originPath")
                val isNeedSaveExif: Boolean? = call.argument("isNeedSaveExif")
                // Unlike onImageEditReturn, this branch lets Flutter skip EXIF saving, and a
                // missing flag defaults to true. No added text list or markiShootAndEdit is
                // passed, so both keep their null defaults.
                val realIsNeedSaveExif = isNeedSaveExif ?: true
                TaggedLog.info(
                    TAG,
                    "onHDReturn[path: $path, originPath: $originPath, isNeedSaveExif: $realIsNeedSaveExif]"
                )
                handleImageEditReturn(originPath, path, result, realIsNeedSaveExif)
            }
            "fetchAddWaterMarkFreeCount" -> {
                fetchAddWaterMarkFreeCount(result)
            }
        }
    }

    /**
     * 增加已使用次数
     */
    private fun incrementUsedCount(result: MethodChannel.Result) {
        // Replies with the count the service returns. A missing service, or any Exception it
        // throws, replies with error code -1.
        try {
            val service = Axis.getService(AddWaterMarkService::class.java)
            if (service == null) {
                TaggedLog.error(TAG, "incrementUsedCount: AddWaterMarkService is null")
                result.error("-1", "AddWaterMarkService is null", null)
                return
            }

            val newCount = service.incrementUsedCount()
            TaggedLog.info(TAG, "incrementUsedCount: newCount=$newCount")
            result.success(newCount)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "incrementUsedCount exception")
            result.error("-1", "incrementUsedCount exception: ${e.message}", null)
        }
    }

    /**
     * 从服务端拉取免费次数
     * 拉取失败时返回本地缓存的数据
     */
    private fun fetchAddWaterMarkFreeCount(result: MethodChannel.Result) {
        // The service is looked up before launching, so a missing service is reported at once with
        // code -1.
        val service = Axis.getService(AddWaterMarkService::class.java)
        if (service == null) {
            TaggedLog.error(TAG, "fetchAddWaterMarkFreeCount: AddWaterMarkService is null")
            result.error("-1", "AddWaterMarkService is null", null)
            return
        }

        AppCoroutineScope.launch {
            try {
                // 从服务端拉取最新数据
                val fetchSuccess = service.fetchDailyFreeCountFromServerSuspend()
                
                // 无论拉取成功或失败，都返回当前缓存中的数据
                val freeCount = service.getDailyFreeCount()
                // Both counts are read after the fetch whatever its outcome, so a failed fetch
                // still replies with the values the service currently holds.
                val remainingCount = service.getRemainingCount()
                
                // For example, freeCount 3 and remainingCount 1 reply to Flutter as a map
                // {freeCount: 3, remainingCount: 1}.
                val resultMap = mapOf(
                    "freeCount" to freeCount,
                    "remainingCount" to remainingCount
                )
                
                // fetchSuccess is compared with true, so a null result counts as a failure. The
                // outcome only changes the log level, not the reply.
                if (fetchSuccess == true) {
                    TaggedLog.info(
                        TAG,
                        "fetchAddWaterMarkFreeCount: fetchSuccess=true, freeCount=$freeCount, remainingCount=$remainingCount"
                    )
                } else {
                    TaggedLog.warn(
                        TAG,
                        "fetchAddWaterMarkFreeCount: fetchSuccess=false, return cached data, freeCount=$freeCount, remainingCount=$remainingCount"
                    )
                }
                
                // 切换到主线程返回结果
                withContext(Dispatchers.Main) {
                    // Flutter replies are sent from the main thread, which is why the coroutine
                    // switches context here.
                    result.success(resultMap)
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "fetchAddWaterMarkFreeCount exception")
                withContext(Dispatchers.Main) {
                    result.error("-1", "fetchAddWaterMarkFreeCount exception: ${e.message}", null)
                }
            }
        }
    }

    /**
     * Hides the Flutter page, then asks subscribers to start batch watermarking through
     * ToBatchAddWmEvent. It answers true at once and does not wait for either event to be handled.
     */
    private fun batchAddWatermark(result: MethodChannel.Result) {
        Sly.postMessage(HideFlutterPageEvent(""))

        Sly.postMessage(ToBatchAddWmEvent())

        result.success(true)
    }

    /**
     * 保存图片编辑后的 MediaExif
     */
    private fun saveImageEditMediaExif(
            originalPath: String,
            path: String,
            waterMeta: String,
            locationStr: String,
            markiShootAndEdit: Int?,
            result: MethodChannel.Result
    ) {
        Log.i(
            "ImageEditChannel",
            "saveImageEditMediaExif originalPath=$originalPath, " +
                "path=$path, waterMeta=$waterMeta, locationStr=$locationStr, " +
                "markiShootAndEdit=$markiShootAndEdit"
        )
        // Parsing and EXIF reading run on Dispatchers.IO. The reply comes only at the end, so the
        // Flutter caller waits for this coroutine to finish.
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                // waterMark may be null; its fields then fall back to empty strings, and the team
                // id falls back to 0L.
                val waterMark = JsonUtils.fromJson(waterMeta, WatermarkMeta::class.java)

                var appLocation = JsonUtils.fromJson(locationStr, Location::class.java)
                // When Flutter sends no usable location, the most recent one from LocationService
                // is used, and that may still be null.
                if (appLocation == null) {
                    appLocation = Axis.getService(LocationService::class.java)?.recent()
                }

                // 从原文件读取EXIF信息
                val originExif = Axis.getService(CameraService::class.java)
                    ?.getMediaExifSuspend(Uri.fromFile(File(originalPath)), true)
                // The source value is derived from the original image's EXIF; when the original
                // has no EXIF it is -1.
                val from = if (originExif != null) {
                    resolveExifSource(originExif)
                } else {
                    -1
                }
                // The capture time is copied from the original file, or 0 when the original has no
                // EXIF.
                val time = originExif?.time ?: 0L
                Log.i("ImageEditChannel", "originalPath getMediaExif=$originExif")

                val file = File(path)
                val imageName = file.name
                // The new record describes the edited file at path, not the original. It also
                // carries the current user id and the device id.
                val effectMediaExif = MediaExif(
                        imageName,
                        MediaExif.mediaTypeImage,
                        file.path,
                        time,
                        waterMark?.meta ?: "",
                        appLocation,
                        waterMark?.key ?: "",
                        waterMark?.name ?: "",
                        session.UserSession.getUid(),
                        AboutApp.getDeviceId(),
                        from,
                        listOf(waterMark?.teamId ?: 0L),
                        markiShootAndEdit = markiShootAndEdit
                )
                
                // The record is stored and ImageEditReturnEvent is posted before Flutter receives
                // true.
                Axis.getService(CameraService::class.java)
                    ?.setMediaExif(effectMediaExif)
                
                Sly.postMessage(ImageEditReturnEvent(path))

                withContext(Dispatchers.Main) {
                    result.success(true)
                }
                Log.i("ImageEditChannel", "saveImageEditMediaExif effectMediaExif=$effectMediaExif")
            } catch (e: Exception) {
                Log.i("ImageEditChannel", "saveImageEditMediaExif e=$e")
                withContext(Dispatchers.Main) {
                    // Any Exception in the block answers false, so Flutter sees a failure as a
                    // boolean rather than as an error.
                    result.success(false)
                }
            }
        }
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // Creates the channel under methodChannelName and routes every incoming call to
        // handleMethodCall.
        methodChannel = MethodChannel(binaryMessenger, methodChannelName)
        methodChannel?.setMethodCallHandler { call, result ->
            handleMethodCall(call, result)
        }
    }

    /**
     * A null or empty list replies error -1. Otherwise sizes are computed in a coroutine, and the
     * list is sent once it is done.
     */
    private fun getImageSize(pathList: List<String>?, result: MethodChannel.Result) {
        try {
            if (pathList == null || pathList.isEmpty()) {
                result.error("-1", "getImageSize paths is null", null)
                return
            }
            AppCoroutineScope.launch {
                val wihePairlist = computeImageSizes(pathList)
                result.success(wihePairlist)
            }
        } catch (e: Exception) {
            // Only catches failures raised before the coroutine starts; the launched work sends
            // its own result.
            result.error("-2", "getImageSize exception", "${e.message}")
        }
    }

    /**
     * Returns a flat list with two entries for each existing file, in input order. Width and
     * height swap for any rotation other than 0 or 180; for example, a 4000x3000 file tagged
     * ROTATE_90 yields [3000, 4000].
     */
    private suspend fun computeImageSizes(pathList: List<String>): ArrayList<Int> {
        return withContext(Dispatchers.IO) {
            val wihePairlist = arrayListOf<Int>()
            try {
                pathList.forEach {
                    // A missing path adds nothing to the list, so the list can be shorter than
                    // twice the number of paths.
                    if (File(it).exists()) {
                        val size = BitmapUtils.getImageSize(it)
                        val rotate = readExifRotation(it)
                        when (rotate) {
                            0f -> {
                                wihePairlist.add(size.width)
                                wihePairlist.add(size.height)
                            }
                            180f -> {
                                wihePairlist.add(size.width)
                                wihePairlist.add(size.height)
                            }
                            else ->{
                                wihePairlist.add(size.height)
                                wihePairlist.add(size.width)
                            }
                        }
                        TaggedLog.error(TAG, "getImageSize rotate:$rotate")
                    }
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "getImageSize Exception:${e.message}")
            }
            return@withContext wihePairlist
        }
    }

    /**
     * 由原图 exif 的来源值计算编辑后 exif 的来源值
     */
    private fun resolveExifSource(exif: MediaExif): Int {
        // An original source of 0 or 2 maps to 2; any other value, for example 1, maps to 3.
        return when (exif.from) {
            0,
            2 -> 2
            else -> 3
        }
    }

    /**
     * 读取图像的旋转角度
     */
    private fun readExifRotation(filePath: String?): Float {
        // Stays 0 for a null path, a missing file, a read failure, or any orientation tag other
        // than the three plain rotations.
        var rotation = 0f
        try {
            if (filePath != null && File(filePath).exists()) {
                val exif = ExifInterface(File(filePath))
                val orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                )
                // Only the plain rotation tags map to angles. Mirrored orientations such as
                // ORIENTATION_TRANSPOSE fall to 0, so computeImageSizes swaps nothing for them.
                rotation = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("LayerManager", "drawableToCenterInside,rotation = $rotation")
        return rotation
    }

    /**
     * 原图片编辑页返回逻辑
     * @param isNeedSaveExif 是否需要保存 exif
     */
    private fun handleImageEditReturn(
        originPath: String?,
        path: String?,
        result: MethodChannel.Result,
        isNeedSaveExif: Boolean = true,
        addedTextList: ArrayList<String>? = null,
        markiShootAndEdit: Int? = null,
    ) {
        // Both paths must be non-empty, or the call replies error -1. An Exception thrown during
        // setup replies -2.
        try {
            if (!originPath.isNullOrEmpty() && !path.isNullOrEmpty()) {
                if (isNeedSaveExif) {
                    //set exif to new file
                    val albumService = Axis.getService(AlbumService::class.java)
                    // The reply is handed to ExifSaveCallback, so Flutter waits until AlbumService
                    // reports that the EXIF copy has finished.
                    albumService?.setImageEditorMediaExif(
                        Uri.fromFile(File(originPath)),
                        Uri.fromFile(File(path)),
                        addedTextList = addedTextList,
                        markiShootAndEdit = markiShootAndEdit,
                        callback = ExifSaveCallback(
                        path, addedTextList, result
                    )
                    )
                } else {
                    // When EXIF is not copied, the event is posted and the reply sent right away.
                    Sly.postMessage(ImageEditReturnEvent(path, addedTextList))
                    result.success(true)
                }
            } else {
                result.error("-1", "onImageEditReturn path is null", null)
            }
        } catch (e: Exception) {
            result.error("-2", "onImageEditReturn exception", null)
        }
    }

    /**
     * Carries the edited path, the text list and the Result, so the event and the reply can be
     * sent once the asynchronous EXIF save completes.
     */
    class ExifSaveCallback(
        private val path: String,
        private val addedTextList: ArrayList<String>?,
        private val result: MethodChannel.Result
    ) : ImageEditorMediaExifCallback {
        /**
         * Posts the event and answers true whatever success says; newMediaUri is not used.
         */
        override fun onResult(success: Boolean, newMediaUri: Uri) {
            Sly.postMessage(ImageEditReturnEvent(path, addedTextList))
            result.success(true)
        }
    }

    companion object {

        private const val TAG = "ImageEditorChannel"
        /**
         * The Flutter side must open its MethodChannel with this same name for its calls to reach
         * this handler.
         */
        private const val methodChannelName = "com.ai.marki/imageEditor"
    }
}
