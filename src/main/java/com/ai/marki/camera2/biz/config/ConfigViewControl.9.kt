package com.ai.marki.camera2.biz.config

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.cameraeffect.CameraEffectViewControl
import com.ai.marki.camera2.biz.ledmode.DigitalScreenModeViewControl
import com.ai.marki.camera2.biz.nightmodefilter.NightModeFilterViewControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.camera2.widget.widget.TipView
import com.ai.marki.user.api.event.UpdateIndustryEvent
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding

class ConfigViewControl(fragment: CameraFragment) : CameraViewControl(fragment) {

    companion object {
        private const val TAG = "ConfigViewControl"
    }

    var cameraCoverAnimControl: CameraCoverAnimControl? = null
        private set

    // Assigned during construction
    private var lensFacing: LensFacing

    private val flashModeSelector: FlashModeSelector = FlashModeSelector()

    private val cameraSwitchBusy = AtomicBoolean()

    private val coverAnimCallback: CoverAnimCallback = CoverAnimCallback()

    private val cameraEventCallback: CameraEventCallback = CameraEventCallback()

    private val activityListener = CameraStateObserver()

    // Assigned during construction
    private val clickListener: View.OnClickListener

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: UpdateIndustryEvent) {
        TaggedLog.info(TAG, "onMessageEvent, isFirstUpdate:${event.firstUpdate}")
        // Only the first industry update requests the invite pop; the launch is tied to the
        // owner's lifecycle and runs off the main thread on IO.
        if (event.firstUpdate) {
            owner.lifecycleScope.launch(Dispatchers.IO) {
                requestInvitePop()
            }
        }
    }

    private fun switchDefaultCameraSDK() {
        // Runs on Main; onCameraCoverResume is called whether or not CameraSupport reports the
        // device as supported.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            if (CameraSupport.isSupported(owner.requireContext())) {
                val current = owner.previewView?.curCameraSDK
                TaggedLog.info(
                    TAG, "switchDefaultCameraSDK: $current"
                )

            }
            onCameraCoverResume()
        }
    }

    private fun setupGestureListener() {
        // 摄像头前后切换
        owner.previewView?.setGestureListener(object : GestureDetector.SimpleOnGestureListener() {

            // 双击屏幕切换前后摄像头
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Double-tap is swallowed, returning true without switching lenses, in SCAN mode,
                // while isActive() holds, or in PANORAMA_CAPTURE; only in other cases does it
                // switch lenses and return false.
                return when {
                    cameraMode == CameraMode.SCAN -> true
                    isActive() -> true
                    cameraMode == CameraMode.PANORAMA_CAPTURE -> true
                    else -> {
                        switchLensFacing()
                        false
                    }
                }
            }

            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Flings are ignored while active or in SCAN mode and only logged otherwise; it
                // always returns false, so the fling is never consumed here.
                if (isActive() || cameraMode == CameraMode.SCAN) {
                    // do nothing
                } else {
                    TaggedLog.info(
                        TAG, "onFling: $e1 $e2 $velocityX $velocityY"
                    )
                }

                return false
            }
        })
    }

    /**
     * The control is created only when the getter below is first read.
     */
    private val cameraEffectControlLazy: Lazy<CameraEffectViewControl> = fragment.createViewControlLazy<CameraEffectViewControl>(fragment)

    private val cameraEffectControl: CameraEffectViewControl
        get() = cameraEffectControlLazy.value

    private val digitalScreenModeControlLazy: Lazy<DigitalScreenModeViewControl> = fragment.createViewControlLazy<DigitalScreenModeViewControl>(fragment)
    private val digitalScreenModeControl: DigitalScreenModeViewControl
        get() = digitalScreenModeControlLazy.value

    /**
     * Resolved on first access; requireView() throws if the fragment's view does not exist yet or
     * has been destroyed.
     */
    private val filterNameTipViewLazy: Lazy<TipView> = lazy {
        fragment.requireView().findViewById<TipView>(R.id.filter_name_tip)
    }
    private val tipViewControl: TipView
        get() = filterNameTipViewLazy.value

    private val nightModeFilterControlLazy: Lazy<NightModeFilterViewControl> = fragment.createViewControlLazy<NightModeFilterViewControl>(fragment)
    private val nightModeFilterControl: NightModeFilterViewControl
        get() = nightModeFilterControlLazy.value

    private val cameraExtModeControlLazy: Lazy<CameraExtModeControl> = fragment.createViewControlLazy<CameraExtModeControl>(fragment)
    private val cameraExtModeControl: CameraExtModeControl
        get() = cameraExtModeControlLazy.value

    // 获取闪光灯模式值
    private fun getFlashModeValue(): FlashMode {
        // The flash mode depends on both the camera mode and the lens facing; a null result from
        // the selector falls back to OFF.
        return flashModeSelector.getFlashMode(cameraMode, lensFacing).let { flashMode ->
            flashMode ?: FlashMode.OFF
        }
    }

}
