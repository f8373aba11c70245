package com.ai.marki.imageeditor

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imageeditor.R
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import app.model.ResultInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * Every exit after dispatchShowHdProgress hides the progress first; only the path that opens the
 * result page hides it with true.
 */
private suspend fun ImageEditorWatermarkActivity.handleHd(mediaInfo: ImageInfo?) {
    if (mediaInfo == null) {
        ToastUtil.showToastRes(R.string.image_editor_hd_no_photo_tip)
        TaggedLog.error("ImageEditorActivity", "Media info is null.")
        return
    }

    val orgPath = mediaInfo.imageUri.path
    if (orgPath == null) {
        ToastUtil.showToastRes(R.string.image_editor_hd_no_photo_tip)
        TaggedLog.error("ImageEditorActivity", "Media info path is null.")
        return
    }

    // The corrected path is sent for HD and also used as the fallback file for oversize images.
    val correctPath = withContext(Dispatchers.IO) {
        getViewModelOf().correctImagePath("ImageEditorViewModel", orgPath)
    }

    TaggedLog.info("ImageEditorActivity", "Correct image result: [orgPath: $orgPath, correctPath: $correctPath]")

    dispatchShowHdProgress()
    var resultInfo: ResultInfo? = withContext(Dispatchers.IO) {
        getViewModelOf().requestHdResult(this@handleHd, correctPath)
    }

    // A null result hides the progress with no toast.
    if (resultInfo == null) {
        hideHdProgress(false)
        return
    }

    // -130: the image is too large for HD, fall back to the corrected image
    if(resultInfo.errorCode == -130){
        hideHdProgress(false)
        // This replacement has isError false, so the flow goes on to show the corrected image as
        // the result.
        resultInfo = ResultInfo(File(correctPath), false, 0, "oversize image ")
    }
    TaggedLog.info("ImageEditorActivity", "hd result info: $resultInfo")
    if (resultInfo.isError) {
        hideHdProgress(false)
        TaggedLog.info("ImageEditorActivity", "HD result is failure.")
        ToastUtil.showToastRes(R.string.image_editor_hd_request_error_tip)
        return
    }

    val resFile = resultInfo?.file

    // A non-error result may still have no file on disk, so check it exists.
    if (resFile == null || !resFile.exists()) {
        hideHdProgress(false)
        TaggedLog.info("ImageEditorActivity", "HD file is not exist.")
        ToastUtil.showToastRes(R.string.image_editor_hd_request_error_tip)
        return
    }

    val cameraService = Axis.getService(CameraService::class.java)
    val exif: MediaExif? = cameraService?.getMediaExifSuspend(mediaInfo.imageUri, true)

    hideHdProgress(true)
    val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
    if (teamFlutterService != null) {
        val hdImagePath = resFile.absolutePath
        // False when the service, the exif or from is null, or from is outside 0..4.
        val fromSource = exif?.from in 0..4
        teamFlutterService.toImageHdResultPage(
            this,
            orgPath,
            hdImagePath,
            fromSource,
            "editor"
        )
    }
}
