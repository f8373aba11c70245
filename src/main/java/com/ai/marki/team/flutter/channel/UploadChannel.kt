/*
 * Connects a Flutter method channel named "com.ai.marki/upload" to native file upload, image and
 * video compression, and MP4 fast-start work. setBinaryMessenger must run first: it creates the
 * channel and sends every incoming call to handleMethodCall, which dispatches on the method name.
 * Uploads run as coroutines on the app scope and are stored in jobs under their path or uri, so
 * cancelUploadFile can find them. Video compressions are stored in disposables under their source
 * path, so cancelCompressVideo can stop them. Progress goes back to Flutter through invokeMethod
 * on the same channel, while the final outcome is delivered once through the call's Result.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.net.upload.token.FileEntity
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.random.Random

class UploadChannel : IFlutterChannel {

    companion object {

    }

    /**
     * Null until setBinaryMessenger runs; progress callbacks use a safe call, so progress sent
     * before then is silently dropped.
     */
    private var channel: MethodChannel? = null
    /**
     * Keyed by the path or uri string given to uploadFile. A later upload with the same key
     * replaces the entry, so a cancel only reaches the most recent job for that key.
     */
    private val jobs = HashMap<String, Job>()
    /**
     * Keyed by the video's source path; each value is a wrapper that disposes the subscription and
     * also answers the compress call with a failure map.
     */
    private val disposables = HashMap<String, Disposable>()

    private fun handleMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        when (methodCall.method) {
            "uploadFile"     -> {
                // A missing or non-string argument becomes an empty string, which uploadFile
                // answers with success false.
                uploadFile(path = methodCall.arguments as? String ?: "", result = result)
            }
            "uploadFileByUri" -> uploadFile(uri = methodCall.arguments as? String ?: "", result = result)
            "uploadFileV2"      -> {
                val arg = methodCall.arguments as Map<*, *>
                val path = arg["path"]?.toString().orEmpty()
                // dirType may arrive as a number or a string, because both are turned into text
                // and then parsed; "2" becomes fromValue(2). A missing value defaults to "0", and
                // non-numeric text throws NumberFormatException.
                val dirType = arg["dirType"]?.toString() ?: "0"
                uploadFile(path = path, result = result, dirType = UploadDirType.fromValue(dirType.toInt()))
            }
            "uploadFileByUriV2" -> {
                val arg = methodCall.arguments as Map<*, *>
                val uri = arg["uri"]?.toString().orEmpty()
                val dirType = arg["dirType"]?.toString() ?: "0"
                uploadFile(uri = uri, result = result, dirType = UploadDirType.fromValue(dirType.toInt()))
            }
            "cancelUploadFile" -> {
                // Both keys are optional; a missing key reads as an empty string below.
                val arg = methodCall.arguments as Map<String, String>
                cancelUploadFile(arg, result)
            }

            "compress"       -> compressImage(methodCall.arguments as String, result)
            "compressVideo"  -> compressVideo(methodCall.arguments as String, result)
            "cancelCompressVideo"  -> cancelCompressVideo(methodCall.arguments as String, result)
            "fastStart"         -> {
                fastStart(methodCall.arguments as String, result)
            }

            else             -> {}
        }
    }

    private fun cancelCompressVideo(srcPath: String, result: MethodChannel.Result) {
        // Removing the entry before disposing makes the wrapper's failure answer fire at most
        // once. An unknown srcPath still gets success true.
        if(disposables.containsKey(srcPath)) {
            disposables.remove(srcPath)?.dispose()
        }
        val data = mapOf("success" to true, "srcPath" to srcPath)
        result.success(data)
    }

    private fun cancelUploadFile(arg: Map<String, String>, result: MethodChannel.Result) {
        val path = arg["path"].orEmpty()
        val uri = arg["uri"].orEmpty()

        // Cancelling makes the upload coroutine's catch block receive a CancellationException, so
        // the original upload call is answered with success false. This call itself always reports
        // success true, even when no job matched.
        if (jobs.containsKey(path)){
            TaggedLog.info("UploadChannel", "PartitionStorage cancelUploadFile path=${path}")
            jobs[path]?.cancel()
        }

        if (jobs.containsKey(uri)){
            TaggedLog.info("UploadChannel", "PartitionStorage cancelUploadFile uri=${uri}")
            jobs[uri]?.cancel()
        }

        val data = mapOf("success" to true, "path" to path, "uri" to uri)
        result.success(data)
    }

    private fun compressImage(srcPath: String, result: MethodChannel.Result) {
        val service = Axis.getService(TeamCloudService::class.java)
        if (service!= null) {
            TaggedLog.debug("UploadChannel", "comPress")
            // With the service present, Flutter receives whatever value the callback passes.
            // Without it, Flutter gets the unchanged srcPath so it can keep using the original
            // image.
            service.compressImage(srcPath) {
                TaggedLog.debug("UploadChannel", "comPress success")
                result.success(it)
            }
        }else{
            result.success(srcPath)
            TaggedLog.debug("UploadChannel", "comPress error")
        }
    }

    private fun compressVideo(srcPath: String, result: MethodChannel.Result) {
        val service = Axis.getService(TeamCloudService::class.java)
        if (service!= null) {
            TaggedLog.debug("UploadChannel", "comPressVideo")
            // The extension is taken from the last dot: "a/b.mp4" gives "<files
            // dir>/<millis>_<random>.mp4". A srcPath with no dot makes lastIndexOf return -1, and
            // substring(-1) throws.
            val destPath = "${RuntimeInfo.getAppContext().getExternalFilesDir(null)?.absolutePath}/${System.currentTimeMillis()}_${Random.nextInt()}${srcPath.substring(srcPath.lastIndexOf("."))}"
            TaggedLog.debug("UploadChannel", "comPressVideo destPath=${destPath}")
            // Results are observed on the main thread, so result and invokeMethod are called from
            // the platform main thread.
            val disposable = service.compressVideo(srcPath, destPath).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emission before completion is treated as progress and forwarded with
                    // its srcPath. Only the complete emission answers result.
                    if(it != null && it.complete) {
                        val data = mapOf("success" to true, "srcPath" to it.srcPath, "destPath" to it.destPath)
                        result.success(data)
                        TaggedLog.debug("UploadChannel", "comPressVideo=${it.complete}, srcPath = ${it.srcPath}, destPath=${it.destPath}")
                        // Dropping the entry stops a later cancel from running the wrapper, which
                        // would answer an already-answered result.
                        disposables.remove(srcPath)
                    }else {
                        val data = mapOf("srcPath" to it.srcPath, "progress" to it.progress)
                        channel?.invokeMethod("compressVideoProgressBack", data)
                    }
                }, {
                        // On failure destPath repeats srcPath, so Flutter can fall back to the
                        // source video.
                        val data = mapOf("success" to false, "srcPath" to srcPath, "destPath" to srcPath)
                        result.success(data)
                        TaggedLog.debug("UploadChannel", "comPressVideo error=${it}")
                        disposables.remove(srcPath)
                    })
            disposables[srcPath]= Disposables.fromAction {
                disposable.dispose()
                result.success(mapOf("success" to false, "srcPath" to srcPath, "destPath" to srcPath))
            }
        }else{
            val data = mapOf("success" to false, "srcPath" to srcPath, "destPath" to srcPath)
            result.success(data)
            TaggedLog.debug("UploadChannel", "comPressVideo error=service is null")
        }
    }

    /**
     * Turns the callback-based fast-start into a suspend call. It resumes with outputPath when the
     * service reports true, with inputPath when it reports false, and throws when the stream
     * errors.
     */
    private suspend fun fastStartVideo(inputPath: String): String {
        return suspendCancellableCoroutine { cont ->
            val outputDir = AppCacheFileUtil.getCacheDir("fastStart")
            val inputFile = File(inputPath)
            val outputFile = File(outputDir, "fastStart_${inputFile.name}")
            // A leftover file from an earlier run is deleted, so fastStart's existence check
            // reflects only this run.
            if (outputFile.exists()) {
                outputFile.delete()
            }
            val outputPath = outputFile.absolutePath

            // If the service is missing, the resulting NullPointerException reaches fastStart's
            // catch, and the original path is returned.
            val service = Axis.getService(Camera2Service::class.java)!!
            service.fastStart(inputPath,outputPath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(FunctionConsumer<Boolean> {
                    TaggedLog.info("UploadChannel", "fastStartVideo: res=$it, input=$inputPath, output=$outputPath")
                    val res = if (it) outputPath else inputPath
                    // After withTimeoutOrNull gives up, the continuation is cancelled; this guard
                    // skips resuming it when the callback arrives late.
                    if (!cont.isCancelled) {
                        cont.resume(res)
                    }
                }, FunctionConsumer<Throwable> {
                    TaggedLog.error("UploadChannel", it, "fastStartVideo: fail $inputPath")
                    if (!cont.isCancelled) {
                        cont.resumeWithException(it)
                    }
                })
        }
    }

    /**
     * Adapts a Kotlin lambda to an RxJava Consumer, so each subscribe argument has an explicit
     * Consumer type.
     */
    private class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            function.invoke(t)
        }
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/upload")
        channel?.setMethodCallHandler { methodCall, result ->
            handleMethodCall(methodCall, result)
        }
    }

    /**
     * Reads the display name and size through the top activity's content resolver. Example:
     * "photo.jpg" with size 2048 gives extension "jpg", and a name with no dot gives "". Returns
     * null if the query throws, or if no name and no size were found. The latter also happens when
     * there is no top activity, because the query block is then skipped.
     */
    private fun queryFileEntity(uri: String): FileEntity? {
        val tmpUri = Uri.parse(uri)
        var fileName = ""
        var fileExtension = ""
        var mimeType = ""
        var fileSize: Long = 0
        try {
            TopActivityManager.topActivity?.contentResolver?.apply {
                query(tmpUri, null, null, null, null)?.use {
                    val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    if(it.moveToFirst()) {
                        fileName = it.getString(displayNameIndex) ?: ""
                        fileExtension = fileName.substringAfterLast(".", "")
                        fileSize = it.getLong(sizeIndex)
                    }
                    // Set only when the query returned a cursor, so a null cursor leaves mimeType
                    // empty.
                    mimeType = getType(tmpUri) ?: ""
                }
            }
        }catch (e: Exception) {
            TaggedLog.error("UploadChannel", "PartitionStorage contentResolver.query ${tmpUri} Exception=${e.message}")
            return null
        }

        // Either a name or a non-zero size alone is enough to proceed.
        if(fileName.isNullOrEmpty() && fileSize == 0L){
            TaggedLog.error("UploadChannel", "PartitionStorage 选择的文件 文件名、大小查询失败 ${tmpUri}")
            return null
        }
        return FileEntity(tmpUri, fileName, fileExtension, mimeType, fileSize)
    }

    /**
     * handleMethodCall passes exactly one of path or uri; if both were set, path would take
     * precedence for the upload.
     */
    private fun uploadFile(path: String = "", uri: String = "", result: MethodChannel.Result, dirType: UploadDirType = UploadDirType.PUBLIC) {
        val job = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                TaggedLog.warn("UploadChannel", "PartitionStorage uploadFile path=${path} uri=${uri}")
                if (path.isEmpty() && uri.isEmpty()) {
                    val data = mapOf("success" to false, "path" to path, "uri" to uri)
                    result.success(data)
                    return@launch
                }
                val file = if (path.isNotEmpty()) {
                    Uploader.uploadFileWithProgress(filePath = path, uploadDirType = dirType)
                } else {
                    val entity = queryFileEntity(uri)
                    if (entity == null) {
                        withContext(Dispatchers.Main) { //切换到主线程执行
                            val data = mapOf("success" to false, "path" to path, "uri" to uri)
                            result.success(data)
                        }
                        return@launch
                    } else {
                        Uploader.uploadFileWithProgress(fileEntity = entity, uploadDirType = dirType)
                    }
                }
                file.collect { res ->
                    val progress = if (res.totalSize > 0) ((res.currSize * 100) / res.totalSize).toInt() else 0
                    TaggedLog.info("UploadChannel", "res currSize=${res.currSize} total=${res.totalSize} progress=${progress}")
                    if (res.isComplete) {
                        TaggedLog.warn("UploadChannel", "PartitionStorage uploadFileWithProgress complete url=${res.url}")
                        withContext(Dispatchers.Main) {
                            val data = mapOf("success" to true, "url" to res.url)
                            result.success(data)
                        }
                    } else {
                        withContext(Dispatchers.Main) { //切换到主线程执行
                            val data = mapOf(
                                "path" to path,
                                "uri" to uri,
                                "progress" to res.currSize * 1.0 / res.totalSize
                            )
                            channel?.invokeMethod("uploadProgressBack", data)
                        }
                    }
                }
            } catch (ee: Exception) {
                TaggedLog.error("UploadChannel", "PartitionStorage uploadFileWithProgress Exception=${ee.message}")
                // After a cancel, the job is cancelling and a plain withContext would throw at
                // once. NonCancellable lets the failure answer still reach Flutter.
                withContext(NonCancellable + Dispatchers.Main) { //切换到主线程执行
                    val data = mapOf("success" to false, "path" to path, "uri" to uri)
                    result.success(data)
                }
            }
        }
        // Registered after launch; the same job is stored under whichever key is non-empty.
        if (uri.isNotEmpty()) {
            jobs[uri] = job
        }

        if (path.isNotEmpty()) {
            jobs[path] = job
        }
    }


    /**
     * Always answers with a usable path. The fast-started file is returned on success; on timeout,
     * error or a missing output file, the original videoRealPath is returned.
     */
    private fun fastStart(videoRealPath: String, result: MethodChannel.Result) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            var outPut: String? = null
            try {
                TaggedLog.info("UploadChannel", "fastStart: start")
                // Waits at most 10,000 ms; a timeout yields null instead of throwing.
                outPut = withTimeoutOrNull(10_000L) {
                    fastStartVideo(videoRealPath)
                }
                if(outPut != null) {
                    val file = File(outPut)
                    val ext = file.exists()
                    TaggedLog.info("UploadChannel", "fastStart: outputFile exists=${ext}, path=$outPut")
                    // An output path whose file does not exist is discarded, so Flutter never
                    // receives a path to a missing file.
                    if (!ext) {
                        outPut = null
                    }
                }
            } catch (e: Throwable) {
                TaggedLog.error("UploadChannel", e, "fastStart: fail")
            }
            withContext(Dispatchers.Main) {
                result.success(outPut ?: videoRealPath)
            }
        }
    }
}
