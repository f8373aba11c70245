/*
 * Builds the team list for the watermark page, tracks the selected team, groups cached team
 * templates by team, and loads personal templates, a watermark view and the official recommended
 * watermarks, publishing each result through LiveData. buildTeamData refills teamMap and teamList,
 * asks rebuildTeamTemplateList for the team with the newest template, then passes the chosen id to
 * selectTeam, which flags one entry and posts both the list and the id. A one-shot flag set after
 * login lets dispatchToCreateTeamIfNeeded open team creation once.
 */
package com.ai.marki.watermark.model

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.team.main.api.TeamMainService
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.WatermarkService2
import com.ai.marki.watermark.api.bean.GetOfficialWatermarkListRsp
import com.ai.marki.watermark.api.bean.OfficialWatermarkTypeList
import com.ai.marki.watermark.api.bean.WatermarkBrief
import com.ai.marki.watermark.bean.WatermarkTypeBean
import com.ai.marki.watermark2.R
import com.dralavo.arch.repository.DataFrom
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.commonutil.system.RuntimeContext

import base.app.core.watermark.DefaultWatermarks
import base.app.core.watermark.TeamCreateLauncher
import base.app.core.watermark.TemplateCache
import base.app.core.domain.user.UserInfoManager
import base.lib.arch.data.Resource
import base.lib.arch.viewmodel.BaseViewModel
import base.lib.arch.viewmodel.ResultWrapper
import com.dralavo.log.TaggedLog as Logger

