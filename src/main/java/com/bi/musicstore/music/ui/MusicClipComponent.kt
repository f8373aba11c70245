/*
 * Shows a bottom dialog where the user scrolls a waveform to pick a fixed-length segment of a
 * music track, previews it through MSAudioPlayer, and reports the chosen start to an
 * OnMusicActionListener. onCreate reads the MusicItem and clip length from the arguments and
 * measures the track length. onViewCreated then wires the waveform and buttons, starts playback
 * and loads the cached beat data. Scroll callbacks keep mMusicStartPosition and the time labels
 * current. Confirm either returns that start at once or, when the launch option asks for a real
 * clip, runs MyMusicCropper behind a progress dialog and returns when cropping ends. Every close,
 * done or failure path calls clearEnv, so later callbacks find no listener.
 */
package com.bi.musicstore.music.ui

import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.beat.MSBeatManager
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.ui.widget.BaseDialogFragment
import com.bi.musicstore.music.ui.widget.MSProgressDialog
import com.bi.musicstore.music.ui.MusicWaveLayout
import com.bi.musicstore.music.utils.MusicStoreUtils
import com.bi.musicstore.music.utils.MyMusicCropper
import com.bi.musicstore.music.utils.NoDoubleClickListener
import com.galvolia.camera.cmdline.IMediaListener

import io.reactivex.disposables.Disposable

import java.security.InvalidParameterException

import tv.athena.klog.api.KLog
import tv.athena.util.common.SizeUtils
import tv.athena.util.common.ScreenUtils2
import tv.athena.util.toast.ToastUtils

/**
 * 音频剪辑组件
 *
 */
class MusicClipComponent : BaseDialogFragment(), MusicWaveLayout.OnMusicScrollListener {

    companion object {

        const val TAG = "MusicClipComponent"

        const val KEY_MUSIC_ITEM = "key_music_item"

        const val KEY_CLIP_DURATION_S = "key_clip_duration_s"

        const val KEY_CATEGORY_ID = "key_category_id"

        /**
         * Puts the item and clip length into the arguments that onCreate reads back; the listener
         * is kept only in the field, not in the bundle.
         */
        fun newInstance(
            musicItem: MusicItem?,
            clipDurationS: Long,
            onMusicActionListener: OnMusicActionListener?
        ): MusicClipComponent {

            val musicClipFragment = MusicClipComponent()
            musicClipFragment.setOnMusicActionListener(onMusicActionListener)

            val args = Bundle().apply {
                putParcelable(KEY_MUSIC_ITEM, musicItem)
                putLong(KEY_CLIP_DURATION_S, clipDurationS)
            }
            musicClipFragment.arguments = args
            return musicClipFragment
        }
    }

    // 音乐裁剪
    private var musicCropper: MyMusicCropper? = null

    internal var musicItem: MusicItem? = null
    internal var progressDialog: MSProgressDialog? = null
    // 临时保存音乐path
    private var musicPath: String? = null

    // 音乐裁剪后的时间点
    internal var mMusicStartPosition: Int = 0

    /**
     * Set by initStartMusic and onMusicScrollDone after they call play; onMusicScrollDone checks
     * it and only seeks once either of them has started playback.
     */
    private var hasPlayMusic = false

    /**
     * Gets close and done callbacks; clearEnv nulls it after each path, so a later crop callback
     * or click reaches no one.
     */
    internal var onActionListener: OnMusicActionListener? = null

    // 剪辑的时长
    private var mClipDurationS: Long = 0

    // 音乐时长
    internal var mMusicDurationMs: Long = 0

    /**
     * Bound to the main looper so the cropper callbacks touch the dialog, toasts and views on the
     * UI thread, whatever thread the cropper calls them on.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /** 获取文稿与音乐卡点配置 **/
    private var defaultConfigDisposable: Disposable? = null

    /**分类卡点配置*/
    private var  beatConfigDisposable: Disposable? = null

    /**
     * Only drops the listener reference; the let adds nothing beyond a null check.
     */
    internal fun clearEnv() {
        onActionListener?.let {
            onActionListener = null
        }
    }

