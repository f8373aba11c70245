/*
 * Shows the album categories in a vertical list, with a header button that deletes photos and a
 * search bar that opens image search. Three LiveData streams on an ImagePreviewViewModel shared
 * with the activity drive the screen. A load status of 0 starts category collection, and the
 * collected list fills the adapter. The delete status moves a progress dialog. Deletion first
 * fetches its list in a coroutine, asks for confirmation, then starts the view model's task. When
 * that task finishes, category collection restarts and a PhotoDeleteEvent is posted through Sly.
 */
package com.ai.marki.album.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.ui.activity.ImageResultActivity
import com.ai.marki.album.ui.activity.ImageSearchActivity
import com.ai.marki.album.ui.adapter.AlbumCategoryAdapter
import com.ai.marki.album.viewmodel.ImagePreviewViewModel
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Locale
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

/**
 * 相册首页
 */
@Deprecated(message = "已弃用，替换为 MarkiAllAlbumFragment")
class MarkiAlbumFragment : BaseFragment(), View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Scoped to the host activity, so other fragments of that activity see the same load, delete
     * and category state.
     */
    private val viewModel by activityViewModels<ImagePreviewViewModel>()

    /**
     * Initial list handed to the adapter; later lists reach the adapter through setNewData
     * instead.
     */
    private val categories = ArrayList<AlbumCategoryBean>()
    private var adapter: AlbumCategoryAdapter? = null
    /**
     * Becomes true on the first non-null category list. After that, a status-0 load no longer
     * shows the spinner or locks the search bar.
     */
    private var dataLoaded = false

    companion object {
        fun newInstance(): MarkiAlbumFragment {
            return MarkiAlbumFragment()
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.album_album_fragment
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Every handler checks isActive() before touching views, since it looks them up with
        // requireView().
        viewModel.loadStatus.observe(this) { status -> handleLoadStatus(status) }
        viewModel.deleteStatus.observe(this) { status -> handleDeleteStatus(status) }
        viewModel.getCategoriesLiveData().observe(this) { list -> handleAlbumList(list) }
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        requireView().findViewById<ImageView>(R.id.header_left_close).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.header_right).setOnClickListener(this)
        requireView().findViewById<View>(R.id.searchPhotoBar).setOnClickListener(this)
        // Pull-to-refresh only re-runs collection; the spinner is cleared later in
        // handleAlbumList.
        requireView().findViewById<SwipeRefreshLayout>(R.id.albumRvLayout).setOnRefreshListener { refreshData() }
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.header_left_title).text = getString(R.string.album_tab_album)
        requireView().findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.common_close_arrow)
        requireView().findViewById<TextView>(R.id.header_right).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.header_right).text = getString(R.string.album_delete_marki_photo)
        // The delete icon sits to the left of the text.
        requireView().findViewById<TextView>(R.id.header_right).setCompoundDrawablesWithIntrinsicBounds(
                context?.getDrawable(R.drawable.album_delete_blue), null, null, null)
        setupRecyclerView()
    }

    override fun onClick(v: View?) {
        val viewId = v?.id

        if (viewId == R.id.header_left_close) {
            activity?.finish()
        } else if (viewId == R.id.header_right) {
            StatisticManager.reportClick("140808")
            activity?.let {
                showDeleteAllDialog()
            }
        } else if (viewId == R.id.searchPhotoBar) {
            context?.let {
                ImageSearchActivity.start(it)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Returns quietly when the adapter is null or the item is not an AlbumCategoryBean.
        val item = adapter?.getItem(position) as? AlbumCategoryBean ?: return
        // Opens results filtered by this category's id, titled with its name.
        ImageResultActivity.start(requireContext(), AlbumSearchCondition(categoryId = item.categoryId),
                item.categoryName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Lazy, so it is built on the first delete status and that same dialog is reused for later
     * updates. The activity must be attached at that point.
     */
    private val deleteAllProgressDialog by lazy {
        CircleProgressDialog(requireActivity())
    }


    private fun setupRecyclerView() {
        adapter = AlbumCategoryAdapter(categories).apply {
            this.setOnItemClickListener(this@MarkiAlbumFragment)
        }
        requireView().findViewById<RecyclerView>(R.id.albumRv).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.albumRv).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }


    private fun handleLoadStatus(status: LoadStatus) {
        if (!isActive()) {
            return
        }
        // Only status 0 starts collection; any other load status is ignored.
        if (status.status == 0) {
            if (!dataLoaded) {
                // While no list has arrived yet, the spinner shows and search is blocked so it
                // cannot run on incomplete data.
                requireView().findViewById<SwipeRefreshLayout>(R.id.albumRvLayout).isRefreshing = true
                requireView().findViewById<View>(R.id.searchPhotoBar).isEnabled = false
                requireView().findViewById<View>(R.id.searchPhotoBar).isClickable = false
            }
            viewModel.collectCategories()
        }
    }

    private fun handleAlbumList(list: List<AlbumCategoryBean>?) {
        if (!isActive()) {
            return
        }
        // A null list leaves dataLoaded false and swiping enabled, but the spinner still stops and
        // search is unlocked.
        if (list != null) {
            dataLoaded = true
            // Once real data is loaded, pull-to-refresh is switched off.
            requireView().findViewById<SwipeRefreshLayout>(R.id.albumRvLayout).isEnabled = false
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.albumRvLayout).isRefreshing = false
        requireView().findViewById<View>(R.id.searchPhotoBar).isEnabled = true
        requireView().findViewById<View>(R.id.searchPhotoBar).isClickable = true
        adapter?.setNewData(list)
    }


    private fun handleDeleteStatus(status: LoadStatus) {
        if (!isActive()) {
            return
        }
        // Statuses 0 to 3 are handled. Any other value only reaches the report at the end.
        when (status.status) {
            // deletion finished
            0 -> {
                // Jumps to 100 before dismissing, since in-progress updates stop at 98.
                deleteAllProgressDialog.setProgress(100)
                deleteAllProgressDialog.dismiss()
                ToastUtil.showText(resources.getString(R.string.album_delete_finish))
                viewModel.restartCollectCategoryTaskIfNeed()
                Sly.postMessage(PhotoDeleteEvent())
            }
            // deletion in progress
            1 -> {
                deleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                deleteAllProgressDialog.show()
                var progress = status.progress
                // Caps in-progress values so the bar never reads complete early. For example,
                // 0.995 becomes 0.98 and shows 98.
                if (progress >= 0.98) {
                    progress = 0.98f
                }
                // For example, 0.5 gives 50.
                deleteAllProgressDialog.setProgress((progress * 100).toInt())
            }
            // deletion failed
            2 -> {
                deleteAllProgressDialog.dismiss()
                ToastUtil.showText(status.message)
            }
            // Shows the dialog with its message but leaves the progress value unchanged.
            3 -> {
                deleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                deleteAllProgressDialog.show()
            }
        }
        // Sent for every delete status, including each progress update.
        StatisticManager.reportResult("40025",
                hashMapOf("key1" to "2"))
    }


    private fun showDeleteAllDialog() {

        // Launched in lifecycleScope, so fetching the deletion list is cancelled if the fragment's
        // lifecycle ends.
        lifecycleScope.launch {
            val deleteList = viewModel.getMarkiDeleteList()
            // With nothing to delete, the user gets the finished toast and no dialog.
            if (deleteList.size == 0) {
                ToastUtil.showToastRes(R.string.album_delete_finish)
                return@launch
            }
            val dialog = CommonAlertDialog(requireActivity(), false, 0.8f)
            // Formatted with Locale.ENGLISH so the count is written in plain Western digits.
            dialog.setContent(java.lang.String.format(Locale.ENGLISH, getString(R.string.album_delete_dialog_content), deleteList.size))
            dialog.setLeftTextRes(R.string.common_cancel)
            dialog.setRightTextRes(R.string.album_delete_right_now)
            dialog.setClickListener { dialog, which ->
                // right button confirms the deletion
                if (which == 1) {
                    // Deletes the same list whose size was shown in the dialog.
                    viewModel.startDeleteTask(deleteList)
                }
            }
            dialog.show()

        }
    }

    /**
     * Re-collects the categories without changing dataLoaded or the search bar's state.
     */
    private fun refreshData() {
        viewModel.collectCategories()
    }


}
