/*
 * Holds the media list for a preview screen and handles deleting, inserting, the clear check and
 * sharing to a single team. Deletes run on the IO dispatcher, remove the item from the list, and
 * post both the removed position and the new latest-media uri. Before sharing, a video is
 * compressed through a callback API wrapped as a suspend function. The album service's share
 * stream is then subscribed to, and its progress and result are mirrored into LiveData. The share
 * and compression subscriptions are kept so that disposeAll and onCleared can cancel them;
 * disposing a running compression resumes its caller with a CancellationException.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.common.util.ToastUtil
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.dralavo.log.TaggedLog
import base.common.util.file.FileUtil
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.dralavo.commonutil.system.RuntimeContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils

class NormalPreviewViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only the latest share subscription is kept here; each call of shareToTeamWhenOnlyHasOneTeam
     * replaces it, and disposeAll disposes it.
     */
    private var shareDisposable: Disposable? = null

    /**
     * setMedias stores the caller's list itself, so removals and inserts made here also change
     * that list, and getMedias hands out the same mutable list.
     */
    private var medias: MutableList<MediaInfo> = ArrayList()

    /**
     * Receives the index removed by deleteMedia, posted from the IO thread.
     */
    private val deletedPositionLiveData = MutableLiveData<Int>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Receives the item added by insertToFirst together with its position, which is 0.
     */
    private val insertedMediaLiveData = MutableLiveData<MediaInfoWrapper>()

    val shareToTeamResultLiveData by lazy { MutableLiveData<LoadStatus>() }

    val shareToTeamProgressLiveData by lazy { MutableLiveData<Float>() }

    val compressVideoProgressLiveData by lazy { MutableLiveData<Float>() }

    /**
     * Maps a source video path to its running compression subscription. Entries are removed on
     * completion or error, and every access synchronizes on the map itself.
     */
    private val compressVideoMap = HashMap<String, Disposable?>()

    fun getMedias(): List<MediaInfo> {
        return medias
    }

    fun setMedias(medias: java.util.ArrayList<MediaInfo>) {
        this.medias = medias
    }

    /**
     * Returns false for a position at or past the end, a failed delete, or any exception; a
     * negative position throws on indexing and also yields false. For example, deleting position 0
     * from [a, b] posts 0 and then b's uri as the latest media.
     */
    suspend fun deleteMedia(position: Int): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                if (medias.size > position) {
                    val mediaInfo = medias[position]
                    val result = MediaUtils.deleteMedia(RuntimeContext.getApplicationContext(), mediaInfo)
                    if (result) {
                        medias.removeAt(position)
                        deletedPositionLiveData.postValue(position)
                        // Only removing the first item changes the latest media; if the list is
                        // now empty, null is posted.
                        if (position == 0) {
                            if (medias.size > 0) {
                                MediaUtils.getLatestMediaLiveData().postValue(medias[0].uri)
                            } else {
                                MediaUtils.getLatestMediaLiveData().postValue(null)
                            }
                        }
                        TaggedLog.i(TAG, "delete success,media = ${mediaInfo.path}")
                    } else {
                        TaggedLog.e(TAG, "delete error,mediaInfo = ${mediaInfo.path}")
                    }
                    result
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Returns the medias that are not currently being published. Paths on both sides go through
     * getRealPath so that different spellings of the same file still match. If the service is
     * missing, no paths are collected and every media is returned.
     */
    suspend fun getDeleteList(): List<MediaInfo> {
        val teamMomentService = Axis.getService(TeamMomentService::class.java)
        val systemPathList = arrayListOf<String>()
        teamMomentService?.getPublishingFiles()?.forEach { localPath ->
            systemPathList.add(FileUtils.getRealPath(localPath))
        }
        val tempList = medias.fold(mutableListOf<MediaInfo>(), { list, mediaInfo ->
            if (!systemPathList.contains(FileUtils.getRealPath(mediaInfo.path))) {
                list.add(mediaInfo)
            }
            list
        })
        return tempList.toList()
    }

    /**
     * Presence is checked with equals; an item already in the list is ignored and nothing is
     * posted.
     */
    fun insertToFirst(mediaInfo: MediaInfo) {
        val oldPosition = medias.indexOf(mediaInfo)
        if (oldPosition == -1) {
            medias.add(0, mediaInfo)
            insertedMediaLiveData.postValue(MediaInfoWrapper(0, mediaInfo))
            TaggedLog.i(TAG, "insertToFirst mediaInfo = ${mediaInfo.path}")
        }

    }

    fun shareToTeamWhenOnlyHasOneTeam(teamInfo: TeamInfo, mediaInfo: MediaInfo) {
        // Earlier share and compression work is cancelled before the new share starts. A media
        // without a uri returns silently, and no result is posted.
        disposeAll()
        if (mediaInfo.uri == null) {
            return
        }
        viewModelScope.launch {
            var targetMediaInfo = mediaInfo
            // Videos are compressed before sharing; photos are shared as they are.
            if (!targetMediaInfo.isPhoto) {
                compressVideoProgressLiveData.postValue(0f)
                val uri = withContext(Dispatchers.IO) {
                    try {
                        val videoFile = FileUtil.from(RuntimeContext.getApplicationContext(), mediaInfo.uri)
                        compressVideo4(videoFile.absolutePath)
                    } catch (e: Throwable) {
                        TaggedLog.e(TAG, "shareToTeamWhenOnlyHasOneTeam 压缩视频异常: $e")
                        // The error is posted here unless the compression was cancelled, so the null check below only has to stop.
                        if (e !is CancellationException) shareToTeamResultLiveData.postValue(LoadStatus.newFailedFromErrorWithData(e, targetMediaInfo))
                        null
                    }
                }
                // A null uri covers both a failed compression, whose failure is already posted,
                // and a cancelled one.
                if (uri == null) {
                    return@launch
                } else {
                    // The copy keeps every field of the original but swaps in the uri of the
                    // compressed file.
                    targetMediaInfo = MediaInfo(targetMediaInfo.id, uri, targetMediaInfo.path, targetMediaInfo.name, targetMediaInfo.size, targetMediaInfo.duration, targetMediaInfo.isPhoto)
                }
            }
            val albumService = Axis.getService(AlbumService::class.java)
            // The service receives both the original uri and the target uri; for a photo the two
            // are the same.
            val disposable = albumService?.shareToTeamDirectly(listOf(teamInfo.lTeamId), targetMediaInfo.isPhoto, mediaInfo.uri!!, targetMediaInfo.uri)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    shareToTeamProgressLiveData.value = it
                    // A progress value of exactly 1f counts as completion and posts success with
                    // the team and the shared media as a pair.
                    if (it == 1f) {
                        shareToTeamResultLiveData.value = LoadStatus.newSuccessWithData("", teamInfo to targetMediaInfo)
                    }
                }, {
                    shareToTeamResultLiveData.value = LoadStatus.newFailedFromErrorWithData(it, targetMediaInfo)
                })
            disposable?.let { compositeDisposable.add(it) }
            shareDisposable = disposable
        }
    }

    /**
     * 压缩视频
     */
    suspend fun compressVideo4(path: String): Uri = suspendCoroutine { c ->
        var isResume = false
        // isResume stops the continuation from being resumed twice, because dispose, completion
        // and error can each try to resume it. finished lets the map insertion at the end be
        // skipped when the stream ends before that point is reached.
        var finished = false
        val teamCloudService = Axis.getService(TeamCloudService::class.java)
        if (teamCloudService == null) {
            TaggedLog.d(TAG, "compressVideo error=service is null")
            // A missing service fails the call at once, and nothing is added to the map.
            c.resumeWithException(Throwable("compressVideo error=service is null"))
            return@suspendCoroutine
        }
        TaggedLog.d(TAG, "compressVideo")

        val baseDir =
            RuntimeInfo.sCurrentApplication.getExternalFilesDir(null)
        // The extension is taken from the file name's last "." onward; for "/sdcard/v.mp4" this gives
        // "<baseDir>/<millis>_<n>.mp4".
        val destPath =
            "${baseDir?.absolutePath}/${System.currentTimeMillis()}_${Random.nextInt()}${File(path).extension.let {
                if (it.isEmpty()) "" else ".$it" }}"
        TaggedLog.d(TAG, "compressVideo destPath=$destPath")
        // The work is subscribed on the io scheduler and observed on the main thread. Incomplete
        // events only post progress, and a complete event resumes with the file uri of its
        // destPath.
        val compressDisposable = teamCloudService.compressVideo(path, destPath)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                // Disposal before any resume surfaces as a CancellationException, which the share
                // caller recognises so that it does not post a failure.
                if (!isResume) {
                    isResume = true
                    c.resumeWithException(CancellationException("compressVideo disposed"))
                }
            }
            .subscribe({

                if (it != null && it.complete) {
                    TaggedLog.d(TAG,
                        "compressVideo=${it.complete}, srcPath = ${it.srcPath}, destPath=${it.destPath}")
                    synchronized(compressVideoMap) {
                        finished = true
                        compressVideoMap.remove(path)
                    }
                    if (!isResume) {
                        isResume = true
                        c.resume(Uri.fromFile(File(it.destPath)))
                    }
                } else {
                    //进度回调处理
                    compressVideoProgressLiveData.postValue(it.progress)
                }
            }, {
                TaggedLog.d(TAG, "compressVideo error=$it")
                synchronized(compressVideoMap) {
                    finished = true
                    compressVideoMap.remove(path)
                }
                if (!isResume) {
                    isResume = true
                    c.resumeWithException(it)
                }
            })
        // The subscription is registered only if the stream has not already ended; otherwise an
        // entry for a finished compression would be left in the map.
        synchronized(compressVideoMap) {
            if (!finished) compressVideoMap[path] = compressDisposable
        }
    }

    fun disposeAll() {
        shareDisposable?.dispose()
        // The values are copied under the lock and disposed outside it, so the map is not iterated
        // while disposal runs the stream's callbacks.
        synchronized(compressVideoMap) { compressVideoMap.values.toList() }.forEach { it?.dispose() }
    }

    /**
     * Acts only when getDeleteList is empty. With medias still present it shows the wait message
     * with their count; with no medias it shows the finished message. A non-empty delete list
     * produces no effect here.
     */
    fun startClearTask() {
        viewModelScope.launch {
            val deleteList = getDeleteList()
            if (deleteList.isEmpty()) {
                if (medias.size > 0) {
                    ToastUtil.show(
                        String.format(
                            Locale.ENGLISH,
                            RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast),
                            medias.size
                        )
                    )
                } else {
                    ToastUtil.show(R.string.album_delete_finish)
                }
            }
        }
    }

    /**
     * oldList and newList must both be assigned before DiffUtil uses this callback, or the
     * lateinit access throws. Items count as the same by equals, and contents count as the same by
     * path.
     */
    private val diffList = object : DiffUtil.Callback() {
        lateinit var oldList: List<MediaInfo>
        lateinit var newList: List<MediaInfo>

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList.get(oldItemPosition) == newList.get(newItemPosition)
        }

        override
        /**
         * use path instead of ==
         * */
        fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldPath = oldList.get(oldItemPosition).path
            val newPath = newList.get(newItemPosition).path
            return oldPath == newPath
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the share and compression subscriptions so they do not post after the ViewModel is gone.
        compositeDisposable.clear()
        disposeAll()
    }

    companion object {
        private const val TAG = "NormalPreviewViewModel"
    }
}
