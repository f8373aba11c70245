/*
 * Provides the camera screen's shared view layer for subclasses. At construction it fixes the
 * heights that depend on the screen ratio. Once the toolbar is set up, it looks up the camera
 * layout's views and restyles them through the methods below. initToolbar runs initViews and then
 * onViewsReady, so subclass code in onViewsReady can rely on the view fields being filled. The
 * status bar setup in initViews stores statusBarHeight, which applyRatio later subtracts when it
 * sizes the 4:3 control bar. The ratio, delay, secondary and overlay buttons, the countdown text
 * and the popup window are not looked up here and stay null until their setters are called.
 */
package com.ai.marki.camera.view.camera

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.config.Delay
import com.ai.marki.camera.config.Ratio
import com.ai.marki.camera.view.widget.CameraLocationStateView
import com.ai.marki.camera.view.widget.FocusView
import com.ai.marki.camera.view.widget.MarkView
import com.ai.marki.camera.view.widget.MarkiVideoSurfaceView
import com.ai.marki.camera.view.widget.TipView
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar

import app.base.core.camera.helper.screen.CameraEventBinder
import app.base.core.camera.helper.setting.CameraSettingsStore
import app.base.core.window.statusbar.CameraWindowHelper
import app.base.core.image.ImageLoader2

import me.jessyan.autosize.utils.AutoSizeUtils

import sdk.utils.ui.screen.DisplayUtils

import tv.athena.core.axis.Axis

abstract class CameraUIActivity : BaseActivity() {

    @JvmField
    var previewImage: ImageView? = null

    @JvmField
    var previewBackground: View? = null

    @JvmField
    var markButton: ImageView? = null

    @JvmField
    var takePicButton: ImageView? = null

    @JvmField
    var groupButton: ImageView? = null

    @JvmField
    var markRedDot: ImageView? = null

    @JvmField
    var groupRedDot: ImageView? = null

    @JvmField
    var controlBar: ConstraintLayout? = null

    @JvmField
    var previewTip: TextView? = null

    @JvmField
    var markTip: TextView? = null

    @JvmField
    var groupTip: TextView? = null

    @JvmField
    var syncTip: TipView? = null

    @JvmField
    var delayTip: TextView? = null

    @JvmField
    var filterNameTip: TipView? = null

    @JvmField
    var focusView: FocusView? = null

    @JvmField
    var markViewLeft: MarkView? = null

    @JvmField
    var markViewTop: MarkView? = null

    @JvmField
    var markViewRight: MarkView? = null

    @JvmField
    var markViewBottom: MarkView? = null

    @JvmField
    var takePicTip: TipView? = null

    @JvmField
    var teamTip: ConstraintLayout? = null

    @JvmField
    var tipContent: TextView? = null

    @JvmField
    var popupWindow: PopupWindow? = null

    @JvmField
    var ratioButton: ImageView? = null

    @JvmField
    var delayButton: ImageView? = null

    @JvmField
    var secondaryButton: ImageView? = null

    @JvmField
    var overlayButton: ImageView? = null

    @JvmField
    var countdownText: TextView? = null

    /**
     * This is read once at construction. It must stay declared above the init block, because
     * Kotlin runs initializers in order and the init block divides this value.
     */
    @JvmField
    val screenWidth = DisplayUtils.getScreenWidth()

    @JvmField
    val fourThreeHeight: Int

    @JvmField
    val sixteenNineHeight: Int

    @JvmField
    val blankHeight: Int

    @JvmField
    val whiteColor: Int

    @JvmField
    val maskColor: Int

    companion object {}

    init {
        // Integer division truncates before multiplying. A 1080 px wide screen gives 1080 / 3 * 4
        // = 360 * 4 = 1440, and a 1081 px screen also gives 1440.
        fourThreeHeight = screenWidth / 3 * 4
        // The same truncation applies here: 1080 / 9 * 16 = 120 * 16 = 1920.
        sixteenNineHeight = screenWidth / 9 * 16
        // This is the space left below a 4:3 preview, e.g. 2340 - 1440 = 900 on a 1080 x 2340
        // screen. applyRatio turns it into the 4:3 control bar height.
        blankHeight = DisplayUtils.getScreenHeight() - fourThreeHeight
        whiteColor = Color.parseColor("#ffffff")
        // The alpha byte is 0x4D, which is about 30% opaque black. It is set on the control bar
        // for 16:9.
        maskColor = Color.parseColor("#4D000000")
    }

