/*
 * Drives one device through the Android Camera2 API and delivers preview frames both to a
 * SurfaceTexture and, as byte arrays, to a data callback. open() runs on the caller's thread: it
 * picks a camera id by facing, chooses preview and picture sizes, builds the ImageReader and
 * frame-rate range, then asks CameraManager to open the device. Every other step runs in
 * callbacks. onOpened stores the device and tries to start a session, startPreview supplies the
 * surface and tries too, and onConfigured applies frame rate, focus and flash before starting the
 * repeating preview request. The device, session, reader and request builder are shared between
 * caller and callback threads and are guarded by mCameraLock.
 */
package com.zalsaza.toolbox.camera.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils.CameraConfig;
import com.zalsaza.api.videorecord.CameraDataUtils.CameraDataFormat;
import com.zalsaza.api.videorecord.CameraDataUtils.CameraFacing;
import com.zalsaza.api.videorecord.CameraDataUtils.CameraState;
import com.zalsaza.api.videorecord.CameraDataUtils.FlashMode;
import com.zalsaza.facedetection.DataDetectionCenter;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.utils.Camera2Utils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.statistics.CameraStats;
import com.zalsaza.toolbox.statistics.TimeCost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Camera2
 */
@TargetApi(21)
public class Camera2ObjectImpl extends BaseCameraObject {

    /**
     * Log tag for every message written by this class.
     */
    public static final String TAG = "Camera2ObjectImpl";

    /**
     * Maps the library's facing enum to Camera2 LENS_FACING constants. chooseCameraByFacing uses
     * it forwards to filter ids and in reverse to relabel a fallback camera.
     */
    public static final HashMap<CameraFacing, Integer> sFacingMap = new HashMap<>();

    static {
        sFacingMap.put(CameraFacing.FacingBack, CameraCharacteristics.LENS_FACING_BACK);
        sFacingMap.put(CameraFacing.FacingFront, CameraCharacteristics.LENS_FACING_FRONT);
    }

    /**
     * Hardware level each candidate camera must meet, checked through
     * Camera2Utils.isHardwareLevelSupported while an id is chosen.
     */
    public int mRequiredLevel;

    /**
     * System camera service, fetched once in the constructor and used to list ids, read
     * characteristics and open devices.
     */
    public CameraManager mCameraManager = null;
    /**
     * Set only in onOpened and cleared by close, onDisconnected, onError or a failed open, so
     * non-null means the device has actually opened.
     */
    public CameraDevice mCamera = null;
    public CameraCaptureSession mCaptureSession = null; // Video session or preview session
    /**
     * Preview request shared by the session start, focus, zoom, flash and white-balance methods.
     * Each of them edits it and then rebuilds the repeating request from it.
     */
    public CaptureRequest.Builder mPreviewRequestBuilder = null;

    /**
     * Id of the device chosen by chooseCameraByFacing and passed to CameraManager.openCamera.
     */
    public String mCameraId;

    // Camera characteristics
    public CameraCharacteristics mCameraCharacteristics = null;

    /**
     * Surface wrapping the caller's SurfaceTexture; this class releases it when a different
     * texture is supplied.
     */
    public Surface mPreviewSurface = null;
    /**
     * Starts as a reference to null, so get() returns null until startPreview stores a texture.
     */
    public WeakReference<SurfaceTexture> mPreviewSurfaceTextureRef = new WeakReference<>(null);
    /**
     * YUV reader at preview size whose surface is the second session output, feeding
     * mOnImageAvailableListener.
     */
    public ImageReader mImageReader = null;

    /**
     * Output buffer for frame conversion; each frame passes it to Camera2Utils.imageToByteData and
     * keeps the array returned.
     */
    public byte[] mCameraImageData = null;
    /**
     * Looper thread for CameraDevice state callbacks, created on the first openCamera and reused
     * afterwards.
     */
    public Handler mCameraHandler;
    /**
     * Looper thread for ImageReader callbacks, created on the first configImageReader and reused,
     * so frame conversion stays off the device-callback thread.
     */
    public Handler mImageReaderHandler;

    /**
     * Only stores arguments and fetches the camera service; no device is touched until open().
     */
    public Camera2ObjectImpl(Context context, CameraFacing cameraFacing, ICameraEventCallback callback,
                              int requiredLevel, CameraManagerX cameraManagerX) {
        super(context, cameraFacing, callback, cameraManagerX);
        mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        mRequiredLevel = requiredLevel;
    }

    @Override
    public int getCameraEngine() {
        return 2;
    }

    @Override
    public boolean hasOpenCamera() {
        return null != mCamera;
    }

