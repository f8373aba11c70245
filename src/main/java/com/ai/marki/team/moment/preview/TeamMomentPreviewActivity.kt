/*
 * Opens a full-screen pager over a list of team moments, starting at a chosen one. The static
 * start method packs the user id, the moment list and the start index into the intent. The
 * activity then rejects an empty list before any layout is built, stores the user id in the
 * activity-scoped TeamMomentViewModel, and hands the list and index to TeamMomentPreviewFragment,
 * which shares that same view model.
 */
package com.ai.marki.team.moment.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.moment.R
import com.ai.marki.team.moment.viewer.TeamMomentViewModel

class TeamMomentPreviewActivity : BaseActivity() {
    companion object Launcher {
        fun start(context: Context, userId: Long, momentList: ArrayList<Moment>, selectedIndex: Int) {
            val intent = Intent(context, TeamMomentPreviewActivity::class.java)
            intent.putExtra("extra_user_id", userId)
            intent.putExtra("extra_moment_list", momentList)
            intent.putExtra("extra_selected_index", selectedIndex)
            context.startActivity(intent)
        }
    }

    private lateinit var momentList: ArrayList<Moment>

    override fun getLayoutId(): Int {
        return R.layout.moment_preview_activity
    }
    /**
     * Reads the list before the layout is built; an empty list finishes the activity at once and
     * returns false instead of the base result.
     */
    override fun shouldInitLayout(): Boolean {
        momentList = intent.getSerializableExtra("extra_moment_list") as ArrayList<Moment>
        if (momentList.isEmpty()) {
            finish()
            return false
        }
        return super.shouldInitLayout()
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(toolbar, savedInstanceState)
        toolbar?.setVisibility(View.GONE)
        // Scoped to this activity, so the fragment's ViewModelProvider(requireActivity()) call
        // gets this same instance and sees the user id set here.
        val viewModel = ViewModelProvider(this).get(TeamMomentViewModel::class.java)
        val userId = intent.getLongExtra("extra_user_id", 0)

        viewModel.setUserId(userId)

        // Missing extras fall back to user id 0 and start index 0.
        val index = intent.getIntExtra("extra_selected_index", 0)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.containerFl,
                TeamMomentPreviewFragment.newInstance(momentList, index)
            )
            ?.commit()
    }

}