    /**
     * applyRatio consults this to pick the open or closed group icon.
     */
    abstract fun isTeamOpen(): Boolean

    /**
     * initViews resolves its ids in this layout. Any id missing from it leaves the matching field
     * null.
     */
    override fun getLayoutId(): Int {
        return R.layout.camera_activity_camera
    }

    /**
     * This is 160 dp in pixels, set in initViews. applyRatio uses it as the 16:9 control bar
     * height, not as a preview height.
     */
    @JvmField
    var previewHeight: Int = 0

    @JvmField
    var locationStateView: CameraLocationStateView? = null

    @JvmField
    var locationListIcon: ImageView? = null

    @JvmField
    var locationPermissionLayout: ConstraintLayout? = null

    @JvmField
    var locationSettingText: TextView? = null

    @JvmField
    var locationCancelText: TextView? = null

    /**
     * Thumbnail padding in pixels: 2 dp for 4:3 (paddingSmall) and 3.5 dp for 16:9 (paddingLarge),
     * both applied by applyRatioTheme.
     */
    @JvmField
    var paddingSmall: Int = 0

    @JvmField
    var paddingLarge: Int = 0

    /**
     * This is non-zero only on notch screens, where stateBarReplace reserves the status bar space.
     * Elsewhere it stays 0, so applyRatio subtracts nothing.
     */
    @JvmField
    var statusBarHeight: Int = 0

    @JvmField
    var videoSurfaceView: MarkiVideoSurfaceView? = null

    @JvmField
    var moreButton: ImageView? = null

    @JvmField
    var stateBar: View? = null

    @JvmField
    var stateBarReplace: View? = null

    @JvmField
    var topBar: ConstraintLayout? = null

    @JvmField
    var flashButton: ImageView? = null

    @JvmField
    var filterButton: ImageView? = null

    @JvmField
    var puzzleButton: ImageView? = null

    @JvmField
    var switchButton: ImageView? = null

    @JvmField
    var sendToTeamsText: TextView? = null

    /**
     * The order matters here: onViewsReady overrides read the fields that initViews fills.
     */
    override fun initToolbar(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        super.initToolbar(toolbar, savedInstanceState)

        initViews()

        onViewsReady()
    }

