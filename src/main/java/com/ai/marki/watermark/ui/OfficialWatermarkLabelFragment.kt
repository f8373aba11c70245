/*
 * Shows one watermark type's label tabs above a ViewPager of label pages, and lets a vertical drag
 * collapse or expand the tab strip. Label data comes from two LiveData sources on the parent
 * fragment's WatermarkMainViewModel. Each source copies its snapshot into fields guarded by mLock
 * and posts true to a MediatorLiveData, whose observer filters the labels for mType and calls
 * bindLabels to rebuild the tabs and pages. The drag callbacks onTouch and onUp move the tab strip
 * height between 0 and maxHeight, and onUp snaps a partly open strip through the ValueAnimator.
 * initViews sets maxHeight, the adapter and the animator that the later callbacks read.
 */
package com.ai.marki.watermark.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.GuardedBy
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.event.SelectedFrom
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.bean.WatermarkLabelInfo
import com.ai.marki.watermark.core.bean.WatermarkLabel
import com.ai.marki.watermark.widget.DragRecycleListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dralavo.log.TaggedLog as Logger
import kotlinx.android.synthetic.main.wm_official_watermarks_label_fragment.*
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.common.SizeUtils

/**
 * 官方水印标签分类页
 */
class OfficialWatermarkLabelFragment : BaseFragment(), DragRecycleListener {

