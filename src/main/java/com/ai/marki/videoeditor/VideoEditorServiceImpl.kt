/*
 * Opens the video editor's screens for a template or for a local video. The template editor is
 * started by class name, with the material id as an extra. The watermark editor always receives a
 * LocalResource. For a Uri, that resource is built from the file's size and times and from its
 * media metadata, and then passed to the LocalResource overload.
 */
package com.ai.marki.videoeditor

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.ai.marki.imageselector_ext.LocalResource
import com.ai.marki.videoeditor.api.VideoEditorService
import com.ai.marki.videoeditor.watermark.VideoEditorWatermarkActivity
import com.dralavo.log.TaggedLog
import java.io.File

class VideoEditorServiceImpl : VideoEditorService {

    /** The template editor is started by name (VideoEditorMainActivity, extra "ext_material_id"). */
    override fun startVideoEditor(context: Context, materialId: String) {
        context.startActivity(Intent().setClassName(context, "com.ai.marki.videoeditor.main.VideoEditorMainActivity").apply {
            putExtra("ext_material_id", materialId)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun startVideoEditorWatermark(context: Context, localResource: LocalResource) {
        VideoEditorWatermarkActivity.startWithLocalResource(context, localResource)
    }

    /** The video's size, rotation and length are read from the file itself. */
    override fun startVideoEditorWatermark(context: Context, uri: Uri) {
        // When the Uri has no path, nothing is started.
        val file = File(uri.path ?: return)
        val resource = LocalResource().apply {
            type = LocalResource.TYPE_VIDEO
            path = file.path
            fileLength = file.length()
            // lastModified is in milliseconds and dateAdded is in seconds, so 5500 ms becomes 5.
            dateAdded = file.lastModified() / 1000
            mimeType = "video/mp4"
        }
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.path)
            // A missing or non-numeric value reads as 0, so each field falls back to 0 instead of
            // throwing.
            fun meta(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
            resource.width = meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            resource.height = meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
            resource.orientation = meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()
            resource.durationMs = meta(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (e: Exception) {
            // A file that can't be read still opens the editor, with whatever fields were filled
            // before the failure.
            TaggedLog.error("VideoEditorServiceImpl", e, "can't read ${file.path}")
        } finally {
            // This runs on both the success and the failure path, so the retriever is always
            // released.
            retriever.release()
        }
        startVideoEditorWatermark(context, resource)
    }
}
