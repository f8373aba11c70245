/*
 * Shows album media from ImagePreviewViewModel in a four-column grid and adds it to the adapter
 * forty items at a time. A select mode lets the user share the chosen items to a team or to
 * external share targets, or delete them. Selection state lives in the activity-scoped
 * ImageHandleViewModel. Long press, the select checkbox, select-all and PhotoSelectedChangedEvent
 * messages all write into it, and the header, the grid and the bottom action bar redraw from its
 * LiveData. Load, delete and team-share progress arrive as ImagePreviewViewModel LiveData, which
 * drive dialogs and toasts and can finish the activity. The hosting activity gets callbacks only
 * when it implements OnStateChangedListener.
 */
package com.ai.marki.album.ui.fragment

import com.ai.marki.common.util.ToastUtil
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.album.dialog.VideoDialog
import app.core.base.album.report.ReportBuilder
import app.core.base.common.dialog.ConfirmDialog
import app.core.base.common.dialog.ProgressDialog
import com.ai.marki.common.statistic.StatisticManager
import app.core.base.common.report.ReportPage
import com.dralavo.log.TaggedLog
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ui.activity.ImageHandleViewModel
import com.ai.marki.album.ui.activity.ImagePreviewViewModel
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.album.util.ShareTargetHelper
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.camera2.api.CameraService
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.album_photo_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.ceil
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Acts as its own view click, item click, item child click and item long click listener, so every
 * tap on the header, the action bar and the grid ends up in the handler methods below.
 */
