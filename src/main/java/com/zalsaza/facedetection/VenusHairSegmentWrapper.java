/*
 * Wraps a Venus2 hair segmentation model for CPU frames. The constructor resolves one model path
 * from GlobalConfig or a default file in the app's internal directory and marks it valid only if
 * it passes FileUtils.checkPath. init needs both a valid path and a segment handle other than -1
 * before it sets the initialised flag. updateHairSegmentDataCpu returns the stored image field
 * whether or not init succeeded.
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

public class VenusHairSegmentWrapper {
    public static final String TAG = "VenusHairSegmentWrapper";

    public String[] mModelPaths = null;
    /**
     * -1 means no handle; init fails while it is -1 and deInit resets it to -1.
     */
    public int mSegmentID = -1;
    public boolean mDetectWithGPU = false;
    public AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    /**
     * Starts false, so the constructor's early return on an unreadable file leaves it invalid and
     * init does nothing.
     */
    public boolean mValidModelPath = false;
    public Venus2.VN2_Image mVnImageData = null;

    public VenusHairSegmentWrapper(Context context) {
        mModelPaths = GlobalConfig.getInstance().getVenusHairSegmentModelPaths();
        if (mModelPaths == null) {
            YYLog.warn(TAG, "Paths of venus hair segment model is null.");
            mModelPaths = new String[1];
            Context appContext = ContextUtil.getAppContext(context);
            String internalDir = appContext.getFilesDir().getPath();
            mModelPaths[0] = internalDir + "/run39hair_seg_2019_08_02_17_29_22_BaseHW_384_256.vnmodel";
            YYLog.warn(TAG, "Use default Path: " + mModelPaths[0]);
        }
        // Only the first entry is checked.
        if (FileUtils.checkPath(mModelPaths[0]) != true){
            YYLog.error(TAG, "Hair segment model can not read:" + mModelPaths[0]);
            return;
        }
        mValidModelPath = true;
    }

    public void init(boolean detectWithGPU) {
        if (mIsInitialized.get()) {
            return;
        }
        if (!mValidModelPath) {
            return;
        }
        if (detectWithGPU) {
            YYLog.warn(TAG, "The GPU hair segment is currently not supported.");
        }

        // A GPU request still reaches this check; with a -1 handle the flag stays false.
        if (mSegmentID == -1) {
            YYLog.error(TAG, "Hair segment initialize failed!");
            return;
        }

        // The GPU setting is stored only after the handle check passes, so deInit logs the mode
        // actually initialised.
        mDetectWithGPU = detectWithGPU;
        mIsInitialized.set(true);
        YYLog.info(TAG, "init hair segmentId=" + mSegmentID + ",detectWithGPU=" + detectWithGPU);
    }

    public void deInit() {
        if (!mIsInitialized.get()) {
            return;
        }
        if (mDetectWithGPU) {
            YYLog.warn(TAG, "The GPU hair segment is currently not supported.");
        }

        // The GPU flag is kept, so the log line shows the mode that was in use.
        mSegmentID = -1;
        YYLog.info(TAG, "deInit hair segmentId=" + mSegmentID + ",detectWithGPU=" + mDetectWithGPU);
    }

    /**
     * Both branches return the mVnImageData field, which is null unless it has been assigned.
     */
    public Venus2.VN2_Image updateHairSegmentDataCpu(byte[] data, int width, int height, int pix_fmt,CameraInfoX cameraInfo) {
        if (!mIsInitialized.get()) {
            return mVnImageData;
        }
        return mVnImageData;
    }
}
