/*
 * Reject callback for a track-setting alert. It ignores its argument and reports refusal for the
 * captured alert's trackId and ver.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.protobuf.TrackAlert

/**
 * 修改全局轨迹设置 拒绝
 */
internal class TeamTrackUpdateRejectAction(
    private val control: MainViewControl,
    private val alert: TrackAlert
) : (TrackAlert) -> Unit {
    override fun invoke(it: TrackAlert) {
        control.viewModel.modUserTrackAgree(alert.trackId, alert.ver, false)
    }
}