    /**
     * Parses the duration metadata string as milliseconds. Any failure, including a missing key or
     * an unreadable file, is logged and yields null, which leaves mMusicDurationMs at 0. The
     * retriever is released in finally even when parsing throws.
     */
    private fun getDuration(filepath: String): Long? {
        var duration: Long? = null
        try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(filepath)
                val durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                duration = durationStr.toLong()
            } finally {
                mediaMetadataRetriever.release()
            }
        } catch (e: Exception) {
            KLog.e(TAG, "getDuration error=$e")
        }
        return duration
    }

    /**
     * Closes the progress dialog first, then dismisses with state loss allowed so a call after
     * onSaveInstanceState does not throw; other exceptions are only printed.
     */
    internal fun hide() {
        try {
            hideProgressDialog()
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Both buttons use NoDoubleClickListener. Cancel stops the preview, reports close with the
     * whole track length in seconds, then clears the listener before hiding.
     */
    private fun initListeners() {
        this.requireView().findViewById<ImageView>(R.id.cancelBtn).let { cancelBtn ->
            cancelBtn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    MSAudioPlayer.stop()
                    onActionListener?.onMusicActionClose(musicItem!!, (mMusicDurationMs / 1000).toInt())
                    clearEnv()
                    hide()
                }
            })
        }

        this.requireView().findViewById<AppCompatImageView>(R.id.actionBtn).let { actionBtn ->
            actionBtn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // If clearEnv already ran, confirm does nothing, not even stop playback.
                    if (onActionListener != null) {
                        MSAudioPlayer.stop()
                        // 根据时长
                        val duration = mMusicDurationMs / 1000
                        // Without real clipping, the start in milliseconds goes back at once.
                        // Otherwise the dialog stays open until the cropper's onEnd or onError
                        // fires.
                        if (MSServices.launchOption.needRealClip.not()) {
                            // 不需要音频真实裁剪，直接返回
                            onActionListener?.onMusicActionDone(musicItem!!, mMusicStartPosition, duration.toInt())
                            clearEnv()
                            hide()
                        } else {
                            // 音乐裁剪
                            startCrop(musicPath, mMusicStartPosition, mClipDurationS.toInt())
                        }
                    }
                }
            })
        }
    }

    /**
     * Gives the waveform the cached beat points, or null when the cache has no entry for this id,
     * and calls initStartMusic in both cases; the early return changes no flow.
     */
    private fun initMusicData() {
        musicItem?.let { musicItem ->
            val cacheConfig = MSBeatManager.getMusicBeatConfigFromCache(musicItem.id)
            if (cacheConfig != null) {
                KLog.d(TAG, "MusicBeatConfig id %s name %s has beat config", musicItem.id, musicItem.name)
                requireView().findViewById<MusicWaveLayout?>(R.id.waveView)?.setBeatData(cacheConfig.mPcmInfos)
                initStartMusic()
                return
            } else {
                KLog.w(TAG, "MusicBeatConfig id %s name %s no beat config", musicItem.id, musicItem.name)
                requireView().findViewById<MusicWaveLayout?>(R.id.waveView)?.setBeatData(null)
                initStartMusic()
            }
        }
    }

    /**
     * Starts playback and shows labels for 0 and the clip length. If the track is shorter than the
     * clip (for example, 20000 ms against 30 s, since 20000 < 30000), the hint says scrolling is
     * refused.
     */
    private fun initMusicUI() {
        MSAudioPlayer.play(musicPath, musicItem)

        requireView().findViewById<TextView?>(R.id.startTimeTv)
            ?.text = MusicStoreUtils.formatTimeText(0L)

        requireView().findViewById<TextView?>(R.id.endTimeTv)
            ?.text = MusicStoreUtils.formatTimeText(mClipDurationS)

        requireView().findViewById<MusicWaveLayout?>(R.id.waveView)
            ?.setMusicDurtion(mMusicDurationMs.toInt())

        if (mMusicDurationMs < mClipDurationS * 1000) {
            requireView().findViewById<TextView?>(R.id.clipTv)
                ?.setText(R.string.music_store_clip_refused_scrolled)
        } else {
            requireView().findViewById<TextView?>(R.id.clipTv)
                ?.setText(R.string.music_store_clip_can_scrolled)
        }

    }

    /**
     * A start of 0 plays from the beginning and starts the waveform at 0. A nonzero start (ms)
     * only scrolls the waveform and does not call play here.
     */
    private fun initStartMusic() {
        if (mMusicStartPosition > 0) {
            requireView().findViewById<MusicWaveLayout?>(R.id.waveView)
                ?.scorollToByTime(mMusicStartPosition)

        } else {
            MSAudioPlayer.play(musicPath, musicItem)
            hasPlayMusic = true

            requireView().findViewById<MusicWaveLayout?>(R.id.waveView)?.start(0)
        }
    }

    /**
     * Registers this fragment for scroll callbacks, passes the clip length in seconds and uses the
     * screen width as one page.
     */
    private fun initViews() {
        requireView().findViewById<MusicWaveLayout?>(R.id.waveView)
            ?.let { mMusicWaveView ->
                mMusicWaveView.setOnMusicScrollListener(this)

                mMusicWaveView.setCutMusicDuring(mClipDurationS.toInt())
                mMusicWaveView.setOnePageWidth(ScreenUtils2.getScreenWidth())
            }
    }

    /**
     * 设置粘性沉浸模式
     */
    private fun setImmersiveSticky() {
        // Hides the status and navigation bars with sticky immersive flags. It runs from
        // onCreateDialog and again in onResume so the flags are set again when the dialog returns.
        val window = dialog?.window
        if (window != null) {
            // 全屏属性
            val fullscreenFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.setFlags(
                fullscreenFlags, fullscreenFlags
            )

            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or  //防止系统栏隐藏时内容区域大小发生变化
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or  //防止系统导航栏隐藏时内容区域大小发生变化
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  //全屏时，系统窗口浮于app内容之上
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  //隐藏导航条，点击屏幕可恢复
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or  //沉浸式粘性模式
                View.SYSTEM_UI_FLAG_FULLSCREEN //全屏，隐藏状态栏
        }
    }

    /**
     * Returns quietly when the activity is gone. The dialog is created once and reused, its
     * progress is reset to 0 on every call, and it is shown only if not already showing.
     */
    private fun showProgressDialog() {
        val activity = activity
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        if (progressDialog == null) {
            progressDialog = MSProgressDialog(activity)
            progressDialog?.setMessage(null)
            progressDialog?.setCanceledOnTouchOutside(false)
        }
        progressDialog?.setProgress(0)
        if (!(progressDialog?.takeIf { dialog -> dialog.isShowing } != null)) {
            progressDialog?.show()
        }
    }

    // 开始音乐裁剪
    private fun startCrop(inputPath: String?, startTime: Int, durationTime: Int) {
        // Each confirm builds a new cropper, which replaces the field. Every callback posts to the
        // main handler before touching UI state.
        musicCropper = MyMusicCropper().apply {
            setMediaListener(object : IMediaListener {
                override fun onError(p0: Int, p1: String?) {
                    KLog.d(TAG, "onError() called with: p0 = $p0, p1 = $p1")
                    // On failure, the user sees a toast and the dialog closes; the listener gets
                    // no done call and is then cleared.
                    handler.post(object : Runnable {
                        override fun run() {
                            ToastUtils.showToast(R.string.music_store_crop_music_fail)
                            hideProgressDialog()
                            // hide dismisses the fragment, which needs it to be attached; clearEnv
                            // runs either way.
                            if (isAdded) hide()
                            clearEnv()
                        }
                    })
                }

                override fun onEnd() {
                    handler.post(object : Runnable {
                        override fun run() {
                            hideProgressDialog()
                            val duration = mMusicDurationMs / 1000
                            // Reports the same start and full-length seconds as the no-crop path;
                            // the output path is already stored in musicItem.musicClipPath.
                            onActionListener?.onMusicActionDone(musicItem!!, mMusicStartPosition, duration.toInt())
                            if (isAdded) hide()
                            clearEnv()
                        }
                    })
                }

                override fun onExtraInfo(p0: Int, p1: String?) {
                    // no implements
                }

                override fun onProgress(progress: Float) {
                    handler.post(object : Runnable {
                        override fun run() {
                            // Progress is read as a fraction: 0.456f becomes 45, and anything at
                            // or above 1.0 clamps to 100.
                            var value = (progress * 100).toInt()
                            if (value >= 100) value = 100
                            progressDialog?.setProgress(value)
                        }
                    })
                }

            })
        }

        showProgressDialog()

        // The output path is set on the item before cropping starts, so the done callback hands
        // back an item that already carries it.
        val targetPath = MusicStoreUtils.getCropOutputPath()
        musicItem?.musicClipPath = targetPath
        // The start is converted from ms to whole seconds, dropping the fraction (75600 becomes
        // 75); the length is already in seconds.
        musicCropper?.startCrop(
            inputPath,
            startTime / 1000,
            durationTime,
            targetPath
        )
    }

    /**
     * Back or outside cancel only stops playback; unlike the cancel button, the listener is not
     * told.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        MSAudioPlayer.stop()
    }

    /**
     * Throws InvalidParameterException when the item or its path is missing, so newInstance must
     * be given an item with musicPath set. If the duration cannot be read, it stays 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)

        val bundle = arguments

        if (bundle != null) {
            musicItem = bundle.getParcelable(KEY_MUSIC_ITEM)
            mClipDurationS = bundle.getLong(KEY_CLIP_DURATION_S)
        }

        if (musicItem == null || musicItem!!.musicPath == null) {
            throw InvalidParameterException("music item or path is null.")
        }

        // 音乐临时路径
        musicPath = musicItem!!.musicPath

        // 音乐总时长
        val duration = getDuration(musicPath!!)
        if (duration != null) {
            mMusicDurationMs = duration
        }
    }

    /**
     * A bottom sheet 172 dp tall with a transparent background and dimming. It stays not focusable
     * until onStart clears the flag.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 底部弹窗
        val window = dialog.window
        window?.let {
            it.setWindowAnimations(R.style.MusicStoreClipDialogAnimation)

            it.setBackgroundDrawableResource(android.R.color.transparent)
            // 背景变暗
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // 暂不可获取焦点，onStart 中清除
            val notFocusableFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            it.setFlags(
                notFocusableFlags, notFocusableFlags
            )

            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(172f)
            )
            it.setGravity(Gravity.BOTTOM)
        }

        setImmersiveSticky()
        return dialog
    }

    /**
     * Inflates through the themed inflater from MSServices instead of the given one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return MSServices.getThemeLayoutInflater4Fragment(this)
            .inflate(R.layout.music_store_dialog_clip, container, false)
    }

    /**
     * Disposes the subscriptions, then cancels and releases the cropper and closes the progress
     * dialog. The view may already be gone, hence the safe call before onDeatroy.
     */
    override fun onDestroy() {
        if (beatConfigDisposable != null && !beatConfigDisposable?.isDisposed!!) {
            beatConfigDisposable?.dispose()
            beatConfigDisposable = null
        }
        if (defaultConfigDisposable != null && !defaultConfigDisposable?.isDisposed!!) {
            defaultConfigDisposable?.dispose()
            defaultConfigDisposable = null
        }
        musicCropper?.cancel()
        musicCropper?.release()
        hideProgressDialog()
        // 视图此时可能已销毁
        view?.findViewById<MusicWaveLayout?>(R.id.waveView)?.onDeatroy()
        clearEnv()
        super.onDestroy()
    }

    /**
     * startMusicPosition seeks the player, while startPosition restarts the waveform. Playback is
     * started first only if nothing has played yet.
     */
    override fun onMusicScrollDone(startMusicPosition: Int, startPosition: Int) {
        if (hasPlayMusic.not()) {
            MSAudioPlayer.play(musicPath, musicItem)
            hasPlayMusic = true
        }
        MSAudioPlayer.seekTo(startMusicPosition)
        requireView().findViewById<MusicWaveLayout?>(R.id.waveView)
            ?.start(startPosition)
    }

    /**
     * Stores the start in ms for confirm and updates the labels; for example, 75600 ms with a 30 s
     * clip shows 75 s and 105 s.
     */
    override fun onMusicScrolling(startPosition: Int) {
        mMusicStartPosition = startPosition
        // 更新显示时间
        val startTimeS = startPosition / 1000L
        requireView().findViewById<TextView?>(R.id.startTimeTv)
            ?.text = MusicStoreUtils.formatTimeText(startTimeS)

        requireView().findViewById<TextView?>(R.id.endTimeTv)
            ?.text = MusicStoreUtils.formatTimeText(startTimeS + mClipDurationS)
    }

    /**
     * Resumes the waveform and sets the immersive flags again after the dialog returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<MusicWaveLayout?>(R.id.waveView)?.resume()
        setImmersiveSticky()
    }

    /**
     * Sets the dim amount to 0.7 and clears the not-focusable flag that onCreateDialog set, so the
     * dialog takes input from here on.
     */
    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            // 背景设置为暗色
            params.dimAmount = 0.7f
            window.attributes = params
            // 清除不可获取焦点属性
            val clearFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            window.clearFlags(
                clearFlags
            )
        }
    }

    /**
     * Only the waveform is stopped here; MSAudioPlayer is not called.
     */
    override fun onStop() {
        super.onStop()
        requireView().findViewById<MusicWaveLayout?>(R.id.waveView)?.stop(true)
    }

    /**
     * initViews must come first so the listener and clip length are set before initMusicUI sets
     * the duration. initMusicData reads only the cache, so it sees whatever checkBeatConfig has
     * stored by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initMusicUI()

        MSBeatManager.checkBeatConfig(musicItem)
        initMusicData()
    }

    /**
     * Stores the listener in the field only; it is not written to the arguments.
     */
    fun setOnMusicActionListener(onMusicActionListener: OnMusicActionListener?) {
        onActionListener = onMusicActionListener
    }

}