    /**
     * Overrides must call super. Otherwise every view field below stays null, and the null-safe
     * calls elsewhere quietly do nothing.
     */
    open fun initViews() {
        previewHeight = AutoSizeUtils.dp2px(this, 160F)

        paddingSmall = AutoSizeUtils.dp2px(this, 2F)
        paddingLarge = AutoSizeUtils.dp2px(this, 3.5F)

        val root= findViewById<ConstraintLayout>(R.id.camera_root)

        videoSurfaceView = findViewById(R.id.video_surface_view)

        stateBar = findViewById(R.id.camera_state_bar)
        stateBarReplace = findViewById(R.id.camera_state_bar_replace)
        topBar = findViewById(R.id.camera_top_bar)
        moreButton = findViewById(R.id.more)
        flashButton = findViewById(R.id.flash)
        filterButton = findViewById(R.id.filter)
        puzzleButton = findViewById(R.id.puzzle)
        switchButton = findViewById(R.id.camera_switch)
        sendToTeamsText = findViewById(R.id.send_to_teams)

        previewImage = findViewById(R.id.preview)
        previewBackground = findViewById(R.id.preview_bg)

        markButton = findViewById(R.id.mark)
        takePicButton = findViewById(R.id.take_pic)
        groupButton = findViewById(R.id.group)
        markRedDot = findViewById<ImageView>(R.id.mark_red_dot)
        groupRedDot = findViewById<ImageView>(R.id.group_red_dot)
        controlBar = findViewById(R.id.control_bar)

        previewTip = findViewById(R.id.preview_tip)
        markTip = findViewById(R.id.mark_tip)
        groupTip = findViewById(R.id.group_tip)

        syncTip = findViewById(R.id.sync_tip)
        //延迟倒计时
        delayTip = findViewById(R.id.delay_tip)
        focusView = findViewById(R.id.focus_view)

        filterNameTip = findViewById(R.id.filter_name)

        markViewLeft = findViewById(R.id.mark_view_wrapper_left)
        markViewTop = findViewById(R.id.mark_view_wrapper_top)
        markViewRight = findViewById(R.id.mark_view_wrapper_right)
        markViewBottom = findViewById(R.id.mark_view_wrapper_bottom)

        takePicTip = findViewById(R.id.take_pic_tip)

        teamTip = findViewById(R.id.team_tip)

        tipContent = findViewById(R.id.tip_content)

        locationListIcon = findViewById(R.id.locationListIv)

        locationStateView = findViewById(R.id.locationStateView)
        locationPermissionLayout = findViewById(R.id.locationPermissionCl)

        locationSettingText = findViewById(R.id.locationSettingTv)
        locationCancelText = findViewById(R.id.locationCancelTv)

        // Below API 23 neither status bar view is used and the window is set to not full screen,
        // so no status bar height is reserved.
        if (Build.VERSION.SDK_INT < 23) {
            // below Android 6.0
            stateBar?.visibility = View.GONE
            stateBarReplace?.visibility = View.GONE
            statusBarHeight = 0

            topBar?.background = getDrawable(R.drawable.camera_shape_top_bar_not_fullscreen_bg)

            CameraWindowHelper.applyNotFullScreen(this)
        } else {
            // From API 23 the window goes immersive. Notch screens reserve the status bar strip
            // with a black stateBarReplace, while other screens size stateBar to the status bar
            // instead.
            val isNotchScreen = CameraEventBinder.hasNotch(this)
            if (isNotchScreen) {
                // Notch Screen full screen

                stateBar?.visibility = View.GONE
                stateBarReplace?.setBackgroundColor(getColor(R.color.camera_black))

                // This local shadows the field. It is copied to the field below so that applyRatio
                // can subtract it.
                val statusBarHeight = CameraEventBinder.getStatusBarHeight(this)

                // Existing margin params are reused and resized; other or missing params are
                // replaced by plain MarginLayoutParams of screen width by status bar height.
                // Assigning layoutParams back is what makes the view lay out again.
                var params = stateBarReplace?.layoutParams as? ViewGroup.MarginLayoutParams
                if (params == null) {
                    params = ViewGroup.MarginLayoutParams(screenWidth, statusBarHeight)

                } else {
                    params.width = screenWidth
                    params.height = statusBarHeight
                }

                params.leftMargin = 0
                params.topMargin = 0
                stateBarReplace?.layoutParams = params
                stateBarReplace?.visibility = View.VISIBLE

                this@CameraUIActivity.statusBarHeight = statusBarHeight

                topBar?.background = getDrawable(R.drawable.camera_shape_top_bar_not_fullscreen_bg)

                CameraEventBinder.setImmersive(this, true)

                // Offsets the location permission panel's top margin by the status bar height.
                val fl2Params = locationPermissionLayout?.layoutParams as? ViewGroup.MarginLayoutParams
                fl2Params?.topMargin = statusBarHeight
                locationPermissionLayout?.layoutParams = fl2Params
            } else {
                // normal screen full screen
                stateBar?.visibility = View.VISIBLE

                topBar?.background = getDrawable(R.drawable.camera_shape_top_bar_fullscreen_bg)

                stateBarReplace?.visibility = View.GONE
                // The field is zeroed even though stateBar is sized to the status bar height. As a
                // result, in 4:3 the control bar gets the whole blankHeight.
                statusBarHeight = 0

                val statusBarHeight = CameraEventBinder.getStatusBarHeight(this)

                var params = stateBar?.layoutParams as? ViewGroup.MarginLayoutParams
                if (params == null) {
                    params = ViewGroup.MarginLayoutParams(screenWidth, statusBarHeight)
                } else {
                    params.width = screenWidth
                    params.height = statusBarHeight
                }

                params.leftMargin = 0
                params.topMargin = 0
                stateBar?.layoutParams = params

                CameraEventBinder.setImmersive(this, true)
            }
        }

        // This runs after every branch, and nothing in this class shows the icon again.
        locationListIcon?.visibility = View.GONE
    }

