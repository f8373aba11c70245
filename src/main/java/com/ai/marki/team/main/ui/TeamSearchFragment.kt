/*
 * Lets the user look up a team by its numeric code, then join it or open its detail page. Typed
 * text goes through search into the activity-scoped TeamSearchViewModel. Its searchStatus and
 * joinStatus LiveData drive the loading indicator, the toasts and the switch to the result card
 * held in the child TeamSearchResultCardFragment. The teamInfo field is set only once a search
 * returns data, and it gates the join button, the card click and the keyboard-driven button
 * visibility. initListener relies on resultCardFragment having been set by initView first.
 */
package com.ai.marki.team.main.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R
import com.ai.marki.team.main.api.TeamMainService
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.thread.TaskExecutor
import kotlinx.android.synthetic.main.team_fragment_team_search.*
import platform.core.ui.toast.ToastUtils
import shared.app.base.common.ext.toTeamDetailParam
import shared.app.base.common.fragment.BaseFragment
import shared.lib.common.util.KeyboardUtils
import shared.lib.common.util.KeyboardVisibilityListener
import tv.athena.core.axis.Axis

class TeamSearchFragment : BaseFragment() {

    /**
     * Makes onResume request focus and pop up the keyboard only on the first resume of this
     * fragment instance.
     */
    private var focusRequested = false

    /**
     * Stays null until a search delivers a team; while it is null, the join button, the card click
     * and the keyboard listener do nothing.
     */
    private var teamInfo: TeamInfo? = null

    /**
     * Scoped to the host activity, so it is a different instance from the one the result card
     * fragment creates with viewModels.
     */
    private val viewModel by activityViewModels<TeamSearchViewModel>()

    lateinit var resultCardFragment: TeamSearchResultCardFragment

