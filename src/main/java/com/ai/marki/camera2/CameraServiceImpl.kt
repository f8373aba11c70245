/*
 * Bridges the camera module to its callers through one registered service: it opens the camera
 * screen, stamps a logo onto bitmaps, reads and writes per-media metadata, and forwards SDK setup
 * and reporting calls. Every metadata read follows the same order. It first looks up a MediaEntity
 * by file name in the camera database, and only when none exists does it parse the file itself.
 * For images that means EXIF tags plus a Base64 protobuf kept in the Software tag; for videos it
 * means the MediaStore date and the embedded location. Writes go the other way: the database row
 * is inserted first, then for images the file's EXIF is rewritten. Coordinates are held in BD-09
 * inside MediaExif and converted to or from WGS-84 where they meet EXIF GPS tags.
 */
package com.ai.marki.camera2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.camera.repository.ReportAEventRepository
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.capture.AfterCaptureHandler
import com.ai.marki.camera2.biz.capture.ImageStegoHelper
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.config.PhotographicEvidenceConfig
import com.ai.marki.camera2.db.CameraDatabase
import com.ai.marki.camera2.db.MediaEntity
import com.ai.marki.camera2.util.FFmpegExecutor
import com.ai.marki.camera2.util.OpenInstallManager
import com.ai.marki.camera2.util.VideoLocationReader
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.gromore.bannerad.BannerAdManager
import com.ai.marki.common.gromore.interstitialad.InterstitialAdManager
import com.ai.marki.common.gromore.rewarded.RewardedAdManager
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.CoordinateConverter
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.common.util.Version
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.ButtonEvent
import com.ai.marki.protobuf.PictureExifExtend
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.byazt.ff.Stub_Activity
import com.byazt.ff.Stub_SingleTask_Activity
import com.byazt.ff.Stub_SingleTask_Activity_T
import com.byazt.ff.Stub_Standard_Activity
import com.byazt.ff.Stub_Standard_Activity_T
import com.byazt.ff.Stub_Standard_Landscape_Activity
import com.byazt.ff.Stub_Standard_Portrait_Activity
import com.byazt.fl.JumpKllkActivity
import com.byazt.v.JumpUnknownSourceActivity
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import io.reactivex.Observable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * The annotation registers this class for the camera2 CameraService interface, though the class
 * also implements com.ai.marki.camera.api.CameraService, so one object answers both contracts.
 */
@ServiceRegister(serviceInterface = CameraService::class)
class CameraServiceImpl : CameraService, com.ai.marki.camera.api.CameraService {

