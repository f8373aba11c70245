/*
 * Copies watermark metadata from a background image's EXIF onto a newly produced image, adding a
 * location and fresh capture details, and separately reports the background's watermark.
 * setMediaExif first picks a location, then setMediaExifInternal builds an Rx chain: it reads the
 * source exif, records its exif type in a shared IntRef, converts it to WatermarkMeta, builds a
 * new MediaExif for the new file and writes it through CameraService. The result, success or
 * failure, goes both to mediaUriLiveData and to the optional callback, and both carry the new URI.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.ImageEditorMediaExifCallback
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import io.reactivex.functions.Function
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.log.TaggedLog
import lib.common.core.util.session.SessionInfo
import tv.athena.core.axis.Axis

class ImageEditorMediaExifViewModel : BaseViewModel() {

    /**
     * Set after each finished write, whether it succeeded or failed; postValue lets it be set from
     * any thread.
     */
    val mediaUriLiveData = MutableLiveData<Uri>()

    /**
     * A cached location is used only when isVail returns true; otherwise the work starts inside
     * the locate callback. Without a LocationService both lookups yield null, so nothing runs at
     * all.
     */
    fun setMediaExif(bgMediaUri: Uri, newMediaUri: Uri, callback: ImageEditorMediaExifCallback?) {
        val locationService = Axis.getService(LocationService::class.java)
        val cacheLoc = locationService?.recent()
        //缓存位置信息是否可用
        if (cacheLoc?.isVail() == true) {
            setMediaExifInternal(bgMediaUri, newMediaUri, cacheLoc, callback)
        } else {
            //重新定位
            Axis.getService(LocationService::class.java)?.locate(3000) {
                setMediaExifInternal(bgMediaUri, newMediaUri, it.location, callback)
            }
        }
    }

    private fun setMediaExifInternal(
        bgMediaUril: Uri,
        newMediaUril: Uri,
        location: Location?,
        callback: ImageEditorMediaExifCallback?
    ) {
        val cameraService = Axis.getService(CameraService::class.java)
        // Without a CameraService nothing runs and the callback is never invoked.
        if (cameraService != null) {
            // The first map step writes this ref, and WatermarkToMediaExifMapper reads it when
            // applied, so that step must stay ahead of the mapper in the chain.
            var resolveExifType = Ref.IntRef().also { it.element = -1 }

            // The chain's final value is whatever setMediaExif returns; runBlocking holds the
            // thread running that step until the write returns.
            val task = cameraService.getMediaExif(bgMediaUril, true)
                .map {
                    resolveExifType.element = getExifType(it)
                    WatermarkMeta(it.watermarkKey, it.watermarkName, it.watermarkMeta)
                }
                .map(WatermarkToMediaExifMapper(newMediaUril, location, resolveExifType))
                .map {
                    runBlocking {
                        cameraService.setMediaExif(it)
                    }
                }

            //水印上报
            reportWatermarkMeta(bgMediaUril)

            //回调
            execute(task, object : ViewModelCallback<Boolean> {
                // Both branches post newMediaUril, so observers get the new URI even after a
                // failure; an error is passed to the callback as false.
                override fun onCallback(result: ViewModelResult<Boolean>) {
                    result.data?.let {
                        TaggedLog.info(TAG, "setMediaExif res=$it")
                        mediaUriLiveData.postValue(newMediaUril)
                        callback?.onResult(it, newMediaUril)
                    }

                    result.error?.let {
                        TaggedLog.error(TAG, it, "setMediaExif fail")
                        mediaUriLiveData.postValue(newMediaUril)
                        callback?.onResult(false, newMediaUril)
                    }

                }
            })
        }
    }

    // Sources 0 and 2 are stored as type 2, every other source as type 3
    private fun getExifType(exif: MediaExif): Int {
        return if (exif.from != 0 && exif.from != 2) 3 else 2
    }

    /**
     * Reads the source exif a second time, apart from the write task, and passes the mapped
     * WatermarkMeta to WatermarkReportCallback.
     */
    private fun reportWatermarkMeta(uri: Uri) {
        Axis.getService(CameraService::class.java)?.getMediaExif(uri, true)?.let {
            execute(it.map(MediaExifToWatermarkMapper), WatermarkReportCallback)
        }
    }

    object MediaExifToWatermarkMapper : Function<MediaExif, WatermarkMeta> {
        override fun apply(mediaExif: MediaExif): WatermarkMeta {
            return WatermarkMeta(
                mediaExif.watermarkKey,
                mediaExif.watermarkName,
                mediaExif.watermarkMeta
            )
        }
    }

    /**
     * The file name and path come from the URI's path, and apply throws if that path is null; a
     * new media id and the NTP time are created at apply time.
     */
    class WatermarkToMediaExifMapper(
        private val uri: Uri,
        private val location: Location?,
        private val exifType: Ref.IntRef
    ) : Function<WatermarkMeta, MediaExif> {
        override fun apply(it: WatermarkMeta): MediaExif {
            val file = File(uri.path!!)
            return MediaExif(
                file.name,
                MediaExif.createMediaId(),
                file.path,
                NtpClient.currentTimeMillis(),
                it.meta,
                location,
                it.key,
                it.name,
                SessionInfo.currentId(),
                AboutApp.getDeviceId(),
                exifType.element
            )
        }
    }

    /**
     * Uses the most recent cached location at report time rather than the one written into the
     * exif; errors are ignored.
     */
    object WatermarkReportCallback : ViewModelCallback<WatermarkMeta> {
        override fun onCallback(result: ViewModelResult<WatermarkMeta>) {
            result.data?.let {
                val loc = Axis.getService(LocationService::class.java)?.recent()
                val time = NtpClient.currentTimeMillis()
                Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta(
                    "90300",
                    it,
                    loc,
                    time
                )
            }
            result.error?.let {
            }
        }
    }

    companion object {
        private const val TAG = "ImageEditorMediaExifService"
    }

}
