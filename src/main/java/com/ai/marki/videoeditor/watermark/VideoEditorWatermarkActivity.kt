/*
 * Previews a local video, lets the user add a watermark through a Flutter-hosted panel, and
 * exports the watermarked result. initView reads the LocalResource from the intent, hands it to
 * the view model and loads it into the preview fragment. initListener wires the controls and
 * observes the view model's LiveData, which drives the seek bar, playback, multi-config and
 * location views, and the export dialog. Playback only starts once onPrepared has set isPrepared
 * and watermarkEnabledLiveData is true. Android lifecycle callbacks are forwarded to a lazily
 * created FlutterLifeRecycleImp so that Flutter pages opened here receive them.
 */
package com.ai.marki.videoeditor.watermark

import com.ai.marki.common.util.ToastUtil
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.videoeditor.R
import com.ai.marki.imageselector_ext.LocalResource
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.videoeditor.callback.MediaCallback
import com.ai.marki.videoeditor.viewmodel.VideoPreviewWatermarkViewModel
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.gyf.immersionbar.ImmersionBar
import com.zalsaza.api.common.SDKCommonCfg
import com.zalsaza.gpuimagefilter.filter.FilterCenter
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter

import java.io.File

import base.app.core.videoeditor.render.OrientationController
import base.app.core.videoeditor.render.WatermarkFilter
import com.ai.marki.common.statistic.StatisticManager
import base.app.core.common.util.StatusBarHelper
import com.ai.marki.common.util.TimeFormatUtils
import com.ai.marki.common.widget.CommonAlertDialog
import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis

/**
 * Receives player events through MediaCallback and exposes a Flutter lifecycle through
 * IFlutterLifeRecycleOwner, which the watermark, multi-config and location pages opened below are
 * given.
 */
class VideoEditorWatermarkActivity : BaseActivity(), MediaCallback, IFlutterLifeRecycleOwner {

    companion object {
        private const val TAG = "VideoEditorWatermarkActivity"

        /**
         * Puts the URI under ext_video_uri, but initView still needs an ext_local_resource extra
         * to continue past its early finish.
         */
        fun startWithVideoUri(context: Context, uri: Uri) {
            context.startActivity(Intent(context, VideoEditorWatermarkActivity::class.java).apply {
                putExtra("ext_video_uri", uri)
            })
        }

        /**
         * initView reads this extra with getSerializableExtra, and the resource's path becomes the
         * video that is previewed.
         */
        fun startWithLocalResource(context: Context, localResource: LocalResource) {
            context.startActivity(Intent(context, VideoEditorWatermarkActivity::class.java).apply {
                putExtra("ext_local_resource", localResource)
            })
        }
    }

    /**
     * The Lazy is kept as its own property; flutterLifeRecycle delegates to it, so the instance is
     * built on first access and shared afterwards.
     */
    private val flutterLifeRecycleOwner = lazy {
        FlutterLifeRecycleImp(this, false)
    }
    private val flutterLifeRecycle by flutterLifeRecycleOwner

    /**
     * Returns the same lazily built instance on every read, so each Flutter page opened from this
     * activity shares one lifecycle object.
     */
    override val flutterLifecycle: IFlutterLifeRecycle get() {
        return flutterLifeRecycle
    }

    // 播放器容器
    private lateinit var previewFragment: VideoWatermarkPreviewFragment
    /**
     * Set to true only in onPrepared. It gates pause, start, toggle and seek-bar seeking, so the
     * player is never driven before the video has loaded.
     */
    private var isPrepared = false

    // 保存视频进度框
    private var exportProgressDialog: CommonRectProgressDialog? = null
    /**
     * Set to true only by the success status. handleBackPressed reads it to skip the quit
     * confirmation.
     */
    private var exportSucceeded = false
    /**
     * Set before exportVideo and cleared by statuses 0, 2 and 4. Repeated taps on the complete
     * button therefore start at most one export at a time.
     */
    private var isExporting = false

    private val viewModel by viewModels<VideoPreviewWatermarkViewModel>()

