/*
 * Bridges the Flutter channel com.ai.marki/cloud to native file picking, file opening, camera
 * capture and cloud upload. Calls from Dart arrive in the handler set by setBinaryMessenger.
 * uploadFile and pickFile only start a system document picker and answer true; the chosen file
 * comes back later through the two Sly-bound event handlers, which reply by invoking
 * setUploadResult, setUploadProgress or setPickFileResult on the same channel. State shared
 * between calls is the channel, the running upload job and spaceLimit, which uploadFile sets
 * before the picker opens and onFileSelectedResultEvent reads. setBinaryMessenger must run before
 * any reply can reach Flutter, and releaseSource stops event delivery to this instance.
 */
package com.ai.marki.team.flutter.channel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.net.upload.token.FileEntity
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.OpenFileUtils
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.api.bean.CloudFileInfo
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.watermark.api.bean.CaptureScene
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * One instance owns one MethodChannel and keeps a reference to only the latest upload job.
 */
class CloudMethodChannel : IFlutterChannel {

    companion object

    /**
     * Null until setBinaryMessenger runs; every send method uses a safe call, so messages sent
     * before that are dropped without error.
     */
    private var methodChannel: MethodChannel? = null

    /**
     * Holds only the most recently launched upload; a new upload overwrites it, so cancelUpload
     * and releaseSource cancel only that one.
     */
    private var job: Job? = null

    /**
     * Space limit in bytes, 1 GiB (1073741824) by default, replaced on each uploadFile call and
     * compared with the selected file's size in onFileSelectedResultEvent.
     */
    private var spaceLimit = 1024 * 1024 * 1024L

    init {
        Sly.subscribe(this)
    }

    /**
     * Reads capture options from the Flutter argument map and opens the task capture screen with
     * request code 300. A failed cast or any other exception is only logged, and the caller
     * answers true either way.
     */
    private fun startCameraCapture(arguments: Any) {
        try {
            (arguments as Map<String, Any>).let {

                val type = it["type"] as? Int ?: 1
                val from = it["from"] as? Int ?: 0
                // The Flutter standard codec delivers integers as Int when they fit in 32 bits and
                // as Long otherwise, so both are accepted; a missing or other-typed value becomes
                // 0.
                val teamId = it["teamId"] as? Long ?: (it["teamId"] as? Int ?: 0).toLong()
                var captureSceneIndex = it["captureSceneIndex"] as? Int ?: 0
                // An index equal to or past CaptureScene.values().size is logged and replaced with
                // 0, so the array lookup below does not fail for too-large indices.
                if (captureSceneIndex >= CaptureScene.values().size) {
                    TaggedLog.error(
                        "CloudMethodChannel",
                        "captureScene over length: ${CaptureScene.values().size}, index: $captureSceneIndex"
                    )
                    captureSceneIndex = 0 // ByDefault
                }
                // If the camera service is missing, or neither activity is available, nothing is
                // started and nothing is reported.
                Axis.getService(Camera2Service::class.java)?.let { camera ->
                    val activity = TopActivityManager.topActivity
                        ?: FlutterFactory.currentActivity
                        ?: return@let
                    camera.startTaskCaptureActivityForResult(
                        activity, 300, type, from, teamId,
                        CaptureScene.values()[captureSceneIndex]
                    )
                }
            }
        } catch (e: Exception) {
            TaggedLog.error("CloudMethodChannel", "cameraCapture Exception ${e.message}")
        }
    }

    private fun cancelUpload(res: MethodChannel.Result) {
        // Flutter gets true even when job is null or already finished.
        job?.cancel()
        res.success(true)
    }

