package com.ai.marki.camera2.biz.config

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.visit.CustomerVisitViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.config.camera
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.sdkapi.kit.OnCaptureModeListenerExt
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.common.gromore.nonstandard.NonStandardAdViewModel
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigViewControl : CameraViewControl() {

    /**
     * 设置界面的数据模型
     */
    fun getConfigViewModel() = configViewModelLazy.value

    /**
     * Scoped to this fragment, unlike the two below, which are shared across the activity.
     */
    private val configViewModelLazy: Lazy<ConfigViewModel> =
        viewModelLazy(factoryProducer = { getFragment().createDefaultViewModelFactory() })

    /**
     * 水印 ViewModel
     */
    fun getWatermarkViewModel() = activityLazy.value

    private val activityLazy: Lazy<WatermarkViewModel> =
        activityViewModel(factoryProducer = { getFragment().createDefaultViewModelFactory() })

    /**
     * 非标广告 ViewModel
     */
    fun getNonStandardAdViewModel() = nonStandardAdViewModelLazy.value

    private val nonStandardAdViewModelLazy: Lazy<NonStandardAdViewModel> =
        activityViewModel(factoryProducer = { getFragment().createDefaultViewModelFactory() })

    fun getConfigViews(): Array<View> = configViewsLazy.value

    /**
     * Always an empty array.
     */
    private val configViewsLazy: Lazy<Array<View>> = lazy { arrayOf<View>() }

    var workTrackEntryView: View? = null

    // 拍照延时秒数：0、5、10
    private var takePictureDelaySeconds = 0

    private var isCameraReady = false

    /**
     * 初始化工作轨迹入口
     */
    fun initWorkTrackEntry() {
        // The check runs on IO and the visibility is set on Main. If no entry view is set, nothing
        // changes.
        getFragment().lifecycleScope.launch(Dispatchers.IO) {
            val showEntry = getConfigViewModel().shouldShowWorkTrackEntry()
            withContext(Dispatchers.Main) {
                workTrackEntryView?.visibility = if (showEntry) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 切换拍照延时
     */
    fun switchTakePictureDelay() {
        getFragment().lifecycleScope.launch {
            // Only the photo-style modes use a delay. In other modes the tap does nothing and the
            // value stays as it was.
            if (getCameraMode() != CameraMode.TAKE_PICTURE
                && getCameraMode() != CameraMode.CUSTOMER_VISIT
                && getCameraMode() != CameraMode.PUZZLE_CAPTURE
            ) {
                return@launch
            }
            // 0 -> 5 -> 10 -> 0 循环切换
            takePictureDelaySeconds = when (takePictureDelaySeconds) {
                0 -> 5
                5 -> 10
                else -> 0
            }
            // The value is saved on IO, and the UI is reset back on the calling context after the
            // save returns.
            withContext(Dispatchers.IO) {
                getConfigViewModel().saveTakePictureDelay(takePictureDelaySeconds)
            }
            resetCameraUi()
            // Key "1" is reported when a delay is on (5 or 10), and "2" when it is off.
            val delayKey = if (takePictureDelaySeconds != 0) "1" else "2"
            StatisticHolder.camera
            StatisticManager.reportResult("40003", "key1", delayKey)
        }
    }

    // 是否双摄拍照
    fun isDualCaptureWatermark(): Boolean {
        // Gives null when there is no preview view or no GPU mark filter, and that case counts as
        // false.
        val bool = getFragment().getPreviewView()
            ?.executeTask({
                val priroLiaFilter = getOwnerFragment().getPriroLiaFilter()
                val bool = priroLiaFilter?.pipEnable()
                bool
            })
        if (bool != null) {
            return bool as Boolean
        }
        return false
    }

    fun getTakePictureDelay(): Int {
        return takePictureDelaySeconds
    }

    fun getCameraFragment(): CameraFragment {
        return getFragment()
    }

    fun notifyCustomerVisitViewControl() {
        getFragment().getViewControlManager()
            .find(CustomerVisitViewControl::class.java)
            ?.onConfigChanged()
    }

    /**
     * 相机事件回调
     * */
    val cameraEventCallback = object : ICameraPreviewView.CameraEventCallback {
        override fun onCameraDisConnected() {
            // The cleanup runs off the main thread, and in the fragment's lifecycle scope so it is
            // cancelled with the fragment.
            getFragment().lifecycleScope.launch(Dispatchers.Default) {
                cleanCacheOperateWhenCameraDisConnected()
            }
        }
    }

    fun bindCameraEventCallback(previewView: ICameraPreviewView?) {
        previewView?.setCameraEventCallback(cameraEventCallback)
    }

    /**
     * 注册拍摄模式的检测事件
     * */
    fun registerModeDetectListener() {
        getFragment().getPreviewView()?.apply {
            setModeDetectListener(
                object : OnCaptureModeListenerExt {
                    override fun onChanged(targetMode: Int) {
                        // Catches every Throwable so a failure while updating the label or the
                        // flash stays inside this callback; it is logged with the mode.
                        try {
                            // 5：夜景模式
                            if (targetMode == 5) {
                                val viewId =
                                    getOwnerFragment().view?.findViewById<TextView>(
                                        R.id.nightCaptureModeTv
                                    )
                                viewId?.setText(R.string.camera2_night_mode)
                                val viewId1 =
                                    getOwnerFragment().view?.findViewById<TextView>(
                                        R.id.nightCaptureModeTv
                                    )
                                viewId1?.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.camera2_night_mode_icon, 0, 0, 0
                                )
                                val viewId2 =
                                    getOwnerFragment().view?.findViewById<TextView>(
                                        R.id.nightCaptureModeTv
                                    )
                                viewId2?.setVisibility(View.VISIBLE)
                                // Steps the selector through the modes for the current camera mode
                                // and lens until it reaches OFF, so night mode always ends with
                                // the flash off. The loop only ends if OFF is among the modes the
                                // selector cycles through.
                                while (getFlashMode() != FlashMode.OFF) {
                                    getFlashModeSelector().selectNext(
                                        getCameraMode(),
                                        getLensFacing()
                                    )
                                }

                                TaggedLog.info(
                                    "ConfigViewControl",
                                    "setCameraModeChangedListener_onChanged: setFlashMode=${getFlashMode().to()} cameraMode=${getCameraMode()} lensFacing=${getLensFacing()} from=2"
                                )
                                // Pushes the selector's final mode to the camera once the cycling
                                // is done, so the camera gets OFF and not an intermediate mode.
                                getOwnerFragment().getCamera()?.setFlashMode(getFlashMode().to())
                                refreshCameraFilters()
                            } else {
                                val viewId =
                                    getOwnerFragment().view?.findViewById<TextView>(
                                        R.id.nightCaptureModeTv
                                    )
                                // Any detected mode other than 5 hides the night label.
                                viewId?.setVisibility(View.GONE)
                            }
                        } catch (throwable: Throwable) {
                            TaggedLog.error(
                                "ConfigViewControl",
                                "setCameraModeChangedListener_onChanged: onChange: mode=${targetMode} error.",
                                throwable
                            );
                        }
                    }

                    override fun onDetect(targetMode: Int) {
                        // Switches to the detected mode only while isActive() is false, and never
                        // in scan or video mode. Focus is unlocked before the switch.
                        if (!isActive()){
                            if (getCameraMode()!=CameraMode.SCAN&&getCameraMode()!=CameraMode.RECORD_VIDEO){
                                getOwnerFragment().getPreviewView()!!.unlockFocusIfNeeded()
                                getOwnerFragment().getPreviewView()!!.switchMode(targetMode);
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 应用闪光灯模式
     * */
    fun setFlashModeAndUI(flashMode: FlashMode) {
        getFragment().lifecycleScope.launch(Dispatchers.Main) {
            getOwnerFragment().getCamera()?.setFlashMode(flashMode.to())
        }
    }

    fun setWideFocalEnabled(enabled: Boolean) {
        isCameraReady = enabled
    }

    /**
     * 注册广角的监听
     * */
    fun setWideFocalListener() {
        getFragment().lifecycleScope.launch {
            val context: Context? = getOwnerFragment().getContext()
            //必须加Check是否Attach Check
            if (!getOwnerFragment().isAdded || context == null) {
                return@launch
            }

            val s = CameraSupport
            val supportWide = s.isSupportWideAngle(context)
            val supportTele = s.isSupportTele(context)
            //广角、长焦任一支持即可
            val isSupport = (supportWide || supportTele)
            if (!isSupport) {
                return@launch
            }

            // Filters are refreshed after each SDK switch between lenses.
            getOwnerFragment()
                .getPreviewView()
                ?.setSwitchSDKCallBack { refreshCameraFilters() }
        }
    }

    companion object
}
