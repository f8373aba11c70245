/*
 * Wraps Android's legacy android.hardware.Camera API behind the BaseCameraObject contract. open()
 * builds one Parameters object covering preview size, capture, focus, stabilization, white
 * balance, frame rate and NV21 format, applies it, and records the results in mCameraInfo.
 * startPreview then attaches a SurfaceTexture, and setCameraDataCallback queues reusable NV21
 * buffers that onPreviewFrame crops, delivers and returns to the camera. Tap-to-focus maps view
 * points into the camera's -1000..1000 area space, and an AtomicBoolean allows one request at a
 * time. takePicture snapshots parameters in a ParametersSaver, and the JPEG callback restores them
 * before decoding, rotating and rendering the picture.
 */
package com.zalsaza.toolbox.camera.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.SystemClock;
import android.util.Size;

import androidx.exifinterface.media.ExifInterface;

import com.zalsaza.ExifHelper;
import com.zalsaza.api.config.RecordDynamicParam;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.imageprocess.CaptureImageHandler;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.utils.Camera1Utils;
import com.zalsaza.toolbox.camera.utils.CameraXUtil;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.statistics.TimeCost;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers itself as both the preview-frame and the autofocus listener, so the device calls
 * onPreviewFrame and onAutoFocus on this same instance. Nearly every method returns early or falls
 * back to a default while mCamera is null, so open must run first.
 */
public class Camera1ObjectImpl extends BaseCameraObject implements Camera.PreviewCallback, Camera.AutoFocusCallback {
    public static final String TAG = "Camera1ObjectImpl";

    /**
     * Set by focusAndMetering when it accepts a request. Cleared by onAutoFocus, by
     * cancelFocusAndMetering, or by an early exit inside focusAndMetering. The check and the set
     * are two separate steps, not a compareAndSet.
     */
    public AtomicBoolean mFocusing = new AtomicBoolean(false);
    /**
     * Maps the camera's area space, -1000..1000 on both axes, to view pixels. Rebuilt from the
     * view size on every tap.
     */
    public Matrix mCameraToPreviewMatrix = new Matrix();
    /**
     * Inverse of mCameraToPreviewMatrix, used to turn a tapped view point into camera area
     * coordinates.
     */
    public Matrix mPreviewToCameraMatrix = new Matrix();
    /**
     * When true, onAutoFocus cancels autofocus as soon as it completes, and focusAndMetering keeps
     * the current focus mode instead of switching to AUTO.
     */
    public boolean mAutoCancelFocusAndMetering = false;
    /**
     * Last areas applied by focusAndMetering. A non-null value makes the next request reset both
     * areas before applying new ones.
     */
    public List<Camera.Area> mFocusArea = null;
    public List<Camera.Area> mMeteringArea = null;

    public Camera1ObjectImpl(Context context, CameraDataUtils.CameraFacing cameraFacing,
            ICameraEventCallback callback, CameraManagerX cameraManager) {
        super(context, cameraFacing, callback, cameraManager);
    }

    //-----------------------------------------------------------------------
    // STEP: Functions Override
    //-----------------------------------------------------------------------

    @Override
    public void startPreview(SurfaceTexture surfaceTexture) {
        YYLog.info(TAG, "startPreviewWithSurfaceTexture");
        // The texture has to be attached before startPreview so the preview has a target. Any
        // exception is only logged, so the caller receives no failure signal.
        synchronized (mCameraLock) {
            if (mCamera == null) {
                YYLog.info(TAG, "startPreview, mCamera == null, should openCamera first!");
                return;
            }
            try {
                mCamera.setPreviewTexture(surfaceTexture);
                mCamera.startPreview();
            } catch (Throwable throwable) {
                YYLog.error(TAG, "startPreviewWithSurfaceTexture error! " + throwable);
            }
        }
    }

    /**
     * notifyCaptureBegin fires before any check, so every call reports begin, followed either by a
     * failure or, later, by the JPEG callback's finish and result.
     */
    @Override
    public void takePicture(TakePictureParam takePictureParam) {
        synchronized (mCameraLock) {
            notifyCaptureBegin();
            if (null != mCamera) {
                // The snapshot is taken before configTakePicture and configFocus alter the
                // parameters, so onPictureTaken can restore the preview-time settings. It is
                // created even when the next read returns null.
                mParametersSaver = new ParametersSaver();
                Camera.Parameters parameters = getParameters();
                if (parameters == null) {
                    notifyCaptureFailed(-1, "");
                    return;
                }

                configTakePicture(parameters);
                configFocus(parameters);
                setParameters(parameters);
                // Both values must be stored before the capture starts, because mJpgCallback reads
                // them when the JPEG arrives.
                mTakePictureParam = takePictureParam;
                takePictureBegin = SystemClock.elapsedRealtime();
                // mTakePictureConfig is dereferenced here without a null check. The empty
                // mShutterCB is supplied only when the default sound effect is requested;
                // otherwise no shutter callback is registered.
                if(mTakePictureConfig.mUseDefaultSoundEffect) {
                    mCamera.takePicture(mShutterCB, null, mJpgCallback);
                } else {
                    mCamera.takePicture(null, null, mJpgCallback);
                }
            } else {
                notifyCaptureFailed(-1, "");
            }

            YYLog.i(TAG, "takePicture Begin");
        }
    }

    @Override
    public void close() {
        YYLog.info(TAG, "CameraObject.release. cameraFacing=" + mCameraInfo.getCameraFacing());
        // The preview callback is removed before stopPreview and release, so no frame is delivered
        // against a released camera.
        synchronized (mCameraLock) {
            if (null != mCamera) {
                try {
                    mCamera.setPreviewCallback(null);
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                    mCameraInfo.mState = CameraDataUtils.CameraState.CameraStateClosed;
                    mCameraInfo.reset();
                    YYLog.info(TAG, "releaseCamera -- done");
                } catch (Throwable e) {
                    YYLog.error(TAG, "releaseCamera error! " + e);
                } finally {
                    // Runs even if release threw, while mCamera then stays non-null. open() relies
                    // on that to detect a failed close.
                    mLifecycleOwner = null;
                }
            }
        }
        // Runs outside the lock on every call, even when no camera was open. Reopening through
        // open() therefore also emits a release event.
        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (null != cameraEventCallback) {
            cameraEventCallback.onCameraRelease(mCameraInfo.getCameraFacing());
        }
    }

