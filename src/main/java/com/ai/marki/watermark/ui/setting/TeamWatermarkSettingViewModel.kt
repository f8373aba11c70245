/*
 * Looks up a team by id from the team service, holds it in LiveData, and on request pushes a team
 * watermark setting change through the same service on the IO dispatcher, posting the integer sync
 * result for observers. It also reports statistics events, mapping the screen's entry point to a
 * statistics enum. loadTeam must have run, and its posted value must have landed, before
 * requireTeamWatermark. postValue updates the value later on the main thread, so a read made right
 * after loadTeam can still see null.
 */
package com.ai.marki.watermark.ui.setting

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import com.ai.marki.watermark.config.StatisticsWatermarkKey
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class TeamWatermarkSettingViewModel : BaseViewModel() {

    /**
     * Null until loadTeam's posted value arrives, and also null when no team matched.
     */
    val teamInfoLiveData = MutableLiveData<TeamInfo?>()

    val syncResultLiveData = MutableLiveData<Int>()

    fun loadTeam(teamId: Long) {
        val serviceAxis = Axis.getService(TeamMainService::class.java)
        val teamList = serviceAxis?.getTeamList()
        // Posts null when the service is unavailable, the list is null, or no team has a matching
        // lTeamId.
        teamInfoLiveData.postValue(teamList?.firstOrNull { it.lTeamId == teamId })
    }

    /**
     * Returns true only when the service reports 0. When the team is missing it returns false
     * without posting anything to syncResultLiveData.
     */
    suspend fun requireTeamWatermark(isOnlyTeam: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            val teamInfo = teamInfoLiveData.value
            if (teamInfo == null) {
                TaggedLog.e("TeamWatermarkSetting", "团队信息丢失，修改团队水印设置失败！")
                return@withContext false
            }
            val serviceModTeam = Axis.getService(TeamMainService::class.java)
            // -1 stands for an unavailable service, so observers still receive a failure result.
            val syncResult = if (serviceModTeam == null) {
                -1
            } else {
                serviceModTeam.modTeamWatermarkSync(teamInfo, isOnlyTeam)
            }
            syncResultLiveData.postValue(syncResult)
            return@withContext syncResult == 0
        }
    }

    fun reportSettingClick(from: TeamWatermarkSettingFrom) {
        StatisticManager.reportClick("140394",
                mapOf("key1" to convertFrom(from).value)
        )
    }

    fun reportTeamSyncResult(type: StatisticsWatermarkKey.TeamSyncWatermarkType,
                             from: TeamWatermarkSettingFrom) {
        StatisticManager.reportResult("110090",
                mapOf(
                        "key1" to type.value,
                        "key2" to convertFrom(
                                from).value)
        )
    }

    fun reportTeamSyncDialogResult(type: StatisticsWatermarkKey.TeamSyncWatermarkDialogType,
                                   from: TeamWatermarkSettingFrom) {
        StatisticManager.reportResult("110089",
                mapOf(
                        "key1" to type.value,
                        "key2" to convertFrom(from).value)
        )
    }

    /**
     * Every entry point other than TEAM_MANAGEMENT, including any added later, is reported as
     * WATERMARK_PANEL.
     */
    fun convertFrom(from: TeamWatermarkSettingFrom):
            StatisticsWatermarkKey.TeamWatermarkSettingFromType {
        return if (from == TeamWatermarkSettingFrom.TEAM_MANAGEMENT) {
            StatisticsWatermarkKey.TeamWatermarkSettingFromType.TEAM_MANAGEMENT
        } else {
            StatisticsWatermarkKey.TeamWatermarkSettingFromType.WATERMARK_PANEL
        }
    }
}
