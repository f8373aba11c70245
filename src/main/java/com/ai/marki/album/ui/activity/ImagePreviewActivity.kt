/*
 * Shows a swipeable full-screen preview of album photos and videos, and hosts the actions for the
 * current item: share, delete, enhance, edit, remove a watermark, make a puzzle, and select items
 * for another screen. ImagePreviewViewModel loads and changes the media list, and this activity
 * observes its LiveData streams to update the ViewPager2 adapter, the progress dialogs, toasts and
 * statistics. Most actions look up the current item with imageAdapter.getMediaInfo on the pager's
 * current item, so they depend on the adapter being filled by a successful load first. Flutter
 * pages are opened through TeamFlutterService, and the lifecycle callbacks are forwarded to
 * flutterLifecycle so those pages receive results, back presses and permission results.
 * Cross-screen events arrive through Sly and are only received between the subscribe call in
 * initView and the unsubscribe call in onDestroy.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.MediaType
import com.ai.marki.album.util.HDExtend
import unnamed.imagePreviewShareTargets
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectErrorEvent
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ui.ShowPreviewGuideBubbleDialog
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.ui.dialog.AllPhotoMoreV2Dialog
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.viewmodel.ImagePreviewViewModel
import com.ai.marki.album.widget.TipNodeLayout
import com.ai.marki.album.widget.VideoDeleteDialog
import com.ai.marki.album.widget.VideoDurationTooLongDialog
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DailyFlagStore
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NetworkErrorToastUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.ImageEditWatermarkInfo
import com.ai.marki.team.api.bean.WmLocation
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.imageselector.LocalResource
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.utils.WatermarkUtils
import app.stats3.albumKey
import app.stats3.videoDurationType
import android.text.format.DateUtils
import tv.athena.util.NetworkUtils
import session.UserSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.JsonParser2

/**
 * Preview screen with two modes. It runs in plain browse mode when no PhotoClickedInfo extra is
 * given, and in select mode when one is; selection state lives in that extra's selectedPhotoMap.
 */
@Deprecated("已废弃，新的为 [MarkiAlbumEntryActivity]")
class ImagePreviewActivity : BaseImagePreviewActivity() {
    /**
     * Owns the media list and every background task; the activity only observes its LiveData and
     * forwards user actions to it.
     */
    internal val viewModel: ImagePreviewViewModel by viewModels()
    /**
     * The media type of the current selection: true for photo, false for video, null while nothing
     * is selected. Mixed photo and video selections are refused by comparing against it.
     */
    private var selectedIsPhoto: Boolean? = null
    /**
     * Holds the last shown more dialog; delete and handleHd clear it to null.
     */
    private var moreDialog: AllPhotoMoreV2Dialog? = null
    // 当前显示的图片索引
    internal var currentPosition = 0
    /**
     * Coroutine running the enhance request. It is not tied to lifecycleScope, so the progress
     * dialog's close button and onDestroy must cancel it.
     */
    private var hdJob: Job? = null
    /**
     * Coroutine that advances the simulated enhance progress; it runs in AppCoroutineScope and is
     * cancelled by hideHdProgress, the dialog's close button and onDestroy.
     */
    private var progressJob: Job? = null
    /**
     * One-shot flag from the launch extras; showMore consumes it the first time the adapter has
     * items.
     */
    private var showNotify: Boolean? = false
    /**
     * When true, the "all photos" header entry stays hidden in both initViews and
     * showContentState.
     */
    private var hideAllPhotoEntrance: Boolean? = false
    private var imageAdapter: ImageAdapter? = null
    /**
     * Optional search filter from the launch extras; its presence makes initData run a search
     * instead of loading the full list.
     */
    private val searchCondition by lazy {
        intent.extras?.getSerializable("key_search_condition") as? AlbumSearchCondition
    }

    /**
     * Set when team sharing needs a login first; onResume checks it once, retries the share if the
     * user is now logged in, and clears it.
     */
    private var pendingTeamShare = false

    /**
     * Collects the team-list subscriptions started in onResume so that onDestroy can dispose of
     * them.
     */
    private val disposables = CompositeDisposable()

    private val videoDurationDialog: VideoDurationTooLongDialog by lazy {
        VideoDurationTooLongDialog(this)
    }

    /**
     * Read from the "ext_is_active" extra; when true, and a PhotoClickedInfo is present, the
     * screen hides sharing and shows the select checkbox on a black background.
     */
    private val isInActiveSelect: Boolean by lazy {
        intent.extras?.getBoolean("ext_is_active", false) ?: false
    }

    /**
     * Live view of the selected key ids, cast from PhotoClickedInfo.selectedPhotoMap, so adding to
     * or removing from it changes the shared selection directly. Without a PhotoClickedInfo, each
     * read returns a new empty list, so changes made through it are not kept.
     */
    private val selectedKeyIds: MutableList<String>
        get() {
            return (selectPhotoInfo?.selectedPhotoMap ?: ArrayList()) as MutableList<String>
        }

    /**
     * On first access this also copies isSelectedTypePhoto into selectedIsPhoto. That first access
     * happens in initViews, so selectedIsPhoto is filled before any select click or page change
     * reads it.
     */
    private val selectPhotoInfo: PhotoClickedInfo? by lazy {
        intent.extras?.getParcelable<PhotoClickedInfo>("ext_selected_photo").also {
            selectedIsPhoto = it?.isSelectedTypePhoto
        }
    }
    /**
     * Dialog for enhance progress; showHdUploadProgress replaces it each time, so at most one is
     * shown.
     */
    private var hdProgressDialog: CommonRectProgressDialog? = null

    /**
     * Full-screen container for Flutter fragments; it is assigned in initFragmentContainer at the
     * end of initView and must not be read before that.
     */
    private lateinit var fragmentContainer: FrameLayout

    /**
     * Wires the header buttons and then starts observing the view model; the observers fire when
     * this activity reaches STARTED.
     */
    override fun initListener(actionBar: Toolbar?) {
        findViewById<TextView>(R.id.header_right)?.setOnClickListener(this::onAllPhotoClick)
        findViewById<ImageView>(R.id.header_right_select)?.setOnClickListener(this::onSelectClick)
        initLiveDataListener()
    }

    /**
     * Order matters here: initViews reads the launch extras and sets up the header before the
     * adapter exists, and the page callback is registered before any data arrives.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        Sly.subscribe(this)
        initViews()
        actionBar?.visibility = View.GONE

        imageAdapter = ImageAdapter(this)

        // Keeps one page on each side of the current page bound, so neighbours are ready when the
        // user swipes.
        findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = 1
        findViewById<ViewPager2>(R.id.view_pager).adapter = imageAdapter
        findViewById<ViewPager2>(R.id.view_pager)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Skips a re-selection of the last page that is already current. Elvis
                        // binds tighter than ==, so with 5 items, position 4 and currentPosition
                        // 4, the call returns early. Position 0 is never skipped, so a single-item
                        // list still updates its state.
                        if (position + 1 == imageAdapter?.itemCount ?: 0 && currentPosition == position && position != 0) {
                            return
                        }
                        updateSelectState(position)
                        onPageChanged(position)
                    }
                })
        StatisticManager.reportShow(StatisticHolder.albumKey.KEY_ALBUM_EDIT)
        initFragmentContainer()
    }

    /**
     * currentPosition only changes here, through page selection or a finished search.
     * onSelectClick and getMediaInfo read it, while most other actions read the pager's
     * currentItem directly.
     */
    private fun onPageChanged(position: Int) {
        currentPosition = position
    }