    /**
     * Returns the new camera link ID on success, or -1L on any failure. The expected sizes,
     * rotation and resolution mode are copied into fields before the config helpers run, because
     * those helpers read the fields rather than the config.
     */
    @Override
    public long open(CameraDataUtils.CameraConfig config) {
        TimeCost cost = new TimeCost();
        mCameraConfig = config;
        // A zero expected surface size leaves the previously stored surface size unchanged.
        if(config.mSurfaceExpectWidth != 0) {
            mCameraInfo.mSurfacePreviewWidth = config.mSurfaceExpectWidth;
        }
        if(config.mSurfaceExpectHeight != 0) {
            mCameraInfo.mSurfacePreviewHeight = config.mSurfaceExpectHeight;
        }
        YYLog.info(TAG, "[Camera] open camera, expectWidth=" + config.mCameraExpectWidth + " expectHeight=" + config
                .mCameraExpectHeight + ", displayRotation=" + config.mDisplayRotation + ", resolutionMode=" + config.mResolutionMode);
        synchronized (mCameraLock) {
            if (mCamera != null) {
                close();
                // close() swallows exceptions, so mCamera still being set here means release
                // failed and the open is abandoned.
                if (mCamera != null) {
                    YYLog.error(TAG, "camera already initialized, should release first!");
                    return -1L;
                }
            }
            // Clears any focus request left pending by the previous camera, which would otherwise
            // block focusAndMetering forever.
            mFocusing.set(false);

            try {
                mCamera = Camera1Utils.openCamera(mCameraInfo.getCameraFacing().getValue());
                if (null == mCamera) {
                    YYLog.error(TAG, "Unable to open camera");
                    ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                    if (null != cameraEventCallback) {
                        cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Unable to open camera");
                    }
                    return -1L;
                }
                Camera.Parameters parameters = getParameters();
                if (parameters == null) {
                    YYLog.error(TAG, "camera parameters is null");
                    return -1L;
                }
                //config the camera parameters
                mExpectWidth = config.mCameraExpectWidth;
                mExpectHeight = config.mCameraExpectHeight;
                mDisplayRotation = config.mDisplayRotation;
                mResolutionMode = config.mResolutionMode;
                // Records the device's default focus mode before configFocus overwrites it in the
                // same Parameters object.
                mDefaultMasterFocusMode = parameters.getFocusMode();
                YYLog.info(TAG, "mDefaultMasterFocusMode: " + mDefaultMasterFocusMode);
                // The helpers only modify the local Parameters object, which is applied once
                // below. Their order matters only where a later helper reads values set by an
                // earlier one.
                configPreviewSize(parameters);
                configTakePicture(parameters);
                configFocus(parameters);
                configStabilization(parameters);
                configWhiteBalance(parameters);
                configFramerate(parameters);
                configPreviewFormat(parameters);
                // it must be set, so the camera parameters can take effect
                mCamera.setParameters(parameters);
                // store the camera parameters changed by camera auto
                storeCameraInfo(parameters);
                mCameraInfo.mState = CameraDataUtils.CameraState.CameraStateOpen;
                ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                if (null != cameraEventCallback) {
                    cameraEventCallback.onCameraOpenSuccess(mCameraInfo);
                }
                YYLog.info(TAG, "openCamera success!!!, " + mCameraInfo.toString());
            } catch (Throwable throwable) {
                // Any error during opening or configuration releases the half-opened device, marks
                // the state closed and reports the open failure.
                YYLog.error(TAG, "[exception] openCamera error! " + throwable);
                if (mCamera != null) {
                    mCamera.release();
                }
                mCamera = null;
                mCameraInfo.mState = CameraDataUtils.CameraState.CameraStateClosed;
                ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                if (null != cameraEventCallback) {
                    cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Unable to open camera");
                }
                return -1L;
            }
        }

        YYLog.info(this, "[camera] open camera cost: " + cost.elapseMs());
        // Delivered after the lock is released. mCameraInfo now holds the preview size, possibly
        // swapped for portrait by storeCameraInfo.
        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (null != cameraEventCallback) {
            cameraEventCallback.onCameraPreviewParameter(mCameraInfo.getCameraFacing(), mCameraInfo);
        }
        // storeCameraInfo draws a fresh ID from the shared generator, so each successful open
        // returns a different value.
        return mCameraInfo.getCameraLinkID();
    }

