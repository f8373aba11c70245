/*
 * Runs a full-screen preview of the device's media: a ViewPager2 pages through the list held by
 * MarkiAlbumEntryViewModel, and page changes, LiveData updates and Sly messages keep the header,
 * share row, select icon and verification badge in step with the current page. From that page it
 * starts sharing, team sharing, deletion, HD enhancement, watermark editing and puzzle flows,
 * mostly through Axis services and Flutter pages driven by flutterLifecycle. Page-change and open
 * counters decide when interstitials show. Downward swipes drive a drag-to-exit controller, and
 * upward swipes drive a watermark-info drawer. A PhotoClickedInfo extra turns the screen into a
 * picker that edits a shared selection list.
 */
package com.ai.marki.album.ns.entry

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.api.event.ToBatchAddWmEvent
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.AlbumSelectorResultEvent
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectErrorEvent
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.gesture.AlbumDrawerGestureController
import com.ai.marki.album.gesture.AlbumExitGestureController
import com.ai.marki.album.gesture.AlbumExitListener
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ns.common.viewmodel.HDViewModel
import com.ai.marki.album.ns.common.viewmodel.ShareViewModel
import com.ai.marki.album.ns.recycle.DelayHandler
import com.ai.marki.album.ns.util.FirstTimeManager
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.album.ns.viewmodel.MarkiAlbumSettingViewModel
import com.ai.marki.album.ui.ShowPreviewGuideBubbleDialog
import com.ai.marki.album.ui.activity.BaseImagePreviewActivity
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.ui.adapter.ZoomStateTracker
import com.ai.marki.album.ui.dialog.AllPhotoMoreV2Dialog
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.util.VerificationBadgeController
import com.ai.marki.album.widget.TipNodeLayout
import com.ai.marki.album.widget.VideoDeleteDialog
import com.ai.marki.album.widget.VideoDurationTooLongDialog
import com.ai.marki.album.widget.WmMetaKeyWordsFlow
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.sdkapi.kit.RedemptionPointsAdPlace
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.api.sysbar.ISysBar
import com.ai.marki.common.api.sysbar.SysBarConfig
import com.ai.marki.common.app.isAndroid11OrAbove
import com.ai.marki.common.bean.SlideDirection
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.gromore.interstitialad.InterstitialAdShowRec
import com.ai.marki.common.gromore.interstitialad.InterstitialAdViewModel
import com.ai.marki.common.gromore.interstitialad.InterstitialPos
import com.ai.marki.common.gromore.interstitialad.PreLoadInterstitialAdManager
import com.ai.marki.common.gromore.interstitialad.initInterstitialAd
import com.ai.marki.common.gromore.interstitialad.showInterstitialAd
import com.ai.marki.common.gromore.nonstandard.NonStandardAdManager
import com.ai.marki.common.gromore.nonstandard.NonStandardAdViewModel
import com.ai.marki.common.gromore.nonstandard.NonStandardPos
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DailyFlagStore
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NetworkErrorToastUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.imageeditor.api.ImageEditorService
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
import com.bumptech.glide.Glide
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.imageselector.LocalResource
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import com.galvolia.prirolia.utils.WatermarkUtils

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

import app.stats3.albumKey
import app.stats3.videoDurationType
import tv.athena.util.NetworkUtils
import slide.SlideEventListener
import android.text.format.DateUtils
import unnamed.imagePreviewShareTargets
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.JsonParser2
import tv.athena.util.RuntimeInfo

/**
 * Implements DelayHandler.IDelayAction so that onResume can schedule doDelayAction, which
 * reapplies sysBarConfig. ISysBar supplies the sysBarConfig that updateSysBar reads.
 */
class MarkiAlbumEntryActivity : BaseImagePreviewActivity(), ISysBar, DelayHandler.IDelayAction {

    /**
     * Created in initView after setupViews. It is nullable, so every page lookup is guarded. It
     * must exist before initGestures runs, because that method installs the slide listener on it.
     */
    private var imageAdapter: ImageAdapter? = null
    /**
     * Activity-scoped view models come from viewModels(). The internal ones are visible to other
     * code in the same module.
     */
    internal val entryViewModel by viewModels<MarkiAlbumEntryViewModel>()
    internal val hdViewModel by viewModels<HDViewModel>()
    internal val shareViewModel by viewModels<ShareViewModel>()
    private val settingViewModel by viewModels<MarkiAlbumSettingViewModel>()
    private val interstitialAdViewModel by viewModels<InterstitialAdViewModel>()
    private val nonStandardAdViewModel by viewModels<NonStandardAdViewModel>()
    /**
     * Starts as the scroll placement. Before each show, maybeShowInterstitialAd switches it
     * between the scroll and click placements, and onDestroy removes the LiveData observers of
     * whichever value it holds last.
     */
    private var interstitialPos = InterstitialPos.INTERSTITIAL_ALBUM_SCROLL
    /**
     * The default is the light look: white status and navigation bars with dark font and icons,
     * keyed by this instance's hash code. setStatusBar replaces it and updateSysBar applies it.
     */
    override var sysBarConfig: SysBarConfig = SysBarConfig(this.hashCode().toString(), "#FFFFFFFF", true, true, "#FFFFFFFF")
    private val disposables = CompositeDisposable()
    /**
     * Media type of the current selection: true for photos, false for videos, null when nothing is
     * selected. The first access of selectPhotoInfo fills it from the launch extra, and
     * updateSelectedType maintains it. updateForPosition dims the select icon for items of the
     * other type, and onSelectClick refuses them.
     */
    private var selectedIsPhoto: Boolean? = null
    /**
     * Its scheduled action calls doDelayAction. onResume uses it to reapply the system bar look 50
     * ms after resuming.
     */
    val delayHandler: DelayHandler = DelayHandler(this)

    private lateinit var fragmentContainer: FrameLayout
    /**
     * Set in onPageSelected and onImageEditReturnEvent. After a reload, the loadStatus observer
     * passes it to findAdjacentIndex to return to the same media, falling back to index 0.
     */
    internal var currentMediaInfo: MediaInfo? = null // 当前页的媒体信息

    /**
     * Read from the launch extra. showMore clears it the first time the more dialog opens over a
     * non-empty album, so dialog.isPhoto is set from the first item only on that opening.
     */
    private var showNotify: Boolean? = false
    private var hideAllPhotoEntrance: Boolean? = false // 隐藏全部相片入口
    /**
     * Counts page changes made in onPageSelected, excluding the initial selection of page 0.
     * maybeShowInterstitialAd compares it with the configured slide threshold.
     */
    private var slideSum: Int = 0
    /**
     * Number of times this screen has been opened in the current ad period.
     * updateInterstitialClickCount loads and stores it in initData, and it then stays fixed for
     * the activity's lifetime.
     */
    private var clickSum: Int = 0
    /**
     * Ensures showEmptyState checks the interstitial only on the first empty display of this
     * activity instance.
     */
    private var emptyAlbumTipsShow: Boolean = false
    /**
     * Set by onNewIntent so that the next successful load jumps to page 0 instead of restoring
     * currentMediaInfo.
     */
    private var pendingFirstScroll: Boolean = false
    /**
     * Set when team sharing had to send the user to log in. onResume retries the share after a
     * successful login and clears the flag in either case.
     */
    private var pendingTeamLogin: Boolean = false
    /**
     * The timed progress animation started by updateHDProgress. finishHdProgress, the dialog's
     * close button and onDestroy each cancel it.
     */
    private var progressJob: Job? = null
    private var transitionController: AlbumExitGestureController? = null
    private var drawerGestureController: AlbumDrawerGestureController? = null // 处理抽屉相关手势
    private var slideGestureListener: SlideEventListener? = null // 滑动手势监听
    private var watermarkProgressDialog: CommonRectProgressDialog? = null
    private var hdProgressDialog: CommonRectProgressDialog? = null
    /**
     * Latest ViewPager2 scroll state. canIntercept allows slide gestures only while it is idle.
     */
    private var scrollState: Int = ViewPager2.SCROLL_STATE_IDLE

    private var verificationBadgeController: VerificationBadgeController? = null
    /**
     * Last page handled by onPageSelected. onSelectClick reads the item at this position, and the
     * duplicate-callback guard compares against it.
     */
    private var currentPosition = 0 // 当前页位置

    private var previewReleaser: ZoomStateTracker? = null

    /**
     * Coroutine of the running HD request. A new handleHd call or the progress dialog's close
     * button cancels it before it is replaced.
     */
    private var handleHdJob: Job? = null
    // 当前弹窗
    private var moreDialog: AllPhotoMoreV2Dialog? = null

    /**
     * Dialog for videos that are too long to team-share or select. Lazy, so it is only built when
     * first shown.
     */
    private val videoDialog by lazy { VideoDurationTooLongDialog(this) }
    /**
     * True when the launch intent carried ext_is_active. In setupViews it selects the dark picker
     * layout and hides the share row.
     */
    private val isInActiveSelect by lazy { intent.extras?.getBoolean("ext_is_active", false) ?: false }
    /**
     * The first read of this value also seeds selectedIsPhoto from the parcel, so the type state
     * exists before any selection UI runs. On every read, the selectedPhotoIds getter casts this
     * object's selectedPhotoMap to a mutable list, so adds and removes go straight into it.
     * Without the extra, each read yields a new empty list.
     */
    private val selectPhotoInfo by lazy {
        val info = intent.extras?.getParcelable<PhotoClickedInfo>("ext_selected_photo")
        selectedIsPhoto = info?.isSelectedTypePhoto
        info
    }

    companion object {
        /**
         * Normal entry point. The target rectangle extras describe the screen area that
         * initGestures hands to the exit-gesture controller. They all default to 0, which gives an
         * empty rectangle.
         */
        fun launch(
            activity: FragmentActivity,
            showNotify: Boolean = false,
            hideAllPhotoEntrance: Boolean = false,
            targetLeft: Int = 0,
            targetTop: Int = 0,
            targetWidth: Int = 0,
            targetHeight: Int = 0
        ) {
            Intent(activity, MarkiAlbumEntryActivity::class.java).apply {
                putExtra("ext_show_notify", showNotify)
                putExtra("ext_hide_all_photo_entrance", hideAllPhotoEntrance)
                putExtra("key_target_left", targetLeft)
                putExtra("key_target_top", targetTop)
                putExtra("key_target_width", targetWidth)
                putExtra("key_target_height", targetHeight)
                activity.startActivity(this)
            }
        }

        /**
         * Opens the same screen without target rectangle extras. With clearTopToSingle, CLEAR_TOP
         * plus SINGLE_TOP lets Android deliver the intent to an existing instance through
         * onNewIntent, which rereads the flags and reloads the list.
         */
        fun launchClearingTop(activity: FragmentActivity, showNotify: Boolean, hideAllPhotoEntrance: Boolean, clearTopToSingle:Boolean) {
            Intent(activity, MarkiAlbumEntryActivity::class.java).apply {
                if (clearTopToSingle) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                putExtra("ext_show_notify", showNotify)
                putExtra("ext_hide_all_photo_entrance", hideAllPhotoEntrance)
                activity.startActivity(this)
            }
        }
    }

