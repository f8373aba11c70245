/*
 * Shows a four-column grid of the media list held by the host activity's view model, which it
 * shares with that host through activityViewModels and a factory built from the data-source
 * argument. A successful load makes the fragment ask the view model to sort, and each
 * albumPhotosLiveData value replaces the list in the grid. A tap on a photo entry hands its key to
 * the host through OnStateChangedListener. Sly events redraw the grid on selection changes and
 * re-check the list after a team share succeeds; the subscription runs from initView to onDestroy.
 * Create the fragment through newInstance so its arguments are set.
 */
package com.ai.marki.album.ns.common.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ns.common.viewmodel.AbsMkAlbumViewModel
import com.ai.marki.album.ns.common.viewmodel.MkAlbumViewModelFactory
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * The result grid of an album search or a watermark category: the media of the host's view
 * model grouped under one header per day; a tap opens the media in the pager.
 */
class MkAlbumListFragment : BaseFragment() {

    /**
     * Callbacks the host activity implements; the fragment reaches it with a safe cast of
     * activity, so a host that does not implement it receives nothing.
     */
    interface OnStateChangedListener {
        fun onSelectedStateChanged(selected: Boolean)
        fun onDeleteMediaSuccess()
        fun toImagePreviewActivity(isInSelectedStatus: Boolean, clickedPhotos: PhotoClickedInfo)
    }

    /**
     * Read lazily from the arguments and falls back to an empty string when there are no arguments
     * or no such key; it only feeds the view model factory.
     */
    private val dataSource by lazy { arguments?.getString(KEY_DATA_SOURCE) ?: "" }

    /** The host activity's view model, so the list and the host see the same search. */
    private val viewModel by activityViewModels<AbsMkAlbumViewModel> {
        // The factory runs only when the activity's store holds no AbsMkAlbumViewModel yet;
        // otherwise the existing instance is returned, whatever data source it was built with.
        MkAlbumViewModelFactory(dataSource, requireActivity().application)
    }

    /**
     * The click handler indexes this list by adapter position, so it must hold exactly what the
     * adapter shows.
     */
    private val photoList = ArrayList<AlbumPhoto>()
    private val adapter by lazy { PhotoHandleAdapter(photoList) }

    override fun getLayoutResId() = R.layout.album_mk_list_fragment

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)
        actionBar?.visibility = View.GONE
        Sly.subscribe(this)
        // Without a content view or the RecyclerView, setup stops here, after the Sly
        // subscription, and no adapter or click handler is attached.
        val list = contentView?.findViewById<RecyclerView>(R.id.mkAlbumList) ?: return
        list.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        list.adapter = adapter
        // Only AlbumPhotoInfo entries open the pager; any other AlbumPhoto entry, or a position
        // outside the list, is ignored. The preview always opens outside selection mode and with
        // an empty list.
        adapter.setOnItemClickListener { _, _, position ->
            val info = photoList.getOrNull(position) as? AlbumPhotoInfo ?: return@setOnItemClickListener
            (activity as? OnStateChangedListener)?.toImagePreviewActivity(
                false, PhotoClickedInfo(info.photoInfo.keyId, emptyList(), info.photoInfo.isPhoto)
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Every successful load triggers a re-sort with no arguments.
        viewModel.loadStatusData.observe(this) {
            if (it.status == LoadStatus.Status.SUCCESS) viewModel.sortMediaList(null, null)
        }
        // Each emission replaces the whole content: after an emission of 3 items the grid holds
        // those 3, not the old items plus 3.
        viewModel.albumPhotosLiveData.observe(this) {
            photoList.clear()
            photoList.addAll(it)
            adapter.setNewData(photoList)
        }
        // Only a successful delete is reported to the host.
        viewModel.deleteStatusData.observe(this) {
            if (it.status == LoadStatus.Status.SUCCESS) (activity as? OnStateChangedListener)?.onDeleteMediaSuccess()
        }
    }

    /**
     * The event's fields are not read; any selection change redraws every cell.
     */
    @MessageBinding(scheduler = 0)
    fun onPhotoSelectedChanged(event: PhotoSelectedChangedEvent) {
        adapter.notifyDataSetChanged()
    }

    @MessageBinding(scheduler = 0)
    fun onPhotoShareTeamResultChanged(event: PhotoShareTeamEvent) {
        // Only a successful share makes the view model re-check its list.
        if (event.isSuccess) viewModel.checkMediaList()
    }

    override fun onDestroy() {
        // Unsubscribing before super stops Sly from delivering events to a fragment that is being
        // destroyed.
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    companion object {
        private const val KEY_LEFT_TITLE = "key_left_title"
        private const val KEY_DATA_SOURCE = "key_data_source"
        private const val KEY_SEARCH_CONDITION = "key_search_condition"
        private const val SPAN_COUNT = 4

        /**
         * All three values go into the arguments; a null condition is stored as a null entry.
         */
        fun newInstance(leftTitle: String?, dataSource: String, condition: AlbumSearchCondition?) =
            MkAlbumListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_LEFT_TITLE, leftTitle)
                    putString(KEY_DATA_SOURCE, dataSource)
                    putSerializable(KEY_SEARCH_CONDITION, condition)
                }
            }
    }
}
