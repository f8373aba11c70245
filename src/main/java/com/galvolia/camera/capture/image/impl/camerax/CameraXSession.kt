/*
 * Runs one camera session on CameraX: it builds Preview, ImageCapture, optional ImageAnalysis and
 * panorama Preview use cases, binds them through the client, and turns CameraX results into the
 * session callbacks. Changes to use cases happen in blocks posted to the front of the main
 * handler, and results are posted back on the camera handler. open stores the open callback, but
 * success is only reported later, from the preview SurfaceProvider, once a surface exists and the
 * resolutions read after binding are set. close unbinds everything and reports completion at once,
 * or waits until the held preview surface is released. The flashMode field carries the requested
 * flash across rebuilt capture use cases.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Point
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import androidx.annotation.MainThread
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.core.Camera
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraExecutor
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.process.StillImageProcessor.ImageBuffer
import com.galvolia.camera.util.ByteBufferInputStream
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy
import com.galvolia.camera.util.ExifUtils
import com.galvolia.camera.util.RotationHelper
import com.galvolia.camera.util.YuvImageConverter
import com.galvolia.glcore.utils.Logger2
import app.camera.CameraOptions
import app.camera.CameraInfoAdapter
import events.CaptureEvent2
import events.CaptureEventBus
import java.util.concurrent.CancellationException

/**
 * Each use case and the bound camera are null until open succeeds and become null again in
 * closeInternal, so most control calls act through safe calls and do nothing on a closed session.
 */
