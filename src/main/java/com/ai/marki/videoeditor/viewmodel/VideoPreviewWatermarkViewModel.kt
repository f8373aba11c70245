/*
 * Drives the video watermark preview and its export. A chosen local video sets a base time,
 * playback adds an offset, and the watermark picked for scene 2 decides whether the panel opens or
 * the watermark is enabled. Handlers registered with Sly in init react to selection changes and to
 * the panel closing, until onCleared unregisters them and cancels any export. exportVideo runs one
 * VideoWatermarkExportTask at a time and reports its status through loadStatusLiveData. It then
 * saves the output to the album and writes the watermark meta into the saved file's exif, using a
 * recent location or a fresh locate.
 */
package com.ai.marki.videoeditor.viewmodel

import android.net.Uri
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.location.api.LocationService
import com.ai.marki.watermark.api.WatermarkService
import com.galvolia.prirolia.contoller.PriroLia
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.imageselector_ext.LocalResource
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.videoeditor.watermark.task.VideoWatermarkExportTask
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.provider.ExternalTimeProvider
import com.dralavo.arch.observable.AsyncMultiCall
import com.dralavo.arch.viewmodel.BaseViewModel
import app.core.base.video.watermark.VideoClipParams
import app.core.base.video.watermark.VideoWmTime
import app.core.base.video.watermark.export.ExportResult
import io.reactivex.Observable
import kotlinx.coroutines.launch
import lib.app.core.watermark.state.GpuMarkChange
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The video watermark screen's state: the video (localResource), the watermark chosen for the
 * edit-video scene (2), the playback time the watermark shows, and the export.
 */
class VideoPreviewWatermarkViewModel : BaseViewModel() {
    val localResourceLiveData = MutableLiveData<LocalResource>()
    /** True while a watermark is on the video and the panel is closed; false pauses playback. */
    val watermarkEnabledLiveData = MutableLiveData(false)
    /** Posted when the screen should open the watermark panel at once (no watermark yet). */
    val externalDataLiveData = MutableLiveData<WatermarkExternalData>()
    /**
     * Filled by fetchMultiConfigInfo through postValue, and may hold null.
     */
    val multiConfigLiveData = MutableLiveData<MultiConfigInfo?>()
    val locationAccurateLiveData = MutableLiveData<LocationAccurateResult>()
    /** The export: START (3), LOADING (1, with progress), SUCCESS (0), FAILED (2, with message), CANCEL (4). */
    val loadStatusLiveData = MutableLiveData<LoadStatus>()
    /**
     * Read when the selection changes: a non-null value becomes the flag passed to
     * createWatermarkCoroutine.
     */
    val priroLiaStateLiveData = MutableLiveData<GpuMarkChange>()

    internal val externalTimeProvider = ExternalTimeProvider()
    /**
     * Has scene 2 and no time until setLocalResource replaces it.
     */
    internal var externalData = WatermarkExternalData(scene = 2)
    /**
     * Kept beside the LiveData so export and the file check can read it directly.
     */
    private var localResource: LocalResource? = null
    /**
     * Non-null while an export runs, which blocks a second export.
     */
    private var exportTask: VideoWatermarkExportTask? = null

    init {
        Sly.subscribe(this)
    }

    override fun onCleared() {
        Sly.unSubscribe(this)
        exportTask?.cancel()
        super.onCleared()
    }

    fun setLocalResource(resource: LocalResource) {
        localResource = resource
        // The watermark shows the video's own time: when it was taken, else when it was added.
        val taken = if (resource.dateTaken > 0) resource.dateTaken else resource.dateAdded * 1000
        // The whole object is replaced, but playbackTimeMs is not reset.
        externalData = WatermarkExternalData(time = taken, scene = 2)
        localResourceLiveData.value = resource
    }

    /**
     * Gives false when no resource is set, the path is null, or the file is gone; the comparison
     * with true turns the null case into false.
     */
    fun isLocalFileReady(): Boolean = localResource?.path?.let { File(it).exists() } == true

    /**
     * Reads the scene 2 selection on each call, so it reflects the latest pick. A missing service
     * or scene gives WatermarkCell.NONE.
     */
    fun getWatermarkCell(): WatermarkCell =
        Axis.getService(WatermarkService::class.java)?.getScene(2)?.getWatermarkCell() ?: WatermarkCell.NONE

    fun getExternalData(): WatermarkExternalData = externalData

    /** The external data as of the playback time the preview shows. */
    fun getExternalDataWithTime(): WatermarkExternalData {
        // A null base counts as 0, so before setLocalResource the result is only the playback
        // offset. For example, base 10_000 plus playback 2_500 gives time 12_500.
        val base = externalData.time ?: 0L
        return WatermarkExternalData(time = base + playbackTimeMs, scene = 2)
    }

