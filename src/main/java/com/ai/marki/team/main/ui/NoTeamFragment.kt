/*
 * Greets the user and shows their avatar using userInfo from the activity-shared
 * TeamMainViewModel. It also wires three buttons: one to team search, one to team creation and one
 * to the user's own profile. The listeners are stateless singleton objects, so they take the
 * context from the clicked view instead of holding a reference to the fragment.
 */
package com.ai.marki.team.main.ui

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.activityViewModels
import app.core.modules.common.statistic.StatisticReporter
import app.core.modules.common.ui.BaseFragment
import app.core.modules.image.ImageLoader2
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R
import com.ai.marki.user.api.UserService
import kotlinx.android.synthetic.main.team_fragment_no_team.*
import tv.athena.core.axis.Axis

/**
 * 当前用户还没有团队, 显示搜索或创建团队的入口
 */
class NoTeamFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.team_fragment_no_team

    private val viewModel by activityViewModels<TeamMainViewModel>()

    override fun initViews(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        // Without userInfo, the greeting and avatar keep whatever the layout sets.
        viewModel.userInfo?.let {
            greetingTv.run {
                text = getString(R.string.team_greeting_someone, it.nickname)
            }
            // Loads the avatar only for http or https URLs. Any other value leaves the image as
            // the layout defines it.
            if (URLUtil.isNetworkUrl(it.avatar)) {
                ImageLoader2.with(this).load(avatarIv, it.avatar)
            }
        }
    }

    override fun bindListeners(toolbar: Toolbar?, view: View?) {
        // The synthetic view properties are nullable, so a listener is attached only when the view
        // exists.
        searchTeamBtn?.setOnClickListener(
            SearchClickListener
        )
        createNewTeamBtn?.setOnClickListener(
            CreateClickListener
        )
        avatarIv?.setOnClickListener(
            ProfileClickListener
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object SearchClickListener : View.OnClickListener {
        override fun onClick(sourceView: View) {
            TeamSearchActivity.launch(sourceView.context)
            // Reported after launching the search screen.
            StatisticReporter.reportClick("10501", "key1", "1")
        }

    }

    private object CreateClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            TeamCreateActivity.start(view.context)
            StatisticReporter.reportClick("10500", "key1", "1")
        }
    }

    private object ProfileClickListener : View.OnClickListener {
        override fun onClick(sourceView: View) {
            // When getService gives null, the click does nothing.
            Axis.getService(UserService::class.java)?.toMyProfileActivity(sourceView.context)
        }
    }

}
