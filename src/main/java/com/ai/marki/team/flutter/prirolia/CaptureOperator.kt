/*
 * Builds the final watermarked photo for both camera capture and image editing, and returns where
 * it was saved. getWatermarkCompositePicture is the entry point. It picks a logo asset and calls
 * renderWatermark, which gathers package info, configs, a data snapshot, a location and a
 * security-code string into a PriroLiaModel for RenderManager. It then merges graffiti and the
 * route map and, in camera mode, may run ImageStego embedding under a 2-second timeout. Finally
 * saveEffectPicture writes a temp album file, and a map with its path, the meta JSON and a QR code
 * id is returned. Bitmaps change owner along the way: mergeBitmap recycles both inputs when it
 * merges them, and saveEffectPicture recycles whatever non-null bitmap it gets, so no caller may
 * reuse a bitmap after passing it in.
 */
package com.ai.marki.team.flutter.prirolia

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import com.ai.prirolia.ImageStego
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.common.bean.AddWatermarkConfig
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.bean.ImageEditWatermarkInfo
import com.ai.marki.team.api.bean.ScanCodeInfo
import com.ai.marki.team.api.bean.WmLocation
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkAlias
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.jni.WatermarkDataJNI
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.SecondaryScene
import com.galvolia.prirolia.model.Size as PriroLiaSize
import com.galvolia.prirolia.render.RenderManager
import com.galvolia.prirolia.render.RenderResult
import com.galvolia.prirolia.utils.BitmapUtil
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tv.athena.core.axis.Axis
import session.UserSession

/**
 * The only state kept here is captureSeq. Each function looks up its services through Axis on
 * every call: lookups chained with ?. fall back to null or empty values, while those using !!
 * throw when the service is absent.
 */
internal object CaptureOperator {

    private const val TAG = "CaptureOperate"

    /**
     * The lookup runs on the IO dispatcher. The result is null when the cell is null or no
     * WatermarkService is registered, and it is also forced to null when the package reports that
     * it does not exist.
     */
    suspend fun getPackageInfo(watermarkCell: WatermarkCell?): PackageInfo? {
        val packageInfo = withContext(Dispatchers.IO) {
            watermarkCell?.let { Axis.getService(WatermarkService::class.java)?.getPackageInfo(it) }
        }
        // Comparing with false keeps a null packageInfo apart from one that exists() rejects. Only
        // the second case is logged, and both end up returning null.
        if (packageInfo?.exists() == false) {
            TaggedLog.error(TAG, "Package info isn't exist.")
            return null
        }
        return packageInfo
    }

