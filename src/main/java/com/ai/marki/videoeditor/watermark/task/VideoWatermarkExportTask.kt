/*
 * Produces a smaller copy of a local video with a watermark effect and, optionally, an app logo
 * overlay. It reports progress and the final ExportResult through an AsyncMultiCall callback.
 * enqueue picks the source, creates the output name, builds a VideoExport with a fixed export
 * size, adds the logo filter, then configures the watermark filter, and only then starts the
 * export. The watermark filter id is created once by getFilterId and cached, so onEnd reads the
 * watermark meta from the same filter it configured. Every listener callback updates one shared
 * ExportResult and passes that same object to onNext.
 */
package com.ai.marki.videoeditor.watermark.task

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import com.ai.marki.album.api.AlbumService
import app.prirolia.PriroLiaFilterRegistry
import com.ai.marki.watermark.api.prirolia.PriroLiaFilterManager
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.imageselector_ext.LocalResource
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.dralavo.arch.observable.AsyncMultiCall
import com.galvolia.prirolia.model.CameraMode
import com.zalsaza.VideoProcessTracer
import com.zalsaza.api.common.task.SyncTask
import com.zalsaza.api.process.IMediaListener
import com.zalsaza.api.process.VideoExport
import com.zalsaza.api.videorecord.IMediaInfoRequireListener
import com.zalsaza.gpuimagefilter.utils.FilterIDManager
import com.zalsaza.mediaprocess.VideoFilter
import com.zalsaza.toolbox.file.FileUtils
import com.zalsaza.ymrmodel.MediaSampleExtraInfo

import lib.base.util.AppVersion

import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.HashMap

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.core.base.video.watermark.VideoClipParams
import app.core.base.video.watermark.VideoWmTime
import app.core.base.video.watermark.export.ExportResult
import app.core.base.common.io.FileIo
import com.dralavo.log.TaggedLog

import org.json.JSONException
import org.json.JSONObject

import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * One instance drives one export: callback, videoExport and filterId are per-instance state that
 * enqueue fills in.
 */
