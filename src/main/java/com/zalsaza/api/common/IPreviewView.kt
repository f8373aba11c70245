/*
 * Declares the operations a camera preview component offers its callers: lifecycle and permission
 * hooks, switching between cameras and camera SDKs, zoom, focus and scene modes, effects, video
 * recording and photo capture. It also provides ways to run work on the component's own queue.
 * Nested listener interfaces carry results back for scene detection, recording and capture, and
 * each listener is registered through its setter method.
 */
package com.zalsaza.api.common

import android.util.Size
import android.view.GestureDetector

import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.api.videorecord.IDoubleTopTouchListener
import com.zalsaza.api.videorecord.ITakePictureListener.TakePictureResult
import com.zalsaza.api.videorecord.IVideoPreviewListener
import com.zalsaza.api.videorecord.IZoomScaleListener
import com.zalsaza.api.videorecord.MediaRecordErrorListener
import com.zalsaza.api.videorecord.NewVideoRecord
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import com.zalsaza.toolbox.camera.utils.Angle

interface IPreviewView {
  /**
   * Named values for the parameters marked with SceneMode below.
   */
  companion object {
    const val SCENE_MODE_NORMAL = 0
    const val SCENE_MODE_NIGHT = 5
    const val SCENE_MODE_HDR = 18
  }

  /**
   * Declares no list of allowed values, so it marks parameters but does not restrict which ints
   * callers pass.
   */
  @Retention(AnnotationRetention.RUNTIME)
  annotation class SceneMode

  val isSwitchSDKing: Boolean

  fun removeAllReference()

  fun setTakingPicture(isTakingPicture: Boolean)

  fun onCameraPermissionGrant()

  fun setFocusOrientation(angle: Angle?)

  fun setRealZoom(zoom: Float): Boolean

  /**
   * 是否支持对应的 SceneMode
   */
  fun isSupportSceneMode(@SceneMode mode: Int): Boolean

  /**
   * 切换对应的 SceneMode
   */
  fun switchMode(@SceneMode mode: Int)

  fun enableSceneModeDetected(enable: Boolean)

  interface OnCaptureModeListener {
    /**
     * 处于可以拍照但 HDR 界面是默认的，此时提示可以点击切换
     */
    fun onChanged(@SceneMode mode: Int)

    /**
     * 实际处于 HDR 模式
     */
    fun onDetect(@SceneMode mode: Int)
  }

  fun setModeDetectListener(listener: OnCaptureModeListener?)

  val isCameraRunning: Boolean


  fun unlockFocusIfNeeded()

  fun camera(): NewVideoRecord?

  val curCameraSDK: Int

  val curMode: Int

  val latestCameraSDK: Int

  fun switchCamera(cameraFacing: CameraDataUtils.CameraFacing)

  fun pauseRecord()

  fun resumeRecord()

  fun setPreviewListener(videoPreviewListener: IVideoPreviewListener?)

  fun stopCapture()

  fun addEffect(effectType: Int, effectGroupType: String): Int

  fun updateEffectConf(effectId: Int, effectConf: Map<Int, Any>)

  fun removeEffect(effectId: Int)

  fun setGestureListener(gestureListener: GestureDetector.SimpleOnGestureListener)

  fun switchCamera()

  /**
   * Defaults declared here apply to calls made through this interface; Kotlin does not let
   * overriding implementations declare defaults of their own.
   */
  fun switchCameraSDK(cameraSDK: Int, isNeedReset: Boolean = true, cameraFacing: CameraDataUtils.CameraFacing? = null): Boolean

  fun setMediaRecordErrorListener(callback: MediaRecordErrorListener?)

  fun switchCaptureMode(captureMode: CaptureMode, isScanMode: Boolean = false)

  fun setSwitchSDKCallBack(switchSDKCallBack: ISwitchSDKCallBack)

  fun setZoomProgressRadio(zoomRatio: Float)

  fun setLinearZoom(zoom: Float)

  fun setTakePictureConfig(size: Size?)

  fun setCameraEventCallback(callback: ICameraEventCallback?)

  fun setDoubleTopTouchListener(doubleTopTouchListener: IDoubleTopTouchListener?)

  fun setSupportFocalWide(isSupportFocalWide: Boolean)

  fun setFocalTouchStatus(isFocalWide: Boolean)

  /**
   * onStart and onStop report success as a Boolean, onStop also carries a nullable path, and
   * onProgress passes elapsed seconds as a Float.
   */
  interface IVideoRecordListener {
    fun onStart(isSuccess: Boolean)

    fun onProgress(seconds: Float)

    fun onStop(isSuccess: Boolean, path: String?)

    fun onAudioError(what: Int, message: String?)
  }

  fun startRecord(videoRecordPath: String, listener: IVideoRecordListener)

  fun stopRecord()

  fun capturePhoto(param: TakePictureParam, listener: ITakePictureListener?)

  /**
   * onCaptureExposureBegin receives an Int exposure time, and onComplete receives a nullable
   * result.
   */
  interface ITakePictureListener {
    fun onCaptureBegin()

    fun onCaptureExposureBegin(exposureTime: Int)

    fun onComplete(result: TakePictureResult?)
  }

  fun setZoomScaleListener(zoomScaleListener: IZoomScaleListener?)

  /**
   * enqueueTask takes work that returns nothing, while executeTask returns the task's value as
   * nullable and takes a timeout that defaults to 200.
   */
  fun enqueueTask(task: () -> Unit)

  fun <T> executeTask(task: () -> T, timeout: Long = 200L): T?
}
