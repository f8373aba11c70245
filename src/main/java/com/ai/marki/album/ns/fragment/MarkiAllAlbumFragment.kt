/*
 * Shows the album categories held in a view model shared with the host activity, in a
 * swipe-to-refresh list. The mediaStatus observer drives the refresh indicator and the load timer.
 * The categoryLiveData observer refills categoryList, which is the same list object the adapter
 * holds. Status changes and category deliveries are both reported through reportLoadResult. Clicks
 * send the first row, the last row and the remaining rows to different screens.
 */
package com.ai.marki.album.ns.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.ns.activity.MarkiAllImageResultActivity
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBean
import com.ai.marki.album.ns.util.FirstTimeManager
import com.ai.marki.album.ns.util.MarkiWatermarkUpdater
import com.ai.marki.album.ns.viewmodel.MarkiAllImagePreviewViewModel
import com.ai.marki.album.ns.watermark.category.WatermarkCategoryActivity
import com.ai.marki.album.ns.activity.MarkiAllImageSearchActivity
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.album_album_fragment.*
import tv.athena.core.axis.Axis

class MarkiAllAlbumFragment : BaseFragment(), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener {

    private val viewModel by activityViewModels<MarkiAllImagePreviewViewModel>()

    private val categoryList: ArrayList<MarkiAlbumCategoryBean> = arrayListOf()
    private var categoryAdapter: MarkiAlbumCategoryAdapter? = null

    /**
     * Holds 0 until status 3 arrives, and elapsed times are taken from whatever value it holds
     * when a report is made.
     */
    private var loadStartTime = 0L
    /**
     * Once true, status 0 no longer shows the refresh indicator or disables the search bar.
     */
    private var hasLoadedData = false

    companion object {
        fun newInstance(): MarkiAllAlbumFragment = MarkiAllAlbumFragment()
    }

    override fun getLayoutResId(): Int {
        return R.layout.album_album_fragment
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        header_left_title.text = resources.getString(R.string.album_tab_album)
        header_left_close.setImageResource(R.drawable.common_close_arrow)
        header_right.visibility = View.GONE
        group_search_bar?.visibility = View.GONE

        initRecyclerView()
    }

    private fun initRecyclerView() {
        categoryAdapter = MarkiAlbumCategoryAdapter(categoryList)
        categoryAdapter?.onItemClickListener = this

        albumRv.adapter = categoryAdapter
        albumRv.layoutManager = LinearLayoutManager(context)
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        header_left_close.setOnClickListener(this)
        searchPhotoBar.setOnClickListener(this)

        albumRvLayout.setOnRefreshListener {
            viewModel.collectMediaCategory()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        viewModel.mediaStatus.observe(this) {
            // Updates are dropped while isActive() is false, so no views are touched then.
            if (isActive().not()) return@observe

            when (it.status) {
                0 -> {
                    // The refresh indicator is only shown until the first category list arrives
                    if (!hasLoadedData) {
                        albumRvLayout.isRefreshing = true
                        searchPhotoBar.isEnabled = false
                        searchPhotoBar.isClickable = false
                    }
                }
                2 -> {
                    // Prefers the adapter's list and falls back to categoryList before the adapter
                    // exists; after initRecyclerView both are the same object.
                    val list = categoryAdapter?.getCategories() ?: categoryList
                    reportLoadResult(System.currentTimeMillis() - loadStartTime, list, -1)
                }
                3 -> loadStartTime = System.currentTimeMillis()
                4 -> {
                    val list = categoryAdapter?.getCategories() ?: categoryList
                    reportLoadResult(System.currentTimeMillis() - loadStartTime, list, -2)
                }
            }
        }

        viewModel.categoryLiveData.observe(this) { list ->
            if (isActive().not()) return@observe

            list?.let {
                hasLoadedData = true
                // Pull-to-refresh is turned off after the first non-null list, so later reloads
                // cannot be started by swiping.
                albumRvLayout.isEnabled = false
            }
            albumRvLayout.isRefreshing = false
            searchPhotoBar.isEnabled = true
            searchPhotoBar.isClickable = true

            reportLoadResult(System.currentTimeMillis() - loadStartTime, list ?: categoryList, 1)
            // Refilling in place keeps the adapter's reference valid, since it was built on this
            // same list.
            categoryList.clear()
            categoryList.addAll(list)

            // The empty layout is used only for an empty list while isMarkiActivity holds for the
            // host; every other case passes the refilled list to setNewData.
            if (list != null && list.isEmpty() && viewModel.isMarkiActivity(activity)) {
                categoryAdapter?.setEmptyView(R.layout.album_empty_layout, albumRvLayout)
                categoryAdapter?.notifyDataSetChanged()
            } else {
                categoryAdapter?.setNewData(categoryList)
            }
        }
    }

    /**
     * Finds the category with the highest count with reduce, replacing the current pick only on a
     * strictly larger count. With counts 3, 7 and 7, the first 7 is kept. An empty list skips
     * reduce, which would throw, and reports an empty name and count 0. result is 1 for a
     * delivered list, -1 for status 2 and -2 for status 4.
     */
    private fun reportLoadResult(costTime: Long, tmpList: List<MarkiAlbumCategoryBean>, result: Int) {
        var maxBean: MarkiAlbumCategoryBean? = null
        if (tmpList.isNotEmpty()) {
            maxBean = tmpList.reduce { sum, one ->
                if (sum.categoryCount < one.categoryCount) one else sum
            }
        }
        val map = HashMap<String, String>()
        map["key1"] = costTime.toString()
        map["key2"] = tmpList.size.toString()
        map["key3"] = maxBean?.categoryName ?: ""
        map["key4"] = (maxBean?.categoryCount ?: 0).toString()
        map["key5"] = FirstTimeManager.isAllCateList().toString()
        map["key6"] = MarkiWatermarkUpdater.isDataLoaded().toString()
        map["key7"] = result.toString()

        StatisticManager.reportResult("20240104", map)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> activity?.finish()
            R.id.searchPhotoBar -> context?.let { MarkiAllImageSearchActivity.launch(it) }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)
        if (item !is MarkiAlbumCategoryBean) {
            TaggedLog.error("MarkiAllAlbumFragment", "MarkiAllAlbumFragment onItemClick $item")
            return
        }
        // Row 0 opens the watermark category screen with code 100 and the row's name.
        if (position == 0) {
            WatermarkCategoryActivity.start(requireActivity(), 100, item.categoryName)
            return
        }

        // With a single row, position 0 has already matched above, so this branch needs at least
        // two rows.
        if (position == adapter!!.data.size - 1) {
            Axis.getService(AlbumService::class.java)?.toRecycleMediaActivity(requireActivity(), 2)
            return
        }

        // The category name is used as the search's categoryId.
        val searchCondition = AlbumSearchCondition(categoryId = item.categoryName)
        MarkiAllImageResultActivity.start(requireContext(), searchCondition, item.categoryName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each report made after this call records the value that FirstTimeManager.isAllCateList()
        // then returns as key5.
        FirstTimeManager.disableAllCateList()
    }
}
