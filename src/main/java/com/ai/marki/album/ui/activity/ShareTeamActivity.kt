/*
 * Shows the user's teams and either hands the checked team ids back to the caller (select mode) or
 * posts the shared photos or video to the checked teams as moments. After the launch extras are
 * read, a coroutine loads the team list, reads each media file's EXIF to see which teams already
 * hold it, disables those teams, and builds the adapter and search filter. Pressing share checks
 * the limits, optionally uploads HD copies first, then hands off to ShareTeamViewModel, whose
 * progressLiveData drives the progress dialog and the final result. Activity callbacks are
 * forwarded to one FlutterLifeRecycleImp, and team-list or VIP events trigger a reload of the
 * list.
 */
package com.ai.marki.album.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.bean.TeamInfoWrapper
import com.ai.marki.album.ui.adapter.ChooseTeamAdapter
import com.ai.marki.album.viewmodel.ShareTeamViewModel
import com.ai.marki.album.viewmodel.TaskState
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import java.util.Locale

/**
 * Implements IFlutterLifeRecycleOwner by exposing the same lazily created FlutterLifeRecycleImp
 * that every forwarded lifecycle callback uses.
 */
class ShareTeamActivity : BaseActivity(), IFlutterLifeRecycleOwner {

    private var shareProgress = 0f
    /**
     * Photo upload progress as a percentage, 0 to 100, shown in the progress dialog; reset to 0
     * after each upload ends.
     */
    private var progressPercent = 0f
    /**
     * Passed to ChooseTeamAdapter when the list is built; read once from the launch intent.
     */
    private var showSettingEntry = false
    /**
     * Chooses which dialog opens from an item's photo-limit detail click: the local alert when
     * true, the Flutter sync-fail dialog otherwise.
     */
    private var isFromEdit = false

