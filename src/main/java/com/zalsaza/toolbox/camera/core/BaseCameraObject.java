/*
 * Holds the state and helpers shared by the camera engine objects: facing and surface size in a
 * CameraInfoX, focus size, flash mode, take-picture config and listener, and two lazily created
 * background executors. Subclasses supply opening, preview, focus, exposure, flash and zoom, while
 * the base gives defaults for optional queries. Capture progress goes out through the notify
 * methods. Both success and failure first re-apply torch flash on listed device models. Event,
 * data and focus callbacks are held weakly, the picture listener strongly.
 */
package com.zalsaza.toolbox.camera.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;

import androidx.lifecycle.LifecycleOwner;

import com.zalsaza.api.common.CaptureMode;
import com.zalsaza.api.common.IPreviewView;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.utils.LuminosityAnalyzer;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.thread.HandlerThreadExecutorService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

abstract public class BaseCameraObject {
    public static final String TAG = "BaseCameraObject";
    public Context mContext = null;
    public AtomicLong sCameraLindIDGenerator = new AtomicLong(0);
    public CameraInfoX mCameraInfo = null;
    public final Object mCameraLock = new Object();
    public int mExpectWidth = 0;
    public int mExpectHeight = 0;
    // 当前屏幕方向
    public int mDisplayRotation = 0;
    public CameraDataUtils.CameraResolutionMode mResolutionMode = CameraDataUtils.CameraResolutionMode.CAMERA_RESOLUTION_PRECISE_MODE;
    /**
     * Callbacks are wrapped in WeakReference so this object does not keep them alive; each starts
     * as an empty reference rather than null, so get() can be called at once and simply returns
     * null until a setter or the constructor supplies one.
     */
    public WeakReference<ICameraEventCallback> mCameraEventCallbackRef = new WeakReference<>(null);
    public WeakReference<ICameraDataCallback> mCameraDataCallbackRef = new WeakReference<>(null);
    public WeakReference<ICameraFocusCallback> mCameraFocusCallbackRef = new WeakReference<>(null);
    public int mFocusSize = 150;
    public CameraDataUtils.FlashMode mFlashMode = CameraDataUtils.FlashMode.FlashOff;

    public String mDefaultMasterFocusMode;
    // 异步获取数据线程
    public HandlerThreadExecutorService mSingleThreadExecutor = null;
    // 异步拍照线程
    public HandlerThreadExecutorService mSingleCaptureExecutor = null;

    //拍照用的参数
    public TakePictureConfig mTakePictureConfig;
    /**
     * Held strongly, unlike the callbacks above; while null, the capture notify methods report
     * nothing to anyone.
     */
    public ITakePictureListener mTakePictureListener = null;

    public LifecycleOwner mLifecycleOwner;
    public TakePictureParam mTakePictureParam;
    public CameraManagerX mCameraManagerX;

