/*
 * Shows the album's media, or a search result, in a full-screen pager where the user can swipe,
 * toggle a multi-select set, share to apps or teams, delete, request an HD version, and open
 * watermark, puzzle and editor flows. The view model loads the list and reports through LiveData;
 * the observers here copy viewModel.mediaList into the ImageAdapter, set the pager's start page
 * once and run the pending nextAction. The pager's current item decides which media the share,
 * delete, HD and edit actions use, while the selection set lives inside the PhotoClickedInfo read
 * from the launch intent. initData starts the load, initView subscribes to Sly messages (undone in
 * onDestroy), and most lifecycle and system callbacks are forwarded to flutterLifecycle.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.common.util.ToastUtil
import android.app.Activity
import android.content.Intent
import android.graphics.Color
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
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.LaunchImagePreviewFrom
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.api.bean.ToImagePreviewNextAction
import com.ai.marki.album.api.event.ToBatchAddWmEvent
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.AlbumPreivewSelectorResultEvent
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.ns.util.AllAlbumUtils
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.album.ns.viewmodel.MarkiAllImagePreviewViewModel
import com.ai.marki.album.ui.activity.BaseImagePreviewActivity
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.ui.adapter.ResourceReleaser
import com.ai.marki.album.ui.dialog.AllPhotoMoreV2Dialog
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.util.VerificationBadgeController
import com.ai.marki.album.widget.TipNodeLayout
import com.ai.marki.album.widget.VideoDeleteDialog
import com.ai.marki.album.widget.VideoDurationTooLongDialog
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.app.isDebugMode
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.MediaStoreHelper
import com.ai.marki.common.util.NetworkErrorToastUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.SourceTracker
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
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.imageselector.LocalResource
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.utils.WatermarkUtils
import android.text.format.DateUtils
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
import tv.athena.util.NetworkUtils
import app.stats3.albumKey
import app.stats3.videoDurationType
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import unnamed.imagePreviewShareTargets

class MarkiAllImagePreviewActivity : BaseImagePreviewActivity() {

    companion object Launcher {

        /**
         * Packs the launch options into the extras that the lazy properties and initData read
         * back, so the key strings must match on both sides. The activity is started for result
         * with request code 0, so the caller's onActivityResult receives this screen's result
         * under that code.
         */
        fun start(
            activity: FragmentActivity,
            clickedPhotos: PhotoClickedInfo,
            showNotify: Boolean = false,
            isInSelectedStatus: Boolean = false,
            launchPreviewFrom: LaunchImagePreviewFrom = LaunchImagePreviewFrom.ALBUM,
            condition: AlbumSearchCondition? = null,
            nextAction: ToImagePreviewNextAction? = ToImagePreviewNextAction.DEFAULT
        ) {
            val intent = Intent(activity, MarkiAllImagePreviewActivity::class.java)
            intent.putExtras(Bundle().apply {
                putBoolean("ext_show_notify", showNotify)
                // Read back by isActiveSelect, which switches the page to the multi-select layout
                // and shows the select toggle.
                putBoolean("ext_is_active", isInSelectedStatus)
                putParcelable("ext_selected_photo", clickedPhotos)
                putSerializable("key_search_condition", condition)
                putSerializable("key_launch_preview_from", launchPreviewFrom)
                // A null nextAction is stored as null, and initData reads it back as DEFAULT.
                putSerializable("key_next_action", nextAction)
            })
            activity.startActivityForResult(intent, 0)
        }
    }

    /**
     * Last dialog opened by showMore; delete and handleHd set it to null without dismissing it.
     */
    var moreDialog: AllPhotoMoreV2Dialog? = null

    /**
     * Created in initView and reset in onDestroy. It receives the media of each accepted page and
     * every pager scroll state change.
     */
    private var verificationBadgeController: VerificationBadgeController? = null
    private var resourceReleaser: ResourceReleaser? = null

    /**
     * Holds the team-list subscription made in onResume; onDestroy clears it so that a late result
     * does not call back into a destroyed screen.
     */
    private val disposables = CompositeDisposable()

    internal val viewModel by viewModels<MarkiAllImagePreviewViewModel>()

    /**
     * Null until initView runs; every use goes through a safe call or an early return, so calls
     * made before then do nothing.
     */
    private var adapter: ImageAdapter? = null
    /**
     * Media on the selected page, set by onPageSelected and onEditedMediaReady. If it is set
     * before the first load finishes, onLoadStatus uses it to find the start page by date added.
     * getMediaInfo() returns it to the base class.
     */
    private var currentMedia: MediaInfo? = null
    /**
     * Last page index accepted by onPageSelected; onSelectClick toggles the item at this index
     * rather than the pager's current item.
     */
    private var currentPosition: Int = 0
    /**
     * Set when shareToTeam had to send the user to log in. The next onResume fetches the team
     * list, retries shareToTeam and clears the flag.
     */
    private var needsTeamLoad: Boolean = false
    /**
     * Media type that the selection is locked to: true for photos, false for videos, null when no
     * type is fixed. It is seeded from the clicked info the first time clickedPhotoInfo is read,
     * so until then it stays null; updateSelectedIsPhoto maintains it afterwards.
     */
    private var selectedIsPhoto: Boolean? = null

    private var removeWatermarkDialog: CommonRectProgressDialog? = null
    /**
     * Holds the simulated HD progress ticker started by updateHdProgress; dismissProgress and the
     * HD dialog's close button cancel it.
     */
    private var removeWatermarkJob: Job? = null
    /**
     * Recreated by each showHdDialog call, which first dismisses the previous one.
     */
    private var hdProgressDialog: CommonRectProgressDialog? = null
    /**
     * Current HD request. A new handleHd cancels an active one, and onDestroy cancels it because
     * it runs in its own CoroutineScope, not in lifecycleScope.
     */
    private var hdJob: Job? = null
    /**
     * Assigned in addFragmentContainer during initView; reading it earlier would throw.
     */
    private lateinit var fragmentContainer: FrameLayout

    // 是否初始化了ViewPager的位置
    private var positionInitialized: Boolean = false

    /**
     * Created on first use; shown in place of selecting or sharing an item whose
     * isVideoDurationTooLong is true.
     */
    private val durationDialog by lazy { VideoDurationTooLongDialog(this) }
    // 是否处在多选模式
    private val isActiveSelect by lazy { intent.extras?.getBoolean("ext_is_active", false) ?: false; }
    // 当前点击进来的照片信息，包含当前点击照片的keyId及已选的照片
    private val clickedPhotoInfo by lazy {
        // The !! throws on first access if the extra is missing. The also block seeds
        // selectedIsPhoto from the clicked info at that moment, so the type lock depends on this
        // property being read first.
        intent.extras?.getParcelable<PhotoClickedInfo>("ext_selected_photo")!!.also { selectedIsPhoto = it.isSelectedTypePhoto }
    }
    // 进入预览页的来源
    private val launchFrom by lazy {
        // Falls back to ALBUM when the extra is absent or has another type. ALBUM_EDIT_SELECTOR
        // shows the settings entry in the team picker and changes the source argument given to the
        // image editor.
        intent.extras?.getSerializable("key_launch_preview_from") as? LaunchImagePreviewFrom ?: LaunchImagePreviewFrom.ALBUM
    }
    // 是否展示提醒
    private var showNotify: Boolean? = false
    // 搜索条件
    private val searchCondition by lazy { intent.extras?.getSerializable("key_search_condition") as? AlbumSearchCondition }
    // 预览页下一步动作
    private var nextAction: ToImagePreviewNextAction = ToImagePreviewNextAction.DEFAULT

    /**
     * Runs before the view is built. Without storage permission the activity finishes at once.
     * Otherwise it resolves nextAction and starts either the album load or, when a search
     * condition was passed, the search load; the outcome arrives through loadStatus in
     * onLoadStatus.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }
        // A missing or mistyped value becomes DEFAULT. handleNextAction consumes it after the
        // first successful load.
        nextAction = intent.getSerializableExtra("key_next_action") as? ToImagePreviewNextAction ?: ToImagePreviewNextAction.DEFAULT
        // 非搜索：加载相册资源数据
        if (searchCondition == null) {
            viewModel.loadMediaList()
        } else { // 搜索：加载搜索结果资源数据
            searchCondition?.apply {
                // A search condition must carry both startTime and endTime; a null in either
                // throws here.
                viewModel.loadResultData(categoryId, keyWords, startTime!!, endTime!!)
            }
        }
        // The two login message handlers further down run this again.
        viewModel.initKeyWordsData()
    }

    /**
     * Wires the header buttons and starts the LiveData observers, which are bound to this
     * activity's lifecycle.
     */
    override fun initListener(actionBar: Toolbar?) {
        findViewById<TextView>(R.id.header_right)?.setOnClickListener { onHeaderRightClick(it) }
        findViewById<ImageView>(R.id.header_right_select)?.setOnClickListener { onSelectClick(it) }

        observeLiveData()
    }

    /**
     * Subscribes this activity to Sly messages and builds the header and share row. It then
     * creates the badge controller and adapter, wires the pager callbacks and adds the overlay
     * container.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        Sly.subscribe(this)
        initViews()
        actionBar?.visibility = View.GONE
        verificationBadgeController = VerificationBadgeController(lifecycleScope,
            findViewById<ImageView>(R.id.iv_verification_badge), findViewById<Group>(R.id.fl_verification_tip), findViewById<ImageView>(R.id.iv_verification_tip_close))
        adapter = ImageAdapter(this)
        findViewById<ViewPager2>(R.id.view_pager).apply {
            // Keeps one page on each side of the current one attached to the pager.
            offscreenPageLimit = 1
            adapter = this@MarkiAllImagePreviewActivity.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Skips a repeated selection of the last page. With 5 items, a second
                    // onPageSelected(4) while currentPosition is already 4 returns here. Page 0 is
                    // excluded from the skip, so a one-item list still updates its state.
                    if (position + 1 == (this@MarkiAllImagePreviewActivity.adapter?.itemCount ?: 0) && currentPosition == position && position != 0) {
                        return
                    }
                    // currentPosition is assigned after updateSelectState, which looks up the
                    // adapter by the new position.
                    currentMedia = this@MarkiAllImagePreviewActivity.adapter?.getMediaInfo(position)
                    updateSelectState(position)
                    currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    verificationBadgeController?.setState(state)
                }
            })
        }
        // Reports the album view when the view is built; the statistic in initViews adds which
        // mode the screen opened in.
        StatisticManager.reportShow(StatisticHolder.albumKey.KEY_ALBUM_VIEW)
        // Added after the layout, so the container is the last child of the content view and sits
        // above the preview.
        addFragmentContainer()
    }

    /**
     * This override and the other lifecycle overrides below pass the call to flutterLifecycle
     * after the superclass has handled it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        flutterLifecycle.onNewIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifecycle.onPostResume()
    }

    /**
     * Rechecks storage permission on every resume and finishes if it is gone, then asks the view
     * model to check that the listed media still exist.
     */
    override fun onResume() {
        super.onResume()
        StatisticManager.onResume(this)
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }
        viewModel.checkMediaExist()
        // Second half of the login detour started in shareToTeam. When logged in, the team list is
        // fetched on the io scheduler and delivered on the main thread, and onTeamListLoaded
        // reruns shareToTeam. The flag is cleared in both cases, so a failed login is not retried
        // on later resumes.
        if (needsTeamLoad) {
            if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                Axis.getService(TeamMainService::class.java)?.getTeamListObservable()?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                        onTeamListLoaded(it)
                    }, {
                        it.printStackTrace()
                    })?.let {
                        disposables.add(it)
                    }
            } else {
                ToastUtil.showToastRes(R.string.album_login_failed)
            }
            needsTeamLoad = false
        }
        // Handled once per flag. A user who has filled in a nickname and is not LOGIN_VIP is sent
        // to the VIP page; the flag is then reset whatever the outcome.
        if (viewModel.hdGuideShown) {
            Axis.getService(UserService::class.java)?.apply {
                if (getUserInfo().hasFillNickname()) {
                    this.getVipStatus().also {
                        if (it != VipStatus.LOGIN_VIP) {
                            Axis.getService(TeamFlutterService::class.java)?.toVipFlutter(this@MarkiAllImagePreviewActivity, "20")
                        }
                    }
                }
            }
            viewModel.hdGuideShown = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The edited image comes back as a file Uri and is inserted at the front of the list with
        // id 0, but only if the file exists. The jump to page 0 is posted to the pager's queue, so
        // it runs after this call returns.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getParcelableExtra<Uri>("result_img_path")
            TaggedLog.info("MarkiAllImagePreviewActivity", "onActivityResult result: ${result?.path}")
            result?.takeIf {
                File(it.path!!).exists()
            }?.let {
                val file = File(it.path!!)
                MediaInfo(0, it, file.absolutePath, file.name, file.length(), 0L, true).also { editedMedia ->
                    viewModel.insertToFirst(editedMedia)
                    findViewById<ViewPager2>(R.id.view_pager).post { onEditedMediaReadyPosition(this) }
                    MediaUtils.getUriData().postValue(it)
                }
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            // Result of the team picker started by shareToTeamActivity. Statistic keys: key1 is 1
            // for a photo and 2 for a video, key2 is 1 on success and 2 on failure, key3 carries
            // the failure text, and key4 carries the video duration type for videos only.
            val isSuccess = data.getBooleanExtra("key_share_team_is_success", false)
            val shareTeamCount = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
            // The media used for key4 is the page showing now, not one carried in the result.
            val mediaInfo = adapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
            val map = mutableMapOf<String, String>()
            if (isSuccess) {
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, shareTeamCount))
                } else {
                    mediaInfo?.videoDurationType()?.let {
                        map["key4"] = it.value
                    }
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, shareTeamCount))
                }
                map += mapOf("key1" to (if (isPhoto) "1" else "2"), "key2" to "1")

                StatisticManager.reportResult("50219", map)
            } else {
                ToastUtil.showToastRes(R.string.common_network_error)
                map += mapOf("key1" to (if (isPhoto) "1" else "2"),
                    "key2" to "2",
                    "key3" to getString(R.string.common_network_error)
                )
                if (!isPhoto) {
                    mediaInfo?.videoDurationType()?.let {
                        map["key4"] = it.value
                    }
                }
                StatisticManager.reportResult("50219", map)
            }
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (requestCode == 10010) {
            // Only the first entry of each list is used. An empty position list gives -1, which
            // sends the code to the cancel branch below.
            val removeIds: ArrayList<Int> = intent?.getIntegerArrayListExtra("ext_media_ids") ?: arrayListOf()
            val listPositions: ArrayList<Int> = intent?.getIntegerArrayListExtra("ext_media_list_positions") ?: arrayListOf()
            val paths : ArrayList<String> = intent?.getStringArrayListExtra("ext_media_paths") ?: arrayListOf()
            val id: Int = if (removeIds.isNotEmpty()) removeIds[0] else -1
            val position: Int = if (listPositions.isNotEmpty()) listPositions[0] else -1
            val path: String = if (paths.isNotEmpty()) paths[0] else ""
            // 用户确认删除
            if (resultCode == Activity.RESULT_OK && position >= 0) {
                TaggedLog.info("MarkiAllImagePreviewActivity", "PartitionStorage 确认删除 id=$id, position=$position,path=$path")
                // Removes the item from the view model list, then posts the same position to
                // selectedCount. Its observer, onDeletePosition, removes the page from the adapter
                // and the key from the selection. The two delete events are then broadcast through
                // Sly.
                lifecycleScope.launch {
                    viewModel.mediaList.removeAt(position)
                    viewModel.selectedCount.postValue(position)
                    Sly.postMessage(DeleteSingleMediaEvent())
                    Sly.postMessage(PhotoDeleteEvent())
                }
            } else {
                // A cancelled deletion or an invalid position hands the path back to
                // recoverRecycleMedia.
                TaggedLog.warn("MarkiAllImagePreviewActivity", "PartitionStorage 删除取消或 position 无效 id=$id, position=$position, resultCode=$resultCode, path=$path")
                // 删除取消或 position 无效时恢复数据
                viewModel.recoverRecycleMedia(listOf(path))
            }
        }

        // Forwarded for every request code, including the ones handled above.
        flutterLifecycle.onActivityResult(requestCode, resultCode, data)

    }

    // 编辑处理完成后，跳转到编辑后的图片位置
    private fun onEditedMediaReadyPosition(activity: BaseImagePreviewActivity) {
        // Index 0 is where insertToFirst put the edited media; the jump is made without smooth
        // scrolling.
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0, false)
    }

    /**
     * Sets up the header and share row for the two modes. Normal mode keeps a white background,
     * the share targets and a hidden title. Multi-select mode hides the share row and bubble
     * layout, shows the select toggle, and shows a white title with the selected count on a black
     * background.
     */
    private fun initViews() {
        findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
        showNotify = intent.extras?.getBoolean("ext_show_notify", false)
        val shareTargets = imagePreviewShareTargets()

        // All four share slots start hidden; bindShareTargets shows only the slots it fills.
        hideShareViews()

        bindShareTargets(
            shareTargets, arrayListOf(
                findViewById(R.id.share1Iv), findViewById(R.id.share2Iv), findViewById(R.id.share3Iv), findViewById(R.id.share4Iv)
            ), arrayListOf(
                findViewById(R.id.share1Tv), findViewById(R.id.share2Tv), findViewById(R.id.share3Tv), findViewById(R.id.share4Tv)
            )
        )

        val headerRight = findViewById<TextView>(R.id.header_right)
        headerRight.text = resources.getString(R.string.album_all_photos)
        val headerLeftTitle = findViewById<TextView>(R.id.header_left_title)
        headerLeftTitle.text = resources.getString(R.string.album_preview)
        val headerLeftClose = findViewById<ImageView>(R.id.header_left_close)
        headerLeftClose.setImageResource(R.drawable.svg_close)

        val imgParent = findViewById<ConstraintLayout>(R.id.imgParent)
        imgParent.setBackgroundResource(R.color.album_white)

        headerRight.visibility = View.GONE
        headerLeftTitle.visibility = View.GONE
        // Replaces the close icon set a few lines above; multi-select mode replaces it again with
        // the white arrow.
        headerLeftClose.setImageResource(R.drawable.common_close_arrow)

        setStatusBar(!isActiveSelectMode())

        if (isActiveSelectMode()) {
            findViewById<HorizontalScrollView>(R.id.shareLayout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.bubble_up_layout).visibility = View.GONE
            findViewById<ImageView>(R.id.header_right_select).visibility = View.VISIBLE
            // For example, two preselected keys show the count title with 2, and an empty
            // selection shows the plain choose-photo title.
            headerLeftTitle.text = if (selectedPhotoList().isEmpty()) {
                resources.getString(R.string.album_choose_photo)
            } else {
                resources.getString(R.string.album_choose_photo_count, selectedPhotoList().size)
            }
            headerLeftTitle.visibility = View.VISIBLE
            headerLeftTitle.setTextColor(Color.WHITE)
            headerLeftClose.setImageResource(R.drawable.svg_close_arrow_white)
            imgParent.setBackgroundResource(R.color.album_black)

            // key1 is 2 when the screen opens in multi-select mode and 1 otherwise.
            StatisticManager.reportResult("90310", hashMapOf(
                "key1" to "2"
            ))
        } else {
            StatisticManager.reportResult("90310", hashMapOf(
                "key1" to "1"
            ))
        }
    }

    /**
     * Finds share1 to share4 by resource name, so the layout must keep these ids.
     */
    private fun hideShareViews() {
        for (index in 1..4) {
            val iconResId = resources.getIdentifier("share${index}Tv", "id", packageName)
            findViewById<View>(iconResId).visibility = View.GONE
            val targetResId = resources.getIdentifier("share${index}Iv", "id", packageName)
            findViewById<View>(targetResId).visibility = View.GONE
        }
    }

    /**
     * Target i goes to icon i and label i. A target whose info the share service cannot resolve
     * leaves its slot hidden while later targets keep their index, so a gap can appear. The Other
     * target gets a generic share icon and label and opens the more dialog; other targets share
     * directly. The ShareTargetInfo is stored as the view tag, and dealShare reads it back.
     */
    private fun bindShareTargets(
        shareTargets: List<ShareTargetId>?,
        shares: List<ImageView>,
        shareTexts: List<TextView>
    ) {
        shareTargets?.let {
            it.forEachIndexed { index, id ->
                val targetInfo = Axis.getService(ShareService::class.java)?.getTargetInfo(id)
                if (targetInfo != null) {
                    shares[index].let { iv ->
                        shareTexts[index].let { tv ->
                            iv.setImageResource(if (id == ShareTargetId.Other) R.drawable.common_svg_share_other else targetInfo.iconResId)
                            tv.setText(if (id == ShareTargetId.Other) R.string.album_share else targetInfo.shortNameResId)
                            iv.tag = targetInfo
                            tv.tag = targetInfo
                            iv.setOnClickListener {
                                if (id == ShareTargetId.Other) {
                                    showMore(it)
                                } else {
                                    dealShare(it)
                                }
                            }
                            tv.setOnClickListener {
                                if (id == ShareTargetId.Other) {
                                    showMore(it)
                                } else {
                                    dealShare(it)
                                }
                            }
                            iv.visibility = View.VISIBLE
                            tv.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    }

    /**
     * Opens the all-photos screen with request code 1004; an OK result finishes this activity in
     * onActivityResult.
     */
    private fun onHeaderRightClick(view: View) {
        StatisticManager.reportClick("90307")
        MarkiAllImageActivity.launch(this, 1004)
    }

    /**
     * Hides the pager, share row, bubble layout and header button. Tapping the empty tip or the
     * image retries loadMediaList.
     */
    private fun showEmpty() {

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
     * The header right button ends up hidden in both modes. The share row is hidden again in
     * multi-select mode, and bubble_up_layout keeps whatever visibility it had.
     */
    private fun showContent() {
        findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
        findViewById<HorizontalScrollView>(R.id.shareLayout)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.header_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.empty_album_tips).visibility = View.GONE
        findViewById<ImageView>(R.id.empty_album_imageview).visibility = View.GONE

        findViewById<TextView>(R.id.header_right).visibility = View.GONE
        if (isActiveSelectMode()) {
            findViewById<HorizontalScrollView>(R.id.shareLayout).visibility = View.GONE
        }
    }

    /**
     * selectedCount carries a deleted position, not a count; its observer removes the page at that
     * position.
     */
    private fun observeLiveData() {
        viewModel.hdNumInfoLiveData.observe(this, ::onHdNumInfo)

        viewModel.loadStatus.observe(this, ::onLoadStatus)

        viewModel.selectedCount.observe(this, ::onDeletePosition)

        viewModel.mediaInfoWrapper.observe(this, ::onMediaInfoWrapper)

        viewModel.mediaStatus.observe(this, ::onDeleteStatus)

        viewModel.shareToTeamProgressLiveData.observe(this, ::onShareToTeamProgress)

        viewModel.compressVideoProgressLiveData.observe(this, ::onCompressProgress)

        viewModel.shareToTeamResultLiveData.observe(this, ::onShareToTeamStatus)
    }

    private fun onHdNumInfo(hdNumInfo: HDNumInfo) {}

    /**
     * Status 0 copies mediaList into a new list for the adapter, so later changes to mediaList do
     * not reach the adapter until the next setData. Status 2 finishes the activity, 3 shows the
     * loading dialog and 4 hides it; other codes do nothing.
     */
    private fun onLoadStatus(status: LoadStatus) {
        when (status.status) {
            0 -> {
                mLoadingDialog.hide()

                val data = arrayListOf<MediaInfo>()
                data.addAll(viewModel.mediaList)

                adapter?.setData(data)

                // The start page is set only once. When currentMedia is known it is found by date
                // added, and a negative index falls back to 0. Otherwise the page comes from the
                // clicked photo's key id.
                if (!positionInitialized) {
                    adapter?.apply {
                        if (currentMedia != null) {
                            val position = AllAlbumUtils.indexByDateAdded(currentMedia!!, data).takeIf { it >= 0 } ?: 0
                            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
                        } else {
                            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(findPositionByKeyId(readClickedPhotoInfo().curClickedPhotoKeyId), false)
                        }
                        positionInitialized = true
                    }
                }

                // After choosing the empty state or the content, the pending nextAction runs.
                // handleNextAction is called on every status 0 but acts only while nextAction is
                // not DEFAULT.
                if (adapter?.itemCount == 0) showEmpty() else showContent()

                handleNextAction()
            }
            2 -> {
                mLoadingDialog.hide()
                finish()
            }
            3 -> {
                mLoadingDialog.show(this)
            }
            4 -> {
                mLoadingDialog.hide()
            }
            else -> {
            }
        }
    }

    /**
     * Maintains the type lock. It is cleared when the selection becomes empty. When it is null and
     * items remain, it takes the type of the first selected key. An existing lock is left
     * unchanged even if other items are still selected.
     */
    private fun updateSelectedIsPhoto() {
        val selectedPhotoList = selectedPhotoList()
        if (selectedPhotoList.isEmpty()) {
            // 没选中
            selectedIsPhoto = null
        } else if (selectedIsPhoto == null) {
            // 取第一个已选媒体的类型
            selectedIsPhoto = viewModel.findMediaByKeyId(selectedPhotoList[0])?.isPhoto
        }
    }

    /**
     * Reads the deleted item while the adapter still has it and drops its key from the selection.
     * If the page is removed and the list is now empty, the activity finishes; otherwise the
     * positions from the deleted index on are rebound. Example: 10 items, delete index 3,
     * itemCount becomes 9, so the 6 items at 3..8 are refreshed.
     */
    private fun onDeletePosition(position: Int) {
        adapter?.let { adapter ->
            adapter.getMediaInfo(position)?.let {
                selectedPhotoList().apply {
                    if (contains(it.keyId)) {
                        remove(it.keyId)
                    }
                }
            }
            if (adapter.deleteItem(position)) {
                adapter.notifyItemRemoved(position)
                // 当全部数据不存在时，结束activity
                if (viewModel.mediaList.isEmpty()) {
                    finish()
                } else {
                    // Switches to IO and back to Main, so the range refresh runs in a later
                    // main-thread dispatch than notifyItemRemoved.
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
                        }
                    }
                }
            }
        }
        // Reported on every call, whether or not the adapter removed an item.
        StatisticManager.reportResult("40025", hashMapOf("key1" to "1"))
    }

    /**
     * Inserts one page at the wrapper's position and queues a data-load task. A null wrapper, a
     * null media or a missing adapter is ignored.
     */
    private fun onMediaInfoWrapper(wrapper: MediaInfoWrapper?) {
        val adapter = adapter ?: return
        val mediaInfo = wrapper?.mediaInfo ?: return
        adapter.addItem(wrapper.position, mediaInfo)
        adapter.notifyItemRangeInserted(wrapper.position, 1)
        adapter.addLoadDataTask()
    }

    /**
     * Drives the delete-all progress dialog. While running, progress is capped at 98 percent, so
     * 0.99 shows 98; only status 0 sets 100 and closes it. The adapter then gets a fresh copy of
     * mediaList, or the activity finishes when the list is empty.
     */
    private fun onDeleteStatus(status: LoadStatus) {
        when (status.status) {
            0 -> {
                mDeleteAllProgressDialog.setProgress(100)
                mDeleteAllProgressDialog.dismiss()
                ToastUtil.show(status.message)
                // 当全部数据不存在时结束activity, 否则重新设置数据
                if (viewModel.mediaList.isEmpty()) {
                    finish()
                } else {
                    TaggedLog.info(TAG, "删除完成， 重新设置数据")

                    val data = arrayListOf<MediaInfo>()
                    data.addAll(viewModel.mediaList)
                    adapter?.setData(data)
                }
            }
            1 -> {
                mDeleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                mDeleteAllProgressDialog.show()
                val progress = if (status.progress >= 0.98) 0.98f else status.progress
                mDeleteAllProgressDialog.setProgress((progress * 100).toInt())
            }
            2 -> {
                mDeleteAllProgressDialog.dismiss()
                ToastUtil.show(status.message)
            }
            3 -> {
                mDeleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                mDeleteAllProgressDialog.show()
            }
            else -> return
        }
    }

    /**
     * A value of exactly 0 opens the progress dialog, and cancelling that dialog cancels the view
     * model's pending tasks. Every value, including 0, then updates the dialog; null is skipped.
     */
    private fun onShareToTeamProgress(progress: Float?) {
        if (progress == null) return
        if (progress == 0f) {
            showProgress(progress) { viewModel.cancelPendingTasks() }
        }
        setProgress(progress)
    }

    /**
     * Same flow as share progress, but the dialog shows the compressing message.
     */
    private fun onCompressProgress(progress: Float?) {
        if (progress == null) return
        if (progress == 0f) {
            showProgress(progress) { viewModel.cancelPendingTasks() }
        }
        setProgress(progress, R.string.album_video_compressing2)
    }

    /**
     * Status 0 expects data to be a Pair of team and media, and the toast names the team. Any
     * other status reads data as an optional MediaInfo, and a missing one is counted as a video in
     * the toast and in key1. The statistic keys follow the same scheme as the 1003 result.
     */
    private fun onShareToTeamStatus(status: LoadStatus?) {
        if (status == null) return
        StatisticManager.reportResult("40027", hashMapOf("key1" to "1"))
        hideProgress()
        if (status.status == 0) {
            TaggedLog.info(TAG, "share to team success -> ${status.data}")
            val pair = status.data as Pair<TeamInfo, MediaInfo>
            val teamName = pair.first.sName
            val isPhoto = pair.second.isPhoto
            val map = mutableMapOf<String, String>()
            map["key1"] = if (isPhoto) "1" else "2"
            map["key2"] = "1"
            if (isPhoto) {
                ToastUtil.showText(getString(R.string.album_photo_share_to_xxx_team, teamName))
            } else {
                ToastUtil.showText(getString(R.string.album_video_share_to_xxx_team, teamName))
                map["key4"] = pair.second.videoDurationType().value
            }
            StatisticManager.reportResult("50219", map)
        } else {
            val mediaInfo = status.data as? MediaInfo
            val isPhoto = mediaInfo != null && mediaInfo.isPhoto
            val map = mutableMapOf<String, String>()
            map["key1"] = if (isPhoto) "1" else "2"
            map["key2"] = "2"
            map["key3"] = status.error.message ?: ""
            if (isPhoto) {
                ToastUtil.showToastRes(R.string.album_photo_share_to_team_error)
            } else {
                ToastUtil.showToastRes(R.string.album_vide_share_to_team_error)
                mediaInfo?.videoDurationType()?.value?.let {
                    map["key4"] = it
                }
            }
            StatisticManager.reportResult("50219", map)
            TaggedLog.info(TAG, "share to team error -> ${Log.getStackTraceString(status.error)}")
        }
    }

    /**
     * Toggles the item at currentPosition in the selection. A toast rejects it when a type is
     * locked and the item is of the other type, and a video flagged too long shows the duration
     * dialog instead. A change is broadcast as PhotoSelectedChangedEvent with the new isSelected
     * value; then the type lock and the count title are updated.
     */
    private fun onSelectClick(view: View) {
        val adapter = adapter ?: return
        val lastPos = currentPosition
        val info = adapter.getMediaInfo(lastPos) ?: return
        TaggedLog.debug(TAG, "header_right_select lastPos=${lastPos}, info: $info")
        val selectedIsPhoto = selectedIsPhotoValue()
        if (selectedIsPhoto != null) {
            // 选择过，并且选择的跟当前页面选的不一样
            if (selectedIsPhoto != info.isPhoto) {
                ToastUtil.showText(resources.getString(R.string.album_select_error_tip))
                return
            }
        }
        if (info.isVideoDurationTooLong) {
            durationDialog.show()
            return
        }
        val selected = selectedPhotoList()

        val albumInfo = AlbumPhotoInfo(info)

        if (selected.contains(info.keyId)) {
            findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_select2)
            if (selected.contains(info.keyId)) {
                selected.remove(info.keyId)
            }
            albumInfo.isSelected = false
            Sly.postMessage(PhotoSelectedChangedEvent(albumInfo))
        } else {
            findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_selected)
            selected.add(info.keyId)
            albumInfo.isSelected = true
            Sly.postMessage(PhotoSelectedChangedEvent(albumInfo))
        }

        for ((i, id) in selected.withIndex()) {
            TaggedLog.debug(TAG, "header_right_select after list: $i = $id")
        }

        updateSelectedIsPhoto()
        findViewById<TextView>(R.id.header_left_title).text = getString(R.string.album_choose_photo_count, selected.size)
    }

    /**
     * Casts the clicked info's selectedPhotoMap to a mutable list, so adding or removing here
     * changes the object that clickedPhotoInfo holds. Selection reads and writes in this class go
     * through this method.
     */
    private fun selectedPhotoList(): MutableList<String> {
        return readClickedPhotoInfo().selectedPhotoMap as MutableList<String>
    }

    private fun isInSelected(id: String?): Boolean {
        return selectedPhotoList().contains(id)
    }

    /**
     * Used to dim the select toggle to 0.4 on items whose type differs from the locked one.
     */
    private fun selectAlpha(canSelect: Boolean): Float {
        return if (canSelect) 1.0F else 0.4F
    }

    /**
     * Runs for each accepted page change and after an edited item is inserted. The adapter
     * highlights the item on a later main-thread turn. The toggle is dimmed on a type mismatch,
     * and left as it is when no type is locked. The checked icon follows membership in the
     * selection, and the badge controller gets the media.
     */
    internal fun updateSelectState(position: Int) {
        if (position < 0) {
            return
        }

        TaskExecutor.mainHandler.post {
            adapter?.selectItem(position)
        }

        val info = adapter?.getMediaInfo(position)
        if (info != null) {
            selectedIsPhotoValue()?.let {
                findViewById<ImageView>(R.id.header_right_select)?.alpha = selectAlpha(it == info.isPhoto)
            }

            if (isInSelected(info.keyId)) {
                findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_selected)
            } else {
                findViewById<ImageView>(R.id.header_right_select).setImageResource(R.drawable.svg_share_select2)
            }
        }

        val currentAdapter = adapter ?: return
        verificationBadgeController?.setMediaInfo(currentAdapter.getMediaInfo(position))
    }

    private fun onDeleteProgress(progress: Int) {
        removeWatermarkDialog?.setMessage(
            getString(R.string.album_remove_watermark_progress, progress)
        )

        removeWatermarkDialog?.setProgress(progress)
    }

    /**
     * Wires the team and other-share actions to a new dialog. While showNotify is still true and
     * the list is not empty, the dialog gets the type of the item at index 0, not the current
     * page, and the flag is turned off, so this happens at most once.
     */
    fun showMore(view: View) {
        val moreDialog = AllPhotoMoreV2Dialog.create()
        moreDialog.onTeamClick = {
            shareToTeam()
        }
        moreDialog.onOtherClick = {
            dealShare(view)
        }
        if (showNotify == true) {
            if (adapter?.itemCount != 0) {
                showNotify = false
                moreDialog.isPhoto = adapter?.getMediaInfo(0)?.isPhoto ?: false
            }
        }
        moreDialog.show(supportFragmentManager, "MoreDialog")
        this.moreDialog = moreDialog
    }

    /**
     * Needs a ShareTargetInfo in the view tag; without one, a share-failed toast is shown. The
     * current page's media is shared in lifecycleScope with the loading indicator around it, and
     * its exif is read first and only logged. WeChat shares report a different statistic id from
     * other targets.
     */
    private fun dealShare(view: View) {
        if (findViewById<ViewPager2>(R.id.view_pager) == null) return
        if (adapter == null) return
        val shareTarget = view.tag as? ShareTargetInfo
        if (shareTarget == null) {
            val resources = resources
            val stringId = R.string.album_share_failed
            ToastUtil.showText(resources.getString(stringId))
            return
        }

        val mediaInfo = adapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
        if (mediaInfo == null) return

        lifecycleScope.launch {
            showLoading()

            val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(mediaInfo.uri!!, true)

            TaggedLog.debug(TAG, "dealShare exif: $mediaExif")

            ShareUtil.share(this@MarkiAllImagePreviewActivity, shareTarget, mediaInfo)
            hideLoading()

            if(shareTarget.id == ShareTargetId.WeChat) {
                StatisticManager.reportResult("90311", hashMapOf(
                    "key1" to "1"
                ))
            }else {
                StatisticManager.reportResult("40024", hashMapOf(
                    "key1" to "1"
                ))
            }
        }
    }

    /**
     * When the user is not logged in, it starts the login with PREVIEW_TEAM and sets needsTeamLoad
     * so that onResume continues the flow. When logged in, too-long videos are refused. Then zero
     * teams gives a toast, one team shares directly, and more than one opens the team picker.
     */
    private fun shareToTeam() {
        StatisticManager.reportClick(StatisticHolder.albumKey.KEY_ALBUM_SHARE)
        val user = Axis.getService(UserService::class.java)
        if (user == null || !user.isLogin()) {
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this, null, LoginFrom.PREVIEW_TEAM)
            needsTeamLoad = true
            return
        }
        val teamList: List<TeamInfo> = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList()
        val currentMediaInfo = adapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
        if (currentMediaInfo?.isVideoDurationTooLong == true) {
            durationDialog.show()
            return
        }
        when (teamList.size) {
            0 -> ToastUtil.showToastRes(R.string.album_no_team)
            1 -> shareToSingleTeam(teamList)
            else -> shareToTeamActivity()
        }
    }

    /**
     * Uses the pager's current item at the time of the call and shares in lifecycleScope.
     */
    private fun shareToSingleTeam(teamList: List<TeamInfo>) {
        adapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let {
            lifecycleScope.launch { shareSingleTeam(teamList.toMutableList(), it, this@MarkiAllImagePreviewActivity) }
        }
    }

    /**
     * Starts the team picker with the current media's uri for request code 1003; media without a
     * uri is skipped. The settings entry is shown only for ALBUM_EDIT_SELECTOR launches.
     */
    internal fun shareToTeamActivity() {
        if (findViewById<ViewPager2>(R.id.view_pager) == null) return

        adapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)?.let { mediaInfo ->
            mediaInfo.uri?.let {
                ShareTeamActivity.startForResultFromActivity(this, arrayListOf(it), 1003, mediaInfo.isPhoto, isShowSettingEntry = readLaunchFrom() == LaunchImagePreviewFrom.ALBUM_EDIT_SELECTOR)
            }
        }
    }

    /**
     * Debuggable builds delete the current item at once. Other builds ask for confirmation first
     * and then delete the item showing when delete is pressed. Both paths clear moreDialog and
     * report the click.
     */
    fun delete(v: View) {
        if (adapter == null) return
        if (findViewById<ViewPager2>(R.id.view_pager) == null) return
        StatisticManager.report("30821")


        if (RuntimeInfo.isDebuggable) {
            // 测试模式
            val index = findViewById<ViewPager2>(R.id.view_pager).currentItem
            lifecycleScope.launch { viewModel.deleteImmediate(index) }
        } else {
            // 其他模式
            val deleteDialog = VideoDeleteDialog()
            deleteDialog.show(supportFragmentManager, "delete dialog")
            deleteDialog.onDeleteClick = {
                deleteMedia(v)
            }
        }
        moreDialog = null
        StatisticManager.reportClick(StatisticHolder.albumKey.KEY_ALBUM_EDIT)
    }

    /**
     * The pager index is read when the coroutine runs on the main dispatcher and is passed to
     * deleteRequest together with this activity.
     */
    private fun deleteMedia(v: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.deleteRequest(this@MarkiAllImagePreviewActivity, findViewById<ViewPager2>(R.id.view_pager).currentItem)
        }
    }

    fun readClickedPhotoInfo(): PhotoClickedInfo = clickedPhotoInfo

    fun isActiveSelectMode(): Boolean = isActiveSelect

    /**
     * A full-size frame, hidden at first, added to the window content under the id
     * fragment_flutter so it can be found by that id.
     */
    private fun addFragmentContainer() {
        fragmentContainer = FrameLayout(this)
        fragmentContainer.visibility = View.GONE
        fragmentContainer.id = R.id.fragment_flutter
        val content = findViewById<ViewGroup>(android.R.id.content)
        content.addView(fragmentContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Turns off the exit animation for every finish call, including the early permission checks.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * flutterLifecycle handles back first; the screen closes only when it returns false.
     */
    override fun onBackPressed() {
        if (!flutterLifecycle.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        StatisticManager.onPause(this)
    }

    fun back(v: View?) {
        finish()
    }

    /**
     * Needs a network connection. It cancels an active HD run, then on the main thread checks that
     * the current item is a photo with a path. It corrects the image on IO, shows the progress
     * dialog and requests the HD result on IO. A null result, an error flag or a missing file
     * closes the dialog; the last two also show a toast. On success the exif is read, the dialog
     * shows 100 and the HD result page opens with both paths.
     */
    fun handleHd(view: View) {
        StatisticManager.reportClick("1407194", hashMapOf(
            "key1" to "1"
        ))
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.showNetworkErrorToast()
            return
        }
        hdJob?.let {
            if (it.isActive) {
                it.cancel()
                hdJob = null
            }
        }
        moreDialog = null
        // Runs in its own scope, not lifecycleScope, so onDestroy and the dialog's close button
        // cancel it explicitly.
        hdJob = CoroutineScope(Dispatchers.Main).launch {
            val currentMediaInfo = adapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem)
            if (currentMediaInfo == null) {
                ToastUtil.showToastRes(R.string.album_all_photo_hd_no_photo_tip)
                TaggedLog.error(TAG, "Media info is null.")
                return@launch
            }
            if (!currentMediaInfo.isPhoto) {
                ToastUtil.showToastRes(R.string.album_all_photo_hd_only_photo_tip)
                return@launch
            }
            val orgPath = currentMediaInfo.path
            if (orgPath == null) {
                ToastUtil.showToastRes(R.string.album_all_photo_hd_no_photo_tip)
                TaggedLog.error(TAG, "Media info path is null.")
                return@launch
            }

            val correctPath = withContext(Dispatchers.IO) { correctImage(orgPath) }
            TaggedLog.info(TAG, "Correct image result: [orgPath: $orgPath, correctPath: $correctPath]")

            showHdDialog()
            val resultInfo = withContext(Dispatchers.IO) { requestHD(currentMediaInfo, correctPath) }
            if (resultInfo == null) {
                dismissProgress(false)
                return@launch
            }

            // Error code -130 closes the dialog and replaces the result with one built from the
            // corrected file; the error and file checks below then decide whether to continue.
            val finalResultInfo = when (resultInfo.errorCode) {
                -130 -> {
                    dismissProgress(false)
                    HDResultInfo(File(correctPath), false, 0, "oversize image ")
                }
                else -> resultInfo
            }
            TaggedLog.info(TAG, "hd result info: $finalResultInfo")

            if (finalResultInfo.isError) {
                dismissProgress(false)
                TaggedLog.info(TAG, "HD result is failure.")
                ToastUtil.showToastRes(R.string.album_all_photo_hd_request_error_tip)
                return@launch
            }
            val file = finalResultInfo.file
            if (file == null || !file.exists()) {
                dismissProgress(false)
                TaggedLog.info(TAG, "HD file is not exist.")
                ToastUtil.showToastRes(R.string.album_all_photo_hd_request_error_tip)
                return@launch
            }

            val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(File(orgPath), true)

            dismissProgress(true)
            // The boolean passed is true only when exif exists and its from value lies in 0..4.
            Axis.getService(TeamFlutterService::class.java)?.toImageHdResultPage(this@MarkiAllImagePreviewActivity, orgPath, file.absolutePath, mediaExif != null && mediaExif.from in 0..4, "preview")
        }
    }

    private suspend fun requestHD(mediaInfo: MediaInfo, path: String): HDResultInfo? = requestHdResult(mediaInfo, path)

    private suspend fun correctImage(path: String): String = resolveHdRealPath(path)

    /**
     * Simulated progress: steps 1 to 90 every 100 ms on the app-wide scope, reaching 90 after
     * about 9 seconds, then stops until dismissProgress. Because it runs outside lifecycleScope,
     * only dismissProgress and the close listener cancel it.
     */
    private fun updateHdProgress() {
        removeWatermarkJob = AppCoroutineScope.scope.launch(Dispatchers.IO) {
            for (i in 1..90) {
                withContext(Dispatchers.Main) {
                    showHdProgress(i)
                }
                delay(100)
            }

        }
    }

    internal fun showHdProgress(progress: Int) {
        hdProgressDialog?.setMessage(
            getString(R.string.album_hd_progress, progress)
        )
        hdProgressDialog?.setProgress(progress)
    }

    /**
     * Replaces any earlier dialog. Closing it cancels the HD job and the ticker and shows a cancel
     * toast. The ticker starts right after the dialog is shown.
     */
    private fun showHdDialog() {
        hdProgressDialog?.let {
            it.dismiss()
            hdProgressDialog = null
        }
        hdProgressDialog = CommonRectProgressDialog()
        hdProgressDialog?.setCloseListener {
            hdJob?.let {
                if (it.isActive) {
                    it.cancel()
                    hdJob = null
                }
            }
            removeWatermarkJob?.let {
                if (it.isActive) {
                    it.cancel()
                    removeWatermarkJob = null
                }
            }
            ToastUtil.showToastRes(R.string.album_cancel_hd)
        }

        hdProgressDialog?.show(
            supportFragmentManager,
            "CommonRectProgressDialog"
        )
        updateHdProgress()
    }

    /**
     * Cancels the ticker first, so a later tick cannot replace the 100 shown on success.
     */
    private fun dismissProgress(result: Boolean) {
        removeWatermarkJob?.cancel()

        if (result) {
            showHdProgress(100)
        }

        hdProgressDialog?.dismiss()
    }

    /**
     * Reads the watermark cell of scene 1; when it is none, a toast is shown and nothing opens.
     * The !! means a missing watermark service throws.
     */
    fun toEditBrandLogo(v: View?) {
        val wmService = Axis.getService(WatermarkService::class.java)!!
        val wmCell = wmService.getScene(1).getWatermarkCell()
        if (wmCell.isNone()) {
            ToastUtil.showText("首页无水印")
            return
        }
        Axis.getService(TeamFlutterService::class.java)?.toWatermarkBrandLogoListPage(this, 7, wmCell, supportFragmentManager, flutterLifecycle)
    }
    /**
     * Opens the editor with jumpTo 0; a click coming from a TipNodeLayout counts as a tap on the
     * watermark.
     */
    fun toImageEditor(v: View?) {
        startWatermarkEdit(0, v is TipNodeLayout)
    }

    fun toPuzzle(v: View?) {
        Axis.getService(TeamFlutterService::class.java)?.toPuzzleFlutter(this)
        SourceTracker.record("ImagePreviewToPuzzle")
        // Resets the view model's count to 0 through postValue.
        viewModel.countLiveData.postValue(0)
        StatisticManager.reportClick("160047")
    }

    /**
     * Maps the clicked view to a jump type: the remove button gives 1, the edit button gives 2,
     * and any other view gives null, which is later treated as 0.
     */
    fun toRemoveWatermark(v: View?) {
        val isRemove = v != null && v.id == R.id.imageRmWatermarkIv
        val isEdit = v != null && v.id == R.id.imageEditWatermarkIv
        val isTouchWatermark = v is TipNodeLayout
        removeWatermark(
            if (isRemove) 1 else if (isEdit) 2 else null, isTouchWatermark
        )
    }


    /**
     * Reads the edit_image_limit config, default 30, off the main thread, then opens the selector
     * on Main with that limit. ToBatchAddWmEvent leads here, and AlbumPreivewSelectorResultEvent
     * hands its results to startEditWatermark.
     */
    private fun toAlbumSelector() {
        lifecycleScope.launch(Dispatchers.IO) {
            val editImageLimit = AppConfigCenter.getIntAsync("edit_image_limit", 30)

            withContext(Dispatchers.Main) {
                openAlbumSelector(this@MarkiAllImagePreviewActivity, editImageLimit)
            }
        }
    }

    /**
     * The type of the first result decides the editor. Type 1 sends every result's file uri to the
     * image editor; any other type sends only the first result to the video editor.
     */
    private fun startEditWatermark(results: List<LocalResource>) {
        val params = Bundle().apply {
            putBoolean("key_can_show_share_dialog_after_finishing_edit", true)
            putInt("key_from", 1)
        }

        val uriList: MutableList<Uri> = ArrayList(results.size)
        for (resource in results) {
            uriList.add(Uri.fromFile(File(resource.path)))
        }

        if (results[0].type == 1) {
            Axis.getService(ImageEditorService::class.java)?.startImageEditorWatermark(this, ArrayList(uriList), 0, params)
        } else {
            Axis.getService(TeamFlutterService::class.java)?.let {
                it.startVideoEditorWatermark(this, supportFragmentManager, flutterLifecycle, results[0])
            }
        }
    }

    /**
     * Handles a file saved by the editor. Its MediaStore id is looked up by file name, with 0 when
     * none is found, and it is inserted at the front of the list. A posted jump to page 0 then
     * makes it the current media. A non-numeric id throws in toInt and, like any other failure
     * here, is only logged.
     */
    @MessageBinding(scheduler = 1)
    fun onImageEditReturnEvent(event: ImageEditReturnEvent) {
        TaggedLog.info(TAG, "onImageEditReturnEvent: ${event.path}")
        if (event.path.isNotEmpty()) {
            try {
                val file = File(event.path)
                if (file.exists()) {
                    val uri = Uri.fromFile(file)
                    val imgId = MediaStoreHelper.findMediaIdByName(RuntimeInfo.getAppContext(), file.name) ?: "0"
                    TaggedLog.info(TAG, "get id: $imgId")
                    val info = MediaInfo(imgId.toInt(), uri, file.absolutePath, file.name, file.length(), 0L, true)
                    viewModel.insertToFirst(info)
                    findViewById<ViewPager2>(R.id.view_pager).post { onEditedMediaReady(this, info) }
                    MediaUtils.getUriData().postValue(uri)
                }
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "onImageEditReturnEvent error")
            }
        }
    }

    /**
     * Sets currentMedia directly, because setCurrentItem(0) does not report onPageSelected when
     * page 0 is already current.
     */
    private fun onEditedMediaReady(activity: BaseImagePreviewActivity, mediaInfo: MediaInfo) {
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0, false)
        activity.run {
            updateSelectState(0)
            currentMedia = mediaInfo
            verificationBadgeController?.setMediaInfo(mediaInfo)
        }
    }

    /**
     * Needs a network connection and a current photo with a non-empty path; videos get a toast. It
     * clears scene 2's watermark cell. A tap on the watermark then opens the editor straight away,
     * while the buttons go through startWatermarkEdit with jumpType defaulting to 0.
     */
    private fun removeWatermark(jumpType: Int?, isTouchWatermark: Boolean = false) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.showNetworkErrorToast()
            return
        }
        val currentIndex = findViewById<ViewPager2>(R.id.view_pager)?.currentItem ?: 0
        TaggedLog.info("MarkiAllImagePreviewActivity", "jumpType: $jumpType, currentIndex: $currentIndex")
        val mediaInfo = adapter?.getMediaInfo(currentIndex) ?: return

        if (!mediaInfo.isPhoto) {
            ToastUtil.showText("编辑水印/去水印仅支持照片")
            return
        }

        if (mediaInfo.path.isNullOrEmpty()) return

        Axis.getService(WatermarkService::class.java)
            ?.getScene(2)?.setWatermarkCell(WatermarkCell.NONE)

        if (isTouchWatermark) {
            val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
            lifecycleScope.launch(Dispatchers.Main) {
                removeWatermarkInternal(jumpType, isTouchWatermark, uri, mediaInfo)
            }
        } else {
            startWatermarkEdit(jumpType ?: 0, false)
        }
    }

    /**
     * 编辑/去水印
     * @param jumpType 1 去水印，2 编辑水印
     * @param isTouchWatermark 是否由点击水印触发
     */
    private suspend fun removeWatermarkInternal(jumpType: Int?, isTouchWatermark: Boolean, uri: Uri, mediaInfo: MediaInfo) {
        toImageEditorInternal(mediaInfo, uri, jumpType ?: 0, isTouchWatermark)
    }

    /**
     * Both login-related events reload the keyword data in the view model.
     */
    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: UserInfoChangeEvent) {
        viewModel.initKeyWordsData()
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        viewModel.initKeyWordsData()
    }

    /**
     * Ignores the loaded list and reruns shareToTeam, which reads the team list from the service
     * itself.
     */
    private fun onTeamListLoaded(teams: List<TeamInfo?>?) {
        shareToTeam()
    }

    /**
     * Builds the data for the image editor from the photo's exif and its embedded watermark data.
     * As a side effect it sets the coarse and fine location on location scene 2. It returns null
     * when the location service, the camera service or the exif is missing.
     */
    internal suspend fun getExternalDataForMediaExif(imageUri: Uri, fromWMEdit: Boolean): WatermarkExternalData? {
        val locationService = Axis.getService(LocationService::class.java) ?: return null
        val cameraService = Axis.getService(CameraService::class.java) ?: return null
        val mediaExif = cameraService.getMediaExifSuspend(imageUri, true) ?: return null
        // Uses the exif time when it is positive and falls back to the NTP clock otherwise.
        val exifTimestamp =
            if (mediaExif.time > 0) mediaExif.time else NtpClient.now()
        // Uses the exif location when it is a valid coordinate, else the most recent valid
        // location, else null.
        val exifLocation = if (mediaExif.location?.isVailCoordinate() == true) {
            mediaExif.location
        } else {
            locationService.recent()?.takeIf { it.isVailCoordinate() }
        }
        val scene = locationService.getScene(2)
        val data = WatermarkExternalData(exifTimestamp, exifLocation, 2, mediaExif.watermarkKey)
        val watermarkData = WatermarkUtils.getWatermarkData(FileUtil2.getFilePath(this, imageUri) ?: "")
        // Any exception in this block is logged. data is then returned with only the fields set
        // before the failure.
        try {
            val editData = watermarkData?.editData
            val wmInfo = GsonUtils.fromJson(if (editData != null) String(editData, Charsets.UTF_8) else "", ImageEditWatermarkInfo::class.java)
            // Each copied field stays null when wmInfo is null.
            data.dataCenterSnapshot = wmInfo?.dataCenterSnapshot
            data.dataCenterSnapshotNew = wmInfo?.dataCenterSnapshotNew
            data.localConfig = wmInfo?.localConfig
            data.language = wmInfo?.language
            data.watermarkKey = wmInfo?.watermarkKey
            data.baseWatermark = wmInfo?.baseWatermark
            // Code taken from the snapshot; replaced further down when the watermark carries its
            // own location.
            data.locationCode = locationService.getSnapshotLocationCode(wmInfo?.dataCenterSnapshot)
            data.fromWMEdit = fromWMEdit
            data.mediaExifFrom = mediaExif.from

            // Malformed wmLocation JSON is treated the same as a missing one.
            val wmLocation = try {
                wmInfo?.wmLocation?.let {
                    GsonUtils.fromJson(it, WmLocation::class.java)
                }
            } catch (e: Exception) {
                null
            }

            TaggedLog.info(TAG,
                "getExternalDataForMediaExif: wmLocation: $wmLocation, fromWMEdit: $fromWMEdit")

            // With a non-zero location code, the location is chosen in order: the watermark's own
            // valid coordinate, then a valid exif coordinate, then the recent location, then an
            // empty Location. Without a code, the stored data is used as it is; with neither, the
            // exif location. regionLevel is set whenever the level name resolves.
            if (wmLocation != null) {
                // 水印数据中有地址
                val loc = wmLocation.code
                val regionLoc = wmLocation.data
                val levelName = wmLocation.levelName?.let { RegionLevel.Companion.lookup(it) }
                if (levelName != null) {
                    scene.regionLevel = levelName
                }
                if (loc != null && loc != 0) {
                    // 找到了地址
                    val finalRegionLoc =
                        if (regionLoc?.isVailCoordinate() == true) {
                            // 有地址的经纬度
                            regionLoc
                        } else if (exifLocation?.isVailCoordinate() == true) {
                            // 照片的exif中有经纬度
                            exifLocation
                        } else {
                            // 最近地址
                            locationService.recent() ?: Location()
                        }
                    scene.let {
                        it.setLocation(LocationAccurate.Coarse, finalRegionLoc, fromWMEdit)
                        it.setLocation(LocationAccurate.Fine, finalRegionLoc, fromWMEdit)
                    }
                    data.location = finalRegionLoc

                    TaggedLog.info(TAG, "getExternalDataForMediaExif: locationCode: $loc")
                } else if (regionLoc != null) {
                    // 水印编辑时查询到的地址
                    scene.let {
                        it.setLocation(LocationAccurate.Coarse, regionLoc, fromWMEdit)
                        it.setLocation(LocationAccurate.Fine, regionLoc, fromWMEdit)
                    }
                    data.location = regionLoc

                    TaggedLog.info(
                        TAG,
                        "getExternalDataForMediaExif: wmLocation: $regionLoc, regionLevel: $levelName"
                    )
                } else {
                    // 不带地址
                    scene.let {
                        it.setLocation(LocationAccurate.Coarse, exifLocation, fromWMEdit)
                        it.setLocation(LocationAccurate.Fine, exifLocation, fromWMEdit)
                    }

                    TaggedLog.info(
                        TAG,
                        "getExternalDataForMediaExif: loc is null, use exif location"
                    )
                }
                // Replaces the snapshot-derived code with the watermark's own, even when that is
                // null or 0.
                data.locationCode = loc
            } else {
                // 水印数据中没有地址
                scene.let {
                    // With no watermark location only the scene is updated; data keeps the
                    // location it was built with.
                    it.setLocation(LocationAccurate.Coarse, exifLocation, fromWMEdit)
                    it.setLocation(LocationAccurate.Fine, exifLocation, fromWMEdit)
                }
                TaggedLog.info(TAG, "getExternalDataForMediaExif: wmLocation is null, use exif location ${exifLocation}")
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getExternalDataForMediaExif error")
        }
        return data
    }

    /**
     * For photos, it clears scene 2's watermark cell and opens the image editor. Videos longer
     * than 1800999 ms are refused with a toast of 1800999 / 1000 = 1800 s, formatted as 30:00.
     * Shorter videos go to the video editor as a LocalResource of type 2.
     */
    private fun startWatermarkEdit(jumpTo: Int, isTouchWatermark: Boolean) {
        val mediaInfo = adapter?.getMediaInfo(findViewById<ViewPager2>(R.id.view_pager).currentItem) ?: return
        if (mediaInfo.path.isNullOrEmpty()) return
        if (mediaInfo.isPhoto) {
            val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
            Axis.getService(WatermarkService::class.java)
                ?.getScene(2)?.setWatermarkCell(WatermarkCell.NONE)
            lifecycleScope.launch(Dispatchers.Main) {
                toImageEditorInternal(mediaInfo, uri, jumpTo, isTouchWatermark)
            }
        } else {
            val duration = mediaInfo.duration
            if (duration > 1800999L) {
                ToastUtil.show(getString(R.string.rs_select_max_limit) + DateUtils.formatElapsedTime(1800999L / 1000))
                return
            }
            TaggedLog.debug(TAG, "startVideoEditorWatermark duration: ${mediaInfo.duration}")
            Axis.getService(TeamFlutterService::class.java)?.let {
                it.startVideoEditorWatermark(this, supportFragmentManager, flutterLifecycle, LocalResource(2, mediaInfo.path, mediaInfo.size, mediaInfo.dateAdd, mediaInfo.dateTaken, mediaInfo.duration, mediaInfo.mimeType, mediaInfo.width, mediaInfo.height))
            }
        }
    }

    /**
     * fromWMEdit is true for jumpTo 0 or 2 or for a watermark tap; the remove button alone (1)
     * gives false. The source argument is 1 for ALBUM_EDIT_SELECTOR launches and 2 otherwise. The
     * callers check that the path is non-empty, which the !! relies on; without the Flutter
     * service nothing happens.
     */
    private suspend fun toImageEditorInternal(mediaInfo: MediaInfo, uri: Uri, jumpTo: Int, isTouchWatermark: Boolean) {
        val service = Axis.getService(TeamFlutterService::class.java) ?: return
        val snapshot = getExternalDataForMediaExif(uri, jumpTo == 0 || jumpTo == 2 || isTouchWatermark)
        service.toImageEditNew(this@MarkiAllImagePreviewActivity, mediaInfo.path!!, if (readLaunchFrom() == LaunchImagePreviewFrom.ALBUM_EDIT_SELECTOR) 1 else 2, supportFragmentManager, flutterLifecycle, snapshot, jumpTo)
    }

    /**
     * Waits until the screen is resumed, then runs the launch-time action once. REMOVE_WATERMARK
     * and EDIT_WATERMARK call removeWatermark with the action's value as the jump type, and other
     * actions are dropped. The action then becomes DEFAULT, so later loads skip it.
     */
    private fun handleNextAction() {
        lifecycleScope.launchWhenResumed {
            TaggedLog.info(TAG, "当前的 nextAction: $nextAction")
            if (nextAction == ToImagePreviewNextAction.DEFAULT) return@launchWhenResumed
            when (nextAction) {
                ToImagePreviewNextAction.REMOVE_WATERMARK, ToImagePreviewNextAction.EDIT_WATERMARK -> {
                    removeWatermark(nextAction.value)
                }
                else -> {
                }
            }
            nextAction = ToImagePreviewNextAction.DEFAULT
        }
    }

    /**
     * Releases what this activity set up: the badge controller, the Sly subscription, the
     * adapter's zoom tracker, the Flutter lifecycle, the Rx subscriptions and the HD job.
     */
    override fun onDestroy() {
        super.onDestroy()
        verificationBadgeController?.reset()
        verificationBadgeController = null
        resourceReleaser?.release()
        resourceReleaser = null
        Sly.unSubscribe(this)
        adapter?.setZoomStateTracker(null)
        flutterLifecycle.onDestroy()
        disposables.clear()
        hdJob?.cancel()
    }

    /**
     * Returns the cached currentMedia instead of looking up the pager's current item in the
     * adapter.
     */
    override fun getMediaInfo(): MediaInfo? {
        return currentMedia
    }

    fun selectedIsPhotoValue(): Boolean? = selectedIsPhoto

    fun readLaunchFrom(): LaunchImagePreviewFrom = launchFrom

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifecycle.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifecycle.onUserLeaveHint()
    }

    @MessageBinding(scheduler = 0)
    fun onToBatchAddWmEvent(event: ToBatchAddWmEvent) {
        TaggedLog.info(TAG, "onToBatchAddWmEvent: start")
        toAlbumSelector()
    }

    @MessageBinding(scheduler = 0)
    fun onAlbumSelectorResultEvent(event: AlbumPreivewSelectorResultEvent) {
        startEditWatermark(event.results)
    }

    /**
     * Video playback pauses while a Flutter page is shown and resumes when it is hidden.
     */
    @MessageBinding(scheduler = 0)
    fun onFlutterPageShowEvent(event: FlutterFragmentShowEvent) {
        adapter?.pausePlayback()
    }

    @MessageBinding
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        adapter?.resumePlayback()
    }
}

/**
 * Tag used by most log calls in the class; a few calls pass the class name as a literal instead.
 */
private const val TAG = "MarkiAllImagePreviewActivity"
