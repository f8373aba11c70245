package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.WatermarkMetaUtil
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

internal suspend fun MomentPublishChannel.confirmPublishBody(
    listStr: String, waterMeta: String?, isTaskCamera: Boolean?,
    resultPath: String, originPath: String, time: Long?,
    location: String, result: MethodChannel.Result,
    wmLocation: String, taskSyncToTeam: Boolean,
    captureSceneIndex: Int, captureTaskId: Int, isGuidelineChanged: Boolean,
    wmCell: WatermarkCell?, teamIds: List<Long>?, navigateQrCodeId: String,
    shareAfterConfirm: Boolean
) {
    val addWmList = WatermarkMetaUtil.parseAddedTextList(listStr)
    // A null waterMeta is merged as an empty string, so added text is still attached.
    val finalWm = WatermarkMetaUtil.appendAddedTextObject(waterMeta ?: "", addWmList)

    // Task-camera captures go to handleTaskCamera and skip the accurate location, logging and
    // publishMoment steps.
    if (isTaskCamera == true) {
        handleTaskCamera(
            resultPath, originPath, finalWm,
            time, location, result, wmLocation, taskSyncToTeam,
            captureSceneIndex, captureTaskId, isGuidelineChanged
        )
        return
    }

    // 精准定位标记
    val accurateLocation = if (wmCell != null) {
        // 走精准定位
        val location = getLocationAccurate(wmCell)
        // If Camera2Service is not registered, null is passed to toJson.
        val wmLocation = Axis.getService(Camera2Service::class.java)?.getWmLocation(location)
        // 转变成 json
        ObjectConvertUtils.toJson(wmLocation)
    } else {
        // Without a watermark cell, the caller's location JSON is used unchanged.
        wmLocation
    }

    TaggedLog.info(
        "MomentPublishChannel",
        "extendInfo get ${wmCell?.key},${wmCell?.name},wmLocation=$accurateLocation"
    )

    // Null teamIds are published as an empty list.
    publishMoment(
        resultPath, originPath, finalWm,
        teamIds ?: emptyList(), time, location, result,
        navigateQrCodeId,
        accurateLocation,
        captureTaskId,
        isGuidelineChanged,
        shareAfterConfirm
    )
}
