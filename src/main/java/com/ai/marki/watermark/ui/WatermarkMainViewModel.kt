/*
 * Holds the watermark screen's state as LiveData and moves data between the watermark, team and
 * label services and the UI. setCommon supplies the scene, external data and, when no watermark
 * ids are given, the cached cell; updateCurrentCell and createWatermarkView then track and render
 * the chosen watermark. buildTeamData rebuilds teamInfoMap and teamInfoList around a fixed
 * placeholder team, picks a team and calls selectTeam, which writes the companion currentTeamId
 * that loadInviteCode later reads. The onTeam*Marks handlers group repository results by category
 * or team id. The instance subscribes to the Sly bus when built, so release must run to
 * unsubscribe and dispose the invite-code request.
 */
package com.ai.marki.watermark.ui

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import base.app.module.account.report.ReportSource
import base.app.module.account.user.UserManager
import base.app.module.watermark.WatermarkLabelRepository
import base.app.module.watermark.label.LabelTypeStore
import base.app.module.watermark.statistic.ReportHelper
import base.app.module.watermark.team.invite.getTeamInviteCode
import base.framework.arch.viewmodel.ViewModelResult
import com.dralavo.log.TaggedLog as Logger
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.api.event.WatermarkPackageDownloadEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.bean.GetWatermarkListRsp
import com.ai.marki.watermark.bean.SelectedTeamInfo
import com.ai.marki.watermark.bean.WatermarkLabelInfo
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.bean.WatermarkTeamInfo
import com.ai.marki.watermark.bean.WatermarkTypeBean
import com.ai.marki.watermark.core.bean.WatermarkLabel
import com.dralavo.arch.repository.DataFrom
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.arch.repository.RepoResult
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import kotlin.Pair

/**
 * 水印管理器View Model
 */
class WatermarkMainViewModel : BaseViewModel() {

    /**
     * Kept so release() can dispose the pending invite-code request; each loadInviteCode call
     * replaces it.
     */
    private var inviteCodeDisposable: Disposable? = null
    /**
     * Set through setCommon or setExternalData and handed to createWatermarkView as the current
     * value at call time.
     */
    private var externalData: WatermarkExternalData? = null

    // 实时根据所选水印配置信息生成水印View
    val viewResultLiveData = MutableLiveData<WatermarkViewResult>()

    var tabIndex = -1

    /**
     * Overwritten by setCommon; picks which scene cache updateCurrentCell saves to. getInitialCell
     * reads scene 1 regardless of this value.
     */
    private var watermarkScene = 1

    val watermarkTypesLiveData: MutableLiveData<ArrayList<WatermarkTypeBean>> by lazy { MutableLiveData() }

    // 类型 -> 标签列表
    val watermarkLabelsLiveData: MutableLiveData<Map<String, List<Int>>> by lazy { MutableLiveData() }

    // 标签列表
    val watermarkLabelsDataLiveData: MutableLiveData<List<WatermarkLabelInfo>> by lazy { MutableLiveData() }

    val officialMarksLiveData: MutableLiveData<Map<String, List<WatermarkListItem>>> by lazy { MutableLiveData() }

    /**
     * 官方水印标签筛选
     * [WatermarkType] -> [WatermarkLabel]
     */
    private val labelTypeMap = HashMap<String, Int>()

    /**
     * 团队水印 不分组
     */
    val teamMarksLiveData: MutableLiveData<List<WatermarkListItem>> by lazy { MutableLiveData() }

    /**
     * 团队水印 	分类
     */
    val teamCategoryLiveData: MutableLiveData<List<String>> by lazy { MutableLiveData() }

    /**
     * 团队水印 按分类分组
     */
    val teamMarksWithCategoryLiveData: MutableLiveData<Map<String, List<WatermarkListItem>>> by lazy { MutableLiveData() }

    /**
     * 团队水印 按团队分组
     */
    val teamMarksWithTeamIdLiveData: MutableLiveData<Map<Long, List<WatermarkListItem>>> by lazy { MutableLiveData() }

    /**
     * Receives teamInfoList after red-dot counts change; the same list instance is posted each
     * time.
     */
    val teamRedPointsLiveData: MutableLiveData<List<WatermarkTeamInfo>> by lazy { MutableLiveData() }

