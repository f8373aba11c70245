/*
 * Handles the outcome of an AI request. It logs the result, then moves to the Android main thread
 * before touching the fragment. A detached fragment only has its dialogs closed. Otherwise the
 * loading animation stops at 100%. On success, the type handler may take the data; if it does not,
 * data init starts in the fragment's lifecycle scope and the dialogs close after a 500 ms delay
 * once the fragment is resumed. A failure dismisses the fragment with the fail tip.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.imgaiprocess.R
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class AiCaptureResultFragmentAiRequestCallback(
private val fragment: AiCaptureResultFragment
) : Function2<Boolean, String?, Unit> {
    override fun invoke(isSuccess: Boolean, data: String?) {
        TaggedLog.error(
            "AiCaptureResultActivity",
            "aiRequest isSuccess=$isSuccess data=$data"
        )
        AndroidSchedulers.mainThread().scheduleDirect {
            // This guard stops the later steps from touching a fragment that is no longer
            // attached, so only the dialogs are closed here.
            if (!fragment.isAdded) {
                TaggedLog.info("AiCaptureResultActivity", "aiCaptureRequestLoading dismiss 3")
                fragment.loadingDialog.dismiss()
                fragment.dismissLoadingDialog()
                fragment.dismissCarDetectDialog()
                return@scheduleDirect
            }
            val animator = fragment.loadingAnimator
            animator?.cancel()
            fragment.setLoadingProgress(100)
            if (isSuccess) {
                // The type handler consumed the result itself
                if (fragment.typeHandler()?.acceptData(data) == true) {
                    return@scheduleDirect
                }
                
                // The data init launched below starts at once. This delayed block closes the
                // dialogs no sooner than 500 ms later, and only once the fragment is resumed.
                AndroidSchedulers.mainThread().scheduleDirect(
                    {
                        // Deferred until the fragment is resumed; dropped if it is destroyed.
                        fragment.lifecycleScope.launchWhenResumed {
                            // The count mode is set to 1 before the tabs refresh, so the refresh
                            // sees the new mode.
                            fragment.aiCountMode = 1
                            fragment.refreshTabSelection()
                            TaggedLog.info(
                                "AiCaptureResultActivity",
                                "aiCaptureRequestLoading dismiss 2"
                            )
                            fragment.loadingDialog.dismiss()
                            fragment.dismissLoadingDialog()
                            fragment.dismissCarDetectDialog()
                        }
                    },
                    500L,
                    TimeUnit.MILLISECONDS
                )
                fragment.lifecycleScope.launch {
                    AiCaptureResultFragmentAiRequestDataInit(
                        fragment,
                        data
                    ).invoke()
                }
            } else {
                fragment.dismissWithTip(R.string.ai_fail)
            }
        }
    }
}
