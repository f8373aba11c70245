/*
 * Handles a captured photo in inspection clock-in mode by reading the inspection code from the
 * picture and then either recording a clock-in or counting a failed attempt. processBitmap passes
 * the bitmap to the NFC view model for decoding, and the view model's live data feeds each result
 * into dealInspectionQrcode. That method looks up the point name and then branches to the success
 * or failure path. On success, a coroutine parks in bitmapContinuation until shouldSkipBitmap
 * hands it the next result bitmap, or release hands it null. It then saves the image, posts the
 * record and navigates onward. watermarkCell is captured at navigation time and put back on the
 * next resume.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.repository.InspectionRepository
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler
import com.ai.marki.imgaiprocess.util.InspectionBmpManager
import com.ai.marki.imgaiprocess.viewmodel.InspectionNFCViewModel
import com.ai.marki.imgaiprocess.viewmodel.InspectionQrcodeString
import com.ai.marki.imgaiprocess.viewmodel.NFCQrcodeResult
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog as Logdog
import com.belviren.hiidostatis.inner.util.cipher.CipherEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import session.UserSession
import tv.athena.core.axis.Axis
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Result handler for one AI capture type, built with the shared capture view model and the result
 * fragment that owns its UI.
 */
class NFCResultHandler(mViewModel: AiCaptureViewModel, owner: AiCaptureResultFragment, mAiType: Int, mAiSubtype: String)
    : AiResultHandler(mViewModel, owner, mAiType, mAiSubtype) {
    companion object {
        private const val TAG = "NFCResultHandler"
    }
    /**
     * Scoped to the owner fragment, so the fail count and cached point names live as long as that
     * fragment's view model store.
     */
    private val nfcViewModel by owner.viewModels<InspectionNFCViewModel>()
    /**
     * Set to true only when the point-name query threw or timed out; it stays false when the code
     * is empty or no user is logged in.
     */
    private var isPointNameMissing: Boolean = false
    /**
     * Non-null only while a success coroutine is waiting for a result bitmap; shouldSkipBitmap and
     * release are the two calls that resume it.
     */
    private var bitmapContinuation: Continuation<Bitmap?>? = null
    /**
     * Watermark cell captured just before navigating to the success page; it is restored to scene
     * 1 on the next resume.
     */
    private var watermarkCell: WatermarkCell? = null

    override fun isEnabled(): Boolean {
        return false
    }
    override fun acceptData(data: String?) : Boolean {
        return false
    }
    /**
     * Hides the five text views that this mode does not use, then reports ready unconditionally.
     */
    override fun isReady(): Boolean {
        val contentView = owner.requireView()
        val cartOwnerInfoInput = contentView.findViewById<TextView>(R.id.cartOwnerInfoInputTv)
        cartOwnerInfoInput.visibility = View.GONE
        val cartOwnerInfo = contentView.findViewById<TextView>(R.id.cartOwnerInfoTv)
        cartOwnerInfo.visibility = View.GONE
        val cellCartOwner = contentView.findViewById<TextView>(R.id.cellCartOwnerTv)
        cellCartOwner.visibility = View.GONE
        val tvTitle = contentView.findViewById<TextView>(R.id.imgprocessTextview)
        tvTitle.visibility = View.GONE
        val tvDesc = contentView.findViewById<TextView>(R.id.imgprocessTextview2)
        tvDesc.visibility = View.GONE
        return true
    }
    /**
     * Resets the fail counter, routes every decode result to dealInspectionQrcode, and registers
     * the resume hook that restores the watermark.
     */
    override fun initData() {
        nfcViewModel.initInspectionFailCount()
        val liveData = nfcViewModel.liveData
        liveData.observe(owner) { result: NFCQrcodeResult ->
            dealInspectionQrcode(result)
        }
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                Logdog.i(TAG, "ON_RESUME")
                // Compares by key.key so the cell is only set again when the scene shows a
                // different one.
                watermarkCell?.let { firstCell ->
                    val curCellValue = Axis.getService(WatermarkService::class.java)?.getScene(1)?.getWatermarkCell()
                    if (firstCell.key.key != curCellValue?.key?.key) {
                        Axis.getService(WatermarkService::class.java)?.getScene(1)?.setWatermarkCell(firstCell)
                    }
                }
            }
        })
    }
    /**
     * Decoding runs only while the fragment has a context and is added; the result arrives later
     * through the live data, not as a return value.
     */
    override suspend fun processBitmap(bitmap: Bitmap) {
        owner.context?.let {
            if (owner.isAdded) {
                nfcViewModel.decodeInspectionQrcode(it, bitmap)
            }
        }
    }

    /**
     * When a success coroutine is waiting, the bitmap goes to it and true tells the caller to skip
     * normal processing. The logged flag is true when nothing is waiting.
     */
    override fun shouldSkipBitmap(bitmap: Bitmap?): Boolean {
        Logdog.i(TAG, "handleResultBitmapSuccess, continuation = ${bitmapContinuation == null}")
        var skip = false
        bitmapContinuation?.let {
            it.resumeWith(Result.success(bitmap))
            skip = true
        }
        return skip
    }

    /**
     * Resumes any waiting coroutine with null, so the success path continues without an image
     * instead of staying suspended.
     */
    override fun release() {
        Logdog.i(TAG, "handleResultBitmapFailure, continuation = ${bitmapContinuation == null}")
        bitmapContinuation?.resumeWith(Result.success(null))
    }

    /**
     * Resolves a display name for the point code. An empty code or a logged-out session gives the
     * placeholder string. Otherwise the network query gets 2000 ms, and any exception, including
     * the timeout, becomes null. A non-empty name from the query is cached and returned. Otherwise
     * the cached name is used, or the placeholder if none is cached. It returns an empty string
     * when the fragment is detached, since resources are unavailable then.
     */
    private suspend fun getInspectionQrcodeName(sn: String) : String {
        isPointNameMissing = false
        try {
            if (sn.isEmpty() || !UserSession.instance.isLogin()) return if (owner.isAdded) owner.resources.getString(R.string.inspection_name_no_obtained) else ""
            val rsp = try {
                withTimeout(2000L) {
                    InspectionRepository.queryPointName(sn)
                }
            } catch (e: Exception) {
                Logdog.w(TAG, e,"getInspectionQrcodeName Exception:${e.message}")
                null
            }
            isPointNameMissing = rsp == null
            if (!owner.isAdded) return ""
            Logdog.i(TAG, "getInspectionQrcodeName code=${rsp?.code},pointName=${rsp?.pointName},msg=${rsp?.msg}")
            val name = rsp?.pointName
            return if (rsp != null && !name.isNullOrEmpty()) {
                nfcViewModel.cachePointName(sn, name)
                name
            } else {
                nfcViewModel.getCachePointName(sn) ?: owner.resources.getString(R.string.inspection_name_no_obtained)
            }
        } catch (e: Exception) {
            Logdog.w(TAG, e,"getInspectionQrcodeName Exception:${e.message}")
            return if (owner.isAdded) owner.resources.getString(R.string.inspection_name_no_obtained) else ""
        }
    }

    /**
     * Counts consecutive failures. Example: a stored 2 becomes 3, which resets the counter to 0
     * and shows the dialog. A stored 0 is simply saved as 1.
     */
    fun calculateInspectionFailCount() {
        val count = nfcViewModel.failCount + 1
        Logdog.i(TAG, "calculateInspectionFailCount: count = $count")
        if (count == 3) {
            nfcViewModel.saveInspectionFailCount(0)
            CommonAlertDialog(owner.requireActivity(), false, 0.8F)
                .setTitleRes(R.string.unrecognized_qr_code_detected)
                .setContentRes(R.string.current_watermark_is_qr_inspection)
                .setLeftTextRes(R.string.continue_qr_code_inspection)
                .setRightTextRes(R.string.switch_watermark)
                .setClickListener { _, position ->
                    if (position == 1) {
                        // Position 1 is the right button, labelled with switch_watermark.
                        Axis.getService(Camera2Service::class.java)?.showWatermarkSelector()
                    }
                }.show()
        } else {
            nfcViewModel.saveInspectionFailCount(count)
        }
    }

    /**
     * Closes the loading UI, shows a toast, dismisses the fragment, counts the failure and reports
     * it; any exception is only logged.
     */
    fun dealClockInRecordFail() {
        try {
            owner.setLoadingProgress(100)
            owner.cancelLoadingAnim()
            ToastUtil.showToastRes(R.string.inspection_qrcode_no_recognized)
            owner.dismissAllowingStateLoss()
            calculateInspectionFailCount()
            StatisticManager.instance.reportResult("140102", "key1", "2")
        } catch (e: Exception) {
            Logdog.e(TAG, "dealClockInRecordFail Error ${e.message}")
        }
    }

    fun dealClockInRecordSuccess(result: NFCQrcodeResult) {
        // Drops any stale continuation before this clock-in starts its own wait.
        bitmapContinuation = null
        // Unique per clock-in; the same id names the saved image, goes into the posted record and
        // is passed to the next page.
        val actionId = "${UUID.randomUUID()}_${UserSession.instance.uid()}_${NtpClient.instance.getTime()}"
        nfcViewModel.saveInspectionFailCount(0)
        AppCoroutineScope.launch {
            val inspectionInfo = nfcViewModel.getInspectionInfoFromNet(result.tagId, 2000L)
            val needLiveImgFromNet = inspectionInfo?.syncLiveImg
            val needLiveImgFromCache = nfcViewModel.getNeedLiveImgFromCache(result.tagId)
            val needSyncMediaCloud = inspectionInfo?.forceSyncItemMedia
            val needSyncMediaCache = nfcViewModel.getForceSyncMediaFromCache(result.tagId)
            Logdog.i(TAG, "dealClockInRecordSuccess, needLiveImg Net = $needLiveImgFromNet, cache = $needLiveImgFromCache, forceSyncMediaFromNet = $needSyncMediaCloud, forceSyncMediaFromCache = $needSyncMediaCache")
            // The network flag wins, and the cache is consulted only when the network value is
            // null. Example: net false with cache true gives false; net null with cache true gives
            // true.
            val forceSyncMedia = needSyncMediaCloud == true || (needSyncMediaCloud == null && needSyncMediaCache == true)

            owner.startTeamSelectDefault()

            // Suspends until shouldSkipBitmap delivers the next result bitmap or release delivers
            // null.
            val bmp = suspendCoroutine<Bitmap?> { continuation ->
                bitmapContinuation = continuation
            }
            // Cleared so that later bitmaps go back to normal processing.
            bitmapContinuation = null
            val bmpFile = if (bmp != null) {
                InspectionBmpManager.saveBmp(bmp, actionId)
            } else {
                null
            }
            val bmpPath = bmpFile?.absolutePath
            // True or unknown (null) posts the record with the live-image flag and path; false
            // posts it without them. A forced media sync skips posting here, because that branch
            // navigates to a different page.
            if (needLiveImgFromNet != false) {
                Logdog.i(TAG, "dealClockInRecordSuccess, bmpPath = $bmpPath")
                if (!forceSyncMedia) {
                    nfcViewModel.postNFCRecord(result.tagId, actionId, needLiveImgFromNet, bmpPath)
                }
            } else if (!forceSyncMedia) {
                nfcViewModel.postNFCRecord(result.tagId, actionId)
            }
            // Stops before file copying and navigation when the fragment has already been
            // detached.
            if (!owner.isAdded) return@launch
            // Passes a copy of the saved image, with its path encoded by CipherEncoder; the value
            // is empty when no bitmap arrived.
            val encodedPath = if (bmpPath != null && bmpPath.isNotEmpty()) {
                val bmpCpFile = InspectionBmpManager.makeCopy(bmpPath)
                CipherEncoder.encode((bmpCpFile?.absolutePath ?: "").toByteArray())
            } else {
                ""
            }
            // Sound, navigation and the watermark capture run on the main thread, and isAdded is
            // checked again because it may have changed during the switch.
            AppCoroutineScope.launch(Dispatchers.Main) {
                owner.context?.let { context ->
                    if (owner.isAdded) {
                        // Either source being true is enough. Example: net null with cache true
                        // gives "1".
                        val syncLiveImgParam = if (needLiveImgFromNet == true || needLiveImgFromCache == true) "1" else "0"
                        if (!forceSyncMedia) {
                            Axis.getService(NFCService::class.java)?.playNFCRecordSuccessSound(context)
                            watermarkCell = viewModel.watermarkCell
                            val url = "https://com.ai.marki?action=team_main/nfcClockInSuccess&pointSn=${result.tagId}&actionId=$actionId&liveImgPath=$encodedPath&autoSyncLiveImg=$syncLiveImgParam"
                            Router.instance.navigateNative(context, url, false)
                            StatisticManager.instance.reportResult("140102", "key1", "1")
                        } else {
                            val url = "https://com.ai.marki?action=team_main/inspectionClockIn&pointSn=${result.tagId}&actionId=$actionId&liveImgPath=$encodedPath&autoSyncLiveImg=$syncLiveImgParam"
                            Router.instance.navigateNative(context, url, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called for every decode result. The name lookup, which can take up to 2 s, finishes before
     * the loading UI is closed. Success needs both the success flag and a non-empty tagId; the
     * qrcode JSON is published before the clock-in starts.
     */
    fun dealInspectionQrcode(result: NFCQrcodeResult) {
        AppCoroutineScope.launch {
            val inspectionName = getInspectionQrcodeName(result.tagId)
            Logdog.i(TAG, "dealInspectionQrcode inspectionName=$inspectionName")
            owner.setLoadingProgress(100)
            owner.cancelLoadingAnim()
            owner.loadingDialog.dismiss()
            owner.dismissExitDialog()
            if (result.success && result.tagId.isNotEmpty()) {
                val qrcodeInfo = InspectionQrcodeString(
                    inspection_route_check_v2 = "",
                    inspection_nfc_code = result.tagId,
                    inspection_nfc_name = inspectionName
                )
                viewModel.qrcodeLiveData.postValue(ObjectConvertUtils.toJson(qrcodeInfo))
                dealClockInRecordSuccess(result)
            } else {
                dealClockInRecordFail()
            }
        }
    }
}
