/*
 * Runs the shooting mode in which each photo taken is added to a list held by
 * PuzzleCaptureViewModel, and the list is later turned into one result file and saved. onSetup
 * subscribes to the view model's LiveData. The picture-list observer updates the save button, the
 * layout view and the count text, and starts combining once the maximum count is reached. The
 * result observer saves, clears the cache and returns to normal capture. The mode's views come
 * from a ViewStub that inflateViews inflates on demand, so each view is looked up through
 * fragment.view every time and any lookup may yield null. onBind resets the configuration and
 * offers to restore a cached session.
 */
package com.ai.marki.camera2.biz.puzzle

import android.graphics.Color
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.biz.config.CameraUiViewControl
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.widget.PuzzleCapturClickListener
import com.ai.marki.camera2.widget.PuzzleCaptureTypesettingView
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CircleProgressBar
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import java.io.File

/**
 * One click handler serves every button in the mode; onClick dispatches on the view id, and
 * inflateViews plus onSetup register this instance on each of those views.
 */
class PuzzleCaptureViewControl(owner: CameraFragment) : CameraViewControl(owner), View.OnClickListener {

    companion object {
        private const val TAG = "PuzzleCaptureViewControl"
    }

    /**
     * The view model is scoped to the owner fragment, so every caller that asks the same fragment
     * gets the same instance; it is created lazily on the first read of puzzleViewModel.
     */
    private val viewModelLazy = owner.viewModels<PuzzleCaptureViewModel>()

    private val puzzleViewModel: PuzzleCaptureViewModel
        get() = viewModelLazy.value

    /**
     * Tracks whether the one-time save tip may still be shown. It is seeded from
     * PuzzleCaptureConfig.hasHeader() in onBind and cleared as soon as the tip appears.
     */
    private var isSaveEnabled: Boolean = false

    /**
     * 当前图片数量
     */
    private var pictureCount: Int = 0

    /**
     * Mirrors the `pictureSize > 1` rule set in updateSaveButton; onClick starts combining from
     * the save button only while this is true.
     */
    private var canSavePuzzle: Boolean = false

    /**
     * Non-null while combining is in progress. Its isShowing state acts as the busy flag that
     * makes onPictureTaken and startPuzzle reject new work.
     */
    private var loadingDialog: CircleProgressDialog? = null

    override fun onPrepare() {
        super.onPrepare()
    }

