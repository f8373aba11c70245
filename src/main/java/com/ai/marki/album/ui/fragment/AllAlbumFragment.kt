/*
 * Shows the media album categories in a vertical list inside a pull-to-refresh layout, with a
 * search bar and a close button. It observes two live sources: the load status from the
 * activity-scoped view model and the category list from MediaDataBaseHelper. While the first load
 * runs, the refresh spinner shows and search is disabled. When a list arrives, the spinner stops,
 * search is re-enabled and the adapter gets the list. Tapping a row opens another activity, and
 * pulling to refresh asks the view model to collect categories again.
 */
package com.ai.marki.album.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.ui.activity.AllImageResultActivity
import com.ai.marki.album.ui.activity.ImageHandleActivity
import com.ai.marki.album.ui.activity.ImageSearchActivity
import com.ai.marki.album.ui.adapter.AlbumCategoryAdapter
import com.ai.marki.album.util.MediaDataBaseHelper
import com.ai.marki.album.viewmodel.AllImagePreviewViewModel
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.album_album_fragment.*

@Deprecated("已废弃，新的为 [MarkiAllAlbumFragment]")
class AllAlbumFragment : BaseFragment(), View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener {
    private var categoryAdapter: AlbumCategoryAdapter? = null

    // Scoped to the host activity, so the load status and collectMediaCategory calls are shared
    // with that activity and its other fragments.
    private val viewModel by activityViewModels<AllImagePreviewViewModel>()
    // Only the adapter's starting list; later data comes in through setNewData.
    private val albumCategories = ArrayList<AlbumCategoryBean>()
    // Set once a non-null list has arrived, after which loading states no longer bring the spinner
    // back.
    private var albumsLoaded = false

    companion object {
        fun newInstance(): AllAlbumFragment {
            return AllAlbumFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.album_album_fragment

    private fun onLoadStatusChanged(status: LoadStatus) {
        // Returns early when isActive() is false, so no views are touched.
        if (!isActive()) {
            return
        }
        // 0 means loading; only show the refresh indicator until the albums arrived once
        if (status.status == 0 && !albumsLoaded) {
            albumRvLayout.isRefreshing = true
            searchPhotoBar.isEnabled = false
            searchPhotoBar.isClickable = false
        }
    }

    private fun onAlbumsLoaded(list: List<AlbumCategoryBean>?) {
        if (!isActive()) {
            return
        }
        // A null list still stops the spinner and re-enables search, but albumsLoaded stays false.
        if (list != null) {
            albumsLoaded = true
            // After the first real list, pull-to-refresh is switched off, so reloadAlbums can only
            // be triggered before then.
            albumRvLayout.setEnabled(false)
        }
        albumRvLayout.isRefreshing = false
        searchPhotoBar.isEnabled = true
        searchPhotoBar.isClickable = true
        categoryAdapter?.setNewData(list)
    }

    private fun setupAdapter() {
        categoryAdapter = AlbumCategoryAdapter(albumCategories)
        categoryAdapter?.setOnItemClickListener(this)
        albumRv.adapter = categoryAdapter
        albumRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.getMediaLoadStatus().observe(this) { onLoadStatusChanged(it) }
        MediaDataBaseHelper.instance.getAlbumCategoryLiveData()
                .observe(this) { onAlbumsLoaded(it) }
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        header_left_close.setOnClickListener(this)
        searchPhotoBar.setOnClickListener(this)
        // A pull gesture only starts collection; the spinner is cleared later in onAlbumsLoaded.
        albumRvLayout.setOnRefreshListener { reloadAlbums() }
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        header_left_title.text = resources.getString(R.string.album_tab_album)
        header_left_close.setImageResource(R.drawable.common_close_arrow)
        header_right.visibility = View.GONE
        group_search_bar?.visibility = View.GONE
        setupAdapter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> activity?.finish()
            R.id.searchPhotoBar -> context?.let { ImageSearchActivity.start(it) }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)
        if (item !is AlbumCategoryBean) {
            return
        }
        // The first row always opens ImageHandleActivity, whatever its category.
        if (position == 0) {
            ImageHandleActivity.start(requireActivity(), 100, 1, false)
        } else {
            // For example, tapping row 3 builds a condition with that row's categoryId and passes
            // its categoryName along.
            val condition = AlbumSearchCondition(categoryId = (item as AlbumCategoryBean).categoryId)
            AllImageResultActivity.start(requireContext(), condition, item.categoryName)
        }
    }

    private fun reloadAlbums() {
        viewModel.collectMediaCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
