/*
 * Shows the team panel of the watermark picker: a one-column list of teams and a two-column grid
 * of the selected team's watermarks, both fed by a WatermarkMainViewModel shared through the
 * parent fragment. Observers registered in initData drive the screen. A new team list goes to
 * resolveTeamSelection, which acts once on the one-shot ids kept in the view model's common fields
 * and then calls selectTeam, and selectTeam fills the detail area and the grid. Tapping a
 * watermark stores it in the companion's selectedCell and then starts a download or makes it
 * current; a later download message promotes the pending cell once its package is ready. Sly
 * events, live between initViews and onDestroyView, trigger reloads of teams or watermarks.
 */
package com.ai.marki.watermark.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.DeleteTeamWatermarkEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeEvent
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.bean.WatermarkTeamInfo
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.arch.repository.FetchPolicy

import base.app.core.common.account.JobKeyApi
import com.ai.marki.common.util.ToastUtil
import base.app.core.social.invite.dialog.InviteShareHelper
import base.utils.common.tools.DimensionUtil
import base.utils.common.tools.SharedPrefs
import com.dralavo.log.TaggedLog as Logger

import kotlinx.android.synthetic.main.wm_team_watermarks_fragment.*

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils

class TeamWatermarkFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    companion object {

        private const val TAG = "TeamWatermarkFragment"

        /**
         * Pending watermark from a tap or from a scene change, kept until the download observer
         * makes it current. It lives in the companion, so every instance shares it and it outlives
         * view recreation.
         */
        var selectedCell: WatermarkCell? = null

