/*
 * Saves a snapshot bitmap to a fixed path and tells the preview implementation's
 * originalSnapshotListener the outcome. Code 0 with the path means the file was written, and -1
 * with null means the save or the snapshot itself failed.
 */
package com.ai.marki.camera2.kit

import android.graphics.Bitmap
import com.ai.marki.common.util.BitmapUtils
import com.dralavo.log.TaggedLog
import com.galvolia.camera.CameraException
import com.galvolia.camera.TakePictureSnapshotCallback
import java.io.File

internal class SnapshotSaveCallback(
    private val impl: ExoCameraPreviewViewImpl,
    private val path: String,
    private val width: Int,
    private val height: Int,
    private val type: Int,
    private val mirrored: Boolean,
) : TakePictureSnapshotCallback {
    override fun onSnapshotSuccess(image: Bitmap, duration: Long) {
        TaggedLog.info(
            "ExoCameraPreviewViewImpl",
            "onSnapshotSuccess: TakePictureSnapshot success, path=${path}, width=${width}, height=${height}, type=${type}, flipx=${mirrored}"
        )
        // Type 1 selects PNG, and every other value selects JPEG.
        val format = when (type) {
            1 -> Bitmap.CompressFormat.PNG
            else -> Bitmap.CompressFormat.JPEG
        }
        val snapshotFile = File(path);
        try {
            // check turns a false return from the save into an IllegalStateException. That
            // exception and any other thrown by the save are caught below, and all of them are
            // reported as -1 with no path.
            check(BitmapUtils.saveBitmapWithFormat(snapshotFile, image, format)) { "save file failed" }
        } catch (e: Exception) {
            TaggedLog.error(
                "ExoCameraPreviewViewImpl",
                e,
                "onSnapshotSuccess: Take original preview snapshot fail, save file  exception."
            )
            impl.originalSnapshotListener?.onScreenSnapshot(-1, null)
            return
        }
        // The listener is reached only after the file has been written; it receives the same path
        // given to the constructor.
        impl.originalSnapshotListener?.onScreenSnapshot(0, path)
    }

    override fun onSnapshotError(ex: CameraException) {
        TaggedLog.error("ExoCameraPreviewViewImpl", ex, "onSnapshotError: ${ex.message}")
        // A failed snapshot is reported just like a failed save, with code -1 and no path.
        impl.originalSnapshotListener?.onScreenSnapshot(-1, null)
    }
}
