/*
 * Shows a music search screen with a text field, a paged result list inside a pull-to-refresh
 * layout, and a clip dialog that opens from list items. Searching, refreshing and loading more all
 * go through doSearch. It reads the field, resets or keeps the paging cursor, and observes the
 * view model's result. The success and error handlers then finish the refresh or load-more
 * indicator and either replace or append the adapter's data. Because isLoadMore and nextCursor are
 * fields shared between a request and its handlers, each result is handled according to the most
 * recent doSearch call. A finished clip is handed to the hosting MSBaseActivity.
 */
package com.bi.musicstore.music.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicListData
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.ui.adapter.MusicFeaturedAdapter
import com.bi.musicstore.music.ui.adapter.OnMusicClipListener
import com.bi.musicstore.music.ui.vm.MusicStoreViewModel
import com.bi.musicstore.music.ui.widget.EasyClearEditText
import com.bi.musicstore.music.utils.MusicStoreUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import tv.athena.klog.api.KLog
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.b

class MusicSearchFragment : MSBaseFragment() {
    private val mViewModel by viewModels<MusicStoreViewModel>()
    private var mAdapter: MusicFeaturedAdapter? = null
    private var searchKeyword: String? = null
    private var isLoadMore = false
    /**
     * Cursor saved from the last successful page and passed unchanged to searchMusicList; it is
     * cleared before every search that is not a load-more.
     */
    private var nextCursor: Long? = null

    /**
     * Passed to every clip dialog: on done, the item, start time and duration go to the host
     * activity only if it is an MSBaseActivity; close does nothing.
     */
    private val mOnMusicActionListener: OnMusicActionListener = object : OnMusicActionListener {
        override fun onMusicActionDone(item: MusicItem, startTime: Int, duration: Int) {
            (activity as? MSBaseActivity)?.returnResult(item, startTime, duration)
        }

        override fun onMusicActionClose(item: MusicItem, duration: Int) {
        }
    }

