/*
 * Gives callers a single camera object. Every instance method except getCurCameraSDK forwards to a
 * BaseCameraDominate backend that CameraFactory builds once, at construction. The no-argument
 * constructor takes the factory's detected SDK; if detection has not run, that code is 0 and the
 * factory builds Camera1. The int constructor forces a backend code. start and startPreview also
 * report timing to CameraStats, and the static helpers convert display rotation to degrees and run
 * SDK detection under timing.
 */
package com.zalsaza.toolbox.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.view.Surface;

import androidx.lifecycle.LifecycleOwner;

import com.zalsaza.api.common.CaptureMode;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.toolbox.camera.core.BaseCameraDominate;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.camera.core.ICameraDataCallback;
import com.zalsaza.toolbox.camera.core.ICameraEventCallback;
import com.zalsaza.toolbox.camera.core.ICameraFocusCallback;
import com.zalsaza.toolbox.camera.utils.Angle;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.statistics.CameraStats;

public class CameraManagerX {
    public static final String TAG = "CameraManagerX";
    /**
     * Field initializers run before the constructor body, so the no-argument constructor records
     * the factory's current choice. The int constructor overwrites this value with its argument.
     */
    public int mCurCameraSDK = CameraFactory.getCameraSdk();
    public BaseCameraDominate mBaseCamera;

    public CaptureMode captureMode;

    public CameraManagerX() {
        // createCamera(this) resolves -1 to the factory's choice at this moment. mBaseCamera is
        // assigned only in the constructors, so a later updateCameraSdk does not rebuild an
        // existing backend.
        mBaseCamera = CameraFactory.createCamera(this);
    }

    public CameraManagerX(int curCameraSdk) {
        mCurCameraSDK = curCameraSdk;
        // Passing -1 still makes the factory use the detected SDK, but mCurCameraSDK then holds
        // -1.
        mBaseCamera = CameraFactory.createCamera(this, curCameraSdk);
    }

    public void initCamera(Context context, LifecycleOwner lifecycleOwner) {
        // A null context is rejected here. The backend receives whatever ContextUtil.getAppContext
        // returns for the context, not the context that was passed in.
        if (context == null) {
            throw new RuntimeException("init camera with null context");
        }
        mBaseCamera.initCamera(ContextUtil.getAppContext(context), lifecycleOwner);

    }

    public void realOpenCamera(LifecycleOwner lifecycleOwner) {
        mBaseCamera.realOpenCamera(lifecycleOwner);
    }

    public void setLifecycle(LifecycleOwner lifecycleOwner) {
        mBaseCamera.setLifecycle(lifecycleOwner);
    }

    public int getCurMode() {
        return mBaseCamera.getCurMode();
    }

    public void changeSceneMode(int sceneMode) {
        mBaseCamera.changeSceneMode(sceneMode);
    }

    public void prepareCamera(SurfaceTexture surfaceTexture) {
        mBaseCamera.prepareCamera(surfaceTexture);
    }

    public int[] getAvailableScene() {
        return mBaseCamera.getAvailableScene();
    }

    public void setFocusSize(int focusSize) {
        mBaseCamera.setFocusSize(focusSize);
    }

    public void setTakePictureConfig(TakePictureConfig config) {
        mBaseCamera.setTakePictureConfig(config);
    }

    public void switchCamera(CameraDataUtils.CameraConfig para) {
        mBaseCamera.switchCamera(para);
    }

    public void switchCamera(CameraDataUtils.CameraConfig para, TakePictureConfig config) {
        mBaseCamera.switchCamera(para, config);
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
        // action 1: start preview
        CameraStats.getInstance().onActionStart(1, System.currentTimeMillis());
        // The finish is stamped only after the backend call returns; if the call throws, no finish
        // is recorded.
        mBaseCamera.startPreview(surfaceTexture);
        CameraStats.getInstance().onActionFinish(1, System.currentTimeMillis());
    }

    public float getZoomRatio() {
        return mBaseCamera.getZoomRatio();
    }

    public void setSurfaceSize(int width, int height) {
        mBaseCamera.setSurfaceSize(width, height);
    }

    public long start(CameraDataUtils.CameraConfig para) {
        // action 0: open camera
        CameraStats.getInstance().onActionStart(0, System.currentTimeMillis());
        // Only the start of action 0 is stamped here, and the returned long passes through from
        // the backend unchanged.
        return mBaseCamera.start(para);
    }

