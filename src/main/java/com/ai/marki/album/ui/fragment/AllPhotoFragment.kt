/*
 * Shows the album's media in a four-column grid that grows 40 items at a time, and drives a select
 * mode for sharing to a team, sharing to external targets, deleting and adding watermarks. Data
 * comes from two view models scoped to the activity. AllImagePreviewViewModel supplies the sorted
 * list, load and search status, delete progress and team-share progress, while
 * ImageHandleViewModel holds the selection map and the select-mode flag. Each LiveData is observed
 * by a handler here that updates the header, the bottom action bar and the adapter. A host
 * activity that implements OnStateChangedListener receives select-mode changes, refresh requests,
 * delete success and preview navigation.
 */
package com.ai.marki.album.ui.fragment

import com.ai.marki.album.ns.fragment.fileSize
import com.ai.marki.album.ns.fragment.mediaTeamIds
import unnamed.allPhotoShareTargets
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.ai.marki.album.ui.activity.AllImageSearchActivity
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.viewmodel.AllImagePreviewViewModel
import com.ai.marki.album.viewmodel.ImageHandleViewModel
import com.ai.marki.album.widget.VideoDurationTooLongDialog
import com.ai.marki.camera2.api.CameraService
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.stats3.albumKey
import android.text.format.DateUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.io.File
import java.util.ArrayList
import kotlin.math.ceil

/**
 * 所有媒体资源（已弃用，新的为[MarkiAllPhotoFragment]）
 */
