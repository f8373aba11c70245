package com.ai.marki.imgaiprocess.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.common.api.event.PurchaseSucceedEvent
import com.ai.marki.common.realtime_ai.CarPlateAnalyseProvider
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.ZipExtractor
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AiCaptureFileEvent
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.imgaiprocess.repository.ImgProcessRepository
import com.ai.marki.imgaiprocess.ui.type.CarLicenseHandler
import com.ai.marki.imgaiprocess.ui.type.EmptyAiResultHandler
import com.ai.marki.imgaiprocess.ui.type.FaceHandler
import com.ai.marki.imgaiprocess.ui.type.HealthyCodeHandler
import com.ai.marki.imgaiprocess.ui.type.InventoryInboundHandler
import com.ai.marki.imgaiprocess.ui.type.InventoryOutboundHandler
import com.ai.marki.imgaiprocess.ui.type.InventoryOutboundHandler2
import com.ai.marki.imgaiprocess.ui.type.MeterHandler
import com.ai.marki.imgaiprocess.ui.type.NFCResultHandler
import com.ai.marki.imgaiprocess.ui.type.StoreNameHandler
import com.ai.marki.imgaiprocess.ui.type.VisitorResultHandler
import com.ai.marki.team.flutter.api.event.CloseClockInPageEvent
import com.ai.marki.team.flutter.api.event.SecurityRiskPageCloseEvent
import com.ai.marki.team.flutter.api.event.ToVehicleInfoInputEvent
import com.ai.marki.team.flutter.api.event.UpdateCarPlateEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.prirolia.PlateResult
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.IGLImageViewProcessListener
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.jni.CarPlateViewfinderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The AI result screen over the camera: the captured photo with its AI watermark, recognised by the handler its
 * kind (aiSubType) selects. The plate kinds recognise on the device first (CarLicenseHandler.handleByAiModel).
 */
class AiCaptureResultFragment : DialogFragment() {

    companion object {
        private const val TAG = "AiCaptureResultFragment"
        private const val KEY_BITMAP_PATH = "KEY_BITMAP_PATH"
        private const val KEY_AI_TYPE = "KEY_AI_TYPE"
        private const val KEY_AI_SUB_TYPE = "KEY_AI_SUB_TYPE"
        private const val KEY_AI_PARAMS = "KEY_AI_PARAMS"
        private const val KEY_ORIENTATION = "KEY_ORIENTATION"
        private const val KEY_IS_LOCAL_PATH = "KEY_IS_LOCAL_PATH"
        private const val KEY_FROM = "KEY_FROM"
        private const val KEY_TEAM_ID = "KEY_TEAM_ID"
        private const val KEY_AI_RECOG_MODE = "KEY_AI_RECOG_MODE"
        private const val KEY_SECURITY_CODE = "KEY_SECURITY_CODE"
        private const val KEY_BARCODE = "KEY_BARCODE"
        private const val KEY_SNAPSHOT_KEY = "KEY_SNAPSHOT_KEY"

        /** The recognition mode in which the capture's AI watermark asks for the server instead of the device model. */
        private const val AI_RECOG_MODE_REMOTE = "remote"

        /** The data-centre key of the plate item of an AI watermark. */
        private const val DATA_KEY_PLATE = 24

        /** The watermark data of each shown result screen, by its snapshot key. */
        private val snapShotCache = ConcurrentHashMap<Long, DataCenterSnapShot>()

        @Volatile
        private var showing = false

        fun getSnapShotCache(): Map<Long, DataCenterSnapShot> = snapShotCache

        fun isShowing(): Boolean = showing

        fun show(
            fragmentManager: FragmentManager,
            snapShot: DataCenterSnapShot?,
            bitmapPath: String,
            aiType: Int,
            aiSubType: String,
            aiParams: String,
            orientation: Int,
            isLocalPath: Boolean,
            from: String,
            teamId: Long,
            aiRecogMode: String?,
            securityCode: String?,
            barcode: String?,
            carPlateViewfinderInfo: CarPlateViewfinderInfo?
        ) {
            val snapShotKey = SystemClock.elapsedRealtimeNanos()
            snapShot?.let { snapShotCache[snapShotKey] = it }
            AiCaptureResultFragment().apply {
                arguments = bundleOf(
                    KEY_BITMAP_PATH to bitmapPath, KEY_AI_TYPE to aiType, KEY_AI_SUB_TYPE to aiSubType,
                    KEY_AI_PARAMS to aiParams, KEY_ORIENTATION to orientation, KEY_IS_LOCAL_PATH to isLocalPath,
                    KEY_FROM to from, KEY_TEAM_ID to teamId, KEY_AI_RECOG_MODE to aiRecogMode,
                    KEY_SECURITY_CODE to securityCode, KEY_BARCODE to barcode, KEY_SNAPSHOT_KEY to snapShotKey
                )
                this.carPlateViewfinderInfo = carPlateViewfinderInfo
            }.show(fragmentManager, TAG)
        }
    }