    /**
     * Creates the CameraInfoX for the requested facing; only the event callback is set here, and
     * data and focus callbacks stay empty until their setters are called.
     */
    public BaseCameraObject(Context context, CameraDataUtils.CameraFacing cameraFacing, ICameraEventCallback cb, CameraManagerX cameraManagerX) {
        mContext = context;
        mCameraManagerX = cameraManagerX;
        mCameraInfo = new CameraInfoX(cameraFacing);
        mCameraEventCallbackRef = new WeakReference<>(cb);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    // 设置相机方向,前置或后置
    public void setCameraFacing(CameraDataUtils.CameraFacing cameraFacing) {
        // An existing CameraInfoX is updated in place rather than replaced, so values it already
        // holds, such as the surface size from setSurfaceSize, stay on the same object.
        if (mCameraInfo == null) {
            mCameraInfo = new CameraInfoX(cameraFacing);;
        } else {
            mCameraInfo.setCameraFacing(cameraFacing);
        }
    }

    // 实际打开相机
    public void realOpenCamera(LifecycleOwner lifecycle) {
    }

    public abstract void startPreview(SurfaceTexture textureST);

    // 准备打开相机
    public void prepareCamera(SurfaceTexture st) {
    }

    // 仅仅打开camera
    public abstract long open(CameraDataUtils.CameraConfig config);

    public boolean isVideoRecordMode() {
        return mCameraManagerX.captureMode == CaptureMode.Video;
    }

    //设置surface宽高
    public void setSurfaceSize(int width, int height) {
        // Relies on mCameraInfo being non-null; the constructor always creates it.
        mCameraInfo.mSurfacePreviewWidth = width;
        mCameraInfo.mSurfacePreviewHeight = height;
        YYLog.i(TAG, "setSurfaceSize width = " + width + ",height = " + height + ",mCameraInfo = " + mCameraInfo);
    }

    // 检查当前是否已成功启动摄像头
    public abstract boolean hasOpenCamera();

    // 关闭摄像头
    public abstract void close();

    public void stopCapture() {
    }


    public static final int sFocusSize = 150;

    // 设置回调函数
    public void setFocusCallback(ICameraFocusCallback focusHandle) {
        mCameraFocusCallbackRef = new WeakReference<>(focusHandle);
    }

    // 设置聚焦大小, 0 使用默认大小
    public void setFocusSize(int focusSize) {
        // 0 selects the default 150; any other value is stored as its absolute value, for example
        // -200 becomes 200.
        if (focusSize == 0) {
            mFocusSize = 150;
        } else {
            mFocusSize = Math.abs(focusSize);
        }
    }

    abstract public void focusAndMetering(float viewWidth, float viewHeight, int touchUpX, int touchUpY, boolean anyway);

    abstract public void cancelFocusAndMetering();

    abstract public void lockAutoWhiteBalance(boolean lock);

    abstract public void cancelAutoFocus();

    abstract public void lockExpose(boolean lock);

    abstract public void setExposureCompensation(int value);

    /**
     * Returns null unless a subclass overrides it, so callers must handle null.
     */
    public Range<Integer> getExposureCompensationRange() {
        return null;
    }

    public boolean isSupportExposure() {
        return true;
    }

    /**
     * On models listed as having an invalid "TORCH" flash mode, re-applies the torch
     * mode by switching the flash off and back on.
     */
    private void refreshFlashMode() {
        ArrayList<String> torchFlashInvalid = GlobalConfig.getInstance().getTorchFlashInvalid();
        // An empty list skips the check entirely, so no flash calls are made.
        if (torchFlashInvalid.isEmpty()) {
            return;
        }

        boolean contain = false;
        // Matching is a case-insensitive substring test against Build.MODEL, for example an entry
        // "abc" matches a model string "XABC-12"; the first hit ends the loop.
        for (String model : torchFlashInvalid) {
            if (Build.MODEL.toLowerCase().contains(model.toLowerCase())) {
                contain = true;
                break;
            }
        }

        if (!contain) {
            return;
        }

        CameraDataUtils.FlashMode tempFlash =getFlashMode();
        YYLog.info(TAG, "before refresh: " +tempFlash);
        // Any mode other than FlashTorch returns here unchanged.
        if (tempFlash != CameraDataUtils.FlashMode.FlashTorch) {
            return;
        }

        YYLog.info(TAG, "start refresh: " +tempFlash);
        // Two subclass setFlashMode calls in this order: switch to FlashOff, then back to the mode
        // read above, leaving the flash in torch mode; their boolean results are not checked.
        setFlashMode(CameraDataUtils.FlashMode.FlashOff);
        setFlashMode(tempFlash);
        YYLog.info(TAG, "end refresh: " +tempFlash);

    }

    public abstract boolean setFlashMode(CameraDataUtils.FlashMode flashMode);

    public CameraDataUtils.FlashMode getFlashMode() {
        return mFlashMode;
    }

    public String getDefaultFocusMode() {
        return mDefaultMasterFocusMode;
    }

    public abstract float getZoomRatio();

    // 设置拍照参数
    public void setTakePictureConfig(TakePictureConfig config) {
        // Stores the result of clone() instead of the caller's object; null clears the stored
        // config.
        try {
            if (config != null) {
                mTakePictureConfig = (TakePictureConfig) config.clone();
            } else {
                mTakePictureConfig = null;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    //当前给定模式下，返回所有相机；
    public abstract int getCameraCount();

    public abstract int getCameraEngine();

    public abstract void setLinearZoom(float currentZoom);

    public abstract float getLinearZoom();

    public abstract void setRealZoom(float newRealZoom);

    public abstract float[] getRealZoom();

    //using real engine to get camera key characters
    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key) {
        return null;
    }

    /**
     * Scene defaults are mode 0 and an empty, non-null array, so callers can iterate without a
     * null check until a subclass overrides them.
     */
    public int getCurSceneMode() {
        return 0;
    }

    public int[] getAvailableScene() {
        return new int[0];
    }

    /**
     * 设置场景
     */
    public void changeSceneMode(int sceneMode) {
    }

    public void setStabilizationMode(boolean enable) {
    }

    public void takePicture(TakePictureParam takePictureParam) {
        // Only stores the parameter in mTakePictureParam; no capture starts here.
        this.mTakePictureParam = takePictureParam;
    }

    public HandlerThreadExecutorService getCaptureExecutor() {
        // Created on first call as the "CameraCapture" background executor and reused afterwards;
        // it is separate from the executor returned by getSingleExecutor.
        if (mSingleCaptureExecutor == null) {
            mSingleCaptureExecutor = HandlerThreadExecutorService.getBackgroundExecutor("CameraCapture");
        }
        return mSingleCaptureExecutor;
    }


    public HandlerThreadExecutorService getSingleExecutor() {
        // Same lazy creation, under the name "CameraImpl".
        if (mSingleThreadExecutor == null) {
            mSingleThreadExecutor = HandlerThreadExecutorService.getBackgroundExecutor("CameraImpl");
        }
        return mSingleThreadExecutor;
    }


    public void notifyCaptureExposureBegin(int captureMode) {
        if (mTakePictureListener != null) {
            mTakePictureListener.onCaptureExposureBegin(captureMode);
        }
    }

    public void notifyCaptureBegin() {
        if (mTakePictureListener != null) {
            mTakePictureListener.onCaptureBegin();
        }

    }

    public void notifyCaptureFailed(int code, String error) {
        // Flash is refreshed before the listener is told, even when no listener is set; the
        // failure is wrapped with TakePictureResult.error using the code, message and two zeros.
        refreshFlashMode();
        if (mTakePictureListener != null) {
            mTakePictureListener.onTakenPicture(ITakePictureListener.TakePictureResult.error(code, error, 0, 0));
        }
    }

    public void notifyCaptureResult(ITakePictureListener.TakePictureResult result) {
        // As with failure, flash is refreshed first; the result's cameraEngine is then stamped
        // from getCameraEngine, but only when a listener exists, so without one the result is left
        // untouched.
        refreshFlashMode();
        if (mTakePictureListener != null) {
            result.cameraEngine = getCameraEngine();
            mTakePictureListener.onTakenPicture(result);
        }
    }

    public void notifyCaptureFinished() {
        if (mTakePictureListener != null) {
            mTakePictureListener.onCaptureFinish();
        }
    }

    public void notifyCaptureModeChanged(int captureMode) {
        // Uses the listener registered on the LuminosityAnalyzer singleton, not
        // mTakePictureListener, and only logs when none is registered.
        IPreviewView.OnCaptureModeListener listener = LuminosityAnalyzer.INSTANCE.getDetectListener();
        if (listener != null) {
            listener.onChanged(captureMode);
        } else {
            YYLog.i(TAG, "notifyCaptureModeChanged Failed! " + captureMode);
        }
    }

    public void notifyFocusResult(boolean success) {
        // The weak reference may have been cleared or never set, in which case the focus result is
        // dropped.
        ICameraFocusCallback callback = mCameraFocusCallbackRef.get();
        if (callback != null) {
            callback.onAutoFocus(success);
        }
    }

    public void setCameraDataCallback(ICameraDataCallback callback) {
        mCameraDataCallbackRef = new WeakReference<ICameraDataCallback>(callback);
    }


    /**
     * Replaces any previous listener; passing null stops capture results reaching a listener.
     */
    public void setNotifyResultListener(ITakePictureListener listener) {
        mTakePictureListener = listener;
    }


}