class PhotoFragment : BaseFragment(), View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener,
    BaseQuickAdapter.OnItemClickListener {
    companion object {
        /**
         * 创建全部照片页面，condition为搜索条件
         */
        fun newInstance(
            searchKeyWord: String? = null,
            condition: AlbumSearchCondition? = null
        ): PhotoFragment {
            val fragment = PhotoFragment()
            // A null keyword makes the header show the all-photos title, and hasSearchKeyword then
            // keeps the search result subtitle hidden.
            fragment.searchKeyword = searchKeyWord
            return fragment
        }
    }

    /**
     * Number of 40-item pages already in the adapter. The albumPhotoLiveData observer sets it on
     * the first load, and the load-more listener adds one after each page it appends; it is never
     * reset to 0.
     */
    private var pageNum = 0

    /**
     * 搜索关键字
     */
    private var searchKeyword: String? = null

    /**
     * 选中图片数statue变化
     */
    interface OnStateChangedListener {
        /**
         * Called from updateSelectionHeader with the select-mode flag each time inSelectStatus
         * changes.
         */
        fun onSelectedStateChanged(selected: Boolean)

        /**
         * Called on a plain item tap, in or out of select mode, with the tapped name, the selected
         * names and the adapter's selected type.
         */
        fun toImagePreviewActivity(isInSelectedStatus: Boolean, clickedPhotos: PhotoClickedInfo)

        /**
         * 删除成功
         */
        fun onDeleteMediaSuccess()
    }

    /**
     * Share and compress progress dialog; showProgress replaces it with a new instance each time
     * and hideProgress dismisses it and sets it back to null.
     */
    private var progressDialog: CommonRectProgressDialog? = null
    /**
     * Stays null until initPhotoRecycler runs; every use goes through ?. so calls made earlier do
     * nothing.
     */
    private var adapter: PhotoHandleAdapter? = null
    /**
     * Stays null when the activity does not implement the interface, and then every callback is
     * skipped.
     */
    private var stateListener: OnStateChangedListener? = null
    /**
     * Both view models are scoped to the activity, so a selection made in another screen of the
     * same activity, such as the preview, shows up here.
     */
    private val imagePreviewViewModel: ImagePreviewViewModel by activityViewModels()
    private val imageHandleViewModel: ImageHandleViewModel by activityViewModels()
    /**
     * Backing list for the adapter; the photo observer clears it and refills it with a prefix of
     * the full list, then hands it back through setNewData.
     */
    private val photoList = ArrayList<AlbumPhoto>()
    private val loadingDialog by lazy { CommonLoadingDialog() }
    /**
     * Lazy because requireActivity throws until the fragment is attached.
     */
    private val deleteAllProgressDialog by lazy { ProgressDialog(requireActivity()) }
    /**
     * Shown when the user tries to select a video whose duration is too long.
     */
    private val videoDialog by lazy { VideoDialog(requireActivity()) }
    /**
     * Enabled from creation. In select mode back clears the selection and toggles select mode off,
     * because the status is read as true before the toggle; otherwise it finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isSelectMode()) {
                imageHandleViewModel.clearSelectPhotos()
                imageHandleViewModel.setInSelectStatus(!isSelectMode())
            } else {
                activity?.finish()
            }
        }
    }

    init {
        Sly.subscribe(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        if (activity is OnStateChangedListener) {
            stateListener = activity as OnStateChangedListener
        }
    }

    override fun getLayoutId(): Int = R.layout.album_photo_fragment

    override fun initView(toolbar: Toolbar?, view: View?, bundle: Bundle?) {
        toolbar?.visibility = View.GONE
        header_right.text = resources.getString(R.string.album_choose)
        header_left_title.text =
            searchKeyword ?: resources.getString(R.string.album_all_photos)
        header_left_close.setImageResource(R.drawable.svg_close_arrow)

        // The recycler is built here, before initListener registers the observers that fill it.
        initPhotoRecycler()

        // All four share slots are hidden first, so only the slots that bindShareTargets fills
        // become visible again.
        hideUnusedShareViews()

        // Only the first two slots are bound; bindShareTargets indexes these lists by the position
        // of each target.
        val shareIvs = listOf(share1Iv, share2Iv)
        val shareTvs = listOf(share1Tv, share2Tv)

        bindShareTargets(
            shareTargets = ShareTargetHelper.getShareTargets(this),
            shareIvs = shareIvs,
            shareTvs = shareTvs
        )
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {
        header_left_close.setOnClickListener(this)
        header_left_title.setOnClickListener(this)
        header_right.setOnClickListener(this)
        shareToMyTeamIv.setOnClickListener(this)
        shareToMyTeamTv.setOnClickListener(this)
        deleteIv.setOnClickListener(this)
        deleteTv.setOnClickListener(this)
        // Observers are registered last, after all click listeners are set.
        observeViewModels()
    }

    private fun initPhotoRecycler() {
        val photoAdapter = PhotoHandleAdapter(photoList)
        photoAdapter.setOnItemClickListener(this)
        photoAdapter.setOnItemChildClickListener(this)
        photoAdapter.setOnItemLongClickListener(this)
        adapter = photoAdapter
        photosRv.adapter = adapter
        photosRv.layoutManager = GridLayoutManager(
            activity,
            4, RecyclerView.VERTICAL, false
        )
        // The adapter is told about the RecyclerView explicitly before load-more is turned on.
        adapter?.onAttachedToRecyclerView(photosRv)
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                // Works on the full list last posted to albumPhotoLiveData; the adapter only holds
                // a prefix of it. When no list has been posted yet, nothing is added.
                imagePreviewViewModel.albumPhotoLiveData.value?.run {
                    val curAdapter = adapter
                    val curData = curAdapter?.data
                    if (curData != null) {
                        // The division is done on Ints before ceil, so size 100 gives 100 / 40 = 2
                        // and totalPageSize 2.
                        val totalPageSize = ceil((size / 40).toDouble()).toInt()
                        // Stops paging once pageNum passes totalPageSize or the adapter already
                        // holds every item.
                        if (pageNum > totalPageSize || curData.size >= size) {
                            curAdapter.loadMoreEnd(true)
                            return@RequestLoadMoreListener
                        }
                        // Trace with size 100 and 40 items shown: pageNum 1 with totalPageSize 2
                        // takes subList(40, 80), giving pageNum 2. Then pageNum == 2 takes
                        // subList(80, 100), giving pageNum 3. The next call sees 3 > 2 and ends
                        // loading.
                        var moreItems = if (pageNum == totalPageSize) {
                            subList(curData.size, size)
                        } else {
                            val nowSize = curData.size + 40
                            if (nowSize > size) {
                                subList(curData.size, size)
                            } else {
                                subList(curData.size, nowSize)
                            }
                        }
                        // Appends the slice and re-arms the load-more trigger; pageNum only
                        // increases after a slice was added.
                        curAdapter.addData(moreItems)
                        curAdapter.loadMoreComplete()
                        pageNum++
                        TaggedLog.info(
                            "PhotoFragment",
                            "load more, page num = $pageNum, cur size = ${curData.size}"
                        )
                    }
                }
            },
            photosRv
        )
    }

    private fun observeViewModels() {
        // Each new full list resets the adapter to a prefix sized by pageNum, which keeps the
        // pages already loaded when the list is re-posted.
        imagePreviewViewModel.albumPhotoLiveData.observe(this, Observer { photos ->
            if (!isFragmentValid()) return@Observer
            loadingDialog.dismiss()
            // An empty result, for example after every item was deleted, ends the activity with
            // RESULT_OK.
            if (photos.isEmpty()) {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return@Observer
            }
            // 更新搜索结果文案
            updateSearchResultText()
            // Example: with 100 photos and pageNum 0, pageSize is 3, the first 40 are shown and
            // pageNum becomes 1. A later post with pageNum 2 shows the first 80. If the list
            // shrank to 50, pageSize is 2, pageNum is clamped to 2 and all 50 are shown.
            val pageSize = ceil(photos.size / 40.0).toInt()
            var loadPhotos = if (pageNum == 0) {
                if (pageSize == 1 || photos.size <= 40) {
                    photos
                } else {
                    photos.subList(0, ++pageNum * 40)
                }
            } else {
                if (pageNum < pageSize) {
                    photos.subList(0, pageNum * 40)
                } else {
                    pageNum = pageSize
                    photos
                }
            }
            // The list is cleared before it is refilled, and the same instance goes back to the
            // adapter, so the adapter's data is always the current prefix.
            photoList.clear()
            photoList.addAll(loadPhotos)
            adapter?.setNewData(photoList)
            TaggedLog.info("PhotoFragment", "load sort data success, page/40 = $pageSize")
        })
        imagePreviewViewModel.loadStatusLiveData.observe(this, Observer { loadStatus ->
            if (!isFragmentValid()) return@Observer
            // Status 2 dismisses loading and finishes with RESULT_OK, 3 shows the loading dialog
            // and 0 asks for a sorted list; other values are ignored.
            when (loadStatus.status) {
                2 -> {
                    loadingDialog.dismiss()
                    activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                3 -> {
                    loadingDialog.show(this)
                }
                0 -> {
                    TaggedLog.info("PhotoFragment", "start load sort data...")
                    // Passes the current selection and the adapter's selected type, which can be
                    // null, so the sorted result can be built around them.
                    imagePreviewViewModel.getSortMediaList(
                        imageHandleViewModel.selectedPhotos,
                        adapter?.selectedIsPhoto()
                    )
                }
            }
        })
        imagePreviewViewModel.deleteStatusLiveData.observe(this, Observer { deleteStatus ->
            if (!isFragmentValid()) return@Observer
            // Status 0 completes the delete, 2 reports the failure reason, 1 shows the dialog with
            // progress and 3 shows it without progress.
            when (deleteStatus.status) {
                0 -> {
                    deleteAllProgressDialog.setProgress(100)
                    deleteAllProgressDialog.dismissDialog()
                    // The count is read before clearSelectPhotos runs below, so it still holds the
                    // number deleted; a null selection shows "0".
                    val successMsg = resources.getString(
                        R.string.album_delete_success_count,
                        imageHandleViewModel.selectedPhotos?.size ?: "0"
                    )
                    ToastUtil.show(successMsg)
                    // The order matters: the selection is cleared and select mode left before the
                    // activity and other Sly subscribers are told that the delete succeeded.
                    imagePreviewViewModel.restartCollectCategoryTaskIfNeed()
                    imageHandleViewModel.clearSelectPhotos()
                    imageHandleViewModel.setInSelectStatus(false)
                    stateListener?.onDeleteMediaSuccess()
                    Sly.postMessage(PhotoDeleteEvent())
                }
                2 -> {
                    deleteAllProgressDialog.dismissDialog()
                    ToastUtil.show(deleteStatus.reason)
                }
                1 -> {
                    deleteAllProgressDialog.run {
                        setTitle(R.string.album_delete_photo)
                        showDialog()
                        // Progress is capped so the bar never shows 100 before the final status.
                        // For example, 0.995 shows 98, and 100 is set only by status 0.
                        var progress =
                            if (deleteStatus.progress >= 0.98) 0.98f else deleteStatus.progress
                        setProgress((progress * 100).toInt())
                    }
                }
                3 -> {
                    deleteAllProgressDialog.run {
                        setTitle(R.string.album_delete_photo)
                        showDialog()
                    }
                }
            }
            // Runs on every delete status update, progress updates included.
            StatisticManager.reportResult("40025", mapOf("key1" to "2"))
        })

        // A value of exactly 0 opens a fresh progress dialog; every non-null value then updates
        // the percentage, for example 0.42 shows 42.
        imagePreviewViewModel.shareToTeamProgressLiveData.observe(this, Observer {
            if (!isFragmentValid()) return@Observer
            if (it == null) {
                return@Observer
            }
            if (it == 0F) {
                showProgress(it)
            }
            updateProgress(it)
        })

        // Same handling as team-share progress but with the compressing message. This observer has
        // no isFragmentValid check.
        imagePreviewViewModel.compressVideoProgressLiveData.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            if (it == 0F) {
                showProgress(it)
            }
            updateProgress(it, R.string.album_video_compressing2)
        })

        imagePreviewViewModel.shareToTeamResultLiveData.observe(this, Observer {
            it ?: return@Observer
            if (!isFragmentValid()) {
                return@Observer
            }

            StatisticManager.reportResult("40027", mapOf("key1" to "2"))
            // The progress dialog is closed before the result is shown, whether the share
            // succeeded or failed.
            hideProgress()

            // On success data is cast to a team and media pair to name the team in the toast. On
            // failure data is only used to pick between the photo and video error text, and
            // anything that is not a photo MediaInfo gets the video text.
            if (it.status == 0) {
                TaggedLog.info("PhotoFragment", "share to team success -> ${it.data}")
                @Suppress("UNCHECKED_CAST")
                (it.data as Pair<TeamInfo, MediaInfo>).let {
                    var teamName = it.first.sName
                    if (it.second.isPhoto) {
                        ToastUtil.show(getString(R.string.album_photo_share_to_xxx_team, teamName))
                    } else {
                        ToastUtil.show(getString(R.string.album_video_share_to_xxx_team, teamName))
                    }
                }
                // Only a successful share clears the selection and leaves select mode; on failure
                // the selection is kept for a retry.
                imageHandleViewModel.clearSelectPhotos()
                imageHandleViewModel.setInSelectStatus(false)
            } else {
                if ((it.data as? MediaInfo)?.isPhoto == true) {
                    ToastUtil.show(R.string.album_photo_share_to_team_error)
                } else {
                    ToastUtil.show(R.string.album_vide_share_to_team_error)
                }
                TaggedLog.info("PhotoFragment", "share to team error -> ${Log.getStackTraceString(it.error)}")
            }
        })

        imageHandleViewModel.observeSelectPhotos().observe(this, Observer { images ->
            updateShareButtons()
            if (!isSelectMode()) {
                header_middle_title.text =
                    resources.getString(R.string.album_choose_photo)
                return@Observer
            }
            // An empty selection resets the adapter's media type, so either photos or videos can
            // be picked again.
            if (images.isNullOrEmpty()) {
                adapter?.resetMediaType()
                header_middle_title.text =
                    resources.getString(R.string.album_choose_photo)
            } else {
                // The loop breaks after its first pass, so the adapter's media type follows the
                // first entry the map yields; a selection never mixes photos and videos.
                for (image in images) {
                    adapter?.setMediaType(image.value.isPhoto)
                    break
                }
                header_middle_title.text =
                    resources.getString(R.string.album_choose_photo_count, images.size)
            }
        })
        imageHandleViewModel.inSelectStatus.observe(this, Observer { inSelect ->
            adapter?.setSelectMode(inSelect)
            updateSelectionHeader()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> {
                activity?.finish()
            }
            R.id.header_right -> {
                // The selection is always cleared before select mode is toggled. The report fires
                // only when the view model shows select mode after the toggle.
                imageHandleViewModel.clearSelectPhotos()
                imageHandleViewModel.setInSelectStatus(!isSelectMode())
                if (isSelectMode()) {
                    StatisticManager.reportResult("90309", mapOf("key1" to "1"))
                }
            }
            R.id.header_left_title -> {
                if (!isSelectMode()) {
                    return
                }
                adapter?.run {
                    // The left title works as a select-all / cancel-all switch in select mode and
                    // does nothing outside it.
                    val isSelTitle = isAllSelected()
                    if (isSelTitle) {
                        imageHandleViewModel.clearSelectPhotos()
                        header_left_title.text =
                            resources.getString(R.string.album_choose_all)
                    } else {
                        // Keeps only media of the selected type. When the adapter has no type yet,
                        // photos are chosen if getPositionOffset(true) is nonzero, otherwise
                        // videos.
                        val photos = imagePreviewViewModel.mediaList.filter { media ->
                            media.isPhoto == (adapter?.selectedIsPhoto() ?: (imagePreviewViewModel.getPositionOffset(
                                true
                            ) != 0))
                        }
                        imageHandleViewModel.selectAllPhotos(photos)
                        header_left_title.text =
                            resources.getString(R.string.album_no_choose_all)
                        StatisticManager.reportResult("90309", mapOf("key1" to "2"))
                    }
                    // The adapter's all-selected flag is set to the opposite of what it was when
                    // the tap started.
                    setAllSelected(!isSelTitle)
                }
            }
            // Both team-share actions need at least one selected item; otherwise only the tip
            // toast is shown.
            R.id.shareToMyTeamIv, R.id.shareToMyTeamTv -> {
                if (!imageHandleViewModel.hasSelectedPhotos()) {
                    ToastUtil.show(resources.getString(R.string.album_select_none_tip))
                    return
                }

                // 团队上报
                StatisticManager.reportClick(ReportBuilder.create(ReportPage.TEAM_SHARE).build())

                shareToTeam()
            }
            // Delete needs a selection and then a confirmation dialog; the delete task starts from
            // that dialog.
            R.id.deleteIv, R.id.deleteTv -> {
                if (!imageHandleViewModel.hasSelectedPhotos()) {
                    ToastUtil.show(resources.getString(R.string.album_select_none_tip))
                    return
                }
                confirmDelete()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the Sly subscription that the init block made.
        Sly.unSubscribe(this)
    }

    /**
     * Only the select checkbox is handled; other child views are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.iv_item_select) {
            // 只有在选择模式下，选择按钮才能点击
            if (!isSelectMode()) {
                return
            }
            adapter?.run {
                if (getItem(position) is AlbumPhotoInfo) {
                    val data = getItem(position) as AlbumPhotoInfo
                    // Inactive items can never be selected; the user only gets an error toast.
                    if (!data.isActive()) {
                        ToastUtil.show(resources.getString(R.string.album_select_error_tip))
                    } else {
                        // The return leaves onItemChildClick, because run is inline, so the cell
                        // is not redrawn in this case.
                        if (data.photoInfo?.isVideoDurationTooLong() == true) {
                            videoDialog.show()
                            return
                        }
                        // An item without a name is left as it was but is still redrawn below.
                        data.photoInfo?.name?.let { photoName ->
                            if (data.isSelected()) {
                                data.setSelected(false)
                                imageHandleViewModel.removeSelectPhoto(photoName)
                            } else {
                                data.setSelected(true)
                                imageHandleViewModel.selectPhoto(photoName, data.photoInfo!!)
                            }
                            // Compares the selected count with getPositionOffset for the current
                            // type, which is true unless the adapter says videos. For example,
                            // with 12 items of that type, selecting the 12th flips the header to
                            // cancel-all and marks the adapter all-selected.
                            if (imageHandleViewModel.selectedPhotos != null && imageHandleViewModel.selectedPhotos!!.size ==
                                imagePreviewViewModel.getPositionOffset(this@PhotoFragment.adapter?.selectedIsPhoto() != false)
                            ) {
                                header_left_title.text =
                                    resources.getString(R.string.album_no_choose_all)
                                this@PhotoFragment.adapter?.markAllSelected(true)
                            } else {
                                this@PhotoFragment.adapter?.markAllSelected(false)
                                header_left_title.text =
                                    resources.getString(R.string.album_choose_all)
                            }
                        }
                    }
                }
            }
            // Redraws the tapped cell so its checkbox matches the new state.
            this@PhotoFragment.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * A tap on the item itself never changes the selection; it only hands the current state to the
     * activity to open the preview.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter?.run {
            if (getItem(position) is AlbumPhotoInfo) {
                val info = getItem(position) as AlbumPhotoInfo
                stateListener?.toImagePreviewActivity(
                    isSelectMode(),
                    PhotoClickedInfo(
                        info.photoInfo?.name,
                        imageHandleViewModel.selectedPhotos?.keys?.toList(),
                        this@PhotoFragment.adapter?.selectedIsPhoto()
                    )
                )
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        // In select mode a long press is consumed and does nothing.
        if (isSelectMode()) {
            return true
        }
        // Select mode is switched on before the pressed item is marked and added, so the first
        // long press enters the mode and selects that item.
        imageHandleViewModel.setInSelectStatus(true)
        adapter?.run {
            if (getItem(position) is AlbumPhotoInfo) {
                val data = getItem(position) as AlbumPhotoInfo
                data.setSelected(true)
                data.photoInfo?.run {
                    imageHandleViewModel.selectPhoto(name!!, this)
                }
            }
        }
        return true
    }

    @MessageBinding
    fun onPhotoSelectedChanged(event: PhotoSelectedChangedEvent) {
        if (!isFragmentValid()) {
            return
        }
        val albumPhotoInfo = event.albumPhotoInfo
        val name = albumPhotoInfo.photoInfo?.name
        if (!name.isNullOrEmpty()) {
            if (albumPhotoInfo.isSelected()) {
                imageHandleViewModel.selectPhoto(name, albumPhotoInfo.photoInfo!!)
            } else {
                imageHandleViewModel.removeSelectPhoto(name)
            }
        }
    }

    @MessageBinding
    fun onPhotoShareTeamResultChanged(event: PhotoShareTeamEvent) {
        if (!isFragmentValid()) {
            return
        }
        if (event.isSuccess) {
            imageHandleViewModel.clearSelectPhotos()
            imageHandleViewModel.setInSelectStatus(false)
        }
    }

    private fun isSelectMode(): Boolean {
        // The view model is the single source of the select-mode flag; this fragment keeps no copy
        // of it.
        return imageHandleViewModel.isInSelectStatus()
    }

    /**
     * Switches the header between select mode and browse mode. In select mode the left title
     * becomes the select-all switch at 16sp; in browse mode it shows the title at 20sp, or the
     * search keyword with the subtitle when one is set.
     */
    private fun updateSelectionHeader() {
        if (isSelectMode()) {
            shareLayout.visibility = View.VISIBLE
            header_left_close.visibility = View.GONE
            header_left_title.textSize = 16f
            header_left_title.text = resources.getString(R.string.album_choose_all)
            header_middle_title.visibility = View.VISIBLE
            header_right.text = resources.getString(R.string.album_cancel)
            header_right.setTextColor(resources.getColor(R.color.album_main_color))

            if (hasSearchKeyword()) {
                header_left_title_sub.visibility = View.GONE
            }
            stateListener?.onSelectedStateChanged(true)
        } else {
            shareLayout.visibility = View.GONE
            header_left_close.visibility = View.VISIBLE
            header_left_title.textSize = 20f
            header_left_title.text =
                resources.getString(R.string.album_all_photos)
            header_middle_title.visibility = View.GONE
            header_right.text = resources.getString(R.string.album_choose)
            header_right.setTextColor(resources.getColor(R.color.album_tab_title_selected))

            if (hasSearchKeyword()) {
                header_left_title_sub.visibility = View.VISIBLE
                header_left_title.text = searchKeyword
            }
            stateListener?.onSelectedStateChanged(false)
        }

        // Ends by refreshing the action bar so its look matches the new mode.
        updateShareButtons()
    }

    private fun hasSelection(): Boolean {
        return imageHandleViewModel.hasSelectedPhotos()
    }

    /**
     * The buttons look enabled only when select mode is on and at least one item is selected;
     * otherwise they use the disabled drawables and grey text.
     */
    private fun updateShareButtons() {
        if (isSelectMode() && hasSelection()) {
            shareToMyTeamIv.setImageResource(R.drawable.svg_group_open)
            shareToMyTeamTv.setTextColor(resources.getColor(R.color.album_main_color))

            (share1Iv.tag as? ShareTargetInfo)?.run {
                if (id == ShareTargetId.WeChat) {
                    share1Iv.setImageResource(R.drawable.svg_share_wechat)
                } else {
                    share1Iv.setImageResource(R.drawable.svg_share_other)
                }
            }
            share1Tv.setTextColor(resources.getColor(R.color.album_main_color))

            // The second slot always uses the generic share icon, whatever target it holds.
            share2Iv.setImageResource(R.drawable.svg_share_other)
            share2Tv.setTextColor(resources.getColor(R.color.album_main_color))

            deleteIv.setImageResource(R.drawable.svg_album_delete)
            deleteTv.setTextColor(resources.getColor(R.color.album_main_color))
        } else {
            shareToMyTeamIv.setImageResource(R.drawable.svg_group_open_disable)
            shareToMyTeamTv.setTextColor(resources.getColor(R.color.album_tab_title_normal))

            (share1Iv.tag as? ShareTargetInfo)?.run {
                if (id == ShareTargetId.WeChat) {
                    share1Iv.setImageResource(R.drawable.svg_share_wechat_disable)
                } else {
                    share1Iv.setImageResource(R.drawable.svg_share_other_disable)
                }
            }
            share1Tv.setTextColor(resources.getColor(R.color.album_tab_title_normal))

            share2Iv.setImageResource(R.drawable.svg_share_other_disable)
            share2Tv.setTextColor(resources.getColor(R.color.album_tab_title_normal))

            deleteIv.setImageResource(R.drawable.svg_album_delete_disable)
            deleteTv.setTextColor(resources.getColor(R.color.album_tab_title_normal))
        }
    }

    /**
     * Returns true when the share must stop. More than 30 photos is blocked, for example 31, and
     * so is more than one item when the type is not photos, for example 2 videos. A null type
     * counts as not photos.
     */
    private fun checkShareLimit(): Boolean {
        val isPhoto = adapter?.selectedIsPhoto() == true
        val size = imageHandleViewModel.selectedPhotos?.size ?: 0
        if (isPhoto && size > 30) {
            ToastUtil.show(R.string.album_post_moment_to_many_image)
            return true
        }
        if (!isPhoto && size > 1) {
            ToastUtil.show(R.string.album_post_moment_to_many_video)
            return true
        }
        return false
    }

    private fun hasSearchKeyword(): Boolean {
        // False for both a null keyword and an empty one.
        return searchKeyword?.isNotEmpty() ?: false
    }

    /**
     * Checks login first, then the share limits, then branches on the number of teams.
     */
    private fun shareToTeam() {
        val userService = Axis.getService(UserService::class.java)
        // A user who is not logged in is sent to the login flow and the share stops; it is not
        // resumed afterwards.
        if (userService?.isLogin() != true) {
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                requireActivity(),
                null,
                LoginFrom.PREVIEW_TEAM
            )
            return
        }
        val service: TeamMainService? = Axis.getService(TeamMainService::class.java)
        // A missing team service or team list counts as zero teams, which leads to the no-team
        // toast.
        val teams: List<TeamInfo> = service?.teamList ?: emptyList()
        val files = imageHandleViewModel.selectedPhotos?.values

        if (checkShareLimit()) return

        // No teams shows a toast, exactly one team shares directly unless the upload-permission
        // rule applies, and more than one team opens ShareTeamActivity to pick a team.
        when (teams.size) {
            0 -> ToastUtil.show(R.string.album_no_team)
            1 -> {
                if (files.isNullOrEmpty()) {
                    TaggedLog.error("PhotoFragment", "get selected media files error, empty")
                    return
                }
                if (adapter?.selectedIsPhoto() == null) {
                    TaggedLog.error("PhotoFragment", "get selected media type error, null")
                    return
                }
                val team = teams.first()
                // 上传权限为3时，直接进入分享页面
                if (team.uploadPermission == 3) {
                    launchShareTeamActivity()
                } else {
                    // Runs in lifecycleScope, so the EXIF checks and the share are cancelled if
                    // the fragment is destroyed.
                    lifecycleScope.launch {
                        val photos = imageHandleViewModel.selectedPhotos ?: return@launch
                        // The media is copied into a new list before the suspending checks, so
                        // later selection changes do not alter what gets shared.
                        val selectList = arrayListOf<MediaInfo>().apply {
                            addAll(photos.values)
                        }
                        // When teamMarkPermission is above 0, every item's EXIF team ids, read on
                        // the IO dispatcher, must be exactly this team's id. [team] passes, while
                        // [team, other] or an item without a uri, which yields an empty list,
                        // stops the whole share with a toast.
                        if (team.teamMarkPermission > 0) {
                            for (f in photos.values) {
                                val items = withContext(Dispatchers.IO) {
                                    Axis.getService(CameraService::class.java)
                                        ?.getMediaExifSuspend(
                                            f.uri ?: return@withContext emptyList(),
                                            true
                                        )?.teamIds
                                } ?: emptyList()
                                // 仅允许分享到当前团队
                                if (items.contains(team.lTeamId) && items.size == 1) {
                                    continue
                                } else {
                                    ToastUtil.show(R.string.album_post_moment_team_watermark)
                                    return@launch
                                }
                            }
                        }
                        // Reached only when every item passed, or when no check was needed;
                        // progress and the result come back through the observers above.
                        imagePreviewViewModel.shareMultiToTeamWhenOnlyHasOneTeam(
                            team,
                            selectList,
                            adapter?.selectedIsPhoto()!!
                        )
                    }
                }
            }
            else -> {
                if (files.isNullOrEmpty()) {
                    TaggedLog.error("PhotoFragment", "get selected media files error, empty")
                    return
                }
                if (adapter?.selectedIsPhoto() == null) {
                    TaggedLog.error("PhotoFragment", "get selected media type error, null")
                    return
                }
                launchShareTeamActivity()
            }
        }
    }

    /**
     * Each item is passed as its uri, or as its path parsed into a Uri when the uri is null;
     * nothing starts when the selection is null.
     */
    private fun launchShareTeamActivity() {
        imageHandleViewModel.selectedPhotos?.run {
            val uris = arrayListOf<Uri>().apply {
                for (mediaInfo in values) {
                    add(mediaInfo.uri ?: Uri.parse(mediaInfo.path))
                }
            }
            ShareTeamActivity.start(
                requireActivity(),
                uris,
                1003,
                adapter?.selectedIsPhoto()!!
            )
        }
    }

    /**
     * The values are copied into a new list, so clearing the selection later does not change the
     * list handed to the delete task.
     */
    private fun confirmDelete() {
        imageHandleViewModel.selectedPhotos?.run {
            val deleteList = arrayListOf<MediaInfo>().apply {
                addAll(values)
            }
            showDeleteConfirmDialog(deleteList)
        }
    }

    /**
     * The subtitle is shown only for a search, and its text takes getPositionOffset(true) and
     * getPositionOffset(false) as the two format arguments.
     */
    private fun updateSearchResultText() {
        header_left_title_sub.visibility = if (hasSearchKeyword()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        header_left_title_sub.text = resources.getString(
            R.string.album_search_result,
            imagePreviewViewModel.getPositionOffset(true),
            imagePreviewViewModel.getPositionOffset(false)
        )
    }

    /**
     * Only button index 1 starts the delete task; any other button does nothing here.
     */
    private fun showDeleteConfirmDialog(deleteList: List<MediaInfo>) {
        val dialog = ConfirmDialog(requireActivity(), false, 0.8f)

        dialog.setMessage(String.format(Locale.ENGLISH, getString(R.string.album_delete_photo_tip)))
        dialog.setCancelText(R.string.common_cancel)
        dialog.setConfirmText(R.string.album_delete_right_now)
        dialog.setOnButtonClickListener { _, which ->
            if (which == 1) {
                imagePreviewViewModel.startDeleteTask(deleteList)
            }
        }
        dialog.show()
    }

    /**
     * Does nothing once the fragment is detached. The progress argument is only logged; the dialog
     * starts empty until updateProgress fills it.
     */
    private fun showProgress(progress: Float) {
        activity?.let {
            TaggedLog.info("PhotoFragment", "syncVideo.... showProgress $progress")
            // Any open dialog is dismissed first, so only one progress dialog is shown at a time.
            progressDialog?.let {
                it.dismiss()
                progressDialog = null
            }
            progressDialog = CommonRectProgressDialog().apply {
                // Cancelling the dialog disposes the view model's running tasks and tells the user
                // the share was cancelled.
                setOnCancelListener {
                    // 停止分享到团队任务
                    imagePreviewViewModel.disposeTasks()
                    ToastUtil.show(R.string.album_photo_share_cancel)
                }
            }

            // Shown in the child fragment manager under a fixed tag.
            progressDialog?.show(childFragmentManager, "CommonRectProgressDialog")
        }
    }

    /**
     * Turns a 0 to 1 fraction into a whole percent by truncation, so 0.375 shows 37; nothing
     * happens when no dialog is open.
     */
    private fun updateProgress(progress: Float, msgRes: Int = R.string.album_photo_share_progress2) {

        val intProgress = (progress * 100).toInt()

        progressDialog?.also {
            it.setMessage(getString(msgRes, intProgress))
        }
        progressDialog?.setProgress(intProgress)
    }

    private fun hideProgress() {
        TaggedLog.info("PhotoFragment", "syncVideo.... hideProgress ")
        // Setting the field to null afterwards makes later updateProgress calls do nothing.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Views are looked up by resource name, share1Tv to share4Tv and share1Iv to share4Iv; any
     * view that is not found is skipped by ?. .
     */
    private fun hideUnusedShareViews() {
        // 隐藏不必要的分享入口icon
        for (i in 1..4) {
            val textView = findView(
                resources.getIdentifier(
                    "share${i}Tv",
                    "id",
                    requireContext().packageName
                )
            )
            textView?.visibility = View.GONE

            val imageView = findView(
                resources.getIdentifier(
                    "share${i}Iv",
                    "id",
                    requireContext().packageName
                )
            )
            imageView?.visibility = View.GONE
        }
    }

    /**
     * 绑定分享目标icon、text及点击事件
     */
    private fun bindShareTargets(
        shareTargets: List<ShareTargetId>?,
        shareIvs: List<ImageView>,
        shareTvs: List<TextView>
    ) {
        // A target that ShareService has no info for leaves its slot hidden, but it still uses up
        // its index.
        shareTargets?.forEachIndexed { index, shareTarget ->
            Axis.getService(ShareService::class.java)?.getTargetInfo(shareTarget)?.run {
                shareIvs[index].apply {
                    // Other and WeChat start with their disabled icons because nothing is selected
                    // yet; updateShareButtons switches them later. Other targets use the icon from
                    // their info.
                    val ico = when (shareTarget) {
                        ShareTargetId.Other -> R.drawable.svg_share_other_disable
                        ShareTargetId.WeChat -> R.drawable.svg_share_wechat_disable
                        else -> iconResId
                    }
                    setImageResource(ico)
                }
                shareTvs[index].apply {
                    setText(shortNameResId)
                }
                // The info stored in the tags is what onShareTargetClick and updateShareButtons
                // read later.
                shareIvs[index].tag = this
                shareTvs[index].tag = this

                shareIvs[index].setOnClickListener {
                    onShareTargetClick(it)
                }
                shareTvs[index].setOnClickListener {
                    onShareTargetClick(it)
                }
                shareIvs[index].visibility = View.VISIBLE
                shareTvs[index].visibility = View.VISIBLE
            }
        }
    }

    /**
     * 点击任何分享入口
     */
    private fun onShareTargetClick(view: View?) {
        // A view without target info in its tag only shows the share-failed toast.
        val target = view?.tag as? ShareTargetInfo ?: run {
            ToastUtil.show(resources.getString(R.string.album_share_failed))
            return
        }
        if (!imageHandleViewModel.hasSelectedPhotos()) {
            ToastUtil.show(resources.getString(R.string.album_select_none_tip))
            return
        }

        imageHandleViewModel.selectedPhotos?.run {
            // The WeChat target refuses more than 200 items, for example 201; other targets have
            // no count check here.
            if (this.size > 200 && target.id == ShareTargetId.WeChat) {
                ToastUtil.show(resources.getString(R.string.album_share_upon_limit))
                return
            }

            val selectList = arrayListOf<MediaInfo>().apply {
                addAll(this@run.values)
            }

            // The selected type is asserted non-null here; the share runs with a fresh copy of the
            // selected media.
            val result = ShareUtil.share(
                activity = requireActivity(),
                target = target,
                file = selectList,
                isPhoto = adapter?.selectedIsPhoto()!!
            )

            // Only an explicit true clears the selection and reports; false or null keeps the
            // selection so the user can retry.
            if (result == true) {
                imageHandleViewModel.clearSelectPhotos()
                imageHandleViewModel.setInSelectStatus(false)

                if (target.id == ShareTargetId.WeChat) {
                    StatisticManager.reportResult("90311", mapOf("key1" to "2"))
                } else {
                    StatisticManager.reportResult("40024", mapOf("key1" to "2"))
                }
            }
        }
    }
}
