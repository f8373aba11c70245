/*
 * Opens the image editors and hands EXIF and watermark-scene work to other services found through
 * Axis. The single-photo editor opens by class name for a result; the watermark editor opens
 * through its start helpers.
 */
package com.ai.marki.imageeditor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ai.marki.album.api.AlbumService
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.watermark.api.WatermarkService
import tv.athena.core.axis.Axis

class ImageEditorServiceImpl : ImageEditorService {

    /** The single-photo editor, started by name (extras as it reads them). */
    override fun startImageEditor(activity: Activity, uri: Uri, requestCode: Int, fromType: Int) {
        // The extras ext_img_uri and ext_from_type must match the keys the editor reads. A class
        // name is not checked at compile time, so a renamed activity fails only when started.
        val intent = Intent().setClassName(activity, "com.ai.marki.imageeditor.ImageEditorActivity")
            .putExtra("ext_img_uri", uri).putExtra("ext_from_type", fromType)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun startImageEditorWatermark(activity: Activity, uris: ArrayList<Uri>, requestCode: Int, extra: Bundle?) =
        ImageEditorWatermarkActivity.start(activity, uris, requestCode, extra)

    override fun startImageEditorWatermark(fragment: Fragment, uris: ArrayList<Uri>, requestCode: Int, extra: Bundle?) =
        ImageEditorWatermarkActivity.start(fragment, uris, requestCode, extra)

    override fun setEditMediaExif(bgMediaUri: Uri, newMediaUri: Uri, watermarkView: ViewGroup?) {
        // Does nothing when Axis has no AlbumService.
        Axis.getService(AlbumService::class.java)?.setImageEditorMediaExif(bgMediaUri, newMediaUri, watermarkView)
    }

    /** The image-edit watermark scene (2) runs while an editor is in use. */
    override fun setWatermarkImageEditorSceneEnable(enable: Boolean) {
        // Returns without effect when Axis has no WatermarkService or scene 2 is missing.
        val scene = Axis.getService(WatermarkService::class.java)?.getScene(2) ?: return
        if (enable) scene.start() else scene.stop()
    }
}
