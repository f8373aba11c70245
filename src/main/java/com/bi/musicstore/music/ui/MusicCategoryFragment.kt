/*
 * Shows one music category as a paged, pull-to-refresh list of tracks and lets the user open a
 * clip editor on a track, whose result is passed back to the hosting activity. The category
 * arrives as a Parcelable argument read in onCreate. onViewCreated then builds the adapter, wires
 * the refresh layout's listeners and starts an automatic refresh. Refresh and load-more both call
 * the view model's fetchMusicList with categoryId and nextCursor, and each emitted status goes
 * through onFetch. The shared fields isLoadMore and nextCursor decide whether a result replaces or
 * extends the list and where the next page starts, while lastRefreshTime throttles refreshes.
 */
package com.bi.musicstore.music.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicCategory
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicListData
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.ui.adapter.MusicFeaturedAdapter
import com.bi.musicstore.music.ui.adapter.OnMusicClipListener
import com.bi.musicstore.music.ui.vm.MusicStoreViewModel
import com.bi.musicstore.music.utils.MSLoadStatus
import com.bi.musicstore.music.utils.MusicStoreUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.security.InvalidParameterException
import tv.athena.klog.api.KLog
import tv.athena.util.toast.ToastUtils

class MusicCategoryFragment : MSBaseFragment() {

