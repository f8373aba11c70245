/*
 * Pairs an integer result code with an optional cloud file.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.api.bean.CloudFileInfo

data class UploadFileResult(
    val code: Int,
    val cloudFileInfo: CloudFileInfo?
)