    val viewModel: AiCaptureViewModel by viewModels()

    private var carPlateViewfinderInfo: CarPlateViewfinderInfo? = null
    private val loading = CommonLoadingDialog()

    /** The handler the kind selected, made when the screen is created. */
    var typeHandler: AiResultHandler? = null
        private set

    val bitmapPath: String get() = arguments?.getString(KEY_BITMAP_PATH).orEmpty()
    val aiType: Int get() = arguments?.getInt(KEY_AI_TYPE) ?: 0
    val aiSubType: String get() = arguments?.getString(KEY_AI_SUB_TYPE).orEmpty()
    val aiParams: String get() = arguments?.getString(KEY_AI_PARAMS).orEmpty()
    val isLocalPath: Boolean get() = arguments?.getBoolean(KEY_IS_LOCAL_PATH) ?: false
    val from: String get() = arguments?.getString(KEY_FROM).orEmpty()
    val teamId: Long get() = arguments?.getLong(KEY_TEAM_ID) ?: 0L
    private val barcode: String? get() = arguments?.getString(KEY_BARCODE)

    fun getSnapShotKey(): Long = arguments?.getLong(KEY_SNAPSHOT_KEY) ?: 0L

    fun getAiRecogMode(): String? = arguments?.getString(KEY_AI_RECOG_MODE)

    fun isRemoteAiRecog(): Boolean = getAiRecogMode() == AI_RECOG_MODE_REMOTE

    fun getLoadingDialog(): DialogFragment = loading

    @get:JvmName("loadingDialogOf")
    val loadingDialog: CommonLoadingDialog get() = loading

