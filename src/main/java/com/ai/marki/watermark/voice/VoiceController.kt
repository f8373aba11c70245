/*
 * Drives voice input for watermark text fields. It switches a bottom area between the system
 * keyboard and a voice panel, and writes speech recognition results into the focused EditText.
 * initVoicePanelLayout has to run first: it reads a remote config flag, wires the switch and
 * record buttons, then builds the panel switch helper. The helper's keyboard, panel and none
 * callbacks flip the switch button styles, start or stop recognition and forward to
 * keyboardListener. Recognition starts only with network and the RECORD_AUDIO permission, and
 * results come back through the CustomRecognizerListener callbacks.
 */
package com.ai.marki.watermark.voice

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.voice.CustomRecognizerListener
import com.ai.marki.common.voice.Recognizer
import com.ai.marki.watermark.R
import com.effective.android.panel.interfaces.TriggerViewClickInterceptor
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.google.android.material.button.MaterialButton
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.launch
import n.o.a.a.c
import shared.app.base.common.dialog.CommonDialog
import shared.app.base.common.permission.PermissionResult
import com.ai.marki.common.util.ToastUtil
import shared.app.base.common.util.settings.AppSettingsOpener
import shared.platform.core.network.status.NetworkUtils2
import com.dralavo.log.TaggedLog as Logger
import tv.athena.util.RuntimeInfo

/**
 * 水印语音录制
 */
