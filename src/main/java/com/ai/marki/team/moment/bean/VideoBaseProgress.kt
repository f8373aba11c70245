/*
 * Pairs a VideoBase with a progress value and an upload-complete flag.
 */
package com.ai.marki.team.moment.bean

import com.ai.marki.common.api.wup.MK.VideoBase

class VideoBaseProgress(
    val videoBase: VideoBase,
    val progress: Float,
    val uploadComplete: Boolean
)
