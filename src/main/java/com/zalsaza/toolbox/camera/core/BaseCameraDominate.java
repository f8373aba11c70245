/*
 * Abstract camera controller that forwards focus, zoom, exposure, flash, capture and open calls to
 * the BaseCameraObject returned by the subclass's getCamera(). It keeps the lens facing, the
 * current device orientation and the focus-animation orientation itself. Camera events arrive
 * through the ICameraEventCallback methods and are relayed to a weakly held listener, so they are
 * dropped once that listener is collected. initCamera supplies the context and creates the
 * OrientationDetector; setLifecycle or realOpenCamera then registers this object and the angle
 * observer on a LifecycleOwner through posts to the main thread. takePicture stamps each picture
 * with the focus orientation when one is set, otherwise with the latest detected angle.
 */
package com.zalsaza.toolbox.camera.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.utils.Angle;
import com.zalsaza.toolbox.camera.utils.LuminosityAnalyzer;
import com.zalsaza.toolbox.camera.utils.OrientationDetector;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;

import java.lang.ref.WeakReference;

public abstract class BaseCameraDominate implements ICameraEventCallback, LifecycleObserver {
    public static final String TAG = "BaseCameraDominate";
    public CameraManagerX cameraManagerX;
    public final Object cameraObj = new Object();
    /**
     * Used by stop() and by facing updates, which read this field directly rather than calling
     * getCamera() and do nothing while it is null.
     */
    public BaseCameraObject cameraObject = null;
    public CameraDataUtils.CameraFacing mCameraFacing = CameraDataUtils.CameraFacing.FacingBack;
    //预览录制等回调(弱引用)
    public WeakReference<ICameraEventCallback> mCameraEventCallbackRef = new WeakReference<>(null);
    public Context mContext = null;
    public LifecycleOwner mLifecycleOwner = null;
    /**
     * 方向检测
     */
    public OrientationDetector mOrientationDetector = null;

    public BaseCameraDominate(CameraManagerX cameraManagerX) {
        this.cameraManagerX = cameraManagerX;
    }

    /**
     * 获得控制对象
     */
    public abstract BaseCameraObject getCamera();

