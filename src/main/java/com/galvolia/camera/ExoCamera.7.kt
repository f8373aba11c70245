package com.galvolia.camera

import android.app.Application
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.encode.video.VideoRotateType
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.util.MediaAction
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2
import app.videorecord.CaptureConfig
import app.videorecord.VideoRotation
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExoCamera(application: Application?)
    : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback, CameraClient.ClientStateObserver,
    GlobalSaveImageCallback {
    companion object {
        lateinit var application: Application
        private val filterIdGenerator = AtomicInteger(0)
        /**
         * Must be assigned before takePicture runs, since maxTaskSize is read from it. Reading it
         * unassigned throws UninitializedPropertyAccessException.
         */
        lateinit var configImpl: ExoCameraBuilder
    }

    private var openJob: Job? = null


    //新的录制接口 录制视频+音频
    private var recorder: ExoMediaRecorder? = null
    private var backupRecorder: ExoMediaRecorder? = null
    private var surfaceProvider: SurfaceProvider? = null


    /**
     * When the process lifecycle is already DESTROYED, a private registry is used instead. It
     * starts in INITIALIZED.
     */
    private val lifecycleOwner: LifecycleOwner =
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.DESTROYED) {
            object : LifecycleOwner {
                var _lifecycleRegistry = LifecycleRegistry(this)
                override fun getLifecycle(): Lifecycle {
                    return _lifecycleRegistry
                }
            }
        } else {
            ProcessLifecycleOwner.get()
        }

    /**
     * Read and written from different threads.
     */
    @Volatile
    var previewSize: Size? = null
    private val scope: CameraScope = CameraScope()
    private var clientType = WhichClient.Front

    override fun startRecording(
        file: File,
        maxWidth: Int,
        rotate: VideoRotateType,
        enableTwoVideo: Boolean,
        callback: VideoCaptureCallback
    ) {
        Logger2.f("ExoCamera", "RecordLifeCycle startRecording call")
        VideoRotation.setRotateType(rotate)
        recorder = ExoMediaRecorder()
        val surfaceProvider= SurfaceProviderImpl().apply {
            previewStreamProcessor.bindVideoSurface(this)
        }

        recorder!!.init(
            file,
            CaptureConfig(
                maxWidth,
                sizeSelector.getAppliedPreviewCandidate()?.cropSize?.width?:0
            ),
            surfaceProvider,
            object : VideoCaptureCallback {
                override fun onCaptureEvent(event: Int, ex: CameraException?) {
                    // Recorder events are posted to the main dispatcher, so the caller's callback
                    // always runs there.
                    scope.launch(Dispatchers.Main) {
                        dispatchCaptureEvent(event, callback, ex, this@ExoCamera)
                    }
                }

                override fun onCaptureProgressChange(progress: Long) {
                    scope.launch(Dispatchers.Main) {
                        dispatchCaptureProgress(callback, progress)
                    }
                }

                override fun onVolume(avgAmplitude: Int) {
                    scope.launch(Dispatchers.Main) {
                        dispatchVolume(callback, avgAmplitude)
                    }
                }
            },  object : FirstAudioFrameCallback {
                override fun onFirstAudioFrame() {
                    Logger2.f("ExoCamera", "RecordLifeCycle setEnableVideoEncode")
                    // Video encoding is switched on only once the first audio frame has arrived.
                    previewStreamProcessor.sendVideoEncodeAction(1)
                }
            }
        )
        recorder!!.start()

        // 如果开启双视频功能，启动第二个录制器（低码率）
        if (enableTwoVideo) {
            backupRecorder = ExoMediaRecorder()
            val surfaceProvider2= SurfaceProviderImpl().apply {
                previewStreamProcessor.bindSecondVideoSurface(this)
            }

            // 创建低码率配置：使用原始尺寸但降低码率
            var path = file.path
            // Derives the second file name by inserting "_low" before the last dot, e.g.
            // "/a/clip.mp4" becomes "/a/clip_low.mp4". With no dot in the path, both substring
            // calls return the whole path.
            path = path.substringBeforeLast(".") + "_low." + path.substringAfterLast(
                "."
            )
            var file2 = File(path)


            backupRecorder!!.init(
                file2,
                CaptureConfig(
                    maxWidth,
                    sizeSelector.getAppliedPreviewCandidate()?.cropSize?.width?:0,
                    3500 * 1000
                ),
                surfaceProvider2,
                
                object : VideoCaptureCallback {
                    override fun onCaptureEvent(event: Int, ex: CameraException?) {
                        scope.launch(Dispatchers.Main) {
                            dispatchSecondCaptureEvent(event)
                        }
                    }

                    override fun onCaptureProgressChange(progress: Long) {
                        // 进度超过阈值后停止第二个录制器并删除其文件
                        if (progress > 185 * 1000) {
                            backupRecorder!!.setKeepAudioAlive(true)
                            backupRecorder?.stop()
                            file2.delete()
                            Logger2.f(
                                "ExoCamera",
                                "Second MediaRecorder stopped after 10 seconds, but audio capture continues for first recorder"
                            )
                        }
                    }

                    override fun onVolume(avgAmplitude: Int) {}
                }, SecondFirstAudioFrameCallback()
            )
            backupRecorder!!.start()
        }

        mediaActionController.playSound(MediaAction.StarVideoRecording)
    }


    /**
     * 关闭相机
     */
    override fun stopCamera() {
        Logger2.f("ExoCamera", "stopCamera")
        closeCamera(false, false)
    }


    override fun stopRecording() {
        Logger2.f("ExoCamera", "RecordLifeCycle stopRecording call")
        mediaActionController.playSound(MediaAction.StopVideoRecording)
        // The encode action is sent before the recorders stop. backupRecorder is only set when
        // two-video recording was enabled, hence the null-safe call.
        previewStreamProcessor.sendVideoEncodeAction(4)
        recorder?.stop()
        backupRecorder?.stop()
    }


    private  fun openCamera(from: OpenCameraFrom) {
        Logger2.f("ExoCamera", "openCamera from=" + from)
        // A request made while a close or an open is still running is dropped, not queued.
        if (closeJob?.isActive == true) {
            Logger2.f("ExoCamera", "openCamera 相机正在关闭中")
            return
        }
        if (openJob?.isActive == true) {
            Logger2.f("ExoCamera", "openCamera 相机正在打开中")
            return
        }
        openJob=scope.launch {
                initPreview()
            // 有新配置时重新初始化预览，直到没有新配置
            if (getFocusState().hasAnySet()) {
                delay(10)
                while (true) {
                    Logger2.f("ExoCamera", "openCamera " + "hasNewConfig")
                    initPreview()
                    if (getFocusState().hasAnySet()) {
                        delay(10)
                    } else {
                        break
                    }
                }
            }
        }
    }

    /**
     * 当前正在进行拍照的任务，只允许串行
     */
    private var focusJob: Job? = null


    /**
     * 拍照
     */
    override fun takePicture(
        forceUseSnapshot: Boolean,
        bizContext: Map<String, Any>,
        callback: TakePictureCallback
    ) {
        Logger2.f("ExoCamera", "takePicture whichClient=" + clientType)
        scope.launch {
            Logger2.f("ExoCamera", "takePicture start")
            // Only one capture runs at a time. A second request while focusJob is active fails at
            // once with -301.
            if (focusJob?.isActive == true) {
                notifyTakePictureCallback(callback, -301,  "还有拍照任务未完成")
                return@launch
            }
            val currTaskSize = glProcessor.pendingCount()
            val maxPictureTask = configImpl.maxTaskSize
            val message = "processTaskSize curr=" + currTaskSize + " max=" + maxPictureTask
            Logger2.f("ExoCamera", message)
            // Rejects with -305 once the pending count reaches the limit, e.g. max 3 with 3
            // pending is refused.
            if (currTaskSize >= maxPictureTask) {
                val messageTaskTooMore = "图片处理任务过多 " + message
                notifyTakePictureCallback(callback, -305, messageTaskTooMore)
                return@launch
            }
            focusJob = launch {
                runTakePicture(forceUseSnapshot, callback, bizContext)
            }
            focusJob?.join()
            // Cleared after join so that the next takePicture call passes the active check.
            focusJob = null
        }
    }

    /**
     * 当前正在进行截屏的任务
     */
    private var captureConfig: Job? = null


    /**
     * 截屏
     */
    override fun takePictureSnapshot(
        point: ShotPoint,
        maxSize: Size?,
        horizontalFlip: Boolean,
        callback: TakePictureSnapshotCallback
    ) {
        Logger2.f("ExoCamera", "takePictureSnapshot point=" + point)
        scope.launch {
            Logger2.f("ExoCamera", "takePictureSnapshot start")
            // Same rule as takePicture: one snapshot at a time, with extra requests failing with
            // -301.
            if (captureConfig?.isActive == true) {
                notifySnapshotCallback(callback, -301, "还有截屏任务未完成")
                return@launch
            }

            captureConfig = launch {
                runTakePictureSnapshot(
                    callback, point,
                    maxSize, horizontalFlip
                )
            }

            captureConfig?.join()
            captureConfig = null
        }
    }


}
