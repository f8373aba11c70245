/*
 * Shows the watermark categories as a vertical list and lets the user delete the app's photos in
 * bulk, using a view model shared with the host activity. initData shows a loading dialog and asks
 * the view model to load categories. The categoryList observer closes that dialog and hands each
 * list to the adapter, while the loadStatus observer drives a progress dialog through a delete
 * run. Deletion starts from the header's right button: on Android 11 or above through the view
 * model's delete request, whose outcome onActivityResult handles; otherwise through a confirm
 * dialog. Tapping a category opens the album list filtered by that category's id.
 */
package com.ai.marki.album.ns.watermark.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.ns.common.list.MkAlbumListActivity
import com.ai.marki.album.ns.search.MkAlbumSearchActivity
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.ai.marki.album.ns.watermark.category.adapter.WatermarkCategoryAdapter
import com.ai.marki.album.ns.watermark.category.bean.WatermarkCategory
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.app.isAndroid11OrAbove
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * Acts as the click listener for the header views and the search bar, and as the item click
 * listener for the category adapter.
 */
class WatermarkCategoryFragment : BaseFragment(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    companion object {
        /**
         * The title is stored under "arg_title"; setupTitle falls back to the album tab string
         * when it is null or empty.
         */
        fun newInstance(title:String?): WatermarkCategoryFragment {
            return WatermarkCategoryFragment().apply {
                arguments = bundleOf("arg_title" to title)
            }
        }
    }

    /**
     * Scoped to the host activity, so the same instance and its LiveData outlive a recreated
     * fragment view.
     */
    private val viewModel by activityViewModels<WatermarkCategoryViewModel>()
    /**
     * Initial backing list given to the adapter; later lists reach the adapter through setNewData.
     */
    private val categories = ArrayList<WatermarkCategory>()
    private val loadingDialog by lazy { CommonLoadingDialog() }
    /**
     * Lazy because it needs requireActivity, so it is first built when a status arrives while the
     * fragment is attached.
     */
    private val deleteProgressDialog by lazy { CircleProgressDialog(requireActivity()) }
    /**
     * Null until setupRecyclerView runs; the observer's ?. call skips any list that arrives before
     * then.
     */
    private var adapter: WatermarkCategoryAdapter? = null
    override fun getLayoutResId(): Int
        = R.layout.album_album_fragment

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadingDialog.show(activity)
        viewModel.loadCategory()
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        requireView().findViewById<ImageView>(R.id.header_left_close).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.header_right).setOnClickListener(this)
        requireView().findViewById<View>(R.id.searchPhotoBar).setOnClickListener(this)
        // Pull to refresh reloads the categories only until the first non-null list arrives, which
        // disables the layout.
        requireView().findViewById<SwipeRefreshLayout>(R.id.albumRvLayout).setOnRefreshListener {
            viewModel.loadCategory()
        }
        viewModel.loadStatus.observe(viewLifecycleOwner) {
            if (!isActive()) {
                return@observe
            }
            // Statuses 3 and 1 show the dialog, 2 closes it and toasts the view model's message, 0
            // completes it and reloads; any other value changes nothing here.
            when (it.status) {
                3 -> {
                    deleteProgressDialog.setMessage(R.string.album_delete_photo)
                    deleteProgressDialog.show()
                }
                1 -> {
                    deleteProgressDialog.setMessage(R.string.album_delete_photo)
                    deleteProgressDialog.show()
                    var progress = it.progress
                    // Progress is capped so 100 appears only on status 0: 0.5 shows 50, while 0.99
                    // or 1.0 shows 98.
                    if (progress >= 0.98f) {
                        progress = 0.98f
                    }
                    deleteProgressDialog.setProgress((progress * 100).toInt())
                }
                2 -> {
                    deleteProgressDialog.dismiss()
                    ToastUtil.showText(it.message)
                }
                0 -> {
                    deleteProgressDialog.setProgress(100)
                    deleteProgressDialog.dismiss()
                    val text = resources.getString(R.string.album_delete_finish)
                    ToastUtil.showText(text)
                    // Reloads the categories after a delete and posts PhotoDeleteEvent for other
                    // listeners.
                    MainScope().launch(Dispatchers.IO) {
                        viewModel.loadCategory()
                    }
                    Sly.postMessage(PhotoDeleteEvent())
                }
                else -> {
                }
            }
            // Reported for every status that passes the isActive check, including values the when
            // ignores.
            StatisticManager.reportResult("40025", hashMapOf("key1" to "2"))
        }
        viewModel.categoryList.observe(viewLifecycleOwner) {
            // Dismissed before the isActive check so the loading dialog closes even when the rest
            // of the update is skipped.
            loadingDialog.dismiss()
            if (!isActive()) {
                return@observe
            }
            // A null list keeps pull to refresh enabled so the user can retry; a non-null list
            // marks hasData and turns it off.
            if (it != null) {
                hasData = true
                requireView().findViewById<SwipeRefreshLayout>(R.id.albumRvLayout).isEnabled = false
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.albumRvLayout).isRefreshing = false
            requireView().findViewById<View>(R.id.searchPhotoBar).isEnabled = true
            requireView().findViewById<View>(R.id.searchPhotoBar).isClickable = true
            adapter?.setNewData(it)
        }
    }

    /**
     * Set to true by the first non-null category list and not reset in this class.
     */
    var hasData: Boolean = false
    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        setupTitle()
        requireView().findViewById<ImageView>(R.id.header_left_close).let {
            it.setImageResource(R.drawable.common_close_arrow)
        }
        requireView().findViewById<TextView>(R.id.header_right).let {
            it.visibility = View.VISIBLE
            it.setText(resources.getString(R.string.album_delete_marki_photo))
            it.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.album_delete_blue), null, null, null)
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = WatermarkCategoryAdapter(categories).also {
            it.setOnItemClickListener(this)
        }
        requireView().findViewById<RecyclerView>(R.id.albumRv).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.albumRv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun setupTitle() {
        val title = arguments?.getString("arg_title", null)
        // An empty or missing "arg_title" shows the album tab string instead.
        requireView().findViewById<TextView>(R.id.header_left_title).text = if (TextUtils.isEmpty(title)) resources.getString(R.string.album_tab_album) else title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The three extras are parallel lists read by index, and a missing extra becomes an empty
        // list; when positions or paths are shorter than ids, the log shows -1 or an empty path
        // for that id.
        if (requestCode == 10010) {
            val ids = data?.getIntegerArrayListExtra("ext_media_ids") ?: ArrayList()
            val positions = data?.getIntegerArrayListExtra("ext_media_list_positions") ?: ArrayList()
            val paths = data?.getStringArrayListExtra("ext_media_paths") ?: ArrayList()
            if (resultCode == Activity.RESULT_OK) {
                // Deletes run on the app-wide scope, so they carry on if this fragment goes away.
                AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                    ids.forEachIndexed { index, id ->
                        TaggedLog.info("WatermarkCategoryFragment", "PartitionStorage 确认删除 id=$id, position=${if (positions.size > index) positions[index] else -1},path=${if (paths.size > index) paths[index] else ""}")
                        MarkiWatermarkUtils.deleteWatermarkById(id)
                    }
                }
                // Launched on its own, so the toast and DeleteSingleMediaEvent do not wait for the
                // deletes above to finish.
                lifecycleScope.launch {
                    val text = RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)
                    ToastUtil.showText(text)
                    Sly.postMessage(DeleteSingleMediaEvent())
                }
            } else {
                ids.forEachIndexed { index, id ->
                    TaggedLog.info("WatermarkCategoryFragment", "PartitionStorage 删除取消 id=$id, position=${if (positions.size > index) positions[index] else -1},path=${if (paths.size > index) paths[index] else ""}")
                }
                // Any result other than RESULT_OK hands the returned paths to the view model for
                // recovery.
                viewModel.recoverRecycleMedia(paths)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> activity?.finish()
            R.id.header_right -> {

                // 弹窗提示用户
                StatisticManager.reportClick("140808")

                // Android 11 or above goes through the view model's request with the activity;
                // older versions show this fragment's confirm dialog.
                activity?.let { activity ->
                    if (RuntimeInfo.isAndroid11OrAbove) {
                        viewModel.startDeleteRequest(activity)
                    } else {
                        showDeleteAllDialog()
                    }
                }
            }
            R.id.searchPhotoBar -> {
                context?.let {
                    MkAlbumSearchActivity.start(it)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Ends quietly when the adapter or the item at that position is not a WatermarkCategory.
        val category = adapter?.getItem(position) as? WatermarkCategory ?: return
        // The filter holds only the category id; the name becomes the list screen's title, and
        // "water_category_detail" is passed as the last argument.
        val condition = AlbumSearchCondition(categoryId = category.categoryId)
        MkAlbumListActivity.start(requireContext(), condition, category.categoryName, "water_category_detail")
    }

    /**
     * 删除所有相册下的资源
     */
    private fun showDeleteAllDialog() {
        // Runs on lifecycleScope, so the dialog is built only while the fragment's lifecycle is
        // alive.
        lifecycleScope.launch {
            val deleteLists: List<MediaInfo> = viewModel.getMarkiDeleteList()
            // With nothing to delete, the user sees the finish toast and no dialog.
            if (deleteLists.size == 0) {
                ToastUtil.showToastRes(R.string.album_delete_finish)
                return@launch
            }
            CommonAlertDialog(requireActivity(), false, 0.8f).apply {
                // Locale.ENGLISH fixes how the item count is formatted into the message.
                setContent(String.format(
                    Locale.ENGLISH,
                    getString(R.string.album_delete_dialog_content),
                    deleteLists.size
                ))
                setLeftTextRes(R.string.common_cancel)
                setRightTextRes(R.string.album_delete_right_now)
                setClickListener { dialog: DialogInterface, i: Int ->
                    if (i == 1) {
                        viewModel.startDeleteTask(deleteLists)
                    }
                }
            }.show()
        }
    }

    /**
     * Nothing extra is torn down here, since both observers are tied to viewLifecycleOwner and
     * stop with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