    /**
     * Posted only by selectTeam, so its value and getSelectedTeamId() stay null until a team has
     * been selected once.
     */
    val selectedTeamInfoLiveData: MutableLiveData<SelectedTeamInfo> by lazy { MutableLiveData() }

    // 当前所选水印
    val currentWatermarkLiveData: MutableLiveData<WatermarkCell> by lazy { MutableLiveData() }

    // ========================= 下载水印 ==========================

    val watermarkDownloadLiveData: MutableLiveData<WatermarkPackageDownloadEvent> by lazy { MutableLiveData() }

    // ========================= End ===============================

    val watermarkCommonDataLiveData: MutableLiveData<WatermarkCommon> by lazy { MutableLiveData() }

    /**
     * Holds the success, fail or error outcome of loadInviteCode; release() sets it back to null.
     */
    val inviteCodeLiveData: MutableLiveData<LoadStatus> by lazy { MutableLiveData() }

    /**
     * Linked map keyed by team id, so iteration order is the placeholder team first, then the team
     * list order. teamInfoList holds the same WatermarkTeamInfo objects, so setRedDotCount or
     * setSelected on a map entry also shows through the list.
     */
    private val teamInfoMap = linkedMapOf<Long, WatermarkTeamInfo>()

    private val teamInfoList = arrayListOf<WatermarkTeamInfo>()

    init {
        // Needed for the @MessageBinding handlers below to receive events; release() undoes it.
        Sly.subscribe(this)
    }

    fun isTeamSelected(): Boolean {
        // A team id of 0 means the current cell is not a team watermark; with no posted cell the
        // initial cell decides.
        return getCurrentCell().teamId != 0L
    }

    fun isTeamScene(): Boolean {
        // Reads the posted common data, or a fresh default WatermarkCommon when none has been
        // posted.
        return getCommon().scene == 2
    }

    /**
     * 关闭时的处理
     */
    fun release() {
        // Clears the invite result before unsubscribing and disposing the request.
        inviteCodeLiveData.value = null
        Sly.unSubscribe(this)
        inviteCodeDisposable?.dispose()
    }

    fun reportInviteClick() {
        ReportHelper.prepareReport(ReportSource.DEFAULT)
        Statistics.reportClick("110088")
    }

    fun getCurrentCell(): WatermarkCell {
        // postValue delivers later on the main thread, so right after updateCurrentCell this can
        // still return the previous cell.
        return currentWatermarkLiveData.value ?: getInitialCell()
    }

    fun getExternalDataOrNull(): WatermarkExternalData? {
        return externalData
    }

    fun getInitialCell(): WatermarkCell {
        // Always asks scene 1, and falls back to WatermarkCell.NONE when the service or the scene
        // is unavailable.
        return Axis.getService(WatermarkService::class.java)?.getScene(1)?.getInitCurrWatermarkCell()
                ?: WatermarkCell.NONE
    }

    @SuppressLint("CheckResult")
    fun loadInviteCode() {
        // The request uses the companion currentTeamId, while the message text below uses
        // getSelectedTeamId() from LiveData.
        inviteCodeDisposable = getTeamInviteCode(currentTeamId)
                ?.subscribeOn(q.c.r.a_2.b())
                ?.observeOn(q.c.h.c.a_2.a())?.map {
                    // With no team selected the id is 0, teamInfo is null and the name is empty,
                    // so the subscriber reports fail.
                    val teamId = getSelectedTeamId() ?: 0L
                    val teamInfo = getTeamInfo2(teamId)
                    val teamName = teamInfo?.teamInfo?.sName
                            ?: ""
                    val text = RuntimeInfo.sAppContext.getString(R.string.wm_xxx_invite_you_to_use_marki_invite_code_yyy, UserManager.getUser().nickname, it)
                    // The team id travels as a string and is converted back with toLong() in the
                    // subscriber.
                    InviteJoinGroupData(text, text, "$teamId", teamName, it)
                }?.subscribe({ inviteJoinGroupData ->
                    Logger.info("WatermarkMainViewModel", "getInviteCode result -> $inviteJoinGroupData")
                    // Success needs a positive id and a non-empty name; the placeholder id -111
                    // gives -111 > 0 false and is reported as fail.
                    if (inviteJoinGroupData.teamId.toLong() > 0 && inviteJoinGroupData.teamName.isNotEmpty()) {
                        inviteCodeLiveData.value = LoadStatus.success("", inviteJoinGroupData)
                    } else {
                        inviteCodeLiveData.value = LoadStatus.fail("getInviteCode result -> $inviteJoinGroupData")
                    }
                }, { throwable ->
                    Logger.error("WatermarkMainViewModel", "getInviteCode error -> ${Log.getStackTraceString(throwable)}")
                    // Exceptions thrown inside the map step also arrive here, since RxJava routes
                    // them to onError.
                    inviteCodeLiveData.value = LoadStatus.error(throwable)
                })
    }

