/*
 * Switches the camera SDK according to whether the current watermark filter asks for digital
 * screen mode. A filter-state listener, registered in onSetup and removed in onDestroy, records
 * that filter's flag in digitalScreenModeEnable. The listener callbacks and configuration changes
 * then move the camera to Camera2 or back to a default client. When the camera opens while the
 * mode is available, the flash is forced off and a fixed exposure time and ISO are applied. The
 * switching work runs on the main dispatcher of the fragment's lifecycle scope.
 */
package com.ai.marki.camera2.biz.ledmode

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraClientSelector
import com.ai.marki.camera2.kit.CameraTypeConverter
import com.ai.marki.camera2.sdkapi.kit.CaptureModeExt
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichClient
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 拍电子屏自动切Camera2
 */
class DigitalScreenModeViewControl(owner: CameraFragment) : CameraViewControl(owner) {
    /**
     * Scoped to the owner fragment; it supplies the effect id that a filter event must match to
     * count.
     */
    private val watermarkViewModel by owner.viewModels<WatermarkViewModel>()
    /**
     * Written only by the listener callbacks. It stays false until a matching filter reports, and
     * a null filter or null mode info also gives false.
     */
    private var digitalScreenModeEnable: Boolean = false
    /**
     * Kept so that onDestroy can remove the same listener instance it added.
     */
    private var filterStateListener: PriroLiaFilterStateListener? = null

    private fun checkFlashStatus() {
        viewControls.getControl(ConfigViewControl::class.java)?.let {
            // Writes only when the mode is not already OFF. Nothing happens if ConfigViewControl
            // is absent.
            if (it.getFlashMode() != FlashMode.OFF) {
                TaggedLog.e(TAG, "checkFlashStatus switch to FlashMode.OFF")
                viewControls.getControl(ConfigViewControl::class.java)?.applyFlashMode(FlashMode.OFF)
            }
        }
    }

    private fun registerFilterListener() {
        // If the service or its filter manager is null, no listener is added and the flag stays
        // false.
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.apply {
            val listener = object : PriroLiaFilterStateListener {
                override fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?) {
                    // Events that arrive while the fragment is inactive, or that carry another
                    // effect id, leave the flag untouched.
                    if (fragment.isActive()) {
                        if (id == watermarkViewModel.getWatermarkEffectId()) {
                            digitalScreenModeEnable = priroLiaFilter?.digitalScreenModeInfo?.digitalScreenModeEnable ?: false
                            TaggedLog.e(TAG, "onAdd: id:$id, mDigitalScreenModeEnable: $digitalScreenModeEnable")
                            shouldApplyFilter()
                        }
                    }
                }

                override fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?) {
                    if (fragment.isActive()) {
                        if (id == watermarkViewModel.getWatermarkEffectId()) {
                            digitalScreenModeEnable = priroLiaFilter?.digitalScreenModeInfo?.digitalScreenModeEnable ?: false
                            TaggedLog.e(TAG, "onUpdateConfig: id:$id, mDigitalScreenModeEnable: $digitalScreenModeEnable")
                            shouldApplyFilter()
                        }
                    }
                }

                // The flag keeps its last value here; only add and config updates change it.
                override fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?) {
                    TaggedLog.e(TAG, "onRemove: id:$id")
                }
            }
            filterStateListener = listener
            addListener(listener)
        }
    }

    override fun onSetup() {
        super.onSetup()
        registerFilterListener()
    }

    /**
     * Does nothing unless the mode is available. For example, with the front lens it returns
     * without touching flash or exposure.
     */
    fun onCameraOpenSuccess() {
        if (isDigitalScreenModeAvailable()) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                checkFlashStatus()
                setExposureAndSensitivity()
            }
        }
    }

    private fun isDigitalScreenModeAvailable(): Boolean {
        // All three conditions must hold: photo or customer-visit mode, the filter flag, and the
        // back lens. If any one fails, shouldApplyFilter takes the switchToDefault path.
        return (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.CUSTOMER_VISIT) && digitalScreenModeEnable && getLensFacing() == LensFacing.BACK
    }

    /**
     * 设置曝光时间和iso
     */
    private fun setExposureAndSensitivity() {
        // Fixed values are set without reading the current ones. Both calls are skipped when
        // previewView is null.
        fragment.previewView?.setExposureTime(30_000_000)
        fragment.previewView?.setSensitivity(50)
    }

    private fun getLensFacing(): LensFacing {
        // The !! throws if ConfigViewControl is not registered.
        return viewControls.getControl(ConfigViewControl::class.java)!!.let {
            it.getLensFacing()
        }
    }

    /**
     * 判断当前模式是否需要添加电子屏效果
     */
    private fun shouldApplyFilter() {
        TaggedLog.e(TAG, "shouldApplyFilter cameraMode:$cameraMode, mDigitalScreenModeEnable:$digitalScreenModeEnable")
        // The availability check runs inside the coroutine, so it reads cameraMode and the flag as
        // they are when it executes.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (isDigitalScreenModeAvailable()) {
                checkFlashStatus()
                switchToCamera2()
            } else {
                switchToDefault()
            }
        }
    }

    /**
     * 切换到Camera2
     */
    private fun switchToCamera2() {
        val configModel = viewControls.getControl(ConfigViewControl::class.java)!!
        val curSdk = fragment.previewView?.getCurCameraSDK()
        TaggedLog.e(TAG, "switchToCamera2 curSdk:${curSdk.toString()}, Camera2:${CameraTypeConverter.toClientCode(WhichClient.Camera2)}")
        // Switches only when the current SDK is not Camera2. The target client comes from
        // selectClientWithScene rather than being fixed to Camera2.
        if (curSdk != CameraTypeConverter.toClientCode(WhichClient.Camera2)) {
            configModel.switchCameraSDK(
                CameraTypeConverter.toClientCode(CameraClientSelector.selectClientWithScene(50, 1f, CameraTypeConverter.toCaptureModeExt(cameraMode))),
                null,
                fragment.getAspectRatio()
            )
        }
    }

    private fun switchToDefault() {
        val curSdk = fragment.previewView?.getCurCameraSDK()
        // Reverts only away from Camera2, so a non-Camera2 client chosen elsewhere is kept. The
        // default is always picked with Photo capture mode, whatever cameraMode is.
        if (curSdk == CameraTypeConverter.toClientCode(WhichClient.Camera2)) {
            TaggedLog.e(TAG, "current sdk is Camera2 ,switchToDefault")
            val configModel = viewControls.getControl(ConfigViewControl::class.java)!!
            configModel.switchCameraSDK(
                CameraTypeConverter.toClientCode(CameraClientSelector.selectClientToDefault(getLensFacing(), CaptureModeExt.Photo, configModel.getExtModeState())),
                null,
                fragment.getAspectRatio()
            )
        }
    }

    override fun onBind() {
        // Paired with the unSubscribe call in onDestroy.
        Sly.subscribe(this)
        TaggedLog.e(TAG, "initData")
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        // Removes the same instance that was registered, then clears the reference so it cannot be
        // removed twice.
        filterStateListener?.let {
            Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(it)
        }
        filterStateListener = null
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        TaggedLog.e(TAG, "onConfigurationChanged")
        // Reacts only when the configuration carries a camera mode. The value itself is not passed
        // on; shouldApplyFilter reads the cameraMode field.
        configuration.cameraMode?.let {
            shouldApplyFilter()
        }
    }

    companion object {
        const val TAG = "DigitalScreenModeViewControl"
    }

}
