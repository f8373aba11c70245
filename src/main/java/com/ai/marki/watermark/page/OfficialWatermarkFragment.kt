/*
 * A fragment that shows a two-column grid of official watermarks of one type, taken from its
 * arguments. It shares the activity's WatermarkMainViewModel, keeps only list entries whose type
 * equals that argument, and feeds them to a TemplateAdapter. It subscribes to Sly in initViews and
 * unsubscribes in onDestroy, so download events reach it between the two.
 */
package com.ai.marki.watermark.page

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.library.core.util.DensityUtil
import app.library.core.util.SharedPrefUtils
import app.module.impl.common.base.BaseFragment
import app.module.impl.common.statistic.StatisticReporter
import app.module.impl.common.widget.GridSpaceItemDecoration
import app.module.impl.watermark.page.TemplateAdapter
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.WatermarkBrief
import com.ai.marki.watermark.api.event.WatermarkDownloadEvent
import com.ai.marki.watermark.config.WatermarkConfigActivity
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.model.WatermarkMainViewModel
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class OfficialWatermarkFragment : BaseFragment() {

    /**
     * Read lazily on first access and kept afterwards; null unless the arguments carry the type,
     * as newInstance sets it.
     */
    private val watermarkTypeLazy = lazy {
        arguments?.getString("args_watermark_type")
    }

    private val watermarkType: String?
        get() = watermarkTypeLazy.value

    /**
     * Scoped to the activity's ViewModelStore, so fragments in the same activity share one
     * WatermarkMainViewModel instance and its data.
     */
    private val viewModelLazy = createViewModelLazy(WatermarkMainViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    private val viewModel: WatermarkMainViewModel
        get() = viewModelLazy.value


    private lateinit var templateAdapter: TemplateAdapter

    override fun getLayoutId(): Int = R.layout.watermark_list_pager_fragment

    override fun reportExposure() {
        if (watermarkType == WatermarkType.DUTY.value) {
            StatisticReporter.reportShow("30030")
        } else {
            StatisticReporter.reportShow("30031")
        }
    }

    companion object {
        fun newInstance(type: String): OfficialWatermarkFragment {
            return OfficialWatermarkFragment().apply {
                arguments = Bundle().apply {
                    putString("args_watermark_type", type)
                }
            }
        }
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("OfficialWatermarkFrag", "mType = $watermarkType")
    }

    override fun initViews(toolbar: com.ai.marki.common.widget.Toolbar?, view: View?, savedInstanceState: Bundle?) {
        Sly.subscribe(this@OfficialWatermarkFragment)

        // The layout must contain watermark_list as a RecyclerView; a null or different view makes
        // each of these casts throw.
        templateAdapter = TemplateAdapter(requireActivity(), viewModel, -1L)
        (getCachedView(R.id.watermark_list) as RecyclerView).layoutManager = GridLayoutManager(context, 2)
        (getCachedView(R.id.watermark_list) as RecyclerView).addItemDecoration(GridSpaceItemDecoration(DensityUtil.dp2px(8f), DensityUtil.dp2px(16f), DensityUtil.dp2px(12f), DensityUtil.dp2px(16f)))
        (getCachedView(R.id.watermark_list) as RecyclerView).adapter = this.templateAdapter
    }

    override fun observeData(toolbar: com.ai.marki.common.widget.Toolbar?, view: View?) {
        // The view lifecycle owner is the owner, so updates follow this fragment's view.
        viewModel.officialWatermarkList.observe(viewLifecycleOwner, Observer { watermarkBriefs ->
            val dutyWatermarks = ArrayList<WatermarkBrief>()
            watermarkBriefs.forEach {
                // Source order is kept; an empty source or no match gives an empty list, which
                // still replaces the adapter's data.
                if (it.type == watermarkType) {
                    dutyWatermarks.add(it)
                }
            }
            templateAdapter.setData(null, dutyWatermarks)
        })
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkDownloadEvent(event: WatermarkDownloadEvent) {
        templateAdapter.refreshDownloadState()
        // Only status 2 for the currently selected watermark does the extra work; every event
        // refreshes and redraws the list.
        if (event.watermark.id == WatermarkManager.getCurrentWatermarkId() && event.downloadStatus == 2) {
            WatermarkManager.setCurrentWatermark(event.watermark.id)
            // The key joins the manager's prefix, an underscore and a string resource, so the flag
            // is stored separately for each prefix.
            val uploadWatermarkTipKey = WatermarkManager.getPrefKeyPrefix() + "_" + getString(R.string.watermark_sp_show_watermark_edit)
            // The flag defaults to true and is set to false right after the config screen opens,
            // so it opens at most once per key, and only while isSurfaceCreated is true.
            if (isSurfaceCreated && SharedPrefUtils.getBoolean(uploadWatermarkTipKey, true)) {
                val args = requireContext()
                WatermarkConfigActivity.start(args, event.watermark.id)
                SharedPrefUtils.putBoolean(uploadWatermarkTipKey, false)
            }
        }
        templateAdapter.notifyDataSetChanged()
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Creates the map on first use. A miss with no root view returns null without caching. A miss
     * with a root view caches whatever findViewById returns, but a cached null is looked up again
     * next time.
     */
    fun getCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache?.get(viewId)
        if (view == null) {
            val rootView = this.getView() ?: return null
            view = rootView.findViewById(viewId)
            viewCache?.set(viewId, view)
        }
        return view
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Clearing after the view is destroyed stops the cache from returning views of the old
     * hierarchy once the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }


}
