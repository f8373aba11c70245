/*
 * Prepares one material for the video editor. It takes a chosen Material, works out its cache
 * paths and the fonts it needs, downloads the fonts, the material archive and a preview video,
 * unzips the archive and builds the VideoEditOptions that the editor reads. It then fills in
 * location, address, weather, azimuth, nickname, date and week values. Each stage reports to its
 * own MutableLiveData of LoadStatus. loadMaterial runs the whole sequence as one RxJava chain,
 * while downloadFonts, retryDownloadRes and unzipMaterial run single stages that share the same
 * path fields and busy flags, so they start no work until loadMaterial has set up materialFile and
 * the font items.
 */
package com.ai.marki.videoeditor.main

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.protobuf.GetMaterialListRsp
import com.ai.marki.protobuf.Material
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.callback.SimpleFileCallback
import com.ai.marki.videoeditor.entity.InputBean
import com.ai.marki.videoeditor.entity.MediaCropOption
import com.ai.marki.videoeditor.entity.PresetInputData
import com.ai.marki.videoeditor.entity.UriResource
import com.ai.marki.videoeditor.entity.VideoEditOptions
import com.ai.marki.videoeditor.entity.VideoInputBean
import com.ai.marki.videoeditor.entity.VideoOutputBean
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.AQI
import com.ai.marki.weather.api.bean.AirQuality
import com.ai.marki.weather.api.bean.LifeIndex
import com.ai.marki.weather.api.bean.Realtime
import com.ai.marki.weather.api.bean.Result
import com.ai.marki.weather.api.bean.Skycon
import com.ai.marki.weather.api.bean.Ultraviolet
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.weather.api.bean.Wind
import com.google.gson.reflect.TypeToken
import com.dralavo.arch.repository.RepoResult
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.arch.viewmodel.Cancelable
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.storage.downloader.FileCallback
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import com.ai.marki.common.statistic.StatisticManager
import session.UserSession as UserManager
import shared.app.core.common.util.JsonUtil
import shared.app.core.common.util.StorageUtil
import shared.app.core.editor.MaterialRepository
import shared.app.core.editor.font.FontItem
import shared.app.core.editor.material.MaterialFileUtil
import shared.app.core.editor.sensor.AzimuthObservable
import com.dralavo.arch.viewmodel.ViewModelResult as CallbackResult
import com.dralavo.log.TaggedLog
import shared.base.storage.download.DownloadProgress
import shared.base.storage.download.DownloadResult
import shared.base.storage.download.Downloader
import shared.core.util.common.HashUtil
import shared.base.toolkit.util.NetworkUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import tv.athena.core.axis.Axis

/**
 * Holds the state of one material at a time; loading another material replaces material, the paths
 * derived from it and, after its unzip, options.
 */
class VideoEditMainViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Handle of the archive download started by downloadResWithRetry. It is non-null only while
     * that download runs, and the guard at the top of downloadResWithRetry uses it to refuse a
     * second start.
     */
    private var resourceDownload: Cancelable? = null
    private var material: Material? = null
    /**
     * Url of the material archive; its md5 names the local file held in materialFile.
     */
    private var videoSourceUrl: String? = null
    /**
     * Local archive path under .localVideo; whether this file exists decides if the archive still
     * has to be downloaded or can go straight to unzip.
     */
    private var materialFile: File? = null
    /**
     * Directory the archive is unzipped into; switchVideoPlayer copies it into
     * options.inputResourcePath.
     */
    private var editCacheDir: String? = null
    private var fontDir: String? = null
    /**
     * Distinct font names taken from the material's inputList, in first-seen order.
     */
    private var fontNames: List<String>? = null
    /**
     * One FontItem per font name. Its downloaded flags are what hasUndownloadedFont and
     * getPendingFonts read, and markFontDownloaded sets them as files finish.
     */
    private var materialItems: List<FontItem>? = null

    private var fontsPrepared = false
    private var fontsReady = false
    /**
     * Set while a downloadFonts batch runs so a second call returns at once; cleared on success,
     * failure and cancel.
     */
    private var fontDownloading = false
    /**
     * Set while retryDownloadRes has an attempt running; the result callback clears it before any
     * retry so the next attempt can start.
     */
    private var resourceDownloading = false
    private var unzipDone = false
    /**
     * Set while downloadPreviewVideo fetches the preview, so only one preview download runs at a
     * time; its callbacks clear it.
     */
    private var previewDownloading = false
    /**
     * Blocks overlapping unzipMaterial runs; resetPreviewDownloading clears it when the unzip ends
     * either way, so a later call can unzip again.
     */
    private var unzipStarted = false

    private var initDisposable: Disposable? = null
    /**
     * Holds the unzip subscription from unzipMaterial so cancelFontTask can stop it.
     */
    private var fontDisposable: Disposable? = null
    /**
     * The whole loadMaterial chain; disposing it stops every step still to come.
     */
    private var materialDisposable: Disposable? = null
    /**
     * CompositeDisposable.remove also disposes the item, so removeDisposable stops the task it
     * takes out.
     */
    private val disposables = CompositeDisposable()

    /**
     * One status stream per stage. LOADING, newLoading(progress), SUCCESS, newFailed(message) and
     * CANCEL carry that stage's state to observers.
     */
    internal val materialStatus = MutableLiveData<LoadStatus>()
    internal val fontPrepareStatus = MutableLiveData<LoadStatus>()
    internal val fontDownloadStatus = MutableLiveData<LoadStatus>()
    internal val resDownloadStatus = MutableLiveData<LoadStatus>()
    internal val unzipStatus = MutableLiveData<LoadStatus>()
    /**
     * Status of the whole loadMaterial chain, from the downloads to the filled values. It is set
     * with postValue, which works from any thread.
     */
    internal val multiDownloadStatus = MutableLiveData<LoadStatus>()

    /**
     * Replaced by switchVideoPlayer after each unzip. The has*Input checks and setMarkiValue read
     * and fill its inputBeanList.
     */
    private var options: VideoEditOptions

    /**
     * Stops everything the view model started: the loadMaterial chain, the font batch tagged with
     * hashCode(), the archive download and the unzip. It also marks the font and resource statuses
     * as CANCEL.
     */
    override fun onCleared() {
        super.onCleared()
        materialDisposable?.dispose()
        disposeInitTask()
        cancelFontDownload()
        cancelAll()
        cancelFontTask()
    }

    fun getMultiDownloadStatus(): MutableLiveData<LoadStatus> {
        return multiDownloadStatus
    }

    fun getUnzipStatus(): MutableLiveData<LoadStatus> {
        return unzipStatus
    }

    /**
     * Returns false when there are no font items, so a material without fonts never triggers font
     * preparation.
     */
    fun hasUndownloadedFont(): Boolean {
        materialItems?.forEach {
            if (!it.downloaded) {
                return true
            }
        }
        return false
    }

    fun hasMaterialFile(): Boolean {
        return materialFile?.exists() ?: false
    }

    /**
     * Does nothing without a material. Example: id 5 and materialID m7 give .localVideo/5_m7/<md5
     * of url>, so each archive url gets its own file and a changed url leads to a fresh download.
     */
    fun updateMaterialPaths() {
        material?.let {
            videoSourceUrl = it.videoSource
            MaterialFileUtil.getPathFileSuffix(videoSourceUrl)
            materialFile =
                File(AppCacheFileUtil.getCacheDir(".localVideo"), "${material?.id}_${material?.materialID}${File.separator}${MaterialFileUtil.md5(videoSourceUrl)}")
        }
    }

    /**
     * Unzips the cached archive and starts the preview download alongside. A successful unzip
     * calls switchVideoPlayer, so options only describe a material once its files are unpacked
     * under editCacheDir.
     */
    fun unzipMaterial() {
        // Returns when there is no archive path or an unzip is already running.
        if (materialFile == null || unzipStarted) return
        unzipStarted = true
        downloadPreviewVideo(material?.previewVideo)
        MaterialFileUtil.unzip(videoSourceUrl, materialFile!!.absolutePath, editCacheDir)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    TaggedLog.info("MaterialVideoEdit", "unzip Begin:${materialFile!!.absolutePath}")
                    unzipStatus.value = LoadStatus.LOADING
                    // The unzip is kept both in the composite and in fontDisposable, so
                    // cancelFontTask, which onCleared calls, disposes it.
                    addDisposable(d)
                    fontDisposable = d
                }

                override fun onNext(data: Any) {
                    // Clears unzipStarted so a later call can unzip again.
                    resetPreviewDownloading()
                    unzipDone = true
                    // Rebuilds options now that the unpacked input files exist.
                    switchVideoPlayer(material)
                    unzipStatus.value = LoadStatus.SUCCESS
                    TaggedLog.info("MaterialVideoEdit", "unzip Success:${materialFile!!.absolutePath}")
                }

                override fun onError(e: Throwable) {
                    // A failed unzip also clears unzipStarted, so calling unzipMaterial again
                    // retries it.
                    resetPreviewDownloading()
                    unzipStatus.value = LoadStatus.newFailed(getApplication<Application>().getString(R.string.video_editor_prepare_material_fail))
                    TaggedLog.info("MaterialVideoEdit", "unzip Failed:${materialFile!!.absolutePath}", e)
                }
            })
    }

    fun getMultiImgCropOptions(): List<MediaCropOption> {
        return options.multiImgCropOption
    }

    internal val materialListResult: MutableLiveData<RepoResult<GetMaterialListRsp>> = MutableLiveData()

    fun getMaterialListResult(): MutableLiveData<RepoResult<GetMaterialListRsp>> {
        return materialListResult
    }

    /**
     * Only a result that carries data reaches materialListResult; a callback without data leaves
     * the last value in place.
     */
    fun loadMaterialList() {
        execute(
            MaterialRepository.getMaterialList(),
            object : ViewModelCallback<RepoResult<GetMaterialListRsp>> {
                override fun onCallback(result: CallbackResult<RepoResult<GetMaterialListRsp>>) {
                    result.data?.let {
                        materialListResult.value = it
                    }
                }
            }
        )
    }

    fun getFontPrepareStatus(): MutableLiveData<LoadStatus> {
        return fontPrepareStatus
    }

    fun getMaterialStatus(): MutableLiveData<LoadStatus> {
        return materialStatus
    }

    fun getFontDownloadStatus(): MutableLiveData<LoadStatus> {
        return fontDownloadStatus
    }

    fun getResDownloadStatus(): MutableLiveData<LoadStatus> {
        return resDownloadStatus
    }

    /**
     * Returns null, not an empty list, when there are no font names. Example: fontDir /c/f and
     * name Roboto give /c/f/Roboto.ttf, and the item counts as downloaded when that file already
     * exists. The url is not set here.
     */
    fun buildFontItems(): MutableList<FontItem>? {
        if (fontNames == null || fontNames!!.isEmpty()) return null
        val items = mutableListOf<FontItem>()

        for (i in fontNames!!.indices) {
            val fileName = fontNames!![i]
            val item = FontItem().apply {
                fontName = fileName
                localPath = fontDir + File.separator + fontName + ".ttf"
            }
            val file = File(item.localPath)
            if (file.exists()) {
                item.downloaded = true
            }
            items.add(item)
        }
        return items
    }

    /**
     * Parses the material's inputList JSON and keeps each non-empty font name once. Example:
     * inputs with fonts A, empty, A and B give [A, B]. A null parse result gives an empty list.
     */
    fun getFontNames(): List<String> {
        val fontNames = mutableListOf<String>()
        val inputBeanListType = object : TypeToken<List<InputBean>>() {}.type
        val inputList = JsonUtil.fromJson<List<InputBean>>(material?.inputList, inputBeanListType)
        inputList?.let {
            for (inputBean in it) {
                if (!TextUtils.isEmpty(inputBean.fontName) && !fontNames.contains(inputBean.fontName)) {
                    fontNames.add(inputBean.fontName)
                }
            }
        }
        return fontNames
    }

    /**
     * Returns null only when there are no items. Otherwise it returns a list, possibly empty, of
     * items that are not on disk and have a url to fetch from.
     */
    fun getPendingFonts(): MutableList<FontItem>? {
        if (!materialItems.isNullOrEmpty()) {
            val result = mutableListOf<FontItem>()
            for (item in materialItems!!) {
                if (!item.downloaded && !TextUtils.isEmpty(item.url)) {
                    result.add(item)
                }
            }
            return result
        }
        return null
    }

    private fun resetFontDownloading() {
        fontDownloading = false
    }

    private fun resetResDownloading() {
        resourceDownloading = false
    }

    /**
     * Removing from the composite disposes the running unzip, and clearing unzipStarted lets a new
     * unzip start later.
     */
    private fun cancelFontTask() {
        removeDisposable(fontDisposable)
        fontDisposable = null
        resetPreviewDownloading()
    }

    /**
     * Clears only unzipStarted; previewDownloading is left to the callbacks of
     * downloadPreviewVideo.
     */
    private fun resetPreviewDownloading() {
        unzipStarted = false
    }

    /**
     * Downloads the missing fonts in one batch, then continues with the archive: it unzips when
     * the archive is cached and otherwise downloads it.
     */
    fun downloadFonts() {
        val pendingFonts = getPendingFonts() ?: mutableListOf()
        if (pendingFonts.isEmpty()) {
            // With no fonts to fetch, it goes straight to the archive and allows three attempts.
            retryDownloadRes(3, 0)
        } else {
            // A batch is already running.
            if (fontDownloading) return
            // getNetworkType() == -1 leads to the network error message here and in the other
            // download paths, and no download is started.
            if (NetworkUtil.getNetworkType() == -1) {
                fontDownloadStatus.value =
                    LoadStatus.newFailed(getApplication<Application>().getString(R.string.common_network_error))
                return
            }
            fontDownloading = true
            val fontUrls = mutableListOf<String>()
            val fontPaths = mutableListOf<String>()
            for (item in pendingFonts) {
                fontUrls.add(item.url)
                fontPaths.add(item.localPath)
            }
            fontDownloadStatus.value = LoadStatus.LOADING
            // Tagged with hashCode() so cancelFontDownload can cancel this batch by the same tag.
            // The first callback tracks overall progress, and the second marks each finished file
            // as downloaded.
            Downloader.downloadMulti(hashCode(), fontUrls, fontPaths, object : FileCallback<DownloadProgress> {
                var startTime: Long = 0
                var progress = 0

                override fun onSubscribe(tag: Any, disposable: Disposable) {
                    TaggedLog.info("MaterialVideoEdit", "Font DownloadStart")
                    // Shows 10% as soon as the batch starts, before any real progress arrives.
                    updateProgress(10)
                    startTime = SystemClock.elapsedRealtime()
                }

                override fun onLoading(tag: Any, result: DownloadProgress) {
                    super.onLoading(tag, result)
                    // Turns the fraction into a percentage: 0.42 becomes 42.
                    updateProgress((result.progress * 100).toInt())
                }

                override fun onSuccess(tag: Any, result: DownloadProgress) {
                    TaggedLog.info("MaterialVideoEdit", "Font onMultiSuccess")
                    resetFontDownloading()
                    fontsPrepared = false
                    fontDownloadStatus.value = LoadStatus.SUCCESS
                    // The fonts are in place. A cached archive goes on to unzip; otherwise the
                    // archive is downloaded with three attempts.
                    if (hasMaterialFile()) {
                        unzipMaterial()
                    } else {
                        retryDownloadRes(3, 0)
                    }
                }

                override fun onFailure(tag: Any, result: DownloadProgress) {
                    // Whole seconds since the start, for the log; 2500 ms gives 2.
                    val consumeTime = (SystemClock.elapsedRealtime() - startTime) / 1000
                    var urls = ""
                    for (url in fontUrls) {
                        urls += " # $url"
                    }
                    TaggedLog.info("MaterialVideoEdit", result.error, "Download Fonts failed: url=%s ,consumeTime=%d ,curProgress=%d", urls, consumeTime, progress)
                    resetFontDownloading()
                    if (NetworkUtil.getNetworkType() == -1) {
                        fontDownloadStatus.value =
                            LoadStatus.newFailed(getApplication<Application>().getString(R.string.common_network_error))
                    } else {
                        fontDownloadStatus.value =
                            LoadStatus.newFailed(getApplication<Application>().getString(R.string.video_editor_download_font_fail))
                    }
                }

                // Keeps the highest value seen, so the bar never moves back. After the initial 10,
                // a report of 0.05 still shows 10, and a report of 0.4 shows 40.
                fun updateProgress(value: Int) {
                    progress = max(value, progress)
                    fontDownloadStatus.value = LoadStatus.newLoading(progress.toFloat())
                    TaggedLog.info("MaterialVideoEdit", "Font onUpdateProgress=$progress")
                }
            },
                object : FileCallback<DownloadResult<*>> {
                    override fun onSuccess(tag: Any, result: DownloadResult<*>) {
                        markFontDownloaded(result.url, result.filePath)
                    }

                    override fun onFailure(tag: Any, result: DownloadResult<*>) {
                    }
                })
        }
    }

    /**
     * Clears the busy flag first so downloadFonts can start a new batch right after the cancel.
     */
    fun cancelFontDownload() {
        resetFontDownloading()
        Downloader.cancel(hashCode())
        fontDownloadStatus.value = LoadStatus.CANCEL
    }

    /**
     * Fills only the first input whose markiParams key matches. A null options, an empty list or a
     * null or empty value changes nothing. The value is cut to maxLength, so maxLength 4 turns
     * Shanghai into Shan, and it is written both to markiValue and to the name of the first
     * dropdown entry.
     */
    fun setMarkiValue(options: VideoEditOptions?, key: String?, value: String?) {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty() || value.isNullOrEmpty()) return
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams?.key == key) {
                var nameValue = value!!
                if (nameValue.length > inputBean.maxLength) nameValue = nameValue.substring(0, inputBean.maxLength)
                inputBean.markiValue = nameValue
                inputBean.dropdown[0].name = nameValue
                return
            }
        }
    }

    /**
     * Matches on both url and local path and marks only the first such item; a finished file that
     * matches no item is ignored.
     */
    private fun markFontDownloaded(fontUrl: String, fontPath: String) {
        if (materialItems.isNullOrEmpty()) return
        for (item in materialItems!!) {
            if (TextUtils.equals(item.url, fontUrl) && TextUtils.equals(item.localPath, fontPath)) {
                item.downloaded = true
                return
            }
        }
    }

    /**
     * Makes one download attempt for the material archive. The result callback either counts the
     * attempt down through retryDownloadRes or, on success, sets SUCCESS and unzips.
     */
    private fun downloadResWithRetry(
        retryCount: Int,
        downloadProgress: Int,
        resourceUrl: String?,
        resourcePath: String?,
        editCacheDir: String?
    ) {
        // Refuses to start while a download handle is still live and the status is 1 or 3. The
        // retry path clears resourceDownload first, so its next attempt passes.
        if (resDownloadStatus.value?.status == 1 && resourceDownload != null) return
        if (resDownloadStatus.value?.status == 3 && resourceDownload != null) return
        val startTime = SystemClock.elapsedRealtime()
        // Status 3 carries [retryCount, downloadProgress] as its data, so observers can show which
        // attempt is running.
        resDownloadStatus.value = LoadStatus(3, "", intArrayOf(retryCount, downloadProgress))
        TaggedLog.info("MaterialVideoEdit", "Download Res Start retry count = $retryCount, downloadProgress = $downloadProgress");

        val previewVideo = material?.previewVideo
        //获取预览视频本地地址，如果存在不下载，不存在执行下载
        downloadPreviewVideo(previewVideo)

        // The Cancelable stored here is the one cancelAll cancels.
        resourceDownload = execute(
            MaterialFileUtil.downloadMaterial(
                resourceUrl,
                resourcePath,
                editCacheDir,
                object : SimpleFileCallback<DownloadResult<*>> {
                    override fun onSubscribe(o: Any, disposable: Disposable) {
                        super.onSubscribe(o, disposable)
                    }

                    override fun onLoading(tag: Any, result: DownloadResult<*>?) {
                        result?.run {
                            // Progress as a fraction of current over total: 3 of 12 gives 0.25.
                            resDownloadStatus.value = LoadStatus.newLoading((current * 1.0f) / total)
                            TaggedLog.info(
                                "MaterialVideoEdit",
                                "Download Res retry count = $retryCount, downloadProgress = ${(current * 1.0f) / total}"
                            );
                        }
                    }

                    override fun onFailure(tag: Any, result: DownloadResult<*>?) {
                    }

                    override fun onSuccess(tag: Any, result: DownloadResult<*>?) {
                    }

                }
            ),
            object : ViewModelCallback<Array<Any>> {
                override fun onCallback(result: CallbackResult<Array<Any>>) {
                    val consumeTime = (SystemClock.elapsedRealtime() - startTime) / 1000
                    // The busy flag and the handle are both cleared before any retry; otherwise
                    // the guards in retryDownloadRes and at the top of this method would block the
                    // next attempt.
                    resetResDownloading()
                    resourceDownload = null
                    if (result.error != null) {
                        // Only retryCount shrinks; downloadProgress is passed on unchanged for the
                        // status and the log.
                        retryDownloadRes(retryCount - 1, downloadProgress)
                    } else {
                        resDownloadStatus.value = LoadStatus.SUCCESS
                        unzipMaterial()
                    }
                }
            }
        )
    }

    /**
     * Like the other has*Input helpers, this scans options.inputBeanList for a markiParams key and
     * returns false for null or empty options. The inputs only exist after switchVideoPlayer has
     * filled options.
     */
    fun hasLocationInput(options: VideoEditOptions?): Boolean {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return false
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams != null && inputBean.markiParams?.key == "location") return true
        }
        return false
    }

    fun hasNicknameInput(options: VideoEditOptions?): Boolean {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return false
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams != null && inputBean.markiParams?.key == "nickname") return true
        }
        return false
    }

    /**
     * True for any of the keys location, address, weather, temperature and weather_temperature,
     * which are all the keys that need a location fix.
     */
    fun hasLocationOrWeatherInput(options: VideoEditOptions?): Boolean {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return false
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams == null) continue
            if (inputBean.markiParams?.key == "location" || inputBean.markiParams?.key == "address") return true
            if (inputBean.markiParams?.key == "weather" || inputBean.markiParams?.key == "temperature") return true
            if (inputBean.markiParams?.key == "weather_temperature") return true
        }
        return false
    }

    /**
     * True for weather, temperature or weather_temperature, which are the keys filled from a
     * weather lookup.
     */
    fun hasWeatherInput(options: VideoEditOptions?): Boolean {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return false
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams == null) continue
            if (inputBean.markiParams?.key == "weather" || inputBean.markiParams?.key == "temperature") return true
            if (inputBean.markiParams?.key == "weather_temperature") return true
        }
        return false
    }

    fun hasWeekInput(options: VideoEditOptions?): Boolean {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return false
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams?.key == "week") return true
        }
        return false
    }

    /**
     * Returns the dateFormat of the first week input, which may be null, and the pattern EEEE
     * (full weekday name) when no week input exists.
     */
    fun getWeekFormat(options: VideoEditOptions?): String? {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return "EEEE"
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams?.key == "week") return inputBean.markiParams?.dateFormat
        }
        return "EEEE"
    }

    fun hasDateInput(options: VideoEditOptions?): Boolean {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return false
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams?.key == "date") return true
        }
        return false
    }

    fun hasAzimuthInput(options: VideoEditOptions?): Boolean {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return false
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams?.key == "azimuth") return true
        }
        return false
    }

    fun hasAddressInput(options: VideoEditOptions?): Boolean {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return false
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams?.key == "address") return true
        }
        return false
    }

    /**
     * Returns the dateFormat of the first date input, which may be null, and yyyy.MM.dd when no
     * date input exists.
     */
    fun getDateFormat(options: VideoEditOptions?): String? {
        if (options == null || options.inputBeanList == null || options.inputBeanList.isEmpty()) return "yyyy.MM.dd"
        for (inputBean in options.inputBeanList) {
            if (inputBean.markiParams?.key == "date") return inputBean.markiParams?.dateFormat
        }
        return "yyyy.MM.dd"
    }

    /**
     * Each preset image adds its uri path, or an empty string when the uri has none. With no
     * presets, options is returned unchanged.
     */
    fun buildPresetInput(presetImages: List<UriResource>?): VideoEditOptions {
        if (!presetImages.isNullOrEmpty()) {
            val img = ArrayList<String>()
            for (u in presetImages) img.add(u.uri.path ?: "")
            options.presetInputData = PresetInputData(img, 3)
        }
        return options
    }

    /**
     * File.mkdir creates only the last directory, so a missing parent makes it fail and the method
     * only logs; nothing is thrown either way.
     */
    fun checkFolderExists(path: String?) {
        if (TextUtils.isEmpty(path)) {
            TaggedLog.info("MaterialVideoEdit", "checkFolderExists empty")
            return
        }
        val folder = File(path)
        if (!folder.exists()) {
            if (!folder.mkdir()) {
                TaggedLog.info("MaterialVideoEdit", "checkFolderExists mkdir failed path=$path")
                return
            }
        }
        Log.i("MaterialVideoEdit", "checkFolderExists exists path=$path")
    }

    fun reserved() {}

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Removing from the CompositeDisposable also disposes the item; null is ignored.
     */
    private fun removeDisposable(disposable: Disposable?) {
        if (null != disposable) {
            disposables.remove(disposable)
        }
    }

    fun disposeInitTask() {
        removeDisposable(initDisposable)
        initDisposable = null
        reserved()
    }

    /**
     * Cancels the running archive attempt and clears the busy flag. The retry chain stops because
     * the status becomes CANCEL.
     */
    private fun cancelAll() {
        resetResDownloading()
        resourceDownload?.cancel()
        resDownloadStatus.value = LoadStatus.CANCEL
    }

    /**
     * The same url always maps to localvideopreview/<md5>.mp4, which lets downloadPreviewVideo see
     * that a preview is already on disk. Returns null when the url is empty or the cache directory
     * is missing.
     */
    fun getPreviewVideoPath(videoPath: String?): String? {
        if (!videoPath.isNullOrEmpty()) {
            val previewCacheFile = AppCacheFileUtil.getCacheDir("localvideopreview")
            if (previewCacheFile != null && previewCacheFile.exists()) {
                return previewCacheFile.absolutePath + File.separator + HashUtil.md5(videoPath) + ".mp4"
            }
        }
        return null
    }

    // Aspect ratio from the "w" and "h" query parameters of the preview url, 9:16 by default
    fun getPreviewRatio(previewVideo: String?): Float {
        // Example: ?w=3&h=4 gives 0.75. A missing parameter keeps its default, so w=1080 alone
        // gives 1080/16 = 67.5. A non-numeric value throws inside the try and falls back to 9/16 =
        // 0.5625.
        try {
            if (!previewVideo.isNullOrEmpty()) {
                val uri = Uri.parse(previewVideo)
                var w = 9.0f
                val wStr = uri.getQueryParameter("w")
                if (wStr != null) w = wStr.toFloat()
                var h = 16.0f
                val hStr = uri.getQueryParameter("h")
                if (hStr != null) h = hStr.toFloat()
                return w / h
            }
        } catch (ignore: Exception) {
        }

        return 9 / 16f
    }

    /**
     * Replaces options with a new object, so values written earlier by setMarkiValue are lost;
     * loadMaterial calls this right after the unzip and fills the values afterwards. When the data
     * cache directory is missing, it returns with options holding only ids and paths and no
     * inputs, so every has*Input check is false.
     */
    fun switchVideoPlayer(material: Material?) {
        options = VideoEditOptions()
        options.let {
            it.materialId = material?.materialID
            it.materialName = material?.name
            it.materialUrl = material?.previewVideo
            it.inputResourcePath = editCacheDir
            it.fontResourcePath = fontDir
        }
        val cacheFile = AppCacheFileUtil.getCacheDir("data")
        if (cacheFile == null) {
            Log.e("MaterialVideoEdit", "switchVideoPlayer: cacheFile is null")
            return
        }
        cacheFile.absolutePath.run {
            checkFolderExists(this)
            // The output path is the data cache directory with a trailing separator.
            options.outputVideoPath = this + File.separator
        }
        options.coverUrl = material?.previewImg
        val inputBeanListType = object : TypeToken<List<InputBean>>() {}.type
        val inputList = JsonUtil.fromJson<List<InputBean>>(material?.inputList, inputBeanListType)
        val videoInput = JsonUtil.fromJson(material?.videoInput, VideoInputBean::class.java)
        val videoOutput = JsonUtil.fromJson(material?.videoOutput, VideoOutputBean::class.java)
        options.setInputBeanList(inputList)
        options.videoInputBean = videoInput
        options.videoOutputBean = videoOutput
        // The ratio comes from the material field, not from the argument.
        options.mPreviewVideoRatio = getPreviewRatio(this.material?.previewVideo)
    }

    init {
        options = VideoEditOptions()
    }

    /**
     * Used with doOnError, so it only logs; the error still reaches the error consumer given to
     * subscribe.
     */
    class MultiRequestErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Log.e("MaterialVideoEdit", "MultiRequestResult doOnError = ${e.message}")
        }
    }

    /**
     * Lets through only progress values of 1 or more; with take(1), the first such value moves the
     * chain on to the unzip.
     */
    private class CompletedProgressPredicate : Predicate<DownloadProgress> {
        override fun test(result: DownloadProgress): Boolean {
            return result.progress >= 1
        }
    }

    /**
     * Runs the whole preparation as one chain: resolve paths and fonts, prepare and download the
     * missing fonts and the archive, unzip, rebuild options, then fetch location, weather and
     * azimuth and fill the inputs. Any error ends in the error consumer, which posts status 2 with
     * the message.
     */
    fun loadMaterial(item: Material) {
        // Disposes any earlier chain so callbacks for a previous material stop updating fields and
        // statuses.
        materialDisposable?.dispose()
        materialDisposable = Observable.create(object : ObservableOnSubscribe<Material> {
            override fun subscribe(it: ObservableEmitter<Material>) {
                // Runs on the io scheduler; the fields set here are read by all later steps.
                material = item
                val editCacheFile = AppCacheFileUtil.getCacheDir("localVideoEdit")
                if (editCacheFile == null) {
                    Log.e("MaterialVideoEdit", "initData: LOCALVIDEOEDIT 不可访问")
                    // After onError the emitter ignores later onNext calls, so the chain ends with
                    // this error even though this method keeps running.
                    it.onError(Throwable("LOCALVIDEOEDIT 不可访问"))
                } else {
                    editCacheDir = editCacheFile.absolutePath
                }
                // Falls back to the secondary font directory when the primary one is missing or
                // absent on disk.
                var srcdir = AppCacheFileUtil.getCacheDir(".localVideoLibFont")
                if (srcdir == null || !srcdir.exists()) {
                    srcdir = AppCacheFileUtil.getCacheDir("localVideoLibFont_Secondary")
                }
                if (srcdir == null) {
                    Log.e("MaterialVideoEdit", "initData: LOCALVIDEOLIBFONT 不可访问")
                    it.onError(Throwable("LOCALVIDEOLIBFONT 不可访问"))
                } else {
                    fontDir = srcdir.absolutePath
                }
                updateMaterialPaths()
                fontNames = getFontNames()
                materialItems = buildFontItems()
                // Without enough free space, the chain ends with the low storage message.
                if (StorageUtil.hasEnoughSpace(100L)) {
                    it.onNext(item)
                } else {
                    it.onError(Throwable(RuntimeContext.getContext().getString(R.string.common_sd_size_no_enough)))
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(object : Function<Material, ObservableSource<out ArrayList<FontItem>>> {
            // Runs on the main thread after observeOn, so fontPrepareStatus can be set directly. A
            // thrown exception ends the chain in the error consumer.
            override fun apply(it: Material): ObservableSource<out ArrayList<FontItem>> {
                return if (hasUndownloadedFont()) {
                    if (NetworkUtil.getNetworkType() == -1) {
                        throw Exception(getApplication<Application>().getString(R.string.common_network_error))
                    }
                    fontPrepareStatus.value =
                        LoadStatus(3, getApplication<Application>().getString(R.string.video_editor_font_prepare_tips))
                    MaterialFileUtil.prepareFonts(fontDir, fontNames)
                } else {
                    Observable.just(ArrayList<FontItem>())
                }
            }
        }).doOnNext(object : Consumer<ArrayList<FontItem>> {
            override fun accept(list: ArrayList<FontItem>) {
                // Fonts are still missing but preparing returned none, so this counts as a
                // failure.
                if (hasUndownloadedFont() && list.isEmpty()) {
                    throw Throwable(getApplication<Application>().getString(R.string.video_editor_prepare_font_fail))
                }
            }

        }).flatMap(object : Function<ArrayList<FontItem>, ObservableSource<out DownloadProgress>> {
            // Builds one download batch: the undownloaded fonts from the prepared list, plus the
            // archive when it is not cached yet.
            override fun apply(it: ArrayList<FontItem>): ObservableSource<out DownloadProgress> {

                val resourceUrlList = ArrayList<String>()
                val resourcePathList = ArrayList<String>()
                val undownloadedFonts = filterUndownloaded(it) ?: mutableListOf()
                for (fontItem in undownloadedFonts) {
                    resourceUrlList.add(fontItem.url)
                    resourcePathList.add(fontItem.localPath)
                    Log.e("MaterialVideoEdit", "fontUrl = ${fontItem.url}, fontLocalPath = ${fontItem.localPath}")
                }
                if (!hasMaterialFile() && videoSourceUrl != null && materialFile != null) {
                    resourceUrlList.add(videoSourceUrl!!)
                    resourcePathList.add(materialFile!!.absolutePath)
                    Log.e("MaterialVideoEdit", "mResourceUrl = ${videoSourceUrl}, mResourcePath = $materialFile")
                }
                return if (resourceUrlList.size > 0 && resourcePathList.size > 0) {
                    if (NetworkUtil.getNetworkType() == -1) {
                        throw Exception(getApplication<Application>().getString(R.string.common_network_error))
                    }
                    multiDownloadStatus.postValue(LoadStatus.LOADING)
                    Downloader.downloadMultiObservable(resourceUrlList, resourcePathList, object : FileCallback<DownloadResult<*>> {
                        override fun onFailure(tag: Any?, result: DownloadResult<*>?) {
                            Log.e("MaterialVideoEdit", "downloadMultiObservable FileCallback onFailure")
                            // One failed file disposes the whole loadMaterial chain, so the
                            // consumers passed to subscribe never run; the failure status and the
                            // report are posted here instead.
                            materialDisposable?.dispose()
                            if (NetworkUtil.getNetworkType() == -1) {
                                multiDownloadStatus.postValue(
                                    LoadStatus(
                                        2,
                                        getApplication<Application>().getString(R.string.common_network_error)
                                    )
                                )
                                StatisticManager.reportResult(
                                    "30705", mapOf("key1" to (material?.materialID ?: ""), "key2" to getApplication<Application>().getString(
                                        R.string.common_network_error
                                    ))
                                )
                            } else {
                                multiDownloadStatus.postValue(
                                    LoadStatus(
                                        2,
                                        getApplication<Application>().getString(R.string.common_download_fail)
                                    )
                                )
                                StatisticManager.reportResult(
                                    "30705", mapOf("key1" to (material?.materialID ?: ""), "key2" to getApplication<Application>().getString(
                                        R.string.common_download_fail
                                    ))
                                )
                            }
                        }

                        override fun onSuccess(tag: Any?, result: DownloadResult<*>?) {
                            result?.run {
                                markFontDownloaded(url, filePath)
                            }
                        }
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                } else {
                    // With nothing to download, it emits once at once so the completion filter and
                    // the unzip still run.
                    Observable.just(DownloadProgress(1, 0, 1f, null))
                }
            }
        }).doOnNext(object : Consumer<DownloadProgress> {
            override fun accept(result: DownloadProgress?) {
                result?.let {
                    if (it.progress * 100 < 1 || it.progress * 100 > 99) {
                        Log.e("MaterialVideoEdit", "curProgress = ${it.progress * 100}")
                    }
                    // Only progress from a real batch is shown; the value is sent as a percentage.
                    if (it.count > 0) {
                        multiDownloadStatus.postValue(LoadStatus.newLoading(it.progress * 100))
                    }
                }
            }
        }).doOnError(MultiRequestErrorLogger()).filter(CompletedProgressPredicate()).take(1)
            .flatMap(object : Function<DownloadProgress, ObservableSource<out Any>> {
                // Reached once every file is in place; the unzip reads the archive from
                // materialFile.
                override fun apply(it: DownloadProgress): ObservableSource<out Any> {
                    downloadPreviewVideo(material?.previewVideo)
                    Log.e("MaterialVideoEdit", "flatMap unzip")
                    unzipStatus.postValue(LoadStatus.LOADING)
                    return MaterialFileUtil.unzip(videoSourceUrl, materialFile!!.absolutePath, editCacheDir)
                }
            }).doOnNext(object : Consumer<Any> {
                override fun accept(file: Any) {
                    // Must come before the has*Input checks below, because they read the inputs
                    // that switchVideoPlayer puts into options.
                    switchVideoPlayer(material)
                }
            }).flatMap(object : Function<Any, ObservableSource<out Location>> {
                override fun apply(file: Any): ObservableSource<out Location> {
                    // A location fix is requested only when some input needs it; otherwise a 0,0
                    // placeholder is passed on.
                    return if (hasLocationOrWeatherInput(options)) {
                        LocationObservable().createObservable()
                    } else {
                        Observable.just(Location(latitude = 0.0, longitude = 0.0))
                    }
                }
            }).flatMap(object : Function<Location, ObservableSource<out WeatherResult>> {
                override fun apply(location: Location): ObservableSource<out WeatherResult>? {

                    TaggedLog.debug("MaterialVideoEdit", "latitude = ${location.latitude},longitude = ${location.longitude}")
                    if (location.isVailCoordinate()) {
                        if (hasLocationInput(options)) {
                            // Locale.US keeps '.' as the decimal mark: 31.2304 and 121.4737 become
                            // "31.23°N , 121.47°E"; negative values show their magnitude with S or W.
                            val latitudeAndLongitude = String.format(
                                Locale.US,
                                "%.2f°%s , %.2f°%s",
                                Math.abs(location.latitude), if (location.latitude < 0) "S" else "N",
                                Math.abs(location.longitude), if (location.longitude < 0) "W" else "E"
                            )
                            setMarkiValue(options, "location", latitudeAndLongitude)
                        }
                        if (hasAddressInput(options)) {
                            // The address is built at city, district and town level.
                            val address = location.getRegionAddress(RegionLevel.CityDistrictTown)
                            setMarkiValue(options, "address", address)
                        }
                    }

                    if (location.isVailCoordinate() && hasWeatherInput(options)) {
                        // Arguments go longitude first. If the service is missing, the null source
                        // makes flatMap end the chain with an error.
                        return Axis.getService(WeatherService::class.java)?.getWeatherNow(location.longitude, location.latitude) as ObservableSource<out WeatherResult>?
                    }
                    // Placeholder with status -1, so the next step, which acts only on status ok,
                    // writes no weather values.
                    return Observable.just(WeatherResult("-1", -1, Result(Realtime(Skycon.CLEAR_DAY, 0f, 0f, 0f, 0f, Wind(0f, 0f), 0f, LifeIndex(
                        Ultraviolet(
                            0,
                            ""
                        )
                    ), AirQuality(0, AQI(0, 0))
                    )
                    )))
                }
            }).flatMap(object : Function<WeatherResult, ObservableSource<out String>> {
                override fun apply(weatherResult: WeatherResult): ObservableSource<out String> {
                    if (hasWeatherInput(options)) {
                        if (weatherResult.status == "ok") {
                            Axis.getService(WeatherService::class.java)?.run {
                                weatherResult.result?.run {
                                    val realtime = this.realtime
                                    val condTxt = getDesc(realtime.skycon)
                                    val windScale = "${getWindDirection(realtime.wind)} ${getWindSpeed(realtime.wind)}"
                                    // toInt truncates toward zero: 23.7 becomes 23 and -0.5
                                    // becomes 0.
                                    val temperature = "${realtime.temperature.toInt()}"

                                    TaggedLog.debug(
                                        "MaterialVideoEdit",
                                        "weather temperature $temperature,condTxt = $condTxt,windScale = $windScale"
                                    )
                                    // Combined value such as "<description> 23"; the weather and
                                    // temperature inputs get the two parts separately.
                                    setMarkiValue(
                                        options,
                                        "weather_temperature",
                                        "$condTxt $temperature"
                                    )
                                    setMarkiValue(options, "weather", condTxt)
                                    setMarkiValue(options, "temperature", temperature)

                                }
                            }
                        }
                    }
                    // The azimuth is read only when an input shows it; otherwise an empty string
                    // carries the chain on.
                    if (hasAzimuthInput(options)) {
                        return AzimuthObservable().createObservable()
                    } else {
                        return Observable.just("")
                    }
                }
            }).doOnNext(object : Consumer<String> {
                // Last filling step. Nickname, date and week need no request, so they are set here
                // from the user session and the NtpClient time.
                override fun accept(azimuth: String?) {
                    if (hasAzimuthInput(options) && !azimuth.isNullOrEmpty()) {
                        setMarkiValue(options, "azimuth", azimuth)
                    }
                    if (hasNicknameInput(options)) {
                        if (UserManager.currentUser().nickname.isNotEmpty()) {
                            val nickname = UserManager.currentUser().nickname
                            setMarkiValue(options, "nickname", nickname)
                        }
                    }
                    if (hasDateInput(options)) {
                        // The pattern from the date input is applied to NtpClient time in the
                        // default locale.
                        val format = SimpleDateFormat(getDateFormat(options))
                        setMarkiValue(options, "date", format.format(NtpClient.currentTimeMillis()))
                    }
                    if (hasWeekInput(options)) {
                        val format = SimpleDateFormat(getWeekFormat(options))
                        setMarkiValue(options, "week", format.format(NtpClient.currentTimeMillis()))
                    }
                }
            }).subscribe(object : Consumer<String> {
                // Reached once the values are filled; it posts SUCCESS and reports with key2 "1"
                // under the same event id the failure paths use.
                override fun accept(t: String?) {
                    TaggedLog.debug("MaterialVideoEdit", "subscribe")
                    multiDownloadStatus.postValue(LoadStatus.SUCCESS)
                    StatisticManager.reportResult(
                        "30705",
                        mapOf("key1" to (material?.materialID ?: ""), "key2" to "1")
                    )
                }

            }, object : Consumer<Throwable> {
                // Error end of the chain: it posts status 2 with the throwable's message and
                // reports the same message.
                override fun accept(it: Throwable) {
                    Log.e("MaterialVideoEdit", "subscribe onError it = ${it.message}")
                    multiDownloadStatus.postValue(LoadStatus(2, it.message))
                    StatisticManager.reportResult(
                        "30705", mapOf("key1" to (material?.materialID ?: ""), "key2" to (it.message ?: ""))
                    )
                }
            })
    }

    /**
     * Same filter as getPendingFonts, but over a given list: null for a null or empty list,
     * otherwise the items that are not downloaded and have a url.
     */
    private fun filterUndownloaded(items: List<FontItem>?): MutableList<FontItem>? {
        if (items.isNullOrEmpty()) {
            return null
        }
        val result = mutableListOf<FontItem>()
        for (item in items) {
            if (!item.downloaded && !TextUtils.isEmpty(item.url)) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * Fetches the preview video once into its md5-named cache file. It does nothing offline, while
     * a preview download runs, when no path can be built or when the file already exists.
     */
    fun downloadPreviewVideo(previewVideo: String?) {
        if (NetworkUtil.getNetworkType() == -1) return
        if (previewDownloading) { // 避免重复下载
            return
        }
        val previewVideoPath = getPreviewVideoPath(previewVideo)
        if (previewVideoPath != null) {
            val previewVideoLocalFile = File(previewVideoPath)
            if (previewVideoLocalFile.exists()) {
                return
            }
            previewDownloading = true
            Downloader.download(Any(), previewVideo, previewVideoPath, object : FileCallback<DownloadResult<*>> {
                override fun onSubscribe(o: Any?, disposable: Disposable) {
                    super.onSubscribe(o, disposable)
                }

                override fun onLoading(o: Any?, result: DownloadResult<*>?) {
                    super.onLoading(o, result)
                    result?.run {
                        // Logs a percentage: 512 of 2048 gives 25%.
                        updateProgress((100 * (current * 1.0f / total)).toInt())
                    }
                }

                override fun onSuccess(o: Any?, result: DownloadResult<*>?) {
                    previewDownloading = false
                    updateProgress(100)
                    Log.e("MaterialVideoEdit", "preview video下载成功,$previewVideoPath")
                }

                override fun onFailure(o: Any?, result: DownloadResult<*>?) {
                    previewDownloading = false
                    Log.e("MaterialVideoEdit", "preview video下载失败,${result?.error}")
                }

                fun updateProgress(progress: Int) {
                    Log.e("MaterialVideoEdit", "preview video loading,$previewVideoPath = $progress%")
                }
            })
        }
    }

    /**
     * Counts down archive attempts. retryDownloadRes(3, 0) tries with 3, and each failure calls
     * back with 2 and then 1; at 0 the status becomes a download failure, so there are at most
     * three attempts.
     */
    fun retryDownloadRes(retryCount: Int, downloadProgress: Int) {
        // Being offline fails at once without using up an attempt.
        if (NetworkUtil.getNetworkType() == -1) {
            resDownloadStatus.value = LoadStatus.newFailed(getApplication<Application>().getString(R.string.common_network_error))
            TaggedLog.info("MaterialVideoEdit", "Download Res network error retry count = $retryCount, downloadProgress = $downloadProgress");
            return
        }
        if (retryCount <= 0) {
            if (NetworkUtil.getNetworkType() == -1) {
                resDownloadStatus.value = LoadStatus.newFailed(getApplication<Application>().getString(R.string.common_network_error))
            } else {
                resDownloadStatus.value = LoadStatus.newFailed(getApplication<Application>().getString(R.string.common_download_fail))
            }
            TaggedLog.info("MaterialVideoEdit", "Download Res retry count = $retryCount, downloadProgress = $downloadProgress");
            return
        }
        // Starts an attempt only when none is running and an archive path exists.
        if (!resourceDownloading && materialFile != null) {
            resourceDownloading = true
            downloadResWithRetry(retryCount, downloadProgress, videoSourceUrl, materialFile!!.absolutePath, editCacheDir)
        }
    }

}