    public abstract void setTakePictureConfig(TakePictureConfig takePictureConfig);
    private void closeAll() {
        if (cameraObject != null) {
            cameraObject.close();
        }
    }
    private void updateCameraFacing() {
        if (cameraObject != null) {
            cameraObject.setCameraFacing(mCameraFacing);
        }
    }
    /**
     * Stores the owner at once but defers observer registration to the main thread. Removing
     * before adding keeps a single registration of this object when the same owner is passed
     * again. A null owner still replaces mLifecycleOwner and skips registration.
     */
    private void updateLifeCycleListener(LifecycleOwner lifecycleOwner) {
        YYLog.info(TAG, "updateLifeCycleListener mLifecycleOwner = ");
        this.mLifecycleOwner = lifecycleOwner;
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
                    lifecycleOwner.getLifecycle().removeObserver(BaseCameraDominate.this);
                    lifecycleOwner.getLifecycle().addObserver(BaseCameraDominate.this);
                }
            }
        });
    }

    public void cancelAutoFocus() {
        getCamera().cancelAutoFocus();
    }

    public void cancelFocusAndMetering() {
        getCamera().cancelFocusAndMetering();
    }

    public void focusAndMetering(float x,float y, int sizeOfViewX, int sizeOfViewY,
                                 boolean enableAutoCancel) {
        getCamera().focusAndMetering(x, y, sizeOfViewX, sizeOfViewY, enableAutoCancel);
    }

    public int getCameraCount() {
        return getCamera().getCameraCount();
    }

    public CameraDataUtils.CameraFacing getCameraFacing() {
        return mCameraFacing;
    }

    public CameraInfoX getCameraInfoX() {
        return getCamera().getCameraInfo();
    }

    public int getCurMode() {
        return getCamera().getCurSceneMode();
    }
    /**
     * The base class reports no scenes, and changeSceneMode and setStabilizationMode below do
     * nothing here.
     */
    public int[] getAvailableScene() {
        return new int[]{};
    }
    public void changeSceneMode(int sceneMode) {

    }

    public Range<Integer> getExposureCompensationRange() {
        return getCamera().getExposureCompensationRange();
    }

    public float getLinearZoom() {
        return getCamera().getLinearZoom();
    }

    public float[] getRealZoom() {
        return getCamera().getRealZoom();
    }

    public float getZoomRatio() {
        return getCamera().getZoomRatio();
    }

    public boolean hasOpenCamera() {
        return getCamera().hasOpenCamera();
    }

    /**
     * 初始化相机
     */
    public void initCamera(Context applicationContext, LifecycleOwner lifecycleOwner) {
        // Builds a fresh OrientationDetector whenever a context is given, replacing any earlier
        // one; setLifecycle only creates one when none exists.
        mContext = applicationContext;
        YYLog.info(TAG, "initCamera = " + applicationContext +" this= "+this);
        updateLifeCycleListener(lifecycleOwner);
        if (mContext != null) {
            mOrientationDetector = new OrientationDetector(mContext);
        }
        if (lifecycleOwner != null) {
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // LiveData refuses to observe one observer under two different owners, so the
                    // angle observer is removed before it is observed under this owner.
                    if (mOrientationDetector != null && lifecycleOwner != null) {
                        mOrientationDetector.observable().removeObserver(angleObserver);
                        mOrientationDetector.observable().observe(lifecycleOwner, angleObserver);
                    }
                }
            });
        }
    }

    public boolean isSupportExposure() {
        return getCamera().isSupportExposure();
    }

    public void lockAutoWhiteBalance(boolean lock) {
        getCamera().lockAutoWhiteBalance(lock);
    }

    public void lockExpose(boolean lock) {
        getCamera().lockExpose(lock);
    }

    @Override
    public void onCameraFrameAvailable(FrameAvailableType frameType) {
        // The weak reference may already be cleared, in which case the event is silently dropped;
        // the other forwarding callbacks below follow the same pattern.
        ICameraEventCallback iCameraEventCallback = mCameraEventCallbackRef.get();
        if (iCameraEventCallback != null) {
            iCameraEventCallback.onCameraFrameAvailable(frameType);
        }
    }

    @Override
    public void onCameraOpenFail(CameraDataUtils.CameraFacing cameraFacing, String errorMsg) {
        ICameraEventCallback iCameraEventCallback = mCameraEventCallbackRef.get();
        if (iCameraEventCallback != null) {
            iCameraEventCallback.onCameraOpenFail(cameraFacing, errorMsg);
        }
    }

    @Override
    public void onCameraOpenSuccess(CameraInfoX cameraInfo) {
        ICameraEventCallback iCameraEventCallback = mCameraEventCallbackRef.get();
        if (iCameraEventCallback != null) {
            iCameraEventCallback.onCameraOpenSuccess(cameraInfo);
        }
    }

    @Override
    public void onCameraPreviewParameter(CameraDataUtils.CameraFacing facing, CameraInfoX cameraInfo) {
        ICameraEventCallback iCameraEventCallback = mCameraEventCallbackRef.get();
        if (iCameraEventCallback != null) {
            iCameraEventCallback.onCameraPreviewParameter(facing, cameraInfo);
        }
    }

    @Override
    public void onCameraRelease(CameraDataUtils.CameraFacing cameraFacing) {
        ICameraEventCallback iCameraEventCallback = mCameraEventCallbackRef.get();
        if (iCameraEventCallback != null) {
            iCameraEventCallback.onCameraRelease(cameraFacing);
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        YYLog.info(TAG, "onDestroy lifecycleOwner = " + lifecycleOwner);
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        // Clears the stored owner only when it is the one being destroyed, so a newer owner set in
        // between is kept.
        if (mLifecycleOwner == lifecycleOwner) {
            mLifecycleOwner = null;
        }
    }

    public void prepareCamera(SurfaceTexture surfaceTexture) {
        getCamera().prepareCamera(surfaceTexture);
    }

    public void realOpenCamera(LifecycleOwner lifecycleOwner) {
        setLifecycle(lifecycleOwner);
        getCamera().realOpenCamera(lifecycleOwner);
    }

    /**
     * Only unregisters the angle observer and this lifecycle observer and stops orientation
     * detection; the camera itself is closed separately through stop().
     */
    public void release() {
        // Captured before posting, so a later setLifecycle cannot change which owner gets
        // unregistered.
        LifecycleOwner lifecycleOwner = mLifecycleOwner;
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (mOrientationDetector != null) {
                    mOrientationDetector.observable().removeObserver(angleObserver);
                }
                if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
                    lifecycleOwner.getLifecycle().removeObserver(BaseCameraDominate.this);
                }

            }
        });
        // The detector is stopped right away on the calling thread, while the observer removals
        // run later on the main thread.
        if (mOrientationDetector != null) {
            mOrientationDetector.stop();
        }
    }

    public void setCameraDataCallback(ICameraDataCallback cameraDataCallback) {
        getCamera().setCameraDataCallback(cameraDataCallback);
    }

    /**
     * 设置相机回调
     */
    public void setCameraEventCallback(ICameraEventCallback cameraEventCallback) {
        // Only a weak reference is held, so the caller must keep the callback alive for events to
        // keep arriving.
        mCameraEventCallbackRef = new WeakReference<>(cameraEventCallback);
    }

    public void setCameraFacing(CameraDataUtils.CameraFacing cameraFacing) {
        // Stored even when cameraObject is null, in which case only this field changes.
        mCameraFacing = cameraFacing;
        updateCameraFacing();
        YYLog.info(TAG, "setCameraFacing cameraFacing:" + cameraFacing);
    }

    public void setExposureCompensation(int value) {
        getCamera().setExposureCompensation(value);
    }

    public boolean setFlashMode(CameraDataUtils.FlashMode flashMode) {
        return getCamera().setFlashMode(flashMode);
    }

    public void setFocusCallback(ICameraFocusCallback onCameraFocusCallback) {
        getCamera().setFocusCallback(onCameraFocusCallback);
    }
    /**
     * Set back to null to make takePicture use the detected angle again.
     */
    public Angle mFocusOrientation = null;
    /**
     * 设置聚焦动画方向
     */
    public void setFocusOrientation(Angle focusOrientation) {
        mFocusOrientation = focusOrientation;
    }

    public void setFocusSize(int focusSize) {
        getCamera().setFocusSize(focusSize);
    }

    public void setLifecycle(LifecycleOwner lifecycleOwner) {
        updateLifeCycleListener(lifecycleOwner);
        // Keeps an existing detector, unlike initCamera. Without a context from initCamera no
        // detector is made and no angle updates arrive.
        if (mContext != null && mOrientationDetector == null) {
            mOrientationDetector = new OrientationDetector(mContext);
        }
        //必须主线程添加
        if (lifecycleOwner != null) {
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (mOrientationDetector != null && lifecycleOwner != null) {
                        mOrientationDetector.observable().removeObserver(angleObserver);
                        mOrientationDetector.observable().observe(lifecycleOwner, angleObserver);
                    }
                }
            });
        }
    }

    public void setLinearZoom(float zoom) {
        // Zoom is refused until initCamera has supplied a context.
        if (mContext == null) {
            YYLog.error(TAG, "setLinearZoom failed mContext == null");
            return;
        }
        // Clamps to the linear range 0 to 1, e.g. 1.3 becomes 1.0 and -0.2 becomes 0.0. NaN fails
        // both comparisons and is passed on unchanged.
        if (zoom < 0.0f) {
            zoom = 0.0f;
        } else if (zoom > 1.0f){
            zoom = 1.0f;
        }
        getCamera().setLinearZoom(zoom);
    }
    public void setStabilizationMode(boolean enabled) {

    }

    public void setNotifyResultListener(ITakePictureListener onNotifyPictureResultListener) {
        getCamera().setNotifyResultListener(onNotifyPictureResultListener);
    }
    public void setNotifyResultListenerNew(ITakePictureListener onNotifyPictureResultListener) {
        getCamera().setNotifyResultListener(onNotifyPictureResultListener);
    }
    public void setRealZoom(float zoom) {
        if (mContext == null) {
            YYLog.error(TAG, "setRealZoom failed mContext == null");
            return;
        }
        // Unlike setLinearZoom, the real zoom value is passed on without clamping.
        getCamera().setRealZoom(zoom);
    }

    public void setSurfaceSize(int width, int height) {
        getCamera().setSurfaceSize(width, height);
    }

    public long start(CameraDataUtils.CameraConfig cameraConfig) {
        BaseCameraObject camera = getCamera();
        // The luminosity mode analyzer is switched off before each open, and the value returned by
        // the camera's open call is passed back unchanged.
        LuminosityAnalyzer.INSTANCE.enableModeAnalyzer(false);
        return camera.open(cameraConfig);
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
        // Hands the current lifecycle owner to the camera object; it is null if no owner has been
        // set or onDestroy cleared it.
        getCamera().setLifecycleOwner(mLifecycleOwner);
    }

    public void stop() {
        closeAll();
    }

    public void stopCapture() {
        getCamera().stopCapture();
    }

    public void switchCamera(CameraDataUtils.CameraConfig cameraConfig) {
        switchCamera(cameraConfig, null);
    }

    public void switchCamera(CameraDataUtils.CameraConfig cameraConfig, TakePictureConfig takePictureConfig) {
        // With one camera or fewer there is nothing to switch to, so the current camera stays
        // open.
        if (getCamera().getCameraCount() <= 1) {
            YYLog.error(TAG, "switchCamera failed");
            return;
        }
        // The camera is closed first, then the facing is flipped and the picture config set, so
        // start reopens with both in place. The single-argument overload passes a null config.
        stop();
        switchFacing();
        setTakePictureConfig(takePictureConfig);
        start(cameraConfig);
    }

    public void switchFacing() {
        // Only toggles between front and back; any other facing is left as is but is still pushed
        // to cameraObject.
        if (mCameraFacing == CameraDataUtils.CameraFacing.FacingFront) {
            mCameraFacing = CameraDataUtils.CameraFacing.FacingBack;
        } else if (mCameraFacing == CameraDataUtils.CameraFacing.FacingBack) {
            mCameraFacing = CameraDataUtils.CameraFacing.FacingFront;
        }
        updateCameraFacing();

    }

    /**
     * 当前的角度信息
     */
    public Angle mCurrOrientation = Angle.ROTATE_0;

    /**
     * 拍照, 设置了聚焦方向时使用聚焦方向, 否则使用当前角度
     */
    public void takePicture(TakePictureParam param) {
        // param is modified in place. With mFocusOrientation null, the angle is the last value the
        // angle observer received, or ROTATE_0 if none has arrived yet.
        BaseCameraObject camera = getCamera();
        if (mFocusOrientation == null) {
            param.angle = mCurrOrientation;
        } else {
            param.angle = mFocusOrientation;
        }
        camera.takePicture(param);
    }


    /**
     * 角度改变监听
     */
    public Observer<Angle> angleObserver = new Observer<Angle>() {
        @Override
        public void onChanged(Angle angle) {
            // Runs on the main thread through LiveData and only updates the angle that takePicture
            // reads.
            mCurrOrientation = angle;
        }
    };

    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key) {
        // The base class has no characteristics to report and returns null for every key, so
        // callers must handle null.
        return null;
    }
}