    companion object {
        const val TAG = "MusicStoreSearchFragment"
        fun newInstance(): MusicSearchFragment {
            return MusicSearchFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.music_store_fragment_search, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Clears the search field after the superclass restores view state, so restored text does
        // not reappear.
        view?.findViewById<EasyClearEditText>(R.id.searchEt)?.setText("")
    }

    private fun initViews() {
        // Requires the host activity to be an MSBaseActivity, since the unchecked cast throws
        // otherwise.
        mAdapter = MusicFeaturedAdapter(activity as MSBaseActivity, object : OnMusicClipListener {
            override fun onClipClick(item: MusicItem) {
                onMusicClip(item)
            }
        })
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
        val layout = view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        layout?.run {
            setEnableAutoLoadMore(true)
            setEnableRefresh(true)
        }
    }

    private fun initListeners() {
        view?.findViewById<AppCompatImageView>(R.id.titleBarLeftBtn)?.setOnClickListener {
            hideIme()
            requireActivity().onBackPressed()
        }
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.run {
            setEnableLoadMore(true)
            // Load-more keeps the cursor and appends results, while refresh resets it and replaces
            // the list; unlike the search button and Enter, these two paths show no loading
            // dialog.
            setOnLoadMoreListener {
                doSearch(true, false)
            }
            setOnRefreshListener {
                doSearch(false, false)
            }
        }
        view?.findViewById<LinearLayout>(R.id.searchView)?.setOnClickListener {
            hideIme()
            doSearch(false, true)
        }
        view?.findViewById<EasyClearEditText>(R.id.searchEt)?.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener())
        // hideIme runs for every editor action, but only Enter key events are consumed: the search
        // runs on ACTION_DOWN, the matching ACTION_UP returns true without searching, and actions
        // with no key event return false.
        view?.findViewById<EditText>(R.id.searchEt)?.setOnEditorActionListener { v, actionId, event ->
            hideIme()
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    doSearch(false, true)
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun doSearch(isLoadMore: Boolean, needShowLoading: Boolean) {
        // When checkNetToast returns false, a pending load-more is finished as failed, while a
        // refresh indicator is left untouched.
        if (!checkNetToast()) {
            if (isLoadMore) {
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore(false)
            }
            return
        }

        // Playback stops before every search that passes the network check, including load-more.
        MSAudioPlayer.stop()

        searchKeyword = view?.findViewById<EasyClearEditText>(R.id.searchEt)?.text.toString()
        this.isLoadMore = isLoadMore
        if (!isLoadMore) {
            nextCursor = null
        }
        val keyWord = searchKeyword
        // With an empty keyword, a fresh search clears the list, calls b.d with the no-data string
        // and finishes the refresh with 100 as its argument; a load-more only finishes its
        // indicator.
        if (TextUtils.isEmpty(keyWord)) {
            if (!isLoadMore) {
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                b.d(R.string.music_store_search_no_data)
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh(100)
            } else {
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
            }
            return
        }

        if (needShowLoading) {
            showLoadingDialog()
        }
        // Each call registers a new observer tied to viewLifecycleOwner; statuses other than 0 and
        // 2 are ignored, so the indicators and loading dialog stay until one of those arrives.
        mAdapter?.setSearchKeyWord(keyWord)
        // status 0: success, 2: error
        mViewModel.searchMusicList(keyWord!!, nextCursor)
                .observe(viewLifecycleOwner, Observer {
                    if (it.status == 0) {
                        onFetchMusicListSuccess(it.data)
                    } else if (it.status == 2) {
                        onFetchMusicListError(it.message)
                    }
                })
    }

    private fun hideIme() {
        view?.findViewById<EasyClearEditText>(R.id.searchEt)?.run {
            KeyboardUtils.m(this)
        }
    }

    private fun onFetchMusicListError(message: String?) {
        KLog.e(TAG, "search failed. $message")
        message?.run {
            b.e(message)
        }
        hideLoadingDialog()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun onFetchMusicListSuccess(data: MusicListData?) {
        // Null data returns early, before the loading dialog and indicators are finished.
        data ?: return
        hideIme()
        hideLoadingDialog()
        nextCursor = data.nextCursor
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.run {
            finishRefresh()
            // The last page puts load-more into its no-more-data state; otherwise load-more is
            // enabled again and finished as successful.
            if (data.isEnd) {
                finishLoadMoreWithNoMoreData()
            } else {
                setEnableLoadMore(true)
                finishLoadMore(true)
            }
        }
        // For example, a first page of 20 items replaces the list, and a later empty page adds
        // nothing, so the list stays at 20.
        if (!isLoadMore) {
            mAdapter?.setNewData(data.dataList)
        } else {
            data.dataList?.takeIf { it.isNotEmpty() }?.run {
                mAdapter?.addData(this)
            }
        }
        // Checked after both paths, so an empty first page or an empty list after appending both
        // call b.d with the no-data string.
        mAdapter?.data?.apply {
            if (isEmpty()) {
                b.d(R.string.music_store_search_no_data)
            }
        }
    }

    /**
     * 点击音乐列表中剪辑的回调
     */
    private fun onMusicClip(item: MusicItem) {
        // Ignores rapid repeated taps and items without a musicPath; the "MusicClipComponent" tag
        // check keeps at most one clip dialog in the child fragment manager, and the clip length
        // comes from the launch option's clipDurationS.
        if (MusicStoreUtils.isFastClick()) return
        if (!item.musicPath.isNullOrEmpty() && getChildFragmentManager().findFragmentByTag("MusicClipComponent") == null) {
            val musicClipDialog = MusicClipComponent.newInstance(item, MSServices.getLaunchOption().clipDurationS, mOnMusicActionListener)
            musicClipDialog.show(getChildFragmentManager(), "MusicClipComponent")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release its own resources when the fragment is destroyed.
        mAdapter?.onDestroy()
        hideIme()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<EasyClearEditText>(R.id.searchEt)?.requestFocus()
        // The field takes focus on every resume; only while the list is empty is KeyboardUtils.n
        // called on it after 500 ms, and the view is looked up again inside the delayed block
        // because it may be gone by then.
        if (mAdapter?.data?.isEmpty() == true) {
            view?.findViewById<EasyClearEditText>(R.id.searchEt)?.postDelayed({
                view?.findViewById<EasyClearEditText>(R.id.searchEt)?.let { KeyboardUtils.n(it) }
            }, 500)
        }
    }
}
