package com.ai.marki.camera2.biz.capture

import android.util.Size
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.config.Angle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.CaptureGuidelineData
import com.ai.marki.team.flutter.api.CaptureMediaType
import com.ai.marki.team.flutter.api.TeamFlutterService
import rotation.rotateRects
import session.UserSession
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.utils.GPUUtil
import kotlinx.coroutines.launch
import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class CaptureViewControl : CameraViewControl() {

    private var captureStatus: CaptureStatus = CaptureStatus()
    private var popupWindow: PopupWindow? = null

    /**
     * Saves the captured images, builds the capture metadata, and opens the Flutter confirmation
     * page.
     */
    suspend fun toConfirmManuallyPageAfterTakingPicture(
        takePictureResult: TakePictureResult,
        shot: DataCenterSnapShot?,
        mode: LayoutMode? = null,
        mediaType: CaptureMediaType? = null,
        captureGuidelineData: CaptureGuidelineData? = null,
        taskId: Int,
    ) {
        val imageResult = takePictureResult.imageResult
        val toDir = AppCacheFileUtil.getCacheDir("temp")
        val photoService = Axis.getService(AlbumService::class.java)!!
        val photoName = photoService.getMarkiPhotoName()
        val imageFile = File(toDir, photoName)
        var secondImagePath: String? = null
        if (imageResult.secondBitmap != null) {
            TaggedLog.i(TAG, "toConfirmManuallyPageAfterTakingPicture: secondImage is not null")
            // The extra files share the photo name with a prefix, which keeps them paired with the
            // main file in the temp directory.
            val secondImageFile = File(toDir, "Second_$photoName")
            secondImagePath = secondImageFile.absolutePath
            BitmapUtils.overwriteBitmap(secondImagePath, imageResult.secondBitmap)
        }
        val previewFile = File(toDir, "SnapShot_$photoName")
        TaggedLog.i(
            TAG,
            "toConfirmManuallyPageAfterTakingPicture: confirm manually after taking picture save bitmap"
        )
        // The original bitmap is preferred over the processed one, so both the saved photo and its
        // preview come from the same source. The reported image size is taken from that source
        // too.
        val originalPhoto = imageResult.originalBitmap ?: imageResult.bitmap
        BitmapUtils.overwriteBitmap(imageFile.absolutePath, originalPhoto)
        // The preview is scaled to a quarter of each side. For example, 4000x3000 becomes
        // 1000x750.
        val small = BitmapUtils.createScaledBitmap(originalPhoto, 0.25f)
        BitmapUtils.overwriteBitmap(previewFile.absolutePath, small)
        val dateTimeInfoStr = shot?.getData(4, "")
        // When the snapshot has no usable time entry, the current NTP-based time is used instead
        // of the capture time.
        val dateTimeInfo: DateTimeInfo =
            (dateTimeInfoStr?.let { ObjectConvertUtils.gson.fromJson(it, DateTimeInfo::class.java) }
                ?: NtpClient.dateTimeInfo)
        val flutterLocation = Axis.getService(LocationService::class.java)?.recent()
        val helmetAiData = shot?.getData(25, "helmet_mixed")
        if (!helmetAiData.isNullOrEmpty()) {
            val settingService = Axis.getService(SettingService::class.java)
            val type = settingService?.getWatermarkOrientationType(true)
            if (type == OrientationType.HORIZONTAL) {
                // 横屏水印时，头盔识别结果跟着旋转 270 度
                try {
                    TaggedLog.i(
                        TAG,
                        "toConfirmManuallyPageAfterTakingPicture: before rotated=$helmetAiData"
                    )
                    val helmetAiResult: LiveAIResult = GsonUtils.fromJson(helmetAiData, LiveAIResult::class.java)
                    rotateRects(helmetAiResult, 270)
                    val newHelmetAiData: String = GsonUtils.toJson(helmetAiResult)
                    // The rotated rects replace the snapshot's original entry, so later readers of
                    // this key only see the rotated data.
                    shot?.save(
                        25,
                        "helmet_mixed",
                        newHelmetAiData
                    )
                    // This is launched without waiting, so the confirm page may open before the
                    // asynchronous rotation finishes. The synchronous result has already been
                    // saved back to the snapshot.
                    owner.lifecycleScope.launch {
                        rotateHelmetAiDataAsync(helmetAiResult)
                    }
                    TaggedLog.i(
                        TAG,
                        "toConfirmManuallyPageAfterTakingPicture: after rotated=$newHelmetAiData"
                    )
                } catch (e: Exception) {
                    TaggedLog.e(
                        TAG,
                        e,
                        "toConfirmManuallyPageAfterTakingPicture: rotate error helmetAiData=$helmetAiData"
                    )
                }
            }
        }
        // Without this service the method returns quietly after the image files are already
        // written, and no page opens.
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java) ?: return
        // Only one image is pre-cached: the second image when it exists, otherwise the small
        // preview.
        if (!secondImagePath.isNullOrEmpty()) {
            teamFlutterService.preCacheImage(secondImagePath)
        } else {
            teamFlutterService.preCacheImage(previewFile.absolutePath)
        }
        // The confirm page needs a Flutter lifecycle, so it opens only when the host activity
        // provides one.
        val lifecycleOwner = (owner.requireActivity() as? IFlutterLifeRecycleOwner)
            ?.flutterLifecycle ?: return
        val location: String?
        val settingService = Axis.getService(SettingService::class.java)
        val orientationType = settingService?.getWatermarkOrientationType(true)
        // A fixed watermark orientation overrides the device angle. The current angle is used only
        // when neither orientation type is set.
        val rotation = when (orientationType) {
            OrientationType.VERTICAL -> {
                angleToQuarterTurns(Angle.ROTATE_0)
            }
            OrientationType.HORIZONTAL -> {
                angleToQuarterTurns(Angle.ROTATE_90)
            }
            else -> {
                angleToQuarterTurns(owner.getCurrentAngle())
            }
        }
        TaggedLog.i(TAG, "GuidelineDebug toConfirmManuallyPageAfterTakingPicture $orientationType")
        // This is an empty string when there is no snapshot or no position.
        location = shot?.position()?.let { pos ->
            GPUUtil.adjustWatermarkPosition(rotation, pos)
        } ?: ""
        val satelliteMapImagePath = shot?.getData(12, "")
        val mapImagePath = shot?.getData(11, "")
        TaggedLog.i(
            TAG,
            "toConfirmManuallyPageAfterTakingPicture: satelliteMapPath=$satelliteMapImagePath, normalMapPath=$mapImagePath"
        )
        val wmLocation = AfterCaptureHandler.getWmLocation(
            viewControls.getControl(WatermarkViewControl::class.java)?.locationAccurateResult
        )
        Axis.getService(TeamFlutterService::class.java)?.openCaptureConfirmPage(
            fm = owner.requireActivity().supportFragmentManager,
            mediaType = mediaType,
            imagePath = imageFile.absolutePath,
            secondImagePath = secondImagePath,
            flutterLifecycleOwner = lifecycleOwner,
            imageSize = Size(originalPhoto!!.width, originalPhoto.height),
            takePhotoTime = dateTimeInfo.time,
            accuracy = dateTimeInfo.accuracy,
            flutterLocation = flutterLocation,
            location = location,
            mode = mode,
            0,
            satelliteMapImagePath = satelliteMapImagePath,
            mapImagePath = mapImagePath,
            photoPreviewPath = previewFile.absolutePath,
            wmLocation = wmLocation,
            captureGuidelineData = captureGuidelineData,
            taskId = taskId
        )
    }

    /**
     * 检查使用整改二维码时是否可用
     */
    fun checkCorrectionCodeAvailable(): Boolean {
        if (!isUsingCorrectionQRCode()) {
            // 没有使用整改二维码时直接可用
            return true
        }
        if (!UserSession.isLoggedIn()) {
            // 条件不满足时提示重新登录重试
            val hasCorrectCodeReLogin = PreferenceUtil.getBoolean(
                R.string.camera_sp_correction_code_login, false
            )
            if (hasCorrectCodeReLogin) {
                ToastUtil.showText("整改二维码获取失败，请重新登录重试")
                return true
            }
            // 记录已提示过重新登录的状态到 SP 中
            PreferenceUtil.putBoolean(R.string.camera_sp_correction_code_login, true)
            CommonAlertDialog(owner.requireActivity(), widthRatio = 0.85f).apply {
                setTitle("整改二维码获取失败，请重新登录重试")
                setLeftText("取消")
                setRightText("登录")
                setClickListener(object : CommonAlertDialog.ClickListener {
                    override fun onLeftClicked(commonAlertDialog: CommonAlertDialog?) {
                        commonAlertDialog?.dismiss()
                    }

                    override fun onRightClicked(commonAlertDialog: CommonAlertDialog?) {
                        IntentUtils.startLoginAfterLogout(owner.requireActivity())
                    }
                })
            }.show()
            return false
        }
        // A missing network only shows a warning and does not block capture.
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            ToastUtil.showText("网络异常，整改二维码生成失败")
        }
        return true
    }

    companion object {
        private const val TAG = "CaptureViewControl"
    }
}
