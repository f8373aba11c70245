package com.ai.marki.camera2.kit

import androidx.fragment.app.Fragment
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType

/** The preview of the engine in use, back lens first, added into the container [containerId]. */
fun Fragment.addBackCameraPreview(containerId: Int): ICameraPreviewView =
    CameraPreviewViewFactory.createPreviewView(CameraSdkManager.peekInstance().cameraEngineType, LensFacing.BACK, 0).also { preview ->
        preview.getView()?.let { childFragmentManager.beginTransaction().add(containerId, it).commitAllowingStateLoss() }
    }

/** On resume the preview opens its camera once the permission is there (it checks again itself). */
fun Fragment.grantCameraIfPermitted(preview: ICameraPreviewView?) {
    if (PermissionDelegate.hasPermission(requireActivity(), PermissionRequestType.CAMERA)) preview?.onCameraPermissionGrant()
}
