/*
 * Filters the team list as the search text changes and pushes the result into the activity's
 * adapter. Submitting is consumed without any action, and a null or blank query restores the full
 * list.
 */
package com.ai.marki.album.ui.activity

import android.widget.SearchView
import com.ai.marki.album.bean.TeamInfoWrapper
import com.ai.marki.common.util.ToastUtil

class SearchQueryListener(private val activity: ShareTeamActivity, private val teams: List<TeamInfoWrapper>) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = true
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText.isNullOrBlank()) {
            ShareTeamActivity.adapterOf(activity).setNewData(teams)
        } else {
            // Matching is done by the activity's matchesQueryOf against each team's sName.
            ShareTeamActivity.adapterOf(activity).setNewData(teams.filter { item ->
                ShareTeamActivity.matchesQueryOf(activity, item.teamInfo.sName, newText)
            })
            // The check runs after setNewData, so the empty-result toast shows on every keystroke
            // that leaves no match.
            if (ShareTeamActivity.adapterOf(activity).data.isEmpty()) {
                ToastUtil.showText("团队不存在")
            }
        }
        return true
    }
}