    fun getWatermarkScene(): Int {
        return watermarkScene
    }

    /**
     * 当前切换的团队id
     */
    fun getSelectedTeamId(): Long? {
        // Null until selectTeam has posted a SelectedTeamInfo.
        return selectedTeamInfoLiveData.value?.selectedTeamId
    }

    @MessageBinding(scheduler = 0)
    fun onDownloadWatermarkEvent(event: WatermarkPackageDownloadEvent) {
        // postValue lets the event be forwarded whatever thread the bus delivers it on.
        watermarkDownloadLiveData.postValue(event)
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkRedDotChangeEvent(event: WatermarkRedDotChangeEvent) {
        // Fetches fresh red-dot counts keyed by team id and applies them to the entries already
        // built by buildTeamData.
        request(Axis.getService(TeamFlutterService::class.java)?.getTeamWatermarkRedDot(),
                object : ViewModelCallback<Map<Long, Int>> {
                    override fun onCallback(result: ViewModelResult<Map<Long, Int>>) {
                        result.data?.let { redDots ->
                            redDots.forEach {
                                val teamInfo = teamInfoMap[it.key]
                                // Counts for ids missing from teamInfoMap are ignored; the value
                                // is read through Number before toInt().
                                teamInfo?.setRedDotCount((it.value as Number).toInt())
                            }
                            teamRedPointsLiveData.value = teamInfoList
                        }
                    }
                })
    }

    /**
     * A fresh default is built on each call when nothing is posted, so changes to that returned
     * object are not kept.
     */
    fun getCommon(): WatermarkCommon {
        return watermarkCommonDataLiveData.value ?: WatermarkCommon()
    }

    fun loadWatermarkLabels() {
        request(WatermarkLabelRepository.getLabels(), object : ViewModelCallback<RepoResult<List<WatermarkLabelInfo>>> {
            override fun onCallback(result: ViewModelResult<RepoResult<List<WatermarkLabelInfo>>>) {
                // Requires result.data to be non-null; a null label list inside a successful
                // result is posted as an empty list.
                if (result.data!!.error == null) {
                    watermarkLabelsDataLiveData.postValue(result.data!!.data ?: emptyList())
                } else {
                    Logger.error("WatermarkMainViewModel", "getWatermarkLabel error: ${result.error}")
                }
            }
        })
    }

    /**
     * Rebuilds the team list from red-dot counts plus the team list, then chooses which team to
     * select.
     */
    fun buildTeamData() {
        KLog.d("WatermarkMainViewModel", "buildTeamData refresh team page")
        // The callback receives a pair of red-dot counts by team id and the team list, the shape
        // TeamMapToPairFunction produces.
        request(Axis.getService(TeamFlutterService::class.java)?.getTeamWatermarkRedDot()
                ?.a(TeamMapToPairFunction), object : ViewModelCallback<Pair<Map<Long, Int>, List<TeamInfo>?>?> {
            override fun onCallback(result: ViewModelResult<Pair<Map<Long, Int>, List<TeamInfo>?>?>?) {
                // Cleared first, so an empty or failed result leaves only the placeholder entry.
                teamInfoMap.clear()
                teamInfoList.clear()

                //始终在第一个位置的数据
                val firstTeamInfo = TeamInfo.newBuilder().apply {
                    this.lTeamId = -111
                }.build()
                // Inserted before any real team, so the linked map keeps it at index 0 of
                // teamInfoList.
                teamInfoMap[firstTeamInfo.lTeamId] = WatermarkTeamInfo(firstTeamInfo, type = 1)

                val map = result?.data?.first
                val teamList = result?.data?.second

                // Stays -111, the placeholder, when the team list is empty or the user is not
                // logged in.
                var nextSelectedTeamId = -111L
                if (teamList == null || teamList.isEmpty()) {
                    teamInfoList.addAll(teamInfoMap.values)
                } else {
                    teamList.forEach {
                        // Teams absent from the red-dot map start with a count of 0.
                        val redCount = map?.get(it.lTeamId) ?: 0
                        teamInfoMap[it.lTeamId] = WatermarkTeamInfo(it, redDotCount = redCount)
                    }
                    teamInfoList.addAll(teamInfoMap.values)

                    if (UserManager.isLogin()) {
                        if (isTeamSelected()) {
                            var tempTeamId = getCurrentCell().teamId
                            // Keeps the current cell's team if it still exists; otherwise takes
                            // index 1, the first real team. Example: placeholder plus teams 5 and
                            // 9 with a cell for team 7 gives 5.
                            if (!teamInfoMap.containsKey(tempTeamId)) {
                                tempTeamId =
                                    teamInfoList.get(if (teamInfoList.size > 1) 1 else 0).teamInfo.lTeamId
                            }
                            nextSelectedTeamId = tempTeamId
                        } else {
                            if (teamInfoMap.size <= 1) {
                                nextSelectedTeamId = -111L
                            } else {
                                // Without a team cell, the newest team by TeamInfoComparator is
                                // chosen; the placeholder takes part in this sort too.
                                nextSelectedTeamId = teamInfoMap.values.sortedWith(TeamInfoComparator())[0].teamInfo.lTeamId
                            }
                        }
                    }
                }
                // This instance is subscribed, so onWatermarkRedDotChangeEvent runs and fetches
                // counts again.
                Sly.postMessage(WatermarkRedDotChangeEvent())
                // selectTeam updates selection flags and posts SelectedTeamInfo with the rebuilt
                // list.
                selectTeam(nextSelectedTeamId)
            }
        })
    }

    object TeamMapToPairFunction : Function<Map<Long, Int>, Pair<Map<Long, Int>, List<TeamInfo>?>> {
        override fun apply(map: Map<Long, Int>): Pair<Map<Long, Int>, List<TeamInfo>?> {
            // Fetches the team list inside the mapping step; it is null when TeamMainService is
            // unavailable.
            val working = Axis.getService(TeamMainService::class.java)?.getTeamList()
            return Pair(map, working)
        }
    }

    // 按更新时间(没有则按创建时间)倒序
    internal class TeamInfoComparator : Comparator<WatermarkTeamInfo> {
        override fun compare(o1: WatermarkTeamInfo, o2: WatermarkTeamInfo): Int {
            val time1 = if (o1.teamInfo.iUpdateTime > 0) o1.teamInfo.iUpdateTime else o1.teamInfo.iCrtTime
            val time2 = if (o2.teamInfo.iUpdateTime > 0) o2.teamInfo.iUpdateTime else o2.teamInfo.iCrtTime
            // Compares time2 to time1 so the newest comes first. Example: A updated at 200, B not
            // updated but created at 300, so B sorts before A.
            return compareValues(time2, time1)
        }
    }

    fun clearTeamRedDot(selectedId: Long) {
        request(WatermarkManager.clearTeamRedDot(selectedId), object : ViewModelCallback<Boolean> {
            override fun onCallback(result: ViewModelResult<Boolean>) {
                if (result.data == true) {
                    // Only a true result zeroes the local count, and teamRedPointsLiveData is not
                    // re-posted here.
                    teamInfoMap[selectedId]?.setRedDotCount(0)
                }
            }
        })
    }

    fun onTeamRecommendMarks(result: ViewModelResult<RepoResult<GetWatermarkListRsp>>?) {
        val repoRes = result?.data
        val marksData = repoRes?.data
        val data = if (result == null || repoRes == null || marksData == null) null else marksData!!.data
        val labelMap = HashMap<String, ArrayList<WatermarkListItem>>()
        val from = result?.data?.from
        // Cache failures are dropped silently. A network failure posts null categories only if
        // none were ever set, so an earlier list survives. Any other source falls through and
        // posts an empty map and list.
        if ((result?.data?.error != null || result?.error != null || data == null)) {
            Logger.error("WatermarkMainViewModel", "get team recommend marks failed, error=${result?.data?.error}")
            if (from === DataFrom.Cache) return
            if (from === DataFrom.NET) {
                if (teamCategoryLiveData.value == null) teamCategoryLiveData.postValue(null)
                return
            }
        }
        Logger.info("WatermarkMainViewModel", "Getting team recommend marks success, size = ${data?.watermarks?.size}, from=$from")
        val categorySet = ArrayList<String>()
        data?.watermarks?.forEach {
            // Keeps categories in first-seen order without duplicates while labelMap groups the
            // items by category.
            if (!categorySet.contains(it.category)) {
                categorySet.add(it.category)
            }
            val list = if (labelMap.containsKey(it.category)) labelMap[it.category] else ArrayList()
            list?.add(it)
            labelMap[it.category] = list!!
        }
        // The grouped map is posted before the category list.
        teamMarksWithCategoryLiveData.postValue(labelMap)
        teamCategoryLiveData.postValue(categorySet)
    }

    // 更新label type标签, 如果对应的水印类型没有被选择才会刷新
    fun putLabelTypeIfAbsent(type: String, labelType: Int) {
        // Locked on the map itself, as are resetLabelType and getLabelType, since it is a plain
        // HashMap.
        synchronized(labelTypeMap) {
            // The first value stored for a type stays until resetLabelType overwrites it.
            if (!labelTypeMap.containsKey(type)) {
                labelTypeMap[type] = labelType
            }
        }
    }

    fun selectTeam(selectTeamId: Long, force: Boolean = false) {
        // The companion field is shared by all instances and is written even when the id is not in
        // teamInfoMap.
        currentTeamId = selectTeamId
        // An unknown id leaves the previous selection flags alone, yet the SelectedTeamInfo is
        // still posted.
        teamInfoMap[selectTeamId]?.let { selectedItem ->
            teamInfoList.forEach { it.setSelected(false) }
            selectedItem.setSelected(true)
        }
        selectedTeamInfoLiveData.postValue(SelectedTeamInfo(currentTeamId, teamInfoList))
    }

    fun resetLabelType(type: String) {
        synchronized(labelTypeMap) {
            // Stores ALL rather than removing the key, so putLabelTypeIfAbsent cannot replace it
            // afterwards.
            labelTypeMap[type] = WatermarkLabel.ALL.value
        }
    }

    fun getTeamInfo2(teamId: Long): WatermarkTeamInfo? {
        return teamInfoMap[teamId]
    }

    fun createWatermarkView(fragmentActivity: FragmentActivity) {
        // Captures getCurrentCell() and externalData at call time; a later cell change needs
        // another call.
        request(Axis.getService(WatermarkService::class.java)?.createWatermarkView(
                fragmentActivity, fragmentActivity, getCurrentCell(), externalData
        ), object : ViewModelCallback<WatermarkViewResult?> {
            override fun onCallback(result: ViewModelResult<WatermarkViewResult?>) {
                result.data?.let { viewResultLiveData.postValue(it) }
                // Data and error are handled separately, so a result carrying both posts the view
                // and logs the error.
                result.error?.let {
                    Logger.error("Watermark", it, "createWatermarkView fail")
                }
            }
        })
    }

    fun updateCurrentCell(cell: WatermarkCell?, autoSave: Boolean = true) {
        val old = currentWatermarkLiveData.value
        // 更新scene的缓存
        if (autoSave && cell != null) {
            Axis.getService(WatermarkService::class.java)?.getScene(getWatermarkScene())?.setWatermarkCell(cell)
        }

        // 仅有数据变更时才更新LiveData
        if (old?.key?.key != cell?.key?.key) {
            currentWatermarkLiveData.postValue(cell)
        } else if (old?.config != cell?.config || old?.extendedConfig != cell?.extendedConfig) {
            currentWatermarkLiveData.postValue(cell)
        } else if (cell != null && cell.isNone && (old == null || !old.isNone)) {
            currentWatermarkLiveData.postValue(cell)
        }
    }

    fun onTeamBaseMarks(result: ViewModelResult<RepoResult<GetWatermarkListRsp>>?) {
        val repoRes = result?.data
        val marksData = repoRes?.data
        val data: GetWatermarkListRsp.Data? = if (result == null || repoRes == null || marksData == null) null else marksData.data
        if ((result?.data?.error != null || result?.error != null || data == null)) {
            Logger.error("WatermarkMainViewModel", "get team base marks failed," +
                    " error=${result?.data?.error}, from=${result?.data?.from}")
            // Same failure handling as onTeamRecommendMarks: cache errors are dropped, and a
            // network error posts null only if nothing was set before.
            if (result?.data?.from === DataFrom.Cache) return
            if (result?.data?.from === DataFrom.NET) {
                if (teamMarksLiveData.value == null) teamMarksLiveData.postValue(null)
                return
            }
        }
        Logger.info("WatermarkMainViewModel", "Getting team base marks success, size = ${data?.watermarks?.size}")
        // The watermark list may be null here when the source is neither cache nor network.
        teamMarksLiveData.postValue(data?.watermarks)
    }

    fun setFetchPolicy(fetchPolicy: FetchPolicy) {
    }


    fun getLabelType(type: String): Int {
        return synchronized(labelTypeMap) {
            // A type never stored falls back to ALL.
            labelTypeMap[type]
        } ?: WatermarkLabel.ALL.value
    }

    fun persistLabelType(type: String, labelType: Int?) {
        // Writes only to LabelTypeStore; the in-memory labelTypeMap is left unchanged.
        LabelTypeStore.saveLabelType(type, labelType)
    }

    fun buildLabelKey(type: String, value: Int): String {
        // For example, type "photo" with value 3 gives "photo-3".
        return "${type}-${value}"
    }

    fun onAllTeamMarks(result: ViewModelResult<RepoResult<GetWatermarkListRsp>>?) {
        val repoRes = result?.data
        val marksData = repoRes?.data
        val data = if (result == null || repoRes == null || marksData == null) null else marksData!!.data
        val from = result?.data?.from
        val labelMap = HashMap<Long, ArrayList<WatermarkListItem>>()
        // Only network errors stop here; null data without an error, or a cache error, still posts
        // a map that is empty in that case.
        if ((result?.data?.error != null || result?.error != null)) {
            Logger.error("WatermarkMainViewModel", "get official marks failed, error=${result?.data?.error}")
            if (from === DataFrom.NET) return
        }
        Logger.info("WatermarkMainViewModel", "Getting all team marks success, size = ${data?.watermarks?.size}")
        data?.watermarks?.forEach {
            // Groups the items by teamId, keeping their response order within each team.
            val list = if (labelMap.containsKey(it.teamId)) labelMap[it.teamId] else ArrayList()
            list?.add(it)
            labelMap[it.teamId] = list!!
        }
        teamMarksWithTeamIdLiveData.postValue(labelMap)
    }

    fun setExternalData(externalData: WatermarkExternalData?) {
        this.externalData = externalData
    }

    fun setCommon(common: WatermarkCommon) {
        // The scene is set first, so the updateCurrentCell call below saves to and reads from the
        // new scene.
        watermarkScene = common.scene
        setExternalData(common.externalData)
        // The cached cell is restored only when no official, team or team watermark id is
        // supplied.
        if (common.officialWatermarkId == 0L
                && common.teamId == 0L
                && common.teamWatermarkId == 0L) {
            updateCurrentCell(WatermarkManager.get(common.scene).getWatermarkCell(), false)
        }
        // Posted last and asynchronously, so getCommon() right after this call can still return
        // the old value.
        watermarkCommonDataLiveData.postValue(common)
    }

    fun onPause() {
    }

    fun onStop() {
    }

    fun onResume() {
    }

    fun reportWatermarkShow(visible: Boolean) {
        if (visible) {
            ReportHelper.prepareReport(ReportSource.DEFAULT)
            Statistics.reportShow("110087")
        }
    }

    fun clearCache() {
    }

    companion object {
        /**
         * 当前选中的团队id
         */
        @JvmField
        var currentTeamId: Long = 0L
    }
}
