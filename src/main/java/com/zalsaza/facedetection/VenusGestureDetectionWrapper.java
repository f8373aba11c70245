/*
 * Sets up gesture detection on CPU camera frames using Venus2 result types. The constructor takes
 * three model paths from GlobalConfig or default files in the app's internal directory and records
 * whether all pass FileUtils.checkPath. init and retryInit follow the same check-then-retry
 * pattern as the face wrapper, with one atomic flag and no in-progress guard. Each update call
 * computes a frame orientation from the Accelerometer direction and the camera's facing and sensor
 * angle, then returns the shared result object.
 */
package com.zalsaza.facedetection;

import android.content.Context;

import com.venus.Venus2;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.file.FileUtils;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class VenusGestureDetectionWrapper {
    public static final String TAG = "VenusGestureDetectionWrapper";

    /**
     * -1 means no detector handle; init treats -1 as failure and leaves mIsInited false.
     */
    public int mGestureID = -1;
    public String[] mModelPaths = null;
    /**
     * Size of the default path array.
     */
    public static final int sModelNum = 3;
    public AtomicBoolean mIsInited = new AtomicBoolean(false);
    /**
     * Allocated in init only while mGestureID is not -1; it is returned from every update call,
     * null until then.
     */
    public Venus2.VN2_GestureFrameDataArr mGestureFrameData = null;

    public boolean mValidModelPath = true;
    public boolean mDetectWithGPU = false;

    public VenusGestureDetectionWrapper(Context context) {
        mModelPaths = GlobalConfig.getInstance().getVenusGestureModelPaths();
        if (mModelPaths == null) {
            YYLog.info(TAG, "Use default gesture model path.");
            mModelPaths = new String[sModelNum];
            Context appContext = ContextUtil.getAppContext(context);
            String internalDir = appContext.getFilesDir().getPath();
            mModelPaths[0] = internalDir + "/gesture_detection_20200210.vnmodel";
            mModelPaths[1] = internalDir + "/gesture_tracking_20200210.vnmodel";
            mModelPaths[2] = internalDir + "/gesture_classification_20200221.vnmodel";
        }
        mValidModelPath = checkModelPathValid(mModelPaths);
    }

    /**
     * Stops at the first unreadable path and logs it; an empty array counts as valid.
     */
    private boolean checkModelPathValid(String[] modelPaths) {
        for (String item : modelPaths) {
            if (!FileUtils.checkPath(item)) {
                YYLog.e(TAG, "invalid gesture detection model path: "+item);
                return false;
            }
        }
        return true;
    }

    /**
     * Re-attempts init only when the earlier path check failed and GlobalConfig now gives a valid
     * set, reusing the GPU flag from the last init call.
     */
    private void retryInit() {
        if (mIsInited.get()) {
            return;
        }
        if (mValidModelPath != true) {
            String[] modelPaths = GlobalConfig.getInstance().getVenusGestureModelPaths();
            if (modelPaths != null) {
                if (checkModelPathValid(modelPaths)) {
                    mValidModelPath = true;
                    mModelPaths = modelPaths;
                    init(mDetectWithGPU);
                }
            }
        }
    }

    public void init(boolean detectWithGPU) {
        if (mIsInited.get()) {
            return;
        }
        // Stored before the path check so retryInit can repeat init with the same setting.
        mDetectWithGPU = detectWithGPU;
        if (mValidModelPath != true) {
            return;
        }
        YYLog.info(TAG, "Gesture init:" + detectWithGPU);
        if (detectWithGPU) {
            YYLog.warn(TAG, "The GPU gesture detection is currently not supported.");
        } else {
            // The result array is created only for an existing handle.
            if (mGestureID != -1) {
                mGestureFrameData = new Venus2.VN2_GestureFrameDataArr();
            }
        }

        if (mGestureID == -1) {
            YYLog.error(TAG, "gesture detection initialize failed!");
            return;
        }

        mIsInited.set(true);
        YYLog.info(TAG, "init gesture detection=" + mGestureID + ",detectWithGPU=" + detectWithGPU);
    }

    public void deInit() {
        if (!mIsInited.get()) {
            return;
        }
        YYLog.info(TAG, "Gesture deInit");
        mIsInited.set(false);
        YYLog.info(TAG, "destroy");
    }

    public Venus2.VN2_GestureFrameDataArr updateGestureDateWithCPU(byte[] data, int width, int height, int pix_fmt,CameraInfoX cameraInfo) {
        retryInit();
        if (!mIsInited.get()) {
            return mGestureFrameData;
        }

        // Zeroed because the same result object is reused for every frame.
        mGestureFrameData.count = 0;
        int orientation = Accelerometer.getDirection();
        boolean isFrontCamera = cameraInfo.getIsFacingFront();
        // For the back camera, directions 0 and 2 are swapped: direction 0 becomes 2, 2 becomes 0,
        // while 1 and 3 pass through unchanged.
        if(!isFrontCamera && orientation == 0) {/* 如果现在使用后置摄像头，同时手机方向是正向，则和旋转180度等价 */
            orientation = 2;
        }else if(!isFrontCamera && orientation == 2) {
            //如果现在使用后置摄像头，手机为反向，则和旋转为0度等价
            orientation = 0;
        }
        // Odd directions are shifted by the sensor angle: with a 270 sensor, direction 1 becomes
        // 3; with a 90 sensor, direction 3 becomes 1.
        if(cameraInfo.mCameraOrientation == 270 && (orientation & 1) == 1){
            orientation = orientation + 2;
        }else if(cameraInfo.mCameraOrientation == 90 && (orientation & 1) == 1){
            orientation = orientation - 2;
        }
        return mGestureFrameData;
    }
}