    companion object {
        /**
         * Extra keys shared by the starters and initData; the other keys are string literals that
         * must be spelled the same on both sides.
         */
        private const val EXT_SHOW_SETTING_ENTRY = "ext_show_setting_entry"
        private const val EXT_IS_FROM_EDIT = "ext_is_from_edit"

        /**
         * @param isPhoto 是否是图片
         * @param isFromMainFlutterEngine 是否使用主 flutter 引擎打开团队设置页
         */
        fun startFromContext(
            context: Context,
            mediaUriList: ArrayList<Uri>,
            isPhoto: Boolean,
            isFromMainFlutterEngine: Boolean,
            isShowSettingEntry: Boolean,
            isFromEdit: Boolean
        ) {
            // The only starter that passes EXT_IS_FROM_EDIT. It uses plain startActivity, so
            // callingActivity is null and a finished upload ends with a toast instead of a result
            // Intent.
            val intent = Intent(context, ShareTeamActivity::class.java)
            intent.apply {
                putExtra("key_share_image_uri_list", mediaUriList)
                putExtra("key_share_is_photo", isPhoto)
                putExtra("ext_from_main_flutter_engine", isFromMainFlutterEngine)
                putExtra(EXT_SHOW_SETTING_ENTRY, isShowSettingEntry)
                putExtra(EXT_IS_FROM_EDIT, isFromEdit)
            }
            context.startActivity(intent)
        }

        fun startForResultFromFragment(
            fragment: Fragment,
            mediaUri: Uri,
            requestCode: Int,
            isPhoto: Boolean,
            isFromMainFlutterEngine: Boolean = true,
            isShowSettingEntry: Boolean = false
        ) {
            // An unattached fragment has no activity, so nothing is launched.
            val activity = fragment.activity ?: return
            com.dralavo.log.TaggedLog.e("ShareTeamActivity", "fragment.activity == null")
            val intent = Intent(activity, ShareTeamActivity::class.java)
            intent.apply {
                // 接收方按列表读取
                putExtra("key_share_image_uri_list", arrayListOf(mediaUri))
                putExtra("key_share_is_photo", isPhoto)
                putExtra("ext_from_main_flutter_engine", isFromMainFlutterEngine)
                putExtra(EXT_SHOW_SETTING_ENTRY, isShowSettingEntry)
            }
            // The caller receives success, team count and media type through
            // finishWithResultIfCalling under the key_share_team_* extras.
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the fragment variant but forwards a whole list, so several photos can be posted
         * in one go.
         */
        fun startForResultFromActivity(
            fragmentActivity: FragmentActivity,
            mediaUriList: ArrayList<Uri>,
            requestCode: Int,
            isPhoto: Boolean,
            isFromMainFlutterEngine: Boolean = true,
            isShowSettingEntry: Boolean = false
        ) {

            com.dralavo.log.TaggedLog.e("ShareTeamActivity", "fragment.activity == null")
            val intent = Intent(fragmentActivity, ShareTeamActivity::class.java)
            intent.apply {
                putExtra("key_share_image_uri_list", mediaUriList)
                putExtra("key_share_is_photo", isPhoto)
                putExtra("ext_from_main_flutter_engine", isFromMainFlutterEngine)
                putExtra(EXT_SHOW_SETTING_ENTRY, isShowSettingEntry)
            }
            fragmentActivity.startActivityForResult(intent, requestCode)
        }

        /**
         * Starts select mode: no media list is passed, initData skips the URI checks, and share()
         * returns the checked ids under "ext_selected_team_list" without uploading.
         */
        fun startSelectTeam(
            fragment: Fragment,
            requestCode: Int,
            isFromMainFlutterEngine: Boolean = true,
            isShowSettingEntry: Boolean = false
        ) {
            val activity = fragment.activity
            if (activity == null) {
                return
            } else {
                com.dralavo.log.TaggedLog.e("ShareTeamActivity", "fragment.activity != null")
            }
            val intent = Intent(activity, ShareTeamActivity::class.java)
            intent.apply {
                putExtra("ext_select_team", true)
                putExtra("ext_from_main_flutter_engine", isFromMainFlutterEngine)
                putExtra(EXT_SHOW_SETTING_ENTRY, isShowSettingEntry)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId() = R.layout.album_share_team_activity
    /**
     * Assigned only inside loadTeamsAsync, so share(), the listener and onShareResult depend on
     * the first load having finished. The share button stays disabled until an item click enables
     * it.
     */
    private lateinit var adapter: ChooseTeamAdapter
    private var progressDialog: CommonRectProgressDialog? = null
    /**
     * Set just before navigating to the VIP purchase page and cleared by checkVipOnResume, so the
     * refresh runs once per return.
     */
    private var pendingVipCheck = false
    private val viewModel: ShareTeamViewModel by lazy {
        ViewModelProvider(this).get(ShareTeamViewModel::class.java)
    }

    /**
     * Stays true in select mode, so the HD sync row is left visible there.
     */
    private var isPhoto = true
    /**
     * Null in select mode; otherwise a non-empty list, because an empty list finishes the screen
     * in initData.
     */
    private var shareUriList: ArrayList<Uri>? = null

    /**
     * Lazy because intent is only available once the activity exists; select mode is fixed for the
     * activity's life.
     */
    private val isSelectTeam: Boolean by lazy {
        intent?.getBooleanExtra("ext_select_team", false) ?: false
    }

    /**
     * Decides whether back presses go to Flutter first and which overload opens the team setting
     * pages.
     */
    private var fromMainFlutterEngine = true

    /**
     * The Lazy is held separately so the instance is created on first use, by any forwarded
     * callback or the flutterLifecycle getter.
     */
    private val flutterLifeRecycleLazy = lazy {
        FlutterLifeRecycleImp(this, true)
    }

    private val flutterLifeRecycle: FlutterLifeRecycleImp by flutterLifeRecycleLazy

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterLifeRecycle.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // With the main engine, Flutter gets the back press first; the activity handles it only
        // when Flutter reports it was not consumed.
        if (fromMainFlutterEngine) {
            if (!flutterLifeRecycle.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Pairs with Sly.subscribe in initToolbarExtras; without it the bound event methods would
        // keep this activity reachable after destroy.
        Sly.unSubscribe(this)
        hideLoadingImmediately()
        flutterLifeRecycle.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        flutterLifeRecycle.onNewIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifeRecycle.onPostResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifeRecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Handles the return from the VIP purchase page when pendingVipCheck was set there.
        checkVipOnResume()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifeRecycle.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifeRecycle.onUserLeaveHint()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Missing extra defaults to the main engine, matching the starters' default of true.
        fromMainFlutterEngine = intent.getBooleanExtra("ext_from_main_flutter_engine", true)
        intent.apply {
            showSettingEntry = getBooleanExtra(EXT_SHOW_SETTING_ENTRY, false)
        }
        isFromEdit = intent.getBooleanExtra(EXT_IS_FROM_EDIT, false)
        var isPuzzle = false
        // Select mode has no media, so the URI list, puzzle check and media type are skipped.
        if (!isSelectTeam) {
            shareUriList = intent.getParcelableArrayListExtra("key_share_image_uri_list")
                ?: arrayListOf()

            // A missing extra becomes an empty list here, so both missing and empty media close
            // the screen with a toast.
            if (shareUriList?.isEmpty() == true) {
                ToastUtil.showToastRes(R.string.album_photo_not_found)
                finish()
                return
            }
            // A single URI whose text contains "puzzle" in any case counts as a puzzle; for
            // example ".../Puzzle_01.jpg" gives true, while two URIs never do.
            if (shareUriList?.size == 1) {
                isPuzzle = shareUriList?.get(0)?.toString()?.lowercase(Locale.getDefault())?.contains("puzzle") ?: false
            }
            isPhoto = intent.getBooleanExtra("key_share_is_photo", true)
        }
        // HD sync applies only to ordinary photos, so the toggle row is hidden for videos and
        // puzzles.
        if (!isPhoto || isPuzzle) {
            findViewById<Group>(R.id.g_sync_hd_photo)?.isVisible = false
        }
        // The checkbox mirrors the stored setting; with no SettingService it starts unchecked.
        findViewById<CheckBox>(R.id.cb_sync_hd_photo)?.apply {
            isChecked =
                Axis.getService(SettingService::class.java)?.syncHDPhotoStatus
                    ?: false
        }

        // loadTeamsAsync also hides the loading view once the list is shown, so the second
        // hideLoading here only matters when it returns early.
        lifecycleScope.launch {
            showLoading()
            loadTeamsAsync()
            hideLoading()
        }
    }

    private suspend fun loadTeamsAsync() {
        val teamService = Axis.getService(TeamMainService::class.java)
        // Until the first fetch answers, the service's list is empty: the list is then fetched here. A null or empty
        // team list closes the screen. This also applies to reloads triggered by events.
        val teamList = teamService?.getTeamList()?.ifEmpty {
            // blockingFirst runs on the IO dispatcher so the main thread is not blocked; if the
            // observable completes without an item, the empty default makes the screen finish
            // below.
            withContext(Dispatchers.IO) { teamService.getTeamListDataOnlyObservable().blockingFirst(emptyList()) }
        }
        if (teamList.isNullOrEmpty()) {
            finish()
            return
        }

        val cameraService = Axis.getService(CameraService::class.java)
        val mediaNotFromMarkiList = arrayListOf<Uri>()
        val noTeamMediaList = arrayListOf<Uri>()
        // Used as a set of team ids found in EXIF; the Boolean values are never read.
        val shareMediaTeamIdMap1 = mutableMapOf<Long, Boolean>()
        withContext(Dispatchers.IO) {
            shareUriList?.forEach {
                com.dralavo.log.TaggedLog.e("ShareTeamActivity", "获取 exif，媒体路径为： $it")
                // Files are read one after another on IO. A null exif (no CameraService or no
                // data) takes the "not saved by the app" and "no team" branches below.
                val exif = cameraService?.getMediaExifSuspend(it, isPhoto)

                //exif.from >=0 && exif.from < 6 的情况是从marki保存下来的
                if (!(exif?.from in 0..5)) { //代表不是从marki保存下来的
                    mediaNotFromMarkiList.add(it)
                }

                val teamIds = exif?.teamIds
                // Files with no team ids make every team selectable, because the exclusion below
                // requires this list to be empty.
                if (teamIds.isNullOrEmpty()) { //代表媒体文件没有team信息
                    noTeamMediaList.add(it)
                } else {
                    teamIds.forEach { teamId ->
                        shareMediaTeamIdMap1[teamId.toLong()] = false
                    }
                }
            }
        }

        //从媒体 exif 中获取到的团队id
        val shareMediaTeamIdMap = shareMediaTeamIdMap1.keys.toList()
        // Keeps teams with a positive teamMarkPermission and drops the one team every file already
        // belongs to. Example: two photos both tagged with team 7 only disable team 7; adding one
        // untagged photo keeps team 7 available.
        val availableTeamList = teamList.filter { it.teamMarkPermission > 0 }
            .filter {
                //在自己的团队有发送权限的，排除: 媒体文件所存在的团队并且是仅有的一个团队且所有媒体文件都带有团队信息
                !(shareMediaTeamIdMap.contains(it.lTeamId) && shareMediaTeamIdMap.size == 1 && noTeamMediaList.isEmpty())
            }

        // Every team is listed; the second argument is true when the team was filtered out above,
        // and the third is true only when every file was recognised as saved by the app.
        val shareTeamList = arrayListOf<TeamInfoWrapper>()
        teamList.forEach {
            shareTeamList.add(
                TeamInfoWrapper(
                    it,
                    !availableTeamList.contains(it),
                    mediaNotFromMarkiList.isEmpty()
                )
            )
        }

        // Each load builds a fresh adapter and search listener, so an event-driven reload replaces
        // both the list and the base the search filters from.
        adapter = ChooseTeamAdapter(shareTeamList, listener, showSettingEntry)
        val list = findViewById<RecyclerView>(R.id.list)
        list.adapter = adapter
        hideLoading()

        val searchView = findViewById<SearchView>(R.id.search_view)
        // The listener keeps the full list and filters it on every query change, so clearing the
        // query restores every team.
        searchView.setOnQueryTextListener(SearchQueryListener(this, shareTeamList))
    }

    @MessageBinding(scheduler = 0)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        // Runs in lifecycleScope, so a reload still running is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            loadTeamsAsync()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamVipActiveSuccessEvent(event: TeamVipActiveSuccessEvent) {
        com.dralavo.log.TaggedLog.info("ShareTeamActivity", "团队VIP购买成功 onTeamVipActiveSuccessEvent")
        lifecycleScope.launch {
            loadTeamsAsync()
        }
    }

    /**
     * hasHdSyncFailedMediaUri is an out-flag: it is set when any upload fails and is never reset
     * here.
     */
    private suspend fun postToTeamMomentHd(uriList: List<Uri>, shareTeamActivity: ShareTeamActivity,
    //hasHdSyncFailedMediaUri的作用：判断同步HD图是否有远程的同步失败
        hasHdSyncFailedMediaUri: Ref.BooleanRef
    ) {
        // LinkedHashSet drops duplicate URIs and keeps their order, and each one is uploaded in
        // turn. A failure flags the ref but the loop still tries the rest.
        LinkedHashSet(uriList).forEach {
            val result =
                TeamMomentUtils.teamMomentHdMiddleUploadSuspend(shareTeamActivity, it)
            if (!result.isSuccess) {
                hasHdSyncFailedMediaUri.element = true
                com.dralavo.log.TaggedLog.error("ShareTeamActivity", "图片压缩失败")
            }
        }
    }

    /**
     * Event 1 is photo progress, 2 is the final result and 3 is video compression; any other code
     * is ignored. Progress arrives as a fraction, so 0.42 becomes 42 on both progress paths.
     */
    private fun onUploadStateChanged(q: TaskState?) {
        q ?: return
        when (q.event) {
            1 -> onPhotoProgress(q.progress)
            2 -> onShareResult(q.status, q.message, q.error)
            3 -> updateVideoCompressProgress(q.progress * 100)
        }
    }

    private suspend fun postToTeamMoment() {
        // The mask covers the screen during the upload; its click handler only logs, so taps below
        // are blocked until resetUploadUi hides it.
        findViewById<View>(R.id.maskView).isVisible = true
        val teamIdList = arrayListOf<Long>().also {
            for (team in adapter.getCheckedTeams()) {
                it.add(team.lTeamId)
            }
        }
        com.dralavo.log.TaggedLog.e("ShareTeamActivity", "postToTeamMoment shareUriList size: ${shareUriList?.size}")
        val uriList = shareUriList ?: return
        //是否是同步高清图
        val isSyncHd = Axis.getService(SettingService::class.java)?.syncHDPhotoStatus ?: false
        // HD copies are uploaded before the moment is posted; if any fails, the moment is not
        // posted, a toast is shown and the UI is reset.
        if (isSyncHd && isPhoto) {
            val hasHdSendErrorMediaUri = Ref.BooleanRef()
            withContext(Dispatchers.IO) {
                postToTeamMomentHd(uriList, this@ShareTeamActivity, hasHdSendErrorMediaUri)
            }
            if (hasHdSendErrorMediaUri.element) {
                ToastUtil.showToastRes(R.string.album_sync_fail_because_image_over_20)
                resetUploadUi()
                return
            }
        }
        // One file goes through postMoment and several through postMultiMoment; both report back
        // through progressLiveData.
        if (uriList.size == 1) {
            viewModel.postMoment(teamIdList, uriList[0], isPhoto)
        } else {
            viewModel.postMultiMoment(teamIdList, uriList, isPhoto)
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        // The shared toolbar is hidden; the layout's own iv_back view acts as back, wired in
        // initToolbarExtras.
        actionBar?.isVisible = false
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(this@ShareTeamActivity, RecyclerView.VERTICAL, false)
            val divider = DividerItemDecoration(
                this@ShareTeamActivity,
                RecyclerView.VERTICAL
            )
            // The !! means a missing divider drawable throws here while the screen is built.
            divider.setDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable
                        .album_left12_5_line_divider, null
                )!!
            )
            addItemDecoration(divider)
        }
        findViewById<TextView>(R.id.share).apply {
            // Share stays disabled until the adapter reports at least one checked team.
            isEnabled = false
        }
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        findViewById<ImageView?>(R.id.iv_back)?.setOnClickListener { onBackClicked(it) }
        findViewById<View>(R.id.maskView)?.setOnClickListener { onMaskClicked(it) }
        findViewById<TextView?>(R.id.tv_sync_hd_photo)?.setOnClickListener { onSyncHdPhotoClick(it) }
        findViewById<CheckBox?>(R.id.cb_sync_hd_photo)?.setOnClickListener { onSyncHdCheckChanged(it) }
        // Subscribes the @MessageBinding methods; the matching unSubscribe is in onDestroy.
        Sly.subscribe(this)
        // Observing with this activity as owner stops updates once the activity is destroyed.
        viewModel.progressLiveData.observe(this, { onUploadStateChanged(it) })
    }

    /**
     * Undoes everything share() and postToTeamMoment set up: the mask, the dialog, progress
     * values, keep-screen-on and the disabled button.
     */
    private fun resetUploadUi() {
        findViewById<View>(R.id.maskView)?.isVisible = false
        progressDialog?.dismiss()
        shareProgress = 0f
        progressPercent = 0f
        findViewById<ConstraintLayout>(R.id.bg)?.keepScreenOn = false
        findViewById<TextView?>(R.id.share)?.isEnabled = true
    }

    /**
     * Success means code >= 0 with no exception. When started for a result, the result Intent is
     * set and the screen finishes; otherwise success shows a count toast and finishes, and failure
     * shows a network error and stays open for another try.
     */
    private fun onShareResult(code: Int, msg: String?, exception: Throwable?) {

        findViewById<View>(R.id.maskView).isVisible = false

        if (!finishWithResultIfCalling(code, msg, exception)) {
            if (code >= 0 && exception == null) {
                findViewById<TextView?>(R.id.share)?.isEnabled = true
                val teamNum = adapter.getCheckedTeams().size
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, teamNum))
                } else {
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, teamNum))
                }
                finish()
            } else {
                findViewById<TextView?>(R.id.share)?.isEnabled = true
                ToastUtil.showToastRes(R.string.common_network_error)
                com.dralavo.log.TaggedLog.error("ShareTeamActivity", exception, "同步动态异常")
            }
        }

        // The cleanup below runs in every branch, including after finish(), so the dialog and mask
        // never outlive the upload.
        hideLoading()
        resetUploadUi()
        shareProgress = 0f
        progressPercent = 0f
        findViewById<ConstraintLayout>(R.id.bg)?.keepScreenOn = false
        // key1 is "1" when code is non-negative and "2" otherwise; key2 is "2" for photos and "1"
        // for video.
        StatisticManager.instance.reportResult("30804", hashMapOf(
                "key1" to if (code >= 0) "1" else "2", //result
                "key2" to if (isPhoto) "2" else "1" //media type
            )
        )
    }

    /**
     * 处理回调结果
     *
     * @param msg 错误信息
     * @return true 已设置结果并 finish
     */
    private fun finishWithResultIfCalling(code: Int, msg: String?, exception: Throwable?): Boolean {
        // callingActivity is non-null only when started for a result. RESULT_OK is sent even on
        // failure, so callers must read key_share_team_is_success; for example a failure returns
        // false with a count of 0.
        if (callingActivity != null) {
            val data = Intent()
            val teamCount = if (code >= 0 && exception == null) {
                adapter.getCheckedTeams().size
            } else {
                0
            }
            data.putExtra("key_share_team_is_success", code >= 0 && exception == null)
            data.putExtra("key_share_team_count", teamCount)
            data.putExtra("key_share_media_is_photo", isPhoto)
            setResult(RESULT_OK, data)
            finish()
            return true
        }
        return false
    }

    /**
     * 从购买 VIP 页面返回后刷新用户信息并开启高清图同步
     */
    private fun checkVipOnResume() {
        if (pendingVipCheck) {
            // Cleared before launching so a later onResume does not run the check again.
            pendingVipCheck = false
            lifecycleScope.launch {
                try {
                    showLoading()
                    Axis.getService(UserService::class.java)?.refreshUserInfoAsync()
                    // The checkbox is ticked first and syncHdPhoto then confirms or reverts it;
                    // without a dialog, a user who is still not VIP sees it silently unticked.
                    findViewById<CheckBox?>(R.id.cb_sync_hd_photo)?.isChecked = true
                    syncHdPhoto(true, needShowDialog = false)
                } catch (e: Exception) {
                    com.dralavo.log.TaggedLog.error("ShareTeamActivity", e, "开通 VIP 返回查询 VIP 出现异常")
                    hideLoading()
                }
            }
        }
    }

    private fun onPhotoProgress(progress: Float) {
        progressPercent = (progress * 100)
        updatePhotoProgressText()
    }

    private fun updatePhotoProgressText() {
        updatePhotoShareProgress(progressPercent)
    }

    private fun updateVideoCompressProgress(progress: Float) {
        // The dialog is null when no upload is running, so progress arriving then changes nothing.
        progressDialog?.setMessage(getString(R.string.album_video_compressing, progress))
        progressDialog?.setProgress(progress.toInt())
    }

    private fun updatePhotoShareProgress(progress: Float) {
        // The percentage is formatted into the message and truncated to Int for the bar, so 42.9
        // shows bar value 42.
        progressDialog?.setMessage(getString(R.string.album_photo_share_progress, progress))
        progressDialog?.setProgress(progress.toInt())
    }

    private val listener = object : ChooseTeamAdapter.OnListener {
        override fun onItemClick(position: Int, size: Int) {
            // size is the count the adapter reports after the click; zero disables share and
            // restores the default background.
            if (size == 0) {
                findViewById<TextView?>(R.id.share)?.apply {
                    isEnabled = false
                    setBackgroundResource(R.color.album_btn_default)
                }
            } else {
                findViewById<TextView?>(R.id.share)?.apply {
                    isEnabled = true
                    setBackgroundResource(R.drawable.album_btn_share)
                }
            }
        }

        override fun onItemSettingClick(position: Int, item: TeamInfoWrapper?) {
            if (item == null) {
                com.dralavo.log.TaggedLog.error("ShareTeamActivity", "没有对应的团队信息")
                return
            }
            // The loading view stays up until the finally block below, whatever the permission
            // check returns.
            showLoading()
            val teamInfo = item.teamInfo
            val teamId = teamInfo.lTeamId
            lifecycleScope.launch {
                try {
                    val result = Axis.getService(TeamPermissionService::class.java)
                        ?.checkTeamAdminPermissionAsync(teamId)
                    // The result switches the UI only on the main dispatcher: a menu on success, a
                    // hint on failure, and a log entry otherwise, including a null result when the
                    // service is missing.
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is PermissionResult.Success -> {
                                com.dralavo.log.TaggedLog.e(
                                    "ShareTeamActivity", "修改团队设置 " +
                                            "TeamInfo=${item.teamInfo.sName}" +
                                            ", teamId=$teamId"
                                )
                                // Builds the team's settings menu; each entry opens the matching
                                // Flutter page and reports a click statistic.
                                val menuAction = object : MenuAction(teamId, 0, teamInfo.sName) {
                                    // 打开指定同步分享
                                    override fun onTeamSyncShareClick(teamId: Long) {
                                        toTeamSyncSetting(teamId)
                                        StatisticManager.instance.reportClick("140504")
                                    }

                                    //打开团队动态发布
                                    override fun onTeamMomentUploadSettingClick(teamId: Long) {
                                        toTeamMomentUploadSetting(teamId)
                                        StatisticManager.instance.reportClick("140536")
                                    }
                                }
                                menuAction.showMenu(this@ShareTeamActivity)
                            }
                            is PermissionResult.Failure -> {
                                // A failure with no hint text shows nothing.
                                val text = result.getHint(false) ?: return@withContext
                                ToastUtil.showText(text)
                            }
                            else -> {
                                com.dralavo.log.TaggedLog.e("ShareTeamActivity", "checkTeamAdminPermissionAsync failure")
                            }
                        }
                    }
                } catch (e: Exception) {
                    com.dralavo.log.TaggedLog.error("ShareTeamActivity", e, "点击分享界面的设置项异常")
                } finally {
                    hideLoading()
                }
            }
        }

        override fun onItemPhotoLimitDetailClick(position: Int, item: TeamInfoWrapper?) {
            // When launched from the edit flow, a local dialog is shown; otherwise the Flutter
            // sync-fail dialog opens for this team.
            if (isFromEdit) {
                CenterAlertDialog(this@ShareTeamActivity).apply {
                    setTitle("团队相册云存储空间不足")
                    setTitleSize(18f)
                    setContent("免费版最多可以存储3万张，当前存储已满请升级专业版或联系客服扩容")
                    setContentTextSize(14f)
                    setTextRes(R.string.common_i_got_it)
                    setTextColor(this@ShareTeamActivity.resources.getColor(R.color.white))
                    setBackgroundRes(R.drawable.common_privacy_confirm_selector)
                    show()
                }
            } else {
                Axis.getService(TeamFlutterService::class.java)?.run {
                    showTeamSyncFailDialog(
                        supportFragmentManager,
                        flutterLifeRecycle,
                        listOf(item?.teamInfo?.lTeamId.toString())
                    )
                }
            }

        }
    }

    private fun reportSyncStatus(value: Boolean) {
        // key2 records the resulting switch state: "1" for on and "2" for off.
        StatisticManager.instance.reportResult("140516",
            mapOf(
                "key1" to "4", // 同步高清图按钮
                "key2" to if (value) "1" else "2",
            )
        )
    }

    /**
     * 展示上传页面的进度条
     */
    private fun showUploadProgressDialog() {
        // Any earlier dialog is dismissed first, so at most one progress dialog is held in
        // progressDialog.
        progressDialog?.apply {
            dismiss()
            progressDialog = null
        }
        CommonRectProgressDialog().apply {
            progressDialog = this
            // Closing the dialog cancels every pending view-model task and resets the UI, so a
            // later result event does not find the screen still locked.
            setDefaultCloseListener(fun() {
                viewModel.cancelAll()
                resetUploadUi()
                ToastUtil.showToastRes(R.string.album_photo_share_cancel)
                StatisticManager.instance.reportClick("90007")
            })
            show(supportFragmentManager, "CommonRectProgressDialog")
        }
        StatisticManager.instance.reportShow("90006")
    }

    /**
     * 展示需要购买VIP的dialog
     */
    private fun showVipRequiredDialog() {
        CommonAlertDialog(this, false, 0.8f).apply {
            setContentRes(R.string.common_vip_require_title)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(R.string.common_get_vip)
            setClickListener { _, which ->
                if (which == 1) { //跳转去购买 VIP 页面
                    pendingVipCheck = true
                    Axis.getService(TeamFlutterService::class.java)?.run {
                        getTeamMainRouterPath(
                            this@ShareTeamActivity,
                            getCommonRouteConfig("team_main/viphome", hashMapOf("from" to "15"))
                        ).let {
                            Router.instance.navigate(this@ShareTeamActivity, it)
                        }
                    }
                }
            }
            show()
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onMaskClicked(view: View) {
        com.dralavo.log.TaggedLog.error("ShareTeamActivity", "正在发布动态，操作无效")
    }

    private fun onSyncHdPhotoClick(view: View) {
        // Tapping the label does not toggle the box itself, so the state is flipped by hand before
        // taking the same path as the checkbox.
        val newState = !(findViewById<CheckBox?>(R.id.cb_sync_hd_photo)?.isChecked ?: false)
        findViewById<CheckBox?>(R.id.cb_sync_hd_photo)?.isChecked = newState
        syncHdPhoto(newState)
    }

    private fun onSyncHdCheckChanged(view: View) {
        // By the time a click listener runs, the CheckBox has already toggled, so its current
        // state is the requested one.
        val newState = findViewById<CheckBox>(R.id.cb_sync_hd_photo)?.isChecked ?: false
        syncHdPhoto(value = newState)
    }

    /**
     * Works out the state that actually applies (actionValue) and corrects the checkbox when it
     * differs from the request. Example: a non-VIP user turning it on gets the VIP dialog,
     * actionValue false, the box unticked and "2" reported.
     */
    private fun syncHdPhoto(value: Boolean, needShowDialog: Boolean = true) {
        lifecycleScope.launch {
            try {
                showLoading()
                val isVip = Axis.getService(UserService::class.java)?.isVipOrTeamVip() ?: false
                com.dralavo.log.TaggedLog.e("ShareTeamActivity", "changeSyncHDPhotoStatus 当前 vip 状态: $isVip, value: $value")

                val actionValue = if (isVip) {
                    // A missing SettingService yields !value, so the request is treated as refused
                    // and the checkbox is reverted.
                    Axis.getService(SettingService::class.java)?.shouldSyncHDPhoto(value) ?: !value
                } else {
                    if (value) { //非 VIP 去开通 vip
                        if (needShowDialog) {
                            showVipRequiredDialog()
                        }
                        !value
                    } else { //非 VIP 关闭高清图
                        Axis.getService(SettingService::class.java)?.shouldSyncHDPhoto(value) ?: !value
                    }
                }
                if (value != actionValue) {
                    findViewById<CheckBox?>(R.id.cb_sync_hd_photo)?.isChecked = actionValue
                } else {
                    // The "turned on" toast appears only when enabling succeeded; turning it off
                    // is silent.
                    if (value) {
                        ToastUtil.showToastRes(R.string.album_sync_hd_photo_turned_on)
                    }
                }
                reportSyncStatus(actionValue)
            } catch (e: Exception) {
                com.dralavo.log.TaggedLog.error("ShareTeamActivity", e, "点击高清图开关异常")
            } finally {
                hideLoading()
            }
        }
    }

    private fun toTeamSyncSetting(teamId: Long) {
        Axis.getService(TeamFlutterService::class.java)?.apply {
            // With the main engine, the page is opened through the fragment manager and shared
            // FlutterLifeRecycleImp; otherwise it is started from this activity.
            if (fromMainFlutterEngine) {
                toTeamSyncSettingPage(
                    supportFragmentManager,
                    flutterLifeRecycle,
                    teamId,
                    TeamWatermarkSettingFrom.CHOOSE_TEAM
                )
            } else {
                toTeamSyncSettingPage(this@ShareTeamActivity, teamId, TeamWatermarkSettingFrom.CHOOSE_TEAM)
            }
        }
    }

    private fun toTeamMomentUploadSetting(teamId: Long) {
        Axis.getService(TeamFlutterService::class.java)?.apply {
            if (fromMainFlutterEngine) {
                toTeamMomentUploadSettingPage(supportFragmentManager, flutterLifeRecycle, teamId, 99)
            } else {
                toTeamMomentUploadSettingPage(this@ShareTeamActivity, teamId, 99)
            }
        }

    }

    fun share(v: View) {
        // Select mode returns the checked ids at once, with no network or count checks.
        if (isSelectTeam) { // 选择团队
            val data = Intent()
            data.putExtra("ext_selected_team_list", adapter.getCheckedTeamIds())
            setResult(RESULT_OK, data)
            finish()
        } else { // 分享到团队
            // 没有网络直接返回
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showToastRes(R.string.common_network_error)
                return
            }

            val teamIdList = arrayListOf<Long>().also { list ->
                for (team in adapter.getCheckedTeams()) {
                    list.add(team.lTeamId)
                }
            }
            // Limits are checked in order: network, more than 50 teams, then more than 30 photos
            // or more than one video; for example 31 photos or 2 videos are refused with a toast.
            if (teamIdList.size > 50) { //选择的团队数过多
                ToastUtil.showToastRes(R.string.album_post_moment_to_many_team)
                return
            }
            com.dralavo.log.TaggedLog.e("ShareTeamActivity", "share shareUriList size: ${shareUriList?.size}")
            val uri = shareUriList ?: return
            if (isPhoto && uri.size > 30) {
                ToastUtil.showToastRes(R.string.album_post_moment_to_many_image)
                return
            }
            if (!isPhoto && uri.size > 1) {
                ToastUtil.showToastRes(R.string.album_post_moment_to_many_video)
                return
            }
            // Keep-screen-on, the progress dialog and the disabled button are undone by
            // resetUploadUi or onShareResult when the upload ends or is cancelled.
            lifecycleScope.launch {
                findViewById<ConstraintLayout>(R.id.bg)?.keepScreenOn = true
                showUploadProgressDialog()
                v.isEnabled = false
                postToTeamMoment()
            }
        }
    }

    /**
     * Matches when src contains match ignoring case, or when match's characters appear in src in
     * order with gaps. Example: "Design Team" matches "dt" by D then T; an empty query matches
     * every name through contains.
     */
    private fun matchesQuery(src: String, match: String): Boolean {
        var matchesCnt = 0
        if (src.contains(match, true)) {
            return true
        } else {
            src.forEach {
                // Only reached with a non-empty match, because an empty match returns true above,
                // so match[matchesCnt] stays in range until the early return.
                if (it.equals(match[matchesCnt], true)) {
                    matchesCnt += 1
                    if (matchesCnt >= match.length) { //匹配成功后提前跳出
                        return true
                    }
                }
            }
        }
        return false
    }

    private class SearchQueryListener(
        private val activity: ShareTeamActivity,
        private val shareTeamList: MutableList<TeamInfoWrapper>
    ) : SearchView.OnQueryTextListener {

        /**
         * Returning false lets SearchView handle submit its usual way; filtering happens on each
         * text change.
         */
        override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Always filters the full list kept from the last load, never the list already shown,
            // so deleting characters widens the result again.
            activity.adapter.setNewData(shareTeamList.filter {
                activity.matchesQuery(it.teamInfo.sName, newText ?: "")
            })
            return false
        }
    }
    override val flutterLifecycle: FlutterLifeRecycleImp
        get() = flutterLifeRecycle
}
