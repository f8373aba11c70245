package com.ai.marki.imageeditor

import android.net.Uri

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.imageeditor.ImageEditorWatermarkResultActivity

import tv.athena.core.axis.Axis

/**
 * 导出成功了
 */
private suspend fun ImageEditorWatermarkActivity.exportSuccess(exportedUri: ArrayList<Uri>, originalPhotoTotal: Int, needIncrementUsedCount: Boolean) {
    // The last exported uri becomes the recent photo. An empty list skips this step.
    if (exportedUri.size > 0) {
        val albumService = Axis.getService(AlbumService::class.java)
        albumService?.recentPhoto?.postValue(exportedUri[exportedUri.size - 1])
    }
    //上报APP 使用水印
    Axis.getService(WatermarkService::class.java)
        ?.getScene(2)?.getWatermarkCell()
        ?.also {
            Axis.getService(TeamFlutterService::class.java)?.noticeUseWatermark(it.key)
        }

    // For example, 5 originals with 4 exported shows the part-deleted toast.
    if (exportedUri.size != originalPhotoTotal) {
        ToastUtil.showToastRes(R.string.image_editor_part_of_photo_has_deleted)
    }
    if (needIncrementUsedCount) {
        AddWaterMarkManager.instance.incrementUsedCount()
    }

    // Passes a copy of the list to the result screen. The editor then reports code 1 with
    // "success" and finishes itself.
    ImageEditorWatermarkResultActivity.ImageEditorResultLauncher.launch(
        this,
        ArrayList(exportedUri)
    )
    dispatchExportFailure(1, "success")
    finish()
}
