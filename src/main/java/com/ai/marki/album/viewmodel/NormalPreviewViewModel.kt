/*
 * Keeps the media list behind a preview screen, deletes or prepends single items, and shares one
 * item to a team. For a video, sharing first copies its uri to a temp file, then compresses it
 * through TeamCloudService. The Rx compression stream is bridged into a coroutine, and
 * AlbumService then receives both the original and the compressed uri. Progress and results reach
 * observers through lazily created LiveData. Running compressions are tracked by source path, so
 * disposeAll and onCleared can cancel them together with the share subscription.
 */
package com.ai.marki.album.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.VideoCompressResult
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.ai.marki.common.util.FileUtil2
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random

class NormalPreviewViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "NormalPreviewViewModel"
    }

    /**
     * The list given to setMediaList is stored as is, so delete and insertToFirst change the
     * caller's list too.
     */
    private var mediaList: MutableList<MediaInfo> = arrayListOf()
    /**
     * Receives the index that delete just removed.
     */
    private val deletedPositionLiveData = MutableLiveData<Int>()
    private val compositeDisposable = CompositeDisposable()
    private var shareToTeamDisposable: Disposable? = null
    private val insertedMediaLiveData = MutableLiveData<MediaInfoWrapper>()

    /**
     * Created on first getter call, so unused LiveData is never allocated.
     */
    private val shareToTeamResultLazy = lazy { MutableLiveData<LoadStatus>() }
    private val shareToTeamProgressLazy = lazy { MutableLiveData<Float>() }
    private val compressVideoProgressLazy = lazy { MutableLiveData<Float>() }

    /**
     * Keyed by the path passed to compressVideo6; an entry is removed once its compression
     * completes or fails, so the remaining entries are still running.
     */
    private val compressVideoMap = ConcurrentHashMap<String, Disposable>()

    /**
     * Disposes but does not remove map entries, and leaves compositeDisposable untouched;
     * onCleared clears that separately.
     */
    fun disposeAll() {
        shareToTeamDisposable?.dispose()
        for (disposable in compressVideoMap.values) {
            disposable?.dispose()
        }
    }

    /**
     * Paths on both sides are normalized before comparing, so differently spelled forms of one
     * file still match; media currently being published is excluded.
     */
    private suspend fun getDeleteList(): List<MediaInfo> {
        //正在发布中的影像不能删除
        val teamService = Axis.getService(TeamMomentService::class.java)
        val canNotDeleteList = arrayListOf<String>()
        teamService?.getPublishingFiles()?.forEach {
            canNotDeleteList.add(FileUtils.normalizePath(it))
        }
        return mediaList.filter { !canNotDeleteList.contains(FileUtils.normalizePath(it.path)) }.toMutableList()
    }

    private suspend fun compressVideo6(path: String): Uri {
        val teamService = Axis.getService(TeamCloudService::class.java)
        if (teamService == null) {
            TaggedLog.debug(TAG, "compressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }
        TaggedLog.debug(TAG, "compressVideo")
        val dir = RuntimeInfo.getAppContext().getExternalFilesDir(null)
        // The extension keeps its dot, e.g. "/x/clip.mp4" gives ".mp4"; a path with no dot gives
        // start -1, substring throws, and the caller's catch turns that into a failed share
        // result.
        val start = path.lastIndexOf(".")
        val end = path.length
        val subName = path.substring(start, end)
        // Timestamp plus random int keeps output names distinct; if the external dir is null the
        // path starts with "null/".
        val destPath = "${dir?.absolutePath}/${System.currentTimeMillis()}_${Random.nextInt()}$subName"
        TaggedLog.debug(TAG, "compressVideo destPath=$destPath")
        return suspendCoroutine { coroutine ->
            var isResumed = false
            val dis = teamService
                    .compressVideo(path, destPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<VideoCompressResult> {
                        // Only a complete result resumes, with a file uri for the reported
                        // destPath; other emissions just post progress.
                        if (it.complete) {
                            TaggedLog.debug(TAG, "compressVideo=${it.complete}, srcPath = ${it.srcPath}, destPath=${it.destPath}")
                            compressVideoMap.remove(path)
                            if (isResumed) return@Consumer
                            isResumed = true
                            coroutine.resume(Uri.fromFile(File(it.destPath)))
                        } else {
                            getCompressVideoProgressLiveData().postValue(it.progress)
                        }
                    }, Consumer<Throwable> {
                        TaggedLog.debug(TAG, "compressVideo error=$it")
                        compressVideoMap.remove(path)
                        if (isResumed) return@Consumer
                        isResumed = true
                        coroutine.resumeWithException(it)
                    })
            compressVideoMap[path] = dis
        }
    }

    fun shareToTeamWhenOnlyHasOneTeam(teamInfo: TeamInfo, mediaInfo: MediaInfo) {
        // Cancels any earlier share or compression before a new one starts.
        disposeAll()
        if (mediaInfo.uri == null) return
        // Reassigned to a copy holding the compressed uri for videos; the share callbacks read
        // this final value.
        var needCompressMediaInfo = mediaInfo
        viewModelScope.launch {
            if (!mediaInfo.isPhoto) { //视频需要压缩
                getCompressVideoProgressLiveData().postValue(0f)
                // Any copy or compression error posts a failure carrying the uncompressed media
                // and yields null, which ends the launch through the elvis return.
                val destUri = withContext(Dispatchers.IO) {
                    try {
                        val filePath = FileUtil2.copyUriToTempFile(RuntimeContext.getContext(), mediaInfo.uri!!).absolutePath
                        compressVideo6(filePath)
                    } catch (e: Throwable) {
                        TaggedLog.error(TAG, "shareToTeamWhenOnlyHasOneTeam 压缩视频异常: $e")
                        getShareToTeamResultLiveData().postValue(LoadStatus.newFailedFromErrorWithData(e, needCompressMediaInfo))
                        null
                    }
                } ?: return@launch
                // Same fields as the original except uri, which now points to the compressed file.
                needCompressMediaInfo = MediaInfo(needCompressMediaInfo.id, destUri, needCompressMediaInfo.path, needCompressMediaInfo.name, needCompressMediaInfo.size,
                        needCompressMediaInfo.duration, needCompressMediaInfo.isPhoto)
            }
            val service = Axis.getService(AlbumService::class.java)
            // Photos pass their own uri twice; videos pass original and compressed. If
            // AlbumService is missing, no result is ever posted.
            shareToTeamDisposable = service?.shareToTeamDirectly(listOf(teamInfo.lTeamId),
                    needCompressMediaInfo.isPhoto, mediaInfo.uri!!, needCompressMediaInfo.uri)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(Consumer<Float> {
                        getShareToTeamProgressLiveData().value = it
                        // A progress of exactly 1f is treated as success, with the team and the
                        // possibly compressed media as result data.
                        if (it == 1f) {
                            getShareToTeamResultLiveData().value = LoadStatus.newSuccessWithData("", Pair(teamInfo, needCompressMediaInfo))
                        }
                    }, Consumer<Throwable> {
                        getShareToTeamResultLiveData().value = LoadStatus.newFailedFromErrorWithData(it, needCompressMediaInfo)
                    })

            // Added so the clear in onCleared also disposes it.
            if (shareToTeamDisposable != null) {
                compositeDisposable.add(shareToTeamDisposable!!)
            }
        }
    }

    /**
     * indexOf relies on MediaInfo equality, so an item already present is ignored and nothing is
     * posted.
     */
    fun insertToFirst(mediaInfo: MediaInfo) {
        val index = mediaList.indexOf(mediaInfo)
        if (index == -1) {
            mediaList.add(0, mediaInfo)
            insertedMediaLiveData.postValue(MediaInfoWrapper(0, mediaInfo))
            TaggedLog.info(TAG, "insertToFirst mediaInfo = ${mediaInfo.path}")
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposeAll()
        compositeDisposable.clear()
    }

    /**
     * Only reports: when no item is deletable it shows how many are still held back, or a finished
     * toast when the list is empty.
     */
    fun startClearTask() {
        //等待上传的不能删除，没有可删除的影像时，提示还有多少文件现不能删除
        viewModelScope.launch {
            val deleteList = getDeleteList()
            if (deleteList.size == 0) {
                if (mediaList.size > 0) ToastUtil.showText(String.format(Locale.ENGLISH, RuntimeContext.getContext().getString(R.string.album_delete_wait_toast), mediaList.size))
                else ToastUtil.showToastRes(R.string.album_delete_finish)
            }
        }
    }


    //删除某一媒资
    suspend fun delete(position: Int) = withContext(Dispatchers.IO) {
        // A position past the end returns false untouched; a negative one throws on indexing and
        // the catch returns false.
        var result = false
        try {
            if (mediaList.size > position) {
                val mediaInfo = mediaList[position]
                val context = RuntimeContext.getContext()
                result = MediaUtils.deleteMedia(context, mediaInfo)
                if (result) {
                    mediaList.removeAt(position)

                    // Deleting index 0 of [A, B] posts 0 here and then B's uri below; deleting the
                    // only item posts null.
                    deletedPositionLiveData.postValue(position)
                    //如果删除的是第一项，需要更新 uriData
                    if (position == 0) {
                        if (mediaList.size > 0) MediaUtils.getUriData().postValue(mediaList[0].uri)
                        else MediaUtils.getUriData().postValue(null)
                    }
                    TaggedLog.info(TAG, "delete success,media = ${mediaInfo.path}")
                } else TaggedLog.error(TAG, "delete error,mediaInfo = ${mediaInfo.path}")
            }
        } catch (e: Exception) {
            // finally still runs; an exception thrown after deleteMedia succeeded returns false
            // yet still posts the event.
            return@withContext false
        } finally {
            if (result) {
                //删除单个文件后通知有作品更新
                Sly.postMessage(DeleteSingleMediaEvent())
            }
        }
        return@withContext result
    }

    /**
     * Same instance on every call, created on the first.
     */
    fun getShareToTeamResultLiveData(): MutableLiveData<LoadStatus> {
        return shareToTeamResultLazy.value
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getMediaList() = mediaList
    fun setMediaList(medias: ArrayList<MediaInfo>) {
        mediaList = medias
    }

    fun getShareToTeamProgressLiveData(): MutableLiveData<Float> {
        return shareToTeamProgressLazy.value

    }

    fun getCompressVideoProgressLiveData(): MutableLiveData<Float> {
        return compressVideoProgressLazy.value

    }
}
