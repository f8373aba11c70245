/*
 * Preview screen that a caller drives: it exposes the preview Fragment and the ICamera handle,
 * starts and stops preview, switches between camera SDKs chosen by integer, and manages capture
 * modes, effects, analyzers, recording and photo capture. Switch, camera-event, mode-detect and
 * preview results arrive on listeners registered beforehand, while recording and photo capture
 * take their listener on each call. Work can be queued with enqueueTask or run through
 * executeTask, which takes a timeout.
 */
package com.ai.marki.camera2.sdkapi.kit

import android.util.Size
import android.view.GestureDetector
import androidx.fragment.app.Fragment
import com.galvolia.camera.ExoCameraStateObserver
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.view.ExoPanoPreviewView
import com.ai.marki.camera2.sdkapi.kit.TakePictureParams

interface ICameraPreviewView {
    // 场景模式取值注解
    annotation class SceneMode

    companion object

    // 任务投递与同步执行
    fun enqueueTask(task: () -> Unit)
    /**
     * The result is nullable, so callers must handle null; the timeout defaults to 200 when
     * omitted.
     */
    fun <T> executeTask(task: () -> T, timeout: Long = 200): T?

    fun enableSceneModeDetected(enable: Boolean)

    /**
     * 取消锁定焦点
     */
    fun unlockFocusIfNeeded()

    fun stopCapture()

    /**
     * 返回预览界面
     */
    fun getView(): Fragment?

    fun getCamera(): ICamera?

    /**
     * 切换相机SDK
     * @return true: 成功切换Camera
     */
    fun switchCameraSDK(sdk: Int, needResetTarget: Boolean = true, cameraFacing: CameraFacingExt? = null, zoomRatio: Float = 1.0f, reuseTarget: Size? = null): Boolean

    fun getCurCameraSDK(): Int
    fun getLatestCameraSDK(): Int

    /**
     * camera开始预览
     */
    fun startCamera()

    /**
     * camera停止预览
     */
    fun stopCamera()

    /**
     * 设置拍照尺寸
     */
    fun setTakePictureConfig(size: Size?)

    fun prepareTargetSizeForResume()

    /**
     * 设置预期的预览比例
     */
    fun setPreferredAspectRatio(ratioName: String?)

    /**
     * Deprecated together with switchMode; scene modes can also be set through setSceneMode, which
     * takes a plain Int without the SceneMode annotation.
     */
    @Deprecated("废弃，区分原来的夜景逻辑")
    fun getCurMode(): Int

    fun setSwitchSDKCallBack(switchSDKCallBack: ISwitchSDKCallBackExt)
    fun onCameraPermissionGrant()
    @Deprecated("废弃，区分原来的夜景逻辑")
    fun switchMode(@SceneMode mode: Int)

    fun setGestureListener(listener: GestureDetector.SimpleOnGestureListener)
    fun setZoomViewVisible(visible: Boolean)
    fun setCameraStateObserver(observer: ExoCameraStateObserver)
    fun getHorizontalViewAngle(): Float
    fun getVerticalViewAngle(): Float
    fun setDefaultZoom()

    fun setFocusOrientation(rotation: AngleExt?)

    fun switchCaptureMode(captureMode: CaptureModeExt, mode: Boolean)

    fun setTakingPicture(takingPicture: Boolean)

    /**
     * Returns an id that updateEffectConf and removeEffect take; order defaults to 0.
     */
    fun addEffect(effectType: Int, effectGroupType: String, order: Int = 0): Int

    fun updateEffectConf(effectId: Int, config: Map<Int, Any?>)

    fun removeEffect(id: Int)

    // 请求预览渲染
    fun requestRender()
    fun updateExoEffectConf(effectId: Int, effectConf: Map<Int, Any>)
    /**
     * Returns an id for updateExoEffectConf, whose config map, unlike updateEffectConf's, does not
     * allow null values.
     */
    fun addExoEffect(
        name: String,
        whichGroup: WhichFilterGroup = WhichFilterGroup.Common,
        order: Int = 0
    ): Int

    fun setModeDetectListener(listener: OnCaptureModeListenerExt?)


    fun isSupportSceneMode(@SceneMode mode: Int): Boolean
    fun isCameraRunning(): Boolean
    /**
     * Unbinding takes an Analyzer too, so keep the instance passed here to hand to unbindAnalyzer
     * later.
     */
    fun bindAnalyzer(analyzer: Analyzer)
    fun unbindAnalyzer(analyzer: Analyzer)
    fun setSensitivity(iso : Int)
    fun setExposureTime(sTime: Long)
    fun setCameraEventCallback(callback: ICameraEventCallbackExt?)
    fun extensionNighModeAvailable(): Boolean
    fun setPreviewListener(videoPreviewListenerExt: IVideoPreviewListenerExt?)
    /**
     * Recording events arrive on the listener passed here; pause, resume and stop take no listener
     * of their own.
     */
    fun startRecord(path: String, degree: Float, enableTwoVideo: Boolean, listener: IVideoRecordListenerExt)
    fun pauseRecord()
    fun resumeRecord()
    fun stopRecord()
    fun switchCamera()
    fun setCamera2Mode(iMode: Camera2CaptureMode)
    fun bindPanoramaMosaicSurface(previewView: ExoPanoPreviewView)
    fun setSceneMode(mode: Int)

    // 拍照
    fun capturePhoto(
        param: TakePictureParams,
        bizContext: Map<String, Any>,
        listener: ITakePictureListenerExt?
    )

}