    open fun onViewsReady() {
        // subclass override
    }

    /**
     * On success, the tip shows the success colour and a tick drawable at its intrinsic size. On
     * failure, it uses the other colour and first clears any tick left from an earlier success.
     */
    fun showSyncTip(msg: String, success: Boolean) {
        if (success) {
            syncTip?.apply {
                setBackgroundColor(Color.parseColor("#04C4A1"))
                showTip(msg)

                val drawable = getDrawable(R.drawable.camera_svg_tick)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setCompoundDrawablesRelative(drawable, null, null, null)
            }
        } else {
            syncTip?.apply {
                setBackgroundColor(Color.parseColor("#FF371C"))
                setCompoundDrawablesRelative(null, null, null, null)
                showTip(msg)
            }
        }
    }

    fun updateGroupRedDot(newIn: Boolean) {
        // The dot is visible when either the stored setting asks for it or newIn is true. Passing
        // false hides it only if the store also says no.
        groupRedDot?.visibility = if (CameraSettingsStore.instance.shouldShowGroupRedDot() || newIn) View.VISIBLE else View.GONE
    }

    fun updateMarkRedDot(newIn: Boolean) {
        // Same rule as updateGroupRedDot, checked against the mark setting.
        markRedDot?.visibility = if(CameraSettingsStore.instance.shouldShowMarkRedDot() || newIn) View.VISIBLE else View.GONE
    }

    fun updateFlashVisibility(cameraFacing: CameraFacing) {
        // Flash is offered only for the back camera; every other facing hides the button.
        flashButton?.visibility = if (cameraFacing == CameraFacing.BACK) View.VISIBLE else View.GONE
    }

    fun updateSendToTeams(count: Int) {
        // Zero shows the disabled text on the gray background. Any other count, negatives
        // included, fills the format string on blue; e.g. 3 is inserted into camera_send_to_teams.
        if (count == 0) {
            sendToTeamsText?.text = getString(R.string.camera_send_to_teams_disable)
            sendToTeamsText?.setBackgroundResource(R.drawable.camera_shape_send_teams_gray_bg)
        } else {
            sendToTeamsText?.text = String.format(getString(R.string.camera_send_to_teams), count)
            sendToTeamsText?.setBackgroundResource(R.drawable.camera_shape_send_teams_blue_bg)
        }
    }