    companion object {
        private const val TAG = "OfficialWatermarkLabelFrag"
        private const val ARGS_TYPE = "args_watermark_type"

        /**
         * Stores the type in the arguments bundle, so mType can read it lazily and it survives the
         * fragment being re-created from saved state.
         */
        fun newInstance(type: String): OfficialWatermarkLabelFragment {
            val fragment = OfficialWatermarkLabelFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGS_TYPE, type)
            }
            return fragment
        }
    }

    /**
     * Height of the fully expanded tab strip in pixels, set to 42dp in initViews. It stays 0 until
     * then, so the drag and snap code clamps every height to 0 before that.
     */
    private var maxHeight = 0
    private var pageAdapter: OfficialWatermarkLabelPageAdapter? = null
    /**
     * Kept so that bindLabels can detach the previous mediator before it attaches a new one to the
     * same TabLayout and ViewPager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /* 回弹动画 */
    private var animator: ValueAnimator? = null

    /* 水印类型对应的标签id及全部标签数据 */
    private val mLock = Any()
    /**
     * Maps each watermark type to its ordered list of label ids. The first LiveData source writes
     * it and the observer reads it when filtering for mType.
     */
    @GuardedBy("mLock")
    private val allWatermarks = HashMap<String, List<Int>>()
    /**
     * Full label info list from the second source, in source order. Filtering keeps this order.
     */
    @GuardedBy("mLock")
    private val allLabels = ArrayList<WatermarkLabelInfo>()

    // 标签
    @GuardedBy("mLock")
    private val labels = ArrayList<WatermarkLabelInfo>()

    /**
     * Null when there are no arguments or no type. Callers that need a String fall back to an
     * empty string through orEmpty.
     */
    private val mType by lazy { arguments?.getString(ARGS_TYPE) }
    /**
     * Scoped to the parent fragment, so sibling fragments share the same tabIndex and label state.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: WatermarkMainViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(WatermarkMainViewModel::class.java)
    }

    private fun initAnimator() {
        // 回弹动画
        animator = ValueAnimator().apply {
            // A snap lasts 100 ms. Each frame passes the int height to applyTabHeight, which
            // clamps it.
            duration = 100
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                applyTabHeight(value)
            }
        }
    }

    /**
     * 标签栏是否已完全展开
     */
    fun isTabLayoutExpanded(): Boolean {
        // Treats a missing tab layout or missing params as height 0. Before initViews maxHeight is
        // also 0, so this returns true.
        val curHeight = tabLayout?.layoutParams?.height ?: 0
        return curHeight >= maxHeight
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // Ignores events from any other scene, as held by the shared view model.
        if (event.scene != viewModel.watermarkScene) {
            return
        }
        when (event.selectedFrom) {
            SelectedFrom.ADD_MORE_WATERMARK -> {
                // Only the fragment whose type matches the selected type tab reacts. It jumps to
                // page 0 without animation, then resets and persists its label choice as ALL. An
                // out-of-range tabIndex or a missing list does nothing.
                val waterTypes = viewModel.watermarkTypesLiveData.value.orEmpty()
                if (viewModel.tabIndex in waterTypes.indices) {
                    val wType = waterTypes[viewModel.tabIndex].type
                    if (wType == mType) {
                        viewPager?.setCurrentItem(0, false)
                        viewModel.resetLabelType(wType)
                        viewModel.persistLabelType(wType, WatermarkLabel.ALL.value)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onTouch(event: MotionEvent?, dy: Float): Boolean {
        // dy < 0 收起标签栏, dy > 0 展开标签栏
        val curHeight = tabLayout?.layoutParams?.height ?: 0
        var onTouch = false
        // Ignores the drag when it would collapse an already collapsed strip or expand a fully
        // expanded one, and returns true only when it used the drag. Example: with maxHeight 120
        // and height 100, dy 30 gives 130, which updateTabHeight clamps to 120.
        if (!((dy < 0 && curHeight <= 0) || (dy > 0 && curHeight >= maxHeight))) {
            var newHeight = curHeight + dy
            onTouch = true
            // toInt truncates, so a small dy adds nothing. For example, 100 plus 0.6 stays at 100.
            updateTabHeight(newHeight.toInt())
        }
        return onTouch
    }

    override fun onUp(event: MotionEvent?): Boolean {
        /* 当手指抬起时开始滑动回弹动画 */
        val curHeight = tabLayout?.layoutParams?.height ?: 0
        // Only a strip that is partly open snaps. At 0 or at maxHeight the method returns false,
        // so the event is not used. Example: maxHeight 120 gives a middle of 60. A release at 70
        // animates to 120, and a release at 60 animates to 0, because the test is strictly greater
        // than.
        if (curHeight < maxHeight && curHeight > 0) {
            val middleHeight = maxHeight shr 1 // max/2
            // Cancels any snap still running before the same animator is reused with new start and
            // end values.
            if (animator?.isRunning == true) {
                animator?.cancel()
            }
            if (curHeight > middleHeight) {
                // 向上回弹
                animator?.setIntValues(curHeight, maxHeight)
            } else {
                animator?.setIntValues(curHeight, 0)
            }
            animator?.start()
            return true
        } else {
            return false
        }
    }

    /**
     * Clamps the value to 0..maxHeight and reassigns the layout params so the view lays out again.
     * Animation frames call this.
     */
    private fun applyTabHeight(value: Int) {
        var height = value
        if (height > maxHeight) {
            height = maxHeight
        } else if (height < 0) {
            height = 0
        }
        tabLayout?.apply {
            val layoutParams = layoutParams
            layoutParams?.height = height
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Uses the same clamp as applyTabHeight, for drag updates, but skips the write when the tab
     * layout has no params.
     */
    private fun updateTabHeight(value: Int) {
        var height = value
        if (height > maxHeight) {
            height = maxHeight
        } else if (height < 0) {
            height = 0
        }
        tabLayout?.apply {
            val layoutParams = layoutParams
            if (layoutParams != null) {
                layoutParams.height = height
                tabLayout?.layoutParams = layoutParams
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wm_official_watermarks_label_fragment
    }

    override fun initViews(
        toolbar: Toolbar?,
        root: View?,
        savedInstanceState: Bundle?
    ) {
        // Subscribes to the event bus so onSelectedWatermarkChangeEvent receives events.
        // onDestroyView unsubscribes.
        Sly.subscribe(this)
        maxHeight = SizeUtils.dp2px(42f)
        pageAdapter = OfficialWatermarkLabelPageAdapter(this, mType)
        viewPager.adapter = pageAdapter
        // Keeps two pages alive on each side of the current one.
        viewPager.offscreenPageLimit = 2
        initAnimator()
        Logger.info(TAG, "create official watermarks label fragment success, type=${mType}")
    }

    override fun initListeners(toolbar: Toolbar?, root: View?) {
        super.initListeners(toolbar, root)
        // Both sources only post true, so the observer rebuilds from whatever both caches hold at
        // that moment. Because postValue merges posts made before the main thread runs, one
        // rebuild may cover both updates.
        val labelsLiveDataMerger = MediatorLiveData<Boolean>()
        labelsLiveDataMerger.addSource(viewModel.watermarkLabelsLiveData) { labelsMap ->
            synchronized(mLock) {
                // Clears the cache first, so a null map leaves it empty rather than stale.
                allWatermarks.clear()
                labelsMap?.run {
                    allWatermarks.putAll(this)
                }
            }
            labelsLiveDataMerger.postValue(true)
        }
        labelsLiveDataMerger.addSource(viewModel.watermarkLabelsDataLiveData) { labels ->
            synchronized(mLock) {
                allLabels.clear()
                labels?.run {
                    allLabels.addAll(this)
                }
            }
            labelsLiveDataMerger.postValue(true)
        }
        labelsLiveDataMerger.observe(this) { ready ->
            val newLabels = synchronized(mLock) {
                val result: ArrayList<WatermarkLabelInfo>? =
                    if (ready) {
                        val filtered = ArrayList<WatermarkLabelInfo>()
                        // Keeps the labels whose labId is in mType's id list, in allLabels order
                        // rather than id-list order. A missing type or an empty id list gives an
                        // empty list, which bindLabels ignores.
                        allWatermarks[mType]?.let { labIds ->
                            if (labIds.isNotEmpty()) {
                                for (labelInfo in allLabels) {
                                    if (labelInfo.labId in labIds) {
                                        filtered.add(labelInfo)
                                    }
                                }
                                // Check if insert All label
                                if (labIds.contains(WatermarkLabel.ALL.value)) {
                                    // Finds the last position of the ALL id in the id list and
                                    // inserts a built ALL label there. If that index is at or past
                                    // the end, the label is appended instead. Example: ids [ALL,
                                    // 5, 7] with two matches put ALL at index 0. Ids [5, 7, ALL]
                                    // with only 5 matching give index 2, past a count of 1, so ALL
                                    // is appended.
                                    var indexInserted = -1
                                    labIds.forEachIndexed { index, labId ->
                                        if (labId == WatermarkLabel.ALL.value) {
                                            indexInserted = index
                                        }
                                    }
                                    if (indexInserted >= 0) {
                                        val allCount = filtered.count()
                                        val dominant =
                                            WatermarkLabelInfo().also {
                                                it.labId = WatermarkLabel.ALL.value
                                                it.name = getString(R.string.wm_label_all)
                                            }
                                        if (indexInserted < allCount) {
                                            filtered.add(indexInserted, dominant)
                                        } else {
                                            filtered.add(dominant)
                                        }
                                    }
                                }
                            }
                        }
                        filtered
                    } else {
                        null
                    }
                // A false value stops here, before the shared labels list is touched.
                result ?: return@observe
                // The shared labels list mirrors the tabs, so onTabSelected can map a tab position
                // back to its label.
                labels.clear()
                labels.addAll(result)
                result
            }
            // Binding is posted to the UI thread. Nothing happens if the fragment has no activity.
            activity?.runOnUiThread {
                bindLabels(newLabels)
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
                // Reads labels under the lock and ignores positions past the end of the list. It
                // passes the label id to the view model for this type, using an empty type when
                // mType is null, and reports a click event that carries the label name.
                synchronized(mLock) {
                    if (tab != null) {
                        val position = tab.position
                        if (position < labels.size) {
                            labels[position].let { label ->
                                viewModel.putLabelTypeIfAbsent(mType.orEmpty(), label.labId)
                                Statistics.instance.reportClick("140319", mapOf(
                                    "key1" to label.name
                                ))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns false and changes nothing when the fragment is not attached or the list is null or
     * empty, so an empty filter result keeps the old tabs. Otherwise it clears the tabs, removes
     * stale page fragments, gives the adapter the new labels and attaches a fresh mediator.
     */
    private fun bindLabels(labels: ArrayList<WatermarkLabelInfo>?) : Boolean {
        if (isDetached || !isAdded || labels.isNullOrEmpty()) {
            return false
        }
        tabLayout?.removeAllTabs()
        // 获取默认选中的标签
        val selected = viewModel.getLabelType(mType.orEmpty())
        Logger.info(TAG, "Label page default select type: $mType, label: $selected")
        pageAdapter?.removeStaleFragments(requireActivity().supportFragmentManager)
        pageAdapter?.setLabels(labels)
        var selectedTabPos = -1
        tabMediator?.detach()
        // Configures each tab with a custom view, the unselected style and the label name. It adds
        // 12dp start padding to the first tab and 12dp end padding to the last, so a single tab
        // gets both.
        tabMediator = TabLayoutMediator(tabLayout, viewPager, object :
            TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                if (position < labels.size) {
                    tab.apply {
                        setCustomView(R.layout.wm_watermark_label_item)
                        val labelItem: WatermarkLabelInfo = labels[position]
                        updateTabStyle(tab, false)
                        if (labelItem.labId == selected) {
                            selectedTabPos = position
                        }
                        customView?.findViewById<TextView>(R.id.item)?.apply {
                            text = labelItem.name
                        }
                        if (position == 0) {
                            customView?.setPadding(
                                AutoSizeUtils.dp2px(activity, 12f),
                                customView!!.paddingTop,
                                customView!!.paddingEnd,
                                customView!!.paddingBottom)
                        }
                        if (position == labels.size - 1) {
                            customView?.setPadding(
                                customView!!.paddingStart,
                                customView!!.paddingTop,
                                AutoSizeUtils.dp2px(activity, 12f),
                                customView!!.paddingBottom)
                        }
                    }
                }
            }
        }).also { it.attach() }

        // Selection is posted with a 100 ms delay instead of being done at once. When no label
        // matches, no tab is selected explicitly here.
        if (selectedTabPos != -1) {
            tabLayout?.postDelayed({
                tabLayout?.getTabAt(selectedTabPos)?.select()
            }, 100)
        }
        return true
    }

    /**
     * Styles only the TextView with id item inside the tab's custom view. Tabs without that view
     * stay unchanged.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.findViewById<TextView>(R.id.item)?.apply {
            if (selected) {
                setBackgroundResource(R.drawable.wm_watermark_label_selected_bg)
                setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                setBackgroundResource(R.drawable.wm_watermark_label_unselected_bg)
                setTextColor(Color.parseColor("#50607A"))
            }
        }
    }

    /**
     * Unsubscribes, removes stale page fragments while an activity exists, and drops the adapter
     * and the cached data. It also calls release on the view model, which is scoped to the parent
     * fragment and shared with any siblings.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
        activity?.let {
            pageAdapter?.removeStaleFragments(it.supportFragmentManager)
        }
        pageAdapter = null
        allWatermarks.clear()
        allLabels.clear()
        viewModel.release()
        Logger.info(TAG, "destroy official fragment success, type=${mType}")
    }
}