    public void stop() {
        mBaseCamera.stop();
    }

    public void stopCapture() {
        mBaseCamera.stopCapture();
    }

    public void release() {
        mBaseCamera.release();
    }

    public void takePicture(TakePictureParam param) {
        mBaseCamera.takePicture(param);
    }

    public void setNotifyResultListener(ITakePictureListener listener) {
        mBaseCamera.setNotifyResultListener(listener);
    }

    public void setNotifyResultListenerNew(final ITakePictureListener listener) {
        mBaseCamera.setNotifyResultListenerNew(listener);
    }

    public void setCameraDataCallback(ICameraDataCallback callback) {
        mBaseCamera.setCameraDataCallback(callback);
    }

    public void setCameraEventCallback(ICameraEventCallback callback) {
        mBaseCamera.setCameraEventCallback(callback);
    }

    public boolean setFlashMode(CameraDataUtils.FlashMode flashMode) {
        return mBaseCamera.setFlashMode(flashMode);
    }

    public void setFocusCallback(ICameraFocusCallback callback) {
        mBaseCamera.setFocusCallback(callback);
    }

    public void setCameraFacing(CameraDataUtils.CameraFacing cameraFacing) {
        mBaseCamera.setCameraFacing(cameraFacing);
    }

    public void setLinearZoom(float zoom) {
        mBaseCamera.setLinearZoom(zoom);
    }

    public void setRealZoom(float zoom) {
        mBaseCamera.setRealZoom(zoom);
    }

    public float getLinearZoom() {
        return mBaseCamera.getLinearZoom();
    }

    public float[] getRealZoom() {
        return mBaseCamera.getRealZoom();
    }

    public void setFocusOrientation(Angle angle) {
        mBaseCamera.setFocusOrientation(angle);
    }

    public void focusAndMetering(float normalizedX, float normalizedY, int screenWidth, int screenHeight, boolean clickTap) {
        mBaseCamera.focusAndMetering(normalizedX, normalizedY, screenWidth, screenHeight, clickTap);
    }

    public void cancelFocusAndMetering() {
        mBaseCamera.cancelFocusAndMetering();
    }

    public void cancelAutoFocus() {
        mBaseCamera.cancelAutoFocus();
    }

    public void lockAutoWhiteBalance(boolean lock) {
        mBaseCamera.lockAutoWhiteBalance(lock);
    }

    public void setExposureCompensation(int index) {
        mBaseCamera.setExposureCompensation(index);
    }

    public void lockExpose(boolean lock) {
        mBaseCamera.lockExpose(lock);
    }

    public boolean isSupportExposure() {
        return mBaseCamera.isSupportExposure();
    }

    public Range<Integer> getExposureCompensationRange() {
        return mBaseCamera.getExposureCompensationRange();
    }

    /**
     * The value type T comes from the camera2 characteristics key, and the backend decides what to
     * return for it.
     */
    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key) {
        return mBaseCamera.getCameraConfig(key);
    }

    public boolean hasOpenCamera() {
        return mBaseCamera.hasOpenCamera();
    }

    public CameraDataUtils.CameraFacing getCameraFacing() {
        return mBaseCamera.getCameraFacing();
    }

    public int getCameraCount() {
        return mBaseCamera.getCameraCount();
    }

    public CameraInfoX getCameraInfoX() {
        return mBaseCamera.getCameraInfoX();
    }

    public void setStabilizationMode(boolean status) {
        mBaseCamera.setStabilizationMode(status);
    }

    /**
     * Reports the code recorded at construction rather than the factory's current one, so it does
     * not follow later updateCameraSdk calls.
     */
    public int getCurCameraSDK() {
        return mCurCameraSDK;
    }

    public static int getDisplayRotation(Activity activity) {
        // Maps the default display's Surface.ROTATION_* constant to degrees, e.g. ROTATION_270
        // gives 270; any other value leaves degrees at 0.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        YYLog.info(TAG, "getDisplayRotation from activity:" + degrees);
        return degrees;
    }

    public static void preDetectCamera2(Context context) {
        // action 4: camera SDK detection
        CameraStats.getInstance().onActionStart(4, System.currentTimeMillis());
        // Timing is recorded even when the factory returns early because an SDK is already chosen,
        // so repeat calls log very short spans.
        CameraFactory.preDetectCameraSDK(context);
        CameraStats.getInstance().onActionFinish(4, System.currentTimeMillis());
    }
}
