package com.galvolia.camera

import android.graphics.Point
import android.os.Bundle
import android.os.Message
import android.util.Size
import androidx.lifecycle.LiveData
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.encode.video.VideoRotateType
import java.io.File

/**
 * The Int returned by addFilter is the handle that sendMessageToFilter, updateFilterState and
 * removeFilter take. callOnGLThread returns T?, so to callers an abandoned wait and an action that
 * returns null look the same.
 */
interface Camera {
    /**
     * 设置相机客户端类型
     *
     * @param whichClient 相机客户端类型
     */
    fun configure(
        whichClient: WhichClient?,
        lensFacing: LensFacing?, targetAspectRatio: AspectRatio2?,
        targetPictureSize: Size?
    )

    fun setOnImageAvailableListener(listener: OnImageSaveEventListener)

    /**
     * 设置预览回调
     *
     * @param callback 预览回调
     */
    fun setPreviewLifecycleCallback(callback: PreviewLifecycleCallback)

    /**
     * 启动相机
     */
    fun startCamera()

    /**
     * 停止相机
     */
    fun stopCamera()

    /* 相机和预览基础功能 */
    val cameraCharacteristics: CameraCharacteristics?

    val cameraInfo: CameraInfo?

    /**
     * 强制目标照片尺寸
     * @param force 是否强制
     */
    fun forceTargetPictureSize(force: Boolean)

    /**
     * @param point 点焦坐标
     * @param timeout 过期时间
     * @param callback 回调函数
     */
    fun startFocusAndMetering(point: Point, timeout: Long, focusParam: FocusParam?, callback: FocusAndMeteringCallback)

    /**
     * 取消对焦
     */
    fun cancelFocusAndMetering()

    /* 曝光 */

    /**
     * @param duration 曝光时间
     */
    fun setExposureTime(duration: Long)

    /**
     * @param value 曝光补偿
     */
    fun setExposureCompensationIndex(value: Int)

    /**
     * 直接设置ISO灵敏度值
     */
    fun setSensitivity(isoValue: Int)

    /* 变焦 */

    /**
     * 设置缩放比例
     *
     * @param ratio 缩放比例
     */
    fun setZoomRatio(ratio: Float)

    /* LED闪关灯 */

    /**
     * 设置闪光灯模式
     *
     * @param flashMode 闪光灯模式
     */
    fun setFlashMode(flashMode: FlashMode)

    /* 静态图 */

    /**
     * 设置静态图片大小
     *
     * @param size 静态图片大小
     */
    fun setDefaultPictureSize(size: Size?)

    /**
     * @param forceUseSnapshot 是否强制使用快照模式
     * @param bizContext       业务上下文
     * @param callback         拍照回调
     */
    fun takePicture(
        forceUseSnapshot: Boolean, bizContext: Map<String, Any>,
        callback: TakePictureCallback
    )

    /**
     * @param point          拍照坐标
     * @param maxSize        最大尺寸
     * @param horizontalFlip 是否水平翻转
     * @param callback       渲染回调
     */
    fun takePictureSnapshot(
        point: ShotPoint, maxSize: Size?, horizontalFlip: Boolean,
        callback: TakePictureSnapshotCallback
    )

    /**
     * LiveData delivers to observers on the main thread and hands the latest state to each new
     * observer.
     */
    val cameraState: LiveData<CameraState>

    /* 录制功能 */

    /**
     * 开始录制
     *
     * @param file        视频录制文件
     * @param maxWidth    视频最大宽度
     * @param rotate      视频录制旋转类型
     * @param callback    录制回调
     */
    fun startRecording(
        file: File, maxWidth: Int, rotate: VideoRotateType,
        enableTwoVideo: Boolean, callback: VideoCaptureCallback
    )

    /**
     * 暂停录制
     */
    fun pauseRecording()

    /**
     * 重新开启录制
     */
    fun resumeRecording()

    /**
     * 停止录制
     */
    fun stopRecording()

    /* 对外输出 */
    /**
     * 设置预览Surface
     *
     * @param provider 预览Surface
     */
    fun setPreviewSurface(provider: SurfaceProvider)

    /**
     * Pano preview gets its own SurfaceProvider, separate from the one given to setPreviewSurface.
     */
    fun setPanoPreviewSurface(provider: SurfaceProvider)

    /**
     * 关闭拍照
     */
    fun stopPicture()

    /**
     * 设置相机模式
     */
    fun setCamera2Mode(mode: Camera2CaptureMode)

    /**
     * 开启关闭系统响声
     */
    fun enableMediaActionSound(takePicture: Boolean, snapshot: Boolean, focus: Boolean, videoRecord: Boolean)

    /**
     * @param orientation 设备方向
     */
    fun setDeviceOrientation(orientation: Int?, detectorValue: Int?)

    /**
     * @param orientation 设备方向
     */
    fun notifyDeviceOrientation(orientation: Int)

    /**
     * @param stateObserver 相机开启关闭状态观察者
     */
    fun setCameraStateObserver(stateObserver: ExoCameraStateObserver)

    /**
     * 开启/关闭前置摄像头镜像
     */
    fun enableFrontFacingMirror(enable: Boolean)

    /**
     * 是否支持夜景模式
     */
    fun extensionNightModeAvailable(): Boolean

    /**
     * 向滤镜发送消息
     */
    fun sendMessageToFilter(filterId: Int, message: Message)

    /**
     * 添加滤镜
     */
    fun addFilter(name: String, whichGroup: WhichFilterGroup, order: Int): Int

    /**
     * 删除滤镜
     */
    fun removeFilter(filterId: Int)

    /* 更新滤镜状态*/
    fun updateFilterState(filterId: Int, data: Bundle)

    /* 在GL线程执行Task，超时则不再等待 */
    fun <T> callOnGLThread(timeout: Long, action: () -> T): T?

    /* 在GL线程执行Task */
    fun runOnGLThread(action: () -> Unit)

    /* 手动请求刷新一次 */
    fun requestRender()

    /**
     * 添加image分析器
     */
    fun bindAnalyzer(analyzer: Analyzer)

    /**
     * 移除image分析器
     */
    fun unbindAnalyzer(analyzer: Analyzer)

    class CameraOptions
}
