/*
 * Shows one category's music list in a pull-to-refresh RecyclerView, with a category header strip
 * above the items. Refresh and load-more both ask the view model for categoryId at nextCursor, and
 * every result goes through onFetch, which routes status 0 to the success path and status 2 to the
 * error path. isLoadMore is set before each request and decides whether a successful page replaces
 * or extends the adapter data. Tapping an item opens a clip dialog whose done action returns
 * through the host activity, while an OK result from the category screen is forwarded and closes
 * the activity.
 */
package com.bi.musicstore.music.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicCategory
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicListData
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.ui.adapter.MusicFeaturedAdapter
import com.bi.musicstore.music.ui.adapter.OnMusicClipListener
import com.bi.musicstore.music.ui.vm.MusicStoreViewModel
import com.bi.musicstore.music.ui.widget.MusicCategoryHeaderLayout
import com.bi.musicstore.music.utils.MSLoadStatus
import com.bi.musicstore.music.utils.MusicStoreUtils
import kotlinx.android.synthetic.main.music_store_fragment_featured.*
import kotlinx.android.synthetic.main.music_store_fragment_featured.view.*
import tv.athena.klog.api.KLog
import tv.athena.util.toast.b

/**
 * 展示音乐列表
 */
internal class MusicFeaturedFragment : MSBaseFragment() {

