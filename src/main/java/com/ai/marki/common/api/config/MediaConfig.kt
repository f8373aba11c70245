/*
 * Holds shared media limits: an image size cap of 20 * 1024 * 1024 = 20,971,520, plus maximum
 * video durations for editing, recording, manual sync and automatic sync.
 */
package com.ai.marki.common.api.config

object MediaConfig {

    const val MAX_IMAGE_SIZE = 20 * 1024 * 1024

    // 编辑视频最大时长
    const val MAX_EDIT_VIDEO_DURATION = 1800

    // 录制视频最大时长
    const val MAX_RECORD_VIDEO_DURATION = 3600

    // 手动同步视频最大时长
    const val MAX_MANUAL_SYNC_VIDEO_DURATION = 1200

    // 自动同步视频最大时长
    const val MAX_AUTO_SYNC_VIDEO_DURATION = 180

}
