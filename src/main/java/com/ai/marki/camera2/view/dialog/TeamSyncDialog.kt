/*
 * Shows a bottom sheet that lists the user's teams, each with a sync toggle, plus a sync-all
 * switch, a save-to-local-album switch and a team-name search. loadData runs the team-page request
 * and the force-sync status request side by side on IO, then merges the result into teamList on
 * the main thread and hands it to the adapter. search instead gives the adapter filtered copies
 * built from TeamInfoHelper's own wrapper list. Toggle actions go through TeamInfoHelper, and
 * results return as Sly messages that the @MessageBinding handlers apply to both teamList and the
 * adapter's rows before the sync-all switch is derived again. show() subscribes again, clears the
 * search and the list, and reloads from page 0; dismissing posts a hidden event and unsubscribes.
 */
package com.ai.marki.camera2.view.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.ResetTeamSyncEvent
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.camera2.bean.TeamInfoWrapper
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.event.TeamInfoChange
import com.ai.marki.camera2.event.TeamSyncDialogShowEvent
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.isAdminOrManager
import com.ai.marki.common.util.ToastUtil.showText
import com.ai.marki.common.util.ToastUtil.showToastRes
import com.ai.marki.common.util.toJson
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.ShouldSaveToLocalAlbumEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.log.TaggedLog
import com.dralavo.widget.MultiStatusView
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.common.ScreenUtils2

/**
 * The activity is used for the layout manager, inflating the status view and the loading
 * indicator; showUseWatermark is only passed to the adapter.
 */