    /**
     * 创建大图片的缩略图,并且上传
     * @return 图片的链接
     */
    private suspend fun cropThumbnailAndUpload(imagePath: String): String {
        // Only images at least 5120 pixels tall are handled: the top 2048 rows at full width are
        // cut out, saved as a JPEG at quality 70 to a temp path from AlbumService, uploaded, and
        // the URL is returned. A 1080x6000 image yields a 1080x2048 cover; a 1080x4000 image, a
        // missing temp path, a null upload result or any throwable yields an empty string.
        try {
            TaggedLog.info("CloudMethodChannel", "检查是否需要裁剪封面图")
            val imageSize = BitmapUtils.getImageSize(imagePath)
            val sourceBitmap = BitmapFactory.decodeFile(imagePath)
            val outputPath: File? = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let {
                File(it)
            }
            /**
             * 是否需要裁剪图片
             */
            val needCrop = imageSize.height >= 5 * 1024
            if (needCrop && outputPath != null) {
                TaggedLog.info("CloudMethodChannel", "需要裁剪")
                val newBitmap = Bitmap.createBitmap(
                    sourceBitmap, 0, 0,
                    imageSize.width, 2048
                )
                // The temporary JPEG exists only for this upload and is deleted once uploadFile
                // returns or throws.
                BitmapUtils.saveJpegWithQuality(outputPath, newBitmap, 70)
                // An upload exception still leaves through the outer catch and becomes an empty
                // return value, so the caller never sees it.
                val uploadResult = try {
                    Uploader.uploadFile(outputPath.absolutePath)
                } finally {
                    if (outputPath.exists()) {
                        TaggedLog.info("CloudMethodChannel", "已经上传完成，删除临时文件")
                        outputPath.delete()
                    }
                }
                TaggedLog.info("CloudMethodChannel", "封面图的链接：${uploadResult?.url}")
                return uploadResult?.url.orEmpty()
            } else {
                TaggedLog.info("CloudMethodChannel", "需要裁剪吗？${needCrop}\n临时文件是否不为空？${outputPath != null}")
            }
        } catch (e: Throwable) {
            TaggedLog.error("CloudMethodChannel", e, "cropThumbnailAndUpload file")
        }
        return ""
    }

    /**
     * 检索文件名、文件大小信息
     */
    private fun queryFileEntity(uri: Uri): FileEntity? {
        // These defaults stay unchanged when there is no top activity or the cursor is null or
        // empty, and those cases end in the null return below.
        var fileName = ""
        var fileNameExt = ""
        var mimeType = ""
        var fileSize = 0L
        try {
            TopActivityManager.topActivity?.let { activity ->
                activity.contentResolver.query(uri, null, null, null, null)
                    ?.use {
                        val sName: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sSize: Int = it.getColumnIndex(OpenableColumns.SIZE)
                        if (it.moveToFirst()) {
                            // For example, a display name report.v2.pdf gives the extension pdf,
                            // and a name without a dot gives an empty extension.
                            val file = it.getString(sName) ?: ""
                            fileName = file
                            // 最后一个.后面的字符串表示文件后缀（可能不准确）
                            fileNameExt = file.substringAfterLast(".", "")
                            // 文件大小（字节）
                            fileSize = it.getLong(sSize)
                        }
                        // 查询文件的 MIME 类型,MIME 类型表示文件的格式
                        mimeType = activity.contentResolver.getType(uri) ?: ""
                    }
            }
        } catch (e: Exception) {
            TaggedLog.error("CloudMethodChannel", "PartitionStorage contentResolver.query ${uri} Exception=${e.message}")
            return null
        }
        // The lookup counts as failed only when the name is empty and the size is 0 together; a
        // named file of size 0, or a size without a name, still yields an entity.
        if (fileName.isEmpty() && fileSize == 0L) {
            TaggedLog.error("CloudMethodChannel", "PartitionStorage 选择的文件 文件名、大小查询失败 ${uri}")
            return null
        }
        return FileEntity(uri, fileName, fileNameExt, mimeType, fileSize)
    }

    /**
     * 打开文件
     */
    private fun openFile(arguments: Any, result: MethodChannel.Result) {
        if (arguments is String) {
            // Flutter receives whatever FileUtil2.openFile returns for the top activity and the
            // given path.
            result.success(FileUtil2.openFile(TopActivityManager.topActivity, arguments))
        }
    }

    private fun openFileByUri(arguments: Any?, result: MethodChannel.Result) {
        // Answers true once the URI string is parsed, even when no top activity exists and nothing
        // is opened.
        if (arguments is String) {
            val uri = Uri.parse(arguments)
            TopActivityManager.topActivity?.let {
                OpenFileUtils.openFileByUri(it, uri)
            }
            result.success(true)
        }
    }

