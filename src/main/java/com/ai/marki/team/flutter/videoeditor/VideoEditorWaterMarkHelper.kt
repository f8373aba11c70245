/*
 * Drives a video-editing session that shows a Flutter editor page over a local video and keeps
 * watermark scene 2 in step with it. The Flutter page is opened from onStartVideoEditor: it stores
 * the activity and resource, subscribes to Sly events, starts the scene, loads the video's time
 * and location into externalData, and then shows the page. Watermark selection and config events
 * rebuild filterParam and either update or reset the Flutter video editor channel. Saving copies
 * the edited video to DCIM and writes exif built from the source video and the current watermark.
 * A HideFlutterPageEvent for this container ends the session by unsubscribing and stopping the
 * scene.
 */
package com.ai.marki.team.flutter.videoeditor

import session.UserSession
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.imageselector.LocalResource
import com.dralavo.imageselector.SelectionFlag
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.SecondaryScene
import com.yy.velvonia.SkyApi
import java.io.File
import json.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

object VideoEditorWaterMarkHelper {
    private const val TAG = "VideoEditorWaterMarkHelper"

    // ----- WM begin

    private val scene = Axis.getService(WatermarkService::class.java)!!.getScene(2)

    /**
     * Replaced by getVideoExternalData on each editor start and passed to the Flutter page as
     * JSON; it is not cleared when the editor stops.
     */
    var externalData = WatermarkExternalData()
        private set
    /**
     * Replaced by a fresh instance on each updateWatermarkFilterParam call and filled only after
     * the IO loads finish.
     */
    var filterParam: ExoCameraWatermarkFilterParam? = null
        private set

