/*
 * Lists the team watermark templates for one category, or for every category, and opens the editor
 * for a tapped template once its resource has been downloaded. The category and team id come from
 * the arguments that create sets, and are read lazily. The rows come from the activity-scoped
 * WatermarkMainViewModel in bindData. Tapping a template that is not downloaded stores its cell in
 * the companion fields and starts a download. The download LiveData observer later opens the
 * editor when that same package finishes. The fragment subscribes to Sly in onPageViewCreated and
 * unsubscribes in onDestroy.
 */
package com.ai.marki.watermark.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as Logger
import tv.athena.core.sly.Sly
import tv.athena.util.common.SizeUtils

class TeamMarkRecommendFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener {

    /**
     * Lazy, so the bundle is read on first access, after create has attached it; the value is null
     * only when the fragment has no arguments.
     */
    private val categoryLazy = lazy { this.arguments?.getString(ARGS_WATERMARK_CATEGORY) }
    private val teamIdLazy = lazy { this.arguments?.getLong(ARGS_TEAM_ID) }

    private val mCategory: String? by categoryLazy
    private val mTeamId: Long? by teamIdLazy
    private val mViewModel: WatermarkMainViewModel by activityViewModels()

    private var adapter: TeamMarkRecommendAdapter? = null

    companion object {
        private const val ARGS_TEAM_ID = "args_team_id"
        private const val ARGS_WATERMARK_CATEGORY = "args_watermark_category"

        /**
         * These companion fields are shared by every instance of this fragment, so the observer in
         * any page compares events against the cell picked last. downloadHandled makes a finished
         * download open the editor at most once.
         */
        private var selectedCell: WatermarkCell? = null
        private var downloadHandled: Boolean = false

        /**
         * Puts the category and team id into the arguments bundle, where the lazy properties read
         * them back.
         */
        fun create(category: String, teamId: Long): TeamMarkRecommendFragment {
            return TeamMarkRecommendFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_WATERMARK_CATEGORY, category)
                    putLong(ARGS_TEAM_ID, teamId)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.wm_recommend_list_pager_fragment

    private fun initTemplateListView() {
        val templateRecycler = view?.findViewById<RecyclerView?>(R.id.list_team_template)
        templateRecycler?.layoutManager = LinearLayoutManager(requireContext())
        adapter = TeamMarkRecommendAdapter().apply {
            setOnItemClickListener(this@TeamMarkRecommendFragment)
        }
        // Each row gets 10dp above and below and 20dp at the sides, so two rows sit 20dp apart (10
        // + 10). The first row gets 20dp on top instead of 10.
        view!!.findViewById<RecyclerView>(R.id.list_team_template)
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = SizeUtils.dp2px(10f)
                    outRect.bottom = SizeUtils.dp2px(10f)
                    outRect.left = SizeUtils.dp2px(20f)
                    outRect.right = SizeUtils.dp2px(20f)
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = SizeUtils.dp2px(20f)
                    }
                }
            })
        view?.findViewById<RecyclerView?>(R.id.list_team_template)?.adapter = adapter
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)
        // Clicks on anything other than a WatermarkListItem are ignored.
        if (item !is WatermarkListItem) {
            return
        }
        // The cell is stored before the status check, so the finish event for a download started
        // below can be matched to it.
        selectedCell = item.getWatermarkCell(KeyKind.RECOMMEND)
        // Download status: 0 not downloaded, 2 downloaded, anything else still downloading
        when (WatermarkManager.downloader.getDownloadInfo(item.resourceUrl).status) {
            0 -> {
                // Cleared so that the coming finish event for this cell is allowed to open the
                // editor.
                downloadHandled = false
                WatermarkManager.downloader.download(KeyKind.RECOMMEND, item)
            }
            2 -> {
                // The resource is already on the device, so the editor opens at once, with this
                // fragment's team id written into the cell.
                WatermarkEditActivity.start(
                    requireActivity(),
                    selectedCell!!.apply { teamId = mTeamId!! },
                    needSelected = true,
                    needFavorite = true
                )
                Statistics.reportClick("30828", "key1", selectedCell?.key?.key.orEmpty())
            }
            else -> ToastUtil.show("\u6c34\u5370\u8d44\u6e90\u6b63\u5728\u4e0b\u8f7d\uff0c\u8bf7\u7a0d\u540e")
        }
    }

    override fun onPageViewCreated(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        // The list and adapter are built before data arrives in bindData.
        initTemplateListView()
        Sly.subscribe(this)
    }

    override fun bindData(toolbar: Toolbar?, view: View?) {
        super.bindData(toolbar, view)
        // If the map has not been loaded yet, no rows are set, but the download observer below is
        // still registered.
        val source = mViewModel.teamMarksWithCategoryLiveData.value
        if (source != null) {
            // For the all-category page, the lists are joined in the order of
            // teamCategoryLiveData, and categories missing from the map are skipped. For example,
            // categories [A, B] with 2 and 3 items give 5 rows, with A's rows first.
            if (mCategory == TeamMarkRecommendActivity.allCategoryName) {
                val allDataList = arrayListOf<WatermarkListItem>()
                mViewModel.teamCategoryLiveData.value?.forEach { ct ->
                    source[ct]?.let { ds -> allDataList.addAll(ds) }
                }
                adapter?.setNewData(allDataList)
            } else {
                val data = source[mCategory]
                // An empty or missing category leaves whatever data the adapter already holds.
                if (!data.isNullOrEmpty()) {
                    adapter?.setNewData(data)
                }
            }
        }

        // Observed with the fragment as lifecycle owner, so events stop once it is destroyed.
        mViewModel.watermarkDownloadLiveData.observe(this) { event ->
            when (event.message.what) {
                // download finished: open the editor for the cell picked before, once
                3 -> {
                    // Opens the editor only when the picked cell's own package finished and
                    // nothing has handled this download yet.
                    selectedCell?.takeIf { !downloadHandled && it.packageUrl == event.url }?.let { cell ->
                        downloadHandled = true
                        WatermarkEditActivity.start(
                            requireActivity(),
                            cell.apply { teamId = mTeamId!! },
                            needSelected = true,
                            needFavorite = true
                        )
                        Logger.info(
                            "TeamMarkRecommendFragment",
                            "url=${selectedCell?.packageUrl}, name=${selectedCell?.name}"
                        )
                        Statistics.reportClick("30828", "key1", cell.key.key)
                    }
                }
            }
            // Runs for every download event, whatever its code, so rows redraw their download
            // state.
            adapter?.notifyDataSetChanged()
        }
    }
}
