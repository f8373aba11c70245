/*
 * Receives SDK image-save events and writes the bitmap under the given file name into DCIM through
 * the album service.
 */
package com.ai.marki.camera2.kit

import android.graphics.Bitmap
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.util.CameraSupport
import com.galvolia.camera.OnImageSaveEventListener
import tv.athena.core.axis.Axis

/**
 * 图片保存事件
 */
class ImageSaveListener (val fragment: ExoPreviewViewFragment) : OnImageSaveEventListener {
    override fun onImage(destFileName: String, bitmap: Bitmap) {
        // Nothing is saved unless focal support is enabled and the album service is available.
        // requireContext throws if the fragment is not attached.
        if (CameraSupport.focalSupportEnabled) {
            Axis.getService(AlbumService::class.java)?.saveBitmapToDCIM(
                fragment.requireContext(),
                bitmap,
                destFileName
            )
        }
    }
}
