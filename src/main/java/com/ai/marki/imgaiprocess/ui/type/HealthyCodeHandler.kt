/*
 * Handles AI capture results for the health-code subtype, claiming data only when aiSubType
 * matches AI_HEALTH_CODE. acceptData launches handleHealthCode in the owner fragment's lifecycle
 * scope. It parses name, update_time and status off the main thread into a HealthCodeEntity, which
 * is re-serialized with GsonUtils and posted to viewModel.resultJson. Any failure, including empty
 * input, is logged and the fragment is dismissed with a failure tip. isReady hides five text views
 * for this subtype, while processBitmap and begin do nothing.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.ai.marki.common.util.GsonUtils
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.bean.HealthCodeEntity
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class HealthyCodeHandler(
    mViewModel: AiCaptureViewModel,
    owner: AiCaptureResultFragment,
    mAiType: Int,
    mAiSubtype: String
) : AiResultHandler(mViewModel, owner, mAiType, mAiSubtype) {

    companion object {
        private const val TAG = "HealthyCodeHandler"
    }

    /**
     * On a match this returns true at once, before parsing finishes, because handleHealthCode only
     * launches a coroutine.
     */
    override fun acceptData(data: String?): Boolean {
        if (aiSubType == AiCaptureType.AI_HEALTH_CODE.subType) {
            handleHealthCode(data)
            return true
        } else {
            return false
        }
    }

    override fun isReady(): Boolean {
        if (aiSubType == AiCaptureType.AI_HEALTH_CODE.subType) {
            // requireView throws if the fragment has no view, so this must run only after the
            // owner's view exists.
            owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoInputTv).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoTv).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.cellCartOwnerTv).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.imgprocessTextview).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.imgprocessTextview2).visibility = View.GONE
            return true
        }
        return false
    }

    override suspend fun processBitmap(bitmap: Bitmap) {

    }

    override fun begin() {
    }

    fun handleHealthCode(data: String?) {
        owner.lifecycleScope.launch {
            try {
                // Turning empty input into an exception sends it down the same log-and-dismiss
                // path as a parse error.
                if (data.isNullOrEmpty()) {
                    throw RuntimeException("json 不能为空")
                }
                withContext(Dispatchers.IO) {
                    val jsonObject = JSONObject(data)
                    // getString throws when a key is missing, so input lacking update_time fails
                    // and reaches the catch block.
                    val name = jsonObject.getString("name")
                    val updateTime = jsonObject.getString("update_time")
                    val status = jsonObject.getString("status")
                    val healthCodeEntity = HealthCodeEntity(name, updateTime, status)
                    // postValue is required on this IO thread, and observers receive the value
                    // later on the main thread.
                    viewModel.resultJson.postValue(GsonUtils.toJson(healthCodeEntity))
                }
                // Runs only after withContext returns, so the loading dialog stays up until the
                // result is posted.
                owner.loadingDialog.dismiss()
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "处理防疫水印结果失败")
                owner.dismissWithTip(R.string.ai_fail)
            }
        }
    }
}
