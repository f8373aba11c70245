/*
 * Drives one camera of a given lens facing through CameraX. open computes orientation and sizes
 * into mCameraInfo; startPreview then builds a Preview use case, plus optional ImageAnalysis and
 * ImageCapture use cases, and binds them to a LifecycleOwner on the main thread. After binding,
 * private fields of the camera control are read by reflection so later calls can push Camera2
 * capture request options straight into the session through updateControl. Analysis frames are
 * cropped to the preview surface's visible area and passed on as YUV bytes, while preview frames
 * only signal that they arrived. mCameraLock guards setup, flash and capture start; mCaptureLock
 * is held across a still capture so close waits for it.
 */
package com.zalsaza.toolbox.camera.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.math.MathUtils;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.common.SPConfig;
import com.zalsaza.imageprocess.CaptureImageHandler;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.analyzer.AnalyzerImageReader;
import com.zalsaza.toolbox.camera.utils.Camera2Utils;
import com.zalsaza.toolbox.camera.utils.CameraXUtil;
import com.zalsaza.toolbox.camera.utils.PhoneModelUtil;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class CameraXObjectImpl extends BaseCameraObject {

    public static final String TAG = "CameraXObjectImpl";
    /**
     * Compat camera manager made from the context; used to list camera ids and read
     * characteristics without going through CameraX.
     */
    public final CameraManagerCompat mCameraManager;
    public Preview mPreview;
    public ImageAnalysis mImageAnalyzer;
    public ImageCapture mImageCapture;
    /**
     * Output buffer for cropped analysis frames, handed back into cropImageYUV420888 on each frame
     * so it can be reused instead of allocated per frame.
     */
    public byte[] mCameraImageData = null;
    public CameraCharacteristics mCameraCharacteristics = null;
    public CameraSelector mCameraSelector;
    public int mExpectWidth = 0;
    public int mExpectHeight = 0;
    public Surface mPreviewSurface = null;
    /**
     * Held weakly, so a texture dropped by its owner reads back as null; setPreviewSurface and the
     * surface provider check for that.
     */
    public WeakReference<SurfaceTexture> mPreviewSurfaceTextureRef = new WeakReference<>(null);
    public MediaActionSound mMediaActionSound = null;
    @Nullable
    public Camera mCamera;
    /**
     * Set in prepareCamera from the characteristics and used to pick output sizes for preview,
     * analysis and capture.
     */
    public boolean isSupportYuv = true;
    /**
     * Cached zoom limits, reset to null by open so a newly opened camera's limits are read again.
     */
    public Float mMaxZoomRatio;
    public Float mMinZoomRatio;
    /**
     * Crop rectangle for analysis frames; the previous value is passed back into
     * getCameraPreviewClipRect on each frame.
     */
    public Rect mAnalyzerClipRect;
    public CameraCaptureCallback mCameraCaptureCallback;
    /**
     * Reflected getSessionOptions method of the bound camera control; getControlOption returns
     * empty options while it is null.
     */
    public Method getSessionOptionsMethod;
    /**
     * Not final because unlockOnLockedThread can replace it with a fresh lock when the old one
     * cannot be released from any reachable thread.
     */
    public ReentrantLock mCaptureLock = new ReentrantLock();
    /**
     * The next four fields are read by reflection in bindCameraUseCase; updateControl and
     * focusAndMetering do nothing until they are set.
     */
    public Object mFocusMeteringControl;
    public Executor mCameraExecutor;
    public SessionConfig.Builder mSessionConfigBuilder;
    public CameraControlInternal.ControlUpdateCallback mControlUpdateCallback;
    public final ReentrantLock mCameraLock = new ReentrantLock();
    /**
     * cameraPreviewStart is cleared when a surface is provided, and flipped by the first preview
     * frame so only that frame is logged. cameraOpenSuccess is true from surface provision until
     * close, and takePicture refuses to run without it.
     */
    public final AtomicBoolean cameraPreviewStart = new AtomicBoolean(false);
    public final AtomicBoolean cameraOpenSuccess = new AtomicBoolean(false);

    /**
     * Only records the context, facing and callbacks; no camera is touched until open and
     * startPreview.
     */
    @SuppressLint("RestrictedApi")
    public CameraXObjectImpl(Context context, CameraDataUtils.CameraFacing cameraFacing, ICameraEventCallback cameraEventCallback,
                             CameraManagerX cameraManagerX) {
        super(context, cameraFacing, cameraEventCallback, cameraManagerX);
        mCameraManager = CameraManagerCompat.from(context);
        cameraOpenSuccess.set(false);
    }

    @SuppressLint("RestrictedApi")
    private void bindCameraUseCase(LifecycleOwner lifecycleOwner) {
        YYLog.i(TAG, "CameraXObjectImpl bindLifecycle1");
        try {
            if (mCamera != null && lifecycleOwner == mLifecycleOwner) {
                return;
            }
            mLifecycleOwner = lifecycleOwner;
            long lastTime = SystemClock.elapsedRealtime();
            // Future.get blocks until the provider is ready; prepareAndOpenCamera only calls in
            // here after that future has completed, so this returns at once on that path.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) ProcessCameraProvider.getInstance(mContext).get();
            unbindAll(cameraProvider, mPreview, mImageCapture, mImageAnalyzer);
            // CameraX calls this when the preview needs a buffer. This is the point treated as
            // "camera opened": success is reported and the camera thread exception handlers are
            // installed here rather than right after bindToLifecycle.
            mPreview.setSurfaceProvider(new Preview.SurfaceProvider() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onSurfaceRequested(@NonNull SurfaceRequest request) {
                    SurfaceTexture previewSurfaceTexture = mPreviewSurfaceTextureRef.get();
                    YYLog.i(TAG, "onSurfaceRequested surfaceTexture = " + previewSurfaceTexture);
                    // A new Surface is made only when none exists or the old one has become
                    // invalid, so an already valid Surface for the same texture is reused.
                    if (previewSurfaceTexture != null && (mPreviewSurface == null || !mPreviewSurface.isValid())) {
                        mPreviewSurface = new Surface(previewSurfaceTexture);
                    }
                    request.provideSurface(mPreviewSurface, CameraXExecutors.directExecutor(), new Consumer<SurfaceRequest.Result>() {
                        @Override
                        public void accept(SurfaceRequest.Result result) {
                        }
                    });
                    cameraPreviewStart.set(false);
                    cameraOpenSuccess.set(true);
                    ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                    if (cameraEventCallback != null) {
                        cameraEventCallback.onCameraOpenSuccess(mCameraInfo);
                    }
                    YYLog.i(TAG, "CameraXObjectImpl onCameraOpenSuccess");
                    setCameraThreadExceptionHandler();
                }
            });
            YYLog.i(TAG, "CameraXObjectImpl bindLifecycle2 time = " + (SystemClock.elapsedRealtime() - lastTime));
            unbindAll(cameraProvider, mPreview, mImageCapture, mImageAnalyzer);
            // ImageCapture and ImageAnalysis are each optional (analysis is skipped on some
            // devices, capture needs a take-picture config), so one of four use case combinations
            // is bound, always including the preview.
            if (mImageCapture != null) {
                if (mImageAnalyzer != null) {
                    mCamera = cameraProvider.bindToLifecycle(mLifecycleOwner, mCameraSelector, mPreview, mImageAnalyzer, mImageCapture);
                } else {
                    mCamera = cameraProvider.bindToLifecycle(mLifecycleOwner, mCameraSelector, mPreview, mImageCapture);
                }
            } else {
                if (mImageAnalyzer != null) {
                    mCamera = cameraProvider.bindToLifecycle(mLifecycleOwner, mCameraSelector, mPreview, mImageAnalyzer);
                } else {
                    mCamera = cameraProvider.bindToLifecycle(mLifecycleOwner, mCameraSelector, mPreview);
                }
            }
            YYLog.i(TAG, "CameraXObjectImpl bindLifecycle3 time = " + (SystemClock.elapsedRealtime() - lastTime));
            CameraControl cameraControl = mCamera.getCameraControl();

            //Get Field
            Field fieldOfControlUpdate = cameraControl.getClass().getDeclaredField("mControlUpdateCallback");
            Field fieldOfSessionConfigBuilder = cameraControl.getClass().getDeclaredField("mSessionConfigBuilder");
            Field fieldOfExecutor = cameraControl.getClass().getDeclaredField("mExecutor");
            Field fieldOfFocusMeteringControl = cameraControl.getClass().getDeclaredField("mFocusMeteringControl");
            getSessionOptionsMethod = cameraControl.getClass().getDeclaredMethod("getSessionOptions");

            //Get Field Value
            fieldOfControlUpdate.setAccessible(true);
            fieldOfSessionConfigBuilder.setAccessible(true);
            fieldOfExecutor.setAccessible(true);
            fieldOfFocusMeteringControl.setAccessible(true);

            // These values let updateControl change session options and let focusAndMetering
            // schedule work on the camera control's own executor.
            mSessionConfigBuilder = (SessionConfig.Builder) fieldOfSessionConfigBuilder.get(cameraControl);
            mControlUpdateCallback = (CameraControlInternal.ControlUpdateCallback) fieldOfControlUpdate.get(cameraControl);
            mCameraExecutor = (Executor) fieldOfExecutor.get(cameraControl);
            mFocusMeteringControl = fieldOfFocusMeteringControl.get(cameraControl);
            YYLog.i(TAG, "bindCameraUseCases Success");

            // Loads a class by this name and builds it from mCaptureCallback through its
            // CaptureCallback constructor. The result is added as a repeating capture callback, so
            // completed frames reach mCaptureCallback and its autofocus scene-change check.
            Class<?> cameraCaptureCallbackClass = Class.forName("i.b.a.d.t2");
            if (cameraCaptureCallbackClass != null) {
                Constructor<?> c = cameraCaptureCallbackClass.getDeclaredConstructor(CameraCaptureSession.CaptureCallback.class);
                c.setAccessible(true);
                mCameraCaptureCallback = (CameraCaptureCallback) c.newInstance(mCaptureCallback);
                mSessionConfigBuilder.addRepeatingCameraCaptureCallback(mCameraCaptureCallback);
            }
            YYLog.i(TAG, "CameraXObjectImpl bindLifecycle4 time = " + (SystemClock.elapsedRealtime() - lastTime));
        } catch (Exception e) {
            YYLog.e(TAG, "bindCameraUseCases error = " + e.getMessage());
            e.printStackTrace();
            // TODO: 返回具体错误信息
            ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
            if (cameraEventCallback != null) {
                cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Unable to open camera");
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private Camera2ImplConfig.Builder getControlConfigBuilder() {
        return new Camera2ImplConfig.Builder().insertAllOptions(getControlOption());
    }

    @SuppressLint("RestrictedApi")
    private Config getControlOption() {
        if (mCamera == null || getSessionOptionsMethod == null) {
            return new Camera2ImplConfig.Builder().build();
        }
        try {
            getSessionOptionsMethod.setAccessible(true);
            Object res = getSessionOptionsMethod.invoke(mCamera.getCameraControl());
            return (Config) res;
        } catch (Exception e) {
            e.printStackTrace();
            return new Camera2ImplConfig.Builder().build();
        }
    }

    /**
     * The torch state is checked first, so a lit torch reports FlashTorch whatever the capture
     * flash mode is. Returns null when no capture use case exists, the mode is not one of the
     * three known values, or reading state throws; setFlashModeIfNeed treats null as "leave
     * alone".
     */
    private CameraDataUtils.FlashMode getFlashModeInternal() {
        if (mImageCapture == null) {
            return null;
        }
        try {
            Camera camera = mImageCapture.getCamera();
            Integer integer = camera.getCameraInfo().getTorchState().getValue();
            if (integer != null && CameraInfo.TORCH_STATE_ON == integer) {
                return CameraDataUtils.FlashMode.FlashTorch;
            }
            int flashMode = mImageCapture.getFlashMode();
            if (flashMode == ImageCapture.FLASH_MODE_ON) {
                return CameraDataUtils.FlashMode.FlashOn;
            } else if (flashMode == ImageCapture.FLASH_MODE_OFF) {
                return CameraDataUtils.FlashMode.FlashOff;
            } else if (flashMode == ImageCapture.FLASH_MODE_AUTO) {
                return CameraDataUtils.FlashMode.FlashAuto;
            }
        } catch (Exception e) {
            YYLog.error(TAG, e);
        }

        return null;
    }

    /**
     * Executor for main-thread callbacks: Context.getMainExecutor exists only from API 28 (P), so
     * older releases wrap a Handler on the main looper.
     */
    public static Executor getMainExecutor(Context context) {
        Executor executor;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            executor = context.getMainExecutor();
        } else {
            executor = new MainHandlerExecutor(new Handler(context.getMainLooper()));
        }
        return executor;
    }

    /**
     * Returns 0 when no camera is bound or zoom state is not yet published, and that 0 is not
     * cached. For the device whose Build.MODEL matches this string, the maximum is capped at 10
     * but kept at least the minimum, and recomputed each call without caching. Example: max 20 and
     * min 0.6 give 10.
     */
    private float getMaxZoomRatio() {
        if (mMaxZoomRatio != null) {
            return mMaxZoomRatio;
        }
        Camera camera = mCamera;
        if (camera == null) {
            return 0f;
        }
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState == null) {
            return 0f;
        }
        if (Build.MODEL.equalsIgnoreCase("V2115A")) {
            return Math.max(Math.min(zoomState.getMaxZoomRatio(), 10), zoomState.getMinZoomRatio());
        }
        mMaxZoomRatio = zoomState.getMaxZoomRatio();
        return mMaxZoomRatio;
    }

    /**
     * Same caching and 0 fallback as getMaxZoomRatio. On the matching model the minimum is raised
     * to at least 1.0 but kept no higher than the maximum. Example: min 0.6 and max 10 give 1.0.
     * This keeps linear zoom from reaching below 1x there.
     */
    private float getMinZoomRatio() {
        if (mMinZoomRatio != null) {
            return mMinZoomRatio;
        }

        Camera camera = mCamera;
        if (camera == null) {
            return 0f;
        }
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState == null) {
            return 0f;
        }
        if (Build.MODEL.equalsIgnoreCase("V2115A")) {
            return Math.min(Math.max(zoomState.getMinZoomRatio(), 1.0f), zoomState.getMaxZoomRatio());
        }
        mMinZoomRatio = zoomState.getMinZoomRatio();
        return mMinZoomRatio;
    }

    /**
     * Maps a 0..1 slider value onto the zoom range linearly. The exact endpoints return the limits
     * directly, and clamping handles values outside 0..1. Example: min 1, max 10, percentage 0.5
     * gives 1 + 9 × 0.5 = 5.5; percentage 1.2 gives 11.8, clamped to 10.
     */
    private float getRatioByPercentage(float percentage) {
        if (percentage == 1.0f) {
            return getMaxZoomRatio();
        } else if (percentage == 0f) {
            return getMinZoomRatio();
        }
        float ratio = getMinZoomRatio() + ((getMaxZoomRatio() - getMinZoomRatio()) * percentage);
        return (float) MathUtils.clamp(ratio, getMinZoomRatio(), getMaxZoomRatio());
    }

    /**
     * Handler for camera threads whose names start with key. If the message contains one of the
     * listed texts for that key, the error becomes an open failure followed by close. Otherwise
     * the throwable is rethrown on the main thread, wrapped in a RuntimeException, so it is not
     * swallowed.
     */
    private Thread.UncaughtExceptionHandler getUncaughtExceptionHandler(final String key) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull final Throwable e) {
                String[] exceptionInfo = mThreadExceptionInfo.get(key);
                boolean catchIt = false;
                for (String info : exceptionInfo) {
                    if (exceptionInfo != null && e.getMessage() != null && e.getMessage().contains(info)) {
                        catchIt = true;
                        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                        if (cameraEventCallback != null) {
                            cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), e.getMessage());
                        }
                        close();
                        break;
                    }
                }
                if (!catchIt) {
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        };
    }

    /**
     * Picks the first camera id whose LENS_FACING matches the requested facing. If none matches,
     * mCameraCharacteristics keeps its earlier value; on a first open it stays null, which callers
     * report as an open failure.
     */
    private void initCameraCharacteristics() throws CameraAccessExceptionCompat {
        int facing = mCameraInfo.mCameraFacing == CameraDataUtils.CameraFacing.FacingFront ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        for (String cameraId : mCameraManager.getCameraIdList()) {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristicsCompat(cameraId).toCameraCharacteristics();
            if (characteristics.get(CameraCharacteristics.LENS_FACING) == facing) {
                mCameraCharacteristics = characteristics;
                break;
            }
        }
    }

    /**
     * Holds mCameraLock while building the use cases. prepareCamera locks the same reentrant lock
     * again and releases once, so the outer hold lasts until the finally below. Binding waits for
     * the camera provider future and then runs on the main executor, after this lock has been
     * released.
     */
    private void prepareAndOpenCamera() {
        try {
            mCameraLock.lock();
            prepareCamera(mPreviewSurfaceTextureRef.get());
            final ListenableFuture<ProcessCameraProvider> processCameraProvider = ProcessCameraProvider.getInstance(mContext);
            processCameraProvider.addListener(new Runnable() {
                @Override
                public void run() {
                    realOpenCamera(mLifecycleOwner);
                }
            }, getMainExecutor(mContext));
        } finally {
            realUnLock(mCameraLock);
        }
    }

    /**
     * Unlocks only if the calling thread owns the lock, since unlock from any other thread throws.
     * Returns false otherwise so the caller can retry on the owning thread. It also tolerates the
     * lock never having been acquired, as after a tryLock that timed out.
     */
    private Boolean realUnLock(ReentrantLock unlock) {
        try {
            if (unlock.isHeldByCurrentThread()) {
                YYLog.i(TAG, "realUnLock UNLOCK ! ");
                unlock.unlock();
                return true;
            } else {
                YYLog.i(TAG, "realUnLock UNLOCK2 ! ");
            }
        } catch (Throwable e) {
            YYLog.e(TAG, "realUnLock UNLOCK Failed! " + e.getMessage());
        }
        return false;
    }

    /**
     * Walks the current thread's group and installs getUncaughtExceptionHandler on every thread
     * whose name starts with a key of mThreadExceptionInfo. activeCount is only an estimate, so
     * enumerate can leave trailing slots null, and those are skipped. Threads started after this
     * call are not covered, which is why it runs both when the surface is provided and in close.
     */
    private void setCameraThreadExceptionHandler() {
        ThreadGroup tg = Thread.currentThread().getThreadGroup();
        if (tg != null) {
            int size = tg.activeCount();
            Thread[] lstThreads = new Thread[size];
            tg.enumerate(lstThreads);
            for (int i = 0; i < size; i++) {
                Thread curThread = lstThreads[i];
                if (curThread == null) {
                    continue;
                }
                String curThreadName = curThread.getName();
                for (String threadName : mThreadExceptionInfo.keySet()) {
                    if (curThreadName.startsWith(threadName)) {
                        lstThreads[i].setUncaughtExceptionHandler(getUncaughtExceptionHandler(threadName));
                    }
                }
            }
        }
    }

    /**
     * Reapplies the requested mFlashMode when the camera's actual mode differs. In the log text,
     * "old" is the camera's current mode and "new" is the requested one.
     */
    private void setFlashModeIfNeed() {
        CameraDataUtils.FlashMode internalMode = getFlashModeInternal();
        if (internalMode == null || internalMode == mFlashMode) {
            return;
        }
        YYLog.i(TAG, String.format("setFlashModeIfNeed old flashMode=%s newFlashMode=%s", internalMode, mFlashMode));
        setFlashMode(mFlashMode);
    }

    /**
     * Passing the same texture again is a no-op. A new texture releases the old Surface and clears
     * mCamera, so the next bindCameraUseCase does not take its early return and rebinds with the
     * new surface.
     */
    private void setPreviewSurface(SurfaceTexture surfaceTexture) {
        if (mPreviewSurfaceTextureRef.get() == surfaceTexture) {
            return;
        }
        if (mPreviewSurface != null) {
            mPreviewSurface.release();
            mPreviewSurface = null;
        }

        if (mCamera != null) {
            mCamera = null;
        }
        mPreviewSurfaceTextureRef = new WeakReference<>(surfaceTexture);
        mPreviewSurface = new Surface(surfaceTexture);
    }

    /**
     * Fills mCameraInfo for open: sensor orientation, display orientation (kept unchanged when the
     * utility returns -1), expected preview size and, when non-zero, surface size. A new link id
     * comes from the shared generator and is what open returns.
     */
    private void storeCameraInfo(CameraDataUtils.CameraConfig config) {
        try {
            initCameraCharacteristics();
        } catch (CameraAccessExceptionCompat ex) {
            YYLog.e(TAG, "initCameraCharacteristics exception = " + ex.getMessage());
            ex.printStackTrace();
        }
        if (mCameraCharacteristics == null) {
            // TODO: 返回具体错误信息
            ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
            if (cameraEventCallback != null) {
                cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Unable to open camera,getCameraIdList exception");
            }
            return;
        }
        mCameraInfo.mCameraOrientation = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        YYLog.i(TAG, "storeCameraInfo mCameraOrientation = " + mCameraInfo.mCameraOrientation);

        int cameraOrientation = Camera2Utils.getCameraDisplayOrientation(mDisplayRotation, mCameraInfo);
        if (cameraOrientation != -1) {
            mCameraInfo.mDisplayOrientation = cameraOrientation;
        }
        mCameraInfo.mCameraPreviewWidth = config.mCameraExpectWidth;
        mCameraInfo.mCameraPreviewHeight = config.mCameraExpectHeight;
        if (config.mSurfaceExpectWidth != 0) {
            mCameraInfo.mSurfacePreviewWidth = config.mSurfaceExpectWidth;
        }
        if (config.mSurfaceExpectHeight != 0) {
            mCameraInfo.mSurfacePreviewHeight = config.mSurfaceExpectHeight;
        }
        //交换宽高
        if (mDisplayRotation == 0 || mDisplayRotation == 180) {
            if (mCameraInfo.mCameraPreviewWidth > mCameraInfo.mCameraPreviewHeight) {
                mCameraInfo.mCameraPreviewWidth = mCameraInfo.mCameraPreviewWidth ^ mCameraInfo.mCameraPreviewHeight;
                mCameraInfo.mCameraPreviewHeight = mCameraInfo.mCameraPreviewWidth ^ mCameraInfo.mCameraPreviewHeight;
                mCameraInfo.mCameraPreviewWidth = mCameraInfo.mCameraPreviewWidth ^ mCameraInfo.mCameraPreviewHeight;
            }
        }
        mCameraInfo.mDisplayRotation = mDisplayRotation;
        mCameraInfo.mResolutionMode = mResolutionMode;
        mCameraInfo.setCameraLinkID(sCameraLindIDGenerator.addAndGet(1L));
    }

    /**
     * Unbinds only the non-null use cases, and calls unbind only when at least one exists, because
     * after close all three fields are null.
     */
    private void unbindAll(ProcessCameraProvider provider, Preview p, ImageCapture i, ImageAnalysis a) {
        List<UseCase> useCases = new ArrayList<>();
        if (p != null) {
            useCases.add(p);
        }
        if (i != null) {
            useCases.add(i);
        }
        if (a != null) {
            useCases.add(a);
        }
        if (useCases.size() > 0) {
            provider.unbind(useCases.toArray(new UseCase[useCases.size()]));
        }
    }

    /**
     * The capture lock is taken on the capture executor's thread, so a completion callback on
     * another thread cannot release it directly. In that case the release is queued onto the
     * capture executor. If even that thread does not hold it, mCaptureLock is replaced so later
     * captures and close do not wait on a lock nobody will free. The lock instance captured by an
     * in-flight capture stays as it is.
     */
    private void unlockOnLockedThread(final ReentrantLock unlock) {
        if (!realUnLock(unlock)) {
            getCaptureExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    YYLog.i(TAG, "takePicture try UNLOCK ! ");
                    if (!realUnLock(unlock)) {
                        mCaptureLock = new ReentrantLock();
                    }
                }
            });
        }
    }

    /**
     * Does nothing until bindCameraUseCase has read the session builder, update callback and
     * executor. The change runs on the camera control's executor, where those objects are used,
     * and asks the session to rebuild its repeating request with the new options.
     */
    private void updateControl(@NonNull final Config config) {
        if (mSessionConfigBuilder == null
                || mControlUpdateCallback == null
                || mCameraExecutor == null) {
            return;
        }
        mCameraExecutor.execute(new Runnable() {
            @SuppressLint("RestrictedApi")
            @Override
            public void run() {
                mSessionConfigBuilder.setImplementationOptions(config);
                mControlUpdateCallback.onCameraControlUpdateSessionConfig();
            }
        });
    }

    /**
     * Registered through the wrapper built in bindCameraUseCase. Only onCaptureCompleted does any
     * work: from API 28 the autofocus result can report a scene change, and each detected change
     * is forwarded to the focus callback.
     */
    public final CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureBufferLost(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull Surface target, long frameNumber) {
            super.onCaptureBufferLost(session, request, target, frameNumber);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            if (Build.VERSION.SDK_INT >= 28) {
                Integer afSceneChange = result.get(CaptureResult.CONTROL_AF_SCENE_CHANGE);
                if (null != afSceneChange && afSceneChange == CaptureResult.CONTROL_AF_SCENE_CHANGE_DETECTED) {
                    YYLog.i("onFocusSceneChange", "detected");
                    ICameraFocusCallback cameraFocusCallback = mCameraFocusCallbackRef.get();
                    if (null != cameraFocusCallback) {
                        cameraFocusCallback.onFocusSceneChange();
                    }
                }
            }
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureSequenceAborted(@NonNull CameraCaptureSession session, int sequenceId) {
            super.onCaptureSequenceAborted(session, sequenceId);
        }

        @Override
        public void onCaptureSequenceCompleted(@NonNull CameraCaptureSession session, int sequenceId, long frameNumber) {
            super.onCaptureSequenceCompleted(session, sequenceId, frameNumber);
        }

        @Override
        public void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, long timestamp, long frameNumber) {
            super.onCaptureStarted(session, request, timestamp, frameNumber);
        }
    };

    /**
     * Executor over a Handler for releases without Context.getMainExecutor. Handler.post returns
     * false when the looper is quitting, and that is turned into RejectedExecutionException as the
     * Executor contract expects.
     */
    public static class MainHandlerExecutor implements Executor {
        public final Handler mHandler;

        public MainHandlerExecutor(@NonNull Handler handler) {
            mHandler = handler;
        }

        @Override
        public void execute(Runnable runnable) {
            if (!mHandler.post(runnable)) {
                throw new RejectedExecutionException(mHandler + " is shutting down");
            }
        }
    }

    @Override
    public void cancelAutoFocus() {
        // Turns autofocus off through session options and resets exposure compensation to index 0.
        updateControl(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        //主动调整曝光
        setExposureCompensation(0);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void cancelFocusAndMetering() {
        if (mCamera == null) {
            YYLog.w(TAG, "cancelFocusAndMetering Failed, Camera NULL");
            return;
        }
        // Cancels on every internal camera behind the bound Camera, not only through its public
        // camera control.
        for (CameraInternal cameraInternal : mCamera.getCameraInternals()) {
            cameraInternal.getCameraControl().cancelFocusAndMetering();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void changeSceneMode(int sceneMode) {
        // The scene mode is applied only when the camera lists it. CONTROL_MODE must be
        // USE_SCENE_MODE for CONTROL_SCENE_MODE to take effect, so both options go into one config
        // update.
        super.changeSceneMode(sceneMode);
        int[] scenes = getAvailableScene();
        YYLog.i(TAG, "changeSceneMode mode1 = " + sceneMode);
        for (int scene : scenes) {
            if (scene == sceneMode) {
                YYLog.i(TAG, "changeSceneMode mode2 = " + sceneMode);
                Camera2ImplConfig.Builder builder = getControlConfigBuilder();
                builder.setCaptureRequestOption(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);
                builder.setCaptureRequestOption(CaptureRequest.CONTROL_SCENE_MODE, sceneMode);
                updateControl(builder.build());
                break;
            }
        }
    }

    @Override
    public void close() {
        YYLog.i(TAG, " Camera Closed! Start! thread = " + Thread.currentThread());
        boolean lock = false;
        boolean cameraLocked = false;
        try {
            lock = mCaptureLock.tryLock(4L, TimeUnit.SECONDS);
            cameraLocked = mCameraLock.tryLock(4L, TimeUnit.SECONDS);
            YYLog.i(TAG, " Camera Closed! tryLock! Lock:" + lock + ",cameraLocked = " + cameraLocked);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        setCameraThreadExceptionHandler();
        try {
            // The repeating capture callback is removed so mCaptureCallback stops receiving frames
            // from this session.
            if (mCameraCaptureCallback != null && mSessionConfigBuilder != null) {
                YYLog.i(TAG, " removeCameraCaptureCallback success");
                mSessionConfigBuilder.removeCameraCaptureCallback(mCameraCaptureCallback);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // Unbinding is skipped when the owner is already destroyed. The use cases are copied
            // into locals because the finally below nulls the fields before the listener runs.
            if (mLifecycleOwner != null && mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
                final Preview preview = mPreview;
                final ImageCapture imageCapture = mImageCapture;
                final ImageAnalysis imageAnalyzer = mImageAnalyzer;
                ProcessCameraProvider.getInstance(mContext).addListener(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                            unbindAll(cameraProvider, preview, imageCapture, imageAnalyzer);
                            YYLog.i(TAG, "unbindAll CameraProvider");
                        } catch (Exception e) {
                            e.printStackTrace();
                            YYLog.e(TAG, "close error = " + e.getMessage());
                        }
                    }
                }, getMainExecutor(mContext));
            }
            YYLog.i(TAG, " Camera Closed! Locked:" + lock);
        } finally {
            cameraOpenSuccess.set(false);
            mPreview = null;
            mImageAnalyzer = null;
            mImageCapture = null;
            mCamera = null;
            if (lock) {
                realUnLock(mCaptureLock);
            }
            if (cameraLocked) {
                realUnLock(mCameraLock);
            }
            // TODO: 关闭相机回收引用，但是cameraX 解绑操作有耗时是否有什么影响？
            mLifecycleOwner = null;
        }
        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (cameraEventCallback != null) {
            cameraEventCallback.onCameraRelease(mCameraInfo.getCameraFacing());
        }
        YYLog.i(TAG, " Camera Closed! end:");
    }

    @Override
    public void focusAndMetering(float x, float y, int width, int height, boolean needAutoCancelAF) {
        if (mCamera == null) {
            YYLog.w(TAG, "focusAndMetering Failed, Camera NULL");
            return;
        }

        //主动调整曝光
        setExposureCompensation(0);

        // The metering surface is rotated relative to the view: width and height swap, x is mirrored
        SurfaceOrientedMeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(height, width);
        MeteringPoint point = factory.createPoint(y, width - x);
        FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point);
        if (!needAutoCancelAF) {
            builder.disableAutoCancel();
        }
        final ListenableFuture<FocusMeteringResult> listenableFuture = mCamera.getCameraControl().startFocusAndMetering(builder.build());

        if (mCameraExecutor == null || mFocusMeteringControl == null || mCameraCharacteristics == null) {
            return;
        }
        // Runs on the camera control's executor. After a successful focus, the utility may return
        // extra autofocus options, which are merged into the current session options and applied.
        listenableFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    FocusMeteringResult result = listenableFuture.get();
                    if (result.isFocusSuccessful()) {
                        Config config = CameraXUtil.INSTANCE.optimalAutoFocus(getControlConfigBuilder(), mCameraCharacteristics, isVideoRecordMode(), mFocusMeteringControl);
                        if (config != null) {
                            //该操作内部存在跨线程问题，内部使用mExecutor执行
                            updateControl(config);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, mCameraExecutor);
    }

    @Override
    public int[] getAvailableScene() {
        if (mCameraCharacteristics != null) {
            boolean hasSupport = false;
            for (CameraCharacteristics.Key<?> key : mCameraCharacteristics.getKeys()) {
                if ("android.control.availableModes".equals(key.getName())) {
                    hasSupport = true;
                    break;
                }
            }
            if (hasSupport) {
                int[] modes = null;
                int[] scenes = null;
                try {
                    modes = new int[0];
                    if (Build.VERSION.SDK_INT >= 23) {
                        modes = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_MODES);
                    }
                    if (modes != null) {
                        for (int i = 0; i < modes.length; i++) {
                            if (modes[i] == CaptureRequest.CONTROL_MODE_USE_SCENE_MODE) {
                                scenes = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    YYLog.i(TAG, "getAvailableScene exception");
                    e.printStackTrace();
                }
                return scenes != null ? scenes : new int[0];
            }
        }
        return super.getAvailableScene();
    }

    @Override
    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key) {
        if (mCameraCharacteristics == null) {
            return null;
        }
        return mCameraCharacteristics.get(key);
    }

    @Override
    public int getCameraEngine() {
        return 1;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int getCameraCount() {
        // Uses the monitor of the lock object, which is separate from its ReentrantLock lock()
        // state, so it does not wait for threads holding mCameraLock through lock(). Returns 0
        // when listing cameras throws.
        synchronized (mCameraLock) {
            try {
                return mCameraManager.getCameraIdList().length;
            } catch (Throwable e) {
                YYLog.e(TAG, "getCameraCount fail : " + e.getLocalizedMessage());
            }
            return 0;
        }

    }

    @Override
    public Range<Integer> getExposureCompensationRange() {
        // Falls back to the base class range when no camera is bound.
        if (mCamera != null) {
            return mCamera.getCameraInfo().getExposureState().getExposureCompensationRange();
        }
        return super.getExposureCompensationRange();
    }

    @Override
    public float getLinearZoom() {
        float ratio = getZoomRatio();
        if (ratio <= getMinZoomRatio()) {
            return 0.0f;
        }
        if (ratio >= getMaxZoomRatio()) {
            return 1.0f;
        }
        return (ratio - getMinZoomRatio()) / (getMaxZoomRatio() - getMinZoomRatio());
    }

    @Override
    public void setRealZoom(float zoom) {

    }

    @Override
    public float[] getRealZoom() {
        // The limits come from the cached or model-adjusted values, so both may be 0 before a
        // camera is bound.
        float[] zoom = {getMinZoomRatio(), getMaxZoomRatio()};
        return zoom;
    }

    @Override
    public float getZoomRatio() {

        // Reads the field once into a local so a concurrent close cannot null it between the check
        // and the use. Reports 1x when no camera or zoom state is available.
        Camera camera = mCamera;
        if (camera == null) {
            YYLog.w(TAG, "getZoomRatio Failed, Camera NULL");
            return 1f;
        }
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState != null) {
            return zoomState.getZoomRatio();
        }
        return 1f;
    }

    @Override
    public boolean hasOpenCamera() {
        // mCamera is set by bindCameraUseCase and cleared by close and by setPreviewSurface when
        // the texture changes.
        return mCamera != null;
    }

    @Override
    public void lockAutoWhiteBalance(boolean lock) {
        // Like lockExpose, this goes through session options, so it has no effect until binding
        // has captured the session builder.
        updateControl(CaptureRequest.CONTROL_AWB_LOCK, lock);
    }

    @Override
    public void lockExpose(boolean lock) {
        updateControl(CaptureRequest.CONTROL_AE_LOCK, lock);
    }

    @Override
    public long open(CameraDataUtils.CameraConfig cameraConfig) {
        YYLog.i(TAG, "CameraXObjectImpl open");
        mMaxZoomRatio = null;
        mMinZoomRatio = null;
        mExpectWidth = cameraConfig.mCameraExpectWidth;
        mExpectHeight = cameraConfig.mCameraExpectHeight;
        mDisplayRotation = cameraConfig.mDisplayRotation;
        storeCameraInfo(cameraConfig);

        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (cameraEventCallback != null) {
            cameraEventCallback.onCameraPreviewParameter(mCameraInfo.getCameraFacing(), mCameraInfo);
        }
        YYLog.i(TAG, "CameraXObjectImpl open end cameraEventCallback = " + cameraEventCallback);
        return mCameraInfo.getCameraLinkID();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void prepareCamera(SurfaceTexture texture) {
        super.prepareCamera(texture);
        try {
            YYLog.i(TAG, "prepareCamera");
            setPreviewSurface(texture);
            mCameraLock.lock();
            if (mPreview != null) {
                return;
            }
            int facing = (mCameraInfo.mCameraFacing == CameraDataUtils.CameraFacing.FacingFront) ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            mCameraSelector = new CameraSelector.Builder().requireLensFacing(facing).build();
            try {
                initCameraCharacteristics();
            } catch (Exception e) {
                YYLog.e(TAG, "initCameraCharacteristics exception = " + e.getMessage());
                e.printStackTrace();
            }
            // Without characteristics no output sizes can be chosen, so open failure is reported
            // and nothing is built.
            if (mCameraCharacteristics == null) {
                // TODO: 返回具体错误信息
                ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                if (cameraEventCallback != null) {
                    cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Unable to open camera,getCameraIdList exception");
                }
                return;
            }
            isSupportYuv = CameraXUtil.INSTANCE.isSupportYUV(mCameraCharacteristics);
            Size expectSize = new Size(mCameraInfo.mCameraPreviewWidth, mCameraInfo.mCameraPreviewHeight);
            // The expected size is first fitted to a 4:3 aspect, then matched to the closest size
            // the camera offers for PREVIEW. That 4:3 size also seeds the analysis size below.
            Size previewSize = CameraXUtil.INSTANCE.getAspect4_3Size(expectSize.getWidth(), expectSize.getHeight(), true);
            Size targetPreviewSize = CameraXUtil.INSTANCE.getOptimalSize(previewSize.getWidth(),
                    previewSize.getHeight(),
                    CameraXUtil.INSTANCE.getCaptureOutputSizes(mCameraCharacteristics,
                            SurfaceConfig.ConfigSize.PREVIEW, isSupportYuv));
            mPreview = new Preview.Builder()
                    .setTargetRotation(mCameraInfo.mDisplayRotation)
                    .setTargetResolution(targetPreviewSize)
                    .setUseCaseEventCallback(new UseCase.EventCallback() {
                        @Override
                        public void onAttach(@NonNull CameraInfo cameraInfo) {
                            YYLog.i(TAG, "preview onAttach");
                        }

                        @Override
                        public void onDetach() {
                            YYLog.i(TAG, "preview onDetach");
                        }
                    })
                    .build();

            Size targetAnalyzeSize = previewSize;
            // Low device levels (0 or below) analyse at half size. Example: 1440×1080 becomes
            // 720×540 before being matched to the nearest ANALYSIS size.
            if (SPConfig.getDeviceLevel(mContext) <= 0) {
                targetAnalyzeSize = new Size(targetAnalyzeSize.getWidth() / 2, targetAnalyzeSize.getHeight() / 2);
            }
            targetAnalyzeSize = CameraXUtil.INSTANCE.getOptimalSize(targetAnalyzeSize.getWidth(),
                    targetAnalyzeSize.getHeight(),
                    CameraXUtil.INSTANCE.getCaptureOutputSizes(mCameraCharacteristics, SurfaceConfig.ConfigSize.ANALYSIS, isSupportYuv));
            YYLog.i(TAG, "isYokAn10: " + PhoneModelUtil.isYokAn10() + ", analyzeSize: " + targetAnalyzeSize);
            // The analysis use case is skipped entirely when isYokAn10 is true, so no cropped
            // frames are delivered on those devices.
            if (!PhoneModelUtil.isYokAn10()) {
                mImageAnalyzer = new ImageAnalysis.Builder()
                        .setTargetResolution(targetAnalyzeSize)
                        .setImageReaderProxyProvider(new ImageReaderProxyProvider() {
                            @NonNull
                            @Override
                            public ImageReaderProxy newInstance(int width, int height, int format, int maxImages, long usage) {
                                ImageReader imageReader = ImageReader.newInstance(width, height, format, maxImages);
                                return new AnalyzerImageReader(imageReader);
                            }
                        })
                        .setUseCaseEventCallback(new UseCase.EventCallback() {
                            @Override
                            public void onAttach(@NonNull CameraInfo cameraInfo) {
                                YYLog.i(TAG, "imageAnalyzer onAttach");
                            }

                            @Override
                            public void onDetach() {
                                YYLog.i(TAG, "imageAnalyzer onDetach");
                            }
                        })
                        .build();
                mImageAnalyzer.setAnalyzer(getSingleExecutor(), new ImageAnalysis.Analyzer() {
                    @Override
                    public void analyze(@NonNull ImageProxy imageProxy) {
                        // Frame availability is reported before the image is read, so it is
                        // reported even when getImage returns null.
                        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                        if (cameraEventCallback != null) {
                            cameraEventCallback.onCameraFrameAvailable(FrameAvailableType.ANALYZER);
                        }
                        try {
                            Image image = imageProxy.getImage();
                            if (image != null) {
                                long lastTime = SystemClock.elapsedRealtime();
                                // The crop rectangle is worked out from the frame's rotation, the
                                // visible surface size and the frame size, and applied as the
                                // image's crop. The data callback gets bytes of that crop with its
                                // width and height.
                                mAnalyzerClipRect = CameraXUtil.INSTANCE
                                        .getCameraPreviewClipRect(imageProxy.getImageInfo().getRotationDegrees(), mCameraInfo.mSurfacePreviewWidth, mCameraInfo.mSurfacePreviewHeight,
                                                image.getWidth(), image.getHeight(), mAnalyzerClipRect);

                                YYLog.d(TAG, "analyze imageProxy = " + imageProxy.getFormat() + ",width=" + image.getWidth() + ",height = " + image.getHeight() +
                                        ",rotationDegrees = " + imageProxy.getImageInfo().getRotationDegrees() + ",surfaceWidth=" + mCameraInfo.mSurfacePreviewWidth +
                                        ",surfaceHeight =" + mCameraInfo.mSurfacePreviewHeight + ",analyzerClipRect = " + mAnalyzerClipRect);
                                image.setCropRect(mAnalyzerClipRect);

                                CameraDataUtils.CameraDataFormat format = CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1;
                                mCameraImageData = Camera2Utils.cropImageYUV420888(image, mCameraImageData);
                                YYLog.d(TAG, "analyze imageProxy imageToByteData time = " + (SystemClock.elapsedRealtime() - lastTime));
                                ICameraDataCallback callback = mCameraDataCallbackRef.get();
                                if (callback != null) {
                                    callback.onCameraData(mCameraImageData, format, false, mAnalyzerClipRect.width(), mAnalyzerClipRect.height());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The proxy must always be closed, even after an exception; until it
                            // is, ImageAnalysis does not deliver the next frame.
                            imageProxy.close();
                        }
                    }
                });
            }

            // The capture use case exists only when a take-picture config was set before
            // preparing; setTakePictureConfig can add it later.
            if (mTakePictureConfig != null) {
                ArrayList<Size> captureSize = CameraXUtil.INSTANCE.getCaptureOutputSizes(mCameraCharacteristics,
                        SurfaceConfig.ConfigSize.MAXIMUM, isSupportYuv);
                mImageCapture = CameraXUtil.INSTANCE.buildCaptureCase(mTakePictureConfig, isSupportYuv, captureSize);
            }
            SurfaceTexture previewSurfaceTexture = mPreviewSurfaceTextureRef.get();
            YYLog.i(TAG, "previewSurfaceTexture = " + previewSurfaceTexture);
            if (previewSurfaceTexture != null) {
                // The buffer size is set with width and height swapped relative to the target
                // preview size. Example: a 1440×1080 target gives a 1080×1440 buffer.
                previewSurfaceTexture.setDefaultBufferSize(targetPreviewSize.getHeight(), targetPreviewSize.getWidth());
                previewSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                    @Override
                    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                        // getAndSet makes only the first frame after each surface provision log;
                        // every frame still notifies both callbacks.
                        if (!cameraPreviewStart.getAndSet(true)) {
                            YYLog.i(TAG, "CameraXObjectImpl previewSurfaceTexture onFrameAvailable first Frame thread = " + Thread.currentThread());
                        }
                        CameraDataUtils.CameraDataFormat format = CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1;
                        ICameraDataCallback callback = mCameraDataCallbackRef.get();
                        if (callback != null) {
                            // Preview frames carry no bytes; the true flag and zero size mark them
                            // as surface frames, as opposed to the cropped analysis data.
                            callback.onCameraData(null, format, true, 0, 0);
                        }
                        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                        if (cameraEventCallback != null) {
                            cameraEventCallback.onCameraFrameAvailable(FrameAvailableType.SURFACE);
                        }
                    }
                });
            }
        } finally {
            realUnLock(mCameraLock);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    @MainThread
    public void realOpenCamera(LifecycleOwner lifecycleOwner) {
        YYLog.i(TAG, "realOpenCamera");
        if (Threads.isMainThread()) {
            bindCameraUseCase(lifecycleOwner);
        } else {
            MainHandler.getInstance().postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    bindCameraUseCase(lifecycleOwner);
                }
            });
        }
    }

    @Override
    public void setExposureCompensation(int index) {
        Camera camera = mCamera;
        if (camera != null) {
            camera.getCameraControl().setExposureCompensationIndex(index);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean setFlashMode(CameraDataUtils.FlashMode flashMode) {
        YYLog.i(TAG, "setFlashMode flashMode = " + flashMode);
        try {
            mCameraLock.tryLock(2L, TimeUnit.SECONDS);
            if (mImageCapture != null && mFlashMode != CameraDataUtils.FlashMode.FlashTorch) {
                switch (flashMode) {
                    case FlashOn:
                        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                        break;
                    case FlashOff:
                        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                        break;
                    case FlashAuto:
                        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                        break;
                    default:
                        break;
                }
            }
            if (mCamera != null && mCameraSelector != null
                    && mCamera.getCameraInfo().hasFlashUnit() && mCameraSelector.getLensFacing() == CameraSelector.LENS_FACING_BACK) {
                if (flashMode == CameraDataUtils.FlashMode.FlashTorch) {
                    mCamera.getCameraControl().enableTorch(true);
                } else {
                    // Example: going from torch to FlashOn turns the torch off but leaves the
                    // capture flash mode as it was. setFlashModeIfNeed later sees the mismatch and
                    // calls this again, now with mFlashMode no longer torch.
                    if (mFlashMode == CameraDataUtils.FlashMode.FlashTorch) {
                        mCamera.getCameraControl().enableTorch(false);
                    }
                }
                mFlashMode = flashMode;
                return true;
            }
            // The requested mode is still recorded when it cannot be applied yet, so
            // setFlashModeIfNeed can apply it once a capture use case and camera exist.
            mFlashMode = flashMode;
            return false;
        } catch (Exception e) {
            YYLog.i(TAG, "setFlashMode e = " + e.getMessage());
            e.printStackTrace();
        } finally {
            realUnLock(mCameraLock);
        }
        return false;
    }

    @Override
    public void setLinearZoom(float linearZoom) {
        Camera camera = mCamera;
        if (camera == null) {
            YYLog.w(TAG, "setLinearZoom Failed, Camera NULL");
            return;
        }
        camera.getCameraControl().setZoomRatio(getRatioByPercentage(linearZoom));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setStabilizationMode(boolean open) {
        super.setStabilizationMode(open);
        YYLog.i(TAG, "setStabilizationMode on = " + open);
        if (mCameraCharacteristics != null) {
            int[] opticalStabilizationMode = mCameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            int[] videoStabilizationMode = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            if (opticalStabilizationMode != null && opticalStabilizationMode.length > 1) {
                YYLog.i(TAG, "opticalStabilizationMode  support OIS");
                Camera2ImplConfig.Builder builder = getControlConfigBuilder();
                if (videoStabilizationMode != null && videoStabilizationMode.length > 1) {
                    builder.setCaptureRequestOption(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                }
                if (open) {
                    builder.setCaptureRequestOption(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                } else {
                    builder.setCaptureRequestOption(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                }
                updateControl(builder.build());
            } else {
                YYLog.i(TAG, "opticalStabilizationMode not support OIS");
                if (videoStabilizationMode != null && videoStabilizationMode.length > 1) {
                    YYLog.i(TAG, "opticalStabilizationMode support Video Stabilization");
                    if (open) {
                        updateControl(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                    } else {
                        updateControl(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                    }
                }
            }

        }
    }

    @Override
    public void setTakePictureConfig(TakePictureConfig takePictureConfig) {
        YYLog.i(TAG, "setTakePictureConfig");
        if (takePictureConfig == null) {
            return;
        }
        try {
            mCameraLock.tryLock(2L, TimeUnit.SECONDS);

            if (mImageCapture == null || CameraXUtil.INSTANCE.needUpdateCapture(mTakePictureConfig, takePictureConfig)) {
                YYLog.i(TAG, "setTakePictureConfig needUpdateCapture: takePictureConfig = " + mTakePictureConfig + ", config = " + takePictureConfig
                        + ", mCameraCharacteristics:" + mCameraCharacteristics);
                ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
                try {
                    // Blocks the calling thread until the camera provider future completes.
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                    if (mImageCapture != null && mCamera != null) {
                        cameraProvider.unbind(mImageCapture);
                    }
                    ArrayList<Size> captureSize = CameraXUtil.INSTANCE.getCaptureOutputSizes(mCameraCharacteristics, SurfaceConfig.ConfigSize.MAXIMUM, isSupportYuv);
                    mImageCapture = CameraXUtil.INSTANCE.buildCaptureCase(takePictureConfig, isSupportYuv, captureSize);
                    if (mCamera != null) {
                        mCamera = cameraProvider.bindToLifecycle(mLifecycleOwner, mCameraSelector, mImageCapture);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    YYLog.e(TAG, "setTakePictureConfig error = " + e.getMessage());
                }
            }
            super.setTakePictureConfig(takePictureConfig);
        } catch (Exception e) {
            YYLog.i(TAG, "setTakePictureConfig e = " + e.getMessage());
            e.printStackTrace();
        } finally {
            realUnLock(mCameraLock);
        }
    }

    @Override
    public void startPreview(SurfaceTexture surfaceTexture) {
        YYLog.i(TAG, "CameraXObjectImpl startPreview surfaceTexture = " + surfaceTexture);
        if (surfaceTexture != null) {
            synchronized (mCameraLock) {
                setPreviewSurface(surfaceTexture);
                prepareAndOpenCamera();
                YYLog.i(TAG, "startPreview");
            }
        }
        YYLog.i(TAG, "CameraXObjectImpl startPreview end");
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void takePicture(TakePictureParam param) {
        super.takePicture(param);
        YYLog.i(TAG, "takePicture mFlashMode = " + mFlashMode + "cameraOpenSuccess = " + cameraOpenSuccess.get() + ", start thread  =" + Thread.currentThread()
                + "," + mCameraLock.isLocked() + "," + mCameraLock.isHeldByCurrentThread() + "," + mCameraLock.getHoldCount());
        try {
            mCameraLock.lock();
            YYLog.info(TAG, "takePicture 2");
            if (!cameraOpenSuccess.get()) {
                notifyCaptureResult(ITakePictureListener.TakePictureResult.error(-1, "takePicture CameraXObjImpl cameraOpenSuccess is false", 0, 0));
                return;
            }
            TakePictureConfig takePictureConfig = param.takePictureConfig == null ? mTakePictureConfig : param.takePictureConfig;
            if (takePictureConfig == null) {
                notifyCaptureResult(ITakePictureListener.TakePictureResult.error(-5, "takePicture CameraXObjImpl param is null", 0, 0));
                return;
            }

            if (mImageCapture == null || mCamera == null) {
                notifyCaptureResult(ITakePictureListener.TakePictureResult.error(-1, "takePicture CameraXObjImpl mImageCapture/mCamera is null", 0, 0));
                return;
            }
            // The current lock instance is captured so the callbacks release the same lock that
            // was taken, even if mCaptureLock is replaced meanwhile.
            final ReentrantLock lock = this.mCaptureLock;
            getCaptureExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    YYLog.i(TAG, "takePicture LOCK thread11 = " + Thread.currentThread());
                    try {
                        lock.tryLock(2L, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        YYLog.i(TAG, "takePicture LOCK thread 33  = " + Thread.currentThread() + " e = ");
                        e.printStackTrace();
                    }
                    YYLog.i(TAG, "takePicture LOCK thread22 = " + Thread.currentThread());
                }
            });

            mTakePictureParam = param;
            // Any flash mode requested while no capture use case existed is applied before the
            // shot.
            setFlashModeIfNeed();

            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            metadata.setReversedHorizontal(mCameraSelector.getLensFacing() == CameraSelector.LENS_FACING_FRONT);

            // The output resolution is derived from the config and the param angle before
            // capturing, and passed to the image handler with the flip flags.
            final CaptureImageHandler.TakePictureResolution resolution = CameraXUtil.INSTANCE.getCaptureResolution(takePictureConfig, param.angle);
            final boolean isCameraFace = mCameraSelector.getLensFacing() == CameraSelector.LENS_FACING_FRONT;
            final boolean needFlipX = param.mFlipX;
            final long takePictureBegin = SystemClock.elapsedRealtime();
            mImageCapture.takePicture(getCaptureExecutor(), new ImageCapture.OnImageCapturedCallback() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onCaptureSuccess(@NonNull ImageProxy image) {
                    final long takePictureDone = SystemClock.elapsedRealtime();
                    // The capture lock is released and capture completion is signalled before the
                    // image is processed, so processing time does not hold up close or the next
                    // capture.
                    unlockOnLockedThread(lock);
                    notifyCaptureFinished();
                    YYLog.i(TAG, "onCaptureSuccess");
                    final int rawWidth = image.getWidth();
                    final int rawHeight = image.getHeight();


                    CaptureImageHandler.handleCaptureImage(mContext, image, param, resolution, needFlipX, isCameraFace,
                            new CaptureImageHandler.CaptureRenderCallback() {
                                @Override
                                public void onCaptureFail(int errCode, String errMsg) {
                                    final long renderFinish = SystemClock.elapsedRealtime();
                                    // captureTime runs from the request to the image's arrival and
                                    // renderTime from arrival to the end of processing, both in
                                    // elapsed milliseconds. Example: begin 1000, done 1350 and
                                    // finish 1600 give 350 and 250.
                                    final int captureTime = (int) (takePictureDone - takePictureBegin);
                                    final int renderTime = (int) (renderFinish - takePictureDone);
                                    YYLog.error(TAG, "handleCaptureImage fail code=%d msg=%s rawSize=%dx%d", errCode, errMsg, rawWidth, rawHeight);
                                    ITakePictureListener.TakePictureResult result = ITakePictureListener.TakePictureResult.error(errCode, errMsg, captureTime, renderTime);
                                    result.setRawPictureSize(rawWidth, rawHeight);
                                    notifyCaptureResult(result);
                                }

                                @Override
                                public void onRenderFinish(Bitmap previewBitmap, Bitmap uploadBitmap) {
                                    final long renderFinish = SystemClock.elapsedRealtime();
                                    final int captureTime = (int) (takePictureDone - takePictureBegin);
                                    final int renderTime = (int) (renderFinish - takePictureDone);
                                    final int allTime = (int) (renderFinish - takePictureBegin);
                                    YYLog.info(TAG, "拍摄采集相机数据 总时间=%d 拍摄时间=%d 渲染时间=%d rawSize=%dx%d finalSize=%dx%d",
                                            allTime, captureTime, renderTime, rawWidth, rawHeight, previewBitmap.getWidth(), previewBitmap.getHeight());
                                    ITakePictureListener.TakePictureResult result = ITakePictureListener.TakePictureResult.success(previewBitmap, uploadBitmap, captureTime, renderTime);
                                    result.setRawPictureSize(rawWidth, rawHeight);
                                    notifyCaptureResult(result);
                                }
                            }, takePictureBegin);
                }


                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    // Unlike success, the error result is sent before the capture lock is
                    // released.
                    super.onError(exception);
                    YYLog.error(TAG, exception);
                    notifyCaptureResult(ITakePictureListener.TakePictureResult.error(-1, "CaptureException: " + exception.getMessage(),
                            (int) (SystemClock.elapsedRealtime() - takePictureBegin), 0));
                    unlockOnLockedThread(lock);
                    YYLog.w(TAG, "onError thread =" + Thread.currentThread() + "----" + exception.getMessage());
                }

            });

            notifyCaptureBegin();
            // The shutter sound player is created on first use and then reused for later captures.
            if (mTakePictureParam.enableShutterSound) {
                if (mMediaActionSound == null) {
                    mMediaActionSound = new MediaActionSound();
                }
                mMediaActionSound.play(MediaActionSound.SHUTTER_CLICK);
            }

            YYLog.i(TAG, "takePicture START ");
        } finally {
            // Plain unlock is fine here because this thread took the lock with lock() at the start
            // of the try.
            mCameraLock.unlock();
        }
    }

    @SuppressLint("RestrictedApi")
    private <ValueT> void updateControl(@NonNull CaptureRequest.Key<ValueT> key, @NonNull final ValueT value) {
        try {
            Camera2ImplConfig.Builder builder = getControlConfigBuilder();
            builder.setCaptureRequestOption(key, value);
            updateControl(builder.build());
            YYLog.i(TAG, "updateControl key = " + key.toString() + "，value = " + value.toString());
        } catch (Exception ex) {
            YYLog.e(TAG, "updateControl error = " + ex.getMessage());
            YYLog.error(TAG, ex);
        }
    }

    /**
     * Keys are thread name prefixes and values are message fragments. An uncaught exception on a
     * matching thread whose message contains a fragment becomes an open failure plus close instead
     * of reaching the main thread.
     */
    public final Map<String, String[]> mThreadExceptionInfo = new HashMap<String, String[]>() {
        {
            put("RequestThread-", new String[]{"Surface had no valid native window."});
            put("LegacyCameraCallback", new String[]{"java.util.List android.hardware.camera2.params.OutputConfiguration.getSurfaces()",
                    "android.view.Surface android.hardware.camera2.params.OutputConfiguration.getSurface()"});
        }
    };
}