    /** The plate viewfinder of the capture, as fractions of the photo; null without one. */
    fun getCarPlateCropRect(): RectF? = carPlateViewfinderInfo?.let { RectF(it.x, it.y, it.x + it.w, it.y + it.h) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        typeHandler = when (aiSubType) {
            AiCaptureType.AI_LICENSE_PLATE.subType, AiCaptureType.AI_TRANSPORTATION.subType,
            AiCaptureType.AI_OTHER_LICENSE_PLATE.subType -> CarLicenseHandler(viewModel, this, aiType, aiSubType, isLocalPath)
            AiCaptureType.AI_ELECTRICITY_METER.subType, AiCaptureType.AI_WATER_METER.subType -> MeterHandler(viewModel, this, aiType, aiSubType)
            AiCaptureType.AI_INVENTORY_INBOUND.subType -> InventoryInboundHandler(viewModel, this, aiType, aiSubType, barcode)
            AiCaptureType.AI_INVENTORY_OUTBOUND.subType -> InventoryOutboundHandler(viewModel, this, aiType, aiSubType, barcode)
            AiCaptureType.AI_INVENTORY_STOCKTAKING.subType -> InventoryOutboundHandler2(viewModel, this, aiType, aiSubType, barcode)
            AiCaptureType.AI_FACE_REC.subType -> FaceHandler(viewModel, this, aiType, aiSubType)
            AiCaptureType.AI_HEALTH_CODE.subType -> HealthyCodeHandler(viewModel, this, aiType, aiSubType)
            AiCaptureType.AI_STORE.subType -> StoreNameHandler(viewModel, this, aiType, aiSubType)
            AiCaptureType.AI_VISITOR_REGISTRATION.subType -> VisitorResultHandler(viewModel, this, aiType, aiSubType)
            AiCaptureType.AI_INSPECTION_NFC.subType -> NFCResultHandler(viewModel, this, aiType, aiSubType)
            else -> EmptyAiResultHandler(viewModel, this, aiType, aiSubType)
        }
        Sly.subscribe(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.imgprocess_ai_capture_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showing = true
        view.findViewById<View>(R.id.aiResultCloseIv).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<AiCountGLImageView>(R.id.aiCountingImageView).setImagePath(bitmapPath)
        // The count filter's answer (a meter's reading) goes to the kind's handler.
        view.findViewById<AiCountGLImageView>(R.id.aiCountingImageView).setAiCountListener(CountingResultListener(this))
        val handler = typeHandler ?: return
        handler.begin()
        handler.isReady()
        loading.show(childFragmentManager, "AiCaptureLoading")
        lifecycleScope.launch { recognize(handler) }
    }

    private suspend fun recognize(handler: AiResultHandler, path: String = bitmapPath) {
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) }
        TaggedLog.info(TAG, "recognize type=$aiType subType=$aiSubType path=$path bitmap=${bitmap != null}")
        if (bitmap == null) {
            dismissWithTip(R.string.ai_fail)
            return
        }
        if (!handler.isPathAccepted(path)) return
        if (handler is CarLicenseHandler && handler.handleByAiModel(bitmap, path)) return
        handler.processBitmap(bitmap)
        // A handler with its own result view (inventory) goes on from its own processing, as do the kinds read on
        // the device (type 3: inspection and visitor codes, inventory).
        if (!handler.isEnabled() || !handler.useDefaultResultView() || aiType == AiCaptureType.AI_INSPECTION_NFC.value) return
        if (handleOtherCarDetect()) return
        recognizeOnServer(handler, bitmap)
    }

    /** Set while an other-plate photo waits at the times tip (no uses left), until uses are bought. */
    private var quotaStopped = false

    /** The quota step's dialog over this screen (the remaining uses while an other-plate photo is recognised). */
    var carDetectingDialog: BaseDialogFragment? = null

    /**
     * The quota step of the other-plate kind, whose recognitions are counted: the uses left (the Dart side's count)
     * and the user's VIP. A VIP, or a user with uses left, goes on with the count shown; a non-VIP past the quota is
     * stopped with the times tip (buy, or leave). True when stopped.
     */
    private suspend fun handleOtherCarDetect(): Boolean {
        if (aiSubType != AiCaptureType.AI_OTHER_LICENSE_PLATE.subType) return false
        val left = Axis.getService(TeamFlutterService::class.java)?.queryAILeftTimes().orEmpty()
        val remain = RemainInfo((left["leftNum"] as? Number)?.toLong() ?: 0L, left["needCharge"] == true, left["useTeamVip"] == true,
            (left["teamExpireTimeSecond"] as? Number)?.toInt() ?: 0, left["errorMsg"] as? String)
        val vip = Axis.getService(UserService::class.java)?.isVipOrTeamVip() == true
        TaggedLog.info(TAG, "handleOtherCarDetect remain=$remain vip=$vip")
        if (!vip && remain.leftNum <= 0) {
            quotaStopped = true
            loading.dismissAllowingStateLoss()
            AICarDetectTimesTipDialog(requireActivity()).apply {
                setCancelCallback {
                    dismiss()
                    dismissAllowingStateLoss()
                }
            }.show()
            return true
        }
        handleOtherCarDetectRemaining(remain)
        return false
    }

    fun showCarDetectingDialog() {
        carDetectingDialog?.show(childFragmentManager, "OtherCarDetectLoadingDialog")
    }

    /** The count dialog was closed: the user is asked whether to leave the recognition. */
    fun showExitDialog() {
        CommonAlertDialog(requireActivity()).setContentRes(R.string.ai_exit_recognition).setClickListener { _, which ->
            if (which == 1) {
                dismissCarDetectDialog()
                dismissAllowingStateLoss()
            }
        }.show()
    }

    /** Recognition on the server: the handler takes the result, else it goes to the AI watermark's count filter. */
    private suspend fun recognizeOnServer(handler: AiResultHandler, bitmap: Bitmap) {
        val file = File.createTempFile("ai_bitmap", ".jpeg", requireContext().cacheDir)
        val onResult: (Boolean, String?) -> Unit = { ok, data ->
            lifecycleScope.launch {
                setLoadingProgress(100)
                when {
                    !ok || data == null -> dismissWithTip(R.string.ai_fail)
                    handler.acceptData(data) -> Unit
                    else -> {
                        initFilter(data, null)
                        loading.dismissAllowingStateLoss()
                    }
                }
            }
        }
        try {
            withContext(Dispatchers.IO) {
                ImgProcessRepository.aiRequest(bitmap, file, aiType, aiParams, aiSubType, getCarPlateCropRect(), onResult, null)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "aiRequest")
            onResult(false, null)
        }
    }

    /** Starts the AI watermark's count filter on the photo with the recognition result; [display] is shown meanwhile. */
    fun initFilter(data: String, display: String?) {
        TaggedLog.info(TAG, "initFilter data=$data display=$display")
        lifecycleScope.launch {
            val cell = viewModel.getCurrentWatermark() ?: return@launch
            // The effect's package is looked up in the watermark database, off the main thread.
            val effect = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkEffectFile(cell)
            } ?: return@launch
            val dir = File(requireContext().cacheDir, "watermark_effect_" + cell.key)
            withContext(Dispatchers.IO) {
                dir.deleteRecursively()
                ZipExtractor.unzip(effect.absolutePath, dir.absolutePath)
            }
            view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.initCountFilter("$dir/effect0.ofeffect", data)
        }
    }

    /** The loading progress in percent; at 100 the progress is done and hidden. */
    fun setLoadingProgress(progress: Int) {
        val bar = view?.findViewById<ProgressBar>(R.id.aiResultProgress) ?: return
        bar.progress = progress
        if (progress >= 100) bar.visibility = View.GONE
    }

    /** Renders the photo with its AI watermark and hands the result to the handler (an inventory submits it). */
    fun startTeamSelectDefault() {
        val image = view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView) ?: return
        image.setImageProcessListener(object : IGLImageViewProcessListener {
            override fun onProcessFinish(bitmap: Bitmap?, bizLocalContext: Map<String, Any>, consumeTime: Long) {
                lifecycleScope.launch { typeHandler?.shouldSkipBitmap(bitmap) }
            }

            override fun onError(errorCode: Int, msg: String?) {
                lifecycleScope.launch { typeHandler?.release() }
            }
        })
        image.exportResultBitmap(emptyMap())
    }

    /** Shows the plate the recogniser found on the photo's AI watermark and hands it to the camera's plate item. */
    fun setPlateResult(result: PlateResult) {
        CarPlateAnalyseProvider.setData(result, false)
        val json = GsonUtils.toJson(result)
        snapShotCache[getSnapShotKey()]?.save(DATA_KEY_PLATE, "", json)
        typeHandler?.getAiWatermarkFilter()?.updateCacheData(DATA_KEY_PLATE, "", json)
        view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.refreshView()
    }

    fun cancelLoadingAnim() {
        view?.findViewById<View>(R.id.aiResultProgress)?.visibility = View.GONE
    }

    /** Closes the plate-recognition quota dialog when one is up over this screen. */
    fun dismissCarDetectDialog() {
        (childFragmentManager.findFragmentByTag("OtherCarDetectLoadingDialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /** Closes the leave-the-result dialog when one is up over this screen. */
    fun dismissExitDialog() {
        (childFragmentManager.findFragmentByTag("ExitDialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }

    fun dismissWithTip(tip: Int) {
        ToastUtil.showToastRes(tip)
        if (loading.isAdded) loading.dismissAllowingStateLoss()
        if (isAdded) dismissAllowingStateLoss()
    }

    /** The vehicle page (Dart's `toVehicleInfoInput`) asks for the plate's details: the vehicle-info input opens. */
    @MessageBinding
    fun onToVehicleInfoInputEvent(event: ToVehicleInfoInputEvent) {
        val context = context ?: return
        Axis.getService(TeamFlutterService::class.java)?.toVehicleInfoInput(context, event.teamId, event.plateNum, event.licenseMode)
    }

    @MessageBinding
    fun onCloseClockInPage(event: CloseClockInPageEvent) {
        onCloseClockInPage()
    }

    /** Another photo saved for AI (`ImgProcessService.saveAiCaptureBitmapFile`) is recognised with this screen's kind. */
    @MessageBinding
    fun onAiCaptureFileEvent(event: AiCaptureFileEvent) {
        val handler = typeHandler ?: return
        if (!isAdded || event.file.absolutePath == bitmapPath) return
        lifecycleScope.launch { recognize(handler, event.file.absolutePath) }
    }

    /** Uses were bought at the times tip: the stopped other-plate photo goes through the quota step again. */
    @MessageBinding
    fun onPurchaseSucceedEvent(event: PurchaseSucceedEvent) {
        val handler = typeHandler ?: return
        if (!quotaStopped || !isAdded) return
        quotaStopped = false
        loading.show(childFragmentManager, "AiCaptureLoading")
        lifecycleScope.launch { recognize(handler) }
    }

    /** Dart changed the camera's plate: the result shows it. */
    @MessageBinding
    internal fun onUpdateCarPlateEvent(event: UpdateCarPlateEvent) {
        (typeHandler as? CarLicenseHandler)?.plateNumber = event.plateResult.plate
        setPlateResult(event.plateResult)
    }

    /** The current watermark's settings changed: the photo's AI watermark is drawn again. */
    @MessageBinding
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        if (event.watermarkKey != viewModel.getCurrentWatermark()?.key) return
        view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.refreshView()
    }

    /** This version's result screen shows no team-sync state (the handlers sync nothing from here). */
    @MessageBinding
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        TaggedLog.info(TAG, "onSetTeamSyncEvent teamId=${event.teamId} success=${event.success}")
    }

    /** The plate handler follows the login itself (its owner details); nothing else on this screen depends on it. */
    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        TaggedLog.info(TAG, "onLoginStatusChangeEvent")
    }

    /** Nothing in this version opens the security-risk result page from this screen (`toSecurityRiskResultPage`). */
    @MessageBinding
    fun onSecurityRiskPageCloseEvent(event: SecurityRiskPageCloseEvent) {
        TaggedLog.info(TAG, "onSecurityRiskPageCloseEvent recordId=${event.recordId}")
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        typeHandler?.reset()
        view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.onDestroy()
        showing = false
        snapShotCache.remove(getSnapShotKey())
        super.onDestroyView()
    }
}