    /**
     * Offset in milliseconds from the start of the video.
     */
    private var playbackTimeMs = 0L

    /**
     * Only stores the offset; it takes effect on the next getExternalDataWithTime call, including
     * the one made in exportVideo.
     */
    fun updateExternalTime(playbackMs: Long) {
        playbackTimeMs = playbackMs
    }

    /** With a watermark already chosen it is built on the video; else the panel opens. */
    fun initWatermarkResources() {
        // With no watermark chosen, posting externalData asks the screen to open the panel, and
        // enabled stays false.
        if (getWatermarkCell().isNone()) {
            externalDataLiveData.value = externalData
        } else {
            // The build runs on IO with the flag false. Enabled is set at once through .value,
            // which needs the main thread.
            viewModelScope.launch(Dispatchers.IO) { createWatermarkCoroutine(false) }
            watermarkEnabledLiveData.value = true
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // Only scene 2 changes are handled.
        if (event.scene != 2) return
        viewModelScope.launch(Dispatchers.IO) { createWatermarkCoroutine(priroLiaStateLiveData.value != null) }
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorHiddenEvent(event: WatermarkSelectorHiddenEvent) {
        // Closing the panel turns the watermark on only if one is chosen; with NONE the value
        // becomes false.
        watermarkEnabledLiveData.value = !getWatermarkCell().isNone()
    }

    internal fun fetchLocationAccurate() {
        // The cell is the one selected at call time, and postValue lets the answer arrive on any
        // thread.
        Axis.getService(TeamFlutterService::class.java)?.getLocationAccurate(getWatermarkCell()) {
            locationAccurateLiveData.postValue(it)
        }
    }

    internal fun fetchMultiConfigInfo() {
        Axis.getService(TeamFlutterService::class.java)?.getMultiConfigInfo(getWatermarkCell()) {
            multiConfigLiveData.postValue(MultiConfigInfo.fromJson(it))
        }
    }

    /** Exports the video with the watermark into the album; the outcome goes to loadStatusLiveData. */
    fun exportVideo(context: android.content.Context, keepAppLogo: Boolean, position: String) {
        // Without a resource nothing happens. A running export blocks a new one until onComplete
        // or onError clears exportTask.
        val resource = localResource ?: return
        if (exportTask != null) return
        val cell = getWatermarkCell()
        // START is set synchronously, so this must run on the main thread; later statuses come
        // from the callback through postValue.
        loadStatusLiveData.value = LoadStatus.START
        // The clip spans 0 to durationMs, the whole video. The external data includes the current
        // playback offset, while VideoWmTime gets the base time alone.
        val task = VideoWatermarkExportTask(
            context, "", resource, VideoClipParams(0L, resource.durationMs), cell,
            getExternalDataWithTime(), VideoWmTime(externalData.time ?: 0L), keepAppLogo, position
        )
        exportTask = task
        task.enqueue(object : AsyncMultiCall.Callback<ExportResult> {
            // Keeps the latest result, which onComplete treats as the final one.
            var last: ExportResult? = null
            override fun onNext(result: ExportResult) {
                last = result
                // Only results that are not yet a success report progress, as LOADING with the
                // progress as a float.
                if (!result.isSuccess()) loadStatusLiveData.postValue(LoadStatus(LoadStatus.Status.LOADING, result.getProgress().toFloat()))
            }

            override fun onComplete() {
                // Cleared first, so a new export may start while saving and the exif write still
                // follow.
                exportTask = null
                val result = last ?: return
                val output = result.getOutputPath() ?: return
                // The exported file goes to the album (it leaves the cache), then gets the watermark's exif.
                loadObservable(Observable.create(SaveVideoSubscriber<String>(output))) { saved ->
                    val savedPath = saved.data
                    if (savedPath == null) {
                        // A save with no path reports FAILED with the save error's message, which
                        // may be null.
                        loadStatusLiveData.postValue(LoadStatus.newFailed(saved.error?.message))
                        return@loadObservable
                    }
                    viewModelScope.launch {
                        // A missing mark meta is passed as an empty string.
                        setMediaExifCoroutine(result.getMarkMeta() ?: "", Uri.fromFile(File(resource.path)), Uri.fromFile(File(savedPath)))
                        loadStatusLiveData.postValue(LoadStatus.SUCCESS)
                    }
                }
            }

            override fun onError(error: Throwable) {
                exportTask = null
                // A failure that follows cancelTasks is reported as CANCEL. The flag is then reset
                // so the next export starts clear.
                loadStatusLiveData.postValue(if (cancelled) LoadStatus.CANCEL else LoadStatus.newFailed(error.message))
                cancelled = false
            }
        })
    }

    /**
     * Set only by cancelTasks, and read and reset in onError.
     */
    private var cancelled = false

    fun cancelTasks() {
        // Does nothing when no export runs, so the flag is never set without a task.
        exportTask?.let {
            cancelled = true
            it.cancel()
        }
    }

    /** Writes the watermark's meta into the new video's exif, with the place the watermark shows. */
    internal fun setMediaExifInternal(bgMediaUri: Uri, newMediaUri: Uri, meta: WatermarkMeta?, location: Location?) {
        // Nothing is written when meta is null or no CameraService exists; bgMediaUri only appears
        // in the log.
        meta ?: return
        val camera = Axis.getService(CameraService::class.java) ?: return
        TaggedLog.info("VideoWatermarkPreviewViewModel", "setMediaExif from $bgMediaUri")
        // Meta is mapped to a MediaExif for newMediaUri and location, then written through
        // MediaExifTask, with the outcome going to SetMediaExifCallback. A fresh Ref.IntRef is
        // made on each call.
        loadObservable(
            Observable.just(meta).map(WatermarkMetaToMediaExif(newMediaUri, location, Ref.IntRef())).map(MediaExifTask(camera)),
            SetMediaExifCallback
        )
        // A second, separate stream hands the same meta to WatermarkMetaReportCallback.
        loadObservable(Observable.just(meta), WatermarkMetaReportCallback)
    }

    /**
     * With null meta, locate still gets a callback, but it is a no-op lambda. Otherwise the answer
     * goes to SetMediaExifLocationCallback, with the URIs held in a SetMediaExifLambda.
     */
    private fun setMediaExifLocateCallback(bgMediaUri: Uri, newMediaUri: Uri, meta: WatermarkMeta?): (LocationResult) -> Unit =
        meta?.let { SetMediaExifLocationCallback(SetMediaExifLambda(this, bgMediaUri, newMediaUri), it) } ?: { _ -> }
    /**
     * Bridges the suspending setMediaExif into an RxJava map step; runBlocking holds the stream's
     * thread until the Boolean result returns.
     */
    private class MediaExifTask(private val camera: CameraService) :
        Function<MediaExif, Boolean> {
        override fun apply(exif: MediaExif) = runBlocking {
            camera.setMediaExif(exif)
        }
    }

    private suspend fun setMediaExifCoroutine(
        metadata: String,
        bgMediaUri: Uri,
        newMediaUri: Uri
    ) {
        // The cell is read again here, so the meta belongs to the watermark selected when the
        // export finishes.
        val meta = Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(
            getWatermarkCell(),
            metadata
        )
        var location = Axis.getService(LocationService::class.java)?.recent()
        // A recent location is used only if isVail is true; a null location also falls through to
        // locate.
        if (location?.isVail() == true) {
            setMediaExifInternal(bgMediaUri, newMediaUri, meta, location)
        } else {
            // No usable cached location: request a fresh one with a timeout
            Axis.getService(LocationService::class.java)?.locate(3_000, setMediaExifLocateCallback(bgMediaUri, newMediaUri, meta))
        }
    }

    /**
     * Hands the selected cell's configs to priroLia. With NONE, themeDirPath stays empty and the
     * configs are still read for NONE.
     */
    private suspend fun updateConfigsCoroutine(priroLia: PriroLia) {
        val watermarkCell = getWatermarkCell()
        var themeDirPath = ""
        if (!watermarkCell.isNone()) {
            var packageInfo = Axis.getService(WatermarkService::class.java)?.getPackageInfo(watermarkCell)
            if (packageInfo != null) {
                if (packageInfo.exists()) {
                    // A package without a themeDir gives an empty path.
                    themeDirPath = packageInfo.themeDir?.absolutePath ?: ""
                } else {
                    TaggedLog.error(
                        "VideoWatermarkPreviewViewModel",
                        "Package info is not exist. $watermarkCell"
                    )
                    // A missing package stops here, so priroLia keeps its previous configs.
                    return
                }
            } else {
                TaggedLog.error(
                    "VideoWatermarkPreviewViewModel",
                    "Package info is null. $watermarkCell"
                )
                // A null package info also returns and leaves priroLia untouched.
                return
            }
        }
        // Both config reads run on IO; the PriroLia update below is made on Main.
        val localConfig = withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(watermarkCell)
        }
        val remoteConfig = withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(
                watermarkCell.config, watermarkCell.extendedConfig
            )
        }
        // Both fetches post to their LiveData later and do not delay the update below.
        fetchLocationAccurate()
        fetchMultiConfigInfo()
        withContext(Dispatchers.Main) {
            // Missing configs are passed as empty strings.
            priroLia.updateAllConfigs(
                watermarkCell.language,
                localConfig?.config ?: "",
                remoteConfig ?: "",
                themeDirPath
            )
        }
    }
}

/** What a location answer needs to finish writing a new video's exif. */
internal class SetMediaExifLambda(
    val viewModel: VideoPreviewWatermarkViewModel,
    val bgMediaUri: Uri,
    val newMediaUri: Uri
)