import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class WatermarkMainViewModel : BaseViewModel() {

    companion object {
        const val TAG = "WatermarkMainViewModel"
    }

    /**
     * 团队数据（含个人）
     */
    val teamListResult = MutableLiveData<List<WatermarkTeamInfo>>()

    /**
     * 选中的team
     */
    var selectedTeamId: Long = 0L

    /**
     * 选中的team
     */
    val selectedTeamIdResult = MutableLiveData<Long>()

    /**
     * 个人模板数据
     */
    val dutyTemplateListResult = MutableLiveData<List<Template>>()

    /**
     * 团队模板数据
     */
    val teamTemplateListResult = MutableLiveData<Long?>()

    /**
     * 水印View
     */
    val createWatermarkViewResult = MutableLiveData<View>()

    /**
     * Insertion order puts the personal entry first, so teamList, filled from these values, always
     * has it at index 0.
     */
    private val teamMap = LinkedHashMap<Long, WatermarkTeamInfo>()

    val teamList: MutableList<WatermarkTeamInfo> = ArrayList()

    /**
     * Team id to that team's cached templates, in the cache's iteration order.
     */
    private val teamTemplateList = LinkedHashMap<Long, MutableList<Template>>()

    fun buildTeamData() {
        KLog.d(TAG, "buildTeamData refresh teampage")
        teamMap.clear()
        teamList.clear()


        // "我的模板"
        val teamInfo = TeamInfo().also {
            // -111 keys the personal entry and is the default selection.
            it.lTeamId = -111L
        }

        teamMap[teamInfo.lTeamId] = WatermarkTeamInfo(teamInfo)

        var selectedTeamId: Long = teamInfo.lTeamId

        // 团队列表
        Axis.getService(TeamMainService::class.java)?.teamList?.forEach {
            // When the service is missing, only the personal entry remains.
            teamMap[it.lTeamId] = WatermarkTeamInfo(it)
        }
        // Returns the team of the most recently modified cached template, or -1 when the cache is
        // empty.
        val team = rebuildTeamTemplateList()


        // 判断选中是否有效
        if (team > 0L) {
            selectedTeamId = team
        }


        this.teamList.addAll(teamMap.values)


        // With the personal default and other teams present, the team with the greatest
        // iUpdateTime, or iCrtTime when that is not positive, wins; the personal entry is sorted
        // too. Example: A has update 0 and created 50, B has update 30, so A wins.
        when (selectedTeamId) {
            -111L -> {
                if (teamMap.size > 1) {

                    val select = teamMap.values.sortedByDescending {
                        if (it.teamInfo.iUpdateTime > 0) {
                            it.teamInfo.iUpdateTime
                        } else {
                            it.teamInfo.iCrtTime
                        }
                    }[0]

                    selectedTeamId = select.teamInfo.lTeamId
                }
            }
            else -> {
                // A template's team that is no longer listed falls back to the first real team, or
                // to the personal entry when there are no teams.
                if (!teamMap.containsKey(selectedTeamId)) {
                    selectedTeamId =
                        if (teamList.size > 1) teamList[1].teamInfo.lTeamId else teamList[0].teamInfo.lTeamId
                }
            }
        }

        // The new team objects are all unselected, so the selection is always applied again.
        this.selectedTeamId = 0L
        selectTeam(selectedTeamId)
    }

    /**
     * 团队模板
     */
    fun rebuildTeamTemplateList(templateId: Long? = -1L): Long {
        // Strictly greater comparison keeps the first of equal times, and a time of -1 never
        // qualifies. Example: times 5 for team 7 and 9 for team 8 return 8.
        var selectUpdateTime = -1L
        var selectedTeamId = -1L
        teamTemplateList.clear()
        for (item in TemplateCache.getTeamTemplates().values) {
            if (item.lastModifyTime > selectUpdateTime) {
                selectUpdateTime = item.lastModifyTime
                selectedTeamId = item.teamId
            }
            val resultList = teamTemplateList[item.teamId] ?: ArrayList()
            teamTemplateList[item.teamId] = resultList
            resultList.add(item)
        }
        // Publishes only the id passed in, not the list; observers read the groups through
        // getTeamTemplateList.
        teamTemplateListResult.value = templateId
        return selectedTeamId
    }

    fun getTeamTemplateList(teamId: Long): List<Template>? {
        return teamTemplateList[teamId]
    }

    fun getTeamInfo(teamId: Long): WatermarkTeamInfo {
        // Throws for an id not in teamMap.
        return teamMap[teamId]!!
    }

    fun selectTeam(selectedTeamId: Long) {
        // Reselecting the current id publishes nothing, which is why buildTeamData resets the
        // field first.
        if (this.selectedTeamId == selectedTeamId) {
            KLog.d(TAG, "already select: $selectedTeamId")
            return
        }
        // An unknown id changes neither the flags nor the selection.
        val teamInfo: WatermarkTeamInfo? = teamMap[selectedTeamId]
        teamInfo?.let {
            // 清楚团队选择
            teamList.forEach { team ->
                team.isSelected = false
            }

            it.isSelected = true
            teamListResult.value = teamList
            this.selectedTeamId = selectedTeamId
            selectedTeamIdResult.value = selectedTeamId
        }
    }

    /**
     * Publishes a fresh list of the cached templates, so later cache changes do not alter what
     * observers hold.
     */
    fun buildDutyDatas() {
        val dutyList: ArrayList<Template> =
            ArrayList(TemplateCache.getDutyTemplates().values.size)

        TemplateCache.getDutyTemplates().values.forEach { template ->

            dutyList.add(template)
        }


        dutyTemplateListResult.value = dutyList
    }


    /**
     * 创建水印View
     */
    fun createWatermarkView(activity: FragmentActivity) {
        // postValue lets the callback deliver from any thread; a failure is only logged and
        // publishes nothing.
        Axis.getService(WatermarkService2::class.java)
            ?.getWatermarkView(activity, activity)
            .newCall(object : ViewModelCallback<View>() {
                override fun onCallback(it: ResultWrapper<View>) {
                    it.data?.let { watermarkView ->
                        createWatermarkViewResult.postValue(watermarkView)
                    }

                    it.error?.let { e ->
                        Logger.e("Watermark", e, "createWatermarkView fail")
                    }
                }
            })
    }

    /**
     * 官方推荐水印
     */
    val officialWatermarkTypeList: MutableLiveData<ArrayList<WatermarkTypeBean>> = MutableLiveData()
    val officialWatermarkList: MutableLiveData<ArrayList<WatermarkBrief>> = MutableLiveData()

    /**
     * 获取官方推荐水印
     */
    fun fetchOfficialWatermarkList() {
        Axis.getService(WatermarkService2::class.java)
            ?.getOfficialWatermarkList().newCall(object :
                ViewModelCallback<Resource<GetOfficialWatermarkListRsp>>() {
                override fun onCallback(it: ResultWrapper<Resource<GetOfficialWatermarkListRsp>>) {
                    // The response is nested twice: the Resource's data, then the response's own
                    // data.
                    val rsp = it.data?.data

                    val data = rsp?.data
                    val typeList = ArrayList<WatermarkTypeBean>()
                    val selectData = ArrayList<WatermarkBrief>()
                    if (data != null) {

                        // Each type adds one tab entry and appends its watermarks to a single flat
                        // list in type order.
                        for (list in data.watermarkTypeList) {
                            typeList.add(WatermarkTypeBean(list.type, list.typeName))
                            selectData.addAll(list.watermarkList)
                        }

                        officialWatermarkList.value = selectData
                        officialWatermarkTypeList.value = typeList
                    } else {

                        // Falls back only for a network result without data while no watermark
                        // list has been published yet, so earlier data is never replaced.
                        if (it.data?.from == DataFrom.NET
                            && (officialWatermarkList.value?.size ?: 0) < 1
                        ) {
                            // fallback to default watermark
                            WatermarkManager.instance.getBriefs().firstOrNull {
                                it.id == DefaultWatermarks.dutyWatermark.id()
                            }?.let {
                                // The type bean only carries the one-item list that becomes the
                                // published watermark list.
                                val typeBean = OfficialWatermarkTypeList()
                                typeBean.type = it.type
                                typeBean.typeName = RuntimeContext.getApplication()
                                    .getString(R.string.common_watermark_duty)
                                typeBean.watermarkList = ArrayList<WatermarkBrief>()
                                typeBean.watermarkList.add(it)

                                officialWatermarkList.value = typeBean.watermarkList

                                typeList.add(
                                    WatermarkTypeBean(
                                        it.type, RuntimeContext.getApplication()
                                            .getString(R.string.common_watermark_duty)
                                    )
                                )
                                officialWatermarkTypeList.value = typeList
                            }

                        }
                    }
                }
            })
    }

    private var shouldDispatchToCreateTeam: Boolean = false

    fun dispatchToCreateTeamIfNeeded(context: Context): Boolean {
        if (shouldDispatchToCreateTeam) {
            // The flag is cleared before the login check, so one call consumes it even when the
            // user is logged out.
            shouldDispatchToCreateTeam = false
            if (UserInfoManager.isLogin) {
                TeamCreateLauncher.launch(context)
                return true
            }
        }
        return false
    }

    /**
     * 在登陆后从 onResume 开始调用。
     */
    fun markDispatchToCreateTeamAfterResumeByLogin() {
        shouldDispatchToCreateTeam = true
    }
}
