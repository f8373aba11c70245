/*
 * Writes a preview snapshot bitmap to the given path and reports the outcome to the owning
 * DetectCameraPreviewViewImpl's originalSnapshotListener. It sends 0 with the path on success, and
 * -1 with null on a write failure or a camera error. Width, height and flipX appear only in the
 * log.
 */
package com.ai.marki.camera2.scancamera.detect

import android.graphics.Bitmap
import com.ai.marki.common.util.BitmapUtils
import com.dralavo.log.TaggedLog
import com.galvolia.camera.CameraException
import com.galvolia.camera.TakePictureSnapshotCallback
import java.io.File

class SnapshotSaveCallback(
    private val impl: DetectCameraPreviewViewImpl,
    private val path: String,
    private val width: Int,
    private val height: Int,
    private val type: Int,
    private val flipX: Boolean
) : TakePictureSnapshotCallback {
    override fun onSnapshotSuccess(image: Bitmap, duration: Long) {
        TaggedLog.i(
            "DetectCameraPreviewViewImpl",
            "onSnapshotSuccess: TakePictureSnapshot success, path=$path, width=$width, height=$height, type=$type, flipx=$flipX"
        )
        // A type of 1 writes PNG; any other value writes JPEG.
        val compressFormat: Bitmap.CompressFormat =
            if (type == 1) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // check turns a false return into an IllegalStateException, so a failed write and a thrown
        // exception both take the same -1 path.
        try {
            check(BitmapUtils.saveBitmapWithFormat(
                File(path),
                image,
                compressFormat
            )) { "save file failed" }
        } catch (e: Exception) {
            TaggedLog.e("DetectCameraPreviewViewImpl", e, "onSnapshotSuccess: Take original preview snapshot fail, save file  exception.")
            impl.originalSnapshotListener?.onScreenSnapshot(-1, null)
            // Returning here keeps the success notification below from also firing after a
            // failure.
            return
        }
        // Reached only when the file was written.
        impl.originalSnapshotListener?.onScreenSnapshot(0, path)
    }

    override fun onSnapshotError(ex: CameraException) {
        TaggedLog.e("DetectCameraPreviewViewImpl", ex, "onSnapshotError: " + ex.message)
        impl.originalSnapshotListener?.onScreenSnapshot(-1, null)
    }
}
