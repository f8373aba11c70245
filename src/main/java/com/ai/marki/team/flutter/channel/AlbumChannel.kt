/*
 * Connects the Flutter method channel "com.ai.marki/album" to native album, camera and watermark
 * services, which it fetches through Axis. It also runs MediaStore queries and file-system checks
 * directly. setBinaryMessenger must be called first: it installs one handler that routes each call
 * by method name to a private method. That method reads its own arguments and answers through the
 * MethodChannel.Result. Slow work runs on AppCoroutineScope; loadVerifyPhotoList, savePuzzleAlbum
 * and getPathByAssetId switch back to Dispatchers.Main before replying. The class holds no fields,
 * so calls share no state here.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.event.VerifyPhotoPickerResultEvent
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import session.UserSession
import com.google.gson.Gson
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class AlbumChannel : IFlutterChannel {

    companion object {
        private const val TAG = "AlbumChannel"
        /**
         * Sent as the error code when a service lookup or call fails. Dart receives the code as a
         * string.
         */
        private const val ERROR_CODE_UNAVAILABLE = "-2"
        /**
         * Used by name only in loadVerifyPhotoList, for an IllegalArgumentException.
         * copyImageToDCIM sends the same literal "-1" for an empty path.
         */
        private const val ERROR_CODE_INVALID_REQUEST = "-1"

        /**
         * Keys of the JSON object that loadVerifyPhotoList returns. The request also reads
         * "loadId" under the same name.
         */
        private const val RESULT_KEY_LOAD_ID = "loadId"
        private const val RESULT_KEY_LIST = "list"
        private const val RESULT_KEY_HAS_MORE = "hasMore"
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name must match the one the Dart side opens. Otherwise no call reaches this
        // handler.
        val channel = MethodChannel(binaryMessenger,
            "com.ai.marki/album"
        )

        // Each branch passes the call to exactly one method, and that method is responsible for
        // sending the reply.
        channel.setMethodCallHandler { call, result ->
            when (call.method) {
                "saveImageToDCIM" -> {
                    val byteArray = call.argument<ByteArray>("imageBytes");
                    val quality = call.argument<Int>("quality");
                    val name = call.argument<String>("name");
                    val refreshRecent = call.argument<Boolean>("refreshRecent");
                    // All four arguments may be null. saveImageToDCIM rejects null bytes and turns
                    // a null refreshRecent into false.
                    saveImageToDCIM(byteArray, quality, name, refreshRecent, result);
                }
                "getExternalDirectoryDCIM" -> {
                    getExternalDirectoryDCIM(result)
                }
                "getExternalDirectoryCamera" -> {
                    getExternalDirectoryCamera(result)
                }
                "saveImageToTemp" -> {
                    // Arguments are read but not used; no reply is sent
                    val byteArray = call.argument<ByteArray>("imageBytes")
                    val quality = call.argument<Int>("quality")
                    val name = call.argument<String>("name")
                    val refreshRecent = call.argument<Boolean>("refreshRecent")
                }
                "copyImageToDCIM" -> {
                    val path = call.argument<String>("path")
                    val fileName = call.argument<String>("fileName")
                    val refreshRecent = call.argument<Boolean>("refreshRecent")
                    copyImageToDCIM(path, fileName, refreshRecent, result)
                }
                "copyVideoToDCIM" -> {
                    val path = call.argument<String>("path")
                    copyVideoToDCIM(path, result)
                }
                "clearVerifyPhotoLoadState" -> {
                    clearVerifyPhotoLoadState(call, result)
                }
                "loadVerifyPhotoList" -> {
                    loadVerifyPhotoList(call, result)
                }
                "isMarkiPhoto" -> {
                    isMarkiPhoto(call, result)
                }
                "savePuzzleAlbum" -> {
                    // The raw arguments object is passed through unchanged. savePuzzleAlbum casts
                    // it to a string map itself.
                    savePuzzleAlbum(call.arguments, result)
                }
                "getPathByAssetId" -> {
                    getPathByAssetId(call, result)
                }
                "getVideoCover" -> {
                    getVideoCover(call, result)
                }
                "saveVideoToMarkiAlbum" -> {
                    val videoPath = call.argument<String?>("path")
                    val metaData = call.argument<String>("metaData")
                    val wmJson = call.argument<String>("location")
                    // A missing "location" becomes "", and that value still goes to
                    // WatermarkCell.fromJson.
                    saveVideoToMarkiAlbum(videoPath, metaData, wmJson ?: "", result)
                }
                "setStorageDir" -> {
                    setStorageDir(call, result)
                }
                "getStorageDir" -> {
                    getStorageDir(result)
                }
                "getStorageDownloadDirectory" -> {
                    getStorageDownloadDirectory(result)
                }
                "toImagePreview" -> {
                    toImagePreview(call, result)
                }
                "onVerifyPhotoPickerResult" -> {
                    onVerifyPhotoPickerResult(call, result)
                }
            }
        }
    }

    private fun loadVerifyPhotoList(call: MethodCall, result: MethodChannel.Result) {
        // MediaStore paging runs on IO so it does not hold up the platform thread. Every reply is
        // posted back on Main.
        AppCoroutineScope.scope.launch(Dispatchers.IO) {
            try {
                val context = RuntimeInfo.getAppContext()
                val enableFilter = call.argument<Boolean>("enableFilter") ?: true
                val reset = call.argument<Boolean>("reset") ?: true
                val loadId = call.argument<String>("loadId")
                // A page size of 0 or -5 is raised to 1 by coerceAtLeast. A missing page size
                // falls back to 30.
                val pageSize = call.argument<Int>("pageSize")?.coerceAtLeast(1) ?: 30

                TaggedLog.info(
                    TAG,
                    "loadVerifyPhotoList: enableFilter=$enableFilter reset=$reset loadId=$loadId pageSize=$pageSize",
                )
                // A missing service and a null page both throw IllegalStateException. That lands
                // in the generic catch and produces "-2", not "-1".
                val albumService = Axis.getService(AlbumService::class.java)
                    ?: throw IllegalStateException("AlbumService unavailable")
                val pageResult = albumService.loadVerifyPhotoList(
                    context = context,
                    enableFilter = enableFilter,
                    reset = reset,
                    loadId = loadId,
                    pageSize = pageSize,
                ) ?: throw IllegalStateException("AlbumService unavailable")

                // Each item is flattened to three fields. For example, id 1234 becomes "1234" and
                // dateAdd is sent as "createDt".
                val list = pageResult.list.map {
                    mapOf(
                        "id" to it.id.toString(),
                        "createDt" to it.dateAdd,
                        "size" to it.size,
                    )
                }

                val response = mapOf(
                    RESULT_KEY_LOAD_ID to pageResult.loadId,
                    RESULT_KEY_LIST to list,
                    RESULT_KEY_HAS_MORE to pageResult.hasMore,
                )

                // The reply is a JSON string, not a map, so the Dart side must decode it.
                val jsonResult = Gson().toJson(response)
                withContext(Dispatchers.Main) {
                    result.success(jsonResult)
                }
            } catch (e: IllegalArgumentException) {
                // IllegalArgumentException is caught before Exception, which is why it gets "-1"
                // and keeps its own message. Swapping the two catch blocks would send every error
                // down the "-2" path.
                TaggedLog.error(TAG, "loadVerifyPhotoList invalid request ${e.message}")
                withContext(Dispatchers.Main) {
                    result.error(
                        ERROR_CODE_INVALID_REQUEST,
                        e.message ?: "loadVerifyPhotoList invalid request",
                        null,
                    )
                }
            } catch (e: Exception) {
                TaggedLog.error("loadVerifyPhotoList", "loadVerifyPhotoList error ${e.message}")
                withContext(Dispatchers.Main) {
                    result.error(ERROR_CODE_UNAVAILABLE, "loadVerifyPhotoList failed", null)
                }
            }
        }
    }

    /**
     * Replies true even when AlbumService is missing, because the null-safe call is then skipped.
     * The reply is false only when something here throws.
     */
    private fun clearVerifyPhotoLoadState(call: MethodCall, result: MethodChannel.Result) {
        try {
            val loadId = call.argument<String>("loadId")
            TaggedLog.info(TAG, "clearVerifyPhotoLoadState: loadId=$loadId")
            Axis.getService(AlbumService::class.java)?.clearVerifyPhotoLoadState(loadId)
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "clearVerifyPhotoLoadState error ${e.message}")
            result.success(false)
        }
    }

    /**
     * Returns the external folder only if it is currently present. In every other case it returns
     * the app cache "Camera" directory.
     */
    private fun getCameraDirectory(): File? {
        // Prefer the external camera folder, fall back to the app's "Camera" directory
        val externalCameraDir = getExternalCameraDir()
        return if (externalCameraDir != null && externalCameraDir.exists()) {
            getExternalCameraDir()
        } else {
            // This branch is also taken when external storage is not mounted.
            AppCacheFileUtil.getCacheDir("Camera")
        }
    }

    private fun getExternalCameraDir(): File? {
        // Only a mounted external storage is checked. The folder is looked up but never created,
        // so a missing folder gives null.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {

            val cameraDirectory = File(
                Environment.getExternalStorageDirectory(),
                "相机"
            )

            // Check the availability of the folder
            return if (cameraDirectory.exists()) {
                cameraDirectory
            }else{
                null
            }
        }
        return null
    }

    /**
     * Replies with the path of a JPEG cover written beside the video, or "" when no cover could be
     * produced. It tries the MediaStore-backed frame first and ThumbnailUtils second.
     */
    private fun getVideoCover(call: MethodCall, result: MethodChannel.Result) {
        val videoPath = call.argument<String>("videoPath")
        if (videoPath.isNullOrEmpty()){
            result.success("")
            return
        }

        val realPathFile = File(videoPath)
        var realCoverPath : String? = null
        if (realPathFile.exists()){
            try {
                // isPhoto=false searches the video table for this exact path. If the video is not
                // indexed, the Uri is null and extractVideoFrame returns null, which triggers the
                // fallback below.
                var coverBitmap = extractVideoFrame(RuntimeInfo.getAppContext(),queryMediaUri(RuntimeInfo.getAppContext(),realPathFile.absolutePath ?: "",false))
                if (coverBitmap == null){
                    // The fallback decodes straight from the file path, so it can work for videos
                    // that MediaStore does not list.
                    coverBitmap = ThumbnailUtils.createVideoThumbnail(realPathFile.absolutePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)

                }

                if (coverBitmap != null){
                    realCoverPath = saveBitmapToFile(realPathFile,coverBitmap)?.absolutePath
                }
            }catch (e :Exception){

            }
        }

        // Exceptions above are swallowed, so any failure reaches Dart as "" rather than as an
        // error.
        if (realCoverPath.isNullOrEmpty()) {
            result.success("")
        }else{
            result.success(realCoverPath)
        }
    }

    /**
     * Opens the Uri read-only through the content resolver and takes one frame. The retriever is
     * released on every path: in the catch if opening fails, otherwise in the finally.
     */
    private fun extractVideoFrame(context: Context, videoUri: Uri?): Bitmap? {
        if (videoUri == null) {
            return null
        }
        val mediaMetadataRetriever = MediaMetadataRetriever()

        try {
            val pfd: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(videoUri, "r", null)
            pfd?.use {
                mediaMetadataRetriever.setDataSource(it.fileDescriptor)
            }
        } catch (e: Exception) {
            TaggedLog.error("EditResultMethodChannel", e)
            mediaMetadataRetriever.release()
            return null
        }

        // 获取视频帧
        return try {
            // With no time given, the retriever picks a representative frame; null means no frame
            // could be taken.
            mediaMetadataRetriever.frameAtTime
        } catch (e: Exception) {
            TaggedLog.error("EditResultMethodChannel", e)
            null
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    /**
     * 保存图片到DCIM
     */
    private fun copyImageToDCIM(path: String?,fileName: String?,refreshRecent: Boolean?, result: MethodChannel.Result) {
        // Error codes: "-1" for an empty path, "-2" when no usable album file results, "-3" when
        // anything throws.
        try {
            TaggedLog.error("MediaUtils", "Flutter copyImageToDCIM")
            if(path.isNullOrEmpty()){
                result.error("-1", "path is empty", null)
                return
            }

            // If AlbumService is missing, albumPath is null and the reply is "-2".
            val albumPath = Axis.getService(AlbumService::class.java)?.copyImgToDCIM(
                RuntimeInfo.getAppContext(), path,fileName,refreshRecent ?: false,true
            )
            TaggedLog.error("MediaUtils", "Flutter copyImageToDCIM albumPath $albumPath exit ${albumPath != null && albumPath.isNotEmpty() && File(albumPath).exists()}")
            // The returned path must also exist on disk. A non-empty path to a missing file still
            // counts as a failure.
            if(!albumPath.isNullOrEmpty() && File(albumPath).exists()){
                result.success(albumPath)
            }else{
                result.error("-2", "copyImageToDCIM error", null)
            }
        } catch (e: Exception) {
            result.error("-3", "参数解析失败", null)
        }
    }

    private fun copyVideoToDCIM(path: String?, result: MethodChannel.Result) {
        try {
            TaggedLog.error("MediaUtils", "Flutter copyVideoToDCIM")
            // Replies with whatever the service returns, which is null when AlbumService is
            // missing. No file name is passed, so the service chooses it.
            result.success(Axis.getService(AlbumService::class.java)?.copyVideoToDCIM(
                RuntimeInfo.getAppContext(), path, null, true))
        } catch (e: Exception) {
            result.error("-1", "error", e.toString())
        }
    }

    /**
     * Replies with an Int from 0 to 2, not a Boolean, except that an empty assetId replies false.
     */
    private fun isMarkiPhoto(call: MethodCall, result: MethodChannel.Result) {
        val assetId = call.argument<String?>("assetId")
        if (assetId.isNullOrEmpty()) {
            result.success(false)
            return
        }
        // No dispatcher is given, so the scope's default context runs both the exif read and the
        // reply.
        AppCoroutineScope.scope.launch {
            try {
                val gson = Gson()
                // An id with no MediaStore row yields File(""), which is still handed to the exif
                // reader.
                val file = File(getPathFromAssetId(assetId) ?: "")
                val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(
                    file, true)
                // 0..4 -> 1, 5 -> 2, otherwise 0
                var isMarki = 0
                // A null exif or a null "from" matches neither test and leaves 0. For example,
                // from=3 gives 1, from=5 gives 2 and from=7 gives 0.
                if ((mediaExif?.from) in 0..4) {
                    isMarki = 1
                }else if (mediaExif?.from == 5) {
                    isMarki = 2
                }

                TaggedLog.info(TAG, "isMarkiPhoto: mediaExif=$file, isMarki=$isMarki" )
                result.success(isMarki)
            } catch (e: Exception) {
                TaggedLog.error("isMarkiPhoto", "isMarkiPhoto error ${e.message}")
                result.error(
                    ERROR_CODE_UNAVAILABLE,
                    "isMarkiPhoto failed",
                    null,
                )
            }
        }
    }

    /**
     * The JSON is not parsed here. It is forwarded as is, possibly null, to Sly subscribers as a
     * VerifyPhotoPickerResultEvent.
     */
    private fun onVerifyPhotoPickerResult(call: MethodCall, result: MethodChannel.Result) {
        try {
            val jsonResult = call.argument<String>("jsonResult")
            TaggedLog.info(TAG, "onVerifyPhotoPickerResult: jsonResult=$jsonResult")
            Sly.postMessage(VerifyPhotoPickerResultEvent(jsonResult))
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.error("onVerifyPhotoPickerResult", "onVerifyPhotoPickerResult error ${e.message}")
            result.error(
                ERROR_CODE_UNAVAILABLE,
                "onVerifyPhotoPickerResult failed",
                null,
            )
        }
    }

    /**
     * Runs on IO, then replies on Main. It answers true only when the saved puzzle file exists,
     * false otherwise, and "-2" on any exception.
     */
    private fun savePuzzleAlbum(arguments: Any?, result: MethodChannel.Result) {
        AppCoroutineScope.scope.launch(Dispatchers.IO) {
            try {
                // Non-map arguments throw ClassCastException, which becomes "-2". Non-string
                // values fail only when they are first read as String.
                val argument = arguments as Map<String, String>
                val saveFilePath: String = argument["path"] ?: ""
                // An empty watermarkMeta is treated as absent (null).
                val wmLocation = argument["watermarkMeta"]?.ifEmpty { null }
                // "12,,34" gives [12, 34], and a missing key gives null. A non-numeric part throws
                // NumberFormatException, which leads to "-2".
                val teamIds       = argument["team_ids"]?.split(",")?.filter { it.isNotEmpty() }?.map { it.toLong() }
                val aigcMetaPacket = argument["aigcMetaPacket"]

                TaggedLog.info(TAG, "savePuzzleAlbum: saveFilePath=$saveFilePath, aigcMetaPacket=$aigcMetaPacket" )
                val service = Axis.getService(AlbumService::class.java)

                val albumPath = service?.savePuzzleToDCIM(RuntimeInfo.getAppContext(), saveFilePath, teamIds, wmLocation, aigcMetaPacket)

                withContext(Dispatchers.Main) {
                    // On success, the path is pushed to the service's recent-photo holder as a
                    // Uri. Uri.parse on a plain path produces a Uri with no scheme.
                    if (albumPath != null && File(albumPath).exists()) {
                        Axis.getService(AlbumService::class.java)?.getRecentPhoto()?.postValue(Uri.parse(albumPath))
                        result.success(true)
                    }else{
                        result.success(false)
                    }
                }
            } catch (e: Exception) {
                TaggedLog.error("savePuzzleAlbum", "savePuzzleAlbum error ${e.message}")
                withContext(Dispatchers.Main) {
                    result.error("-2", "参数解析失败", null)
                }
            }
        }
    }

    /**
     * Finds the MediaStore row whose DATA column equals the path exactly. It returns that row's
     * content Uri, for example ".../video/media/42" for _ID 42, or null.
     */
    private fun queryMediaUri(context: Context, path: String, isPhoto: Boolean): Uri? {
        val imageUri: Uri?
        imageUri = if (isPhoto) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        var mediaUri: Uri? = null
        val resolver = context.contentResolver
        val columns = arrayOf(MediaStore.MediaColumns._ID)
        val cursor = resolver.query(
            imageUri,
            columns,
            MediaStore.MediaColumns.DATA + "= ? ",
            arrayOf(path),
            null
        )
        try {
            if (cursor != null && cursor.moveToFirst()) {
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val currentId = cursor.getLong(idColumn)
                mediaUri = Uri.withAppendedPath(imageUri, "" + currentId)
            }
        } catch (e: java.lang.Exception) {
            TaggedLog.error("EditResultMethodChannel","queryMediaUri Exception=${e.message}")
        } finally {
            // The cursor is closed in finally, so a failed column lookup still releases it.
            cursor?.close()
        }
        return mediaUri
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 beside the video. It returns the file only when
     * compress reports true, and null on every failure.
     */
    private fun saveBitmapToFile(videoFile : File, coverBitmap: Bitmap): File? {
        var out: FileOutputStream? = null
        var coverFile: File? = null
        var result = false
        try {
            // The extension is replaced: "clip.mp4" becomes "clip.jpg".
            val coverFileName = videoFile.nameWithoutExtension + ".jpg"
            coverFile = File(videoFile.parent, coverFileName)
            if (coverFile.exists()) {

            }
            // FileOutputStream truncates any existing cover of the same name, so an old cover is
            // overwritten.
            out = FileOutputStream(coverFile)
            result = coverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            if (!result) {
                TaggedLog.error("EditResultMethodChannel","saveBitmapToFile fail videoFile=%s coverFile=%s",
                    videoFile.absolutePath, coverFile.absoluteFile)
            }

        } catch (e: Exception) {
            TaggedLog.error("EditResultMethodChannel",e,"saveBitmapToFile fail2 videoFile=%s", videoFile.absoluteFile)
        }

        // Closing has its own try, so a failure while closing does not change the returned result.
        try {
            out?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (result) coverFile else null
    }

    /**
     * The raw argument itself is the id, not a map. The reply is always a success map with
     * success, path and msg, never a channel error.
     */
    private fun getPathByAssetId(call: MethodCall, result: MethodChannel.Result) {
        AppCoroutineScope.scope.launch(Dispatchers.IO) {
            try {
                // 通过MediaStore查询assetId对应的文件路径
                val assetId = call.arguments.toString()
                val projection = arrayOf(
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns._ID,
                )

                // The id is bound as a selection argument rather than joined into the SQL.
                val selection = MediaStore.Files.FileColumns._ID + " = ?"
                val selectionArgs = arrayOf(assetId)
                val cursor: Cursor? = RuntimeInfo.getAppContext().contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null)
                if (cursor == null) {
                    withContext(Dispatchers.Main) {
                        result.success(
                            mapOf("success" to false, "path" to "", "msg" to "cursor open error"),
                        )
                    }
                    return@launch
                }
                cursor.use {
                    // Only the first matching row is read. A null DATA column becomes an empty
                    // path that still reports success true.
                    if (it.moveToNext()) {
                        val contentId =
                            it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val path =
                            it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)) ?: ""

                        withContext(Dispatchers.Main) {
                            result.success(
                                mapOf("success" to true, "path" to path, "msg" to ""),
                            )
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            result.success(
                                mapOf("success" to false, "path" to "", "msg" to "not find"),
                            )
                        }
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result.success(mapOf("success" to false, "path" to "", "msg" to e.toString()))
                }
            }
        }
    }

    /**
     * 通过mediaStore获取真实路径
     *
     * @param cId
     * @return String
     */
    private fun getPathFromAssetId(cId: String): String? {
        try {
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns._ID
            )
            val selection = MediaStore.Files.FileColumns._ID + " = ?"
            val selectionArgs = arrayOf(cId)
            val cursor = RuntimeInfo.getAppContext().contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null
            ) ?: return null
            cursor.use {
                if (it.moveToNext()) {
                    val path =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                    return path ?: ""
                } else {
                    return null
                }
            }
        } catch (e: java.lang.Exception) {
            TaggedLog.error(
                "getPathFromAssetId",
                "getPathFromAssetId error ${e.message}"
            )
        }
        return null
    }

    /**
     * Decodes the bytes and hands the bitmap to the service with the name and refreshRecent
     * (default false). Replies with the service's path, which is null if AlbumService is missing.
     */
    private fun saveImageToDCIM(byteArray: ByteArray?, quality: Int?, name: String?, refreshRecent: Boolean?, result: MethodChannel.Result) {
        try {
            if (null == byteArray) {
                result.error("-2", "byterarray is null", null)
                return
            }
            val bitamp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            val albumPath = Axis.getService(AlbumService::class.java)
                ?.saveBitmapToDCIM(RuntimeInfo.getAppContext(), bitamp, name, refreshRecent ?: false)
            // The bitmap is recycled as soon as the service returns. The service must therefore be
            // done with it before returning.
            if (!bitamp.isRecycled) {
                bitamp.recycle()
            }
            result.success(albumPath)
        } catch (e: Exception) {
            // Any throw while decoding or saving ends here as "-3".
            result.error("-3", "参数解析失败", null)
        }
    }

    /**
     * 根据系统环境获取相机的保存路径
     *
     * @param result
     */
    private fun getExternalDirectoryCamera(result: MethodChannel.Result) {
        val file = getCameraDirectory()
        // Dart can receive null when no directory could be resolved.
        result.success(file?.absolutePath)
    }

    /**
     * 通过AppCacheFileUtil获取DCIM目录路径
     *
     * @param result
     */
    private fun getExternalDirectoryDCIM(result: MethodChannel.Result) {
        // This is the app cache util's "DCIM" directory, not the public DCIM folder from
        // Environment.
        val file = AppCacheFileUtil.getCacheDir("DCIM")
        result.success(file?.absolutePath)
    }

    /**
     * true is sent as soon as the copy returns, while the exif record is still being written on
     * appScope. A missing AlbumService makes the !! below throw, which is answered as "-1".
     */
    private fun saveVideoToMarkiAlbum(videoPath: String?, metaData:String?, wmJson: String, result: MethodChannel.Result) {
        try {
            TaggedLog.error("MediaUtils", "Flutter saveVideoToMarkiAlbum")
            saveVideoToAlbum(videoPath, metaData, wmJson)
            result.success(true)
        } catch (e: Exception) {
            result.error("-1", "error", e.toString())
        }
    }

    /** Copies the video into the app's album and records for it the watermark of [wmJson] (a cell) with its meta. */
    private fun saveVideoToAlbum(videoPath: String?, metaData: String?, wmJson: String) {
        // The copy runs on the caller's thread, so the exif job below can use the returned album
        // path.
        val albumPath = Axis.getService(AlbumService::class.java)!!.copyVideoToDCIM(RuntimeInfo.getAppContext(), videoPath)
        // appScope is a different scope from the scope used by the other methods.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // A missing WatermarkService leaves meta null; key, name and meta then fall back to
            // "", and the team id falls back to 0.
            val meta = Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(WatermarkCell.fromJson(wmJson), metaData ?: "")
            // The record is keyed by the copied file's name and path, not the source video. It is
            // stamped with NTP time, the user, the device and FROM_EDIT_OTHER.
            Axis.getService(CameraService::class.java)?.setMediaExif(MediaExif(File(albumPath).name, MediaExif.mediaTypeVideo, albumPath,
                NtpClient.currentTimeMillis(), meta?.meta ?: "", null, meta?.key ?: "", meta?.name ?: "", UserSession.getUid(),
                AboutApp.getDeviceId(), MediaExif.FROM_EDIT_OTHER, listOf(meta?.teamId ?: 0L)))
        }
    }

    /**
     * Accepts only a path that currently exists as a directory. Replies true even if AlbumService
     * is missing and nothing was stored.
     */
    private fun setStorageDir(call: MethodCall, result: MethodChannel.Result) {
        val dirPath = call.argument<String>("dirPath")
        if (dirPath != null && File(dirPath).isDirectory && File(dirPath).exists()) {
            Axis.getService(AlbumService::class.java)?.setStorageDir(dirPath)
            result.success(true)
        } else {
            result.success(false)
        }
    }

    /**
     * Replies "" when there is no service, no stored directory, or the stored directory no longer
     * exists.
     */
    private fun getStorageDir(result: MethodChannel.Result) {
        val file = Axis.getService(AlbumService::class.java)?.getStorageDir()
        if(null != file && file.isDirectory && file.exists()){
            result.success(file.absolutePath)
        }else{
            result.success("")
        }
    }

    /**
     * Replies with the external Download folder's path, creating the folder when it is missing.
     * Replies "" when storage is unmounted, the root is missing, or the folder cannot be made.
     */
    private fun getStorageDownloadDirectory(result: MethodChannel.Result) {
        val EXTERNAL_STORAGE_DOWNLOAD = "Download"
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val ek = Environment.getExternalStorageDirectory()
            if(ek != null && ek.exists()){
                val exDownload = File(ek.absolutePath, EXTERNAL_STORAGE_DOWNLOAD)
                // Check the availability of the folder
                if (!exDownload.exists() && !(exDownload.mkdirs() && exDownload.isDirectory)) {
                    result.success("")
                    return
                }
                result.success(exDownload.absolutePath)
                return
            }
        }
        result.success("")
    }

    /**
     * Takes no arguments and always replies null. The album opens only when the top activity is a
     * FragmentActivity and AlbumService is present.
     */
    private fun toImagePreview(call: MethodCall, result: MethodChannel.Result) {
        val activity: Activity? = TopActivityManager.topActivity
        if (activity == null) {
            result.success(null)
            return
        }
        if (activity is FragmentActivity) {
            Axis.getService(AlbumService::class.java)?.toAlbumActivity(activity, false)
        }
        result.success(null)
    }
}
