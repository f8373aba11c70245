/*
 * Forwards each panorama capture progress value from ITakePanoPictureListener to the circular
 * progress dialog.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.sdkapi.kit.ITakePanoPictureListener
import com.ai.marki.common.widget.CircleProgressDialog

class PanoProgressListener(private val progressDialog: CircleProgressDialog) :
    ITakePanoPictureListener {
    override fun onProgress(progress: Int) {
        progressDialog.setProgress(progress)
    }
}
