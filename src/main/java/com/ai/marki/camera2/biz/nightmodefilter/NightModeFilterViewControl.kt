/*
 * Decides whether the night-mode effect belongs on the camera preview and tells
 * NightModeFilterViewModel to add or remove it. The decision is re-evaluated after configuration
 * changes, after the camera opens successfully and on refreshFilter, each time only while the
 * fragment is active. The control subscribes to Sly in onBind and unsubscribes in onDestroy.
 */
package com.ai.marki.camera2.biz.nightmodefilter

import androidx.fragment.app.viewModels
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.util.CameraSupport
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

class NightModeFilterViewControl(owner: CameraFragment) : CameraViewControl(owner) {
    private val viewModel by owner.viewModels<NightModeFilterViewModel>()
    /**
     * The lookup is lazy, so the ConfigViewControl is fetched on first use rather than at
     * construction.
     */
    private val configControl by lazy {
        viewControls.getControl(ConfigViewControl::class.java)
    }

    override fun onBind() {
        Sly.subscribe(this)
        TaggedLog.info(TAG, "initData")
    }

    override fun onSetup() {
        super.onSetup()

    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        TaggedLog.info(TAG, "onConfigurationChanged")
        if(fragment.isActive()){
            shouldApplyFilter()
        }
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    fun onCameraOpenSuccess() {
        TaggedLog.info(TAG, "onCameraOpenSuccess")
        if (fragment.isActive()) {
            shouldApplyFilter()
        }
    }

    fun onCameraClosed() {
    }

    private fun shouldApplyFilter() {
        TaggedLog.info(TAG, "shouldApplyFilter cameraMode:$cameraMode")
        // Every evaluation either adds or removes the effect. Because applyFilter first removes
        // the effect it added before, repeated evaluations replace that effect instead of stacking
        // copies.
        if (shouldAddFilter()) {
            applyNightModeFilter(true)
        } else {
            applyNightModeFilter(false)
        }
    }

    private fun applyNightModeFilter(apply: Boolean) {
        if (fragment.isActive()) {
            TaggedLog.info(TAG, "applyNightModeFilter apply:$apply")
            if (apply) {
                viewModel.applyFilter(fragment.previewView)
            } else {
                viewModel.removeFilter(fragment.previewView)
            }
        }
    }

    /**
     * Returns true only when the flash mode is NIGHT and CameraSupport reports no night-mode
     * support at the current zoom ratio. The ratio defaults to 1f when the preview or camera is
     * missing. A null configControl makes the comparison false, so the filter is removed.
     */
    fun shouldAddFilter(): Boolean {
        val shouldAddFilter = configControl?.getFlashMode() == FlashMode.NIGHT && !CameraSupport.isSupportNightMode(
            fragment.previewView?.getCamera()?.zoomRatio ?: 1f
        )
        TaggedLog.info(TAG, "shouldAddFilter:$shouldAddFilter")
        return shouldAddFilter
    }

    fun refreshFilter() {
        if (fragment.isActive()) {
            shouldApplyFilter()
        }
    }

    companion object {
        private const val TAG = "NightModeFilterViewControl"
    }

}
