/*
 * Writes EXIF for an edited image. It reads the source image's EXIF through CameraService, carries
 * over its watermark data with any added text, attaches a location and writes a new EXIF record
 * for the output URI. setMediaExif uses the most recent valid location if there is one; otherwise
 * it requests a fresh fix before calling setMediaExifInternal. Each write attempt also sends a
 * watermark report, and its outcome is posted to mediaUriLiveData and passed to the optional
 * callback.
 */
package com.ai.marki.album.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.ImageEditorMediaExifCallback
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.WatermarkMetaUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import session.UserSession
import java.io.File
import kotlinx.coroutines.runBlocking
import tv.athena.core.axis.Axis

class ImageEditorMediaExifViewModel : BaseViewModel() {

    companion object

    /**
     * Receives the output URI after a write finishes, whether it succeeded or failed.
     */
    val mediaUriLiveData = MutableLiveData<Uri>()

    /**
     * Does nothing if CameraService is unavailable or yields no EXIF; otherwise it reports the
     * source image's watermark key, name and meta.
     */
    fun reportWatermarkMeta(bgMediaUri: Uri) {
        val watermarkMetaResult = Axis.getService(CameraService::class.java)
            ?.getMediaExif(bgMediaUri, true)
            ?.map { it ->
                WatermarkMeta(
                    key = it.watermarkKey,
                    name = it.watermarkName,
                    meta = it.watermarkMeta
                )
            }
            ?: return
        loadObservable(watermarkMetaResult) { result ->
            result.data?.let { watermarkMeta ->
                Axis.getService(LocationService::class.java)
                    ?.recent()
                    .let { location ->
                        val utcTime = NtpClient.currentTimeMillis()
                        Axis.getService(WatermarkService::class.java)
                            ?.reportWatermarkMeta("90300", watermarkMeta, location, utcTime)
                    }
            }
        }
    }

    fun setMediaExif(
        bgMediaUri: Uri,
        newMediaUri: Uri,
        addedTextList: List<String>?,
        markiShootAndEdit: Int?,
        callback: ImageEditorMediaExifCallback?
    ) {
        // The fallback runs only when recent() is null or not valid, since the let branch returns
        // a non-null Unit. If LocationService is missing, no write happens.
        Axis.getService(LocationService::class.java)
            ?.recent()
            .takeIf { it?.isVail() == true }
            ?.let { location ->
                setMediaExifInternal(
                    bgMediaUri,
                    newMediaUri,
                    location,
                    addedTextList,
                    markiShootAndEdit,
                    callback
                )
            }
            ?: Axis.getService(LocationService::class.java)
                ?.locate(3000) { locationResult ->
                    setMediaExifInternal(
                        bgMediaUri,
                        newMediaUri,
                        locationResult.location,
                        addedTextList,
                        markiShootAndEdit,
                        callback
                    )
                }
    }

    /**
     * EXIF中的数据源相关参数
     */
    private fun MediaExif.resolveMediaExifFrom(): Int {
        // Maps the source value to the stored one; for example, 0 or 2 gives 2, and 1 gives 3.
        return when (from) {
            2, 0 -> 2
            else -> 3
        }
    }

    private fun setMediaExifInternal(
        bgMediaUri: Uri,
        newMediaUri: Uri,
        location: Location?,
        addedTextList: List<String>?,
        markiShootAndEdit: Int?,
        callback: ImageEditorMediaExifCallback?
    ) {
        val cameraService = Axis.getService(CameraService::class.java) ?: return
        // Set in the first map and read in the second, so it depends on both maps running in order
        // for the same item.
        var from = -1
        val setExifResultLiveData = cameraService
            .getMediaExif(bgMediaUri, true)
            .map {
                from = it.resolveMediaExifFrom()
                //save text
                val watermarkMeta = WatermarkMetaUtil.appendAddedTextObject(it.watermarkMeta, addedTextList)
                Pair(
                    WatermarkMeta(
                        it.watermarkKey,
                        it.watermarkName,
                        watermarkMeta
                    ),
                    it.time
                )
            }
            .map {
                // Builds the output file's name and path from the new URI's path.
                val outputFile = File(newMediaUri.path)
                // Keeps the source capture time and watermark fields, and adds the chosen
                // location, the current user, device id and source value.
                MediaExif(
                    outputFile.name,
                    MediaExif.defaultType(),
                    outputFile.path,
                    time = it.second,
                    watermarkMeta = it.first.meta,
                    location = location,
                    watermarkKey = it.first.key,
                    watermarkName = it.first.name,
                    uid = UserSession.getUid(),
                    deviceId = AboutApp.getDeviceId(),
                    from = from,
                    markiShootAndEdit = markiShootAndEdit,
                )
            }
            .map { runBlocking { cameraService.setMediaExif(it) } }
        //统计埋点
        reportWatermarkMeta(bgMediaUri)
        // Success and failure both post newMediaUri; only the callback's flag tells the caller
        // which case occurred.
        loadObservable(setExifResultLiveData) { result ->
            result.data?.let {
                TaggedLog.info("ImageEditorMediaExifService", "setMediaExif res=$it")
                mediaUriLiveData.postValue(newMediaUri)
                callback?.onResult(true, newMediaUri)
            }
            result.error?.let {
                TaggedLog.error("ImageEditorMediaExifService", it, "setMediaExif fail")
                mediaUriLiveData.postValue(newMediaUri)
                callback?.onResult(false, newMediaUri)
            }
        }
    }
}
