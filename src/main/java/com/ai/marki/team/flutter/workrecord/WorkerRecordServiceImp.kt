/*
 * Finds the MediaStore id of a saved image or video file and passes it to the Flutter side through
 * FlutterFactory.uploadWorkerRecord, together with the time, the address and the current
 * record-enabled flag. addWorkerRecord checks its input and then does the lookup on an IO
 * coroutine in the app scope. queryMediaFiles first queries MediaStore by file path. Only when the
 * cursor lacks the id or size column does it fall back to scanFileForMediaId, which suspends until
 * MediaScanCallback resumes it. The remaining members pass the record switch and the config
 * content through to WorkRecordConfigHelper.
 */
package com.ai.marki.team.flutter.workrecord

import android.content.ContentResolver
import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.api.WorkerRecordService
import com.dralavo.log.TaggedLog

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import tv.athena.annotation.ServiceRegister
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = WorkerRecordService::class)
class WorkerRecordServiceImp : WorkerRecordService {

    /**
     * MediaScanCallback also uses this tag for its log lines, reaching it through its imp
     * reference.
     */
    val logTag: String = "WRSImp"

    /**
     * id is the MediaStore row id. fileSize comes from the SIZE column, or from File.length on the
     * scan fallback, and addWorkerRecord never reads it.
     */
    data class MediaFile(val id: Long, val fileSize: Long)