    override fun onSetup() {
        super.onSetup()
        // Fires on every list change, including adds, revokes and cache restores, and stores the
        // size for currentPictureCount.
        puzzleViewModel.pictureListLiveData.observe(fragment) { list ->
            pictureCount = list.size
            val currentSize = list.size
            // 第一次使用边拍边拼保存按钮提示
            if (currentSize > 1 && isSaveEnabledFlag()) {
                // The tip shows only once. For example, with the flag true, the list growing from
                // 1 to 2 persists false, clears the in-memory flag and makes the tip group
                // visible, so later lists skip this branch.
                PuzzleCaptureConfig.saveTipsFirstTime(false)
                setSaveEnabled(false)
                fragment.view?.findViewById<Group>(R.id.group_pc_save_tip)?.visibility = View.VISIBLE
            }
            // 保存按钮
            updateSaveButton(currentSize)
            // 排版View
            puzzleCaptureTypesettingView?.changeNum(currentSize)
            // 已拍数量
            fragment.view?.findViewById<TextView>(R.id.tv_pc_picture_size)?.text =
                fragment.getString(R.string.camera2_has_capture_size, currentSize)

            // 达到最大张数时自动开始拼图
            if (currentSize == puzzleViewModel.getMaxPictureCount()) {
                // Uses `==`, so the trigger fires exactly when the count reaches the maximum; for
                // example, with a max of 9 the ninth photo starts startPuzzle(true).
                // onPictureTaken refuses adds beyond the maximum.
                startPuzzle(true)
            }
        }

        // 监听最大值变化
        puzzleViewModel.maxPictureCountLiveData.observe(fragment) {
            // Each of these three observers passes its changed value plus the other two current
            // settings read from the view model, so the layout view always receives the full
            // triple of columns, maximum and auto-save.
            puzzleCaptureTypesettingView?.changeConfig(
                puzzleViewModel.getColumnCount(),
                it,
                puzzleViewModel.isAutoSave()
            )
        }

        puzzleViewModel.autoSaveLiveData.observe(fragment) {
            puzzleCaptureTypesettingView?.changeConfig(
                puzzleViewModel.getColumnCount(),
                puzzleViewModel.getMaxPictureCount(),
                it
            )
        }

        puzzleViewModel.columnCountLiveData.observe(fragment) {
            puzzleCaptureTypesettingView?.changeConfig(
                it,
                puzzleViewModel.getMaxPictureCount(),
                puzzleViewModel.isAutoSave()
            )
        }

        // Handles the outcome of combining.
        puzzleViewModel.resultEventLiveData.observe(fragment) { event ->
            // 合成之后回调
            event ?: return@observe
            // Success requires both the flag and an existing result file; anything else takes the
            // failure branch.
            if (event.isSuccess && File(event.resultPath).exists()) {
                // Resetting the event to null makes the null guard above ignore it if LiveData
                // re-delivers its last value to the observer, for example after the lifecycle
                // restarts, so the result is not saved twice.
                puzzleViewModel.resultEventLiveData.postValue(null)
                // Saving and cache clearing run on IO. Dismissing the dialog and switching views
                // go back to Main because they touch views.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    puzzleViewModel.saveAndSync(event)
                    TaggedLog.error(TAG, "puzzleCaptureResult success and clear PuzzleCaptureCache")
                    // Overwrites the cached session with an empty list once the result is saved.
                    puzzleViewModel.cachePuzzleCapture(emptyList())
                    withContext(Dispatchers.Main) {
                        loadingDialog?.dismiss()
                        // 返回普通拍照模式
                        leavePuzzleMode()
                    }
                }
            } else {
                TaggedLog.error(TAG, "isSuccess: ${event.isSuccess}, 文件是否存在: ${File(event.resultPath).exists()}")
                // On failure only the dialog closes. The picture list is left as it is, so the
                // save button can be pressed again.
                fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    loadingDialog?.dismiss()
                }
            }
        }

        // Progress goes to the loading dialog; if no dialog exists, the update does nothing.
        puzzleViewModel.progressEventLiveData.observe(fragment) { event ->
            // 返回进度
            updateProgress(event.progress)
        }

        // Wired only if the fragment has a view at setup time; taps land in onClick with
        // sceneIndex 2.
        fragment.view?.findViewById<ConstraintLayout>(R.id.puzzleTypesettingLayout)?.setOnClickListener(this)

        puzzleCaptureTypesettingView?.setPuzzleCaptureClickListener(object : PuzzleCapturClickListener {
            override fun onStop() {
                StatisticHolder.getCameraConfig()
                StatisticManager.reportClick("140607")
                showExitDialog()
            }
        })
    }

    /**
     * The `> 1` threshold matches startPuzzle's `< 2` rejection. For example, one picture gives
     * alpha 0.4 and canSavePuzzle false.
     */
    private fun updateSaveButton(pictureSize: Int) {
        val isSaveEnable = pictureSize > 1
        canSavePuzzle = isSaveEnable
        if (isSaveEnable) {
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_save)?.alpha = 1f
            fragment.view?.findViewById<TextView>(R.id.tv_pc_save)?.alpha = 1f
        } else {
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_save)?.alpha = 0.4f
            fragment.view?.findViewById<TextView>(R.id.tv_pc_save)?.alpha = 0.4f
        }
    }

    /**
     * Looked up again on every access. It is null when the fragment has no view or the stub
     * holding it has not been inflated, which turns every `?.` call on it into a no-op.
     */
    private val puzzleCaptureTypesettingView: PuzzleCaptureTypesettingView?
        get() = fragment.view?.findViewById(R.id.v_puzzle_capture_typesetting)

    /**
     * Order matters here: the configuration is reset and the tip flag read before the asynchronous
     * cache check may restore a session.
     */
    override fun onBind() {
        super.onBind()
        puzzleViewModel.resetPuzzleConfig()
        // 是否展示保存提示
        val initSaveEnable = PuzzleCaptureConfig.hasHeader()
        isSaveEnabled = initSaveEnable
        showCacheDialogOrNot()
    }

    /**
     * Reads the cache on IO inside viewModelScope, then gives up silently if there is no cache,
     * the fragment is inactive or there is no activity. The dialog cannot be cancelled, so the
     * user must choose one button.
     */
    private fun showCacheDialogOrNot() {
        puzzleViewModel.viewModelScope.launch {
            val puzzleCaptureCache: String? =
                withContext(Dispatchers.IO) {
                    return@withContext puzzleViewModel.getPuzzleCaptureCache()
                }

            if (puzzleCaptureCache == null) {
                TaggedLog.info(TAG, "showPuzzleCaptureCacheDialogOrNot cache is null")
                return@launch
            }
            if (!fragment.isActive()) {
                return@launch
            }
            val activity = fragment.activity ?: return@launch
            CommonAlertDialog(activity, false, 0.85f).apply {
                setContent("您有未保存的边拍边拼，是否恢复继续拍照")
                setLeftText("否")
                setRightText("是")
                setContentGravity(Gravity.CENTER)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setCustomClickListener { dialog, which ->
                    when (which) {
                        // showPuzzleCapture runs first so the stub is inflated before restoreCache
                        // updates the list and its observer looks up views.
                        1 -> {
                            // 恢复缓存
                            showPuzzleCapture()
                            puzzleViewModel.restoreCache(puzzleCaptureCache)
                            dialog.dismiss()
                        }
                        0 -> {
                            // 不恢复
                            puzzleViewModel.cachePuzzleCapture(emptyList())
                            dialog.dismiss()
                        }
                    }
                }
            }.show()
        }
    }

    /**
     * Ignored while combining. Below the maximum, the photo is added together with the watermark
     * control's location (null if that control is absent), and the loading view shows only when
     * the add reports true. At the maximum, for example 4 of 4, no add happens and a manual
     * combine is attempted instead.
     */
    fun onPictureTaken(takePictureResult: TakePictureResult) {
        if (loadingDialog?.isShowing() == true) {
            TaggedLog.error(TAG, "正在拼图中")
            return
        }
        val listSize = puzzleViewModel.pictureListLiveData.value?.size ?: 0
        TaggedLog.info(TAG, "当前拍摄张数: $listSize, 最大张数: ${puzzleViewModel.getMaxPictureCount()}")
        if (puzzleViewModel.getMaxPictureCount() > listSize) {
            val addCapturePicture = puzzleViewModel.addCapturePicture(
                takePictureResult,
                viewControls.getControl(WatermarkViewControl::class.java)?.locationAccurateResult
            )
            if (addCapturePicture) {
                fragment.showLoadingView()
            }
        } else {
            if (listSize > 0) {
                startPuzzle(false)
            }
        }
    }

    /**
     * 展示排版页
     */
    fun showTypesetting() {
        // Pushes the current configuration and count before showing the view, so it is correct
        // even if observers fired while it was hidden or not yet inflated.
        puzzleCaptureTypesettingView?.changeConfig(
            puzzleViewModel.getColumnCount(),
            puzzleViewModel.getMaxPictureCount(),
            puzzleViewModel.isAutoSave()
        )
        puzzleCaptureTypesettingView?.changeNum(puzzleViewModel.pictureListLiveData.value?.size ?: 0)
        puzzleCaptureTypesettingView?.visibility = View.VISIBLE

        fragment.view?.findViewById<ConstraintLayout>(R.id.puzzleTypesettingLayout)?.visibility =
            View.VISIBLE
    }

    /**
     * 隐藏排版页
     */
    fun hideTypesetting() {
        puzzleCaptureTypesettingView?.visibility = View.GONE
        fragment.view?.findViewById<ConstraintLayout>(R.id.puzzleTypesettingLayout)?.visibility = View.GONE
    }

    /**
     * 撤销上一张的确认弹窗
     */
    fun showRevokeDialog() {
        // requireActivity throws if the fragment is detached. Only `which == 1`, the confirm side,
        // acts.
        val activity = fragment.requireActivity()
        CommonAlertDialog(activity, portraitWidthRatio = 0.85f).apply {
            setTitleRes(R.string.camera2_revoke_pre_picture)
            setTitleSize(18f)
            setContentRes(R.string.camera2_cannot_restore_after_revoke)
            setContentColor(Color.parseColor("#50607A"))
            setLeftTextRes(com.ai.marki.camera2.R.string.common_cancel)
            setRightTextRes(com.ai.marki.camera2.R.string.common_confirm)
            setClickListener { _, which ->
                when (which) {
                    1 -> {
                        revokeIfEmpty()
                    }
                }
            }
        }.show()
    }

    private fun revokeIfEmpty() {
        // revokeLastPicture reports true when the list is empty after the removal; in that case
        // the mode is left and normal capture is shown.
        val empty = puzzleViewModel.revokeLastPicture()
        if (empty) {
            // 拍摄为空时返回普通拍照界面
            showNormalCapture()
        }
    }

    /**
     * 更新拼图进度条
     */
    private fun updateProgress(progress: Int) {
        // The message is set again on each update, so the dialog shows it from the first progress
        // event on.
        loadingDialog?.setMessage(R.string.camera2_doing_puzzle)
        loadingDialog?.setProgress(progress)
    }

    /**
     * Any previous dialog is dismissed first, so at most one exists. Without an activity,
     * loadingDialog stays null and the busy checks see nothing in progress.
     */
    private fun createLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
        fragment.activity?.let { activity ->
            loadingDialog = CircleProgressDialog(activity).apply {
                showBottomMessage()
                show()
            }
        }
    }

    /**
     * 开始拼图
     */
    private fun startPuzzle(isAutoStart: Boolean) {
        TaggedLog.error(TAG, "准备开始拼图")
        // Checks run in order: the inherited isActive flag shows a toast, a visible dialog means
        // combining is already running, and fewer than 2 pictures is rejected. The dialog is
        // created before the view model starts, so progress events have a target.
        if (isActive) {
            TaggedLog.error(TAG, "正在拍摄中")
            ToastUtil.showText("拍照中，请稍后再操作保存")
            return
        }
        val dataSize = puzzleViewModel.pictureListLiveData.value?.size ?: 0
        if (loadingDialog?.isShowing() == true) {
            TaggedLog.error(TAG, "正在拼图中")
            return
        } else if (dataSize < 2) {
            TaggedLog.error(TAG, "少于两张，无法拼图")
            return
        }
        createLoadingDialog()
        puzzleViewModel.startPuzzle(isAutoStart)
    }

    /**
     * 展示普通拍照
     */
    private fun showNormalCapture() {
        // Inflating first lets the root lookup succeed. Returning when the root is already GONE
        // means the pictures and first-watermark info are cleared only on a real transition out of
        // the mode.
        inflateViews()
        val rootView = fragment.view?.findViewById<ConstraintLayout>(R.id.root_puzzle_capture) ?: return
        if (rootView.visibility == View.GONE) {
            return
        }
        rootView.visibility = View.GONE
        fragment.view?.findViewById<View>(R.id.vs_normal_capture)?.visibility = View.VISIBLE
        fragment.view?.findViewById<LinearLayout>(R.id.puzzleBtn)?.visibility = View.VISIBLE
        puzzleViewModel.clearAllPicture()
        puzzleViewModel.clearFirstWatermarkInfo()
    }

    /**
     * 显示边拍边拼页面
     */
    fun showPuzzleCapture() {
        // Mirrors showNormalCapture. puzzleBtn becomes INVISIBLE rather than GONE, so it keeps its
        // layout space.
        inflateViews()
        val rootView = fragment.view?.findViewById<ConstraintLayout>(R.id.root_puzzle_capture) ?: return
        if (rootView.visibility == View.VISIBLE) {
            return
        }
        rootView.visibility = View.VISIBLE
        fragment.view?.findViewById<View>(R.id.vs_normal_capture)?.visibility = View.GONE
        fragment.view?.findViewById<LinearLayout>(R.id.puzzleBtn)?.visibility = View.INVISIBLE
    }

    /**
     * 离开边拍边拼模式
     */
    private fun leavePuzzleMode() {
        showNormalCapture()
    }

    /**
     * 当前已拍摄的数量
     */
    fun currentPictureCount(): Int {
        // Reflects the last size delivered to the list observer, not a direct read of the view
        // model.
        return pictureCount
    }

    /**
     * 是否展示保存提示语
     */
    fun isSaveEnabledFlag(): Boolean = isSaveEnabled

    fun setSaveEnabled(enabled: Boolean) {
        isSaveEnabled = enabled
    }

    /**
     * 展开相关的View
     */
    fun inflateViews() {
        // The root's presence marks the stub as already inflated, which makes this method
        // idempotent. After inflation the stub lookup returns null, so the `?.inflate()` would not
        // run again anyway. Text styles are updated just before inflation, and every listener
        // routes to onClick except the capture button and the night progress bar, which delegate
        // to CaptureViewControl.
        if (fragment.view?.findViewById<ConstraintLayout>(R.id.root_puzzle_capture) == null) {
            fragment.viewControls.getControl(CameraUiViewControl::class.java)?.updateTextStyles()
            TaggedLog.info(TAG, "vs_puzzle_capture.inflate()")
            fragment.view?.findViewById<ViewStub>(R.id.vs_puzzle_capture)?.inflate()
            // 边拍边拼模式
            fragment.view?.findViewById<CaptureMediaView>(R.id.btn_pc_capture)?.isPuzzleCaptureMode(true)
            fragment.view?.findViewById<ConstraintLayout>(R.id.root_puzzle_capture)?.setOnClickListener(this)

            fragment.view?.findViewById<TextView>(R.id.tv_pc_revoke)?.setOnClickListener(this)
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_revoke)?.setOnClickListener(this)
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_watermark)?.setOnClickListener(this)
            fragment.view?.findViewById<TextView>(R.id.tv_pc_watermark)?.setOnClickListener(this)
            fragment.view?.findViewById<TextView>(R.id.tv_pc_typesetting)?.setOnClickListener(this)
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_typesetting)?.setOnClickListener(this)
            fragment.view?.findViewById<TextView>(R.id.tv_pc_save)?.setOnClickListener(this)
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_save)?.setOnClickListener(this)
            fragment.view?.findViewById<TextView>(R.id.tv_pc_save_tip)?.setOnClickListener(this)
            fragment.view?.findViewById<CaptureMediaView>(R.id.btn_pc_capture)?.setOnViewClickListener { _ ->
                fragment.viewControls.getControl(CaptureViewControl::class.java)
                    ?.startCaptureWithDefaults()
            }
            // 点击夜景拍摄进度条
            fragment.view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)?.setOnClickListener {
                fragment.viewControls.getControl(CaptureViewControl::class.java)?.confirmAndStopCapture()
            }
        }
    }

    /**
     * 切换拍照模式时更新拍照尺寸
     */
    private fun handleCameraModeChange(newCameraMode: CameraMode) {
        // Entering PUZZLE_CAPTURE fixes the picture size at 1080 by 1440 and shows the layout
        // entry. Leaving it (last mode puzzle, current mode not puzzle) restores the size from the
        // config's definitionRatio for aspectRatio. For example, TAKE_PICTURE to PUZZLE_CAPTURE to
        // TAKE_PICTURE applies the fixed size, then the configured size. Other transitions only
        // record the mode, and an absent ConfigViewControl returns before lastCameraMode is
        // written.
        val configControl = viewControls.getControl(ConfigViewControl::class.java) ?: return
        if (fragment.cameraMode == CameraMode.PUZZLE_CAPTURE) {
            TaggedLog.info(TAG, "onConfigurationChanged Size(1080, 1440)")
            fragment.previewView?.setTakePictureConfig(
                Size(1080, 1440)
            )
            fragment.view?.findViewById<ConstraintLayout>(R.id.puzzleTypesettingLayout)?.visibility =
                View.VISIBLE
        } else if (lastCameraMode == CameraMode.PUZZLE_CAPTURE) {
            val pictureSize = configControl.getConfigViewModel()
                .getImageCaptureConfig(aspectRatio, fragment.requireActivity()).definitionRatio.let { Size(it.width, it.height) }
            TaggedLog.info(TAG, "onConfigurationChanged $pictureSize")
            fragment.previewView?.setTakePictureConfig(pictureSize)
            fragment.view?.findViewById<ConstraintLayout>(R.id.puzzleTypesettingLayout)?.visibility =
                View.GONE
        }
        lastCameraMode = newCameraMode
    }

    /**
     * 显示返回弹窗
     */
    fun showExitDialog() {
        // Refuses to open while a capture is running.
        if (fragment.isCapturing) {
            TaggedLog.error(TAG, "正在拍照中，无法退出")
            return
        }
        val activity = fragment.requireActivity()
        CommonAlertDialog(activity, portraitWidthRatio = 0.85f).apply {
            setTitleRes(R.string.camera2_back_to_take_picture_mode)
            setTitleSize(18f)
            setContentRes(R.string.camera2_wont_save_after_exit)
            setContentTextSize(16f)
            setLeftTextRes(com.ai.marki.camera2.R.string.common_cancel)
            setRightTextRes(com.ai.marki.camera2.R.string.common_confirm)
            setClickListener { _, which ->
                when (which) {
                    // Leaving the mode clears the pictures before the camera mode switches back to
                    // taking single pictures.
                    1 -> {
                        leavePuzzleMode()
                        fragment.switchCameraMode(CameraMode.TAKE_PICTURE)
                    }
                }
            }
        }.show()
    }

    /**
     * Null until the first configuration carrying a camera mode arrives; written only by
     * handleCameraModeChange.
     */
    private var lastCameraMode: CameraMode? = null

    override fun onConfigurationChanged(configuration: Configuration2) {
        super.onConfigurationChanged(configuration)
        // Configurations without a camera mode are ignored.
        configuration.cameraMode?.let { handleCameraModeChange(it) }
    }

    /**
     * 根据主题更新拍照按钮样式
     */
    fun updateCaptureButtonTheme() {
        // Only the theme differs between the branches; both set the picture capture mode.
        val captureView = fragment.view?.findViewById<CaptureMediaView>(R.id.btn_pc_capture) ?: return
        if (fragment.isLightThemeActive) {
            captureView.setCaptureViewTheme(CaptureMediaView.CaptureViewTheme.THEME_BLUE)
            captureView.setCaptureMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC)
        } else {
            captureView.setCaptureViewTheme(CaptureMediaView.CaptureViewTheme.THEME_WHITE)
            captureView.setCaptureMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC)
        }
    }

    /**
     * 根据主题更新背景和按钮颜色
     */
    fun updateBackground() {
        // Calling this inflates the stub as a side effect, so the background can be set even
        // before the mode is first shown.
        inflateViews()
        val rootView = fragment.view?.findViewById<ConstraintLayout>(R.id.root_puzzle_capture) ?: return
        val backgroundColor = if (fragment.isLightThemeActive) {
            // 白天模式：白色背景
            Color.WHITE
        } else {
            // 夜晚模式：半透明黑色背景
            Color.argb(77, 0, 0, 0) // 30% 透明度的黑色
        }
        rootView.setBackgroundColor(backgroundColor)

        // 更新文字和图标颜色
        updateTextAndIconColors()
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.iv_pc_revoke, R.id.tv_pc_revoke -> {
                // 点x和文字
                showRevokeDialog()
            }
            R.id.iv_pc_watermark, R.id.tv_pc_watermark -> {
                fragment.viewControls.getControl(WatermarkViewControl::class.java)?.showWatermarkSelector()
            }

            // A missing Axis service opens no page, but sceneIndex and the click report are still
            // set. sceneIndex is 2 for the layout entry and 1 for the icon or text.
            R.id.puzzleTypesettingLayout, R.id.iv_pc_typesetting, R.id.tv_pc_typesetting -> {
                val activity = fragment.activity as? MainActivity
                if (activity == null) {
                    TaggedLog.error(TAG, "activity 为空，无法边拼边拍排版页")
                    return
                }
                Axis.getService(TeamFlutterService::class.java)?.toPuzzleCaptureTypesetting(
                    activity.supportFragmentManager,
                    activity.flutterLifecycle,
                    puzzleViewModel.pictureListLiveData.value?.size ?: 0
                )
                if (v.id == R.id.puzzleTypesettingLayout) {
                    puzzleViewModel.sceneIndex = 2
                    StatisticHolder.getCameraConfig()
                    StatisticManager.reportClick("180119")
                } else {
                    puzzleViewModel.sceneIndex = 1
                    StatisticHolder.getCameraConfig()
                    StatisticManager.reportClick("140541")
                }
            }
            // Presses are ignored until two pictures exist.
            R.id.iv_pc_save, R.id.tv_pc_save -> {
                // 保存按钮
                if (canSavePuzzle) {
                    startPuzzle(false)
                }
            }
            R.id.tv_pc_save_tip -> {
                // 保存按钮tip
                fragment.view?.findViewById<Group>(R.id.group_pc_save_tip)?.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * The image views and both icon lists are matched by index, so all three lists must keep the
     * same order and length. The save text is recoloured, but the save icon is not part of these
     * lists.
     */
    fun updateTextAndIconColors() {
        val isLightTheme = fragment.isLightThemeActive

        // 获取需要更新颜色的视图
        val viewsToChangeTextColor = listOf(
            fragment.view?.findViewById<TextView>(R.id.tv_pc_revoke),
            fragment.view?.findViewById<TextView>(R.id.tv_pc_watermark),
            fragment.view?.findViewById<TextView>(R.id.tv_pc_typesetting),
            fragment.view?.findViewById<TextView>(R.id.tv_pc_save)
        )

        val viewsToChangeImageRes = listOf(
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_revoke),
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_watermark),
            fragment.view?.findViewById<ImageView>(R.id.iv_pc_typesetting)
        )

        val iconResIds = listOf(
            R.drawable.camera2_revoke_icon,
            R.drawable.camera_watermark_black,
            R.drawable.camera2_typesetting
        )

        val iconResIdsWhiteBg = listOf(
            R.drawable.camera2_revoke_white_icon,
            R.drawable.camera_watermark_white,
            R.drawable.camera2_typesetting_white
        )

        if (isLightTheme) {
            // 白天模式：黑色文字/图标
            viewsToChangeTextColor.forEach { it?.setTextColor(Color.parseColor("#232325")) }
            viewsToChangeImageRes.forEachIndexed { i, view ->
                view?.setImageResource(iconResIds[i])
            }
        } else {
            // 夜晚模式：白色文字/图标
            viewsToChangeTextColor.forEach { it?.setTextColor(Color.WHITE) }
            viewsToChangeImageRes.forEachIndexed { i, view ->
                view?.setImageResource(iconResIdsWhiteBg[i])
            }
        }
    }

    /**
     * Visible only when requested and the inherited cameraMode is PUZZLE_CAPTURE; otherwise GONE.
     */
    fun setTypesettingVisible(isVisible: Boolean) {
        fragment.view?.findViewById<ConstraintLayout>(R.id.puzzleTypesettingLayout)?.visibility =
            if (isVisible && cameraMode == CameraMode.PUZZLE_CAPTURE) View.VISIBLE else View.GONE
    }

}
