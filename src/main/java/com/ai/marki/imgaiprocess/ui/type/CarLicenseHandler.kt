/*
 * Turns AI recognition results for three capture subtypes (plate photo, waybill and other-plate)
 * into result-screen views, watermark data and statistics for an AiCaptureResultFragment.
 * acceptData routes a JSON result by subtype to a deal* method. That method launches on the
 * owner's lifecycleScope, parses the plate, stores it in plateNumber, updates views, providers and
 * watermark caches, posts to plateLiveData and dismisses the loading dialog. begin must run before
 * reset: begin subscribes to Sly events and the other-plate provider, and reset unsubscribes and
 * reports the other-plate statistics. handleByAiModel can run on-device detection and feed its
 * result back through acceptData. plateNumber, lastPlate, editedPlate, text and clicked are shared
 * between the result paths, the click listeners and the final report.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ai.prirolia.CarPlateDetector
import com.ai.prirolia.PlateResult
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.realtime_ai.CarPlateAnalyseProvider
import com.ai.marki.common.realtime_ai.OtherCarPlateAnalyseProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.StringResConfirmDialog
import com.ai.marki.common.widget.TextConfirmDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.dialog.CarPlateEditDialog
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.imgaiprocess.repository.CarOwnerData
import com.ai.marki.imgaiprocess.repository.CarPlateResponse
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler
import com.ai.marki.imgaiprocess.ui.CarOwnerDialog
import com.ai.marki.imgaiprocess.ui.InputPlateTipsDialog
import com.ai.marki.imgaiprocess.ui.PlateItem
import com.ai.marki.imgaiprocess.ui.PlateUpdateString
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.VehicleInfoInputSuccessEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.venus.api.VenusService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.util.Locale

/**
 * Acts as a result handler for the capture fragment and as a listener on
 * OtherCarPlateAnalyseProvider. mIsLocalPath turns on the long-image check and picks key1 "2"
 * instead of "1" in the owner-detail statistics.
 */