    /**
     * 选择文件
     */
    private fun pickFile() {
        val maxSize = spaceLimit
        // Opens the system picker for any openable document with request code 200; Flutter learns
        // the selection only through setPickFileResult, sent from onFilePickResultEvent.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        TopActivityManager.topActivity?.let {
            it.startActivityForResult(intent, 200)
        }
    }

    /**
     * 选择文件后，处理选择的文件
     */
    @MessageBinding(scheduler = 0)
    fun onFilePickResultEvent(event: FlutterTeamActivity.FilePickResult) {
        TaggedLog.warn("CloudMethodChannel", "PartitionStorage onFilePickResultEvent path=${event.path},\nuri=${event.uri}")
        // Reports a picked file to Flutter without uploading it; code 5 is sent when the URI is
        // missing or its name and size cannot be read.
        val pickUri = event.uri
        if (pickUri == null) {
            TaggedLog.error("CloudMethodChannel", "文件uri==null")
            sendPickFileResult(PickFileResult(5, null, null, null, null, null))
            return
        }
        val fileEntity = queryFileEntity(pickUri)
        TaggedLog.info("CloudMethodChannel", "PartitionStorage onFilePickResultEvent fileEntity=${fileEntity}")
        if (fileEntity == null) {
            TaggedLog.error("CloudMethodChannel", "fileEntity==null")
            sendPickFileResult(PickFileResult(5, null, null, null, null, null))
            return
        }
        // Files above 50 MiB (52428800 bytes) get code 2 and all others code 4, with the same
        // payload: path, MD5 of the URI string, display name and URI. spaceLimit is not checked on
        // this path.
        if (fileEntity.size > 50 * 1024 * 1024L) {
            val result = PickFileResult(
                2, event.path, Md5Util.md5((fileEntity.uri ?: Uri.EMPTY).toString()),
                null, fileEntity.fileName, fileEntity.uri.toString()
            )
            sendPickFileResult(result)
            return
        }
        val result = PickFileResult(
            4, event.path, Md5Util.md5((fileEntity.uri ?: Uri.EMPTY).toString()),
            null, fileEntity.fileName, fileEntity.uri.toString()
        )
        sendPickFileResult(result)
    }

    /**
     * 监听文件选择的结果
     */
    @MessageBinding(scheduler = 0)
    fun onFileSelectedResultEvent(event: FlutterTeamActivity.FileSelectedResult) {

        // Validates the selected file and uploads it if it passes; every outcome is reported to
        // Flutter through setUploadResult.
        TaggedLog.info("CloudMethodChannel", "PartitionStorage 选择的文件：path=${event.path},uri=${event.uri}")

        val fileUri = event.uri
        if (fileUri == null) {
            TaggedLog.error("CloudMethodChannel", "PartitionStorage 选择的文件不存在：${event.uri}")
            sendUploadResult(UploadFileResult(5, null))
            return
        }
        var path = event.path ?: ""
        var fileName = ""
        var fileNameExt = ""
        var fileSize = 0L
        var mimeType = ""
        // Unlike queryFileEntity, this lookup also fills path from the URI when the event carries
        // none; an empty path later skips the cover thumbnail.
        TopActivityManager.topActivity?.let { activity ->
            try {
                activity.contentResolver.query(fileUri, null, null, null, null)
                    ?.use {
                        val sName: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sSize: Int = it.getColumnIndex(OpenableColumns.SIZE)
                        if (it.moveToFirst()) {
                            val file = it.getString(sName) ?: ""
                            fileName = file
                            fileNameExt = file.substringAfterLast(".", "")
                            fileSize = it.getLong(sSize)
                        }
                        // 查询文件的 MIME 类型,MIME 类型表示文件的格式
                        mimeType = activity.contentResolver.getType(fileUri) ?: ""
                    }
                if (path.isEmpty()) {
                    path = FileUtil2.getFilePath(activity, fileUri) ?: ""
                }
            } catch (e: Exception) {
                TaggedLog.error(
                    "FlutterTeamActivity",
                    "PartitionStorage contentResolver.query ${fileUri} Exception=${e.message}"
                )
            }
        }
        // Same failure rule as queryFileEntity: an empty name together with size 0 means the
        // metadata could not be read, which includes the case of no available activity.
        if (fileName.isEmpty() && fileSize == 0L) {
            TaggedLog.error("CloudMethodChannel", "PartitionStorage 选择的文件 文件名、大小查询失败 ${fileUri}")
            sendUploadResult(UploadFileResult(5, null))
            return
        }

        val fileEntity = FileEntity(fileUri, fileName, fileNameExt, mimeType, fileSize)

        // The 50 MiB check runs before the space check, so a file over both limits gets code 2.
        // With spaceLimit at 10 MiB, a 20 MiB file gets code 3 and a 60 MiB file gets code 2.
        if (fileSize > 50 * 1024 * 1024L) {
            TaggedLog.error("CloudMethodChannel", "PartitionStorage onFileSelectedResultEvent UPLOAD_OVER_SIZE size=${fileSize}")
            sendUploadResult(
                UploadFileResult(
                    2,
                    CloudFileInfo(fileName)
                )
            )
            return
        }
        if (fileSize > spaceLimit) {
            TaggedLog.error("CloudMethodChannel", "PartitionStorage onFileSelectedResultEvent UPLOAD_OVER_SPACE size=${fileSize}")
            sendUploadResult(
                UploadFileResult(
                    3,
                    CloudFileInfo(fileName)
                )
            )
            return
        }
        // Runs on the application scope, so the upload continues until it ends or job is
        // cancelled. Flutter first gets code 1 with empty cover and URL, then progress messages,
        // then code 4 with both URLs or code 5.
        job = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                // coroutineScope makes a failure in either async child cancel the other and
                // rethrow here, so it lands in the catch below.
                coroutineScope {
                // Flutter platform-channel messages must be sent on the Android main thread, so
                // each send from this IO coroutine is wrapped in withContext(Dispatchers.Main).
                withContext(Dispatchers.Main) {
                    sendUploadResult(
                        UploadFileResult(
                            1,
                            CloudFileInfo(
                                fileName,
                                "",
                                "", Md5Util.md5(fileUri.toString()), fileSize, fileNameExt
                            )
                        )
                    )
                }
                // 有本地路径时同时裁剪并上传封面图
                val deferredAsync = if (path.isNotEmpty()) {
                    // The cover upload runs at the same time as the main upload;
                    // cropThumbnailAndUpload catches its own errors and returns an empty string,
                    // so it does not fail the scope.
                    async {
                        cropThumbnailAndUpload(path)
                    }
                } else null

                val deferredUrl = async {
                    var uploadResultUrl: String? = null
                    // Progress is a whole percentage: currSize 512 of totalSize 2048 gives 25.
                    // Only emissions that are not complete go to Flutter; the complete one just
                    // records the URL, and if no emission completes the result stays null.
                    Uploader.uploadFileWithProgress(fileEntity = fileEntity).collect { it ->
                        val progress = (it.currSize * 100 / it.totalSize).toInt()
                        TaggedLog.info("CloudMethodChannel", "res currSize=${it.currSize} total=${it.totalSize} progress=${progress}")
                        if (it.complete) {
                            TaggedLog.warn("CloudMethodChannel", "PartitionStorage uploadFileWithProgress complete url=${it.url}")
                            uploadResultUrl = it.url
                        } else {
                            withContext(Dispatchers.Main) {
                                sendUploadProgress(
                                    UploadFileProgress(
                                        progress,
                                        CloudFileInfo(
                                            fileName,
                                            "",
                                            "",
                                            Md5Util.md5(fileUri.toString()),
                                            fileSize,
                                            fileNameExt
                                        )
                                    )
                                )
                            }
                        }
                    }
                    uploadResultUrl
                }

                // 等待上传原始图的操作完成
                val originUrl = deferredUrl.await()

                // 等待上传封面图的操作完成
                val coverUrl = deferredAsync?.await()

                // A null main URL is turned into an exception so the catch sends code 5; a missing
                // cover is allowed and sent as an empty string.
                val finalUrl = originUrl ?: throw Exception("图片生成失败,请检查日志")
                val finalCover = coverUrl ?: ""
                withContext(Dispatchers.Main) {
                    sendUploadResult(
                        UploadFileResult(
                            4,
                            CloudFileInfo(
                                fileName,
                                finalCover,
                                finalUrl,
                                Md5Util.md5(fileUri.toString()),
                                fileSize,
                                fileNameExt
                            )
                        )
                    )
                }
                }
            } catch (e: Exception) {
                // Any failure in the block above, including the null-URL exception, is logged and
                // reported as code 5 with the file's name, digest, size and extension but no URLs.
                TaggedLog.error("CloudMethodChannel", "PartitionStorage uploadFileWithProgress Exception=${e.message}")
                withContext(Dispatchers.Main) {
                    sendUploadResult(
                        UploadFileResult(
                            5,
                            CloudFileInfo(
                                fileName,
                                "",
                                "",
                                Md5Util.md5(fileUri.toString()),
                                fileSize, fileNameExt
                            )
                        )
                    )
                }
            }
        }
    }

    private fun releaseSource() {
        // After this, Sly no longer delivers pick or selection events to this instance, and init
        // does not run again to restore the subscription.
        Sly.unSubscribe(this)
        job?.cancel()
    }

    /**
     * 上传文件
     */
    private fun uploadFile(arguments: Long, result: MethodChannel.Result) {

        // The argument is the available space in bytes; it is kept for the size check in
        // onFileSelectedResultEvent and stays in force for later selections too.
        spaceLimit = arguments
        TaggedLog.info("Cloud", "PartitionStorage cloud openSelector spaceSize=${spaceLimit}")

        // Request code 100 differs from those used by pickFile (200) and camera capture (300); the
        // true reply only means the picker was requested, and the outcome arrives later through
        // setUploadResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        TopActivityManager.topActivity?.let {
            it.startActivityForResult(intent, 100)
        }
        result.success(true)
    }

    /**
     *  设置方法通道
     */
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name must match the one used on the Dart side; calling this again replaces
        // the channel and its handler.
        methodChannel = MethodChannel(binaryMessenger, "com.ai.marki/cloud")
        methodChannel?.setMethodCallHandler { call, result ->
            // 处理原生接受到Flutter层传过来的方法调用
            when (call.method) {
                "uploadFile" -> {
                    // uploadFile expects a String holding the byte count in decimal; any other
                    // value throws from the handler.
                    uploadFile((call.arguments as String).toLong(), result)
                }
                // 取消上传文件
                "cancelUploadFile" -> {
                    cancelUpload(result)
                }
                "pickFile" -> {
                    // pickFile answers true at once; the selection is reported separately through
                    // setPickFileResult.
                    pickFile()
                    result.success(true)
                }
                "openFile" -> {
                    openFile(call.arguments, result)
                }
                "releaseSource" -> {
                    releaseSource()
                    result.success(true)
                }
                "openFileByUri" -> {
                    openFileByUri(call.arguments, result)
                }
                "cameraCapture" -> {
                    // cameraCapture always answers true, even when the capture screen could not be
                    // opened.
                    startCameraCapture(call.arguments)
                    result.success(true)
                }
                else -> result.notImplemented()
            }
        }
    }

    /**
     * These send methods push data to Dart through invokeMethod without waiting for a reply; all
     * except sendCameraCaptureResult send a JSON string built by GsonUtils, while the camera map
     * is passed unchanged.
     */
    fun sendCameraCaptureResult(map: Map<String, Any>) {
        methodChannel?.invokeMethod("setCameraCaptureResult", map)
    }

    fun sendPickFileResult(result: PickFileResult) {
        methodChannel?.invokeMethod("setPickFileResult", GsonUtils.toJson(result))
    }

    fun sendUploadProgress(progress: UploadFileProgress) {
        methodChannel?.invokeMethod("setUploadProgress", GsonUtils.toJson(progress))
    }

    fun sendUploadResult(result: UploadFileResult) {
        methodChannel?.invokeMethod("setUploadResult", GsonUtils.toJson(result))
    }

}
