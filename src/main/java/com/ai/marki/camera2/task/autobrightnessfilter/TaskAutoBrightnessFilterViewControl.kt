/*
 * Switches an auto-brightness filter on or off for the camera preview by driving two view models
 * in step: the main one and the preview one. refreshFilter asks shouldApplyFilter and passes the
 * answer to applyFilter, which acts only while the fragment is active. The refresh runs when the
 * camera opens and whenever an applied configuration carries a flash mode. updateLuminosity turns
 * a luma reading into intensities and, depending on the night-mode flag, sends one of them to
 * NightModeConfigParams or to the main view model. The Sly subscription made in initListeners is
 * dropped in onDestroy.
 */
package com.ai.marki.camera2.task.autobrightnessfilter

import androidx.fragment.app.viewModels

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.capture.NightModeConfigParams
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.autobrightnessfilter.preview.TaskAutoBrightnessPreviewFilterViewModel
import com.ai.marki.camera2.task.control.TaskConfigViewControl
import com.dralavo.log.TaggedLog

import tv.athena.core.sly.Sly

/**
 * @description A ViewControl class responsible for controlling auto brightness filter
 */
class TaskAutoBrightnessFilterViewControl(
    owner: TaskCameraFragment
) : ViewControl(owner) {

    companion object {
        private const val TAG = "TaskAutoBrightnessFilterViewControl"
    }

    /** View model */
    private val viewModel by owner.viewModels<TaskAutoBrightnessFilterViewModel>()
    private val previewViewModel by owner.viewModels<TaskAutoBrightnessPreviewFilterViewModel>()

    /**
     * Looks up TaskConfigViewControl on every read; the !! throws if that control is not
     * registered.
     */
    private val flashMode: FlashMode
        get() = viewControls.getControl(TaskConfigViewControl::class.java)!!.flashMode

    fun refreshFilter(){
        TaggedLog.info(TAG,"shouldApplyFilter cameraMode:$cameraMode")
        if(shouldApplyFilter()){
            applyFilter(true)
        }else{
            applyFilter(false)
        }
    }

    override fun initListeners() {
        Sly.subscribe(this)
        TaggedLog.info(TAG,"initData")
    }

    override fun applyConfiguration(configuration: Configuration2) {
        super.applyConfiguration(configuration)
        // Only a non-null flashMode in the configuration triggers a refresh; other configuration
        // changes leave the filter as it is.
        configuration.flashMode?.apply {
            TaggedLog.info(TAG, "onConfigurationChanged: FlashMode changed => $this")
            refreshFilter()
        }
    }

    /**
     * Both view models are added or removed together so they stay in step; when the fragment is
     * inactive the call is dropped, not deferred.
     */
    fun applyFilter(apply: Boolean) {
        if(fragment.isActive) {
            TaggedLog.info(TAG, "applyAutoBrightnessFilter apply:$apply")
            if (apply) {
                viewModel.applyFilter(fragment.cameraPreviewView)
                previewViewModel.applyFilter(fragment.cameraPreviewView)
            } else {
                viewModel.removeFilter(fragment.cameraPreviewView)
                previewViewModel.removeFilter(fragment.cameraPreviewView)
            }
        }
    }

    fun updateLuminosity(luma: Double) {
        // Readings of 60 or below give 0, higher ones give luma/100; for example, luma 80 gives
        // 0.8, so the preview intensity becomes 0.52 and the main intensity 0.68.
        val percent = if(luma> 60) (luma.toFloat()/100).toFloat() else 0.0f
        previewViewModel.updateIntensity(percent * 0.65f,fragment.cameraPreviewView)
        val configParams = NightModeConfigParams
        // With the new night mode the main view model gets no intensity update; the raw percent
        // goes to NightModeConfigParams instead.
        if(configParams.getNewNightModeEnable()) {
            configParams.setBrightness(percent)
        }else{
            viewModel.updateIntensity(percent*0.85f,fragment.cameraPreviewView)
        }
    }

    fun onCameraOpenSuccess() {
        TaggedLog.info(TAG, "onCameraOpenSuccess")
        if(fragment.isActive) {
            refreshFilter()
        }
    }

    /**
     * True only in the three listed modes and only while flash is OFF, so any other flash mode
     * removes the filter.
     */
    fun shouldApplyFilter() =
        (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.CUSTOMER_VISIT || cameraMode == CameraMode.RECORD_VIDEO)
            && flashMode == FlashMode.OFF

    override fun initViews() {
        super.initViews()
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }
}
