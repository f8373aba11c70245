/*
 * Prepares shared photos or videos and hands a moment-post request to TeamMomentService, reporting
 * everything through progressLiveData. For videos, each URI is first copied to a temp file and
 * compressed by TeamCloudService inside a coroutine, with the compression Disposables kept in
 * compressVideoMap so cancelAll can stop them. The media are then built into a MomentRequestBrief
 * by an Rx chain passed to loadObservable, and the returned PostMomentCall is stored in
 * currentCall, which MomentTaskCallback checks incoming task ids against. States posted here are 3
 * for compression progress and 2 with status -1 for errors.
 */
package com.ai.marki.album.viewmodel

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentMediaBrief
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class ShareTeamViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "ShareTeamViewModel"
    }

    // 组队动态请求
    internal var currentCall: PostMomentCall? = null
    /**
     * Shared by upload events from MomentTaskCallback, compression progress (state 3) and errors
     * (state 2) posted by this class.
     */
    val progressLiveData = MutableLiveData<TaskState>()
    // 回调
    private val callback = MomentTaskCallback(this)

    /**
     * 视频压缩
     */
    private val compressVideoMap = ConcurrentHashMap<String, Disposable?>()

    fun postMoment(teamIdList: List<Long>, shareUri: Uri, isPhoto: Boolean) {
        // 取消上次的动态发送任务
        currentCall?.cancel()

        viewModelScope.launch {
            var resolveUri = shareUri
            // For a video, resolveUri becomes the compressed file, while shareUri is still used
            // for the exif data and the original file path.
            if (!isPhoto) {
                val compressVideos = withContext(Dispatchers.IO) {
                    collectCompressVideoList(listOf(shareUri))
                }
                // Null means compression threw and postError has already reported it, so nothing
                // is sent.
                if (compressVideos.isNullOrEmpty()) {
                    return@launch
                }
                resolveUri = compressVideos[0]
            }

            // Written inside the callable and read in the later map step, which is only reached
            // after the callable has run.
            var file: File? = null
            loadObservable(Observable.fromCallable {
                file = if (ContentResolver.SCHEME_FILE.equals(resolveUri.scheme, true) && resolveUri.path != null) {
                    File(resolveUri.path)
                } else {
                    FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), resolveUri)
                }
            }
                .flatMap {
                    Axis.getService(CameraService::class.java)?.getMediaExif(shareUri, isPhoto)
                }
                .map { extraInfo ->
                    reportWatermark(extraInfo)
                    val mediaPath: String
                    val compressPath: String?
                    val builder = MomentRequestBrief.Builder(teamIdList)
                    // Photo: the file becomes the image path. Video: the original shareUri path is
                    // the media path and the compressed file is compressPath.
                    if (isPhoto) {
                        mediaPath = file!!.absolutePath
                        builder.addImage(mediaPath)
                    } else {
                        mediaPath = resolveFilePath(shareUri)!!
                        compressPath = file!!.absolutePath
                        builder.addVideo(mediaPath, compressPath)
                    }
                    builder.build()
                }) {
                    // On success the brief is sent with callback, so its progress flows back
                    // through MomentTaskCallback.
                    it?.data?.let {
                        currentCall = Axis.getService(TeamMomentService::class.java)?.singlePostMoment(it, callback)
                    }
                    it?.error?.let { error -> postError("获取请求参数异常", error) }
                }
        }
    }

    /**
     * Same flow as postMoment for several URIs, e.g. two videos are compressed one after the other
     * into two compressed URIs before the request is built.
     */
    fun postMultiMoment(teamIdList: List<Long>, shareUriList: List<Uri>, isPhoto: Boolean) {
        // 取消上次的动态发送任务
        currentCall?.cancel()

        viewModelScope.launch {
            var resolveUriList = shareUriList
            if (!isPhoto) {
                val compressVideos = withContext(Dispatchers.IO) {
                    collectCompressVideoList(shareUriList)
                }
                if (compressVideos.isNullOrEmpty()) {
                    return@launch
                }
                resolveUriList = compressVideos
            }

            // Originals go in as mediaUris and compressed files as compressUris; the two lists are
            // matched by index.
            loadObservable(getPostMomentRequestTask(teamIdList, shareUriList, resolveUriList, isPhoto)) {
                    it?.data?.let { brief ->
                        currentCall = Axis.getService(TeamMomentService::class.java)?.singlePostMoment(brief, callback)
                    }
                    it?.error?.let { error -> postError("获取请求参数异常", error) }
                }
        }
    }

    /**
     * One Observable is created per URI and they are zipped, so the brief lists media in input
     * order, e.g. three URIs give a single emission holding three MomentMediaBrief values.
     */
    private fun getPostMomentRequestTask(teamIdList: List<Long>, mediaUris: List<Uri>, compressUris: List<Uri>, isPhoto: Boolean)
        : Observable<MomentRequestBrief> {
        // 1、组合封装图片或视频数据
        val momentMediaList = ArrayList<Observable<MomentMediaBrief>>()

        // Each source emits one onNext and no onComplete; zip needs just one item from every
        // source to emit.
        mediaUris.forEachIndexed { index, mediaUri ->
            var observable = Observable.create<MomentMediaBrief> { emitter ->
                val mediaType = if (isPhoto) 1 else 2
                val mediaPath = FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), mediaUri).absolutePath
                // The compressed path is taken from the URI at the same index; if compressUris is
                // shorter, it is null.
                val compressPath = compressUris.getOrNull(index)?.let { uri ->
                    resolveFilePath(uri)
                }
                emitter.onNext(MomentMediaBrief(mediaType, mediaPath, compressPath))
            }
            momentMediaList.add(observable)
        }

        // 2、合并图片或视频数据
        return Observable.zip(momentMediaList) { momentMedias ->
            val momentBriefList = ArrayList<MomentMediaBrief>()
            // zip hands the results over as an array of Any, hence the cast.
            for (momentMedia: Any in momentMedias) {
                momentBriefList.add(momentMedia as MomentMediaBrief)
            }

            return@zip momentBriefList
        }.flatMap { momentBriefList ->
            // 3、构建发布动态请求参数
            val builder = MomentRequestBrief.Builder(teamIdList)
            momentBriefList.forEach { momentMediaBrief ->
                if (momentMediaBrief.type == 1) {
                    // 本地图片路径
                    builder.addImage(momentMediaBrief.mediaPath)
                } else {
                    // 本地视频路径及压缩后的视频路径
                    builder.addVideo(momentMediaBrief.mediaPath, momentMediaBrief.compressPath)
                }
            }
            // 返回构建的发送组队动态请求参数
            Observable.just(builder.build())
        }
    }

    /**
     * 短视频压缩
     */
    private suspend fun collectCompressVideoList(shareUriList: List<Uri>) =
        try {
            mutableListOf<Uri>().apply {
                for (shareUri in shareUriList) {
                    val path = FileHelper.copyUriToTempFile(RuntimeContext.getApplicationContext(), shareUri).absolutePath
                    val uri = compressVideo(path)
                    add(uri)
                }
            }
        } catch (e: Throwable) {
            // postError uses setValue, which LiveData accepts only on the main thread, so it is
            // switched there from IO.
            withContext(Dispatchers.Main) { postError("压缩视频失败", e) }
            null
        }

    /**
     * Suspends until TeamCloudService finishes compressing path and returns a file URI for the
     * output; throws if the service is unavailable.
     */
    suspend fun compressVideo(path: String): Uri {
        Axis.getService(TeamCloudService::class.java) ?: run {
            TaggedLog.debug(TAG, "comPressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }
        TaggedLog.debug(TAG, "comPressVideo")
        // 定义压缩数据存储的地方
        val destPath = RuntimeInfo.getAppContext().getExternalFilesDir(null)?.absolutePath +
                "/" + System.currentTimeMillis() + "_" + Random.nextInt() + path.substring(path.lastIndexOf("."))
        TaggedLog.debug(TAG, "comPressVideo destPath=$destPath")
        // The flag makes sure the continuation is resumed only once, as a second resume would
        // throw IllegalStateException.
        return suspendCoroutine { con ->
            var isResume = false

            var disposable = Axis.getService(TeamCloudService::class.java)!!
                    // 视频压缩
                    .compressVideo(path, destPath)
                    .subscribeOn(Schedulers.io())
                    // 在主线程中观察结果
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result?.complete == true) {
                            TaggedLog.debug(TAG, "comPressVideo=${result.complete}, srcPath = ${result.srcPath}, " +
                                    "destPath=${result.destPath}")
                            compressVideoMap.remove(path)
                            if (!isResume) {
                                isResume = true
                                val destUri = Uri.fromFile(File(result.destPath))
                                con.resume(destUri)
                            }
                        } else {
                            // Non-final results are posted as compression progress with state 3
                            // and task id 0.
                            progressLiveData.postValue(TaskState(3, 0L).apply {
                                progress = result.progress
                            })
                        }
                    }, {
                        TaggedLog.debug(TAG, "comPressVideo error=$it")
                        // Any error is forwarded by resumeWithException and is caught in
                        // collectCompressVideoList.
                        compressVideoMap.remove(path)
                        if (!isResume) {
                            isResume = true
                            con.resumeWithException(it)
                        }
                    })

            // Stored so that cancelAll can dispose a running compression.
            compressVideoMap[path] = disposable
        }
    }

    /**
     * 上报水印信息
     */
    private fun reportWatermark(extraInfo: MediaExif) {
        // Builds watermark metadata from the exif, adds the most recent location and NTP time, and
        // reports it with a fixed sub-function code; missing services are skipped through the safe
        // calls.
        val watermarkMeta = WatermarkMeta(extraInfo.watermarkKey, extraInfo.watermarkName, extraInfo.watermarkMeta)
        val subFunc = "90301"
        val locationService = Axis.getService(LocationService::class.java)
        val location = locationService?.recent()
        val timestamp = NtpClient.instance.getTime()
        val watermarkService = Axis.getService(WatermarkService::class.java)
        watermarkService?.reportWatermarkMeta(subFunc, watermarkMeta, location, timestamp)
    }

    private fun resolveFilePath(shareUri: Uri?): String? {
        shareUri ?: return null
        return if (ContentResolver.SCHEME_FILE.equals(shareUri.scheme, true) && shareUri.path != null) {
            File(shareUri.path).absolutePath
        } else {
            FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), shareUri).absolutePath
        }
    }

    /**
     * Must run on the main thread because it uses setValue; progress 0 and status -1 set it apart
     * from a normal completion, which posts 100.
     */
    private fun postError(msg: String, error: Throwable?) {
        progressLiveData.value = TaskState(2, 0L).apply {
            progress = 0f
            status = -1
            message = msg
            this.error = error
        }
    }

    /**
     * Stops any upload and compression so they do not keep working after the view model is gone.
     */
    override fun onCleared() {
        // 终止所有任务
        cancelAll()
        super.onCleared()
    }

    /**
     * Disposed compressions stay in compressVideoMap, since entries are removed only by their own
     * completion or error.
     */
    fun cancelAll() {
        // 取消请求
        currentCall?.cancel()
        // 取消压缩
        compressVideoMap.values.forEach { it?.dispose() }
    }

}