    /**
     * Delegates to whatever Camera2Service Axis returns; when none is registered the call silently
     * does nothing.
     */
    override fun toCameraActivity(context: Context, action: String) {
        val camera2Service = Axis.getService(Camera2Service::class.java)
        camera2Service?.toMainActivity(context, action)
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    override fun toEarlyCameraActivity(context: Context, action: String) {
    }


    /**
     * Draws the logo in the bottom-right corner, scaled to the shorter side of the bitmap; strict
     * only picks which drawable is used. Example: on a 1080x1440 bitmap, sizePx = 3, margin = 18
     * and logoSize = 144. A 96x48 logo gives factor 1.5, becomes 144x72, and is placed at
     * (1080-144-18, 1440-72-18) = (918, 1350). If decoding the drawable fails, nothing is drawn.
     */
    override fun addAppLogo(resultBitmap: Bitmap, canvas: Canvas, strict: Boolean) {
        val resId = if (strict) R.drawable.camera_icon_logo else R.drawable.camera_icon_logo2
        val logBitmap = AfterCaptureHandler.decodeRawBitmap(RuntimeInfo.getAppContext().resources, resId)
                ?: return
        val width = resultBitmap.width.toFloat()
        val height = resultBitmap.height.toFloat()
        // One unit is 1/360 of the shorter side, so the margin (6 units) and the logo width (48
        // units) grow with the image resolution.
        val sizePx = Math.min(width, height) / 360f
        val margin = sizePx * 6
        val logoSize = sizePx * 48
        val factor = logoSize / logBitmap.width
        // Scaling by factor maps the logo's width exactly onto logoSize, so the width needs no
        // further computation; the height is scaled by the same factor to keep the aspect ratio.
        val widthFactor = logoSize
        val heightFactor = factor * logBitmap.height

        val matrix = Matrix()
        matrix.postScale(factor, factor)
        // postTranslate is applied after the scale, so the offset is in canvas pixels, not in
        // unscaled logo pixels.
        matrix.postTranslate(width - widthFactor - margin, height - heightFactor - margin)
        canvas.drawBitmap(logBitmap, matrix, null)
        // The decoded logo is recycled straight after drawing, so it must not be kept or reused
        // past this call.
        logBitmap.recycle()
    }

    /**
     * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so that
     * flag is added only in that case. CLEAR_TOP together with SINGLE_TOP reuses an existing
     * MainActivity at the top instead of stacking a new one. An empty action adds no extra.
     */
    override fun getCameraIntent(context: Context, action: String): Intent {
        val intent = Intent(context, MainActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (!TextUtils.isEmpty(action)) {
            intent.putExtra("action", action)
        }
        return intent
    }

    /**
     * Any stored value other than the two known keys, or a missing preference, falls back to 4:3.
     * The returned Size always has the larger number as its width.
     */
    override fun getCameraPictureRatio(): Size {
        return when (PreferenceUtil.getString("camera-ratio", "RATIO_4_3")) {
            "RATIO_4_3" -> Size(4, 3)
            "RATIO_16_9" -> Size(16, 9)
            else -> Size(4, 3)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun getMediaExif(mediaUri: Uri, isImage: Boolean): Observable<MediaExif> {
        // 记录读取到的 exif，出错时原样返回
        var result: MediaExif? = null
        // No scheduler is applied, so resolveMediaExif (database query, possible URI copy and file
        // parsing) runs on whatever thread subscribes. result keeps the read metadata so that the
        // later map step and onErrorReturn can reuse it.
        return Observable
                .fromCallable { resolveMediaExif(mediaUri, isImage) }
                .flatMap { mediaExif: MediaExif ->
                    result = mediaExif
                    // Reverse geocoding is requested only when the coordinates are valid but no
                    // address description exists. Otherwise the stored location, or an empty
                    // Location, passes through unchanged.
                    if (mediaExif.location?.isVailCoordinate() == true && mediaExif.location?.isVailAddressDesc() != true) {
                        val latitude = mediaExif.location!!.latitude
                        val longitude = mediaExif.location!!.longitude
                        val locationService = Axis.getService(LocationService::class.java)
                        // When no LocationService is registered, this branch yields null; RxJava
                        // treats that as an error, so onErrorReturn hands back the metadata
                        // without the geocoded address.
                        locationService?.reversCoding(latitude, longitude)

                    } else {
                        // The map step below copies this location back into result, so both
                        // branches must emit a Location.
                        Observable.just(mediaExif.location ?: Location())
                    }
                }.map { location ->
                    result!!.copy(location = location)
                }.onErrorReturn { result ?: MediaExif() }
    }

    /**
     * Turns the URI into a local File and then takes the File overload's database-then-file path.
     * File URIs are used as they are. Any other URI is copied to a temp file through FileHelper,
     * except as noted below. Any exception, including a failed copy, yields an empty MediaExif
     * instead of propagating.
     */
    override suspend fun getMediaExifSuspend(mediaUri: Uri, isImage: Boolean): MediaExif {
        return withContext(Dispatchers.IO) {
            try {
                val mediaFile = if (mediaUri.scheme.equals("file", ignoreCase = true)) {
                    File(mediaUri.path)
                }
                else {
                    // Files already under the app cache dir are read in place rather than passed
                    // through FileHelper.copyUriToTempFile.
                    if (mediaUri.path?.startsWith(RuntimeInfo.getAppContext().cacheDir?.absolutePath ?: "")
                            == true
                    ) {
                        TaggedLog.i(TAG, "getMediaExifSuspend path 为缓存路径，不进行转储 path=${mediaUri.path}")
                        File(mediaUri.path)
                    }
                    else {
                        FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), mediaUri)
                    }
                }
                // Calls the File overload, which switches to Dispatchers.IO again; nesting
                // withContext on the same dispatcher only adds a context check.
                getMediaExifSuspend(mediaFile, isImage)
            } catch (e: Exception) {
                MediaExif()
            }
        }
    }

    /**
     * Unlike getMediaExifSuspend, this has no cache-directory shortcut, so a non-file URI is
     * always copied. Failure gives null rather than an empty MediaExif. For images, null also
     * means the file carries no user-comment watermark key.
     */
    override suspend fun getWatermarkSuspend(mediaUri: Uri, isImage: Boolean): MediaExif? {
        return withContext(Dispatchers.IO) {
            try {
                val mediaFile = if (mediaUri.scheme.equals("file", ignoreCase = true)) {
                    File(mediaUri.path)
                } else {
                    FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), mediaUri)
                }
                getWatermarkSuspend(mediaFile, isImage)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Items are processed one after another, in list order. isImage is read by the same index, so
     * it must be at least as long as mediaFile or an IndexOutOfBoundsException is thrown. No
     * element is null, because the single-file overload replaces failures with an empty MediaExif.
     */
    override suspend fun getMediaExifSuspend(
            mediaFile: List<File>,
            isImage: List<Boolean>
    ): List<MediaExif> {
        val mediaList = mutableListOf<MediaExif>()
        for ((index, file) in mediaFile.withIndex()) {
            mediaList.add(getMediaExifSuspend(file, isImage[index]))
        }
        return mediaList
    }

    /**
     * Blocking counterpart of getWatermarkSuspend. The URI copy, the database query and the EXIF
     * parsing all run on the calling thread.
     */
    override fun getWatermark(mediaUri: Uri, isImage: Boolean): MediaExif? {
        return try {
            val mediaFile = if (mediaUri.scheme.equals("file", ignoreCase = true)) {
                File(mediaUri.path)
            } else {
                FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), mediaUri)
            }
            getWatermarkExif(mediaFile, isImage)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Copies the source's metadata onto the destination by re-reading it, renaming it and saving
     * it again. This writes a database row keyed by the destination's name and, for images,
     * rewrites the destination file's EXIF. The media type is guessed from the extension: any path
     * not ending in "mp4" (ignoring case) is treated as an image. Identical paths return true
     * without touching anything.
     */
    override suspend fun copyMediaExif(srcPath: String, destPath: String): Boolean {
        return withContext(Dispatchers.IO) {
            if (srcPath == destPath) {
                return@withContext true
            }

            val destFile = File(destPath)
            try {
                // 复制源文件 exif
                val exif = getMediaExifSuspend(File(srcPath), !srcPath.endsWith("mp4", true))
                // 修改名称与路径
                setMediaExifSync(exif.copy(name = destFile.name, path = destPath))
                true
            } catch (e: Exception) {
                TaggedLog.e(TAG, "save media exif error", e)
                false
            }
        }
    }

    override suspend fun ffmpeg(cmd: String) {
        FFmpegExecutor.execute(cmd)
    }

    /**
     * Returns null both when no logo effect file is configured and when the configured file is
     * absent on disk.
     */
    override fun getLogoEffectFile(): File? {
        val file = CameraEffect.LOGO.effectFile
        return if (file == null || !file.exists()) null else file
    }

    override fun initOpenInstallSDK(context: Context, isInit: Boolean) {
        OpenInstallManager.init(context, isInit)
    }

    @SuppressLint("RestrictedApi")
    private fun resolveMediaExif(mediaUri: Uri, isImage: Boolean): MediaExif {
        val mediaFile = if (mediaUri.scheme.equals("file", ignoreCase = true)) {
            File(mediaUri.path)
        }
        else {
            FileHelper.copyUriToTempFile(RuntimeInfo.getAppContext(), mediaUri)
        }

        // 查询数据库
        var mediaExif = this@CameraServiceImpl.getMediaExifFromDb(mediaFile)
        if (mediaExif == null) {
            mediaExif = if (isImage) this@CameraServiceImpl.getImageMediaExifFromFile(mediaFile)
            else this@CameraServiceImpl.getVideoMediaExifFromFile(mediaFile)
        }
        return mediaExif
    }

    override suspend fun isOnlinePhotographicEvidence(): Boolean {
        return PhotographicEvidenceConfig.isOnline()
    }

    /**
     * The database row takes precedence over the file's tags, so metadata saved through
     * setMediaExif overrides what the file carries. Any exception is logged and replaced with an
     * empty MediaExif.
     */
    override suspend fun getMediaExifSuspend(mediaFile: File, isImage: Boolean): MediaExif {
        return withContext(Dispatchers.IO) {
            try {
                var exif = getMediaExifFromDb(mediaFile)
                if (exif == null) {
                    exif = if (isImage) {
                        getImageMediaExifFromFile(mediaFile)
                    }
                    else {
                        getVideoMediaExifFromFile(mediaFile)
                    }
                }
                exif
            } catch (e: Exception) {
                TaggedLog.info(TAG, e, "getMediaExifSuspend fail. mediaFile=$mediaFile")
                null
            } ?: MediaExif()
        }
    }

    /**
     * Images go through getImageWatermarkFromFile, which returns null when the user-comment tag is
     * missing or empty. Videos share the exif reader. Exceptions give null.
     */
    override suspend fun getWatermarkSuspend(mediaFile: File, isImage: Boolean): MediaExif? {
        return withContext(Dispatchers.IO) {
            try {
                var exif = getMediaExifFromDb(mediaFile)
                if (exif == null) {
                    exif = if (isImage) {
                        getImageWatermarkFromFile(mediaFile)
                    }
                    else {
                        getVideoMediaExifFromFile(mediaFile)
                    }
                }
                exif
            } catch (e: Exception) {
                TaggedLog.info(TAG, e, "getWatermarkSuspend fail. mediaFile=$mediaFile")
                null
            }
        }
    }

    /**
     * Restores the saved incentive ad-free state before the splash ad manager is initialised.
     */
    override fun initAdSdk(context: Context) {
        IncentiveAdFreeManager.loadSavedState()
        SplashAdManager.init(context)
    }

    override fun initBannerAdSdk(context: Context) {
        BannerAdManager.init(context)
        InterstitialAdManager.init(context)
        RewardedAdManager.init(context)
    }

    /**
     * Excludes the listed third-party and stub activities from AutoSize's screen adaptation, so
     * they keep the system density.
     */
    override fun initAutoSizeAdConfig() {
        AutoSizeConfig.getInstance().getExternalAdaptManager()
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
    }

    override fun reportSyncTeamResult(mediaType: Int) {
        AfterCaptureHandler.reportTeamStatus(mediaType)
    }

    /**
     * The database row is written even when the path is blank. The file is written only for images
     * with a non-blank path. A failure while writing the file still leaves the new database row in
     * place, yet the method returns false. Any exception is logged, never thrown.
     */
    override fun setMediaExifSync(mediaExif: MediaExif): Boolean {
        try {
            saveMediaExifToDb(mediaExif)

            if (mediaExif.path.isBlank()) {
                return false
            }

            if (mediaExif.type == MediaExif.mediaTypeImage) {
                saveMediaExifToImageFile(mediaExif)
            }
            return true
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "setMediaExif fail")
        }
        return false
    }

    /**
     * Runs the blocking write on Dispatchers.IO.
     */
    override suspend fun setMediaExif(mediaExif: MediaExif): Boolean {
        return withContext(Dispatchers.IO) {
            setMediaExifSync(mediaExif)
        }
    }

    /**
     * The image stego timeout calls below only forward to ImageStegoHelper and keep no state here.
     */
    override fun isImageStegoTimeout(): Boolean = ImageStegoHelper.isTimeout()

    override fun setImageStegoTimeout(isTimeout: Boolean) {
        ImageStegoHelper.setTimeout(isTimeout)
    }

    override fun reportImageStegoTimeout(tag: String) {
        ImageStegoHelper.reportImageStegoTimeout(tag)
    }

    override fun reportAEvent(buttonEvent: ButtonEvent) {
        ReportAEventRepository.reportAEvent(buttonEvent)
    }

    @SuppressLint("RestrictedApi")
    private fun getImageMediaExifFromFile(mediaFile: File): MediaExif {
        val fileName = mediaFile.name
        var exif: ExifInterface? = null
        var location: Location? = null
        try {
            exif = ExifInterface(mediaFile.absolutePath)
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "获取扩展信息失败 $fileName")
        }
        var watermarkKey =
                if (exif != null) exif.getAttribute(ExifInterface.TAG_USER_COMMENT) ?: ""
                else ""
        // A user comment that WatermarkKey.from rejects is blanked. The ifEmpty below then falls
        // back to the watermark key held in the protobuf.
        if (watermarkKey.isEmpty() || WatermarkKey.from(watermarkKey) == null) {
            watermarkKey = "" // 修复脏数据
        }

        // Lowercasing lets "Marki" or "MARKI" pass the artist check below as well.
        val artist = if (exif != null) exif.getAttribute(ExifInterface.TAG_ARTIST)
                ?.lowercase() ?: ""
        else ""
        TaggedLog.i(TAG, "getImageMediaExifFromFile artist=$artist")

        val software = if (exif != null) exif.getAttribute(ExifInterface.TAG_SOFTWARE) ?: ""
        else ""

        var pictureExifExtend: PictureExifExtend? = null
        // saveMediaExifToImageFile writes this Base64 protobuf into the Software tag and sets the
        // artist to "marki". It is decoded only under that marker. If parsing fails,
        // pictureExifExtend stays null and every extended field takes its default.
        if (artist == "marki" && software.isNotEmpty()) {
            try {
                pictureExifExtend =
                        PictureExifExtend.parser().parseFrom(Base64.decode(software, Base64.DEFAULT))
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "PictureExifExtend fail")
            }
        }
        // A zero protobuf time counts as missing. The fallback is MediaStore DATE_ADDED in
        // milliseconds, matched by display name, and then 0.
        val time = pictureExifExtend?.time?.takeIf { it != 0L } ?: (getDateAddedFromMediaStore(fileName) ?: 0)

        // The protobuf's location is JSON. If it is blank or fails to deserialise, location
        // becomes null and the EXIF GPS fallback below takes over.
        try {
            location = pictureExifExtend?.let {
                if (!it.location.isNullOrBlank()) {
                    MoshiUtil.fromJson(it.location,Location::class.java)
                }
                else {
                    null
                }
            }
        } catch (e: Exception) {
            location = null
            TaggedLog.info(TAG, e, "反序列化location失败")
        }

        // EXIF GPS is converted from WGS-84 to BD-09 unless the Model tag parses to a user agent
        // older than minVersion. Example: a Model of "marki&10.6.0&adr&X" gives version 10.6.0,
        // which is below 10.7.1, so the coordinates are used unconverted. Files written by
        // saveMediaExifToImageFile have only two '&' parts, so they give no user agent and their
        // GPS is converted.
        if (location == null || !location.isVailCoordinate()) {
            var latLong = exif?.latLong
            if (latLong != null && latLong.size > 1) {
                val userAgent = exif.parseUserAgent()
                if (userAgent == null || userAgent.version >= minVersion) {
                    latLong = CoordinateConverter.wgs84ToBd09(latLong[0], latLong[1])
                    TaggedLog.i(TAG, "转为百度坐标系 lat=${latLong[0]} long=${latLong[1]}")
                }
            }
            // When there is no usable GPS pair, both coordinates are set to 360.0.
            location = Location(latLong?.get(0) ?: 360.0,
                latLong?.get(1) ?: 360.0
            )
        }
        TaggedLog.i(TAG, "getMediaExifToImageFile wmLocation=${pictureExifExtend?.wmLocation}")
        // A valid user-comment key takes priority over the protobuf's key. Without a protobuf, uid
        // is 0, from is -1 and the strings are empty.
        return MediaExif(
            fileName,
            MediaExif.mediaTypeImage,
            mediaFile.absolutePath,
            time,
            pictureExifExtend?.watermarkMeta ?: "",
            location,
            watermarkKey.ifEmpty { pictureExifExtend?.watermarkKey ?: "" },
            pictureExifExtend?.watermarkName ?: "",
            pictureExifExtend?.uid ?: 0,
            pictureExifExtend?.deviceId ?: "",
            pictureExifExtend?.from ?: -1,
            pictureExifExtend?.teamIdList.orEmpty(),
            pictureExifExtend?.markRects ?: "",
            watermarkTags = pictureExifExtend?.watermarkTags ?: "",
            wmLocation = pictureExifExtend?.wmLocation ?: "",
            shootSource = pictureExifExtend?.shootSource ?: "",
            rectifyKeyCode = pictureExifExtend?.rectifyKeyCode ?: "",
            markiShootAndEdit = pictureExifExtend?.markiShootAndEdit ?: 0
        )
    }

