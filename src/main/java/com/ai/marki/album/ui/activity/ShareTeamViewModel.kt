/*
 * Shares one or more photos or videos with a list of teams as a moment. Videos are first
 * compressed on the IO dispatcher into the app's external files directory. Rx chains run through
 * execute then collect the file paths into a MomentRequestBrief, which is handed to
 * TeamMomentService.singlePostMoment. Compression progress, local errors and upload events from
 * MomentProgressCallback all reach observers through progressLiveData. postMomentCall lets a new
 * post cancel the previous one, and compressVideoMap lets onCleared dispose running compressions.
 */
package com.ai.marki.album.ui.activity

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
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.commonutil.system.RuntimeContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import module.album.app.data.entity.bean.PostMomentProgress
import com.dralavo.log.TaggedLog
import module.common.util.file.FileUtil
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class ShareTeamViewModel : BaseViewModel() {
    /**
     * A single stream carries every stage: first argument 3 marks compression progress, 2 with
     * code -1 marks a local failure, and MomentProgressCallback adds 0, 1 and 2 for the upload.
     */
    val progressLiveData = MutableLiveData<PostMomentProgress>()
    /**
     * Keyed by source path, so two concurrent compressions of the same path keep only the later
     * disposable. Access is synchronized because subscriber callbacks remove entries.
     */
    private val compressVideoMap = HashMap<String, Disposable>()

    /**
     * Internal so MomentProgressCallback can compare task ids. It is replaced after each
     * successful request build and cancelled at the start of each post and in onCleared.
     */
    internal var postMomentCall: PostMomentCall? = null
    private val postMomentCallback = MomentProgressCallback(this)

    override fun onCleared() {
        disposeAllRequests()

        super.onCleared()
    }

    /**
     * Posted directly with task id 0 and code -1, so it bypasses the callback's task filtering and
     * looks like a failed completion event.
     */
    private fun postCompressError(errorMsg: String, throwable: Throwable?) {
        val error = PostMomentProgress(2, 0)
        error.setProgress(0f)
        error.setCode(-1)
        error.setMessage(errorMsg)
        error.setThrowable(throwable)
        progressLiveData.postValue(error)
    }

    /**
     * Returns null only for a null uri. A file-scheme uri with a path maps straight to File, and
     * any other uri goes through FileUtil.from. The inner return exits the function with the
     * absolute path.
     */
    private fun resolveUriPath(uri: Uri?): String? {
        return uri?.let {
            return if (ContentResolver.SCHEME_FILE.equals(it.scheme, true) && it.path != null) {
                File(it.path!!)
            } else {
                FileUtil.from(RuntimeInfo.sAppContext, it)
            }.absolutePath
        }
    }

    /**
     * Cancels any running upload first. For a video, briefUri is the compressed copy while
     * shareUri stays the source. A null compression result means an error was already posted, so
     * the coroutine simply stops.
     */
    fun postMoment(teamIdList: List<Long>, shareUri: Uri, isPhoto: Boolean) {
        postMomentCall?.cancel()
        viewModelScope.launch {
            val briefUri = if (isPhoto) {
                shareUri
            } else {
                //先压缩视频
                val list = withContext(Dispatchers.IO) {
                    collectCompressVideoList(listOf(shareUri))
                } ?: return@launch
                if (list.isEmpty()) {
                    return@launch
                }
                list[0]
            }

            // Set inside fromCallable and read later in map; the chain runs in order, so it is
            // assigned before being dereferenced.
            var file: File? = null

            execute(run {
                Observable.fromCallable {
                    file = if (ContentResolver.SCHEME_FILE.equals(briefUri.scheme, true) && briefUri.path != null) {
                        File(briefUri.path!!)
                    } else {
                        FileUtil.from(RuntimeInfo.sAppContext, briefUri)
                    }
                }
            }.flatMap {
                // EXIF is read from the original shareUri, not the compressed copy, and is used
                // only for reportWatermark.
                tv.athena.core.axis.Axis.getService(CameraService::class.java)?.getMediaExif(
                    shareUri, isPhoto
                )
            }.map {
                reportWatermark(it)
                //获取参数
                val builder = MomentRequestBrief.Builder(teamIdList)
                if (isPhoto) {
                    builder.addImage(file!!.absolutePath)
                } else {
                    // The first path is the original source and the second the compressed file,
                    // matching addVideo(mediaPath, compressPath) in buildMomentRequest.
                    builder.addVideo(resolveUriPath(shareUri)!!, file!!.absolutePath)
                }
                builder.build()
            }, ViewModelCallback { res ->
                res?.data?.let {
                    // Keeping the returned call lets the callback match task ids and lets a later
                    // post or onCleared cancel it. If TeamMomentService is missing, this becomes
                    // null and nothing uploads.
                    postMomentCall =
                        tv.athena.core.axis.Axis.getService(TeamMomentService::class.java)
                            ?.singlePostMoment(it, postMomentCallback)
                }

                res?.error?.let {
                    //获取请求参数失败，发送错误通知
                    postCompressError("获取请求参数异常", it)
                }
            })
        }
    }

    /**
     * Same flow as postMoment for several items but without the EXIF and watermark step.
     * briefUriList is index-aligned with the source uris.
     */
    fun postMultiMoment(teamIdList: List<Long>, shareUriList: List<Uri>, isPhoto: Boolean) {
        postMomentCall?.cancel()
        viewModelScope.launch {
            val briefUriList = if (isPhoto) {
                shareUriList
            } else {
                //先压缩视频
                withContext(Dispatchers.IO) {
                    collectCompressVideoList(shareUriList)
                }?.takeIf {
                    it.isNotEmpty()
                } ?: return@launch
            }

            //构建请求参数
            execute(buildMomentRequest(teamIdList, shareUriList, briefUriList, isPhoto), ViewModelCallback
                { res ->
                    res?.data?.let {
                        postMomentCall =
                            tv.athena.core.axis.Axis.getService(TeamMomentService::class.java)
                                ?.singlePostMoment(it, postMomentCallback)
                    }

                    res?.error?.let {
                        //获取请求参数失败，发送错误通知
                        postCompressError("获取请求参数异常", it)
                    }
                })
        }
    }

    /**
     * Compresses one item at a time in list order, so the result stays index-aligned with uriList.
     * The first failure posts an error and returns null, abandoning the remaining items.
     */
    suspend fun collectCompressVideoList(uriList: List<Uri>): List<Uri>? {
        val cacheFileList = ArrayList<Uri>()

        uriList.forEach {
            try {
                cacheFileList.add(compressVideo3(FileUtil.from(RuntimeContext.getApplicationContext(), it).absolutePath))
            } catch (e: Throwable) {
                postCompressError("压缩视频失败", e)
                return null
            }
        }

        return cacheFileList
    }

    /**
     * Suspends until the TeamCloudService compression stream reports completion or an error,
     * turning its Rx events into a single coroutine result.
     */
    private suspend fun compressVideo3(sourcePath: String): Uri {
        return if (Axis.getService(TeamCloudService::class.java) != null) {
            TaggedLog.info("ShareTeamActivity", "comPressVideo")
            // Names the output by current time plus a random int and keeps the source extension,
            // e.g. /x/clip.mp4 becomes <dir>/<millis>_<random>.mp4. A source without a dot makes
            // substring(-1) throw, which collectCompressVideoList catches.
            val destPath =
                "${RuntimeInfo.sAppContext.getExternalFilesDir(null)?.absolutePath}/${System.currentTimeMillis()}_${Random.nextInt()}${sourcePath.substring(sourcePath.lastIndexOf("."))}"
            TaggedLog.info("ShareTeamActivity", "comPressVideo destPath=$destPath")
            suspendCoroutine {
                //只恢复一次协程
                var complete = false
                val disposable = Axis.getService(TeamCloudService::class.java)!!.compressVideo(
                    sourcePath, destPath
                ).subscribeOn(p.c.r.a.b())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ progress ->
                        if (progress != null && progress.complete) {
                            TaggedLog.info("ShareTeamActivity", "comPressVideo=" + progress.complete + ", srcPath = " + progress.srcPath + ", destPath="
                                    + progress.destPath)
                            synchronized(compressVideoMap) { compressVideoMap.remove(sourcePath) }
                            // suspendCoroutine throws on a second resume, so this flag ignores any
                            // further complete item or error that arrives after the first.
                            if (!complete) {
                                complete = true
                                it.resume(Uri.fromFile(File(progress.destPath)))
                            }
                        } else {
                            // Every item not marked complete is posted as compression progress
                            // with task id 0.
                            val compressProgress = PostMomentProgress(3, 0)
                            compressProgress.setProgress(progress.progress)
                            progressLiveData.postValue(compressProgress)
                        }
                    }, { throwable ->
                        TaggedLog.info("ShareTeamActivity", "comPressVideo error=$throwable")
                        synchronized(compressVideoMap) { compressVideoMap.remove(sourcePath) }
                        if (!complete) {
                            complete = true
                            it.resumeWithException(throwable)
                        }
                    })
                // Registered so disposeAllRequests can dispose the compression when the view model
                // is cleared.
                synchronized(compressVideoMap) { compressVideoMap[sourcePath] = disposable }
            }
        } else {
            TaggedLog.info("ShareTeamActivity", "comPressVideo error=service is null")
            // collectCompressVideoList catches this, posts the failure and returns null.
            throw Throwable("compressVideo error=service is null")
        }
    }

    /**
     * Builds one MomentMediaBrief per source uri and zips them into one MomentRequestBrief. Zip
     * keeps source order, so item i pairs with briefUriList[i], and a missing entry gives a null
     * compress path. All items in one request share the type from isPhoto.
     */
    private fun buildMomentRequest(
        teamIdList: List<Long>,
        sourceUriList: List<Uri>,
        briefUriList: List<Uri>,
        isPhoto: Boolean
    ): Observable<MomentRequestBrief> {
        val zipList = ArrayList<Observable<MomentMediaBrief>>()
        sourceUriList.forEachIndexed { index, uri ->
            zipList.add(Observable.create<MomentMediaBrief> {
                val file = FileUtil.from(RuntimeInfo.sAppContext, uri)
                //判断类型，获取缓存大图和压缩图路径
                it.onNext(
                    MomentMediaBrief(
                        //1：图片，2：视频
                        if (isPhoto) {
                            1
                        } else {
                            2
                        },
                        file.absolutePath,
                        briefUriList.getOrNull(index)?.let {
                            resolveUriPath(it)
                        })
                )
            })
        }

        // The combiner receives Array<Any>, hence the casts. With an empty source list, zip emits
        // nothing and no request is built.
        return Observable.zip(zipList) {
            //获取参数
            val list = ArrayList<MomentMediaBrief>()
            it.forEach { any ->
                list.add(any as MomentMediaBrief)
            }
            list
        }.flatMap { mediaList ->
            val builder = MomentRequestBrief.Builder(teamIdList)

            mediaList.forEach {
                // Type 1 adds an image by its source path; anything else is added as a video with
                // its compressed path.
                if (it.type == 1) {
                    builder.addImage(it.mediaPath)
                } else {
                    builder.addVideo(it.mediaPath, it.compressPath)
                }
            }

            Observable.just(builder.build())
        }
    }

    /**
     * Disposes every tracked compression but leaves the map entries in place.
     */
    private fun disposeAllRequests() {
        postMomentCall?.cancel()
        synchronized(compressVideoMap) {
            compressVideoMap.values.forEach {
                it?.dispose()
            }
        }
    }

    /**
     * Reports the EXIF watermark fields with the most recent location and the time from NtpClient.
     * A missing LocationService gives a null location, and a missing WatermarkService skips the
     * report.
     */
    private fun reportWatermark(exif: MediaExif) {
        val watermarkMeta = WatermarkMeta(
            exif.watermarkKey, exif.watermarkName, exif.watermarkMeta
        )
        val location =
            tv.athena.core.axis.Axis.getService(LocationService::class.java)?.recent()
        val now = NtpClient.currentTimeMillis()

        tv.athena.core.axis.Axis.getService(WatermarkService::class.java)
            ?.reportWatermarkMeta("90301", watermarkMeta, location, now)
    }
}
