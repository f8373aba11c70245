/*
 * Shows a flat list of industries, each followed by its secondary names, and returns the tapped
 * name to the calling activity as EXTRA_INDUSTRY_NAME. loadData asks the activity-scoped
 * IndustryViewModel to load, and bindListeners observes its loadStatus. Each status update goes
 * through renderStatus, which either fills the adapter or switches the MultiStatusView that serves
 * as the list's empty view. multiStatusView is lateinit and set in initViews, so bindListeners
 * relies on running after it.
 */
package com.ai.marki.team.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.modules.common.ui.BaseFragment
import app.core.modules.team.main.industry.IndustryViewModel
import app.core.modules.team.main.industry.item.ExpandableItem
import com.ai.marki.common.api.wup.MK.IndustryType
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R
import com.ai.marki.team.main.ui.adapter.IndustryListAdapter
import com.dralavo.widget.MultiStatusView

class IndustrySelectFragment : BaseFragment() {

    companion object {

        const val EXTRA_INDUSTRY_NAME = "extra_industry_name"

    }

    override fun getLayoutId(): Int = R.layout.team_fragment_industry_select

    /**
     * Scoped to the host activity, so the load status and list are shared with other users of
     * IndustryViewModel in that activity.
     */
    private val viewModel by activityViewModels<IndustryViewModel>()
    private val adapter = IndustryListAdapter()

    /**
     * Assigned in initViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var multiStatusView: MultiStatusView

    override fun initViews(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        multiStatusView =
            layoutInflater.inflate(R.layout.common_multi_status, null) as MultiStatusView
        multiStatusView.status = 0
        adapter.emptyView = multiStatusView
        requireView().findViewById<RecyclerView>(R.id.industryRecyclerView).run {
            layoutManager = LinearLayoutManager(multiStatusView.context)
        }
        requireView().findViewById<RecyclerView>(R.id.industryRecyclerView).run {
            // The qualified this is needed because inside run, adapter would name the
            // RecyclerView's own property.
            adapter = this@IndustrySelectFragment.adapter
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        viewModel.load()
    }

    override fun bindListeners(toolbar: Toolbar?, view: View?) {
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            @Suppress("UNCHECKED_CAST")
            onIndustryChosen(baseQuickAdapter.getItem(position) as ExpandableItem<IndustryType, String>?)
        }
        multiStatusView.setOnClickListener {
            // 2 is the error state: tapping retries the load
            if (2 == multiStatusView.status) {
                viewModel.load()
            }
        }
        // Uses the fragment as lifecycle owner and skips null values.
        viewModel.loadStatus.observe(this, Observer {
            it?.let { loadStatus ->
                renderStatus(loadStatus)
            }
        })
    }

    private fun renderStatus(status: LoadStatus) {
        // Drops updates that arrive while the fragment is not added to an activity.
        if (!isAdded) return

        when (status.state) {
            0 -> {
                multiStatusView.status = 0
                status.data.let { data ->
                    if (null == data || data is List<*>) {
                        @Suppress("UNCHECKED_CAST")
                        showIndustries(data as? List<IndustryType>)
                    }
                }
            }
            // Both of these states map to view status 1.
            1, 3 -> {
                multiStatusView.status = 1
            }
            2 -> {
                multiStatusView.run {
                    this.status = 2
                    setErrorText(status.errorText)
                }
            }
        }
    }

    private fun showIndustries(list: List<IndustryType>?) {
        // A null list leaves the current items untouched.
        list?.let {
            adapter.setNewData(buildItems(list))
        }
    }

    /**
     * Each industry becomes a header item (true, industry, null) followed by one child item
     * (false, null, name) per secondary name. For example, industries with 2 and 0 names give 4
     * items: header, child, child, header. A null vSecoIndustryType adds no children.
     */
    private fun buildItems(list: List<IndustryType>): List<ExpandableItem<IndustryType, String>> {

        val items = mutableListOf<ExpandableItem<IndustryType, String>>()

        list.forEach { industry ->
            items += ExpandableItem<IndustryType, String>(true, industry, null)
            industry.vSecoIndustryType?.forEach { name ->
                items += ExpandableItem<IndustryType, String>(false, null, name)
            }
        }

        return items
    }

    private fun onIndustryChosen(item: ExpandableItem<IndustryType, String>?) {
        val name = item?.data
        // Only child items carry a String in data, because headers are built with null, so tapping
        // a header returns nothing.
        if (name is String) {

            val intent = Intent()
            intent.putExtra(EXTRA_INDUSTRY_NAME, name)
            // If the fragment is detached, activity is null and no result is set.
            activity?.run {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
