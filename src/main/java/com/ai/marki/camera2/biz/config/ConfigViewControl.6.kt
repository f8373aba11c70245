package com.ai.marki.camera2.biz.config

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.ConfigFlavorHelper
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.gromore.nonstandard.NonStandardPos
import com.ai.marki.common.widget.IUserGuideListener
import com.ai.marki.common.widget.UserGuideView
import com.dralavo.log.TaggedLog
import kotlin.Lazy
import tv.athena.core.sly.Sly

class ConfigViewControl() : CameraViewControl() {

    private var feedBackText: TextView? = null
    private var activityLayout: View? = null
    private var delayView: View? = null
    private var cropLayout: View? = null
    private var closeLayout: View? = null

    private var filterLayout: View? = null
    private var countdownText: TextView? = null
    private var coverImageView: ImageView? = null
    private var delayTextView: TextView? = null
    private var backButton: ImageView? = null
    private var backgroundView: View? = null
    private var contentView: View? = null
    private var filter1Icon: ImageView? = null
    private var aspectText: TextView? = null
    private var fifthLabelView: TextView? = null
    private var gridIcon: ImageView? = null
    private var contactUsText: TextView? = null
    private var puzzleLayout: View? = null
    private var markiStoreLayout: View? = null
    private var contactUsIcon: ImageView? = null
    private var flashModeLabel4: TextView? = null
    private var scanBackView: View? = null
    private var openVipLayout: View? = null
    private var aspectRatioImageView: ImageView? = null
    private var anchorView: View? = null
    private var lensFacingOptionText: TextView? = null
    private var copyIdView: TextView? = null
    private var lastClickTime: Long = 0L

    companion object {
        private const val TAG = "ConfigViewControl"
    }

    private var flashModeTextView: TextView? = null
    private var delayValueTextView: TextView? = null
    /**
     * This must be assigned before onSetup or initMoreMenuListeners runs. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cameraEventCallback: CameraEventCallback

    private var nightModeOptionIcon: ImageView? = null
    private var aiImageView: ImageView? = null

    private var aiOptionIcon: ImageView? = null
    private var hdrOptionText: TextView? = null

    /**
     * This is shared by the verify view and scanBackView. It must be set before either is wired.
     */
    lateinit var clickListener: View.OnClickListener
    private var flashModePopup: PopupWindow? = null
    private var backImageView: ImageView? = null

    private var flashModeLabel1: TextView? = null
    private var flashAutoIcon: ImageView? = null
    private var flashAutoText: TextView? = null
    private var flashIcon: ImageView? = null

    private var aiLayout: View? = null

    private var flashModeIcon4: ImageView? = null

    lateinit var activityLazy: Lazy<*>

