/*
 * Handles AI capture results for the store subtype, keeping the store name in viewModel.dataResult
 * and its JSON form, a StoreResult, in viewModel.resultJson. isReady hides five text views and
 * shows a relabelled edit_result view. acceptData posts the recognized name, wires edit_result to
 * a StoreNameEditDialog, writes the JSON, calls initFilter and dismisses the loading dialog. begin
 * observes dataResult so that each later change, including a name confirmed in the dialog, is
 * re-serialized into resultJson. Edits reach resultJson only if begin has registered that
 * observer.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.dialog.OnContentConfirmListener
import com.ai.marki.imgaiprocess.dialog.StoreNameEditDialog
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler
import com.ai.marki.imgaiprocess.ui.StoreResult
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.launch

class StoreNameHandler(
    mViewModel: AiCaptureViewModel,
    owner: AiCaptureResultFragment,
    mAiType: Int,
    mAiSubtype: String
) : AiResultHandler(mViewModel, owner, mAiType, mAiSubtype) {

    companion object {
        private const val TAG = "StoreNameHandler"
    }

    /**
     * Returns true on a matching subtype without waiting for the launched coroutine to finish.
     */
    override fun acceptData(data: String?): Boolean {
        if (aiSubType == AiCaptureType.AI_STORE.subType) {
            handleStoreName(data)
            return true
        } else {
            return false
        }
    }

    /**
     * Besides hiding the same views as other handlers, this relabels edit_result and makes it
     * visible so the user can correct the recognized name.
     */
    override fun isReady(): Boolean {
        if (aiSubType == AiCaptureType.AI_STORE.subType) {
            owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoInputTv).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoTv).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.cellCartOwnerTv).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.imgprocessTextview).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.imgprocessTextview2).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.edit_result).text =
                owner.getString(R.string.ai_result_edit)
            owner.requireView().findViewById<TextView>(R.id.edit_result).visibility = View.VISIBLE
            return true
        }
        return false
    }

    override suspend fun processBitmap(bitmap: Bitmap) {

    }

    override fun begin() {
        // The observer is bound to the owner's lifecycle, and a null name is serialized as
        // StoreResult("") rather than skipped.
        viewModel.dataResult.observe(owner, Observer<String?> { storeName ->
            viewModel.resultJson.postValue(
                ObjectConvertUtils.toJson(
                    StoreResult(
                        storeName ?: ""
                    )
                )
            );
        })
    }

    fun handleStoreName(data: String?) {
        owner.lifecycleScope.launch {
            try {
                if (data.isNullOrEmpty()) {
                    // Unlike a thrown error, an empty result dismisses the fragment with a
                    // store-specific failure tip and stops the coroutine.
                    owner.dismissWithTip(R.string.ai_store_result_fail)
                    return@launch
                }
                // Posting here also fires begin's observer, which later rebuilds resultJson from
                // this value.
                viewModel.dataResult.postValue(data)
                // 手动修改店名
                owner.view?.findViewById<TextView>(R.id.edit_result)?.setOnClickListener {
                    // The dialog is seeded with the current name, or an empty string when
                    // dataResult holds no value yet.
                    val degreeEditDialog = StoreNameEditDialog.newInstance(
                        viewModel.dataResult.value ?: "",
                        20
                    )
                    degreeEditDialog.setOnContentConfirmListener(object : OnContentConfirmListener {
                        override fun onContentConfirm(content: String) {
                            TaggedLog.info(TAG, "dialog $content")
                            // The confirmed text goes back into dataResult, and begin's observer
                            // then turns it into resultJson.
                            viewModel.dataResult.postValue(content)
                        }
                    })
                    degreeEditDialog.show(
                        owner.childFragmentManager,
                        "ElectricityMeterDegreeEditDialog"
                    )
                }
                // Assigned synchronously rather than posted, so the initFilter call below reads
                // the new JSON instead of a stale value.
                viewModel.resultJson.value =
                    ObjectConvertUtils.toJson(
                        StoreResult(
                            data
                        )
                    )
                owner.initFilter(data, viewModel.resultJson.value)
                owner.loadingDialog.dismiss()
            } catch (e: Exception) {
                TaggedLog.error(TAG, "handle water meter error", e)
            }
        }
    }
}
