/*
 * Runs the live scanning screen: a back-camera preview added as a child fragment, a looping
 * scan-line animation and a row of mode labels that pick what is detected. Mode and flash arrive
 * as arguments from newInstance and are read in initView, where the flash is handed to the config
 * control before the controls are bound. Mode switches go through switchDetectMode, which updates
 * the detect control, restyles the labels and shows a hint that a main-thread task hides one
 * second later. Back handling and the back button both post an empty-text result event and finish
 * the activity, unless a view control reports itself active.
 */
package com.ai.marki.camera2.scancamera.detect

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.scancamera.detect.control.DetectCameraViewControl
import com.ai.marki.camera2.scancamera.detect.control.DetectConfigViewControl
import com.ai.marki.camera2.scancamera.detect.control.PermissionViewControl2
import com.ai.marki.camera2.sdkapi.kit.ICamera
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.event.CameraDetectResultEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

class CameraDetectFragment : BaseFragment() {

    /**
     * Set once in setupCameraPreview during onCreateContentView; the camera getter below reads
     * through it, so it is null before that call.
     */
    var previewView: ICameraPreviewView? = null
        private set
    /**
     * Holds the three controls bound in initControls; its hasActiveControl result decides whether
     * back is swallowed.
     */
    val viewControls = DetectCameraViewControls()
    private val configViewControl: DetectConfigViewControl by lazy { DetectConfigViewControl(this) }
    private val permissionViewControl: PermissionViewControl2 by lazy {
        PermissionViewControl2(
            this
        )
    }
    private val liveAiViewControl: DetectCameraViewControl by lazy {
        DetectCameraViewControl(this)
    }
    /**
     * Assigned RATIO_FULL again in initView; the setter is private, so other classes can only read
     * it.
     */
    var aspectRatio = AspectRatio.RATIO_FULL
        private set
    private var scanLineAnimation: TranslateAnimation? = null
    private var detectMode = CameraDetectMode.UNIVERSAL_MODE
    /**
     * Created enabled, so while it is registered every back press lands here. Returning early when
     * a control is active consumes the press without finishing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewControls.hasActiveControl()) {
                return
            } else {
                Sly.postMessage(CameraDetectResultEvent(""))
                activity?.finish()
            }
        }
    }

    /**
     * Maps each mode to its label id; updateModeViews compares child ids against the entry for the
     * selected mode to pick the highlighted label.
     */
    private val modeTextViewIds = mapOf(
        CameraDetectMode.UNIVERSAL_MODE to R.id.universalModeTv,
        CameraDetectMode.BARCODE_MODE to R.id.barcodeModeTv,
        CameraDetectMode.CAR_PLATE_MODE to R.id.carPlateModeTv
    )


    val camera: ICamera?
        get() = previewView?.getCamera()

    private fun initControls() {
        viewControls.bindLifecycle(this, configViewControl, permissionViewControl, liveAiViewControl)
    }

    /**
     * Moves the line from the top of its parent to one full parent height below, over 2800 ms with
     * a linear rate, restarting from the top forever. Assigning it to the view's animation does
     * not start it; onResume starts it and onStop clears it.
     */
    private fun startScanLineAnimation() {
        scanLineAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            0f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            1f
        ).apply {
            duration = 2800
            repeatCount = TranslateAnimation.INFINITE
            repeatMode = TranslateAnimation.RESTART
            interpolator = LinearInterpolator()
        }

