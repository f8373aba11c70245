/*
 * Connects DetectCameraViewModel to the fragment's lifecycle and to its sibling controls. On
 * resume it preloads the model, then after 1.5 s rebinds the preview if the owner is still active.
 * On pause it unbinds the preview and cancels that pending job. Luminosity updates go to
 * DetectConfigViewControl, and detection results open the activity's result screen together with
 * the current flash mode.
 */
package com.ai.marki.camera2.scancamera.detect.control

import android.content.Context
import android.os.Vibrator
import androidx.fragment.app.viewModels
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.scancamera.detect.CameraDetectActivity
import com.ai.marki.camera2.scancamera.detect.CameraDetectControl
import com.ai.marki.camera2.scancamera.detect.CameraDetectFragment
import com.ai.marki.camera2.scancamera.detect.viewmodel.DetectCameraViewModel
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DetectCameraViewControl(
    owner: CameraDetectFragment) : CameraDetectControl(owner) {

    companion object {
        private const val TAG = "DetectProcessor-LiveAiViewControl"
    }

    /**
     * Holds the delayed bind from onResume so that onPause can cancel it.
     */
    private var job: Job? = null

    /**
     * Scoped to the owner fragment and resolved only on first access.
     */
    private val viewModelLazy = owner.viewModels<DetectCameraViewModel>()
    private val viewModel
        get() = viewModelLazy.value
    private val vibrator: Vibrator? by lazy {
        owner.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    override fun observeData() {
        viewModel.luminosity.observe(owner) {
            handleLuminosityChange(it)
        }
        viewModel.detectResult.observe(owner) {
            // Results are shown only while the fragment is attached and its host is a
            // CameraDetectActivity.
            if (owner.isAdded && owner.activity != null) {
                val actualActivity = owner.activity
                if (actualActivity is CameraDetectActivity) {
                    // Falls back to OFF when no DetectConfigViewControl is registered.
                    val mode = owner.viewControls.getControl(DetectConfigViewControl::class.java)?.flashMode ?: FlashMode.OFF
                    actualActivity.showResultFragment(it, mode)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Any exception is logged so the rest of onPause still completes.
        try {
            viewModel.unbindPreview(owner.previewView)
            job?.cancel()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onPause ${e.message}")
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.preloadModel()
        // AppCoroutineScope is not tied to the fragment, so the cancel in onPause is what stops
        // this job.
        job = AppCoroutineScope.launch {
            delayDoDetectJob()
        }
    }

    // Waits before rebinding the preview so detection starts only while the owner is still active.
    private suspend fun delayDoDetectJob() {
        try {
            // A cancel from onPause during this delay surfaces as a CancellationException, which
            // the catch below logs.
            delay(1500)
            if (owner.isActive()) {
                TaggedLog.info(TAG, "delayDoDetectJob start")
                // Clears any earlier binding before binding again, so repeated resumes do not
                // stack bindings.
                viewModel.unbindPreview(owner.previewView)
                viewModel.bindPreview(owner.previewView)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "delayDoDetectJob ${e.message}")
        }
    }

    private fun handleLuminosityChange(luma: Double) {
        TaggedLog.debug(TAG, "handleLuminosityChange: luma=${luma}")
        // Ignored when no DetectConfigViewControl is registered.
        owner.viewControls.getControl(DetectConfigViewControl::class.java)?.onLumaChanged(luma)
    }

    fun setDetectMode(mode: CameraDetectMode) {
        viewModel.setDetectMode(mode)
    }

}
