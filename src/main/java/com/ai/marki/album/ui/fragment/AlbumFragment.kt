/*
 * Shows the album's category list and sends the user on to search or to a category's results. It
 * shares an activity-scoped ImagePreviewViewModel: a load status of 0 asks the view model to
 * collect media categories, and each category update fills the adapter and ends the refresh state.
 * Pull-to-refresh asks for the categories again. Tapping a row opens ImageResultActivity filtered
 * by that category's id.
 */
package com.ai.marki.album.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.ui.activity.ImagePreviewViewModel
import com.ai.marki.album.ui.activity.ImageResultActivity
import com.ai.marki.album.ui.activity.ImageSearchActivity
import com.ai.marki.album.ui.adapter.AlbumCategoryAdapter
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.album_album_fragment.*

class AlbumFragment : BaseFragment(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    companion object {
        fun newInstance(): AlbumFragment = AlbumFragment()
    }

    // Set only once a non-null category list arrives. After that, later status-0 updates no longer
    // show the spinner or lock the search bar.
    private var dataLoaded = false
    private val categories = ArrayList<AlbumCategoryBean>()
    // Scoped to the host activity, so this fragment sees the same instance and LiveData as the
    // activity's other users of ImagePreviewViewModel.
    private val viewModel by activityViewModels<ImagePreviewViewModel>()
    private var adapter: AlbumCategoryAdapter? = null

    private fun setupRecyclerView() {
        // The adapter starts on the empty categories list. Its data is later replaced through
        // setNewData in the category observer.
        adapter = AlbumCategoryAdapter(categories).apply {
            setOnItemClickListener(this@AlbumFragment)
        }
        albumRv.adapter = adapter
        albumRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> {
                activity?.finish()
            }
            R.id.searchPhotoBar -> {
                context?.let {
                    ImageSearchActivity.start(it)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Returns without navigating when the adapter is null or the item at that position is not
        // an AlbumCategoryBean.
        val category = adapter?.getItem(position) as? AlbumCategoryBean ?: return
        val condition = AlbumSearchCondition(categoryId = category.categoryId)
        ImageResultActivity.start(requireContext(), condition, category.categoryName)
    }

    override fun getLayoutId(): Int = R.layout.album_album_fragment

    override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        toolbar?.visibility = View.GONE
        header_left_title.text = resources.getString(R.string.album_tab_album)
        header_left_close.setImageResource(R.drawable.svg_close_arrow)
        header_right.visibility = View.GONE
        setupRecyclerView()
    }

    override fun bindListeners(toolbar: Toolbar?, view: View?) {
        header_left_close.setOnClickListener(this)
        searchPhotoBar.setOnClickListener(this)
        albumRvLayout.setOnRefreshListener {
            viewModel.startCollectMediaCategory()
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.getLoadStatusLiveData().observe(this, Observer { loadStatus ->
            if (!isProcessingAvailable) {
                return@Observer
            }
            // Only status 0 starts collection; any other status is ignored here.
            if (loadStatus.status == 0) {
                // Show the refresh state only until the first category list has arrived
                if (!dataLoaded) {
                    albumRvLayout.isRefreshing = true
                    searchPhotoBar.isEnabled = false
                    searchPhotoBar.isClickable = false
                }
                viewModel.startCollectMediaCategory()
            }
        })
        viewModel.getCategoryLiveData().observe(this, Observer<List<AlbumCategoryBean>?> { albumCategories ->
            if (!isProcessingAvailable) {
                return@Observer
            }
            if (albumCategories != null) {
                dataLoaded = true
                // The layout stays enabled after a null list and is disabled only after a non-null
                // one.
                albumRvLayout.isEnabled = false
            }
            // These lines also run for a null list, so the spinner always stops and search is
            // re-enabled, while the adapter receives null.
            albumRvLayout.isRefreshing = false
            searchPhotoBar.isEnabled = true
            searchPhotoBar.isClickable = true
            adapter?.setNewData(albumCategories)
        })
    }

}
