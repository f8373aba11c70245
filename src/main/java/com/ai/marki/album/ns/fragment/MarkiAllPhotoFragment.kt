/*
 * Shows an album's photos and videos as a paged grid with section headers, a selection mode and a
 * bottom bar that shares selected items to a team or an external target, deletes them or opens a
 * watermark editor. `MarkiAllImagePreviewViewModel` pushes the full sorted list, load status,
 * delete status and share progress through LiveData. The observers set up in `observeViewModels`
 * route each of these to an `onXxx` handler. The selection map and the "in select status" flag
 * live in the activity-scoped `ImageHandleViewModel`, so the fragment and the host activity see
 * the same selection. The adapter holds only a leading slice of the full list, grown 40 items at a
 * time by `onLoadMoreRequested`. Bus events arrive through `Sly` from construction until
 * `onDestroy`.
 */
package com.ai.marki.album.ns.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.LaunchAllPhotosFrom
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ns.activity.MarkiAllImageSearchActivity
import com.ai.marki.album.ns.util.FirstTimeManager
import com.ai.marki.album.ns.util.MarkiWatermarkUpdater
import com.ai.marki.album.ns.viewmodel.MarkiAllImagePreviewViewModel

import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.viewmodel.ImageHandleViewModel
import com.ai.marki.album.widget.VideoDurationTooLongDialog
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.app.isAndroid11OrAbove
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.TextHighlightUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.setting.api.SettingService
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
import app.stats3.albumKey
import android.text.format.DateUtils
import unnamed.markiAllPhotoShareTargets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File
import kotlin.math.ceil

/**
 * Acts as its own click, child-click, long-click and item-click listener for the adapter and the
 * header and bottom-bar views, so every user action enters through `onClick` or one of the
 * `onItem*` overrides below.
 */
