package com.ai.marki.camera2.biz.config

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewFlipper
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.ConfigFlavorHelper
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraTypeConverter
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.start.UserTutorialControl
import com.ai.marki.camera2.view.dialog.HonorUserThankDialog
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.TextHighlightUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginSource
import com.ai.marki.webview.api.WebViewService
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichClient
import tv.athena.core.axis.Axis
import tv.athena.util.common.ScreenUtils2

// Click handlers of the config menu entries, the camera SDK switching, the flash mode toggling
// and the tutorial ticker. Members of the class used here that are declared elsewhere in it:
//   fun isDigitalModeEnabled(): Boolean
//   fun openSetting()
//   fun applyFlashMode()
//   fun showFlashModeOptions()
//   fun applyBigFontStyle()
//   fun releaseControls()
//   val cameraEffectControl: CameraEffectViewControl?
//   val configViewModel: ConfigViewModel
class ConfigViewControl(owner: CameraPermissionFragment) : CameraViewControl(owner) {

    companion object {
        private const val TAG = "ConfigViewControl"
    }

    var removeAdDescText: TextView? = null
    var flashAutoIcon: ImageView? = null
    var contentView: View? = null
    var hintText: TextView? = null
    var delayValueTextView: TextView? = null
    var popupWindow: PopupWindow? = null
    var extraPopupWindow: PopupWindow? = null
    var backgroundView: View? = null
    var dividerView: View? = null
    var hdrOptionText: TextView? = null
    var anchorView2: View? = null

    var flipper: ViewFlipper? = null

    lateinit var lensFacing: LensFacing
    val flashModeSelector = FlashModeSelector()

    fun switchCameraSDK(
        whichClient: Int,
        lensFacing: LensFacing? = null,
        ratio: AspectRatio? = null
    ): Boolean {
        val previewView = owner.previewView()
        if (previewView != null && whichClient == previewView.getLatestCameraSDK()) {
            TaggedLog.info(TAG, "switchCameraSDK: Same sdk $whichClient, not need switch.")
            return false
        }
        // The panorama client only works with the back camera
        val whichCameraClientTmp =
            if (whichClient == CameraTypeConverter.toClientCode(WhichClient.CameraxPano)) {
                LensFacing.BACK
            } else {
                lensFacing
            }

        val facingExt: CameraFacingExt?
        if (whichCameraClientTmp != null) {
            facingExt = owner.cameraFacingExtOf(whichCameraClientTmp)
            this.lensFacing = whichCameraClientTmp
        } else {
            facingExt = null
        }
        val sdkRatio = when (ratio) {
            AspectRatio.RATIO_4_3 -> Size(3, 4)    // 3:4
            AspectRatio.RATIO_16_9 -> Size(9, 16)  // 9:16
            AspectRatio.RATIO_1_1 -> Size(1, 1)    // 1:1
            AspectRatio.RATIO_FULL -> Size(
                ScreenUtils2.screenWidth(), ScreenUtils2.screenHeight()
            )  // 全屏
            null -> null
        }

        owner.previewView()?.switchCameraSDK(
            whichClient,
            rotate = facingExt,

            faceRatio = sdkRatio
        )
        return true
    }

    fun showHiddenView() {
        applyBigFontStyle()
        contentView?.visibility = View.VISIBLE
    }

    fun toggleFlashMode() {
        if (isDigitalModeEnabled()) {
            ToastUtil.showToastRes(R.string.camera2_digital_mode_flash_disable_tips)
            return
        }
        val modeCount = flashModeSelector.getUsageCount(cameraMode, lensFacing)
        if (modeCount >= 4) {
            showFlashModeOptions()
        } else {
            flashModeSelector.advance(cameraMode, lensFacing)
            applyFlashMode()
        }
    }