    /**
     * Counts ids from CameraManager under the lock. A CameraAccessException is logged and the
     * count falls back to 0.
     */
    @Override
    public int getCameraCount() {
        synchronized (mCameraLock) {
            int cameraCount = 0;
            try {
                String[] cameraList = mCameraManager.getCameraIdList();
                if (cameraList == null) {
                    return cameraCount;
                }
                cameraCount = cameraList.length;
            } catch (CameraAccessException e) {
                YYLog.error(TAG, "getCameraCount error:" + e.getMessage());
            }

            return cameraCount;
        }
    }

    /**
     * Preview size chosen by configPreviewSize. It sizes the ImageReader, the SurfaceTexture
     * buffer and the reported preview dimensions.
     */
    public Size mSpecialSize = null;
    /**
     * Runs on mImageReaderHandler for each frame. It converts the frame to bytes, hands them to
     * the data callback, signals an analyzer frame to the event callback, and closes the Image.
     */
    public final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            // acquireNextImage returns null when no frame is queued, so there is nothing to
            // convert or close.
            Image image = imageReader.acquireNextImage();
            if (image == null) {
                return;
            }

            YYLog.d("Camera", "Camera2 listener");
            // Frames go out as the skipping YUV format by default, or as NV21 when the detection
            // center needs gesture detection on the CPU.
            CameraDataFormat dataFormat = CameraDataFormat.CameraDataYUV_888_Skip1;
            DataDetectionCenter dataDetectionCenter = DataDetectionCenter.getInstance(mContext);
            if (dataDetectionCenter.getNeedGestureDetectCpu()) {
                dataFormat = CameraDataFormat.CameraDataNV21;
            }
            mCameraImageData = Camera2Utils.imageToByteData(image, mCameraImageData, dataFormat);
            ICameraDataCallback callback = mCameraDataCallbackRef.get();
            if (callback != null) {
                callback.onCameraData(mCameraImageData, dataFormat, true,
                        image.getWidth(), image.getHeight());
            }
            ICameraEventCallback callback1 = mCameraEventCallbackRef.get();
            if (callback1 != null) {
                callback1.onCameraFrameAvailable(FrameAvailableType.ANALYZER);
            }
            // The reader was created with room for 3 images, so the Image must be closed or later
            // acquires run out of buffers.
            image.close();
        }
    };
    // 摄像头支持的预览尺寸
    public ArrayList<Size> mPreviewSizes = new ArrayList<>();
    // 摄像头支持的照片尺寸
    public ArrayList<Size> mPictureSizes = new ArrayList<>();
    /**
     * Chosen capture size; set only in video-record mode with a picture config, otherwise left as
     * it was.
     */
    public Size mPictureSize = null;

    /**
     * Target AE fps range taken from the camera's advertised ranges and applied in onConfigured;
     * stays null if the camera lists none.
     */
    public Range<Integer> mFrameRate = null;


    /**
     * Rebuilds mPreviewSizes from the sizes the camera can output to a SurfaceTexture, copying
     * each entry into a new Size.
     */
    public void collectPreviewSizes(StreamConfigurationMap map) {
        mPreviewSizes.clear();
        // 获取Android支持的预览大小
        android.util.Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
        for (Size s : sizes) {
            Size size = new Size(s.getWidth(), s.getHeight());
            mPreviewSizes.add(size);
        }
    }

    /**
     * Rebuilds mPictureSizes from the camera's JPEG output sizes, replacing any list left from a
     * previous open.
     */
    public void collectPictureSizes(StreamConfigurationMap map) {
        mPictureSizes.clear();
        // 获取Android支持的照片大小
        android.util.Size[] sizes = map.getOutputSizes(ImageFormat.JPEG);
        for (android.util.Size s : sizes) {
            Size size = new Size(s.getWidth(), s.getHeight());
            mPictureSizes.add(size);
        }
    }

    /**
     * Always collects JPEG sizes, but picks mPictureSize only in video-record mode with a picture
     * config. It always returns true.
     */
    private boolean configTakePicture(StreamConfigurationMap map) {
        // collect snapshot sizes
        collectPictureSizes(map);

        // In SET_RESOLUTION mode the size closest in aspect to the requested width and height is
        // used; otherwise the largest size matching the configured aspect ratio. Both use a 0.05
        // aspect tolerance.
        if (isVideoRecordMode() && (mTakePictureConfig != null)) {
            Size size;
            if (mTakePictureConfig.mResolutionType == TakePictureConfig.ResolutionSetType.SET_RESOLUTION) {
                size = Camera2Utils.getBestAspectPictureSize(mDisplayRotation,
                        mTakePictureConfig.mPictureWidth, mTakePictureConfig.mPictureHeight, mPictureSizes, 0.05d, false);
            } else {
                size = Camera2Utils.getUltraHDPictureSize(mPictureSizes, mTakePictureConfig.mAspectRatio, 0.05d);
            }
            mPictureSize = new Size(size.getWidth(), size.getHeight());
            YYLog.info(TAG, "setPictureSize " + size.getWidth() + "x" + size.getHeight());
        }

        return true;
    }

    /**
     * Chooses the preview size from the supported list, the expected width and height, display
     * rotation and resolution mode, with 0.05 aspect tolerance. Always returns true, so open()
     * checks the result's dimensions itself.
     */
    private boolean configPreviewSize(StreamConfigurationMap map) {
        // collect preview sizes
        collectPreviewSizes(map);

        //config preview size
        mSpecialSize = Camera2Utils.chooseBestAspectPreviewSize(mDisplayRotation, mExpectWidth, mExpectHeight, 0.05d, mPreviewSizes, mResolutionMode);
        return true;
    }

    /**
     * Takes the last entry of the camera's AE target fps ranges. For example, ranges
     * [15,15],[15,30],[30,30] give 30..30, stored both in mCameraInfo and in mFrameRate.
     */
    private void configFramerate() {
        // config preview fps range
        Range<Integer>[] frameRateList = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (frameRateList.length > 0) {
            mCameraInfo.mPreviewFpsRange[0] = frameRateList[frameRateList.length - 1].getLower();
            mCameraInfo.mPreviewFpsRange[1] = frameRateList[frameRateList.length - 1].getUpper();
            mFrameRate = new Range<Integer>(mCameraInfo.mPreviewFpsRange[0], mCameraInfo.mPreviewFpsRange[1]);
        }
    }


    /**
     * Needs mSpecialSize chosen first. Any reader from an earlier configuration is closed before
     * the new one replaces it.
     */
    private void configImageReader() {
        if (null != mImageReader) {
            mImageReader.close();
            mImageReader = null;
        }

        // YUV_420_888 at preview size with at most 3 images held at once, matching the conversion
        // done in the listener.
        mImageReader = ImageReader.newInstance(mSpecialSize.getWidth(), mSpecialSize.getHeight(), ImageFormat.YUV_420_888, 3);
        if (null == mImageReaderHandler) {
            HandlerThread cameraThread = new HandlerThread("Camera2ObjectImpl-ImageReader-Cb");
            cameraThread.start();
            mImageReaderHandler = new Handler(cameraThread.getLooper());
        }
        // Set on image available listener
        mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mImageReaderHandler);
    }


    /**
     * Fills mCameraInfo after a successful open request: sensor orientation, display orientation,
     * preview size, rotation and resolution mode. It ends by assigning a fresh link id.
     */
    private void storeCameraInfo() {
        mCameraInfo.mCameraOrientation = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        // A result of -1 from the helper leaves the previous mDisplayOrientation unchanged.
        int orientation = Camera2Utils.getCameraDisplayOrientation(mDisplayRotation, mCameraInfo);
        if (orientation != -1) {
            mCameraInfo.mDisplayOrientation = orientation;
            YYLog.info(TAG, "[Camera] mDisplayOrientation=" + mCameraInfo.mDisplayOrientation);
        }

        // Reported size starts as the sensor-oriented preview size and may be swapped just below.
        mCameraInfo.mCameraPreviewWidth = mSpecialSize.getWidth();
        mCameraInfo.mCameraPreviewHeight = mSpecialSize.getHeight();
        YYLog.info(TAG, "openCamera width:" + mCameraInfo.mCameraPreviewWidth + ", height:" + mCameraInfo.mCameraPreviewHeight + ", displayRotation:" + mDisplayRotation);

        // 横屏
        if ((mDisplayRotation == 0 || mDisplayRotation == 180) && (mCameraInfo.mCameraPreviewWidth > mCameraInfo.mCameraPreviewHeight)) {
            // 仅针对横屏时
            int tempWidth = mCameraInfo.mCameraPreviewWidth;
            mCameraInfo.mCameraPreviewWidth = mCameraInfo.mCameraPreviewHeight;
            mCameraInfo.mCameraPreviewHeight = tempWidth;
            YYLog.info(TAG, "landscape view, so switch width with width:" + mCameraInfo.mCameraPreviewWidth + ", height:" + mCameraInfo.mCameraPreviewHeight + ", displayRotation:" + mDisplayRotation);
        }

        // Stored after the swap decision so mCameraInfo reflects the config used for this open.
        mCameraInfo.mDisplayRotation = mDisplayRotation;
        mCameraInfo.mResolutionMode = mResolutionMode;

        // 生成CameraLinkID
        mCameraInfo.setCameraLinkID(sCameraLindIDGenerator.addAndGet(1));
    }


    /**
     * Returns the new camera link id, or -1 when any step fails. A non-negative result means the
     * open request was issued; the device itself arrives later in mCameraDeviceCallback.onOpened.
     */
    @Override
    public long open(CameraConfig config) {
        TimeCost cost = new TimeCost();
        YYLog.info(TAG, "[Camera] open camera, expectWidth=" + config.mCameraExpectWidth + " expectHeight="
                + config.mCameraExpectHeight + ", displayRotation=" + config.mDisplayRotation + ", resolutionMode="
                + config.mResolutionMode);

        // All configuration below runs under mCameraLock so device callbacks cannot read
        // half-built state.
        synchronized (mCameraLock) {

            // Resources left from a previous open are released first. If any remain after close(),
            // open refuses with -1.
            if (mCaptureSession != null || mCamera != null || mImageReader != null) {
                close();

                if (mCaptureSession != null || mCamera != null || mImageReader != null) {
                    YYLog.error(TAG, "camera already initialized, should release first!");
                    return -1L;
                }
            }

            //reset zoom to 0 value
            mCurrnetZoom = 0f;
            // Zoom value and focusing flag are reset for the new device; no crop region is applied
            // here.
            mFocusing.set(false);

            try {
                // Sets mCameraId and mCameraCharacteristics, which every later step reads.
                if (!chooseCameraByFacing()) {
                    YYLog.error(TAG, "can not choose camera by facing!");
                    return -1L;
                }
                // Stored before size selection because configPreviewSize and configTakePicture
                // read these fields.
                mExpectWidth = config.mCameraExpectWidth;
                mExpectHeight = config.mCameraExpectHeight;
                mDisplayRotation = config.mDisplayRotation;
                mResolutionMode = config.mResolutionMode;

                // Retrieve configuration map containing output formats
                final StreamConfigurationMap configMap =
                        mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (null == configMap) {
                    YYLog.error(TAG, "Failed to get configuration map: " + mCameraId);
                    return -1L;
                }

                //config preview
                configPreviewSize(configMap);
                // A 0 width or height from the chooser means no usable preview size, so the camera
                // is not opened.
                if (mSpecialSize.getWidth() == 0 || mSpecialSize.getHeight() == 0) {
                    YYLog.error(TAG, "No preview size for facing:" + mCameraInfo.getCameraFacing());
                    return -1L;
                }

                //config takepicture
                configTakePicture(configMap);
                //config image reader
                configImageReader();

                //config framerate
                configFramerate();

                //start open camera
                if (!openCamera()) {
                    YYLog.error(TAG, "open camera failed for facing:" + mCameraInfo.getCameraFacing());
                    return -1L;
                }

                // Runs only after the open request was accepted, so failed opens never consume a
                // link id.
                storeCameraInfo();
                YYLog.info(TAG, "openCamera success!!!, " + mCameraInfo.toString());
            } catch (Throwable throwable) {
                YYLog.error(TAG, "[exception] openCamera error! " + throwable);
                // Any exception in the steps above lands here: the device reference is dropped,
                // state is marked closed and the caller is told through onCameraOpenFail.
                mCamera = null;
                mCameraInfo.mState = CameraState.CameraStateClosed;
                ICameraEventCallback callback = this.mCameraEventCallbackRef.get();
                if (null != callback) {
                    callback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Unable to open camera");
                }
                return -1L;
            }
        }
        YYLog.info(this, "[camera] open camera2 cost:  " + cost.elapseMs());
        // Sent outside the lock, so the preview parameters callback can call back into this
        // object.
        ICameraEventCallback cameraEventCallback = this.mCameraEventCallbackRef.get();
        if (null != cameraEventCallback) {
            cameraEventCallback.onCameraPreviewParameter(mCameraInfo.getCameraFacing(), mCameraInfo);
        }

        return mCameraInfo.getCameraLinkID();
    }

    /**
     * Picks the first camera that meets the required hardware level and has the requested facing.
     * Otherwise it falls back to the first listed id and relabels mCameraInfo's facing to match
     * that camera. Returns false on access errors, no cameras, or a missing LENS_FACING.
     */
    private boolean chooseCameraByFacing() {
        // Unboxes the mapped LENS_FACING value; only back and front have entries.
        int facing = sFacingMap.get(mCameraInfo.getCameraFacing());
        try {
            // Get list of all compatible cameras
            final String[] cameraIds = mCameraManager.getCameraIdList();
            if (cameraIds.length == 0) { // No cameras available
                YYLog.error(TAG, "No camera available");
                return false;
            }

            // Iterate over the list of cameras and return the first one matching desired
            // lens-facing configuration
            for (String id : cameraIds) {
                final CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(id);

                // Filter by camera not meeting hardware level requirement
                if (!Camera2Utils.isHardwareLevelSupported(characteristics, mRequiredLevel)) {
                    // Cameras below the required hardware level are skipped, neither matched nor
                    // rejected.
                    continue;
                }

                // A camera that passes the level check but has no LENS_FACING ends the whole
                // search with false rather than moving on.
                final Integer orientation = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (null == orientation) {
                    YYLog.error(TAG, "Unexpected state: LENS_FACING null");
                    return false;
                }

                // Return this pair if it matches the desired orientation
                if (orientation == facing) {
                    // The id and its characteristics are stored together so later configuration
                    // reads the same camera.
                    mCameraId = id;
                    mCameraCharacteristics = characteristics;
                    return true;
                }
            }

            // If no camera matched the provided orientation, return the first one
            mCameraId = cameraIds[0];
            // Fallback camera still has to pass the hardware-level check; if it fails, no camera
            // is chosen.
            mCameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            if (!Camera2Utils.isHardwareLevelSupported(mCameraCharacteristics, mRequiredLevel)) {
                return false;
            }
            final Integer orientation = mCameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if (null == orientation) {
                YYLog.error(TAG, "Unexpected state: LENS_FACING null");
                return false;
            }
            // Reverse lookup so the facing reported to callers matches the fallback camera rather
            // than the facing originally asked for.
            for (Map.Entry<CameraFacing, Integer> x :
                    sFacingMap.entrySet()) {
                if (x.getValue() == orientation) {
                    mCameraInfo.setCameraFacing(x.getKey());
                    return true;
                }
            }
            // LENS_FACING values outside the map, such as an external lens, are reported as
            // back-facing.
            mCameraInfo.setCameraFacing(CameraFacing.FacingBack);
            return true;
        } catch (CameraAccessException e) {
            YYLog.error(TAG, "Failed to get a list of camera devices ex:" + e.getMessage());
        }
        return false;
    }

    /**
     * Runs from both onOpened and startPreview and does nothing until the device, preview surface
     * and reader all exist, so whichever call arrives last starts the session.
     */
    private void startCaptureSession() {
        if ((null == mCamera) || (null == mPreviewSurface) || (null == mImageReader)) {
            return;
        }
        // Texture is held weakly; if it has been collected no session is created.
        SurfaceTexture surfaceTexture = mPreviewSurfaceTextureRef.get();
        if (null != surfaceTexture) {
            // Texture buffer is sized to the chosen preview size so the preview stream matches the
            // reader's frames.
            surfaceTexture.setDefaultBufferSize(mSpecialSize.getWidth(), mSpecialSize.getHeight());
            try {
                final CaptureRequest.Builder captureBuilder =
                        mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                // Builder is kept so later focus, flash, zoom and white-balance changes edit the
                // same request.
                mPreviewRequestBuilder = captureBuilder;
                captureBuilder.addTarget(mPreviewSurface);
                captureBuilder.addTarget(mImageReader.getSurface());
                // Session callbacks use a null handler, so they are delivered on the calling
                // thread's Looper.
                mCamera.createCaptureSession(Arrays.asList(mPreviewSurface, mImageReader.getSurface()),
                        mSessionCallback, null);
            } catch (CameraAccessException e) {
                YYLog.error(TAG, "Failed to start camera session:" + e.getMessage());
            } catch (IllegalArgumentException e2) {
                YYLog.error(TAG, "Failed to start camera session:" + e2.getMessage());
            } catch (Exception e3) {
                YYLog.error(TAG, "Failed to start camera session:" + e3.getMessage());
            }
        }
    }

    /**
     * Callback for {@link CameraCaptureSession}
     */
    public final CameraCaptureSession.StateCallback mSessionCallback =
            new CameraCaptureSession.StateCallback() {

                // Publishes the session, then sets the fps range, continuous AF and the current
                // flash mode on the builder before starting the repeating preview. autoFocusInner
                // and setFlashMode also restart the request because mCaptureSession is already
                // set.
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    synchronized (mCameraLock) {
                        // A session that finishes configuring after close() has cleared the device
                        // is ignored.
                        if (null == mCamera) {
                            YYLog.info(TAG, "Camera2 configured, but camera is closed");
                            return;
                        }

                        YYLog.info(TAG, "Camera2.CameraCaptureSession configured");
                        mCaptureSession = session;

                        // Add framerate config in all cases
                        if (null != mFrameRate) {
                            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mFrameRate);
                        }
                        // Apply continuous auto focus
                        autoFocusInner();

                        setFlashMode(mFlashMode);

                        try {
                            mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), null, null);
                        } catch (CameraAccessException e) {
                            YYLog.error(TAG, "Failed to start camera preview because it couldn't access " +
                                    "camera", e);
                        } catch (IllegalStateException e) {
                            YYLog.error(TAG, "Failed to start camera preview.", e);
                        }
                    }
                }

                // Failure is only logged; mCaptureSession stays unset, so the focus, zoom and
                // flash methods skip sending requests.
                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    YYLog.error(TAG, "Failed to configure capture session.");
                }

                // Clears mCaptureSession only if it is this session, so a late close of an old
                // session cannot wipe a newer one.
                @Override
                public void onClosed(CameraCaptureSession session) {
                    YYLog.info(TAG, "Camera2.CameraCaptureSession closed");
                    synchronized (mCameraLock) {
                        if ((null != mCaptureSession) && (mCaptureSession.equals(session))) {
                            mCaptureSession = null;
                        }
                    }
                }
            };

    /**
     * Callback for {@link CameraDevice}
     */
    public final CameraDevice.StateCallback mCameraDeviceCallback = new CameraDevice.StateCallback() {

        // Runs on mCameraHandler. It stores the device, marks it open and tries to start the
        // session, then reports success outside the lock.
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            // Camera device onOpened
            CameraStats.getInstance().onActionFinish(0, System.currentTimeMillis());

            YYLog.info(TAG, "Camera2 open:" + cameraDevice.getId());

            // Store new camera device instance
            synchronized (mCameraLock) {
                mCamera = cameraDevice;
                mCameraInfo.mState = CameraState.CameraStateOpen;
                // If startPreview has already supplied a surface, the session starts here;
                // otherwise startPreview will start it.
                startCaptureSession();
            }
            ICameraEventCallback callback = mCameraEventCallbackRef.get();
            if (null != callback) {
                callback.onCameraOpenSuccess(mCameraInfo);
            }
        }

        // Device is closed and dropped; no callback is notified from this path.
        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            YYLog.info(TAG, "Camera2 disconnect");
            synchronized (mCameraLock) {
                cameraDevice.close();
                mCamera = null;
            }
        }

        // Closes and drops the device, then reports the error code through onCameraOpenFail
        // outside the lock.
        @Override
        public void onError(CameraDevice cameraDevice, int errorCode) {
            // Record the end of the open operation
            CameraStats.getInstance().onActionFinish(0, System.currentTimeMillis());

            YYLog.error(TAG, "Camera2 error:" + (null != cameraDevice ? cameraDevice.getId() : 0) + ", errorCode:" + errorCode);
            // Clear camera device instance
            synchronized (mCameraLock) {
                if (null != cameraDevice) {
                    cameraDevice.close();
                }
                mCamera = null;
            }

            // Notify that error occurred
            ICameraEventCallback callback = mCameraEventCallbackRef.get();
            if (null != callback) {
                callback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "errorCode:" + errorCode);
            }
        }

        // Fires after the device finishes closing and sends onCameraRelease, which close() also
        // sends itself.
        @Override
        public void onClosed(CameraDevice camera) {
            // Notify that camera is closed

            YYLog.info(TAG, "Camera2 close:" + (null != camera ? camera.getId() : 0));

            ICameraEventCallback callback = mCameraEventCallbackRef.get();
            if (null != callback) {
                callback.onCameraRelease(mCameraInfo.getCameraFacing());
            }
        }
    };


    /**
     * Returns true once the open request is queued; the device is delivered later to
     * mCameraDeviceCallback on mCameraHandler.
     */
    private boolean openCamera() {
        try {
            // Handler thread is created once and reused by later opens.
            if (null == mCameraHandler) {
                HandlerThread cameraThread = new HandlerThread("Camera2ObjectImpl-CameraDevice-Cb");
                cameraThread.start();
                mCameraHandler = new Handler(cameraThread.getLooper());
            }
            mCameraManager.openCamera(mCameraId, mCameraDeviceCallback, mCameraHandler);
            return true;
        } catch (CameraAccessException e) {
            YYLog.error(TAG, "Failed to open camera:" + mCameraId + ", ex:" + e.getMessage());
        }

        return false;
    }


    /**
     * Binds the preview output to a SurfaceTexture. Passing the texture already stored returns
     * early without restarting anything.
     */
    @Override
    public void startPreview(SurfaceTexture surfaceTexture) {

        synchronized (mCameraLock) {
            if (mPreviewSurfaceTextureRef.get() == surfaceTexture) {
                return;
            }
            // Release previously stored surface
            if (null != mPreviewSurface) {
                // Old Surface is released before a new one replaces it for the new texture.
                mPreviewSurface.release();
                mPreviewSurface = null;
            }

            mPreviewSurfaceTextureRef = new WeakReference<>(surfaceTexture);
            // Surface is built before startCaptureSession, which needs it as the first output
            // target.
            mPreviewSurface = new Surface(surfaceTexture);

            // Start camera capture session
            startCaptureSession();
        }
    }

    /**
     * Clears mCaptureSession at once, so the session onClosed callback later finds nothing to
     * match.
     */
    private void stopCaptureSession() {
        if (null != mCaptureSession) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
    }

    /**
     * Tears down in order: session, device, reader, then the stored camera info. Errors are only
     * logged, and onCameraRelease is sent outside the lock.
     */
    @Override
    public void close() {
        YYLog.info(TAG, "CameraObject.release. cameraFacing=" + mCameraInfo.getCameraFacing());
        synchronized (mCameraLock) {
            try {
                stopCaptureSession();
                if (null != mCamera) {
                    mCamera.close();
                    mCamera = null;
                }
                if (null != mImageReader) {
                    mImageReader.close();
                    mImageReader = null;
                }
                // Resets mCameraInfo, so the facing read below comes from the reset info.
                mCameraInfo.reset();
                isVideoRecordMode();
                YYLog.info(TAG, "releaseCamera -- done");
            } catch (Throwable throwable) {
                YYLog.error(TAG, "releaseCamera error! " + throwable);
            }
        }
        ICameraEventCallback callback = mCameraEventCallbackRef.get();
        if (null != callback) {
            callback.onCameraRelease(mCameraInfo.getCameraFacing());
        }
    }

    /**
     * Returns focus to continuous AF through autoFocusInner.
     */
    @Override
    public void cancelFocusAndMetering() {
        autoFocusInner();
    }

    /**
     * Turns AF off on the preview request and restarts the repeating request; does nothing before
     * a builder exists.
     */
    @Override
    public void cancelAutoFocus() {
        if (null != mPreviewRequestBuilder) {
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
            innerSessionRequest();
        }

    }

    /**
     * True when the camera reports at least one AE metering region.
     */
    private boolean isAeAreaSupported() {
        Integer x = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        if (null != x && x >= 1) {
            return true;
        }
        return false;
    }

    /**
     * True when the camera reports at least one AF region.
     */
    private boolean isAfAreaSupported() {
        Integer x = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        if (null != x && x >= 1) {
            return true;
        }
        return false;
    }

    /**
     * Maps a touch point in a width x height view onto the sensor's active array, sets AF and AE
     * regions there, and sends a one-shot capture that starts AF and AE precapture. The triggers
     * are then reset to idle and the repeating preview restarted.
     */
    @Override
    public void focusAndMetering(float focusAreaX, float focusAreaY, int width, int height, boolean needAutoFocus) {
        if (null == mPreviewRequestBuilder) {
            return;
        }
        Rect rect = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Touch X is scaled onto the array height and touch Y onto its width. For example a touch
        // at (540, 960) in a 1080x1920 view with a 4032x3024 array gives focusY 1512 and focusX
        // 2016.
        int focusY = (int) (focusAreaX / (float) width * (float) rect.height());
        int focusX = (int) (focusAreaY / (float) height * (float) rect.width());
        int halfTouchWidth = mFocusSize;
        int halfTouchHeight = mFocusSize;
        MeteringRectangle focusArea;

        // Square of side 2*mFocusSize around that point, clamped at 0 on the left and top, with
        // weight one below the maximum.
        focusArea = new MeteringRectangle(Math.max(focusX - halfTouchWidth, 0), Math.max(focusY - halfTouchHeight, 0), halfTouchWidth * 2, halfTouchHeight * 2, MeteringRectangle.METERING_WEIGHT_MAX - 1);

        // AF regions and the AF start trigger are set only when the camera supports AF regions.
        if (isAfAreaSupported()) {
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{focusArea});
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
        }

        // AE regions and the precapture trigger are set only when the camera supports AE regions.
        if (isAeAreaSupported()) {
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{focusArea});
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        }

        try {
            if (null != mCaptureSession) {
                // Triggers go out in a single capture rather than the repeating request, so they
                // fire once.
                mCaptureSession.capture(mPreviewRequestBuilder.build(), null, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // Triggers go back to idle before the repeating request is rebuilt; left at START they
        // would be resent on every preview frame.
        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
        innerSessionRequest();
    }

    /**
     * Applies builder changes by stopping the repeating request and starting a new one from the
     * builder. Without a session it does nothing, and the changes wait in the builder for
     * onConfigured.
     */
    private void innerSessionRequest() {
        try {
            if (null == mCaptureSession) {
                return;
            }
            mCaptureSession.stopRepeating();
            mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), null, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses continuous AF for the preview request and reapplies it; the lock is reentrant, so
     * calls from onConfigured, which already holds it, are fine.
     */
    private void autoFocusInner() {
        synchronized (mCameraLock) {
            if (null == mPreviewRequestBuilder) {
                return;
            }
            int[] availabeAfModes = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            // Continuous AF is used only when the camera lists AF modes other than a lone OFF; an
            // empty, missing or OFF-only list sets AF off.
            if ((null != availabeAfModes) && (availabeAfModes.length != 0) && ((availabeAfModes.length != 1) || (availabeAfModes[0] != CaptureRequest.CONTROL_AF_MODE_OFF))) {
                // Video-record mode uses continuous video AF, other modes continuous picture AF.
                if (isVideoRecordMode()) {
                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                } else {
                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                }
            } else {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
            }
            innerSessionRequest();
        }
    }

    /**
     * Writes the AE mode and flash mode for a FlashMode into the builder; returns false only when
     * there is no builder.
     */
    private boolean innerSetFlashMode(FlashMode flashmode, CaptureRequest.Builder builder) {
        synchronized (mCameraLock) {

            if (null == builder) {
                return false;
            }
            // Flash off, auto, on and red-eye are set through the AE mode with FLASH_MODE_OFF;
            // torch uses plain AE with FLASH_MODE_TORCH.
            switch (flashmode) {
                case FlashOff:
                    builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                    break;
                case FlashAuto:
                    builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                    builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                    break;
                case FlashOn:
                    builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                    builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                    break;
                case FlashTorch:
                    builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                    break;
                case FlashRedEye:
                    builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE);
                    builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                    break;
            }
            // Returns true even for a mode not in the switch, leaving the builder unchanged.
            return true;
        }
    }

    /**
     * Last value passed to setLinearZoom, returned by getLinearZoom and getZoomRatio.
     */
    public float mCurrnetZoom = 0.0f;

    @Override
    public float getLinearZoom() {
        return mCurrnetZoom;
    }

    /**
     * Converts a zoom value into a crop rectangle on the active array, using integer arithmetic
     * throughout. It sets the rectangle as the crop region, records the value and restarts the
     * repeating request.
     */
    @Override
    public void setLinearZoom(float value) {
        synchronized (mCameraLock) {
            if (null != mCameraCharacteristics && null != mPreviewRequestBuilder) {
                Rect cropRegion = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                // Max digital zoom is truncated to an int and scaled by 10, so a max of 4.0 gives
                // zoom 40.
                int zoom = mCameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM).intValue() * 10;
                int hRegion = cropRegion.width() / zoom;
                int vRegion = cropRegion.height() / zoom;
                int minw = cropRegion.width() - hRegion;
                int minh = cropRegion.height() - vRegion;
                // Worked through for a 4000x3000 array with max zoom 4.0: hRegion 100, vRegion 75,
                // minw 3900, minh 2925. Then minw/100 is 39 and minh/100 is 29, so value 0.5 gives
                // offsets 780 and 580.
                int newCropWidth = (int) (((float) (minw / 100)) * value * (float) zoom);
                int newCropHeight = (int) (((float) (minh / 100)) * value * (float) zoom);
                // Offsets are cut from both sides; the example above yields the crop (780, 580,
                // 3220, 2420).
                Rect newRegion = new Rect(newCropWidth, newCropHeight, (cropRegion.width() - newCropWidth), (cropRegion.height() - newCropHeight));
                mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, newRegion);
                mCurrnetZoom = value;
                innerSessionRequest();
            }
        }
    }

    @Override
    public float getZoomRatio() {
        return mCurrnetZoom;
    }

    @Override
    public void takePicture(final TakePictureParam takePictureParam) {
    }

    /**
     * Reset to false on each open.
     */
    public AtomicBoolean mFocusing = new AtomicBoolean(false);

    /**
     * After storing the callback, reapplies continuous AF to the current preview request.
     */
    @Override
    public void setFocusCallback(ICameraFocusCallback callback) {
        super.setFocusCallback(callback);
        autoFocusInner();
    }

    @Override
    public void setExposureCompensation(int compensation) {
    }

    @Override
    public void lockExpose(boolean enableLock) {
    }

    /**
     * AWB stays in auto mode either way; only the AWB lock flag toggles, and the request is
     * reapplied.
     */
    @Override
    public void lockAutoWhiteBalance(boolean enableLock) {
        synchronized (mCameraLock) {
            if (null == mPreviewRequestBuilder) {
                return;
            }
            if (enableLock) {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, true);
            } else {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, false);
            }
            innerSessionRequest();
        }
    }

    /**
     * Updates the preview builder and restarts the repeating request only when the builder exists;
     * returns whether the builder was changed.
     */
    @Override
    public boolean setFlashMode(FlashMode flashMode) {
        synchronized (mCameraLock) {
            boolean result = innerSetFlashMode(flashMode, mPreviewRequestBuilder);
            if (result) {
                innerSessionRequest();
            }
            return result;
        }
    }

    @Override
    public float[] getRealZoom() {
        return new float[0];
    }

    @Override
    public void setRealZoom(float realZoom) {
    }
}