    @SuppressLint("RestrictedApi")
    private fun getImageWatermarkFromFile(mediaFile: File): MediaExif? {
        val fileName = mediaFile.name
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(mediaFile.absolutePath)
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "获取扩展信息失败 $fileName")
        } catch (e: OutOfMemoryError) {
            TaggedLog.e(
                TAG,
                "getImageWatermarkFromFile OOM: fileName=$fileName, fileSize=${mediaFile.length()}"
            )
        }
        var watermarkKey =
                if (exif != null) exif.getAttribute(ExifInterface.TAG_USER_COMMENT) ?: ""
                else ""
        if (watermarkKey.isEmpty()) {
            return null
        }
        // A non-empty key that WatermarkKey rejects does not end the read here; it is only
        // blanked, so the protobuf's key can still be used.
        if (WatermarkKey.from(watermarkKey) == null) {
            watermarkKey = "" // 修复脏数据
        }

        // 判断图片是否是通过 “marki” SDK 自动生成的
        val artist = if (exif != null) exif.getAttribute(ExifInterface.TAG_ARTIST)
                ?.lowercase() ?: ""
        else ""
        TaggedLog.i(TAG, "getImageWatermarkFromFile artist=$artist")

        val software = if (exif != null) exif.getAttribute(ExifInterface.TAG_SOFTWARE) ?: ""
        else ""

        var pictureExifExtend: PictureExifExtend? = null
        if (artist == "marki" && software.isNotEmpty()) {
            try {
                pictureExifExtend = PictureExifExtend.parser()
                        .parseFrom(Base64.decode(software, Base64.DEFAULT))
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "PictureExifExtend fail")
            }
        }
        // MediaStore is consulted only when no protobuf was parsed.
        val time = pictureExifExtend?.time ?: (getDateAddedFromMediaStore(fileName) ?: 0)

        var location: Location? = null
        try {
            location = pictureExifExtend?.let {
                if (!it.location.isNullOrBlank()) {
                    MoshiUtil.fromJson(it.location, Location::class.java)
                }
                else {
                    null
                }
            }
        } catch (e: Exception) {
            location = null
            TaggedLog.info(TAG, e, "反序列化location失败")
        }

        // Same GPS fallback as in getImageMediaExifFromFile: WGS-84 is converted to BD-09 unless
        // the user agent reports a version below minVersion.
        if (location == null || !location.isVailCoordinate()) {
            var latLong = exif?.latLong
            if (latLong != null && latLong.size > 1) {
                val userAgent = exif.parseUserAgent()
                if (userAgent == null || userAgent.version >= minVersion) {
                    latLong = CoordinateConverter.wgs84ToBd09(
                            latLong[0],
                            latLong[1]
                    )
                    TaggedLog.i(TAG, "转为百度坐标系 lat=${latLong[0]} long=${latLong[1]}")
                }
            }
            location = Location(latLong?.get(0) ?: 360.0,
                latLong?.get(1) ?: 360.0
            )
        }

        return MediaExif(
            fileName,
            MediaExif.mediaTypeImage,
            mediaFile.absolutePath,
            time,
            pictureExifExtend?.watermarkMeta ?: "",
            location,
            watermarkKey.ifEmpty { pictureExifExtend?.watermarkKey ?: "" },
            pictureExifExtend?.watermarkName ?: "",
            pictureExifExtend?.uid ?: 0,
            pictureExifExtend?.deviceId ?: "",
            pictureExifExtend?.from ?: -1,
            pictureExifExtend?.teamIdList.orEmpty(),
            pictureExifExtend?.markRects ?: "",
            watermarkTags = pictureExifExtend?.watermarkTags,
            wmLocation = pictureExifExtend?.wmLocation,
            markiShootAndEdit = pictureExifExtend?.markiShootAndEdit
        )
    }

    /**
     * EXIF GPS from files whose Model tag reports a version below 10.7.1 is taken as stored,
     * without conversion.
     */
    private val minVersion = Version(10, 7, 1)

    /**
     * Searches only the external images collection, and by display name alone. If several entries
     * share the name, the first row the cursor returns is used. DATE_ADDED is in seconds, so
     * 1700000000 becomes 1700000000000 ms. Returns null when nothing matches or the query fails.
     * The cursor is closed in every case.
     */
    private fun getDateAddedFromMediaStore(fileName: String): Long? {
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI // 图片文件的URI
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED
        ) // 需要查询的列
        val selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?" // 查询条件
        val selectionArgs = arrayOf(fileName) // 查询条件中的参数值

        var cursor: Cursor? = null
        try {
            // 查询
            cursor = RuntimeInfo.getAppContext().contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)) * 1000
            }
            return null
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "query fail")
            return null
        } finally {
            // 关闭游标
            try {
                cursor?.close()
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "close fail")
            }
        }
    }

    /**
     * Rows are keyed by file name only. Two files with the same name in different folders
     * therefore share one row, and the returned path is the stored one, not mediaFile's path.
     */
    private fun getMediaExifFromDb(mediaFile: File): MediaExif? {
        val fileName = mediaFile.name
        val mediaEntity = CameraDatabase.getInstance().getMediaDao().loadByName(fileName)

        TaggedLog.i(TAG, "getMediaExifFromDb wmLocation=${mediaEntity?.wmLocation}")
        return if (mediaEntity != null) {
            MediaExif(
                mediaEntity.name,
                mediaEntity.type,
                mediaEntity.path,
                mediaEntity.time,
                mediaEntity.watermarkMeta ?: "",
                mediaEntity.location,
                mediaEntity.watermarkKey,
                mediaEntity.watermarkName,
                mediaEntity.uid,
                mediaEntity.deviceId,
                mediaEntity.from,
                mediaEntity.teamIds,
                mediaEntity.markRects,
                watermarkTags = mediaEntity.watermarkTags,
                wmLocation = mediaEntity.wmLocation,
                shootSource = mediaEntity.shootSource,
                rectifyKeyCode = mediaEntity.rectifyKeyCode,
                markiShootAndEdit = mediaEntity.markiShootAndEdit
            )
        }
        else {
            null
        }

    }

    /**
     * Checks the database itself, so it can be called without the caller's lookup. This mapping
     * omits markRects, which keeps MediaExif's default. Without a row, it builds the metadata from
     * the MediaStore date (or 0) and the location read from the video. An absent altitude becomes
     * 0.0, and a video with no location gets an empty Location.
     */
    private fun getVideoMediaExifFromFile(mediaFile: File): MediaExif {
        val mediaDao = CameraDatabase.getInstance().getMediaDao()

        // 判断数据库是否有，没有则生成
        val fileName = mediaFile.name
        val entity = mediaDao.loadByName(fileName)
        return if (entity != null) {
            MediaExif(
                entity.name,
                entity.type,
                entity.path,
                entity.time,
                entity.watermarkMeta ?: "",
                entity.location,
                entity.watermarkKey,
                entity.watermarkName,
                entity.uid,
                entity.deviceId,
                entity.from,
                entity.teamIds,
                watermarkTags = entity.watermarkTags,
                wmLocation = entity.wmLocation,
                shootSource = entity.shootSource,
                rectifyKeyCode = entity.rectifyKeyCode,
                markiShootAndEdit = entity.markiShootAndEdit
            )
        }
        else {

            // 无exif信息，取媒体库中的添加时间为时间
            val fileName = mediaFile.name
            val dateAddedFromMediaStore = getDateAddedFromMediaStore(fileName)
            val time = dateAddedFromMediaStore ?: 0L
            // 获取位置信息（默认为空）
            var location = Location()
            val videoLocationReader = VideoLocationReader(RuntimeInfo.getAppContext())
            val extractLocation = videoLocationReader.extractLocation(mediaFile.absolutePath)
            if (extractLocation != null) {
                TaggedLog.i(TAG, "getVideoMediaExifFromFile video location=$extractLocation")
                // 读取真实的视频定位信息
                location = Location(
                    extractLocation.latitude,
                    extractLocation.longitude,
                    extractLocation.altitude ?: 0.0
                )
            }
            MediaExif(
                fileName,
                MediaExif.mediaTypeVideo,
                mediaFile.absolutePath,
                time,
                "",
                location,
                "",
                "",
                0L,
                "",
                -1
            )
        }

    }

    /**
     * Blocking counterpart of getWatermarkSuspend(File), with the same database-first order and
     * null on any exception.
     */
    private fun getWatermarkExif(mediaFile: File, isImage: Boolean): MediaExif? {
        return try {
            var exif = getMediaExifFromDb(mediaFile)
            if (exif == null) {
                exif = if (isImage) {
                    getImageWatermarkFromFile(mediaFile)
                }
                else {
                    getVideoMediaExifFromFile(mediaFile)
                }
            }
            exif
        } catch (e: java.lang.Exception) {
            TaggedLog.info(TAG, e, "getWatermarkSuspend fail. mediaFile=$mediaFile")
            null
        }
    }

    /**
     * Reads a user agent from the Model tag, split on '&'. It needs at least four parts, and the
     * first must be "marki". Part 1, cut at the first '-', is the version, and part 2 equal to
     * "adr" marks Android. Example: "marki&10.8.0-rc&adr&X" gives UserAgent(true, 10.8.0). A zero
     * version, fewer parts or any Throwable gives null.
     */
    private fun ExifInterface?.parseUserAgent(): UserAgent? {
        if (this == null) {
            return null
        }
        try {
            val model = getAttribute(ExifInterface.TAG_MODEL)
            if (model.isNullOrEmpty()) {
                return null
            }
            val args = model.split("&")
            if (args.size >= 4 && args.first() == "marki") { // 有平台信息
                val isAndroid = args[2] == "adr"
                val version = Version(args[1].split("-").first())

                if (version.isZero) { // 版本号为0，无效UA
                    return null
                }

                return UserAgent(isAndroid, version)
            }
        } catch (e: Throwable) {
            TaggedLog.i(TAG, "parseUserAnge fail")
        }

        return null
    }


    /**
     * Copies every MediaExif field into a fresh entity. The coordinates are stored both as the
     * separate latitude, longitude and address columns and as the whole Location. A blank deviceId
     * is replaced with this device's id before insertion.
     */
    private fun saveMediaExifToDb(mediaExif: MediaExif) {
        // 插入db
        val mediaEntity = MediaEntity()
        mediaEntity.name = mediaExif.name
        mediaEntity.type = mediaExif.type
        mediaEntity.path = mediaExif.path
        mediaEntity.time = mediaExif.time
        mediaEntity.watermarkMeta = mediaExif.watermarkMeta
        mediaEntity.latitude = mediaExif.location?.latitude
        mediaEntity.longitude = mediaExif.location?.longitude
        mediaEntity.address = mediaExif.location?.address
        mediaEntity.watermarkKey = mediaExif.watermarkKey
        mediaEntity.watermarkName = mediaExif.watermarkName
        mediaEntity.location = mediaExif.location
        mediaEntity.uid = mediaExif.uid
        mediaEntity.deviceId =
                if (mediaExif.deviceId.isEmpty()) AboutApp.getDeviceId() else mediaExif.deviceId
        mediaEntity.from = mediaExif.from
        mediaEntity.teamIds = mediaExif.teamIds
        mediaEntity.markRects = mediaExif.markRects
        mediaEntity.capturePoint = mediaExif.capturePoint
        mediaEntity.watermarkTags = mediaExif.watermarkTags
        mediaEntity.wmLocation = mediaExif.wmLocation
        mediaEntity.shootSource = mediaExif.shootSource
        mediaEntity.rectifyKeyCode = mediaExif.rectifyKeyCode
        mediaEntity.markiShootAndEdit = mediaExif.markiShootAndEdit

        TaggedLog.i(TAG, "setMediaExifToDb wmLocation=${mediaExif.wmLocation}")
        CameraDatabase.getInstance().getMediaDao().insertEntity(mediaEntity)
    }


    /**
     * Rewrites the image's EXIF in place from mediaExif. GPS is written only for a valid
     * coordinate, after converting BD-09 back to WGS-84. The user comment is always set, even to
     * an empty key. The "marki" artist is what makes the reader decode the Software tag. The three
     * date tags and their offsets all come from mediaExif.time in the default time zone.
     */
    private fun saveMediaExifToImageFile(mediaExif: MediaExif) {

        val exif = ExifInterface(mediaExif.path)
        // 百度坐标系转 wgs84
        val wgs84 = if (mediaExif.location != null && mediaExif.location!!.isVailCoordinate()) {
            CoordinateConverter.bd09ToWgs84(mediaExif.location!!.latitude, mediaExif.location!!.longitude)
        }
        else null

        if (wgs84 != null) {
            exif.setLatLong(wgs84[0], wgs84[1])
        }

        // Marki特有信息
        val watermarkKey = mediaExif.watermarkKey
        exif.setAttribute(ExifInterface.TAG_USER_COMMENT, watermarkKey)

        exif.setAttribute(ExifInterface.TAG_ARTIST, "marki")

        // Only two '&' parts are written, so parseUserAgent finds no user agent in files saved
        // here.
        exif.setAttribute(ExifInterface.TAG_MODEL, AboutApp.getVersionName() + "&" + Build.MODEL)
        exif.setAttribute(
            ExifInterface.TAG_DATETIME,
            SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(Date(mediaExif.time))
        )
        exif.setAttribute(
            ExifInterface.TAG_DATETIME_ORIGINAL,
            SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(Date(mediaExif.time))
        )
        exif.setAttribute(
            ExifInterface.TAG_DATETIME_DIGITIZED,
            SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(Date(mediaExif.time))
        )

        // 记录时区
        val offsetTime = formatExifOffset(mediaExif.time)
        exif.setAttribute(ExifInterface.TAG_OFFSET_TIME, offsetTime)
        exif.setAttribute(ExifInterface.TAG_OFFSET_TIME_ORIGINAL, offsetTime)
        exif.setAttribute(ExifInterface.TAG_OFFSET_TIME_DIGITIZED, offsetTime)

        // 设备信息
        val imageExifInfo = mediaExif.imageExifInfo
        // Each device tag below is set from imageExifInfo. When imageExifInfo or one of its fields
        // is null, ExifInterface removes that tag from the file.
        exif.setAttribute(ExifInterface.TAG_EXIF_VERSION, imageExifInfo?.exifVersion)

        exif.setAttribute(ExifInterface.TAG_COLOR_SPACE, imageExifInfo?.colorSpace)

        exif.setAttribute(ExifInterface.TAG_FLASH, imageExifInfo?.flash)

        exif.setAttribute(ExifInterface.TAG_FLASHPIX_VERSION, imageExifInfo?.flashPixVersion)

        exif.setAttribute(ExifInterface.TAG_FLASH_ENERGY, imageExifInfo?.flashEnergy)

        exif.setAttribute(ExifInterface.TAG_DIGITAL_ZOOM_RATIO, imageExifInfo?.digitalZoomRatio)

        exif.setAttribute(ExifInterface.TAG_F_NUMBER, imageExifInfo?.fNumber)

        exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, imageExifInfo?.isoSpeedRatings)

        exif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, imageExifInfo?.exposureTime)

        exif.setAttribute(ExifInterface.TAG_EXPOSURE_MODE, imageExifInfo?.exposureMode)

        exif.setAttribute(ExifInterface.TAG_EXPOSURE_INDEX, imageExifInfo?.exposureIndex)

        exif.setAttribute(ExifInterface.TAG_SHUTTER_SPEED_VALUE, imageExifInfo?.shutterSpeedValue)

        exif.setAttribute(ExifInterface.TAG_METERING_MODE, imageExifInfo?.meteringMode)

        exif.setAttribute(ExifInterface.TAG_LIGHT_SOURCE, imageExifInfo?.lightSource)

        exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, imageExifInfo?.focalLength)

        // The protobuf repeats the core fields, so a file keeps its watermark data even without
        // the database row. Null optional strings become "" and a null markiShootAndEdit becomes
        // 0, since the builder takes no nulls.
        val pictureExifExtendBuilder = PictureExifExtend.newBuilder()
        pictureExifExtendBuilder.time = mediaExif.time
        pictureExifExtendBuilder.watermarkKey = mediaExif.watermarkKey
        pictureExifExtendBuilder.watermarkMeta = mediaExif.watermarkMeta
        pictureExifExtendBuilder.watermarkName = mediaExif.watermarkName
        pictureExifExtendBuilder.uid = mediaExif.uid
        pictureExifExtendBuilder.deviceId = mediaExif.deviceId
        pictureExifExtendBuilder.from = mediaExif.from
        pictureExifExtendBuilder.location =
                mediaExif.location?.let { it.toJson() } ?: ""
        pictureExifExtendBuilder.markRects = mediaExif.markRects
        pictureExifExtendBuilder.watermarkTags = mediaExif.watermarkTags ?: ""
        pictureExifExtendBuilder.wmLocation = mediaExif.wmLocation ?: ""
        pictureExifExtendBuilder.shootSource = mediaExif.shootSource ?: ""
        pictureExifExtendBuilder.rectifyKeyCode = mediaExif.rectifyKeyCode ?: ""
        pictureExifExtendBuilder.markiShootAndEdit = mediaExif.markiShootAndEdit ?: 0

        pictureExifExtendBuilder.addAllTeamId(mediaExif.teamIds)

        val pictureExifExtend = pictureExifExtendBuilder.build()

        // The protobuf bytes are stored as Base64 text in the Software tag.
        // getImageMediaExifFromFile and getImageWatermarkFromFile decode them with the same
        // DEFAULT flags.
        exif.setAttribute(
            ExifInterface.TAG_SOFTWARE,
            Base64.encodeToString(pictureExifExtend.toByteArray(), Base64.DEFAULT)
        )


        TaggedLog.i(TAG, "setMediaExifToImageFile wmLocation=${mediaExif.wmLocation}")
        // Nothing reaches the file until this call. An IOException here, for example on a format
        // ExifInterface cannot write, is caught by setMediaExifSync, which returns false after the
        // database row has already been written.
        exif.saveAttributes() // 保存属性
    }

    /**
     * Uses the zone's offset at that instant, daylight saving included, in the EXIF "+HH:MM" form.
     * Example: +5:30 is 330 minutes and gives "+05:30"; -210 minutes gives "-03:30".
     */
    private fun formatExifOffset(time: Long): String {
        val minutes = TimeZone.getDefault().getOffset(time) / 60000
        val sign = if (minutes < 0) "-" else "+"
        val abs = Math.abs(minutes)
        return String.format(Locale.US, "%s%02d:%02d", sign, abs / 60, abs % 60)
    }

    companion object {
        private const val TAG = "CameraService"
    }
}
