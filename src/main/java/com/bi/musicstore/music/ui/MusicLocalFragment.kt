/*
 * Shows the device's local music in a list and lets the user clip a track and hand it back to the
 * hosting activity. When the view is created, the adapter is built and bound to the RecyclerView.
 * The separately inflated status view becomes the adapter's empty view, the view model's list
 * LiveData is observed, and storage read permission is requested. Once permission is granted, the
 * view model loads music within the launch option's duration range, and the LiveData pushes the
 * list into the adapter.
 */
package com.bi.musicstore.music.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.PermissionChecker
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.ui.adapter.LocalMusicAdapter
import com.bi.musicstore.music.ui.adapter.OnMusicClipListener
import com.bi.musicstore.music.ui.vm.MusicLocalViewModel
import com.bi.musicstore.music.utils.MusicStoreUtils
import com.dralavo.widget.MultiStatusView
import tv.athena.util.RuntimeInfo

/**
 * 本地音乐tab
 *
 */
class MusicLocalFragment : MSBaseFragment() {

    private val mViewModel by viewModels<MusicLocalViewModel>()
    private var mMultiStatusView: MultiStatusView? = null
    private var mAdapter: LocalMusicAdapter? = null

    /**
     * Receives the clip dialog's outcome. A finished clip goes to the host's returnResult with its
     * start time and duration, so the host must be an MSBaseActivity or null. Closing the dialog
     * does nothing here.
     */
    private val mOnMusicActionListener = object : OnMusicActionListener {
        override fun onMusicActionDone(item: MusicItem, startTime: Int, duration: Int) {
            (activity as MSBaseActivity?)?.returnResult(item, startTime, duration)
        }

        override fun onMusicActionClose(item: MusicItem, duration: Int) {
        }
    }

    /**
     * Must run after initViews: if mAdapter is still null, the status view is neither configured
     * nor set as the empty view.
     */
    private fun initListeners() {
        mAdapter?.run {
            mMultiStatusView?.run {
                setEmptyText(R.string.music_store_local_no_data)
                setStatus(1)
            }
            emptyView = mMultiStatusView
        }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. Each
        // emission resets the status view to 0 and replaces the adapter's whole list.
        mViewModel.getLocalMusicListLiveData().observe(viewLifecycleOwner, Observer {
            mMultiStatusView?.setStatus(0)
            it.let { mAdapter?.setNewData(it) }
        })
    }

    private fun initViews() {
        mAdapter = LocalMusicAdapter(activity as MSBaseActivity, object : OnMusicClipListener {
            override fun onClipClick(item: MusicItem) {
                onMusicClip(item)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * 点击截取
     *
     * @param item 音乐条目
     */
    private fun onMusicClip(item: MusicItem) {
        if (MusicStoreUtils.isFastClick()) {
            return
        }

        // Items without a file path cannot be clipped, so taps on them are dropped.
        if (item.musicPath.isNullOrEmpty()) {
            return
        }

        // The tag lookup stops a second clip dialog from opening while one is already shown in the
        // child fragment manager.
        if (childFragmentManager.findFragmentByTag("MusicClipComponent") == null) {
            val musicClipComponent = MusicClipComponent.newInstance(item, MSServices.launchOption.clipDurationS, mOnMusicActionListener)
            musicClipComponent.show(childFragmentManager, "MusicClipComponent")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initListeners needs the adapter built by initViews, and initData starts
        // the permission request that leads to the load the observer receives.
        initViews()
        initListeners()
        initData()
    }

    private var visibleToUser = false;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The status view is inflated on its own, not into the returned layout; it is only used as
        // the adapter's empty view.
        mMultiStatusView = inflater.inflate(R.layout.music_store_multi_status, container, false) as MultiStatusView
        return inflater.inflate(R.layout.music_store_fragment_local, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapter?.onDestroy()
    }

    private fun initData() {
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The requestCode is not checked; the current permission state decides. A denial shows the
        // permission error text with status 2 instead of loading.
        if (PermissionChecker.checkSelfPermission(RuntimeInfo.getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
            // The minimum and maximum durations, in milliseconds, come from the launch options.
            mViewModel.loadLocalMusic(MSServices.launchOption.minDurationMs, MSServices.launchOption.maxDurationMs)
        } else {
            mMultiStatusView?.setErrorText(R.string.music_store_external_permission)
            mMultiStatusView?.setStatus(2)
        }
    }

    companion object {
        private const val PERMISSION_CODE = 8

        private const val TAG = "LocalMusicFragment"

        fun newInstance(): MusicLocalFragment {
            return MusicLocalFragment()
        }
    }
}
