/*
 * Lets the user search the official brand list and hand one chosen brand back to the caller as the
 * activity result. The full list is read from SharedDataCache and its selection flags are cleared.
 * Each text change passes the query and that list to SearchBrandLogoViewModel, and every
 * brandLogos emission replaces the grid's data. The selected row is tracked as a position in the
 * view model's selectedIndex, where -1 means none. The save button returns the bean at that
 * position under key_search_selected_brand.
 */
package com.ai.marki.watermark.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.common.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.BrandLogoInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import framework.app.common.kit.util.SharedDataCache
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as Logger
import framework.core.ui.util.ActivityCleaner
import framework.core.ui.util.DensityUtil
import tv.athena.util.common.SizeUtils

/**
 * 搜索官方品牌logo页面
 */
class SearchBrandLogoActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {
    /**
     * viewModels scopes the view model to this activity, so selectedIndex survives configuration
     * changes.
     */
    private val viewModel by viewModels<SearchBrandLogoViewModel>()
    private lateinit var searchEditText: CommonSearchEditText
    private lateinit var brandAdapter: BrandLogoAdapter
    /**
     * This is the unfiltered list that the search listener reads. It is lateinit, so reading it
     * before loadBrandList assigns it throws.
     */
    private lateinit var brands: List<BrandLogoInfoBean>

