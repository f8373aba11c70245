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

class VideoPreviewWatermarkViewModel {
    private class MediaExifTask(private val camera: CameraService) :
        Function<MediaExif, Boolean> {
        /**
         * runBlocking holds the calling Rx thread until setMediaExif finishes, so the Boolean it
         * returns is the real outcome of the write.
         */
        override fun apply(exif: MediaExif) = runBlocking {
            camera.setMediaExif(exif)
        }
    }

    private suspend fun setMediaExifCoroutine(
        metadata: String,
        bgMediaUri: Uri,
        newMediaUri: Uri
    ) {
        val meta = Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(
            getWatermarkCell(),
            metadata
        )
        var location = Axis.getService(LocationService::class.java)?.recent()
        // The "== true" check sends a null location, whether from no service or no recent fix, to
        // the fresh locate request.
        if (location?.isVail() == true) {
            setMediaExifInternal(bgMediaUri, newMediaUri, meta, location)
        } else {
            // No usable cached location: request a fresh one with a timeout
            Axis.getService(LocationService::class.java)?.locate(3_000, setMediaExifLocateCallback(bgMediaUri, newMediaUri, meta))
        }
    }

    private suspend fun updateConfigsCoroutine(priroLia: PriroLia) {
        val watermarkCell = getWatermarkCell()
        var themeDirPath = ""
        // A "none" cell skips the package lookup; configs are still applied with an empty theme
        // path.
        if (!watermarkCell.isNone) {
            var packageInfo = Axis.getService(WatermarkService::class.java)?.getPackageInfo(watermarkCell)
            if (packageInfo != null) {
                if (packageInfo.exists()) {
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
        fetchLocationAccurateOf(this)
        fetchMultiConfigInfoOf(this)
        withContext(Dispatchers.Main) {
            // Null configs are passed as empty strings.
            priroLia.updateAllConfigs(
                watermarkCell.language,
                localConfig?.config ?: "",
                remoteConfig ?: "",
                themeDirPath
            )
        }
    }
}
