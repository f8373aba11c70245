/*
 * Shows album media as a paged, four-column grid of date headers and photo/video items, and lets
 * the user pick a set of them to share, delete or send to a watermark editor. Items come from the
 * activity-scoped ImagePreviewViewModel's albumPhotosLiveData and are copied into photoList in
 * pages of PAGE_SIZE. The selection and the select-mode flag live in the activity-scoped
 * ImageHandleViewModel. Clicks, long presses, header select-all taps and Sly events change that
 * state through addSelectedPhoto, deleteSelectedPhoto and setInSelectStatus. Observers on that
 * state then redraw the toolbar, the middle title and the share buttons. Delete, share, compress
 * and team-share progress come back through further LiveData observers that show dialogs and clear
 * the selection on success, and the adapter's pendingPhotoType keeps a selection to photos only or
 * videos only.
 */
package com.ai.marki.album.ui.fragment

import com.ai.marki.album.ns.fragment.mediaTeamIds
import app.stats3.albumKey
import unnamed.markiPhotoShareTargets
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.viewmodel.ImageHandleViewModel
import com.ai.marki.album.viewmodel.ImagePreviewViewModel
import com.ai.marki.album.widget.VideoDurationTooLongDialog
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.imageselector.LocalResource
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as its own click, child-click, long-click and item-click listener for PhotoHandleAdapter,
 * so every grid interaction is routed through the overrides below; the host activity becomes
 * stateListener when it implements OnStateChangedListener.
 */
