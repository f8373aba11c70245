/*
 * Adds or removes an auto-brightness effect on the camera preview through two view models held by
 * the owning fragment. The decision is made again when the camera opens and whenever a
 * configuration change carries a flash mode. The effect is applied in picture, video and
 * customer-visit modes with flash off, and removed otherwise. Nothing is changed unless the
 * fragment is active. Brightness readings are turned into intensities for both view models, or
 * stored in the night-mode parameters instead, and the control subscribes to Sly on bind and
 * unsubscribes on destroy.
 */
package com.ai.marki.camera2.biz.autobrightnessfilter

import androidx.fragment.app.viewModels
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.capture.NightModeConfigParams
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.core.FlashMode
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly
import unnamed.AutoBrightnessPreviewFilterViewModel

class AutoBrightnessFilterViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    /**
     * Both view models are resolved lazily from the owner fragment's view-model store, so their
     * state belongs to the fragment rather than to this control.
     */
    val filterViewModel by owner.viewModels<AutoBrightnessFilterViewModel>()
    val previewViewModel by owner.viewModels<AutoBrightnessPreviewFilterViewModel>()

    companion object {
        private const val TAG = "AutoBrightnessFilterViewControl"
    }

    fun onCameraOpenSuccess() {
        TaggedLog.i(TAG, "onCameraOpenSuccess")
        if (fragment.isActive()) {
            applyFilterIfNeeded()
        }
    }

    /**
     * getFlashMode uses a not-null assertion, so this throws if no ConfigViewControl is
     * registered.
     */
    fun canApplyFilter(): Boolean {
        return (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.RECORD_VIDEO || cameraMode == CameraMode.CUSTOMER_VISIT)
                && getFlashMode() == FlashMode.OFF
    }

    /**
     * Both branches call applyFilter, so a mode or flash change that disqualifies the effect
     * actively removes it rather than leaving it in place.
     */
    fun applyFilterIfNeeded() {
        TaggedLog.i(TAG, "shouldApplyFilter cameraMode:$cameraMode")
        if (canApplyFilter()) {
            applyFilter(true)
        } else {
            applyFilter(false)
        }
    }

    override fun onBind() {
        Sly.subscribe(this)
        TaggedLog.i(TAG, "initData")
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        super.onConfigurationChanged(configuration)
        // A null flashMode means this change did not touch the flash, and then the filter is left
        // as it is.
        configuration.flashMode?.let {
            TaggedLog.i(TAG, "onConfigurationChanged: FlashMode changed => $it")
            applyFilterIfNeeded()
        }
    }

    fun applyFilter(apply: Boolean) {
        if (fragment.isActive()) {
            TaggedLog.i(TAG, "applyAutoBrightnessFilter apply:$apply")
            if (apply) {
                filterViewModel.applyFilter(fragment.previewView)
                previewViewModel.applyFilter(fragment.previewView)
            } else {
                filterViewModel.removeFilter(fragment.previewView)
                previewViewModel.removeFilter(fragment.previewView)
            }
        }
    }

    /**
     * Readings of 60 or less give intensity 0; above that the reading is divided by 100. For
     * example, 80 gives 0.8, the preview model gets 0.52 and the filter model gets 0.68.
     */
    fun adjustBrightness(brightness: Double) {
        val nightModeIntensity = if (brightness > 60f) {
            (brightness.toFloat() / 100)
        } else {
            0f
        }

        previewViewModel.updateIntensity(nightModeIntensity.toFloat() * 0.65f, fragment.previewView)
        val isNight = NightModeConfigParams.newNightModeEnable
        // In night mode the filter view model is not updated; the unscaled intensity is stored in
        // NightModeConfigParams instead.
        if (isNight) {
            NightModeConfigParams.brightness = nightModeIntensity
        } else {
            filterViewModel.updateIntensity(nightModeIntensity.toFloat() * 0.85f, fragment.previewView)
        }
    }

    override fun onSetup() {
        super.onSetup()
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    fun getFlashMode(): FlashMode {
        return viewControls.getControl(ConfigViewControl::class.java)!!.getFlashMode()
    }
}
