package com.ai.marki.imageeditor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.util.HDExtend
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.WatermarkMetaUtil
import com.ai.marki.imageeditor.glviewpager.PictureResultInfo
import com.ai.marki.imageeditor.util.export
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.render.RenderManager
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.core.axis.Axis

/**
 * The pages picked for the watermark editor, the watermark chosen for them (the image-edit scene's), and the export
 * that renders each page with it and saves it as a new album photo.
 */
class ImageEditorWatermarkViewModel : ViewModel() {

    val pages = ArrayList<Uri>()
    private val locationData = MutableLiveData<LocationAccurateResult>()
    private val watermarkTextMap = HashMap<Uri?, List<String>>()
    private val externalData = HashMap<Uri, WatermarkExternalData>()
    /** Temp files of the HD step (rotated copies, downloaded results). */
    private val tempFileList = CopyOnWriteArrayList<File>()

    fun getWatermarkTextMap(): Map<Uri?, List<String>> = watermarkTextMap
    fun getLocationData(): MutableLiveData<LocationAccurateResult> = locationData
    fun getWatermarkExternalData(uri: Uri): WatermarkExternalData? = externalData[uri]

    /** The watermark chosen in the editor: the image-edit scene's (2). */
    fun getCurrentWatermark(): WatermarkCell =
        Axis.getService(WatermarkService::class.java)?.getScene(2)?.getWatermarkCell() ?: WatermarkCell.NONE

    /** A photo shot by this app (0) or its collage (2) stays "shot and edited" (2); any other is "edited" (3). */
    fun getMediaSource(mediaExif: MediaExif): Int = if (mediaExif.from == 0 || mediaExif.from == 2) 2 else 3

    /**
     * Null when Axis has no WatermarkService or the service returns no config.
     */
    suspend fun createWatermarkLocalConfig(currWatermark: WatermarkCell): WatermarkConfig? =
        Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(currWatermark)

    /**
     * Sends both config and extendedConfig; null when Axis has no WatermarkService.
     */
    suspend fun createWatermarkRemoteConfig(currWatermark: WatermarkCell): String? =
        Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(
            currWatermark.config, currWatermark.extendedConfig
        )

