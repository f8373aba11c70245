/*
 * Runs Venus2 face detection on CPU camera frames. The constructor takes model paths from
 * GlobalConfig, or four default files under the app's internal files directory, and records
 * whether every one passes FileUtils.checkPath. init creates the native face handle and one
 * reusable result array; two atomic flags make a finished init a no-op and let only one of several
 * concurrent callers proceed. Each updateFaceDetectionDataCpu call first gives retryInit a chance,
 * then builds a Venus2 image, runs detection and rotation, and returns the same shared result
 * object. deInit destroys the handle so init can run again.
 */
package com.zalsaza.facedetection;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.venus.Venus2;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.file.FileUtils;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class VenusFaceDetectionWrapper {
    public static final String TAG = "FaceDetectionWrapper";

    /**
     * Two model/config file pairs in the order the default branch builds them; the whole array is
     * handed to Venus2.createFace.
     */
    public String[] mModelPaths = null;
    /**
     * Native handle from Venus2.createFace; -1 means no handle exists, and deInit puts it back to
     * -1.
     */
    public int mVenusID = -1;
    public boolean mDetectWithGPU = false;
    /**
     * Set only after a handle was created; update calls return early while it is false.
     */
    public AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    /**
     * Held true while init runs so that re-entrant or concurrent init calls, and update calls,
     * return early.
     */
    public AtomicBoolean mIsIniting = new AtomicBoolean(false);
    /**
     * False once any path fails checkPath; init then refuses to run and retryInit looks for new
     * paths in GlobalConfig on each frame.
     */
    public boolean mValidModelPath = true;
    /**
     * 0 selects orientation from the camera's facing and sensor angle; any other value, including
     * the initial -1, uses the displayOrientation passed per frame.
     */
    public int mDetectMode = -1;
    /**
     * Allocated only when createFace succeeds, so it stays null until a successful init and update
     * calls return null before then.
     */
    public Venus2.VN2_FaceFrameDataArr mFaceFrameData = null;

    public VenusFaceDetectionWrapper(Context context) {
        mModelPaths = GlobalConfig.getInstance().getVenusFaceModelPaths();
        if (mModelPaths == null) {
            YYLog.warn(TAG, "Paths of venus face detection model is null.");
            mModelPaths = new String[4];
            Context appContext = ContextUtil.getAppContext(context);
            String internalDir = appContext.getFilesDir().getPath();
            mModelPaths[0] = internalDir + "/venus2_face278_data/dlface_detection_mobile[1.0.1].vnmod";
            mModelPaths[1] = internalDir + "/venus2_face278_data/dlface_detection_mobile[1.0.1].vncfg";
            mModelPaths[2] = internalDir + "/venus2_face278_data/dlface_104pts[1.0.0]_278pts[1.0.8].vnmods";
            mModelPaths[3] = internalDir + "/venus2_face278_data/dlface_104pts[1.0.0]_278pts[1.0.8].vncfgs";
            YYLog.warn(TAG, "Use default Path: " + mModelPaths[0] + "," + mModelPaths[1] + "," + mModelPaths[2] + "," + mModelPaths[3]);
        }
        mValidModelPath = checkModelPathValid(mModelPaths);
    }
    /**
     * Stops at the first path that fails and logs it; an empty array counts as valid.
     */
    private boolean checkModelPathValid(String[] modelPaths) {
        for (String item : modelPaths) {
            if (!FileUtils.checkPath(item)) {
                YYLog.e(TAG, "invalid face detection model path: "+item);
                return false;
            }
        }
        return true;
    }

    /**
     * Re-attempts only when the earlier path check failed and GlobalConfig now supplies a fully
     * valid set; a createFace failure with valid paths is not retried here. It reuses the GPU flag
     * and mode stored by the last init call.
     */
    private void retryInit() {
        if (mIsInitialized.get()) {
            return;
        } else if (mIsIniting.get()){
            return;
        }
        if (mValidModelPath != true) {
            String[] modelPaths = GlobalConfig.getInstance().getVenusFaceModelPaths();
            if (modelPaths != null) {
                if (checkModelPathValid(modelPaths)) {
                    mValidModelPath = true;
                    mModelPaths = modelPaths;
                    init(mDetectWithGPU, mDetectMode);
                }
            }
        }
    }

    public void init(boolean detectWithGPU, int detectmode) {
        YYLog.info(TAG, "init face detection start with mode: " + detectmode + "," +
                mIsInitialized.get() + "," + mIsIniting.get() + "thread = " + Thread.currentThread());
        // 初始化过了
        if (mIsInitialized.get()) {
            return;
        }
        // 正在初始化中
        if (mIsIniting.getAndSet(true)) {
            return;
        }
        // Stored before the path check so a later retryInit can repeat init with the same
        // settings.
        mDetectWithGPU = detectWithGPU;
        mDetectMode = detectmode;
        if (!mValidModelPath) {
            YYLog.info(TAG, "init face detection mValidModelPath: "+mValidModelPath);
            // The in-progress flag is cleared on every early exit, otherwise all later init and
            // retryInit calls would return at once.
            mIsIniting.set(false);
            return;
        }
        // With GPU requested no handle is created, so mVenusID stays -1 and the failure branch
        // below runs.
        if (mDetectWithGPU) {
            YYLog.warn(TAG, "The GPU face detection is currently not supported.");
        } else {
            mVenusID = Venus2.createFace(mModelPaths);
            if (mVenusID != -1) {
                Venus2.allowFaceAction(mVenusID, true);
                mFaceFrameData = new Venus2.VN2_FaceFrameDataArr();
            }
        }
        if (mVenusID == -1) {
            YYLog.error(TAG, "face detection initialize failed!");
            mIsIniting.set(false);
            return;
        }
        mIsIniting.set(false);
        mIsInitialized.set(true);
        YYLog.info(TAG, "init face detection with mode: " + detectmode);
        YYLog.info(TAG, "init face detection=" + mVenusID + ",detectWithGPU=" + mDetectWithGPU);
    }

    public void deInit() {
        if (!mIsInitialized.get()) return ;
        if (mDetectWithGPU) {
            YYLog.warn(TAG, "The GPU face detection is currently not supported.");
        }

        // Cleared before the handle is destroyed so that update calls stop using it.
        mIsInitialized.set(false);
        if (mVenusID != -1) {
            Venus2.destroyFace(mVenusID);
        }
        mVenusID = -1;
        YYLog.info(TAG, "deInit face detection=" + mVenusID + ",detectWithGPU=" + mDetectWithGPU);
    }

    public Venus2.VN2_FaceFrameDataArr updateFaceDetectionDataCpu(byte[] data, int width, int height, int pix_fmt, CameraInfoX cameraInfo, int displayOrientation) {
        retryInit();
        if (!mIsInitialized.get()) {
            // Returns the shared result, which is null if init never succeeded or holds the last
            // frame's faces after deInit.
            return mFaceFrameData;
        } else if (mIsIniting.get()){
            return mFaceFrameData;
        }

        long startTime = SystemClock.elapsedRealtime();
        Venus2.VN2_Image mVnImageData = new Venus2.VN2_Image();
        if(mDetectMode == 0){
            mVnImageData.mode_fmt = 0;
            mVnImageData.ori_fmt = VN2ImageOriUtil.getOriFmt(cameraInfo.mCameraFacingFront,cameraInfo.mCameraOrientation);
        }else{
            mVnImageData.mode_fmt = 1;
            mVnImageData.ori_fmt = displayOrientation;
        }
        mVnImageData.width = width;
        mVnImageData.height = height;
        mVnImageData.data = data;
        mVnImageData.pix_fmt = pix_fmt;

        // 106 points are requested before every detection run.
        Venus2.setFacePoints(mVenusID,106);
        // The same result object is reused across frames, so the count is zeroed before each run.
        mFaceFrameData.facesNum = 0;
        Venus2.applyFaceCpu(mVenusID, mVnImageData, mFaceFrameData);
        Log.d(TAG, "updateFaceDetectionDataCpu applyFaceCpu time = " + (SystemClock.elapsedRealtime() - startTime));
        // rotate stays 0 outside mode 0, so a non-zero rotation is applied only in
        // camera-orientation mode.
        int rotate = 0;
        if(mDetectMode == 0){
            rotate = VN2ImageOriUtil.getRotate(cameraInfo.mCameraFacingFront,cameraInfo.mCameraOrientation);
        }
        Venus2.processFaceResultRotate(mVenusID, mFaceFrameData, rotate);
        Log.d(TAG, "doAllDetection mVenusID = " + mVenusID + ", mDetectMode = "+mDetectMode+ ", applyFaceCpu time = " + (SystemClock.elapsedRealtime() - startTime) + ",count = " + mFaceFrameData.facesNum);
        // Callers get the shared instance; its contents are overwritten on the next call.
        return mFaceFrameData;
    }
}