class TeamSyncDialog(
        activity: FragmentActivity,
        private val showUseWatermark: Boolean = false
) : BaseDialog(activity, 1f) {
    private val tag: String = "TeamSyncDialog"
    /**
     * Holds every page loaded since the last page-0 load, in load order. With no search text the
     * adapter is given this list, so handlers only update it; while searching the adapter holds
     * copies, and handlers update those separately.
     */
    private val teamList: CopyOnWriteArrayList<TeamInfoWrapper> = CopyOnWriteArrayList<TeamInfoWrapper>()
    private var recyclerView: RecyclerView? = null
    private var mSyncAllSwitch: ImageView? = null
    private var searchEditText: EditText? = null
    private var searchIcon: View? = null
    private var searchClearIcon: View? = null
    private var searchEmptyView: View? = null
    private var syncSettingIcon: View? = null
    private var saveLocalSwitch: ImageView? = null
    private var statusView: MultiStatusView? = null

    /**
     * Lets only one page request run at a time. A load-more or retry that arrives while a request
     * is in flight is dropped, not queued.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Adapter callbacks: a toggle goes to syncTeam, a watermark tap to showWatermarkSelector, and
     * a photo-limit tap to showSyncFailDialog.
     */
    private val mAdapter = TeamSyncAdapter(teamList, showUseWatermark, object : TeamSynListener {
        override fun updateTeamSyncInfo(teamId: Long, syncMoment: Boolean) {
            syncTeam(teamId, syncMoment)
        }

        override fun gotoWatermark(teamId: Long) {
            showWatermarkSelector(teamId)
        }

        override fun gotoPhotoLimitDetail(teamId: Long) {
            showSyncFailDialog(teamId)
        }

        // Runs on the app-wide scope, so it continues after this dialog closes. Users who are not
        // admin or manager get the team's manager names fetched for the notice. Admins and
        // managers get an empty string.
        override fun closeDiableDialog(teamInfo: TeamInfo) {
            AppCoroutineScope.appScope.launch {
                val teamManagerList = if (!teamInfo.isAdminOrManager()) {
                    if (activity is BaseActivity) {
                        activity.showLoading()
                    }
                    val resp = TeamInfoHelper.fetchTeamManagerList(teamInfo.lTeamId)
                    // Keeps at most three names, joined by commas: ["A","B","C","D"] gives
                    // "A,B,C". A null response gives "".
                    val names = (resp?.managerNameListList?.take(3)?.joinToString(separator = ",") { it }) ?: ""
                    // If the activity is gone once the fetch returns, nothing more happens: the
                    // loading indicator is not hidden and no notice is shown.
                    if (!activity.isActivityAlive()) return@launch

                    if (activity is BaseActivity) {
                        activity.hideLoading()
                    }
                    names
                } else {
                    ""
                }

                // Whenever ForceSyncNoticeDialog calls the trailing lambda, this dialog is
                // dismissed.
                ForceSyncNoticeDialog.show2(activity, teamInfo, teamManagerList) {
                    dismiss()
                }
            }
        }
    })
    // 下一个请求的组id游标
    private var nextId = 0L
    // 强制同步到团队的信息
    private var forceSyncTeamIds: MutableSet<Long>? = null
    /**
     * The running filter coroutine. Each new search and refreshList cancel it, so an older search
     * stops before it writes its results to the adapter.
     */
    private var searchJob: Job? = null
    override fun getLayoutId(): Int = R.layout.camera2_dialog_team_sync

    init {

        // Every view lookup may yield null, and every later use of these fields is null-safe.
        recyclerView = mDialog.findViewById(R.id.recycler_view)
        mSyncAllSwitch = mDialog.findViewById(R.id.iv_switch_all)
        searchEditText = mDialog.findViewById(R.id.et_search_team)
        searchIcon = mDialog.findViewById(R.id.iv_search)
        searchClearIcon = mDialog.findViewById(R.id.iv_search_clear)
        searchEmptyView = mDialog.findViewById(R.id.search_empty_view)
        syncSettingIcon = mDialog.findViewById(R.id.iv_sync_setting)
        saveLocalSwitch = mDialog.findViewById(R.id.iv_switch_save_local)

        // 底部弹出，高度为屏幕高度的 1.2/1.9
        mDialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.camera2_anim_down_to_top)
            attributes?.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                // For example, a 1900 px screen gives a 1200 px sheet.
                it.height = (ScreenUtils2.getScreenHeight() * (1.2f / 1.9f)).toInt()
                mDialog.window?.attributes = it
            }
            // No dimming behind the sheet.
            setDimAmount(0.0f)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        recyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { a, v, i ->
            onTeamItemClick(activity, a, v, i)
        }
        // Inflated with no parent and set as the adapter's empty view, so it is visible only while
        // the adapter's data is empty.
        statusView = LayoutInflater.from(activity).inflate(R.layout.common_multi_status, null) as MultiStatusView?
        // 1：加载中
        statusView?.status = 1
        mAdapter.emptyView = statusView

        statusView?.setOnClickListener {
            onStatusViewRetry(it)
        }
        // Sets the switch states from TeamInfoHelper and SettingService before any page has
        // loaded.
        updateSyncAllSwitchStatus()
        updateSaveLocalSwitchStatus()
        mSyncAllSwitch?.setOnClickListener {
            onSyncAllSwitchClick(it)
        }
        searchClearIcon?.setOnClickListener {
            onSearchClearClick(it)
        }
        searchIcon?.setOnClickListener {
            onSearchIconClick(it)
        }
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-empty text, whitespace included, goes to search with the whole text.
            // Clearing the field brings back the full list through refreshList, and this also
            // happens when show() clears the field.
            override fun afterTextChanged(s: Editable?) {
                searchClearIcon?.visibility = if (s?.isEmpty() == true) {
                    refreshList()
                    View.INVISIBLE
                } else {
                    search(searchEditText?.text?.toString() ?: "")
                    View.VISIBLE
                }
            }

        })
        syncSettingIcon?.setOnClickListener {
            onSyncSettingClick(it)
        }
        // A nextId of 0 means there is no further page, so load-more only asks for the stored
        // cursor while it is positive.
        mAdapter.setOnLoadMoreListener({
            if (nextId > 0L) {
                loadData(nextId)
            }
        }, recyclerView)
        Sly.subscribe(this)
        // Every dismiss posts the hidden state and unsubscribes. The subscription is made in init
        // and made again on every show().
        mDialog.setOnDismissListener {
            handleDismiss(it)
        }

        saveLocalSwitch?.setOnClickListener {
            onSaveLocalSwitchClick(it)
        }
    }

    /**
     * Posts the hidden state so other listeners know the sheet is gone, then stops this dialog
     * from getting events.
     */
    private fun handleDismiss(it: DialogInterface?) {
        Sly.postMessage(TeamSyncDialogShowEvent(false))
        Sly.unSubscribe(this)
    }

    /**
     * Unsubscribing before subscribing lets show() work the same way whether or not the last
     * dismiss already unsubscribed.
     */
    override fun show() {
        Sly.unSubscribe(this)
        Sly.subscribe(this)
        super.show()
        // Setting empty text fires afterTextChanged, which runs refreshList and cancels any search
        // job.
        if (searchEditText?.text?.trim()?.isNotEmpty() == true) {
            searchEditText?.setText("")
        }
        // Old rows are cleared and load-more is turned off before the reload, so the empty view
        // shows until page 0 arrives.
        if (teamList.isNotEmpty()) {
            teamList.clear()
            mAdapter.setNewData(teamList)
            mAdapter.setEnableLoadMore(false)
        }
        // The cursor is reset so load-more cannot ask for an old page. loadData(0) is still
        // dropped if an earlier request has not finished.
        nextId = 0L
        loadData(0L)
        Sly.postMessage(TeamSyncDialogShowEvent(true))
        updateSyncAllSwitchStatus()
        updateSaveLocalSwitchStatus()
    }

    /**
     * A selected switch means the app does not save to the local album. The view is toggled and
     * the inverse is written. For example, an unselected switch becomes selected and calls
     * shouldSaveToLocalAlbum(false).
     */
    private fun onSaveLocalSwitchClick(view: View) {
        val selected = !(saveLocalSwitch?.isSelected ?: false)
        saveLocalSwitch?.isSelected = selected
        Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum(!selected)
        // Read back only for the log line. It defaults to true when the service is absent.
        val shouldSaveToLocalAlbum = Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true

        TaggedLog.info("updateSaveLocalSwitchStatus", "onClick switch=${shouldSaveToLocalAlbum},isSelected=${saveLocalSwitch?.isSelected}")
    }

    /**
     * A null item ends the method, and items that are not TeamInfoWrapper are ignored. The dialog
     * closes before navigating. The team main tab opens, and the click is reported, only when
     * toLoginOrFillUserInfo returns false; the route path goes to that call.
     */
    private fun onTeamItemClick(activity: FragmentActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        //关闭键盘
        KeyboardUtils.hideSoftInput(searchEditText)

        val data: Any = adapter.getItem(i) ?: return
        if (data is TeamInfoWrapper) {
            this.dismiss()
            Axis.getService(TeamFlutterService::class.java)?.apply {
                val teamMainRouterPath = getTeamMainRouterPath(activity, mapOf("routeName" to "team_main/main").toJson())

                val userService = Axis.getService(UserService::class.java) ?: return
                if (!userService.toLoginOrFillUserInfo(activity, teamMainRouterPath, LoginFrom.TEAM_BUTTON)) {
                    Axis.getService(TeamFlutterService::class.java)?.toTeamMainTabFlutter(
                            activity, data.teamId.toString(), "0", false
                    )
                    StatisticManager.reportClick("90221")
                }
            }
        }
    }

    /**
     * A tap does nothing unless the last load failed and no rows are loaded. In that case the view
     * returns to loading and page 0 is requested.
     */
    private fun onStatusViewRetry(view: View) {
        // 加载失败（2）且列表为空时，点击重新加载
        if (statusView?.status == 2 && teamList.isEmpty()) {
            statusView?.status = 1
            loadData(0)
        }
    }

    private fun onSyncSettingClick(view: View) {
        StatisticHolder.getCameraConfig()
        StatisticManager.reportClick("160017")
        // Opens the sync settings with the dialog's context; this dialog stays open.
        Axis.getService(TeamFlutterService::class.java)?.toCameraSyncSetting(mDialog.context)
    }

    private fun onSearchClearClick(view: View) {
        searchEditText?.setText("")
    }

    private fun onSearchIconClick(view: View) {
        search(searchEditText?.text?.toString() ?: "")
    }

    /**
     * Puts the full teamList back in the adapter and restores load-more if pages remain. It also
     * shows the status view again, since search hides it, and hides the search empty view.
     */
    private fun refreshList() {
        searchJob?.cancel()
        mAdapter.setNewData(teamList)
        mAdapter.setEnableLoadMore(nextId > 0L)
        statusView?.visibility = View.VISIBLE
        searchEmptyView?.visibility = View.INVISIBLE
    }

    /**
     * pageId 0 replaces teamList, and any other cursor appends to it. A failed page request leaves
     * the rows already shown untouched.
     */
    private fun loadData(pageId: Long) {
        if (isLoading.getAndSet(true)) {
            TaggedLog.info(tag, "loadData isLoading=true")
            return
        }
        TaggedLog.info(tag, "loadData 1")
        (getActivity2() as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
            // 创建协程
            try {
                TaggedLog.info(tag, "loadData 2")
                // 使用 async 标记需要并发执行的任务
                val rspDeferred = async {
                    // Errors from the page fetch become null and take the failure branch below.
                    try {
                        TeamInfoHelper.fetchMySyncTeamList(pageId)
                    } catch (e: Exception) {
                        TaggedLog.error(tag, "getMySyncTeamList error", e)
                        null
                    }
                }

                // Errors here are not caught locally. They surface at await and reach the outer
                // catch.
                val forceSyncStatusRspDeferred = async {
                    TeamInfoHelper.batchGetUserForceSyncStatus()
                }

                // Both requests are already running, so the wait lasts as long as the slower one.
                val rsp = rspDeferred.await()
                val forceSyncStatusRsp = forceSyncStatusRspDeferred.await()

                withContext(Dispatchers.Main) {
                    // 切换到主线程更新UI
                    if (rsp == null) {
                        // A null page shows the failure state only when nothing is listed.
                        // Otherwise the existing rows stay as they are.
                        if (teamList.isEmpty()) {
                            statusView?.status = 2
                        }
                    } else {
                        if (rsp.code >= 0) {
                            // With a good status answer, the shared forceSyncTeamIds is replaced
                            // by the answer's set and that set is used. Otherwise the last known
                            // set is used as a copy, or null if it is missing or empty. Null leads
                            // to the failure path below.
                            val forceSyncTeamIds = if (forceSyncStatusRsp != null && forceSyncStatusRsp.code >= 0) {
                                try {
                                    // This version's force-sync status answer names no teams.
                                    val forceSyncTeamIds = emptySet<Long>()
                                    // Writes take the dialog's monitor, the same lock the fallback
                                    // branch reads under.
                                    synchronized(this@TeamSyncDialog) {
                                        if (this@TeamSyncDialog.forceSyncTeamIds == null) {
                                            this@TeamSyncDialog.forceSyncTeamIds = mutableSetOf()
                                        }
                                        this@TeamSyncDialog.forceSyncTeamIds!!.clear()
                                        this@TeamSyncDialog.forceSyncTeamIds!!.addAll(forceSyncTeamIds)
                                    }
                                    forceSyncTeamIds
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                synchronized(this@TeamSyncDialog) {
                                    if (this@TeamSyncDialog.forceSyncTeamIds.isNullOrEmpty()) {
                                        null
                                    } else {
                                        // A copy, so that a later load clearing the shared set
                                        // does not change the set used for this page.
                                        HashSet(this@TeamSyncDialog.forceSyncTeamIds!!)
                                    }
                                }
                            }
                            // 没有强制同步信息时按加载失败处理
                            if (forceSyncTeamIds == null) {
                                // For example, a failed load-more with rows already listed only
                                // shows the toast and leaves the list as it is.
                                if (pageId == 0L && teamList.isEmpty()) {
                                    statusView?.status = 2
                                }
                                showText("加载失败请重试")
                            } else {
                                // Stored before merging. If it is 0, load-more is switched off
                                // below.
                                nextId = rsp.nextID
                                val teamList = mutableListOf<TeamInfoWrapper>()
                                // Page 0 clears the list so a reload does not add the same teams
                                // twice.
                                if (pageId == 0L) {
                                    this@TeamSyncDialog.teamList.clear()
                                }

                                teamList.addAll(rsp.vInfoList.map {
                                    TeamInfoWrapper(
                                        it,
                                        it.lTeamId,
                                        it.syncMoment
                                    )
                                })

                                teamList.forEach {
                                    it.forceSyncToTeam = forceSyncTeamIds.contains(it.teamId)
                                }

                                // Can-sync flags are worked out for the new page before it joins
                                // teamList.
                                TeamInfoHelper.updateCanSyncFlags(teamList)

                                this@TeamSyncDialog.teamList.addAll(teamList)

                                // While searching, the adapter keeps showing the search results.
                                // The new page only enters teamList and appears once the search is
                                // cleared.
                                if (!hasSearchText()) {

                                    mAdapter.setNewData(this@TeamSyncDialog.teamList)
                                    mAdapter.setEnableLoadMore(nextId > 0L)
                                }
                                TaggedLog.info(tag, "loadData updateSyncAllSwitch after data loaded, mList.size=${this@TeamSyncDialog.teamList.size}, pageId=$pageId")
                                updateSyncAllSwitchStatus()
                            }
                        } else {
                            // A negative response code is treated as a failure, with the same
                            // handling as a null page.
                            if (pageId == 0L && teamList.isEmpty()) {
                                if (teamList.isEmpty()) {
                                    statusView?.status = 2

                                }
                            }
                            showText("加载失败请重试")
                        }
                    }
                    TaggedLog.info(tag, "loadData mList size=${this@TeamSyncDialog.teamList.size}")
                }
                // Cleared only after the main-thread update, so a load-more that fires during the
                // update is dropped.
                isLoading.set(false)
            } catch (e: Throwable) {
                TaggedLog.error(
                    tag,
                    "loadData nextId=$nextId fatal error=$e"
                )
                isLoading.set(false)
                // If any step threw, the failure view appears only when nothing is listed.
                if (teamList.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        statusView?.status = 2
                    }
                }
            }
        }
    }

    /**
     *
     * 同步团队
     */
    private fun syncTeam(teamId: Long, syncMoment: Boolean) {
        // 已同步的团队达到50个则重置，并提示
        if (syncMoment && TeamInfoHelper.getCheckedSyncableCount() >= 50) {
            showText("最多同步50个团队")
            // For example, if 50 teams are checked and a 51st is turned on, a toast shows, the row
            // goes back to unchecked, and no request is sent.
            for (item in mAdapter.data.filter { it.teamId == teamId }) {
                item.isCheck = false
            }
            mAdapter.notifyDataSetChanged()
            return
        }
        // Sends the change. Its outcome arrives as a SetTeamSyncEvent.
        TeamInfoHelper.setUserTeamSync(teamId, syncMoment)
        // While searching, the adapter rows are copies, so the matching originals in teamList are
        // updated too.
        if (hasSearchText()) {
            for (item in teamList.filter { it.teamId == teamId }) {
                item.isCheck = syncMoment
            }
        }
        updateSyncAllSwitchStatus()
    }

    /**
     * Detaches the adapter listener and stops events; a later show() would subscribe again.
     */
    fun release() {
        mAdapter.clearListener()
        Sly.unSubscribe(this)
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        // For a failure with code -116 and a non-empty message, the server's message is shown; any
        // other failure shows the generic string.
        if (!event.success) {
            if (event.code == -116 && event.msg.isNotEmpty()) {
                showText(event.msg)
            } else {
                showToastRes(R.string.set_team_momment_sync)
            }
        }
        TaggedLog.info(tag, "receive event: ${event.success} - ${event.isBatchSet}")
        if (event.success && event.isBatchSet) {
            // A successful batch sets every row that can sync with the current watermark and is
            // not force-synced. For example, a force-synced team keeps its state through a
            // sync-all off.
            for (item in teamList.filter {
                it.canCurrentWatermarkSyncToTeam && forceSyncTeamIds?.contains(it.teamId) != true
            }) {
                item.isCheck = event.syncMoment
            }
            if (hasSearchText()) {
                for (item in mAdapter.data.filter {
                    it.canCurrentWatermarkSyncToTeam && forceSyncTeamIds?.contains(it.teamId) != true
                }) {
                    item.isCheck = event.syncMoment
                }
            }
        } else if (!event.success && !event.isBatchSet) {
            // A failed single toggle puts the row back, because the request asked for syncMoment
            // and the row shows the opposite.
            for (item in teamList.filter { it.teamId == event.teamId }) {
                item.isCheck = !event.syncMoment
            }
            if (hasSearchText()) {
                for (item in mAdapter.data.filter { it.teamId == event.teamId }) {
                    item.isCheck = !event.syncMoment
                }
            }
        }
        mAdapter.notifyDataSetChanged()
        updateSyncAllSwitchStatus()
    }

    @MessageBinding(scheduler = 0)
    fun onResetTeamSyncEvent(event: ResetTeamSyncEvent) {
        // Unchecks every listed team in teamList and, while searching, in the adapter's copies.
        for (item in teamList.filter { event.closeTeamIds.contains(it.teamId) }) {
            item.isCheck = false
        }
        if (hasSearchText()) {
            for (item in mAdapter.data.filter { event.closeTeamIds.contains(it.teamId) }) {
                item.isCheck = false
            }
        }
        mAdapter.notifyDataSetChanged()
        updateSyncAllSwitchStatus()
    }

    @MessageBinding(scheduler = 0)
    fun onSelectWatermarkCell(event: SelectedWatermarkChangeEvent) {
        // The selected watermark decides which teams can sync, so the flags on teamList are worked
        // out again. The list is redrawn only while the sheet is showing.
        TeamInfoHelper.updateCanSyncFlags(teamList)
        if (this@TeamSyncDialog.isShowing()) {
            mAdapter.notifyDataSetChanged()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamInfoChangeEvent(event: TeamInfoChange) {
        // Only redraws and updates the switch; the logged size comes from TeamInfoHelper, not
        // teamList.
        TaggedLog.info(tag, "onTeamInfoChangeEvent teamList.size=${TeamInfoHelper.getTeamWrapperList().size}")
        mAdapter.notifyDataSetChanged()
        updateSyncAllSwitchStatus()
    }

    @MessageBinding(scheduler = 0)
    fun onShouldSaveToLocalAlbum(event: ShouldSaveToLocalAlbumEvent) {
        updateSaveLocalSwitchStatus()
    }

    /**
     * Sync-all always goes through a confirmation dialog.
     */
    private fun onSyncAllSwitchClick(view: View) {
        showTipDialog()
    }

    /**
     * Whitespace-only keys show the full list without load-more. Other keys search
     * TeamInfoHelper's wrapper list instead of teamList, using copies whose forceSyncToTeam comes
     * from the current set.
     */
    private fun search(key: String) {
        searchJob?.cancel()
        if (statusView?.visibility == View.VISIBLE) {
            statusView?.visibility = View.INVISIBLE // 搜索的时候，去掉这个状态
        }
        if (key.trim().isEmpty()) {
            mAdapter.setNewData(teamList)
            searchEmptyView?.visibility = View.INVISIBLE
            mAdapter.setEnableLoadMore(false)
        } else {
            searchJob = (getActivity2() as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
                // 在 io 线程执行耗时操作
                val list = CopyOnWriteArrayList<TeamInfoWrapper>().apply {
                    addAll(TeamInfoHelper.getTeamWrapperList().map {
                        it.copy(
                                teamId = it.teamId,
                                canCurrentWatermarkSyncToTeam = it.canCurrentWatermarkSyncToTeam,
                                isCheck = it.isCheck,
                                teamInfo = it.teamInfo,
                                forceSyncToTeam = forceSyncTeamIds?.contains(it.teamId) == true
                        )
                    }.toList())
                }
                val filterList = list.filter {
                    var flag = true
                    val name = it.teamInfo?.sName
                    // Matching is a case-insensitive substring test: key "ab" and name "My ABc"
                    // gives index 3, so the team is kept. A null name makes the test null, which
                    // is not -1, so teams with no name are always kept.
                    if (name?.indexOf(key, 0, true) == -1) {
                        // 如果不匹配，则去除
                        flag = false
                    }
                    flag
                }
                // 切换到 ui 线程刷新数据
                withContext(Dispatchers.Main) {
                    mAdapter.setNewData(filterList)
                    mAdapter.setEnableLoadMore(false)
                    // The search empty view shows only when no team matches.
                    searchEmptyView?.visibility = if (filterList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }

        }
    }

    /**
     * Opens the failure sheet and closes this dialog only when the activity is a FragmentActivity
     * and an IFlutterLifeRecycleOwner with a non-null lifecycle; otherwise nothing happens.
     */
    private fun showSyncFailDialog(teamId: Long) {
        val activity = getActivity2()
        val fragmentActivity = activity as? FragmentActivity
        val lifecycle = (activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle
        if (lifecycle != null && fragmentActivity != null) {
            Axis.getService(TeamFlutterService::class.java)
                ?.showTeamSyncFailDialog(fragmentActivity.supportFragmentManager, lifecycle, listOf(teamId.toString()))
            this@TeamSyncDialog.dismiss()
        }
    }

    private fun showTipDialog() {
        val ac = getActivity2()
        // A selected switch asks to turn sync off for all. Otherwise it asks to turn it on, unless
        // the limit below applies.
        val tip = if (mSyncAllSwitch?.isSelected == true) {
            ac.getString(R.string.camera2_sync_all_tip_close)
        } else {
            // For example, 51 syncable teams block the action with a toast, while 50 reach the
            // confirmation.
            if (TeamInfoHelper.getCanSyncCount() > 50) {
                showToastRes(R.string.camera2_sync_team_limit)
                StatisticManager.reportClick("90610")
                return
            }
            ac.getString(R.string.camera2_sync_all_tip_open)
        }
        CommonAlertDialog(ac, false, 0.8f)
            .setContent(tip)
            .setLeftText(ac.getString(R.string.common_cancel))
            .setRightText(ac.getString(R.string.camera2_confirm))
            .setClickListener { _, what ->
                if (what == 1) {
                    // 点击确认，同步所有
                    val isSelected = !(mSyncAllSwitch?.isSelected ?: true)
                    // Teams whose ids are in forceSyncTeamIds are passed with the batch request.
                    // The result comes back as a batch SetTeamSyncEvent.
                    TeamInfoHelper.setUserTeamSync(-1, isSelected, true, forceSyncTeamIds)
                    StatisticManager.reportResult(
                            "90610", hashMapOf(
                            "key1" to if (isSelected) {
                                // 1-开启
                                "1"
                            } else {
                                // 2-关闭
                                "2"
                            }
                    )
                    )
                }
            }
            .show()
        // Reported each time the confirmation opens, apart from the result report above.
        StatisticManager.reportClick("90610")
    }

    /**
     * The watermark sheet opens for this team with its first team watermark selected, and this
     * dialog closes only if the sheet was shown.
     */
    private fun showWatermarkSelector(teamId: Long) {
        val activity = getActivity2()
        val fragmentActivity = activity as? FragmentActivity
        val lifecycle = (activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle
        if (lifecycle != null) {
            val watermarkCommon = WatermarkCommon()
            watermarkCommon.scene = 1
            watermarkCommon.teamId = teamId
            watermarkCommon.selectFirstTeamWatermark = true
            if (fragmentActivity != null) {
                Axis.getService(TeamFlutterService::class.java)?.showWatermarkMainFragment(
                        fragmentActivity.supportFragmentManager,
                        watermarkCommon,
                        lifecycle
                )
                this@TeamSyncDialog.dismiss()
            }
        }
    }

    private fun hasSearchText(): Boolean {
        // Any character counts, whitespace included.
        return !searchEditText?.text.isNullOrEmpty()
    }

    /**
     * Selected means the album is not saved to. A missing service reads as saving, which leaves
     * the switch unselected.
     */
    private fun updateSaveLocalSwitchStatus() {
        saveLocalSwitch?.run {
            saveLocalSwitch?.isSelected = !(Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum()
                    ?: true)
        }
        val shouldSaveToLocalAlbum = Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true

        TaggedLog.info("updateSaveLocalSwitchStatus", "update switch=${shouldSaveToLocalAlbum},isSelected=${saveLocalSwitch?.isSelected}")
    }

    /**
     * The switch is on when the checked-syncable count equals the can-sync count. For example, 3
     * of 3 gives on, 2 of 3 gives off, and 0 of 0 also gives on.
     */
    private fun updateSyncAllSwitchStatus() {
        val trueCount = TeamInfoHelper.getCheckedSyncableCount()
        val availableSize = TeamInfoHelper.getCanSyncCount()
        val newSelect = trueCount == availableSize
        TaggedLog.info(tag, "updateSyncAllSwitchStatus trueCount=$trueCount, availableSize=$availableSize, newSelected=$newSelect, oldSelected=${mSyncAllSwitch?.isSelected}")
        mSyncAllSwitch?.isSelected = newSelect
    }

    /**
     * Callbacks through which the adapter hands row actions back to this dialog.
     */
    interface TeamSynListener {
        fun updateTeamSyncInfo(teamId: Long, syncMoment: Boolean)
        fun gotoWatermark(teamId: Long)
        fun gotoPhotoLimitDetail(teamId: Long)
        fun closeDiableDialog(teamInfo: TeamInfo)
    }

}
