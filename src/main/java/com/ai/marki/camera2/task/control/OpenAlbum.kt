/*
 * Opens the album screen for the camera owner once external permissions check out, reporting a
 * click statistic before it navigates.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import tv.athena.core.axis.Axis

suspend fun TaskCaptureViewControl.openAlbum(showNotify: Boolean) {
    // Returns without doing anything when the owner has no TaskPermissionViewControl registered.
    val permissionControl =
        owner.viewControls.getControl(TaskPermissionViewControl::class.java) ?: return

    // When this check returns false, no statistic is reported and no navigation happens.
    if (permissionControl.checkExternalPermissions()) {

        StatisticHolder.getCameraConfig()
        // The click is reported even if AlbumService turns out to be missing below.
        StatisticManager.reportClick("40022")

        Axis.getService(AlbumService::class.java)?.toAlbumActivity(
            owner.requireActivity(),
            showNotify
        )
    }
}
