/*
 * Checks whether the fragment holds every permission that a photo or video capture needs.
 */
package com.ai.marki.camera2.biz.permission

internal fun PermissionViewControl.hasCapturePermissionsCheck(isImage: Boolean, imgStore: Boolean): Boolean {
    // A photo asks for storage only when imgStore is set on legacy Android, while a video always
    // adds audio and also adds storage on legacy Android.
    val permissions: Array<String> = when {
        isImage -> {
            if (imgStore && checkLegacyAndroid()) {
                cameraStoragePermissions
            } else {
                cameraPermissions
            }
        }

        checkLegacyAndroid() -> cameraStorageAudioPermissions
        else -> cameraAudioPermissions
    }
    return ownerFragment.hasPermissions(*permissions)
}