    /**
     * Only assigns externalData and scene 2's location when CameraService exists and returns exif;
     * otherwise the previous externalData stays in place.
     */
    private suspend fun getVideoExternalData(resource: LocalResource) {
        val uri = Uri.fromFile(File(localResource?.path ?: ""))
        Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, false)?.also {
            // Uses the exif time unless it is 0, else estimates the start time, e.g. dateTaken
            // 100000 and durationMs 30000 give 70000.
            val timeMs = it.time.takeIf { t -> t != 0L } ?: (resource.dateTaken - resource.durationMs)
            // Takes the exif location only if its coordinate is valid, then falls back to the most
            // recent valid location; it may still be null.
            var location = it.location?.takeIf(Location::isVailCoordinate)
            if (location == null) {
                location = Axis.getService(LocationService::class.java)
                    ?.recent()
                    ?.takeIf(Location::isVailCoordinate)
            }
            // Sets the same location as both the coarse and the fine location of scene 2, with the
            // same true flag.
            Axis.getService(LocationService::class.java)?.let { service ->
                service.getScene(2).setLocation(LocationAccurate.Coarse, location, true)
                service.getScene(2).setLocation(LocationAccurate.Fine, location, true)
            }
            TaggedLog.i(TAG, "getVideoExternalData time:$timeMs, location:$location, scene:2")
            externalData = WatermarkExternalData(time = timeMs, location = location, scene = 2, isVideo = true)
        }
    }

    fun getWatermarkCell(): WatermarkCell {
        return scene.getWatermarkCell()
    }

    /**
     * Maps exif origin 0 or 2 to 2, and every other value to 3.
     */
    private fun getSourceType(mediaExif: MediaExif): Int {
        return when (mediaExif.from) {
            0, 2 -> 2
            else -> 3
        }
    }

    private suspend fun setMediaExifInternal(
        bgMediaUri: Uri,
        newMediaUri: Uri,
        watermarkMeta: WatermarkMeta?,
        location: Location?
    ) {
        // Without CameraService nothing is written and no report is sent.
        val cameraService = Axis.getService(CameraService::class.java) ?: return
        val backgroundMediaExif = cameraService.getMediaExifSuspend(bgMediaUri, false)
        val sourceType = getSourceType(backgroundMediaExif)
        // The watermark meta passed in is used only when its meta content is non-empty; otherwise
        // it is rebuilt from the source video's exif, using its first team id or 0 when it has
        // none.
        val meta = if (watermarkMeta != null && watermarkMeta.meta.isNotEmpty()) {
            watermarkMeta
        } else {
            val teamId = if (backgroundMediaExif.teamIds.isNotEmpty()) {
                backgroundMediaExif.teamIds[0]
            } else {
                0L
            }
            WatermarkMeta(
                key = backgroundMediaExif.watermarkKey,
                name = backgroundMediaExif.watermarkName,
                meta = backgroundMediaExif.watermarkMeta,
                teamId = teamId
            )
        }
        val newMediaFile = File(newMediaUri.path)
        // The new file's exif takes its time from NtpClient instead of the source video, and its
        // team list holds exactly one id.
        val mediaExif = MediaExif(
            name = newMediaFile.name,
            type = MediaExif.mediaType,
            path = newMediaFile.path,
            time = NtpClient.currentTimeMillis(),
            watermarkMeta = meta.meta,
            location = location,
            watermarkKey = meta.key,
            watermarkName = meta.name,
            userId = UserSession.userId,
            channel = AboutApp.channel(),
            from = sourceType,
            teamIds = listOf(meta.teamId),
            ""
        )
        // The exif write runs on the IO dispatcher, whatever dispatcher the caller uses.
        withContext(Dispatchers.IO) {
            cameraService.setMediaExif(mediaExif)
        }

        // Runs after the write and reads the source video's exif a second time for the report.
        reportWatermarkMeta(bgMediaUri)
    }

    // ----- WM end

    // ----- 视频编辑 begin

    private var activity: FragmentActivity? = null

    /**
     * 编辑的原视频
     */
    var localResource: LocalResource? = null
        private set
    private var gpuAdapter: SkyEffectGpuAdapter? = null

    fun getEffectName(): String {
        return gpuAdapter?.effectName ?: ""
    }

    /**
     * Order matters: the scene must be started and its cell cleared to NONE before the external
     * data is loaded and the page is shown.
     */
    suspend fun initVideoEditor(resource: LocalResource) {
        scene.start()
        scene.setWatermarkCell(WatermarkCell.NONE)
        getVideoExternalData(resource)
    }

    /**
     * The launch is tied to the activity's lifecycleScope, so the page is not shown if the
     * activity is destroyed while the exif is being read.
     */
    fun onStartVideoEditor(activity: FragmentActivity, manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle, localResource: LocalResource) {
        TaggedLog.i(TAG, "onStartVideoEditor")
        this.activity = activity
        this.localResource = localResource
        subscribeEvents()

        activity.lifecycleScope.launch {
            initVideoEditor(localResource)
            // The timestamp sent to the page is always dateTaken minus durationMs, even when the
            // exif had its own time; the !! throws if the resource has no path.
            gotoVideoEditPage(
                manager,
                flutterLifeRecycle,
                localResource.path!!,
                localResource.dateTaken - localResource.durationMs,
                externalData
            )
        }
    }

    /**
     * Reached only through onHideFlutterPageEvent with this object's container id; it clears the
     * activity and resource that saveCameraVideo and finishVideoEditor rely on.
     */
    private fun onStopVideoEditor() {
        this.activity = null

        unsubscribeEvents()
        localResource = null
        scene.stop()
    }

    /**
     * The same id is sent to the Flutter page and used to filter hide events, so both must match.
     */
    private const val NATIVE_CONTAINER_ID = "video_editor_water_mark"

    private fun gotoVideoEditPage(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle, path: String, timeStamp: Long, externalData: WatermarkExternalData) {
        TaggedLog.i(TAG, "gotoVideoEditPage: path=$path, timeStamp=$timeStamp")
        // All values are strings, and externalData is itself JSON nested as a string inside the
        // params JSON.
        val params = HashMap<String, String>().apply {
            put("routeName", "video_edit/main")
            put("path", path)
            put("nativeContainerId", NATIVE_CONTAINER_ID)
            put("timeStamp", timeStamp.toString())
            put("externalData", externalData.toJson())
        }
        val paramsJson = params.toJson()
        StatisticManager.reportShow("91025")
        flutterLifeRecycle.showFlutterFragment(manager, paramsJson)
    }

    /**
     * Posts the hide event for this container; the album, statistics and watermark notice steps
     * run only while an activity is stored.
     */
    fun finishVideoEditor() {
        Sly.postMessage(HideFlutterPageEvent(NATIVE_CONTAINER_ID))

        activity?.also { activity ->

            Axis.getService(AlbumService::class.java)?.toAlbumActivityClearTop(activity, false, true)

            SelectionFlag.enabled = true

            // Reports the key of scene 2's current cell to the team Flutter service.
            Axis.getService(WatermarkService::class.java)?.getScene(2)?.getWatermarkCell()?.also {
                Axis.getService(TeamFlutterService::class.java)?.noticeUseWatermark(it.key)
            }

            StatisticManager.run {
                reportResult("91012", mapOf("key1" to "1"))
                reportShow("91013")
            }
        }
    }

    private fun subscribeEvents() {
        Sly.subscribe(this)
    }

    private fun unsubscribeEvents() {
        Sly.unSubscribe(this)
    }

    @MessageBinding(scheduler = 0)
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        TaggedLog.i(TAG, "onHideFlutterPageEvent: ${event.nativeContainerId}")
        // Hide events for other containers are ignored, so other Flutter pages do not end this
        // session.
        if (event.nativeContainerId == NATIVE_CONTAINER_ID) {
            onStopVideoEditor()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        TaggedLog.i(TAG, "onSelectedWatermarkChangeEvent scene:${event.scene}")
        // Only selection changes in scene 2 push a new effect to the editor.
        if (event.scene == 2) {
            updateWatermarkFilterParam(true)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        TaggedLog.i(TAG, "onWatermarkConfigChangeEvent")
        // Any config change rebuilds the param with selectNew false, which resets the editor
        // channel instead of updating it.
        updateWatermarkFilterParam(false)
    }

    fun updateWatermarkFilterParam(selectNew: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            // Assigned before any config is loaded, so readers in between see an empty param.
            filterParam = ExoCameraWatermarkFilterParam()
            val cell = getWatermarkCell()

            val packageInfo = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getPackageInfo(cell)
            }

            // A missing package info gives empty package and theme paths instead of failing.
            val packagePath = packageInfo?.packageDir?.absolutePath ?: ""
            val themePath = packageInfo?.themeDir?.absolutePath ?: ""

            val localConfig = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(cell)
            }

            val remoteConfig = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(cell.config, cell.extendedConfig)
            }

            val watermarkKey = Axis.getService(WatermarkService::class.java)?.getScene(2)?.getWatermarkCell()?.key?.key
            Log.i("TAG", "updateWatermarkFilterParam localConfig：${localConfig?.config}")
            filterParam?.packagePath = packagePath
            filterParam?.cameraMode = CameraMode.CAMERA_MODE_IMAGE
            filterParam?.localConfig = localConfig?.config
            filterParam?.remoteConfig = remoteConfig
            filterParam?.themePath = themePath
            filterParam?.engineType = cell.renderer
            filterParam?.watermarkKey = watermarkKey
            filterParam?.language = cell.getLanguage()
            if (selectNew) {
                withContext(Dispatchers.Main) {
                    val result = mutableMapOf<String, Any>()
                    val params = mutableMapOf<String, Any>()
                    // This id matches the name the GPU adapter is registered under in the init
                    // block.
                    result["effectId"] = "PriroLiaEffectFilter"
                    // The cell is sent only when one is selected; for NONE the update carries only
                    // the effect id and empty params.
                    if (getWatermarkCell() != WatermarkCell.NONE) {
                        result["wmCell"] = getWatermarkCell().toJson()
                    }
                    result["params"] = params
                    FlutterFactory.videoEditorChannel.update(result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    FlutterFactory.videoEditorChannel.reset()
                }
            }
        }
    }

    /**
     * Reports under event id 90300 with the background video's watermark meta, the most recent
     * location and the NTP time.
     */
    private suspend fun reportWatermarkMeta(bgMediaUri: Uri) {
        val cameraService = Axis.getService(CameraService::class.java) ?: return
        val backgroundExif = cameraService.getMediaExifSuspend(bgMediaUri, false)
        val meta = WatermarkMeta(
            key = backgroundExif.watermarkKey,
            name = backgroundExif.watermarkName,
            meta = backgroundExif.watermarkMeta
        )
        val location = Axis.getService(LocationService::class.java)?.recent()
        val time = NtpClient.currentTimeMillis()
        Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta(
            "90300", meta, location, time
        )
    }

    /**
     * The source file at path is deleted only when the DCIM copy exists; the !! throws if the
     * editor session has already ended.
     */
    fun saveCameraVideo(path: String?, metaData: String?, locationStr: String?) {
        val outFileName = Axis.getService(AlbumService::class.java)?.getMarkiEditVideoName()
        val markiFile = Axis.getService(AlbumService::class.java)?.copyVideoToDCIM(RuntimeContext.getApplicationContext(), path, outFileName)
        if (markiFile != null && File(markiFile).exists()) {
            val bgMediaUri = Uri.fromFile(File(localResource!!.path))
            val newMediaUri = Uri.fromFile(File(markiFile))
            // Null metadata or location is passed on as an empty string, which setMediaExif treats
            // as no location given.
            setMediaExif(bgMediaUri, newMediaUri, metaData ?: "", locationStr ?: "")

            FileHelper.deleteFile(path)
        }
    }

    fun setMediaExif(bgMediaUri: Uri, newMediaUri: Uri, metadata: String, locationStr: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val watermarkService = Axis.getService(WatermarkService::class.java)
            // The meta is derived from the current scene cell plus the metadata string supplied by
            // the caller.
            val meta: WatermarkMeta? = watermarkService?.getWatermarkMeta(getWatermarkCell(), metadata)
            var locationData: Location? = JsonUtils.fromJson(locationStr, Location::class.java)
            if (locationData == null) {
                locationData = Axis.getService(LocationService::class.java)?.recent()
            }
            // A fresh fix with a 3000 ms limit is requested only when no location string was given
            // and neither the parsed nor the recent location is valid; the exif is then written
            // from the locate callback on Main.
            if (locationStr.isEmpty() && (locationData == null || !locationData.isVail())) {
                Axis.getService(LocationService::class.java)?.locate(3000L) {
                    CoroutineScope(Dispatchers.Main).launch {
                        setMediaExifInternal(bgMediaUri, newMediaUri, meta, it.location)
                    }
                }
            } else {
                // A location string that was given is used as parsed, or with the recent location
                // as fallback, even if it is not valid.
                setMediaExifInternal(bgMediaUri, newMediaUri, meta, locationData)
            }
        }
    }

    fun setSecondaryScene(secondaryScene: SecondaryScene) {
        gpuAdapter?.secondaryScene = secondaryScene
    }

    fun dispatchTouch(index: Int, pointX: Float, pointY: Float, action: Int): Boolean {
        // Returns false when there is no adapter, so the touch is reported as not handled.
        return gpuAdapter?.dispatchTouch(index, pointX, pointY, action) ?: false
    }

    // ----- 视频编辑 end

    init {
        // Creates one adapter for the object's lifetime and registers it with SkyApi before any
        // editor session can select the effect.
        val adapter = SkyEffectGpuAdapter()
        gpuAdapter = adapter
        SkyApi.registerEffectClass("PriroLiaEffectFilter", adapter)
    }

}
