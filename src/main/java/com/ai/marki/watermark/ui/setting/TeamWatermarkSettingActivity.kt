/*
 * Lets the user choose whether a team may use any watermark or only team watermarks. Callers open
 * it through start, which returns a shared MutableLiveData that receives the final choice.
 * initData reads the team id and source page from the intent and asks the view model to load the
 * team. The loaded permission decides which of two check icons is shown. Those icons' visibility
 * is the only record of the current selection: click guards, the revert after a failed request,
 * onDestroy reporting and the posted result all read it.
 */
package com.ai.marki.watermark.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import com.ai.marki.watermark.config.StatisticsWatermarkKey.TeamSyncWatermarkDialogType
import com.ai.marki.watermark.config.StatisticsWatermarkKey.TeamSyncWatermarkType
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class TeamWatermarkSettingActivity : BaseActivity() {

    private var teamId: Long = 0L

    private var from: TeamWatermarkSettingFrom = TeamWatermarkSettingFrom.UNKNOWN

    /**
     * Compared against values from syncResultLiveData. When the view model emits exactly this
     * code, a no-watermark dialog is shown, chosen by the source page.
     */
    private val requestCode = -104

    private val viewModel by viewModels<TeamWatermarkSettingViewModel>()

    override fun getLayoutId(): Int = R.layout.wm_team_setting_activity

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.title = resources.getString(R.string.wm_team_sync_setting)
        actionBar?.setNavigationIcon(R.drawable.common_actionbar_return_icon)
        showLoading()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        teamId = intent.getLongExtra(KEY_TEAM_ID, 0L)
        // start always puts this extra, and the cast needs it to be present.
        from = intent.getSerializableExtra(KEY_PAGE_FROM) as TeamWatermarkSettingFrom
        TaggedLog.info(TAG, "团队同步水印设置页，团队 id: $teamId")
        // getLongExtra returns 0 when the id is absent, so 0 means no team. The page then closes
        // without loading, and the loading shown in initView is never hidden.
        if (teamId == 0L) {
            ToastUtil.showToastRes(R.string.wm_get_teaminfo_failed)
            finish()
            return
        }
        viewModel.loadTeam(teamId)
    }

    override fun initListener(actionBar: Toolbar?) {
        // Loading is hidden on every emission, including null. A null team leaves both icons
        // hidden. Any positive teamMarkPermission selects team-only, and 0 or below selects any
        // watermark.
        viewModel.teamInfoLiveData.observe(this) {
            hideLoading()
            it?.run {
                isOnlyUseTeamWatermark(teamMarkPermission > 0)
            }
        }
        viewModel.syncResultLiveData.observe(this) {
            // Every other value is ignored, and a source other than these two shows nothing.
            if (it == requestCode) when (from) {
                TeamWatermarkSettingFrom.WATERMARK_PANEL -> {
                    // 水印面板
                    showNoTeamWatermarkDialog()
                }
                TeamWatermarkSettingFrom.TEAM_MANAGEMENT -> {
                    // 团队管理页面
                    showNoWatermarkTipDialog()
                }
                else -> {
                }
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.block_use_any_watermark -> {
                // Tapping the option that is already selected does nothing. Choosing "any" sends
                // the request at once, while team-only first goes through a confirmation dialog.
                if (findViewById<ImageView>(R.id.iv_use_any_watermark)?.isVisible == true) return
                viewModel.reportSettingClick(from)
                isOnlyUseTeamWatermark(false, true)
            }
            R.id.block_use_team_watermark -> {
                if (findViewById<ImageView>(R.id.iv_use_team_watermark)?.isVisible == true) return
                showOnlyTeamConfirmDialog()
            }
            R.id.tv_contact_service -> {
                Axis.getService(SettingService::class.java)?.toContactUsByWeChatActivity(this, from = 19)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        postResultAndClear()
        // The selection is reported only when one icon is visible, which happens only after a team
        // has loaded.
        val type = when {
            findViewById<ImageView>(R.id.iv_use_team_watermark)?.isVisible == true -> {
                TeamSyncWatermarkType.TEAM
            }
            findViewById<ImageView>(R.id.iv_use_any_watermark)?.isVisible == true -> {
                TeamSyncWatermarkType.ANY
            }
            else -> {
                null
            }
        }
        if (null != type) {
            viewModel.reportTeamSyncResult(type, from)
        }
    }

    /**
     * The icons switch first, before the request finishes. With requestMod, the change is sent to
     * the server. If it fails, this method calls itself with the opposite value and requestMod
     * false. That restores the icons without sending a second request.
     */
    fun isOnlyUseTeamWatermark(isOnlyTeam: Boolean, requestMod: Boolean = false) {
        if (isOnlyTeam) {
            findViewById<ImageView>(R.id.iv_use_team_watermark)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_use_any_watermark)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_use_any_watermark)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_use_team_watermark)?.visibility = View.GONE
        }
        if (requestMod) {
            lifecycleScope.launch {
                showLoading()
                // Revert the selection when the request fails
                viewModel.requireTeamWatermark(isOnlyTeam).takeIf { !it }?.run {
                    isOnlyUseTeamWatermark(!isOnlyTeam)
                }
                hideLoading()
            }
        }
    }

    fun showNoTeamWatermarkDialog() {
        viewModel.reportTeamSyncDialogResult(TeamSyncWatermarkDialogType.ADD, from)
        CommonAlertDialog(
            this, portraitWidthRatio = 0.85f
        ).apply {
            setTitleRes(R.string.wm_team_no_watermark)
            setTitleSize(16f)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(R.string.wm_to_add)
            setClickListener { dialog, which ->
                when (which) {
                    // Only which == 1, the "to add" button, is handled here. It closes this page
                    // so the user can go and add a watermark.
                    1 -> {
                        // 去添加
                        finish()
                    }
                }
            }
        }.show()
    }

    fun showNoWatermarkTipDialog() {
        viewModel.reportTeamSyncDialogResult(TeamSyncWatermarkDialogType.ADD, from)
        CenterAlertDialog(this).apply {
            setTitleRes(R.string.wm_team_no_watermark)
            setTitleSize(16f)
            setContentRes(R.string.wm_team_no_watermark_tip)
            setContentTextSize(14f)
            setContentColor(R.color.wm_team_watermark)
            setTextRes(R.string.common_i_got_it)
            show()
        }
    }

    fun showOnlyTeamConfirmDialog() {
        viewModel.reportTeamSyncDialogResult(TeamSyncWatermarkDialogType.CONFIRM, from)
        CommonAlertDialog(
            this, portraitWidthRatio = 0.85f
        ).apply {
            setTitleRes(R.string.wm_only_use_team_watermark)
            setTitleSize(16f)
            setContentRes(R.string.wm_only_use_team_watermark_sub)
            setContentTextSize(14f)
            setContentColor(R.color.wm_team_watermark)
            setContentGravity(Gravity.START)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(R.string.confirm)
            // Only a confirm press applies team-only and sends the request. Any other press leaves
            // the selection as it was.
            setClickListener { dialog, which ->
                when (which) {
                    1 -> {
                        isOnlyUseTeamWatermark(true, true)
                    }
                }
            }
        }.show()
    }

    /**
     * The posted values are null if the team never loaded, 1 for team-only and 0 for any. If the
     * team loaded but neither icon is visible, nothing is posted. The field is then cleared, so a
     * second call does nothing.
     */
    fun postResultAndClear() {
        resultLiveData?.run {
            when {
                viewModel.teamInfoLiveData.value == null -> {
                    postValue(null)
                }
                findViewById<ImageView>(R.id.iv_use_team_watermark)?.isVisible == true -> {
                    postValue(1)
                }
                findViewById<ImageView>(R.id.iv_use_any_watermark)?.isVisible == true -> {
                    postValue(0)
                }
            }
            // 处理结果后置空
            resultLiveData = null
        }
    }

    companion object {

        private const val TAG = "TeamWatermarkSetting"

        private const val KEY_TEAM_ID = "key_team_id"

        private const val KEY_PAGE_FROM = "key_page_from"

        /**
         * A single slot shared by all instances. Each start replaces it, so a LiveData returned by
         * an earlier start receives nothing once a newer one is in place.
         */
        private var resultLiveData: MutableLiveData<Int?>? = null

        fun start(
            context: Context,
            teamId: Long,
            from: TeamWatermarkSettingFrom
        ): MutableLiveData<Int?> {
            val intent = Intent(context, TeamWatermarkSettingActivity::class.java)
            intent.putExtra(KEY_TEAM_ID, teamId)
            intent.putExtra(KEY_PAGE_FROM, from)
            context.startActivity(intent)
            // startActivity only queues the launch, so this value is already set before the new
            // activity can post to it.
            resultLiveData = MutableLiveData<Int?>()
            return resultLiveData!!
        }

    }
}
