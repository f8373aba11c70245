package com.ai.marki.camera2.biz.capture

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.widget.PreviewImageView
import com.dralavo.log.logError
import com.dralavo.log.logInfo
import com.dralavo.log.logWarn
import tv.athena.core.axis.Axis

/**
 * Opens the album page: the visit album in customer-visit mode, otherwise the normal album with a
 * transition from the preview thumbnail. Returns without opening anything if there is no activity
 * or storage permission is refused.
 */
internal suspend fun CaptureViewControl.openAlbum(showNotify: Boolean) {
    val activity = owner.activity
    if (activity == null) {
        logError("CaptureViewControl", "openAlbum: activity is null")
        return
    }

    if (!PermissionDelegate.hasPermission(activity, PermissionRequestType.STORAGE)) {
        logWarn("CaptureViewControl", "openAlbum: 没有存储权限，尝试申请存储权限")
        val hasPermission = PermissionDelegate.requestPermissionAsync(activity, PermissionRequestType.STORAGE)
        // A null result from the request counts as refusal.
        if (hasPermission != true) {
            logError("CaptureViewControl", "openAlbum: 用户拒绝提供存储权限，打开相册页失败")
            return
        }
    }

    logInfo("CaptureViewControl", "openAlbum: 打开相册页")

    val statisticManager = StatisticManager
    getCameraConfig(StatisticHolder)
    statisticManager.reportClick("40022")
    // A null photoPaths is logged as null and passed on as an empty list.
    if (owner.cameraMode == CameraMode.CUSTOMER_VISIT) {
        statisticManager.reportClick(
            "1701021"
        )
        logInfo("CaptureViewControl", "toVisitAlbumActivity: photoPaths:${VisitModeManager.holder.photoPaths?.size}")
        // 客户到访模式打开到访相册页
        Axis.getService(AlbumService::class.java)?.toVisitAlbumActivity(
            owner.requireActivity(),
            VisitModeManager.holder.photoPaths ?: listOf()
        )
    } else {
        // If albumPreviewIv is not found, no album page is opened.
        owner.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
            ?.let { ivPreview ->
                Axis.getService(AlbumService::class.java)?.toAlbumActivityWithTransition(
                    owner.requireActivity(),
                    showNotify,
                    false,
                    ivPreview
                )
            }
    }
}
