/*
 * Shares album media to a single team, compressing videos first and reporting compression
 * progress, share progress and the final result through LiveData. Each share entry point first
 * cancels earlier work with disposeAll, then launches a coroutine in viewModelScope. For videos,
 * it copies each content URI to a temp file on the IO dispatcher and awaits compressVideo2, which
 * wraps the team cloud service's Rx compression stream as a suspend call. The original and
 * compressed URIs then go to the album service's direct-share stream, whose progress drives the
 * LiveData, with 1f taken as success.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamCloudService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class ShareViewModel : AndroidViewModel {

    companion object {
        const val TAG = "ShareViewModel"
    }

    /**
     * Latest share subscription, kept so disposeAll can cancel it before a new share starts; it is
     * also added to disposables.
     */
    private var shareDisposable: Disposable? = null

    /**
     * Collects share subscriptions so onCleared can clear them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Running compressions keyed by source file path. Every access synchronizes on the map itself,
     * because Rx callbacks, the IO coroutine and disposeAll all touch it. A callback removes its
     * entry on completion or error.
     */
    private val compressVideoMap = HashMap<String, Disposable>()

    /**
     * Adapts a Kotlin lambda to RxJava's Consumer, so each subscribe call can pass closures for
     * both its item and error handlers.
     */
    private class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            function.invoke(t)
        }
    }

    /**
     * Holds either a failure carrying the affected media item, or a success with a Pair of the
     * team and media item once share progress reaches 1f.
     */
    val shareToTeamResultLiveData by lazy { MutableLiveData<LoadStatus>() }

    /**
     * Set on the main thread from each progress value of the album service share stream.
     */
    val shareToTeamProgressLiveData by lazy { MutableLiveData<Float>() }

    /**
     * Reset to 0f before each video share, then posted from every compression event that is not
     * yet complete.
     */
    val compressVideoProgressLiveData by lazy { MutableLiveData<Float>() }

    constructor(application: Application) : super(application)

    /**
     * Cancels the current share and every compression still listed in the map.
     */
    fun disposeAll() {
        shareDisposable?.dispose()
        synchronized(compressVideoMap) {
            compressVideoMap.values.forEach {
                it?.dispose()
            }
        }
    }

    /**
     * Cancels in-flight work before clearing the composite, then lets the base class finish
     * teardown.
     */
    override fun onCleared() {
        disposeAll()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Resolves to a file URI for the compressed copy of path. Throws before any work starts when
     * Axis has no TeamCloudService.
     */
    private suspend fun compressVideo2(path: String): Uri {
        if (Axis.getService(TeamCloudService::class.java) == null) {
            TaggedLog.debug(TAG, "compressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }

        TaggedLog.debug(TAG, "compressVideo")
        val outputDir = RuntimeInfo.getAppContext().getExternalFilesDir(null)
        // The output name combines the current time, a random int and the source extension. For
        // example, "/tmp/a.mp4" becomes "<externalFilesDir>/<millis>_<random>.mp4".
        val destPath =
            "${outputDir?.absolutePath}/${System.currentTimeMillis()}_${Random.nextInt()}${
                path.substring(
                    path.lastIndexOf(".")
                )
            }"
        TaggedLog.debug(TAG, "compressVideo destPath=${destPath}")
        // A continuation may be resumed only once. isResume makes any later complete event or
        // error after the first outcome a no-op.
        return suspendCoroutine { continuation ->
            var isResume = false
            val subscribe = Axis.getService(TeamCloudService::class.java)!!.compressVideo(path, destPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FunctionConsumer {
                    // Events that are not complete only report progress; the continuation stays
                    // suspended.
                    if (it == null || !it.complete) {
                        compressVideoProgressLiveData.postValue(it!!.progress)
                    } else {
                        TaggedLog.debug(
                            TAG,
                            "compressVideo=${it?.complete}, srcPath = ${it?.srcPath}, destPath=${it?.destPath}"
                        )
                        // The entry is dropped before resuming, so disposeAll no longer reaches a
                        // finished compression.
                        synchronized(compressVideoMap) { compressVideoMap.remove(path) }
                        if (isResume) {
                            return@FunctionConsumer
                        }
                        isResume = true
                        it.destPath.let { path ->
                            continuation.resume(
                                Uri.fromFile(File(path))
                            )
                        }
                    }
                }, FunctionConsumer {
                    TaggedLog.debug(TAG, "compressVideo error=${it}")
                    synchronized(compressVideoMap) { compressVideoMap.remove(path) }
                    if (isResume) {
                        return@FunctionConsumer
                    }
                    isResume = true
                    continuation.resumeWithException(it)
                })
            // Registers the subscription under the source path so disposeAll can cancel it.
            synchronized(compressVideoMap) { compressVideoMap[path] = subscribe }
        }
    }

    /**
     * Uses each item's uri when present and otherwise parses its path, so the result matches the
     * input in size and order.
     */
    private fun List<MediaInfo>.toUriList(): List<Uri> {
        val uriList = arrayListOf<Uri>()
        this.forEach {
            it.uri?.let { uri ->
                uriList.add(
                    uri
                )
            } ?: uriList.add(Uri.parse(it.path))
        }
        return uriList
    }

    fun shareMultiToTeamWhenOnlyHasOneTeam(
        teamInfo: TeamInfo,
        mediaInfoList: List<MediaInfo>,
        isPhoto: Boolean
    ) {
        // Any earlier share or compression is cancelled before the new one starts.
        disposeAll()
        if (mediaInfoList.isEmpty()) {
            TaggedLog.warn(TAG, "share more media files failed, size = 0")
            return
        }
        // Photos keep postList as the input list. Videos replace it only after every item
        // compresses.
        viewModelScope.launch {
            // Photos are shared as they are
            var postList: List<MediaInfo> = mediaInfoList

            if (!isPhoto) {
                val compressedFileList = arrayListOf<MediaInfo>()
                compressVideoProgressLiveData.postValue(0f)

                // Videos are compressed one at a time. The first failure stops the rest, posts a
                // failure, and nothing is shared.
                val compressed = withContext(Dispatchers.IO) {
                    try {
                        mediaInfoList.forEach {
                            // compressVideo2 takes a filesystem path, so each content URI is first
                            // copied to a temp file.
                            val originPath = FileHelper.copyUriToTempFile(
                                RuntimeContext.getContext(),
                                it.uri
                            ).absolutePath
                            val compressPath = compressVideo2(originPath)
                            // Keeps the original metadata but puts the compressed URI in the uri
                            // position.
                            compressedFileList.add(
                                MediaInfo(
                                    it.id,
                                    compressPath,
                                    it.path,
                                    it.name,
                                    it.size,
                                    it.duration,
                                    it.isPhoto
                                )
                            )
                        }
                        postList = compressedFileList
                        true
                    } catch (e: Throwable) {
                        // Logs the failure; the message reads "shareMultiToTeamWhenOnlyHasOneTeam
                        // video compression failed".
                        TaggedLog.error(TAG, "shareMultiToTeamWhenOnlyHasOneTeam 视频压缩失败", e)
                        // Only the first item is reported, whichever video actually failed.
                        shareToTeamResultLiveData.postValue(
                            LoadStatus.newFailedFromErrorWithData(
                                e, mediaInfoList[0]
                            )
                        )
                        false
                    }
                }
                // The failure was already posted inside the IO block, so the share is skipped.
                if (!compressed) return@launch
            }

            // Original and compressed URI lists are passed index-aligned; for photos both come
            // from the same list. If AlbumService is missing, nothing is subscribed and no result
            // is posted.
            val subscribe = Axis.getService(AlbumService::class.java)
                ?.shareMultiToTeamDirectly(
                    listOf(teamInfo.lTeamId),
                    isPhoto,
                    mediaInfoList.toUriList(),
                    postList.toUriList()
                )
                ?.observeOn(
                    AndroidSchedulers.mainThread()
                )
                ?.subscribe(
                    FunctionConsumer {
                        shareToTeamProgressLiveData.value = it
                        // Success is posted only when progress equals exactly 1f.
                        if (it == 1f) {
                            shareToTeamResultLiveData.value =
                                LoadStatus.newSuccessWithData("", Pair(teamInfo, mediaInfoList[0]))
                        }
                    },
                    FunctionConsumer {
                        shareToTeamResultLiveData.value =
                            LoadStatus.newFailedFromErrorWithData(it, mediaInfoList[0])
                    }

                )
            subscribe?.let { disposables.add(it) }
            // Stored as well as added to the composite, so the next share's disposeAll can cancel
            // it.
            shareDisposable = subscribe
        }
    }

    fun shareToTeamWhenOnlyHasOneTeam(teamInfo: TeamInfo, mediaInfo: MediaInfo) {
        disposeAll()
        var shareInfo = mediaInfo
        // A media item without a uri returns silently; no result is posted.
        if (mediaInfo.uri == null) {
            return
        }

        viewModelScope.launch {
            if (!mediaInfo.isPhoto) {
                compressVideoProgressLiveData.postValue(0f)
                // Yields null after posting the failure, and the elvis then ends the coroutine.
                val filePath = withContext(Dispatchers.IO) {
                    var compressPath: Uri? = null
                    try {
                        compressPath =
                            compressVideo2(FileHelper.copyUriToTempFile(RuntimeContext.getContext(), mediaInfo.uri).absolutePath)
                    } catch (e: Throwable) {
                        // Logs the error; the message reads "shareToTeamWhenOnlyHasOneTeam video
                        // compression exception".
                        TaggedLog.error(TAG, "shareToTeamWhenOnlyHasOneTeam 压缩视频异常: ${e}")
                        shareToTeamResultLiveData.postValue(
                            LoadStatus.newFailedFromErrorWithData(
                                e, shareInfo
                            )
                        )
                    }
                    return@withContext compressPath
                } ?: return@launch
                // Replaces the uri with the compressed file while keeping the other fields.
                // shareInfo is later passed to the share and the result.
                shareInfo = MediaInfo(
                    mediaInfo.id, filePath, mediaInfo.path, mediaInfo.name, mediaInfo.size, mediaInfo.duration,
                    mediaInfo.isPhoto
                )
            }

            // Sends the untouched original uri and the possibly compressed uri. The stream
            // subscribes on IO and delivers progress on the main thread.
            val disposable = Axis.getService(AlbumService::class.java)
                ?.shareToTeamDirectly(
                    listOf(teamInfo.lTeamId),
                    shareInfo.isPhoto,
                    mediaInfo.uri!!,
                    shareInfo.uri
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.subscribe(FunctionConsumer { progress ->
                    TaggedLog.error(
                        TAG,
                        "shareToTeamProgressLiveData $progress ${Thread.currentThread().name}"
                    )
                    shareToTeamProgressLiveData.value = progress
                    // Success carries shareInfo, so for videos the result refers to the compressed
                    // uri.
                    if (progress == 1f) {
                        shareToTeamResultLiveData.value =
                            LoadStatus.newSuccessWithData("", Pair(teamInfo, shareInfo))
                    }
                }, FunctionConsumer {
                    shareToTeamResultLiveData.value =
                        LoadStatus.newFailedFromErrorWithData(it, shareInfo)
                })

            disposable?.let {
                disposables.add(it)
            }

            shareDisposable = disposable
        }
    }
}
