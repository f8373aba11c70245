/*
 * Runs a server-side brightening flow for an edited image and exposes every outcome through
 * LiveData. prepareRawImage first copies the raw image into a numbered workspace. startProcessing
 * then uploads that file for an ask code, polls with the code until a picture URL arrives, and
 * downloads the picture into the workspace. The state integer gates onActionClick, while
 * cancelTasks and complete share the main-handler runnables for polling, a 30 second timeout and
 * simulated progress. A second path copies watermark metadata from a background media item's EXIF
 * onto a new media file, adding location, time and user data, or reports that metadata.
 */
package com.ai.marki.imageeditor

import session.UserSession
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.api.wup.MK.GetLightPicRsp
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.Cancelable
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import com.dralavo.net.wup.converter.WupResponse
import com.dralavo.storage.downloader.Downloads
import com.dralavo.storage.downloader.RequestResult
import com.galvolia.prirolia.datacenter.DataCenter
import prirolia.PriroLiaDataCenterWrapper
import io.reactivex.Observable
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import network.NetworkUtil2
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class ImageEditorViewModel : BaseViewModel() {

    companion object {
        /**
         * Shared by every instance, so each workspace gets a distinct id; because incrementAndGet
         * runs before use, the first id handed out is 2.
         */
        private val idCounter = AtomicInteger(1)
    }

    private var askTask: Cancelable? = null
    private var lightPicTask: Cancelable? = null
    private var downloadTask: Cancelable? = null
    /**
     * Takes the values 0 (idle, or cancelled while processing), 1 (processing), 2 (succeeded) and
     * -1 (failed); onActionClick branches on it.
     */
    private var state = 0
    private var startTime = 0L
    private var imageFileManager: ImageFileManager? = null
    private var editing = false

    /**
     * Set by onAskResult and re-read by requestLightPic on every poll.
     */
    private var askCode = ""
    private var localImagePath = ""
    private var sessionId: Int = -1
    val uriIndexMap: HashMap<Uri, Int> = HashMap()

    val dataCenter: DataCenter = PriroLiaDataCenterWrapper()

    val resultData = MutableLiveData<ErrorResult>()
    val progressData = MutableLiveData<Int>()
    val successData = MutableLiveData<Boolean>()
    val toggleData = MutableLiveData(true)
    val colorData = MutableLiveData("#FF3C3C")
    val resultUriData = MutableLiveData<Uri?>()
    val locationData = MutableLiveData<LocationAccurateResult>()
    val multiConfigData = MutableLiveData<MultiConfigInfo>()
    val mediaUriData = MutableLiveData<Uri?>()

    /**
     * The runnables are kept as fields so that removeCallbacks can remove the exact instances that
     * were posted.
     */
    private val lightPicRunnable = Runnable {
        requestLightPic()
    }

    private val timeoutRunnable = Runnable {
        onTimeout()
    }

    private val progressRunnable = Runnable {
        updateProgress()
    }

    // Simulated progress: climbs towards 99% over 27 seconds.
    private fun updateProgress() {
        // Elapsed time is capped at 27 s, so the value stops at 99 and scheduling stops; for
        // example, 13.5 s elapsed gives 99 × 0.5 = 49.5, shown as 49. Only complete with SUCCESS
        // posts 100.
        val elapsed = (System.currentTimeMillis() - startTime).coerceAtMost(27000L)
        progressData.value = (99 * (elapsed.toFloat() / 27000L)).toInt()
        if (elapsed < 27000L) {
            scheduleProgress(100L)
        }
    }

    private fun scheduleProgress(delayMillis: Long) {
        // Removing before posting leaves at most one pending tick, even when scheduleProgress is
        // called again while a tick is queued.
        TaskExecutor.getMainHandler().removeCallbacks(progressRunnable)
        TaskExecutor.getMainHandler().postDelayed(progressRunnable, delayMillis)
    }

    private fun onTimeout() {
        // Cancelling first stops any poll or download that could otherwise call complete after the
        // timeout has already failed the run with state -1.
        cancelTasks()
        complete(Code.TIMEOUT)
    }

    fun onActionClick() {
        // A shown success is cleared first. A later click in state 2 re-emits SUCCESS, a click in
        // state 1 is ignored, and a click in state 0 or -1 starts a new run.
        if (successData.value == true) {
            successData.value = false
        } else if (state == 2) {
            complete(Code.SUCCESS)
        } else if (state != 1) {
            startProcessing()
        }
    }

    fun toggleVisible() {
        // A null value counts as not true, so it flips to true.
        toggleData.value = toggleData.value != true
    }

    fun startProcessing() {
        // Without a network only a toast is shown; state and the LiveData stay unchanged.
        if (!NetworkUtil2.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            ToastUtil.showToastRes(R.string.common_network_error)
        } else {
            state = 1
            startTime = System.currentTimeMillis()
            // The 30 s timeout outlasts the 27 s progress ramp, so progress sits at 99 until a
            // result or the timeout arrives.
            TaskExecutor.getMainHandler().postDelayed(timeoutRunnable, 30000L)
            progressData.postValue(0)
            scheduleProgress(100L)
            askTask = loadObservable(getBrightenAskCode()) {
                onAskResult(it)
            }
        }
    }

    fun cancelTasks() {
        askTask?.cancel()
        lightPicTask?.cancel()
        downloadTask?.cancel()
        askTask = null
        lightPicTask = null
        downloadTask = null
        TaskExecutor.getMainHandler().removeCallbacks(lightPicRunnable)
        TaskExecutor.getMainHandler().removeCallbacks(timeoutRunnable)
        TaskExecutor.getMainHandler().removeCallbacks(progressRunnable)
        // Only a run in progress is reset to idle; a finished success (2) or failure (-1) keeps
        // its state.
        if (state == 1) {
            state = 0
        }
    }

    /**
     * Stops the timeout and progress ticks. SUCCESS moves to state 2 and posts success plus 100
     * progress; every other code moves to -1. The ErrorResult is posted in both cases.
     */
    fun complete(code: Code, subCode: Int = 0, msg: String = "") {
        TaskExecutor.getMainHandler().removeCallbacks(timeoutRunnable)
        TaskExecutor.getMainHandler().removeCallbacks(progressRunnable)
        if (code == Code.SUCCESS) {
            state = 2
            successData.postValue(true)
            progressData.postValue(100)
        } else {
            state = -1
        }
        resultData.postValue(ErrorResult(code, subCode, msg))
    }

    private fun getRawImageFile(): File {
        // Requires createWorkspace to have run; before that imageFileManager is null and the !!
        // throws.
        return imageFileManager!!.getLatestFile()
    }

    private fun scheduleLightPicCheck(delayMillis: Long) {
        TaskExecutor.getMainHandler().removeCallbacks(lightPicRunnable)
        TaskExecutor.getMainHandler().postDelayed(lightPicRunnable, delayMillis)
    }

    private fun requestLightPic() {
        // Each poll replaces lightPicTask, so cancelTasks cancels only the latest request.
        lightPicTask = loadObservable(LightPicRepository.instance.getLightPic(askCode)) {
            onLightPicResult(it)
        }
    }

    private fun downloadImage(imageUrl: String) {
        // Called only after a poll yields a picture URL; the file is written to the workspace's
        // brighten file path.
        val outFile = imageFileManager!!.getBrightenFile().absolutePath
        downloadTask = loadObservable(Downloads.downloadLast(imageUrl, outFile)) {
            onDownloadResult(it)
        }
    }

    fun buildResultUri(): Uri? {
        // Whether brightening succeeded is passed on so the manager can choose which output to
        // expose; with no workspace the result is null.
        return imageFileManager?.getOutputUri(successData.value ?: false)
    }

    fun setColor(color: String) {
        colorData.value = color
    }

    fun isEditing(): Boolean {
        return editing
    }

    fun setEditing(value: Boolean) {
        editing = value
    }

    fun prepareRawImage(rawImageUri: Uri) {
        // Workspace creation runs inside the Observable, and its Boolean outcome reaches
        // onRawImagePrepared.
        loadObservable(Observable.fromCallable {
            createWorkspace(rawImageUri)
        }) {
            onRawImagePrepared(it)
        }
    }

    fun reportWatermarkMeta(bgMediaUri: Uri) {
        // Without a camera service nothing is read or reported.
        val cameraService = Axis.getService(CameraService::class.java) ?: return
        loadObservable(cameraService.getMediaExif(bgMediaUri, true).map {
            WatermarkMeta(it.watermarkKey, it.watermarkName, it.watermarkMeta)
        }) {
            reportWatermarkMetaResult(it)
        }
    }

    fun setMediaExif(bgMediaUri: Uri, newMediaUri: Uri) {
        val recentLocation = Axis.getService(LocationService::class.java)?.recent()
        // A valid recent fix is used directly. Otherwise a locate with a 3000 ms limit runs, and
        // its possibly null location is passed on.
        if (recentLocation != null && recentLocation.isVail) {
            setMediaExifInternal(bgMediaUri, newMediaUri, recentLocation)
        } else {
            Axis.getService(LocationService::class.java)?.locate(3000L) { result ->
                setMediaExifInternal(bgMediaUri, newMediaUri, result.location)
            }
        }
    }

    override fun onCleared() {
        // Cancelling before clearing stops an in-flight download from writing into session files
        // that are being removed.
        cancelTasks()
        imageFileManager?.clearSessionFiles()
        super.onCleared()
    }

    private fun createWorkspace(rawImageUri: Uri): Boolean {
        // Each call creates a new id and manager, replacing the previous imageFileManager.
        val currentId = idCounter.incrementAndGet()
        sessionId = currentId
        val manager = ImageFileManager(currentId)
        imageFileManager = manager
        return manager.saveRawImage(rawImageUri)
    }

    private fun onRawImagePrepared(result: ViewModelResult<Boolean>) {
        // On true the observers get the workspace output URI; on false or failure they get null.
        if (result.data) {
            resultUriData.setValue(buildResultUri())
        } else {
            resultUriData.setValue(null)
        }
    }

    private fun onAskResult(result: ViewModelResult<String>) {
        val code = result.data
        // A code starts polling after 10 ms. BrightenException keeps its own code, subCode and
        // message, and any other error becomes ASK_LIGHT_PIC_FAIL. If neither data nor error is
        // present, nothing happens until the timeout fires.
        if (code != null) {
            askCode = code
            scheduleLightPicCheck(10L)
        } else {
            val error = result.error
            if (error != null) {
                if (error is BrightenException) {
                    complete(error.code, error.subCode, error.msg)
                } else {
                    complete(Code.ASK_LIGHT_PIC_FAIL, 0, error.message ?: "")
                }
            }
        }
    }

    // true: picture ready, false: server refused, null: not ready yet (poll again)
    private fun onLightPicResult(result: ViewModelResult<WupResponse<GetLightPicRsp>>) {
        val response = result.data
        // iOK < 0 maps to false (refused). iOK > 0 with a non-empty URL maps to true. iOK > 0
        // without a URL, iOK == 0, or missing response data maps to null, so request errors also
        // lead to another poll.
        val success = response?.data?.let { rsp ->
            if (rsp.iOK < 0) {
                false
            } else if (rsp.iOK > 0) {
                val picUrl = rsp.sPicUrl
                if (picUrl != null && picUrl.isNotEmpty()) true else null
            } else {
                null
            }
        }

        val response2 = result.data
        if (response2 != null) {
            TaggedLog.error(
                "ImageEditorViewModel",
                "getLightPic res=${response2.code} ok=${response2.data?.iOK} msg=${response2.data?.sMsg} pic=${response2.data?.sPicUrl}"
            )
        }

        val error = result.error
        if (error != null) {
            TaggedLog.error("ImageEditorViewModel", error, "getLightPic fail")
        }

        // Null re-polls every second; only the 30 s timeout ends an endless not-ready answer. A
        // refusal fails with subCode 1 and the server message.
        if (success == true) {
            val response = result.data
            downloadImage(response?.data?.sPicUrl!!)
        } else if (success == false) {
            val response = result.data
            val msg = response?.data?.sMsg
            complete(Code.GET_LIGHT_PIC_FAIL, 1, msg ?: "")
        } else {
            scheduleLightPicCheck(1000L)
        }
    }

    private fun onDownloadResult(result: ViewModelResult<RequestResult>) {
        val requestResult = result.data
        // Only status 1 counts as a finished download; any other status or a missing result fails
        // the run.
        if (requestResult != null && requestResult.status == 1) {
            complete(Code.SUCCESS)
        } else {
            complete(Code.DOWNLOAD_IMAGE_FILE_FAIL)
        }
    }

    private fun reportWatermarkMetaResult(result: ViewModelResult<WatermarkMeta>) {
        // Without metadata nothing is reported. Otherwise it is sent with the recent location, if
        // any, and the NTP-corrected time.
        val data = result.data ?: return
        val location = Axis.getService(LocationService::class.java)?.recent()
        val timestamp = NtpClient.getTime()
        Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta(
            "90300",
            data,
            location,
            timestamp
        )
    }

    private fun getBrightenAskCode(): Observable<String> {
        return Observable.fromCallable {
            getRawImageFile()
        }.flatMap { file ->
            when {
                // A non-empty localImagePath takes precedence over the workspace's latest file.
                localImagePath.isNotEmpty() -> Observable.just(localImagePath)
                else -> Observable.just(file.absolutePath)
            }
        }.flatMap { localPath ->
            if (localPath.isEmpty()) {
                throw BrightenException(Code.UPLOAD_IMAGE_FILE_FAIL)
            }
            LightPicRepository.instance.askLightPic(localPath)
                .map { response ->
                    val askCode = response.data?.sCode
                    // The code is accepted only if the response code is non-negative and sCode is
                    // non-empty. Otherwise the response code and message travel in the exception
                    // as subCode and msg.
                    if (response.code >= 0 && askCode != null && askCode.isNotEmpty()) {
                        askCode
                    } else {
                        throw BrightenException(
                            Code.ASK_LIGHT_PIC_FAIL,
                            response.code,
                            response.data?.sMsg ?: ""
                        )
                    }
                }
        }
    }

    private fun setMediaExifInternal(bgMediaUri: Uri, newMediaUri: Uri, location: Location?) {
        val cameraService = Axis.getService(CameraService::class.java) ?: return
        // Written by the first map and read by the second; this works because both maps run in
        // order on the same emission.
        var mediaExifFrom = -1
        var markRects: String? = null
        loadObservable(
            cameraService.getMediaExif(bgMediaUri, true)
                .map {
                    mediaExifFrom = mapExifFrom(it)
                    markRects = it.markRects
                    WatermarkMeta(it.watermarkKey, it.watermarkName, it.watermarkMeta)
                }
                .map {
                    val newMediaFile = File(newMediaUri.path)
                    MediaExif(
                        newMediaFile.name,
                        MediaExif.currentVersion(),
                        newMediaFile.path,
                        NtpClient.getTime(),
                        it.meta,
                        location,
                        it.key,
                        it.name,
                        UserSession.getUid(),
                        AboutApp.getDeviceId(),
                        mediaExifFrom,
                        markRects = markRects ?: ""
                    )
                }
                .map {
                    // runBlocking calls the suspending setMediaExif from inside the Rx map and
                    // waits for its Boolean.
                    runBlocking { cameraService.setMediaExif(it) }
                }
        ) {
            onMediaExifSet(newMediaUri, it)
        }
    }

    private fun onMediaExifSet(newMediaUri: Uri, result: ViewModelResult<Boolean>) {
        val success = result.data
        // Both the success and error branches post newMediaUri, so observers move on even when
        // writing EXIF fails.
        if (success != null) {
            TaggedLog.error("ImageEditorViewModel", "setMediaExif res=$success")
            mediaUriData.postValue(newMediaUri)
        }
        val error = result.error
        if (error != null) {
            TaggedLog.error("ImageEditorViewModel", error, "setMediaExif fail")
            mediaUriData.postValue(newMediaUri)
        }
    }

    private fun mapExifFrom(mediaExif: MediaExif): Int {
        // A source value of 0 or 2 becomes 2, and every other value becomes 3.
        return when (mediaExif.from) {
            0, 2 -> 2
            else -> 3
        }
    }
}