class VideoWatermarkExportTask(
    val context: Context,
    private val perHandlePath: String,
    private val localResource: LocalResource,
    videoClipParams: VideoClipParams,
    private val watermarkCell: WatermarkCell,
    private val watermarkExternalData: WatermarkExternalData,
    videoWmTime: VideoWmTime,
    private val keepAppLogo: Boolean,
    private val position: String
) : AsyncMultiCall<ExportResult> {

    /**
     * The same object is mutated and re-sent on every progress tick and on completion, so
     * receivers holding a reference see later updates.
     */
    private val exportResult = ExportResult(
    )
    private var callback: AsyncMultiCall.Callback<ExportResult>? = null
    private var videoExport: VideoExport? = null
    private var exporting: Boolean = false
    private var extMap = HashMap<String, String>()
    /**
     * Stays NO_ID until getFilterId first adds the watermark filter to the export session.
     */
    private var filterId = FilterIDManager.NO_ID
    private val outputFileNameFmt: SimpleDateFormat =
        SimpleDateFormat("yyyyMMdd_HHmmssSSS")
    /**
     * Before enqueue has built videoExport, and after onError clears it, this does nothing.
     */
    override fun cancel() {
        videoExport?.cancel()
    }

    override fun enqueue(callback: AsyncMultiCall.Callback<ExportResult>?) {
        // Runs on the main dispatcher; applyWatermarkEffect suspends for IO lookups and resumes
        // here before the listener is set and export() starts.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                this@VideoWatermarkExportTask.callback = callback
                // A non-empty perHandlePath takes priority over the resource's own path, and onEnd
                // deletes it after a successful export.
                val srcFile = if (!perHandlePath.isNullOrEmpty()) {
                    perHandlePath
                } else {
                    localResource.path
                }
                // These early returns end the task and report the reason through onError.
                if (srcFile.isNullOrEmpty() || !File(srcFile).exists()) {
                    callback?.onError(Throwable("source file not found"))
                    return@launch
                }
                val albumService =
                    Axis.getService(AlbumService::class.java) ?: run {
                        callback?.onError(Throwable("album service unavailable"))
                        return@launch
                    }
                val dstFile =
                    albumService.createRecordVideoName() ?: run {
                        callback?.onError(Throwable("output file name unavailable"))
                        return@launch
                    }
                VideoProcessTracer.getInstace()
                    .setYyVersion(AppVersion.getVersionName(context))
                val videoFilter = VideoFilter(context)
                videoFilter.musicVolume = 1.0f
                videoFilter.videoVolume = 1.0f
                videoExport = VideoExport(
                    context,
                    srcFile,
                    dstFile,
                    videoFilter,
                    true,
                    false
                )
                videoExport?.exportVideoQuality = 21.0f
                videoExport?.maxExportBitrate = 3f
                // export video size
                val scale = computeExportSize(localResource)
                videoExport?.setExportSize(scale.first, scale.second)
                // The logo filter must be added before the watermark filter is configured, and
                // both must be added before export() runs.
                val export = videoExport!!
                applyLogoFilter(export)
                applyWatermarkEffect()
                videoExport?.setMediaInfoRequireListener(object : IMediaInfoRequireListener {
                    override fun onRequireMediaInfo(info: MediaSampleExtraInfo?) {
                    }

                    override fun onRequireMediaInfo(
                        info: MediaSampleExtraInfo?,
                        l: Long
                    ) {
                    }
                })
                videoExport?.setMediaListener(object : IMediaListener {
                    override fun onEnd() {
                        TaggedLog.i("ExportTask", "onEnd")
                        FileIo.delete(perHandlePath)
                        exportResult.setSuccess(true)
                        exportResult.setProgress(100)
                        exportResult.setOutputPath(dstFile)
                        //视频导出完成时去取WaterMarkMeta
                        val markMeta = videoExport?.executeTask(object :
                            SyncTask<String> {
                            override fun execute(): String {
                                TaggedLog.i("ExportTask", "video export sync ${Thread.currentThread()}")
                                return PriroLiaFilterRegistry.getFilter(
                                    PriroLiaFilterManager.VIDEO_PREFIX + getFilterId()
                                )?.markMeta
                                    ?: ""
                            }
                        }) ?: ""
                        exportResult.setMarkMeta(markMeta)
                        TaggedLog.i(
                            "ExportTask",
                            "video export sync result ${exportResult.getMarkMeta()}"
                        )
                        // The export is released before the final onNext, which carries success,
                        // progress 100, the output path and the mark meta, followed by onComplete.
                        videoExport?.release()
                        callback?.onNext(exportResult)
                        callback?.onComplete()
                    }

                    override fun onError(code: Int, msg: String?) {
                        resetState()
                        videoExport?.release()
                        // Clearing the reference makes later cancel calls no-ops.
                        videoExport = null
                        exportResult.setSuccess(false)
                        TaggedLog.i("ExportTask", "onError code = $code,msg = $msg")
                        callback?.onError(Throwable(msg))
                    }

                    override fun onExtraInfo(code: Int, msg: String?) {
                        TaggedLog.i("ExportTask", "onExtraInfo code = $code,msg = $msg")
                    }

                    override fun onProgress(progress: Float) {
                        TaggedLog.i("ExportTask", "progress = $progress")
                        // The progress value is treated as a fraction and truncated to a percent,
                        // so 0.425 becomes 42.
                        exportResult.setProgress((progress * 100).toInt())
                        callback?.onNext(exportResult)
                    }
                })
                videoExport?.export()
                exporting = false
            } catch (e: Exception) {
                // Catches failures in the setup steps, including the JSON errors thrown from
                // applyLocationMode and any null videoExport hit by the !! calls. The partly built
                // export is then cancelled and released.
                cancelExport()
                videoExport?.release()
                videoExport = null
                TaggedLog.i("ExportTask", "VideoWatermarkExportTask Exception:${e.message}")
                callback?.onError(e)
            }
        }
    }

    /**
     * The first call adds a filter to the export's session and caches the returned id. Later calls
     * return the cached id, so videoExport must be non-null on the first call.
     */
    fun getFilterId(): Int {
        if (filterId == FilterIDManager.NO_ID) {
            filterId = videoExport!!.getFFmpegFilterSessionWrapper().addFilter(
                10005, "-1"
            )
        }
        return filterId
    }

    fun cancelExport() {
        videoExport?.cancel()
    }

    private fun resetState() {}

    /**
     * The orientation swap is undone by the swapped return, so the result is always (fontSize /
     * exportWidth, fontSize / exportHeight). For 960x540, fontSize is 540/360*6 = 9, giving
     * (0.009375, 0.01667). The same pair comes back for orientation 0 or 90.
     */
    fun computeScale(): Pair<Float, Float> {
        // export video size
        val scale = computeExportSize(localResource)
        // real output size
        val realWidth: Int
        val realHeight: Int
        if (localResource.orientation == 0 || localResource.orientation == 180) {
            realWidth = scale.first
            realHeight = scale.second
        } else {
            realWidth = scale.second
            realHeight = scale.first
        }

        val fontSize = min(realWidth, realHeight) / 360f * 6f
        val xPercent = fontSize / realWidth
        val yPercent = fontSize / realHeight

        if (localResource.orientation != 0 && localResource.orientation != 180) {
            return Pair(yPercent, xPercent)
        }
        return Pair(xPercent, yPercent)
    }

    /**
     * The shorter side is capped at 540, the longer side is scaled to keep the aspect ratio and
     * truncated, and then both are made even. For 1081x1921 this gives width 540 and height 959.6,
     * which truncates to 959 and rounds down to 958. A square source takes the else branch.
     */
    fun computeExportSize(resource: LocalResource): Pair<Int, Int> {
        val exportWidth: Int
        val exportHeight: Int
        if (resource.width > resource.height) {
            exportHeight = min(540, resource.height)
            exportWidth = ((resource.width * exportHeight).toFloat() / resource.height).toInt()
        } else {
            exportWidth = min(540, resource.width)
            exportHeight = ((resource.height * exportWidth).toFloat() / resource.width).toInt()
        }
        var w = exportWidth
        var h = exportHeight
        if (w % 2 == 1) {
            w--
        }
        if (h % 2 == 1) {
            h--
        }
        return Pair(w, h)
    }

    /**
     * Looks up the package on IO and returns without configuring anything if the package info is
     * missing or absent on disk. The export then goes on without this configuration.
     */
    private suspend fun applyWatermarkEffect() {
        val packageInfo = withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getPackageInfo(watermarkCell)
        }
        if (packageInfo == null) {
            TaggedLog.i("ExportTask", "Package Info is null. $watermarkCell")
            return
        }
        if (!packageInfo.exists()) {
            TaggedLog.i("ExportTask", "Package Info is not exist. $watermarkCell")
            return
        }
        val localConfig = withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(watermarkCell)
        }
        val remoteConfig = withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(
                watermarkCell.config,
                watermarkCell.extendedConfig
            )
        }
        // Null values are replaced by empty strings, and a missing time becomes 0L, so every key
        // is always present in the map.
        val confMap = HashMap<String, Any>()
        confMap["packagePath"] = packageInfo.packageDir?.absolutePath ?: ""
        confMap["language"] = packageInfo.language ?: ""
        confMap["localConfig"] = localConfig?.config ?: ""
        confMap["remoteConfig"] = remoteConfig ?: ""
        confMap["themePath"] = packageInfo.themeDir?.absolutePath ?: ""
        confMap["effectId"] = getFilterId()
        confMap["scene"] = watermarkExternalData.scene
        confMap["time"] = watermarkExternalData.time ?: 0L
        confMap["position"] = position
        confMap["orientation"] = localResource.orientation
        confMap["engineType"] = watermarkCell.renderer
        confMap["cameraMode"] = CameraMode.CAMERA_MODE_VIDEO
        TaggedLog.d("ExportTask", "applyWmEffect orientation: ${localResource.orientation}")

        val data = HashMap<Int, Any>()
        // Key 2 carries the parameter map here, matching how applyLogoFilter passes its map.
        data[2] = confMap
        videoExport!!.getFFmpegFilterSessionWrapper()
            .updateFilterConf(getFilterId(), data)
    }

    /**
     * Maps 0 to 0, 90 to 1 and 180 to 3; any other value, 270 included, maps to 2.
     */
    private fun orientationToCode(resource: LocalResource): Int {
        var orientationCode = 0
        when (resource.orientation) {
            90 -> orientationCode = 1
            180 -> orientationCode = 3
            0 -> orientationCode = 0
            else -> orientationCode = 2
        }
        return orientationCode
    }

    /**
     * Returns without a logo if the setting asks to remove it, if keepAppLogo is false, if there
     * is no effect file, or if there is no session wrapper. Otherwise the effect JSON and the logo
     * PNG are rewritten before the filter is added and pointed at that file.
     */
    private fun applyLogoFilter(export: VideoExport) {
        if (Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() == true || !keepAppLogo) {
            TaggedLog.i("ExportTask", "相机设置中 配置了移除官方水印")
            return
        }
        val logoEffectFile = Axis.getService(CameraService::class.java)?.getLogoEffectFile()
        if (logoEffectFile == null) {
            TaggedLog.i("ExportTask", "Logo滤镜没有对应的特效文件")
            return
        }
        val wrapper = export.getFFmpegFilterSessionWrapper() ?: return

        applyLocationMode(logoEffectFile)
        adjustLogoImage(logoEffectFile)
        val logoFilterId = wrapper.addFilter(14, "-1")

        val map = HashMap<String, Any>(3)
        val (logoPercent, logoPercentRight) = computeScale()
        // The fractions from computeScale are scaled by 500. For 960x540 that gives offsets of
        // about 4.69 and 8.33.
        var convertPercent = logoPercent * 500
        map["0:XOffset"] = convertPercent
        convertPercent = logoPercentRight * 500
        map["0:YOffset"] = convertPercent
        map["0:Scale"] = 1.0f
        //配置logo水印
        val data = HashMap<Int, Any>(2)
        data[1] = logoEffectFile.absolutePath
        data[2] = map
        wrapper.updateFilterConf(logoFilterId, data)
    }

    /**
     * Rewrites the effect JSON in place, so the locationMode persists in the file for later
     * exports. Unparsable text is ignored and the file is left as it was. A missing filter_list or
     * ext_data key throws JSONException, which reaches enqueue's catch.
     */
    private fun applyLocationMode(file: File) {
        val path = file.absolutePath
        var rootObject: JSONObject? = null
        try {
            rootObject = JSONObject(FileIo.readText(path))
        } catch (ignore: JSONException) {
        }
        if (rootObject != null) {
            val logoListArray = rootObject.getJSONArray("filter_list")
            // An empty filter list leaves the file untouched.
            if (logoListArray.length() <= 0) {
                return
            }
            val logoObj = logoListArray.getJSONObject(0)
            val locationObj = logoObj.getJSONObject("ext_data")
            locationObj.put("locationMode", orientationToCode(localResource))
            FileIo.writeText(rootObject.toString(), path)
        }
    }

    /**
     * Writes the asset logo, scaled and rotated, as a PNG next to the effect file, deleting any
     * existing file first. Any exception is only logged, so the export continues even if the old
     * image was already deleted.
     */
    private fun adjustLogoImage(file: File) {
        try {
            val parentDir = file.parentFile ?: return
            val path = parentDir.absolutePath + File.separator + "watermark_noizz.png"
            if (File(path).exists()) {
                FileIo.delete(path)
            }
            val inputStream: InputStream =
                RuntimeInfo.getAppContext().assets.open("logo_wm2.png")
            var bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            val (logoWidth, logoHeight) = computeLogoScale(bitmap)
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            TaggedLog.v(
                "ExportTask", "logoWidth=$logoWidth logoHeight=$logoHeight bitmapWidth=$bitmapWidth bitmapHeight=$bitmapHeight"
            )
            // These checks keep the scale factors below from dividing by zero.
            if (logoWidth != 0.0f && logoHeight != 0.0f && bitmapWidth != 0 && bitmapHeight != 0) {
                val matrix = Matrix()
                if (localResource.orientation != 0) {
                    // Rotation runs opposite to the source orientation, for example 270 degrees
                    // for a 90-degree source. The scale is applied after the rotation.
                    matrix.setRotate(360.0f - localResource.orientation)
                }
                matrix.postScale(logoWidth / bitmapWidth, logoHeight / bitmapHeight)
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmapWidth,
                    bitmapHeight,
                    matrix,
                    true
                )

                // logo 转成竖屏的
                FileUtils.compressBitmap(
                    bitmap,
                    Bitmap.CompressFormat.PNG,
                    path,
                    100
                )
            } else {
                TaggedLog.i("ExportTask", "获取官方水印尺寸异常")
            }
        } catch (e: Exception) {
            TaggedLog.i("ExportTask", "adjustLogoImage exception:${e.message}")
        }
    }

    /**
     * Sizes the logo from the source resource's dimensions, not from the export size. Width is the
     * shorter side times 48/360, and height keeps the bitmap's aspect ratio. For a 1080x1920
     * source and a 200x50 bitmap this gives 144x36.
     */
    fun computeLogoScale(logoTemp: Bitmap): Pair<Float, Float> {
        // original logo scale in export size
        val width = min(localResource.width, localResource.height) * 48f / 360f
        val height = width / logoTemp.width * logoTemp.height
        return Pair(width, height)
    }
}
