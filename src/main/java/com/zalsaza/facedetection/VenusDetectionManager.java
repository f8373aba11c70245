/*
 * Runs four CPU detectors, face detection, segmentation, hair segmentation and gesture detection,
 * each through its own wrapper, which is created on the first call to its process method. When
 * DeviceUtil.isLowAndroidVersion() is true, each process call does nothing. Otherwise it
 * initializes its wrapper if needed and, for a non-null buffer, stores the wrapper's result in a
 * field that the matching getter returns. An Inited/Initing flag pair gates each detector. The
 * deInit methods release the wrapper, clear the stored result and reset Inited, so the next
 * process call builds a new wrapper.
 */
package com.zalsaza.facedetection;

import android.content.Context;

import com.venus.Venus2;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.common.DeviceUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class VenusDetectionManager {
    public static final String TAG = "VenusDetectionManager";
    /**
     * The hair-segment and gesture flags belong to each instance, like the wrappers they guard.
     */
    public AtomicBoolean mVenusHairSegmentCpuInited = new AtomicBoolean(false);
    public AtomicBoolean mVenusHairSegmentCpuIniting = new AtomicBoolean(false);
    public AtomicBoolean mVenusGestureDetectInited = new AtomicBoolean(false);
    public AtomicBoolean mVenusGestureDetectIniting = new AtomicBoolean(false);
    /**
     * Set once in the constructor through ContextUtil.getAppContext and handed to every wrapper
     * this class creates.
     */
    public Context mContext = null;
    public VenusSegmentWrapper mVenusSegmentWrapper = null;
    /**
     * Holds the latest segmentation result across frames, including calls with a null buffer,
     * until a new frame replaces it or deInitSegment clears it.
     */
    public Venus2.VN2_Image mSegmentImageData = null;
    public AtomicBoolean mVenusSegmentCpuInited = new AtomicBoolean(false);
    public AtomicBoolean mVenusSegmentCpuIniting = new AtomicBoolean(false);
    public int mVenusSegmentSampleCount = 0;
    public VenusHairSegmentWrapper mVenusHairSegmentWrapper = null;
    public Venus2.VN2_Image mHairSegmentImageData = null;
    public int mVenusHairSegmentSampleCount = 0;
    public VenusFaceDetectionWrapper mVenusFaceDectionWrapper = null;
    public Venus2.VN2_FaceFrameDataArr mFaceFrameData = null;
    public AtomicBoolean mVenusFaceDetectionInited = new AtomicBoolean(false);
    public AtomicBoolean mVenusFaceDetectionIniting = new AtomicBoolean(false);
    public int mVenusFaceDetectionSampleCount = 0;
    public VenusGestureDetectionWrapper mVenusGestureDetectionWrapper = null;
    public Venus2.VN2_GestureFrameDataArr mVenusGestureFrameDataArr = null;

    public VenusDetectionManager(Context context) {
        mContext = ContextUtil.getAppContext(context);
    }

    /**
     * flag is used only when the face wrapper is first created, so a different flag on later calls
     * has no effect until deInitFaceDetection resets the detector. oriFmt and rotate are passed to
     * the wrapper on every frame.
     */
    public void processFaceDetectCpu(byte[] rgba, int w, int h, CameraInfoX cameraInfo, int flag, int oriFmt, int rotate) {
        if (DeviceUtil.isLowAndroidVersion()) {
            return;
        }
        doInitFaceDetectCpu(flag);
        // Because doInitFaceDetectCpu sets Inited before it clears Initing, the first frame is
        // processed in the same call that builds the wrapper.
        if (!mVenusFaceDetectionInited.get() || mVenusFaceDetectionIniting.get()) {
            return;
        }
        // A null buffer still triggers init but leaves the previous result in mFaceFrameData.
        if (rgba != null) {
            mFaceFrameData = mVenusFaceDectionWrapper.updateFaceDetectionDataCpu(rgba, w, h, oriFmt, cameraInfo, rotate);
        }
    }

    public void processSegmentCpu(byte[] rgba, int w, int h, int flag, CameraInfoX cameraInfoX) {
        if (DeviceUtil.isLowAndroidVersion()) {
            return;
        }
        doInitSegmentCpu();
        if (!mVenusSegmentCpuInited.get() || mVenusSegmentCpuIniting.get()) {
            return;
        }
        if (rgba != null) {
            // Here flag and cameraInfoX are passed to the segment wrapper on every frame, because
            // segment init takes no flag.
            mSegmentImageData = mVenusSegmentWrapper.updateSegmentDataCpu(rgba, w, h, flag, cameraInfoX);
        }
    }

    /**
     * Initing is set first and Inited is set before Initing is cleared, so a repeat call returns
     * at the first check. If the wrapper's constructor or init throws, Initing stays true and
     * later calls return here without retrying.
     */
    private void doInitSegmentCpu() {
        if (mVenusSegmentCpuInited.get() || mVenusSegmentCpuIniting.get()) {
            return;
        }
        mVenusSegmentCpuIniting.set(true);
        mVenusSegmentWrapper = new VenusSegmentWrapper(mContext);
        mVenusSegmentWrapper.init(false);
        mVenusSegmentCpuInited.set(true);
        mVenusSegmentCpuIniting.set(false);
    }


    /**
     * Tears the detectors down in a fixed order: segment, hair, face, gesture. Each step does
     * nothing for a detector that was never initialized.
     */
    public void deInit() {
        deInitSegment();
        deInitHairSegment();
        deInitFaceDetection();
        deInitGestureDetection();
    }

    public void deInitSegment() {
        // Guarded by Inited, so calling this twice, or before any frame, does nothing. Afterwards,
        // the next processSegmentCpu call builds a fresh wrapper.
        if (mVenusSegmentCpuInited.get()) {
            if (mVenusSegmentWrapper != null) {
                mVenusSegmentWrapper.deInit();
                mVenusSegmentWrapper = null;
            }
            mSegmentImageData = null;
            mVenusSegmentCpuInited.set(false);
        }
    }


    public void processHairSegmentCpu(byte[] rgba, int w, int h, int rotate, CameraInfoX cameraInfo) {
        if (DeviceUtil.isLowAndroidVersion()) {
            return;
        }
        doInitHairSegmentCpu();
        if (!mVenusHairSegmentCpuInited.get() || mVenusHairSegmentCpuIniting.get()) {
            return;
        }
        if (rgba != null) {
            // rotate is passed to the hair wrapper on every frame, and no format code goes with
            // it.
            mHairSegmentImageData = mVenusHairSegmentWrapper.updateHairSegmentDataCpu(rgba, w, h, rotate, cameraInfo);
        }
    }

    private void doInitHairSegmentCpu() {
        if (mVenusHairSegmentCpuInited.get() || mVenusHairSegmentCpuIniting.get()) {
            return;
        }
        mVenusHairSegmentCpuIniting.set(true);
        mVenusHairSegmentWrapper = new VenusHairSegmentWrapper(mContext);
        mVenusHairSegmentWrapper.init(false);
        mVenusHairSegmentCpuInited.set(true);
        mVenusHairSegmentCpuIniting.set(false);
    }

    public void deInitHairSegment() {
        if (mVenusHairSegmentCpuInited.get()) {
            if (mVenusHairSegmentWrapper != null) {
                mVenusHairSegmentWrapper.deInit();
                mVenusHairSegmentWrapper = null;
            }
            mHairSegmentImageData = null;
            mVenusHairSegmentCpuInited.set(false);
        }
    }

    public void deInitFaceDetection() {
        if (mVenusFaceDetectionInited.get()) {
            if (mVenusFaceDectionWrapper != null) {
                mVenusFaceDectionWrapper.deInit();
                mVenusFaceDectionWrapper = null;
            }
            mFaceFrameData = null;
            mVenusFaceDetectionInited.set(false);
        }
    }

    /**
     * Public, unlike the other init helpers, so a caller can build the face detector with its flag
     * before the first frame. Later calls return at the first check until deInitFaceDetection
     * runs.
     */
    public void doInitFaceDetectCpu(int flag) {
        if (mVenusFaceDetectionInited.get() || mVenusFaceDetectionIniting.get()) {
            return;
        }
        mVenusFaceDetectionIniting.set(true);
        mVenusFaceDectionWrapper = new VenusFaceDetectionWrapper(mContext);
        mVenusFaceDectionWrapper.init(false, flag);
        mVenusFaceDetectionInited.set(true);
        mVenusFaceDetectionIniting.set(false);
    }

    /**
     * Drops only the stored result and leaves the detector initialized, so getFaceFrameData
     * returns null until a later frame arrives with a non-null buffer.
     */
    public void clearFaceFrameData() {
        mFaceFrameData = null;
    }

    public Venus2.VN2_FaceFrameDataArr getFaceFrameData() {
        return mFaceFrameData;
    }

    public Venus2.VN2_Image getHairSegmentImageData() {
        return mHairSegmentImageData;
    }

    public Venus2.VN2_Image getSegmentImageData() {
        return mSegmentImageData;
    }

    public void processGestureDetectCpu(byte[] rgba, int w, int h, int flag, CameraInfoX cameraInfoX) {
        if (DeviceUtil.isLowAndroidVersion()) {
            return;
        }

        doInitGestureDetectCpu();
        if (!mVenusGestureDetectInited.get() || mVenusGestureDetectIniting.get()) {
            return;
        }
        // Without braces, this condition guards only the gesture update, so a null buffer keeps
        // the previous gesture result.
        if (rgba != null)
            mVenusGestureFrameDataArr = mVenusGestureDetectionWrapper.updateGestureDateWithCPU(rgba, w, h, flag, cameraInfoX);
    }

    private void doInitGestureDetectCpu() {
        if (mVenusGestureDetectInited.get() || mVenusGestureDetectIniting.get()) {
            return;
        }
        mVenusGestureDetectIniting.set(true);
        mVenusGestureDetectionWrapper = new VenusGestureDetectionWrapper(mContext);
        mVenusGestureDetectionWrapper.init(false);
        mVenusGestureDetectInited.set(true);
        mVenusGestureDetectIniting.set(false);
    }

    /**
     * Follows the same teardown pattern as deInitSegment: release the wrapper, clear the stored
     * gesture result, then reset Inited so the next frame initializes the detector again.
     */
    public void deInitGestureDetection() {
        if (mVenusGestureDetectInited.get()) {
            if (mVenusGestureDetectionWrapper != null) {
                mVenusGestureDetectionWrapper.deInit();
                mVenusGestureDetectionWrapper = null;
            }
            mVenusGestureFrameDataArr = null;
            mVenusGestureDetectInited.set(false);
        }

    }

    public Venus2.VN2_GestureFrameDataArr getVenusGestureFrameDataArr() {
        return mVenusGestureFrameDataArr;
    }

}
