/*
 * Shows the camera preview through a MosaicRendererSurfaceView and, while a capture runs, feeds
 * each frame into a MosaicFrameProcessor that stitches a panorama. When the renderer's GL surface
 * exists, onMosaicSurfaceCreated wraps its texture in a SurfaceTexture and hands it to the surface
 * provider. Each camera frame then reaches onFrameAvailable, which queues a texture update on the
 * GL thread and either renders the viewfinder or runs one mosaic step, chosen by mCaptureState.
 * startCapture enters mosaic mode and forwards progress. stopCapture leaves it and, unless
 * aborted, builds the final JPEG in one coroutine while another polls progress.
 */
package com.galvolia.camera.view

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.SurfaceProvider
import com.galvolia.camera.CameraScope
import com.galvolia.camera.SurfaceProviderImpl
import com.galvolia.glcore.utils.Logger2
import com.galvolia.pano.MosaicFrameProcessor
import com.galvolia.pano.MosaicRendererSurfaceView
import com.galvolia.pano.MosaicRendererSurfaceViewRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.io.ByteArrayOutputStream

open class ExoPanoPreviewView: FrameLayout, IExoPanoCamera,
    SurfaceTexture.OnFrameAvailableListener,
    MosaicRendererSurfaceViewRenderer.MosaicSurfaceCreateListener {
    companion object {
        private const val TAG = "ExoPanoPreviewView"
        /**
         * Values of mCaptureState: the viewfinder state only renders frames, the mosaic state also
         * stitches them.
         */
        private const val CAPTURE_STATE_VIEWFINDER = 0
        private const val CAPTURE_STATE_MOSAIC = 1

        const val DEFAULT_SWEEP_ANGLE = 180

        const val PANNING_SPEED_THRESHOLD = 20f

        const val PANNING_PANNING_RATE_Y_THRESHOLD = 50f

    }



    /**
     * Read on every frame in onFrameAvailable to choose between renderFrame and runMosaicCapture.
     */
    private var mCaptureState = 0
    private var mMosaicView: MosaicRendererSurfaceView? = null
    internal var mMosaicFrameProcessor: MosaicFrameProcessor? = null
    /**
     * The 4x4 matrix that getTransformMatrix fills on the GL thread, then passed to preprocess for
     * each frame.
     */
    private var mTransformMatrix: FloatArray? = null
    /**
     * Set by onPause and cleared by onResume; while true, onFrameAvailable drops every frame.
     */
    private var mPausing = false
    private var mSurfaceTexture: SurfaceTexture? = null
    private var mSurfaceProvider: SurfaceProviderImpl = SurfaceProviderImpl()
    /**
     * Shared by the two coroutines in stopCapture. Setting it true, either after generation
     * finishes or through cancelGenerateFinalMosaic, ends the progress polling loop; it is also
     * passed to reportProgress.
     */
    internal var mCancelGenerate: Boolean = false
    private val mCameraScope = CameraScope()

    private var mCheckGenerateFinalMosaicJob: Job? = null
    /**
     * These three values are passed to initialize on every resume, so a new scale from
     * setPreviewFboScale applies at the next onResume.
     */
    private var mPreviewFboWidthScale: Double = 4.0
    private var mPreviewWidth: Int = 1080
    private var mPreviewHeight: Int = 1440

    /**
     * In stopCapture, stopPreview is called at once, onGenerateProgress is called repeatedly while
     * generation runs, and onSuccess is called once with the result.
     */
    interface CaptureSuccessListener {
        fun onSuccess(mosaicJpeg: FrameData?)

        fun onGenerateProgress(progress: Int)

        fun stopPreview()
    }

    interface ProgressListener {
        fun onProgress(
            isFinished: Boolean, panningRateX: Float,
            panningRateY: Float, progressX: Float,
            progressY: Float
        )
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    // OnFrameAvailableListener
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        try {
            if (mPausing) {
                Logger2.v(TAG, "onFrameAvailable, isPausing.")
                return
            }

            // The SurfaceTexture is null until onMosaicSurfaceCreated has run, so frames that
            // arrive earlier are ignored.
            if (mSurfaceTexture == null ||
                mMosaicView == null
            ) {
                Logger2.v(TAG, "onFrameAvailable, isPausing.")
                return
            }

            // Get previews from the camera and feed them into the pipeline
            val isCapture = mCaptureState != CAPTURE_STATE_VIEWFINDER

            // update transformMatrix in GL SurfaceThread
            mMosaicView?.apply {
                // updateTexImage must run on the thread that owns the GL context of the texture,
                // so it is queued to the view's GL thread rather than called here.
                this?.queueEvent {
                    try {
                        mSurfaceTexture!!.updateTexImage()
                        mSurfaceTexture!!.getTransformMatrix(mTransformMatrix)
                    } catch (e: Exception) {
                        Logger2.e(TAG, "updateTexImage failed in GL thread", e)
                    }
                }
            }
            if (!isCapture) {
                renderFrame()
            } else {
                runMosaicCapture()
            }
        }
        catch (e: Exception) {
            Logger2.e(TAG, "onFrameAvailable Exception=${e.message}", e)
        }
    }

    fun pauseMosaicProcessor() {
        mMosaicFrameProcessor?.pause()
    }

    /**
     * Called from both constructors. Registering as the renderer's surface listener is what later
     * leads to onMosaicSurfaceCreated.
     */
    fun init(context: Context) {
        Logger2.i(TAG, "init: invoke.")
        mTransformMatrix = FloatArray(16)
        // entry state to reset
        mCaptureState = CAPTURE_STATE_VIEWFINDER
        mMosaicView = MosaicRendererSurfaceView(context, true)
        this.addView(mMosaicView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        mMosaicView?.renderer?.setMosaicSurfaceCreateListener(this)
    }

    /**
     * The processor is created once but initialized on every call, which includes every onResume,
     * using the current preview size and FBO scale.
     */
    fun initMosaicFrameProcessorIfNeeded() {
        Logger2.i(TAG, "initMosaicFrameProcessorIfNeeded:")
        if (mMosaicFrameProcessor == null) {
            Logger2.i(TAG, "initMosaicFrameProcessorIfNeeded: create MosaicFrameProcessor")
            mMosaicFrameProcessor = MosaicFrameProcessor(0)
            // This check sits inside the null check, so the halving happens only when the
            // processor is first created; for example, 1080x1440 becomes 540x720.
            if (!mMosaicFrameProcessor!!.f() || ExoCamera.config.isPano32BitDevice()) {
                Logger2.i(TAG, "initMosaicFrameProcessorIfNeeded: Is 32bit apk")
                mPreviewWidth = mPreviewWidth / 2
                mPreviewHeight = mPreviewHeight / 2
            }
        }
        Logger2.i(
            TAG,
            "initMosaicFrameProcessorIfNeeded: preW=${mPreviewWidth}, preH=${mPreviewHeight}"
        )
        // The !! is safe here because the branch above creates the processor if it was missing.
        mMosaicFrameProcessor!!.initialize(
            mPreviewWidth,
            mPreviewHeight,
            mPreviewFboWidthScale
        )
    }

    /**
     * The viewfinder path: preprocess runs without warping, and nothing is read back or stitched.
     */
    fun renderFrame() {
        mMosaicView!!.setWarping(false)
        mMosaicView!!.preprocess(mTransformMatrix)
        mMosaicView!!.setReady()
        mMosaicView!!.requestRender()
    }

    /**
     * Runs on the main dispatcher. Any earlier SurfaceTexture is released, so when the surface is
     * recreated the provider receives a new one.
     */
    override fun onMosaicSurfaceCreated(textureName: Int) {
        Logger2.i(TAG, "onMosaicSurfaceCreated:")
        mCameraScope.launch(Dispatchers.Main) {
            mSurfaceTexture?.release()
            // Wrap the GL texture in a SurfaceTexture and hand it to the surface provider.
            mSurfaceTexture = SurfaceTexture(textureName)
            mSurfaceProvider.onSurfaceCreated(mSurfaceTexture!!)
            // The frame listener is attached only after the provider holds the texture.
            mSurfaceTexture?.setOnFrameAvailableListener(this@ExoPanoPreviewView)
        }
    }

    override fun onMosaicSurfaceChanged() {
        Logger2.i(TAG, "onMosaicSurfaceChanged: invoke")
    }

    /**
     * An active capture is stopped as aborted with no listener, so no final mosaic is built. reset
     * then clears the processor before the view is paused and hidden.
     */
    override fun onPause() {
        Logger2.i(TAG, "onPause:")
        mPausing = true
        if (mCaptureState == CAPTURE_STATE_MOSAIC) {
            stopCapture(true, null)
            reset()
        }
        mMosaicView?.onPause()
        mMosaicView?.visibility = View.GONE
        pauseMosaicProcessor()
    }

    /**
     * Must come before startCapture or stopCapture, because those paths and reset dereference the
     * processor with !!.
     */
    override fun onResume() {
        Logger2.i(TAG, "onResume:")
        mPausing = false
        initMosaicFrameProcessorIfNeeded()
        mMosaicView?.visibility = View.VISIBLE
        mMosaicView?.onResume()
    }

    /**
     * Returns to the viewfinder and clears the stitched data. The processor must already exist, or
     * the !! throws.
     */
    override fun reset() {
        Logger2.i(TAG, "reset:")
        mCaptureState = CAPTURE_STATE_VIEWFINDER
        mMosaicFrameProcessor!!.clear()
        mCancelGenerate = false
    }


    private fun dispatchProgress(
        progressListener: ProgressListener, isFinished: Boolean, panningRateX: Float,
        panningRateY: Float, progressX: Float, progressY: Float
    ) {
        progressListener.onProgress(isFinished, panningRateX, panningRateY, progressX, progressY)
    }

    /**
     * The capture path turns warping on, unlike renderFrame, and blocks the calling frame thread
     * until the GPU read-back completes.
     */
    open fun runMosaicCapture() {
        mMosaicView!!.setWarping(true)
        mMosaicView!!.preprocess(mTransformMatrix)
        // The flag is locked before the transfer is requested, and waitUntilPreviewReady blocks
        // until the read-back finishes. Only then does processFrame() consume the frame.
        mMosaicView!!.lockPreviewReadyFlag()
        mMosaicView!!.transferGPUtoCPU()
        mMosaicView!!.waitUntilPreviewReady()
        mMosaicFrameProcessor!!.processFrame()
    }

    override fun setPreviewFboScale(widthScale: Double) {
        mPreviewFboWidthScale = widthScale
        Logger2.i(TAG, "setPreviewFboScale: widthScale=${widthScale}")
    }

    override fun startCapture(progressListener: ProgressListener) {
        Logger2.i(TAG, "startCapture: invoke")
        mCaptureState = CAPTURE_STATE_MOSAIC
        // If the processor is null, no listener is installed, but the state still switches to
        // mosaic.
        mMosaicFrameProcessor?.setProgressListener { isFinished, panningRateX, panningRateY, progressX, progressY ->
            dispatchProgress(
                progressListener = progressListener,
                isFinished = isFinished,
                panningRateX = panningRateX,
                panningRateY = panningRateY,
                progressX = progressX,
                progressY = progressY
            )
        }
    }

    override fun stopCapture(
        aborted: Boolean,
        captureSuccessListener: CaptureSuccessListener?
    ) {
        Logger2.i(TAG, "stopCapture: invoke")
        // Switching the state first makes the frames that follow render only and no longer feed
        // the stitcher.
        mCaptureState = CAPTURE_STATE_VIEWFINDER
        mMosaicFrameProcessor!!.setProgressListener(null)
        captureSuccessListener?.stopPreview()
        mCancelGenerate = false
        if (!aborted) {
            // Once generateFinalMosaic returns, mCancelGenerate is set true, which stops the
            // progress poller, and the result is then delivered.
            mCameraScope.launch {
                var j = generateFinalMosaic(true)
                mCancelGenerate = true
                captureSuccessListener?.onSuccess(j)
                Logger2.i(
                    TAG,
                    "generateFinalMosaic: code=${j?.code}, jpeg.width:${j?.width}, jpeg.height:${j?.height}"
                )
            }
            // The poller starts after 50 ms and then reports every 50 ms. withTimeout caps it at
            // 15000 ms, roughly 300 polls, and the timeout exception it throws is caught and
            // logged below.
            mCameraScope.launch(Dispatchers.Default) {
                try {
                    withTimeout(15000) {
                        delay(50)
                        while (true) {
                            val progress = mMosaicFrameProcessor!!.reportProgress(true, mCancelGenerate)
                            captureSuccessListener?.onGenerateProgress(progress)
                            if (mCancelGenerate) {
                                Logger2.i(
                                    TAG,
                                    "generateFinalMosaic: cancel."
                                )
                                break
                            }
                            delay(50)
                        }
                    }
                } catch (e: Exception) {
                    Logger2.e(TAG, "stopCapture: onProgress exception.", e)
                }
            }
        }
    }

    override fun cancelGenerateFinalMosaic() {
        mCancelGenerate = true
    }

    /**
     * Returns code -1 or -2 straight from createMosaic. On success it reads an NV21 buffer whose
     * last 8 bytes hold the width and height, and compresses that buffer to JPEG.
     */
    fun generateFinalMosaic(highRes: Boolean): FrameData? {
        val startTime = System.currentTimeMillis()
        Logger2.i(TAG, "generateFinalMosaic: highRes=$highRes")
        val code = mMosaicFrameProcessor!!.createMosaic(
            highRes
        )
        if (code == -1) {
            return FrameData(-1)
        } else if (code == -2) {
            return FrameData(-2)
        }
        val createMosaicDuration = System.currentTimeMillis() - startTime
        val startTime1 = System.currentTimeMillis()
        Logger2.i(TAG, "generateFinalMosaic: createMosaicDuration=${createMosaicDuration}")
        val jpegByteArray = mMosaicFrameProcessor!!.getFinalMosaicNV21()
        if (jpegByteArray == null) {
            Logger2.w(TAG, "getFinalMosaicNV21() returned null.")
            return FrameData(-1)
        }
        var getYuvByteDuration = System.currentTimeMillis() - startTime1
        Logger2.i(TAG, "generateFinalMosaic: getYuvByteDuration=${getYuvByteDuration}")
        val startTime2 = System.currentTimeMillis()
        // Retrieve w,h values from the tail of jpegByteArray
        val ImLength: Int = jpegByteArray.size - 8
        // The first byte is not masked, but the shift by 24 drops its sign-extended bits. For
        // example, the bytes 00 00 04 38 decode to 1080.
        val W = jpegByteArray[ImLength + 0].toInt().shl(24) +
                (jpegByteArray[ImLength + 1].toInt() and 0xff).shl(16) +
                (jpegByteArray[ImLength + 2].toInt() and 0xff).shl(8) +
                (jpegByteArray[ImLength + 3].toInt() and 0xff)
        val H = jpegByteArray[ImLength + 4].toInt().shl(24) +
                (jpegByteArray[ImLength + 5].toInt() and 0xff).shl(16) +
                (jpegByteArray[ImLength + 6].toInt() and 0xff).shl(8) +
                (jpegByteArray[ImLength + 7].toInt() and 0xff)
        Logger2.d(TAG, "generateFinalMosaic: ImLength = $ImLength, W = $W, H = $H")
        // A width or height that is zero or negative gives code -1 instead of an image.
        if (W > 0 && H > 0) {
            // The whole array is passed, trailer included. Null strides mean the default NV21 row
            // layout, and quality 100 is the highest JPEG setting.
            val img = YuvImage(
                jpegByteArray, ImageFormat.NV21,
                W, H, null
            )
            val out = ByteArrayOutputStream()
            img.compressToJpeg(Rect(0, 0, W, H), 100, out)
            try {
                out.close()
            } catch (e: Exception) {
                Logger2.e(TAG, "Exception in storing final mosaic", e)
                return FrameData(-1)
            }
            Logger2.i(
                TAG,
                "generateFinalMosaic: writeToFileDuration=${System.currentTimeMillis() - startTime2}"
            )
            // Code 1 marks success and comes with the JPEG bytes and their size.
            return FrameData(
                1, out.toByteArray(),
                W, H
            )
        }
        // Width, height are illegal at this point
        else {
            Logger2.w(
                TAG,
                "generateFinalMosaic:width|height <= 0!!, len = $ImLength, W = $W, H = $H"
            )
            return FrameData(-1)
        }
    }

    override val surfaceProvider: SurfaceProvider
        get() = mSurfaceProvider

    fun requestRender() {
        mMosaicView!!.requestRender()
    }

    fun setReady() {
        mMosaicView!!.setReady()
    }
}