    /**
     * The category travels in the arguments bundle so it is kept when the fragment is recreated;
     * onCreate reads it back.
     */
    companion object {
        private const val TAG = "MusicFeaturedFragment"
        private const val KEY_MUSIC_CATEGORY = "key_music_category"
        /**
         * Matched in onActivityResult to recognise the result of the screen started by
         * onOpenMusicCategory.
         */
        private const val REQUEST_CODE_CATEGORY = 4682

        /**
         * A null category is stored as is, and onCreate then falls back to categoryId 0.
         */
        fun newInstance(category: MusicCategory?): MusicFeaturedFragment {
            val fragment = MusicFeaturedFragment()
            val args = Bundle()
            args.putParcelable(KEY_MUSIC_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Results whose categoryId differs from this one are dropped by both the success and error
     * handlers.
     */
    private var categoryId = 0
    private var mAdapter: MusicFeaturedAdapter? = null
    private var headerLayout: MusicCategoryHeaderLayout? = null

    /**
     * viewModels() scopes the view model to this fragment, so each category page gets its own
     * instance.
     */
    private val mViewModel: MusicStoreViewModel by viewModels()

    /**
     * 是否是加载更多
     */
    private var isLoadMore = false

    /**
     * 下一个游标id
     */
    private var nextCursor: Long? = null

    /**
     * 上一次刷新的时间戳
     */
    private var lastRefreshTime: Long = 0

    /**
     * Runs before onViewCreated, so categoryId is set before initData starts the first fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val category = it.getParcelable<MusicCategory?>(KEY_MUSIC_CATEGORY)
            categoryId = category?.id ?: 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.music_store_fragment_featured,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initData()
    }

    /**
     * Only RESULT_OK for the category request counts: its data intent becomes this activity's
     * result and the activity finishes. Any other code leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CATEGORY) {
            if (resultCode == Activity.RESULT_OK) {
                activity?.let {
                    it.setResult(Activity.RESULT_OK, data)
                    it.finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapter?.onDestroy()
    }

    private fun initViews() {
        val activity = requireActivity()
        // Built in code and added to the adapter as a header view, so it scrolls with the list; a
        // tapped category opens that category's screen.
        headerLayout = MusicCategoryHeaderLayout(activity).apply {
            visibility = View.VISIBLE
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setOnItemClickListener { category: MusicCategory ->
                onOpenMusicCategory(category)
            }
        }
        // The cast needs the host to be an MSBaseActivity; any other activity type throws here.
        mAdapter = MusicFeaturedAdapter(
            this.activity as MSBaseActivity,
            object : OnMusicClipListener {
                override fun onClipClick(item: MusicItem) {
                    onMusicClip(item)
                }
            }
        ).apply {
            setHeaderAndEmpty(true)
        }
        mAdapter?.addHeaderView(headerLayout)

        view?.run {
            recyclerView?.apply {
                layoutManager =
                    LinearLayoutManager(this@MusicFeaturedFragment.context, LinearLayoutManager.VERTICAL, false)
            }
            recyclerView?.adapter = mAdapter
            smartRefreshLayout?.apply {
                // Auto load-more requests the next page near the list end; whether more pages
                // exist is set later from data.isEnd.
                setEnableAutoLoadMore(true)
                setEnableRefresh(true)
            }
        }
    }

    private fun initListeners() {
        // Retry goes through autoRefresh and the refresh listener; it clears lastRefreshTime so the
        // 3-second rule does not skip it.
        view?.statusBtn?.setOnClickListener {
            hideStatus()
            lastRefreshTime = 0
            smartRefreshLayout?.autoRefresh()
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            loadMoreData()
        }
        // Example: a refresh at 10000 ms stores lastRefreshTime; a pull at 12000 ms gives 2000 <
        // 3000 and only closes the indicator, while one at 13500 ms fetches again.
        smartRefreshLayout?.setOnRefreshListener {
            // 3 秒内重复下拉刷新时直接结束刷新
            if (System.currentTimeMillis() - lastRefreshTime < 3000) {
                smartRefreshLayout?.finishRefresh()
            } else {
                lastRefreshTime = System.currentTimeMillis()
                refreshData()
            }
        }
    }

    private fun hideStatus() {
        view?.statusLayout?.run {
            isVisible = false
        }
    }

    /**
     * autoRefresh fires the refresh listener, so the first load takes the normal refresh path, and
     * the time check passes because lastRefreshTime starts at 0.
     */
    private fun initData() {
        view?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * Clears paging so the request asks for the first page with a null cursor and its result
     * replaces the list; any playing preview is stopped first.
     */
    private fun refreshData() {
        if (isDetached) return
        isLoadMore = false
        nextCursor = null
        MSAudioPlayer.stop()
        // An empty category list leaves the header with whatever it last held.
        mViewModel.fetchCategory().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                headerLayout?.run {
                    setData(it)
                }
            }
        }
        mViewModel.fetchMusicList(categoryId, nextCursor).observe(viewLifecycleOwner) {
            onFetch(it)
        }
    }

    /**
     * Statuses other than 0 and 2 are ignored, so the indicators keep running until one of those
     * arrives.
     */
    private fun onFetch(loadStatus: MSLoadStatus<MusicListData?>) {
        when (loadStatus.status) {
            0 -> {
                onFetchMusicListSuccess(loadStatus.data)
            }
            2 -> {
                onFetchMusicListError(loadStatus.data?.categoryId, loadStatus.message)
            }
        }
    }

    /**
     * Example: a load-more page with isEnd true and 5 items appends them and marks no more data; a
     * refresh page with an empty list clears the adapter and shows the empty view.
     */
    private fun onFetchMusicListSuccess(data: MusicListData?) {
        if (data == null) return
        if (categoryId != data.categoryId) return

        hideStatus()

        smartRefreshLayout?.finishRefresh()
        if (data.isEnd) {
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout?.setEnableLoadMore(true)
            smartRefreshLayout?.finishLoadMore(true)
        }
        // The next loadMoreData sends this cursor; refreshData resets it to null.
        nextCursor = data.nextCursor
        if (!isLoadMore) {
            mAdapter?.setNewData(data.dataList)
        } else {
            // A null or empty load-more page adds nothing and leaves the list as it was.
            data.dataList?.takeIf { it.isNotEmpty() }?.let { mAdapter?.addData(it) }
        }
        // 空页面
        if (mAdapter?.data?.isEmpty() == true) {
            showEmptyView()
        }
    }

    private fun onFetchMusicListError(catId: Int?, message: String?) {
        KLog.d(TAG, "onFetchMusicListError() called with: catId = $catId, message = $message")
        // A null catId means the error had no data, so it is dropped like a result for another
        // category.
        if (catId == null || categoryId != catId) return
        if (message != null) {
            b.e(message)
        }
        smartRefreshLayout?.finishRefresh()
        // With items already shown only the load-more indicator closes and the list stays; with
        // none, load-more ends in the no-more-data state and the retry status view appears.
        if (!mAdapter?.data.isNullOrEmpty()) {
            smartRefreshLayout?.finishLoadMore()
        } else {
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            showLoadDataError()
        }
    }

    private fun loadMoreData() {
        // When checkNetToast returns false the load-more is finished as failed and no request is
        // sent, so nextCursor and isLoadMore stay as they were.
        if (!checkNetToast()) {
            smartRefreshLayout?.finishLoadMore(false)
            return
        }
        // Set before the request so the success path appends; it stays true until the next
        // refreshData.
        isLoadMore = true
        mViewModel.fetchMusicList(categoryId, nextCursor).observe(viewLifecycleOwner) {
            onFetch(it)
        }
    }

    private fun onMusicClip(item: MusicItem) {
        // Guards skip rapid repeat taps, items without a musicPath, and a clip dialog already
        // showing, found by the same tag that show uses below.
        if (MusicStoreUtils.isFastClick()) {
            return
        }
        if (item.musicPath.isNullOrEmpty()) {
            return
        }
        if (childFragmentManager.findFragmentByTag("MusicClipComponent") != null) {
            return
        }
        // Clip length comes from MSServices.launchOption.clipDurationS, and the dialog reports
        // back through mOnMusicActionListener.
        val clip = MusicClipComponent.newInstance(
            item,
            MSServices.launchOption.clipDurationS,
            mOnMusicActionListener
        )
        clip.show(childFragmentManager, "MusicClipComponent")
    }

    private fun onOpenMusicCategory(category: MusicCategory) {
        // The result of this screen comes back in onActivityResult under REQUEST_CODE_CATEGORY.
        MSAudioPlayer.stop()
        MusicCategoryActivity.start(this, category, REQUEST_CODE_CATEGORY)
    }

    /**
     * Done passes the item, clip start and length to the host activity's returnResult; close does
     * nothing.
     */
    private val mOnMusicActionListener = object : OnMusicActionListener {
        override fun onMusicActionDone(item: MusicItem, startTimeS: Int, totalS: Int) {
            (activity as MSBaseActivity?)?.apply {
                returnResult(item, startTimeS, totalS)
            }
        }

        override fun onMusicActionClose(item: MusicItem, startTimeS: Int) {

        }
    }

    private fun showLoadDataError() {
        // Returns when the fragment is no longer added, so a late error has no effect; it shares
        // statusLayout with showEmptyView and differs only in text and image.
        if (!isAdded) return
        view?.run {
            statusLayout?.run {
                visibility = View.VISIBLE
            }
            statusIv?.run {
                visibility = View.VISIBLE
            }
            statusTv?.run {
                setText(R.string.music_store_load_fail_and_retry)
            }
            statusIv?.run {
                setImageResource(R.drawable.music_store_network)
            }
        }
    }

    private fun showEmptyView() {
        // Shown only when the adapter holds no items after a successful page; hideStatus clears it
        // on the next success or retry.
        if (!isAdded) return
        view?.run {
            statusLayout?.run {
                visibility = View.VISIBLE
            }
            statusIv?.run {
                visibility = View.VISIBLE
            }
            statusTv?.run {
                setText(R.string.music_store_search_no_data)
            }
            statusIv?.run {
                setImageResource(R.drawable.music_store_img_empty)
            }
        }
    }
}