    // 每次读取都从选中信息中重新获取
    @Suppress("UNCHECKED_CAST")
    private val selectedPhotoIds: MutableList<String>
        get() = (selectPhotoInfo?.selectedPhotoMap ?: ArrayList<String>()) as MutableList<String>


    /**
     * Rebuilds sysBarConfig for either the light look (white bars, dark font and icons) or the
     * dark look (black bars, light font and icons) and applies it at once.
     */
    override fun setStatusBar(themeLight: Boolean, changeColor: Boolean) {
        sysBarConfig = if (themeLight) {
            SysBarConfig(this.hashCode().toString(), "#FFFFFFFF", true, true, "#FFFFFFFF")
        } else {
            SysBarConfig(this.hashCode().toString(), "#000000", false, false, "#000000")
        }
        updateSysBar()
    }

    /**
     * Asks for non-standard ad loading, then reacts to ad state changes. Each emission where the
     * album slot is true rebinds the close button and loads the ad into nonStandardAdContainer.
     * Emissions where the slot is false or absent change nothing.
     */
    private fun initNonStandardAdLiveDataListener() {
        NonStandardAdManager.notifyLoadAd()
        nonStandardAdViewModel.loadBizSplashAdConfig()
        nonStandardAdViewModel.getAdStates().observe(this) {
            if (it[NonStandardPos.NONSTANDARD_ALBUM] == true) {
                // The close button destroys the ad, empties the container, and hides both the
                // container and the button itself.
                findViewById<View>(R.id.ad_close_btn).setOnClickListener {
                    // 关闭广告
                    nonStandardAdViewModel.destroyAd()
                    val container = findViewById<FrameLayout>(R.id.nonStandardAdContainer)
                    if (container.childCount != 0) {
                        findViewById<FrameLayout>(R.id.nonStandardAdContainer).removeAllViews()
                    }
                    findViewById<FrameLayout>(R.id.nonStandardAdContainer).visibility = View.GONE
                    // 关闭按钮隐藏
                    findViewById<View>(R.id.ad_close_btn).visibility = View.GONE
                }
                nonStandardAdViewModel.loadNonStandardAd(
                    this, NonStandardPos.NONSTANDARD_ALBUM,
                    findViewById<FrameLayout>(R.id.nonStandardAdContainer)
                )
            }
        }
    }

    /**
     * 获取当前页的图，如果没有则返回null
     */
    override fun getMediaInfo(): MediaInfo? {
        // Reads the pager's current item and asks the adapter for it. A missing pager gives
        // position 0 and a missing adapter gives null. Any exception is logged and turned into
        // null, so gesture callbacks receive null instead of a crash.
        return kotlin.runCatching {
            imageAdapter?.let { adapter ->
                val position = findViewById<ViewPager2>(R.id.view_pager)?.currentItem ?: 0
                adapter.getMediaInfo(position)
            }
        }.getOrElse {
            TaggedLog.error("MAEntryActivity", it, "获取当前媒体失败")
            null
        }
    }