internal class CameraXSession(
    private val client: CameraXClient,
    private val config: CameraSession.Config
) : CameraSession {

    private var previewCase: Preview? = null
    private var panoPreviewCase: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var camera: Camera? = null
    /**
     * previewSize and pictureSize hold the resolutions CameraX chose at binding, not the suggested
     * ones. closeInternal does not clear them, so getCameraInfo still reports them after a close.
     */
    private var previewSize: Size? = null
    private var pictureSize: Size? = null
    private var openCallback: CameraSession.OpenSessionCallback? = null
    /**
     * This is true from the moment the preview surface is handed to CameraX until its result
     * listener releases it. close reads it to decide whether to report completion now or leave
     * that to the release listener.
     */
    private var previewSurfaceHeld = false

    private var actionCallback: CameraClient.CameraActionCallback? = null
    /**
     * This is the requested mode, which can differ from what the capture use case holds. Torch
     * lives only in camera control, while every other mode is also written into each ImageCapture
     * built by createImageCapture.
     */
    private var flashMode: FlashMode = FlashMode.Off

    /**
     * Analysis is created only when ExoCamera's config enables use-case image analysis; otherwise none is bound.
     */
    private fun createAnalysis(): ImageAnalysis? {
        return if (ExoCamera.config.useCaseImageAnalyzerEnabled) {
            ImageAnalysis.Builder().setTargetRotation(Surface.ROTATION_0).build()
        } else {
            null
        }
    }

    @SuppressLint("RestrictedApi")
    private fun createImageCapture(size: Size? = null): ImageCapture {
        // The config size is given landscape-first and swapped into the target resolution, because
        // rotation is fixed to ROTATION_0. For example, 4000x3000 becomes a target of 3000x4000.
        val pictureSize = size ?: config.suggestPictureSize
        val targetResolution = Size(pictureSize.height, pictureSize.width)
        val builder = ImageCapture.Builder()
            .setTargetResolution(targetResolution)
            .setTargetRotation(Surface.ROTATION_0)
            .setBufferFormat(
                if (ExoCamera.config.isYuvFormatDevice())
                    ImageFormat.YUV_420_888 else ImageFormat.JPEG
            )
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)

        // In torch mode the builder keeps its default flash mode, because torch is driven by
        // cameraControl.enableTorch in setFlashMode rather than by the capture flash.
        if (flashMode != FlashMode.Torch) {
            Logger2.info(TAG, "buildCaptureCase setFlashMode" + flashMode.flashModeToInt())
            builder.setFlashMode(flashMode.flashModeToInt())
        }
        builder.setFlashType(
            if (ExoCamera.config.isTorchAsFlashDevice())
                ImageCapture.FLASH_TYPE_USE_TORCH_AS_FLASH else ImageCapture.FLASH_TYPE_ONE_SHOT_FLASH
        )
        val useCaseBuilder = builder.build()
        Logger2.info(TAG, "buildCaptureCase: finish")
        return useCaseBuilder
    }

    @SuppressLint("RestrictedApi")
    private fun createPanoPreview(): Preview? {
        // A panorama preview is built only for the Panorama camera type when a panorama texture is
        // present now. Otherwise null is returned and open binds capture and analysis instead.
        val isPanoramaCameraType = client.mParameters.cameraType == CameraXCameraType.Panorama
        Logger2.info(TAG, "buildPanoPreviewCase: begin isPanorama:${isPanoramaCameraType}")
        if (isPanoramaCameraType && config.panoPreviewTexture?.get() != null) {
            // This is half the suggested preview size, swapped. For example, 1920x1440 gives a
            // target of 720x960, while the maximum uses the unswapped suggested size.
            val targetResolution =
                Size(config.suggestPreviewSize.height / 2, config.suggestPreviewSize.width / 2)
            val builder = Preview.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .setTargetResolution(targetResolution)
                .setMaxResolution(config.suggestPreviewSize)

            val useCase = builder.build()
            useCase.setSurfaceProvider { request ->
                Logger2.info(
                    TAG,
                    "buildPanoPreviewCase: SurfaceProvider pano onSurfaceRequested" +
                            " resolution=${request.resolution}"
                )
                request.addRequestCancellationListener(CameraExecutor) {
                    Logger2.info(
                        TAG,
                        "buildPanoPreviewCase: SurfaceProvider request cancellation"
                    )
                }

                // The texture reference is read again when CameraX requests the surface, because
                // it can be empty by then. In that case the request is declined instead of
                // failing.
                val surfaceTexture = config.panoPreviewTexture?.get()
                if (surfaceTexture == null) {
                    request.willNotProvideSurface()
                    Logger2.info(
                        TAG,
                        "buildPanoPreviewCase: SurfaceProvider pano onSurfaceRequested" +
                                " willNotProvideSurface"
                    )
                } else {
                    surfaceTexture.setDefaultBufferSize(
                        request.resolution.width,
                        request.resolution.height
                    )
                    val surface = Surface(surfaceTexture)
                    request.provideSurface(
                        surface,
                        CameraXExecutors.mainThreadExecutor()
                    ) { result ->
                        Logger2.info(
                            TAG,
                            "buildPanoPreviewCase: SurfaceProvider provideSurface" +
                                    " result=${describeResultCode(result)}"
                        )
                        // Releasing this surface leaves previewSurfaceHeld untouched, so closing
                        // never waits on the panorama surface.
                        result.surface.release()
                    }
                }
            }
            Logger2.info(TAG, "buildPanoPreviewCase: finish")
            return useCase
        } else {
            Logger2.info(TAG, "buildPanoPreviewCase: isPanorama:${isPanoramaCameraType}, return")
            return null
        }
    }

    @SuppressLint("RestrictedApi")
    private fun createPreview(): Preview {
        // Unlike the capture path, the maximum resolution is fixed at 1440x1920 whatever the
        // config suggests. For example, a suggested 1920x1440 gives a target of 1440x1920.
        val targetResolution =
            Size(config.suggestPreviewSize.height, config.suggestPreviewSize.width)
        val builder = Preview.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .setTargetResolution(targetResolution)
            .setMaxResolution(Size(1440, 1920))

        val useCase = builder.build()
        // Every surface request from CameraX, including ones after a rebind, runs this block on
        // the executor CameraX uses for surface providers.
        useCase.setSurfaceProvider { request ->
            Logger2.info(
                TAG,
                "SurfaceProvider onSurfaceRequested" +
                        " resolution=${request.resolution}"
            )
            request.addRequestCancellationListener(CameraExecutor) {
                Logger2.info(
                    TAG,
                    "SurfaceProvider request cancellation"
                )
            }

            // Without a preview texture, the request is declined and neither the held flag nor the
            // open-success callback is touched, so open reports nothing here.
            val surfaceTexture = config.previewTexture.get()
            if (surfaceTexture == null) {
                request.willNotProvideSurface()
                Logger2.info(
                    TAG,
                    "SurfaceProvider onSurfaceRequested" +
                            " willNotProvideSurface"
                )
            } else {
                // Sizing the texture buffer to the resolution CameraX chose lets the frames fill
                // it without scaling.
                surfaceTexture.setDefaultBufferSize(
                    request.resolution.width,
                    request.resolution.height
                )
                val surface = Surface(surfaceTexture)
                previewSurfaceHeld = true
                request.provideSurface(
                    surface,
                    CameraXExecutors.mainThreadExecutor()
                ) { result ->
                    Logger2.info(
                        TAG,
                        "SurfaceProvider provideSurface," +
                                " surface=${result.surface}, result=${describeResultCode(result)}"
                    )
                    // The surface is released whatever the result name is, and the close-complete
                    // callback is fired from here with from=2. closeInternal never reports
                    // completion itself, so a close that finds this surface held waits for this
                    // release.
                    result.surface.release()
                    previewSurfaceHeld = false
                    callbackCloseComplete(2)
                }

                // Open success is reported from here, not from open. Both sizes are read after
                // binding. If the picture size is unknown, as when the panorama path left
                // ImageCapture unbound, the preview size is reported as the picture size too.
                val cachedPreviewSize = previewSize
                val cachedPictureSize = pictureSize ?: cachedPreviewSize
                Logger2.info(
                    TAG, "appliedPreviewSize=$cachedPreviewSize" +
                            " appliedPictureSize=$cachedPictureSize, surface=$surface"
                )
                if (cachedPreviewSize != null && cachedPictureSize != null) {
                    callbackOpenSuccess(
                        cachedPreviewSize,
                        cachedPictureSize
                    )
                }
            }
        }
        Logger2.info(TAG, "buildPreviewCase: finish")
        return useCase
    }

    /**
     * from only tags the log: 1 means close found no camera or no held preview surface, and 2
     * means the preview surface was released. The callback fires at most once and is then cleared.
     */
    private fun callbackCloseComplete(from: Int) {
        Logger2.info(TAG, "callbackCloseComplete:Close complete from=${from}")
        client.postToCameraHandler {
            actionCallback?.onActionComplete(true)
            actionCallback = null
        }
    }

    /**
     * The open callback is cleared after it fires on the camera handler, so a later success or
     * failure for the same open is dropped.
     */
    private fun callbackOpenFail(code: Int, msg: String, tr: Throwable? = null) {
        Logger2.error(TAG, "open fail code=$code msg=$msg", tr)
        client.postToCameraHandler {
            openCallback?.onOpenFailed(CameraException(code, msg, tr))
            openCallback = null
        }
    }

    /**
     * This shares openCallback with callbackOpenFail, so whichever of the two runs first on the
     * camera handler is the only one the caller sees.
     */
    private fun callbackOpenSuccess(previewSize: Size, pictureSize: Size) {
        Logger2.info(
            TAG,
            "callbackOpenSuccess: open success previewSize=$previewSize pictureSize=$pictureSize"
        )
        client.postToCameraHandler {
            openCallback?.onOpened(previewSize, pictureSize)
            openCallback = null
        }
    }

    /**
     * Each use case is unbound on its own, and only if it exists, so calling this twice or on a
     * session that never opened does nothing harmful. It does not report completion; close does
     * that.
     */
    @MainThread
    internal fun closeInternal(from: Int) {
        Logger2.info(TAG, "closeInternal: From=$from")
        previewCase?.also {
            client.unbindUseCases(it)
            Logger2.info(TAG, "closeInternal: unbind Preiview finish.")
        }
        previewCase = null
        imageCapture?.also {
            client.unbindUseCases(it)
            Logger2.info(TAG, "closeInternal: unbind ImageCapture finish.")
        }
        imageCapture = null
        imageAnalysis?.also {
            client.unbindUseCases(it)
            Logger2.info(TAG, "closeInternal: unbind ImageAnalysis finish.")
        }
        imageAnalysis = null
        panoPreviewCase?.also {
            client.unbindUseCases(it)
            Logger2.info(TAG, "closeInternal: unbind PanoPreview finish.")
        }
        panoPreviewCase = null
        // With camera null, flash, zoom, exposure and focus calls become no-ops, and close reports
        // completion at once.
        camera = null

        Logger2.info(TAG, "closeInternal: unbindAll finish.")
    }


    /**
     * YUV frames are left to toImageData. Only encoded (JPEG) frames are decoded here, and the
     * decoded bitmap is also posted to CaptureEventBus before it is returned.
     */
    @ExperimentalGetImage
    private fun toBitmap(context: Context, imageProxy: ImageProxy): Bitmap? {
        val image = imageProxy.image
        if (imageProxy.format == ImageFormat.YUV_420_888) {
            return null
        } else {
            val byteBuffer = imageProxy.planes[0].buffer
            val bitmap = BitmapFactory.decodeStream(ByteBufferInputStream(byteBuffer))
            CaptureEventBus.post(
                1,
                CaptureEvent2(CaptureEvent2.original, bitmap, "CameraX")
            )
            return bitmap
        }
    }

    /**
     * This is the counterpart of toBitmap: only YUV_420_888 frames are converted, with the client
     * context, into an ImageBuffer that keeps the proxy's width and height. Other formats give
     * null.
     */
    @ExperimentalGetImage
    private fun toImageData(context: Context, imageProxy: ImageProxy): ImageBuffer? {
        if (imageProxy.format == ImageFormat.YUV_420_888) {
            val converter = YuvImageConverter(client.mContext)
            return ImageBuffer(
                converter.convert(imageProxy.image!!),
                imageProxy.width,
                imageProxy.height
            )
        } else {
            return null
        }
    }

    /**
     * Torch is checked first because it is observed from camera state, not stored in ImageCapture.
     * Without a capture use case, the mode falls back to FLASH_MODE_OFF.
     */
    private fun readFlashMode(): FlashMode {
        if (camera?.cameraInfo?.torchState?.value == TorchState.ON) {
            return FlashMode.Torch
        } else {
            Logger2.info(TAG, "getFlashMode mImageCapture?.flashMode:${imageCapture?.flashMode}")
            return FlashMode.toFlashMode(imageCapture?.flashMode ?: ImageCapture.FLASH_MODE_OFF)
        }
    }

    /**
     * The whole open runs at the front of the main handler. A session that already has a preview
     * or capture use case is refused with code -2 rather than rebound.
     */
    @SuppressLint("RestrictedApi")
    override fun open(callback: CameraSession.OpenSessionCallback) {
        Logger2.info(TAG, "open")
        client.postToMainHandlerAtFront {
            openCallback = callback
            if (previewCase == null && imageCapture == null) {
                try {
                    // Unbinding every use case first frees the camera from any use cases bound
                    // elsewhere, so the bind below starts clean.
                    client.unbindAllUseCases()
                    val preview = createPreview()
                    val capture = createImageCapture()
                    val analysis = createAnalysis()
                    val panoPreview = createPanoPreview()

                    // The preview is always bound. The panorama preview takes the place of capture
                    // and analysis, so in panorama mode ImageCapture is built and stored but not
                    // bound.
                    val useCaseList = mutableListOf<UseCase>(preview)
                    if (panoPreview != null) {
                        useCaseList.add(panoPreview)
                    } else {
                        useCaseList.add(capture)
                        if (analysis != null) {
                            useCaseList.add(analysis)
                        }
                    }
                    // Binds the [UseCase]s to a lifecycle and return the used camera's info.
                    // 返回使用的 Camera 相机引用。 make camera calls after this to control the camera's features.
                    camera = client.bindUseCases(*useCaseList.toTypedArray())
                    Logger2.info(
                        TAG,
                        "open bindToLifecycle finish useCaseList: ${useCaseList.size}"
                    )

                    // The resolutions are read only after binding, because CameraX chooses them
                    // then. An unbound capture gives null here.
                    previewSize = preview.resolutionInfo?.resolution
                    pictureSize = capture.resolutionInfo?.resolution
                    previewCase = preview
                    imageCapture = capture
                    imageAnalysis = analysis
                    panoPreviewCase = panoPreview
                } catch (e: Throwable) {
                    callbackOpenFail(-1, "bindToLifecycle fail", e)
                }
            } else {
                callbackOpenFail(-2, "CameraXSession已经打开过")
            }
        }
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
    }

    /**
     * This rebuilds ImageCapture at the requested size while the preview stays bound. It is
     * refused with -1 if open has not bound both the preview and capture.
     */
    override fun configurePictureSize(
        size: Size,
        callback: CameraSession.ConfigurePictureSizeCallback
    ) {
        Logger2.info(TAG, "configurePictureSize: size=$size")
        client.postToMainHandlerAtFront {
            if (previewCase != null && imageCapture != null) {
                try {
                    val newImageCapture: ImageCapture = createImageCapture(size)
                    // Unbind the current imageCapture before binding the new one
                    imageCapture?.also { client.unbindUseCases(it) }
                    client.bindUseCases(newImageCapture)
                    imageCapture = newImageCapture
                    // The size CameraX actually applied can differ from the request. If it is
                    // missing, this throws and the failure path below reports it.
                    val appliedPictureSize = newImageCapture.resolutionInfo!!.resolution
                    // The flash reapply runs on the camera handler. In torch
                    // mode the torch is left on and the capture flash mode is not set.
                    client.postToCameraHandler {
                        Logger2.info(TAG, "configurePictureSize: setFlashMode=$flashMode")
                        try {
                            if (flashMode != FlashMode.Torch) {
                                camera?.cameraControl?.enableTorch(false)
                                imageCapture?.flashMode = flashMode.flashModeToInt()
                            }
                        } catch (tr: Throwable) {
                            Logger2.warn(TAG, "configurePictureSize: setFlashMode error")
                        }
                        pictureSize = appliedPictureSize
                        callback.onConfigured(appliedPictureSize)
                    }
                } catch (e: Throwable) {
                    client.postToCameraHandler {
                        callback.onConfigureFailed(CameraException(-1, "configurePictureSize失败", e))
                    }
                }
            } else {
                client.postToCameraHandler {
                    callback.onConfigureFailed(CameraException(-1, "Session还未打开"))
                }
            }
        }
    }

    override fun isPictureSizeConfigurable(): Boolean {
        return true
    }

    /**
     * The capture is started from the main handler, and its callbacks arrive on CameraExecutor.
     * Every result or error is then posted to the camera handler before it reaches the caller.
     */
    @SuppressLint("RestrictedApi")
    @ExperimentalGetImage
    override fun takePicture(callback: CameraSession.TakePictureCallback) {
        Logger2.info(TAG, "takePicture: Start")
        client.postToMainHandlerAtFront {
            Logger2.info(TAG, "takePicture: Client.runInMainThread start")
            val capture = imageCapture
            // Without an ImageCapture (no open yet, or after a close), the caller gets error -301
            // and no capture starts.
            if (capture == null) {
                client.postToCameraHandler {
                    callback.onCaptureError(
                        CameraException(-301, "imageCapture未创建。open session first")
                    )
                }
                Logger2.warn(TAG, "imageCapture未创建")
                return@postToMainHandlerAtFront
            }

            val startTime = System.currentTimeMillis()
            capture.takePicture(CameraExecutor, object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val fetchFrameTime = System.currentTimeMillis()
                    try {
                        // The EXIF data is read from the first plane's buffer before decoding, and
                        // is passed on unchanged with the result.
                        val byteBuffer = image.planes[0].buffer

                        // 读取Exif信息。
                        val exif = ExifUtils.logInfo(TAG, byteBuffer)

                        // 解码Bitmap
                        val bitmap = toBitmap(client.mContext, image)

                        val imageBuffer = toImageData(client.mContext, image)

                        // captureTime runs from the request to frame arrival, and decodeTime runs
                        // from arrival to the end of decoding. For example, with start 1000,
                        // arrival 1300 and a decode done at 1450, they are 300 and 150.
                        val captureTime = fetchFrameTime - startTime
                        val decodeTime = System.currentTimeMillis() - fetchFrameTime

                        // The raw rotation from CameraX is adjusted by RotationHelper using the
                        // frame size. The adjusted value is the one passed to the caller.
                        val correctRotation = RotationHelper().correctRotation(
                            image.imageInfo.rotationDegrees, image.width, image.height
                        )
                        Logger2.info(
                            TAG,
                            "takePicture: OnCaptureSuccess. width=${image.width} height=${image.height}" +
                                    " flashMode=${readFlashMode()}" +
                                    " capture=$captureTime decode=$decodeTime" +
                                    " rotationDegrees=$correctRotation" +
                                    ", srcDegress=${image.imageInfo.rotationDegrees}"
                        )

                        //回调到上层
                        client.postToCameraHandler {
                            callback.onCaptureSuccess(
                                captureTime,
                                bitmap,
                                correctRotation,
                                imageBuffer,
                                exif
                            )
                        }
                    } catch (e: Throwable) {
                        Logger2.error(TAG, "takePicture: OnCaptureSuccess 回调处理异常", e)
                        client.postToCameraHandler {
                            callback.onCaptureError(
                                CameraException(-307, "拍照回调处理失败", e)
                            )
                        }
                    } finally {
                        // The proxy is closed in every case, because ImageCapture cannot deliver
                        // another image while this one stays open.
                        image.close()
                    }
                }

                // CameraX capture errors map to -350 minus the error code. For example, error 2
                // becomes -352, which keeps them apart from the -301 and -307 codes above.
                override fun onError(exception: ImageCaptureException) {
                    val t = System.currentTimeMillis() - startTime
                    Logger2.error(TAG, "takePicture: OnError duration=$t", exception)
                    client.postToCameraHandler {
                        callback.onCaptureError(
                            CameraException(-350 - exception.imageCaptureError, "拍照失败", exception)
                        )
                    }
                }
            })
        }
    }

    override fun stopPicture() {
        Logger2.warn(TAG, "CameraX not support stopPicture")
    }

    /**
     * This runs on the calling thread, not the main handler. It returns at once when the client
     * has no characteristics, even for the linear branches that do not use the min and max.
     */
    override fun setZoomRatio(zoomRatio: Float) {
        Logger2.info(TAG, "setZoomRatio: $zoomRatio")
        val characteristics = client.characteristics ?: return
        val minZoom = characteristics.minZoomRatio
        val maxZoom = characteristics.maxZoomRatio
        var realSetZoom = zoomRatio
        // Below 1x on RearWide, the ratio is mapped to linear zoom between minRatio and
        // wideEndRatio. For example, with min 0.5, end 1.0 and a request of 0.75, the linear value
        // is 0.5.
        if (client.mParameters.cameraType == CameraXCameraType.RearWide && zoomRatio < 1f) {
            val config = CameraCapacityManager.getCapacityOrDefault(DeviceCapacityPolicy.CameraXMultiCamera)
            val wideRatio = (zoomRatio - config.minRatio) / (config.wideEndRatio - config.minRatio)
            Logger2.info(
                TAG,
                "setZoomRatio: wideRatio=$wideRatio, min=${config.minRatio}, max=${config.maxRatio}"
            )
            camera?.cameraControl?.setLinearZoom(wideRatio)
        } else if (client.mParameters.cameraType == CameraXCameraType.RearTele && zoomRatio >= 10f) {
            val config = CameraCapacityManager.getCapacityOrDefault(DeviceCapacityPolicy.CameraXMultiCamera)
            val wideRatio = (zoomRatio - 10f) / (config.maxRatio - 10f)
            Logger2.info(
                TAG,
                "setZoomRatio: teleRatio=$zoomRatio, min=${config.minRatio}, max=${config.maxRatio}"
            )
            camera?.cameraControl?.setLinearZoom(wideRatio)
        } else {
            // Any other request is clamped to the camera's own range. For example, 12 with a range
            // of 1 to 10 sets 10.
            realSetZoom = zoomRatio.coerceIn(minZoom, maxZoom)
            camera?.cameraControl?.setZoomRatio(realSetZoom)
        }
    }

    /**
     * This runs on the calling thread. The stored mode is updated even when no camera is bound, so
     * a capture built later picks it up.
     */
    override fun setFlashMode(flashMode: FlashMode) {
        Logger2.info(
            TAG, "setFlashMode $flashMode, " +
                    "currentFlashMode=${this.flashMode}"
        )
        // Repeating the current mode is ignored, so no extra torch or flash calls reach the
        // camera.
        if (this.flashMode == flashMode) {
            return
        }
        this.flashMode = flashMode
        // Torch and capture flash exclude each other. Leaving torch turns the torch off before the
        // capture flash mode is applied, while entering torch leaves the capture flash mode
        // untouched.
        if (flashMode == FlashMode.Torch) {
            camera?.cameraControl?.enableTorch(true)
        } else {
            camera?.cameraControl?.enableTorch(false)
            imageCapture?.flashMode = flashMode.flashModeToInt()
            Logger2.info(
                TAG, "setFlashMode mImageCapture.flashMode :" +
                        imageCapture?.flashMode
            )
        }
    }

    override fun setExposureCompensationIndex(index: Int) {
        Logger2.info(TAG, "setExposureCompensationIndex $index")
        camera?.cameraControl?.setExposureCompensationIndex(index)
    }

    /**
     * Any value that cannot be read falls back: the lens-facing integer to 1, zoom to 1.0,
     * exposure index to 0, and the sizes to the suggested config sizes.
     */
    @SuppressLint("RestrictedApi")
    override fun getCameraInfo(): CameraInfo {
        Logger2.info(TAG, "getCameraInfo")
        val intLensFacing = camera?.cameraInfo?.camera2Info()?.lensFacing
        val zoomRatio = camera?.cameraInfo?.camera2Info()
            ?.zoomState?.value?.zoomRatio
        val exposureIndex = camera?.cameraInfo?.camera2Info()
            ?.exposureState?.exposureCompensationIndex
        return CameraInfoAdapter(
            CameraOptions().apply {
                lensFacing = LensFacing.toLensFacing(intLensFacing ?: 1)
                this.zoomRatio = zoomRatio ?: 1.0f
                exposureCompensationIndex = exposureIndex ?: 0
                previewSize = this@CameraXSession.previewSize ?: config.suggestPreviewSize
                pictureSize = this@CameraXSession.pictureSize ?: config.suggestPictureSize
                flashMode = readFlashMode()
            }
        )
    }

    /**
     * The callback is stored before the check, so both the immediate path and the later surface
     * release listener report to it, and it is cleared once it has fired.
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        Logger2.info(TAG, "close: Close invoked.")
        client.postToMainHandlerAtFront {
            actionCallback = callback
            if (camera == null) {
                callbackCloseComplete(1)
            } else {
                closeInternal(1)
                if (!previewSurfaceHeld) {
                    callbackCloseComplete(1)
                }
            }
        }
    }

    override fun setSensitivity(isoValue: Int) {

    }

    override fun setExposureTime(duration: Long) {

    }

    /**
     * The tap point is turned into an AF region of size 0.15 and an AE region of size 0.25 at the
     * same place. Auto-cancel is disabled, so the focus holds until cancelFocusAndMetering runs.
     */
    @SuppressLint("RestrictedApi")
    override fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: CameraSession.FocusAndMeteringResultCallback
    ) {
        Logger2.info(
            TAG, "startFocusAndMetering point=$point" +
                    ", timeout=$timeout"
        )
        client.postToMainHandlerAtFront {
            val activeCamera = camera
            // The factory is given the preview size swapped, to match the display orientation. For
            // example, a preview of 1440x1920 becomes a 1920x1440 surface.
            val surfaceSizeRotated = previewSize?.run {
                Size(height, width)
            }
            if (activeCamera != null && surfaceSizeRotated != null) {
                val wm = client.mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val meteringFactrory = DisplayOrientedMeteringPointFactory(
                    wm.defaultDisplay, activeCamera.cameraInfo,
                    surfaceSizeRotated.width.toFloat(),
                    surfaceSizeRotated.height.toFloat()
                )
                val afPoint = meteringFactrory.createPoint(
                    point.x.toFloat(), point.y.toFloat(), 0.15f
                )
                val afAction = FocusMeteringAction.Builder(afPoint, FocusMeteringAction.FLAG_AF)
                    .disableAutoCancel()
                    .apply {
                        DisplayOrientedMeteringPointFactory(
                            wm.defaultDisplay, activeCamera.cameraInfo,
                            surfaceSizeRotated.width.toFloat(),
                            surfaceSizeRotated.height.toFloat()
                        ).createPoint(point.x.toFloat(), point.y.toFloat(), 0.25f)
                            .also { point ->
                                addPoint(point, FocusMeteringAction.FLAG_AE)
                            }
                    }
                    .build()
                val future = activeCamera.cameraControl.startFocusAndMetering(afAction)
                // Unlike the failure path below, this result is delivered directly on
                // CameraExecutor rather than posted to the camera handler.
                future.addListener(
                    {
                        try {
                            val result = future.get()
                            Logger2.info(TAG, "startFocusAndMetering: 对焦结果=${result.isFocusSuccessful}")
                            callback.onFocusAndMeteringResult(result.isFocusSuccessful, false)
                        } catch (e: Throwable) {
                            // A cancelled future, for example one replaced by a newer focus
                            // request or by cancelFocusAndMetering, is reported as not focused but
                            // cancelled. Other errors are reported as not cancelled.
                            val isCanceled = e is CancellationException
                            if (isCanceled) {
                                Logger2.info(TAG, "startFocusAndMetering: 取消对焦")
                            } else {
                                Logger2.error(TAG, "startFocusAndMetering: 对焦异常结束", e)
                            }
                            callback.onFocusAndMeteringResult(false, isCanceled)
                        }
                    }, CameraExecutor
                )
                return@postToMainHandlerAtFront
            }
            Logger2.info(TAG, "startFocusAndMetering fail. Session don`t open")
            // With no bound camera or no known preview size, the caller always gets not focused
            // and not cancelled.
            client.postToCameraHandler {
                callback.onFocusAndMeteringResult(false, false)
            }
        }
    }

    override fun cancelFocusAndMetering() {
        Logger2.info(TAG, "cancelFocusAndMetering")
        // This clears a focus that startFocusAndMetering left locked by disabling auto-cancel.
        // Without a camera it does nothing.
        client.postToMainHandlerAtFront { camera?.cameraControl?.cancelFocusAndMetering() }
    }

    companion object {
        private const val TAG = "CameraXSession"
    }
}