    companion object {

        var TAG = "MusicCategoryFragment"

        private const val EXTRA_CATEGORY = "musicstoretypefragment_extra_category"

        /**
         * A null navInfo is still stored, but onCreate then finds no category in the bundle and
         * throws InvalidParameterException.
         */
        fun newInstance(navInfo: MusicCategory?) : MusicCategoryFragment {
            return MusicCategoryFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_CATEGORY, navInfo)
                arguments = bundle
            }
        }
    }

    /**
     * Compared with each response's categoryId so that results for another category are dropped.
     * It stays 0 if the fragment has no arguments.
     */
    private var categoryId = 0

    /**
     * Null requests the first page. It is replaced by the cursor of every successful response.
     */
    private var nextCursor: Long? = null

    private var mAdapter: MusicFeaturedAdapter? = null

    private val mViewModel: MusicStoreViewModel by viewModels<MusicStoreViewModel>()

    private var mCategory: MusicCategory? = null

    /**
     * Set just before each fetch and read when a result arrives, to choose between replacing the
     * list and appending to it.
     */
    private var isLoadMore = false

    /**
     * Zero lets the next refresh through, because now minus 0 is far above the 3000 ms window.
     */
    private var lastRefreshTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.music_store_fragment_category, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of the safe call, a fragment with no arguments at all keeps a null category and
        // categoryId 0. Only a bundle that lacks the category throws.
        arguments?.let {
            val category = it.getParcelable<MusicCategory>(EXTRA_CATEGORY) ?: throw InvalidParameterException("category is null.")
            mCategory = category
            categoryId = category.id
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is released here in onDestroy, not when the view is destroyed.
        mAdapter?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // The order matters. autoRefresh in initData fires the refresh listener registered in
        // initListeners, and the results need the adapter built in initViews.
        initData()
    }

    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.statusBtn)?.setOnClickListener {
            hideStatus()
            // Clearing the timestamp lets the retry tap bypass the 3-second throttle even right
            // after a failed refresh.
            lastRefreshTime = 0L
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.autoRefresh()
        }
        requireView().findViewById<ImageView>(R.id.titleBarLeftBtn)?.setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                loadMoreData()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refreshes within 3 seconds of the last one are ignored
                val now = System.currentTimeMillis()
                if ((now - lastRefreshTime) < 3000) {
                    // The refresh must still be finished here, or the header stays spinning. For
                    // example, a refresh at 10000 ms followed by a pull at 12500 ms is 2500 ms
                    // apart and is skipped.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
                    return
                }
                lastRefreshTime = now
                refreshData()
            }
        })
    }

    private fun hideStatus() {
        requireView().findViewById<FrameLayout>(R.id.statusLayout)?.isVisible = false
    }

    private fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.autoRefresh()
    }

    /**
     * Given to every MusicClipComponent. Done forwards the item and the chosen start and duration
     * to the activity's returnResult. Close does nothing.
     */
    private val mOnMusicActionListener = object : OnMusicActionListener {

        override fun onMusicActionDone(item: MusicItem, startTime: Int, duration: Int) {
            (activity as MSBaseActivity?)?.returnResult(item, startTime, duration)
        }


        override fun onMusicActionClose(item: MusicItem, duration: Int) {
        }
    }

    private fun initViews() {
        // The cast throws if the fragment is not attached to an MSBaseActivity.
        val activity = this.activity as MSBaseActivity
        mAdapter = MusicFeaturedAdapter(activity, object : OnMusicClipListener {
            override fun onClipClick(item: MusicItem) {
                onMusicClip(item)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.apply {
            setEnableAutoLoadMore(true)
            setEnableRefresh(true)
        }
    }

    /**
     * Returns early on a fast repeat click or an item without a music path. It also returns while
     * a fragment tagged MusicClipComponent is still present, so a second clip dialog is not opened
     * over the first.
     */
    private fun onMusicClip(item: MusicItem) {
        if (MusicStoreUtils.isFastClick()) {
            return
        }
        if (item.musicPath.isNullOrEmpty()) {
            return
        }
        if (childFragmentManager.findFragmentByTag("MusicClipComponent") != null) {
            return
        }
        MusicClipComponent.newInstance(item, MSServices.launchOption.clipDurationS, mOnMusicActionListener)
            .show(childFragmentManager, "MusicClipComponent")
    }

    private fun loadMoreData() {
        isLoadMore = true
        // Each call observes a new LiveData from fetchMusicList. The observer is bound to
        // viewLifecycleOwner, so it goes away with the view.
        mViewModel.fetchMusicList(categoryId, nextCursor).observe(viewLifecycleOwner, Observer {
            onFetch(it)
        })
    }

    private fun refreshData() {
        isLoadMore = false
        // Clearing the cursor makes the request fetch the first page again. Stopping the player
        // silences audio started from the list being replaced.
        nextCursor = null
        MSAudioPlayer.stop()
        mViewModel.fetchMusicList(categoryId, nextCursor).observe(viewLifecycleOwner, Observer {
            onFetch(it)
        })
    }

    private fun onFetch(it: MSLoadStatus<MusicListData>) {
        // Status 0 is handled as success and 2 as failure. Any other status, such as an
        // in-progress one, is ignored.
        when (it.status) {
            0 -> onFetchMusicListSuccess(it.data)
            // If the failure carries no data, catId is null and onFetchMusicListError drops it.
            2 -> onFetchMusicListError(it.data?.categoryId, it.message)
        }
    }

    private fun onFetchMusicListSuccess(data: MusicListData?) {
        // A response for another category returns before the refresh or load-more spinner is
        // finished.
        if (data == null || categoryId != data.categoryId) {
            return
        }
        hideStatus()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
        // When the last page has arrived, the footer switches to its no-more-data state. Otherwise
        // load-more stays enabled for the next page.
        if (data.isEnd) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMoreWithNoMoreData()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setEnableLoadMore(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore(true)
        }
        nextCursor = data.nextCursor
        // A refresh replaces the list outright, even with null. A load-more appends only a
        // non-empty page, so an empty page leaves the list unchanged.
        if (!isLoadMore) {
            mAdapter?.setNewData(data.dataList)
        } else {
            data.dataList?.takeIf { !it.isNullOrEmpty() }?.let { list ->
                mAdapter?.addData(list)
            }
        }
        // For example, a refresh that returns an empty list leaves the adapter empty and shows the
        // empty screen.
        if (mAdapter?.data?.isEmpty() == true) {
            showEmptyView()
        }
    }

    private fun onFetchMusicListError(catId: Int?, message: String?) {
        KLog.d(TAG, "onFetchMusicListError() called with: catId = $catId, message = $message")
        // Errors are ignored unless they name this fragment's category.
        if (catId == null || categoryId != catId) {
            return
        }
        message?.let {
            ToastUtils.showToast(it)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
        // With nothing shown, load-more is closed and the error screen with its retry button
        // appears. With items already listed, only the footer is finished, and the user keeps the
        // current list.
        if (mAdapter?.data.isNullOrEmpty()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMoreWithNoMoreData()
            showLoadDataError()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
        }
    }

    private fun showLoadDataError() {
        // Results can arrive after the fragment is detached. Returning here avoids touching views
        // that may be gone.
        if (!this.isAdded) {
            return
        }
        requireView().findViewById<FrameLayout>(R.id.statusLayout)?.apply {
            isVisible = true
        }
        requireView().findViewById<ImageView>(R.id.statusIv)?.apply {
            isVisible = true
        }
        requireView().findViewById<TextView>(R.id.statusTv)?.apply {
            setText(R.string.music_store_load_fail_and_retry)
        }
        requireView().findViewById<ImageView>(R.id.statusIv)?.apply {
            setImageResource(R.drawable.music_store_network)
        }
    }

    /**
     * Uses the same status layout as the error screen, with the no-data text and image. It stays
     * visible until a later success or a retry tap calls hideStatus.
     */
    private fun showEmptyView() {
        if (!this.isAdded) {
            return
        }
        requireView().findViewById<FrameLayout>(R.id.statusLayout)?.apply {
            isVisible = true
        }
        requireView().findViewById<ImageView>(R.id.statusIv)?.apply {
            isVisible = true
        }
        requireView().findViewById<TextView>(R.id.statusTv)?.apply {
            setText(R.string.music_store_search_no_data)
        }
        requireView().findViewById<ImageView>(R.id.statusIv)?.apply {
            setImageResource(R.drawable.music_store_img_empty)
        }
    }
}