class MarkiPhotoFragment : BaseFragment(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {

    companion object {

        private const val TAG = "PhotoFragment"
        /**
         * Page length shared by the initial page cut in the albumPhotosLiveData observer and by
         * loadMore, so both agree on page boundaries.
         */
        private const val PAGE_SIZE = 40

        /**
         * Only title is stored on the new instance. When the title is null or empty, the header
         * falls back to album_all_photos and the search sub-title stays hidden.
         */
        fun newInstance(
            title: String? = null,
            searchCondition: AlbumSearchCondition? = null
        ): MarkiPhotoFragment {

            return MarkiPhotoFragment().apply {
                this.title = title
            }
        }
    }

    /**
     * Callbacks to the host activity, which is picked up in onAttach; every call site uses a safe
     * call, so a host that does not implement this interface simply receives nothing.
     */
    interface OnStateChangedListener {

        /**
         * 进入/离开多选模式
         * @param selected 是否处于多选模式
         */
        fun onSelectedStateChanged(selected: Boolean)

        /**
         * 跳转预览页面
         * @param isInSelectedStatus 是否处于多选模式
         * @param clickedPhotos 当前点击了的照片的构造物
         */
        fun toImagePreviewActivity(
            isInSelectedStatus: Boolean,
            clickedPhotos: PhotoClickedInfo
        )

        /**
         * Invoked from the completion branch of the deleteStatus observer, after the selection has
         * been cleared and select mode has been left.
         */
        fun onDeleteMediaSuccess()
    }

    /**
     * Tracks how many pages are showing once paging has begun: the data observer sets it to 1 when
     * it shows the first 40 of a longer list, and loadMore increments it after each appended page.
     * On a re-emission it decides how large a prefix to show again.
     */
    private var pageNumber = 0
    private var title: String? = null

    /**
     * Set to true in shareMyTeam just before the user is sent to the login flow; this class never
     * resets it.
     */
    var shareAfterLogin = false

    /**
     * Holds the single share/compress progress dialog. showProgress replaces it when progress is
     * exactly 0, and hideProgressDialog dismisses it and sets it to null, so updateProgressDialog
     * is a no-op between runs.
     */
    private var progressDialog: CommonRectProgressDialog? = null

    /**
     * Activity-scoped, so the media list, sort, delete and share state are shared with the host
     * activity and any other fragment using the same ViewModel.
     */
    private val previewViewModel by activityViewModels<ImagePreviewViewModel>()
    /**
     * Activity-scoped holder of the selected-media map and the select-mode flag; this is the
     * single source of truth for selection in this class.
     */
    private val handleViewModel by activityViewModels<ImageHandleViewModel>()
    /**
     * Created in setupAdapter; it is nullable because observers and click handlers may run before
     * or without it, so they all use safe calls.
     */
    var photoAdapter: PhotoHandleAdapter? = null

    /**
     * Backing list handed to the adapter; each albumPhotosLiveData emission clears it and refills
     * it with the visible prefix of the full list.
     */
    val photoList = ArrayList<AlbumPhoto>()

    var stateListener: OnStateChangedListener? = null

    /**
     * Shown when loadStatus emits 3; it is hidden on any non-skipped list emission and on
     * loadStatus 2.
     */
    private val mLoadingDialog by lazy {
        CommonLoadingDialog()
    }

    /**
     * Lazy because requireActivity is only valid once the fragment is attached; it is first used
     * from the deleteStatus observer.
     */
    private val mDeleteAllProgressDialog by lazy {
        CircleProgressDialog(requireActivity())
    }

    /**
     * Lazy for the same reason; it is shown when a user tries to select a video whose
     * isVideoDurationTooLong flag is set.
     */
    private val videoDialog by lazy {
        VideoDurationTooLongDialog(requireActivity())
    }

    /**
     * Enabled from creation and registered in onAttach with this fragment as lifecycle owner, so
     * it intercepts back presses only while the fragment is at least started.
     */
    private val mOnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isSelectMode()) {
                // Clears the selection before toggling. isSelectMode is still true here, so the
                // toggle below always resolves to false and back leaves select mode instead of
                // closing the screen.
                handleViewModel.deleteAllSelectedPhotos()
                handleViewModel.setInSelectStatus(!isSelectMode());
            } else {
                activity?.finish()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.album_marki_photo_fragment

    init {
        Sly.subscribe(this)
    }

    /**
     * Hides the shared toolbar and fills the custom header: the right button reads "choose" and
     * the left title shows the given title or album_all_photos. It then builds the grid and
     * configures the share slots.
     */
    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.header_right).text =
            resources.getString(R.string.album_choose)
        requireView().findViewById<TextView>(R.id.header_left_title).text =
            title ?: resources.getString(R.string.album_all_photos)
        requireView().findViewById<ImageView>(R.id.header_left_close)
            .setImageResource(R.drawable.common_close_arrow)
        setupAdapter()
        // All share slots are hidden before binding, so only slots that bindShareTargets fills
        // become visible again; slots with no target stay hidden.
        hideShareViews()
        // Target ids are matched to the two image/text pairs by index: the first id goes to
        // share1, the second to share2.
        bindShareTargets(
            markiPhotoShareTargets(),
            arrayListOf(
                requireView().findViewById<ImageView>(R.id.share1Iv),
                requireView().findViewById<ImageView>(R.id.share2Iv)
            ),
            arrayListOf(
                requireView().findViewById<TextView>(R.id.share1Tv),
                requireView().findViewById<TextView>(R.id.share2Tv)
            )
        )
    }

    /**
     * Wires the header, team-share, delete and watermark buttons to onClick, then starts every
     * ViewModel observer with this fragment as lifecycle owner.
     */
    override fun initListener(actionBar: Toolbar?, contentView: View?) {
        requireView().findViewById<ImageView>(R.id.header_left_close).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.header_right).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.shareToMyTeamIv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.shareToMyTeamTv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.deleteIv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.deleteTv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.addWMIv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.addWMTv).setOnClickListener(this)
        observeViewModels()
    }

    /**
     * Registers the back callback against the fragment's lifecycle and, if the host implements
     * OnStateChangedListener, stores it so selection changes, preview navigation and delete
     * success reach the host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            mOnBackPressedCallback
        )
        if (activity is OnStateChangedListener) {
            stateListener = activity as OnStateChangedListener
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> {
                activity?.finish()
            }

            // Toggles select mode. The selection is cleared in both directions, and the statistic
            // is reported only when the toggle has just entered select mode.
            R.id.header_right -> {
                handleViewModel.deleteAllSelectedPhotos()
                handleViewModel.setInSelectStatus(!isSelectMode());
                if (isSelectMode()) {
                    StatisticManager.reportResult(
                        "90309",
                        hashMapOf("key1" to "1")
                    )
                }
            }

            // Team sharing with nothing selected only shows a toast; the click statistic is
            // reported only after that guard passes.
            R.id.shareToMyTeamIv, R.id.shareToMyTeamTv -> {
                if (!handleViewModel.hasSelectedPhotos()) {
                    ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                    return
                }
                StatisticManager.reportClick(StatisticHolder.albumKey.clickShareToTeam())
                shareMyTeam()
            }

            // Delete goes through a confirmation dialog and is not performed here; the
            // deleteStatus observer handles the outcome.
            R.id.deleteIv, R.id.deleteTv -> {
                if (!handleViewModel.hasSelectedPhotos()) {
                    ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                    return
                }
                deleteSelected()
            }

            R.id.addWMIv, R.id.addWMTv -> {
                // Unlike the team-share branch, the watermark click is reported before the
                // empty-selection guard, so taps with nothing selected are also counted.
                StatisticManager.reportClick(StatisticHolder.albumKey.clickAddWatermark())
                if (!handleViewModel.hasSelectedPhotos()) {
                    ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                    return
                }
                addWatermark()
            }
        }
    }

    /**
     * Pairs with the Sly.subscribe in init, so the event handlers stop receiving messages once the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            // Select-all on a header selects every item of the chosen media type under that
            // header; when the header is already selected, it deselects them instead.
            R.id.iv_selectAll, R.id.tv_selectAll -> {
                // click the headerView who bind iv_selectAll and tv_selectAll
                val albumPhotoHeader = adapter?.getItem(position)
                if (albumPhotoHeader !is AlbumPhotoHeader) {
                    return
                }
                // Slices the full list rather than adapter data. The header's items follow it
                // directly, so a header at position 10 with mediaFileCount 5 covers indices 11
                // through 15.
                val allItems = previewViewModel.albumPhotosLiveData.value
                val items = if (allItems != null) {
                    // 取出该 header 下属的 item
                    allItems.subList(
                        position + 1,
                        position + 1 + albumPhotoHeader.mediaFileCount
                    )
                } else {
                    ArrayList()
                }
                // Uses the media type already fixed by an existing selection. With no selection,
                // photos are chosen when the header has more media than videos. Example: 5 media
                // with 5 videos picks videos (false); 5 media with 3 videos picks photos (true).
                val isCategory = photoAdapter?.pendingPhotoType
                    ?: (albumPhotoHeader.mediaFileCount > albumPhotoHeader.videoFileCount)

                // 只保留与当前选择类型一致的 item
                val filterItems =
                    mutableListOf<AlbumPhoto>().apply {
                        // Items of the other media type are left untouched, so one selection never
                        // mixes photos and videos.
                        val tmpList = items.filter { item ->
                            item is AlbumPhotoInfo && item.photoInfo.isPhoto == isCategory
                        }
                        addAll(tmpList)
                    }.toMutableList()

                filterItems.let { list ->
                    list.forEach {
                        (it as? AlbumPhotoInfo)?.apply {
                            with(this) {
                                val photoInfo = this.photoInfo
                                // 该 item 原来是要进行取消选中的操作
                                if (adapter is PhotoHandleAdapter && adapter.isHeaderSelected(
                                        albumPhotoHeader
                                    )
                                ) {
                                    isSelected = false
                                    handleViewModel.deleteSelectedPhoto(photoInfo)
                                    return@forEach
                                }

                                isSelected = true
                                handleViewModel.addSelectedPhoto(photoInfo)
                            }
                        }
                    }
                }

                // When the header was selected, the pass just cleared it, so its count becomes 0;
                // otherwise the count is the number of matching items that were selected.
                val newShowSelectedCount =
                    if ((adapter as PhotoHandleAdapter).isHeaderSelected(albumPhotoHeader)) 0 else filterItems.size

                // Warns when only part of the header could be selected. Example: 5 media with 3
                // photos while photos are pending gives 3, which is neither 5 nor 0, so a toast
                // shows. It also warns when a header that has media but had no selection ends up
                // with 0.
                if ((newShowSelectedCount != albumPhotoHeader.mediaFileCount && newShowSelectedCount != 0)
                    || (newShowSelectedCount == 0 && albumPhotoHeader.mediaFileCount != 0 && albumPhotoHeader.selectedCount == 0)
                ) {
                    // 如果触发了不可选中其他项的情况，提示给用户
                    ToastUtil.showText(resources.getString(R.string.album_select_error_tip))
                }
                albumPhotoHeader.selectedCount = newShowSelectedCount
                // A full refresh is used because the header and several item rows changed in one
                // pass.
                adapter.notifyDataSetChanged()
            }

            // The per-item checkbox only acts in select mode; outside it, tapping it does nothing.
            R.id.iv_item_select -> {
                if (!isSelectMode()) {
                    return
                }
                val album = adapter?.getItem(position)
                if (album != null) {
                    if (album is AlbumPhotoInfo) {
                        val albumItem = album
                        // 不可选的 item 只做提示
                        if (!albumItem.isActive) {
                            ToastUtil.showText(resources.getString(R.string.album_select_error_tip))
                        } else {
                            val photoInfo = albumItem.photoInfo
                            // Over-long videos are never selected; the dialog explains why, and
                            // the early return also skips the row refresh below.
                            if (photoInfo != null && photoInfo.isVideoDurationTooLong) {
                                videoDialog.show()
                                return
                            }
                            val info = albumItem.photoInfo
                            // Must run before isSelected is flipped: updateHeaderSelectedCount
                            // decrements the header when the item is currently selected and
                            // increments it otherwise.
                            updateHeaderSelectedCount(position, albumItem)
                            if (albumItem.isSelected) {
                                albumItem.isSelected = false
                                handleViewModel.deleteSelectedPhoto(info)
                            } else {
                                albumItem.isSelected = true
                                handleViewModel.addSelectedPhoto(info)
                            }
                        }
                    }
                }
                // Refreshes the row after a toggle; it also refreshes rows that only produced a
                // toast.
                photoAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Opens the preview for photo items; headers are ignored. A null adapter yields null, which
     * also fails the type check and returns.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // 点击 item 进入预览页
        adapter?.getItem(position).let {
            if (it !is AlbumPhotoInfo) {
                return
            }
            stateListener?.apply {
                // Passes the current select mode, the clicked item's keyId, the keys of every
                // selected item (an empty list when nothing is selected) and the pending media
                // type, so the preview can reproduce the selection.
                toImagePreviewActivity(
                    isSelectMode(),
                    // 将点击了的 item key、已选中的 item keys 和 type 一并
                    // 传递给下一个页面
                    PhotoClickedInfo(
                        it.photoInfo.keyId,
                        handleViewModel.getSelectedPhotos()?.keys?.toList()
                            ?: listOf(),
                        photoAdapter?.pendingPhotoType
                    )
                )
            }
        }
    }

    /**
     * Always consumes the long press. In select mode it does nothing; otherwise it enters select
     * mode and selects the pressed item, and a long press on a header only enters select mode.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        // onItemLongClick回调方法(Item的长按点击事件)
        if (isSelectMode()) {
            return true
        }
        handleViewModel.setInSelectStatus(true)
        adapter?.apply {
            (getItem(position) as? AlbumPhotoInfo)?.apply {
                with(this) {
                    // Called while isSelected is still false, so the item's header count is
                    // incremented before the item is marked selected.
                    updateHeaderSelectedCount(position, this)
                    isSelected = true
                    this@MarkiPhotoFragment.handleViewModel.addSelectedPhoto(this.photoInfo)
                }
            }
        }
        return true
    }

    /**
     * Copies a selection change made elsewhere into the ViewModel. The event's item already
     * carries its new isSelected value, which decides between adding and removing it.
     */
    @MessageBinding
    fun onPhotoSelectedChanged(event: PhotoSelectedChangedEvent) {
        if (!isActive()) {
            return
        }
        val albumPhotoInfo = event.albumPhotoInfo
        if (albumPhotoInfo.isSelected) {
            handleViewModel.addSelectedPhoto(albumPhotoInfo.photoInfo)
        } else {
            handleViewModel.deleteSelectedPhoto(albumPhotoInfo.photoInfo)
        }
    }

    /**
     * A successful team share reported through Sly clears the selection and leaves select mode,
     * matching onShareToTeamStatus.
     */
    @MessageBinding
    fun onPhotoShareTeamResultChanged(event: PhotoShareTeamEvent) {
        if (!isActive()) {
            return
        }
        if (event.isSuccess) {
            handleViewModel.deleteAllSelectedPhotos()
            handleViewModel.setInSelectStatus(false)
        }
    }

    /**
     * Builds a vertical four-column grid over photoList and registers this fragment for all three
     * adapter click types. Load-more calls loadMore when the list is scrolled to its end.
     */
    private fun setupAdapter() {
        photoAdapter = PhotoHandleAdapter(photoList).apply {
            setOnItemClickListener(this@MarkiPhotoFragment)
            setOnItemChildClickListener(this@MarkiPhotoFragment)
            setOnItemLongClickListener(this@MarkiPhotoFragment)
        }
        val photosRv = requireView().findViewById<RecyclerView>(R.id.photosRv)
        photosRv.adapter = photoAdapter
        photosRv.layoutManager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)
        photoAdapter?.onAttachedToRecyclerView(photosRv)
        photoAdapter?.setEnableLoadMore(true)
        photoAdapter?.setOnLoadMoreListener({ loadMore() }, photosRv)
    }

    /**
     * 分页加载下一页数据
     */
    private fun loadMore() {
        val allPhotos = previewViewModel.albumPhotosLiveData.value ?: return
        val data = photoAdapter?.data ?: return
        // 总页数按整数除法后取整
        val pageCount = Math.ceil((allPhotos.size / PAGE_SIZE).toDouble()).toInt()
        // Paging continues only while there are unshown items and the page counter has not passed
        // pageCount.
        if (pageNumber <= pageCount && data.size < allPhotos.size) {
            val end = data.size + PAGE_SIZE
            // Takes a full page while it fits; on the last counted page, or when a full page would
            // overrun, it takes the remainder up to the list end.
            val pageData = if (pageNumber != pageCount && end <= allPhotos.size) {
                allPhotos.subList(data.size, end)
            } else {
                allPhotos.subList(data.size, allPhotos.size)
            }
            // The data is appended before loadMoreComplete so the adapter can accept the next
            // load-more trigger; pageNumber is incremented afterwards and is read again by the
            // data observer.
            photoAdapter?.addData(pageData)
            photoAdapter?.loadMoreComplete()
            pageNumber++
            TaggedLog.info(TAG, "load more, page num = $pageNumber, cur size = ${data.size}")
        } else {
            // Passing true to BaseQuickAdapter's loadMoreEnd hides the load-more footer once every
            // item is shown.
            photoAdapter?.loadMoreEnd(true)
        }
    }

    /**
     * 先隐藏所有分享入口，再按可用的分享目标显示
     */
    private fun hideShareViews() {
        // Resolves share1 through share4 by resource name, so layouts with fewer slots are
        // tolerated: a slot whose view is not found is skipped by the safe call.
        for (index in 1..4) {
            findViewById2<View>(
                resources.getIdentifier("share${index}Tv", "id", requireContext().packageName)
            )?.visibility = View.GONE
            findViewById2<View>(
                resources.getIdentifier("share${index}Iv", "id", requireContext().packageName)
            )?.visibility = View.GONE
        }
    }

    /**
     * Logged-out users are sent to login and no share happens. Logged-in users pass the limit
     * check; then no team only gets a toast, one team may post directly, and several teams go to
     * the team picker.
     */
    private fun shareMyTeam() {
        // A missing UserService counts as logged out.
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        if (!isLogin) {
            Axis.getService(UserService::class.java)?.apply {
                toLoginOrFillUserInfo(
                    this@MarkiPhotoFragment.requireActivity(),
                    null,
                    LoginFrom.PREVIEW_TEAM
                )
            }
            shareAfterLogin = true
        } else {
            val teamList =
                Axis.getService(TeamMainService::class.java)?.getTeamList() ?: listOf<TeamInfo>()
            val selectedMedias = handleViewModel.getSelectedPhotos()?.values
            // The limit check runs before the team count, so an over-limit selection is rejected
            // even when the user has no team.
            if (checkShareLimit()) return
            when (teamList.size) {
                0 -> ToastUtil.showToastRes(R.string.album_no_team)
                1 -> {
                    if (selectedMedias.isNullOrEmpty()) {
                        TaggedLog.error(TAG, "get selected media files error, empty")
                        return
                    }
                    if (photoAdapter?.pendingPhotoType == null) {
                        TaggedLog.error(TAG, "get selected media type error, null")
                        return
                    }
                    val teamInfo = teamList.first()
                    // An uploadPermission of 3 goes through the ShareTeamActivity picker like the
                    // multi-team case; any other value posts straight to the single team below.
                    if (teamInfo.uploadPermission == 3) {
                        // 有权限
                        shareToTeam()
                    } else {
                        // Runs in lifecycleScope so the IO lookups are cancelled with the
                        // fragment. The selection is read again inside the coroutine.
                        lifecycleScope.launch {
                            val selectedMap = handleViewModel.getSelectedPhotos() ?: return@launch
                            val selectedPhotos = ArrayList<MediaInfo>()
                            selectedPhotos.addAll(selectedMap.values)
                            // With a positive teamMarkPermission, each item must carry exactly
                            // this team's id. Example: [A] passes for team A; [A, B] or an empty
                            // list fails. A null lookup counts as empty, and the first failing
                            // item shows a toast and aborts the whole share.
                            if (teamInfo.teamMarkPermission > 0) {
                                // 有添加标签权限
                                for (item in selectedMap.values) {
                                    val mediaTeamIds = withContext(Dispatchers.IO) {
                                        mediaTeamIds(item)
                                    } ?: listOf()
                                    if (!mediaTeamIds.contains(teamInfo.lTeamId) || mediaTeamIds.size != 1) {
                                        ToastUtil.showToastRes(R.string.album_post_moment_team_watermark)
                                        return@launch
                                    }
                                }
                            }
                            // Posts the copied list to the first team. The pending type was
                            // checked for null before the coroutine started; the ViewModel reports
                            // the result through shareResultLiveData.
                            previewViewModel.shareMediaListToTeam(
                                teamList.first(),
                                selectedPhotos,
                                photoAdapter?.pendingPhotoType!!
                            )
                        }
                    }
                }

                else -> {
                    if (selectedMedias.isNullOrEmpty()) {
                        TaggedLog.error(TAG, "get selected media files error, empty")
                        return
                    }
                    if (photoAdapter?.pendingPhotoType == null) {
                        TaggedLog.error(TAG, "get selected media type error, null")
                        return
                    }
                    shareToTeam()
                }
            }
        }
    }

    /**
     * 是否超限
     */
    private fun checkShareLimit(): Boolean {
        val isPhoto = photoAdapter?.pendingPhotoType
        val selectPhotos = handleViewModel.getSelectedPhotos()
        if (isPhoto == true && (selectPhotos?.size ?: 0) > 30) {
            // 选中的是图片且多于30张时
            ToastUtil.showToastRes(R.string.album_post_moment_to_many_image)
            return true
        } else if (isPhoto != true && (selectPhotos?.size ?: 0) > 1) {
            // 选中的是视频且多于1个时
            ToastUtil.showToastRes(R.string.album_post_moment_to_many_video)
            return true
        }
        return false
    }

    /**
     * 删除确认弹窗
     */
    private fun showDeleteAllDialog(deleteList: List<MediaInfo>) {
        val dialog = CommonAlertDialog(
            requireActivity(),
            false,
            0.8f
        )

        // 内容
        val content = String.format(Locale.ENGLISH, getString(R.string.album_delete_photo_tip))
        dialog.setContent(content)

        // 左按钮
        dialog.setLeftTextRes(R.string.common_cancel)

        // 右按钮
        dialog.setRightTextRes(R.string.album_delete_right_now)

        // 点击
        dialog.setClickListener { _, which ->
            when (which) {
                1 -> {
                    previewViewModel.startDeleteTask(deleteList)
                }
            }
        }

        // 显示
        dialog.show()
    }

    /**
     * 搜索结果 title 更新
     */
    private fun updateSearchResultTitle() {
        requireView().findViewById<TextView>(R.id.header_left_title_sub).visibility =
            if (hasTitle()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.header_left_title_sub).text =
            resources.getString(
                R.string.album_search_result,
                previewViewModel.countMedia(true),
                previewViewModel.countMedia(false)
            )
    }

    /**
     * 选择模式UI更新
     */
    private fun updateSelectionUi() {
        if (isSelectMode()) {
            requireView().findViewById<ConstraintLayout>(R.id.shareLayout).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.header_left_close).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.header_left_title).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.header_middle_title).visibility =
                View.VISIBLE
            // In select mode the right header button reads "cancel"; tapping it still goes through
            // the same toggle in onClick.
            requireView().findViewById<TextView>(R.id.header_right).text =
                resources.getString(R.string.album_cancel)
            requireView().findViewById<TextView>(R.id.header_right)
                .setTextColor(resources.getColor(R.color.album_main_color))

            // The search sub-title is hidden in select mode and shown again on exit, but only when
            // a title exists.
            if (hasTitle()) {
                requireView().findViewById<TextView>(R.id.header_left_title_sub).visibility =
                    View.GONE
            }

            stateListener?.onSelectedStateChanged(true)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.shareLayout).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.header_left_close).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.header_left_title).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.header_left_title).textSize = 20f
            // The left title is first reset to album_all_photos and then replaced by the
            // fragment's title when one exists, so leaving select mode restores whichever title
            // initView showed.
            requireView().findViewById<TextView>(R.id.header_left_title).text =
                resources.getString(R.string.album_all_photos)
            requireView().findViewById<TextView>(R.id.header_middle_title).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.header_right).text =
                resources.getString(R.string.album_choose)
            requireView().findViewById<TextView>(R.id.header_right)
                .setTextColor(
                    resources.getColor(R.color.album_tab_title_selected)
                )

            if (hasTitle()) {
                requireView().findViewById<TextView>(R.id.header_left_title_sub).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.header_left_title).text = title
            }

            stateListener?.onSelectedStateChanged(false)
        }
        updateShareButtons()
    }

    /**
     * Buttons look enabled only in select mode with at least one selected item, and disabled
     * otherwise. Only appearance changes here; the click handlers perform their own
     * empty-selection checks.
     */
    private fun updateShareButtons() {
        if (isSelectMode() && hasSelectedPhotosAndCanShare()) {
            requireView().findViewById<ImageView>(R.id.shareToMyTeamIv).setImageResource(R.drawable.svg_group_open)
            requireView().findViewById<TextView>(R.id.shareToMyTeamTv)
                .setTextColor(resources.getColor(R.color.album_main_color))

            // share1's icon depends on the ShareTargetInfo tag set in bindShareTargets: WeChat
            // gets the WeChat icon and any other target the generic one. Without a tag, the icon
            // is left unchanged.
            val shareView1Info = requireView().findViewById<ImageView>(R.id.share1Iv).tag
            if (shareView1Info is ShareTargetInfo) {
                if (shareView1Info.id == ShareTargetId.WeChat) {
                    requireView().findViewById<ImageView>(R.id.share1Iv).setImageResource(R.drawable.svg_share_wechat)
                } else {
                    requireView().findViewById<ImageView>(R.id.share1Iv).setImageResource(R.drawable.svg_share_other)
                }
            }
            requireView().findViewById<TextView>(R.id.share1Tv)
                .setTextColor(resources.getColor(R.color.album_main_color))

            // share2 always gets the generic share icon, whatever target is bound to it.
            requireView().findViewById<ImageView>(R.id.share2Iv).setImageResource(R.drawable.svg_share_other)
            requireView().findViewById<TextView>(R.id.share2Tv)
                .setTextColor(resources.getColor(R.color.album_main_color))

            requireView().findViewById<ImageView>(R.id.deleteIv).setImageResource(R.drawable.svg_album_delete)
            requireView().findViewById<TextView>(R.id.deleteTv)
                .setTextColor(resources.getColor(R.color.album_main_color))

            requireView().findViewById<ImageView>(R.id.addWMIv).setImageResource(R.drawable.album_add_wm)
            requireView().findViewById<TextView>(R.id.addWMTv)
                .setTextColor(resources.getColor(R.color.album_main_color))
        } else {
            requireView().findViewById<ImageView>(R.id.shareToMyTeamIv).setImageResource(R.drawable.svg_group_open_disable)
            requireView().findViewById<TextView>(R.id.shareToMyTeamTv)
                .setTextColor(resources.getColor(R.color.album_tab_title_normal))

            val shareView1Info = requireView().findViewById<ImageView>(R.id.share1Iv).tag
            if (shareView1Info is ShareTargetInfo) {
                if (shareView1Info.id == ShareTargetId.WeChat) {
                    requireView().findViewById<ImageView>(R.id.share1Iv).setImageResource(R.drawable.svg_share_wechat_disable)
                } else {
                    requireView().findViewById<ImageView>(R.id.share1Iv).setImageResource(R.drawable.svg_share_other_disable)
                }
            }
            requireView().findViewById<TextView>(R.id.share1Tv)
                .setTextColor(resources.getColor(R.color.album_tab_title_normal))

            requireView().findViewById<ImageView>(R.id.share2Iv).setImageResource(R.drawable.svg_share_other_disable)
            requireView().findViewById<TextView>(R.id.share2Tv)
                .setTextColor(resources.getColor(R.color.album_tab_title_normal))

            requireView().findViewById<ImageView>(R.id.deleteIv).setImageResource(R.drawable.svg_album_delete_disable)
            requireView().findViewById<TextView>(R.id.deleteTv)
                .setTextColor(resources.getColor(R.color.album_tab_title_normal))

            requireView().findViewById<ImageView>(R.id.addWMIv).setImageResource(R.drawable.album_add_wm_disable)
            requireView().findViewById<TextView>(R.id.addWMTv)
                .setTextColor(resources.getColor(R.color.album_tab_title_normal))
        }
    }

    private fun hasSelectedPhotosAndCanShare(): Boolean {
        return handleViewModel.hasSelectedPhotos()
    }

    /**
     * Runs in a coroutine because the edit limit is read asynchronously from remote config,
     * defaulting to 30. The first selected item's type stands for the whole selection, since a
     * selection holds a single media type.
     */
    private fun addWatermark() {
        lifecycleScope.launch {
            val remoteEditImageMaxCount = AppConfigCenter.getIntAsync(
                "edit_image_limit",
                30
            )
            handleViewModel.getSelectedPhotos()?.let {
                val selectedPhotos = ArrayList<MediaInfo>().apply {
                    addAll(it.values)
                }

                // Videos can be edited only one at a time, so more than one video shows a toast
                // and stops.
                if (!selectedPhotos.first().isPhoto && selectedPhotos.size > 1) {
                    ToastUtil.showToastRes(R.string.album_add_watermark_limit_single_video)
                    return@let
                }

                // Example: with a limit of 30, selecting 31 photos shows the count-limit toast
                // formatted with 30.
                if (selectedPhotos.size > remoteEditImageMaxCount) {
                    ToastUtil.showText(
                        String.format(
                            getString(R.string.album_add_watermark_count_limit),
                            remoteEditImageMaxCount
                        )
                    )
                    return@let
                }

                // Extra options passed to the image editor; the key names and values are used
                // exactly as written.
                val extra = Bundle().also { bundle ->
                    bundle.putBoolean("key_can_show_share_dialog_after_finishing_edit", true)
                    bundle.putInt("key_from", 2)
                }

                // Every selected item is turned into a file Uri from its path; the photo editor
                // receives all of them, starting at index 0.
                val selectedPhotosUris = selectedPhotos.map {
                    Uri.fromFile(File(it.path))
                }
                if (selectedPhotos.first().isPhoto) {
                    Axis.getService(ImageEditorService::class.java)?.startImageEditorWatermark(
                        this@MarkiPhotoFragment,
                        ArrayList(selectedPhotosUris),
                        0,
                        extra
                    )
                } else {
                    // The video editor is opened only when the host activity implements
                    // IFlutterLifeRecycleOwner and exposes a non-null flutterLifecycle; otherwise
                    // the tap does nothing.
                    val videoMediaInfo = selectedPhotos.first()
                    (this@MarkiPhotoFragment.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.apply {
                        Axis.getService(TeamFlutterService::class.java)?.startVideoEditorWatermark(
                            this@MarkiPhotoFragment.requireActivity(),
                            this@MarkiPhotoFragment.requireActivity()
                                .supportFragmentManager,
                            this,
                            LocalResource(
                                2,
                                videoMediaInfo.path,
                                videoMediaInfo.size,
                                videoMediaInfo.dateAdd,
                                videoMediaInfo.dateTaken,
                                videoMediaInfo.duration,
                                videoMediaInfo.mimeType,
                                videoMediaInfo.width,
                                videoMediaInfo.height
                            )
                        )
                    }
                }
            }
        }
    }

    private fun observeViewModels() {
        // 图片数据变化
        previewViewModel.albumPhotosLiveData.observe(this) {
            if (!isActive()) {
                return@observe
            }
            mLoadingDialog.hide()

            if (it.isEmpty()) {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return@observe
            }

            updateSearchResultTitle()

            // A true ceiling: 100 items give 3 pages and 40 items give 1.
            val pageSize = Math.ceil(it.size.toDouble() / PAGE_SIZE).toInt()

            // On first load, up to 40 items are shown and pageNumber becomes 1 when more exist.
            // Later emissions show pageNumber*40 items. Example: 100 items with pageNumber 2 show
            // the first 80; once pageNumber reaches the page count, the whole list is shown.
            val dataList = if (pageNumber == 0) {
                if (pageSize == 1 || it.size <= PAGE_SIZE) {
                    it
                } else {
                    pageNumber++
                    it.subList(0, PAGE_SIZE)
                }
            } else if (pageNumber < pageSize) {
                it.subList(0, pageNumber * PAGE_SIZE)
            } else {
                pageNumber = pageSize
                it
            }

            // photoList is refilled in place and handed to the adapter, so loadMore continues from
            // the adapter's new size.
            photoList.clear()
            photoList.addAll(dataList)

            // handle page data UI
            photoAdapter?.setNewData(photoList)

            TaggedLog.info(TAG, "load sort data success, page/$PAGE_SIZE = $pageSize")
        }

        // 图片排序状态
        previewViewModel.loadStatus.observe(this) { loadStatus ->
            if (!isActive()) {
                return@observe
            }
            // Only statuses 0, 2 and 3 are handled, and any other value is ignored. Status 0
            // re-sorts using the current selection and pending type, and the sorted list arrives
            // back through albumPhotosLiveData.
            when (loadStatus.status) {
                0 -> {
                    // 重新排序刷新列表项
                    TaggedLog.info(TAG, "start load sort data...")
                    previewViewModel.sortMediaList(
                        handleViewModel.getSelectedPhotos(),
                        photoAdapter?.pendingPhotoType
                    )
                }

                // Hides the loading dialog and ends the host activity with RESULT_OK.
                2 -> {
                    mLoadingDialog.hide()
                    activity?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                3 -> {
                    mLoadingDialog.show(requireActivity())
                }
            }
        }

        // 照片删除状态
        previewViewModel.deleteStatus.observe(this) { loadStatus ->
            if (!isActive()) {
                return@observe
            }
            // Statuses 3 and 1 show the circular dialog, 0 completes the delete, 2 dismisses it
            // with the error message, and any other value is ignored.
            when (loadStatus.status) {
                3 -> {
                    mDeleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                    mDeleteAllProgressDialog.show()
                }

                0 -> {
                    mDeleteAllProgressDialog.setProgress(100)
                    mDeleteAllProgressDialog.dismiss()
                    // The deleted count is read from the selection before it is cleared a few
                    // lines below; reordering these steps would always report zero. The string "0"
                    // is used when the map is null.
                    ToastUtil.showText(
                        resources.getString(
                            R.string.album_delete_success_count,
                            handleViewModel.getSelectedPhotos()?.size ?: "0"
                        )
                    )

                    // After the task is marked done, the selection is cleared, select mode is
                    // left, the host is notified and a PhotoDeleteEvent is broadcast.
                    previewViewModel.startDeleteTaskDone()
                    handleViewModel.deleteAllSelectedPhotos()
                    handleViewModel.setInSelectStatus(false)
                    stateListener?.onDeleteMediaSuccess()
                    Sly.postMessage(PhotoDeleteEvent())
                }

                2 -> {
                    mDeleteAllProgressDialog.dismiss()
                    ToastUtil.showText(loadStatus.message)
                }


                1 -> {
                    mDeleteAllProgressDialog.run {
                        setMessage(R.string.album_delete_photo)
                        show()

                        // Progress is capped at 0.98 so the dialog never reads 100 until the
                        // completion branch sets it. Example: 0.995 displays as 98.
                        var progress = loadStatus.progress
                        progress = if (progress >= 0.98f) 0.98f else progress
                        setProgress((progress * 100).toInt())
                    }
                }
            }
            // Reported on every delete status that passes the isActive guard, including each
            // progress update.
            StatisticManager.reportResult(
                "40025",
                hashMapOf("key1" to "2")
            )
        }

        // 照片分享中进度变化
        previewViewModel.shareProgressLiveData.observe(this) {
            if (!isActive()) {
                return@observe
            }
            if (it == null) {
                return@observe
            }
            // A progress of exactly 0 marks a new run and creates a fresh dialog; later values
            // only update it. Example: 0.42 shows 42.
            if (it == 0f) {
                showProgress(it)
            }
            updateProgressDialog(it)
        }

        // 视频压缩中进度变化
        previewViewModel.compressProgressLiveData.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it == 0f) {
                showProgress(it)
            }
            updateProgressDialog(it, R.string.album_video_compressing2)
        }

        // 图片分享到团队状态变化
        previewViewModel.shareResultLiveData.observe(this) {
            onShareToTeamStatus(it)
        }

        // 选中图片变化
        handleViewModel.getSelectPhotosLiveData().observe(this) {
            updateShareButtons()
            if (!isSelectMode()) {
                requireView().findViewById<TextView>(R.id.header_middle_title).text =
                    resources.getString(R.string.album_choose_photo)
                return@observe
            }
            if (it.isNullOrEmpty()) {
                // When the selection becomes empty, every item becomes selectable again, so the
                // next pick can set either type.
                photoAdapter?.resetActiveState()
                requireView().findViewById<TextView>(R.id.header_middle_title).text =
                    resources.getString(R.string.album_choose_photo)
            } else {
                // 按第一个选中项的类型决定可选类型
                it.entries.firstOrNull()?.let { entry ->
                    photoAdapter?.activateByType(entry.value.isPhoto)
                }
                requireView().findViewById<TextView>(R.id.header_middle_title).text =
                    resources.getString(R.string.album_choose_photo_count, it.size)
            }
        }
        // The select-mode flag drives the adapter's checkboxes and the whole header/bottom-bar
        // layout.
        handleViewModel.getInSelectStatusLiveData().observe(this) {
            photoAdapter?.setSelectMode(it)
            updateSelectionUi()
        }
    }

    private fun isSelectMode(): Boolean {
        return handleViewModel.isInSelectStatus()
    }

    /**
     * Null results and results arriving while inactive are dropped. Every other result closes the
     * progress dialog before a success or failure toast.
     */
    private fun onShareToTeamStatus(status: LoadStatus?) {
        if (status == null || !isActive()) {
            return
        }
        StatisticManager.reportResult(
            "40027",
            hashMapOf("key1" to "2")
        )
        hideProgressDialog()
        if (status.status == 0) {
            TaggedLog.info(TAG, "share to team success -> ${status.data}")
            // On success, data is cast to a TeamInfo/MediaInfo pair; the team name and the media
            // type choose the toast text.
            val data = status.data as Pair<TeamInfo, MediaInfo>
            val teamName = data.first.sName
            if ((data.second).isPhoto) {
                ToastUtil.showText(getString(R.string.album_photo_share_to_xxx_team, teamName))
            } else {
                ToastUtil.showText(getString(R.string.album_video_share_to_xxx_team, teamName))
            }
            // 分享完毕则取消掉所有选择状态
            handleViewModel.deleteAllSelectedPhotos()
            handleViewModel.setInSelectStatus(false)
        } else {
            // On failure, data may be the MediaInfo; anything other than a known photo, including
            // missing data, gets the video error text.
            if ((status.data as? MediaInfo)?.isPhoto == true) {
                ToastUtil.showToastRes(R.string.album_photo_share_to_team_error)
            } else {
                ToastUtil.showToastRes(R.string.album_vide_share_to_team_error)
            }
            TaggedLog.info(TAG, "share to team error -> ${Log.getStackTraceString(status.error)}")
        }
    }

    /**
     * The percent is truncated, not rounded: 0.257 becomes 25. It is both formatted into the
     * message and set as the bar value, and nothing happens while no dialog exists.
     */
    private fun updateProgressDialog(progress: Float, msgStr: Int = R.string.album_photo_share_progress2) {
        val percent = (progress * 100).toInt()
        progressDialog?.setMessage(getString(msgStr, percent))
        progressDialog?.setProgress(percent)
    }

    /**
     * Replaces any open dialog with a new one. Closing it disposes the compress tasks and shows a
     * cancel toast. It is skipped when the fragment has no activity.
     */
    private fun showProgress(progress: Float) {
        if (activity != null) {
            TaggedLog.info(TAG, "syncVideo.... showProgress $progress")

            progressDialog?.dismiss()
            progressDialog = null

            progressDialog =
                CommonRectProgressDialog().apply {
                    setDefaultCloseListener {
                        previewViewModel.disposeCompressTasks()
                        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
                    }
                }

            progressDialog?.show(childFragmentManager, "CommonRectProgressDialog")
        }
    }

    private fun hideProgressDialog() {
        TaggedLog.info(TAG, "syncVideo.... hideProgress ")

        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Shares the selection to the target stored in the tapped view's tag. It rejects an untagged
     * view, an empty selection, and more than 200 items for WeChat.
     */
    private fun dealShare(view: View?) {
        val shareViewInfo = view?.tag as? ShareTargetInfo
        if (shareViewInfo == null) {
            ToastUtil.showText(resources.getString(R.string.album_share_failed))
            return
        }

        if (!handleViewModel.hasSelectedPhotos()) {
            ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
            return
        }

        with(handleViewModel.getSelectedPhotos()) {
            if (this != null) {
                if (this.size > 200 && (shareViewInfo.id == ShareTargetId.WeChat)) {
                    ToastUtil.showText(resources.getString(R.string.album_share_upon_limit))
                    return
                }

                // The selection is copied before the coroutine starts, so later changes to it do
                // not affect this share.
                val selectedPhotos = ArrayList<MediaInfo>()
                selectedPhotos.addAll(values)
                lifecycleScope.launch {
                    showLoading()
                    val sendSuccess = ShareUtil.shareMulti(
                        requireActivity(),
                        shareViewInfo,
                        selectedPhotos,
                        photoAdapter?.pendingPhotoType!!
                    )

                    // The loading dialog is hidden only for a non-null result. Only true clears
                    // the selection and reports a statistic, and WeChat and other targets report
                    // different statistics.
                    if (null != sendSuccess) {
                        hideLoading()
                        if (sendSuccess) {
                            handleViewModel.deleteAllSelectedPhotos()
                            handleViewModel.setInSelectStatus(false);
                            if (shareViewInfo.id == ShareTargetId.WeChat) {
                                StatisticManager.reportResult(
                                    "90311",
                                    hashMapOf("key1" to "2")
                                )
                            } else {
                                StatisticManager.reportResult(
                                    "40024",
                                    hashMapOf("key1" to "2")
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Snapshots the current selection into a list for the confirmation dialog; a null map does
     * nothing.
     */
    private fun deleteSelected() {
        with(handleViewModel.getSelectedPhotos()) {
            if (this != null) {
                val selectedPhotos = ArrayList<MediaInfo>()
                selectedPhotos.addAll(values)
                showDeleteAllDialog(selectedPhotos)
            }
        }
    }

    /**
     * Each item's content Uri is used when present, otherwise a Uri parsed from its path. Callers
     * check pendingPhotoType for null first, so the non-null assertion holds for them.
     */
    private fun shareToTeam() {
        val selectedMap = handleViewModel.getSelectedPhotos() ?: return
        val uris = ArrayList<Uri>()
        for (info in selectedMap.values) {
            uris.add(info.uri ?: Uri.parse(info.path))
        }
        ShareTeamActivity.startForResultFromActivity(
            requireActivity(),
            uris,
            1003,
            photoAdapter?.pendingPhotoType!!
        )
    }

    /**
     * 更新 header item view 显示的已选中的 photo 数量
     */
    private fun updateHeaderSelectedCount(position: Int, it: AlbumPhotoInfo) {
        val data = photoAdapter?.data ?: return
        for (index in position - 1 downTo 0) {
            val photo = data[index]
            if (photo is AlbumPhotoHeader && photo.modifyData == it.modifyData) {
                if (it.isSelected) {
                    photo.selectedCount--
                } else {
                    photo.selectedCount++
                }
                photoAdapter?.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * For each id, fetches its ShareTargetInfo; ids the service cannot resolve leave their slot
     * hidden. A null id list binds nothing.
     */
    private fun bindShareTargets(
        targetIds: List<ShareTargetId>?,
        shareViews: List<ImageView>,
        shareViewNames: List<TextView>
    ) {
        targetIds?.let {
            for ((index, shareTargetId) in it.withIndex()) {
                Axis.getService(ShareService::class.java)?.getTargetInfo(shareTargetId)?.run {
                    val shareView = shareViews[index]
                    val shareViewName = shareViewNames[index]
                    // Slots start with disabled-looking icons for WeChat and Other; any other
                    // target uses the service's own icon. updateShareButtons switches the look
                    // once items are selected.
                    shareView.setImageResource(
                        when (shareTargetId) {
                            ShareTargetId.WeChat -> R.drawable.svg_share_wechat_disable
                            ShareTargetId.Other -> R.drawable.svg_share_other_disable
                            else -> this.iconResId
                        }
                    )
                    shareViewName.setText(this.shortNameResId)
                    // The info is stored on both views so dealShare can read the target from
                    // whichever one was tapped, and updateShareButtons reads share1Iv's tag.
                    shareView.tag = this
                    shareViewName.tag = this
                    shareView.setOnClickListener { view ->
                        dealShare(view)
                    }
                    shareViewName.setOnClickListener { view ->
                        dealShare(view)
                    }
                    shareView.visibility = View.VISIBLE
                    shareViewName.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A title counts only when it is non-null and non-empty; this controls the search sub-title
     * and the title restored on leaving select mode.
     */
    private fun hasTitle(): Boolean {
        return !title.isNullOrEmpty()
    }

}