    fun showTeamTip(show: Boolean, content: String) {
        // The content is updated whether or not the tip is being shown.
        tipContent?.text = content

        teamTip?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTakePicMaskVisible(visible: Boolean) {
        // The mask is looked up on each call rather than cached in a field. If the view is
        // missing, this call does nothing.
        val mask = findViewById<View>(R.id.take_pic_mask)

        mask?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFlashState(on: Boolean) {
        if (on) {
            flashButton?.setImageResource(R.mipmap.camera_icon_flash_on)
        } else {
            flashButton?.setImageResource(R.mipmap.camera_icon_flash_off)
        }
    }

    fun updateTeamIcon(ratio: Ratio, open: Boolean) {
        // When open, the icon does not depend on ratio. When closed, only 4:3 gets the black icon;
        // 16:9 and any other ratio get the white one.
        val resId = if (open) {
            R.drawable.camera_svg_group_open
        } else {
            if (ratio == Ratio.RATIO_16_9) {
                R.mipmap.camera_team_close_white
            } else if (ratio == Ratio.RATIO_4_3) {
                R.mipmap.camera_team_close_black
            } else {
                R.mipmap.camera_team_close_white
            }
        }

        groupButton?.setImageResource(resId)
    }

    fun applyRatio(curRatio: Ratio) {
        // The local previewHeight shadows the field. Example for 4:3 on a 1080 x 2340 notch screen
        // with an 80 px status bar: preview 1440, control bar 900 - 80 = 820, white background.
        // For 16:9 the preview is 1920 and the control bar is the 160 dp field, with the
        // translucent mask.
        var controlBarHeight: Int
        var previewHeight: Int

        when (curRatio) {
            Ratio.RATIO_4_3 -> {
                controlBarHeight = blankHeight - statusBarHeight
                previewHeight = fourThreeHeight
                controlBar?.setBackgroundColor(whiteColor)
                // ratioButton stays null until setRatioButton is called, so before then this icon
                // change is skipped.
                ratioButton?.setImageResource(R.drawable.camera_svg_ratio_4_3)
            }
            Ratio.RATIO_16_9 -> {
                controlBarHeight = this.previewHeight
                Log.i("devuser", "height:" + controlBarHeight)
                previewHeight = sixteenNineHeight
                controlBar?.setBackgroundColor(maskColor)
                ratioButton?.setImageResource(R.drawable.camera_svg_ratio_16_9)
            }
        }

        setVideoSurfaceHeight(previewHeight)
        setControlBarHeight(controlBarHeight)

        // The group icon is refreshed because its closed variant depends on the ratio.
        updateTeamIcon(curRatio, isTeamOpen())
    }

    /**
     * Width is always forced to screenWidth and margins to zero. Reassigning layoutParams is
     * needed for the new height to take effect.
     */
    fun setVideoSurfaceHeight(height: Int) {
        var params = videoSurfaceView?.layoutParams as? ViewGroup.MarginLayoutParams
        if (params == null) {
            params = ViewGroup.MarginLayoutParams(screenWidth, height)
        } else {
            params.width = screenWidth
            params.height = height
        }
        params.leftMargin = 0
        params.topMargin = 0
        videoSurfaceView?.layoutParams = params
    }

    /**
     * Uses the same params handling as setVideoSurfaceHeight, applied to the control bar.
     */
    fun setControlBarHeight(height: Int) {
        var params = controlBar?.layoutParams as? ViewGroup.MarginLayoutParams
        if (params == null) {
            params = ViewGroup.MarginLayoutParams(screenWidth, height)
        } else {
            params.width = screenWidth
            params.height = height
        }
        params.leftMargin = 0
        params.topMargin = 0
        controlBar?.layoutParams = params
    }

    /**
     * This pairs with applyRatio for colours and icons. 4:3 uses its own text colour, the black
     * mark icon, the blue shutter icon and paddingSmall. 16:9 uses white text, white icons and
     * paddingLarge.
     */
    fun applyRatioTheme(curRatio: Ratio) {
        when (curRatio) {
            Ratio.RATIO_4_3 -> {
                val color = Color.parseColor("#232325")
                previewTip?.setTextColor(color)
                markTip?.setTextColor(color)
                groupTip?.setTextColor(color)

                markButton?.setImageResource(R.mipmap.camera_icon_mark_black)
                takePicButton?.setImageResource(R.mipmap.camera_icon_take_pic_blue)

                previewImage?.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)
            }
            Ratio.RATIO_16_9 -> {
                val color = Color.parseColor("#ffffff")
                previewTip?.setTextColor(color)
                markTip?.setTextColor(color)
                groupTip?.setTextColor(color)

                markButton?.setImageResource(R.mipmap.camera_icon_mark_white)
                takePicButton?.setImageResource(R.mipmap.camera_icon_take_pic_white)

                previewImage?.setPadding(paddingLarge, paddingLarge, paddingLarge, paddingLarge)
            }
        }
    }

    // 从相册拿取最后的照片
    fun loadRecentPhoto() {
        // The service reference is nullable; when it is null nothing is observed and the thumbnail
        // keeps its current state.
        val albumSvr = Axis.getService(AlbumService::class.java)
        val liveData = albumSvr?.getRecentPhoto(this)
        // The observer is bound to this activity's lifecycle. A null value hides the thumbnail,
        // its background and its tip together. Any other value shows all three and hands its
        // string form, the view's current drawable and 4F to loadRounded.
        liveData?.observe(this, Observer {
            if (it == null) {
                previewImage?.visibility = View.GONE
                previewBackground?.visibility = View.GONE
                previewTip?.visibility = View.GONE
            } else {
                previewImage?.visibility = View.VISIBLE
                previewBackground?.visibility = View.VISIBLE
                previewTip?.visibility = View.VISIBLE
                val loader = ImageLoader2.with(this@CameraUIActivity)
                loader.loadRounded(previewImage, it.toString(), previewImage?.drawable, 4F)
            }
        })
    }

    fun showDelayCountdown(countdown: Int) {
        // Zero still shows, so counting 3, 2, 1, 0 displays each value, and any negative number
        // hides the tip.
        if (countdown >= 0) {
            delayTip?.visibility = View.VISIBLE
            delayTip?.text = countdown.toString()
        } else {
            delayTip?.visibility = View.GONE
        }
    }

    fun hideTakePicTip() {
        // Reuses showTip with an empty message and 100, instead of a separate hide call.
        takePicTip?.showTip("", 100)
    }

    fun setDelayIcon(delay: Delay) {
        // Only NONE and DELAY_5S set an icon here; any other Delay leaves the current icon
        // unchanged. delayButton is null until setDelayButton is called.
        when (delay) {
            Delay.NONE -> {
                delayButton?.setImageResource(R.drawable.camera_svg_delay)
            }
            Delay.DELAY_5S -> {
                delayButton?.setImageResource(R.drawable.camera_svg_delay_5s)
            }
            else -> { }
        }
    }

    // Getter
    fun getPreviewImage(): ImageView? = markButton
    /**
     * Each getter returns its field as it stands at call time. View getters therefore give null
     * before initViews has run, or for views that were never found or set.
     */
    fun getMarkTip(): TextView? = markTip

    fun getMarkViewBottom(): MarkView? = markViewBottom
    fun getMarkViewLeft(): MarkView? = markViewLeft
    fun getMarkViewRight(): MarkView? = markViewRight
    fun getMarkViewTop(): MarkView? = markViewTop
    fun getMoreButton(): ImageView? = moreButton
    fun getPreviewImage2(): ImageView? = previewImage
    fun getPreviewBackground(): View? = previewBackground
    fun getPreviewTip(): TextView? = previewTip
    fun getPuzzleButton(): ImageView? = puzzleButton
    /**
     * These two heights are fixed at construction, unlike the view references.
     */
    fun getSixteenNineHeight(): Int = sixteenNineHeight
    fun getFourThreeHeight(): Int = fourThreeHeight
    fun getRatioButton(): ImageView? = ratioButton
    fun getScreenWidth(): Int = screenWidth
    fun getSendToTeamsText(): TextView? = sendToTeamsText
    fun getSecondaryButton(): ImageView? = secondaryButton
    /**
     * This is zero except on notch screens from API 23; see initViews.
     */
    fun getStatusBarHeight(): Int = statusBarHeight
    fun getTakePicButton(): ImageView? = takePicButton
    fun getGroupButton(): ImageView? = groupButton
    fun getTeamTip(): ConstraintLayout? = teamTip
    fun getVideoSurfaceView(): MarkiVideoSurfaceView? = videoSurfaceView
    fun getSwitchButton(): ImageView? = switchButton
    fun getOverlayButton(): ImageView? = overlayButton
    fun getCountdownText(): TextView? = countdownText
    fun getDelayButton(): ImageView? = delayButton
    fun getFilterButton(): ImageView? = filterButton
    fun getFilterNameTip(): TipView? = filterNameTip
    fun getFlashButton(): ImageView? = flashButton
    fun getFocusView(): FocusView? = focusView
    fun getGroupTip(): TextView? = groupTip

    fun getLocationCancelText(): TextView? = locationCancelText
    fun getLocationListIcon(): ImageView? = locationListIcon
    fun getLocationPermissionLayout(): ConstraintLayout? = locationPermissionLayout

    fun getLocationSettingText(): TextView? = locationSettingText
    fun getLocationStateView(): CameraLocationStateView? = locationStateView

    fun getPopupWindow(): PopupWindow? = popupWindow

    // Setter
    fun setCountdownText(countdownText: TextView?) {
        // These setters are the only code in this class that fills these six fields. The views
        // passed in are the ones applyRatio and setDelayIcon later update.
        this.countdownText = countdownText
    }
    fun setDelayButton(delayButton: ImageView?) {
        this.delayButton = delayButton
    }
    fun setOverlayButton(overlayButton: ImageView?) {
        this.overlayButton = overlayButton
    }
    fun setPopupWindow(popupWindow: PopupWindow?) {
        this.popupWindow = popupWindow
    }
    fun setRatioButton(ratioButton: ImageView?) {
        this.ratioButton = ratioButton
    }
    fun setSecondaryButton(secondaryButton: ImageView?) {
        this.secondaryButton = secondaryButton
    }

}