        fun createInstance() = TeamWatermarkFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.wm_team_watermarks_fragment
    }

    override fun initViews(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        initTeamList()
        initWatermarkList()
        // Paired with the unSubscribe in onDestroyView, so bus events reach this fragment only
        // while its view exists.
        Sly.subscribe(this)
        Logger.info(TAG, "create team main fragment success")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
        Logger.info(TAG, "destroy team main fragment success")
    }

    private var teamAdapter: TeamListAdapter? = null
    private var watermarkAdapter: WatermarkListAdapter? = null

    /**
     * Backing list handed to TeamListAdapter by reference; it is changed in place and never
     * replaced, so the adapter always sees the current contents.
     */
    private val teamInfos = ArrayList<WatermarkTeamInfo>() //存放团队信息

    /**
     * Backing list of WatermarkListAdapter, likewise changed in place; outside the team scene it
     * may start with a header item, so its indices can be one ahead of the team's marks.
     */
    private var watermarkItems = ArrayList<WatermarkListItem>() //存放水印列表

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent see the same
     * state. requireParentFragment throws when there is no parent, and lazy delays that lookup to
     * first use.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(WatermarkMainViewModel::class.java)
    }


    /**
     * 初始化团队列表
     */
    private fun initTeamList() {
        teamAdapter = TeamListAdapter(teamInfos)
        teamAdapter?.onItemClickListener = this
        // A GridLayoutManager with one span lays the teams out as a single column.
        team_list.layoutManager = GridLayoutManager(context, 1)
        team_list.adapter = teamAdapter
    }

    /**
     * 初始化水印列表
     */
    private fun initWatermarkList() {
        watermarkAdapter =
            WatermarkListAdapter(watermarkItems, WatermarkType.TEAM.value)
        // A clicked item that is not a WatermarkListItem reaches onWatermarkItemClick as null,
        // which logs it and ignores it.
        watermarkAdapter?.setOnItemClickListener { adapter, view, position ->
            onWatermarkItemClick(adapter?.getItem(position) as? WatermarkListItem, position)
        }

        template_list.adapter = watermarkAdapter
        template_list.layoutManager = GridLayoutManager(context, 2)
        template_list.addItemDecoration(
            GridItemDecoration(
                sizeTop = DimensionUtil.dip2px(8.0f),
                sizeBottom = DimensionUtil.dip2px(16.0f),
                sizeLeft = DimensionUtil.dip2px(0.0f),
                sizeRight = DimensionUtil.dip2px(12.0f)
            )
        )
        new_team_group.setPadding(0, DimensionUtil.dip2px(20.0f), 0, 0)
        new_team_title.text = resources.getString(R.string.wm_team_tab_title)
        new_team_hint.text = resources.getString(R.string.wm_team_tab_tip)

        // The label follows login state at setup; updateTeamDetail sets it again whenever the
        // placeholder team is shown, so it catches up after a login.
        btn_new_team.text = getNewTeamButtonText()
        btn_new_team.setOnClickListener(this)
        btn_add_teammate.setOnClickListener(this)
        tv_add_teammate?.setOnClickListener(this)
        btn_team_setting.setOnClickListener(this)
        tv_team_setting?.setOnClickListener(this)
        btn_new_mark.setOnClickListener(this)
    }

    private fun getNewTeamButtonText(): String {
        return if (JobKeyApi.isLogin()) {
            resources.getString(R.string.wm_team_tab_btn_open_team)
        } else {
            resources.getString(R.string.wm_team_tab_btn_login)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
    }

    private fun observeViewModel() {
        // The team list is refilled before the selection is resolved, because selectTeam searches
        // teamInfos for the chosen team.
        mViewModel.selectedTeamInfoLiveData.observe(this, Observer {
            updateTeamList(it?.teamList)
            it?.let {
                resolveTeamSelection(it.selectedTeamId)
            }
        })

        // The map payload is ignored; the grid is rebuilt from the LiveData value for the selected
        // team, skipping the -111 placeholder, which has no watermarks.
        mViewModel.teamMarksWithTeamIdLiveData.observe(this, Observer { _ ->
            mViewModel.selectedTeamId?.let {
                if (it != -111L) {
                    updateWatermarkList(it)
                }
            }
        })

        // A change of current cell only re-marks the selected and available flags; the list
        // contents stay.
        mViewModel.currentCellLiveData.observe(this, Observer {
            refreshSelectionState()
        })

        mViewModel.watermarkDownloadLiveData.observe(this, Observer {
            // When what is 3, the pending selectedCell becomes current unless it already is or its
            // listed package is not downloaded yet. Any other message only redraws the list.
            if (it.message.what == 3) {
                if (selectedCell != null) {
                    if (mViewModel.currentCell.key.key != selectedCell?.key?.key && isPendingCellReady()) {
                        mViewModel.updateCurrentCell(selectedCell)
                        // the editor opens on its own only the first time a watermark is used
                        if (SharedPrefs.getBoolean("key_is_first_use", true)) {
                            SharedPrefs.put("key_is_first_use", false)
                            val context = context ?: return@Observer
                            WatermarkEditActivity.start(
                                context = context,
                                cell = selectedCell!!,
                                editKeyFrames = false,
                                externalData = mViewModel.getExternalData()
                            )
                        }
                        // Cleared only after promotion, so a message that arrives while the
                        // package is not ready keeps the pending cell for the next message.
                        selectedCell = null
                    }
                }
            } else {
                //下载中更新列表
                watermarkAdapter?.notifyDataSetChanged()
            }
        })

        mViewModel.getInviteCodeLiveData().observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // Code 0 shares the invite built from the payload; any other code only shows a
            // share-error toast, and a null value does nothing.
            if (it.code == 0) {
                InviteShareHelper.shareInvite(this, it.data as InviteJoinGroupData)
            } else {
                ToastUtil.showToast(R.string.common_share_error)
            }
        })


        mViewModel.getTeamRedPointsLiveData().observe(this, Observer {
            updateTeamList(it)
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTeamList(teamList: List<WatermarkTeamInfo>?) {
        if (teamList == null) {
            return
        }
        // Replaces the whole list in place; a null list leaves the shown teams untouched.
        val removeLen = teamInfos.size
        teamInfos.clear()
        teamAdapter?.notifyItemRangeRemoved(0, removeLen)
        teamInfos.addAll(teamList)
        // In the team scene the first incoming entry is dropped, so [A, B, C] shows as [B, C]; the
        // list must then hold at least one entry, because removeAt(0) throws on an empty one.
        if (mViewModel.isTeamScene()) {
            teamInfos.removeAt(0)
        }
        teamAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads the one-shot command fields and resets them to 0/false before acting, so each request
     * applies once. Team id set and flag set: that team's first watermark becomes current. No team
     * id but a watermark id: every team's marks are searched. Neither set: selectedTeamId is shown
     * without calling back into the view model. Team id without flag: that team is selected.
     * Example: teamId 0 and teamWatermarkId 42 found under team 7 make that mark current and
     * select team 7; if no team holds 42, selectedTeamId is selected instead.
     */
    private fun resolveTeamSelection(selectedTeamId: Long) {
        val cmdTeamId = mViewModel.common.teamId
        val cmdWaterMarkId = mViewModel.common.teamWatermarkId
        val isSelectFirstWaterMark = mViewModel.common.selectFirstTeamWatermark
        mViewModel.common.teamId = 0
        mViewModel.common.teamWatermarkId = 0
        mViewModel.common.selectFirstTeamWatermark = false
        var teamId = selectedTeamId
        if (cmdTeamId != 0L && isSelectFirstWaterMark) {
            selectFirstWatermarkOfTeam(cmdTeamId)
            teamId = cmdTeamId
        } else if (cmdTeamId == 0L) {
            if (cmdWaterMarkId != 0L) {
                var targetTeamId = 0L
                mViewModel.teamMarksWithTeamIdLiveData.value?.let { teamMarksMap ->
                    for ((tmpTeamId, teamMarks) in teamMarksMap) {
                        val wm = teamMarks.find { watermark ->
                            watermark.id == cmdWaterMarkId
                        }
                        if (wm != null) {
                            mViewModel.updateCurrentCell(
                                wm.getWatermarkCell(
                                    KeyKind.TEAM
                                )
                            )
                            targetTeamId = tmpTeamId
                            break
                        }
                    }
                }
                if (targetTeamId != 0L) {
                    teamId = targetTeamId
                }
                selectTeam(teamId, true)
            } else {
                selectTeam(teamId)
            }
        } else {
            selectTeam(cmdTeamId, true)
            teamId = cmdTeamId
        }

        // Whatever team was chosen above has its red dot cleared, but only while tab index 0 is
        // showing.
        if (mViewModel.getTabIndex() == 0) {
            mViewModel.clearTeamRedDot(teamId)
        }
    }

    /**
     * Makes the team's first watermark current when it has any, then selects the team either way
     * with isClick true, so the view model records the choice.
     */
    private fun selectFirstWatermarkOfTeam(teamId: Long) {
        mViewModel.teamMarksWithTeamIdLiveData.value?.let {
            val teamMarks = it[teamId]
            val firstWaterMark = teamMarks?.getOrNull(0)
            if (firstWaterMark != null) {
                mViewModel.updateCurrentCell(
                    firstWaterMark.getWatermarkCell(
                        KeyKind.TEAM
                    )
                )
            }
        }
        selectTeam(teamId, true)
    }

    /**
     * Switches the detail area between the create-team panel and a real team's header. A null id
     * does nothing; an id the view model can't resolve gives a toast (not when detached) and
     * leaves the view as it was.
     */
    private fun updateTeamDetail(teamId: Long?) {
        if (teamId == null) {
            return
        }

        val teamInfo = mViewModel.getTeamInfo2(teamId)
        if (teamInfo == null) {
            if (!isDetached) {
                ToastUtil.showToast(resources.getString(R.string.wm_get_teaminfo_failed))
            }

            Logger.info(TAG, "get team info failed in updateTeamDetail")
            return
        }

        // -111 is the placeholder entry that shows the create-team panel
        if (teamInfo.teamInfo.lTeamId == -111L) {
            new_team_group.visibility = View.VISIBLE
            new_mark_group.visibility = View.GONE
            template_list.visibility = View.GONE

            //团队详情
            txv_team_name.visibility = View.GONE
            txv_member_count.visibility = View.GONE
            setAddTeammateVisible(false)
            setTeamSettingVisible(false)
            btn_new_team.text = getNewTeamButtonText()

        } else {
            txv_team_name.visibility = View.VISIBLE
            txv_member_count.visibility = View.VISIBLE
            setAddTeammateVisible(true)
            setTeamSettingVisible(true)
            txv_team_name.text = teamInfo.teamInfo.sName
            new_team_group.visibility = View.GONE
            template_list.visibility = View.GONE
            // The new-mark group is shown first; updateWatermarkList then swaps it for the grid
            // when the team has marks.
            new_mark_group.visibility = View.VISIBLE
            updateWatermarkList(teamId)
            Statistics.instance.reportShow("40054")
        }

        // Set in both branches, although the count view is hidden for the placeholder.
        txv_member_count.text = getString(R.string.wm_team_template_count, teamInfo.teamInfo.iMemberNum)
    }

    /**
     * Linear search of teamInfos for the team. Nothing happens when the view model can't resolve
     * the id or the team is not among the shown entries. With isClick the choice is passed to the
     * view model; without it only the view updates.
     */
    private fun selectTeam(teamId: Long, isClick: Boolean = false) {
        Logger.info(TAG, "select team id=$teamId")
        val team = mViewModel.getTeamInfo2(teamId)

        if (team == null) {
            Logger.error(TAG, "team not exist")
            return
        }

        var index = 0
        for (info in teamInfos) {
            if (info.teamInfo.lTeamId == team.teamInfo.lTeamId) {
                team_list.scrollToPosition(index)
                if (isClick) {
                    mViewModel.selectTeam(teamId)
                }
                updateTeamDetail(teamId)
                break
            }
            index += 1
        }
    }

    /**
     * 更新水印列表
     * @param teamId 团队id
     */
    private fun updateWatermarkList(teamId: Long) {


        // Returns while no team marks are loaded at all, so the previous grid stays; a loaded map
        // without this team's key falls into the empty case below.
        if (mViewModel.teamMarksWithTeamIdLiveData.value == null || mViewModel.teamMarksWithTeamIdLiveData.value!!.isEmpty()) {
            return
        }
        val items = mViewModel.teamMarksWithTeamIdLiveData.value!![teamId]
        // The offset stays 0; the header item, when present, is added into watermarkItems itself.
        val headCount = 0

        val removeLen = watermarkItems.size
        watermarkItems.clear()
        watermarkAdapter?.notifyItemRangeRemoved(headCount, removeLen)
        if (items == null || items.isEmpty()) {
            template_list.visibility = View.GONE

            // In the team scene an empty team shows nothing to act on; elsewhere it offers the
            // new-mark group together with the teammate and setting buttons.
            if (mViewModel.isTeamScene()) {
                new_mark_group.visibility = View.GONE
                setAddTeammateVisible(false)
                setTeamSettingVisible(false)
            } else {
                new_mark_group.visibility = View.VISIBLE
                setAddTeammateVisible(true)
                setTeamSettingVisible(true)
            }


            Logger.info(
                TAG,
                "empty water mark list for team = $teamId"
            )

        } else {
            template_list.visibility = View.VISIBLE
            new_mark_group.visibility = View.GONE
            if (mViewModel.isTeamScene()) {
                setAddTeammateVisible(false)
                setTeamSettingVisible(false)
            } else {
                setAddTeammateVisible(true)
                setTeamSettingVisible(true)

                // Outside the team scene a header item with typeItem 1 goes first, so three marks
                // become four items and the first mark sits at position 1.
                val item = WatermarkListItem()
                item.typeItem = 1
                watermarkItems.add(0, item)
            }


            watermarkItems.addAll(items)
            watermarkAdapter?.notifyItemRangeChanged(headCount, items.size)
            refreshSelectionState()
            // Scrolls only when the current cell is a team watermark; the index counts the header,
            // so it is the grid position.
            if (isTeamType()) {
                for ((index, item) in watermarkItems.withIndex()) {
                    if (item.getWatermarkKey(KeyKind.TEAM).key == mViewModel.currentCell.key.key) {
                        template_list.scrollToPosition(index)
                        break
                    }
                }
            }
        }
    }

    private fun isTeamType(): Boolean {
        return mViewModel.currentCell.type == WatermarkType.TEAM.value
    }


    /**
     * Recomputes each item's flags from scratch. Every item whose key matches the current cell's
     * key is selected. In the team scene only items with isStrict() == 0 are available; elsewhere
     * all are. onWatermarkItemClick refuses items that are not available.
     */
    private fun refreshSelectionState() {
        for ((i, item) in watermarkItems.withIndex()) {
            watermarkItems[i].isSelected = false
            watermarkItems[i].isAvailable =
                item.isStrict() == 0 || !mViewModel.isTeamScene()

            if (mViewModel.currentCell.key.key == item.getWatermarkKey(KeyKind.TEAM).key) {
                watermarkItems[i].isSelected = true
            }
        }
        watermarkAdapter?.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val info = adapter?.getItem(position)
        if (info !is WatermarkTeamInfo) {
            return
        }
        // A team entry with typeItem 1 is the add-team entry. toLoginOrFillUserInfo returning true
        // means a login or profile flow started, so the cache is cleared for a reload; false, or
        // no UserService, opens the team page straight away.
        if (info.typeItem == 1) {
            var user = activity
            if (user != null) {
                //判断用户是否登录
                val toLogin = Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(user, null, LoginFrom.TEAM_WATERMARK_ADD) ?: false
                if (!toLogin) {
                    Axis.getService(TeamFlutterService::class.java)?.toTeamFlutter(user)
                    Statistics.instance.reportClick("30824")
                } else {
                    mViewModel.clearCache()
                }
            }
        } else {
            // A normal team is handed to the view model with the click flag; this handler does not
            // redraw the view itself.
            mViewModel.selectTeam(info.teamInfo.lTeamId, true)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_new_team -> {
                // Same login-or-open flow as the add-team entry, with its own LoginFrom value.
                val toLogin = Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(requireActivity(), null, LoginFrom.TEAM_WATERMARK_LOGIN) ?: false
                if (!toLogin) {
                    Axis.getService(TeamFlutterService::class.java)?.toTeamFlutter(requireActivity())
                    Statistics.instance.reportClick("40053")
                } else {
                    mViewModel.clearCache()
                }
            }

            R.id.btn_new_mark -> {
                Statistics.instance.reportClick("40055")
                onAddWatermarkClick()
            }

            // The button and the text view share one action; the invite code comes back through
            // the observer in observeViewModel.
            R.id.btn_add_teammate, R.id.tv_add_teammate -> {
                Statistics.instance.reportClick("40056")
                mViewModel.loadInviteCode()
            }

            R.id.btn_team_setting, R.id.tv_team_setting -> {
                openTeamSetting()
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: WatermarkListChangeEvent) {
        Logger.info(TAG, "team watermark list changed")
        // The scene's current cell is taken from WatermarkService first, so the reloaded list
        // marks the right item; the reload reads the cache only.
        Axis.getService(WatermarkService::class.java)?.getScene(mViewModel.scene)?.watermarkCell?.let {
            mViewModel.updateCurrentCell(it)
        }
        mViewModel.loadTeamWatermarks(FetchPolicy.ONLY_CACHE)
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // Events for other scenes are ignored; the cell stored here waits until the download
        // observer makes it current.
        if (event.scene != mViewModel.scene) {
            return
        }
        selectedCell = Axis.getService(WatermarkService::class.java)?.getScene(mViewModel.scene)?.watermarkCell
    }

    @MessageBinding(scheduler = 0)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        // Reloading all teams refills selectedTeamInfoLiveData, which brings back team selection
        // through the observer.
        mViewModel.loadAllTeams()
        Logger.info(TAG, "start get all team watermarks in listen TeamListChangeEvent")
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: DeleteTeamWatermarkEvent) {
        Logger.info(TAG, "delete team watermark")
        mViewModel.loadTeamWatermarks(FetchPolicy.ONLY_CACHE)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: LoginResultEvent) {
        // A failed login changes nothing; a successful one reloads teams, so the placeholder and
        // button text can update.
        if (!event.result.isSuccess) {
            return
        }
        Logger.info(TAG, "start getting all teams in listen LoginResultEvent")
        mViewModel.loadAllTeams()
    }

    private fun openTeamSetting() {
        // The click is reported even when no team is selected and only the toast appears.
        mViewModel.reportInviteClick()
        val selectedTeamId = mViewModel.selectedTeamId
        if (selectedTeamId == null) {
            ToastUtil.showToast(R.string.wm_get_teaminfo_failed)
        } else {
            var teamSpaceNum = 0
            mViewModel.teamMarksWithTeamIdLiveData.value?.let {
                val teamMarks = it[selectedTeamId]
                teamSpaceNum = teamMarks?.size ?: 0
            }
            Axis.getService(WatermarkService::class.java)?.openTeamSetting(
                requireActivity(),
                selectedTeamId,
                TeamWatermarkSettingFrom.WATERMARK_PANEL
            )
        }
    }


    private fun setAddTeammateVisible(visible: Boolean) {
        if (visible) {
            btn_add_teammate?.visibility = View.VISIBLE
            tv_add_teammate?.visibility = View.VISIBLE

        } else {
            btn_add_teammate?.visibility = View.GONE
            tv_add_teammate?.visibility = View.GONE
        }
    }

    private fun setTeamSettingVisible(visible: Boolean) {
        // Shown only when asked for and canModifyTeam is exactly true; null, when the team's info
        // isn't found, counts as false. The final visibility is reported on every call.
        val isVisible = visible && canModifyTeam() == true
        if (isVisible) {
            btn_team_setting?.visibility = View.VISIBLE
            tv_team_setting?.visibility = View.VISIBLE
        } else {
            btn_team_setting?.visibility = View.GONE
            tv_team_setting?.visibility = View.GONE
        }
        mViewModel.reportWatermarkShow(isVisible)
    }

    /**
     * null when the selected team's info can't be found, false when no team is selected
     */
    private fun canModifyTeam(): Boolean? {
        val teamId = mViewModel.selectedTeamId ?: return false
        return mViewModel.getTeamInfo2(teamId)?.canModifyTeamInfo()
    }

    @SuppressLint("MissingPermission")
    private fun onWatermarkItemClick(watermark: WatermarkListItem?, position: Int) {
        if (watermark == null) {
            Logger.info(TAG, "click team watermark failed, watermark == null")
            return
        }

        // key2 is "1" when the team can be modified and "2" when it can't or its info is unknown;
        // the report is sent before the add-item check, so that tap is reported too.
        val extras = mapOf(
            "key1" to watermark.getWatermarkKey(KeyKind.TEAM).key,
            "key2" to if (canModifyTeam() == true) "1" else "2"
        )
        Statistics.instance.reportClick("30831", extras)
        if (watermark.itemType == 1) {
            onAddWatermarkClick()
            return
        }

        if (!watermark.isAvailable) {
            ToastUtil.showToast(resources.getString(R.string.wm_unavailable, watermark.name))
            return
        }

        // Set before the status check, so during a download the cell waits here and the download
        // observer makes it current later.
        selectedCell = watermark.getWatermarkCell(KeyKind.TEAM)

        when (WatermarkManager.packageDownloader.getPackageStatus(watermark.resourceUrl).status) {
            0 -> {//没有下载
                if (!NetworkUtils.e.e(context)) {
                    ToastUtil.showToast(resources.getString(R.string.network_error))
                } else {
                    WatermarkManager.packageDownloader.downloadPackage(KeyKind.TEAM, watermark)
                }
            }

            2 -> {//已经下载
                // A tap on the downloaded item that is already current runs its command; a tap on
                // another downloaded item only makes it current and leaves selectedCell set.
                if (isSelectedItem(watermark)) {
                    WatermarkManager.packageDownloader.startCmd(
                        requireActivity(),
                        selectedCell,
                        mViewModel.getExternalData()
                    )
                } else {
                    mViewModel.updateCurrentCell(selectedCell)
                }

            }

            else -> {//正在下载
                ToastUtil.showToast("水印资源正在下载，请稍后")
            }
        }

    }


    /**
     * Three outcomes from canModifyTeam: null shows the team-info toast (not when detached), false
     * shows the admin-only toast, true opens TeamMarkRecommendActivity for the selected team.
     * canModify is always true when it is passed on.
     */
    fun onAddWatermarkClick() {
        val canModify = canModifyTeam()
        if (canModify == null) {
            if (!isDetached) {
                ToastUtil.showToast(resources.getString(R.string.wm_get_teaminfo_failed))
            }

            Logger.info(TAG, "get team info failed when click add team button")
            return
        }

        if (!canModify) {
            ToastUtil.showToast(R.string.wm_only_admin_can_create_temp)
            return
        }

        mViewModel.selectedTeamId?.let {
            TeamMarkRecommendActivity.start(requireActivity(), it, canModify)
            Statistics.instance.reportClick("30825")
        }
    }

    private fun isSelectedItem(item: WatermarkListItem) =
        mViewModel.currentCell.key.key == item.getWatermarkKey(KeyKind.TEAM).key

    /**
     * Finds the pending cell in the shown list by key. A cell that isn't listed, for example one
     * from another team, counts as ready; a listed one is ready only when its package status is 2.
     */
    private fun isPendingCellReady(): Boolean {
        val key = selectedCell?.key?.key
        val item = watermarkItems.find { it.getWatermarkKey(KeyKind.TEAM).key == key } ?: return true
        return WatermarkManager.packageDownloader.getPackageStatus(item.resourceUrl).status == 2
    }

}