    private var videoUri: Uri? = null
    private lateinit var localResource: LocalResource
    private lateinit var fragmentContainer: FrameLayout
    /**
     * Registers WatermarkFilter with its parameter class in FilterCenter. initView calls this
     * first, before the preview fragment loads the video.
     */
    private fun registerFilters() {
        FilterCenter.getInstance().registerFilterClsInfo(
            10005, WatermarkFilter::class.java, BaseFilterParameter::class.java
        )
    }

    /**
     * Removing the listener before adding it keeps the activity registered once, even if this runs
     * again on the same fragment.
     */
    private fun setupPreviewFragment() {
        SDKCommonCfg.disableMemoryMode()
        val progressSeekbar = findViewById<AppCompatSeekBar>(R.id.progressSeekbar)
        // The thumb is tinted white; the safe calls tolerate a layout without progressSeekbar.
        val thumb = progressSeekbar?.thumb
        thumb?.setTintList(ColorStateList.valueOf(Color.WHITE))
        with(previewFragment) {
            setLoopPlay(true)
            removeVideoListener(this@VideoEditorWatermarkActivity)
            addVideoListener(this@VideoEditorWatermarkActivity)
            setOnErrorListener(null)
            setPreviewEnabled(true)

            // videoUri comes from Uri.fromFile in initView, so its path is the local file path of
            // the resource.
            val mediaPath = videoUri?.path
            removeEffectAudio(8)
            loadVideo(mediaPath)
        }
    }