    /**
     * Renders every page with the current watermark and saves each as a new photo (with its EXIF). A page whose photo
     * is gone or does not render is left out, so the list may be shorter than the pages; one whose EXIF can't be
     * written is saved without it.
     */
    suspend fun exportAll(context: Context): ArrayList<Uri> = withContext(Dispatchers.IO) {
        val cell = getCurrentWatermark()
        val exported = ArrayList<Uri>()
        for (page in pages) {
            val rendered = try {
                render(page, cell)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                TaggedLog.error("ImageEditorWatermarkViewModel", "render failed: $page $e")
                null
            }
            val bitmap = rendered?.bitmap ?: continue
            val resultUri = bitmap.export(context) ?: continue
            val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(page, true) ?: MediaExif()
            try {
                handleOneExportImageInfo(
                    PictureResultInfo(page, resultUri, rendered.meta), mediaExif, resultUri,
                    Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), 1
                )
            } catch (e: Exception) {
                TaggedLog.error("ImageEditorWatermarkViewModel", "exif failed: $resultUri $e")
            }
            exported.add(resultUri)
        }
        exported
    }

    private suspend fun render(page: Uri, cell: WatermarkCell) = Axis.getService(WatermarkService::class.java)?.let { service ->
        val packageInfo = service.getPackageInfo(cell)
        val builder = PriroLiaModel.Builder(
            packageInfo?.packageDir?.absolutePath ?: "", service.getImageEditorDataCenter(),
            PriroLiaScene.EDIT_PICTURE, cell.renderer, AppConstant.mapUrl
        ).setWatermarkId(cell.key.key)
            .setLanguage(packageInfo?.language ?: "")
            .setThemePath(packageInfo?.themeDir?.absolutePath ?: "")
            .setRemoteConfig(createWatermarkRemoteConfig(cell) ?: "")
            .setOriginal(page)
        createWatermarkLocalConfig(cell)?.config?.let { builder.setLocalConfig(it) }
        RenderManager.render(builder.build())
    }

    /**
     * Writes the export's EXIF synchronously and returns null when Axis has no CameraService.
     * Watermark meta, key and name are handed back through the Ref holders.
     */
    private suspend inline fun handleOneExportImageInfo(
        pictureResultInfo: PictureResultInfo,
        mediaExif: MediaExif,
        uri: Uri,
        watermarkMeta: Ref.ObjectRef<String?>,
        watermarkKey: Ref.ObjectRef<String?>,
        watermarkName: Ref.ObjectRef<String?>,
        markiShootAndEdit: Int
    ): Boolean? {
        val meta = pictureResultInfo.meta.orEmpty()
        val textList = getWatermarkTextMap()[pictureResultInfo.originalUri].orEmpty()

        val newMeta = WatermarkMetaUtil.appendAddedTextObject(meta, textList)
        // If the service is missing or returns null, the Ref holders keep their incoming values, and
        // those go into the EXIF.
        Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(getCurrentWatermark(), newMeta)
            ?.also {
                watermarkMeta.element = it.meta
                watermarkKey.element = it.key
                watermarkName.element = it.name
            }
        var location = mediaExif.location
        // Prefer the location of the scene the exported image belongs to
        Axis.getService(LocationService::class.java)?.let {
            val scene = it.generateSceneType(uri.path)
            // Coarse is used when no location data has been posted yet.
            val accurate = getLocationData().value?.accurate ?: LocationAccurate.Coarse
            // Uses the original EXIF location when the scene has none at this accuracy.
            location = it.getScene(scene).getLocation(LocationAccurate.lookup(accurate.value)) ?: mediaExif.location
        }

        var time = NtpClient.currentTimeMillis()
        // External data overrides the NTP time, but a null time inside it still falls back to NTP.
        getWatermarkExternalData(uri)?.let {
            time = it.time ?: NtpClient.currentTimeMillis()
        }
        val localConfig = getCurrentWatermark()
        // The result file's path wins over the source path for both the name and the path.
        val exif = MediaExif(
            File(pictureResultInfo.resultUri?.path ?: mediaExif.path).name,
            mediaExif.type,
            pictureResultInfo.resultUri?.path ?: mediaExif.path,
            time,
            watermarkMeta.element.orEmpty(),
            location,
            watermarkKey.element.orEmpty(),
            watermarkName.element.orEmpty(),
            UserSession.getUid(),
            AboutApp.getDeviceId(),
            getMediaSource(mediaExif),
            listOf(localConfig.teamId),
            markiShootAndEdit = markiShootAndEdit
        )
        return Axis.getService(CameraService::class.java)?.setMediaExifSync(exif)
    }

    /** The photo turned upright (a temp copy when its EXIF rotates it), as the HD service wants it. */
    fun correctImagePath(tag: String, path: String): String = HDExtend.correctOrientation(tag, path, tempFileList)

    /**
     * HD enhancement of one photo: a signed-out user, or one with no use left, gets the sign-in or remaining-times
     * dialog and no request (null); otherwise the photo goes to the server and its result is downloaded.
     */
    suspend fun requestHdResult(activity: FragmentActivity, path: String): HDResultInfo? {
        val numInfo = HDExtend.getHDNumInfo("ImageEditorWatermarkViewModel")
        if (numInfo.isError) return HDResultInfo(null, true, numInfo.errorCode, numInfo.errorMsg)
        if (numInfo.realNum <= 0 && numInfo.experienceNum <= 0) {
            HDExtend.showHDPurchaseValidDialog(activity, numInfo)
            return null
        }
        val file = File(path)
        val mediaInfo = MediaInfo(0, Uri.fromFile(file), path, file.name, file.length(), 0L, true)
        return HDExtend.enhanceImageDefinition("ImageEditorWatermarkViewModel", mediaInfo, path, tempFileList)
    }

    override fun onCleared() {
        super.onCleared()
        tempFileList.forEach { it.delete() }
        tempFileList.clear()
    }
}