    companion object {
        // The caller receives RESULT_OK with the chosen brand in onActivityResult for this
        // requestCode.
        fun start(context: FragmentActivity, requestCode: Int) {
            val intent = Intent(context, SearchBrandLogoActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }

    //返回Activity的Layout ID，由子类具体实现
    override fun getLayoutId(): Int = R.layout.wm_search_brand_activity

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        try {
            super.initViews(toolbar, savedInstanceState)
            setupSearchBar(toolbar)
            // The grid starts empty; its rows arrive only through the brandLogos observer.
            brandAdapter = BrandLogoAdapter(mutableListOf())
            findViewById<RecyclerView>(R.id.rv_brands).layoutManager = GridLayoutManager(this, 2)
            findViewById<RecyclerView>(R.id.rv_brands)
                .addItemDecoration(
                    GridItemDecoration(
                        DensityUtil.dp2px(4f), DensityUtil.dp2px(16f), DensityUtil.dp2px(12f), DensityUtil.dp2px(16f)
                    )
                )
            findViewById<RecyclerView>(R.id.rv_brands).adapter = brandAdapter
            // Row clicks go to onItemClick, which keeps the selection flags and selectedIndex in
            // step.
            brandAdapter.setOnItemClickListener(this)
            findViewById<TextView>(R.id.tBtn_save).setOnClickListener {
                confirmSelection()
            }
        } catch (ex: Exception) {
            Logger.error("SearchBrandLogoActivity", ex, "initView Exception")
        }
    }

    private fun confirmSelection() {
        try {
            val selectPosition = viewModel.selectedIndex.value
            // A null selectedIndex is treated the same as -1, meaning no brand is selected.
            if (selectPosition == null || selectPosition == -1) {
                // 未选中任何品牌
                ToastUtil.show(resources.getString(R.string.wm_brand_logo_select_none_tip))
                return
            }
            // The position indexes the adapter's current data, which is the latest search result.
            val brandInfo = brandAdapter.data[selectPosition]
            val intent = Intent()
            // This putExtra overload only compiles because BrandLogoInfoBean is Serializable or
            // Parcelable.
            intent.putExtra("key_search_selected_brand", brandInfo)
            setResult(RESULT_OK, intent)
            finish()
        } catch (ex: Exception) {
            Logger.error("SearchBrandLogoActivity", ex, "clickSaveListener Exception")
        }
    }

    /**
     * 初始化标题栏与搜索框
     */
    @SuppressLint("RestrictedApi")
    private fun setupSearchBar(myToolbar: Toolbar?) {
        try {
            // The field is created only when a toolbar is given. If the toolbar is null, the next
            // use of searchEditText throws into the catch below, and no search listener is
            // attached.
            myToolbar?.let {
                searchEditText = CommonSearchEditText(this.run { this })
                searchEditText.setSingleLine()
                searchEditText.setBackgroundResource(R.drawable.vm_search_bg)
                searchEditText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                searchEditText.hint = searchEditText.resources.getString(R.string.search_brand_tips)
                searchEditText.setHintTextColor(Color.parseColor("#50607A"))
                searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                // The field fills the toolbar's width at a fixed 38dp height and leaves a 16dp
                // margin at the end.
                myToolbar.addView(searchEditText, androidx.appcompat.widget.Toolbar.LayoutParams(
                    androidx.appcompat.widget.Toolbar.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(38F),
                    Gravity.START
                ).apply {
                    marginEnd = SizeUtils.dp2px(16F)
                })
            }
            searchEditText.setOnTextChangedListener(object : CommonSearchEditText.OnTextChangedListener {
                override fun onTextChanged(text: CharSequence?) {
                    // A null text triggers no search, but an empty text is still passed on to the
                    // view model.
                    text?.let {
                        viewModel.search(it, brands)
                    }
                }
            })
            // Posting delays the focus request until the current UI work has finished and the view
            // is attached.
            searchEditText.post(SearchFocusRunnable(searchEditText))
        } catch (ex: Exception) {
            Logger.error("SearchBrandLogoActivity", ex, "initSearchBar Exception")
        }
    }

    override fun loadBrandList(savedInstanceState: Bundle?) {
        try {
            super.loadBrandList(savedInstanceState)
            // A missing cache entry, or one that is not a List, gives an empty list, which leaves
            // the search nothing to filter.
            brands =
                SharedDataCache.get("key_shared_brand_list") as? List<BrandLogoInfoBean> ?: mutableListOf()
            // 清除之前的选中状态
            for (brand in brands) {
                // Clearing the flags on every bean means the grid starts with no row highlighted.
                brand.isSelected = false
            }
            Logger.error("BrandLogoActivity 2", "list = ${brands.size}")

            viewModel.brandLogos.observe(this, Observer {
                Statistics.reportResult(
                    "90715", mapOf(
                        // 列表为空上报 2，否则上报 1
                        "key1" to if (it.isEmpty()) "2" else "1",
                    )
                )

                // Every emission, including an empty one, replaces the whole grid's data.
                brandAdapter.replaceData(it)
                brandAdapter.notifyDataSetChanged()
            })
        } catch (ex: Exception) {
            Logger.error("SearchBrandLogoActivity", ex, "initData Exception")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCleaner.clear(this)
    }

    /**
     * Single-selection toggle: the clicked bean's isSelected flag and selectedIndex are updated
     * together, and only the affected rows are bound again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        try {
            val selectedIndex = viewModel.selectedIndex.value
            val brandInfo = adapter?.data?.get(position) as BrandLogoInfoBean
            if (selectedIndex == -1) {
                // 第一次选择
                brandInfo.isSelected = true
                brandAdapter.notifyItemChanged(position)
                // Assigning value is valid here because click callbacks run on the main thread.
                viewModel.selectedIndex.value = position
            } else if (selectedIndex == position) {
                // 取消当前选中的
                brandInfo.isSelected = false
                brandAdapter.notifyItemChanged(position)
                viewModel.selectedIndex.value = -1
            } else {
                // For example, with row 2 selected, clicking row 5 clears bean 2, sets bean 5,
                // stores 5 and rebinds both rows.
                adapter.data[selectedIndex as Int].let {
                    val oldBrandInfo = it as BrandLogoInfoBean
                    oldBrandInfo.isSelected = false
                }
                brandInfo.isSelected = true
                viewModel.selectedIndex.value = position
                brandAdapter.notifyItemChanged(selectedIndex)
                brandAdapter.notifyItemChanged(position)
            }
        } catch (ex: Exception) {
            Logger.error("SearchBrandLogoActivity", ex, "onItemClick Exception")
        }
    }
}
