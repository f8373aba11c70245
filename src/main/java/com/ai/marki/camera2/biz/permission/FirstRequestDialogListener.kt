/*
 * Builds the click handler for the first permission-request dialog. Button 1 requests camera
 * permission, while buttons 0 and 2 refresh the no-permission watermark and layout. Any other
 * index does nothing.
 */
package com.ai.marki.camera2.biz.permission

import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.biz.config.CameraUiViewControl
import com.ai.marki.common.api.content.DialogInterface
import kotlinx.coroutines.launch

internal fun PermissionViewControl.firstRequestDialogListener(): (DialogInterface, Int) -> Unit = { _, i ->
    when (i) {
        0 -> {
            // The UI control may be absent, and then only the layout update runs.
            getViewControls().getControl(CameraUiViewControl::class.java)?.updateNoPermissionWaterMark()
            callUpdateNoCameraPermissionLayout()
        }

        // Launched in lifecycleScope, so the request is cancelled if the fragment's lifecycle is
        // destroyed.
        1 -> ownerFragment.lifecycleScope.launch { callRequestCameraPermission() }
        2 -> {
            getViewControls().getControl(CameraUiViewControl::class.java)?.updateNoPermissionWaterMark()
            callUpdateNoCameraPermissionLayout()
        }
    }
}
