/*
 * Opens the video editor by an optional material id, which defaults to empty, or to watermark a
 * local resource or Uri.
 */
package com.ai.marki.videoeditor.api

import android.content.Context
import android.net.Uri

import com.ai.marki.imageselector_ext.LocalResource

interface VideoEditorService {
    fun startVideoEditor(context: Context, materialId: String = "")
    fun startVideoEditorWatermark(context: Context, localResource: LocalResource)
    fun startVideoEditorWatermark(context: Context, uri: Uri)
}