    @Override
    public void focusAndMetering(float x, float y, int viewWidth, int viewHeight, boolean autoCancelFocusAndMetering) {
        // The area is computed before the busy check, so the matrices are rebuilt even when the
        // request is then ignored.
        ArrayList<Camera.Area> areas = getAreas(x, y, viewWidth, viewHeight);
        // A new request is ignored while one is in progress. mFocusing is cleared in onAutoFocus,
        // by cancelFocusAndMetering, or below when there is no camera or parameters or focus areas
        // are unsupported. getAreas above has already refreshed both matrices.
        if (mFocusing.get()) {
            YYLog.info(TAG, "focusAndMetering last focus not finish yet ~!");
            return;
        }
        mFocusing.set(true);
        mAutoCancelFocusAndMetering = autoCancelFocusAndMetering;
        Camera.Parameters parameters;
        synchronized (mCameraLock) {
            if (null == mCamera) {
                mFocusing.set(false);
                return;
            }
            parameters = getParameters();
        }
        if (parameters == null) {
            YYLog.error(TAG, "focusAndMetering params == null !");
            mFocusing.set(false);
            return;
        }
        boolean focusAreaSupported = Camera1Utils.isFocusAreaSupported(parameters);
        boolean meteringAreaSupported = Camera1Utils.isMeteringAreaSupported(parameters);
        YYLog.info(TAG, " focusAreaSupported " + focusAreaSupported + " meteringAreaSupported " + meteringAreaSupported);
        // Clears the old areas and applies that reset as its own setParameters call before the new
        // areas go in.
        if (mFocusArea != null || mMeteringArea != null) {
            //has previous focus or metering area,should reset
            resetFocusMeteringArea(focusAreaSupported, meteringAreaSupported, parameters);
            setParameters(parameters);
        }
        // Stops any running autofocus cycle before the new areas are applied.
        cancelAutoFocus();
        if (focusAreaSupported) {
            parameters.setFocusAreas(areas);
            mFocusArea = areas;
        } else {
            YYLog.warn(TAG, "focus areas not supported !");
            mFocusing.set(false);
        }
        // mMeteringArea is null here on every path, because the reset above clears it whenever
        // either area was set. Metering therefore follows each new tap whenever the device
        // supports it.
        if (meteringAreaSupported) {
            if (mMeteringArea == null) {
                parameters.setMeteringAreas(areas);
                mMeteringArea = areas;
            }
        } else {
            YYLog.warn(TAG, "metering areas not supported !");
        }
        // In auto-cancel mode the current mode, for example a continuous one, is kept. Otherwise
        // AUTO is needed so the autoFocus call below runs a single locked cycle.
        if (!mAutoCancelFocusAndMetering && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        setParameters(parameters);
        // Without focus-area support no autofocus is started, and mFocusing was already cleared
        // above.
        if (focusAreaSupported) {
            autoFocusInner();
        }
    }

    @Override
    public void cancelFocusAndMetering() {
        // The flag is cleared before anything else, so a later focusAndMetering can proceed even
        // if an onAutoFocus for the old request never arrives.
        mAutoCancelFocusAndMetering = false;
        mFocusing.set(false);
        cancelAutoFocus();
        Camera.Parameters parameters;
        synchronized (mCameraLock) {
            if (null == mCamera) {
                return;
            }
            parameters = getParameters();
        }
        if (parameters == null) {
            YYLog.error(TAG, "get camera param return null, just return!!!");
            return;
        }
        // Prefers continuous-video focus and falls back to AUTO. If neither is supported, the
        // focus mode is left as it is.
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        //cancel the regionRect
        List<Camera.Area> areas = new ArrayList<>();
        // A single zero-size area with weight 0 replaces the tapped area. It is written only for
        // area types the device reports at least one of. mFocusArea and mMeteringArea are not
        // cleared here, so the next tap still runs the reset branch.
        Rect rect = new Rect(0, 0, 0, 0);
        areas.add(new Camera.Area(rect, 0));
        if (parameters.getMaxNumFocusAreas() != 0) {
            parameters.setFocusAreas(areas);
            if (parameters.getMaxNumMeteringAreas() != 0) {
                parameters.setMeteringAreas(areas);
            }

        } else if (parameters.getMaxNumMeteringAreas() != 0) {
            parameters.setMeteringAreas(areas);
        }
        setParameters(parameters);
    }

    @Override
    public void setCameraDataCallback(ICameraDataCallback cameraDataCallback) {
        super.setCameraDataCallback(cameraDataCallback);
        synchronized (mCameraLock) {
            if (null == mCamera) {
                return;
            }
            // The value is bits per pixel, 12 for NV21, hence the divide by 8. For example, a
            // 1280x720 preview gives 1280*720*12/8 = 1,382,400 bytes per buffer. A portrait swap
            // in storeCameraInfo leaves the product unchanged.
            final int bytesPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
            int bufferSize = mCameraInfo.mCameraPreviewWidth * mCameraInfo.mCameraPreviewHeight * bytesPerPixel / 8;
            // Three buffers are queued. With setPreviewCallbackWithBuffer, frames are delivered
            // only while a queued buffer is free, and onPreviewFrame returns each one after use.
            // If no camera is open, the callback is stored but no buffers are queued, so this must
            // be called after open.
            for (int i = 0; i < 3; i++) {
                byte[] mCameraPreviewBuffer = new byte[bufferSize];
                mCamera.addCallbackBuffer(mCameraPreviewBuffer);
            }
            mCamera.setPreviewCallbackWithBuffer(Camera1ObjectImpl.this);
            YYLog.info(TAG, "setPreviewCallbackWithBuffer success");
        }
    }

    @Override
    public void setFocusCallback(ICameraFocusCallback focusCallback) {
        super.setFocusCallback(focusCallback);
        // Starts an autofocus cycle as soon as the callback is set. It does not touch mFocusing.
        autoFocusInner();
    }

    @Override
    public void setLinearZoom(float linearZoom) {
        YYLog.info(this, "[camera] setZoom: " + linearZoom);
        synchronized (mCameraLock) {
            if (null != mCamera) {
                Camera.Parameters parameters = getParameters();
                if (parameters == null) {
                    return;
                }
                try {
                    if (parameters.isZoomSupported()) {
                        // linearZoom is a fraction of the maximum zoom index, and the cast
                        // truncates. For example, 0.5 with getMaxZoom 30 gives index 15. An index
                        // the camera rejects surfaces as a RuntimeException, which is logged
                        // below.
                        parameters.setZoom((int) (linearZoom * parameters.getMaxZoom()));
                        mCamera.setParameters(parameters);
                    } else {
                        YYLog.info(TAG, "camera zoom not Supported");
                    }
                } catch (RuntimeException e) {
                    YYLog.info(TAG, "[camera] setZoom exception: " + e.toString());
                }
            }
        }
    }

    @Override
    public float getLinearZoom() {
        synchronized (mCameraLock) {
            if (null != mCamera) {
                Camera.Parameters parameters = getParameters();
                if (parameters == null) {
                    return 0.0f;
                }
                if (parameters.isZoomSupported()) {
                    float curZoom = parameters.getZoom();
                    float maxZoom = parameters.getMaxZoom();
                    // Reverses setLinearZoom, so index 15 of 30 gives 0.5. Returns 0 when there is
                    // no camera, no parameters or no zoom support.
                    return curZoom / maxZoom;
                }
                YYLog.info(TAG, "camera zoom not Supported");
            }
        }
        return 0.0f;
    }

    @Override
    public float getZoomRatio() {
        synchronized (mCameraLock) {
            if (null != mCamera) {
                Camera.Parameters parameters = getParameters();
                if (parameters == null) {
                    return 1.0f;
                }
                if (parameters.isZoomSupported()) {
                    float curZoom = parameters.getZoom();
                    float maxZoom = parameters.getMaxZoom();
                    // Spreads the linear zoom over 1x..10x. For example, 15/30 gives 1 + 0.5*9 =
                    // 5.5. Returns 1 when zoom cannot be read.
                    return 1 + (curZoom / maxZoom) * 9;
                }
                YYLog.info(TAG, "camera zoom not Supported");
            }
        }
        return 1.0f;
    }

    @Override
    public boolean hasOpenCamera() {
        // Reads mCamera without taking mCameraLock.
        return (mCamera != null);
    }

    @Override
    public boolean setFlashMode(CameraDataUtils.FlashMode flashMode) {
        synchronized (mCameraLock) {
            if (null == mCamera) {
                return false;
            }
            YYLog.info(TAG, "setFlashMode flashMode:" + flashMode.getValue());
            Camera.Parameters parameters = getParameters();
            if (parameters == null) {
                return false;
            }
            // The enum is mapped to the platform's flash-mode string, and the mode is applied only
            // if the device lists it as supported. mFlashMode is updated whether or not
            // setParameters then succeeds.
            String nativeMode = CameraDataUtils.sFlashModeMap.get(flashMode);
            List<String> supportedModes = parameters.getSupportedFlashModes();
            if (nativeMode == null || supportedModes == null) {
                YYLog.error(TAG, "setFlashMode is null");
                return false;
            }

            if (supportedModes.contains(nativeMode)) {
                parameters.setFlashMode(nativeMode);
                setParameters(parameters);
                mFlashMode = flashMode;
                return true;
            } else {
                YYLog.error(TAG, "mode not supported: " + nativeMode);
                return false;
            }
        }
    }

    @Override
    public void setExposureCompensation(int ev) {
        synchronized (mCameraLock) {
            if (null == mCamera) {
                return;
            }
            Camera.Parameters parameters = getParameters();
            if (parameters == null) {
                return;
            }
            // ev is passed through without being clamped to the device's compensation range. If
            // the camera rejects it, setParameters logs the error and returns false, and the
            // result is ignored here.
            parameters.setExposureCompensation(ev);
            setParameters(parameters);
        }
    }

    @Override
    public void lockExpose(boolean lock) {
        synchronized (mCameraLock) {
            if (null == mCamera) {
                return;
            }
            Camera.Parameters parameters = getParameters();
            if (parameters == null) {
                return;
            }
            // Silently does nothing when the device has no auto-exposure lock.
            if (parameters.isAutoExposureLockSupported()) {
                parameters.setAutoExposureLock(lock);
                setParameters(parameters);
            }
        }
    }

    @Override
    public void lockAutoWhiteBalance(boolean lock) {
        synchronized (mCameraLock) {
            if (null == mCamera) {
                return;
            }
            Camera.Parameters parameters = getParameters();
            if (parameters == null) {
                return;
            }
            // Silently does nothing when the device has no auto-white-balance lock.
            if (parameters.isAutoWhiteBalanceLockSupported()) {
                parameters.setAutoWhiteBalanceLock(lock);
                setParameters(parameters);
            }
        }
    }

    @Override
    public int getCameraCount() {
        // Counts all cameras on the device, independent of whether this object has one open.
        return Camera.getNumberOfCameras();
    }

    @Override
    public float[] getRealZoom() {
        return new float[0];
    }

    @Override
    public void setRealZoom(float zoom) {
    }

    public boolean isCameraOpened() {
        return mCamera != null;
    }

    @Override
    public void cancelAutoFocus() {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                mCamera.cancelAutoFocus();
            }
        }
    }

    //-----------------------------------------------------------------------
    // STEP: private functions
    //-----------------------------------------------------------------------

    private Camera.Parameters getParameters() {
        // Does not lock on its own, and most callers already hold mCameraLock. A closed camera or
        // a RuntimeException both yield null, which every caller treats as a reason to skip its
        // work.
        if (mCamera == null) {
            return null;
        }
        try {
            return mCamera.getParameters();
        } catch (RuntimeException e) {
            YYLog.error(this, "camera1ObjectImpl getParameters fail: " + e.toString());
        }
        return null;
    }

    /**
     * Takes mCameraLock even though most callers already hold it, since Java monitors are
     * re-entrant. Failures are logged and reported as false, and most callers ignore that result.
     */
    private boolean setParameters(Camera.Parameters parameters) {
        synchronized (mCameraLock) {
            if (mCamera == null) {
                YYLog.error(TAG, "set Parameters fail, camera is not open");
                return false;
            }
            try {
                mCamera.setParameters(parameters);
                YYLog.info(TAG, "set Parameters success");
                return true;
            } catch (RuntimeException e) {
                YYLog.error(TAG, "failed to set parameters:" + e.getMessage());
                return false;
            }
        }
    }

    /**
     * Both fields are nulled first, so metering also receives null. On this API a null area list
     * hands area selection back to the camera.
     */
    private void resetFocusMeteringArea(boolean focusAreaSupported, boolean meteringAreaSupported,
            Camera.Parameters parameters) {
        mFocusArea = null;
        mMeteringArea = null;
        if (focusAreaSupported) {
            parameters.setFocusAreas(null);
        }
        if (meteringAreaSupported) {
            parameters.setMeteringAreas(mMeteringArea);
        }
    }

    /**
     * Builds the transform in steps. First it mirrors horizontally for the front camera, then
     * rotates by the display orientation, then scales the 2000-unit span to view pixels and
     * finally moves the origin to the view center. For example, with a 1080x1920 view and
     * orientation 90 on the back camera, camera point (1000,0) rotates to (0,1000), scales to
     * (0,960) and lands at (540,1920).
     */
    private void calculateCameraToPreviewMatrix(int viewWidth, int viewHeight) {
        mCameraToPreviewMatrix.reset();
        boolean isMirror = mCameraInfo.mCameraFacingFront;
        mCameraToPreviewMatrix.setScale(isMirror ? -1 : 1, 1);
        mCameraToPreviewMatrix.postRotate(mCameraInfo.mDisplayOrientation);
        mCameraToPreviewMatrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
        mCameraToPreviewMatrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
    }

    private void calculatePreviewToCameraMatrix(int viewWidth, int viewHeight) {
        calculateCameraToPreviewMatrix(viewWidth, viewHeight);
        // Inversion fails only for a singular matrix, such as a zero view width or height. The
        // inverse then keeps its previous value.
        if (!mCameraToPreviewMatrix.invert(mPreviewToCameraMatrix)) {
            YYLog.e(TAG, "calculatePreviewToCameraMatrix failed to invert matrix!?");
        }
    }

    private ArrayList<Camera.Area> getAreas(float x, float y, int viewWidth, int viewHeight) {
        float[] points = new float[]{x, y};
        calculatePreviewToCameraMatrix(viewWidth, viewHeight);
        mPreviewToCameraMatrix.mapPoints(points);
        x = points[0];
        y = points[1];
        final Rect rect = new Rect();
        // Builds a square of half-size mFocusSize around the mapped point. Suppose mFocusSize were
        // 100: a tap at the view center maps to (0,0) and yields -100..100 on both axes.
        rect.left = (int) x - mFocusSize;
        rect.right = (int) x + mFocusSize;
        rect.top = (int) y - mFocusSize;
        rect.bottom = (int) y + mFocusSize;
        // Near an edge, the square is shifted rather than cropped, so it keeps its full size. With
        // the assumed mFocusSize of 100, x = -950 first gives left -1050, which becomes left -1000
        // and right -800.
        if (rect.left < -1000) {
            rect.left = -1000;
            rect.right = mFocusSize * 2 - 1000;
        } else if (rect.right > 1000) {
            rect.right = 1000;
            rect.left = 1000 - mFocusSize * 2;
        }
        if (rect.top < -1000) {
            rect.top = -1000;
            rect.bottom = -1000 + mFocusSize * 2;
        } else if (rect.bottom > 1000) {
            rect.bottom = 1000;
            rect.top = 1000 - mFocusSize * 2;
        }
        final ArrayList<Camera.Area> areas = new ArrayList<>();
        // Uses the maximum weight, 1000, for the single area.
        areas.add(new Camera.Area(rect, 1000));

        return areas;
    }

    private void autoFocusInner() {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                try {
                    // The result arrives asynchronously in onAutoFocus. autoFocus is valid only
                    // while the preview runs, and a failure here is just logged, with no callback
                    // following.
                    mCamera.autoFocus(Camera1ObjectImpl.this);
                } catch (Exception e) {
                    YYLog.error(TAG, "auto focus error!");
                }
            }
        }
    }

    //-----------------------------------------------------------------------
    // STEP: Camera Listener
    //-----------------------------------------------------------------------

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Clears the busy flag first so the next tap is accepted. Only successful focus is
        // forwarded to the focus callback, so failures are reported only in the log.
        YYLog.info(TAG, " onAutoFocus focused " + success);
        mFocusing.set(false);
        // After autoFocus the focus stays locked until cancelAutoFocus, so auto-cancel mode
        // releases it right away.
        if (mAutoCancelFocusAndMetering) {
            camera.cancelAutoFocus();
        }
        if (success) {
            ICameraFocusCallback cameraFocusCallback = mCameraFocusCallbackRef.get();
            if (null != cameraFocusCallback) {
                cameraFocusCallback.onAutoFocus(success);
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // On this early return the buffer is not requeued, so it drops out of the queue that
        // setCameraDataCallback filled.
        if (Build.VERSION.SDK_INT < 17) {
            YYLog.error(TAG, "onPreviewFrame Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
            return;
        }
        if (null == data|| camera == null) {
            YYLog.error(TAG, "onPreviewFrame data=null || camera=null");
            return;
        }

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        // The clip rect is recomputed for every frame from the sensor orientation, surface size
        // and preview size. The previous rect is passed in, which is null before the first frame.
        mAnalyzerClipRect = CameraXUtil.INSTANCE.getCameraPreviewClipRect(mCameraInfo.mCameraOrientation,
                mCameraInfo.mSurfacePreviewWidth, mCameraInfo.mSurfacePreviewHeight,
                size.width, size.height, mAnalyzerClipRect);
        long begin = System.currentTimeMillis();
        // The data callback receives only the cropped region, with the clip rect's width and
        // height, not the full preview frame.
        byte[] analyzeBuffer = Camera1Utils.cutImageNv21(data, size, mAnalyzerClipRect);
        YYLog.d(TAG, "analyze width=" + size.width + ",height = " + size.height + ",surfaceWidth=" + mCameraInfo.mSurfacePreviewWidth + ",surfaceHeight =" + mCameraInfo.mSurfacePreviewHeight + " mAnalyzerClipRect = " + mAnalyzerClipRect + " Spend:" + (System.currentTimeMillis() - begin));

        ICameraDataCallback cameraDataCallback = mCameraDataCallbackRef.get();
        if (null != cameraDataCallback) {
            cameraDataCallback.onCameraData(analyzeBuffer, CameraDataUtils.CameraDataFormat.CameraDataNV21,
                    true, mAnalyzerClipRect.width(), mAnalyzerClipRect.height());
        }
        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (null != cameraEventCallback) {
            cameraEventCallback.onCameraFrameAvailable(FrameAvailableType.SURFACE);
        }
        // The frame is handed back only after cutImageNv21 has read it, so the camera cannot
        // overwrite it mid-crop.
        addCallbackBuffer(data);
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------
    //---------------------------------------CONFIGURE CAMERA PARAMETERS--------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------------------------------------

    //preview Size
    private void configPreviewSize(Camera.Parameters parameters) {
        //set the preview size
        Camera1Utils.chooseBestAspectPreviewSize(mDisplayRotation, mExpectWidth, mExpectHeight, parameters,
                0.05, mResolutionMode);
        // After the best-aspect preview size has been chosen within a 0.05 tolerance, a
        // model-specific size, if one exists for this device and facing, overrides it.
        CameraDataUtils.PreviewSize tmpCameraSize = Camera1Utils.getSpecialCameraPreviewSizeWithModel(android.os.Build.MODEL, parameters.getPreviewSize(),
                mCameraInfo.mCameraFacingFront);
        if (null != tmpCameraSize) {
            parameters.setPreviewSize(tmpCameraSize.mWidth, tmpCameraSize.mHeight);
        }
    }

    //Take Picture Size
    private void configTakePicture(Camera.Parameters parameters) {
        // A null capture config leaves every picture and thumbnail setting untouched.
        // configTakePicture runs at open and again for each capture.
        final TakePictureConfig cameraTakePictureConfig = this.mTakePictureConfig;
        if(cameraTakePictureConfig != null) {
            Camera.Size size;
            // An explicit resolution is first adjusted by fixedCaptureSize and then matched to a
            // supported size. Otherwise the largest-quality size for the configured aspect ratio
            // is chosen.
            if (cameraTakePictureConfig.mResolutionType == TakePictureConfig.ResolutionSetType.SET_RESOLUTION) {
                // PictureSize
                Size captureSize = new Size(mTakePictureConfig.mPictureWidth, mTakePictureConfig.mPictureHeight);
                captureSize = CameraXUtil.INSTANCE.fixedCaptureSize(captureSize);
                size = Camera1Utils.getBestAspectPictureSize(
                        mDisplayRotation,
                        captureSize.getWidth(),
                        captureSize.getHeight(),
                        parameters,
                        0.05,
                        false,
                        mTakePictureConfig.mSizeGapFloorPrior);
            } else {
                // PictureSize
                size = Camera1Utils.getUltraHDPictureSize(parameters, cameraTakePictureConfig.mAspectRatio, 0.05);
            }
            YYLog.info(TAG, "setPictureSize " + size.width + "x" + size.height);
            parameters.setPictureSize(size.width, size.height);

            parameters.setPictureFormat(ImageFormat.JPEG);
            // JPEG rotation is fixed at 270 for front and 90 for back. Other facings keep their
            // current rotation.
            if (mCameraInfo.getCameraFacing() == CameraDataUtils.CameraFacing.FacingFront) {
                parameters.setRotation(270);
            } else if (mCameraInfo.getCameraFacing() == CameraDataUtils.CameraFacing.FacingBack) {
                parameters.setRotation(90);
            }

            parameters.setJpegQuality(100);
            // ThumbnailSize
            Camera.Size bestAspectPictureSize = Camera1Utils.getBestAspectPictureSize(
                    mDisplayRotation,
                    cameraTakePictureConfig.mPictureWidth,
                    cameraTakePictureConfig.mPictureHeight,
                    parameters,
                    0.05,
                    true,
                    cameraTakePictureConfig.mSizeGapFloorPrior);
            // The thumbnail is matched against the configured width and height before
            // fixedCaptureSize adjusts them, with the thumbnail flag set. If no size is found, the
            // thumbnail size is left unchanged.
            if (bestAspectPictureSize != null) {
                YYLog.info(TAG, "setJpegThumbnailSize width "
                        + bestAspectPictureSize.width
                        + " height " + bestAspectPictureSize.height);
                parameters.setJpegThumbnailSize(bestAspectPictureSize.width, bestAspectPictureSize.height);
            }
            parameters.setJpegThumbnailQuality(100);
        }
    }

    //FrameRate
    private void configFramerate(Camera.Parameters parameters) {
        //set frame rate
        int frameRate = 30;
        // Defaults to 30 fps when open has not stored a config.
        if (mCameraConfig != null) {
            frameRate = mCameraConfig.mFramerate;
        }
        List<Integer> supportPreviewFrameRates = parameters.getSupportedPreviewFrameRates();
        // Only clamps downward. For example, a request of 60 with supported rates [15, 24, 30]
        // becomes 30, while a rate below the minimum is passed through unchanged.
        int max = Collections.max(supportPreviewFrameRates);
        if (frameRate > max) {
            YYLog.warn(TAG, "support max frame rate is:" + max);
            frameRate = max;
        }
        parameters.setPreviewFrameRate(frameRate);
    }

    //PreviewFormat
    private void configPreviewFormat(Camera.Parameters parameters) {
        //set preview format
        parameters.setPreviewFormat(ImageFormat.NV21);

    }

    //Focus
    private void configFocus(Camera.Parameters parameters) {
        //set focus mode
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Lists every supported mode in the log before choosing one.
        for (int i = 0; i < focusModes.size(); i++) {
            YYLog.info(TAG, "focuse mode " + focusModes.get(i));
        }
        // isVideoRecordMode selects continuous-picture focus. Otherwise continuous-video is
        // preferred and AUTO is the fallback. If no listed mode is supported, the current mode
        // stays.
        if (isVideoRecordMode()) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
        } else {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
    }

    //Stabilization
    private void configStabilization(Camera.Parameters parameters) {

        // Stabilization is enabled only when the API level is at least 15, the device supports it
        // and RecordDynamicParam does not forbid it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            if (parameters.isVideoStabilizationSupported() && !RecordDynamicParam.getInstance().isForbidSetVideoStabilization()) {
                parameters.setVideoStabilization(true);
            }
        }
    }

    //White balance
    private void configWhiteBalance(Camera.Parameters parameters) {

        // Auto white balance is set without checking the supported list.
        parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
    }



    private void addCallbackBuffer(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        synchronized (mCameraLock) {
            if (null == mCamera) {
                return;
            }
            if (buffer.length == 0) {
                return;
            }
            // Only buffers matching the current preview size are requeued. Buffers of any other
            // size are dropped from the rotation instead of being handed back.
            if (buffer.length == getCurrentPreviewBufferSize()) {
                mCamera.addCallbackBuffer(buffer);
            }
        }
    }

    private int getCurrentPreviewBufferSize() {
        synchronized (mCameraLock) {
            if (null == mCamera) {
                return 0;
            }
            // Uses the same 12-bit NV21 formula as setCameraDataCallback, and returns 0 when no
            // camera is open.
            final int bytesPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
            return mCameraInfo.mCameraPreviewHeight * mCameraInfo.mCameraPreviewWidth * bytesPerPixel / 8;
        }
    }

    /**
     * Runs once per successful open, after the parameters have been applied. A result of -1 from
     * setCameraDisplayOrientation keeps the previous display orientation.
     */
    private void storeCameraInfo(Camera.Parameters parameters) {
        //save the display rotation
        Camera.CameraInfo info =
                new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraInfo.getCameraFacing().getValue(), info);
        int orientation = Camera1Utils.setCameraDisplayOrientation(mDisplayRotation, mCamera, info);
        if (orientation != -1) {
            mCameraInfo.mDisplayOrientation = orientation;
            YYLog.info(TAG, "[Camera] mDisplayOrientation=" + mCameraInfo.mDisplayOrientation);
        }

        // The preview size is copied from the parameters first and then adjusted. The sensor
        // orientation stored below is later used for frame cropping, capture restore and the focus
        // matrices.
        mCameraInfo.copyFrom(parameters);
        mCameraInfo.mCameraOrientation = info.orientation;
        YYLog.info(TAG, "openCamera width:" + mCameraInfo.mCameraPreviewWidth + ", height:" + mCameraInfo.mCameraPreviewHeight + ", displayRotation:" +
                mDisplayRotation);
        // For example, with display rotation 0, a 1280x720 preview is stored as 720x1280. A size
        // that is already portrait is left as it is.
        if (mDisplayRotation == 0 || mDisplayRotation == 180) {
            // swap width and height so the preview size matches the display orientation
            if (mCameraInfo.mCameraPreviewWidth > mCameraInfo.mCameraPreviewHeight) {
                int temp = mCameraInfo.mCameraPreviewWidth;
                mCameraInfo.mCameraPreviewWidth = mCameraInfo.mCameraPreviewHeight;
                mCameraInfo.mCameraPreviewHeight = temp;
                YYLog.info(TAG, "landscape view, so switch width with width:" + mCameraInfo.mCameraPreviewWidth + ", height:" + mCameraInfo.mCameraPreviewHeight + ", displayRotation:" + mDisplayRotation);
            }
        }
        mCameraInfo.mDisplayRotation = mDisplayRotation;
        mCameraInfo.mResolutionMode = mResolutionMode;
        // Increments the shared static generator, giving each open a new link ID, which open()
        // returns.
        mCameraInfo.setCameraLinkID(sCameraLindIDGenerator.addAndGet(1));
    }



    //recover params after take picture
    public class ParametersSaver {
        /**
         * -1 and null mean a value was not captured, and recover skips those fields. If the
         * parameters cannot be read, every field stays at its sentinel.
         */
        public Camera.Size mSize = null;
        public int mRotation = -1;
        public int mPictureFormat = -1;
        public int mJpegQuality = -1;
        public Camera.Size mBestAspectPictureSize = null;
        public int mThumbnailQuality = -1;
        public String mFocusMode = null;

        //save the camera parameters before take picture
        public ParametersSaver() {
            if (null != mCamera) {
                Camera.Parameters parameters = getParameters();
                if (parameters == null) {
                    YYLog.error(TAG, "takePicture camera parameters is null");
                    return;
                }
                mSize = parameters.getPictureSize();
                if (mCameraInfo != null) {
                    // Saves the sensor orientation recorded at open, not the JPEG rotation
                    // currently set in the parameters.
                    mRotation = mCameraInfo.mCameraOrientation;
                }
                mPictureFormat = parameters.getPictureFormat();
                mJpegQuality = parameters.getJpegQuality();
                mBestAspectPictureSize = parameters.getJpegThumbnailSize();
                mThumbnailQuality = parameters.getJpegThumbnailQuality();
                mFocusMode = parameters.getFocusMode();
            }
        }

        //recover the camera parameters after take picture
        public void recover() {
            // Reads fresh parameters and writes back only the captured values. It is called from
            // mJpgCallback without holding mCameraLock; setParameters takes the lock itself.
            Camera.Parameters parameters = getParameters();
            if (parameters == null) {
                YYLog.error(TAG, "takePicture camera parameters is null");
                return;
            }
            if (mSize != null) {
                parameters.setPictureSize(mSize.width, mSize.height);
            }
            if (mRotation != -1) {
                parameters.setRotation(mRotation);
            }
            if (mPictureFormat != -1) {
                parameters.setPictureFormat(mPictureFormat);
            }
            if (mBestAspectPictureSize != null) {
                parameters.setJpegThumbnailSize(mBestAspectPictureSize.width, mBestAspectPictureSize.height);
            }
            if (mJpegQuality != -1) {
                parameters.setJpegQuality(mJpegQuality);
            }
            if (mThumbnailQuality != -1) {
                parameters.setJpegThumbnailQuality(mThumbnailQuality);
            }
            if (mFocusMode != null) {
                parameters.setFocusMode(mFocusMode);
            }
            setParameters(parameters);
        }
    }

    //for take picture
    public ParametersSaver mParametersSaver = null;
    /**
     * Set by open() and read by configFramerate. It stays null until the first open.
     */
    public CameraDataUtils.CameraConfig mCameraConfig = null;

    // to cut byte
    public byte[] mCutData = null;

    // to cut byte
    public Rect mAnalyzerClipRect = null;

    // for camera instance
    public Camera mCamera = null;
    /**
     * Has no body. It matters only as the non-null shutter callback that takePicture passes when
     * the default sound effect is on.
     */
    public Camera.ShutterCallback mShutterCB = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };
    public Camera.PictureCallback mJpgCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, final Camera camera) {
            // Parameters are restored and the snapshot is cleared before anything else, so the
            // preview settings come back even if the picture data is unusable.
            if (null != mParametersSaver) {
                mParametersSaver.recover();
                mParametersSaver = null;
            }

            // Capture finished is reported before the data is checked, so a null JPEG still ends
            // with finished, without a result.
            notifyCaptureFinished();

            if (null == mCamera || null == data || null == camera) {
                YYLog.error(TAG, "onPictureTaken camera released ! return.");
                return;
            }
            Camera.Parameters parameters = getParameters();
            if (parameters == null) {
                return;
            }
            // A per-request config takes precedence over the object's default capture config.
            final TakePictureConfig captureConfig = mTakePictureParam.takePictureConfig != null ?
                    mTakePictureParam.takePictureConfig : mTakePictureConfig;
            final long takePictureDone = SystemClock.elapsedRealtime();
            int exifTagOrientation = 0;
            try {
                // The orientation is read from the JPEG's EXIF. A read failure falls back to 0.
                ExifInterface exif = new ExifInterface(new ByteArrayInputStream(data));
                exifTagOrientation = ExifHelper.getOrientation(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
            } catch (IOException e) {
                exifTagOrientation = 0;
            }
            YYLog.i(TAG, "JpegExifExtractor JPEG buffer get  bytes Orient:" + exifTagOrientation + " Spend:" + (SystemClock.elapsedRealtime() - takePictureDone));
            // The final angle combines EXIF orientation, the request's display angle, the
            // front-facing flag and the horizontal flip.
            int displayRotation = (int) mTakePictureParam.angle.getDegree();
            int angle = CameraXUtil.INSTANCE.getDegrees(exifTagOrientation, displayRotation, mCameraInfo.mCameraFacingFront, mTakePictureParam.mFlipX);
            final CaptureImageHandler.TakePictureResolution resolution = CameraXUtil.INSTANCE.getCaptureResolution(captureConfig, mTakePictureParam.angle);
            Bitmap bitmap = CaptureImageHandler.byteToBitmap(data);

            // A failed decode reports error code -4 with zero timings.
            if(bitmap == null) {
                notifyCaptureResult(ITakePictureListener.TakePictureResult.error(-4, "Decode Bitmap ByteArray Failed!", 0, 0));
                return;
            }

            // The raw size is taken before rendering, so results can report both the decoded size
            // and the final size.
            final int rawWidth = bitmap.getWidth();
            final int rawHeight = bitmap.getHeight();
            // Rendering completes asynchronously through the callback, which reports either a
            // success or a failure result.
            CaptureImageHandler.renderBitmap(mContext,bitmap, angle, mTakePictureParam.mFlipX, mTakePictureParam, resolution, new CaptureImageHandler.CaptureRenderCallback() {
                @Override
                public void onRenderFinish(Bitmap bitmap, Bitmap thumbBitmap) {
                    long end = SystemClock.elapsedRealtime();
                    // Three durations are derived from two marks. Suppose begin were 1000, JPEG
                    // arrival 1350 and render end 1600: the total is 600, capture 350 and render
                    // 250, in milliseconds of elapsed realtime.
                    int allSpendTime = (int) (end - takePictureBegin);
                    int takePictureSpend = (int) (takePictureDone - takePictureBegin);
                    int process = (int) (end - takePictureDone);
                    YYLog.info(TAG, "拍摄采集相机数据 总时间=%d 拍摄时间=%d 渲染时间=%d rawSize=%dx%d finalSize=%dx%d",
                            allSpendTime, takePictureSpend, process, rawWidth, rawHeight,
                            bitmap.getWidth(), bitmap.getHeight());
                    ITakePictureListener.TakePictureResult result = ITakePictureListener.TakePictureResult.success(bitmap, thumbBitmap, takePictureSpend, process);
                    result.setRawPictureSize(rawWidth, rawHeight);
                    notifyCaptureResult(result);
                }

                @Override
                public void onCaptureFail(int errCode, String errMsg) {
                    long end = SystemClock.elapsedRealtime();
                    // Uses the same capture and render timings as a success, so failures carry
                    // comparable numbers.
                    int takePictureSpend = (int) (takePictureDone - takePictureBegin);
                    int process = (int) (end - takePictureDone);
                    YYLog.error(TAG, "handleCaptureImage fail code=%d msg=%s rawSize=%dx%d", errCode, errMsg, rawWidth, rawHeight);
                    ITakePictureListener.TakePictureResult result = ITakePictureListener.TakePictureResult.error(errCode, errMsg, takePictureSpend, process);
                    result.setRawPictureSize(rawWidth, rawHeight);
                    notifyCaptureResult(result);
                }
            });

        }
    };
    //for take picture
    public long takePictureBegin = 0;

    @Override
    public int getCameraEngine() {
        return 3;
    }
}
