/*
 * Runs a bottom-sheet place search that lists nearby or keyword-matched points of interest,
 * filtered by POI type tabs and a region, and lets the user pick one or mark it as a frequently
 * used place. Keyword edits, tab changes and scroll-to-end paging all go through requestSearch to
 * LocationSearchViewModel, and observers of its LiveData push results back into
 * LocationSearchListAdapter. The fields keyword, poiTypeId, pageToken and reloadPending are shared
 * by those paths: a new query resets pageToken and sets reloadPending, so the next result replaces
 * the list instead of appending. onActivityCreated must build the list before listeners and data
 * loading run, because both use the lateinit adapter and status view.
 */
package com.ai.marki.location.search

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.common.widget.DefaultLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.location.LocationManager
import com.ai.marki.location.R
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationRegion
import com.ai.marki.location.api.event.SelectLocationEvent
import com.ai.marki.location.bean.PoiTypeBean
import com.ai.marki.location.bean.SearchPlaceInfo
import com.ai.marki.location.bean.SearchPlaceRsp
import com.ai.marki.location.event.DestroySearchFragmentEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.widget.MultiStatusView
import kotlinx.android.synthetic.main.location_search_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.app.core.common.account.LoginUtil
import lib.app.core.common.stat.StatReporter
import lib.app.core.common.util.GsonUtil
import lib.app.core.common.util.ToastUtil
import lib.app.core.ui.PageHelper
import lib.base.common.util.ScreenUtils
import lib.base.common.util.SharedPrefUtils
import lib.base.common.util.net.NetworkUtils
import lib.base.log.MLog
import lib.widget.sheet.BottomSheetHelper
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.KeyboardUtils

/**
 * Bottom-sheet dialog that acts as its own click, text-change, list-item and loading-view owner,
 * so every callback from the search box, buttons and adapter lands in this class.
 */
