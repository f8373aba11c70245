// Stand-in for the maker's team-cloud module (teamcloud): pictures are compressed with the app's ImageCompressor and
// files go up through the app's Uploader; the video transcoding engine is not in the tree, so a compressed video is a
// copy of its source, made with progress.
package teamcloud

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ImageCompressor
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.team.api.ICloudUploadListener
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.bean.VideoCompressResult
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.util.RuntimeInfo

class TeamCloudServiceImpl : TeamCloudService {

    private val uploads = ConcurrentHashMap<String, Job>()

    override fun upLoadFile2Cloud(filePath: String?, callback: ICloudUploadListener?) {
        val path = filePath ?: return
        uploads[path] = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                TaggedLog.info(TAG, "uploaded $path to ${Uploader.uploadFile(filePath = path)?.url}")
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "upload $path failed")
            } finally {
                uploads.remove(path)
            }
        }
    }

    /** Cancels the upload of [filePath], or every upload when it is null. */
    override fun cancelUpload2Cloud(filePath: String?) {
        (if (filePath == null) uploads.keys.toList() else listOf(filePath)).forEach { uploads.remove(it)?.cancel() }
    }

    override suspend fun compress(filePath: String): String? = withContext(Dispatchers.IO) { compressTo(filePath) }

    /** Hands back the compressed copy's path, or the source's when it could not be compressed. */
    override fun compressImage(srcPath: String, callback: (String) -> Unit) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val out = compressTo(srcPath) ?: srcPath
            withContext(Dispatchers.Main) { callback(out) }
        }
    }

    private fun compressTo(srcPath: String): String? {
        val dir = File(RuntimeInfo.getAppContext().cacheDir, "compress").apply { mkdirs() }
        val sink = File(dir, "${System.currentTimeMillis()}_${File(srcPath).name}")
        return if (ImageCompressor(srcPath).compressTo(sink.absolutePath)) sink.absolutePath else null
    }

    override fun compressVideo(srcPath: String, destPath: String): Observable<VideoCompressResult> = Observable.create { emitter ->
        try {
            val src = File(srcPath)
            val total = src.length().coerceAtLeast(1)
            File(destPath).apply { parentFile?.mkdirs() }.outputStream().use { out ->
                src.inputStream().use { input ->
                    val buf = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        emitter.onNext(VideoCompressResult(false, srcPath, destPath, done.toFloat() / total))
                    }
                }
            }
            emitter.onNext(VideoCompressResult(true, srcPath, destPath, 1f))
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }

    /** The engine's compression for the auto-uploading capture paths; they upload the result themselves. */
    override fun compressVideoAutoUpload(srcPath: String, destPath: String): Observable<VideoCompressResult> =
        compressVideo(srcPath, destPath)

    companion object {
        private const val TAG = "TeamCloudService"
    }
}