    /**
     * Built once in onAttach and attached to the keyword field in initListener; it stays null if
     * the context is not an Activity.
     */
    private var keyboardListener: KeyboardVisibilityListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity && null == keyboardListener) {
            keyboardListener = object : KeyboardVisibilityListener(context) {
                override fun onKeyboardStateChanged(hidden: Boolean) {
                    teamInfo?.let {
                        // Once a team has been found, the join button shows while the keyboard is
                        // up and becomes INVISIBLE, keeping its space, when the keyboard hides.
                        searchJoinBtn.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.team_fragment_team_search

    override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        // Expects a child fragment registered under this tag; initListener and showTeamInfo use
        // this field.
        resultCardFragment =
            childFragmentManager.findFragmentByTag("searchResultCardFragment") as TeamSearchResultCardFragment
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {
        searchIb.setOnClickListener {
            search(searchKeywordEt.text.toString())
        }

        searchClearTextIb.setOnClickListener {
            searchKeywordEt.setText("")
            // Clearing the text also reopens the keyboard so a new code can be typed at once.
            KeyboardUtils.showKeyboard(searchKeywordEt.context, searchKeywordEt)
        }

        searchKeywordEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(searchKeywordEt.text.toString())
            }
            // Returns true for every action id, so all IME actions are consumed, not just search.
            true
        }

        searchHelpTv.setOnClickListener {
            activity?.let {//activity暂定hideKeyboard非空
                KeyboardUtils.hideKeyboard(it)
                val webViewService = Axis.getService(WebViewService::class.java)
                // Opens the help topic in the in-app web view, titled with the help label's text,
                // after hiding the keyboard.
                webViewService?.openInternalPage(
                    it,
                    "https://help.example/et/topic?pageId=5e918072bdd0e9a7b2d70829",
                    searchHelpTv.text.toString()
                )
            }
        }

        searchJoinBtn.setOnClickListener {
            teamInfo?.let { teamInfo ->
                if (viewModel.isJoined(teamInfo.lTeamId)) {
                    openTeamDetail(teamInfo)
                } else {
                    viewModel.joinTeam(teamInfo)
                }
            }
        }
        KeyboardUtils.setKeyboardListener(searchKeywordEt, keyboardListener)

        // Taps on the card or on any member tile open the team only when the user already belongs
        // to it; otherwise they are ignored.
        resultCardFragment.clickListener = View.OnClickListener {
            //点击队伍信息区域
           teamInfo?.let {teamInfo ->
               if (viewModel.isJoined(teamInfo.lTeamId)) {
                   openTeamDetail(teamInfo)
               }
           }
        }

        //搜索请求的loading、结果处理
        viewModel.searchStatus.observe(this, Observer {
            // Null emissions are skipped.
            it ?: return@Observer
            onLoadStatus(it)
        })

        //加入Status状态的结果处理
        viewModel.joinStatus.observe(this, Observer {
            it?.let {
                handleJoinStatus(it)
            }
        })
    }

    /**
     * Switches the screen from search mode to result mode: it hides the description, divider and
     * search button, shows the clear and join buttons, and hands the team to the card.
     */
    private fun showTeamInfo(teamInfo: TeamInfo) {
        this.teamInfo = teamInfo
        KeyboardUtils.hideKeyboard(searchKeywordEt.context, searchKeywordEt)
        resultCardFragment.updateTeamInfo(teamInfo)
        searchDescLayout.visibility = View.GONE
        searchClearTextIb.visibility = View.VISIBLE
        searchDividerView.visibility = View.GONE
        searchIb.visibility = View.GONE
        searchJoinBtn.visibility = View.VISIBLE
    }

    private fun onLoadStatus(status: LoadStatus) {
        // Emissions that arrive after the fragment is detached are dropped, since the handling
        // touches views and resources.
        if (!isAdded) return
        when (status.state) {
            // States 1 and 3 both show loading; 0 carries the found TeamInfo in data; 2 toasts the
            // reason; 4 only hides loading.
            1, 3 -> {
                showLoading()
            }

            0 -> {
                hideLoading()
                @Suppress("UNCHECKED_CAST")
                val teamInfo = status.data as TeamInfo
                showTeamInfo(teamInfo)
            }

            2 -> {
                hideLoading()
                val msg = status.reason
                ToastUtils.showToast(msg)
            }

            4 -> {
                hideLoading()
            }
        }
    }

    private fun search(keyword: String) {
        // A blank or whitespace-only keyword shakes the input instead of searching.
        if (keyword.trim().isBlank()) {
            val animation =
                AnimationUtils.loadAnimation(searchIb.context, R.anim.team_shake)
            searchKeywordEt.startAnimation(animation)
        } else {
            // The trimmed keyword must parse as a Long: " 123 " searches 123, while "12a" or a
            // number beyond Long range shows a toast and returns.
            val teamCode = try {
                keyword.trim().toLong()
            } catch (e: Exception) {
                val errorMsg = getString(R.string.team_team_code_must_be_a_number)
                ToastUtils.showToast(errorMsg)
                return
            }
            viewModel.doSearch2(teamCode)
        }
    }

    private fun handleJoinStatus(status: LoadStatus) {
        if (!isAdded) return

        when (status.state) {
            2 -> {
                hideLoading()
                val msg = status.reason
                ToastUtils.showToast(msg)
            }

            // State 0 toasts the reason as the success message; data must hold the joined
            // TeamInfo, whose detail page then opens.
            0 -> {
                hideLoading()
                val msg = status.reason

                // 提示用户已成功加入战队
                ToastUtils.showToast(msg)
                @Suppress("UNCHECKED_CAST")

                //跳转战队首页
                val teamInfo = status.data as TeamInfo
                openTeamDetail(teamInfo)
            }

            1, 3 -> showLoading()

            4 -> hideLoading()
        }
    }

    /**
     * Does nothing if the fragment has no activity or the service lookup returns null.
     */
    private fun openTeamDetail(teamInfo: TeamInfo) {
        activity?.let {
            Axis.getService(TeamMainService::class.java)?.toTeamDetailActivity(
                it,
                teamInfo.lTeamId,
                teamInfo.sName,
                teamInfo.toTeamDetailParam()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (!focusRequested) {
            focusRequested = true
            searchKeywordEt.requestFocus()
            // The keyboard is shown after 300 ms; the ?.let skips the call if the view is gone by
            // then.
            TaskExecutor.getMainHandler().postDelayed({
                searchKeywordEt?.let { KeyboardUtils.showKeyboard(it.context, it) }
            }, 300)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
