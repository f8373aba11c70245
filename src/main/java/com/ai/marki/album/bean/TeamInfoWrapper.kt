/*
 * Wraps a TeamInfo with two true-by-default flags and a mutable checked state starting false.
 */
package com.ai.marki.album.bean

import com.ai.marki.protobuf.TeamInfo

class TeamInfoWrapper(
    val teamInfo: TeamInfo,
    val canCurrentWatermarkSyncToTeam: Boolean = true,// 当前水印是否可以同步到团队
    val isAllMarkiMedia: Boolean = true,// 是否所有资源都是由MarkiCam拍摄的
    var isChecked: Boolean = false
)