class CarLicenseHandler(
    mViewModel: AiCaptureViewModel,
    owner: AiCaptureResultFragment,
    mAiType: Int,
    mAiSubtype: String,
    private val mIsLocalPath: Boolean
) : AiResultHandler(mViewModel, owner, mAiType, mAiSubtype), OtherCarPlateAnalyseProvider.OnOtherCarPlateListener {

    companion object {
        const val TAG = "CarLicenseHandler"
    }

    /**
     * Plate the screen currently acts on. Each deal* path sets it, including to null or "" when
     * parsing finds nothing. The vehicle-info event sets it in non-other subtypes, and reset
     * clears it. The click listeners and the login refresh read it at the time they run.
     */
    var plateNumber: String? = null

    /**
     * Only markClicked sets this, and reportOtherPlateResult sends it as key4 ("1" or "0").
     */
    private var clicked = false
    /**
     * Latest license that did not come from the user, kept so a user edit can be compared with it.
     * Reporting is skipped while it is null or empty.
     */
    private var lastPlate: String? = null
    /**
     * Last value passed to onText. Reporting is skipped while it is null.
     */
    private var text: String? = null
    private var handled = false
    /**
     * 用户修改的车牌号(非空 且 不等于 最近一次识别结果)
     */
    private var editedPlate: String? = null

    /**
     * Unsubscribing first means no event or provider callback reaches the handler during or after
     * teardown. lastPlate, text, editedPlate and clicked are not cleared here, so
     * reportOtherPlateResult still sees the values gathered since begin.
     */
    override fun reset() {
        super.reset()

        Sly.unSubscribe(this)
        OtherCarPlateAnalyseProvider.removeOtherCarPlateListener(this)
        reportOtherPlateResult()
        plateNumber = null
    }

    override fun begin() {
        Sly.subscribe(this)
        val provider = OtherCarPlateAnalyseProvider
        provider.addOtherCarPlateListener(this)

        if (mAiSubType == AiCaptureType.AI_OTHER_LICENSE_PLATE.subType) {
            val result = provider.getCurrent()
            plateNumber = result?.plate ?: ""

            // bi埋点
            StatisticManager.reportShow("1811029")
        }
    }

    /**
     * In the other-plate subtype the views switch only when the event's plate equals plateNumber.
     * For example, plateNumber "A1" and an event for "B2" change nothing. Other subtypes switch
     * unconditionally and adopt the event's plate as plateNumber.
     */
    @MessageBinding(scheduler = 0)
    fun onVehicleInfoInputSuccessEvent(event: VehicleInfoInputSuccessEvent) {
        if (mAiSubType == AiCaptureType.AI_OTHER_LICENSE_PLATE.subType) {
            if (plateNumber == event.plateNum) {
                owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.visibility =
                    View.VISIBLE
                owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.visibility =
                    View.GONE
            }
        } else {
            owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.visibility =
                View.VISIBLE
            owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.visibility =
                View.GONE
            plateNumber = event.plateNum
        }
    }

    /**
     * After login changes, owner info is queried again for the current plate. A null plate is sent
     * as "".
     */
    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        setCarOwnerInfoLayout(plateNumber)
    }

    /**
     * Keeps the two owner-info views mutually exclusive. The info view shows only when the load
     * succeeds and the data has content. A failed load or empty data shows the input view instead.
     */
    private fun setCarOwnerInfoLayout(plateNumber: String?) {
        mViewModel.loadCarOwnerInfo(plateNumber ?: "", getCarOwnerType()) { success: Boolean, data: CarOwnerData? ->
            if (success && hasCarOwnerInfo(data)) {
                owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.visibility =
                    View.VISIBLE
                owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.visibility =
                    View.GONE
            } else {
                owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.visibility =
                    View.GONE
                owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.visibility =
                    View.VISIBLE
            }
        }

    }

    /**
     * Returns true when any one of address, remark or userName is non-empty. For example, data
     * with only remark "x" counts as present. Null data, or data with all three null or empty,
     * returns false.
     */
    private fun hasCarOwnerInfo(userInfo: CarOwnerData?): Boolean {
        if (userInfo == null) {
            return false
        }
        if (!userInfo.address.isNullOrEmpty()) {
            return true
        }
        if (!userInfo.remark.isNullOrEmpty()) {
            return true
        }
        if (!userInfo.userName.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * The plate and waybill branches return true once processing has been launched, because parse
     * errors are handled later inside the coroutine. The other-plate branch parses synchronously,
     * so malformed JSON returns false. Unknown subtypes return false.
     */
    override fun acceptData(data: String?) = when (mAiSubType) {
        AiCaptureType.AI_LICENSE_PLATE.subType -> {
            // 车牌-图像识别
            dealOnPlateResult(data)
            true
        }
        AiCaptureType.AI_TRANSPORTATION.subType -> {
            // 运单信息
            dealOnTransportationResult(data)
            true
        }
        AiCaptureType.AI_OTHER_LICENSE_PLATE.subType -> {
            var result = false
            // 他牌图像识别
            try {
                val plateResult = GsonUtils.fromJson(data, OtherPlateResult::class.java)
                // Passes fromUser = false, so this recognized license becomes lastPlate, and true
                // for shouldUpdateDataSource, so the result is written back to the provider.
                dealOnOtherPlateResult(plateResult, true, false)
                result = true
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "handleAIRequestResult")
            }
            result
        }
        else -> false
    }

    /**
     * Only local-path images in the plate subtype are measured. If either side is over 5000, for
     * example 1080 x 6000, the image is rejected with a dialog and the screen is closed. An image
     * of exactly 5000 x 5000 passes.
     */
    override fun isPathAccepted(path: String): Boolean {
        // 超长图拒绝处理
        val size = BitmapUtils.getImageSize(path)
        if (mAiSubType == AiCaptureType.AI_LICENSE_PLATE.subType && mIsLocalPath) {
            if (size.width > 5000 || size.height > 5000) {
                // 长图无法识别车牌
                StringResConfirmDialog(owner.requireActivity(), contentRes = R.string.ai_call_long_pic_tip).show()
                dismissLoadingSafely()
                return false
            }
        }
        return true
    }

    override suspend fun processBitmap(bitmap: Bitmap) {
    }

    /**
     * 执行模型识别
     *
     * @param bitmap bitmap对象
     * @param bitmapPath 生成的图片路径
     * @return Boolean 是否使用了模型进行识别，true-已经使用了模型进行识别，false-未使用模型识别
     */
    suspend fun handleByAiModel(bitmap: Bitmap, bitmapPath: String): Boolean {
        // The other-plate subtype never uses the on-device model, and remote mode returns false.
        // In local mode the detector reads the file at bitmapPath, and the bitmap supplies only
        // the width and height. The single detection is wrapped as one PlateItem with box [x, y,
        // w, h] truncated to Int, serialized, and sent through acceptData. A waybill capture
        // therefore reaches dealOnTransportationResult. False is returned when the model is not
        // loaded or detects nothing.
        TaggedLog.i("TAG", "handleByAiModel, bitmapPath=$bitmapPath, mAiSubType=$mAiSubType, viewfinderInfo=${owner.getCarPlateCropRect()}")
        if (mAiSubType != AiCaptureType.AI_OTHER_LICENSE_PLATE.subType) {
            if (owner.isRemoteAiRecog()) {
                TaggedLog.i(TAG, "识别模式，远程识别, ${owner.getAiRecogMode()}")
                return false
            } else {
                TaggedLog.i(TAG, "识别模式，本地识别， ${owner.getAiRecogMode()}")
                initModel()
                if (CarPlateDetector.hasLoadModel()) {
                    val plateResult = CarPlateDetector.detectFile(bitmapPath)
                    if (plateResult != null) {
                        val width = bitmap.width
                        val height = bitmap.height
                        // Fully qualified because the imported PlateResult is the detector's type,
                        // while this is the UI result type that acceptData's parsers expect.
                        val result = com.ai.marki.imgaiprocess.ui.PlateResult(
                            arrayListOf(
                                PlateItem(
                                    plateResult.plate,
                                    listOf(plateResult.x.toInt(), plateResult.y.toInt(), plateResult.w.toInt(), plateResult.h.toInt())
                                )
                            ),
                            width, height, plateResult.color
                        )
                        acceptData(ObjectConvertUtils.toJson(result))
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Runs on every local recognition. If there are no "carPlate" model files, the method returns
     * without loading, and hasLoadModel in handleByAiModel then stays false. A non-zero load code
     * is only logged.
     */
    suspend fun initModel() {
        val venusService = Axis.getService(VenusService::class.java)
        val carPlateFiles = venusService?.getModelFiles("carPlate")
        if (carPlateFiles.isNullOrEmpty()) {
            TaggedLog.e(TAG, "模型尚未下载 car_plate")
            return
        }
        val ret = CarPlateDetector.loadFromFileList(carPlateFiles)
        if (ret != 0) {
            TaggedLog.e(TAG, "加载模型失败 car_plate, code=$ret")
        }
    }

    /**
     * The loading dialog is dismissed in every case. The animation, detect dialog and fragment are
     * closed only while the fragment is added. An IllegalStateException from any of these calls is
     * logged and not rethrown.
     */
    private fun dismissLoadingSafely() {
        try {
            owner.getLoadingDialog().dismissAllowingStateLoss()
            if (owner.isAdded) {
                owner.cancelLoadingAnim()
                owner.dismissCarDetectDialog()
                owner.dismissAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            TaggedLog.i(TAG, "dismissAllowingStateLoss " + e.message)
        }
    }

    /**
     * Installs the click listeners on every call, then sets view visibility per subtype. Unknown
     * subtypes get the listeners but return false. requireView means this must run while the
     * fragment has a view.
     */
    override fun isReady(): Boolean {
        owner.view?.findViewById<TextView>(R.id.cellCartOwnerTv)?.setOnClickListener {

            // Calling an owner requires login, a bound phone and a nickname. Otherwise the user is
            // sent to the login or profile flow and nothing is submitted.
            if (!UserSession.isLoggedIn() ||
                !UserSession.getUserInfo().hasBindPhoneNum() ||
                !UserSession.getUserInfo().hasFillNickname()
            ) {
                Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(owner.requireActivity())
                return@setOnClickListener
            }
            if (plateNumber.isNullOrEmpty()) {
                ToastUtil.showToastRes(R.string.ai_call_car_plate_can_not_be_null)
                return@setOnClickListener
            }
            // The user's phone and the current plate are submitted. The dialer opens only on
            // success with a non-empty phone. Every other outcome, including success without a
            // phone, goes to handleCallCarOwnerResponse.
            mViewModel.submitCarOwnerInfo(
                UserSession.getUserInfo().phoneNumber,
                plateNumber!!, getCarOwnerType()
            ) { success: Boolean, response: CarPlateResponse? ->
                val phone = response?.data?.phone
                if (success && !phone.isNullOrEmpty()) {
                    dialPhone(phone)
                } else {
                    handleCallCarOwnerResponse(response)
                }
            }
            StatisticManager.reportClick("910330")

        }
        owner.requireView().findViewById<ConstraintLayout>(R.id.plateNumberEditLayout).setOnClickListener {
            // The dialog opens with the current plate. A confirmed edit is only handed to the
            // provider through updateOtherPlate, and views change when onOtherCarPlateData
            // receives the plate.
            CarPlateEditDialog(owner.requireActivity(), plateNumber ?: "", 20).apply {
                setOnContentConfirmListener { plate ->
                    updateOtherPlate(plate)
                }
            }.show()
        }

        // 车牌号图像识别
        if (mAiSubType == AiCaptureType.AI_LICENSE_PLATE.subType) {
            // Both owner-info views start hidden in the plate subtype. setCarOwnerInfoLayout later
            // shows one of them once a plate is parsed.
            owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.cellCartOwnerTv)?.visibility = View.VISIBLE
            owner.view?.findViewById<TextView>(R.id.imgprocessTextview)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.imgprocessTextview2)?.visibility = View.GONE
            owner.view?.findViewById<ViewGroup>(R.id.plateNumberEditLayout)?.visibility =
                View.GONE
            return true
        }

        // 他牌图像识别
        if (mAiSubType == AiCaptureType.AI_OTHER_LICENSE_PLATE.subType) {
            owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.cellCartOwnerTv)?.visibility = View.VISIBLE
            owner.view?.findViewById<TextView>(R.id.imgprocessTextview)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.imgprocessTextview2)?.visibility = View.GONE
            // Only the other-plate subtype shows the editable plate row.
            owner.view?.findViewById<ViewGroup>(R.id.plateNumberEditLayout)?.visibility =
                View.VISIBLE
            owner.view?.findViewById<TextView>(R.id.plateNumberTextView)?.text = plateNumber
            return true
        }

        //运单
        if (mAiSubType == AiCaptureType.AI_TRANSPORTATION.subType) {
            owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.cellCartOwnerTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.imgprocessTextview)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.imgprocessTextview2)?.visibility = View.GONE
            owner.view?.findViewById<ViewGroup>(R.id.plateNumberEditLayout)?.visibility = View.GONE
            return true
        }

        return false
    }

    /**
     * 处理拨打车主电话失败的结果
     */
    private fun handleCallCarOwnerResponse(response: CarPlateResponse?) {
        // A null response or null code maps to -999 and shows the generic failure toast. -3 shows
        // a busy toast, and -7 shows the server message in a dialog. -6 opens the balance dialog,
        // using defaults of teamVip 0, 30 minutes and teamId 0 for missing fields. Any other code
        // opens the input-plate tips.
        when (response?.code ?: -999) {
            -999 -> ToastUtil.showToastRes(R.string.ai_call_cart_owner_fail)
            -3 -> ToastUtil.showText("车主号码占线，请稍后再拨")
            -7 -> showErrorDialog(response?.msg ?: "")
            -6 -> showInsufficientBalanceDialog(
                response?.data?.teamVip ?: 0,
                response?.data?.minute ?: 30,
                response?.data?.teamId ?: 0L
            )
            else -> showInputPlateTips()
        }
    }

    /**
     * 展示余额不足弹窗
     * @param teamVip Int 大于 0 表示vip用户
     * @param freeMinute Int 免费时长
     */
    private fun showInsufficientBalanceDialog(teamVip: Int, freeMinute: Int, teamId: Long) {
        // With teamVip > 0 the dialog shows the plain used-up text and a contact button. Otherwise
        // freeMinute is formatted into the text (30 gives "30") and the button offers team VIP.
        // Locale.ENGLISH keeps the digits ASCII. The callback receives teamVip, teamId and this
        // handler.
        CommonAlertDialog(owner.requireActivity(), false, 0.8f).apply {
            val content = if (teamVip > 0) {
                owner.getString(R.string.car_call_free_time_use_up)
            } else {
                String.format(
                    Locale.ENGLISH,
                    owner.getString(R.string.car_call_free_time_use_up_team_vip),
                    freeMinute
                )
            }

            setContent(content)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(if (teamVip > 0) R.string.contact_us else R.string.buy_team_vip)
            setClickListener(InsufficientBalanceDialogCallback(teamVip, this@CarLicenseHandler, teamId))
            show()
        }
    }

    private fun showInputPlateTips() {
        StatisticManager.reportShow("910435")
        InputPlateTipsDialog(owner.requireActivity()).show()
    }

    private fun dialPhone(phoneNumber: String) {
        TaggedLog.i(TAG, "call phone: $phoneNumber")
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        owner.startActivity(intent)
    }

    private fun updateOtherPlate(plate: String) {
        // A user edit carries no color and a zero box. This method does not touch any views.
        val plateResult = PlateResult(plate, "", 0f, 0f, 0f, 0f)
        OtherCarPlateAnalyseProvider.setData(plateResult, false, null)
    }

    /**
     * Waybill path: the first object's plate is parsed on the IO dispatcher. An empty or missing
     * plate shows the failure toast, closes the fragment and dismisses loading.
     */
    private fun dealOnTransportationResult(data: String?) {
        owner.lifecycleScope.launch {
            try {
                val plate: String? = withContext(Dispatchers.IO) {
                    GsonUtils.fromJson(data, com.ai.marki.imgaiprocess.ui.PlateResult::class.java)
                        ?.objects?.firstOrNull()?.plate
                }
                plateNumber = plate
                if (plate.isNullOrEmpty()) {
                    ToastUtil.showToastRes(R.string.ai_fail)
                    owner.dismissAllowingStateLoss()
                    owner.getLoadingDialog().dismiss()
                    return@launch
                }

                val watermark: WatermarkCell? = mViewModel.getCurrentWatermark()
                // ref first holds the watermark key, which customData captures on the next line.
                // It is then reused for the plate JSON.
                var ref: String = watermark?.key?.key ?: ""
                val customData: PlateUpdateString = PlateUpdateString(plate, ref)

                // 更新识别结果
                var plateResult: PlateResult? = CarPlateAnalyseProvider.getCurrent()
                // An existing provider result is kept only when it holds the same plate. Otherwise
                // the waybill plate builds a new PlateResult.
                if (plateResult == null || plateResult.plate != plate) {
                    plateResult = PlateResult(plate, "", 0f, 0f, 0f, 0f)
                }
                // The waybill plate goes into CarPlateAnalyseProvider, not the other-plate
                // provider.
                CarPlateAnalyseProvider.setData(plateResult, false)
                ref = GsonUtils.toJson(plateResult)
                // The same JSON under key 24 is written to the filter cache, the live model data
                // center and the snapshot for owner.getSnapShotKey(), so all three hold the same
                // value.
                getAiWatermarkFilter()?.updateCacheData(24, "", ref)
                getAiWatermarkFilter()?.run { priroLiaModel?.dataCenter?.updateValue(24, ref) }
                Axis.getService(ImgProcessService::class.java)?.getDataCenterSnapShot(owner.getSnapShotKey())?.save(24, "", ref)

                val glImageView: AiCountGLImageView? = owner.view?.findViewById(R.id.aiCountingImageView)
                // Redraws the counting view so it picks up the updated data before plateLiveData
                // is posted.
                glImageView?.refreshView()
                mViewModel.plateLiveData.postValue(ObjectConvertUtils.toJson(customData))

                owner.getLoadingDialog().dismiss()
            } catch (throwable: Throwable) {
                TaggedLog.e(TAG, throwable, "dealOnTransportation")
                ToastUtil.showToastRes(R.string.ai_fail)
                owner.dismissAllowingStateLoss()
                return@launch
            }
        }
    }

    /**
     * Plate-photo path. plateNumber is assigned even when parsing finds nothing, so a failed
     * result clears the previous plate.
     */
    private suspend fun dealOnPlateResultInternal(imageUrl: String?) {
        var plateResult: com.ai.marki.imgaiprocess.ui.PlateResult? = null
        val plate: String? = withContext(Dispatchers.IO) {
            // plateResult is assigned inside the IO block. withContext finishes before the read
            // below, so the parsed color is visible afterwards.
            plateResult = GsonUtils.fromJson(imageUrl, com.ai.marki.imgaiprocess.ui.PlateResult::class.java)
            plateResult?.objects?.firstOrNull()?.plate
        }
        plateNumber = plate
        if (plate.isNullOrEmpty()) {
            ToastUtil.showToastRes(R.string.ai_fail)
            owner.dismissAllowingStateLoss()
            owner.getLoadingDialog().dismiss()
            return
        }

        setCarOwnerInfoLayout(plate)

        // This listener reads plateNumber when tapped, so a later vehicle-info event that changes
        // plateNumber also changes which owner is loaded. The input listener below captures the
        // local plate instead.
        owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.setOnClickListener {
            mViewModel.loadCarOwnerInfo(plateNumber ?: "", getCarOwnerType()) { _: Boolean, data: CarOwnerData? ->
                showCarOwnerDetail(data)
            }
        }

        owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.setOnClickListener {
            // The team-select dialog opens only when the user is logged in with a nickname and the
            // activity implements IFlutterLifeRecycleOwner. Otherwise the login flow runs while an
            // activity is attached; with no activity, nothing happens.
            if (UserSession.isLoggedIn() && UserSession.getUserInfo().hasFillNickname()) {
                (owner.activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.let { flutterLifecycle ->
                    Axis.getService(TeamFlutterService::class.java)?.showVehicleInfoInputTeamSelectDialog(
                        owner.childFragmentManager,
                        flutterLifecycle,
                        owner.requireView().findViewById<FrameLayout>(R.id.fragment_flutter),
                        plate,
                        getSelectType()
                    )
                }
            } else if (owner.activity != null) {
                Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(owner.requireActivity())
            }
        }

        // 展示识别结果，并更新其它水印
        val watermark: WatermarkCell? = mViewModel.getCurrentWatermark()
        val ref: String = watermark?.key?.key ?: ""
        val customData: PlateUpdateString = PlateUpdateString(plate, ref)
        // The detector-type result carries the parsed color, or "" when there is none, and a zero
        // box.
        val plateResultObj = PlateResult(plate, plateResult?.color ?: "", 0f, 0f, 0f, 0f)

        owner.setPlateResult(plateResultObj)

        // The loading dialog stays up for this extra second, and plateLiveData is posted only
        // afterwards.
        delay(1000)
        mViewModel.plateLiveData.postValue(ObjectConvertUtils.toJson(customData))

        owner.getLoadingDialog().dismiss()
    }

    /**
     * Any exception from parsing or view updates becomes the failure toast and closes the
     * fragment. Because the work runs on the fragment's lifecycleScope, it is cancelled when that
     * lifecycle is destroyed.
     */
    private fun dealOnPlateResult(data: String?) {
        owner.lifecycleScope.launch {
            try {
                dealOnPlateResultInternal(data)
            } catch (t: Throwable) {
                TaggedLog.e(TAG, t, "dealOnPlateResult")
                ToastUtil.showToastRes(R.string.ai_fail)
                owner.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * acceptData calls this with (shouldUpdateDataSource = true, fromUser = false).
     * onOtherCarPlateData calls it with (false, true), so data that came from the provider is not
     * written back to it. The failure path also closes the car-detect dialog.
     */
    private fun dealOnOtherPlateResult(
        result: OtherPlateResult, shouldUpdateDataSource: Boolean, fromUser: Boolean) {
        TaggedLog.i(TAG, "dealOnOtherPlateResult result=$result")
        owner.lifecycleScope.launch {
            try {
                dealOnOtherPlateResultInternal(result, shouldUpdateDataSource, fromUser)
            } catch (t: Throwable) {
                TaggedLog.e(TAG, t, "dealOnOtherPlateResult")
                ToastUtil.showToastRes(R.string.ai_fail)
                owner.dismissCarDetectDialog()
                owner.dismissAllowingStateLoss()
            }
        }
    }

    private suspend fun dealOnOtherPlateResultInternal(result: OtherPlateResult, shouldUpdateDataSource: Boolean, fromUser: Boolean) {
        // plateNumber takes the license before validation, so an invalid result still replaces it,
        // possibly with null.
        plateNumber = result.license
        val license = result.license ?: ""

        if (fromUser) {
            // Example: lastPlate "A123" and a user plate "A124" set editedPlate to "A124".
            // Returning to "A123" resets it to null.
            editedPlate = if (license == lastPlate) null else license
        } else {
            lastPlate = license
        }

        // An invalid license also closes the fragment. An empty but valid license below only
        // dismisses the dialogs and leaves the screen open.
        if (!result.hasValidLicense) {
            ToastUtil.showToastRes(R.string.ai_fail)
            owner.dismissCarDetectDialog()
            owner.dismissAllowingStateLoss()
            owner.getLoadingDialog().dismiss()
            return
        }

        if (license.isEmpty()) {
            ToastUtil.showToastRes(R.string.ai_fail)
            owner.dismissCarDetectDialog()
            owner.getLoadingDialog().dismiss()
            return
        }

        setCarOwnerInfoLayout(license)

        owner.view?.findViewById<TextView>(R.id.cartOwnerInfoTv)?.setOnClickListener {
            mViewModel.loadCarOwnerInfo(plateNumber ?: "", getCarOwnerType()) { _: Boolean, data: CarOwnerData? ->
                showCarOwnerDetail(data)
            }
        }

        owner.view?.findViewById<TextView>(R.id.cartOwnerInfoInputTv)?.setOnClickListener {
            if (UserSession.isLoggedIn() && UserSession.getUserInfo().hasFillNickname()) {
                (owner.activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.let { flutterLifecycle ->
                    Axis.getService(TeamFlutterService::class.java)?.showVehicleInfoInputTeamSelectDialog(
                        owner.childFragmentManager,
                        flutterLifecycle,
                        owner.requireView().findViewById<FrameLayout>(R.id.fragment_flutter),
                        license,
                        getSelectType()
                    )
                }
            } else if (owner.activity != null) {
                Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(owner.requireActivity())
            }
        }

        // 展示识别结果，并更新其它水印
        val watermark: WatermarkCell? = mViewModel.getCurrentWatermark()
        val ref: String = watermark?.key?.key ?: ""
        val customData: PlateUpdateString = PlateUpdateString(license, ref)

        // Color is always empty and the box zero here, whatever the source.
        val plateResultObj = PlateResult(license, "", 0f, 0f, 0f, 0f)
        // 更新识别结果
        if (shouldUpdateDataSource) {
            OtherCarPlateAnalyseProvider.setData(plateResultObj, false)
        }
        owner.setPlateResult(plateResultObj)
        // 更新水印缓存
        val plateResultJson: String = GsonUtils.toJson(plateResultObj)
        // Same three-store update as the waybill path, using key 27 with this JSON.
        getAiWatermarkFilter()?.updateCacheData(27, "", plateResultJson)
        getAiWatermarkFilter()?.run { priroLiaModel?.dataCenter?.updateValue(27, plateResultJson) }
        Axis.getService(ImgProcessService::class.java)?.getDataCenterSnapShot(owner.getSnapShotKey())?.save(27, "", plateResultJson)

        delay(1000)
        // plateNumber is read after the delay, so a newer plate that arrived during that second is
        // the one shown.
        owner.view?.findViewById<TextView>(R.id.plateNumberTextView)?.text = plateNumber
        mViewModel.plateLiveData.postValue(ObjectConvertUtils.toJson(customData))

        owner.getLoadingDialog().dismiss()
        owner.dismissCarDetectDialog()
    }

    private fun showErrorDialog(msg: String) {
        TextConfirmDialog(owner.requireActivity(), 0L, content = msg).show()
    }

    /**
     * The value is reported as key4 in reportOtherPlateResult.
     */
    fun markClicked(value: Boolean) {
        clicked = value
    }

    fun markHandled(value: Boolean) {
        handled = value
    }

    /**
     * Returns 2 for the other-plate subtype and 1 otherwise. The type goes to owner-info loading,
     * call submission and CarOwnerDialog.
     */
    private fun getCarOwnerType(): Int {
        if (mAiSubType == AiCaptureType.AI_OTHER_LICENSE_PLATE.subType) {
            return 2
        }
        return 1
    }

    /**
     * Returns 0 for the plate-photo subtype and 1 for the other-plate and waybill subtypes. The
     * value goes to the team-select dialog.
     */
    private fun getSelectType(): Int {
        return if (mAiSubType == AiCaptureType.AI_LICENSE_PLATE.subType) {
            0
        } else {
            1
        }
    }

    private fun showCarOwnerDetail(userInfo: CarOwnerData?) {
        // Both branches report "110005": key1 is "2" for a local path and "1" otherwise, and key2
        // is "1" when there is no info and "2" when the dialog is shown.
        if (!hasCarOwnerInfo(userInfo)) {
            // bi 上报
            StatisticManager.reportResult(
                "110005",
                mapOf(
                    "key1" to (if (mIsLocalPath) "2" else "1"),
                    "key2" to "1"
                )
            )

            ToastUtil.showText("无当前车主信息，请联系管理员录入")
        } else {
            // bi 上报
            StatisticManager.reportResult(
                "110005",
                mapOf(
                    "key1" to (if (mIsLocalPath) "2" else "1"),
                    "key2" to "2"
                )
            )
            // hasCarOwnerInfo returned true, so userInfo is non-null on this branch.
            CarOwnerDialog(owner.requireActivity(), userInfo!!, getCarOwnerType()).show()
        }
    }

    /**
     * Reports only in the other-plate subtype, and only once text is set and lastPlate is
     * non-empty. key1 is the last recognized plate, key2 the text, key3 the user's differing edit
     * or "", and key4 the clicked flag.
     */
    private fun reportOtherPlateResult() {
        if (mAiSubType != AiCaptureType.AI_OTHER_LICENSE_PLATE.subType) {
            return
        }
        val text = this.text ?: return
        val lastPlate = this.lastPlate?.takeIf { it.isNotEmpty() } ?: return
        StatisticManager.reportResult(
            "1811031",
            mapOf(
                "key1" to lastPlate,
                "key2" to text,
                "key3" to (editedPlate ?: ""),
                "key4" to if (clicked) "1" else "0"
            )
        )
    }

    override fun onText(url: String) {
        // Stored only for the key2 field of reportOtherPlateResult.
        this.text = url
    }

    /**
     * Provider errors cause no change on this screen.
     */
    override fun onOtherCarPlateError() {}

    override fun onOtherCarPlateData(value: PlateResult?) {
        // A null or empty plate is ignored. A non-empty plate runs the user path, which updates
        // editedPlate and does not write back to the provider.
        val plate = value?.plate ?: ""
        TaggedLog.i(TAG, "onOtherCarPlateData plate=$plate")
        if (plate.isNotEmpty()) {
            dealOnOtherPlateResult(OtherPlateResult(plate, true), false, true)
        }
    }
}