    /**
     * 切换到指定页时刷新选中状态和认证标识
     */
    internal fun updateForPosition(position: Int) {
        // Negative positions, such as itemCount - 1 on an empty list, are ignored. The adapter
        // selection is posted to the main handler, so it runs after the current callback. The
        // select icon is then dimmed to 0.4 alpha when a type is already chosen and this item's
        // type differs, and its image shows whether the item's key is in selectedPhotoIds.
        if (position < 0) return
        TaskExecutor.getMainHandler().post { imageAdapter?.selectItem(position) }
        imageAdapter?.getMediaInfo(position)?.let { targetImg ->
            selectedIsPhoto?.let { isPhoto ->
                val canSelect = isPhoto == targetImg.isPhoto
                findViewById<ImageView>(R.id.header_right_select).alpha =
                    getSelectAlpha(canSelect)
            }
            if (selectedPhotoIds.isSelectedKey(targetImg.keyId)) {
                findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_selected)
            } else {
                findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_select2)
            }
        }
        // The badge controller receives the media at this position, which is null when the adapter
        // has nothing there.
        val adapter = imageAdapter ?: return
        // 控制认证标签和图标管理
        verificationBadgeController?.setMediaInfo(adapter.getMediaInfo(position))
    }

    /**
     * 绑定分享入口
     */
    private fun bindShareTargets(
        list: List<ShareTargetId>?,
        ivList: List<ImageView>,
        tvList: List<TextView>
    ) {
        // Fills the fixed share slots in order: list index i uses ivList[i] and tvList[i], so the
        // list must not hold more entries than there are slots, four in setupViews. Targets for
        // which ShareService returns no info are skipped, and their slots stay hidden.
        list?.forEachIndexed { index, shareTargetId ->
            val provider = Axis.getService(ShareService::class.java)
            val targetInfo = provider?.getTargetInfo(shareTargetId)
            targetInfo?.let { shareTarget ->
                val iv: ImageView = ivList[index]
                val tv: TextView = tvList[index]
                // ShareTargetId.Other gets the generic icon and label and opens the more dialog;
                // every other target shares directly. The ShareTargetInfo goes into both views'
                // tags because dealShare reads the target from the clicked view's tag.
                iv.setImageResource(if (shareTargetId == ShareTargetId.Other) R.drawable.common_svg_share_other else shareTarget.iconResId)
                tv.setText(if (shareTargetId == ShareTargetId.Other) R.string.album_share else shareTarget.shortNameResId)
                iv.tag = shareTarget
                tv.tag = shareTarget
                val listener =
                    if (shareTargetId == ShareTargetId.Other) View.OnClickListener { showMore(it) } else View.OnClickListener { view ->
                        dealShare(view)
                    }
                iv.setOnClickListener(listener)
                tv.setOnClickListener(listener)
                iv.visibility = View.VISIBLE
                tv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * header_right is the all-photos entry. Its visibility follows the hideAllPhotoEntrance extra,
     * where null counts as false.
     */
    private fun updateHeaderRightVisibility() {
        if (hideAllPhotoEntrance == true) {
            findViewById<TextView>(R.id.header_right).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.header_right).visibility = View.VISIBLE
        }
    }

    // 更新高清进度
    internal fun updateHdProgress(percent: Int) {
        // Called both by the timed animation and by finishHdProgress(true), which passes 100.
        hdProgressDialog?.setMessage(getString(R.string.album_hd_progress, percent))
        hdProgressDialog?.setProgress(percent)
    }

    /**
     * Stops the animation before dismissing the dialog. On success the bar is first set to 100.
     * The dialog reference is kept; showHDUploadProgress dismisses and replaces it on the next
     * run.
     */
    private fun finishHdProgress(isSuccess: Boolean) {
        progressJob?.cancel()
        if (isSuccess) {
            updateHdProgress(100)
        }
        hdProgressDialog?.dismiss()
    }

    // 更新选中的类型(photo or video),空则置null.
    private fun updateSelectedType() {
        // An empty selection clears the type, so any item can be chosen next. If there is a
        // selection but no type yet, the type is taken from the first selected key as found in the
        // view model's list. If that key is not found, the type stays null.
        if (selectedPhotoIds.isEmpty()) selectedIsPhoto = null
        else if (selectedIsPhoto == null) {
            selectedIsPhoto = entryViewModel.findByKeyId(selectedPhotoIds[0])?.isPhoto
        }
    }

    /**
     * Progress for watermark removal. It has an effect only once watermarkProgressDialog has been
     * assigned.
     */
    internal fun updateWatermarkProgress(percent: Int) {
        watermarkProgressDialog?.setMessage(getString(R.string.album_remove_watermark_progress, percent))
        watermarkProgressDialog?.setProgress(percent)
    }

    // 分享到什么地方
    private fun dealShare(view: View) {
        // The clicked view's tag must be the ShareTargetInfo set in bindShareTargets; anything
        // else shows the share-failed toast. The loading indicator wraps the share call. The exif
        // read before it is only logged, and it requires the media uri to be non-null. The result
        // is reported under one event id for WeChat and another for all other targets.
        if (findViewById<ViewPager2>(R.id.view_pager) == null) {
            return
        }
        if (imageAdapter == null) return
        val targetInfo = view.tag
        if (targetInfo !is ShareTargetInfo) {
            ToastUtil.showText(resources.getString(R.string.album_share_failed))
            return
        }
        imageAdapter?.let { adapter ->
            adapter.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let { mediaInfo ->
                lifecycleScope.launch {
                    showLoading()
                    val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(mediaInfo.uri!!, true)
                    TaggedLog.debug("MAEntryActivity", "dealShare exif: $mediaExif")
                    ShareUtil.share(this@MarkiAlbumEntryActivity, targetInfo, mediaInfo)
                    hideLoading()
                    if (targetInfo.id == ShareTargetId.WeChat) {
                        StatisticManager.reportResult("90311", hashMapOf("key1" to "1"))
                    } else {
                        StatisticManager.reportResult("40024", hashMapOf("key1" to "1"))
                    }
                }

            }
        }
    }

    // 分享到团队
    private fun shareToTeam() {
        // Shares the current page to a team. The exif read runs on the app scope and is only
        // logged. Without a logged-in user, login starts and pendingTeamLogin makes onResume call
        // this method again. With a logged-in user, overly long videos stop at videoDialog.
        // Otherwise zero teams shows a toast, one team shares directly and several teams open the
        // selector.
        imageAdapter?.let { adapter ->
            adapter.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let { mediaInfo ->
                mediaInfo.uri?.let { uri ->
                    AppCoroutineScope.appScope.launch {
                        val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, true)
                        TaggedLog.info("MAEntryActivity", "shareToTeam exif: $mediaExif")
                    }
                }
                StatisticManager.reportClick(StatisticHolder.albumKey.KEY_ALBUM_SHARE)
                val userService = Axis.getService(UserService::class.java)
                if (userService == null || !userService.isLogin()) {
                    Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                        this@MarkiAlbumEntryActivity,
                        null,
                        LoginFrom.PREVIEW_TEAM
                    )
                    pendingTeamLogin = true
                } else {
                    // The team list is read synchronously here. When retrying after a login,
                    // onResume first waits for getTeamListObservable to emit before calling back
                    // in.
                    val teamList =
                        Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList()
                    imageAdapter?.let {
                        it.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
                            ?.let { mediaInfo2 ->
                                if (mediaInfo2.isVideoDurationTooLong) {
                                    videoDialog.show()
                                    return
                                }
                            }
                    }
                    // Branches on team count. Example: a list of two teams falls to the else
                    // branch and opens ShareTeamActivity with request 1003.
                    when (teamList.size) {
                        0 -> { // 没有团队
                            ToastUtil.showToastRes(R.string.album_no_team)
                        }

                        1 -> { // 只有1个团队
                            toShareSingleTeam(teamList)
                        }

                        else -> { // 多个团队
                            toShareTeamSelector()
                        }
                    }
                }
            }
        }
    }

    // 展示不为空的相册
    private fun showAlbumContent() {
        // Switches from the empty state to the pager and share row. In selection mode the
        // all-photos entry stays hidden, and in active selection the share row is hidden again.
        findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
        findViewById<HorizontalScrollView>(R.id.shareLayout)?.visibility = View.VISIBLE
        updateHeaderRightVisibility()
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
     * Layout click handler. On Android 11 and above, the current page goes straight to the view
     * model's deleteRequest. Below that, VideoDeleteDialog asks first and its delete button calls
     * deleteMedia, which makes the same request. moreDialog is cleared on both paths.
     */
    fun delete(v: View) {
        if (imageAdapter == null) return
        if (findViewById<ViewPager2>(R.id.view_pager) == null) return
        StatisticManager.report("30821")
        if (RuntimeInfo.isAndroid11OrAbove) {
            val currentPos = findViewById<ViewPager2>(R.id.view_pager).currentItem
            lifecycleScope.launch {
                entryViewModel.deleteRequest(this@MarkiAlbumEntryActivity, currentPos)
            }
        } else {
            VideoDeleteDialog().also { dialog ->
                dialog.show(supportFragmentManager, "delete dialog")
                dialog.onDeleteClick = { deleteMedia(v) }
            }
        }
        moreDialog = null
        StatisticManager.reportClick(StatisticHolder.albumKey.KEY_ALBUM_VIEW)
    }

    /**
     * Removes the item at position from the adapter and, if present, its key from the selection
     * list. If the view model's list is then empty, the activity closes. Otherwise the page at the
     * same index, or the new last page, is refreshed. Example: deleting position 4 of 5 items
     * leaves 4, and since 4 >= 4 the refresh goes to 3.
     */
    private fun deleteMediaListItem(position: Int) {
        imageAdapter?.let { adapter ->
            adapter.getMediaInfo(position)?.let { mediaInfo ->
                if (selectedPhotoIds.contains(mediaInfo.keyId)) {
                    selectedPhotoIds.remove(mediaInfo.keyId)
                }
            }
            //刷新当前页，删除那个item
            if (adapter.deleteItem(position)) {
                adapter.notifyItemRemoved(position)
                if (entryViewModel.mediaList.isEmpty()) {
                    this@MarkiAlbumEntryActivity.finish()
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            val newPosition = if (position >= adapter.itemCount) adapter.itemCount - 1 else position
                            updateForPosition(newPosition)
                        }
                    }
                }
            }
        }
        StatisticManager.reportResult("40025", hashMapOf("key1" to "1"))
    }

    /**
     * Builds file URIs from the selector results. The first result's type decides the editor: type
     * 1 opens the image watermark editor with all URIs, and any other type opens the Flutter video
     * editor with only the first result. results must not be empty, since results[0] is read.
     */
    private fun startEditorWithResults(results: List<LocalResource>) {
        val bundle = Bundle().also { bundle ->
            bundle.putBoolean("key_can_show_share_dialog_after_finishing_edit", true)
            bundle.putInt("key_from",1)
        }
        val resultUris = arrayListOf<Uri>()
        results.forEach { resultUris.add(Uri.fromFile(File(it.path))) }
        if (results[0].type == 1) {
            Axis.getService(ImageEditorService::class.java)
                ?.startImageEditorWatermark(this, ArrayList(resultUris), 0, bundle)
        } else {
            Axis.getService(TeamFlutterService::class.java)?.startVideoEditorWatermark(
                this,
                supportFragmentManager,
                this.flutterLifecycle,
                results[0]
            )
        }
    }

    /**
     * 空相册展示
     */
    private fun showEmptyState() {
        // Shown when the adapter has no items after a load. Tapping the tip or the image starts a
        // fresh load. The share row and guide bubble are hidden, and the all-photos entry is shown
        // even when hideAllPhotoEntrance was set.
        findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.GONE
        findViewById<HorizontalScrollView>(R.id.shareLayout)?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.bubble_up_layout).visibility = View.GONE
        findViewById<TextView>(R.id.header_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.empty_album_tips).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.empty_album_imageview).visibility = View.VISIBLE
        findViewById<TextView>(R.id.empty_album_tips).setOnClickListener {
            entryViewModel.loadMediaList(from = "emptyView")
        }
        findViewById<ImageView>(R.id.empty_album_imageview).setOnClickListener {
            entryViewModel.loadMediaList(from = "emptyView")
        }
        // The interstitial check runs with position 0, but only on the first empty display.
        if (!emptyAlbumTipsShow) {
            // 展示广告
            maybeShowInterstitialAd(0)
            emptyAlbumTipsShow = true
        }
    }

    override fun finish() {
        super.finish()
        // 去掉退出动画
        overridePendingTransition(0, 0)
    }

    /**
     * Builds the watermark data handed to the image editor. Shoot time comes from the exif, or
     * from NtpClient when the exif time is 0 or negative. The base location is the exif location
     * if its coordinates are valid, else the most recent location if valid, else null. Returns
     * null if the location or camera service is missing or no exif is found. Edit data read from
     * the file can then override watermark fields and the scene location.
     */
    internal suspend fun getExternalDataForMediaExif(
        imageUri: Uri,
        fromWMEdit: Boolean
    ): WatermarkExternalData? {
        val locationService = Axis.getService(LocationService::class.java)
        if (locationService == null) {
            TaggedLog.error("MAEntryActivity", "Location Service is null. $imageUri")
            return null
        }
        val cameraService = Axis.getService(CameraService::class.java) ?: return null
        val mediaExif = cameraService.getMediaExifSuspend(imageUri, true) ?: return null
        var shootTime = mediaExif.time
        if (shootTime <= 0) {
            shootTime = NtpClient.getDateTimeInfo().time
        }
        // 先尝试从 mediaExif 获取, 如果非法再尝试从最近定位中获取
        val currentLoc =
            mediaExif.location?.takeIf { it.isVailCoordinate() }
                ?: locationService.recent()?.let {
                    if (it.isVailCoordinate()) it else null
                }
        // The scene whose coarse and fine locations are set on every path below, including the
        // exception path.
        val scene = locationService.getScene(2)
        val externalData = WatermarkExternalData(
            shootTime,
            currentLoc,
            2,
            mediaExif.watermarkKey
        )
        val watermarkData = WatermarkUtils.getWatermarkData(FileUtil2.getFilePath(this, imageUri) ?: "")
        // Any exception thrown in this block is logged. externalData is still returned, holding
        // only the fields assigned before the throw, and the scene location falls back to currentLoc.
        try {
            val editString = watermarkData?.editData?.let {
                String(
                    it,
                    Charsets.UTF_8
                )
            } ?: ""
            val imageInfo =
                JsonParser2.fromJson(editString, ImageEditWatermarkInfo::class.java)
            // Every field is copied with a null-safe read, so a null imageInfo writes nulls into
            // externalData.
            externalData.dataCenterSnapshot =
                imageInfo?.dataCenterSnapshot
            externalData.dataCenterSnapshotNew = imageInfo?.dataCenterSnapshotNew
            externalData.localConfig = imageInfo?.localConfig
            externalData.language = imageInfo?.language
            externalData.watermarkKey = imageInfo?.watermarkKey
            externalData.baseWatermark = imageInfo?.baseWatermark
            // 通过 dataCenterSnapshot 为 locationCode 赋值
            externalData.locationCode =
                locationService.getSnapshotLocationCode(imageInfo?.dataCenterSnapshot)
            externalData.fromWMEdit = fromWMEdit
            externalData.mediaExifFrom = mediaExif.from
            // wmLocation JSON that fails to parse becomes null here instead of reaching the outer
            // catch. The scene then falls back to currentLoc below.
            val wmLocation = try { //解析二次编辑和行政区域信息
                imageInfo?.wmLocation?.let { GsonUtils.fromJson(it, WmLocation::class.java) }
            } catch (e: Exception) { null }
            TaggedLog.info("MAEntryActivity", "getExternalDataForMediaExif: wmLocation: $wmLocation, fromWMEdit: $fromWMEdit")
            // When wmLocation exists, a nonzero code uses its coordinate data if valid, else
            // currentLoc if valid, else the recent location or an empty Location. Without a usable
            // code, the data is used when present. With neither, currentLoc is used and
            // externalData.location is left unchanged. The region level goes to the scene whenever
            // levelName maps to a RegionLevel. Finally, wmLocation's code replaces the
            // locationCode computed from the snapshot.
            wmLocation?.apply {
                val locationCode = this.code
                var regionLevel = this.data
                val locationRegionLevel = this.levelName
                val regionLevelEnum = locationRegionLevel?.let {
                    RegionLevel.lookup(it)
                }
                regionLevelEnum?.let {
                    scene.regionLevel = it
                }
                // locationCode 为空或为0时不使用行政区编码
                if (locationCode != null && locationCode != 0) {
                    if (regionLevel?.isVailCoordinate() != true) {
                        regionLevel = if (currentLoc?.isVailCoordinate() == true) {
                            currentLoc
                        } else {
                            locationService.recent() ?: Location()
                        }
                    }
                    scene.setLocation(LocationAccurate.Coarse, regionLevel, fromWMEdit)
                    scene.setLocation(LocationAccurate.Fine, regionLevel, fromWMEdit)
                    externalData.location = regionLevel
                    TaggedLog.info("MAEntryActivity","getExternalDataForMediaExif: locationCode: $locationCode")
                } else if (regionLevel != null) {
                    scene.setLocation(LocationAccurate.Coarse, regionLevel, fromWMEdit)
                    scene.setLocation(LocationAccurate.Fine, regionLevel, fromWMEdit)
                    externalData.location = regionLevel
                    TaggedLog.info("MAEntryActivity","getExternalDataForMediaExif: wmLocation: $regionLevel, regionLevel: $regionLevelEnum")
                } else {
                    scene.setLocation(LocationAccurate.Coarse, currentLoc, fromWMEdit)
                    scene.setLocation(LocationAccurate.Fine, currentLoc, fromWMEdit)
                    TaggedLog.info("MAEntryActivity","getExternalDataForMediaExif: loc is null, use exif location")
                }
                externalData.locationCode = locationCode
            }
            // Without wmLocation, the scene simply takes currentLoc, which may be null.
            if (wmLocation == null) {
                scene.setLocation(LocationAccurate.Coarse, currentLoc, fromWMEdit)
                scene.setLocation(LocationAccurate.Fine, currentLoc, fromWMEdit)
                TaggedLog.info("MAEntryActivity", "getExternalDataForMediaExif: wmLocation is null, use exif location $currentLoc")
            }
        } catch (ex: Exception) {
            TaggedLog.error("MAEntryActivity", ex, "getExternalDataForMediaExif failed, use exif location $currentLoc")
            scene.setLocation(LocationAccurate.Coarse, currentLoc, fromWMEdit)
            scene.setLocation(LocationAccurate.Fine, currentLoc, fromWMEdit)
        }
        return externalData
    }

    // 高清处理
    fun handleHd(view: View) {
        // Layout click handler that needs a network connection. It cancels any earlier HD job,
        // then on the main thread checks that the current page is a photo with a path. It resolves
        // the real path and requests enhancement on IO while the progress dialog runs. A null
        // result, an error or a missing result file ends the progress with a toast. A result file
        // opens the Flutter result page with the original and enhanced paths.
        StatisticManager.reportClick("1407194", hashMapOf("key1" to "1"))
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.show()
            return
        } else {
            val handleJob = handleHdJob
            if (handleJob != null && handleJob.isActive) {
                handleJob.cancel()
                handleHdJob = null
            }
            moreDialog = null
            // The job uses a new Main scope that is not tied to the activity lifecycle. onDestroy
            // and the dialog's close button cancel it through handleHdJob.
            handleHdJob = CoroutineScope(Dispatchers.Main).launch {
                val mediaInfo = imageAdapter?.let {
                    it.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
                }
                if (mediaInfo == null) {
                    ToastUtil.showToastRes(R.string.album_all_photo_hd_no_photo_tip)
                    TaggedLog.error("MAEntryActivity", "Media info is null.")
                    return@launch
                }
                if (!mediaInfo.isPhoto) {
                    ToastUtil.showToastRes(R.string.album_all_photo_hd_only_photo_tip)
                    return@launch
                }
                val originalPath = mediaInfo.path
                if (originalPath == null) {
                    ToastUtil.showToastRes(R.string.album_all_photo_hd_no_photo_tip)
                    TaggedLog.error("MAEntryActivity", "Media info path is null.")
                    return@launch
                }
                val correctPath: String = withContext(Dispatchers.IO) {
                    resolveRealPath(originalPath)
                }
                TaggedLog.info("MAEntryActivity", "Correct image result: [orgPath: $originalPath, correctPath: $correctPath]")
                // Shown only after the path is resolved, so the dialog covers just the enhancement
                // request.
                showHDUploadProgress()
                val hdResultInfo: HDResultInfo? = withContext(Dispatchers.IO) {
                    requestHdResult(mediaInfo, correctPath)
                }
                var resultInfo = hdResultInfo ?: run {
                    finishHdProgress(false)
                    return@launch
                }
                if (resultInfo.errorCode == -130) {
                    finishHdProgress(false)
                    // 图片超过大小限制时使用原图
                    resultInfo = HDResultInfo(File(correctPath), false, 0, "oversize image ")
                }
                TaggedLog.info("MAEntryActivity", "hd result info: $resultInfo")
                if (resultInfo.isError) {
                    finishHdProgress(false)
                    TaggedLog.info("MAEntryActivity", "HD result is failure.")
                    ToastUtil.showToastRes(R.string.album_all_photo_hd_request_error_tip)
                    return@launch
                } else {
                    val resultFile = resultInfo.file
                    if (resultFile == null || !resultFile.exists()) {
                        finishHdProgress(false)
                        TaggedLog.info("MAEntryActivity", "HD file is not exist.")
                        ToastUtil.showToastRes(R.string.album_all_photo_hd_request_error_tip)
                        return@launch
                    } else {
                        // The original file's exif feeds a flag for the result page. The flag is
                        // true when its from value is between 0 and 4 inclusive, and false when
                        // the value is outside that range or the exif is missing.
                        val mediaExif =
                            Axis.getService(CameraService::class.java)
                                ?.getMediaExifSuspend(File(originalPath), true)
                        finishHdProgress(true)
                        Axis.getService(TeamFlutterService::class.java)?.toImageHdResultPage(
                            this@MarkiAlbumEntryActivity, originalPath, resultFile.absolutePath, (mediaExif?.from in 0..4), "preview"
                        )
                    }
                }
            }
        }
    }

    /**
     * Any previous dialog is dismissed first, so at most one is tracked. The new dialog's close
     * button cancels both the HD request and the progress animation and shows a cancel toast. The
     * animation starts right after the dialog is shown.
     */
    private fun showHDUploadProgress() {
        // 重置上次显示的高清Dialog
        hdProgressDialog?.let {
            it.dismiss()
            hdProgressDialog = null
        }
        hdProgressDialog = CommonRectProgressDialog().also {
            it.setDefaultCloseListener {
                handleHdJob?.let { job ->
                    if (job.isActive) {
                        job.cancel()
                        handleHdJob = null
                    }
                }
                progressJob?.let { job ->
                    if (job.isActive) {
                        job.cancel()
                        progressJob = null
                    }
                }
                ToastUtil.showToastRes(R.string.album_cancel_hd)
            }
        }
        hdProgressDialog?.show(supportFragmentManager, "CommonRectProgressDialog")
        updateHDProgress()
    }

    /**
     * For photos, jumpTo goes to the Flutter editor, and fromWMEdit is true for jumpTo 0 or 2 or a
     * touch from a watermark tip. Photos need a path, and the uri falls back to parsing that path.
     * Scene 2's watermark cell is reset to NONE before the editor opens. Videos over the duration
     * limit get a toast; other videos open the Flutter video editor with a LocalResource built
     * from the media fields.
     */
    private fun toImageEditorInternal(jumpTo: Int, isTouchWatermark: Boolean) {
        imageAdapter?.let { it ->
            it.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let { mediaInfo ->
                if (!mediaInfo.path.isNullOrEmpty()) {
                    if (mediaInfo.isPhoto) {
                        val uri =
                            mediaInfo.uri ?: Uri.parse(
                                mediaInfo.path
                            )
                        Axis.getService(WatermarkService::class.java)?.let { service ->
                            service.getScene(2)?.setWatermarkCell(WatermarkCell.NONE)
                        }
                        // Launched because getExternalDataForMediaExif suspends for exif reads.
                        // The editor opens only after that data is built.
                        lifecycleScope.launch(Dispatchers.Main) {
                            Axis.getService(TeamFlutterService::class.java)?.toImageEditNew(
                                this@MarkiAlbumEntryActivity,
                                mediaInfo.path!!,
                                2,
                                supportFragmentManager,
                                this@MarkiAlbumEntryActivity.flutterLifecycle,
                                getExternalDataForMediaExif(
                                    uri,
                                    jumpTo == 0 || jumpTo == 2 || isTouchWatermark
                                ),
                                jumpTo
                            )
                        }
                    } else {
                        // Integer division 1800999 / 1000 gives 1800 seconds, which
                        // formatElapsedTime renders as 30:00. A video of exactly 1800999 ms
                        // passes, while 1801000 ms is refused.
                        if (mediaInfo.duration > 1800999L) {
                            ToastUtil.show(
                                getString(R.string.rs_select_max_limit) + DateUtils.formatElapsedTime(1800999L / 1000)
                            )
                            return
                        }
                        TaggedLog.debug(
                            "MAEntryActivity",
                            "startVideoEditorWatermark duration: ${mediaInfo.duration}"
                        )
                        Axis.getService(TeamFlutterService::class.java)?.startVideoEditorWatermark(
                            this@MarkiAlbumEntryActivity,
                            supportFragmentManager,
                            flutterLifecycle,
                            LocalResource(
                                2,
                                mediaInfo.path,
                                mediaInfo.size,
                                mediaInfo.dateAdd,
                                mediaInfo.dateTaken,
                                mediaInfo.duration,
                                mediaInfo.mimeType,
                                mediaInfo.width,
                                mediaInfo.height
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 编辑水印/去水印操作
     */
    fun toRemoveWatermark(v: View?) {
        // The clicked view chooses the editor page: the remove-watermark icon maps to 1, the
        // edit-watermark icon to 2, and anything else to 0 through jumpTo ?: 0.
        val uiRemoveWatermark = (v?.id == R.id.imageRmWatermarkIv) // 去水印入口
        val directRemoveWatermark = (v?.id == R.id.imageEditWatermarkIv) // 编辑水印入口
        val fromTipNodeLayout = (v is TipNodeLayout)
        val jumpTo: Int? = when {
            uiRemoveWatermark -> 1
            directRemoveWatermark -> 2
            else -> null
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.show()
            return
        }
        // 获取当前照片
        imageAdapter?.let { adapter ->
            adapter.getMediaInfo(
                findViewById<ViewPager2>(R.id.view_pager).currentItem
            )?.let { mediaInfo ->
                if (!mediaInfo.isPhoto) {
                    // Unlike toImageEditorInternal, this entry rejects videos before any editor
                    // opens.
                    ToastUtil.showText("编辑水印/去水印仅支持照片")
                    return
                }
                if (!mediaInfo.path.isNullOrEmpty()) {
                    Axis.getService(WatermarkService::class.java)?.let { service ->
                        service.getScene(2)?.setWatermarkCell(WatermarkCell.NONE)
                    }
                    // Taps from a TipNodeLayout open the editor here with fromWMEdit true. Other
                    // taps go through toImageEditorInternal, which derives fromWMEdit from jumpTo:
                    // true for 0 and 2, false for 1.
                    if (fromTipNodeLayout) {
                        val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
                        lifecycleScope.launch(Dispatchers.Main) {
                            Axis.getService(TeamFlutterService::class.java)?.toImageEditNew(
                                this@MarkiAlbumEntryActivity,
                                mediaInfo.path!!,
                                2,
                                supportFragmentManager,
                                this@MarkiAlbumEntryActivity.flutterLifecycle,
                                getExternalDataForMediaExif(uri, fromTipNodeLayout),
                                jumpTo ?: 0
                            )
                        }
                    } else {
                        toImageEditorInternal(jumpTo ?: 0, false)
                    }
                }
            }
        }
    }

    /**
     * 拼图
     */
    fun toPuzzle(v: View?) {
        // When DailyFlagStore.isDifferentDay returns false, the puzzle page opens with no
        // preselected items. Otherwise, up to the first 30 items from MediaUtils.getMediaList(0,
        // false) are read on IO and passed as string ids on the main thread.
        if (!DailyFlagStore.isDifferentDay("ImagePreviewToPuzzle")) {
            Axis.getService(TeamFlutterService::class.java)
                ?.toPuzzleFlutter(this@MarkiAlbumEntryActivity, emptyList())
            StatisticManager.reportClick("160047")
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                MediaUtils.getMediaList(0, false).take(30)
                    .let {
                        val itemIds = if (it.isEmpty()) emptyList()
                        else it.map { item -> item.id.toString() }
                        withContext(Dispatchers.Main) {
                            Axis.getService(TeamFlutterService::class.java)
                                ?.toPuzzleFlutter(this@MarkiAlbumEntryActivity, itemIds)
                            StatisticManager.reportClick("160047")
                        }
                    }
            }
        }
    }

    /**
     * Storage permission is required; without it, the activity finishes before any loading starts.
     * With it, the first load, HD counts, points ad, open counter and interstitial are set up in
     * turn. updateInterstitialClickCount counts this opening in clickSum before any page change
     * checks it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }
        entryViewModel.loadMediaList(from = "init")
        hdViewModel.loadHDTimes()
        settingViewModel.getPointsRedemptionAd(RedemptionPointsAdPlace.Album_Preview)
        updateInterstitialClickCount()
        initInterstitialAd(interstitialPos, true, false)
        entryViewModel.preLoadMeta()
    }

    /**
     * setupViews reads the extras and binds the header first. The adapter is then created and
     * attached to the pager, which keeps one offscreen page on each side. initGestures runs last
     * because it installs the slide listener on the adapter. Sly.subscribe here pairs with
     * unSubscribe in onDestroy.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        Sly.subscribe(this)
        setupViews()
        lifecycle.addObserver(interstitialAdViewModel)
        actionBar?.visibility = View.GONE
        verificationBadgeController = VerificationBadgeController(
            lifecycleScope,
            findViewById<ImageView>(R.id.iv_verification_badge),
            findViewById<Group>(R.id.fl_verification_tip),
            findViewById<ImageView>(R.id.iv_verification_tip_close)
        )
        imageAdapter = ImageAdapter(this)
        findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = 1
        findViewById<ViewPager2>(R.id.view_pager).adapter = imageAdapter
        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                scrollState = state
                verificationBadgeController?.setState(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 最后一页重复回调时不处理
                if (position + 1 == (imageAdapter?.itemCount ?: 0) && currentPosition == position && position != 0) {
                    // A repeated callback for the last page with an unchanged position is ignored.
                    // Position 0 is exempt, so a single-item list still updates.
                    return
                }
                // The first callback for page 0, while currentPosition is still 0, does not count
                // as a slide. Every other selection adds one, including a return to 0 from another
                // page.
                if (currentPosition != 0 || position != 0) {
                    slideSum += 1
                }
                maybeShowInterstitialAd(position)
                currentMediaInfo = imageAdapter?.getMediaInfo(position)
                updateForPosition(position)
                currentPosition = position
                // 剩余10条时加载更多
                val itemCount = (imageAdapter?.itemCount ?: 0) - 10
                if (position == itemCount) {
                    entryViewModel.loadMediaList(from = "pageSelected")
                }
            }
        })
        StatisticManager.reportShow(StatisticHolder.albumKey.KEY_ALBUM_VIEW)
        createFragmentContainer()
        FirstTimeManager.load()
        initGestures()
    }

    /**
     * Prepares the header and share row from the launch extras. All share slots are hidden first,
     * so bindShareTargets reveals only the ones it fills. In selection mode, the all-photos entry
     * and title are hidden and the back arrow is used. Active selection also switches to a black
     * background, a white title with the selected count, and a different bar look.
     */
    private fun setupViews() {
        findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
        readIntentExtras()
        val shareTargets = imagePreviewShareTargets()
        hideShareTargets()
        bindShareTargets(
            shareTargets,
            arrayListOf<ImageView>(
                findViewById(R.id.share1Iv),
                findViewById(R.id.share2Iv),
                findViewById(R.id.share3Iv),
                findViewById(R.id.share4Iv)
            ),
            arrayListOf<TextView>(
                findViewById(R.id.share1Tv),
                findViewById(R.id.share2Tv),
                findViewById(R.id.share3Tv),
                findViewById(R.id.share4Tv)
            )
        )
        findViewById<TextView>(R.id.header_right).text = resources.getString(R.string.album_all_photos)
        findViewById<TextView>(R.id.header_left_title).text = resources.getString(R.string.album_preview)
        findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.svg_close)
        findViewById<ConstraintLayout>(R.id.imgParent).setBackgroundResource(R.color.album_white)
        if (selectPhotoInfo != null) {
            findViewById<TextView>(R.id.header_right).visibility = View.GONE
            findViewById<TextView>(R.id.header_left_title).visibility = View.GONE
            findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.svg_close_arrow)
            setStatusBar(!isInActiveSelect)
            if (isInActiveSelect) {
                findViewById<HorizontalScrollView>(R.id.shareLayout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.bubble_up_layout)?.visibility = View.GONE
                findViewById<ImageView>(R.id.header_right_select).visibility = View.VISIBLE
                // With no selected keys, the title is the plain choose-photo text; with three
                // keys, it is the count variant formatted with 3.
                val title = if (selectedPhotoIds.isEmpty()) {
                    resources.getString(R.string.album_choose_photo)
                } else {
                    resources.getString(R.string.album_choose_photo_count, selectedPhotoIds.size)
                }
                findViewById<TextView>(R.id.header_left_title).text = title
                findViewById<TextView>(R.id.header_left_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.header_left_title).setTextColor(Color.WHITE)
                findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.svg_close_arrow_white)
                findViewById<ConstraintLayout>(R.id.imgParent).setBackgroundResource(R.color.album_black)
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
     * Every resume schedules the delayed system bar refresh and rechecks storage permission,
     * finishing if it has been revoked.
     */
    override fun onResume() {
        super.onResume()
        StatisticManager.onResume(this)
        delayHandler.scheduleAction(50L)
        // 没有存储权限就退出
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }
        entryViewModel.checkMediaList()
        // On return from login with a pending team share, if the user is now logged in, the team
        // list is fetched on IO and each emission calls shareToTeam on the main thread. The
        // subscription is kept in disposables, which onDestroy clears. A failed login shows a
        // toast. The flag is cleared in both cases, so the retry happens once.
        if (pendingTeamLogin) { //登录回来再分享
            val service = Axis.getService(UserService::class.java)
            if (service != null && service.isLogin()) {
                Axis.getService(TeamMainService::class.java)?.let {
                    val disposable = it.getTeamListObservable()
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(
                            {
                                shareToTeam()
                            },
                            { error ->
                                TaggedLog.error("MAEntryActivity", error, "getTeamListObservable failed")
                            }
                        )
                    if (disposable != null) {
                        disposables.add(disposable)
                    }
                }
            } else {
                ToastUtil.showToastRes(R.string.album_login_failed)
            }
            pendingTeamLogin = false
        }
        // When the view model marks a pending reload, users with a filled nickname who are not
        // logged-in VIPs go to the Flutter VIP page. The flag is cleared either way.
        if (entryViewModel.pendingReload) {
            if (UserSession.getUserInfo().hasFillNickname() && UserSession.getVipStatus() != VipStatus.LOGIN_VIP) {
                Axis.getService(TeamFlutterService::class.java)
                    ?.toVipFlutter(this@MarkiAlbumEntryActivity, "20")
            }
            entryViewModel.pendingReload = false
        }
    }

    override fun onPause() {
        super.onPause()
        StatisticManager.onPause(this)
    }

    /**
     * Matches results by request code. Every result, matched or not, is then forwarded to
     * flutterLifecycle, so Flutter pages opened from here receive theirs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片编辑返回
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // Request 1002 returns the edited image as a file Uri, whose path must be non-null. If
            // the file exists, it becomes a photo MediaInfo inserted at the head of the list. The
            // jump to page 0 is posted so it runs after the insert, and the uri is posted to
            // MediaUtils' uri LiveData.
            val imagePath = data.getParcelableExtra<Uri>("result_img_path")
            imagePath?.let { imageUri ->
                val file = File(imageUri.path!!)
                if (file.exists()) {
                    val mediaInfo = MediaInfo(
                        0, imageUri, file.absolutePath,
                        file.name, file.length(), 0L, true
                    )
                    // 将编辑后的图片插入列表首位
                    entryViewModel.insertToFirst(mediaInfo)
                    findViewById<ViewPager2>(R.id.view_pager).post {
                        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(
                            0,
                            false
                        )
                    }
                    MediaUtils.getUriData().postValue(imageUri)
                }
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            // Request 1003 comes from ShareTeamActivity, opened by toShareTeamSelector. Success
            // shows a photo or video toast with the team count; failure shows the network error
            // toast. Both report one result event: key1 is photo or video, key2 is success or
            // failure, key3 holds the error text on failure, and key4 holds the duration bucket
            // for videos.
            val result = data.getBooleanExtra("key_share_team_is_success", false)
            val teamCount = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
            val mediaInfo = imageAdapter?.getMediaInfo(
                findViewById<ViewPager2>(R.id.view_pager).currentItem
            )
            val params = linkedMapOf<String, String>()
            if (result) {
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, teamCount))
                } else {
                    mediaInfo?.videoDurationType()?.let {
                        params["key4"] = it.value
                    }
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, teamCount))
                }
                params["key1"] = if (isPhoto) "1" else "2"
                params["key2"] = "1"
                StatisticManager.reportResult("50219", params)
            } else {
                ToastUtil.showToastRes(R.string.common_network_error)
                params.putAll(
                    mapOf(
                        "key1" to if (isPhoto) "1" else "2",
                        "key2" to "2",
                        "key3" to this@MarkiAlbumEntryActivity.getString(R.string.common_network_error)
                    )
                )
                if (!isPhoto) {
                    mediaInfo?.videoDurationType()?.let {
                        params["key4"] = it.value
                    }
                }
                StatisticManager.reportResult("50219", params)
            }
        } else if (requestCode == 1004 && resultCode == RESULT_OK) { // 全部相册删除图片，刷新结束
            // Request 1004 is the all-photos screen opened by onAllPhotosClick. A successful
            // return closes this screen too.
            finish()
        } else if (requestCode == 10010) {
            // For request 10010, the id, list position and path of the media being deleted come
            // from this activity's own intent extras. Each is taken from the first element,
            // defaulting to -1 or an empty string. OK completes the deletion in the view model and
            // posts both delete events; any other result asks the view model to restore the media
            // at that path.
            val currentImage = intent?.getIntegerArrayListExtra("ext_media_ids")?.let {
                if (it.isNotEmpty()) {
                    it[0]
                } else -1
            } ?: -1
            val currentPosition = intent?.getIntegerArrayListExtra("ext_media_list_positions")?.let {
                if (it.isNotEmpty()) {
                    it[0]
                } else {
                    -1
                }
            } ?: -1
            val currentImagePath = intent?.getStringArrayListExtra("ext_media_paths")?.let {
                if (it.isNotEmpty()) {
                    it[0]
                } else {
                    ""
                }
            } ?: ""
            if (resultCode == RESULT_OK) {
                TaggedLog.info(
                    "MAEntryActivity",
                    "PartitionStorage 确认删除 id=$currentImage, position=$currentPosition,path=$currentImagePath"
                )
                lifecycleScope.launch {
                    entryViewModel.deleteInternal(
                        currentImage,
                        currentPosition
                    )
                    Sly.postMessage(DeleteSingleMediaEvent())
                    Sly.postMessage(PhotoDeleteEvent())
                }
            } else {
                TaggedLog.info(
                    "MAEntryActivity",
                    "PartitionStorage 删除取消 id=$currentImage, position=$currentPosition,path=$currentImagePath"
                )
                entryViewModel.recoverRecycleMedia(currentImagePath)
            }
        }

        flutterLifecycle.onActivityResult(requestCode, resultCode, data)
    }

    // 用户按返回键调用
    override fun onBackPressed() {
        // Flutter gets the back press first. Only if it does not consume it does super dispatch to
        // the callback registered in initListener, which closes the drawer or finishes.
        if (!flutterLifecycle.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Resets and releases both gesture controllers, the badge and zoom trackers, the bus
     * subscription and the adapter's slide listener. It also clears the Rx subscriptions and the
     * Flutter lifecycle, removes the interstitial observers for the last placement, and cancels
     * both jobs that run outside lifecycleScope. Finally it destroys the non-standard ad and
     * removes the ad view model's lifecycle observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        verificationBadgeController?.reset()
        verificationBadgeController = null
        previewReleaser?.reset()
        previewReleaser = null
        Sly.unSubscribe(this)
        drawerGestureController?.release()
        drawerGestureController = null
        transitionController?.release()
        transitionController = null
        imageAdapter?.setSlideEventListener(null)
        disposables.clear()
        flutterLifecycle.onDestroy()
        PreLoadInterstitialAdManager.getLiveData(interstitialPos).removeObservers(this)
        handleHdJob?.cancel()
        progressJob?.cancel()
        nonStandardAdViewModel.destroyAd()
        lifecycle.removeObserver(interstitialAdViewModel)
    }

    @MessageBinding
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        TaggedLog.info("MAEntryActivity", "onHideFlutterPageEvent:")
        // FLAG_SECURE is cleared only when this activity is on top. Playback pauses in all cases.
        if (TopActivityManager.topActivity == this) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        imageAdapter?.pausePlayback()
    }

    @MessageBinding(scheduler = 0)
    fun onFlutterPageShowEvent(event: FlutterFragmentShowEvent) {
        // 接收到flutter页面显示事件
        TaggedLog.info("MAEntryActivity", "onFlutterPageShowEvent:")
        // Resumes the adapter playback that onHideFlutterPageEvent pauses.
        imageAdapter?.resumePlayback()
    }

    /**
     * Same insertion as request 1002, but driven by the bus. The posted block also refreshes page
     * 0's selection state and sets currentMediaInfo and the badge directly.
     */
    @MessageBinding(scheduler = 0)
    fun onImageEditReturnEvent(event: ImageEditReturnEvent) {
        // 图片编辑返回
        val path = event.path
        if (!path.isNullOrEmpty()) {
            val file = File(event.path)
            if (file.exists()) {
                val imageUri = Uri.fromFile(file)
                val mediaInfo = MediaInfo(
                    0, imageUri, file.absolutePath,
                    file.name, file.length(), 0L, true
                )

                entryViewModel.insertToFirst(mediaInfo)
                findViewById<ViewPager2>(R.id.view_pager).post {
                    findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0, false)
                    updateForPosition(0)
                    currentMediaInfo = mediaInfo
                    verificationBadgeController?.setMediaInfo(mediaInfo)
                }
                MediaUtils.getUriData().postValue(imageUri)
            }
        }
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent){
        // Any login state change reloads the HD usage counts. The handler at the end of this group
        // does the same for user info changes.
        hdViewModel.loadHDTimes()
    }

    @MessageBinding(scheduler = 0)
    fun onAlbumSelectorResultEvent(event: AlbumSelectorResultEvent) {
        startEditorWithResults(event.results)
    }

    @MessageBinding(scheduler = 0)
    fun onPhotoSelectErrorEvent(event: PhotoSelectErrorEvent) {
        TaggedLog.info("MAEntryActivity", "onPhotoSelectErrorEvent position=${event.position}")
        // Negative positions are ignored. Any other position is removed just like a deleted item.
        if (event.position >= 0) {
            deleteMediaListItem(event.position)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onPhotoDeleteEvent(event: PhotoDeleteEvent) {
        // Reloads the list and closes the drawer only when this screen is not resumed, so
        // deletions made elsewhere are reflected on return.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            entryViewModel.loadMediaList(from = "delete")
            drawerGestureController?.closeDrawer(true)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onToBatchAddWmEvent(event: ToBatchAddWmEvent) {
        TaggedLog.info("MAEntryActivity", "onToBatchAddWmEvent: start")
        // Starts the album selector with the remotely configured limit.
        toAlbumSelector()
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(@Suppress("UNUSED_PARAMETER") event: UserInfoChangeEvent) {
        hdViewModel.loadHDTimes()
    }

    /**
     * 延迟回调时刷新状态栏
     */
    override fun doDelayAction() {
        // Runs 50 ms after each resume, via the delay scheduled in onResume.
        updateSysBar()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 更新当前的 intent
        setIntent(intent)
        // setIntent comes first so that readIntentExtras and later intent reads see the new
        // extras. The header updates at once. After 500 ms on the app scope, the list reloads with
        // forceReset, pendingFirstScroll makes the next successful load show page 0, and Flutter
        // receives the intent.
        readIntentExtras()
        updateHeaderRightVisibility()
        // 延迟刷新列表
        AppCoroutineScope.appScope.launch {
            delay(500)
            entryViewModel.loadMediaList(forceReset = true, from = "intent")
            pendingFirstScroll = true
            flutterLifecycle.onNewIntent(intent)
            entryViewModel.preLoadMeta()
        }
    }

    override fun onStop() {
        super.onStop()
        // Preloading stops when the screen is stopped. initData and onNewIntent start it.
        entryViewModel.cancelPreLoad()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // These callbacks forward to flutterLifecycle after the default handling, so embedded
        // Flutter pages see permission results, memory pressure, user-leave hints and post-resume.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifecycle.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifecycle.onUserLeaveHint()
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifecycle.onPostResume()
    }

    override fun initListener(actionBar: Toolbar?) {
        // This callback sits behind the Flutter check in onBackPressed: an open drawer is closed
        // first, otherwise the activity finishes. The header, select and invite-ad views then get
        // click handlers, and the LiveData observers are attached last.
        onBackPressedDispatcher.addCallback(this) {
            if (drawerGestureController?.isDrawerOpen() == true) {
                // 先关闭抽屉
                drawerGestureController?.closeDrawer(true)
            } else {
                finish() // 关闭 Activity
            }
        }
        findViewById<TextView>(R.id.header_right)?.let {
            it.setOnClickListener { onAllPhotosClick(it) }
        }
        findViewById<ImageView>(R.id.header_right_select)?.let {
            it.setOnClickListener { onSelectClick(it) }
        }
        findViewById<ImageView>(R.id.inviteColleaguesAdImg)?.let {
            it.setOnClickListener { onInviteAdClick(it) }
        }
        findViewById<ImageView>(R.id.inviteColleaguesAdClose)?.let {
            it.setOnClickListener { onInviteAdClose(it) }
        }
        initLiveDataListener()
    }

    private fun onAllPhotosClick(v: View) {
        // 全部相片
        StatisticManager.reportClick("90307")
        // Opens all photos with request 1004, whose OK result finishes this screen.
        MarkiAllImageActivity.launch(this, 1004)
    }

    private fun onSelectClick(v: View) {
        // Toggles selection of the current page in picker mode. Items whose type differs from the
        // selection are refused with a toast, and long videos show videoDialog. Otherwise the key
        // is added or removed, a PhotoSelectedChangedEvent carries the new state, the selection
        // type is recalculated and the title shows the new count.
        imageAdapter?.getMediaInfo(currentPosition)?.let { item ->
            // 已选类型与当前类型不一致时不可选
            selectedIsPhoto?.let {
                if (it != item.isPhoto) {
                    ToastUtil.showText(resources.getString(R.string.album_select_error_tip))
                    return
                }
            }
            if (item.isVideoDurationTooLong) {
                videoDialog.show()
                return
            }

            // The list is read once and reused, so the add or remove and the count in the title
            // act on the same object, even when the getter would build a new empty list on every
            // read.
            val selectedPhotoIds = selectedPhotoIds

            val clickInfo = AlbumPhotoInfo(item)
            if (isSelectedKey(item.keyId)) {
                // 取消选中
                findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_select2)
                if (selectedPhotoIds.contains(item.keyId)) {
                    selectedPhotoIds.remove(item.keyId)
                }
                clickInfo.isSelected = false
                Sly.postMessage(PhotoSelectedChangedEvent(clickInfo))
            } else {
                // 选中
                findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_selected)
                selectedPhotoIds.add(item.keyId)
                clickInfo.isSelected = true
                Sly.postMessage(PhotoSelectedChangedEvent(clickInfo))
            }
            updateSelectedType()
            findViewById<TextView>(R.id.header_left_title).text =
                resources.getString(R.string.album_choose_photo_count, selectedPhotoIds.size)
        }
    }

    private fun onInviteAdClick(v: View) {
        // Reports the click with login state and industry, then routes to the points ad's jump URL
        // if the ad info is loaded.
        val isLogin =
            Axis.getService(UserService::class.java)?.isLogin() ?: false
        val industry = UserSession.getUserInfo().firtIndustry

        StatisticManager.reportClick(
            "180067", hashMapOf(
                "key1" to "2",
                "key2" to industry,
                "key4" to if (isLogin) "1" else "2"
            )
        )
        settingViewModel.showPointsRedemptionInfo.value?.let {
            Router.navigateNative(this, it.jumpUrl)
        }
    }

    private fun onInviteAdClose(v: View) {
        // Reports the close and asks the setting view model to close the ad. The layout hides when
        // showPointsRedemptionInfo turns null.
        StatisticManager.reportClick("180069")
        settingViewModel.closePointsRedemptionAd()
    }

    private fun initLiveDataListener() {
        hdViewModel.hdNumLiveData.observe(this) { hdInfo ->
            onHdNumInfo(hdInfo)
        }
        // For status 3, the loading dialog is shown only while no media is held, so loads that
        // extend a filled list stay quiet.
        entryViewModel.loadStatus.observe(this) { status ->
            when (status.status) {
                3 -> {
                    if (entryViewModel.mediaList.isEmpty()) {
                        mLoadingDialog.show(this)
                    }
                }

                // Status 0 hides loading and offers the guide bubble on the all-photos entry when
                // media exists. It gives the adapter the list, then either jumps to page 0 after
                // onNewIntent or returns to currentMediaInfo's page. Finally it chooses between
                // the empty and content views by adapter count.
                0 -> {
                    mLoadingDialog.hide()
                    if (entryViewModel.mediaList.isNotEmpty()) {
                        //添加去编辑按钮引导
                        if (ShowPreviewGuideBubbleDialog.showIfNeeded(this@MarkiAlbumEntryActivity,
                                findViewById<TextView>(R.id.header_right), 100L)) {
                            StatisticManager.reportShow("90308")
                        }
                    }
                    // The adapter receives a copy of the view model's list.
                    val imageList = ArrayList(entryViewModel.mediaList)
                    if (imageAdapter?.itemCount == imageList.size) {
                        imageAdapter?.let {
                            val currentMediaInfo = currentMediaInfo
                            if (currentMediaInfo != null) {
                                var findIndex = MarkiMediaUtils
                                    .findAdjacentIndex(currentMediaInfo, entryViewModel.mediaList)
                                if (findIndex < 0) {
                                    findIndex = 0
                                }
                                TaggedLog.info("MAEntryActivity", "imagePreview setDataWithIndex")
                                imageAdapter?.setData(imageList)
                            } else {
                                it.setData(imageList)
                            }
                        }
                    } else {
                        imageAdapter?.setData(imageList)
                    }
                    TaggedLog.info("MAEntryActivity", "imagePreviewViewModel.getMediaListLiveData")
                    if (pendingFirstScroll) { //延迟滚动显示第一页
                        pendingFirstScroll = false
                        // After onNewIntent, the jump to page 0 waits 300 ms and then refreshes
                        // page 0's selection state directly.
                        findViewById<ViewPager2>(R.id.view_pager).postDelayed({
                            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0, false)
                            updateForPosition(0)
                        }, 300) //300延迟
                    } else {
                        val adapter = imageAdapter
                        val mediaInfo = currentMediaInfo
                        if (adapter != null && mediaInfo != null) {
                            // Otherwise the pager returns to the item matching currentMediaInfo,
                            // or to 0 when findAdjacentIndex gives a negative index. The adapter
                            // selection follows 100 ms later.
                            var currItemPosition =
                                MarkiMediaUtils.findAdjacentIndex(mediaInfo, entryViewModel.mediaList)
                            if (currItemPosition < 0) {
                                currItemPosition = 0
                            }
                            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(currItemPosition, false)
                            findViewById<ViewPager2>(R.id.view_pager).postDelayed({
                                adapter.selectItem(currItemPosition)
                            }, 100)
                        }
                    }

                    if (imageAdapter?.itemCount == 0) {
                        showEmptyState() // 空相册
                    } else {
                        showAlbumContent()
                    }
                }

                2 -> {
                    // 拉取相册失败, 关闭等待显示
                    mLoadingDialog.hide()
                    this@MarkiAlbumEntryActivity.finish()
                }
            }
        }
        // Each emitted value is a position to remove, handled like a deletion.
        entryViewModel.count.observe(this) { position ->
            deleteMediaListItem(position)
        }
        // Inserts one item at the wrapper's position, notifies a one-item range insert, then
        // queues a data load on the adapter.
        entryViewModel.mediaInfoWrapper.observe(this) { wrapper ->
            if (this@MarkiAlbumEntryActivity.imageAdapter != null && wrapper?.mediaInfo != null) {
                this@MarkiAlbumEntryActivity.imageAdapter!!.addItem(
                    wrapper.position,
                    wrapper.mediaInfo
                )
                this@MarkiAlbumEntryActivity.imageAdapter!!.notifyItemRangeInserted(
                    wrapper.position,
                    1
                )
                this@MarkiAlbumEntryActivity.imageAdapter!!.addLoadDataTask()
            }
        }
        // A progress value of 0f opens the progress dialog, whose close action hides it. Every
        // non-null value, 0f included, updates the bar. Video compression below follows the same
        // pattern with its own message.
        shareViewModel.shareToTeamProgressLiveData.observe(this) { progress ->
            if (progress == null) return@observe
            if (progress == 0f) { // 显示
                showProgress(progress) {
                    hideProgress()
                }
            }
            setProgress(progress)
        }
        shareViewModel.compressVideoProgressLiveData.observe(this) { progress ->
            if (progress == null) return@observe
            if (progress == 0f) {
                showProgress(progress) {
                    hideProgress()
                }
            }
            setProgress(progress, R.string.album_video_compressing2)
        }
        // Status 0 carries a Pair of TeamInfo and MediaInfo. Other statuses may carry a MediaInfo;
        // without one, the media counts as a video. Both paths hide the progress, toast the team
        // name or an error, and report the same result event, adding the duration bucket for
        // videos.
        shareViewModel.shareToTeamResultLiveData.observe(this) { result ->
            if (result == null) return@observe
            StatisticManager.reportResult("40027", hashMapOf("key1" to "1"))
            hideProgress()
            if (result.status == 0) {
                TaggedLog.info("MAEntryActivity", "share to team success -> ${result.data}")
                @Suppress("UNCHECKED_CAST")
                val resultData = result.data as Pair<TeamInfo, MediaInfo>
                val teamName = resultData.first.sName
                val isPhoto = resultData.second.isPhoto
                val params = linkedMapOf<String, String>()
                params += "key1" to if (isPhoto) "1" else "2"
                params += "key2" to "1"
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_photo_share_to_xxx_team, teamName))
                } else {
                    ToastUtil.showText(getString(R.string.album_video_share_to_xxx_team, teamName))
                    params["key4"] = resultData.second.videoDurationType().value
                }
                StatisticManager.reportResult("50219", params)
            } else {
                val failedData = result.data as? MediaInfo
                val isPhoto = failedData?.isPhoto ?: false
                val params = linkedMapOf<String, String>()
                params["key1"] = if (isPhoto) "1" else "2"
                params["key2"] = "2"
                params["key3"] = result.error?.message ?: ""
                if (isPhoto) {
                    ToastUtil.showToastRes(R.string.album_photo_share_to_team_error)
                } else {
                    ToastUtil.showToastRes(R.string.album_vide_share_to_team_error)
                    failedData?.videoDurationType()?.value?.let {
                        params["key4"] = it
                    }
                }
                StatisticManager.reportResult("50219", params)
                TaggedLog.info("MAEntryActivity", "share to team error -> ${Log.getStackTraceString(result.error)}")
            }
        }
        entryViewModel.tip.observe(this) {
            // Outside selection mode, a non-empty tip replaces the title with the puzzle entry. An
            // empty tip leaves the header unchanged.
            if (selectPhotoInfo == null) {
                if (it.isNotEmpty()) {
                    findViewById<TextView>(R.id.header_left_title).visibility = View.GONE
                    findViewById<Group>(R.id.album_to_puzzle_group).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.album_to_puzzle).text = it
                    StatisticManager.reportShow("160046")
                }
            }
        }
        settingViewModel.showPointsRedemptionInfo.observe(this) { info ->
            if (info != null) {
                val isLogin =
                    Axis.getService(UserService::class.java)?.isLogin() ?: false
                val industry = UserSession.getUserInfo().firtIndustry

                StatisticManager.reportShow(
                    "180068", hashMapOf(
                        "key1" to "2",
                        "key2" to industry,
                        "key4" to if (isLogin) "1" else "2"
                    )
                )
                findViewById<RelativeLayout>(R.id.inviteColleaguesAdLayout).visibility = View.VISIBLE
                Glide.with(this).load(info.img)
                    .into(findViewById<ImageView>(R.id.inviteColleaguesAdImg))
            } else {
                findViewById<RelativeLayout>(R.id.inviteColleaguesAdLayout).visibility = View.GONE
            }
        }
        initNonStandardAdLiveDataListener()
    }

    private fun onHdNumInfo(hdNumInfo: HDNumInfo?) {
    }

    /**
     * 判断item是否被选中
     */
    private fun MutableList<String>.isSelectedKey(key: String?): Boolean {
        return this.contains(key)
    }

    private fun isSelectedKey(keyId: String?): Boolean {
        // Same check as the extension above, run against a fresh read of selectedPhotoIds.
        return selectedPhotoIds.contains(keyId)
    }

    /**
     * @param canSelected 是否可以选中
     */
    private fun getSelectAlpha(canSelected: Boolean): Float {
        return if (canSelected) 1.0f else 0.4f
    }

    private fun toAlbumSelector() {
        // Reads edit_image_limit on IO, with a default of 30, then calls the toAlbumSelector(Int)
        // overload on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val limitCount = AppConfigCenter.getIntAsync(
                "edit_image_limit",
                30
            )
            withContext(Dispatchers.Main) {
                toAlbumSelector(limitCount)
            }
        }
    }

    /**
     * 高清处理进度条动画
     */
    private fun updateHDProgress() {
        // Moves the bar from 1 to 90 percent, one step every 100 ms, so about 9 seconds. It stays
        // at 90 until finishHdProgress sets 100 or the job is cancelled. It runs on the app scope,
        // so every exit path cancels it explicitly.
        progressJob = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            for (i in 1..90) {
                withContext(Dispatchers.Main) {
                    updateHdProgress(i)
                }
                delay(100)
            }
        }
    }

    /**
     * 更新状态栏
     */
    private fun updateSysBar() {
        // Applies sysBarConfig through ImmersionBar, using statusBarView as the status bar area.
        statusBarView?.visibility = View.VISIBLE
        TaggedLog.info("MAEntryActivity", "updateSysBarConfig sysBarConfig:${sysBarConfig.toMap()}")
        ImmersionBar.with(this@MarkiAlbumEntryActivity)
            .statusBarView(statusBarView)
            .statusBarColor(sysBarConfig.statusBarColor)
            .statusBarDarkFont(sysBarConfig.isFontDark)
            .navigationBarDarkIcon(sysBarConfig.navigationBarDarkIcon)
            .navigationBarColor(sysBarConfig.navigationBarColor)
            .init()
    }

    /**
     * 隐藏全部分享入口
     */
    private fun hideShareTargets() {
        // Hides the share1 to share4 text and icon views, looked up by resource name.
        // bindShareTargets then shows the slots it fills.
        for (i in 1..4) {
            findViewById<View>(
                resources.getIdentifier(
                    "share${i}Tv",
                    "id",
                    packageName
                )
            ).visibility =
                View.GONE
            findViewById<View>(
                resources.getIdentifier(
                    "share${i}Iv",
                    "id",
                    packageName
                )
            ).visibility =
                View.GONE
        }
    }

    private fun updateInterstitialClickCount() {
        // Counts openings within the current ad period. Example: a stored count of 4 with a last
        // update after the period start gives clickSum 5; if the period started after the last
        // update, the count restarts at 1. The new count and the current time are stored.
        clickSum = PreferenceUtil.getInt(R.string.camera_sp_scroll_inter_ad_click_count) + 1
        val lastClickTime = PreferenceUtil.getLong(R.string.camera_sp_scroll_inter_ad_click_update_time)
        val pericdClickTime = InterstitialAdShowRec.getPeriodStartTime()
        if (pericdClickTime > lastClickTime) {
            clickSum = 1
        }
        PreferenceUtil.setIntByResId(R.string.camera_sp_scroll_inter_ad_click_count, clickSum)
        PreferenceUtil.putLongByResId(
            R.string.camera_sp_scroll_inter_ad_click_update_time,
            System.currentTimeMillis()
        )
    }

    private fun maybeShowInterstitialAd(position: Int) {
        // Shows an interstitial when slides reach slideNum (default 1) or when clickSum is a
        // multiple of clickNum (default 0, which disables the click rule). Example: with slideNum
        // 3, it fires from the third counted slide onward; with clickNum 3, it fires on the third
        // and sixth openings. Neither counter is reset here, so once a condition holds, every
        // later page change qualifies again.
        val conf = InterstitialAdShowRec.getAdConf(interstitialPos)
        val slideNum = conf?.slideNum ?: 1
        val clickNum = conf?.clickNum ?: 0
        TaggedLog.info(
            "MAEntryActivity",
            "onPageSelected slideSum $slideSum slideNum $slideNum clickSum $clickSum clickNum $clickNum position $position"
        )
        val currentSlideSum = slideSum
        if (currentSlideSum >= slideNum || (clickNum > 0 && clickSum % clickNum == 0)) {
            // The click placement is chosen only when the click rule alone triggered; slide
            // triggers use the scroll placement.
            interstitialPos = if (currentSlideSum < slideNum) {
                InterstitialPos.INTERSTITIAL_ALBUM_CLICK
            } else {
                InterstitialPos.INTERSTITIAL_ALBUM_SCROLL
            }
            interstitialAdViewModel.setInterstitialPos(interstitialPos)
            StatisticManager.reportClick("170070", mapOf("key1" to position.toString()))
            interstitialAdViewModel.checkAdState()
            // After the ad states are refreshed, the ad shows only if the chosen placement is
            // enabled. An ad that is not ready is preloaded first.
            val value = interstitialAdViewModel.adStates.value
            if (value?.get(interstitialPos) == true) {
                if (!PreLoadInterstitialAdManager.isAdReady(interstitialPos)) {
                    PreLoadInterstitialAdManager.preload(this, interstitialPos)
                }
                showInterstitialAd(this, interstitialPos)
            }
        }
    }

    private fun initGestures() {
        // The exit target comes from the launch extras; without them, it is an empty rectangle at
        // 0,0. Dragging down drives the exit controller and hides the header, share row and invite
        // ad, while upward slides open the watermark-info drawer. Both hide the verification badge
        // while dragging and restore it when the view springs back.
        val targetLeft = intent.getIntExtra("key_target_left", 0)
        val targetTop = intent.getIntExtra("key_target_top", 0)
        val targetWidth = intent.getIntExtra("key_target_width", 0)
        val targetHeight = intent.getIntExtra("key_target_height", 0)
        transitionController = AlbumExitGestureController(
            this,
            findViewById<ViewPager2>(R.id.view_pager),
            Rect(
                targetLeft,
                targetTop,
                targetLeft + targetWidth,
                targetTop + targetHeight
            ),
            object : AlbumExitListener() {
                override fun onDragStart() {
                    setChromeVisibility(View.INVISIBLE)
                    verificationBadgeController?.setVisible(false)
                }

                override fun onRestoreStart() {
                    setChromeVisibility(View.VISIBLE)
                    verificationBadgeController?.setVisible(true)
                }
            }
        )

        drawerGestureController =
            AlbumDrawerGestureController(
                this,
                findViewById<ViewPager2>(R.id.view_pager),
                findViewById<HorizontalScrollView>(R.id.shareLayout),
                findViewById<ConstraintLayout>(R.id.imgParent),
                findViewById<WmMetaKeyWordsFlow>(R.id.keyWordsFlowLayout),
                findViewById<ConstraintLayout>(R.id.ll_wm_info_drawer),
                findViewById<View>(R.id.v_wm_info_drawer_mask),
                findViewById<TextView>(R.id.tv_drawer_close),
                object : AlbumExitListener() {
                    override fun getCurrentMedia(): MediaInfo? {
                        return getMediaInfo()
                    }

                    override fun onDragStart() {
                        verificationBadgeController?.setVisible(false)
                    }

                    override fun onRestoreStart() {
                        verificationBadgeController?.setVisible(true)
                    }
                }
            )

        val listener = object : SlideEventListener {
            override fun onSlide(distance: Float, direction: SlideDirection) {
                when (direction) {
                    SlideDirection.UP -> {
                        drawerGestureController?.onSlide(distance)
                    }

                    SlideDirection.DOWN -> {
                        transitionController?.onDrag(distance)
                    }

                    else -> {}
                }
            }

            override fun onSlideEnd(velocity: Float, direction: SlideDirection) {
                when (direction) {
                    SlideDirection.UP -> {
                        drawerGestureController?.onSlideEnd(velocity)
                    }

                    SlideDirection.DOWN -> {
                        transitionController?.onDragEnd()
                    }

                    else -> {}
                }
            }

            override fun canIntercept(): Boolean {
                // 仅在翻页静止时允许下滑退出
                if (scrollState == ViewPager2.SCROLL_STATE_IDLE && transitionController?.isAtRest() == true) {
                    return true
                }
                return false
            }
        }
        // The listener is installed on the adapter, and onDestroy removes it.
        imageAdapter?.setSlideEventListener(listener)
        slideGestureListener = listener
    }

    private fun readIntentExtras() {
        // Missing extras leave both fields null, which their == true checks treat as false.
        showNotify = intent.extras?.getBoolean("ext_show_notify", false)
        hideAllPhotoEntrance = intent.extras?.getBoolean("ext_hide_all_photo_entrance", false)
    }

    fun toEditBrandLogo(v: View?) {
        // Reads scene 1's watermark cell. A NONE cell shows a toast and stops; otherwise the brand
        // logo list page opens with that cell. WatermarkService must be registered.
        val wmService = Axis.getService(WatermarkService::class.java)!!
        val sceneCell = wmService.getScene(1).getWatermarkCell()

        if (sceneCell.isNone()) {
            ToastUtil.showText("首页无水印")
            return
        }
        Axis.getService(TeamFlutterService::class.java)
            ?.toWatermarkBrandLogoListPage(this,
                7, sceneCell, supportFragmentManager, this.flutterLifecycle)
    }

    /**
     * 底部bar入口
     */
    fun toImageEditor(v: View?) {
        // Bottom bar editor entry. It opens editor page 0, and taps from a TipNodeLayout set
        // fromWMEdit.
        toImageEditorInternal(0, (v is TipNodeLayout))
    }

    private fun toShareSingleTeam(teamList: List<TeamInfo>) {
        // Shares the current page to the only team, via shareSingleTeam on lifecycleScope.
        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let { mediaInfo ->
            lifecycleScope.launch {
                shareSingleTeam(teamList, mediaInfo)
            }
        }
    }

    internal fun toShareTeamSelector() {
        // Opens ShareTeamActivity for the current page with request 1003. Media without a uri is
        // skipped, and the exif read is only logged.
        if (findViewById<ViewPager2>(R.id.view_pager) == null) return
        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let { mediaInfo ->
            mediaInfo.uri?.let { uri ->
                AppCoroutineScope.appScope.launch {
                    val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, true)
                    TaggedLog.info("MAEntryActivity", "toShareTeamSelector exif: $mediaExif")
                }
                ShareTeamActivity.startForResultFromActivity(
                    this@MarkiAlbumEntryActivity, arrayListOf(mediaInfo.uri!!), 1003, mediaInfo.isPhoto, false, true
                )
            }
        }
    }

    fun showMore(view: View) {
        // Team taps in the more dialog go to shareToTeam, and other taps go to dealShare with the
        // view that opened the dialog. While showNotify is true and the album is not known to be
        // empty, the flag is cleared and the dialog's isPhoto is set from the first item, or false
        // when there is none.
        val dialog = AllPhotoMoreV2Dialog.create()
        dialog.onTeamClick = {
            shareToTeam()
        }
        dialog.onOtherClick = {
            dealShare(view)
        }
        if (showNotify == true) {
            // 相册不为空时才展示提示
            if (!(imageAdapter != null && imageAdapter?.itemCount == 0)) {
                showNotify = false
                dialog.isPhoto = imageAdapter?.getMediaInfo(0)?.isPhoto ?: false
            }
        }
        dialog.show(supportFragmentManager, "MoreDialog")
        moreDialog = dialog
    }

    private fun deleteMedia(v: View) {
        // Same deletion request as the Android 11 path in delete, sent after the confirmation
        // dialog.
        lifecycleScope.launch(Dispatchers.Main) {
            entryViewModel.deleteRequest(
                this@MarkiAlbumEntryActivity,
                findViewById<ViewPager2>(R.id.view_pager).currentItem
            )
        }
    }

    fun back(v: View?) {
        finish()
    }

    private fun createFragmentContainer() {
        // Adds a hidden, full-size container with id fragment_flutter on top of the content root.
        fragmentContainer = FrameLayout(this)
        fragmentContainer.visibility = View.GONE
        fragmentContainer.id = R.id.fragment_flutter
        // 获取 Activity 的根布局（顶级视图）
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        rootView.addView(fragmentContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 设置标题栏、分享区域和邀请广告区域的可见性
     */
    private fun setChromeVisibility(visibility: Int) {
        // Each view is written only when its visibility differs from the requested one.
        findViewById<View>(R.id.layout_header)?.let { if (it.visibility != visibility) it.visibility = visibility } //标题与右图标
        findViewById<HorizontalScrollView>(R.id.shareLayout)?.let { if (it.visibility != visibility) it.visibility = visibility } //图片分享按钮区域布局
        findViewById<RelativeLayout>(R.id.inviteColleaguesAdLayout)?.let { if (it.visibility != visibility) it.visibility = visibility }
    }
}
