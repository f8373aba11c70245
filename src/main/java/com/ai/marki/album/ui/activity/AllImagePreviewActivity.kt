/*
 * Shows a swipeable full-screen preview of album media in a ViewPager2. From the current page it
 * can share to apps or teams, delete, run HD enhancement, open watermark or image editing, and
 * open the collage page. Media come from AllImagePreviewViewModel: initData starts the load, and
 * the LiveData observers registered in initListener fill, trim or extend the ImageAdapter. When
 * opened in select mode, the share bar is hidden and the header toggles the current item in the
 * selected-key list carried inside the PhotoClickedInfo extra. In that mode all selected items
 * must be the same kind, photo or video. Results from editors, team sharing and login return
 * through onActivityResult, Sly message bindings and onResume, and most lifecycle callbacks are
 * passed on to the embedded Flutter lifecycle.
 */
package com.ai.marki.album.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.ui.ShowPreviewGuideBubbleDialog
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.ui.dialog.AllPhotoMoreV2Dialog
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.viewmodel.AllImagePreviewViewModel
import com.ai.marki.album.widget.TipNodeLayout
import com.ai.marki.album.widget.VideoDeleteDialog
import com.ai.marki.album.widget.VideoTooLongDialog
import com.ai.marki.camera2.api.CameraService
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.util.NetworkUtils
import app.stats3.albumKey
import app.stats3.videoDurationType
import android.text.format.DateUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.JsonParser2
import unnamed.imageHandleTargets
import session.UserSession

/**
 * Runs in one of two modes, fixed by the ext_is_active extra: normal preview with the share bar,
 * or select mode with a per-item select toggle in the header.
 */
@Deprecated(message = "已废弃，新的为 [MarkiAllImagePreviewActivity]")
class AllImagePreviewActivity : BaseImagePreviewActivity() {

    /**
     * Owns the media list and the async work for loading, deletion, HD counts and team sharing;
     * the activity reacts to its LiveData.
     */
    internal val viewModel: AllImagePreviewViewModel by viewModels()

    /**
     * Created the first time a video is too long to select or share; the same dialog instance is
     * shown again on later refusals.
     */
    private val videoDialog by lazy {
        VideoTooLongDialog(this)
    }

    /**
     * Read once from the intent; true keeps the screen in select mode for its whole life.
     */
    private val isInActiveSelect by lazy {
        val bundle = intent.extras
        bundle?.getBoolean("ext_is_active", false) ?: false
    }

    /**
     * Kind allowed in the current selection: true for photos, false for videos, null when unknown
     * or nothing is selected. It is first set inside the selectPhotoInfo lazy block, so it stays
     * null until that property is read.
     */
    private var selectedMediaIsPhoto: Boolean? = null

    /**
     * The ext_selected_photo extra must be present, because the !! throws otherwise; start always
     * puts it. Reading this property also seeds selectedMediaIsPhoto.
     */
    private val selectPhotoInfo by lazy {
        val bundle = intent.extras
        val info = bundle?.getParcelable<PhotoClickedInfo>("ext_selected_photo")
        selectedMediaIsPhoto = info!!.isSelectedTypePhoto()
        info
    }

    private fun getSelectedIsPhoto(): Boolean? {
        return selectedMediaIsPhoto
    }

    /**
     * A cast view of the list held by selectPhotoInfo, not a copy, so adding or removing here
     * changes that object's list directly.
     */
    private val selectedPhotoList: MutableList<String>
        get() = selectPhotoInfo.selectedPhotoMap as MutableList<String>

    /**
     * One-shot flag from ext_show_notify; showMore clears it the first time the more dialog opens
     * over a non-empty adapter.
     */
    private var showNotify: Boolean? = false
    /**
     * Set only when the preview was opened from a search; initData then loads search results
     * instead of the whole album.
     */
    private val searchCondition by lazy {
        val bundle = intent.extras
        bundle?.getSerializable("key_search_condition") as? AlbumSearchCondition
    }

    private var imageAdapter: ImageAdapter? = null

    private var watermarkProgressDialog: CommonRectProgressDialog? = null
    /**
     * hdJob is the HD request coroutine and hdProgressJob is the timed progress ticker; the
     * dialog's close listener and onDestroy cancel both.
     */
    private var hdProgressJob : Job? = null
    private var hdProgressDialog: CommonRectProgressDialog? = null
    private var hdJob : Job? = null
    /**
     * Last more dialog shown; handleHd and delete drop the reference when they start.
     */
    private var moreDialog: AllPhotoMoreV2Dialog? = null
    /**
     * Page index last handled by the page callback. getMediaInfo and the header select toggle read
     * it, while most actions read the pager's currentItem instead.
     */
    private var currentPosition = 0

    /**
     * Set when shareToTeam sends the user to log in; onResume reads and clears it to resume the
     * share.
     */
    private var pendingTeamShare = false

    /**
     * Also registers every LiveData observer, so no view model update reaches the screen before
     * this runs.
     */
    override fun initListener(actionBar: Toolbar?) {
        findViewById<TextView?>(R.id.header_right)?.setOnClickListener {
            onHeaderRightClick(it)
        }
        findViewById<ImageView?>(R.id.header_right_select)?.setOnClickListener {
            onHeaderSelectClick(it)
        }
        initLiveDataListener()
    }