    fun showFlashModeOptions() {
        // The popup is built only once, and only while the fragment is active. Later calls reuse
        // the same instance and skip building it.
        if (flashModePopup == null && fragment.isActive) {
            val newInstance = fragment.layoutInflater.inflate(R.layout.camera2_window_flash_more, null)

            backImageView = newInstance.findViewById(R.id.flashOffIv)
            flashModeLabel1 = newInstance.findViewById(R.id.flashOffTv)

            // Each icon and its label carry the same FlashMode tag, so either view of a pair
            // yields the same mode when read by tag.
            backImageView?.setTag(FlashMode.OFF)
            flashModeLabel1?.setTag(FlashMode.OFF)

            flashAutoIcon = newInstance.findViewById(R.id.flashAutoIv)
            flashAutoText = newInstance.findViewById(R.id.flashAutoTv)

            flashAutoIcon?.setTag(FlashMode.AUTO)
            flashAutoText?.setTag(FlashMode.AUTO)

            flashIcon = newInstance.findViewById(R.id.flashOnIv)
            delayTextView = newInstance.findViewById(R.id.flashOnTv)

            flashIcon?.setTag(FlashMode.ON)
            delayTextView?.setTag(FlashMode.ON)

            flashModeIcon4 = newInstance.findViewById(R.id.flashTouchIv)
            flashModeLabel4 = newInstance.findViewById(R.id.flashTouchTv)

            flashModeIcon4?.setTag(FlashMode.TORCH)
            flashModeLabel4?.setTag(FlashMode.TORCH)

            aspectRatioImageView = newInstance.findViewById(R.id.nightModeIv)
            fifthLabelView = newInstance.findViewById(R.id.nightModeTv)

            aspectRatioImageView?.setTag(FlashMode.NIGHT)
            fifthLabelView?.setTag(FlashMode.NIGHT)

            bindClickListeners()
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Passing true makes the
            // popup focusable, so it takes key and touch focus while shown.
            val popupWindow = PopupWindow(newInstance, -1, -2, true)
            popupWindow.isOutsideTouchable = true
            // The background drawable is set together with outside-touchable so that a touch
            // outside the popup closes it.
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.camera_icon_one_inch_alpha))
            flashModePopup = popupWindow
        }
        // This runs on every call, including when the popup is reused, so the shown selection
        // follows the current flash mode.
        updateFlashModeViews()
        // Showing can fail, for example when the more button is not found or the fragment's window
        // is no longer usable. The failure is only logged, and the popup stays unshown.
        try {
            flashModePopup?.showAsDropDown(fragment.view?.findViewById<ImageView>(R.id.moreBtn), 0, 0, Gravity.START)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "showFlashModeOptions: fail")
        }
    }

    /**
     * The TimeTracer begin and middle calls bracket the listener wiring under the same key, so
     * their labels must match.
     */
    override fun onSetup() {
        TimeTracer.begin("ConfigViewControl initListener")

        Sly.subscribe(this)
        setupGestureListener()
        // Each lookup is null-safe. If the fragment view or an id is absent, that button simply
        // gets no listener.
        fragment.view?.findViewById<ImageView>(R.id.moreBtn)?.setOnClickListener {
            onMoreButtonClick(it)
        }
        fragment.view?.findViewById<ImageView>(R.id.flashBtn)?.setOnClickListener {
            onSwitchFlashClick(it)
        }
        fragment.view?.findViewById<ImageView>(R.id.scanFlashBtn)?.setOnClickListener {
            onScanSwitchFlashClick(it)
        }
        fragment.view?.findViewById<LinearLayout>(R.id.puzzleBtn)?.setOnClickListener {
            onPuzzleClick(it)
        }
        fragment.view?.findViewById<ConstraintLayout>(R.id.verify)?.setOnClickListener(clickListener)
        fragment.view?.findViewById<ImageView>(R.id.lensFacingBtn)?.setOnClickListener {
            onSwitchLensFacingClick(it)
        }
        fragment.view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.setOnClickListener {
            onNightModeCaptureClick(it)
        }
        fragment.view?.findViewById<ImageView>(R.id.scanBackBtn)?.setOnClickListener {
            onScanBackClick(it)
        }

        val userGuideView = fragment.view?.findViewById<UserGuideView>(R.id.user_guide_view)
        userGuideView?.setUserGuideListener(object : IUserGuideListener {
            override fun gotoGuide() {
                ConfigFlavorHelper.openWebPage(this@ConfigViewControl, fragment.context, "1")
            }
        })

        this.configViewModel.weather.observe(this.fragment) { }
        this.configViewModel.weatherRedDot.observe(this.fragment) { }
        this.configViewModel.moreUnreadVisible.observe(this.fragment) { visible ->
            (fragment.view?.findViewById<ImageView>(R.id.moreRedDotIv))?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
        this.configViewModel.menuMoreFuncLiveData.observe(this.fragment) { configs -> updateMenuItems(configs) }
        // A missing entry for the position counts the same as false, so the entry stays hidden
        // unless the map holds exactly true.
        this.nonStandardAdViewModel.adVisibilityMap.observe(this.fragment) { map ->
            val position = NonStandardPos.NONSTANDARD_CAMERA_MORE
            setShouldShow(map.get(position) == true)
        }
        this.configViewModel.unreadNotificationCount.observe(this.fragment) { num -> setSequenceNum(num) }

        addWatermarkFilterListener()

        TimeTracer.middle("ConfigViewControl initListener")

    }

    /**
     * Each icon and label pair shares one listener, so tapping either one triggers the same
     * action. A view that has not been bound yet is skipped and gets no listener.
     */
    fun initMoreMenuListeners() {
        var listener = View.OnClickListener { this.onSwitchRatioClick(it) }
        this.backButton?.setOnClickListener(listener)
        this.flashModeTextView?.setOnClickListener(listener)
        var listener2 = View.OnClickListener { this.onSwitchDelayClick(it) }
        this.coverImageView?.setOnClickListener(listener2)
        this.countdownText?.setOnClickListener(listener2)
        var listener3 = View.OnClickListener { this.onFilterSwitchClick(it) }
        this.filter1Icon?.setOnClickListener(listener3)
        this.delayValueTextView?.setOnClickListener(listener3)
        var listener4 = View.OnClickListener { this.onSettingsClick(it) }
        this.contactUsIcon?.setOnClickListener(listener4)
        this.contactUsText?.setOnClickListener(listener4)
        var listener5 = View.OnClickListener { this.onSettingSwitchClick(it) }
        this.nightModeOptionIcon?.setOnClickListener(listener5)
        this.aspectText?.setOnClickListener(listener5)
        var listener6 = View.OnClickListener { this.onShutterClick(it) }
        this.aiImageView?.setOnClickListener(listener6)
        this.lensFacingOptionText?.setOnClickListener(listener6)
        var listener7 = View.OnClickListener { this.onPuzzleTypeClick(it) }
        this.gridIcon?.setOnClickListener(listener7)
        this.hdrOptionText?.setOnClickListener(listener7)
        var listener8 = View.OnClickListener { this.onEffectLayoutClick(it) }
        var listener9 = View.OnClickListener { this.onActivityCenterClick(it) }
        this.activityLayout?.setOnClickListener(listener9)
        this.puzzleLayout?.setOnClickListener { onRecentDeleteClick(it) }
        this.markiStoreLayout?.setOnClickListener { this.onMarkiStoreClick(it) }
        this.delayView?.setOnClickListener { this.onFollowUsClick(it) }
        this.scanBackView?.setOnClickListener(clickListener)
        this.contentView?.setOnClickListener { this.onAspectClick(it) }
        this.aiLayout?.setOnClickListener { this.onPhotographicEvidenceClick(it) }
        var listener10 = View.OnClickListener { this.onMoreMenuCloseClick(it) }
        // The hash codes of the layout and the listener are logged so that later logs can tell
        // which instance received the close listener.
        TaggedLog.info("ConfigViewControl", "initMoreMenuListener: closeLayout.setOnClickListener closeLayout=" + this.closeLayout?.hashCode() + ",closeLayoutListener=" + listener10.hashCode())
        this.closeLayout?.setOnClickListener(listener10)
        this.openVipLayout?.setOnClickListener { onVipHomeClick(it) }
        this.cropLayout?.setOnClickListener { this.onIntegralClick(it) }
        this.filterLayout?.setOnClickListener { this.onHelpClick(it) }
        this.feedBackText?.setOnClickListener { this.onFeedbackClick(it) }
        this.anchorView?.setOnClickListener { this.onCameraTipClick(it) }
    }
}
