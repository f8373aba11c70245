/*
 * Handles face-recognition results for the capture result fragment. A JSON string is taken through
 * acceptData only for the face recognition subtype. It is parsed into objects and image size, then
 * handed to AIFaceHandler on a background dispatcher along with four callbacks. Those callbacks
 * record whether a match happened, may show a renewal dialog, store the returned user list and set
 * up the fragment's filter, or close the fragment with a failure tip. Statistic events for
 * recognition and later team sync reuse the stored match outcome, so reportSyncStatus only sends
 * after a match callback has run.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.handler.AIFaceHandler
import com.ai.marki.imgaiprocess.ui.AIFaceResult
import com.ai.marki.imgaiprocess.ui.AIFaceUserInfo
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class FaceHandler(
    mViewModel: AiCaptureViewModel,
    owner: AiCaptureResultFragment,
    mAiType: Int,
    mAiSubtype: String
) :
    AiResultHandler(mViewModel, owner, mAiType, mAiSubtype) {

    companion object {
        private const val TAG = "FaceStoreNameHandler"
    }

    /**
     * Null until a match callback runs: true on match, false on mismatch. While null,
     * reportSyncStatus sends nothing.
     */
    private var matchResult: Boolean? = null

    /**
     * Replaced on the main thread by the list that the third AIFaceHandler callback delivers.
     */
    var userInfos: List<AIFaceUserInfo>? = ArrayList<AIFaceUserInfo>()

    override fun acceptData(data: String?): Boolean {
        // Only the face recognition subtype claims the data and starts processing; any other
        // subtype returns false and leaves the data untouched.
        return if (aiSubType == AiCaptureType.AI_FACE_REC.subType) {
            handleAIFaceResult(data)
            true
        } else false
    }


    override fun begin() {

    }

    override suspend fun processBitmap(bitmap: Bitmap) {


    }


    override fun isReady(): Boolean {
        // requireView throws if the fragment's view does not exist yet, so this must only be
        // called once the view is created.
        owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoInputTv).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoTv).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.cellCartOwnerTv).visibility = View.GONE

        owner.requireView().findViewById<TextView>(R.id.imgprocessTextview).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.imgprocessTextview2).visibility = View.GONE
        return true
    }

    private fun handleFaceResult(result: String?) {
        if (result.isNullOrEmpty()) {
            TaggedLog.info(TAG, "人脸检测数据为 空")
            owner.dismissWithTip(R.string.ai_fail)
            reportRecognizeResult(false, false)
        } else {
            // Parsing runs on the coroutine started in handleAIFaceResult, so a malformed JSON
            // string throws into that catch block.
            val data = GsonUtils.fromJson(result, AIFaceResult::class.java)
            //解析人脸检测结果
            val item = data.objects
            val image_width = data.image_width
            val image_height = data.image_height
            // A zero or negative size is treated like empty input: failure tip, dismissal, and a
            // report of (false, false).
            if (image_width <= 0 || image_height <= 0) {
                TaggedLog.info(TAG, "图片尺寸有问题 $image_width x $image_height {$result}")
                owner.dismissWithTip(R.string.ai_fail)
                reportRecognizeResult(false, false)
            } else {
                // Uses a new scope on the Default dispatcher that is not tied to the fragment's
                // lifecycle, so the callbacks can run after the fragment is gone.
                CoroutineScope(Dispatchers.Default).launch {
                    AIFaceHandler.handleAIFaceData(owner.context, result, item, {
                        matchResult = true
                        if (it) {
                            showExpiredPayDialog()
                        }
                        // 匹配成功
                        reportRecognizeResult(true, true)
                    }, {
                        // Mismatch: the supplied message is shown and the report counts the face
                        // as recognized but not matched.
                        matchResult = false
                        ToastUtil.showText(it)
                        reportRecognizeResult(true, false)
                    }, {
                        // The list and the view work run in a main-thread coroutine of their own.
                        CoroutineScope(Dispatchers.Main).launch {
                            userInfos = it
                            var viewId =
                                viewModel.filterId.value
                            // Passes the raw JSON together with the view model's current filter
                            // id.
                            owner.initFilter(result, viewId)
                            owner.loadingDialog.dismiss()
                        }
                    }, {
                        // Fourth callback: processing failed, so the fragment closes with the
                        // failure tip.
                        owner.dismissWithTip(R.string.ai_fail)
                        reportRecognizeResult(false, false)
                    })
                }
            }

        }

    }

    /**
     * @param isMatchSuccess 匹配结果
     */
    fun reportRecognizeResult(isRecognizeSuccess: Boolean, isMatchSuccess: Boolean) {
        if (aiSubType != AiCaptureType.AI_FACE_REC.subType) {
            return
        }
        val pushSingle = HashMap<String, String>()
        // Event 110102 mapping: a match sets key1=1, recognized without a match sets key2=2, and
        // recognition failure sets key2=1.
        if (isRecognizeSuccess) {
            if (isMatchSuccess) {
                pushSingle["key1"] = "1"
            } else {
                pushSingle["key2"] = "2"
            }
        } else {
            pushSingle["key2"] = "1"
        }
        StatisticManager.reportResult("110102", pushSingle)
    }

    fun reportSyncStatus(isSyncTeam: Boolean) {
        matchResult?.let {
            reportSyncResult(isSyncTeam, it)
        }
    }

    fun reportSyncResult(isSyncTeam: Boolean, isMatchSuccess: Boolean) {
        if (aiSubType != AiCaptureType.AI_FACE_REC.subType) {
            return
        }
        val pushSingle = HashMap<String, String>()
        // For example, a synced team with a successful match sends key1=1 and key2=1 under event
        // 110103.
        pushSingle["key1"] = if (isSyncTeam) "1" else "2"
        pushSingle["key2"] = if (isMatchSuccess) "1" else "2"
        StatisticManager.reportResult("110103", pushSingle)
    }

    private fun showExpiredPayDialog() {
        // The dialog can be requested from a background callback, so the owner must still be
        // attached; otherwise requireActivity would throw.
        if (owner.isAdded && owner.activity != null) {
            val dialog = CommonAlertDialog(owner.requireActivity(), false, 0.8f)
            dialog.setContentRes(R.string.ai_face_expired_pay_tip)
            dialog.setLeftTextRes(R.string.common_cancel)
            dialog.setRightTextRes(R.string.contact_us_renew)
            dialog.setClickListener { dialogInterface, which ->
                // 1 is the renew (right) button
                if (which == 1 && owner.isAdded && owner.activity != null) {
                    // If getService returns null, the safe call skips opening the contact screen.
                    Axis.getService(SettingService::class.java)
                        ?.toContactUsByWeChatActivity(
                            owner.requireActivity(),
                            from = 39
                        )
                }
            }
            dialog.show()
        }
    }

    fun handleAIFaceResult(result: String?) {
        // The try only covers work done in this coroutine. Exceptions raised inside the separate
        // Default-scope coroutine are not caught here.
        owner.lifecycleScope.launch {
            try {
                handleFaceResult(result)
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "handleAIFaceResult")
                ToastUtil.showToastRes(R.string.ai_fail)
                owner.dismissAllowingStateLoss()
            }
        }
    }
}