    /**
     * mediaType 1 queries images and 2 queries videos; any other value is logged and dropped. The
     * call returns before the lookup runs, so the caller never learns whether an upload happened.
     */
    override fun addWorkerRecord(effectFile: File?, address: String, time: Long, mediaType: Int) {
        if (effectFile == null) {
            TaggedLog.error(logTag, "addWorkerRecord effectFile: null")
            return
        }
        if (mediaType != 1 && mediaType != 2) {
            TaggedLog.info(logTag, "addWorkerRecord mediaType fail:$mediaType")
            return
        }
        /**
         * The ContentResolver query and the scanner wait run off the main thread, and the launched
         * job keeps going after this method returns.
         */
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val resultList = queryMediaFiles(
                RuntimeInfo.sAppContext.contentResolver,
                effectFile.absolutePath,
                mediaType == 1
            )
            // If several rows share the path, only the first row the provider returns is used.
            val mediaFile = resultList.firstOrNull()
            if (mediaFile != null) {
                // The flag is read when the lookup finishes, not when addWorkerRecord was called.
                val recordWork = WorkRecordConfigHelper.isRecordEnabled()
                TaggedLog.debug(
                    logTag,
                    "addWorkerRecord recordWork:$recordWork"
                )
                // The Flutter upload is invoked on the main dispatcher. The media id is sent as a
                // string, not a Long.
                withContext(Dispatchers.Main) {
                    FlutterFactory.uploadWorkerRecord(
                        mapOf(
                            "time" to time,
                            "mediaId" to mediaFile.id.toString(),
                            "address" to address,
                            "recordWork" to recordWork,
                        )
                    )
                }
            } else {
                // This branch runs when no row matched, when a SecurityException was caught, or
                // when the scanner fallback produced no id.
                TaggedLog.info(
                    logTag,
                    "mediaFileList size:${resultList.size}, path:${effectFile.absolutePath},type:$mediaType"
                )
            }
        }
    }

    /**
     * A null argument only reads the stored state. A non-null one is saved and echoed back, so
     * passing false saves false and returns false.
     */
    override fun changedWorkerRecordStatus(isOpen: Boolean?): Boolean {
        val nowRecord: Boolean
        if (isOpen == null) {
            nowRecord = WorkRecordConfigHelper.isRecordEnabled()
        } else {
            WorkRecordConfigHelper.saveOpenState(isOpen)
            nowRecord = isOpen
        }
        return nowRecord
    }

    /**
     * @param imageFlag If ture query image,otherwise query video
     */
    private suspend fun queryMediaFiles(
        contentResolver: ContentResolver,
        path: String,
        imageFlag: Boolean
    ): List<MediaFile> {
        val list = mutableListOf<MediaFile>()
        val uri: Uri
        val projection: Array<String>
        if (imageFlag) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.SIZE)
        } else {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE)
        }

        // This is an exact match on the path column, so a path that is not byte-for-byte the
        // stored one finds no row.
        val expression = "_data=?"
        val expressionWhere = arrayOf(path)
        var needFallback = false
        val cursor = try {
            contentResolver.query(uri, projection, expression, expressionWhere, null)
        } catch (e: SecurityException) {
            TaggedLog.error(
                logTag,
                "queryMediaFiles: SecurityException, missing READ_EXTERNAL_STORAGE? isImage=$imageFlag " +
                    "path=$path",
                e
            )
            AppCoroutineScope.appScope.launch(Dispatchers.Main) {
                ToastUtil.showText("无法访问媒体文件，请授予存储权限")
            }
            return list
        }
        // A null cursor leaves the list empty and needFallback false, so the method returns empty
        // without scanning.
        cursor?.use { cursor ->
            val idColumnIndex = cursor.getColumnIndex(projection[0])
            val fileSizeColumnIndex = cursor.getColumnIndex(projection[1])
            // getColumnIndex returns -1 for a column the provider did not return.
            if (idColumnIndex < 0 || fileSizeColumnIndex < 0) {
                TaggedLog.error(
                    logTag,
                    "queryMediaFiles: columns missing idCol=$idColumnIndex sizeCol=$fileSizeColumnIndex " +
                        "isImage=$imageFlag path=$path, fallback to scanFile"
                )
                needFallback = true
            } else {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumnIndex)
                    val fileSize = cursor.getLong(fileSizeColumnIndex)
                    list.add(MediaFile(id, fileSize))
                }
            }
        }
        // Any rows found are returned directly. Zero matching rows with both columns present also
        // returns empty; only missing columns trigger the scan.
        if (list.isNotEmpty()) {
            return list
        }
        if (!needFallback) {
            return list
        }
        TaggedLog.info(logTag, "queryMediaFiles: fallback scanFile path=$path")
        val scanned = scanFileForMediaId(path)
        if (scanned != null) {
            list.add(scanned)
        }
        return list
    }

    /**
     * Uses MediaScannerConnection.scanFile to get the MediaStore id of [path];
     * returns null if the scan fails.
     */
    private suspend fun scanFileForMediaId(path: String): MediaFile? {
        return try {
            // The coroutine stays suspended until MediaScanCallback calls resume once with a
            // MediaFile or null. Any exception thrown while waiting becomes a null result.
            suspendCancellableCoroutine { cont ->
                MediaScannerConnection.scanFile(
                    RuntimeInfo.sAppContext,
                    arrayOf(path),
                    null,
                    MediaScanCallback(path, cont, this)
                )
            }
        } catch (e: Exception) {
            TaggedLog.error(logTag, "scanFileForMediaId: unexpected error path=$path", e)
            null
        }
    }

    /**
     * Turns the scanner's completion into exactly one resume of cont. A null uri, or an id that
     * cannot be parsed, resumes with null.
     */
    private class MediaScanCallback(
        private val path: String,
        private val cont: CancellableContinuation<MediaFile?>,
        private val imp: WorkerRecordServiceImp,
    ) : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(scannedPath: String?, uri: Uri?) {
            if (uri != null) {
                try {
                    // parseId reads the last path segment as the id, so a uri ending in /media/42
                    // gives 42. The size is taken from the file itself because the uri carries
                    // none.
                    val id = ContentUris.parseId(uri)
                    val fileSize = File(path).length()
                    cont.resume(MediaFile(id, fileSize))
                } catch (e: Exception) {
                    TaggedLog.error(imp.logTag, "scanFileForMediaId: parseId failed path=$path", e)
                    cont.resume(null)
                }
            } else {
                TaggedLog.error(imp.logTag, "scanFileForMediaId: scanFile returned null uri, path=$path")
                cont.resume(null)
            }
        }
    }

    /**
     * Both config getters pass through to WorkRecordConfigHelper, one for the fetched config and
     * one for the cached copy.
     */
    override suspend fun getWorkRecordRecContentFromServer(): String? {
        return WorkRecordConfigHelper.fetchConfig()
    }

    override suspend fun getWorkRecordRecContentFromSp(): String? {
        return WorkRecordConfigHelper.getCachedConfig()
    }

    override fun needRecordWork(): Boolean {
        return WorkRecordConfigHelper.isRecordEnabled()
    }

    /**
     * The from value is handed to WorkRecordConfigHelper unchanged.
     */
    override fun resetServerConfig(from: Int) {
        WorkRecordConfigHelper.resetServerConfig(from)
    }
}