    /**
     * Maps load status codes to UI: 3 shows the loading dialog, 0 fills the adapter and picks the
     * empty or content layout, and 2 closes the screen. Any other code is ignored.
     */
    private fun onLoadStatus(status: LoadStatus) {
        when (status.status) {
            3 -> mLoadingDialog.show(this)
            0 -> {
                mLoadingDialog.hide()
                // The guide bubble and its statistic only show when the load produced items and
                // showIfNeeded returns true.
                if (viewModel.getMediaList().isNotEmpty() && ShowPreviewGuideBubbleDialog.showIfNeeded(
                        this@ImagePreviewActivity,
                        findViewById<TextView>(R.id.header_right),
                        100L
                    )
                ) {
                    // 引导气泡展示
                    StatisticManager.reportShow("90308")
                }
                // Passes a copy of the view model's list, so later changes in the view model do
                // not reach the adapter until setData is called again.
                imageAdapter?.setData(ArrayList(viewModel.getMediaList()))
                // In select mode, jumps without animation to the item the user tapped to open this
                // screen, found by its key id.
                selectPhotoInfo?.let {
                    imageAdapter?.let {
                        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(
                                it.findPositionByKeyId(selectPhotoInfo!!.curClickedPhotoKeyId), false
                        )
                    }
                }
                // A null adapter makes itemCount null, which falls into the else branch and shows
                // the content layout.
                when (imageAdapter?.itemCount) {
                    0 -> {
                        showEmptyState()
                    }

                    else -> {
                        showContentState()
                    }
                }
            }

            2 -> {
                mLoadingDialog.hide()
                finish()
            }

            else -> {}
        }
    }

    /**
     * Shows the pager and share bar, then hides them again for select mode: the "all photos" entry
     * whenever a PhotoClickedInfo exists, and the share bar too when selection is active.
     */
    private fun showContentState() {
        findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
        findViewById<HorizontalScrollView>(R.id.shareLayout)?.visibility = View.VISIBLE
        if (hideAllPhotoEntrance != true) {
            findViewById<TextView>(R.id.header_right).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.empty_album_tips).visibility = View.GONE
        findViewById<ImageView>(R.id.empty_album_imageview).visibility = View.GONE
        if (selectPhotoInfo != null) {
            findViewById<TextView>(R.id.header_right).visibility = View.GONE
            if (isInActiveSelect) {
                findViewById<HorizontalScrollView>(R.id.shareLayout).visibility = View.GONE
            }
        }
    }