@Deprecated("已废弃，新的为 [MarkiAllPhotoFragment]")
class AllPhotoFragment : BaseFragment(),
    View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemLongClickListener,
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Creates the fragment by assigning title and comeFrom directly on the new instance, so they
     * are set only on the object returned here. The searchCondition argument is not read inside
     * this function.
     */
    companion object FACTORY {

        /**
         * [title] 从搜索进来之后的title
         */
        fun newInstance(
            title: String? = null,
            searchCondition: AlbumSearchCondition? = null,
            comeFrom: ComeFrom = ComeFrom.AllPhoto
        ) = AllPhotoFragment().also {
            // A non-null title turns the fragment into a search-result view: the search bar is
            // hidden and, when the title is non-empty, the result-count subtitle is shown.
            it.title = title
            it.comeFrom = comeFrom
        }
    }

    /**
     * Both view models are obtained with activityViewModels, so the selection, select mode and
     * media list are shared with the host activity and with any other fragment of that activity.
     */
    private val previewViewModelLazy =
        activityViewModels<AllImagePreviewViewModel>()
    private val handleViewModelLazy =
        activityViewModels<ImageHandleViewModel>()

    private val previewViewModel: AllImagePreviewViewModel by previewViewModelLazy
    private val handleViewModel: ImageHandleViewModel by handleViewModelLazy
    /**
     * The dialogs are created lazily on first use. deleteProgressDialog and videoDialog call
     * requireActivity, so they must not be touched before the fragment is attached.
     */
    private val loadingDialog: CommonLoadingDialog by lazy { CommonLoadingDialog() }
    private val deleteProgressDialog: CircleProgressDialog by lazy { CircleProgressDialog(requireActivity()) }
    private val videoDialog: VideoDurationTooLongDialog by lazy { VideoDurationTooLongDialog(requireActivity()) }

    /**
     * Set when team sharing has to send the user to login first; nothing else in the shown code
     * reads it.
     */
    private var loginPending = false
    /**
     * Number of 40-item pages currently handed to the adapter. Zero means paging has not started
     * yet. onSortedListReady and onLoadMore read and advance it.
     */
    private var pageNum = 0

    /**
     * Backing list given to PhotoHandleAdapter; onSortedListReady clears and refills it with the
     * first pages of the sorted list.
     */
    private val photoList = arrayListOf<AlbumPhoto>()

    private var title: String? = null

    private var photoAdapter: PhotoHandleAdapter? = null

    /**
     * 来源，主要用户标识搜索的来源，从搜索来进来时，不能下拉刷新
     */
    private var comeFrom: ComeFrom = ComeFrom.AllPhoto

    init {
        Sly.subscribe(this)
    }

    /**
     * Enabled for the fragment's whole life. In select mode, Back clears the selection and leaves
     * select mode instead of closing the screen; otherwise it finishes the host activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isSelectMode()) {
                handleViewModel.deleteAllSelectedPhotos()
                handleViewModel.setInSelectStatus(!isSelectMode())
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Implemented by the host activity, which onAttach picks up; every call through it is optional
     * and is skipped when the activity does not implement it.
     */
    interface OnStateChangedListener {
        fun onSelectedStateChanged(selected: Boolean)

        fun onDeleteMediaSuccess()

        fun onShouldRefreshData()

        /**
         * 去看大图
         */
        fun toImagePreviewActivity(isInSelectedStatus: Boolean, clickedPhotos: PhotoClickedInfo)
    }

    /**
     * Null when the host activity does not implement OnStateChangedListener; onRefresh then only
     * stops the refresh spinner, and item taps do not open a preview.
     */
    private var stateListener: OnStateChangedListener? = null

    /**
     * Handles delete progress from getCollectStatus. Status 1 shows the percentage, 0 finishes, 2
     * fails and 3 waits. The statistic after the when is reported for every status received while
     * the fragment is active.
     */
    private fun onDeleteStatus(loadStatus: LoadStatus) {
        if (!isActive()) {
            return
        }
        // 状态：0 成功，1 进行中，2 失败，3 等待
        when (loadStatus.status) {
            // The progress is capped at 0.98 while the task runs, so 100 is shown only on success.
            // For example, 0.995 becomes 0.98, which is shown as 98.
            1 -> {
                deleteProgressDialog.let {
                    it.setMessage(R.string.album_delete_photo)
                    it.show()
                    var progress = loadStatus.progress

                    if (progress >= 0.98f) {
                        progress = 0.98f
                    }

                    deleteProgressDialog.setProgress((progress * 100).toInt())
                }
            }
            // The success toast reads the selection size before the selection is cleared below, so
            // it shows how many items were deleted; "0" is used when there is no selection map.
            0 -> {
                deleteProgressDialog.let {
                    it.setProgress(100)
                    it.dismiss()
                }
                ToastUtil.showText(
                    resources.getString(
                        R.string.album_delete_success_count,
                        handleViewModel.getSelectedPhotos()?.size ?: "0"
                    )
                )
                previewViewModel.setDeleted(true)

                handleViewModel.deleteAllSelectedPhotos()
                handleViewModel.setInSelectStatus(false)

                // The listener callback and the PhotoDeleteEvent run only after the local
                // selection and select mode have been reset.
                stateListener?.onDeleteMediaSuccess()
                Sly.postMessage(PhotoDeleteEvent())
            }
            2 -> {
                deleteProgressDialog.let {
                    it.dismiss()
                }
                ToastUtil.showText(loadStatus.message)
            }
            3 -> {
                deleteProgressDialog.let {
                    it.setMessage(R.string.album_delete_photo)
                    it.show()
                }
            }
        }
        StatisticManager.reportResult("40025", hashMapOf("key1" to "2"))
    }

    /**
     * Progress of sharing to a team. A value of exactly 0 marks the start of an upload and opens a
     * fresh dialog through showSyncProgress; later values only update it. When no dialog exists,
     * showProgress has nothing to update.
     */
    private fun onSyncProgress(progress: Float?) {
        if (!isActive()) {
            return
        }
        if (progress == null) {
            return
        }
        if (progress == 0f) {
            showSyncProgress(progress)
        }

        showProgress(progress)
    }

    /**
     * Same dialog handling as onSyncProgress, but the dialog text is the video-compressing message
     * instead of the share progress.
     */
    private fun onCompressProgress(progress: Float?) {
        if (progress == null) {
            return
        }
        if (progress == 0f) {
            showSyncProgress(progress)
        }

        showProgress(progress, R.string.album_video_compressing2)
    }

    /**
     * Handles the final result of sharing to a team. The progress dialog is dismissed before the
     * status is looked at, so it closes on both success and failure.
     */
    private fun onShareToTeamStatus(loadStatus: LoadStatus?) {
        if (loadStatus == null || !isActive()) {
            return
        }

        StatisticManager.reportResult("40027", hashMapOf("key1" to "2"))

        hideSyncProgress()

        when (loadStatus.status) {
            0 -> {
                TaggedLog.info("AllPhotoFragment", "share to team success -> ${loadStatus.data}")
                // Success data must be a Pair of TeamInfo and MediaInfo; the MediaInfo only
                // decides whether the photo or the video wording is used with the team name.
                val (teamInfo, mediaInfo) = loadStatus.data as Pair<TeamInfo, MediaInfo>
                val teamName = teamInfo.sName
                if (mediaInfo.isPhoto) {
                    ToastUtil.showText(getString(R.string.album_photo_share_to_xxx_team, teamName))
                } else {
                    ToastUtil.showText(getString(R.string.album_video_share_to_xxx_team, teamName))
                }

                handleViewModel.deleteAllSelectedPhotos()
                handleViewModel.setInSelectStatus(false)
            }
            else -> {
                // On failure the data is checked as a MediaInfo. If it is missing, of another type
                // or not a photo, the video error text is shown.
                if ((loadStatus.data as? MediaInfo)?.isPhoto == true) {
                    ToastUtil.showToastRes(R.string.album_photo_share_to_team_error)
                } else {
                    ToastUtil.showToastRes(R.string.album_vide_share_to_team_error)
                }
                TaggedLog.info("AllPhotoFragment", "share to team error -> ${Log.getStackTraceString(loadStatus.error)}")
            }
        }
    }

    /**
     * Runs on every change of the selection map. The share buttons are refreshed first, and the
     * title is reset when the fragment is not in select mode.
     */
    private fun onSelectionChanged(selection: Map<String, MediaInfo>?) {
        updateShareButtons()

        if (!isSelectMode()) {
            requireView().findViewById<TextView>(R.id.header_middle_title)
                .text = resources.getString(R.string.album_choose_photo)
            return
        }

        // An empty selection resets the adapter's active state, so items of both kinds can be
        // chosen again.
        if (selection.isNullOrEmpty()) {
            photoAdapter?.resetActiveState()
            requireView().findViewById<TextView>(R.id.header_middle_title)
                .text = resources.getString(R.string.album_choose_photo)
        } else {
            // Only the first entry in the map is read: its type (photo or not) is passed to
            // activateByType, and the loop exits at once.
            for ((_, value) in selection) {
                photoAdapter?.activateByType(value.isPhoto)
                break
            }

            requireView().findViewById<TextView>(R.id.header_middle_title)
                .text = resources.getString(R.string.album_choose_photo_count, selection.size)
        }
    }

    /**
     * Receives the sorted list and shows a window of it made of whole 40-item pages. An empty
     * result closes a non-search host with RESULT_OK; the search activity stays open and shows the
     * empty grid.
     */
    private fun onSortedListReady(photos: List<AlbumPhoto>?) {
        if (!isActive()) {
            return
        }

        var photosSelected = photos.orEmpty()
        loadingDialog.hide()
        if (photosSelected.isEmpty()) {
            val currentActivity = activity ?: return
            if (currentActivity !is AllImageSearchActivity) {
                currentActivity.setResult(Activity.RESULT_OK)
                currentActivity.finish()
                return
            }
        }

        updateSearchResultTitle()

        // Pages in the full list, rounded up: for 95 items, 95 / 40 = 2.375, which rounds up to 3.
        val page = ceil(photosSelected.size.toDouble() / 40).toInt()

        when {
            // First load: with 95 items, pageNum goes 0 to 1 and only items 0 to 39 are shown.
            // With 40 or fewer items the whole list is shown and pageNum stays 0.
            pageNum == 0 -> {
                if (page != 1 && photosSelected.size > 40) {
                    pageNum++
                    photosSelected = photosSelected.subList(0, 40)
                }
            }
            // A reload while pages remain keeps the same depth. With pageNum 2 and 95 items, items
            // 0 to 79 are shown again.
            pageNum < page -> {
                photosSelected = photosSelected.subList(0, pageNum * 40)
            }
            else -> {
                // The whole list is already shown, so pageNum is set to the page count and the
                // unmodified list is used.
                pageNum = page
            }
        }
        photoList.clear()
        photoList.addAll(photosSelected)
        photoAdapter?.setNewData(photoList)
        TaggedLog.info("AllPhotoFragment", "load sort data success, page/40 = $page")
    }

    /**
     * Load status of the media scan. Success asks the view model to sort the list, keeping the
     * current selection and the adapter's pending type; the sorted result then comes back through
     * getAlbumPhotoLive into onSortedListReady.
     */
    private fun onLoadMediaStatus(loadStatus: LoadStatus) {
        if (!isActive()) {
            return
        }

        TaggedLog.info("AllPhotoFragment", "getLoadMediaListStatus status = ${loadStatus.status}")

        when (loadStatus.status) {
            0 -> {
                TaggedLog.info("AllPhotoFragment", "start load sort data...")
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                previewViewModel.getSortMediaList(
                    handleViewModel.getSelectedPhotos(),
                    photoAdapter?.pendingPhotoType
                )
            }
            1, 3 -> {
                loadingDialog.show(requireActivity())
            }
            // On failure a non-search host is closed with RESULT_OK. The return inside the inline
            // also block leaves onLoadMediaStatus entirely, so the search activity is left open.
            2 -> {
                loadingDialog.hide()
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                activity?.also {
                    if (activity is AllImageSearchActivity) {
                        return
                    }
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            else -> {
                loadingDialog.hide()
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
        }
    }

    /**
     * onShouldRefreshData returns Unit, which is never null, so the run block executes only when
     * there is no listener. In that case it just stops the spinner on the next frame.
     */
    private fun onRefresh() {
        stateListener?.onShouldRefreshData() ?: run {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).post {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
        }
    }

    /**
     * Appends the next block of up to 40 items from the view model's list to the adapter, then
     * advances pageNum. Load-more ends once pageNum passes the page count or the adapter holds
     * every item.
     */
    private fun onLoadMore() {

        TaggedLog.info("AllPhotoFragment", "load more,111 page num = $pageNum")

        val photos = previewViewModel.getAlbumPhotoLive().value ?: return
        val photoAdapter = photoAdapter ?: return
        val photosToAdapter = photoAdapter.data ?: return

        // Integer division happens before the conversion to Double, so 95 photos give 95 / 40 = 2
        // here.
        var totalPageNum = ceil((photos.size / 40).toDouble()).toInt() //总共的页数
        if (pageNum > totalPageNum || photosToAdapter.size >= photos.size) {
            photoAdapter.loadMoreEnd(true)
            TaggedLog.info("AllPhotoFragment", "load more,222 page num = $pageNum, total page = $totalPageNum")
            return
        }

        // Worked through with 95 photos: from 40 shown and pageNum 1, items 40 to 79 are added and
        // pageNum becomes 2. Then, because pageNum equals 2, items 80 to 94 are added and pageNum
        // becomes 3. The next call sees 3 > 2 and calls loadMoreEnd.
        var resultSubList = photos.subList(
            photosToAdapter.size,
            if ((pageNum == totalPageNum) || ((photosToAdapter.size + 40) > photos.size))
                photos.size
            else (photosToAdapter.size + 40)
        )
        photoAdapter.addData(resultSubList)
        photoAdapter.loadMoreComplete()
        pageNum++

        TaggedLog.info(
            "AllPhotoFragment",
            "load more, 3333 page num = $pageNum, cur size = ${photosToAdapter.size}"
        )
    }

    /**
     * At most one progress dialog is kept. showSyncProgress replaces it and hideSyncProgress
     * clears it.
     */
    private var progressDialog: CommonRectProgressDialog? = null

    /**
     * Dismisses any dialog still open and shows a new one. Closing it cancels video compression in
     * the view model and shows a cancel toast. The progress argument is only logged.
     */
    fun showSyncProgress(progress: Float) {
        activity?.let {
            TaggedLog.info("AllPhotoFragment", "syncVideo.... showProgress $progress")
            progressDialog?.let { dialog ->
                dialog.dismiss()
                progressDialog = null
            }
            progressDialog = CommonRectProgressDialog().apply {
                setCloseListener {
                    previewViewModel.cancelCompressVideos()
                    ToastUtil.showToastRes(R.string.album_photo_share_cancel)
                }
            }
            progressDialog?.show(childFragmentManager, "CommonRectProgressDialog")
        }
    }

    private fun hideSyncProgress() {
        TaggedLog.info("AllPhotoFragment", "syncVideo.... hideProgress ")
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Converts a 0–1 fraction into a whole percentage for both the message and the bar; 0.456
     * becomes 45. It does nothing when no dialog is open.
     */
    fun showProgress(progress: Float, msgStr: Int = R.string.album_photo_share_progress2) {
        val progressNum = (progress * 100).toInt()
        progressDialog?.setMessage(getString(msgStr, progressNum))
        progressDialog?.setProgress(progressNum)
    }

    /**
     * 分享团队
     */
    private fun shareToMyTeam() {
        // A missing UserService counts as not logged in. In that case the login or profile flow is
        // opened and sharing stops here.
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        if (!isLogin) {
            Axis.getService(UserService::class.java)
                ?.toLoginOrFillUserInfo(requireActivity(), null, LoginFrom.PREVIEW_TEAM)
            loginPending = true
            return
        } else {
            val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: listOf()
            val selection = handleViewModel.getSelectedPhotos()?.values
            // The size limits from checkSelectionLimit are applied before any team check; when
            // they are exceeded, that method has already shown the toast.
            if (checkSelectionLimit()) {
                return
            } else {
                when (teamList.size) {
                    0 -> {
                        //未加入团队
                        ToastUtil.showToastRes(R.string.album_no_team)
                    }
                    // With exactly one team, the checks run against that team. Upload permission 3
                    // goes straight to the team picker screen; any other value runs the file
                    // checks in a coroutine first.
                    1 -> {
                        if (selection.isNullOrEmpty()) {
                            TaggedLog.error("AllPhotoFragment", "get selected media files error, empty")
                            return
                        }
                        if (photoAdapter?.pendingPhotoType == null) {
                            TaggedLog.error("AllPhotoFragment", "get selected media type error, null")
                            return
                        }
                        val teamInfo = teamList.first()
                        if (teamInfo.uploadPermission == 3) {
                            openShareTeam()
                        } else {
                            lifecycleScope.launch {
                                //20MB 限制
                                val photos = handleViewModel.getSelectedPhotos() ?: return@launch
                                val mediaInfos = ArrayList(photos.values)
                                //是否全部为马克拍摄的媒体
                                var isOnlyJpg = true
                                //是否含超大图
                                var isContainBigImage = false
                                //是否需要限制大图
                                val needLimitSyncImage = Axis.getService(SettingService::class.java)?.syncHDPhotoStatus == true
                                // One pass works out two flags. isContainBigImage checks files
                                // only while the HD-photo sync setting is on. isOnlyJpg holds
                                // while every exif "from" value lies in 0..5. Once the first flag
                                // is true and the second false, the remaining items skip the
                                // lookups.
                                mediaInfos.forEach {
                                    if (!isOnlyJpg && isContainBigImage) {
                                        TaggedLog.info("AllPhotoFragment",
                                            "已确定是否包含马克以外的媒体，以及所选媒体中有超过 20MB 的文件")
                                        return@forEach
                                    }
                                    if (needLimitSyncImage && !isContainBigImage && it.isPhoto) {
                                        val photoSize = withContext(Dispatchers.IO) {
                                            fileSize(it)
                                        }
                                        // The limit is 20 * 1024 * 1024 = 20,971,520 bytes, and
                                        // the check is strictly greater than. The file size is
                                        // read on Dispatchers.IO.
                                        isContainBigImage = photoSize > (20 * 1024 * 1024)
                                    }
                                    // 格式校验
                                    val exif = if (it.uri != null) {
                                        Axis.getService(CameraService::class.java)
                                            ?.getMediaExifSuspend(it.uri!!, it.isPhoto)
                                    } else {
                                        Axis.getService(CameraService::class.java)
                                            ?.getMediaExifSuspend(File(it.path!!), it.isPhoto)
                                    }
                                    if (isOnlyJpg) {
                                        isOnlyJpg = (exif?.from ?: -1) in 0 until 6
                                    }
                                }
                                if (isContainBigImage) {
                                    //图片超过限制
                                    hideSyncProgress()
                                    ToastUtil.showToastRes(R.string.album_sync_fail_because_image_over_20)
                                    return@launch
                                }
                                // When the team restricts watermarks, each selected item must
                                // carry exactly one team id, and it must be this team's id. The
                                // first item that fails stops the whole share with a toast.
                                if (teamInfo.teamMarkPermission > 0) {
                                    //只能上传当前团队的水印
                                    photos.values.forEach {
                                        val list = withContext(Dispatchers.IO) {
                                            mediaTeamIds(it)
                                        }.orEmpty()
                                        //当前媒体不带有水印团队ID或者水印不是当前团队ID
                                        if (!list.contains(teamInfo.lTeamId) || list.size != 1) {
                                            ToastUtil.showToastRes(R.string.album_post_moment_team_watermark)
                                            return@launch
                                        }
                                    }
                                }
                                // Permission 1 accepts only media whose exif passed the check.
                                // Every other value shares right away with the single team. The
                                // pending type is non-null here because it was checked before the
                                // coroutine started.
                                when (teamInfo.uploadPermission) {
                                    1 -> {
                                        if (isOnlyJpg) {
                                            previewViewModel.shareMultiToTeamWhenOnlyHasOneTeam(
                                                teamList.first(),
                                                mediaInfos,
                                                photoAdapter?.pendingPhotoType!!
                                            )
                                        } else {
                                            ToastUtil.showToastRes(R.string.album_post_moment_only_marki)
                                        }
                                    }
                                    3 -> {
                                        openShareTeam()
                                    }
                                    else -> {
                                        previewViewModel.shareMultiToTeamWhenOnlyHasOneTeam(
                                            teamList.first(),
                                            mediaInfos,
                                            photoAdapter?.pendingPhotoType!!
                                        )
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        //已经加入多个团队
                        if (selection.isNullOrEmpty()) {
                            TaggedLog.error("AllPhotoFragment", "get selected media files error, empty")
                            return
                        }
                        if (photoAdapter?.pendingPhotoType == null) {
                            TaggedLog.error("AllPhotoFragment", "get selected media type error, null")
                            return
                        }
                        // With several teams, the user picks one on ShareTeamActivity; no size,
                        // format or watermark checks run here first.
                        openShareTeam()
                    }
                }
            }
        }
    }

    /**
     * Passes the selected items to ShareTeamActivity with request code 1003. Each item's Uri is
     * used, or its path parsed as a Uri when the Uri is null. The adapter's pending type must be
     * non-null.
     */
    private fun openShareTeam() {
        val photos = handleViewModel.getSelectedPhotos() ?: return
        val uris = arrayListOf<Uri>()
        for (mediaInfo in photos.values) {
            uris.add(mediaInfo.uri ?: Uri.parse(mediaInfo.path))
        }
        ShareTeamActivity.startForResultFromActivity(
            requireActivity(),
            uris,
            1003,
            photoAdapter?.pendingPhotoType!!
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.album_photo_fragment
    }

    /**
     * The back callback is registered with this fragment as its lifecycle owner, so it is removed
     * when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        if (activity is OnStateChangedListener) {
            stateListener = activity as OnStateChangedListener
        }
    }

    /**
     * Wires the header, action-bar and search-bar clicks to onClick, then starts observing both
     * view models.
     */
    override fun initListener(actionBar: Toolbar?, contentView: View?) {
        requireView().apply {
            findViewById<ImageView>(R.id.header_left_close).setOnClickListener(this@AllPhotoFragment)
            findViewById<TextView>(R.id.header_right).setOnClickListener(this@AllPhotoFragment)

            findViewById<ImageView>(R.id.shareToMyTeamIv).setOnClickListener(this@AllPhotoFragment)
            findViewById<TextView>(R.id.shareToMyTeamTv).setOnClickListener(this@AllPhotoFragment)
            findViewById<ImageView>(R.id.deleteIv).setOnClickListener(this@AllPhotoFragment)
            findViewById<TextView>(R.id.deleteTv).setOnClickListener(this@AllPhotoFragment)
            findViewById<ImageView>(R.id.addWMIv).setOnClickListener(this@AllPhotoFragment)
            findViewById<TextView>(R.id.addWMTv).setOnClickListener(this@AllPhotoFragment)

            findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setOnClickListener(this@AllPhotoFragment)
        }

        initViewModelObservers()
    }

    /**
     * The subtitle is shown only with a non-empty title. It shows the counts the view model
     * returns for type true and type false.
     */
    private fun updateSearchResultTitle() {
        requireView().findViewById<TextView>(R.id.header_left_title_sub).let {
            it.visibility = if (hasSearchTitle()) View.VISIBLE else View.GONE
            it.text = resources.getString(
                R.string.album_search_result,
                previewViewModel.getCountByType(true),
                previewViewModel.getCountByType(false)
            )
        }
    }

    /**
     * Switches the header between select mode (Cancel, count title, action bar) and browsing mode
     * (close, title, Choose, search bar). It tells the listener about the change and refreshes the
     * share buttons.
     */
    private fun updateHeaderUi() {
        val isInSelectStatus = isSelectMode()
        requireView().apply {
            if (isInSelectStatus) {
                findViewById<ConstraintLayout>(R.id.shareLayout).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.header_left_close).visibility = View.GONE
                findViewById<TextView>(R.id.header_left_title).visibility = View.GONE
                findViewById<TextView>(R.id.header_middle_title).visibility = View.VISIBLE

                findViewById<TextView>(R.id.header_right).let {
                    it.text = resources.getString(R.string.album_cancel)
                    it.setTextColor(getColor2(R.color.album_main_color))
                }

                findViewById<CommonSearchEditText>(R.id.searchPhotoBar).visibility = View.GONE
                if (hasSearchTitle()) {
                    findViewById<TextView>(R.id.header_left_title_sub).visibility = View.GONE
                }
                stateListener?.onSelectedStateChanged(true)
            } else {
                findViewById<ConstraintLayout>(R.id.shareLayout).visibility = View.GONE

                findViewById<ImageView>(R.id.header_left_close).visibility = View.VISIBLE
                findViewById<TextView>(R.id.header_left_title).let {
                    it.setTextSize(20f)
                    it.text = resources.getString(R.string.album_all_photos)
                }
                findViewById<TextView>(R.id.header_middle_title).visibility = View.GONE

                findViewById<TextView>(R.id.header_right).let {
                    it.text = resources.getString(R.string.album_choose)
                    it.setTextColor(getColor2(R.color.album_tab_title_selected))
                }
                // The search bar is shown only when no title was given; a search-result view never
                // shows it.
                findViewById<CommonSearchEditText>(R.id.searchPhotoBar).visibility = if (title == null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                when {
                    hasSearchTitle() -> {
                        findViewById<TextView>(R.id.header_left_title_sub).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.header_left_title).text = title
                            ?: resources.getString(R.string.album_all_photos)
                        findViewById<TextView>(R.id.header_left_title).visibility = View.VISIBLE
                    }
                    comeFrom == ComeFrom.AllPhoto -> {
                        findViewById<TextView>(R.id.header_left_title)?.let {
                            it.text = title ?: resources.getString(R.string.album_all_photos)
                            it.visibility = View.VISIBLE
                        }

                    }
                }

                stateListener?.onSelectedStateChanged(false)
            }
        }
        updateShareButtons()
    }

    /**
     * The action bar uses the enabled icons and main color only when select mode is on and at
     * least one item is selected; in every other case the disabled set is used.
     */
    private fun updateShareButtons() {
        requireView().apply {
            if (isSelectMode() && hasSelection()) {
                findViewById<ImageView>(R.id.shareToMyTeamIv).apply {
                    setImageResource(R.drawable.svg_group_open)
                }
                getColor2(R.color.album_main_color).let {
                    findViewById<TextView>(R.id.shareToMyTeamTv).setTextColor(it)
                    // The first slot's icon depends on the ShareTargetInfo stored in its tag by
                    // bindShareTargets; a slot without such a tag keeps its current icon.
                    findViewById<ImageView>(R.id.share1Iv).let { share1Iv ->
                        (share1Iv.tag as? ShareTargetInfo)?.let { shareTargetInfo ->
                            if (shareTargetInfo.id == ShareTargetId.WeChat) {
                                share1Iv.setImageResource(R.drawable.svg_share_wechat)
                            } else {
                                share1Iv.setImageResource(R.drawable.svg_share_other)
                            }
                        }
                    }

                    findViewById<TextView>(R.id.share1Tv).setTextColor(it)
                    findViewById<ImageView>(R.id.share2Iv).setImageResource(R.drawable.svg_share_other)
                    findViewById<TextView>(R.id.share2Tv).setTextColor(it)
                    findViewById<ImageView>(R.id.deleteIv).setImageResource(R.drawable.svg_album_delete)
                    findViewById<TextView>(R.id.deleteTv).setTextColor(it)
                    findViewById<ImageView>(R.id.addWMIv).setImageResource(R.drawable.album_add_wm)
                    findViewById<TextView>(R.id.addWMTv).setTextColor(it)
                }
            } else {
                findViewById<ImageView>(R.id.shareToMyTeamIv).apply {
                    setImageResource(R.drawable.svg_group_open_disable)
                }
                getColor2(R.color.album_tab_title_normal).let {
                    findViewById<TextView>(R.id.shareToMyTeamTv).setTextColor(it)
                    findViewById<ImageView>(R.id.share1Iv).let { share1Iv ->
                        (share1Iv.tag as? ShareTargetInfo)?.let { shareTargetInfo ->
                            if (shareTargetInfo.id == ShareTargetId.WeChat) {
                                share1Iv.setImageResource(R.drawable.svg_share_wechat_disable)
                            } else {
                                share1Iv.setImageResource(R.drawable.svg_share_other_disable)
                            }
                        }
                    }

                    findViewById<TextView>(R.id.share1Tv).setTextColor(it)
                    findViewById<ImageView>(R.id.share2Iv).setImageResource(R.drawable.svg_share_other_disable)
                    findViewById<TextView>(R.id.share2Tv).setTextColor(it)
                    findViewById<ImageView>(R.id.deleteIv).setImageResource(R.drawable.svg_album_delete_disable)
                    findViewById<TextView>(R.id.deleteTv).setTextColor(it)
                    findViewById<ImageView>(R.id.addWMIv).setImageResource(R.drawable.album_add_wm_disable)
                    findViewById<TextView>(R.id.addWMTv).setTextColor(it)
                }
            }
        }
    }

    /**
     * Shares the selection to the target stored in the tapped view's tag. More than 200 items are
     * refused only for WeChat.
     */
    fun onShareTargetClick(v: View?) {
        if (v?.tag !is ShareTargetInfo) {
            ToastUtil.showText(resources.getString(R.string.album_share_failed))
            return
        }
        if (!handleViewModel.hasSelectedPhotos()) {
            ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
            return
        }

        val shareTargetInfo = v.tag as ShareTargetInfo
        val photos = handleViewModel.getSelectedPhotos()
        if (photos != null) {
            if (photos.size > 200 && shareTargetInfo.id == ShareTargetId.WeChat) {
                ToastUtil.showText(resources.getString(R.string.album_share_upon_limit))
                return
            }
            val mediaInfos: ArrayList<MediaInfo> = arrayListOf<MediaInfo>().apply {
                addAll(photos.values)
            }
            // The loading indicator is hidden when shareMulti returns a non-null result. Only a
            // true result clears the selection, leaves select mode and reports a statistic that
            // depends on the target.
            lifecycleScope.launch {
                showLoading()
                val shareResult = ShareUtil.shareMulti(
                    requireActivity(),
                    shareTargetInfo,
                    mediaInfos,
                    photoAdapter?.pendingPhotoType!!
                )
                if (shareResult != null) {
                    hideLoading()
                    if (shareResult) {
                        handleViewModel.deleteAllSelectedPhotos()
                        handleViewModel.setInSelectStatus(false)
                        if (shareTargetInfo.id == ShareTargetId.WeChat) {
                            StatisticManager.reportResult("90311", hashMapOf("key1" to "2"))
                        } else {
                            StatisticManager.reportResult("40024", hashMapOf("key1" to "2"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the selection values into a new list, so the dialog and the delete task use what was
     * selected at the moment of the tap.
     */
    fun onDeleteClick() {
        val photos = handleViewModel.getSelectedPhotos()
        if (photos != null) {
            val deleteList = arrayListOf<MediaInfo>()
            deleteList.addAll(photos.values)
            showDeleteConfirm(deleteList)
        }
    }

    /**
     * Only a click reporting button 1 starts the delete task; its progress comes back through
     * getCollectStatus into onDeleteStatus.
     */
    fun showDeleteConfirm(deleteList: List<MediaInfo>) {
        CommonAlertDialog(requireActivity(), false, 0.8f)
            .apply {
                setContent(getString(R.string.album_delete_photo_tip))
                setLeftTextRes(R.string.common_cancel)
                setRightTextRes(R.string.album_delete_right_now)
                setClickListener { _, button ->
                    if (button == 1) {
                        previewViewModel.startDeleteTask(deleteList)
                    }
                }
                show()
            }
    }

    /**
     * Looks up the views share1..share4 (Tv and Iv) by resource name and hides every one it finds;
     * names that do not resolve are skipped by the safe call.
     */
    private fun hideUnusedShareViews() {
        // 隐藏无用的图标和文字
        for (i in 1..4) {
            findViewById2<View>(
                resources.getIdentifier("share${i}Tv", "id", requireContext().packageName)
            )?.visibility = View.GONE
            findViewById2<View>(
                resources.getIdentifier("share${i}Iv", "id", requireContext().packageName)
            )?.visibility = View.GONE
        }
    }

    /**
     * The adapter wraps photoList. Load-more is bound to the grid and calls onLoadMore.
     * Pull-to-refresh is available only when comeFrom is AllPhoto.
     */
    private fun initPhotoRecycler() {
        photoAdapter = PhotoHandleAdapter(photoList).apply {
            setOnItemClickListener(this@AllPhotoFragment)
            setOnItemChildClickListener(this@AllPhotoFragment)
            setOnItemLongClickListener(this@AllPhotoFragment)
        }
        requireView().findViewById<RecyclerView>(R.id.photosRv).apply {
            adapter = photoAdapter
            layoutManager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)
            photoAdapter?.onAttachedToRecyclerView(this)
            photoAdapter?.setEnableLoadMore(true)
            photoAdapter?.setOnLoadMoreListener({ onLoadMore() }, this)
        }

        if (comeFrom == ComeFrom.AllPhoto) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
                onRefresh()
            }
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
                isEnabled = false
            }
        }
    }

    /**
     * Every observer uses this fragment as its lifecycle owner, so updates stop once the fragment
     * is destroyed.
     */
    private fun initViewModelObservers() {
        previewViewModel.getAlbumPhotoLive().observe(this, ::onSortedListReady)
        previewViewModel.getMediaLoadStatus().observe(this, ::onLoadMediaStatus)
        // Search status follows the same pattern as load status. An empty search result posts an
        // empty list, which reaches onSortedListReady; there a host other than the search activity
        // is closed.
        previewViewModel.getSearchStatus().observe(this) { loadStatus ->
            when (loadStatus.status) {
                0 -> {
                    TaggedLog.info("AllPhotoFragment", "start load sort data...")
                    loadingDialog.hide()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    if (previewViewModel.getMediaList().isEmpty()) {
                        //查询不到结果
                        previewViewModel.getAlbumPhotoLive().postValue(arrayListOf())
                        ToastUtil.showText("未搜索到任何记录")
                    } else {
                        previewViewModel.getSortMediaList(
                            handleViewModel.getSelectedPhotos(),
                            photoAdapter?.pendingPhotoType
                        )
                    }
                }
                1, 3 -> {
                    loadingDialog.show(requireActivity())
                }
                else -> {
                    loadingDialog.hide()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                }
            }
        }
        previewViewModel.getCollectStatus().observe(this, ::onDeleteStatus)

        previewViewModel.shareToTeamProgressLiveData.observe(this, ::onSyncProgress)

        previewViewModel.compressVideoProgressLiveData.observe(this, ::onCompressProgress)

        previewViewModel.shareToTeamResultLiveData.observe(this, ::onShareToTeamStatus)

        handleViewModel.getSelectPhotosLiveData().observe(this, ::onSelectionChanged)
        // A change of select mode updates the adapter's mode before the header is rebuilt.
        handleViewModel.getInSelectStatusLiveData().observe(this) { isSelectMode ->
            photoAdapter?.setSelectMode(isSelectMode)
            // 更新UI
            updateHeaderUi()
        }
    }

    /**
     * Binds each target id to the views at the same index, so ids must not outnumber the views. An
     * id with no target info is skipped and keeps its slot hidden. Other and WeChat start with
     * their disabled icons.
     */
    fun bindShareTargets(ids: List<ShareTargetId>?, ivs: List<ImageView>, tvs: List<TextView>) {
        ids?.forEachIndexed { index, id ->
            val targetInfo = Axis.getService(ShareService::class.java)?.getTargetInfo(id) ?: return@forEachIndexed
            val imageView = ivs[index]
            val textView = tvs[index]
            imageView.setImageResource(
                when (id) {
                    ShareTargetId.Other -> R.drawable.svg_share_other_disable
                    ShareTargetId.WeChat -> R.drawable.svg_share_wechat_disable
                    else -> targetInfo.iconResId
                }
            )
            textView.setText(targetInfo.shortNameResId)
            imageView.tag = targetInfo
            textView.tag = targetInfo
            imageView.setOnClickListener { onShareTargetClick(it) }
            textView.setOnClickListener { onShareTargetClick(it) }
            imageView.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * hideUnusedShareViews runs before bindShareTargets, so only the slots that receive a target
     * become visible again.
     */
    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        // 移除顶部 toolbar
        actionBar?.visibility = View.GONE

        requireView().also { contentView ->

            if (previewViewModel.isLoadEnabled()) {
                contentView.findViewById<View>(R.id.layout_header).visibility = View.VISIBLE
            } else {
                contentView.findViewById<View>(R.id.layout_header).visibility = View.GONE
            }

            contentView.findViewById<TextView>(R.id.header_right).text =
                resources.getString(R.string.album_choose)

            contentView.findViewById<TextView>(R.id.header_left_title).text = title ?: resources.getString(R.string.album_all_photos)

            contentView.findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.common_close_arrow)
        }
        initPhotoRecycler()
        hideUnusedShareViews()

        arrayListOf(
            requireView().findViewById<ImageView>(R.id.share1Iv),
            requireView().findViewById<ImageView>(R.id.share2Iv)
        ).let { imageViewList ->
            val textViewList = arrayListOf(
                requireView().findViewById<TextView>(R.id.share1Tv),
                requireView().findViewById<TextView>(R.id.share2Tv)
            )
            bindShareTargets(
                allPhotoShareTargets(),
                imageViewList,
                textViewList
            )
        }

        TaggedLog.info("AllPhotoFragment", "initView, mComeFrom = $comeFrom")
        if (comeFrom == ComeFrom.AllPhoto) {
            requireView().findViewById<CommonSearchEditText>(R.id.searchPhotoBar).visibility =
                if (title == null) View.VISIBLE else View.GONE
        } else {
            requireView().findViewById<CommonSearchEditText>(R.id.searchPhotoBar).visibility =
                View.GONE
        }
    }

    /**
     * Handles taps on the header, the action bar and the search bar. Share, delete and watermark
     * all require at least one selected item and show the same tip when nothing is selected.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.header_left_close) {
            activity?.finish()
        } else if (v?.id == R.id.header_right) {
            // The Choose/Cancel button always clears the selection and then flips select mode. The
            // statistic is reported only when select mode is on after the flip.
            handleViewModel.deleteAllSelectedPhotos()
            handleViewModel.setInSelectStatus(!isSelectMode())
            if (isSelectMode()) {
                StatisticManager.reportResult("90309", hashMapOf("key1" to "1"))
            }
        } else if (v?.id == R.id.shareToMyTeamIv || v?.id == R.id.shareToMyTeamTv) {
            if (!handleViewModel.hasSelectedPhotos()) {
                ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                return
            }
            StatisticManager.reportClick(StatisticHolder.albumKey.clickShareToTeam())
            shareToMyTeam()
        } else if (v?.id == R.id.deleteIv || v?.id == R.id.deleteTv) {
            if (!handleViewModel.hasSelectedPhotos()) {
                ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                return
            }
            onDeleteClick()
        } else if (v?.id == R.id.addWMIv || v?.id == R.id.addWMTv) {
            StatisticManager.reportClick(StatisticHolder.albumKey.clickAddWatermark())
            if (!handleViewModel.hasSelectedPhotos()) {
                ToastUtil.showText(resources.getString(R.string.album_select_none_tip))
                return
            }
            startAddWatermark()
        } else if (v?.id == R.id.searchPhotoBar) {
            AllImageSearchActivity.start(requireContext())
        }
    }

    /**
     * Opens the watermark editor for the selection. A video selection must be a single item. The
     * total count may not exceed the remote "edit_image_limit" value, which defaults to 30.
     */
    private fun startAddWatermark() {
        lifecycleScope.launch {
            val maximumNum = AppConfigCenter.getIntAsync("edit_image_limit", 30)
            val selection = handleViewModel.getSelectedPhotos()
            if (selection != null) {
                val mediaInfos = arrayListOf<MediaInfo>().apply {
                    addAll(selection.values)
                }
                //视频只能单选
                if (!mediaInfos.first().isPhoto && mediaInfos.size > 1) {
                    ToastUtil.showToastRes(R.string.album_add_watermark_limit_single_video)
                } else if (mediaInfos.size > maximumNum) {
                    ToastUtil.showText(
                        String.format(
                            getString(R.string.album_add_watermark_count_limit),
                            maximumNum
                        )
                    )
                } else {
                    val bundle = Bundle().apply {
                        putBoolean("key_can_show_share_dialog_after_finishing_edit", true)
                        //添加一个 from 标示
                        putInt("key_from", 2)
                    }
                    // The editors receive file Uris built from each item's path, so every path
                    // must be non-null.
                    val uris = mediaInfos.map {
                        Uri.fromFile(File(it.path))
                    }
                    when (mediaInfos.first().isPhoto) {
                        true -> {
                            //打开图片编辑器
                            Axis.getService(ImageEditorService::class.java)?.startImageEditorWatermark(
                                this@AllPhotoFragment,
                                ArrayList(uris),
                                0,
                                bundle
                            )
                        }
                        else -> {
                            //视频最大 duration
                            val firstItem = mediaInfos.first()
                            // Videos longer than 1,800,999 ms are refused. The toast shows
                            // 1,800,999 / 1000 = 1800 seconds, which formatElapsedTime formats as
                            // 30:00.
                            if (firstItem.duration > 1800999L) {
                                ToastUtil.showText(
                                    getString(R.string.rs_select_max_limit) +
                                            DateUtils.formatElapsedTime(1800999L / 1000)
                                )
                                return@launch
                            }
                            //打开视频编辑器
                            val flutterLifecycleOwner = requireActivity() as? IFlutterLifeRecycleOwner
                                ?: return@launch
                            val flutterLifecycle = flutterLifecycleOwner.flutterLifecycle ?: return@launch
                            Axis.getService(TeamFlutterService::class.java)?.startVideoEditorWatermark(
                                requireActivity(),
                                requireActivity().supportFragmentManager,
                                flutterLifecycle,
                                LocalResource(
                                    2,
                                    firstItem.path,
                                    firstItem.size,
                                    firstItem.dateAdd,
                                    firstItem.dateTaken,
                                    firstItem.duration,
                                    firstItem.mimeType,
                                    firstItem.width,
                                    firstItem.height
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun hasSelection(): Boolean {
        return handleViewModel.hasSelectedPhotos()
    }

    private fun isSelectMode(): Boolean {
        return handleViewModel.isInSelectStatus()
    }

    /**
     * A title that is null or empty both count as no search title.
     */
    private fun hasSearchTitle(): Boolean {
        return title.isNullOrEmpty().not()
    }

    /**
     * 获取相册分享到团队是否超过限制
     * @true 超过限制
     * @false 未超过限制
     */
    fun checkSelectionLimit(): Boolean {
        // Only a pending type of exactly true uses the photo limit of 30. False or null allows one
        // item, so 31 photos, or 2 items of another type, return true after showing a toast.
        val isAllPhoto = photoAdapter?.pendingPhotoType == true
        val selectedPhotoSize = handleViewModel.getSelectedPhotos()?.size ?: 0
        when {
            isAllPhoto && selectedPhotoSize > 30 -> {
                ToastUtil.showToastRes(R.string.album_post_moment_to_many_image)
                return true
            }
            !isAllPhoto && selectedPhotoSize > 1 -> {
                ToastUtil.showToastRes(R.string.album_post_moment_to_many_video)
                return true
            }
            else -> {
                //图片数量在30张或小于、视频在一个及以内
                return false
            }
        }
    }

    /**
     * Walks back from the item to its group header, matched by modifyData, and adjusts the
     * header's selectedCount. It reads isSelected before the caller flips it: a selected item
     * decrements the count, an unselected one increments it.
     */
    private fun updateHeaderSelection(position: Int, it: AlbumPhotoInfo) {
        val items = photoAdapter?.data ?: return
        for (i in position - 1 downTo 0) {
            val pendingPhoto = items[i]
            if (pendingPhoto is AlbumPhotoHeader && pendingPhoto.modifyData == it.modifyData) {
                if (it.isSelected) {
                    pendingPhoto.selectedCount--
                } else {
                    pendingPhoto.selectedCount++
                }
                photoAdapter?.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Handles the group select-all control and the per-item checkbox. Group items are taken from
     * the view model's list at the adapter positions following the header, so adapter positions
     * must match that list's indices.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.iv_selectAll || view?.id == R.id.tv_selectAll) {
            val selectAllItem = adapter?.getItem(position)
            if (selectAllItem !is AlbumPhotoHeader) {
                return
            }
            val dataListStart = position + 1
            // The group covers mediaFileCount items after the header. For a header at 10 with 5
            // files, the range is 11 until 16, cut back to the list's size when the list is
            // shorter.
            var dataListEnd = dataListStart + selectAllItem.mediaFileCount
            val dataList = previewViewModel.getAlbumPhotoLive().value
            if (dataListEnd > (dataList?.size ?: 0)) {
                dataListEnd = dataList?.size ?: 0
            }
            if (dataListEnd < dataListStart) {
                return
            }

            val photosInThisGroup = dataList?.subList(dataListStart, dataListEnd) ?: arrayListOf()
            // Without a pending type, the type is true when mediaFileCount exceeds videoFileCount.
            // Only items of that type are toggled.
            val isPhoto = photoAdapter?.pendingPhotoType ?: (selectAllItem.mediaFileCount > selectAllItem.videoFileCount)


            val filterResult = ArrayList(
                photosInThisGroup.filter {
                    it is AlbumPhotoInfo && it.photoInfo.isPhoto == isPhoto
                }
            )

            for (e in filterResult) {
                val item = e as? AlbumPhotoInfo ?: continue
                // If the adapter reports the header as selected, every matching item is
                // deselected; otherwise every matching item is selected. Items of the other type
                // stay unchanged.
                if (adapter is PhotoHandleAdapter && adapter.isHeaderSelected(selectAllItem)) {
                    //全不选
                    item.isSelected = false
                    handleViewModel.deleteSelectedPhoto(item.photoInfo)
                } else {
                    //全选
                    item.isSelected = true
                    handleViewModel.addSelectedPhoto(item.photoInfo)
                }
            }

            var selectCount = 0
            // This cast requires the adapter to be a PhotoHandleAdapter. selectCount becomes the
            // number of matching items only when the header is not selected at this point.
            if (!(adapter as PhotoHandleAdapter).isHeaderSelected(selectAllItem)) {
                selectCount = filterResult.size
            }
            //部分媒体无法选中时提示
            if ((selectCount != selectAllItem.mediaFileCount && selectCount != 0)
                || (selectCount == 0 && selectAllItem.mediaFileCount != 0 && selectAllItem.selectedCount == 0)
            ) {
                ToastUtil.showText(resources.getString(R.string.album_select_error_tip))
            }
            selectAllItem.selectedCount = selectCount
            adapter.notifyDataSetChanged()
        } else if (view?.id == R.id.iv_item_select) {
            // Checkbox taps do nothing outside select mode. An inactive item only shows a tip. A
            // video that is too long opens a dialog and returns before the row is redrawn.
            if (!isSelectMode()) {
                return
            }
            if (adapter != null) {
                val item = (adapter.getItem(position) as? AlbumPhotoInfo)
                if (item != null) {
                    when {
                        !item.isActive -> {
                            ToastUtil.showText(resources.getString(R.string.album_select_error_tip))
                        }
                        item.photoInfo?.isVideoDurationTooLong == true -> {
                            videoDialog.show()
                            return
                        }
                        else -> {
                            // updateHeaderSelection must run before isSelected is flipped, because
                            // it reads the old state to decide between increment and decrement.
                            updateHeaderSelection(position, item)
                            if (item.isSelected) {
                                item.isSelected = false
                                handleViewModel.deleteSelectedPhoto(item.photoInfo)
                            } else {
                                item.isSelected = true
                                handleViewModel.addSelectedPhoto(item.photoInfo)
                            }
                        }
                    }
                }
            }
            photoAdapter?.notifyItemChanged(position)
        }
    }

    //-----------监听选中变化，刷新UI---------------
    @MessageBinding
    fun onPhotoSelectedChanged(event: PhotoSelectedChangedEvent) {
        Log.i("AllPhotoFragment", "onPhotoSelectedChanged 11-> ${event.albumPhotoInfo.isSelected}")
        Log.i("AllPhotoFragment", "onPhotoSelectedChanged 22-> ${event.albumPhotoInfo}")
        if (!isActive()) {
            return
        }
        // Selection changes made in other screens arrive as this event and are copied into the
        // shared selection. The preview view model is also marked as deleted before the selection
        // changes.
        previewViewModel.setDeleted(true)
        event.albumPhotoInfo.let {
            if (it.isSelected) {
                handleViewModel.addSelectedPhoto(it.photoInfo)
            } else {
                handleViewModel.deleteSelectedPhoto(it.photoInfo)
            }
        }
    }

    /**相册选中进入大图预览加入团队功能【结果】*/
    @MessageBinding
    fun onPhotoShareTeamResultChanged(event: PhotoShareTeamEvent){
        if (!isActive()) {
            return
        }
        // A successful team share from the preview screen ends select mode here as well; a failed
        // one leaves the selection unchanged.
        if (event.isSuccess){
            handleViewModel.deleteAllSelectedPhotos()
            handleViewModel.setInSelectStatus(false)
        }
    }

    /**
     * Header rows are ignored. A media tap opens the preview through the listener with the item's
     * key, the selected keys and the pending type, and does nothing when there is no listener.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter?.getItem(position)?.let {
            if (it !is AlbumPhotoInfo) {
                return
            }
            stateListener?.also { listener ->
                listener.toImagePreviewActivity(isSelectMode(), PhotoClickedInfo(
                    it.photoInfo.keyId,
                    handleViewModel.getSelectedPhotos()?.keys?.toList() ?: emptyList(),
                    photoAdapter?.pendingPhotoType
                ))
            }
        }
    }

    /**
     * A long press outside select mode turns select mode on and selects the pressed item, updating
     * its group header's count first. It always returns true, so the press is consumed, and in
     * select mode it does nothing.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        if (isSelectMode()) {
            return true
        }
        handleViewModel.setInSelectStatus(true)
        adapter?.getItem(position)?.let {
            if (it !is AlbumPhotoInfo) {
                return@let
            }
            updateHeaderSelection(position, it)

            it.isSelected = true

            handleViewModel.addSelectedPhoto(it.photoInfo)
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the subscription in init, so Sly messages stop reaching this fragment once it
        // is destroyed.
        Sly.unSubscribe(this)
    }

    /**
     * Only AllPhoto enables pull-to-refresh, shows the search bar when there is no title, and
     * restores the title in browsing mode; Result and Search take the same path everywhere in this
     * class.
     */
    enum class ComeFrom {
        AllPhoto,
        Result,
        Search
    }

}
