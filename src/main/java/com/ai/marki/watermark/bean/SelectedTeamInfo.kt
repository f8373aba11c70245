/*
 * Pairs a list of teams with the id of the selected one, which defaults to 0.
 */
package com.ai.marki.watermark.bean

data class SelectedTeamInfo(val selectedTeamId: Long = 0, val teamList: List<WatermarkTeamInfo>)
