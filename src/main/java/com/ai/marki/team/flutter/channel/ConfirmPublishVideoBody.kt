package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

/**
 * Unlike the photo path, there is no task-camera branch.
 */
internal suspend fun MomentPublishChannel.confirmPublishVideoBody(
    wmLocation: String, wmCell: WatermarkCell?,
    videoPath: String?,
    waterMeta: String?, rotateAngle: Int?, recordDuration: String,
    recordFinishTime: String,
    teamIds: List<Long>?, result: MethodChannel.Result
) {
    // 精准定位标记
    val accurateLocation = if (wmCell != null) {
        // 走精准定位
        val location = getLocationAccurate(wmCell)
        // If Camera2Service is not registered, null is passed to toJson.
        val wmLocation = Axis.getService(Camera2Service::class.java)?.getWmLocation(location)
        // 转变成 json
        ObjectConvertUtils.toJson(wmLocation)
    } else {
        wmLocation
    }

    TaggedLog.info(
        "MomentPublishChannel",
        "extendInfo get ${wmCell?.key},${wmCell?.name},wmLocation=$accurateLocation"
    )

    // videoPath, waterMeta, rotateAngle and teamIds must be non-null; any null throws
    // NullPointerException before pushVideoToTaskList runs.
    pushVideoToTaskList(
        videoPath!!, waterMeta!!, rotateAngle!!, recordDuration, recordFinishTime,
        teamIds!!, result, accurateLocation
    )
}