    /**
     * Yields an empty string when the service or its config is missing. renderWatermark calls this
     * only when its caller passed an empty local config.
     */
    suspend fun getWatermarkLocalConfig(watermarkCell: WatermarkCell): String {
        return withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(watermarkCell)?.config ?: ""
        }
    }

    /**
     * Same empty-string fallback as the local config, so the renderer always gets a non-null
     * remote config.
     */
    suspend fun getWatermarkRemoteConfig(config: String?, extendConfig: String?): String {
        return withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(config, extendConfig) ?: ""
        }
    }

    /**
     * JPEG quality comes from the compress config for the user's picture-quality level and the
     * layout mode. Returns saveFile on success, and null when the bitmap or file is null or any
     * step throws. A non-null saveBitmap is recycled on every path that reaches the end, so the
     * caller must not touch it afterwards.
     */
    fun saveEffectPicture(
        saveBitmap: Bitmap?,
        watermarkData: WatermarkData?,
        saveFile: File?,
        layoutMode: LayoutMode,
        watermarkCellIsNone: Boolean,
        isLogoHidden: Boolean,
        noGraffiti: Boolean
    ): File? {
        if (saveBitmap == null) {
            return null
        }

        // The old file is removed before writing, so a failed write below returns null without
        // leaving an earlier picture at this path.
        if (saveFile?.exists() == true) {
            saveFile.delete()
        }

        var file: File?
        if (saveFile != null) {
            file = try {
                // These !! lookups sit inside the try: a missing service throws here and is caught
                // below, giving a null result instead of a crash.
                val pictureQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
                val compressSizeConfig = Axis.getService(CommonService::class.java)!!.getLocalCompressConfig(pictureQuality.level, layoutMode)
                // The plain JPEG path is taken when there is no watermark data, or when nothing
                // was added at all. For example, a cell with isNone() true, a null logoPath and a
                // null graPath give three trues, so the picture is saved plain even if
                // watermarkData exists.
                if (watermarkData == null || (watermarkCellIsNone && isLogoHidden && noGraffiti)) {
                    BitmapUtils.saveJpegWithQuality(saveFile, saveBitmap, compressSizeConfig.quality)
                } else {
                    val input = BitmapUtils.toJpegBytes(saveBitmap, compressSizeConfig.quality)
                    // The output buffer is exactly the JNI-reported size of the watermark data
                    // plus the JPEG length. writeDiffData fills it from both, and the whole array
                    // becomes the file.
                    val bArr = ByteArray(WatermarkDataJNI.size(watermarkData) + input.size)
                    WatermarkDataJNI.writeDiffData(watermarkData, input, bArr)
                    saveFile.writeBytes(bArr)
                }
                saveFile
            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.error(TAG, e, "Save Bitmap Failed! ")
                null
            }
        } else {
            file = null
        }
        // Recycled after the try, so this happens after both a successful write and a failed one.
        saveBitmap.recycle()
        return file
    }

    /**
     * Has three outcomes. It returns null when the cell is not the scan-code watermark, JSON of
     * the current barcode result when one with a scanSdk exists, and an empty string otherwise.
     * renderWatermark passes this value on as the scan-code field of ImageEditWatermarkInfo.
     */
    fun getScanCodeInfo(cell: WatermarkCell?): String? {
        if (cell?.alias != WatermarkAlias.SCAN_CODE_WATERMARK.alias) {
            return null
        }
        BarcodeAnalyseProvider.getCurrentResult()?.let { result ->
            if (result.scanSdk != null) {
                val scanCodeInfo = ScanCodeInfo(
                    result.value,
                    result.contentType.name,
                    result.format.name,
                    result.scanSdk!!.name
                )
                return GsonUtils.toJson(scanCodeInfo)
            }
        }
        return ""
    }

    /**
     * Reads the snapshot entry under key Pair(4, "") as DateTimeInfo JSON and takes its time. A
     * null map or a missing key falls back to NtpClient.now().
     */
    fun resolveCaptureTime(snapShotData: HashMap<Pair<Int, String>, String>?): Long {
        var currentTime =
            snapShotData?.get(Pair(4, ""))?.let { dataTimeInfoJson ->
                val gson = ObjectConvertUtils.gson
                val dateTimeInfo = gson.fromJson(dataTimeInfoJson, DateTimeInfo::class.java)
                dateTimeInfo.time
            } ?: NtpClient.now()
        // Any non-positive value is replaced by the device clock. For example, JSON carrying time
        // 0, or an NTP result of 0, leads to System.currentTimeMillis().
        if (currentTime <= 0) {
            currentTime = System.currentTimeMillis()
        }
        return currentTime
    }


    /**
     * Returns an empty map when inputs are missing, the temp file cannot be created, or saving
     * fails. The keys are added only after a successful save. The two branches differ in order:
     * camera mode renders from srcPath and then merges graffiti over the result, while image edit
     * decodes and rotates srcPath, merges graffiti into it and renders from that bitmap.
     */
    suspend fun getWatermarkCompositePicture(
        widgetId: Long?,
        cell: WatermarkCell?,
        srcPath: String?,
        graPath: String?,
        time: Long?,
        layoutMode: LayoutMode,
        orientation: Int,
        securityCodeVisibility: Boolean,
        isImageEdit: Boolean,
        localConfig: String,
        themePath: String,
        hasEditWm: Boolean,
        modifiedWmName: String? = null,
        fixedWmLocationMode: Int? = null
    ): Map<String, Any> {

        TaggedLog.info(
            TAG,
            "Composite start. widgetId=$widgetId, srcPath=$srcPath, graPath=$graPath, " +
                    "time=$time, layoutMode=$layoutMode, orientation=$orientation, " +
                    "isImageEdit=$isImageEdit, hasEditWm=$hasEditWm"
        )
        val hashMap = mutableMapOf<String, Any>()
        // srcPath is required in both modes, because image edit decodes it directly and camera
        // mode hands it to the renderer.
        if (widgetId == null || cell == null || srcPath.isNullOrEmpty()) {
            TaggedLog.error(TAG, "参数有问题 widgetId：$widgetId cell: $cell srcPath:$srcPath")
            return hashMap
        }
        // 控制是否需要logo
        var isRemoveLogo: Boolean = Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false
        if (!isRemoveLogo) {
            isRemoveLogo = !cell.showMarkiLogo
        }
        if (isImageEdit && !hasEditWm) {
            isRemoveLogo = true
        }

        // Logo样式，1 为官方Logo
        var officialLogoStyle = 1
        // The remote "add_watermark_config" is read only for image edit. An empty value, or camera
        // mode, keeps style 1.
        if (isImageEdit) {
            val configJson = AppConfigCenter.getStringAsync("add_watermark_config", "")
            if (configJson.isNotEmpty()) {
                val config = GsonUtils.fromJson(configJson, AddWatermarkConfig::class.java)
                officialLogoStyle = config.officialLogoStyle
            }
        }

        // 控制logo
        val logoPath = TopActivityManager.topActivity?.getExternalCacheDir()?.let {
            if (isRemoveLogo) {
                //无logo
                if (isImageEdit && hasEditWm && officialLogoStyle == 1) {
                    File(it, "logo/logo_wm_edit_no_logo.png").absolutePath
                } else {
                    null
                }
            } else if (isImageEdit) {
                if (officialLogoStyle == 1) {
                    //有logo
                    File(it, "logo/logo_wm_edit.png").absolutePath
                } else {
                    null
                }
            } else {
                //有logo，按是否显示防伪码选择
                if (securityCodeVisibility) File(
                    it,
                    "logo/logo_wm.png"
                ).absolutePath
                else File(it, "logo/logo_wm_center.png").absolutePath
            }
        }

        TaggedLog.error(
            TAG,
            "开始渲染: isImageEdit=$isImageEdit,hasEditWm=$hasEditWm,logoPath=$logoPath,removeAppLogo=${isRemoveLogo},officialLogoStyle=${officialLogoStyle}"
        )
        var resultBitmap: Bitmap?
        var watermarkScenePicture: ByteArray? = null
        val innerSize = Size(0, 0)
        val watermarkMetaOrigin: String?
        val watermarkData: WatermarkData?
        val navigateQrCodeId: String?
        val rectRect: AllLayoutRectResult?
        if (!isImageEdit) {
            // The route-map size goes to the renderer so room can be laid out for it. The map
            // itself is merged afterwards by routeMapMergeBitmap.
            val drawRouteMapSize = Axis.getService(Camera2Service::class.java)?.getRouteMapBmpSize()
            //相机渲染
            val renderResult = renderWatermark(
                time,
                cell,
                widgetId,
                logoPath,
                srcPath,
                null,
                graPath,
                isImageEdit,
                localConfig,
                themePath,
                drawRouteMapSize,
                NicknameMode.DEFAULT,
                securityCodeVisibility,
                fixedWmLocationMode,
                getScanCodeInfo(cell)
            )
            watermarkMetaOrigin = renderResult?.meta
            navigateQrCodeId = renderResult?.qrCodeId
            watermarkData = renderResult?.watermarkData
            rectRect = renderResult?.markRects
            TaggedLog.info(
                TAG,
                "renderWatermark isImageEdit=true, meta=$watermarkMetaOrigin, resultBitmap=${renderResult?.bitmap == null}"
            )
            resultBitmap = renderResult?.bitmap
            if (!graPath.isNullOrEmpty()) {
                // In camera capture the graffiti layer is merged over the rendered result; in
                // image edit it is merged into the source before rendering. mergeBitmap recycles
                // both inputs when it merges them.
                resultBitmap = mergeBitmap(resultBitmap, BitmapFactory.decodeFile(graPath))
            }
            // routeMapMergeBitmap may return the same bitmap or a new one, and the old one is
            // recycled only when they differ. A null return also differs, so the render is
            // recycled and resultBitmap becomes null, which makes saveEffectPicture return null.
            if (resultBitmap != null) {
                val camera2Service: Camera2Service? = Axis.getService(Camera2Service::class.java)
                val picturePostProcess = camera2Service?.routeMapMergeBitmap(resultBitmap)
                if (picturePostProcess != resultBitmap) {
                    resultBitmap.recycle()
                    resultBitmap = picturePostProcess
                }
            }
            // "image_stego_cfg" defaults to 0, so embedding runs only when the remote config sets
            // it to 1.
            val imageStegoCfg = AppConfigCenter.getIntAsync("image_stego_cfg", 0)

            val cameraService: CameraService? = Axis.getService(CameraService::class.java)
            //逻辑：开关打开且没有超时
            if (securityCodeVisibility && resultBitmap != null && renderResult != null && imageStegoCfg == 1 && cameraService?.isImageStegoTimeout() != true) {
                // The capture id only tags the log lines of this one embedding attempt.
                val cap = nextCaptureId()
                val startTime = System.currentTimeMillis()
                val deferred = CompletableDeferred<Unit>()
                TaggedLog.info(TAG, "getSaveFile: (cap_$cap)ImageStego.writeImage start.")
                // The work runs on a mutable copy. If the timeout hits, the untouched resultBitmap
                // is saved, and late writes from the background job land only in the copy. A null
                // bitmap config falls back to ARGB_8888.
                val work: Bitmap? = resultBitmap.copy(resultBitmap.config ?: Bitmap.Config.ARGB_8888, true)
                // Launched on the app-wide scope rather than the caller's, and the outcome is
                // handed back through the deferred.
                val job = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                    try {
                        // performImageStego writes the embedded pixels into a copy of
                        // resultBitmap, which replaces it once the work finishes in time, so the
                        // JPEG saved below carries them; the returned feature bytes are only
                        // checked for null and logged.
                        watermarkScenePicture = work?.let { performImageStego(it, null) }
                        deferred.complete(Unit)
                    } catch (e: Exception) {
                        deferred.completeExceptionally(e)
                    }
                }

                try {
                    // Waits at most 2000 ms. The copy replaces resultBitmap only when the work
                    // finished in time, and the original is recycled at that point.
                    withTimeout(2000L) { deferred.await() }
                    if (work != null) {
                        resultBitmap.recycle()
                        resultBitmap = work
                    }
                } catch (e: Throwable) {
                    TaggedLog.error(
                        TAG, "getSaveFile: (cap_$cap)ImageStego.writeImage timeout, " +
                                "isRecycled=${resultBitmap?.isRecycled}, error=${e.message}"
                    )
                    cameraService?.setImageStegoTimeout(true)
                    cameraService?.reportImageStegoTimeout("普通拍摄")
                    // Cancellation is cooperative: a blocking call inside performImageStego keeps
                    // running until it returns, but its output goes only into work, which this
                    // path no longer reads.
                    job.cancel()
                    TaggedLog.info(TAG, "getSaveFile: (cap_$cap)ImageStego.writeImage timeout, cancel job.")
                } finally {
                    val spentTime = System.currentTimeMillis() - startTime
                    TaggedLog.info(TAG, "getSaveFile: (cap_$cap)ImageStego.writeImage finally, spent=$spentTime")
                }
            }
        } else {

            // BitmapFactory ignores EXIF orientation, so the degree is applied by hand to give the
            // renderer an upright image. For example, 90 degrees rotates the bitmap and swaps its
            // width and height, and the unrotated bitmap is recycled.
            val imageDegree = BitmapUtil.getOrientation(File(srcPath))
            TaggedLog.info(TAG, "getImageDegree: $imageDegree")
            val matrix = Matrix()
            if (imageDegree != 0) {
                matrix.preRotate(imageDegree.toFloat())
            }
            var bitmap = BitmapFactory.decodeFile(srcPath)
            if (!matrix.isIdentity) {
                val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                bitmap.recycle()
                bitmap = rotatedBitmap
            }


            // In image edit the graffiti is merged into the rotated source before rendering, so
            // the watermark is drawn on top of it.
            if (!graPath.isNullOrEmpty()) {
                bitmap = mergeBitmap(bitmap, BitmapFactory.decodeFile(graPath))
            }
            // The decoded bitmap is passed as srcBitMap. There is no route-map size, fixed
            // location mode or scan-code info, and graPath does not become an erase image because
            // erasing is off for image edit.
            val renderResult = renderWatermark(time, cell, widgetId, logoPath, null, bitmap, graPath, isImageEdit, localConfig, themePath, null, NicknameMode.DEFAULT, securityCodeVisibility, null, null)
            watermarkMetaOrigin = renderResult?.meta
            navigateQrCodeId = renderResult?.qrCodeId
            watermarkData = renderResult?.watermarkData
            resultBitmap = renderResult?.bitmap
            rectRect = renderResult?.markRects
            TaggedLog.info(
                TAG,
                "renderWatermark isImageEdit=true, meta=$watermarkMetaOrigin, resultBitmap=${resultBitmap == null}"
            )
        }

        // The graffiti file is deleted once it has been decoded, after either branch and whether
        // or not rendering succeeded.
        if (graPath != null) {
            val graFile = File(graPath)
            if (graFile.exists()) {
                FileUtil2.deleteFileByPath(graPath)
            }
        }

        // Image edit replaces the meta name when a different one was supplied and always clears
        // the security code, so edited pictures return meta without one.
        var watermarkMeta = fetchWatermarkMeta(watermarkMetaOrigin, widgetId, isImageEdit)
        
        if (isImageEdit && !modifiedWmName.isNullOrEmpty() && watermarkMeta.name != modifiedWmName) {
            watermarkMeta = watermarkMeta.copy(name = modifiedWmName)
        }
        
        if (isImageEdit) {
            watermarkMeta = watermarkMeta.copy(securityCode = "")
        }
        // Without a temp file path from the album service, an empty map is returned and nothing is
        // saved.
        val tempPhotoFile = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) }
        if (tempPhotoFile == null) {
            TaggedLog.error(TAG, "创建拍照临时图片失败")
            return hashMap
        }
        // A null logoPath and a null graPath are read as "logo hidden" and "no graffiti", and
        // these pick the plain JPEG path when the cell is also none.
        val effectPicture = saveEffectPicture(
            resultBitmap,
            watermarkData,
            tempPhotoFile,
            layoutMode,
            cell.isNone(),
            logoPath == null,
            graPath == null
        )
        if (effectPicture == null) {
            TaggedLog.error(TAG, "effectPicture fail!!")
        } else {
            // Callers can check for "path": it is present only when the picture was saved, and
            // navigateQrCodeId is stored as an empty string when the render gave none.
            hashMap["watermarkMeta"] = watermarkMeta.toJson()
            hashMap["path"] = effectPicture.absolutePath
            hashMap["navigateQrCodeId"] = navigateQrCodeId ?: ""
            TaggedLog.info(TAG, "getWatermarkCompositePicture navigateQrCodeId=$navigateQrCodeId")
        }
        // Runs only in camera mode, after embedding produced feature bytes, and with a non-empty
        // security code. The location callback only logs.
        if (!isImageEdit && watermarkScenePicture != null && watermarkMeta.securityCode.length > 0) {
            val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
            teamFlutterService?.getLocationAccurate(cell) { locationAccurate ->
                TaggedLog.info(
                    TAG,
                    "getLocationAccurate: $locationAccurate, securityCode=${watermarkMeta.securityCode}, " +
                            "isRecycled=${resultBitmap?.isRecycled}, featureSize=${watermarkScenePicture?.size}, " +
                            "innerSize=$innerSize, rectList=${rectRect?.allRectList}"
                )
            }
        }

        // Layout rects are stored in memory under the saved file's absolute path, so they can be
        // looked up later for this exact picture.
        val allRectList = rectRect?.allRectList
        if (!allRectList.isNullOrEmpty() && effectPicture != null) {
            val watermarkService = Axis.getService(WatermarkService::class.java)
            watermarkService?.saveMarkRectsToMemory(effectPicture.absolutePath, allRectList)
        }
        // Only camera captures are recorded with the rating optimization service.
        if (!isImageEdit) {
            val ratingOptimizationService = Axis.getService(XiaomiRatingOptimizationService::class.java)
            ratingOptimizationService?.recordCaptureAndCheckShow()
        }

        TaggedLog.error(TAG, "path: ${hashMap["path"]} watermarkMeta: ${hashMap["watermarkMeta"]}")
        return hashMap
    }

    /**
     * Scene type 2 for image edit and 1 for camera, the same mapping renderWatermark uses for
     * locations. The meta is built from that scene's current watermark cell with the rendered meta
     * string, or an empty string when it is null. Either !! throws when the service or meta is
     * missing, and nothing here catches it.
     */
    suspend fun fetchWatermarkMeta(metaOrigin: String?, widgetId: Long, isImageEdit: Boolean): WatermarkMeta {
        val sceneType = if (isImageEdit) 2 else 1
        val watermarkCell = Axis.getService(WatermarkService::class.java)?.getScene(sceneType)?.getWatermarkCell()
        val watermarkMetaOrigin = metaOrigin ?: ""
        val watermarkMeta = Axis.getService(WatermarkService::class.java)!!.getWatermarkMeta(watermarkCell, watermarkMetaOrigin)!!
        return watermarkMeta
    }

    /**
     * 和成拍照和相册拍照都要调用
     * */
    fun mergeBitmap(backBitmap: Bitmap?, frontBitmap: Bitmap?): Bitmap? {
        var newBitmap: Bitmap? = null
        if (backBitmap != null && !backBitmap.isRecycled && frontBitmap != null && !frontBitmap.isRecycled) {
            try {
                TaggedLog.error(TAG, "mergeBitmap")
                newBitmap = Bitmap.createBitmap(backBitmap.width, backBitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(newBitmap)
                val baseRect = Rect(0, 0, backBitmap.width, backBitmap.height)
                canvas.drawBitmap(backBitmap, baseRect, baseRect, null as Paint?)

                // The back can be recycled straight away because its pixels have already been
                // copied onto the new bitmap.
                if (!backBitmap.isRecycled) {
                    backBitmap.recycle()
                }
                TaggedLog.error(TAG, "mergeBitmap backBitmap ready......")

                val frontRect = Rect(0, 0, frontBitmap.width, frontBitmap.height)
                canvas.drawBitmap(frontBitmap, frontRect, frontRect, null as Paint?)
                TaggedLog.error(TAG, "mergeBitmap frontBitmap ready......")

                if (!frontBitmap.isRecycled) {
                    frontBitmap.recycle()
                }
                TaggedLog.error(TAG, "mergeBitmap end......")
            } catch (e: Throwable) {
                e.printStackTrace()
                TaggedLog.warn(TAG, "mergeBitmap error", e)
                return newBitmap
            }
        } else {
            TaggedLog.error(TAG, "effectPicture fail!!")
            if (frontBitmap == null || frontBitmap.isRecycled) {
                return backBitmap
            }
        }

        return newBitmap
    }

    /**
     * Starts at 1 and getAndIncrement returns the value before the increment, so the first id is
     * 1. Being atomic, concurrent captures get distinct ids.
     */
    val captureSeq = AtomicInteger(1)
    fun nextCaptureId(): Int {
        return captureSeq.andIncrement
    }

    @Throws(IOException::class)
    fun performImageStego(saveBitmap: Bitmap, innerSize: Size?): ByteArray? {
        return try {
            TaggedLog.info(
                TAG,
                "performImageStego: ImageStego.writeImage start. isRecycled=${saveBitmap.isRecycled}"
            )
            // allocationByteCount is never smaller than the pixel byte count, so
            // copyPixelsToBuffer always fits.
            val allocationByteCount = saveBitmap.allocationByteCount
            // Direct ByteBuffer 是直接使用native内存的
            val buffer = ByteBuffer.allocateDirect(allocationByteCount)
            val defaultEmbedLevel = 16
            // The embed level comes from the preference "wtp_embed_level" and defaults to 16.
            val embedLevel = PreferenceUtil.getInt("wtp_embed_level", defaultEmbedLevel)
            saveBitmap.copyPixelsToBuffer(buffer) // 1. copy to buffer
            // flip sets the limit to the bytes written and the position to 0, so the native side
            // reads from the start.
            buffer.flip()
            val imageStego = ImageStego
            val code = imageStego.writeImage2(
                buffer, saveBitmap.width, saveBitmap.height,
                "", embedLevel, innerSize?.width ?: 0, innerSize?.height ?: 0
            )
            // Any non-zero code from writeImage2 becomes an IOException, which the caller treats
            // the same as a timeout.
            if (code != 0) {
                TaggedLog.warn(
                    TAG,
                    "performImageStego: ImageStego.writeImage failed. code=$code"
                )
                throw IOException(
                    "ImageStego.writeImage failed. code=" + code
                )
            }
            // rewind resets the position so the pixels are copied back from the start of the
            // modified buffer.
            buffer.rewind()
            // Checked before copying back, because copying into a recycled bitmap would fail.
            if (saveBitmap.isRecycled) {
                TaggedLog.warn(
                    TAG,
                    "performImageStego: ImageStego.writeImage failed. saveBitmap is recycled."
                )
                throw IOException(
                    "ImageStego.writeImage failed. saveBitmap is recycled."
                )
            }
            saveBitmap.copyPixelsFromBuffer(buffer) // 2. copy from buffer
            // 3. get feature buffer
            return imageStego.getFeature2(buffer, saveBitmap.width, saveBitmap.height)
        } catch (e: Exception) {
            TaggedLog.warn(TAG, e, "performImageStego: ImageStego operation failed")
            // Logged and rethrown so the launching coroutine can complete its deferred
            // exceptionally.
            throw e
        } finally {
            TaggedLog.info(TAG, "performImageStego: ImageStego.writeImage finally")
        }
    }

    /**
     * The security code is "seconds,latitude,longitude". For example, timeMillis 12345678 with
     * latitude 3.14159 and longitude 7.5 gives "12345,03.142,007.500", and an invalid location
     * gives "12345,00.000,000.000". The code is null when not visible, so none is set on the
     * model. Render exceptions are caught and give null.
     */
    suspend fun renderWatermark(
        time: Long?,
        cell: WatermarkCell,
        widgetId: Long,
        logoPath: String?,
        srcPath: String? = null,
        srcBitMap: Bitmap? = null,
        graPath: String? = null,
        isImageEdit: Boolean,
        localConfigStr: String,
        themePath: String,
        routeMapSize: Size? = null,
        nicknameMode: NicknameMode? = null,
        securityCodeVisibility: Boolean,
        fixedWmLocationMode: Int? = null,
        scanCodeInfo: String? = null
    ): RenderResult? {

        TaggedLog.info(
            TAG,
            "renderWatermark ${srcPath}, fixedWmLocationMode=${fixedWmLocationMode}"
        )
        val camera2Service = Axis.getService(Camera2Service::class.java)
        // This location from the camera service feeds only the security code. The watermark's own
        // location is chosen from the location service further down.
        val currentLocation: Location? = camera2Service?.getRecentLocationWithWatermark()
        val timeMillis = time ?: NtpClient.now()
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        //纬度格式
        val latFormat = DecimalFormat("00.000", symbols)
        //经度格式
        val lonFormat = DecimalFormat("000.000", symbols)
        val securityCode = if (!securityCodeVisibility) {
            TaggedLog.info(TAG, "securityCodeVisibility is false")
            null
        } else {
            if (currentLocation?.isVail() == true) {
                "${timeMillis / 1000},${latFormat.format(currentLocation.latitude)},${
                    lonFormat.format(
                        currentLocation.longitude
                    )
                }"
            } else {
                TaggedLog.info(TAG, "经纬度获取失败: $currentLocation，使用0,0")
                "${timeMillis / 1000},${latFormat.format(0L)},${
                    lonFormat.format(
                        0L
                    )
                }"
            }
        }
        TaggedLog.info(TAG, "防伪码生成: $securityCode")

        val packageInfo = getPackageInfo(cell)
        TaggedLog.info(TAG, "renderWatermark packageInfo $packageInfo")
        val packageDir = packageInfo?.packageDir?.absolutePath ?: ""
        val language = packageInfo?.language ?: ""
        val localConfig = if (localConfigStr.isEmpty()) {
            CaptureOperator.getWatermarkLocalConfig(cell)
        } else {
            localConfigStr
        }
        TaggedLog.info(TAG, "renderWatermark localConfig $localConfig")
        val remoteConfig = getWatermarkRemoteConfig(cell.config, cell.extendedConfig)

        // The snapshot comes from the widget's entry in PriroLiaManager, else the camera service's
        // snapshot, else an empty DataCenterSnapShot.
        val dataSnapShot = PriroLiaManager.getDataCenterSnapShot(widgetId) ?: Axis.getService(
            Camera2Service::class.java
        )?.getWatermarkSnapshot() ?: DataCenterSnapShot()

        val dataCenterPair = dataSnapShot.getData()
        val compatibleDataPair = dataSnapShot.getCompatibleData()

        val locationSceneType = if (isImageEdit) 2 else 1
        val locationService = Axis.getService(LocationService::class.java)
        val locationScene = locationService?.getScene(locationSceneType)
        val regionLevel = locationScene?.regionLevel
        val mcc = locationService?.getSnapshotLocationCode(compatibleDataPair.first)
        // The snapshot keys Pair(6, "") and Pair(7, "") select a fine or a coarse scene location,
        // in that order. Each falls back to locationService.recent(false), which is also used when
        // neither key is present.
        val location = if (
            dataCenterPair.containsKey(
                Pair(
                    6,
                    ""
                )
            )
        ) {
            val l = locationScene?.getLocation(LocationAccurate.Fine)
                ?: locationService?.recent(false)
            if (l != null) {
                TaggedLog.info(TAG, "【OffScreen】Fine location: $l")
            }
            l
        } else if (dataCenterPair.containsKey(
                Pair(
                    7,
                    ""
                )
            )
        ) {
            val l = locationScene?.getLocation(LocationAccurate.Coarse)
                ?: locationService?.recent(false)
            if (l != null) {
                TaggedLog.info(TAG, "【OffScreen】Coarse location: $l")
            }
            l
        } else {
            val l = locationService?.recent(false)
            TaggedLog.info(TAG, "【OffScreen】Recent location: $l")
            l
        }

        val feedBack = compatibleDataPair.first
        val ratingChecked = compatibleDataPair.second
        // Both ids are stringified for ImageEditWatermarkInfo: wmId comes from cell.key and
        // watermarkKey from cell.baseId.
        val wmId = (cell.key).toString()
        val watermarkKey = (cell.baseId).toString()

        val wmLocation = WmLocation(
            mcc,
            regionLevel?.name,
            location
        )

        val wmLocationStr = wmLocation.toJson()
        val editWatermarkInfo = ImageEditWatermarkInfo(
            localConfig,
            feedBack,
            ratingChecked,
            wmId,
            watermarkKey,
            null,
            wmLocationStr,
            scanCodeInfo
        )
        val editWatermarkInfoStr = editWatermarkInfo.toJson()
        TaggedLog.info(TAG, "renderWatermark editWatermarkInfo: $editWatermarkInfo, $scanCodeInfo")
        val staticDataCenter = StaticDataCenter(dataSnapShot)
        val renderer = cell.renderer
        val mapUrl = AppConstant.mapUrl
        val newPriroLiaModel =
            PriroLiaModel.Builder(packageDir, staticDataCenter, PriroLiaScene.CAMERA, renderer, mapUrl).apply {
                TaggedLog.info(TAG, "renderWatermark apply 1")
                if (logoPath != null) {
                    setLogoPath(logoPath)
                }
                if (securityCode != null) {
                    setSecurityCode(securityCode)
                }
            }.setWatermarkId(cell.key.key).setPosition(dataSnapShot.position()).setLanguage(language)
                .setLocalConfig(localConfig)
                .setThemePath(themePath.ifEmpty { packageInfo?.themeDir?.absolutePath ?: "" })
                .setRemoteConfig(remoteConfig).setEditWatermarkInfo(editWatermarkInfoStr)
                .setSecondaryScene(SecondaryScene.PRODUCT_PHOTO).apply {
                    TaggedLog.info(TAG, "renderWatermark apply 2")
                    if (!isImageEdit) {
                        setUserId(UserSession.getUid())
                        // In camera mode the timestamp comes from resolveCaptureTime on the
                        // snapshot, not from the time parameter, which feeds only the security
                        // code. Image edit sets neither user id nor timestamp.
                        setTimestamp(resolveCaptureTime(dataCenterPair))
                    }
                    if (routeMapSize != null) {
                        setRouteMapSize(
                            PriroLiaSize(
                                routeMapSize.width.toFloat(),
                                routeMapSize.height.toFloat()
                            )
                        )
                    }
                    // Camera mode supplies srcPath and image edit supplies srcBitMap. If both were
                    // given, the bitmap is set last.
                    if (srcPath != null) {
                        setOriginal(srcPath)
                    }
                    if (srcBitMap != null) {
                        setOriginal(srcBitMap)
                    }
                    if (fixedWmLocationMode != null) {
                        setFixedWmLocationMode(FixedWmLocationMode.fromValue(fixedWmLocationMode))
                    }
                    // A non-null nicknameMode from the caller wins. The service's mode, or
                    // DEFAULT, is used only when null is passed.
                    val nickNameMode = if (nicknameMode != null) {
                        nicknameMode
                    } else {
                        Axis.getService(TeamFlutterService::class.java)?.getNicknameMode()
                            ?: NicknameMode.DEFAULT
                    }
                    setNicknameMode(nickNameMode)
                }.build()
        TaggedLog.info(TAG, "renderWatermark newPriroLiaModel build success. localConfig=$localConfig")
        val renderResult = try {
            TaggedLog.info(TAG, "renderWatermark RenderManager.render start.")
            // Erasing is enabled only in camera mode and only for cells with canWmErase, with the
            // graffiti path as the erase image.
            val supportErasing = if (isImageEdit) false else cell.canWmErase
            val eraseBmp = if (isImageEdit) null else graPath
            RenderManager.render(newPriroLiaModel, supportErasing = supportErasing, eraseBmp = eraseBmp)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "renderWatermark Exception ${e.message}")
            e.printStackTrace()
            null
        }
        TaggedLog.info(TAG, "renderResult: $renderResult")
        return renderResult
    }

}
