/*
 * Saves each bitmap from the camera's image-save event into the device's DCIM gallery through the
 * album service, but only while CameraSupport.focalSupportEnabled is true.
 */
package com.ai.marki.camera2.scancamera.detect

import android.graphics.Bitmap
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.util.CameraSupport
import com.galvolia.camera.OnImageSaveEventListener
import tv.athena.core.axis.Axis

class AlbumSaveImageListener(private val fragment: DetectPreviewViewFragment) : OnImageSaveEventListener {
    override fun onImage(destFileName: String, bitmap: Bitmap) {
        if (CameraSupport.focalSupportEnabled) {
            val albumService =
                Axis.getService(AlbumService::class.java)
            // requireContext throws if the fragment is no longer attached when the event arrives.
            albumService?.saveBitmapToDCIM(fragment.requireContext(), bitmap, destFileName)
        }
    }
}