class MarkiAllPhotoFragment: BaseFragment(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Both view models come from `activityViewModels()`, so their state (photo lists, selection
     * map, select mode) is shared with the host activity and outlives this fragment's view.
     */
    private val previewViewModel: MarkiAllImagePreviewViewModel by activityViewModels()
    private val imageHandleViewModel: ImageHandleViewModel by activityViewModels()
    /**
     * Backing list handed to `PhotoHandleAdapter` in `initRecyclerView`. `onPhotoListLoaded`
     * clears and refills it with the leading slice of the full result, and `reportAlbumResult`
     * scans it for headers.
     */
    private val photoList: ArrayList<AlbumPhoto> = ArrayList()
    /**
     * Number of `PAGE_SIZE` pages already placed in the adapter. It stays 0 when the first load
     * fits in one page, and `onPhotoListLoaded` uses it to keep the same amount visible after a
     * reload.
     */
    private var pageIndex: Int = 0 //页码
    private var title: String? = null
    /**
     * Decides whether pull-to-refresh and the search bar are enabled, which statistics event
     * `reportAlbumResult` sends, and which `FirstTimeManager` flag `onDestroy` clears.
     */
    private var comeFrom: ComeFrom = ComeFrom.AllPhoto
    private var loginPending = false//是否存在登录处理
    private var photoAdapter: PhotoHandleAdapter? = null
    private var progressDialog: CommonRectProgressDialog? = null
    /**
     * Created on first use and shown or hidden by the load-status handlers. Status 1 or 3 shows
     * it, and any other status hides it.
     */
    private val loadingDialog: CommonLoadingDialog by lazy { CommonLoadingDialog() }
    private val deleteProgressDialog: CircleProgressDialog by lazy { CircleProgressDialog(requireActivity()) }
    private var listener: OnStateChangedListener? = null
    /**
     * Stamped when media loading reports status 3. `reportAlbumResult` sends the milliseconds
     * elapsed since then as key1, so a report that arrives before any status-3 event measures from
     * 0.
     */
    private var loadStartTime: Long = 0
    private val videoDialog: VideoDurationTooLongDialog by lazy { VideoDurationTooLongDialog(requireActivity()) }
    /**
     * Registered in `onAttach` with this fragment as lifecycle owner, so it only intercepts back
     * presses while the fragment is at least started. In selection mode it empties the selection
     * and leaves select mode instead of closing. The multi-share launch is the exception: there,
     * back always finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isSelectionMode()
                && previewViewModel.launchFrom != LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_MULTI_SHARE) {
                // 如果当前在选择状态，记得重置数据
                imageHandleViewModel.deleteAllSelectedPhotos()
                imageHandleViewModel.setInSelectStatus(isSelectionMode().not())
            } else {
                activity?.finish()
            }
        }
    }

    init {
        Sly.subscribe(this)
    }

    /**
     * Holds the paging size, the request codes matched in `onActivityResult` and the factory used
     * to build the fragment.
     */
    companion object FragmentFactory {
        private const val TAG = "MarkiAllPhotoFragment"
        private const val PAGE_SIZE = 40
        private const val REQUEST_SHARE_TEAM = 1003
        private const val REQUEST_CODE_ALBUM_DEL = 10010

        /**
         * Builds the fragment and assigns `title` and `comeFrom` directly as fields. A non-null
         * `title` hides the search bar in the default header and makes `hasSearchKeyword()` true.
         */
        fun create2(
            title: String? = null,
            searchCondition: AlbumSearchCondition? = null,
            comeFrom: ComeFrom = ComeFrom.AllPhoto,
        ): MarkiAllPhotoFragment {
            return MarkiAllPhotoFragment().apply {
                this.title = title
                this.comeFrom = comeFrom
            }
        }
    }

    /**
     * Where the fragment was opened from. `Result` and `AllPhoto` produce statistics reports, and
     * only `AllPhoto` enables pull-to-refresh and may show the search bar.
     */
    enum class ComeFrom {
        AllPhoto,
        Result,
        Search,
    }

    /**
     * 加载更多
     */
    fun onLoadMoreRequested() {
        TaggedLog.info(TAG, "load more,111 page num = " + pageIndex)
        val totalList: List<AlbumPhoto> = previewViewModel.albumPhotoList.value ?: return
        val curList: List<AlbumPhoto> = photoAdapter?.data ?: return
        val totalPage: Int = ceil((totalList.size / PAGE_SIZE).toDouble()).toInt()
        if (pageIndex <= totalPage && curList.size < totalList.size) {
            val curPageSize = curList.size + PAGE_SIZE
            // Takes the rest of the list instead of a full page when this is the last counted page
            // or when a full page would run past the end, so `subList` never goes beyond
            // `totalList.size`.
            val curPageList = if (pageIndex == totalPage || curPageSize > totalList.size) {
                totalList.subList(curList.size, totalList.size)
            } else {
                totalList.subList(curList.size, curPageSize)
            }
            photoAdapter?.addData(curPageList)
            photoAdapter?.loadMoreComplete()
            pageIndex++
            TaggedLog.info(
                TAG,
                "load more, 3333 page num = " + pageIndex + ", cur size = " + curList.size
            )
        } else {
            // Passing `true` tells the adapter there is nothing more to load, which stops further
            // `onLoadMoreRequested` callbacks for this data set.
            photoAdapter?.loadMoreEnd(true)
            TaggedLog.info(
                TAG,
                "load more,222 page num = " + pageIndex + ", total page = " + totalPage
            )
        }
    }

    /**
     * The host activity owns the actual reload and is expected to call `onRefreshFinished` later.
     * Without a listener, the spinner is stopped on the next frame through `post`, so it does not
     * stay spinning.
     */
    fun onRefreshRequested() {
        listener?.onShouldRefreshData()
            ?: requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .post { onRefreshFinished() }
    }

    fun onRefreshFinished() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
            false
    }

    /**
     * 监听同步进度
     */
    fun onSyncProgressChanged(progress: Float?) {
        // Share-to-team progress arrives as a fraction from 0 to 1, and null values are ignored.
        if (!isActive()) return
        if (progress != null) {
            // A progress of exactly 0 marks the start of a new upload. It recreates the progress
            // dialog before updating it, so later non-zero values only update the existing
            // dialog's text and bar.
            if (progress == 0f) {
                showSyncVideoProgress(progress)
            }
            showProgress(progress)
        }
    }

    /**
     * Same flow as `onSyncProgressChanged`, but it shows the compressing message. It does not
     * check `isActive()`.
     */
    fun onCompressProgressChanged(progress: Float?) {
        if (progress != null) {
            if (progress == 0f) {
                showSyncVideoProgress(progress)
            }
            showProgress(progress, R.string.album_video_compressing2)
        }
    }

    fun onShareToTeamResult(status: LoadStatus?) {
        if (status == null || !isActive()) return
        // The report is sent before the outcome is checked, so it goes out for both success and
        // failure.
        StatisticManager.reportResult("40027", hashMapOf("key1" to "2"))

        hideSyncProgress()
        if (status.status == 0) {
            TaggedLog.info(TAG, "share to team success -> ${status.data}")
            @Suppress("UNCHECKED_CAST")
            val data = status.data as Pair<TeamInfo, MediaInfo>
            val teamName = data.first.sName
            if (data.second.isPhoto) {
                ToastUtil.showText(getString(R.string.album_photo_share_to_xxx_team, teamName))
            } else {
                ToastUtil.showText(getString(R.string.album_video_share_to_xxx_team, teamName))
            }
            clearSelection()
        } else {
            // On failure the data is read as a `MediaInfo` if it is one. When it is missing or a
            // video, the video error toast is shown.
            val mediaInfo = status.data as? MediaInfo
            if (mediaInfo?.isPhoto == true) {
                ToastUtil.showToastRes(R.string.album_photo_share_to_team_error)
            } else {
                ToastUtil.showToastRes(R.string.album_vide_share_to_team_error)
            }
            TaggedLog.info(TAG, "share to team error -> ${Log.getStackTraceString(status.error)}")
        }
    }

    fun onSelectionChanged(map: Map<String, MediaInfo>?) {
        updateBottomBarState()
        val v = requireView()
        // Outside selection mode the middle title is reset to the plain "choose" text, whatever
        // the map holds.
        if (!isSelectionMode()) {
            v.findViewById<TextView>(R.id.header_middle_title).text =
                resources.getString(R.string.album_choose_photo)
        } else {
            // An empty selection in select mode resets the adapter's active state, so no media
            // type stays locked in.
            if (map.isNullOrEmpty()) {
                photoAdapter?.resetActiveState()
                v.findViewById<TextView>(R.id.header_middle_title).text =
                    resources.getString(R.string.album_choose_photo)
            } else {
                // Only the first entry's media type is passed to `activateByType`. The title then
                // shows the count of all entries, for example 3 for three selected items.
                val first = map.entries.firstOrNull()
                if(first != null) {
                    photoAdapter?.activateByType(first.value.isPhoto)
                }
                v.findViewById<TextView>(R.id.header_middle_title).text =
                    resources.getString(R.string.album_choose_photo_count, map.size)

            }
        }
    }

    fun onPhotoListLoaded(results: List<AlbumPhoto>) {
        // When the fragment is not active, the list is dropped and only a -4 result is reported.
        // The adapter keeps whatever it showed before.
        if (!isActive()) {
            reportAlbumResult(-4)
            return
        }
        loadingDialog.hide()
        // An empty result is reported as -5 and still goes on through the rest of the method,
        // which ends with the -6 report. An empty list therefore produces two reports.
        if (results.isEmpty()) {
            reportAlbumResult(-5)
        }

        updateSearchResultHeader()

        //加载的第一页
        var shownList = results
        // Example with 95 results on the first load. `pageCount` is 3, so only items 0..40 are
        // shown and `pageIndex` becomes 1. With 30 results, `pageCount` is 1, all 30 are shown and
        // `pageIndex` stays 0.
        val pageCount = ceil(shownList.size / PAGE_SIZE.toDouble()).toInt()
        if (pageIndex == 0) {
            if (pageCount != 1 && shownList.size > PAGE_SIZE) {
                pageIndex++
                shownList = shownList.subList(0, PAGE_SIZE)
            }
        } else {
            // On a reload after paging, the same number of pages stays visible. With `pageIndex` 2
            // and 95 results, items 0..80 are kept. If `pageIndex` has reached `pageCount`, the
            // whole list is shown and `pageIndex` is pinned to `pageCount`.
            if (pageIndex < pageCount) {
                shownList = shownList.subList(0, PAGE_SIZE * pageIndex)
            } else { // 加载到最后一页
                pageIndex = pageCount
            }
        }
        // The adapter was built on this same list object, so it is refilled in place rather than
        // replaced.
        photoList.clear()
        photoList.addAll(shownList)
        // The empty layout is only set when the host is recognised by `isMarkiActivity`. Any other
        // host simply receives an empty data set.
        if (photoList.isEmpty() && previewViewModel.isMarkiActivity(activity)) {
            photoAdapter?.setEmptyView(
                R.layout.album_empty_layout,
                requireView().findViewById(R.id.photosRv)
            )
            photoAdapter?.notifyDataSetChanged()
        } else {
            photoAdapter?.setNewData(photoList)
        }

        reportAlbumResult(-6)

        TaggedLog.info(TAG, "load sort data success, page/$PAGE_SIZE = $pageCount")
    }

    private fun reportAlbumResult(resultType: Int) {
        // Only `Result` and `AllPhoto` produce reports, and `Search` sends nothing. `resultType`
        // marks the path taken. -1 to -3 come from the media-status handler, -4 to -6 from
        // `onPhotoListLoaded`.
        if(comeFrom == ComeFrom.Result || comeFrom == ComeFrom.AllPhoto){
            val map = HashMap<String, String>()
            map["key1"] = (System.currentTimeMillis() - loadStartTime).toString()
            map["key2"] = title ?: ""
            map["key3"] = previewViewModel.mediaList.size.toString()
            // Key4 carries the largest `mediaFileCount` among the section headers currently in
            // `photoList`, or 0 when there are no headers.
            val maxCategory = photoList.filterIsInstance<AlbumPhotoHeader>().maxByOrNull {
                it.mediaFileCount
            }
            map["key4"] = (maxCategory?.mediaFileCount ?: 0).toString()
            // Key5 reads the `FirstTimeManager` flag that matches the entry point. `onDestroy`
            // clears the same flag.
            map["key5"] = if(comeFrom == ComeFrom.Result) FirstTimeManager.isAllCDList().toString() else FirstTimeManager.isAllList().toString()
            map["key6"] = resultType.toString()
            map["key7"] = MarkiWatermarkUpdater.isDataLoaded().toString()

            // `Result` and `AllPhoto` use separate event ids, so the two entry points are counted
            // apart.
            StatisticManager.reportResult(if(comeFrom == ComeFrom.Result) "20240105" else "20240103", map)
        }
    }

    fun onLoadMediaListStatus(status: LoadStatus) {
        if (!isActive()) return
        TaggedLog.info(TAG, "getLoadMediaListStatus status = " + status.status)
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(
            R.id.swipeRefreshLayout
        )
        // Status 0 means the raw media list is ready. Status 1 and 3 mean loading is in progress,
        // with 3 also starting the timer. Status 2 ends the screen. Status 4 and any other value
        // only stop the indicators and report -2 or -3.
        when (status.status) {
            0 -> {
                TaggedLog.info(TAG, "start load sort data...")
                swipeRefreshLayout.isRefreshing = false
                // The current selection and pending media type are passed in, so the sorted list
                // is rebuilt with those items still marked.
                previewViewModel.getSortMediaList(imageHandleViewModel.getSelectedPhotos(),photoAdapter?.pendingPhotoType)
            }
            1 -> {
                loadingDialog.show(requireActivity())
            }
            2 -> {
                reportAlbumResult(-1)
                loadingDialog.hide()
                swipeRefreshLayout.isRefreshing = false
                val act = activity
                // Status 2 finishes a normal host with `RESULT_OK`. Inside the search activity,
                // only the indicators are stopped.
                if (act !is MarkiAllImageSearchActivity) {
                    act?.setResult(Activity.RESULT_OK)
                    act?.finish()
                }
            }
            3 -> {
                loadingDialog.show(requireActivity())
                loadStartTime = System.currentTimeMillis()
            }

            4 -> {
                reportAlbumResult(-2)
                loadingDialog.hide()
                swipeRefreshLayout.isRefreshing = false
            }

            else -> {
                reportAlbumResult(-3)
                loadingDialog.hide()
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    fun onDeleteStatusChanged(status: LoadStatus) {
        if (!isActive()) return
        when (status.status) {
            0 -> {
                // The bar is set to 100 only here, on success. The in-progress branch caps it at
                // 98, so the dialog never shows full before the delete has finished.
                deleteProgressDialog.setProgress(100)
                deleteProgressDialog.dismiss()
                // The selection is read before `clearSelection()` below. Reversing the order would
                // make the success toast always report 0 items.
                val currentPhotos = imageHandleViewModel.getSelectedPhotos()
                ToastUtil.showText(
                    resources.getString(
                        R.string.album_delete_success_count,
                        currentPhotos?.size ?: "0"
                    )
                )
                previewViewModel.restartCollectCategoryTaskIfNeed()
                clearSelection()
                listener?.onDeleteMediaSuccess()
                Sly.postMessage(PhotoDeleteEvent())
            }

            1 -> {
                deleteProgressDialog.setMessage(R.string.album_delete_photo)
                deleteProgressDialog.show()
                // Caps the displayed progress at 98%. For example, a reported 0.995 shows as 98,
                // while 0.5 shows as 50.
                val percent = if (status.progress >= 0.98f) 0.98f else status.progress
                deleteProgressDialog.setProgress((percent * 100).toInt())
            }

            2 -> {
                deleteProgressDialog.dismiss()
                ToastUtil.showText(status.message)
            }

            3 -> {
                deleteProgressDialog.setMessage(R.string.album_delete_photo)
                deleteProgressDialog.show()
            }
        }
        // Sent after the `when`, so every delete status is reported, including ones no branch
        // handles.
        StatisticManager.reportResult("40025", hashMapOf("key1" to "2"))
    }

    /**
     * Keeps a section header's selected count in step with a single-item toggle. It must be called
     * before `isSelected` is flipped: an item that is currently selected decrements the count, and
     * an unselected one increments it.
     */
    fun updateHeaderSelection(position: Int, it: AlbumPhotoInfo) {
        val curList = photoAdapter?.data ?: return
        for (i in position - 1 downTo 0) { //向上找到离自己最近的header
            val tmpT: AlbumPhoto = curList[i]
            if (tmpT is AlbumPhotoHeader
                && tmpT.modifyData == it.modifyData
            ) {
                // Only the first header found above the item with the same `modifyData` is
                // changed. If none is found, no count changes.
                if (it.isSelected) {
                    tmpT.selectedCount = tmpT.selectedCount - 1
                } else {
                    tmpT.selectedCount = tmpT.selectedCount + 1
                }
                photoAdapter?.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * 初始化要绑定的分享目标
     */
    private fun bindShareTargets(
        shareTargets: List<ShareTargetId>?,
        shareIvs: List<ImageView>,
        shareTvs: List<TextView>
    ) {
        // Each target fills the view slot with the same index, so the target list must not be
        // longer than the two view lists. A target whose service or info is missing leaves its
        // slot hidden, as `hideShareViews` left it.
        shareTargets?.forEachIndexed { index, id ->
            val shareService = Axis.getService(ShareService::class.java) ?: return@forEachIndexed
            val targetInfo = shareService.getTargetInfo(id) ?: return@forEachIndexed

            val shareIv = shareIvs[index]
            val shareTv = shareTvs[index]

            // The WeChat and Other targets start with their disabled icons. `updateBottomBarState`
            // swaps in the enabled icons once something is selected.
            val icon = if (id == ShareTargetId.WeChat) {
                R.drawable.svg_share_wechat_disable
            } else if (id == ShareTargetId.Other) {
                R.drawable.svg_share_other_disable
            } else {
                targetInfo.iconResId
            }

            shareIv.setImageResource(icon)
            shareTv.setText(targetInfo.shortNameResId)
            // The `ShareTargetInfo` stored in the tag is what `shareToTarget` and
            // `updateBottomBarState` read back, so both views of a slot carry it.
            shareIv.tag = targetInfo
            shareTv.tag = targetInfo

            shareIv.setOnClickListener(this::shareToTarget)
            shareTv.setOnClickListener(this::shareToTarget)
            shareIv.visibility = View.VISIBLE
            shareTv.visibility = View.VISIBLE
        }
    }

    /**
     * 更新同步进度
     */
    fun showProgress(progress: Float, msgStr: Int = R.string.album_photo_share_progress2) {
        // Converts the fraction to a whole percent by truncation, so 0.456 becomes 45. Nothing is
        // updated when no progress dialog exists.
        val percent = (progress * 100).toInt()
        progressDialog?.setMessage(getString(msgStr, percent))
        progressDialog?.setProgress(percent)
    }

    /**
     * 分享到我的团队
     */
    fun shareToMyTeam() {
        // A missing `UserService` counts as not logged in. That starts the login or profile flow,
        // sets `loginPending` and stops here.
        val isLogin: Boolean = Axis.getService(UserService::class.java)?.isLogin() ?: false
        if (!isLogin) {
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                requireActivity(),
                null,
                LoginFrom.PREVIEW_TEAM
            )
            loginPending = true
            return
        }
        val myTeamList = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList<TeamInfo>()
        val selectedPhotos: Collection<MediaInfo>? = imageHandleViewModel.getSelectedPhotos()?.values
        // The count limit is checked before looking at teams. If it rejects the selection, a toast
        // has already been shown and the method returns.
        val isOpen = checkPostMomentLimit()
        if (isOpen) {
            return
        }

        // With no team only a toast is shown. With one team the selection may be posted directly
        // after checks. With several teams the team picker opens.
        when (myTeamList.size) {
            0 -> { // 没有团队
                ToastUtil.showToastRes(R.string.album_no_team)
            }

            1 -> { //一个团队
                if (selectedPhotos.isNullOrEmpty()) {
                    TaggedLog.error(TAG, "get selected media files error, empty")
                    return
                }
                if (photoAdapter?.pendingPhotoType == null) {
                    TaggedLog.error(TAG, "get selected media type error, null")
                    return
                }

                // An `uploadPermission` of 3 skips every local check and goes straight to the
                // team-sharing screen.
                if (myTeamList[0].uploadPermission == 3) {
                    startShareToTeam()
                } else {
                    // Runs in `lifecycleScope`, because EXIF reads and file-size reads suspend,
                    // with file work moved to `Dispatchers.IO`. The work is cancelled if the
                    // fragment's lifecycle is destroyed.
                    lifecycleScope.launch {
                        val selectedMap = imageHandleViewModel.getSelectedPhotos() ?: return@launch
                        val selectedMediaList = ArrayList(selectedMap.values)
                        var isContainLimitMIUGProduct = true
                        var isIncludeSize20MB = false
                        // The 20 MB check only matters when HD photo sync is on. A missing
                        // `SettingService` counts as off.
                        val hasHDPhotos = Axis.getService(SettingService::class.java)?.syncHDPhotoStatus ?: false
                        // `return@forEach` only skips the current item. The loop still visits
                        // every remaining item without doing any work once both flags are settled.
                        selectedMediaList.forEach {
                            // 两项结果都已确定时，不再检查后面的媒体
                            if (!isContainLimitMIUGProduct && isIncludeSize20MB) {
                                TaggedLog.info(TAG, "已确定是否包含马克以外的媒体，以及所选媒体中有超过 20MB 的文件")
                                return@forEach
                            }
                            // 同步高清图时检查图片大小
                            if (hasHDPhotos && !isIncludeSize20MB && it.isPhoto) {
                                val fileSize =  withContext(Dispatchers.IO) { fileSize(it) }
                                // The threshold is 20 × 1024 × 1024 = 20,971,520 bytes. Once one
                                // photo exceeds it, the flag stays true and later photos are not
                                // sized.
                                isIncludeSize20MB = fileSize > 20 * 1024 * 1024
                            }

                            // 是否包含马克以外的媒体
                            val exif = if (it.uri != null) {
                                Axis.getService(CameraService::class.java)
                                    ?.getMediaExifSuspend(it.uri!!, it.isPhoto)
                            } else {
                                Axis.getService(CameraService::class.java)
                                    ?.getMediaExifSuspend(File(it.path!!), it.isPhoto)
                            }
                            val from = exif?.from
                            // from 表示图片或视频的来源，0 到 5（包括 0 和 5）视为马克的媒体
                            isContainLimitMIUGProduct = isContainLimitMIUGProduct
                                    && from != null && from in 0..5
                        }

                        // An oversized photo stops the whole share, and none of the selected items
                        // are sent.
                        if (isIncludeSize20MB) {
                            hideSyncProgress()
                            ToastUtil.showToastRes(R.string.album_sync_fail_because_image_over_20)
                            return@launch
                        }

                        // When `teamMarkPermission` is positive, every selected item must carry
                        // exactly one team id, and it must be this team's id. The first item that
                        // fails stops the share with a toast.
                        if (myTeamList[0].teamMarkPermission > 0) {
                            // 不属于当前团队的水印
                            selectedMap.values.forEach {
                                val mediaTeamIds = withContext(Dispatchers.IO) { mediaTeamIds(it) } ?: emptyList()
                                if (!(myTeamList[0].lTeamId in mediaTeamIds && mediaTeamIds.size == 1)) {
                                    ToastUtil.showToastRes(R.string.album_post_moment_team_watermark)
                                    return@launch
                                }
                            }
                        }
                        // `uploadPermission` 1 additionally requires `isContainLimitMIUGProduct`
                        // to still be true for every item. Any other value, except 3, posts
                        // without that check.
                        if (myTeamList[0].uploadPermission == 1) {
                            if (isContainLimitMIUGProduct) {
                                previewViewModel.shareMultiToTeamWhenOnlyHasOneTeam(
                                    myTeamList[0], selectedMediaList, photoAdapter?.pendingPhotoType!!
                                )
                            } else {
                                ToastUtil.showToastRes(R.string.album_post_moment_only_marki)
                            }
                        } else if (myTeamList[0].uploadPermission == 3) {
                            startShareToTeam()
                        } else {
                            previewViewModel.shareMultiToTeamWhenOnlyHasOneTeam(
                                myTeamList[0], selectedMediaList, photoAdapter?.pendingPhotoType!!
                            )
                        }
                    }
                }
            }

            else -> { //多个团队
                if (selectedPhotos.isNullOrEmpty()) {
                    TaggedLog.error(TAG, "get selected media files error, empty")
                    return
                }
                if (photoAdapter?.pendingPhotoType == null) {
                    TaggedLog.error(TAG, "get selected media type error, null")
                    return
                }
                startShareToTeam()
            }
        }
    }

    /**
     * 删除多个图片/视频
     */
    fun showDeleteConfirmDialog(deleteList: List<MediaInfo>) {
        // The confirm dialog is used for deletion on devices below Android 11.
        // `deleteSelectedMedia` picks this path.
        val confirmDialog = CommonAlertDialog(requireActivity(), false, 0.8f)
        confirmDialog.setContent(getString(R.string.album_delete_photo_tip))
        confirmDialog.setLeftTextRes(R.string.common_cancel)
        confirmDialog.setRightTextRes(R.string.album_delete_right_now)
        // Only a click reported as type 1 starts the delete task. Any other type does nothing
        // here.
        confirmDialog.setClickListener { _: DialogInterface, type: Int ->
            if (type == 1) {
                previewViewModel.startDeleteTask(deleteList)
            }
        }
        confirmDialog.show()
    }

    /**
     * 显示视频/图片同步进度，并提供取消功能
     */
    fun showSyncVideoProgress(progress: Float) {
        if (activity != null) {
            TaggedLog.info(TAG, "syncVideo.... showProgress $progress")
            // Any previous dialog is dismissed and dropped first, so only one progress dialog is
            // ever referenced. `showProgress` and `hideSyncProgress` act on that one.
            progressDialog?.dismiss()
            progressDialog = null
            progressDialog = CommonRectProgressDialog()
            // Closing the dialog cancels the view model's pending tasks and shows a cancellation
            // toast.
            progressDialog?.setDefaultCloseListener {
                previewViewModel.cancelPendingTasks()
                ToastUtil.showToastRes(R.string.album_photo_share_cancel)
            }
            // Shown through `childFragmentManager`, so the dialog is tied to this fragment.
            progressDialog?.show(childFragmentManager, "CommonRectProgressDialog")
        }
    }

    /**
     * 分享团队
     */
    private fun startShareToTeam() {
        // Returns quietly when there is no selection map.
        val photos = imageHandleViewModel.getSelectedPhotos() ?: return
        val uris = ArrayList<Uri>()
        photos.values.forEach {
            // An item without a URI falls back to parsing its path as a URI.
            val uri = it.uri ?: Uri.parse(it.path)
            uris.add(uri)
        }
        // Requires `pendingPhotoType` to be set. The callers in `shareToMyTeam` return early when
        // it is null.
        ShareTeamActivity.startForResultFromActivity(
            requireActivity(), uris, REQUEST_SHARE_TEAM, photoAdapter?.pendingPhotoType!!
        )
    }

    private fun updateSearchResultHeader() {
        val v = requireView()
        // The subtitle is shown only when a non-empty title was given. Its text is the count of
        // photos and the count of videos, from `getMediaCount(true)` and `getMediaCount(false)`.
        v.findViewById<TextView>(R.id.header_left_title_sub).visibility =
            if (hasSearchKeyword()) View.VISIBLE else View.GONE
        v.findViewById<TextView>(R.id.header_left_title_sub).text =
            resources.getString(
                R.string.album_search_result,
                previewViewModel.getMediaCount(true),
                previewViewModel.getMediaCount(false)
            )
    }

    private fun initRecyclerView() {
        // The adapter is built on `photoList` itself, so later refills of that list feed the
        // adapter directly.
        photoAdapter = PhotoHandleAdapter(photoList)
        photoAdapter?.onItemClickListener = this@MarkiAllPhotoFragment
        photoAdapter?.onItemChildClickListener = this@MarkiAllPhotoFragment
        photoAdapter?.onItemLongClickListener = this@MarkiAllPhotoFragment
        val v = requireView()
        val rvPhotos = v.findViewById<RecyclerView>(R.id.photosRv)
        // The grid has four columns.
        rvPhotos.adapter = photoAdapter
        // 设置管理器
        rvPhotos.layoutManager = GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
        photoAdapter?.onAttachedToRecyclerView(rvPhotos)
        photoAdapter?.setEnableLoadMore(true)
        // Load-more is bound to this RecyclerView and calls `onLoadMoreRequested` when the end of
        // the list is reached.
        photoAdapter?.setOnLoadMoreListener({ this@MarkiAllPhotoFragment.onLoadMoreRequested() }, rvPhotos)

        val swipeRefreshLayout = v.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Pull-to-refresh works only for the `AllPhoto` entry. Other entry points disable the
        // layout.
        if(comeFrom == ComeFrom.AllPhoto){
            swipeRefreshLayout.setOnRefreshListener { onRefreshRequested() }
        }else{
            swipeRefreshLayout.isEnabled = false
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.album_photo_fragment
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        val v = requireView()
        // The whole header is shown only when the view model's `autoLoadEnabled` is true.
        v.findViewById<View>(R.id.layout_header).visibility =
            if (previewViewModel.autoLoadEnabled) View.VISIBLE else View.GONE
        v.findViewById<TextView>(R.id.header_right).text =
            resources.getString(R.string.album_choose)
        val tvLeftTitle = v.findViewById<TextView>(R.id.header_left_title)
        tvLeftTitle.text = title ?: resources.getString(R.string.album_all_photos)
        v.findViewById<ImageView>(R.id.header_left_close)
            .setImageResource(R.drawable.common_close_arrow)
        initRecyclerView()
        // All share slots are hidden first, so any slot that `bindShareTargets` does not fill
        // stays hidden.
        hideShareViews()

        val shareIvs = arrayListOf<ImageView>(
            v.findViewById(R.id.share1Iv),
            v.findViewById(R.id.share2Iv),
        )

        val shareTvs = arrayListOf<TextView>(
            v.findViewById(R.id.share1Tv),
            v.findViewById(R.id.share2Tv),
        )
        // Only the first two slots get views here, so at most two targets from
        // `markiAllPhotoShareTargets()` can be bound.
        bindShareTargets(markiAllPhotoShareTargets(), shareIvs, shareTvs)

        TaggedLog.info(TAG, "initView, mComeFrom = $comeFrom")
        val searchPhotoBar = v.findViewById<CommonSearchEditText>(R.id.searchPhotoBar)
        // The search bar appears only for the `AllPhoto` entry with no title.
        // `updateHeaderForSelectionMode` reapplies the title part of this rule when select mode
        // ends.
        if (comeFrom == ComeFrom.AllPhoto) {
            searchPhotoBar.visibility = if (title == null) View.VISIBLE else View.GONE
        }else{
            searchPhotoBar.visibility = View.GONE
        }
    }

    private fun observeViewModels() {
        // Observers use the fragment as lifecycle owner, so they stop with the fragment. Several
        // handlers use `photoAdapter`, which `initView` creates.
        previewViewModel.albumPhotoList.observe(this) { results: List<AlbumPhoto> ->
            onPhotoListLoaded(results)
        }
        //加载数据列表
        previewViewModel.mediaStatus.observe(this) { status: LoadStatus ->
            onLoadMediaListStatus(
                status
            )
        }
        //分类数据
        previewViewModel.loadStatus.observe(this) { loadStatus: LoadStatus ->
            when (loadStatus.status) {
                // Status 0 here means the categorised data is ready. With no media, an empty list
                // is posted, which runs `onPhotoListLoaded` and shows the empty state. Otherwise
                // the sorted list is requested with the current selection.
                0 -> {
                    TaggedLog.info(TAG, "start load sort data...")
                    loadingDialog.hide()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                    // The empty-result toast wording depends on whether the screen was launched
                    // from the editor's search or multi-share selector.
                    if (previewViewModel.mediaList.isEmpty()) {
                        previewViewModel.albumPhotoList.postValue(arrayListOf())
                        if((previewViewModel.launchFrom == LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_SEARCH
                                || previewViewModel.launchFrom == LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_MULTI_SHARE)
                        ){
                            ToastUtil.showText("未检测到相关水印图片")
                        }else{
                            ToastUtil.showText("未搜索到任何记录")
                        }
                    }else{
                        previewViewModel.getSortMediaList(imageHandleViewModel.getSelectedPhotos(),photoAdapter?.pendingPhotoType)
                    }
                }

                // Status 1 and 3 both show the loading dialog. Unlike the media-status handler,
                // status 3 here does not start the load timer.
                1, 3 -> {
                    loadingDialog.show(requireActivity())
                }

                else -> {
                    loadingDialog.hide()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                }
            }
        }
        //删除时
        previewViewModel.deleteStatus.observe(this) { status: LoadStatus ->
            onDeleteStatusChanged(
                status
            )
        }

        previewViewModel.shareToTeamProgressLiveData.observe(this) {
            onSyncProgressChanged(it)
        }

        previewViewModel.compressVideoProgressLiveData.observe(this) {
            onCompressProgressChanged(it)
        }

        previewViewModel.shareToTeamResultLiveData.observe(this) {
            onShareToTeamResult(it)
        }

        // Every change to the selection map refreshes the bottom bar and the header count.
        imageHandleViewModel.getSelectPhotosLiveData().observe(this) { map: Map<String, MediaInfo>? ->
            onSelectionChanged(
                map
            )
        }

        // Entering or leaving select mode switches the adapter's mode and rebuilds the header and
        // bottom bar.
        imageHandleViewModel.getInSelectStatusLiveData().observe(this) {
            photoAdapter?.setSelectMode(it)
            updateHeaderForSelectionMode()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ALBUM_DEL -> {
                // The delete result carries three parallel lists: ids, list positions and paths. A
                // missing intent or extra becomes an empty list.
                val deletedIds: MutableList<Int> = data?.getIntegerArrayListExtra(
                    "ext_media_ids"
                ) ?: ArrayList()
                val deletedPositions: MutableList<Int> =
                    data?.getIntegerArrayListExtra("ext_media_list_positions") ?: ArrayList()
                val deletedPaths: MutableList<String> =
                    data?.getStringArrayListExtra("ext_media_paths") ?: ArrayList()
                when {
                    //执行删除
                    resultCode == Activity.RESULT_OK -> {
                        // Positions and paths are read with defaults, -1 and an empty string, so
                        // log lines still print when the lists differ in length.
                        deletedIds.forEachIndexed { index, id ->
                            TaggedLog.info(
                                TAG,
                                "PartitionStorage 确认删除 id=$id," +
                                        " position=${deletedPositions.getOrElse(index) { -1 }}," +
                                        "path=${deletedPaths.getOrNull(index) ?: ""}"
                            )
                        }

                        // The success path repeats `onDeleteStatusChanged`'s success steps and
                        // also posts `DeleteSingleMediaEvent`. The selection is read before it is
                        // cleared, so the count is right.
                        lifecycleScope.launch {
                            // The coroutine may run after the fragment is detached. Resources and
                            // view models are only touched while it is still added.
                            if (!isAdded) return@launch
                            val currentPhotos = imageHandleViewModel.getSelectedPhotos()
                            ToastUtil.showText(
                                resources.getString(
                                    R.string.album_delete_success_count,
                                    currentPhotos?.size ?: "0"
                                )
                            )
                            previewViewModel.restartCollectCategoryTaskIfNeed()
                            clearSelection()
                            listener?.onDeleteMediaSuccess()
                            Sly.postMessage(PhotoDeleteEvent())
                            Sly.postMessage(DeleteSingleMediaEvent())
                        }
                    }
                    //取消删除
                    else -> {
                        // On cancel, the paths that were moved aside are handed back to
                        // `recoverRecycleMedia`.
                        deletedIds.forEachIndexed { index, id ->
                            TaggedLog.info(
                                TAG,
                                "PartitionStorage 删除取消 id=$id," +
                                        " position=${deletedPositions.getOrElse(index) { -1 }}," +
                                        "path=${deletedPaths.getOrNull(index) ?: ""}"
                            )
                        }
                        if (!isAdded) return
                        previewViewModel.recoverRecycleMedia(deletedPaths)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses this fragment as lifecycle owner, so the back callback is removed automatically
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        // The listener is set only when the host activity implements `OnStateChangedListener`.
        // Without it, refresh, preview and delete notifications are skipped.
        if (activity is OnStateChangedListener) {
            listener = activity as OnStateChangedListener
        }
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        val v = requireView()
        v.findViewById<ImageView>(R.id.header_left_close).setOnClickListener(this)
        v.findViewById<TextView>(R.id.header_right).setOnClickListener(this)
        v.findViewById<ImageView>(R.id.shareToMyTeamIv).setOnClickListener(this)
        v.findViewById<TextView>(R.id.shareToMyTeamTv).setOnClickListener(this)
        v.findViewById<ImageView>(R.id.deleteIv).setOnClickListener(this)
        v.findViewById<TextView>(R.id.deleteTv).setOnClickListener(this)
        v.findViewById<ImageView>(R.id.addWMIv).setOnClickListener(this)
        v.findViewById<TextView>(R.id.addWMTv).setOnClickListener(this)
        v.findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setOnClickListener(this)
        // Observation starts here, after the click listeners are wired.
        observeViewModels()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> activity?.finish()
            // Any existing selection is emptied before select mode is toggled. In the multi-share
            // launch, pressing this while already selecting closes the activity instead.
            R.id.header_right -> {
                imageHandleViewModel.deleteAllSelectedPhotos()
                if (previewViewModel.launchFrom == LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_MULTI_SHARE
                    && imageHandleViewModel.isInSelectStatus()
                ) {
                    activity?.finish()
                    return
                }
                // Report 90309 is sent only when this click entered select mode.
                imageHandleViewModel.setInSelectStatus(isSelectionMode().not())
                if (isSelectionMode()) {
                    //点击多选
                    StatisticManager.reportResult("90309", hashMapOf("key1" to "1"))
                }
            }

            R.id.shareToMyTeamIv,
            R.id.shareToMyTeamTv ->  //分享到我的团队
                if (hasSelectedItems().not()) {
                    ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                } else {
                    StatisticManager.reportClick(StatisticHolder.albumKey.clickShareToTeam())
                    shareToMyTeam()
                }

            // A rapid second tap is ignored, so the delete flow is not started twice in quick
            // succession.
            R.id.deleteIv,
            R.id.deleteTv -> //删除多个图片/视频
                if (hasSelectedItems().not()) {
                    ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                } else if (TextHighlightUtils.isRapidClick()) {
                    // 不做处理
                } else {
                    deleteSelectedMedia()
                }

            R.id.addWMIv,
            R.id.addWMTv -> {//添加水印
                StatisticManager.reportClick(StatisticHolder.albumKey.clickAddWatermark())
                if (hasSelectedItems().not()) {
                    ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                } else {
                    addWatermark()
                }
            }

            // Opens the search screen with the same launch source, so its results follow the same
            // rules.
            R.id.searchPhotoBar -> {
                MarkiAllImageSearchActivity.launch(requireContext(), previewViewModel.launchFrom)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        // Clears the `FirstTimeManager` flag for the matching entry point, the same one
        // `reportAlbumResult` sends as key5. `Search` clears nothing.
        when(comeFrom) {
            ComeFrom.Result -> FirstTimeManager.disableAllCDList()
            ComeFrom.AllPhoto -> FirstTimeManager.disableAllList()
            else -> {}
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.iv_selectAll || view?.id == R.id.tv_selectAll) {
            val curSectionT: AlbumPhotoHeader = (adapter?.getItem(position) as? AlbumPhotoHeader)
                ?: return
            //筛选内容
            val start = position + 1
            // The section's items are taken from the full list just after the header, and the end
            // is clamped to the list size. Example: a header at 10 with 5 files in a 13-item list
            // gives start 11 and end 16, clamped to 13. Adapter positions match the full list
            // because the adapter holds a leading slice of it.
            val totalCount = curSectionT.mediaFileCount
            var end = start + totalCount
            val size = previewViewModel.albumPhotoList.value?.size ?: 0
            end = if (end > size) size else end
            if (end < start) return
            // The media type to select comes from the adapter's pending type. With none set, it is
            // photos when the section has more media files than video files, otherwise videos.
            val type = photoAdapter?.pendingPhotoType
                ?: curSectionT.run { mediaFileCount > videoFileCount }
            // Only `AlbumPhotoInfo` items whose `isPhoto` matches that type are toggled, so
            // headers and the other media type are left alone.
            val sectionCheckedList: MutableList<AlbumPhoto> =
                (previewViewModel.albumPhotoList.value?.subList(start, end) ?: ArrayList<AlbumPhoto>())
                    .filter { it is AlbumPhotoInfo && it.photoInfo.isPhoto == type }
                    .toMutableList()
            //是否全选了
            val allSelected: Boolean = adapter is PhotoHandleAdapter
                    && adapter.isHeaderSelected(curSectionT)
            //更新选中数量
            if (allSelected) { //当前全选状态,取消全选
                // If the header already reads as fully selected, every matching item is deselected
                // and removed from the shared map. Otherwise every matching item is selected and
                // added.
                sectionCheckedList.filterIsInstance<AlbumPhotoInfo>().onEach {
                    it.isSelected = false
                }.map {
                    it.photoInfo
                }.toMutableList().also {
                    imageHandleViewModel.deleteSelectedPhotoList(it)
                }
            } else {
                sectionCheckedList.filterIsInstance<AlbumPhotoInfo>().onEach {
                    it.isSelected = true
                }.map {
                    it.photoInfo
                }.toMutableList().also {
                    imageHandleViewModel.addSelectedPhotoList(it)
                }
            }
            val mAdapter = adapter as PhotoHandleAdapter
            // After the toggle, a header that reads as selected gets a count of 0; otherwise it
            // gets the number of matching items.
            val selectedCount = if (mAdapter.isHeaderSelected(curSectionT)) 0 else sectionCheckedList.size
            // The warning toast shows when that count is neither 0 nor the section total, for
            // example 3 of 5 when two items are the other type. It also shows when the count is 0
            // on a non-empty section whose header count was already 0.
            if (selectedCount != totalCount && selectedCount != 0 || (selectedCount == 0 && totalCount != 0 && curSectionT.selectedCount == 0)) {
                ToastUtil.showText(resources.getString(R.string.album_select_error_tip))
            }
            curSectionT.selectedCount = selectedCount
            mAdapter.notifyDataSetChanged()
        } else if (view?.id == R.id.iv_item_select) {
            // Single-item toggles only work in select mode.
            if (!isSelectionMode()) return
            (adapter?.getItem(position) as? AlbumPhotoInfo)?.let {
                // Inactive items, those not allowed under the current type lock, only show a
                // warning. An over-long video shows its dialog and returns before
                // `notifyItemChanged`.
                if (!it.isActive) {
                    ToastUtil.showText(resources.getString(R.string.album_select_error_tip))
                }else if (it.photoInfo?.isVideoDurationTooLong == true) {
                    // Returning here skips the row refresh, because nothing changed for that item.
                    videoDialog.show()
                    return
                }else {
                    // The header count is adjusted before `isSelected` flips, because
                    // `updateHeaderSelection` reads the old state to decide the direction.
                    updateHeaderSelection(position, it)

                    if (it.isSelected) {
                        it.isSelected = false
                        imageHandleViewModel.deleteSelectedPhoto(it.photoInfo)
                    } else {
                        it.isSelected = true
                        imageHandleViewModel.addSelectedPhoto(it.photoInfo)
                    }
                }
            }
            photoAdapter?.notifyItemChanged(position)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item: Any = adapter?.getItem(position) ?: return
        // Opening a preview needs the host listener. Taps on headers, or with no listener, do
        // nothing.
        if (item is AlbumPhotoInfo && listener != null) {
            listener?.toImagePreviewActivity(
                isSelectionMode(),
                PhotoClickedInfo(
                    item.photoInfo.keyId,
                    imageHandleViewModel.getSelectedPhotos()?.keys?.toList()
                        ?: emptyList(),
                    photoAdapter?.pendingPhotoType
                )
            )
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        // Returning `true` consumes the long press even when already in select mode, so it never
        // also counts as a tap.
        if (isSelectionMode()) return true

        // A long press enters select mode and selects the pressed item at once. Unlike a tap on
        // the check box, it skips the active and video-length checks.
        imageHandleViewModel.setInSelectStatus(true)
        (adapter?.getItem(position) as? AlbumPhotoInfo)?.let {
            updateHeaderSelection(position, it)
            it.isSelected = true
            imageHandleViewModel.addSelectedPhoto(it.photoInfo)
        }
        return true
    }

    @MessageBinding
    fun onPhotoSelectedChanged(event: PhotoSelectedChangedEvent) {
        Log.i(TAG, "onPhotoSelectedChanged 11-> ${event.albumPhotoInfo.isSelected}")
        Log.i(TAG, "onPhotoSelectedChanged 22-> ${event.albumPhotoInfo}")
        // Events that arrive while the fragment is inactive are dropped, so the shared selection
        // map is not changed.
        if (!isActive()) return
        // The event's `isSelected` value is copied into the shared map, adding or removing the
        // item.
        previewViewModel.photoDeleted = true
        event.albumPhotoInfo.let {
            if (it.isSelected) {
                imageHandleViewModel.addSelectedPhoto(it.photoInfo)
            } else {
                imageHandleViewModel.deleteSelectedPhoto(it.photoInfo)
            }
        }
    }

    @MessageBinding
    fun onPhotoShareTeamResultChanged(event: PhotoShareTeamEvent) {
        if (!isActive()) return
        // A failed team share keeps the selection so the user can try again.
        if (event.isSuccess) {
            clearSelection()
        }
    }

    /**
     * 分享到团队的数量限制
     */
    private fun checkPostMomentLimit(): Boolean {
        // Treats a null `pendingPhotoType` the same as `false`.
        val pendingType = photoAdapter?.pendingPhotoType == true
        val selectCount = imageHandleViewModel.getSelectedPhotos()?.size ?: 0
        // With a pending type of true, more than 30 selected items are refused, so 31 shows the
        // photo limit toast. Otherwise, anything over 1 is refused with the video toast. A `true`
        // result means the caller must stop.
        return if (pendingType && selectCount > 30) {
            ToastUtil.showToastRes(R.string.album_post_moment_to_many_image)
            true
        } else {
            // 不包含图片、多个视频
            if (!pendingType && selectCount > 1) {
                ToastUtil.showToastRes(R.string.album_post_moment_to_many_video)
                true
            } else {
                false
            }
        }
    }

    private fun updateHeaderForSelectionMode() {
        val v: View = requireView()
        // Select mode replaces the close arrow and left title with a middle count title, turns the
        // right button into "cancel", hides the search bar and the search subtitle, and shows the
        // bottom action bar.
        if (isSelectionMode()) {
            v.findViewById<ConstraintLayout>(R.id.shareLayout).visibility = View.VISIBLE
            v.findViewById<ImageView>(R.id.header_left_close).visibility = View.GONE
            v.findViewById<TextView>(R.id.header_left_title).visibility = View.GONE
            v.findViewById<TextView>(R.id.header_middle_title).visibility = View.VISIBLE
            val rightView = v.findViewById<TextView>(R.id.header_right)
            rightView.text = resources.getString(R.string.album_cancel)
            rightView.setTextColor(getColor2(R.color.album_main_color))
            v.findViewById<CommonSearchEditText>(R.id.searchPhotoBar).visibility = View.GONE
            if (hasSearchKeyword()) {
                v.findViewById<TextView>(R.id.header_left_title_sub).visibility = View.GONE
            }
            listener?.onSelectedStateChanged(true)
        } else {
            v.findViewById<ConstraintLayout>(R.id.shareLayout).visibility = View.GONE
            v.findViewById<ImageView>(R.id.header_left_close).visibility = View.VISIBLE
            val tvLeftTitle = v.findViewById<TextView>(R.id.header_left_title)
            tvLeftTitle.setTextSize(20f)
            tvLeftTitle.visibility = View.VISIBLE
            tvLeftTitle.text = resources.getString(R.string.album_all_photos)
            v.findViewById<TextView>(R.id.header_middle_title).visibility = View.GONE
            val rightView = v.findViewById<TextView>(R.id.header_right)
            rightView.text = resources.getString(R.string.album_choose)
            rightView.setTextColor(getColor2(R.color.album_tab_title_selected))
            v.findViewById<CommonSearchEditText>(R.id.searchPhotoBar).visibility =
                if (title == null) View.VISIBLE else View.GONE
            // On leaving select mode, the search subtitle comes back only when a title was given.
            // Without a title, the `AllPhoto` entry restores its left title; other entries keep
            // the default text set just above.
            if (hasSearchKeyword()) {
                v.findViewById<TextView>(R.id.header_left_title_sub).visibility = View.VISIBLE
                tvLeftTitle.text = title ?: resources.getString(R.string.album_all_photos)
            }else if(comeFrom == ComeFrom.AllPhoto){
                tvLeftTitle.text = title ?: resources.getString(R.string.album_all_photos)
                tvLeftTitle.visibility = View.VISIBLE
            }
            listener?.onSelectedStateChanged(false)
        }

        updateBottomBarState()
    }

    private fun updateBottomBarState() {
        val v: View = requireView()
        // Actions look enabled only when in select mode with at least one item selected. The bar
        // is refreshed on every selection change and mode switch.
        if (isSelectionMode() && hasSelectedItems()) {
            //分享到团队
            v.findViewById<ImageView>(R.id.shareToMyTeamIv)
                .setImageResource(R.drawable.svg_group_open)
            v.findViewById<TextView>(R.id.shareToMyTeamTv)
                .setTextColor(getColor2(R.color.album_main_color))
            //share
            val share1Iv = v.findViewById<ImageView>(R.id.share1Iv)
            // The first share slot's icon depends on which target its tag holds. A slot with no
            // tag keeps its current icon.
            val shareInfoTag = share1Iv.tag as? ShareTargetInfo
            shareInfoTag?.also {
                if (it.id == ShareTargetId.WeChat) {
                    share1Iv.setImageResource(R.drawable.svg_share_wechat)
                } else {
                    share1Iv.setImageResource(R.drawable.svg_share_other)
                }
            }

            v.findViewById<TextView>(R.id.share1Tv)
                .setTextColor(getColor2(R.color.album_main_color))
            // The second slot is always given the "other" share icon, whatever target is bound to
            // it.
            v.findViewById<ImageView>(R.id.share2Iv)
                .setImageResource(R.drawable.svg_share_other)
            v.findViewById<TextView>(R.id.share2Tv)
                .setTextColor(getColor2(R.color.album_main_color))
            //删除
            v.findViewById<ImageView>(R.id.deleteIv)
                .setImageResource(R.drawable.svg_album_delete)
            v.findViewById<TextView>(R.id.deleteTv)
                .setTextColor(getColor2(R.color.album_main_color))
            //add_watermark
            v.findViewById<ImageView>(R.id.addWMIv).setImageResource(R.drawable.album_add_wm)
            v.findViewById<TextView>(R.id.addWMTv)
                .setTextColor(getColor2(R.color.album_main_color))
        } else {
            //分享到团队
            v.findViewById<ImageView>(R.id.shareToMyTeamIv)
                .setImageResource(R.drawable.svg_group_open_disable)
            v.findViewById<TextView>(R.id.shareToMyTeamTv)
                .setTextColor(getColor2(R.color.album_tab_title_normal))
            //share
            val share1Iv = v.findViewById<ImageView>(R.id.share1Iv)
            val shareInfoTag = share1Iv.tag as? ShareTargetInfo
            shareInfoTag?.also {
                if (it.id == ShareTargetId.WeChat) {
                    share1Iv.setImageResource(R.drawable.svg_share_wechat_disable)
                } else {
                    share1Iv.setImageResource(R.drawable.svg_share_other_disable)
                }
            }

            v.findViewById<TextView>(R.id.share1Tv)
                .setTextColor(getColor2(R.color.album_tab_title_normal))
            v.findViewById<ImageView>(R.id.share2Iv)
                .setImageResource(R.drawable.svg_share_other_disable)
            v.findViewById<TextView>(R.id.share2Tv)
                .setTextColor(getColor2(R.color.album_tab_title_normal))
            //删除
            v.findViewById<ImageView>(R.id.deleteIv)
                .setImageResource(R.drawable.svg_album_delete_disable)
            v.findViewById<TextView>(R.id.deleteTv)
                .setTextColor(getColor2(R.color.album_tab_title_normal))
            //add_watermark
            v.findViewById<ImageView>(R.id.addWMIv).setImageResource(R.drawable.album_add_wm_disable)
            v.findViewById<TextView>(R.id.addWMTv)
                .setTextColor(getColor2(R.color.album_tab_title_normal))
        }
    }

    /* -- - 重置状态 -- - */
    private fun clearSelection() {
        imageHandleViewModel.deleteAllSelectedPhotos()
        // In the multi-share launch, only the adapter's checked state is reset and select mode
        // stays on. Other launches leave select mode.
        if(previewViewModel.launchFrom == LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_MULTI_SHARE){
            // 多选分享入口只重置选中状态
            photoAdapter?.clearSelection()
        }else{
            imageHandleViewModel.setInSelectStatus(false)
        }
    }

    /**
     * 点击底部分享
     */
    fun shareToTarget(view: View?) {
        // The target comes from the tag set in `bindShareTargets`. A view without a
        // `ShareTargetInfo` tag only gets a failure toast.
        val info = view?.tag
        if (info !is ShareTargetInfo) {
            ToastUtil.showText(resources.getString(R.string.album_share_failed))
            return
        }
        if (imageHandleViewModel.hasSelectedPhotos().not()) {
            ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
            return
        }

        val selectedMap: Map<String, MediaInfo> = imageHandleViewModel.getSelectedPhotos() ?: return
        // More than 200 selected items is refused only for the WeChat target. Other targets have
        // no count check here.
        if (selectedMap.size > 200 && info.id == ShareTargetId.WeChat) {
            ToastUtil.showText(resources.getString(R.string.album_share_upon_limit))
            return
        }

        val selectedMediaList = ArrayList<MediaInfo>()
        selectedMediaList.addAll(selectedMap.values)

        // `pendingPhotoType` must be non-null when sharing starts.
        lifecycleScope.launch {
            showLoading()
            val shared = ShareUtil.shareMulti(requireActivity(), info, selectedMediaList, photoAdapter?.pendingPhotoType!!)
            // A non-null result hides the loading. Only `true` clears the selection and sends the
            // per-target report.
            if (shared != null) {
                hideLoading()
                if (shared) {
                    clearSelection()

                    if (info.id == ShareTargetId.WeChat) {
                        StatisticManager.reportResult("90311", hashMapOf("key1" to "2"))
                    } else {
                        StatisticManager.reportResult("40024", hashMapOf("key1" to "2"))
                    }
                }
            }
        }
    }

    private fun deleteSelectedMedia() {
        val selectedMap: Map<String, MediaInfo> = imageHandleViewModel.getSelectedPhotos() ?: return
        val selectedMediaList: MutableList<MediaInfo> = ArrayList(selectedMap.values)

        // From Android 11, deletion goes through the view model's delete request using the
        // activity. Older versions ask for confirmation in this fragment's own dialog.
        if (RuntimeInfo.isAndroid11OrAbove) {
            val context = activity ?: return
            previewViewModel.startDeleteRequest(context, selectedMediaList)
        } else {
            showDeleteConfirmDialog(selectedMediaList)
        }
    }

    /**
     * 默认全部不可见，后面有数据再显示
     */
    private fun hideShareViews() {
        // Looks up `share1..share4` ids by name. `findViewById2` tolerates ids missing from the
        // layout, so only the slots that exist are hidden.
        for (index in 1..4) {
            val shareTvId = resources
                .getIdentifier("share" + index + "Tv", "id", requireContext().packageName)
            val shareTvView = findViewById2<View>(shareTvId)
            shareTvView?.visibility = View.GONE
            val shareIvId = resources
                .getIdentifier("share" + index + "Iv", "id", requireContext().packageName)
            val shareIvView = findViewById2<View>(shareIvId)
            shareIvView?.visibility = View.GONE
        }
    }

    /**
     * 隐藏视频/图片同步进度
     */
    private fun hideSyncProgress() {
        // Dropping the reference lets the next zero-progress event create a fresh dialog.
        TaggedLog.info(TAG, "syncVideo.... hideProgress ")
        progressDialog?.dismiss()
        progressDialog = null
    }

    /* -- - 判断是否选择了图片/视频 -- - */
    private fun hasSelectedItems(): Boolean {
        return imageHandleViewModel.hasSelectedPhotos()
    }

    private fun isSelectionMode(): Boolean {
        return imageHandleViewModel.isInSelectStatus()
    }

    /**
     * A non-empty title counts as a search keyword.
     */
    private fun hasSearchKeyword(): Boolean {
        return title.isNullOrEmpty().not()
    }

    /**
     * 添加水印
     */
    fun addWatermark() {
        lifecycleScope.launch {
            // The maximum count comes from remote config, with 30 as the default when no value is
            // set.
            val editImageLimit = AppConfigCenter.getIntAsync("edit_image_limit", 30)
            val selectedPhotos: Map<String, MediaInfo> = imageHandleViewModel.getSelectedPhotos() ?: return@launch
            val selectedMediaList = ArrayList<MediaInfo>(selectedPhotos.values)
            // Assumes a non-empty selection, which `onClick` checks before calling. The first
            // item's type decides the flow, and a first item that is a video allows only one item.
            if (!selectedMediaList.first().isPhoto && selectedMediaList.size > 1) {
                ToastUtil.showToastRes(R.string.album_add_watermark_limit_single_video)
                return@launch
            }
            // Selections above the limit only show a toast with the limit filled in, for example
            // 30.
            if (selectedMediaList.size > editImageLimit) {
                val msg = String.format(
                    getString(R.string.album_add_watermark_count_limit),
                    editImageLimit
                )
                ToastUtil.showText(msg)
            } else {
                val extras = Bundle()
                    .apply {
                        putBoolean("key_can_show_share_dialog_after_finishing_edit", true)
                        putInt("key_from", 2)
                    }
                val uris = ArrayList(selectedMediaList.map { Uri.fromFile(File(it.path)) })
                if (selectedMediaList.first().isPhoto) {
                    val imageEditorService = Axis.getService(ImageEditorService::class.java)
                    imageEditorService?.startImageEditorWatermark(
                        this@MarkiAllPhotoFragment, uris, 0, extras
                    )
                } else {
                    val firstVideo = selectedMediaList.first()
                    // Videos longer than 1,800,999 ms are refused. The toast appends
                    // `formatElapsedTime(1800)`, which formats as "30:00".
                    if (firstVideo.duration > 1800999L) {
                        ToastUtil.showText(getString(R.string.rs_select_max_limit) + DateUtils.formatElapsedTime(1800999L / 1000))
                        return@launch
                    } else {
                        // The video editor starts only when the host activity provides a Flutter
                        // lifecycle. Otherwise nothing happens and no message is shown.
                        val lifecycleOwner = requireActivity() as? IFlutterLifeRecycleOwner
                        val lifecycle = lifecycleOwner?.flutterLifecycle
                        if(lifecycle != null) {
                            val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                            teamFlutterService?.startVideoEditorWatermark(
                                requireActivity(),
                                requireActivity().supportFragmentManager,
                                lifecycle,
                                LocalResource(
                                    2,
                                    firstVideo.path,
                                    firstVideo.size,
                                    firstVideo.dateAdd,
                                    firstVideo.dateTaken,
                                    firstVideo.duration,
                                    firstVideo.mimeType,
                                    firstVideo.width,
                                    firstVideo.height
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host activity and picked up in `onAttach`. It receives select-mode
     * changes, preview requests with the clicked key and current selection, refresh requests and
     * delete success.
     */
    interface OnStateChangedListener {
        fun onSelectedStateChanged(selected: Boolean)
        fun toImagePreviewActivity(isInSelectedStatus: Boolean, clickedPhotos: PhotoClickedInfo)
        fun onShouldRefreshData()
        fun onDeleteMediaSuccess()
    }
}