    /**
     * Hides all content and makes both the empty tip and the empty image tappable; tapping either
     * reloads the whole media list.
     */
    private fun showEmptyState() {
        findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.GONE
        findViewById<HorizontalScrollView>(R.id.shareLayout)?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.bubble_up_layout).visibility = View.GONE
        findViewById<TextView>(R.id.header_right).visibility = View.GONE
        findViewById<TextView>(R.id.empty_album_tips).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.empty_album_imageview).visibility = View.VISIBLE
        findViewById<TextView>(R.id.empty_album_tips).setOnClickListener {
            viewModel.loadMediaList()
        }
        findViewById<ImageView>(R.id.empty_album_imageview).setOnClickListener {
            viewModel.loadMediaList()
        }
    }

    /**
     * Inserts one item at the position given by the view model and notifies exactly that one
     * insertion; a wrapper with no mediaInfo changes nothing.
     */
    private fun onWrapper(mediaInfoWrapper: MediaInfoWrapper?) {
        imageAdapter?.let {
            mediaInfoWrapper?.mediaInfo?.let { mediaInfo ->
                it.addItem(mediaInfoWrapper.position, mediaInfo)
                it.notifyItemRangeInserted(mediaInfoWrapper.position, 1)
                it.addLoadDataTask()
            }
        }
    }
    /**
     * Dialog whose progress setRemoveWatermarkProgress updates; it is not created anywhere in this
     * class.
     */
    private var removeWatermarkDialog: CommonRectProgressDialog? = null

    /**
     * Drives the delete progress dialog from status codes: 3 opens it, 1 updates the percentage, 0
     * completes and refreshes the list, and 2 dismisses it with the message.
     */
    private fun onDeleteStatus(status: LoadStatus) {
        when (status.status) {
            3 -> {
                mDeleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                mDeleteAllProgressDialog.show()
            }

            1 -> {
                mDeleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                mDeleteAllProgressDialog.show()
                // The progress is capped at 0.98 while running, so the bar never shows 100 before
                // the success status. For example, 0.995 becomes 98 and 0.5 becomes 50.
                val progress = status.progress
                mDeleteAllProgressDialog.let {
                    it.setProgress(((progress.coerceAtMost(.98f)) * 100).toInt())
                }
            }

            0 -> {
                mDeleteAllProgressDialog.let {
                    it.setProgress(100)
                    it.dismiss()
                }
                ToastUtil.showText(status.message)
                // Closes the preview once the last item is deleted; otherwise it reloads the
                // adapter from a fresh copy of the view model's list.
                if (viewModel.getMediaList().isEmpty()) {
                    finish()
                } else {
                    imageAdapter?.setData(ArrayList(viewModel.getMediaList()))
                }
            }

            2 -> {
                mDeleteAllProgressDialog.dismiss()
                ToastUtil.showText(status.message)
            }

            else -> {}
        }
    }

    /**
     * A progress of exactly 0 opens the inherited progress dialog, and its cancel callback hides
     * it again. Every value, including 0, is then shown with setProgress.
     */
    private fun onProgressFloat(progress: Float?) {
        progress ?: return
        if (progress == 0f) {
            showProgress(
                    progress,
                    {
                        hideProgress()
                    }
            )
        }
        setProgress(progress)
    }

    /**
     * Same flow as onProgressFloat, but the dialog shows the video-compressing message instead of
     * the default one.
     */
    private fun onCompressProgress(progress: Float?) {
        progress ?: return
        if (progress == 0f) {
            showProgress(
                    progress,
                    {
                        hideProgress()
                    }
            )
        }
        setProgress(progress, R.string.album_video_compressing2)
    }

    /**
     * Handles the result of sharing one item directly to a single team, hides the share progress
     * and reports statistic 50219. key1 is 1 for photos and 2 for videos, key2 is 1 for success
     * and 2 for failure, key3 holds the error message, and key4 holds the video duration type.
     */
    private fun onShareResult(status: LoadStatus?) {
        status ?: return
        StatisticManager.reportResult(
            "40027",
            hashMapOf("key1" to "1")
        )
        hideProgress()
        if (status.status == 0) {
            TaggedLog.info("ImagePreviewActivity", "share to team success -> ${status.data}")
            // On success the data is expected to be a Pair of team and media; any other shape
            // throws a ClassCastException here.
            val teamAndMediaInfo = status.data as Pair<TeamInfo, MediaInfo>
            val teamName = teamAndMediaInfo.first.sName
            val isPhoto = teamAndMediaInfo.second.isPhoto
            val map = LinkedHashMap<String, String>()
            map["key1"] = if (isPhoto) "1" else "2"
            map["key2"] = "1"
            if (isPhoto) {
                ToastUtil.showText(getString(R.string.album_photo_share_to_xxx_team, teamName))
            } else {
                ToastUtil.showText(getString(R.string.album_video_share_to_xxx_team, teamName))
                map["key4"] = teamAndMediaInfo.second.videoDurationType().value
            }
            StatisticManager.reportResult("50219", map)
        } else {
            // On failure the data may be absent or of another type; a null media is reported as a
            // video without key4.
            val media = status.data as? MediaInfo
            val isPhoto = media?.isPhoto == true
            val map = LinkedHashMap<String, String>()
            map["key1"] = if (isPhoto) "1" else "2"
            map["key2"] = "2"
            map["key3"] = status.error.message ?: ""
            if (isPhoto) {
                ToastUtil.showToastRes(R.string.album_photo_share_to_team_error)
            } else {
                ToastUtil.showToastRes(R.string.album_vide_share_to_team_error)
                media?.videoDurationType()?.value?.let {
                    map["key4"] = it
                }
            }
            StatisticManager.reportResult("50219", map)
            TaggedLog.info("ImagePreviewActivity", "share to team error -> ${Log.getStackTraceString(status.error)}")
        }
    }

    /**
     * Reads the display extras, fills the four share slots, and sets the header for one of three
     * layouts: browse mode, select mode with selection active (white title with the selected count
     * on black), or select mode without it.
     */
    private fun initViews() {
        findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
        showNotify = intent.extras?.getBoolean("ext_show_notify", false)
        hideAllPhotoEntrance = intent.extras?.getBoolean("ext_hide_all_photo_entrance", false)

        val shareTargets = imagePreviewShareTargets()
        // Hides all four share slots first, so slots with no matching target stay hidden after
        // showShareTargets.
        resetShareViews()
        showShareTargets(
                shareTargets,
                arrayListOf(
                        findViewById<ImageView>(R.id.share1Iv),
                        findViewById<ImageView>(R.id.share2Iv),
                        findViewById<ImageView>(R.id.share3Iv),
                        findViewById<ImageView>(R.id.share4Iv)
                ),
                arrayListOf(
                        findViewById<TextView>(R.id.share1Tv),
                        findViewById<TextView>(R.id.share2Tv),
                        findViewById<TextView>(R.id.share3Tv),
                        findViewById<TextView>(R.id.share4Tv)
                )
        )

        findViewById<TextView>(R.id.header_right).text = resources.getString(R.string.album_all_photos)
        findViewById<TextView>(R.id.header_left_title).text =
                resources.getString(R.string.album_preview)
        findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.svg_close)

        // 内容区域
        findViewById<ConstraintLayout>(R.id.imgParent).setBackgroundResource(R.color.album_white)
        // A PhotoClickedInfo means the screen was opened from a picker, so the "all photos" entry
        // and the default title are hidden and the close icon becomes an arrow.
        if (selectPhotoInfo != null) {
            findViewById<TextView>(R.id.header_right).visibility = View.GONE
            findViewById<TextView>(R.id.header_left_title).visibility = View.GONE
            findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.svg_close_arrow)
            setStatusBar(!isInActiveSelect)

            if (isInActiveSelect) {
                findViewById<HorizontalScrollView>(R.id.shareLayout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.bubble_up_layout)?.visibility = View.GONE
                findViewById<ImageView>(R.id.header_right_select).visibility = View.VISIBLE

                findViewById<TextView>(R.id.header_left_title).text =
                        if (selectedKeyIds.isEmpty()) {
                            resources.getString(R.string.album_choose_photo)
                        } else {
                            resources.getString(
                                    R.string.album_choose_photo_count, selectedKeyIds.size
                            )
                        }
                findViewById<TextView>(R.id.header_left_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.header_left_title).setTextColor(Color.WHITE)
                findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.svg_close_arrow_white)
                findViewById<ConstraintLayout>(R.id.imgParent)
                        .setBackgroundResource(R.color.album_black)
                StatisticManager.reportResult("90310", hashMapOf("key1" to "2"))
            } else {
                StatisticManager.reportResult("90310", hashMapOf("key1" to "1"))
            }
        } else {
            setStatusBar(true)
        }

        if (hideAllPhotoEntrance == true) {
            findViewById<TextView>(R.id.header_right).visibility = View.GONE
        }
        findViewById<TextView>(R.id.header_right).visibility
    }

    /**
     * Builds the Flutter fragment host in code with the id fragment_flutter, hidden until a
     * Flutter page uses it.
     */
    private fun initFragmentContainer() {
        fragmentContainer = FrameLayout(this).apply {
            visibility = View.GONE
            id = R.id.fragment_flutter
        }
        // The Flutter container covers the whole content view.
        findViewById<ViewGroup>(android.R.id.content).addView(fragmentContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Dismisses any previous dialog before creating a new one. Closing the dialog cancels both the
     * request and the simulated progress, then shows a cancellation toast.
     */
    private fun showHdUploadProgress() {
        hdProgressDialog?.dismiss()
        hdProgressDialog = null
        hdProgressDialog = CommonRectProgressDialog()
        hdProgressDialog?.setDefaultCloseListener {
            if (hdJob?.isActive == true) {
                hdJob?.cancel()
                hdJob = null
            }
            if (progressJob?.isActive == true) {
                progressJob?.cancel()
                progressJob = null
            }
            ToastUtil.showToastRes(R.string.album_cancel_hd)
        }
        hdProgressDialog?.show(supportFragmentManager, "CommonRectProgressDialog")
        updateHdProgress()
    }

    /**
     * Advances from 1 to 90 with 100 ms between steps, so the bar reaches 90% after about 9
     * seconds. Each update switches to the main thread, because the dialog must be changed on the
     * UI thread.
     */
    private fun updateHdProgress() {
        // 高清处理期间模拟进度，最多到 90%
        progressJob = AppCoroutineScope.launch(Dispatchers.IO) {
            for (progress in 1..90) {
                withContext(Dispatchers.Main) {
                    setHdProgress(progress)
                }
                delay(100L)
            }
        }
    }

    /**
     * Stops the simulated progress before jumping to 100, so a late tick cannot overwrite the
     * final value.
     */
    private fun hideHdProgress(showComplete: Boolean) {
        progressJob?.cancel()
        if (showComplete) {
            setHdProgress(100)
        }
        hdProgressDialog?.dismiss()
    }

    internal fun setHdProgress(progress: Int) {
        hdProgressDialog?.setMessage(getString(R.string.album_hd_progress, progress))
        hdProgressDialog?.setProgress(progress)
    }

    /**
     * Each observer is bound to this activity's lifecycle, so callbacks stop after onDestroy and
     * resume with the latest value after a restart.
     */
    private fun initLiveDataListener() {
        viewModel.getHdNumInfoLiveData().observe(this) {
            onHdNumInfo(it)
        }

        viewModel.getLoadStatus().observe(this) {
            onLoadStatus(it)
        }

        // After a successful search, refreshes the select icon and currentPosition for whatever
        // page the pager already shows, because no page-change event fires in that case.
        viewModel.getSearchStatus().observe(this) {
            if (it.status == 0) {
                updateSelectState(findViewById<ViewPager2>(R.id.view_pager).currentItem)
                onPageChanged(findViewById<ViewPager2>(R.id.view_pager).currentItem)
            }
        }

        // The view model reports a removed position here, and deleteMediaListItem applies it to
        // the adapter and the selection.
        viewModel.getRemovedPositionLiveData().observe(this) {
            onRemovedPosition(it)
        }

        viewModel.getMediaInfoWrapperLiveData().observe(this) {
            onWrapper(it)
        }

        viewModel.getDeleteStatus().observe(this) {
            onDeleteStatus(it)
        }

        viewModel.getShareProgressLiveData().observe(this) {
            onProgressFloat(it)
        }

        viewModel.getCompressProgressLiveData().observe(this) {
            onCompressProgress(it)
        }

        viewModel.getShareResultLiveData().observe(this) {
            onShareResult(it)
        }

        // The tip is only shown in browse mode and only when it is non-empty; it replaces the
        // header title with the puzzle entry group.
        viewModel.getTodayTakeTipLiveData().observe(this) {
            if (selectPhotoInfo == null && it.isNotEmpty()) {
                findViewById<TextView>(R.id.header_left_title).visibility = View.GONE
                findViewById<Group>(R.id.album_to_puzzle_group).visibility = View.VISIBLE
                findViewById<TextView>(R.id.album_to_puzzle).text = it
                StatisticManager.reportShow("160046")
            }
        }
    }

    private fun onRemovedPosition(pos: Int) {
        deleteMediaListItem(pos)
    }

    fun onHdNumInfo(hdNumInfo: HDNumInfo) {}

    /**
     * Toggles selection of the current item. It refuses to mix photos and videos in one selection
     * and refuses videos over the length limit. Each toggle posts PhotoSelectedChangedEvent so the
     * opening screen can mirror it, then refreshes the selected type and the count in the title.
     */
    private fun onSelectClick(view: View) {
        imageAdapter?.getMediaInfo(currentPosition)?.let {
            currentSelectedIsPhoto()?.let { selectIsPhoto ->
                if (selectIsPhoto != it.isPhoto) {
                    val tip = resources.getString(R.string.album_select_error_tip)
                    ToastUtil.showText(tip)
                    return
                }
            }

            if (it.isVideoDurationTooLong) {
                videoDurationDialog.show()
                return
            }
            val keyIds = selectedKeyIds
            val selectedPhotoInfo = AlbumPhotoInfo(it)
            if (isSelected(it.keyId)) {
                findViewById<ImageView>(R.id.header_right_select)
                        .setImageResource(R.drawable.svg_share_select2)
                // The contains check guards remove; the list can lose the key elsewhere, for
                // example in deleteMediaListItem.
                if (keyIds.contains(it.keyId)) {
                    keyIds.remove(it.keyId)
                }
                selectedPhotoInfo.isSelected = false
                Sly.postMessage(PhotoSelectedChangedEvent(selectedPhotoInfo))
            } else {
                findViewById<ImageView>(R.id.header_right_select)
                        .setImageResource(R.drawable.svg_share_selected)
                keyIds.add(it.keyId)
                selectedPhotoInfo.isSelected = true
                Sly.postMessage(PhotoSelectedChangedEvent(selectedPhotoInfo))
            }
            updateSelectedType()
            findViewById<TextView>(R.id.header_left_title).text =
                    resources.getString(R.string.album_choose_photo_count, keyIds.size)
        }
    }

    override fun getMediaInfo(): MediaInfo? {
        return imageAdapter?.getMediaInfo(currentPosition)
    }

    /**
     * Clears the type when the selection becomes empty. When the type is unknown and keys exist,
     * it is taken from the first selected key; an already known type is kept unchanged.
     */
    private fun updateSelectedType() {
        val keyIds = selectedKeyIds
        if (keyIds.isEmpty()) {
            selectedIsPhoto = null
        } else if (selectedIsPhoto == null) {
            val mediaInfo = viewModel.findMediaByKeyId(keyIds[0])
            selectedIsPhoto = mediaInfo?.isPhoto
        }
    }

    /**
     * Plain membership test on the shared key list; with no PhotoClickedInfo, the list is always
     * empty, so this returns false.
     */
    fun isSelected(key: String): Boolean {
        var selected = false
        if (selectedKeyIds.contains(key)) {
            selected = true
        }
        return selected
    }

    /**
     * Full opacity for an allowed selection, 0.4 for a greyed-out one.
     */
    fun alphaFor(selected: Boolean): Float {
        return when (selected) {
            true -> 1.0f
            else -> 0.4f
        }
    }

    fun currentSelectedIsPhoto(): Boolean? {
        return selectedIsPhoto
    }

    /**
     * The all-photos screen is started for a result; RESULT_OK from it also closes this preview in
     * onActivityResult.
     */
    private fun onAllPhotoClick(view: View) { // 全部照片
        StatisticManager.reportClick("90307")
        MarkiAllImageActivity.launch(this, REQ_ALL_PHOTO_CODE)
    }

    fun back(v: View?) {
        finish()
    }

    /**
     * Chooses the loading path from the search condition: none loads everything, byPage searches
     * by keywords, and otherwise loads by category and time range. That last path requires
     * non-null startTime and endTime, because the !! operator throws on null. Enhance usage counts
     * are always loaded afterwards.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (searchCondition == null) {
            viewModel.loadMediaList()
        } else {
            if (searchCondition?.byPage == true) {
                viewModel.searchDataByPage(
                    searchCondition?.keyWords
                )
            } else {
                viewModel.loadResultData(
                    searchCondition?.categoryId, searchCondition?.keyWords,
                    searchCondition?.startTime!!, searchCondition?.endTime!!
                )
            }
        }
        viewModel.loadHdTimes()
    }

    /**
     * Jumps without animation; callers post it so it runs after the adapter has received the newly
     * inserted first item.
     */
    private fun onMoveToFirst() {
        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0, false)
    }

    /**
     * Handles three request codes and then always forwards the result to flutterLifecycle, so
     * Flutter pages get results for their own requests too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_IMAGE_EDIT_CAPTURE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The edited image comes back as a file Uri. It is only inserted when the file still
            // exists, and it is then treated as a photo with position 0 and date 0.
            data.getParcelableExtra<Uri>("result_img_path")?.let {
                val imageFile = File(it.path!!)
                if (imageFile.exists()) {
                    val info = MediaInfo(
                            0,
                            it,
                            imageFile.absolutePath,
                            imageFile.name,
                            imageFile.length(),
                            0L,
                            true
                    )
                    viewModel.insertToFirst(info)
                    findViewById<ViewPager2>(R.id.view_pager).post {
                        onMoveToFirst()
                    }
                    // Publishes the new image Uri through the shared LiveData for other observers.
                    MediaUtils.getUriData().postValue(it)
                }
            }
        } else if (requestCode == REQ_TEAM_SHARE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getBooleanExtra("key_share_team_is_success", false)
            val count = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)

            // Uses the item still on screen to add a video duration type to the statistic; the
            // returned isPhoto flag decides which toast is shown.
            val mediaInfo = imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
            val map = LinkedHashMap<String, String>()
            if (result) {
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, count))
                } else {
                    mediaInfo?.videoDurationType()?.let {
                        map["key4"] = it.value
                    }
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, count))
                }
                map["key1"] = if (isPhoto) "1" else "2"
                map["key2"] = "1"
                StatisticManager.reportResult("50219", map)
            } else {
                ToastUtil.showToastRes(R.string.common_network_error)
                map.putAll(
                    mapOf(
                        "key1" to if (isPhoto) "1" else "2",
                        "key2" to "2",
                        "key3" to getString(R.string.common_network_error)
                    )
                )
                if (!isPhoto && mediaInfo != null) {
                    mediaInfo.videoDurationType()?.let {
                        map["key4"] = it.value
                    }
                }
                StatisticManager.reportResult("50219", map)
            }
        } else if (requestCode == REQ_ALL_PHOTO_CODE) {
            // Any non-OK result from the all-photos screen leaves this preview open.
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
        flutterLifecycle.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Flutter gets the first chance to consume back presses; only an unhandled press closes the
     * activity.
     */
    override fun onBackPressed() {
        if (!flutterLifecycle.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Releases subscriptions, the Flutter host and both coroutines that outlive lifecycleScope.
     * hdJob and progressJob are not tied to lifecycleScope, so they would keep running after this
     * point without these cancels.
     */
    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        disposables.dispose()
        flutterLifecycle.onDestroy()
        hdJob?.cancel()
        progressJob?.cancel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        flutterLifecycle.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        StatisticManager.onPause(this)
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifecycle.onPostResume()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        StatisticManager.onResume(this)
        // Completes a team share that waited for login. If the user is now logged in, the team
        // list is fetched off the main thread and the share flow restarts on the main thread;
        // otherwise a login-failed toast is shown. The flag is cleared either way, so this check
        // runs only once.
        if (pendingTeamShare) {
            if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                Axis.getService(TeamMainService::class.java)?.getTeamListObservable()
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(
                                { onTeamListLoaded() },
                                { onTeamListError(it) }
                        )
                        ?.run {
                            disposables.add(this)
                        }
            } else {
                ToastUtil.showToastRes(R.string.album_login_failed)
            }
            pendingTeamShare = false
        }
        // A pending enhance flag set in the view model opens the VIP page for users who have
        // filled in a nickname but are not LOGIN_VIP; the flag is then reset so the page opens
        // only once.
        if (viewModel.isHdEnabled()) {
            if (UserSession.getUserInfo().hasFillNickname() && UserSession.getVipStatus() != VipStatus.LOGIN_VIP) {
                Axis.getService(TeamFlutterService::class.java)?.toVipFlutter(this, "20")
            }
            viewModel.setHdEnabled(false)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifecycle.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifecycle.onUserLeaveHint()
    }

    /**
     * Shares the current item to the target stored in the clicked view's tag by showShareTargets;
     * a view without a ShareTargetInfo tag only shows a failure toast.
     */
    fun dealShare(view: View) {
        if (findViewById<ViewPager2>(R.id.view_pager) == null) {
            return
        }
        if (imageAdapter == null) {
            return
        }
        val shareTargetInfo = view.tag as? ShareTargetInfo ?: kotlin.run {
            ToastUtil.showText(resources.getString(R.string.album_share_failed))
            return
        }
        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let {
            // The loading indicator stays visible while the suspending share call runs, and the
            // statistic is only reported after it returns.
            lifecycleScope.launch {
                showLoading()
                ShareUtil.share(this@ImagePreviewActivity, shareTargetInfo, it)
                hideLoading()
                if (shareTargetInfo.id == ShareTargetId.WeChat) {
                    StatisticManager.reportResult(
                        "90311",
                        hashMapOf("key1" to "1")
                    )
                } else {
                    StatisticManager.reportResult(
                        "40024",
                        hashMapOf("key1" to "1")
                    )
                }
            }
        }
    }

    /**
     * Only opens the confirmation dialog; the actual delete starts from the dialog's onDeleteClick
     * callback.
     */
    fun delete(v: View) {
        if (imageAdapter == null) {
            return
        }
        if (findViewById<ViewPager2>(R.id.view_pager) == null) {
            return
        }
        StatisticManager.report("30821")
        val dialog = VideoDeleteDialog()
        dialog.show(supportFragmentManager, "delete dialog")
        dialog.onDeleteClick = (
                {
                    deleteMedia(v)
                }
        )
        moreDialog = null
        StatisticManager.reportClick(StatisticHolder.albumKey.KEY_ALBUM_VIEW)
    }

    fun deleteMedia(v: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            deleteMediaByView(v)
        }
    }

    /**
     * Deletion is asynchronous: the view model reports progress through getDeleteStatus and
     * removed positions through getRemovedPositionLiveData.
     */
    private fun deleteMediaByView(v: View) {
        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let {
            viewModel.startDeleteTask(listOf(it))
        }
    }

    /**
     * Removes the key from the selection before deleting from the adapter, because getMediaInfo
     * needs the item still present to find its key id.
     */
    private fun deleteMediaListItem(position: Int) {
        imageAdapter?.let { imageAdapter ->
            imageAdapter.getMediaInfo(position)?.let { mediaInfo ->
                val keyIds = selectedKeyIds
                if (keyIds.contains(mediaInfo.keyId)) {
                    keyIds.remove(mediaInfo.keyId)
                }
            }
            if (imageAdapter.deleteItem(position)) {
                imageAdapter.notifyItemRemoved(position)
                // The emptiness check uses the view model's list, not the adapter's, so it assumes
                // the view model has already removed the item.
                if (viewModel.getMediaList().isEmpty()) {
                    finish()
                } else {
                    // Rebinds every page from the removed position to the end, for example 4 pages
                    // when 6 remain after deleting position 2. The rebind is posted through a
                    // coroutine, so it runs after the current frame.
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            imageAdapter.notifyItemRangeChanged(position, imageAdapter.itemCount - position)
                        }
                    }
                }
            }
        }
        // This statistic is reported whether or not an item was actually removed.
        StatisticManager.reportResult(
            "40025",
            hashMapOf("key1" to "1")
        )
    }

    /**
     * Enhances the current photo. It checks the network, straightens the image orientation on IO,
     * shows simulated progress while requesting the result, and on success opens the Flutter
     * result page. Videos, missing paths and failed or missing result files end with a toast.
     */
    fun handleHd(view: View) {
        StatisticManager.reportClick("1407194", hashMapOf("key1" to "1"))
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.show()
            return
        }
        // Starting a new request cancels any request still running, so only one enhance job is
        // ever active.
        if (hdJob?.isActive == true) {
            hdJob?.cancel()
            hdJob = null
        }
        moreDialog = null
        hdJob = CoroutineScope(Dispatchers.Main).launch {
            val mediaInfo = imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
            if (mediaInfo == null) {
                ToastUtil.showToastRes(R.string.album_all_photo_hd_no_photo_tip)
                TaggedLog.error("ImagePreviewActivity", "Media info is null.")
                return@launch
            }
            if (!mediaInfo.isPhoto) {
                ToastUtil.showToastRes(R.string.album_all_photo_hd_only_photo_tip)
                return@launch
            }
            val mediaPath = mediaInfo.path
            if (mediaPath == null) {
                ToastUtil.showToastRes(R.string.album_all_photo_hd_no_photo_tip)
                TaggedLog.error("ImagePreviewActivity", "Media info path is null.")
                return@launch
            }
            val finalPath = withContext(Dispatchers.IO) {
                // Creates a corrected copy off the main thread; the view model's temp file list is
                // passed so the copy is tracked there.
                HDExtend.correctOrientation("ImagePreviewActivity", mediaPath, viewModel.getTempFiles())
            }
            TaggedLog.info("ImagePreviewActivity", "Correct image result: [orgPath: $mediaPath, correctPath: $finalPath]")

            showHdUploadProgress()
            val hdResultInfo = withContext(Dispatchers.IO) {
                requestHdResult(mediaInfo, finalPath)
            }
            if (hdResultInfo == null) {
                hideHdProgress(false)
                return@launch
            }
            // Error code -130 hides the progress and replaces the result with one built from the
            // corrected file; the isError check below then decides which branch that result takes.
            val fixedHDResultInfo = if (hdResultInfo.errorCode == -130) {
                hideHdProgress(false)
                HDResultInfo(File(finalPath), false, 0, "oversize image ")
            } else {
                hdResultInfo
            }

            var exif: MediaExif? = null
            TaggedLog.info("ImagePreviewActivity", "hd result info: ${fixedHDResultInfo}")
            if (fixedHDResultInfo.isError) {
                hideHdProgress(false)
                TaggedLog.info("ImagePreviewActivity", "HD result is failure.")
                ToastUtil.showToastRes(R.string.album_all_photo_hd_request_error_tip)
            } else {
                val hdFile = fixedHDResultInfo.file
                if (hdFile?.exists() != true) {
                    hideHdProgress(false)
                    TaggedLog.info("ImagePreviewActivity", "HD file is not exist.")
                    ToastUtil.showToastRes(R.string.album_all_photo_hd_request_error_tip)
                    return@launch
                }
                // The EXIF data is read from the original path, not the corrected copy.
                Axis.getService(CameraService::class.java)?.let { camera ->
                    exif = camera.getMediaExifSuspend(File(mediaPath), true)
                }
                hideHdProgress(true)
                // True only when EXIF was read and its from value lies in 0..4; without EXIF the
                // result page is told there is no watermark.
                val hasWatermark = exif?.let { it.from in 0..4 } ?: false
                Axis.getService(TeamFlutterService::class.java)?.toImageHdResultPage(
                    this@ImagePreviewActivity,
                    mediaPath,
                    hdFile.absolutePath,
                    hasWatermark,
                    "preview"
                )
            }
        }
    }

    fun toImageEditor(v: View?) {
        startImageEditor(0, v is TipNodeLayout)
    }

    /**
     * Opens the photo editor, or the Flutter video watermark editor for videos. jumpTo is passed
     * through to the photo editor, and a missing or empty path does nothing.
     */
    fun startImageEditor(jumpTo: Int, isTouchWatermark: Boolean) {
        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let {
            if (it.path.isNullOrEmpty()) {
                return
            }
            if (it.isPhoto) {
                val imageUri = it.uri ?: Uri.parse(it.path)
                jumpToImageEdit(imageUri, it, isTouchWatermark, jumpTo)
            } else {
                // Durations are compared in milliseconds. The limit text uses 1800999 / 1000 =
                // 1800 seconds in integer division, which formatElapsedTime renders as 30:00.
                if (it.duration > 1800999L) {
                    ToastUtil.show(
                        getString(R.string.rs_select_max_limit) + DateUtils.formatElapsedTime(1800999L / 1000)
                    )
                    return
                }
                TaggedLog.debug("ImagePreviewActivity", "startVideoEditorWatermark duration: ${it.duration}")
                Axis.getService(TeamFlutterService::class.java)?.startVideoEditorWatermark(
                    this,
                    supportFragmentManager,
                    flutterLifecycle,
                    LocalResource(
                        2,
                        it.path,
                        it.size,
                        it.dateAdd,
                        it.dateTaken,
                        it.duration,
                        it.mimeType,
                        it.width,
                        it.height
                    )
                )
            }
        }
    }

    /**
     * Resets the scene-2 watermark cell before the editor opens. fromWMEdit is true for jumpTo 0
     * or 2 or a touch on the watermark, so jumpTo 1 from the remove icon without a touch passes
     * false.
     */
    private fun jumpToImageEdit(imageUri: Uri, mediaInfo: MediaInfo, isTouchWatermark: Boolean, jumpTo: Int) {
        Axis.getService(WatermarkService::class.java)?.getScene(2)?.setWatermarkCell(WatermarkCell.NONE)
        lifecycleScope.launch(Dispatchers.Main) {
            Axis.getService(TeamFlutterService::class.java)?.toImageEditNew(
                this@ImagePreviewActivity,
                mediaInfo.path!!,
                2,
                supportFragmentManager,
                flutterLifecycle,
                getExternalDataForMediaExif(imageUri, jumpTo == 0 || jumpTo == 2 || isTouchWatermark),
                jumpTo
            )
        }
    }

    /**
     * Builds the watermark context for the editor: time, location and the saved editing state. It
     * returns null when the location or camera service is missing or no EXIF is read. Any
     * exception while reading the saved data is swallowed, and the partly filled result is still
     * returned.
     */
    suspend fun getExternalDataForMediaExif(imageUri: Uri, fromWMEdit: Boolean): WatermarkExternalData? {
        val locationService = Axis.getService(LocationService::class.java) ?: kotlin.run {
            TaggedLog.error("ImagePreviewActivity", "Location Service is null. $imageUri")
            return null
        }
        val cameraService = Axis.getService(CameraService::class.java) ?: return null
        val mediaExif = cameraService.getMediaExifSuspend(imageUri, true) ?: return null
        // A non-positive EXIF time falls back to the current NTP time.
        val time = mediaExif.time.takeIf { it > 0 } ?: NtpClient.now()
        // Prefers the EXIF location and then the most recent fix, each only with a valid
        // coordinate; if neither is valid, loc stays null.
        val loc = mediaExif.location?.takeIf { it.isVailCoordinate() }
            ?: locationService.recent()?.takeIf { it.isVailCoordinate() }
        val scene = locationService.getScene(2)
        val result = WatermarkExternalData(
            time, loc, 2, mediaExif.watermarkKey
        )
        // Reads the data embedded in the file at the Uri's path; edit data that is absent becomes
        // an empty JSON string before parsing.
        val data = WatermarkUtils.getWatermarkData(imageUri.path.orEmpty())
        try {
            val editData = if (data?.editData != null) {
                String(data.editData, Charsets.UTF_8)
            } else {
                ""
            }
            val imageEditWatermarkInfo =
                JsonParser2.fromJson(editData, ImageEditWatermarkInfo::class.java)
            val dataCenterSnapshot = imageEditWatermarkInfo?.dataCenterSnapshot
            result.dataCenterSnapshot = imageEditWatermarkInfo?.dataCenterSnapshot
            result.dataCenterSnapshotNew = imageEditWatermarkInfo?.dataCenterSnapshotNew
            result.localConfig = imageEditWatermarkInfo?.localConfig
            result.language = imageEditWatermarkInfo?.language
            result.watermarkKey = imageEditWatermarkInfo?.watermarkKey
            result.baseWatermark = imageEditWatermarkInfo?.baseWatermark
            // The location code from the snapshot is a default; when a wmLocation is present, its
            // code overwrites this value further down.
            result.locationCode = locationService.getSnapshotLocationCode(dataCenterSnapshot)
            result.fromWMEdit = fromWMEdit
            result.mediaExifFrom = mediaExif.from
            // A wmLocation string that fails to parse counts as absent, so the EXIF location is
            // used instead of aborting.
            val wmLocation = try {
                imageEditWatermarkInfo?.wmLocation?.let { GsonUtils.fromJson(it, WmLocation::class.java) }
            } catch (e: Exception) {
                null
            }
            TaggedLog.info("ImagePreviewActivity", "getExternalDataForMediaExif: wmLocation: $wmLocation, fromWMEdit: $fromWMEdit")
            if (wmLocation != null) {
                val locationCode = wmLocation.code
                val wmLoc = wmLocation.data
                val regionLevel = wmLocation.levelName?.let { RegionLevel.lookup(it) }
                regionLevel?.let {
                    scene.regionLevel = it
                }
                // A null or zero code uses the saved watermark location when there is one, and
                // otherwise the EXIF or recent location, which may be null.
                if (locationCode == null || locationCode == 0) {
                    if (wmLoc != null) {
                        scene.setLocation(LocationAccurate.Coarse, wmLoc, fromWMEdit)
                        scene.setLocation(LocationAccurate.Fine, wmLoc, fromWMEdit)
                        result.location = wmLoc
                        TaggedLog.info("ImagePreviewActivity", "getExternalDataForMediaExif: wmLocation: $wmLoc, regionLevel: $regionLevel")
                    } else {
                        scene.setLocation(LocationAccurate.Coarse, loc, fromWMEdit)
                        scene.setLocation(LocationAccurate.Fine, loc, fromWMEdit)
                        TaggedLog.info("ImagePreviewActivity", "getExternalDataForMediaExif: loc is null, use exif location")
                    }
                } else {
                    // A non-zero code takes the first valid location among the saved location and
                    // loc, then the recent fix without a coordinate check, then an empty Location,
                    // so the scene never receives null here.
                    val useLoc = wmLoc?.takeIf { it.isVailCoordinate() }
                        ?: loc?.takeIf { it.isVailCoordinate() }
                            ?: locationService.recent()
                            ?: Location()
                    scene.setLocation(LocationAccurate.Coarse, useLoc, fromWMEdit)
                    scene.setLocation(LocationAccurate.Fine, useLoc, fromWMEdit)
                    result.location = useLoc
                    TaggedLog.info("ImagePreviewActivity", "getExternalDataForMediaExif: locationCode: $locationCode")
                }
                result.locationCode = locationCode
            } else {
                scene.setLocation(LocationAccurate.Coarse, loc, fromWMEdit)
                scene.setLocation(LocationAccurate.Fine, loc, fromWMEdit)
                TaggedLog.info("ImagePreviewActivity", "getExternalDataForMediaExif: wmLocation is null, use exif location ${loc}")
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Writes the percentage to removeWatermarkDialog; while that dialog is null, both calls do
     * nothing.
     */
    fun setRemoveWatermarkProgress(progress: Int) {
        removeWatermarkDialog?.setMessage(getString(R.string.album_remove_watermark_progress, progress))
        removeWatermarkDialog?.setProgress(progress)
    }

    /**
     * Maps the clicked view to an editor entry: the remove-watermark icon to 1, the edit-watermark
     * icon to 2, anything else to null, which later becomes 0. A touch on a TipNodeLayout uses the
     * touch flow with fromWMEdit forced true; other clicks go through startImageEditor without it.
     */
    fun toRemoveWatermark(v: View?) {
        val isRemoveWatermarkIvClicked = v != null && v.id == R.id.imageRmWatermarkIv
        val isEditWatermarkIvClicked = v != null && v.id == R.id.imageEditWatermarkIv
        val isTouchWatermark = v is TipNodeLayout
        val jumpTo = when {
            isRemoveWatermarkIvClicked -> 1
            isEditWatermarkIvClicked -> 2
            else -> null
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.show()
            return
        }
        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let {
            if (!it.isPhoto) {
                ToastUtil.showText("编辑水印/去水印仅支持照片")
                return
            }
            val path = it.path
            if (path.isNullOrEmpty()) {
                return
            }

            Axis.getService(WatermarkService::class.java)?.getScene(2)?.setWatermarkCell(WatermarkCell.NONE)
            if (isTouchWatermark) {
                val imageUri = it.uri ?: Uri.parse(it.path)
                lifecycleScope.launch(Dispatchers.Main) {
                    removeWatermarkFlow(jumpTo, isTouchWatermark, imageUri, it)
                }
            } else {
                startImageEditor(jumpTo ?: 0, false)
            }
        }
    }

    /**
     * Resets the remove-watermark progress to 0 before handing over to the same editor path as
     * normal editing.
     */
    private fun removeWatermarkFlow(jumpTo: Int?, isTouchWatermark: Boolean, imageUri: Uri, mediaInfo: MediaInfo) {
        setRemoveWatermarkProgress(0)
        jumpToImageEdit(imageUri, mediaInfo, isTouchWatermark, jumpTo ?: 0)
    }

    /**
     * Shares the current item to a team. It requires a login and refuses videos over the length
     * limit. With no teams it shows a toast, with exactly one it shares directly through the view
     * model, and with more it opens the team picker. Without a login it opens the login page and
     * leaves pendingTeamShare for onResume.
     */
    fun onShareTeamClick() {
        StatisticManager.reportClick(StatisticHolder.albumKey.KEY_ALBUM_SHARE)
        if (Axis.getService(UserService::class.java)?.isLogin() == true) {
            val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList()
            imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let {
                // The return inside this inline let leaves onShareTeamClick itself, so no share
                // path runs.
                if (it.isVideoDurationTooLong) {
                    videoDurationDialog.show()
                    return
                }
            }

            when (teamList.size) {
                0 -> ToastUtil.showToastRes(R.string.album_no_team)
                1 -> shareToSingleTeam(teamList)
                else -> shareToTeam()
            }
        } else {
            Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(this, null, LoginFrom.PREVIEW_TEAM)
            pendingTeamShare = true
        }
    }

    private fun onTeamListLoaded() {
        onShareTeamClick()
    }

    private fun onTeamListError(e: Throwable) {
        TaggedLog.info("ImagePreviewActivity", "team list error $e")
    }

    /**
     * Shares the current item to the first team in the list; callers pass a list that holds
     * exactly one team.
     */
    fun shareToSingleTeam(teamList: List<TeamInfo>) {
        val mediaInfo = imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
        mediaInfo?.let {
            lifecycleScope.launch {
                shareMediaListToTeamFlow(teamList, mediaInfo)
            }
        }
    }

    private suspend fun shareMediaListToTeamFlow(teamList: List<TeamInfo>, mediaInfo: MediaInfo) {
        viewModel.shareMediaToTeam(teamList[0], mediaInfo)
    }

    /**
     * Opens the team picker for result with only the current item's Uri; an item without a Uri
     * does nothing.
     */
    fun shareToTeam() {
        if (findViewById<ViewPager2>(R.id.view_pager) == null) {
            return
        }
        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let {
            it.uri?.let { uri ->
                ShareTeamActivity.startForResultFromActivity(
                    this,
                    arrayListOf(uri),
                    ImagePreviewActivity.REQ_TEAM_SHARE_CODE, it.isPhoto
                )
            }
        }
    }

    /**
     * Passing 0 for both animations makes every close of this screen instant.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * When a Flutter page hides, the secure flag is cleared only if this activity is on top, and
     * playback resumes; onFlutterPageShowEvent pauses it again.
     */
    @MessageBinding
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        if (TopActivityManager.topActivity == this) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        imageAdapter?.resumePlayback()
    }

    /**
     * Reloads only when this screen is below RESUMED, for example paused behind another page.
     * While it is resumed, deletions reach it through the view model's delete status instead.
     */
    @MessageBinding(scheduler = 0)
    fun onPhotoDeleteEvent(event: PhotoDeleteEvent) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.loadMediaList()
        }
    }

    /**
     * Same insert-and-jump handling as the edit result in onActivityResult, but driven by an event
     * carrying the edited file path.
     */
    @MessageBinding(scheduler = 0)
    fun onImageEditReturnEvent(event: ImageEditReturnEvent) {
        if (!event.path.isNullOrEmpty()) {
            val imageFile = File(event.path)
            if (imageFile.exists()) {
                val uri = Uri.fromFile(imageFile)
                val info = MediaInfo(
                        0,
                        uri,
                        imageFile.absolutePath,
                        imageFile.name,
                        imageFile.length(),
                        0L,
                        true
                )
                viewModel.insertToFirst(info)
                findViewById<ViewPager2>(R.id.view_pager).post {
                    onMoveToFirst()
                }
                MediaUtils.getUriData().postValue(uri)
            }
        }
    }

    /**
     * Both login and user-info changes reload the enhance usage counts, because they can depend on
     * the account.
     */
    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        viewModel.loadHdTimes()
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: UserInfoChangeEvent) {
        viewModel.loadHdTimes()
    }

    /**
     * Negative positions are ignored, so only a real index removes an item from the adapter and
     * the selection.
     */
    @MessageBinding(scheduler = 0)
    fun onPhotoSelectErrorEvent(event: PhotoSelectErrorEvent) {
        TaggedLog.info("ImagePreviewActivity", "onPhotoSelectErrorEvent position=${event.position}")
        if (event.position >= 0) {
            deleteMediaListItem(event.position)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onFlutterPageShowEvent(event: FlutterFragmentShowEvent) {
        imageAdapter?.pausePlayback()
    }

    /**
     * The Other target opens the more dialog; every other target shares directly.
     */
    private fun onShareTargetClick(shareTargetId: ShareTargetId, view: View) {
        if (shareTargetId == ShareTargetId.Other) {
            showMore(view)
        } else {
            dealShare(view)
        }
    }

    private fun scrollToPosition(position: Int) {
        imageAdapter?.selectItem(position)
    }

    /**
     * Updates the select icon for a page. The adapter's selection moves on a later main-loop pass,
     * the icon is greyed to 0.4 when the page's type differs from the selected type, and it shows
     * checked or unchecked. Negative positions are ignored.
     */
    fun updateSelectState(position: Int) {
        if (position < 0) {
            return
        }
        TaskExecutor.getMainHandler().post { scrollToPosition(position) }
        imageAdapter?.getMediaInfo(position)?.let {
            currentSelectedIsPhoto()?.let { selectIsPhoto ->
                findViewById<ImageView>(R.id.header_right_select)
                    .setAlpha(alphaFor(selectIsPhoto == it.isPhoto))
            }
            if (isSelected(it.keyId)) {
                findViewById<ImageView>(R.id.header_right_select)
                    .setImageResource(R.drawable.svg_share_selected)
            } else {
                findViewById<ImageView>(R.id.header_right_select)
                    .setImageResource(R.drawable.svg_share_select2)
            }
        }
    }

    /**
     * Fills the share slots in order. ids must not outnumber ivs and tvs, or the index lookup
     * throws. A target without info is skipped but still uses up its index, so its slot stays
     * hidden by resetShareViews. The tag set here is what dealShare reads.
     */
    fun showShareTargets(ids: List<ShareTargetId>?, ivs: List<ImageView>, tvs: List<TextView>) {
        ids?.forEachIndexed { index, id ->
            val targetInfo = Axis.getService(ShareService::class.java)?.getTargetInfo(id) ?: return@forEachIndexed
            val shareIv = ivs[index]
            val shareTv = tvs[index]
            shareIv.setImageResource(
                if (id == ShareTargetId.Other) R.drawable.common_svg_share_other else targetInfo.iconResId
            )
            shareTv.setText(
                if (id == ShareTargetId.Other) R.string.album_share else targetInfo.shortNameResId
            )
            shareIv.tag = targetInfo
            shareTv.tag = targetInfo
            shareIv.setOnClickListener { onShareTargetClick(id, it) }
            shareTv.setOnClickListener { onShareTargetClick(id, it) }
            shareIv.visibility = View.VISIBLE
            shareTv.visibility = View.VISIBLE
        }
    }

    /**
     * The new dialog is stored in moreDialog only after it is shown. The one-shot showNotify sets
     * its isPhoto from the first item, not the current one.
     */
    fun showMore(view: View) {
        val moreDialog = AllPhotoMoreV2Dialog.create()
        moreDialog.onTeamClick = {
            onShareTeamClick()
        }
        moreDialog.onOtherClick = {
            dealShare(view)
        }
        if (showNotify == true) {
            if (imageAdapter?.itemCount != 0) {
                showNotify = false
                moreDialog.isPhoto = imageAdapter?.getMediaInfo(0)?.isPhoto ?: false
            }
        }
        moreDialog.show(supportFragmentManager, "MoreDialog")
        this.moreDialog = moreDialog
    }

    /**
     * When isDifferentDay returns false, the puzzle page opens with no preselection and a click is
     * reported. Otherwise up to 30 photos are queried off the main thread, and their ids are
     * passed to the puzzle page on the main thread.
     */
    fun toPuzzle(view: View?) {
        if (!DailyFlagStore.isDifferentDay("ImagePreviewToPuzzle")) {
            Axis.getService(TeamFlutterService::class.java)?.toPuzzleFlutter(this, emptyList())
            StatisticManager.reportClick("160047")
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val list = MediaUtils.getDailyMarkiMediaListByQuery(MediaType.PHOTO, false, 30)
                val searchResult = if (list.isEmpty()) {
                    emptyList()
                } else {
                    list.map { it.id.toString() }
                }
                withContext(Dispatchers.Main) {
                    Axis.getService(TeamFlutterService::class.java)
                        ?.toPuzzleFlutter(this@ImagePreviewActivity, searchResult)
                }
            }
        }
    }

    /**
     * Looks up share1 to share4 by generated resource names, so these ids must keep that exact
     * naming in the layout.
     */
    private fun resetShareViews() {
        for (number in 1..4) {
            val shareTv = findViewById<TextView>(resources.getIdentifier("share${number}Tv", "id", packageName))
            shareTv.visibility = View.GONE

            val shareIv = findViewById<ImageView>(resources.getIdentifier("share${number}Iv", "id", packageName))
            shareIv.visibility = View.GONE
        }
    }

    companion object {

        private const val REQ_IMAGE_EDIT_CAPTURE_CODE = 1002
        private const val REQ_TEAM_SHARE_CODE = 1003
        private const val REQ_ALL_PHOTO_CODE = 1004

        /**
         * Starts the preview for a result with request code 0. The extra keys here must match
         * those read in the lazy fields and initViews, and the condition must be null or carry
         * times when byPage is false.
         */
        fun launch(
            activity: FragmentActivity,
            clickedPhotos: PhotoClickedInfo,
            showNotify: Boolean = false,
            isInSelectedStatus: Boolean = false,
            condition: AlbumSearchCondition? = null,
            hideAllPhotoEntrance: Boolean = false
        ) {
            activity.startActivityForResult(
                    Intent(activity, ImagePreviewActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putBoolean("ext_show_notify", showNotify)
                            putBoolean("ext_hide_all_photo_entrance", hideAllPhotoEntrance)
                            putBoolean("ext_is_active", isInSelectedStatus)
                            putParcelable("ext_selected_photo", clickedPhotos)
                            putSerializable("key_search_condition", condition)
                        })
                    },
                    0
            )
        }
    }
}