class VoiceController(
    private val activity: FragmentActivity?,
    private val checkController: View,
    private val rootContainer: View,
    private val mainContainer: View,
    private val panelContainer: View,
    private val getLastFocusView: () -> EditText,
): CustomRecognizerListener {

    companion object {
        private const val TAG = "VoiceController"
        /**
         * Config key read in initVoicePanelLayout; only a value that converts to 1 turns on the
         * voice entrance and the record button wiring.
         */
        private const val VOICE_SCORE_PANEL_ENTRANCE_KEY = "show_voice_panel_entrance"
    }

    /**
     * Set to the focused field when recognition starts; onResult writes only while
     * getLastFocusView() still returns this same field, so moving focus mid-recognition drops
     * later results.
     */
    var targetEditText: EditText? = null
        private set

    /**
     * Built on first use and stays null when the constructor activity is null, which is why every
     * recognizer call is null-safe and then does nothing.
     */
    private val recognizer: Recognizer? by lazy {
        activity?.let {
            Recognizer(it, this)
        }
    }

    /**
     * Null until setupPanelSwitch runs inside the coroutine launched by initVoicePanelLayout;
     * resetPanel and the text switch click have no effect before that.
     */
    private var panelSwitchHelper: c? = null

    /**
     * Receives keyboard visibility and panel change events after this controller has updated its
     * own UI for them.
     */
    var keyboardListener: KeyBoardCheckListener? = null

    /**
     * Becomes true once a non-empty result, or any result after a user stop, arrives; nothing here
     * sets it back to false.
     */
    var resultReceived = false
        private set

    override fun onBeginOfSpeech() {
        Logger.info(TAG, "onBeginOfSpeech")
    }

    override fun onError(errMsg: String) {
        Logger.info(TAG, "errMsg: $errMsg")
        // Any recognizer error returns the panel to its idle look, so the record button offers to
        // start again.
        showIdleState()
    }

    override fun onResult(
        resultString: String,
        initString: String,
        initSelectionStart: Int,
        isUserStop: Boolean,
        isLast: Boolean
    ) {
        Logger.info(TAG, "resultString: $resultString isLast :$isLast isUserStop $isUserStop")
        // An empty result that the user did not cause by stopping is treated as nothing heard and
        // only shows a toast.
        if ((resultString.isEmpty()) && !isUserStop) {
            ToastUtil.show(R.string.wm_never_recognized_the_sound)
        } else {
            resultReceived = true
            with(getLastFocusView()) {
                // 只有焦点仍在开始识别时的输入框才写入结果
                if (this == targetEditText && this != null) {
                    // 如果前面没有文本的话
                    if (initString.isEmpty()) {
                        setText(resultString)
                        setSelection(text.toString().length)
                    } else {
                        // Splices the result into the text captured at start: initString "abc",
                        // initSelectionStart 1 and result "XY" give "aXYbc" and a cursor index of
                        // 1 + 2 = 3.
                        val sb = StringBuffer(initString)
                        sb.insert(initSelectionStart, resultString)
                        val totalString = sb.toString()

                        setText(totalString)

                        // The length is read back after setText because the field may hold less
                        // than totalString, for example when an input length filter trims it; the
                        // cursor index is clamped to that length.
                        val maxLength = text.toString().length
                        var index = initSelectionStart + resultString.length

                        if (index > maxLength) {
                            Logger.info(TAG, "index > max index $maxLength max $maxLength")
                            index = maxLength
                        }

                        setSelection(index)

                        // A field shorter than totalString means the text did not fit, so
                        // recognition is stopped and the panel goes idle instead of taking in more
                        // text.
                        if (totalString.length > maxLength) {
                            showIdleState()
                            recognizer?.stopListening(true)
                        }
                    }
                }
            }
        }

        // The final callback always ends in idle state, whether or not text was written.
        if (isLast) {
            showIdleState()
        }
    }

    override fun onVolumeChanged(volume: Int, data: ByteArray) {
        Logger.info(TAG, "onVolumeChanged: $volume")
    }

    /**
     * Marks the keyboard switch button as selected and the voice button as unselected by swapping
     * text colors and icons; showVoiceMode does the reverse.
     */
    private fun showTextMode() {
        checkController.findViewById<MaterialButton>(R.id.voiceEnterSwitch)
            .setTextColor(Color.parseColor("#ADB0B7"))

        checkController.findViewById<MaterialButton>(R.id.voiceEnterSwitch)
            .setIconResource(R.drawable.wm_voice_unselected_icon)

        checkController.findViewById<MaterialButton>(R.id.textEnterSwitch)
            .setTextColor(Color.parseColor("#2E5BFF"))

        checkController.findViewById<MaterialButton>(R.id.textEnterSwitch)
            .setIconResource(R.drawable.vm_keyboard_selected_icon)
    }

    private fun showVoiceMode() {
        checkController.findViewById<MaterialButton>(R.id.voiceEnterSwitch)
            .setTextColor(Color.parseColor("#2E5BFF"))

        checkController.findViewById<MaterialButton>(R.id.voiceEnterSwitch)
            .setIconResource(R.drawable.wm_voice_selected_icon)

        checkController.findViewById<MaterialButton>(R.id.textEnterSwitch)
            .setTextColor(Color.parseColor("#ADB0B7"))

        checkController.findViewById<MaterialButton>(R.id.textEnterSwitch)
            .setIconResource(R.drawable.vm_keyboard_unselected_icon)
    }

    /**
     * Hands the audio.svga name to an SVGAParser with a completion callback. On completion the
     * entity is set on svgaAudio and stepped to frame 0 without playing, so the idle and recording
     * states only need to hide, start or rewind it.
     */
    private fun loadAudioAnimation() {
        activity?.let {
            val parser = SVGAParser(it)
            parser.a(
                "audio.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        panelContainer.findViewById<SVGAImageView>(R.id.svgaAudio).setVideoItem(videoItem)
                        panelContainer.findViewById<SVGAImageView>(R.id.svgaAudio).stepToFrame(0, false)
                    }

                    override fun onError() {
                    }
                }
            )
        }
    }

    /**
     * Forwards to the panel switch helper; has no effect before setupPanelSwitch has stored one.
     */
    fun resetPanel() {
        panelSwitchHelper?.a()
    }

    /**
     * Recording look: the button offers to finish, the static audioFrame image is replaced by the
     * running animation, and the recognizer is told it is recording.
     */
    private fun showRecordingState() {
        panelContainer.findViewById<MaterialButton>(R.id.recordBtn)
            .setText(panelContainer.context?.resources?.getText(R.string.click_finish))
        panelContainer.findViewById<ImageView>(R.id.audioFrame).apply {
            visibility = View.GONE
        }
        panelContainer.findViewById<SVGAImageView>(R.id.svgaAudio).apply {
            visibility = View.VISIBLE
        }
        panelContainer.findViewById<SVGAImageView>(R.id.svgaAudio).startAnimation()
        recognizer?.setRecording(true)
    }

    /**
     * Idle look, the reverse of showRecordingState: the static image returns, the animation is
     * hidden and rewound to frame 0, and the recording flag is cleared. It does not stop the
     * recognizer itself, so callers that need that call stopListening next.
     */
    private fun showIdleState() {
        panelContainer.findViewById<MaterialButton>(R.id.recordBtn)
            .setText(panelContainer.context?.resources?.getText(R.string.click_speak))
        panelContainer.findViewById<ImageView>(R.id.audioFrame).apply {
            visibility = View.VISIBLE
        }
        panelContainer.findViewById<SVGAImageView>(R.id.svgaAudio).apply {
            visibility = View.GONE
        }
        panelContainer.findViewById<SVGAImageView>(R.id.svgaAudio).stepToFrame(0, false)
        recognizer?.setRecording(false)
    }

    private fun startRecognition() {
        // Network is checked before anything else; without it the target field is left unchanged
        // and only a toast is shown.
        if (NetworkUtils2.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            // The target is captured before the permission check, so it is the field that was
            // focused at the tap even if the permission request takes time.
            targetEditText = getLastFocusView()
            // The recording UI and startListening run only once the permission is held or granted.
            // The current text and cursor are passed on, or an empty string and 0 when there is no
            // target.
            checkRecordAudioPermission {
                showRecordingState()
                recognizer?.startListening(
                    targetEditText?.text?.toString() ?: "",
                    targetEditText?.selectionStart ?: 0
                )
            }
        } else {
            ToastUtil.show(R.string.wm_net_work_error)
        }
    }

    /**
     * Init the panel switch for voice transition.
     *
     * @param isVoiceShown is entrance visible.
     */
    private fun setupPanelSwitch(
        isVoiceShown: Boolean,
        contentScrollOutsizeEnable: Boolean
    ) {
        // Does nothing without an activity window. The listeners and click interceptor are
        // registered on the builder first, and the value returned by builder.a(true) is then kept
        // in panelSwitchHelper.
        activity?.window?.let {
            val builder = c.a(it, rootContainer)

            builder.a(object : OnKeyboardStateListener {
                override fun onKeyboardChange(visible: Boolean, height: Int) {
                    Logger.info(TAG, "系统键盘是否可见 : $visible 高度为：$height")
                    keyboardListener?.onKeyboardStateListener(visible, height)
                }
            })

            builder.a(object : OnPanelChangeListener {
                override fun onKeyboard() {
                    Logger.info(TAG, "唤起系统输入法")
                    showTextMode()
                    Statistics.instance.reportShow("110094")
                    // With the voice entrance on, opening the keyboard shows the switch row again
                    // and cancels any running recognition.
                    if (isVoiceShown) {
                        checkController.visibility = View.VISIBLE
                        showIdleState()
                        recognizer?.stopListening(true)
                    }

                    keyboardListener?.onKeyboard()
                }

                override fun onNone() {
                    Logger.info(TAG, "隐藏所有面板")
                    showTextMode()
                    // Closing all panels also ends recognition, but unlike onKeyboard it leaves
                    // the checkController visibility as it is.
                    if (isVoiceShown) {
                        showIdleState()
                        recognizer?.stopListening(true)
                    }

                    keyboardListener?.onNone()
                }

                override fun onPanel(view: IPanelView?) {
                    Logger.info(TAG, "唤起面板 : $view")
                    // Only a PanelView counts as the voice panel; other panel types still reach
                    // keyboardListener.onPanel but change nothing here.
                    if (view is PanelView) {
                        showVoiceMode()

                        if (isVoiceShown) {
                            // 切换到语音面板时, 若未在识别则开始识别
                            recognizer?.let {
                                if (!it.isListening()) {
                                    startRecognition()
                                }
                            }
                        }
                    }

                    keyboardListener?.onPanel()
                }

                override fun onPanelSizeChange(
                    panelView: IPanelView?,
                    portrait: Boolean,
                    oldWidth: Int,
                    oldHeight: Int,
                    width: Int,
                    height: Int
                ) {
                    // Keeps the voicePanel container as tall as the panel with id panelView; a new
                    // height of 800 sets voicePanel's layout height to 800.
                    if (panelView is PanelView && panelView.id == R.id.panelView) {
                        val containerView = rootContainer.findViewById<View>(R.id.voicePanel)
                        containerView.layoutParams.height = height
                    }
                }
            })

            // ClickInterceptor only logs and reports a click, always returning false.
            builder.a(ClickInterceptor())
            builder.b(true)

            panelSwitchHelper = builder.a(true)

            panelSwitchHelper?.a(contentScrollOutsizeEnable)
        }
    }

    /**
     * Initialize the voice panel layout
     *
     * @param isShowEntrance, the switch button between keyboard text text and voice text, which should be visible or not.
     */
    fun initVoicePanelLayout(
        activity: FragmentActivity?,
        isShowEntrance: Boolean = true,
        contentScrollOutsizeEnable: Boolean = true,
    ) {
        // Uses the lifecycle of the activity passed here, not the constructor's activity that the
        // recognizer and permission check use; nothing runs if it is null.
        activity?.lifecycle?.coroutineScope?.launch {
            val isShow =
                (AppConfigCenter.instance.getConfig(
                    VOICE_SCORE_PANEL_ENTRANCE_KEY,
                    1
                ).toInt() == 1)
            // When the flag is off, the switch row is hidden, no buttons are wired and
            // setupPanelSwitch gets false, so the panel callbacks skip every recognition step.
            if (isShow) {
                // isShowEntrance only controls the switch row's visibility; the buttons are wired
                // either way.
                if (isShowEntrance) {
                    checkController.visibility = View.VISIBLE
                }

                loadAudioAnimation()

                checkController.findViewById<MaterialButton>(R.id.textEnterSwitch)
                    .setOnClickListener { it ->
                        showTextMode()
                        panelSwitchHelper?.b()
                    }

                // Tapping record toggles. While listening it stops and goes idle; otherwise it
                // starts a new recognition with the usual network and permission checks.
                panelContainer.findViewById<MaterialButton>(R.id.recordBtn).setOnClickListener {
                    recognizer?.let { recognizer ->
                        if (recognizer.isListening()) {
                            showIdleState()
                            recognizer.stopListening(true)
                        } else {
                            startRecognition()
                        }
                    } ?: kotlin.run {
                        showIdleState()
                        recognizer?.stopListening(true)
                    }
                }
            } else {
                checkController.visibility = View.GONE
            }
            // Runs after the buttons are wired and in both branches, so the panel switch helper is
            // built whatever the config flag says.
            setupPanelSwitch(isShow, contentScrollOutsizeEnable)
        }
    }

    /**
     * runtime permission check before using voice feature.
     */
    private fun checkRecordAudioPermission(agreeAction: () -> Unit) {
        // Runs on the constructor activity's lifecycle scope; if that activity is missing or is
        // not a BaseActivity, agreeAction is never called.
        activity?.lifecycle?.coroutineScope?.launch {
            val baseActivity = activity as? BaseActivity ?: return@launch

            if (baseActivity.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                agreeAction()
                return@launch
            }

            val permissionResult: PermissionResult =
                baseActivity.requestRuntimePermissions(
                    arrayOf(Manifest.permission.RECORD_AUDIO)
                )

            // A plain denial does nothing and leaves the UI idle; only a permanent denial shows
            // the dialog that leads to app settings.
            if (permissionResult.isGranted()) {
                agreeAction()
            } else if (permissionResult.isPermanentlyDenied()) {
                showPermissionDeniedDialog(baseActivity)
            }
        }
    }

    /**
     * Explains why recording is blocked, at a width ratio of 0.85; button clicks go to
     * DeniedDialogListener.
     */
    private fun showPermissionDeniedDialog(activity: Activity) {
        val dialog = CommonDialog(activity, widthRatio = 0.85f)
        dialog.setMessage(R.string.common_record_audio_deny_tips)
        dialog.setMessageGravity(Gravity.CENTER)
        dialog.setNegativeText(R.string.common_cancel)
        dialog.setPositiveText(R.string.common_setting)
        dialog.setOnButtonClickListener(DeniedDialogListener(activity))
        dialog.show()
    }

    private class ClickInterceptor : TriggerViewClickInterceptor {

        override fun intercept(id: Int): Boolean {
            Logger.info(TAG, "intercept")
            Statistics.instance.reportClick("110095")
            return false
        }
    }

    private class DeniedDialogListener(private val activity: Activity) :
        Function2<DialogInterface, Int, Unit> {
        override fun invoke(dialog: DialogInterface, which: Int) {
            // Only button index 1 opens the app settings page through AppSettingsOpener; any other
            // index does nothing here.
            if (which == 1) {
                AppSettingsOpener.open(activity)
            }
        }
    }

    /**
     * Releases the recognizer. The lazy property still holds that instance afterwards, so any
     * later calls go to the released recognizer.
     */
    fun stopRecognition() {
        recognizer?.release()
    }
}
