/*
 * Shows a bottom-sheet watermark picker: a tab strip and a ViewPager2 of watermark-type pages,
 * above a preview container, all driven by WatermarkMainViewModel. onActivityCreated first sets up
 * the pager. It then seeds the view model with the serialized WatermarkCommon arguments and starts
 * loading labels. Last, it observes the view model's LiveData: type lists rebuild the tabs and
 * pages, current-cell changes rebuild or clear the preview, and team data toggles a permission tip
 * and pager swiping. Sly bus events for login, list, config, selection and common updates reach
 * this fragment through its generated binder and make the view model refetch or rebuild.
 * onDestroyView unsubscribes and releases the pages and the view model.
 */
package com.ai.marki.watermark.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.common.event.RefreshOfficialWatermarkEvent
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.UpdateWatermarkCommonEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.ai.marki.watermark.bean.WatermarkTeamInfo
import com.ai.marki.watermark.bean.WatermarkTypeBean
import com.ai.marki.watermark.core.widget.YogaLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.widget.slidetab.CommonTabLayout
import com.dralavo.widget.slidetab.CustomTabEntity
import com.dralavo.widget.slidetab.OnTabSelectListener
import com.dralavo.log.TaggedLog as Logger
import base.util.widget.tab.TabEntity
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

@Route(path = "/watermark/main")
class WatermarkMainFragment : BaseBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives view recreation but
     * not the fragment itself.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(WatermarkMainViewModel::class.java)
    }

    /**
     * Nullable because onDestroyView drops it; every use goes through ?., so page updates after
     * that are skipped.
     */
    private var pageAdapter: WatermarkMainPageAdapter? = null

    /**
     * Titles last handed to the tab layout; updateTabs compares its size with each new type list
     * to decide whether pages must be rebuilt, and onPageSelected reads titles by position for the
     * show statistic.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()

    /**
     * Falls back to a default WatermarkCommon when there are no arguments or no "commonParams"
     * entry.
     */
    private val mCommonParams by lazy {
        arguments?.getSerializable("commonParams") as WatermarkCommon? ?: WatermarkCommon()
    }

    private val mTeamTab by lazy {
        TabEntity(resources.getString(R.string.wm_team), 0, 0)
    }
    /**
     * Page index from the last onPageSelected, or -1 before the first one; updateTeamPermission
     * shows the tip only when it is 0.
     */
    private var currentPosition = -1

    companion object {
        private const val LOG_TAG = "WatermarkMainFragment"
    }

    /**
     * Order matters: setupPager attaches the adapter and subscribes to Sly, initData seeds the
     * view model and starts loading, and initListener then registers the observers that react to
     * that data; all three need the view from onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupPager()
        initData()
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.wm_CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Once shown, the sheet is stretched to full screen height and expanded, see
        // BottomSheetShowListener.
        dialog.setOnShowListener(BottomSheetShowListener)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       return inflater.inflate(R.layout.wm_main_activity, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the show event posted in onResume, so listeners learn the selector is gone.
        Sly.postMessage(WatermarkSelectorHiddenEvent())
        Sly.unSubscribe(this)
        // Child page fragments live in the activity's fragment manager, the same one updateTabs
        // clears when rebuilding pages.
        activity?.run { pageAdapter?.removeFragments(this.supportFragmentManager) }
        pageAdapter = null
        tabEntities.clear()
        viewModel.release()
        Logger.info(LOG_TAG, "watermark main fragment destroyed.")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? OnDialogDismissCallback)?.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        Sly.postMessage(WatermarkSelectorShowEvent())
    }

    /**
     * 配置UI
     */
    fun initListener() {
        requireView().findViewById<View>(R.id.watermark_background).setOnClickListener {
            // 空白区域点击关闭
            dismissAllowingStateLoss()
        }
        // No view is touched here; the preview changes only through the currentCellLiveData
        // observer below.
        requireView().findViewById<ImageView>(R.id.imv_disable_watermark).setOnClickListener {
            // 取消水印
            viewModel.updateCurrentCell(WatermarkCell.NONE)
            Statistics.reportClick("40051")
        }

        // The tip gets a do-nothing listener so taps on it are consumed by the tip itself; the ?.
        // allows a layout without this view.
        requireView().findViewById<TextView>(R.id.tv_remaining_watermark_disabled)?.setOnClickListener(NoOpClickListener)

        // A team selection change can flip the permission tip and pager swiping.
        viewModel.selectedTeamInfoLiveData.observe(this, Observer {
            updateTeamPermission()
        })

        // 观察，更新水印view ui
        viewModel.viewResultLiveData.observe(this, Observer { result ->
            if (result != null) {
                (result.view.parent as? ViewGroup)?.run { removeAllViews() }
                // result.view is first pulled from any earlier parent, since addView throws for a
                // view that already has one; the container is then emptied so only one preview is
                // shown.
                requireView().findViewById<FrameLayout>(R.id.watermark_container).let {
                    it.removeAllViews()
                    // 配置水印位置
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Missing margins default to 12 and go through YogaLayout.toPx; e.g. a null
                    // marginStart with START gravity gives toPx(12f) truncated to Int.
                    val marginStart = result.layoutParams.marginStart ?: 12f
                    val marginBottom = result.layoutParams.marginBottom ?: 12f
                    val marginEnd = result.layoutParams.marginEnd ?: 12f
                    // BOTTOM is always OR'ed in, so mainGravity only picks the side; only an exact
                    // START or END gets a side margin, any other value such as CENTER_HORIZONTAL
                    // gets none.
                    layoutParams.gravity = Gravity.BOTTOM or result.layoutParams.mainGravity
                    when (result.layoutParams.mainGravity) {
                        Gravity.START -> {
                            layoutParams.marginStart = YogaLayout.toPx(marginStart).toInt()
                        }
                        Gravity.END -> {
                            layoutParams.marginEnd = YogaLayout.toPx(marginEnd).toInt()
                        }
                    }
                    // The bottom margin applies for every gravity.
                    layoutParams.bottomMargin = YogaLayout.toPx(marginBottom).toInt()
                    it.addView(
                        result.view,
                        layoutParams
                    )
                }
            }
        })

        // 观察，处理tab变化，水印类型变化
        viewModel.watermarkTypesLiveData.observe(this, Observer {

            // Jumps to the tab whose type equals the requested one, then re-selects the official
            // watermark with the given id from the labels cached under buildLabelKey(type, kind).
            // It returns early when the tab layout has fewer tabs than types or no type matches.
            fun updatePos(type: String, kind: Int, id: Long) {
                val tabLayout = requireView().findViewById<CommonTabLayout>(R.id.tabLayout)
                if (tabLayout.tabCount < it.size) {
                    return
                }
                // Inner it is each WatermarkTypeBean, shadowing the outer type list.
                val pos = it.indexOfFirst {
                    it.type == type
                }
                if (pos < 0) {
                    return
                }
                viewModel.setTabIndex(pos)
                requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(pos, false)
                val strKey = viewModel.buildLabelKey(type, kind)
                // If the label map isn't loaded or no item has this id, the current cell stays as
                // it was; on a match the label type is persisted before the cell changes.
                viewModel.officialMarksLiveData.value?.get(strKey)?.forEach { item ->
                    if (id == item.id) {
                        val currentCellTemp = item.getWatermarkCell(KeyKind.OFFICIAL)
                        viewModel.persistLabelType(type, kind)
                        viewModel.updateCurrentCell(currentCellTemp)
                    }
                }
            }

            // The team tab is page 0; when both ids are 0 the pager is left where it is.
            fun updateTeamPos(teamId: Long, teamWatermarkId: Long) {
                if (teamId != 0L || teamWatermarkId != 0L) {
                    requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0)
                }
            }

            // Priority: an explicit tab type in WatermarkCommon wins, then a non-zero team id or
            // team watermark id, else the tab matching the current cell's type.
            val hasTabType = viewModel.common.wmTabType.isNotEmpty()
            val teamId = viewModel.common.teamId
            val teamWatermarkId = viewModel.common.teamWatermarkId
            val wmTabType = viewModel.common.wmTabType
            val wmLabel = viewModel.common.wmLabel
            val officialWatermarkId = viewModel.common.officialWatermarkId
            val arrangeTeamAtFirst = teamId != 0L || teamWatermarkId != 0L
            // Positioning runs only when updateTabs rebuilt the pages, that is when the type count
            // changed; same-size lists only refresh titles.
            if (updateTabs(it)) {
                if (hasTabType) {
                    updatePos(wmTabType, wmLabel, officialWatermarkId)
                } else if (arrangeTeamAtFirst) {
                    updateTeamPos(teamId, teamWatermarkId)
                } else {
                    val tabLayout = requireView().findViewById<CommonTabLayout>(R.id.tabLayout)
                    if (tabLayout.tabCount >= it.size) {
                        val cell = viewModel.currentCell
                        val pos = it.indexOfFirst {
                            it.type == cell.type
                        }
                        if (pos >= 0) {
                            viewModel.setTabIndex(pos)
                            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(pos, false)
                        } else {
                            // If the current cell's type has no tab, page 1 is chosen when there
                            // are at least two types, unless the cell type equals this literal, in
                            // which case the pager stays put.
                            if (cell.type != "1008611" && it.size > 1) {
                                viewModel.setTabIndex(1)
                                requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
                            }
                        }
                    }
                }
                Logger.info(LOG_TAG, "current watermark in tab type = ${viewModel.currentCell.type}")
            }

        })

        // Null values are ignored; a none key clears the preview, otherwise the permission tip is
        // rechecked and the view model is asked to build a new preview view.
        viewModel.currentCellLiveData.observe(this, Observer {
            if (it != null) {
                if (it.key.isNone()) {
                    requireView().findViewById<FrameLayout>(R.id.watermark_container).removeAllViews()
                } else {
                    updateTeamPermission()
                    activity?.run {
                        viewModel.createWatermarkView(this)
                    }
                }
                Logger.debug(
                    LOG_TAG,
                    "current watermark type=${it.type} in currentWatermarkLiveData"
                )
            }
        })

        viewModel.teamRedPointsLiveData.observe(
            this,
            Observer { list: List<WatermarkTeamInfo>? ->
                val allTeamUnreadCount = list?.sumOf { it.redDotCount } ?: 0
                val tabLayout = requireView().findViewById<CommonTabLayout>(R.id.tabLayout)
                // Before any tabs exist no badge is touched.
                if (tabLayout.tabCount > 0) {
                    if (allTeamUnreadCount > 0) {
                        tabLayout.showMsg(0, allTeamUnreadCount)
                    } else {
                        tabLayout.hideMsg(0)
                    }
                }
            })

        // A second page callback besides the one in setupPager; this one syncs the view model
        // index and the tab strip to swipes and reports a show statistic with the tab title, or an
        // empty title when tabEntities has no entry.
        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val tabLayout = requireView().findViewById<CommonTabLayout>(R.id.tabLayout)
                    Logger.debug(
                        LOG_TAG,
                        "onPageSelected tabCount is ${tabLayout.tabCount} pos is $position"
                    )
                    // Pages can outnumber tabs for a moment; positions without a tab are skipped
                    // so setCurrentTab gets no out-of-range index.
                    if (requireView().findViewById<CommonTabLayout>(R.id.tabLayout).tabCount <= position) {
                        return
                    }
                    viewModel.setTabIndex(position)
                    tabLayout.setCurrentTab(position)
                    val tabTitle = tabEntities.getOrNull(position)?.tabTitle ?: ""
                    Statistics.reportShow("30822", "key1", tabTitle)
                }
            })

        // Tab clicks move the pager with smooth scrolling, and the resulting onPageSelected
        // updates the view model index.
        requireView().findViewById<CommonTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })


    }

    fun setupPager() {
        // Undone by Sly.unSubscribe in onDestroyView.
        Sly.subscribe(this)
        Logger.verbose(
            LOG_TAG,
            "officialWatermarkId = ${mCommonParams.officialWatermarkId}"
        )
        pageAdapter = WatermarkMainPageAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.viewPager).let { pager ->
            pager.adapter = pageAdapter
            // Keeps one neighboring page on each side alive.
            pager.offscreenPageLimit = 1
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stored before updateTeamPermission so the permission check sees the new
                    // page.
                    currentPosition = position
                    updateTeamPermission()
                }
            })
        }
        Logger.info(LOG_TAG, "watermark main fragment created")
    }

    fun initData() {
        // Common params go in first so the team data and label load that follow run against them;
        // onPause precedes the load here, as in the login and refresh handlers.
        viewModel.setCommon(mCommonParams)
        viewModel.buildTeamData()
        viewModel.setFetchPolicy(FetchPolicy.CACHE_NET)
        viewModel.onPause()
        viewModel.loadWatermarkLabels()
    }


    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // Only resets state and the fetch policy; no load call is made here.
        viewModel.onPause()
        viewModel.setFetchPolicy(FetchPolicy.CACHE_NET)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: WatermarkListChangeEvent) {
        // Mirrors the currentCell observer: a none key clears the preview, otherwise the view is
        // rebuilt for the current activity.
        if (viewModel.currentCell.key.isNone()) {
            requireView().findViewById<FrameLayout>(R.id.watermark_container).let {
                it.removeAllViews()
            }
        } else {
            activity?.run {
                viewModel.createWatermarkView(this)
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // Events for other scenes are ignored; the cell comes from WatermarkService's scene, and
        // if the service or scene is missing, null is passed on.
        if (event.scene != viewModel.watermarkScene) {
            return
        }
        val cell = Axis.getService(WatermarkService::class.java)?.getScene(viewModel.watermarkScene)?.watermarkCell
        viewModel.updateCurrentCell(cell, false)
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        // Without an attached activity no rebuild happens.
        activity?.run {
            viewModel.createWatermarkView(this)
        }
    }

    // 根据所选团队的水印权限，控制提示的显示与ViewPager能否滑动
    private fun updateTeamPermission() {
        // Uses the first team flagged isSelected; with none, teamId and permission fall back to 0,
        // which hides the tip.
        val teamInfo = viewModel.selectedTeamInfoLiveData.value?.teamList?.find { it.isSelected }?.teamInfo
        val teamId = teamInfo?.lTeamId ?: 0L
        val marksPerm = teamInfo?.teamMarkPermission ?: 0
        // Uses view?. so a call after the view is gone does nothing.
        val txtTip = view?.findViewById<TextView>(R.id.tv_remaining_watermark_disabled)
        if (txtTip != null) {
            val pager = requireView().findViewById<ViewPager2>(R.id.viewPager)
            // The tip shows and swiping locks only on page 0 for a real team with positive
            // teamMarkPermission; e.g. team 7 with permission 1 locks on page 0, while the same
            // team on page 2 unlocks.
            if (marksPerm > 0 && teamId > 0L && currentPosition == 0) {
                txtTip.visibility = View.VISIBLE
                pager.isUserInputEnabled = false
            } else {
                txtTip.visibility = View.GONE
                pager.isUserInputEnabled = true
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: RefreshOfficialWatermarkEvent) {
        viewModel.onPause()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: UpdateWatermarkCommonEvent){
        // Replaces the common params and rebuilds team data without reloading labels.
        viewModel.setCommon(event.common)
        viewModel.buildTeamData()
    }

    /**
     * Returns true only when a non-empty list differs in size from the current tabs, after the
     * titles and pages have been rebuilt; the types observer repositions the pager only then.
     * Same-size lists refresh titles and leave pages as they are.
     */
    fun updateTabs(result: ArrayList<WatermarkTypeBean>?): Boolean {
        // Once the fragment is detached or not added, no UI is touched, since requireView and
        // requireActivity would fail.
        if (isDetached || !isAdded) {
            return false
        }
        if (!result.isNullOrEmpty()) {
            if (tabEntities.size == result.size) {
                setTabData2(result)
                return false
            }
            setTabData2(result)
            // Old page fragments are removed before the adapter receives the new list.
            pageAdapter?.removeFragments(requireActivity().supportFragmentManager)
            pageAdapter?.updateData(result)
            return true
        } else {
            return false
        }
    }

    /**
     * Null or empty input leaves the existing tabs untouched; otherwise titles are replaced one
     * per type, in list order.
     */
    fun setTabData2(result: ArrayList<WatermarkTypeBean>?) {
        if (!result.isNullOrEmpty()) {
            tabEntities.clear()
            result.forEach {
                tabEntities.add(TabEntity(it.name, 0, 0))
            }
            requireView().findViewById<CommonTabLayout>(R.id.tabLayout).setTabData(tabEntities)
        }
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    /**
     * Stateless, so one instance serves any dialog.
     */
    private object BottomSheetShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            val dialog = di as BottomSheetDialog
            // Material's own sheet container; if it isn't found the sheet keeps its default
            // height.
            val parentLayout = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (parentLayout != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parentLayout)
                // The peek height is set to the full device screen height from system resources,
                // then the sheet is expanded, so it opens at full height rather than partly.
                val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
                behavior.peekHeight = screenHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