class LocationSearchFragment : BaseBottomSheetDialogFragment(), View.OnClickListener,
    CommonSearchEditText.OnTextChangedListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
    LoadingViewOwner {

    companion object {
    }

    /**
     * Created in setupRecyclerView, with the page source passed in; any access before
     * onActivityCreated has run setupRecyclerView throws UninitializedPropertyAccessException.
     */
    private lateinit var locationAdapter: LocationSearchListAdapter

    // 搜索词
    private var keyword: String = ""

    // 当前选中的 POI 类型
    private var poiTypeId: Int = 1

    // 页面来源
    private val from: Int by lazy {
        (arguments?.getInt("from", 1)
                ?: 0)
    }

    /**
     * Scoped to this fragment, so the same view model survives configuration changes while the
     * fragment instance is kept.
     */
    val mViewModel: LocationSearchViewModel by lazy {
        ViewModelProvider(this).get(LocationSearchViewModel::class.java)
    }

    /**
     * Built in onCreateView; every showLoading and hideLoading overload forwards to it and does
     * nothing while it is null.
     */
    private var loadingOperation: LoadingViewOperation? = null

    /**
     * Inflated in setupLoadMoreAndEmptyView and used as the adapter's empty view; requestSearch
     * sets its status to 1 before each search, the result observer sets 0 on success and 2 when a
     * first page fails.
     */
    private lateinit var statusView: MultiStatusView

    /**
     * Set only when the dialog exists at setup time, and detached in onDismiss.
     */
    private var bottomSheetController: BottomSheetHelper? = null

    // 是否重新加载
    private var reloadPending = false

    // 刷新动画开始时间点
    private var refreshStartTime: Long = 0L

    // POI Type列表
    private var poiTypes: List<PoiTypeBean> = ArrayList()

    // POI Type的名称
    private var poiTypeName: String? = null

    // 定位服务选择视图
    private var clientLayout: ViewGroup? = null

    // 定位修正按钮
    private var correctBtn: TextView? = null

    // 全文搜索的 分页 标签（用于 上拉加载更多）
    private var pageToken = ""

    /**
     * Inflates with a null parent, so the layout's root params are not resolved against a
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the first showLoading call, because loadingOperation is null until then.
        loadingOperation = LoadingViewOperationDelegate(this, view, this)
        return inflater.inflate(R.layout.location_search_fragment, null)
    }

    /**
     * Returns null once the fragment has no context, so no loading view is created after
     * detaching.
     */
    override fun onCreateLoadingView(): LoadingView? {
        return if (context != null) DefaultLoadingView(requireContext()) else null
    }

    override fun showLoading(loadingTextId: Int, loadViewParent: View?, isFullScreen: Boolean) {
        loadingOperation?.showLoading(loadingTextId, loadViewParent, isFullScreen)
    }

    /**
     * Order matters: setupRecyclerView creates locationAdapter and statusView, which
     * bindClickListeners and initData both use.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adjustBottomSheet()
        setupRecyclerView()
        bindClickListeners()
        initData()
    }

    /**
     * Wires the header, search box, refresh, client-select and close controls to onClick and
     * onTextChanged, then starts the LiveData observers.
     */
    private fun bindClickListeners(){
        infoHeaderCl.setOnClickListener(this)
        searchEt.setOnTextChangedListener(this)
        opRefreshIv.setOnClickListener(this)
        opRefreshTv.setOnClickListener(this)
        opLocationClientSelectIv.setOnClickListener(this)
        opLocationClientSelectTv.setOnClickListener(this)
        opCloseIv.setOnClickListener(this)
        locationAdapter.onItemClickListener = this
        locationAdapter.onItemChildClickListener = this

        observeViewModel()
        // Tapping the status view while its status is 2 or 0 empties the adapter; during status 1
        // the tap is ignored.
        statusView.setOnClickListener {
            if (statusView.status == 2 || statusView.status == 0) {
                clearAdapterData()
            }
        }

    }

    /**
     * Observers use the fragment as lifecycle owner, so they only deliver while it is started and
     * are removed on destroy.
     */
    private fun observeViewModel(){
        // Handles each search page: stops the loading view and refresh animation, then merges or
        // reports the result.
        mViewModel.searchResult.observe(this, Observer<SearchPlaceRsp> {
            hideLoading()
            scheduleRefreshEnd(false)
            if (it.isSuccess()) {
                val rsp = it.data ?: return@Observer
                MLog.info("LocationSearchFragment",
                    "isNewData ${!TextUtils.equals(pageToken, rsp.pageToken)}")
                statusView.status = 0
                locationAdapter.isEnabled() = rsp.keyword.isNotEmpty()
                // reloadPending is set by a new keyword, tab change or refresh, so the first page
                // after such a reset replaces the list instead of being appended to stale rows.
                if (reloadPending) {
                    clearAdapterData()
                }
                appendSearchResults(rsp.places)
                reloadPending = false
                // Saved token is what loadMore sends for the next page; an empty token makes
                // loadMore a no-op.
                pageToken = rsp.pageToken
                if (rsp.isLoadEnd()) {
                    locationAdapter.loadMoreEnd()
                }
            } else {
                // 搜索失败
                if (NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                    ToastUtil.show(R.string.location_locate_refresh_fail)
                } else {
                    ToastUtil.show(R.string.location_locate_available_fail)
                }
                // An empty pageToken means the failed request was a first page, so the status view
                // is switched and nothing is appended; a failed later page keeps the rows already
                // shown.
                if (pageToken.isEmpty()) {
                    statusView.status = 2
                    appendSearchResults(ArrayList())
                }
                locationAdapter.loadMoreFail()
                if (it.data != null) {
                    if (it.data!!.isLoadEnd()) {
                        locationAdapter.loadMoreEnd()
                    }
                }
            }
            // Both reports read it.data with safe calls, so a null payload sends the fallback
            // value for each key.
            StatReporter.reportResult("30009",
                mapOf<String, String>("key1" to if (it.data?.places?.isEmpty() == true) "2" else "1"))
            StatReporter.reportResult("30011",
                mapOf<String, String>("key1" to if (it.data?.keyword?.isEmpty() == true) "1" else "2"))
        })
        mViewModel.regionName.observe(this, Observer<String> {
            regionTv?.setText(it)
        })
        mViewModel.regionList.observe(this, Observer {
            showRegionDialog(it)
        })
        // Reacts to the outcome of selecting, adding or cancelling a place; a null result means
        // the operation failed and only the failure toast and report are sent.
        mViewModel.handleLocationResult.observe(this, Observer {
            if (it == null) {
                ToastUtil.show(resources.getString(R.string.location_operate_failed_tip))
                StatReporter.reportResult("50221",
                    mapOf<String, String>(
                        "key1" to "2",
                        "key2" to if (LoginUtil.isLogined()) "1" else "2"
                    ))
                return@Observer
            }
            // Reports the name of the currently selected POI type, if one of the loaded types
            // matches poiTypeId.
            for (bean in poiTypes) {
                if (bean.typeId == poiTypeId) {
                    StatReporter.reportResult("90989", "key1", bean.name ?: "")
                }
            }
            StatReporter.reportResult("50221",
                mapOf<String, String>(
                    "key1" to "2",
                    "key2" to if (LoginUtil.isLogined()) "1" else "2"
                ))
            // A non-null lastId leads to the frequently-used-address toast; when the adapter is
            // enabled the location is pushed to the view model, the whole list is redrawn and the
            // distance handling below is skipped.
            if (it.lastId != null) {
                StatReporter.reportResult("50221",
                    mapOf<String, String>(
                        "key1" to "1",
                        "key2" to if (LoginUtil.isLogined()) "1" else "2"
                    ))
                ToastUtil.show(resources.getString(R.string.location_common_address_set_tip))
                if (locationAdapter.isEnabled()) {
                    it.location?.let { location ->
                        mViewModel.updateLocation(location)
                    }
                    // 刷新列表
                    locationAdapter.notifyDataSetChanged()
                    return@Observer
                } else {
                    // When the adapter is not enabled, the location is only applied when it lies
                    // within 100 of the search point.
                    it.location?.let { location ->
                        if (location.distance <= 100) {
                            mViewModel.updateLocation(location)
                        }
                    }
                }
            }
            // Distance 200 or more only redraws rows whose poiId matches, e.g. 250 refreshes that
            // row in place; under 200 setSearchResults re-sorts the whole list so the place can
            // move into the pinned group at the top.
            it.location?.let { location ->
                if (location.distance >= 200) {
                    var index = 0
                    for (data in locationAdapter.data) {
                        if (it.location?.poiId == data.poiId) {
                            locationAdapter.notifyItemChanged(index)
                        }
                        index++
                    }
                } else {
                    val data = locationAdapter.data
                    setSearchResults(data)
                }
            }
        })
        // Tabs are added in list order, so a tab's position equals the index into poiTypes, which
        // onTabSelected relies on; an empty list hides the tab bar.
        mViewModel.poiTypeList.observe(this, Observer<List<PoiTypeBean>> {
            poiTypes = it
            if (it.isNotEmpty()) {
                var count = 0
                for (bean in it) {
                    tab_layout.addTab(tab_layout.newTab())
                    tab_layout.getTabAt(count++)?.text = bean.name
                }
                tab_layout.visibility = View.VISIBLE
            } else {
                tab_layout.visibility = View.GONE
            }
        })
    }

    /**
     * Reads the launch arguments into the view model and adapter, then starts the first search,
     * the region and POI type loads, and a locate request.
     */
    fun initData() {
        arguments?.run {
            if (containsKey("search_location")) {
                val cachedLocation = getSerializable("search_location")
                // Safe cast, so a value of another type leaves cachedLocation null instead of
                // throwing.
                mViewModel.cachedLocation = cachedLocation as? Location
            }
            val locationScene = getInt("scene", 1)
            mViewModel.locationScene = locationScene
            // Hard cast: the arguments must contain a LocationAccurate under "location_accurate",
            // otherwise this throws.
            val locationAccurate = getSerializable("location_accurate") as LocationAccurate
            mViewModel.accuracy = locationAccurate
            locationAdapter.accuracy = locationAccurate
            // The accuracy tips are shown only for LocationAccurate.Fine.
            accurateTipsLayout.visibility = if (locationAccurate == LocationAccurate.Fine ) View.VISIBLE else View.GONE;
        }
        // 加载默认的周边搜索结果
        requestSearch("", "")
        // Both loads answer through the regionList and poiTypeList observers registered in
        // observeViewModel.
        mViewModel.loadRegionList()
        mViewModel.loadPoiList()
        // 启动定位
        Axis.getService(LocationService::class.java)?.let {
            // The callback is empty, so the result of this locate call is not handled here.
            it.locate(3000) {
            }
        }
    }

    /**
     * Dispatches by view id; every branch except close and header first calls KeyboardUtils.a on
     * the list view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.infoHeaderCl -> { // 点击顶部
                mViewModel.fetchRegionOptions()
            }

            R.id.opRefreshIv, R.id.opRefreshTv -> { // 点击刷新
                KeyboardUtils.a(locationRv)
                // clearSearch resets the query state and starts the refresh animation, which
                // scheduleRefreshEnd stops when the next result arrives.
                clearSearch() // 清除搜索框
            }

            R.id.opLocationClientSelectIv -> { // 点击定位服务选择
                KeyboardUtils.a(locationRv)
                showClientLayout()
            }

            R.id.opLocationClientSelectTv -> { // 点击定位服务选择
                KeyboardUtils.a(locationRv)
                showClientLayout()
                StatReporter.reportClick("90701")// 点击定位服务选择
            }

            R.id.opCloseIv -> { // 关闭弹出框
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Detaches the bottom-sheet helper and forwards the dismiss to the host activity when it
     * implements OnDialogDismissCallback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheetController?.detach()
        activity?.let {
            if (it is OnDialogDismissCallback) {
                it.onDismiss(dialog)
            }
        }
    }

    /**
     * Stops the refresh animation and scroll listeners while the views still exist, before super
     * tears them down.
     */
    override fun onDestroyView() {
        scheduleRefreshEnd(true) // 结束刷新动画
        locationRv.clearOnScrollListeners() // 清除滑动事件
        Sly.postMessage(DestroySearchFragmentEvent())
        super.onDestroyView()
    }

    /**
     * 列表条目点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // With from 3 the picked place is broadcast as a SelectLocationEvent; any other source
        // applies it through the view model.
        if (from == 3) {
            selectCommonlyUsedItem(position)
        } else {
            applyPoiSelection(position)
        }
        for (bean in poiTypes) {
            if (bean.typeId == poiTypeId) {
                StatReporter.reportResult("90988", "key1", bean.name?:"")
            }
        }
        if (from == 2) {
            StatReporter.reportClick("50212")
        }
        // The sheet closes after every item tap, whichever branch ran.
        dismissAllowingStateLoss() // 销毁列表页
    }

    /**
     * Toggles the tapped place as a frequently used location; the view model reports back through
     * handleLocationResult.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.address_btn -> {
                KeyboardUtils.a(locationRv)
                // Without a login the user is sent to the login flow and nothing is toggled.
                if (!LoginUtil.isLogined()) { // 未登录先登录
                    val loginTips = resources.getString(R.string.location_need_login_tip)
                    ToastUtil.show(loginTips)
                    Axis.getService(UserService::class.java)?.apply {
                        toLoginOrFillUserInfo(requireActivity(), null, LoginFrom.LOCATION_BUTTON)
                    }
                    return
                }

                val item = locationAdapter.data[position]
                item?.apply {
                    // The current often-used state of the poiId decides whether this tap cancels
                    // or adds it.
                    if (LocationManager.isOftenUsedLocation(poiId)) {
                        val location = LocationManager.toLocation(this)
                        mViewModel.cancelOftenUsedLocation(location)
                        StatReporter.reportClick("50223") // 点击取消常用点
                    } else {
                        val location = LocationManager.toLocation(this)
                        mViewModel.addOftenUsedLocation(location)
                    }
                }
            }
        }
    }

    /**
     * end: 是否立刻结束效果
     */
    private fun scheduleRefreshEnd(end: Boolean) {
        // Called with false after each search result and with true from onDestroyView. The refresh
        // animation lasts at least 1500 ms from refreshStartTime: if it started 600 ms ago the
        // stop is posted after 900 ms, even when end is true, and only end with 1500 ms or more
        // elapsed stops at once. With refreshStartTime still 0 the elapsed time is large, so the
        // delay is negative and the stop runs immediately.
        locationAdapter.loadMoreComplete()
        val refreshDuration = SystemClock.elapsedRealtime() - refreshStartTime
        // 刷新动画至少持续1500ms
        val actualRefreshDuration = 1500
        var delayMillis: Long = if (end && refreshDuration >= actualRefreshDuration) {
            0
        } else {
            actualRefreshDuration.toLong() - refreshDuration
        }
        if (delayMillis <= 0) {
            stopRefreshAnimation()
        } else {
            // Posted through TaskExecutor.c(); stopRefreshAnimation uses safe calls on the views,
            // so a delayed stop after the views are gone does no harm.
            TaskExecutor.c().postDelayed(Runnable { stopRefreshAnimation() }, delayMillis)
        }
    }

    /**
     * Every text change starts a fresh first-page search with the trimmed text and marks the list
     * for replacement.
     */
    override fun onTextChanged(s: CharSequence?) {
        keyword = s?.trim()?.toString() ?: ""
        pageToken = ""
        reloadPending = true
        requestSearch(keyword, "")
    }

    /**
     * Inflates the ViewStub only on first use and keeps the result in clientLayout, because a stub
     * can be inflated just once.
     */
    private fun showClientLayout() {
        if (clientLayout == null) {
            val stubClientLayout: ViewStub = view!!.findViewById(R.id.locationClientLayout)
            clientLayout = stubClientLayout.inflate() as ViewGroup
            clientLayout?.let { layout ->
                layout.setOnClickListener { }
                val returnIv: View? = layout.findViewById(R.id.locationClientReturnIv)
                returnIv?.setOnClickListener { clientLayout?.visibility = View.GONE }
                correctBtn = layout.findViewById(R.id.locationCorrectBtn)
                correctBtn?.setOnClickListener { correctLocation() }
                locationClientTipsTv.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        clientLayout?.visibility = View.VISIBLE
        updateCorrectLocationTips()
        updateCorrectLocationMargin()
    }

    /**
     * Places the correct-location button using the screen height minus a 16:9 area of screen width
     * and 70dp, halved. For a 1080 x 2340 screen at density 3: 1080 * 9 / 16 = 607, then (2340 -
     * 607 - 210) / 2 = 761 px.
     */
    private fun updateCorrectLocationMargin() {
        val contentHeight: Int = ScreenUtils.getScreenHeight()
        val screenWidth = ScreenUtils.getScreenWidth()
        val playHeight = screenWidth * 9 / 16
        val marginTop =
            (contentHeight - playHeight - ScreenUtils.dip2px(70f)) / 2

        val layoutParams =
            locationCorrectBtn.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginTop
    }

    /**
     * 显示定位修正功能提示
     */
    private fun updateCorrectLocationTips() {
        // Chooses the tips text from the saved correct-location flag that correctLocation writes.
        lifecycleScope.launch {
            val tips: CharSequence
            val fixed: Boolean = SharedPrefUtils.getBoolean(R.string.sp_correct_location, false)
            if (fixed) {
                val tipsStr: String =
                    resources.getString(R.string.location_client_tips2)
                val spannableStr = SpannableString(tipsStr)
                tips = spannableStr
                val inTips: String =
                    resources.getString(R.string.location_client_tips3)
                // The clickable and coloured spans cover the first occurrence of tips3 inside
                // tips2; tapping it opens feedback and closes the sheet.
                val start = tips.indexOf(inTips)
                val end = start + inTips.length
                spannableStr.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val feedback: FeedbackService? = Axis.getService(
                            FeedbackService::class.java)
                        feedback?.toFeedback(requireActivity(), 2)
                        dismissAllowingStateLoss()
                        StatReporter.reportClick("90703") // 点击意见反馈
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Reuses the view's default link colour so the span looks like a link;
                // LinkMovementMethod is set in showClientLayout so the span receives taps.
                val color: Int = locationClientTipsTv.linkTextColors.defaultColor
                spannableStr.setSpan(ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                tips = resources.getString(R.string.location_client_tips1)
            }
            locationClientTipsTv.text = tips
        }
    }

    /**
     * Hides the client overlay, reports which location client is current, saves the
     * correct-location flag off the main thread, and after 500 ms empties the list.
     */
    private fun correctLocation() {
        val from = LocationManager.getLocationFrom()
        clientLayout?.visibility = View.GONE
        ToastUtil.show(R.string.location_switch_client_tips)
        StatReporter.reportResult("90702", "key1", (if (from == LocationFrom.BAIDU) 1 else 2).toString())
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                SharedPrefUtils.putBoolean(R.string.sp_correct_location, true)
            }
            delay(500)
            clearAdapterData()
        }
    }

    /**
     * Re-enables both refresh controls that startRefreshAnimation disabled.
     */
    private fun stopRefreshAnimation() {
        opRefreshIv?.clearAnimation()
        opRefreshIv?.isClickable = true
        opRefreshTv?.isClickable = true
    }

    /**
     * Replaces the adapter data with an empty list rather than clearing the existing one.
     */
    private fun clearAdapterData() {
        locationAdapter.setNewData(mutableListOf())
    }

    /**
     * Attaches the bottom-sheet helper, builds the adapter and list, then the paging, empty view
     * and tabs, all of which need locationAdapter to exist.
     */
    private fun setupRecyclerView() {

        val dialog = dialog
        if (dialog != null) {
            bottomSheetController = BottomSheetHelper.create(this,
                dialog).apply {
                prepare()
                bottomSheetController = this
                attach()
            }
        }

        locationAdapter = LocationSearchListAdapter(from) // 搜索页列表初始化
        locationRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        locationRv.adapter = locationAdapter // 设置列表结果展示
        locationRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls faster than 10 px per event call KeyboardUtils.a; small
                // moves and upward scrolls are ignored.
                if (dy > 10) {
                    KeyboardUtils.a(locationRv)
                }
            }
        })

        PageHelper.attach(this)
        setupLoadMoreAndEmptyView()
        setupTabLayout()
    }

    /**
     * Reselecting or leaving a tab does nothing; only selecting a tab with a different type id
     * triggers a search.
     */
    private fun setupTabLayout(){
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The bounds check guards against tab positions with no matching entry in
                // poiTypes.
                if (tab != null && poiTypes.size > tab.position && tab.position >= 0) {
                    if (poiTypes[tab.position].typeId != poiTypeId) {
                        poiTypeId = poiTypes[tab.position].typeId
                        poiTypeName = poiTypes[tab.position].name ?: ""
                        MLog.info("LocationSearchFragment",
                            "refresh poiType change, name ${poiTypes[tab.position].name}, id $poiTypeId")
                        // Keeps the current keyword but restarts paging and marks the list for
                        // replacement, so the new type's first page replaces the old rows.
                        reloadPending = true
                        // 直接使用CommonSearchEditText里面的搜索词
                        pageToken = ""
                        requestSearch(keyword, "")
                    }
                }
            }
        })
    }

    /**
     * The adapter calls loadMore when the list scrolls to its end; statusView fills the list
     * whenever the adapter has no rows.
     */
    private fun setupLoadMoreAndEmptyView(){
        locationAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadMore()
            }
        }, locationRv)

        statusView = LayoutInflater.from(context)
            .inflate(R.layout.common_multi_status, null) as MultiStatusView
        statusView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        statusView.setLoadingIndeterminateDrawable(
            resources.getDrawable(R.drawable.com_dialog_left_btn_bg_normal))
        locationAdapter.setEmptyView(statusView)
    }

    /**
     * Requests the next page with an empty keyword and the stored pageToken; with an empty token
     * nothing is requested.
     */
    private fun loadMore() {
        MLog.info("LocationSearchFragment", "loadMore $pageToken")
        if (pageToken.isEmpty()) {
            MLog.info("LocationSearchFragment", "loadMoreEnd")
        } else {
            // 上拉加载更多
            requestSearch("", pageToken)
        }
    }

    /**
     * Resets the query state locally; it does not call requestSearch itself.
     */
    private fun clearSearch() {
        startRefreshAnimation()
        searchEt.setText("")
        keyword = ""
        pageToken = ""
        reloadPending = true
    }

    /**
     * Records the start time that scheduleRefreshEnd measures against and blocks both refresh
     * controls until the animation stops.
     */
    private fun startRefreshAnimation() {
        refreshStartTime = SystemClock.elapsedRealtime()
        val animation = AnimationUtils.loadAnimation(context, R.anim.location_reload_anim)
        opRefreshIv.startAnimation(animation)
        opRefreshIv.isClickable = false
        opRefreshTv.isClickable = false
    }

    override fun showLoading(message: CharSequence?, loadViewParent: View?, isFullScreen: Boolean) {
        loadingOperation?.run {
            showLoading(message, loadViewParent, isFullScreen)
        }
    }

    override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    /**
     * 搜索地点
     */
    private fun requestSearch(keyword: String, pageToken: String) {
        statusView.status = 1
        mViewModel.search(keyword, poiTypeId, pageToken, getSearchScene())
    }

    override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }

    /**
     * Source 3 maps to scene 1; every other source, including the default 1, maps to scene 0.
     */
    fun getSearchScene(): Int {
        return if (from == 3) 1
        else 0
    }

    /**
     * 顶部dialog大小调整
     */
    private fun adjustBottomSheet() {
        // Stretches the bottom sheet container to full height, when the dialog and its
        // design_bottom_sheet view exist.
        dialog?.findViewById<View?>(R.id.design_bottom_sheet)?.let {
            (it.layoutParams)?.let { layoutParams ->
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        StatReporter.reportShow("30008")
    }

    /**
     * Pins nearby frequent places to the top. Only an ArrayList is reordered, and it is changed in
     * place: matches are moved out of it. Example: A 300 often-used, B 150 often-used, C 80, D 20
     * team place gives pinned [D, B] and rest [C, A], so the list becomes D, B, C, A; A stays
     * unpinned because 300 exceeds 200.
     */
    private fun setSearchResults(places: List<SearchPlaceInfo>) {
        var newPlaces = places
        if (places is ArrayList<*>) {
            val commonlyPlaces = ArrayList<SearchPlaceInfo>()
            val itr =
                (places as ArrayList<SearchPlaceInfo>).iterator()
            while (itr.hasNext()) {
                val placeInfo = itr.next()
                // 附近的常用点
                if ((LocationManager.isOftenUsedLocation(placeInfo.poiId) || placeInfo.getTeamLoc() == 1)
                    && placeInfo.distance <= 200
                ) {
                    commonlyPlaces.add(placeInfo)
                    itr.remove()
                }
            }
            commonlyPlaces.sortWith(distanceComparator)
            places.sortWith(distanceComparator)
            commonlyPlaces.addAll(places)
            newPlaces = commonlyPlaces
        }
        locationAdapter.setNewData(newPlaces)
    }

    /**
     * Null or empty pages are skipped; others are copied into a new mutable list and appended
     * after the current rows.
     */
    private fun appendSearchResults(places: List<SearchPlaceInfo>?) {
        if (!(places == null || places.isEmpty())) {
            locationAdapter.addData(places.toMutableList())
        }
    }

    /**
     * Converts the tapped row to a Location and posts it as JSON inside a SelectLocationEvent.
     */
    private fun selectCommonlyUsedItem(position: Int) {
        val item = locationAdapter.data[position]
        item?.run {
            val selectedLocation = LocationManager.toLocation(this)
            MLog.info("onCommonlyUsedItemClick", "name $selectedLocation")
            Sly.postMessage(SelectLocationEvent(GsonUtil.toJson(selectedLocation)))
        }
    }

    // 只选择地址
    private fun applyPoiSelection(position: Int) {
        val item = locationAdapter.data[position]
        item?.run {
            val location = LocationManager.toLocation(this)
            mViewModel.updateLocation(location)
        }
    }

    /**
     * Picking a region closes the dialog and applies it; cancel only leaves the dialog to its own
     * handling.
     */
    private fun showRegionDialog(regions: List<LocationRegion>) {
        val dialog = LocationRegionDialog(requireContext()).apply {
            setOptionList(regions)
            setOnItemClickListener(object : OnItemClickListener {
                override fun clickItem(dialog: LocationRegionDialog, position: Int, item: LocationRegion) {
                    dialog.dismiss()
                    applyRegion(item)
                }

                override fun clickCancelButton(dialog: LocationRegionDialog) {
                }
            })
        }
        dialog.show()
    }

    /**
     * Updates the header text and the view model's region level, and reports the level value.
     */
    private fun applyRegion(region: LocationRegion) {
        regionTv?.text = region.region
        mViewModel.setRegionLevel(region.level)
        StatReporter.reportResult("30010", mapOf<String, String>("key1" to region.level.value.toString()))
    }

    // 按距离升序
    private val distanceComparator = Comparator<SearchPlaceInfo> { a, b ->
        val diff = a.distance - b.distance
        // Compares by the sign of the distance difference, e.g. 50 against 120 gives -70, so the
        // nearer place sorts first; equal distances keep their relative order because sortWith is
        // stable.
        if (diff > 0) {
            1
        } else if (diff < 0) {
            -1
        } else {
            0
        }
    }
}
