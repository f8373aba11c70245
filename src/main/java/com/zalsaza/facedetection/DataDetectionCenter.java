/*
 * Routes image frames to the CPU detectors in VenusDetectionManager and turns their results into
 * DataDetectionPointInfo objects. RGBA frames enter through onVideoFrame, which copies them into
 * mImageData and posts a message to a private detect thread. That thread copies the frame into
 * mTmpBuffer and runs face detection with a rotation code. Camera frames are stored by
 * cachePreviewFrame, and processCameraDataSync later copies them into mTmpBuffer and runs every
 * enabled detector on the calling thread. mNv21Lock guards the buffer swaps and copies,
 * mSTMobileLock keeps detector set-up and teardown from overlapping the detect thread's message
 * handling, and mDetectOutputLock pairs onVideoFrame's optional wait with the detect thread's
 * notify.
 */
package com.zalsaza.facedetection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.orangefilter.OrangeFilter;
import com.venus.Venus2;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ICameraPreviewCallbackListener;
import com.zalsaza.facedetection.model.DataDetectionPointInfo;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.gles.render.GLNV12ToRgbRenderer;
import com.zalsaza.toolbox.log.YYLog;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class DataDetectionCenter {
    public static final String TAG = DataDetectionCenter.class.getSimpleName();
    /**
     * Video-mode instance built by getInstance with pictureMode false; volatile so the
     * double-checked lock sees a fully assigned reference.
     */
    public static volatile DataDetectionCenter mInstance = null;
    /**
     * Picture-mode instance; it stays null until getPictureInstance is called with a non-null
     * context.
     */
    public static volatile DataDetectionCenter mPictureInstance = null;//for picture mode
    /**
     * Static, so it is shared by both instances; setCameraInfo reads it to size buffers from the
     * camera preview surface (true) or as 720x1280 RGBA (false).
     */
    public static AtomicBoolean mCameraModel = new AtomicBoolean(true);

    /**
     * Held while setCameraInfo replaces mCameraInfoX and resizes the input buffers.
     */
    public final Object mCameraInfoLock = new Object();
    /**
     * Guards mImageData, mTmpBuffer and their reallocation, so a copy never meets a half-written
     * or swapped array.
     */
    public final Object mNv21Lock = new Object();
    /**
     * Held by the detect thread for each message, and by deInit and initFaceCpuPreview, so
     * detector set-up and teardown don't run during a detection.
     */
    public final Object mSTMobileLock = new Object();
    // In order to check input data is changed
    public int mImageHeight = 0;
    /**
     * mImageWidth and mImageHeight are the current input size; setupInputSize compares against
     * them to skip reallocation when the size has not changed.
     */
    public int mImageWidth = 0;
    /**
     * Set by cachePreviewFrame; it selects the buffer sizes in setupInputSize and the format code
     * returned by copyCameraDataToTemp. Unknown makes the camera path do nothing.
     */
    public CameraDataUtils.CameraDataFormat mCameraDataFormat = CameraDataUtils.CameraDataFormat.CameraDataUnknown;
    public Context mContext;
    /**
     * Becomes true only at the end of init(); onVideoFrame and the process methods return early
     * before that.
     */
    public AtomicBoolean mInited = new AtomicBoolean(false);
    /**
     * Message code for one posted RGBA frame; only the newest pending one is kept in the queue.
     */
    public static final int MESSAGE_DETECTION_IMAGE_DATA = 100;
    /**
     * Message code for initialising CPU face detection on the detect thread; the Bundle carries
     * the mode under KEY_DETECT_MODE.
     */
    public static final int MESSAGE_DETECTION_CPU_INIT = 120;
    public static final String KEY_DETECT_MODE = "detectMode";
    /**
     * Gates face detection on both frame paths and the face part of getCurrentFacePointInfo.
     */
    public boolean mNeedCheckFace = false;
    public boolean mNeedSegmentCpu = false;//是否需要segment
    public boolean mNeedHairSegmentCpu = false;//是否需要segmentHair
    public boolean mNeedGestureDetectCpu = false;//是否需要gestureDetect
    // input para, can only for CPU face&action
    public CameraInfoX mCameraInfoX = null;
    public final Object mDetectOutputLock = new Object();
    /**
     * True while an onVideoFrame caller waits for its frame; the detect thread clears it and
     * notifies under mDetectOutputLock.
     */
    public AtomicBoolean mIsFirstFrame = new AtomicBoolean(false);
    /**
     * Stored and returned by the accessors only; no frame path here reads it.
     */
    public AtomicBoolean mCameraDetectOn = new AtomicBoolean(false);

    public ICameraPreviewCallbackListener mPreviewCallbackExternal = null;

    // Handler for the detect thread
    public HandlerThread mHandlerThread;
    /**
     * Bound to mHandlerThread's looper, so every message it receives runs on the detect thread in
     * the order posted.
     */
    public Handler mProcessHandler;
    public VenusDetectionManager mVenusDetectionManager = null;
    /**
     * When true, face detection gets mode 1 and processImageData drops both buffers after each
     * frame.
     */
    public boolean mPictureMode = false;//picture mode flag

    /**
     * The single object reused by getCurrentFacePointInfo(true); it is created lazily on the first
     * cached call.
     */
    public DataDetectionPointInfo mDataDetectionPointInfo = null;

    /**
     * Detectors read this working copy, so a producer can overwrite mImageData under the lock
     * while detection runs without it.
     */
    public byte[] mTmpBuffer;    //need compute buffer
    public byte[] mImageData;    //input image data

    /**
     * Player-mode input size used by setCameraInfo when mCameraModel is false; with RGBA this
     * gives 720*1280*4 = 3,686,400-byte buffers.
     */
    public static final int mDefaultW = 720;
    public static final int mDefaultH = 1280;

    /**
     * The constructor keeps the application context but starts no thread; the factory methods call
     * init() for that.
     */
    public DataDetectionCenter(Context context, boolean pictureMode) {
        mContext = ContextUtil.getAppContext(context);
        mPictureMode = pictureMode;
        mVenusDetectionManager = new VenusDetectionManager(context);
    }

    /**
     * Switches every instance to player sizing; it takes effect at the next setCameraInfo call.
     */
    static public void enableSTMobilePlayerMode() {
        mCameraModel.set(false);
        YYLog.info(TAG, "enableSTMobilePlayerMode false.");
    }

    static public void enableSTMobileCameraMode() {
        mCameraModel.set(true);
        YYLog.info(TAG, "enableSTMobileCameraMode true.");
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two racing callers from building two threads.
     */
    public static DataDetectionCenter getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DataDetectionCenter.class) {
                if (mInstance == null) {
                    mInstance = new DataDetectionCenter(context, false);
                    mInstance.init();
                }
            }
        }

        return mInstance;
    }

    public static DataDetectionCenter getPictureInstance(Context context) {
        if (mPictureInstance == null) {
            synchronized (DataDetectionCenter.class) {
                // A null context creates nothing and returns null, so a later call with a context
                // can still build the instance.
                if (mPictureInstance == null && context != null) {
                    mPictureInstance = new DataDetectionCenter(context, true);
                    mPictureInstance.init();
                }
            }
        }

        return mPictureInstance;
    }

    public void drawHumanActionResults(int screenWidth, int screenHeight, Canvas canvas, Paint paint) {
    }

    /**
     * Clears the face frame data stored in the manager.
     */
    public void releaseFacePointInfo(final DataDetectionPointInfo dataDetectionPointInfo) {
        mVenusDetectionManager.clearFaceFrameData();
    }

    /**
     * Starts the detect thread and a handler on its looper, then marks the instance usable.
     */
    private void init() {
        mHandlerThread = new HandlerThread("DetectThread");
        mHandlerThread.start();
        mProcessHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 此handleMessage中涉及到Venus2 初始化和外部Venus2 逻辑不要同时出现，有必要加锁保护
                synchronized (mSTMobileLock) {
                    // The whole switch runs under mSTMobileLock, so a detection or init cannot
                    // overlap deInit or initFaceCpuPreview.
                    switch (msg.what) {
                        case MESSAGE_DETECTION_IMAGE_DATA: {
                            handleDetectionImageData(msg);
                            break;
                        }
                        case MESSAGE_DETECTION_CPU_INIT: {
                            initDetectCpu(msg);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        };

        // Set last, so frames that arrive before the handler exists are rejected instead of being
        // posted to a null handler.
        mInited.set(true);
    }

    public boolean onVideoFrame(byte[] data, int width, int height, boolean waitForFramePocess, long timestamp, boolean bUseDirection) {
        // Delegates with a rotation angle of 0, which maps to no rotation when bUseDirection is
        // false.
        return onVideoFrame(data, width, height, waitForFramePocess, timestamp, bUseDirection, 0.0f);
    }

    /**
     * Copies an RGBA frame and posts it to the detect thread,
     * optionally waiting until the frame has been processed.
     */
    public boolean onVideoFrame(byte[] data, int width, int height, boolean waitForFramePocess, long timestamp, boolean bUseDirection, float rotateAngle) {

        // Returns false without processing below API 17.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        }

        if (!mInited.get()) {
            YYLog.error(TAG, "onVideoFrame before STMobile init, just return");
            return false;
        } else if (null == data) {
            YYLog.error(TAG, "[face] onVideoFrame data=null");
            return false;
        } else if (data.length != width * height * 4) {
            YYLog.error(TAG, "[face] onVideoFrame data.length error! length: " + data.length);
            return false;
        }

        // Passing false makes setupInputSize allocate RGBA-sized buffers whenever the size
        // changes.
        setupInputSize(false, width, height);

        synchronized (mNv21Lock) {
            // Reallocates if a reset nulled the buffer or a camera-format frame left it at another
            // size, for example NV21's 1,382,400 bytes at 720x1280.
            if (mImageData == null || mImageData.length != (mImageHeight * mImageWidth * 4)) {
                mImageData = new byte[mImageWidth * mImageHeight * 4];
            }

            // Copies under the lock, so the detect thread's copy into mTmpBuffer never sees a
            // partial frame.
            System.arraycopy(data, 0, mImageData, 0, data.length);
        }

        if (mProcessHandler != null) {
            // Drops any frame still queued, so at most one detection message is pending; the
            // detect thread always reads the latest mImageData anyway.
            mProcessHandler.removeMessages(MESSAGE_DETECTION_IMAGE_DATA);
            Message msg = Message.obtain();
            Bundle data1 = new Bundle();
            msg.what = MESSAGE_DETECTION_IMAGE_DATA;
            data1.putBoolean("bYUVData", false);
            data1.putLong("pts", timestamp);
            // The Bundle keys must match those read in handleDetectionImageData: pts, useDirection
            // and rotateAngle.
            data1.putBoolean("useDirection", bUseDirection);
            data1.putFloat("rotateAngle", rotateAngle);
            msg.setData(data1);

            if (waitForFramePocess) {
                mIsFirstFrame.set(true);
            }
            mProcessHandler.sendMessage(msg);
        }

        // The flag is set before the frame is posted and re-checked under mDetectOutputLock, the
        // same lock the detect thread holds when it checks and notifies. A notify is only sent
        // while a caller is flagged as waiting. The wait is capped at 2000 ms, and true is
        // returned even on timeout or interrupt.
        if (waitForFramePocess) {
            synchronized (mDetectOutputLock) {
                try {
                    YYLog.info(TAG, "onVideoFrame wait begin");
                    if (mIsFirstFrame.get()) {
                        mDetectOutputLock.wait(2000);
                    }
                    YYLog.info(TAG, "onVideoFrame wait end");
                } catch (InterruptedException e) {
                    YYLog.error(TAG, "onVideoFrame:" + e.getMessage());
                }
            }
        }

        return true;
    }

    public boolean getCameraDetectOn() {
        return mCameraDetectOn.get();
    }

    public void setCameraDetectOn(boolean cameraDetectOn) {
        mCameraDetectOn.set(cameraDetectOn);
    }


    /**
     * process detection result handling.
     * face&Action
     */
    private void handleDetectionImageData(Message msg) {
        // Unpacks the values posted by onVideoFrame and runs the RGBA detection path.
        boolean useDirection = msg.getData().getBoolean("useDirection");
        float rotateAngle = msg.getData().getFloat("rotateAngle");
        processImageData(msg.getData().getLong("pts"), useDirection, rotateAngle);
    }

    /**
     * Runs on the detect thread.
     */
    private void initDetectCpu(Message msg) {
        // Mode 1 comes from initFaceCpuPicture; a missing key reads as 0.
        int mode = msg.getData().getInt(KEY_DETECT_MODE);

        mVenusDetectionManager.doInitFaceDetectCpu(mode);
    }

    /**
     * Runs on the detect thread: it copies the shared frame, works out a rotation code, runs face
     * detection, then wakes any waiting onVideoFrame caller.
     */
    private void processImageData(long timeStamp, boolean bUseDirection, float rotateAngle) {
        if (!mInited.get()) {
            return;
        }
        synchronized (mNv21Lock) {
            // If the size changed, mTmpBuffer is reallocated to the RGBA size. When mImageData has
            // another length (for example a camera-format frame), the method returns without
            // detection, and it also skips the notify below, so a waiting caller resumes only when
            // its 2000 ms wait ends.
            if (mTmpBuffer == null || mTmpBuffer.length != mImageHeight * mImageWidth * 4) {
                mTmpBuffer = new byte[mImageWidth * mImageHeight * 4];
            }

            if (mImageData == null || mTmpBuffer.length != mImageData.length) {
                return;
            }


            // Only the copy is locked; detection runs afterwards on mTmpBuffer without blocking
            // producers.
            System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
        }

        int deviceRotation = 0;
        // deviceRotation counts quarter turns from 0 to 3. Accelerometer direction 1 maps to 0, 0
        // to 3, 2 to 1 and 3 to 2, and any other value leaves 0.
        if (bUseDirection) {
            int direction = com.zalsaza.facedetection.Accelerometer.getDirection();
            if (direction == 1) {
                deviceRotation = 0;
            } else if (direction == 0) {
                deviceRotation = 3;
            } else if (direction == 2) {
                deviceRotation = 1;
            } else if (direction == 3) {
                deviceRotation = 2;
            }
        } else {

            // Angles are matched exactly, so 90.0f gives 1, but 45.0f, -90.0f or 360.0f all fall
            // through to 0.
            if (Float.compare(rotateAngle, 0.0f) == 0) {
                deviceRotation = 0;
            } else if (Float.compare(rotateAngle, 90.0f) == 0) {
                deviceRotation = 1;
            } else if (Float.compare(rotateAngle, 180.0f) == 0) {
                deviceRotation = 2;
            } else if (Float.compare(rotateAngle, 270.0f) == 0) {
                deviceRotation = 3;
            }
        }
        if (mNeedCheckFace) {
            int isOpenPictureMode = mPictureMode ? 1 : 0;
            // Maps quarter turns to the detector's codes: 0 to 0, 1 to 1, 2 to 4 and 3 to 2. For
            // example, rotateAngle 180 gives deviceRotation 2, which gives rotation 4.
            int rotation = 0;
            if (deviceRotation == 0) {
                rotation = 0;
            } else if (deviceRotation == 1) {
                rotation = 1;//90
            } else if (deviceRotation == 2) {
                rotation = 4;//180
            } else if (deviceRotation == 3) {
                rotation = 2;//270
            }

            // This RGBA path always passes format code 6, whereas processCameraDataSync passes the
            // code returned by copyCameraDataToTemp.
            mVenusDetectionManager.processFaceDetectCpu(mTmpBuffer, mImageWidth, mImageHeight, mCameraInfoX, isOpenPictureMode, 6, rotation);
        }

        // In picture mode each image is processed once; dropping both buffers frees them and makes
        // the next frame allocate fresh ones.
        if (mPictureMode) {
            synchronized (mNv21Lock) {
                mImageData = null;
                mTmpBuffer = null;
            }
        }


        // The notify only happens while a caller is flagged as waiting, and clearing the flag
        // first means one wait gets one notify.
        synchronized (mDetectOutputLock) {
            if (mIsFirstFrame.get()) {
                YYLog.info(TAG, "onVideoFrame notify");
                mIsFirstFrame.set(false);
                mDetectOutputLock.notify();
            }
        }
    }


    /**
     * Follows the same steps as processImageData, with the same RGBA buffer size, rotation mapping
     * and format code 6.
     */
    private void processImageDataYuv(long timeStamp, boolean bUseDirection, float rotateAngle) {
        if (!mInited.get()) {
            return;
        }
        synchronized (mNv21Lock) {
            if (mTmpBuffer == null || mTmpBuffer.length != mImageHeight * mImageWidth * 4) {
                mTmpBuffer = new byte[mImageWidth * mImageHeight * 4];
            }

            if (mImageData == null || mTmpBuffer.length != mImageData.length) {
                return;
            }
            System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
        }

        int deviceRotation = 0;
        if (bUseDirection) {
            int direction = com.zalsaza.facedetection.Accelerometer.getDirection();
            if (direction == 1) {
                deviceRotation = 0;
            } else if (direction == 0) {
                deviceRotation = 3;
            } else if (direction == 2) {
                deviceRotation = 1;
            } else if (direction == 3) {
                deviceRotation = 2;
            }
        } else {

            if (Float.compare(rotateAngle, 0.0f) == 0) {
                deviceRotation = 0;
            } else if (Float.compare(rotateAngle, 90.0f) == 0) {
                deviceRotation = 1;
            } else if (Float.compare(rotateAngle, 180.0f) == 0) {
                deviceRotation = 2;
            } else if (Float.compare(rotateAngle, 270.0f) == 0) {
                deviceRotation = 3;
            }
        }
        if (mNeedCheckFace) {
            int isOpenPictureMode = mPictureMode ? 1 : 0;
            int rotation = 0;
            if (deviceRotation == 0) {
                rotation = 0;
            } else if (deviceRotation == 1) {
                rotation = 1;//90
            } else if (deviceRotation == 2) {
                rotation = 4;//180
            } else if (deviceRotation == 3) {
                rotation = 2;//270
            }

            mVenusDetectionManager.processFaceDetectCpu(mTmpBuffer, mImageWidth, mImageHeight, mCameraInfoX, isOpenPictureMode, 6, rotation);
        }

        if (mPictureMode) {
            synchronized (mNv21Lock) {
                mImageData = null;
                mTmpBuffer = null;
            }
        }

        synchronized (mDetectOutputLock) {
            if (mIsFirstFrame.get()) {
                YYLog.info(TAG, "onVideoFrame notify");
                mIsFirstFrame.set(false);
                mDetectOutputLock.notify();
            }
        }
    }

    /**
     * Clearing the queue under mSTMobileLock waits for any message being handled to finish, so the
     * manager is not torn down during a detection.
     */
    public void deInit() {
        synchronized (mSTMobileLock) {
            mProcessHandler.removeCallbacksAndMessages(null);
        }
        mVenusDetectionManager.deInit();
    }

    /**
     * Reallocates both buffers only when the size changes; the equality test runs before the lock
     * is taken. At 720x1280 the sizes are: NV21 1,382,400 bytes each; Gray8 921,600 for the image
     * and 2,764,800 for the working copy; YUV_888_Skip1 1,843,200 each; RGBA 3,686,400 each. In
     * camera mode an unknown format updates the size but keeps the old arrays.
     */
    private void setupInputSize(boolean bCameraModel, int width, int height) {
        if (mImageWidth == width && mImageHeight == height) {
            return;
        }

        synchronized (mNv21Lock) {
            mImageWidth = width;
            mImageHeight = height;

            YYLog.info(this, "bCameraModel " + bCameraModel + " [face] mImageWidth: " + mImageWidth + " ,mImageHeight: " + mImageHeight);
            if (bCameraModel) {
                if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
                    mImageData = new byte[mImageWidth * mImageHeight * 3 / 2];
                    mTmpBuffer = new byte[mImageWidth * mImageHeight * 3 / 2];
                } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataGray8) {
                    mImageData = new byte[mImageWidth * mImageHeight];
                    mTmpBuffer = new byte[mImageWidth * mImageHeight * 3];
                } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
                    mImageData = new byte[mImageWidth * mImageHeight * 2];
                    mTmpBuffer = new byte[mImageWidth * mImageHeight * 2];
                }
            } else {
                mImageData = new byte[mImageWidth * mImageHeight * 4];
                mTmpBuffer = new byte[mImageWidth * mImageHeight * 4];
            }
        }
    }


    /**
     * Runs on the caller's thread, not the detect thread. It does nothing when all four detector
     * flags are off or when the copy reports -1.
     */
    public void processCameraDataSync() {
        if (!mNeedSegmentCpu && !mNeedHairSegmentCpu && !mNeedCheckFace && !mNeedGestureDetectCpu) {
            return;
        }
        int format = copyCameraDataToTemp();
        if (format == -1) {
            return;
        }
        int width = mImageWidth;
        int height = mImageHeight;
        if (mNeedCheckFace) {
            int mode = mPictureMode ? 1 : 0;
            // Camera frames always go to face detection with rotation 0; only the RGBA path
            // derives a rotation.
            mVenusDetectionManager.processFaceDetectCpu(mTmpBuffer, width, height, mCameraInfoX, mode, format, 0);
        }
        if (mNeedSegmentCpu) {
            mVenusDetectionManager.processSegmentCpu(mTmpBuffer, width, height, format, mCameraInfoX);
        }
        if (mNeedHairSegmentCpu) {
            mVenusDetectionManager.processHairSegmentCpu(mTmpBuffer, width, height, format, mCameraInfoX);
        }

        if (mNeedGestureDetectCpu) {
            mVenusDetectionManager.processGestureDetectCpu(mTmpBuffer, width, height, format, mCameraInfoX);
        }
    }

    /**
     * Copies the cached camera frame into the work buffer.
     * Returns the pixel format code for the detector, or -1 if the buffers don't match.
     */
    private int copyCameraDataToTemp() {
        // Gray8 is expanded into three identical planes at offsets 0, length and 2*length. For
        // 720x1280, length is 921,600, so the work buffer is 2,764,800 bytes. Return codes: NV21
        // gives 9, Gray8 gives 11, YUV_888_Skip1 gives 4, and -1 means a size mismatch or an
        // unknown format.
        synchronized (mNv21Lock) {
            int width = mImageWidth;
            int height = mImageHeight;
            int length = width * height;
            if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
                // The working buffer is resized to match the format; the next check then rejects a
                // source frame cached at another size.
                if (mTmpBuffer == null || (mTmpBuffer != null && mTmpBuffer.length != (length * 3 / 2))) {
                    mTmpBuffer = new byte[length * 3 / 2];
                }
                if (mImageData == null || mTmpBuffer.length != mImageData.length) {
                    return -1;
                }
                System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
                return 9;
            } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataGray8) {
                if (mTmpBuffer == null || (mTmpBuffer != null && mTmpBuffer.length != (length * 3))) {
                    mTmpBuffer = new byte[length * 3];
                }
                // For Gray8 the working buffer must be exactly three times the source frame, to
                // hold the three copies.
                if (mImageData == null || mTmpBuffer.length != mImageData.length * 3) {
                    return -1;
                }
                System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
                System.arraycopy(mImageData, 0, mTmpBuffer, length, mImageData.length);
                System.arraycopy(mImageData, 0, mTmpBuffer, length << 1, mImageData.length);
                return 11;
            } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
                if (mTmpBuffer == null || (mTmpBuffer != null && mTmpBuffer.length != (length * 2))) {
                    mTmpBuffer = new byte[length * 2];
                }
                if (mImageData == null || mTmpBuffer.length != mImageData.length) {
                    return -1;
                }
                System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
                return 4;
            } else {
                // Unknown formats return -1 and copy nothing.
                return -1;
            }
        }
    }

    /**
     * Nulling both buffers under the lock forces the next frame to reallocate, and removing queued
     * messages stops a stale frame from being detected afterwards.
     */
    public void resetFacePointInfo() {
        synchronized (mNv21Lock) {//保证同步
            mImageData = null;
            mTmpBuffer = null;
            if (mProcessHandler != null) {
                mProcessHandler.removeMessages(MESSAGE_DETECTION_IMAGE_DATA);
            }
        }
        mVenusDetectionManager.clearFaceFrameData();
    }

    /**
     * Forwards width before height to the renderer. ByteBuffer.wrap shares the array, so rendering
     * happens under mNv21Lock to stop the array being swapped mid-draw.
     */
    public void drawPreviewFrame(int height, int width, GLNV12ToRgbRenderer render) {
        synchronized (mNv21Lock) {
            if (mImageData != null) {
                render.render(width, height, width, height, ByteBuffer.wrap(mImageData));
            }
        }
    }

    //for picture mode
    public void initFaceCpuPicture() {
        // Posting the init to the detect thread puts it in line with frame messages, so it runs
        // before any frame posted after it.
        if (mProcessHandler != null) {
            Message msg = Message.obtain();
            Bundle data1 = new Bundle();
            msg.what = MESSAGE_DETECTION_CPU_INIT;
            data1.putInt(KEY_DETECT_MODE, 1);
            msg.setData(data1);
            mProcessHandler.sendMessage(msg);
        }
    }

    //for preview mode
    public void initFaceCpuPreview() {
        // Runs on the caller's thread with mode 0; the lock keeps it from overlapping a message
        // the detect thread is handling.
        synchronized (mSTMobileLock) {
            mVenusDetectionManager.doInitFaceDetectCpu(0);
        }
    }

    /**
     * Does nothing until init() has created the handler; otherwise it drops queued frames and
     * clears the stored face data.
     */
    public void initFaceDate() {
        if (mProcessHandler == null) {
            return;
        }

        mProcessHandler.removeMessages(MESSAGE_DETECTION_IMAGE_DATA);
        mVenusDetectionManager.clearFaceFrameData();
    }

    public DataDetectionPointInfo getCurrentFacePointInfo() {
        // Returns a new object on each call rather than the shared cached one.
        return getCurrentFacePointInfo(false);
    }

    /**
     * Caches one camera frame for processCameraDataSync. The format is stored first because
     * setupInputSize reads it, and the frame is kept only if its length fits that format. For
     * example, NV21 at 720x1280 must be 1,382,400 bytes. Unknown formats are ignored, but the
     * stored format is still changed.
     */
    public void cachePreviewFrame(byte[] data, CameraDataUtils.CameraDataFormat format, int width, int height) {
        if (null == data) {
            YYLog.i(TAG, "[face] onPreviewFrame data=null || camera= null");
            return;
        }
        mCameraDataFormat = format;
        this.setupInputSize(true, width, height);

        int length = 0;
        if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
            length = mImageWidth * mImageHeight * 3 / 2;
            if (data.length != length) {
                YYLog.i(TAG, "[face] onPreviewFrame data.length error! length: " + data.length);
                return;
            }
        } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataGray8) {
            length = mImageWidth * mImageHeight;
            if (data.length != length) {
                YYLog.i(TAG, "[face] onPreviewFrame data.length error! length: " + data.length);
                return;
            }
        } else if (mCameraDataFormat == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
            length = mImageWidth * mImageHeight * 2;
            if (data.length != length) {
                YYLog.i(TAG, "[face] onPreviewFrame data.length error! length: " + data.length);
                return;
            }
        } else {
            return;
        }

        synchronized (mNv21Lock) {
            // Reallocates when a reset or an RGBA frame left mImageData null or at another size.
            if (mImageData == null || mImageData.length != length) {
                mImageData = new byte[length];
            }

            if (mImageData != null) {
                System.arraycopy(data, 0, mImageData, 0, data.length);
                return;
            }
        }
    }

    public void setCameraInfo(CameraInfoX currentCameraInfo) {
        synchronized (mCameraInfoLock) {
            // The info is copied into a new CameraInfoX, so later changes to the caller's object
            // don't reach the detectors.
            mCameraInfoX = new CameraInfoX(currentCameraInfo);
            boolean cameraModel = mCameraModel.get();

            int width = mDefaultW;
            int height = mDefaultH;
            if (cameraModel) { //camera mode uses the preview surface size
                width = mCameraInfoX.mSurfacePreviewWidth;
                height = mCameraInfoX.mSurfacePreviewHeight;
            }
            // Player mode passes false, so its buffers are RGBA-sized for the 720x1280 default.
            setupInputSize(cameraModel, width, height);
        }
    }

    public void setExternalPreviewCallback(ICameraPreviewCallbackListener externalListener) {
        YYLog.info(TAG, "setExternalPreviewCallbackListener " + externalListener);
        mPreviewCallbackExternal = externalListener;
    }

    public Venus2.VN2_Image getSegmentImageData() {
        return mVenusDetectionManager.getSegmentImageData();
    }

    /**
     * The segment detector is released only on a true-to-false change; turning it on only sets the
     * flag.
     */
    public void setNeedSegmentCpu(boolean needSegmentCpu) {
        if ((mNeedSegmentCpu == true) && (needSegmentCpu == false)) {
            mVenusDetectionManager.deInitSegment();
        }
        mNeedSegmentCpu = needSegmentCpu;
    }

    public Venus2.VN2_Image getHairSegmentImageData() {
        return mVenusDetectionManager.getHairSegmentImageData();
    }

    /**
     * Same rule as setNeedSegmentCpu: hair segmentation is released only when the flag goes from
     * true to false.
     */
    public void setNeedHairSegmentCpu(boolean needSegmentCpu) {
        if ((mNeedHairSegmentCpu == true) && (needSegmentCpu == false)) {
            mVenusDetectionManager.deInitHairSegment();
        }
        mNeedHairSegmentCpu = needSegmentCpu;
    }

    /**
     * The gesture detector is released only when the flag goes from true to false; a repeated
     * false does nothing.
     */
    public void setNeedGestureDetectCpu(boolean needGestrueDetect) {
        if ((mNeedGestureDetectCpu == true) && (needGestrueDetect == false)) {
            mVenusDetectionManager.deInitGestureDetection();
        }
        mNeedGestureDetectCpu = needGestrueDetect;
    }

    public boolean getNeedSegmentCpu() {
        return mNeedSegmentCpu;
    }

    public boolean getNeedHairSegmentCpu() {
        return mNeedHairSegmentCpu;
    }

    public boolean getNeedGestureDetectCpu() {
        return mNeedGestureDetectCpu;
    }


    /**
     * Only the flag changes; face detection is neither started nor released here.
     */
    public void setNeedCheckFace(boolean needCheckFace) {
        mNeedCheckFace = needCheckFace;
    }

    public boolean getNeedCheckFace() {
        return mNeedCheckFace;
    }

    /**
     * Builds detection results from the manager's latest face and gesture data. With cached true,
     * the same object is reused and overwritten on every call; otherwise a new object is built
     * each time. Returns null when face checking and gesture detection are both off.
     */
    public DataDetectionPointInfo getCurrentFacePointInfo(boolean cached) {
        DataDetectionPointInfo pointInfo = null;
        if (mNeedCheckFace) {
            if (cached && mDataDetectionPointInfo == null)
                mDataDetectionPointInfo = new DataDetectionPointInfo();

            pointInfo = cached ? mDataDetectionPointInfo : new DataDetectionPointInfo();

            if (pointInfo.mFrameData == null) {
                pointInfo.mFrameData = new OrangeFilter.OF_FrameData();
            }

            Venus2.VN2_FaceFrameDataArr faceFrameInfo = mVenusDetectionManager.getFaceFrameData();
            if (faceFrameInfo != null && faceFrameInfo.facesNum > 0) {
                // Arrays are reallocated only when the face count changes or they are missing.
                // Going from 1 face to 2 allocates new arrays; 2 faces again reuses and overwrites
                // them.
                if (faceFrameInfo.facesNum != pointInfo.mFaceCount || pointInfo.mFaceRects == null) {
                    pointInfo.mFaceRects = new float[faceFrameInfo.facesNum][4];
                }
                if (faceFrameInfo.facesNum != pointInfo.mFaceCount || pointInfo.mFrameData.faceFrameDataArr == null) {
                    pointInfo.mFrameData.faceFrameDataArr = new OrangeFilter.OF_FaceFrameData[faceFrameInfo.facesNum];
                    for (int i = 0; i < faceFrameInfo.facesNum; i++) {
                        pointInfo.mFrameData.faceFrameDataArr[i] = new OrangeFilter.OF_FaceFrameData();
                        // Each facePoints array is sized from that face's landmarks when
                        // allocated, and later frames copy that many landmark values into it.
                        pointInfo.mFrameData.faceFrameDataArr[i].facePoints = new float[faceFrameInfo.facesArr[i].faceLandmarks.length];
                    }
                }

                pointInfo.mFaceCount = faceFrameInfo.facesNum;
                for (int i = 0; i < faceFrameInfo.facesNum; ++i) {
                    // Copies four values per face, the row length of mFaceRects.
                    System.arraycopy(faceFrameInfo.facesArr[i].faceRect, 0, pointInfo.mFaceRects[i], 0, pointInfo.mFaceRects[i].length);
                }

                for (int i = 0; i < faceFrameInfo.facesNum; i++) {
                    System.arraycopy(faceFrameInfo.facesArr[i].faceLandmarks, 0, pointInfo.mFrameData.faceFrameDataArr[i].facePoints, 0, faceFrameInfo.facesArr[i].faceLandmarks.length);
                    pointInfo.mFrameData.faceFrameDataArr[i].score = faceFrameInfo.facesArr[i].faceScore;
                }
            } else {
                // With no faces, the count drops to 0 and the face array is cleared, while
                // mFaceRects is kept for reuse.
                pointInfo.mFaceCount = 0;
                if (pointInfo.mFrameData != null) {
                    pointInfo.mFrameData.faceFrameDataArr = null;
                }
            }
        }


        // Adds gesture results to the same object, creating one if face checking is off. When no
        // gestures are reported, the earlier gesture array and mHandCount are left as they were.
        if (mNeedGestureDetectCpu) {
            if (pointInfo == null) {
                pointInfo = new DataDetectionPointInfo();
            }
            if (pointInfo.mFrameData == null) {
                pointInfo.mFrameData = new OrangeFilter.OF_FrameData();
            }
            Venus2.VN2_GestureFrameDataArr data = mVenusDetectionManager.getVenusGestureFrameDataArr();
            if (data != null && data.count > 0) {
                // The array is reallocated when the hand count changes; missing slots are filled
                // in the loop below.
                if (data.count != pointInfo.mHandCount || pointInfo.mFrameData.gestureFrameDataArr == null) {
                    pointInfo.mFrameData.gestureFrameDataArr = new OrangeFilter.OF_GestureFrameData[data.count];
                }
                for (int i = 0; i < data.count; i++) {
                    if (pointInfo.mFrameData.gestureFrameDataArr[i] == null) {
                        pointInfo.mFrameData.gestureFrameDataArr[i] = new OrangeFilter.OF_GestureFrameData();
                    }
                    pointInfo.mFrameData.gestureFrameDataArr[i].type = data.arr[i].type;
                    pointInfo.mFrameData.gestureFrameDataArr[i].x = data.arr[i].x0;
                    pointInfo.mFrameData.gestureFrameDataArr[i].y = data.arr[i].y0;
                    // abs makes the size independent of corner order: x0 = 100 and x1 = 40 give
                    // width 60, while x stays 100.
                    pointInfo.mFrameData.gestureFrameDataArr[i].width = Math.abs(data.arr[i].x1 - data.arr[i].x0);
                    pointInfo.mFrameData.gestureFrameDataArr[i].height = Math.abs(data.arr[i].y1 - data.arr[i].y0);
                    YYLog.info(TAG, "Gesture Rect: (" + pointInfo.mFrameData.gestureFrameDataArr[i].x + ", "
                            + pointInfo.mFrameData.gestureFrameDataArr[i].y + ", "
                            + pointInfo.mFrameData.gestureFrameDataArr[i].width + ", "
                            + pointInfo.mFrameData.gestureFrameDataArr[i].height + ")");
                }
                pointInfo.mHandCount = data.count;
            }
        }

        return pointInfo;
    }

}