    /**
     * Toggles the current item in or out of the selection. An item of a different kind from the
     * current selection is refused with a toast, and an over-long video opens videoDialog instead.
     * After each change the selection kind is recomputed and the header shows the new count; for
     * example, adding a third photo shows the count string with 3. A PhotoSelectedChangedEvent
     * carries the new selected state to subscribers.
     */
    private fun onHeaderSelectClick(it: View) {
        imageAdapter?.let { adapter ->
            val keyId = adapter.getMediaInfo(currentPosition)
            if (keyId != null) {
                TaggedLog.debug(TAG, "header_right_select lastPos=$currentPosition, info: $keyId")
                val selectedIsPhoto = getSelectedIsPhoto()
                if (selectedIsPhoto != null && selectedIsPhoto != keyId.isPhoto) {
                    val msg = resources.getString(R.string.album_select_error_tip)
                    ToastUtil.showText(msg)
                } else {
                    if (keyId.isVideoDurationTooLong()) {
                        videoDialog.show()
                    } else {
                        val sList = selectedPhotoList
                        val albumPhotoInfo = AlbumPhotoInfo(keyId)
                        // The item is already selected, so the unselected icon is shown and the
                        // key is removed.
                        if (sList.contains(keyId.keyId)) {
                            findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_select2)
                            if (sList.contains(keyId.keyId)) {
                                sList.remove(keyId.keyId)
                            }
                            albumPhotoInfo.isSelected = false
                            Sly.postMessage(PhotoSelectedChangedEvent(albumPhotoInfo))
                        } else {
                            findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_selected)
                            sList.add(keyId.keyId)
                            albumPhotoInfo.isSelected = true
                            Sly.postMessage(PhotoSelectedChangedEvent(albumPhotoInfo))
                        }
                        sList.forEachIndexed { index, mediaInfo ->
                            TaggedLog.debug(TAG, "header_right_select after list: $index = $mediaInfo")
                        }
                        // Must run after the list changes, so that emptying the list clears the
                        // kind and the first pick sets it.
                        updateSelectedPhotoType()
                        findViewById<TextView>(R.id.header_left_title).text = getString(R.string.album_choose_photo_count, sList.size)
                    }
                }
            }
        }
    }

    /**
     * Opens AllImageHandleActivity with request 1004; onActivityResult finishes this screen when
     * that activity returns RESULT_OK.
     */
    private fun onHeaderRightClick(it: View) {
        StatisticManager.instance.reportClick("90307")
        AllImageHandleActivity.start(this, 1004)
    }

    /**
     * Clears the kind when nothing is selected. Otherwise it sets the kind only if it is still
     * unknown, by looking up the first selected key in the view model. A kind that is already set
     * is kept as the list changes.
     */
    private fun updateSelectedPhotoType() {
        if (selectedPhotoList.isEmpty()) {
            selectedMediaIsPhoto = null
        } else if (selectedMediaIsPhoto == null) {
            selectedMediaIsPhoto = viewModel.findMediaByKeyId(selectedPhotoList[0])?.isPhoto
        }
    }

    /**
     * Order matters: the Sly subscription pairs with the unsubscribe in onDestroy, and the adapter
     * must exist before the pager callback and the observers that call into it.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        Sly.subscribe(this)
        initViews()
        actionBar?.visibility = View.GONE
        imageAdapter = ImageAdapter(this)
        findViewById<ViewPager2>(R.id.view_pager).let {
            // Keeps one page on each side of the current page alive.
            it.offscreenPageLimit = 1
            it.adapter = imageAdapter
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val curPosition = imageAdapter?.itemCount ?: 0
                    // Skips a repeat selection of the last page when it is already current, unless
                    // it is page 0. For example, with 5 items, reselecting page 4 while
                    // currentPosition is 4 returns early without refreshing the header.
                    if (position + 1 == curPosition && currentPosition == position && position != 0) {
                        return
                    }
                    onPageChanged(position)
                    currentPosition = position
                }
            })
        }
        StatisticManager.instance.reportShow(albumKey(StatisticHolder.instance).keyAlbumEdit)

        addFragmentContainer()
    }

    private lateinit var fragmentContainer: FrameLayout
    /**
     * Adds a hidden, full-size FrameLayout with id R.id.fragment_flutter on top of the content
     * root, so that id exists in the view tree once initView has run.
     */
    private fun addFragmentContainer() {
        fragmentContainer = FrameLayout(this).apply {
            visibility = View.GONE
            id = R.id.fragment_flutter
        }
        findViewById<ViewGroup>(android.R.id.content).addView(fragmentContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Starts HD enhancement of the current photo; it needs network, and a running request is
     * cancelled first so that only one runs. The coroutine uses its own Main scope rather than
     * lifecycleScope, so only the progress dialog's close listener and onDestroy cancel it. Flow:
     * read the current item, require a photo with a path, resolve the real path on IO, show
     * time-driven progress, request the result on IO, then check the result and its file before
     * opening the result page.
     */
    fun handleHd(view: View) {
        StatisticManager.instance.reportClick("1407194", hashMapOf("key1" to "1"))
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.showNetworkErrorToast()
            return
        }
        if (hdJob?.isActive == true) {
            hdJob?.cancel()
            hdJob = null
        }
        // Drops the reference to a more dialog that may have started this action.
        moreDialog = null
        hdJob = CoroutineScope(Dispatchers.Main).launch {
            val info = imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
            if (info == null) {
                ToastUtil.showToastRes(R.string.album_all_photo_hd_no_photo_tip)
                TaggedLog.error(TAG, "Media info is null.")
                return@launch
            }
            if (!info.isPhoto) {
                // 只支持照片
                ToastUtil.showToastRes(R.string.album_all_photo_hd_only_photo_tip)
                return@launch
            }
            val orgPath = info.path
            if (orgPath == null) {
                ToastUtil.showToastRes(R.string.album_all_photo_hd_no_photo_tip)
                TaggedLog.error(TAG, "Media info path is null.")
                return@launch
            }
            // Path resolution and the HD request run on IO; the rest of the coroutine, including
            // every UI update, stays on Main.
            val realPath = withContext(Dispatchers.IO) { resolveRealPath(orgPath, this@AllImagePreviewActivity) }
            TaggedLog.info(TAG, "Correct image result: [orgPath: $orgPath, correctPath: $realPath]")
            showHDUploadProgress()
            val hdResultInfo = withContext(Dispatchers.IO) { requestHdResult(this@AllImagePreviewActivity, info, realPath) }

            // A null result ends the flow with the dialog closed and no toast.
            if (hdResultInfo == null) {
                finishHdProgress(false)
                return@launch
            }

            // Error code -130 has its own branch: the progress closes here, and the result is
            // replaced by one built from the resolved local file with the message "oversize image
            // ". That replacement still goes through the isError and file checks below.
            val hdResult = if (hdResultInfo.errorCode == -130) {
                finishHdProgress(false)
                HDResultInfo(File(realPath), false, 0, "oversize image ")
            } else {
                hdResultInfo
            }

            TaggedLog.info(TAG, "hd result info: $hdResult")

            if (hdResult.isError) {
                finishHdProgress(false)
                TaggedLog.info(TAG, "HD result is failure.")
                ToastUtil.showToastRes(R.string.album_all_photo_hd_request_error_tip)
                return@launch
            }

            val file = hdResult.file
            if (file == null || !file.exists()) {
                finishHdProgress(false)
                TaggedLog.info(TAG, "HD file is not exist.")
                ToastUtil.showToastRes(R.string.album_all_photo_hd_request_error_tip)
                return@launch
            }

            // EXIF is read from the original path, not the resolved one, and progress jumps to 100
            // only after it is read.
            val exif = Axis.getService(CameraService::class.java)
                ?.getMediaExifSuspend(File(orgPath), true)
            finishHdProgress(true)

            // The fourth argument is true only when EXIF exists and its from value lies in 0..4; a
            // null EXIF gives false because null is never in the range.
            Axis.getService(TeamFlutterService::class.java)
                ?.toImageHdResultPage(
                        this@AllImagePreviewActivity,
                        orgPath,
                        file.absolutePath,
                        exif?.from in 0..4,
                        "preview"
                )
        }

    }

    /**
     * Handles three request codes and then always passes the result on to the Flutter lifecycle.
     * Request 1002 inserts an edited image at the front, 1003 reports the team share result from
     * ShareTeamActivity, and 1004 closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.getParcelableExtra<Uri?>("result_img_path")
            if (uri != null) {
                val imgPathFile = File(uri.path)
                if (imgPathFile.exists()) {
                    // Wraps the edited file as a photo MediaInfo with id 0 so it can be shown at
                    // index 0.
                    val mediaInfo = MediaInfo(0, uri, imgPathFile.absolutePath,
                            imgPathFile.name, imgPathFile.length(), 0, true
                    )
                    viewModel.insertToFirst(mediaInfo)
                    // The scroll to page 0 is posted to the pager rather than run at once, so it
                    // runs on a later main-thread pass after the insert request.
                    findViewById<ViewPager2>(R.id.view_pager).post { scrollToFirstPageOnEdit(this@AllImagePreviewActivity) }
                    // Publishes the new image's Uri through MediaUtils' shared LiveData.
                    MediaUtils.getUriData().postValue(uri)
                }
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            // count is the number of teams shared to and fills the success toast. In the report,
            // key1 is 1 for photo and 2 for video, and key2 is 1 for success and 2 for failure.
            val success = data.getBooleanExtra("key_share_team_is_success", false)
            val count = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
            // The page showing now supplies the video duration bucket for key4.
            val curInfo = imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
            val params = mutableMapOf<String, String>()
            if (success) {
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, count))
                } else {
                    // 分享视频时长分布
                    curInfo?.videoDurationType()?.let {
                        params["key4"] = it.value
                    }
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, count))
                }

                params["key1"] = if (isPhoto) "1" else "2"
                params["key2"] = "1"
                StatisticManager.instance.reportResult(
                        "50219", params
                )
            } else {
                ToastUtil.showToastRes(R.string.common_network_error)
                params.putAll(mapOf("key1" to if (isPhoto) "1" else "2", "key2" to "2", "key3" to getString(R.string.common_network_error)))
                if (!isPhoto) {
                    // 分享视频时长分布
                    curInfo?.videoDurationType()?.let {
                        params["key4"] = it.value
                    }
                }
                StatisticManager.instance.reportResult(
                        "50219", params
                )

            }

        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            finish()
        }

        getFlutterLifecycle().onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getFlutterLifecycle().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getFlutterLifecycle().onNewIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        getFlutterLifecycle().onPostResume()
    }

    /**
     * The Flutter lifecycle gets the first chance to consume back; the activity closes only when
     * it does not.
     */
    override fun onBackPressed() {
        if (!getFlutterLifecycle().onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        StatisticManager.instance.onPause(this)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        getFlutterLifecycle().onUserLeaveHint()
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        getFlutterLifecycle().onDestroy()
        disposables.clear()
        // hdJob and hdProgressJob are not tied to the lifecycle, so they are cancelled here.
        hdJob?.cancel()
        hdProgressJob?.cancel()
    }

    /**
     * Resumes a share that shareToTeam deferred. Once the user is logged in, the team list is
     * refreshed on IO and shareToTeam runs again on main with fresh teams. The flag is cleared in
     * every case, so a failed or skipped login is not retried on later resumes.
     */
    override fun onResume() {
        super.onResume()
        StatisticManager.instance.onResume(this)

        // 处理待分享给家庭的操作
        if (pendingTeamShare) {
            val userService = Axis.getService(UserService::class.java)
            if (userService?.isLogin() == true) {
                Axis.getService(TeamMainService::class.java)?.getTeamListObservable()?.subscribeOn(
                    Schedulers.io()
                )?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                    {
                        shareToTeam()
                    }, {
                        it.printStackTrace()
                    }
                )?.let {
                    // Kept so onDestroy can clear the subscription.
                    disposables.add(it)
                }
            } else {
                ToastUtil.showToastRes(R.string.album_login_failed)
            }
            pendingTeamShare = false
        }

        // isHdEnabled is a one-shot flag on the view model. When it is set, a user with a filled
        // nickname whose status is not LOGIN_VIP is sent to the VIP Flutter page, and the flag is
        // then reset.
        if (viewModel.isHdEnabled) {
            if (UserSession.getUserInfo().hasFillNickname() && UserSession.getVipStatus() != VipStatus.LOGIN_VIP) {
                Axis.getService(TeamFlutterService::class.java)?.toVipFlutter(this, "20")
            }
            viewModel.isHdEnabled = false
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        getFlutterLifecycle().onTrimMemory(level)
    }

    /**
     * Turns off the exit animation for every close path that goes through finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    @Throws(IOException::class)
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        searchCondition?.let {
            viewModel.loadSearchResult(it.categoryId, it.keyWords, it.startTime!!, it.endTime!!)
        } ?: viewModel.loadMediaList()
        viewModel.loadHDTimes()
    }

    /**
     * Sets up the header and share bar, then applies the mode. Select mode hides the share bar and
     * bubble layout, shows the select toggle, switches to white on black, and shows either the
     * plain title or the selected count. Each mode reports 90310, with key1 set to 2 for select
     * mode and 1 otherwise.
     */
    private fun initViews() {
        findViewById<ViewPager2?>(R.id.view_pager)?.visibility = View.VISIBLE
        showNotify = intent.extras?.getBoolean("ext_show_notify", false)

        // Share targets come from imageHandleTargets. All four slots are hidden first, so only
        // slots that receive a target become visible.
        val shareNamesList = imageHandleTargets(this)
        val shareTargetTvList = arrayListOf(
                findViewById<TextView>(R.id.share1Tv),
                findViewById<TextView>(R.id.share2Tv),
                findViewById<TextView>(R.id.share3Tv),
                findViewById<TextView>(R.id.share4Tv)
        )

        val shareTargetIvList = arrayListOf(
                findViewById<ImageView>(R.id.share1Iv),
                findViewById<ImageView>(R.id.share2Iv),
                findViewById<ImageView>(R.id.share3Iv),
                findViewById<ImageView>(R.id.share4Iv)
        )

        hideShareViews()
        setupShareTargets(shareNamesList, shareTargetIvList, shareTargetTvList)

        findViewById<TextView>(R.id.header_right).text = resources.getString(R.string.album_all_photos)
        findViewById<TextView>(R.id.header_left_title).text = resources.getString(R.string.album_preview)
        findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.svg_close)
        findViewById<ConstraintLayout>(R.id.imgParent).setBackgroundResource(R.color.album_white)

        findViewById<TextView>(R.id.header_right).visibility = View.GONE
        findViewById<TextView>(R.id.header_left_title).visibility = View.GONE
        findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.common_close_arrow)

        // The status bar flag passed is the inverse of select mode.
        setStatusBar(!isInActiveSelect)
        if (isInActiveSelect) {
            findViewById<HorizontalScrollView>(R.id.shareLayout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.bubble_up_layout).visibility = View.GONE
            findViewById<ImageView>(R.id.header_right_select).visibility = View.VISIBLE
            // Reading selectedPhotoList here also seeds selectedMediaIsPhoto through the
            // selectPhotoInfo lazy.
            findViewById<TextView>(R.id.header_left_title).text = if (selectedPhotoList.isEmpty()) {
                resources.getString(R.string.album_choose_photo)
            } else {
                resources.getString(R.string.album_choose_photo_count, selectedPhotoList.size)
            }
            findViewById<TextView>(R.id.header_left_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.header_left_title).setTextColor(android.graphics.Color.WHITE)
            findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.svg_close_arrow_white)
            findViewById<ConstraintLayout>(R.id.imgParent).setBackgroundResource(R.color.album_black)
            StatisticManager.instance.reportResult("90310", hashMapOf("key1" to "2"))
        } else {
            StatisticManager.instance.reportResult("90310", hashMapOf("key1" to "1"))
        }
    }

    /**
     * 隐藏所有分享目标的文本和图标视图
     */
    private fun hideShareViews() {
        // 遍历 share1 到 share4
        for (i in 1..4) {
            // 通过资源 ID 查找文本视图
            findViewById<View>(
                    resources.getIdentifier(
                        "share${i}Tv",
                        "id",
                        packageName
                    )
                ).visibility = View.GONE
            // 通过资源 ID 查找图标视图
            findViewById<View>(
                    resources.getIdentifier(
                        "share${i}Iv",
                        "id",
                        packageName
                    )
                ).visibility = View.GONE
        }
    }

    /**
     * 按分享目标依次填充图标和文字，"其他"目标点开更多弹窗
     */
    private fun setupShareTargets(ids: List<ShareTargetId>?, ivs: List<ImageView>, tvs: List<TextView>) {
        // Slot i receives ids[i], so the id list pairs with the four view lists by position. An id
        // with no target info leaves its slot hidden. The Other target shows the generic share
        // icon and text and opens the more dialog; every other target shares directly. The
        // ShareTargetInfo goes into the tag of both views, and dealShare reads it back from the
        // tapped view.
        ids?.forEachIndexed { index, id ->
            val targetInfo = Axis.getService(ShareService::class.java)?.getTargetInfo(id)
            if (targetInfo != null) {
                val iv = ivs[index]
                val tv = tvs[index]
                iv.setImageResource(if (id == ShareTargetId.Other) R.drawable.common_svg_share_other else targetInfo.iconResId)
                tv.setText(if (id == ShareTargetId.Other) R.string.album_share else targetInfo.shortNameResId)
                iv.tag = targetInfo
                tv.tag = targetInfo
                iv.setOnClickListener { view ->
                    if (id == ShareTargetId.Other) {
                        showMore(view)
                    } else {
                        dealShare(view)
                    }
                }
                tv.setOnClickListener { view ->
                    if (id == ShareTargetId.Other) {
                        showMore(view)
                    } else {
                        dealShare(view)
                    }
                }
                iv.visibility = View.VISIBLE
                tv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Asks for confirmation first, and only confirming calls deleteMedia. The page is removed from
     * the pager later, in the countLive observer.
     */
    fun delete(v: View) {
        if (imageAdapter == null) {
            return
        }
        findViewById<ViewPager2>(R.id.view_pager) ?: return
        StatisticManager.instance.report("30821")
        val deleteDialog = VideoDeleteDialog()
        deleteDialog.show(supportFragmentManager, "delete dialog")
        deleteDialog.setOnConfirmListener {
            deleteMedia(v)
        }
        moreDialog = null
        StatisticManager.instance.reportClick(
                albumKey(StatisticHolder.instance).keyAlbumView
        )
    }

    /**
     * 显示高清处理进度弹窗，关闭弹窗时取消高清任务
     */
    private fun showHDUploadProgress() {
        // Dismisses any earlier dialog so that only one HD progress dialog shows. Closing the
        // dialog cancels both the request and the ticker, so the request coroutine ends without
        // opening the result page.
        if (this.hdProgressDialog != null) {
            this.hdProgressDialog?.dismiss()
            this.hdProgressDialog = null
        }

        this.hdProgressDialog = CommonRectProgressDialog().apply {
            setDefaultCloseListener {
                if (hdJob?.isActive == true) {
                    hdJob?.cancel()
                    hdJob = null
                }
                if (hdProgressJob?.isActive == true) {
                    hdProgressJob?.cancel()
                    hdProgressJob = null
                }
                ToastUtil.showToastRes(R.string.album_cancel_hd)
            }
        }
        hdProgressDialog?.show(supportFragmentManager, "CommonRectProgressDialog")
        // Starts the ticker right after the dialog is shown, counting up from 1.
        updateHDProgress()
    }

    /**
     * 启动HD进度更新协程
     */
    private fun updateHDProgress() {
        // The progress is driven by time, not by the request. It makes 90 steps of 100 ms each, so
        // it reaches 90% after about 9 s and then holds until finishHdProgress. It runs in the app
        // scope, so only finishHdProgress, the dialog's close listener or onDestroy stop it.
        hdProgressJob = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // 每 100ms 进度加 1，最多到 90
            for (i in 1..90) {
                // Each tick switches to Main because the dialog is updated from here.
                withContext(Dispatchers.Main) {
                    updateHdProgress(i)
                }
                delay(100)
            }
        }
    }

    /**
     * 更新HD进度
     */
    internal fun updateHdProgress(progress: Int) {
        // The label and the bar take the same 0..100 value; for example, 45 shows the
        // album_hd_progress string with 45 and sets the bar to 45.
        this.hdProgressDialog?.setMessage(getString(R.string.album_hd_progress, progress))
        this.hdProgressDialog?.setProgress(progress)
    }

    /**
     * 完成HD进度
     */
    private fun finishHdProgress(showComplete: Boolean) {
        // Cancels the ticker first, so a pending tick cannot overwrite the final 100.
        hdProgressJob?.cancel()
        if (showComplete) {
            updateHdProgress(100)
        }
        this.hdProgressDialog?.dismiss()
    }

    /**
     * Follows the same pattern as updateHdProgress for the watermark dialog, and does nothing
     * while watermarkProgressDialog is null.
     */
    internal fun updateWatermarkProgress(progress: Int) {
        this.watermarkProgressDialog?.setMessage(getString(R.string.album_remove_watermark_progress, progress))
        this.watermarkProgressDialog?.setProgress(progress)
    }

    /**
     * Maps the tapped view to a start tab: 1 for the remove button, 2 for the edit button, null
     * otherwise. Works on photos only and needs network. A TipNodeLayout opens the editor directly
     * with fromWMEdit true. Other views go through toImageEditorInternal with jumpTo defaulting to
     * 0, where fromWMEdit is true for 0 or 2 and false for 1.
     */
    fun toRemoveWatermark(v: View?) {
        val isRemoveWatermark = v != null && v.id == R.id.imageRmWatermarkIv
        val isEditWatermark = v != null && v.id == R.id.imageEditWatermarkIv
        val isTipNode = v is TipNodeLayout
        val jumpTo = if (isRemoveWatermark) {
            1
        } else if (isEditWatermark) {
            2
        } else {
            null
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.showNetworkErrorToast()
            return
        }

        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let { curInfo ->
            if (!curInfo.isPhoto) {
                ToastUtil.showText("编辑水印/去水印仅支持照片")
                return
            }
            if (!curInfo.path.isNullOrEmpty()) {
                Axis.getService(WatermarkService::class.java)?.let {
                    val scene = it.getScene(2)
                    //先重置水印
                    scene?.setWatermarkCell(WatermarkCell.NONE)
                }
                if (isTipNode) {
                    val imageUri = curInfo.uri ?: Uri.parse(curInfo.path)
                    // getExternalDataForMediaExif suspends, so the editor is opened inside a
                    // coroutine tied to this activity's lifecycle.
                    lifecycleScope.launch(Dispatchers.Main) {
                        Axis.getService(TeamFlutterService::class.java)?.toImageEditNew(
                                this@AllImagePreviewActivity,
                                curInfo.path!!,
                                2,
                                supportFragmentManager,
                                getFlutterLifecycle(),
                                getExternalDataForMediaExif(imageUri, isTipNode), jumpTo
                        )
                    }
                } else {
                    toImageEditorInternal(jumpTo ?: 0, false)
                }
            }
        }
    }

    /**
     * 跳转图片编辑，照片进入图片编辑页，视频进入视频水印编辑
     */
    private fun toImageEditorInternal(jumpTo: Int, isTouchWatermark: Boolean) {
        // Photos go to the Flutter image editor after the watermark is reset to none; videos go to
        // the video watermark editor. fromWMEdit is true for jumpTo 0 or 2 or a touch on the
        // watermark; for example, jumpTo 1 with no touch passes false.
        val curInfo = imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
        if (curInfo == null || curInfo.path.isNullOrEmpty()) {
            return
        }
        if (curInfo.isPhoto) {
            val imageUri = curInfo.uri ?: Uri.parse(curInfo.path)
            Axis.getService(WatermarkService::class.java)?.let{
                val scene = it.getScene(2)
                //先重置水印
                scene?.setWatermarkCell(WatermarkCell.NONE)
            }
            lifecycleScope.launch(Dispatchers.Main) {
                Axis.getService(TeamFlutterService::class.java)?.toImageEditNew(
                        this@AllImagePreviewActivity,
                        curInfo.path!!,
                        2,
                        supportFragmentManager,
                        getFlutterLifecycle(),
                        getExternalDataForMediaExif(imageUri, jumpTo == 0 || jumpTo == 2 || isTouchWatermark), jumpTo
                )
            }
        } else {
            // 视频时长限制
            if (curInfo.duration > 1800999L) {
                ToastUtil.showToast(this, "${getString(R.string.rs_select_max_limit)}${DateUtils.formatElapsedTime(1800999L / 1000)}")
                return
            }
            TaggedLog.debug(TAG, "startVideoEditorWatermark duration: ${curInfo.duration}")
            // The video is passed as a LocalResource built field by field from the MediaInfo.
            Axis.getService(TeamFlutterService::class.java)?.startVideoEditorWatermark(
                    this,
                    supportFragmentManager,
                    getFlutterLifecycle(),
                    LocalResource(
                            2, curInfo.path,
                            curInfo.size, curInfo.dateAdd, curInfo.dateTaken,
                            curInfo.duration, curInfo.mimeType,
                            curInfo.width, curInfo.height
                    )
            )
        }
    }

    /**
     * 分享到单个家庭
     */
    private fun toShareSingleTeam(teamList: List<TeamInfo>) {
        // Shares to the first team in the list. The activity shows progress and outcome from
        // shareToTeamProgressLive and shareToTeamResultLive.
        imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let { curInfo ->
            lifecycleScope.launch {
                viewModel.shareToTeam(teamList[0], curInfo)
            }
        }
    }

    /**
     * 分享到多个家庭
     */
    internal fun shareToMultipleTeams() {
        // Needs a current item with a Uri, otherwise nothing happens. ShareTeamActivity reports
        // back on request 1003.
        val pager = findViewById<ViewPager2>(R.id.view_pager) ?: return
        val curInfo = imageAdapter?.getMediaInfo(pager.currentItem)
        if (curInfo != null && curInfo.uri != null) {
            val uriList = arrayListOf(curInfo.uri!!)
            ShareTeamActivity.startForResultFromActivity(
                    this, uriList, 1003, curInfo.isPhoto
            )
        }
    }

    /**
     * Deletes the page that is current when the coroutine runs.
     */
    private fun deleteMedia(v: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let {
                viewModel.deleteMedia(it)
            }
        }
    }

    /**
     * Holds the Rx subscriptions started in onResume; onDestroy clears them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Opens the collage page, stores a daily flag and posts 0 to sizeLive.
     */
    fun toPuzzle(v: View?) {

        Axis.getService(TeamFlutterService::class.java)?.toPuzzleFlutter(this)
        DailyFlagStore.saveDailyFlag("ImagePreviewToPuzzle")
        viewModel.sizeLive.postValue(0)
        StatisticManager.instance.reportClick("160047")
    }

    fun toImageEditor(v: View?) {
        toImageEditorInternal(0, v is TipNodeLayout)
    }

    /**
     * The tapped view's tag must be the ShareTargetInfo set by setupShareTargets; otherwise a
     * failure toast is shown. Loading is shown around the share, and the result is reported as
     * 90311 for WeChat or 40024 for other targets.
     */
    private fun dealShare(view: View) {
        val pager = findViewById<ViewPager2>(R.id.view_pager) ?: return
        imageAdapter ?: return
        val tag = view.tag
        if (tag !is ShareTargetInfo) {
            ToastUtil.showText(resources.getString(R.string.album_share_failed))
            return
        }

        imageAdapter?.getMediaInfo(pager.currentItem)?.let {
            lifecycleScope.launch {
                showLoading()
                ShareUtil.share(this@AllImagePreviewActivity, tag, it)
                hideLoading()

                if (tag.id == ShareTargetId.WeChat) {
                    StatisticManager.instance.reportResult("90311", hashMapOf("key1" to "1"))
                } else {
                    StatisticManager.instance.reportResult("40024", hashMapOf("key1" to "1"))
                }

            }
        }
    }

    fun back(v: View?) {
        finish()
    }

    /**
     * 分享到家庭
     */
    fun shareToTeam() {
        StatisticManager.instance.reportClick(albumKey(StatisticHolder.instance).keyAlbumShare)

        // 检查登录状态
        val userService = Axis.getService(UserService::class.java)
        if (userService?.isLogin() != true) {
            // 未登录，设置待分享标志并跳转登录
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this, null, LoginFrom.PREVIEW_TEAM)
            pendingTeamShare = true
            return
        }

        // 已登录，直接处理分享到家庭
        val teamService = Axis.getService(TeamMainService::class.java)
        // A missing team service counts as zero teams.
        val teamList = teamService?.teamList ?: emptyList()

        // 检查视频时长限制
        val curInfo = imageAdapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // Over-long videos are stopped before any share path runs.
        if (curInfo?.isVideoDurationTooLong() == true) {
            videoDialog.show()
            return
        }

        // 根据家庭数量处理分享
        when (teamList.size) {
            0 -> {
                // 没有家庭，显示提示
                ToastUtil.showToastRes(R.string.album_no_team)
                return
            }
            1 -> {
                // 只有一个家庭，直接分享
                toShareSingleTeam(teamList)
            }
            else -> {
                // 多个家庭，进入家庭选择页
                shareToMultipleTeams()
            }
        }
    }

    /**
     * Builds a fresh more dialog each time. Team taps go to shareToTeam, and the other option
     * shares with the view that opened the dialog. On the first open with showNotify set and a
     * non-empty adapter, the submit-photo row is shown only when item 0 is a photo.
     */
    fun showMore(view: View) {
        val dialog = AllPhotoMoreV2Dialog.newInstance().apply {
            onTeamClick = {
                shareToTeam()
            }
            onOtherClick = {
                dealShare(view)
            }
        }

        if (showNotify == true && imageAdapter?.itemCount != 0) {
            showNotify = false
            dialog.setSubmitPhotoVisible(imageAdapter?.getMediaInfo(0)?.isPhoto ?: false)
        }

        dialog.show(supportFragmentManager, "MoreDialog")
        moreDialog = dialog
    }

    /**
     * A value of 0 begins a new progress run with hideProgress as its close action, and each value
     * then updates the compressing message. Null is ignored.
     */
    private fun onCompressProgress(progress: Float?) {
        progress ?: return
        if (progress == 0f) {
            prepareProgress(progress) { hideProgress() }
        }
        showProgress(progress, R.string.album_video_compressing2)
    }

    /**
     * Uses currentPosition from the page callback, not the pager's currentItem.
     */
    override fun getMediaInfo(): MediaInfo? {
        return imageAdapter?.getMediaInfo(currentPosition)
    }

    /**
     * Every observer is bound to this activity's lifecycle, so LiveData delivers updates only
     * while the activity is at least started.
     */
    private fun initLiveDataListener() {
        viewModel.hdNumLive.observe(this) {
            onHdNumChanged(it)
        }
        viewModel.mediaLoadStatus.observe(this) {
            // Status 3 shows the loading dialog, 0 fills the pager, 2 closes the screen and 4 only
            // hides the dialog.
            when (it.status) {
                3 -> {
                    loadingDialog.show(this)
                }
                0 -> {
                    loadingDialog.dismiss()
                    if (viewModel.mediaList.isNotEmpty()) {
                        // The guide bubble is anchored on header_right, and 90308 is reported only
                        // when the bubble was actually shown.
                        if (ShowPreviewGuideBubbleDialog.instance.showIfNeeded(this, findViewById<TextView>(R.id.header_right), 100)) {
                            StatisticManager.instance.reportShow("90308")
                        }
                    }
                    // The adapter gets its own copy of the list, so later changes to
                    // viewModel.mediaList reach it only when setData runs again.
                    imageAdapter?.setData(ArrayList(viewModel.mediaList))
                    imageAdapter?.apply {
                        // Jumps without animation to the item that was tapped to open the preview.
                        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(findPositionByKeyId(selectPhotoInfo.curClickedPhotoKeyId), false)
                    }

                    if (imageAdapter?.itemCount == 0) {
                        showEmptyView()
                    } else {
                        showContent()
                    }
                }
                2 -> {
                    loadingDialog.dismiss()
                    finish()
                }
                4 -> {
                    loadingDialog.dismiss()
                }
            }
        }
        // countLive carries the position of a deleted item. The item is removed from the
        // selection, then from the adapter. An empty list closes the screen. Otherwise the header
        // is refreshed for the page now at that slot, clamped to the new last index; for example,
        // deleting position 4 of 5 refreshes page 3.
        viewModel.countLive.observe(this) { position ->
            imageAdapter?.let { adapter ->
                adapter.getMediaInfo(position)?.let { info ->
                    val list = selectedPhotoList
                    if (list.contains(info.keyId)) {
                        list.remove(info.keyId)
                    }
                }
                if (adapter.deleteItem(position)) {
                    adapter.notifyItemRemoved(position)
                    if (viewModel.mediaList.isEmpty()) {
                        finish()
                    } else {
                        // itemCount is read on IO, and onPageChanged is called back on Main.
                        lifecycleScope.launch(Dispatchers.IO) {
                            // 删除后刷新当前页的选中状态
                            val nextPosition = position.coerceAtMost(adapter.itemCount - 1)
                            withContext(Dispatchers.Main) {
                                onPageChanged(nextPosition)
                            }
                        }
                    }
                }
            }
            StatisticManager.instance.reportResult("40025", hashMapOf("key1" to "1"))
        }
        // Inserts one item at the given position, then preloads bitmap info.
        viewModel.mediaInfoLive.observe(this) {
            imageAdapter?.let { mAdapter ->
                it?.mediaInfo?.let { mediaInfo ->
                    mAdapter.addItem(it.position, mediaInfo)
                    mAdapter.notifyItemRangeInserted(it.position, 1)
                    mAdapter.preloadBitmapInfo()
                }
            }
        }
        // Bulk delete progress: 0 completes and then reloads or closes, 1 shows progress capped at
        // 98, 2 shows the error, and 3 opens the dialog.
        viewModel.collectStatus.observe(this) {
            when (it.status) {
                0 -> {
                    deleteAllProgressDialog.setProgress(100)
                    deleteAllProgressDialog.dismiss()
                    ToastUtil.showText(it.reason)
                    if (viewModel.mediaList.isEmpty()) {
                        finish()
                    } else {
                        imageAdapter?.setData(ArrayList(viewModel.mediaList))
                    }
                }
                1 -> {
                    deleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                    deleteAllProgressDialog.show()
                    val progress = it.progress
                    // Caps the value at 0.98, so 100 shows only on completion; for example, 0.99
                    // shows 98 and 0.5 shows 50.
                    deleteAllProgressDialog.setProgress(((if (progress >= 0.98) {
                        0.98f
                    } else {
                        progress
                    }) * 100).toInt())
                }
                2 -> {
                    deleteAllProgressDialog.dismiss()
                    ToastUtil.showText(it.reason)
                }
                3 -> {
                    deleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                    deleteAllProgressDialog.show()
                }
            }
        }

        // The team share and video compression observers share the progress UI: a value of 0
        // starts a run and the result closes it.
        viewModel.shareToTeamProgressLive.observe(this) {
            onShareTeamProgress(it)
        }

        viewModel.compressVideoProgressLive.observe(this) {
            onCompressProgress(it)
        }

        viewModel.shareToTeamResultLive.observe(this) {
            onShareTeamResult(it)
        }
    }

    private fun onShareTeamProgress(progress: Float?) {
        progress ?: return
        if (progress == 0f) {
            prepareProgress(progress) { hideProgress() }
        }
        showProgress(progress)
    }

    /**
     * Reports 40027 first, then closes the progress. On status 0 the data must be a Pair of
     * TeamInfo and MediaInfo, and the toast names the team. On failure the data may be a
     * MediaInfo; null counts as a video, and the error message goes to key3.
     */
    private fun onShareTeamResult(rst: LoadStatus?) {
        rst ?: return
        StatisticManager.instance.reportResult("40027", hashMapOf("key1" to "1"))
        hideProgress()
        if (rst.status == 0) {
            TaggedLog.info(TAG, "share to team success -> ${rst.data}")
            val pair = rst.data as Pair<TeamInfo, MediaInfo>
            val teamName = pair.first.sName
            val isPhoto = pair.second.isPhoto
            val params = mutableMapOf<String, String>()
            params["key1"] = if (isPhoto) "1" else "2"
            params["key2"] = "1"
            if (isPhoto) {
                ToastUtil.showText(getString(R.string.album_photo_share_to_xxx_team, teamName))
            } else {
                ToastUtil.showText(getString(R.string.album_video_share_to_xxx_team, teamName))
                params["key4"] = pair.second.videoDurationType().value
            }
            StatisticManager.instance.reportResult("50219", params)

        } else {
            val mediaInfo = (rst.data as? MediaInfo)
            val isPhoto = mediaInfo?.isPhoto ?: false
            val params = mutableMapOf<String, String>()
            params["key1"] = if (isPhoto) "1" else "2"
            params["key2"] = "2"
            params["key3"] = rst.error.message ?: ""
            if (isPhoto) {
                ToastUtil.showToastRes(R.string.album_photo_share_to_team_error)
            } else {
                ToastUtil.showToastRes(R.string.album_vide_share_to_team_error)
                mediaInfo?.videoDurationType()?.let {
                    it.value?.let { value ->
                        params["key4"] = value
                    }
                }
            }
            StatisticManager.instance.reportResult("50219", params)
            TaggedLog.info(TAG, "share to team error -> ${Log.getStackTraceString(rst.error)}")
        }
    }

    /**
     * When an edit returns a non-empty path to an existing file, that file is added at the front,
     * as with request 1002, but its Uri is built from the file.
     */
    @MessageBinding(scheduler = 0)
    fun onImageEditReturnEvent(event: ImageEditReturnEvent) {
        if (event.path.isNotEmpty()) {
            val imgPathFile = File(event.path)
            if (imgPathFile.exists()) {
                val imgUri = Uri.fromFile(imgPathFile)
                val mediaInfo = MediaInfo(
                        0, imgUri, imgPathFile.absolutePath,
                        imgPathFile.name, imgPathFile.length(), 0, true
                )
                viewModel.insertToFirst(mediaInfo)
                findViewById<ViewPager2>(R.id.view_pager).post { scrollToFirstPageOnEdit(this@AllImagePreviewActivity) }
                MediaUtils.getUriData().postValue(imgUri)
            }
        }
    }

    /**
     * Page 0 is where insertToFirst places new items.
     */
    private fun scrollToFirstPageOnEdit(pAct: AllImagePreviewActivity) {
        pAct.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0, false)
    }

    /**
     * Ignores negative positions. The adapter's selectItem is posted to the main handler. The
     * header select icon shows the item's selected state, and it is dimmed to 0.4 when a selection
     * of the other kind exists.
     */
    internal fun onPageChanged(position: Int) {
        if (position < 0) return
        TaskExecutor.getMainHandler().post {
            imageAdapter?.selectItem(position)
        }
        imageAdapter?.getMediaInfo(position)?.let {
            val selectedIsPhoto: Boolean? = getSelectedIsPhoto()
            if (selectedIsPhoto != null) {
                findViewById<ImageView>(R.id.header_right_select).alpha = getAlphaForSelect(selectedIsPhoto == it.isPhoto)
            }
            if (isKeyIdSelected(it.keyId)) {
                findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_selected)
            } else {
                findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_select2)
            }
        }
    }

    private fun onHdNumChanged(hdNumInfo: HDNumInfo) {

    }

    /**
     * Pauses playback when a Flutter page appears over the preview.
     */
    @MessageBinding(scheduler = 0)
    fun onFlutterPageShowEvent(event: FlutterFragmentShowEvent) {
        imageAdapter?.pausePlayback()
    }

    /**
     * Resets the adapter's selection once the Flutter page hides.
     */
    @MessageBinding
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        imageAdapter?.resetSelection()
    }

    /**
     * Both overloads reload HD usage counts when user info or login state changes.
     */
    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: UserInfoChangeEvent) {
        viewModel.loadHDTimes()
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        viewModel.loadHDTimes()
    }

    /**
     * Both empty-state targets force a reload through loadMediaList(true).
     */
    private fun onEmptyTipClick(v: View) {
        viewModel.loadMediaList(true)
    }

    private fun onEmptyImageClick(v: View) {
        viewModel.loadMediaList(true)
    }

    /**
     * Swaps the pager, share bar and header action for the empty tips and binds their reload taps.
     */
    private fun showEmptyView() {
        findViewById<ViewPager2?>(R.id.view_pager)?.visibility = View.GONE
        findViewById<HorizontalScrollView?>(R.id.shareLayout)?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.bubble_up_layout).visibility = View.GONE
        findViewById<TextView>(R.id.header_right).visibility = View.GONE
        findViewById<TextView>(R.id.empty_album_tips).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.empty_album_imageview).visibility = View.VISIBLE
        findViewById<TextView>(R.id.empty_album_tips).setOnClickListener { onEmptyTipClick(it) }
        findViewById<ImageView>(R.id.empty_album_imageview).setOnClickListener { onEmptyImageClick(it) }
    }

    /**
     * Reverses showEmptyView; select mode keeps the share bar hidden.
     */
    private fun showContent() {
        findViewById<ViewPager2?>(R.id.view_pager)?.visibility = View.VISIBLE
        findViewById<HorizontalScrollView?>(R.id.shareLayout)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.header_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.empty_album_tips).visibility = View.GONE
        findViewById<ImageView>(R.id.empty_album_imageview).visibility = View.GONE
        findViewById<TextView>(R.id.header_right).visibility = View.GONE
        if (isInActiveSelect) {
            findViewById<HorizontalScrollView>(R.id.shareLayout).visibility = View.GONE
        }
    }

    /**
     * Full opacity when the current item can join the selection, 0.4 when it cannot.
     */
    private fun getAlphaForSelect(canSelect: Boolean): Float {
        return if (canSelect) {
            1.0f
        } else {
            0.4f
        }
    }

    private fun isKeyIdSelected(keyId: String): Boolean {
        return selectedPhotoList.contains(keyId)
    }

    companion object {
        private const val TAG = "AllImagePreviewActivity"

        /**
         * Packs the arguments under the extra keys that the lazy properties read, and starts for
         * result with request code 0.
         */
        fun start(
            activity: FragmentActivity,
            clickedPhotos: PhotoClickedInfo,
            showNotify: Boolean = false,
            isInSelectedStatus: Boolean = false,
            condition: AlbumSearchCondition? = null
        ) {
            val intent = Intent(activity, AllImagePreviewActivity::class.java)
            intent.putExtras(Bundle().apply {
                putBoolean("ext_show_notify", showNotify)
                putBoolean("ext_is_active", isInSelectedStatus)
                putParcelable("ext_selected_photo", clickedPhotos)
                putSerializable("key_search_condition", condition)
            })
            activity.startActivityForResult(intent, 0)
        }
    }

    /**
     * Builds the watermark editor's external data for an image and returns null when either
     * service or the EXIF is missing. Time is the EXIF time when positive, otherwise NTP time.
     * Location is the EXIF location if its coordinate is valid, otherwise the recent location if
     * valid, otherwise null. Watermark settings are then read from the JSON in the image's
     * embedded edit data, and the location scene is set from it.
     */
    private suspend fun getExternalDataForMediaExif(imageUri: Uri,
                                                     fromWMEdit: Boolean):
            WatermarkExternalData? {

        val locationService = Axis.getService(LocationService::class.java) ?: return null
        val cameraService = Axis.getService(CameraService::class.java) ?: return null
        val exif = cameraService.getMediaExifSuspend(imageUri, true) ?: return null

        // 获取时间戳
        val time = exif.time.takeIf { it > 0 } ?: NtpClient.instance.getDateTimeInfo().time

        // 获取位置信息（多级处理）
        val location = exif.location?.takeIf { it.isVailCoordinate() } ?:
                       locationService.recent()?.takeIf { it.isVailCoordinate() }

        // The scene whose region level and coarse and fine locations are set below.
        val locService = locationService.getScene(2)
        // Created before parsing, holding the time, the chosen location and the EXIF watermark
        // key; later lines overwrite watermarkKey and location from the edit data.
        val externalData = WatermarkExternalData(time, location, 2, exif.watermarkKey)

        val watermarkData = WatermarkUtils.getWatermarkData(imageUri.path ?: "")

        // 获取水印配置信息
        try {
            val editData = watermarkData?.editData
            // Edit data bytes are decoded as UTF-8 JSON.
            val editStr = if (editData != null) String(editData, Charsets.UTF_8) else ""

            val info = JsonParser2.fromJson(editStr, ImageEditWatermarkInfo::class.java)

            externalData.dataCenterSnapshot = info?.dataCenterSnapshot
            externalData.dataCenterSnapshotNew = info?.dataCenterSnapshotNew
            externalData.localConfig = info?.localConfig
            externalData.language = info?.language
            externalData.watermarkKey = info?.watermarkKey
            externalData.baseWatermark = info?.baseWatermark

            // The snapshot location code is set first and may be replaced later by wmLocation's
            // code.
            val locationCode = locationService.getSnapshotLocationCode(info?.dataCenterSnapshot)
            externalData.locationCode = locationCode
            externalData.fromWMEdit = fromWMEdit
            externalData.mediaExifFrom = exif.from

            // wmLocation is its own JSON string; a malformed one yields null instead of leaving
            // through the outer catch.
            val wmLocation = try {
                info?.wmLocation?.let {
                    GsonUtils.fromJson(it, WmLocation::class.java)
                }
            } catch (e: Exception) {
                null
            }

            TaggedLog.info(
                    TAG,
                    "getExternalDataForMediaExif: wmLocation: $wmLocation, fromWMEdit: $fromWMEdit"
            )

            // Location scene choice. With wmLocation and a nonzero code, its own location is used
            // if valid, otherwise the location above, otherwise the recent location or an empty
            // Location. With a zero or null code, its raw location is used if present. Without
            // wmLocation, the location above is used. Each branch sets coarse and fine to the same
            // value.
            if (wmLocation != null) {

                val code = wmLocation.code
                val loc = wmLocation.data
                // Only a non-null lookup result is written to the scene's region level.
                val regionLevel = wmLocation.levelName?.let { RegionLevel.lookup(it) }

                regionLevel?.let {
                    locService.regionLevel = it
                }

                if (code != null && code != 0) {
                    // 有地址码的情况
                    val finalLoc = loc?.takeIf { it.isVailCoordinate() } ?:
                                   if (location?.isVailCoordinate() == true) {
                                       location
                                   } else {
                                       locationService.recent() ?: Location()
                                   }
                    locService.setLocation(LocationAccurate.Coarse, finalLoc, fromWMEdit)
                    locService.setLocation(LocationAccurate.Fine, finalLoc, fromWMEdit)
                    externalData.location = finalLoc
                    TaggedLog.info(TAG, "getExternalDataForMediaExif: locationCode: $code")
                } else {
                    // 没有地址码的情况
                    if (loc != null) {
                        locService.setLocation(LocationAccurate.Coarse, loc, fromWMEdit)
                        locService.setLocation(LocationAccurate.Fine, loc, fromWMEdit)
                        externalData.location = loc
                        TaggedLog.info(
                                TAG,
                                "getExternalDataForMediaExif: wmLocation: $loc, regionLevel: $regionLevel"
                        )
                    } else {
                        // loc 为 null，使用 location（可能是 exif.location 或 recent location）
                        locService.setLocation(LocationAccurate.Coarse, location, fromWMEdit)
                        locService.setLocation(LocationAccurate.Fine, location, fromWMEdit)
                        TaggedLog.info(
                                TAG,
                                "getExternalDataForMediaExif: loc is null, use exif location"
                        )
                    }
                }
                // Replaces the snapshot-derived locationCode with wmLocation's code, even when
                // that code is null.
                externalData.locationCode = code
            } else {
                // wmLocation 为 null，使用 location（可能是 exif.location 或 recent location）
                locService.setLocation(LocationAccurate.Coarse, location, fromWMEdit)
                locService.setLocation(LocationAccurate.Fine, location, fromWMEdit)
                TaggedLog.info(
                        TAG,
                        "getExternalDataForMediaExif: wmLocation is null, use exif location $location"
                )
            }
        } catch (e: Exception) {
            // 解析失败时返回已填充的数据
        }

        return externalData
    }

}