    /**
     * Does nothing before onPrepared. Otherwise it pauses and switches the small button to the
     * start icon.
     */
    private fun pausePlayer() {
        if (isPrepared) {
            previewFragment.pause()
            findViewById<ImageView>(R.id.smallPlayImage).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.video_editor_start_icon)
            )
        }
    }

    /**
     * This and the similar overrides below call super first and then pass the same event to
     * flutterLifeRecycle, so hosted Flutter pages see results, permissions, intents, resumes,
     * memory trims and leave hints.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterLifeRecycle.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An open Flutter page gets the back press first. handleBackPressed runs only when that page
     * does not consume it.
     */
    override fun onBackPressed() {
        val handled = flutterLifeRecycle.onBackPressed()
        TaggedLog.info(TAG, "onBackPressed $handled")
        if (!handled) {
            handleBackPressed()
        }
    }

    /**
     * Resets the OrientationController value that the localResourceLiveData observer set from the
     * resource's orientation.
     */
    override fun onDestroy() {
        super.onDestroy()
        TaggedLog.info(TAG, "onDestroy ${flutterLifeRecycle.isShowing()}")
        OrientationController.setOrientation(-1)
        flutterLifeRecycle.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        flutterLifeRecycle.onNewIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifeRecycle.onPostResume()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Marks the player ready, then resetPlayback either resets the preview or pauses at zero
     * depending on the watermark flag. The VIP filter is added afterwards.
     */
    override fun onPrepared() {
        TaggedLog.info(TAG, "onPrepared")
        isPrepared = true
        resetPlayback()
        previewFragment.addVipFilter()
        findViewById<ImageView>(R.id.smallPlayImage).setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.video_editor_pause_icon)
        )
    }

    override fun faceMeshAvatarLoaded() {
    }

    /**
     * curTime is in milliseconds: it is divided by 1000 for the label and used directly as
     * seek-bar progress, whose max is durationMs. For example, 65000 shows formatDuration(65).
     */
    override fun onProgress(curTime: Long, duration: Long) {
        findViewById<TextView>(R.id.playerTime).text = TimeFormatUtils.formatDuration(curTime / 1000)
        findViewById<AppCompatSeekBar>(R.id.progressSeekbar).progress = curTime.toInt()
        // Time is pushed to the view model only while a watermark is editable, so time-based
        // watermark data follows playback.
        if (previewFragment.isWatermarkEditable()) {
            viewModel.updateExternalTime(curTime)
        }
    }

    override fun onRenderStart() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifeRecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSeekCompleted() {
    }

    override fun onStartPlay() {
    }

    override fun onStopPlay() {
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifeRecycle.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifeRecycle.onUserLeaveHint()
    }

    /**
     * Both conditions are needed, and a null LiveData value counts as false. Until a watermark is
     * enabled, the video stays stopped even when it is prepared.
     */
    private fun startPlayer() {
        if (isPrepared && viewModel.watermarkEnabledLiveData.value == true) {
            previewFragment.play()
            findViewById<ImageView>(R.id.smallPlayImage).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.video_editor_pause_icon)
            )
        }
    }

    /**
     * Any dialog still showing is dismissed first, so only one progress dialog exists. Closing it
     * calls viewModel.cancelTasks.
     */
    private fun showExportDialog() {
        exportProgressDialog?.also {
            it.dismiss()
            exportProgressDialog = null
        }
        exportProgressDialog = CommonRectProgressDialog().also {
            it.show(supportFragmentManager)
            it.setDefaultCloseListener {
                viewModel.cancelTasks()
            }
        }

    }

    /**
     * postValue(false) is delivered asynchronously; its observer pauses and seeks to zero. If
     * TeamFlutterService is unavailable, only that flag change happens.
     */
    private fun openWatermarkPanel() {
        viewModel.watermarkEnabledLiveData.postValue(false)
        Axis.getService(TeamFlutterService::class.java)?.also {
            val watermarkCommon = WatermarkCommon()
            // External data includes the current playback time, which onProgress keeps updated
            // while a watermark is editable.
            watermarkCommon.externalData = viewModel.getExternalDataWithTime()
            watermarkCommon.scene = 2
            it.showWatermarkMainFragment(supportFragmentManager, watermarkCommon, flutterLifecycle)
        }
    }

    /**
     * With a watermark enabled, the preview is reset. Otherwise the player is paused and rewound
     * to zero.
     */
    private fun resetPlayback() {
        if (viewModel.watermarkEnabledLiveData.value == true) {
            previewFragment.resetPreview()
        } else {
            pausePlayer()
            previewFragment.seekTo(0L)
        }
    }

    /**
     * Before onPrepared, taps on the play button are ignored. After that, it pauses when playing
     * and otherwise tries startPlayer, which can still refuse.
     */
    private fun togglePlaybackState() {
        if (!isPrepared) {
            return
        }
        if (previewFragment.isPlaying()) {
            pausePlayer()
        } else {
            startPlayer()
        }
    }

    /**
     * Returns true, after opening the team local config page, only for TEAM watermarks with a
     * missing required item. For example, index 0 opens the page, while -1 returns false and
     * export may continue.
     */
    private fun checkMissingRequiredWatermark(): Boolean {
        val cell = viewModel.getWatermarkCell()
        val missingReqIndex = previewFragment.getFirstMissingRequestId()
        TaggedLog.info(TAG, "checkWmMissingRequired kind= ${cell.key.kind}")
        TaggedLog.info(TAG, "checkWmMissingRequired requiredIndex= $missingReqIndex")
        TaggedLog.info(TAG, "checkWmMissingRequired teamId= ${cell.teamId}")

        if (cell.key.kind == KeyKind.TEAM && missingReqIndex > -1) {
            Axis.getService(WatermarkService::class.java)?.openTeamLocalConfigFragment(this, supportFragmentManager, cell, true)
            return true
        }
        return false
    }

    private fun setupRootLayout() {
        findViewById<LinearLayout>(R.id.root_layout)?.also {
            val statusBar = View(this)
            // The status bar view is inserted at index 0 so it sits above the rest of root_layout.
            it.addView(statusBar, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The inserted view acts as ImmersionBar's status-bar placeholder, coloured white with
            // light, non-dark font.
            ImmersionBar.with(this).statusBarView(statusBar).statusBarDarkFont(false)
                .barColor(R.color.common_white).init()
            StatusBarHelper.setStatusBarColor(this, R.color.common_white)
        }

        // Hidden container with id fragment_flutter. It is added to the content view with
        // MATCH_PARENT for both dimensions.
        FrameLayout(this).also {
            it.visibility = View.GONE
            it.id = R.id.fragment_flutter
            // fragmentContainer is lateinit and assigned only here, so setupRootLayout must run
            // before anything reads it.
            fragmentContainer = it
        }

        findViewById<ViewGroup>(android.R.id.content).addView(fragmentContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The confirmation appears only while a watermark is editable and no export has succeeded. Any
     * button dismisses the dialog, and only button 1 also finishes.
     */
    private fun handleBackPressed() {
        if (previewFragment.isWatermarkEditable() && !exportSucceeded) {
            CommonAlertDialog(this).also {
                it.setContentRes(R.string.video_editor_quit_tips)
                it.setLeftTextRes(R.string.common_cancel)
                it.setRightTextRes(R.string.common_give_up)
                it.setClickListener { _, button ->
                    it.dismiss()
                    if (button == 1) {
                        finish()
                    }
                }
                it.show()
            }
        } else {
            finish()
        }
    }

    /**
     * Both calls are no-ops when no dialog is showing. The message string is formatted with the
     * same integer progress.
     */
    private fun updateExportProgress(progress: Int) {
        exportProgressDialog?.setMessage(getString(R.string.video_editor_exporting, progress))
        exportProgressDialog?.setProgress(progress)
    }

    /**
     * A Group only lists view ids, so the listener is set on each referenced view, found from the
     * group's root view.
     */
    private fun bindGroupClickListeners(group: Group, listener: View.OnClickListener) {
        group.referencedIds.forEach { id ->
            group.rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    override fun getLayoutId() = R.layout.video_editor_watermark_activity

    /**
     * Inflated without a parent. The safe cast yields null when the root of the layout is not a
     * Toolbar.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return inflater.inflate(R.layout.video_editor_result_actionbar, null) as? Toolbar
    }

    /**
     * Order matters: filters are registered before any video loads, the view model gets the
     * resource before its watermark resources are initialised, and videoUri is set before
     * setupPreviewFragment loads it.
     */
    override fun initView(
        toolbar: Toolbar?, savedInstanceState: Bundle?
    ) {
        registerFilters()

        toolbar?.setTitle("")

        videoUri = intent?.getParcelableExtra("ext_video_uri")
        // A missing or wrongly typed extra finishes the activity, and return leaves initView, so
        // nothing below runs.
        localResource =
            intent?.getSerializableExtra("ext_local_resource") as? LocalResource ?: run {
                finish()
                return
            }
        // A missing local resource finishes the activity on the previous line, before this check.
        if (videoUri == null && localResource == null) {
            finish()
        }
        viewModel.setLocalResource(localResource)

        // videoUri is rebuilt from the resource's file path, and that is what setupPreviewFragment
        // loads.
        videoUri = Uri.fromFile(File(localResource.path))

        // The plain cast throws if no VideoWatermarkPreviewFragment carries this tag.
        previewFragment = (supportFragmentManager.findFragmentByTag(
            "video_preview_fragment"
        ) as VideoWatermarkPreviewFragment)
        viewModel.initWatermarkResources()
        setupPreviewFragment()
        setupRootLayout()

        StatisticManager.reportShow("91025")
    }

    override fun initListener(toolbar: Toolbar?) {
        // Checks run in order: the local file is ready, a watermark is editable, no required team
        // field is missing, and no export is running. Each failure shows a toast and stops.
        toolbar?.findViewById<View>(R.id.completeBtn)?.setOnClickListener {
            if (!viewModel.isLocalFileReady()) {
                ToastUtil.show(R.string.common_video_broken_or_deleted)
                return@setOnClickListener
            }
            if (!previewFragment.isWatermarkEditable()) {
                ToastUtil.show(R.string.video_editor_please_add_watermark)
                return@setOnClickListener
            }
            if (checkMissingRequiredWatermark()) {
                ToastUtil.show(R.string.video_editor_fill_in_required_to_edit)
                return@setOnClickListener
            }
            if (!isExporting) {
                isExporting = true
                previewFragment.exportVideo()
                StatisticManager.reportClick("91011")
            }
        }
        findViewById<ImageView>(R.id.smallPlayImage).setOnClickListener {
            togglePlaybackState()
            StatisticManager.reportClick("91010")
        }

        // Every emission of external data reopens the watermark panel.
        viewModel.externalDataLiveData.observe(this) {
            openWatermarkPanel()
        }
        val addWatermarkBtn: Group = findViewById(R.id.addWatermarkBtn)
        // Every view referenced by the addWatermarkBtn group opens the panel and reports the
        // click.
        bindGroupClickListeners(addWatermarkBtn) {
            openWatermarkPanel()
            StatisticManager.reportClick("91009")
        }
        viewModel.localResourceLiveData.observe(
            this
        ) {
            findViewById<AppCompatSeekBar>(R.id.progressSeekbar).also { seekBar ->
                seekBar.max = it.durationMs.toInt()
                seekBar.progress = 0
            }
            OrientationController.setOrientation(it.orientation)
            // Each emission of the resource replaces the listener rather than adding another.
            findViewById<AppCompatSeekBar>(R.id.progressSeekbar).setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?, progress: Int, fromUser: Boolean
                    ) {
                        // Only user drags seek the player. Programmatic changes from onProgress
                        // still refresh the time label; for example, progress 90500 shows
                        // formatDuration(90).
                        if (isPrepared) {
                            if (fromUser) {
                                previewFragment.seekTo(progress)
                            }
                            findViewById<TextView>(R.id.playerTime).text =
                                TimeFormatUtils.formatDuration(progress / 1000L)
                        }
                    }

                    // Playback pauses while the thumb is dragged and resumes on release, subject
                    // to startPlayer's checks.
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        pausePlayer()
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        startPlayer()
                    }
                })
        }

        // Enabling a watermark starts playback. Disabling it, as openWatermarkPanel does, pauses
        // and rewinds to zero.
        viewModel.watermarkEnabledLiveData.observe(
            this
        ) { isAdded ->
            if (isAdded) {
                startPlayer()
            } else {
                pausePlayer()
                previewFragment.seekTo(0L)
            }
        }
        viewModel.multiConfigLiveData.observe(
            this
        ) { multiConfigInfo ->
            updateMultiConfigView(multiConfigInfo)
        }
        findViewById<TextView>(R.id.multiConfigTv).setOnClickListener{
            handleMultiConfigClick(it)
        }
        viewModel.locationAccurateLiveData.observe(
            this
        ) { result ->
            updateLocationView(result)
        }

        // The click reads the LocationAccurate that updateLocationView stored in the tag. A null
        // tag does nothing, and videoUri is non-null here because initView set it.
        findViewById<ImageView>(R.id.locationListIv)?.also {
            it.setOnClickListener { v ->
                val accurate = v.tag as? LocationAccurate
                if (accurate != null) {
                    showLocationSelector(accurate, videoUri!!)
                }
            }
        }

        viewModel.loadStatusLiveData.observe(this
        ) {
            // Status 3 opens the dialog at 1 percent, and status 1 updates progress. Statuses 4, 2
            // and 0 clear isExporting, dismiss the dialog, show a toast and try to resume
            // playback.
            when (it?.status) {
                3 -> {
                    showExportDialog()
                    updateExportProgress(1)
                }

                1 -> {
                    updateExportProgress(it.progress.toInt())
                }

                4 -> {
                    isExporting = false
                    exportProgressDialog?.dismiss()
                    ToastUtil.show(R.string.video_editor_export_canceled)
                    startPlayer()
                }

                2 -> {
                    isExporting = false
                    exportProgressDialog?.dismiss()
                    ToastUtil.show(it.message)
                    startPlayer()
                    // A failure leaves exportSucceeded false, so leaving afterwards still asks for
                    // confirmation.
                    exportSucceeded = false

                    StatisticManager.reportResult(
                        "91012", mapOf(
                            "key1" to "2", "key2" to it.message
                        )
                    )
                }

                0 -> {
                    isExporting = false
                    exportProgressDialog?.dismiss()
                    ToastUtil.show(getString(R.string.video_editor_export_success))
                    startPlayer()
                    // On success, the album opens and the use of the scene-2 watermark cell is
                    // reported to TeamFlutterService. The activity then finishes.
                    exportSucceeded = true
                    val albumService = Axis.getService(AlbumService::class.java)
                    albumService?.toAlbumActivity(this, false)

                    val watermarkService = Axis.getService(WatermarkService::class.java)
                    val watermarkCell = watermarkService?.getScene(2)?.getWatermarkCell()
                    if (watermarkCell != null) {
                        Axis.getService(TeamFlutterService::class.java)
                            ?.noticeUseWatermark(watermarkCell.key)
                    }
                    StatisticManager.reportResult(
                        "91012", mapOf("key1" to "1")
                    )
                    StatisticManager.reportShow("91013")
                    finish()
                }
            }
        }
    }

    /**
     * The text is visible only for a non-null info with multiConfig true and non-empty titles.
     * More than one title shows switchConfigText; exactly one shows "+ " followed by
     * createConfigText.
     */
    private fun updateMultiConfigView(multiConfigInfo: MultiConfigInfo?) {
        val multiConfigTv = findViewById<TextView>(R.id.multiConfigTv) ?: return
        val configTitles = multiConfigInfo?.configTitles
        val visibility = if (multiConfigInfo != null && configTitles?.isNotEmpty() == true
                && multiConfigInfo.multiConfig == true) {
            multiConfigTv.text =
                if (multiConfigInfo.configTitles.size > 1) multiConfigInfo.switchConfigText else "+ ${multiConfigInfo.createConfigText}"
            View.VISIBLE
        } else View.GONE
        multiConfigTv.visibility = visibility
        // The info is stored in the tag even when the view is hidden, and handleMultiConfigClick
        // reads it back.
        multiConfigTv.setTag(multiConfigInfo)
    }

    /**
     * Returns early unless the tagged info allows multi-config with titles, WatermarkService is
     * available, and a watermark cell exists whose key is not none. It then opens the multi-config
     * page with the current external data.
     */
    private fun handleMultiConfigClick(view: View) {
        val multiConfigInfo = view.tag as? MultiConfigInfo
        // 点击多配置水印，跳转相关页面
        if (multiConfigInfo == null || multiConfigInfo.multiConfig == false
            || multiConfigInfo.configTitles.isEmpty()
        ) return
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        val cell = viewModel.getWatermarkCell() ?: return
        if (cell.key.isNone()) return
        val externalData = viewModel.getExternalData()
        if (multiConfigInfo.configTitles.size > 1) {
            Axis.getService(TeamFlutterService::class.java)?.toMultiConfigInfoPage(
                supportFragmentManager, cell, multiConfigInfo, flutterLifecycle, externalData
            )
        } else {
            Axis.getService(TeamFlutterService::class.java)?.toMultiConfigInfoPage(
                supportFragmentManager, cell, multiConfigInfo, flutterLifecycle, externalData
            )
        }
    }

    /**
     * The location icon is shown only when show is exactly true and accurate is non-null.
     */
    private fun updateLocationView(result: LocationAccurateResult) {
        val data = if (result.show == true) result.accurate else null
        if (data == null) {
            findViewById<ImageView>(R.id.locationListIv)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.locationListIv)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.locationListIv)?.setImageResource(R.drawable.common_location_editable_icon)
        }

        // The tag gets the same data or null, which the locationListIv click listener uses to
        // decide whether to open the selector.
        findViewById<ImageView>(R.id.locationListIv)?.tag = data
    }

    /**
     * Opens the location selector only when LocationService exists and location permission is
     * already granted; otherwise, nothing happens.
     */
    @SuppressLint("MissingPermission")
    private fun showLocationSelector(data: LocationAccurate, mediaUri: Uri) {
        val locationService = Axis.getService(LocationService::class.java) ?: return
        if (locationService.hasLocationPermission(this)) {
            locationService.showLocationSelector(
                supportFragmentManager,
                2,
                flutterLifecycle,
                data,
                from = 1
            )
        }
    }
}