    fun loadTutorialItems() {
        val titles = UserTutorialControl.getTitleList()
        titles.forEach { title ->
            val newView = LayoutInflater.from(owner.requireContext())
                .inflate(R.layout.camera2_use_the_tutorial_item, null)
            val userNameView = newView.findViewById<TextView>(R.id.tvTutorial)
            userNameView?.text = title
            flipper?.addView(newView)
        }
        flipper?.also {
            if (titles.size > 1) {
                it.isAutoStart = true
                it.setFlipInterval(3000)
                it.startFlipping()
            }
        }
    }

    private val filterClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        owner.onMenuButtonClick("Switch_Filter_Btn")
        cameraEffectControl?.showFilterPanel(-1)
    }

    private val weatherClickListener = View.OnClickListener {
        if (TextHighlightUtils.isRepeatedWithin(800L)) {
            return@OnClickListener
        }
        try {
            ReportUtils.reportWeatherClick()
            try {
                if (owner.canOpenWorkerRecord()) {
                    Axis.getService(TeamFlutterService::class.java)
                        ?.toWorkerRecordMainPage(owner.requireContext())
                }
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "")
            }
            configViewModel.onWeatherClick()
            popupWindow?.dismiss()
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "跳转到天气页失败")
        }
    }

    private val settingClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        owner.onMenuButtonClick("Switch_Setting_Btn")
        openSetting()
    }

    private val layoutClickListener = View.OnClickListener {
        val activity = owner.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "layoutClickListener onClick: activity is null.")
            return@OnClickListener
        }
        Axis.getService(TeamFlutterService::class.java)?.toPuzzleTypeFlutter(activity)
        StatisticManager.reportClick("50001")
    }

    private val moreMenuDismissListener = PopupWindow.OnDismissListener {
        TaggedLog.info(TAG, "showMoreMenu: mMoreMenu OnDismiss")
        releaseControls()
    }

    private val CameraStyleIntegralListener = View.OnClickListener {
        popupWindow?.dismiss()
        val loginStatus = Axis.getService(UserService::class.java)?.isLogin() ?: false
        StatisticManager.reportClick(
            "",
            hashMapOf(
                "key1" to "1",
                "key2" to session.UserSession.userInfo.firtIndustry,
                "key4" to if (loginStatus) "1" else "2"
            )
        )

        configViewModel.pointsRedemptionInfo.value?.let {
            Router.navigateToFlutter(
                owner.requireContext(),
                it.jumpUrl
            )
        }
    }


    private val vipHomeClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        (owner.context ?: return@OnClickListener).let {
            Router.navigateToFlutter(it, "https://app.example?r=web/unsupport&action=team_main/viphome")
        }
    }


    private val moreMenuCloseClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        TaggedLog.info(
            TAG,
            "initMoreMenuListener: showMoreMenu closeLayout onClick " +
                    "mMoreMenu=${popupWindow?.hashCode()}"
        )
    }

    private val onPhotographicEvidenceClick =
        View.OnClickListener {
            val activity = owner.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "mPhotographicEvidenceLayout onClick: activity is null.")
                return@OnClickListener
            }
            popupWindow?.dismiss()
            Axis.getService(TeamFlutterService::class.java)
                ?.toPhotographicEvidenceCenter(activity, 1)
        }

    private val moreMenuFollowUsListener = View.OnClickListener {
        val activity = owner.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "followUsLayout onClick: activity is null.")
            return@OnClickListener
        }
        popupWindow?.dismiss()
        Axis.getService(TeamFlutterService::class.java)?.toFollowUsPage(activity)
        StatisticManager.reportClick("")
    }

    private fun onRectificationClick(
        container: ViewGroup
    ) =
        View.OnClickListener p@{
            if (TextHighlightUtils.isRepeatedWithin(800L)) {
                return@p
            }
            val activity = owner.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "capture_rectification_ly onClick: activity is null.")
                return@p
            }

            if (Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                    activity,
                    "https://app.example?r=web/unsupport&action=watermark/rectification_statistics&from=1"
                ) == false
            ) {
                popupWindow?.dismiss()
                Axis.getService(TeamFlutterService::class.java)
                    ?.toRectificationStatistics(container.context, "1")
            }
        }

    private val moreMenuMarkiStoreListener = View.OnClickListener {
        val activity = owner.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "markiStoreLayout onClick: activity is null.")
            return@OnClickListener
        }
        StatisticManager.reportClick("")
        if (Axis.getService(UserService::class.java)
                ?.toLoginOrFillUserInfo(
                    activity,
                    "https://app.example?r=web/unsupport&action=mall/product_list",
                    LoginFrom.FROM_VIP
                ) == true
        ) {
            return@OnClickListener
        }

        popupWindow?.dismiss()
        Axis.getService(TeamFlutterService::class.java)?.toMallProductList(activity)
    }

    private fun onPersonalClick(container: ViewGroup) =
        View.OnClickListener onClick@{
            if (TextHighlightUtils.isRepeatedWithin(800L)) {
                return@onClick
            }
            val activity = owner.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "personLayout onClick: activity is null.")
                return@onClick
            }
            popupWindow?.dismiss()
            if (session.UserSession.isLoggedIn()) {
                val userInfo = session.UserSession.userInfo
                val complete = userInfo.hasFillNickname()
                if (!complete) {
                    Axis.getService(UserService::class.java)
                        ?.toLoginOrFillUserInfo(
                            activity,
                            "https://app.example?r=web/unsupport&action=team_main/personal",
                            LoginFrom.MAIN_MENU_PERSONAL,
                            loginSource = LoginSource.SLIDE_PAGE
                        )
                } else {
                    Axis.getService(TeamFlutterService::class.java)
                        ?.toPersonalFlutter(container.context)
                }
            } else {
                Axis.getService(
                    UserService::class.java
                )?.toLoginOrFillUserInfo(
                    activity,
                    loginFrom = LoginFrom.MAIN_MENU_PERSONAL,
                    loginSource = LoginSource.SLIDE_PAGE
                )
            }
            StatisticManager.reportClick("")
        }

    private val effectLayoutClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        ConfigFlavorHelper.openWebPage(
            this,
            owner.context,
            ""
        )
        // 上报
        StatisticManager.reportClick(
            "90203",
            "key1",
            "1"
        )
    }

    private fun onRemoveAppLogoClick(container: ViewGroup) =
        View.OnClickListener it@{
            val activity = owner.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "remove_app_logo_ly onClick: activity is null.")
                return@it
            }
            popupWindow?.dismiss()
            Axis.getService(TeamFlutterService::class.java)?.toHideOfficialLogoPage(activity, 2)
        }

    private fun onHonorIconClick(container: ViewGroup) =
        View.OnClickListener it@{
            val activity = owner.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "honorIcon onClick: activity is null.")
                return@it
            }
            HonorUserThankDialog(activity).show()
        }

    private val recentDeleteLayoutClickListener = View.OnClickListener it@ {
        val activity = owner.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "recentDeleteLayout onClick: activity is null.")
            return@it
        }

        popupWindow?.dismiss()
        Axis.getService(AlbumService::class.java)
            ?.toRecycleMediaActivity(activity, 1)
    }

    private val activityClickListener = View.OnClickListener {
        val activity = owner.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "activityClickListener onClick: activity is null.")
            return@OnClickListener
        }
        popupWindow?.dismiss()
        Axis.getService(TeamFlutterService::class.java)
            ?.toActivityCenter(activity)
        StatisticManager.reportClick("")
    }

    private fun onTutorialLayoutClick(
        container: ViewGroup
    ) =
        View.OnClickListener it@{
            val activity = owner.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "use the tutorial onClick: activity is null.")
                return@it
            }
            popupWindow?.dismiss()
            Axis.getService(WebViewService::class.java)?.openInternalPage(
                activity,
                AppConstant.getTutorialBaseUrl()
            )
            StatisticManager.reportClick("")
        }
}