        requireView().findViewById<ImageView>(R.id.detectScanLine).apply {
            animation = scanLineAnimation
        }
    }

    /**
     * The preview object is added as a child fragment into previewLy. If getView returns null,
     * nothing is added and the preview stays empty.
     */
    private fun setupCameraPreview() {
        previewView = DetectCameraPreviewViewImpl(LensFacing.BACK, 0)
        previewView?.getView() ?: return
        childFragmentManager.beginTransaction()
            .add(R.id.previewLy, previewView?.getView()!!)
            .commitAllowingStateLoss()
    }

    /**
     * valueOf throws IllegalArgumentException for any name that is not an enum constant. In that
     * case, for example a misspelt "BARCODE", the mode falls back to UNIVERSAL_MODE.
     */
    private fun parseDetectMode(modeName: String): CameraDetectMode {
        return try {
            CameraDetectMode.valueOf(modeName)
        } catch (e: IllegalArgumentException) {
            CameraDetectMode.UNIVERSAL_MODE
        }
    }

    /**
     * Order matters here: a pending hide from an earlier switch is cancelled before the hint is
     * shown again. For example, with switches at 0 s and 0.6 s the hint stays until 1.6 s instead
     * of vanishing at 1 s.
     */
    private fun switchDetectMode(mode: CameraDetectMode) {
        liveAiViewControl.setDetectMode(mode)
        updateModeViews(mode)
        TaskExecutor.getMainHandler().removeCallbacks(detectScanTipsDelayedTask)
        requireView().findViewById<TextView>(R.id.detectScanTips).visibility = View.VISIBLE
        // The else branch covers any mode not listed here and treats it like UNIVERSAL_MODE, with
        // the OCR hint shown and the first tip text.
        when (mode) {
            CameraDetectMode.UNIVERSAL_MODE -> {
                requireView().findViewById<TextView>(R.id.ocrDetectScanTips).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.detectScanTips)
                    .setText(R.string.camera2_detect_scan_tips1)
            }
            CameraDetectMode.BARCODE_MODE -> {
                requireView().findViewById<TextView>(R.id.ocrDetectScanTips).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.detectScanTips)
                    .setText(R.string.camera2_detect_scan_tips2)
            }
            CameraDetectMode.CAR_PLATE_MODE -> {
                requireView().findViewById<TextView>(R.id.ocrDetectScanTips).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.detectScanTips)
                    .setText(R.string.camera2_detect_scan_tips3)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.ocrDetectScanTips).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.detectScanTips)
                    .setText(R.string.camera2_detect_scan_tips1)
            }
        }
        TaskExecutor.getMainHandler().postDelayed(detectScanTipsDelayedTask, 1000L)
    }

    private fun updateModeViews(mode: CameraDetectMode) {
        val switchLayout = view?.findViewById<ConstraintLayout>(R.id.detectModeSwitchLayout)
        // Children that are not TextViews are skipped. Each label is restyled on every call, so
        // the previously selected one returns to normal weight and the unselected colour.
        switchLayout?.children?.forEach { view ->
            val textView = view as? TextView ?: return@forEach
            val isSelectedMode = textView.id == modeTextViewIds[mode]
            val textStyle = if (isSelectedMode) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
            textView.typeface = Typeface.defaultFromStyle(textStyle)
            textView.setTextColor((if (isSelectedMode) 0xFF2E5BFF else 0xFFFFFFFF).toInt())

            // The dot is re-anchored by constraints so it sits centred under the selected label.
            // Reassigning layoutParams is what makes the new constraints take effect.
            if (isSelectedMode) {
                requireView().findViewById<View>(R.id.detectModeDotView)
                    .setBackgroundResource(R.drawable.common_blue_dot_bg)
                val layoutParams =
                    requireView().findViewById<View>(R.id.detectModeDotView).layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = textView.id
                layoutParams.endToEnd = textView.id
                layoutParams.topToBottom = textView.id
                requireView().findViewById<View>(R.id.detectModeDotView).layoutParams = layoutParams
            }
        }
    }

    override fun getLayoutResId(): Int {
        return -1
    }

    /**
     * Inflated with a null parent, and the preview is set up here, before initView runs its steps.
     */
    override fun onCreateContentView(inflater: LayoutInflater): View? {
        val view = inflater.inflate(R.layout.camera2_detect_fragment, null)
        setupCameraPreview()
        return view
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        requireView().findViewById<ImageView>(R.id.detectBackBtn).setOnClickListener { view ->
            if (isActive()) {
                Sly.postMessage(CameraDetectResultEvent(""))
                requireActivity().finish()
            }
        }
        requireView().findViewById<TextView>(R.id.universalModeTv).setOnClickListener { view ->
            if (!isAdded || detectMode == CameraDetectMode.UNIVERSAL_MODE) {
                return@setOnClickListener
            }
            detectMode = CameraDetectMode.UNIVERSAL_MODE
            switchDetectMode(detectMode)
        }
        requireView().findViewById<TextView>(R.id.barcodeModeTv).setOnClickListener { view ->
            if (!isAdded || detectMode == CameraDetectMode.BARCODE_MODE) {
                return@setOnClickListener
            }
            detectMode = CameraDetectMode.BARCODE_MODE
            switchDetectMode(detectMode)
        }
        requireView().findViewById<TextView>(R.id.carPlateModeTv).setOnClickListener { view ->
            if (!isAdded || detectMode == CameraDetectMode.CAR_PLATE_MODE) {
                return@setOnClickListener
            }
            detectMode = CameraDetectMode.CAR_PLATE_MODE
            switchDetectMode(detectMode)
        }
    }

    override fun isLoadingEnabled(): Boolean {
        return true
    }

    /**
     * A missing flash argument becomes OFF. The mode is stored here, but the views are only
     * updated later, through a switch or refreshMode.
     */
    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        aspectRatio = AspectRatio.RATIO_FULL
        detectMode = arguments?.getString(KEY_DETECT_MODE)?.let { parseDetectMode(it) }
            ?: CameraDetectMode.UNIVERSAL_MODE
        val flashMode = (arguments?.getSerializable(KEY_FLASH_MODE) ?: FlashMode.OFF) as FlashMode
        configViewControl.flashMode = flashMode
        // configViewControl.flashMode is set first, so the flash value is in place when the
        // controls are bound.
        initControls()
        startScanLineAnimation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with the fragment as the lifecycle owner makes the dispatcher honour the
        // callback only while this fragment is started, and drop it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.e(TAG, "onCameraOpen onResume setupCamera")
        // Called on every resume, so the camera is set up again each time the screen returns to
        // the foreground.
        configViewControl.setupCamera(true)
        scanLineAnimation?.let { requireView().findViewById<ImageView>(R.id.detectScanLine).startAnimation(it) }
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<ImageView>(R.id.detectScanLine).clearAnimation()
        // Cancelling the hide task here stops a delayed run from touching the view after the
        // fragment has stopped.
        TaskExecutor.getMainHandler().removeCallbacks(detectScanTipsDelayedTask)
    }

    /**
     * Re-applies the current mode to the detect control and the views, including the hint with its
     * one-second timer.
     */
    fun refreshMode() {
        switchDetectMode(detectMode)
    }

    // Hides the scan tip shortly after a mode switch.
    private val detectScanTipsDelayedTask = Runnable {
        TaggedLog.e(TAG, "detectScanTipsDelayedTask 识别提示Gone")
        // The isAdded and null-safe view checks let a task that fires late leave the hint alone
        // once the fragment is gone.
        if (isAdded && view?.findViewById<TextView>(R.id.detectScanTips)?.visibility == View.VISIBLE) {
            view?.findViewById<TextView>(R.id.detectScanTips)?.visibility = View.GONE
        }
    }

    companion object {
        private const val TAG = "CameraDetectFragment"
        private const val KEY_DETECT_MODE = "arg_detect_mode"
        private const val KEY_FLASH_MODE = "arg_flash_mode"


        /**
         * The mode is stored by enum name and read back by parseDetectMode, while the flash mode
         * travels as a Serializable.
         */
        fun newInstance(
            detectMode: CameraDetectMode,
            flashMode: FlashMode
        ): CameraDetectFragment {
            val bundle = Bundle()
            bundle.putString(KEY_DETECT_MODE, detectMode.name)
            bundle.putSerializable(KEY_FLASH_MODE, flashMode)
            return CameraDetectFragment().apply {
                arguments = bundle
            }
        }
    }
}
