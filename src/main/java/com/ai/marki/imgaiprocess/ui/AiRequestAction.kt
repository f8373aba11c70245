/*
 * Runs one AI recognition request for a captured image on behalf of AiCaptureResultFragment. It
 * decodes the bitmap and stores the input and a temp output file on the fragment. It then stops
 * early on failed checks, the NFC type, a missing network for types 1 and 4, or a successful local
 * plate read. Otherwise it rewrites the JSON params and passes everything to
 * ImgProcessRepository.submitAiRequest, with success and error callbacks bound to the fragment.
 * Failure UI is run on the main dispatcher.
 */
package com.ai.marki.imgaiprocess.ui

import android.graphics.BitmapFactory
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.repository.ImgProcessRepository
import com.ai.marki.imgaiprocess.ui.type.CarLicenseHandler
import com.google.gson.JsonParser
import com.dralavo.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.util.NetworkUtils

internal class AiRequestAction(
    private val bitmapPath: String,
    private val fragment: AiCaptureResultFragment,
    private val aiType: Int,
    private val aiParams: String
) {
    /**
     * Only the withContext blocks switch threads, so decoding, file creation and the request call
     * all run on the caller's dispatcher.
     */
    suspend operator fun invoke() {
        try {
            Logger.info("AiCaptureResultActivity", "aiRequest bitmapPath=$bitmapPath")
            // decodeFile yields null for a missing or undecodable file, which ends the request
            // without touching the fragment's file fields.
            val bitmap = BitmapFactory.decodeFile(bitmapPath)
            if (bitmap == null) {
                withContext(Dispatchers.Main) {
                    fragment.handleMissingBitmap()
                }
                return
            }
            fragment.bitmapFile = File(bitmapPath)
            // Both fields are set before the checks below, because submitAiRequest later reads
            // resultFile with a non-null assertion. A createTempFile IOException lands in the
            // outer catch.
            fragment.resultFile = File.createTempFile("ai_bitmap", ".jpeg")

            Logger.info("AiCaptureResultActivity", "aiRequest aiType=$aiType aiParams=$aiParams")

            // 校验不通过，不执行AI请求
            if (fragment.handleSecurityRisk()) return
            // Each check returns true to stop the request; neither is given the bitmap.
            if (fragment.handleOtherCarDetect()) return

            // NFC AI类型
            if (aiType == AiCaptureType.AI_INSPECTION_NFC.value) {
                // For NFC the bitmap goes only to the type handler, with no network request; a
                // null handler makes this a no-op.
                fragment.typeHandler?.processBitmap(bitmap)
                return
            }

            // 部分类型需校验网络，无网络时延迟关闭弹窗
            if ((aiType == 1 || (aiType == 4)) && !NetworkUtils.isNetOk(fragment.context)) {
                // Returns at once and closes the UI a second later on the main thread.
                // loadingDialog is always dismissed, the rest only while the fragment is still
                // added, and an IllegalStateException from dismissing is only logged.
                AndroidSchedulers.mainThread().scheduleDirect({
                    try {
                        Logger.warn("AiCaptureResultActivity", "aiCaptureRequestLoading dismiss 1")
                        fragment.loadingDialog.dismissAllowingStateLoss()
                        if (fragment.isAdded) {
                            fragment.loadingAnimator?.cancel()
                            fragment.dismissLoadingDialog()
                            fragment.dismissCarDetectDialog()
                            ToastUtil.showToastRes(R.string.common_network_error_try_again)
                            fragment.dismissAllowingStateLoss()
                        }
                    } catch (e : java.lang.IllegalStateException) {
                        Logger.warn("AiCaptureResultActivity", "dismissAllowingStateLoss ${e.message}")
                    }
                }, 1000L, TimeUnit.MILLISECONDS)
                return
            }

            // AI增加参数 team_id mark_id
            val orgParams = aiParams
            // Starts as the original string, so malformed JSON or a non-object root sends aiParams
            // unchanged.
            var resultParam = orgParams

            // result business param 与 AI params 参数整合
            try {
                val root = JsonParser().parse(orgParams)
                if (root.isJsonObject) {
                    val rootObj = root.asJsonObject

                    val paramsMap: HashMap<String, Any> = HashMap()
                    // Without a watermark cell, team_id falls back to 0 and mark_id to an empty
                    // string.
                    paramsMap["team_id"] = fragment.viewModel.watermarkCell()?.teamId ?: 0L
                    paramsMap["mark_id"] = fragment.viewModel.watermarkCell()?.key?.toString() ?: ""

                    // params 直接替换到orgParams字段中
                    if (rootObj.has("params")) {
                        // Any existing params content is discarded rather than merged. For
                        // example, {"a":1,"params":{"x":2}} becomes
                        // {"a":1,"params":{"team_id":…,"mark_id":…}}.
                        rootObj.remove("params")
                    }
                    val newParamsElement = ObjectConvertUtils.getGson().toJsonTree(paramsMap)
                    rootObj.add("params", newParamsElement)
                    resultParam = ObjectConvertUtils.toJson(rootObj)
                }

            } catch (e: Exception) {
                Logger.error("AiCaptureResultActivity", e)
            }

            Logger.warn("AiCaptureResultActivity", "AI request: [type: ${fragment.aiType}, orgParams: $orgParams | resultParam: $resultParam]")

            // 车牌识别走本地识别
            val handler = fragment.typeHandler
            // Local recognition needs one of three plate types and a CarLicenseHandler; if
            // recognizeLocally returns false, the remote request below still runs.
            if ((aiType == AiCaptureType.AI_TRANSPORTATION.value || aiType == AiCaptureType.AI_LICENSE_PLATE.value || aiType == AiCaptureType.AI_OTHER_LICENSE_PLATE.value) && handler is CarLicenseHandler) {
                val recognize = handler.recognizeLocally(bitmap, bitmapPath)
                if (recognize) {
                    Logger.warn("AiCaptureResultActivity", "本地识别车牌成功")
                    return
                }
            }

            ImgProcessRepository.submitAiRequest(
                bitmap, fragment.resultFile!!, aiType, resultParam, fragment.aiSubType, fragment.carPlateCropRect, AiResultSuccessCallback(fragment), AiResultErrorCallback(fragment))

        } catch (e: Exception) {
            // Catches anything thrown synchronously above, including from submitAiRequest, and
            // reports the failure on the main thread.
            Logger.info("AiCaptureResultActivity", "aiRequest ${e.message}")
            withContext(Dispatchers.Main) {
                fragment.handleRequestFailure()
            }
        }
    }

}
