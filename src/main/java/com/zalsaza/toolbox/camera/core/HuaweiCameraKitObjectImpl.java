/*
 * Drives one camera through the CameraKit Mode API. open() picks the camera id whose facing
 * matches, chooses a preview size, and asks CameraKit to create a Mode on the single executor's
 * handler; onCreated then reads the mode's characteristics and calls configCameraKit, which
 * attaches the preview Surface, an optional YUV ImageReader and a JPEG capture target before
 * configuring. Preview start, capture progress, focus results and captured images come back
 * through actionStateCallback and actionDataCallback, which forward them to the base-class notify
 * methods. A one-permit semaphore is taken before creating or releasing a mode and is returned
 * from the mode callbacks. The isModeConfiged value, guarded by its own monitor, records which
 * mode type has started preview so takePicture can wait for it.
 */
package com.zalsaza.toolbox.camera.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.huawei.camera.camerakit.ActionDataCallback;
import com.huawei.camera.camerakit.ActionStateCallback;
import com.huawei.camera.camerakit.CameraInfo;
import com.huawei.camera.camerakit.CameraKit;
import com.huawei.camera.camerakit.Mode;
import com.huawei.camera.camerakit.ModeCharacteristics;
import com.huawei.camera.camerakit.ModeConfig;
import com.huawei.camera.camerakit.ModeStateCallback;
import com.huawei.camera.camerakit.RequestKey;
import com.zalsaza.api.common.CameraKitUtil;
import com.zalsaza.api.config.AspectRatioType;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.imageprocess.CaptureImageHandler;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.utils.Camera2Utils;
import com.zalsaza.toolbox.camera.utils.CameraXUtil;
import com.zalsaza.toolbox.camera.utils.LuminosityAnalyzer;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.statistics.TimeCost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 华为CameraKit相机实现版本
 */
public class HuaweiCameraKitObjectImpl extends BaseCameraObject {
    /**
     * Log tag; the constructor appends the facing value, so front and back instances log under
     * different tags.
     */
    public String vTag = "HuaweiCameraKitImpl-";
    /**
     * Bound for the focus rectangle edges: focusAndMetering clamps every edge to -1000..1000, the
     * 2000-unit space centred on zero that calculateCameraToPreviewMatrix maps from.
     */
    public static final int FOCUS_THRESHOLD = 1000;

    public final AtomicBoolean mFocusing = new AtomicBoolean(false);

    /**
     * One permit. createMode takes it with a 2 s timeout and closeInternal takes it blocking. It
     * comes back from onCreated, onReleased, onFatalError, onCreateFailed, onConfigureFailed, a
     * failed startPreview, or from closeInternal when there was no mode to release. If none of
     * these callbacks runs, the next take waits.
     */
    public final Semaphore mCameraOpenCloseLock = new Semaphore(1);

    /**
     * Both this and mModeConfigBuilder are replaced in onCreated for every new mode. Most zoom,
     * exposure and capture methods return early while this is null.
     */
    public ModeCharacteristics mModeCharacteristics;
    public ModeConfig.Builder mModeConfigBuilder;
    /**
     * Volatile because onCreated writes it on the executor's handler thread, while callers and
     * main-thread tasks read it. Most methods copy it into a local first, so a concurrent close
     * cannot null it partway through the call.
     */
    public volatile Mode mMode;

    public float[] mZooms;
    /**
     * Reused buffers. calculateCameraToPreviewMatrix rebuilds the first matrix and
     * calculatePreviewToCameraMatrix inverts it into the second.
     */
    public final Matrix mCameraToPreviewMatrix = new Matrix();
    public final Matrix mPreviewToCameraMatrix = new Matrix();
    public CameraKit mCameraKit = null;
    /**
     * Weak, so this object does not keep the caller's texture alive. startPreview compares against
     * it to skip setup when the same texture is passed again.
     */
    public WeakReference<SurfaceTexture> mPreviewSurfaceTextureRef = new WeakReference<>(null);
    /**
     * Owned here. It wraps the current texture, is released when startPreview replaces it, and is
     * released again in closeInternal.
     */
    public Surface mPreviewSurface = null;
    /**
     * Feeds analysis frames for every mode type except 6. It is rebuilt by configImageReader and
     * closed when the mode type is 6 or on close.
     */
    public ImageReader mImageReader = null;

    /**
     * Always null and never written. refreshTask passes it as the frame buffer together with the
     * unknown data format.
     */
    public final byte[] mCameraImageData = null;
    /**
     * Fixed at 0. onCreated compares the opened mode's scene id against it, and getCurSceneMode
     * returns it.
     */
    public final int mCurSceneMode = 0;
    public int mCameraImageWidth;
    public int mCameraImageHeight;
    /**
     * Last zoom sent to the mode, after clamping or linear mapping. It starts at 1 before any zoom
     * call.
     */
    public float mZoomRate = 1.f;
    /**
     * Created lazily the first time a shutter sound plays, then reused for later shots.
     */
    public MediaActionSound mMediaActionSound = null;
    /**
     * Copied from the mode characteristics in onCreated. startTakePicture only logs it; the burst
     * decision comes from CameraKitUtil.
     */
    public boolean isBurstSupported = false;
    /**
     * Guards burst output: the first burst image flips this from false to true and is parsed, and
     * later images are closed. Burst completion or error, mode release and close reset it to
     * false.
     */
    public final AtomicBoolean isBurstImageAcquire = new AtomicBoolean(false);
    /**
     * True while a capture issued by takePicture is in flight. Completion, error and mode release
     * clear it, and closeInternal uses it to decide whether to stop a picture.
     */
    public final AtomicBoolean isCapturePhoto = new AtomicBoolean(false);
    /**
     * -1 means no mode has reached preview. Otherwise it holds the type of the mode whose preview
     * started or whose configuration failed. Writers call notifyAll on this object's monitor so
     * waitingModeConfiged can wake.
     */
    public final AtomicInteger isModeConfiged = new AtomicInteger(-1);
    /**
     * Chosen in createMode. configCameraKit sizes the texture buffer and the ImageReader from it.
     */
    public Size mPreviewSize = null;
    /**
     * elapsedRealtime taken in takePicture. parseImage subtracts it to get capture and total
     * times.
     */
    public long takePictureBegin = 0L;

    public HuaweiCameraKitObjectImpl(Context context, CameraDataUtils.CameraFacing cameraFacing,
                                     ICameraEventCallback cameraEvent, CameraManagerX cameraManagerX) {
        super(context, cameraFacing, cameraEvent, cameraManagerX);
        vTag = vTag + cameraFacing.getValue();
    }

    /**
     * Runs on the executor's handler, as registered in configCameraKit. Each callback compares the
     * raw state integer, and any state it does not list is only logged.
     */
    public final ActionStateCallback actionStateCallback = new ActionStateCallback() {
        @Override
        public void onPreview(Mode mode, int state, ActionStateCallback.PreviewResult result) {
            // State 1 means preview started. This reports open success, returns focus to auto
            // without touching exposure, then publishes the mode type so waitingModeConfiged can
            // stop waiting.
            if (state == 1) {

                ICameraEventCallback callback = mCameraEventCallbackRef.get();
                if (callback != null) {
                    callback.onCameraOpenSuccess(mCameraInfo);
                }
                YYLog.info(vTag, "onPreview Started");

                autoFocusInner(false);
                // Setting the value and calling notifyAll inside the same monitor that
                // waitingModeConfiged waits on means a waiter cannot miss the update between its
                // check and its wait.
                synchronized (isModeConfiged) {
                    isModeConfiged.set(mode.getType());
                    isModeConfiged.notifyAll();
                }
            } else {
                YYLog.info(vTag, "onPreview Started State:%s", state);
            }
        }

        @Override
        public void onTakePicture(Mode mode, int state, ActionStateCallback.TakePictureResult result) {
            // Negative states fail the capture. State 2 reports the exposure time, state 1 marks
            // the capture start and may play the shutter, and state 5 clears the in-flight flag
            // and reports the finish. Other states are only logged.
            if (state < 0) {
                YYLog.error(vTag, "onTakePicture: Capture Error? :" + state);
                notifyCaptureFailed(-1, "TakePicture :Faile!");
                isCapturePhoto.set(false);
                // The flag is cleared before notifyAll, so any thread woken on this monitor
                // already sees false.
                synchronized ((isCapturePhoto)) {
                    isCapturePhoto.notifyAll();
                }
            } else if (state == 2) {
                int exposureTime = result.getExposureTime();
                YYLog.info(vTag, "takePicture: Capture Exposure Begin :" + state + " Time: " + exposureTime);
                notifyCaptureExposureBegin(exposureTime);
            } else if (state == 1) {
                notifyCaptureBegin();
                // takePicture stores mTakePictureParam before starting the capture, so this reads
                // the settings of the current shot.
                if (mTakePictureParam.enableShutterSound) {
                    if (mMediaActionSound == null) {
                        mMediaActionSound = new MediaActionSound();
                    }
                    mMediaActionSound.play(MediaActionSound.SHUTTER_CLICK);
                }
                YYLog.info(vTag, "takePicture: Capture Start :" + state);
            } else if (state == 5) {
                isCapturePhoto.set(false);
                synchronized ((isCapturePhoto)) {
                    isCapturePhoto.notifyAll();
                }
                notifyCaptureFinished();
                YYLog.info(vTag, "takePicture: Capture Completed :" + state);
            } else {
                YYLog.info(vTag, "takePicture: State:" + state);
            }
        }

        @Override
        public void onBurst(Mode mode, int state, @Nullable ActionStateCallback.BurstResult result) {
            super.onBurst(mode, state, result);
            // A burst mirrors the single capture, but completion is state 3. Both error and
            // completion also reset isBurstImageAcquire, so the next burst can parse its first
            // image.
            if (state < 0) {
                YYLog.error(vTag, "onBurst: Capture Error? :" + state);
                notifyCaptureFailed(-2, "onBurst :Fail!");
                isCapturePhoto.set(false);
                synchronized ((isCapturePhoto)) {
                    isCapturePhoto.notifyAll();
                }
                isBurstImageAcquire.compareAndSet(true, false);
            } else if (state == 1) {
                YYLog.info(vTag, "onBurst: BURST_STARTED");
                notifyCaptureBegin();
                if (mTakePictureParam.enableShutterSound) {
                    if (mMediaActionSound == null) {
                        mMediaActionSound = new MediaActionSound();
                    }
                    mMediaActionSound.play(MediaActionSound.SHUTTER_CLICK);
                }
            } else if (state == 3) {
                YYLog.info(vTag, "onBurst: BURST_COMPLETED");
                isCapturePhoto.set(false);
                synchronized ((isCapturePhoto)) {
                    isCapturePhoto.notifyAll();
                }
                isBurstImageAcquire.compareAndSet(true, false);
                notifyCaptureFinished();
            } else if (state == 2) {
                YYLog.info(vTag, "onBurst: State:" + state);
            }
        }

        @Override
        public void onFocus(Mode mode, int state, @Nullable ActionStateCallback.FocusResult result) {
            super.onFocus(mode, state, result);
            // State 5 reports failure, then goes back to auto focus with exposure compensation
            // reset to 0. State 4 reports success. Other states only log.
            if (state == 5) {
                notifyFocusResult(false);
                autoFocusInner(true);
            } else if (state == 4) {
                notifyFocusResult(true);
            }
            YYLog.info(vTag, "onState: onFocus  State: " + state);
        }

        @Override
        public void onFaceDetection(Mode mode, int state, @Nullable ActionStateCallback.FaceDetectionResult result) {
            super.onFaceDetection(mode, state, result);
            YYLog.info(vTag, "onState:onFaceDetection STATE_CAPTURE_COMPLETED");
        }

        @Override
        public void onSceneDetection(Mode mode, int state, @Nullable ActionStateCallback.SceneDetectionResult result) {
            super.onSceneDetection(mode, state, result);

            // Only logs each detected scene id with its value. Detection is switched on in
            // onCreated when the mode supports it.
            if (result != null) {
                YYLog.info(vTag, "onState: onSceneDetection " + mode + " State: " + state + " Result:" + result.getScenes());
                Map<Integer, Float> scenes = result.getScenes();
                Set<Integer> integers = scenes.keySet();
                for (Integer sceneId : integers) {
                    YYLog.info(vTag, "onState: onSceneDetection " + sceneId + " Result:" + scenes.get(sceneId));
                }
            } else {
                YYLog.info(vTag, "onState: onSceneDetection Failed? " + mode + " State: " + state);
            }
        }

        @Override
        public void onParameters(Mode mode, int state, @Nullable ActionStateCallback.ParametersResult result) {
            super.onParameters(mode, state, result);
            if (result != null) {
                YYLog.info(vTag, "onState: onParameters  State: " + state + " Result:" + result.getAvailableResultKeys());
            } else {
                YYLog.info(vTag, "onState: onParameters  State: " + state);
            }
        }
    };

    /**
     * Lifecycle callbacks for the Mode, delivered on the executor handler that createMode passes
     * to CameraKit.
     */
    public final ModeStateCallback mModeStateCallback = new ModeStateCallback() {
        @Override
        public void onCreated(Mode mode) {
            YYLog.info(vTag, "mModeStateCallback onModeOpened: " + mode.getType() + " Mode@" + mode.hashCode());
            mMode = mode;
            // A new mode has not started preview yet, so the previous mode type must not satisfy
            // waitingModeConfiged.
            isModeConfiged.set(-1);

            //配置Mode信息
            int cameraScene = mode2CameraScene(mode.getType());
            // Example: mode type 1 maps to scene 0, which matches mCurSceneMode; mode type 6 maps
            // to 5 and only logs this mismatch. The scene change is reported either way.
            if (cameraScene != mCurSceneMode) {
                YYLog.i(vTag, String.format("Open Mode Failed? Except: %s But %s", cameraScene, mCurSceneMode));
            }
            notifyCaptureModeChanged(cameraScene);

            mModeCharacteristics = mode.getModeCharacteristics();
            mModeConfigBuilder = mode.getModeConfigBuilder();
            // When scene detection is supported, its results arrive in onSceneDetection.
            if (mModeCharacteristics.getSupportedSceneDetection()) {
                mode.setSceneDetection(true);
                YYLog.info(vTag, "onCreated enable SceneDetection: ");
            }
            // Apart from isBurstSupported, the queries from here to the parameter loop only feed
            // the log.
            int[] flashMode = mModeCharacteristics.getSupportedFlashMode();
            YYLog.info(vTag, "onCreated flashMode: " + Arrays.toString(flashMode));
            int[] autoFocus = mModeCharacteristics.getSupportedAutoFocus();
            YYLog.info(vTag, "onCreated AutoFocus: " + Arrays.toString(autoFocus));
            float[] zooms = mModeCharacteristics.getSupportedZoom();
            YYLog.info(vTag, "onCreated zooms: " + Arrays.toString(zooms));
            Object o = mModeCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            YYLog.w(vTag, "onCreated SENSOR_ORIENTATION: " + o);
            List<Integer> exposureCompensationValues = mModeCharacteristics.getParameterRange(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE);
            YYLog.w(vTag, "onCreated HW_EXPOSURE_COMPENSATION_VALUE: " + exposureCompensationValues);
            int hw_sensor_hdr_size = mModeCharacteristics.getParameterRange(RequestKey.HW_SENSOR_HDR).size();
            int hw_video_stabilization_size = mModeCharacteristics.getParameterRange(RequestKey.HW_VIDEO_STABILIZATION).size();
            List<Integer> hw_mirror = mModeCharacteristics.getParameterRange(RequestKey.HW_MIRROR);
            YYLog.w(vTag, "onCreated HW_EXPOSURE_COMPENSATION_VALUE: " + hw_mirror);
            isBurstSupported = mModeCharacteristics.isBurstSupported();

            List<CaptureRequest.Key<?>> supportedParameters = mModeCharacteristics.getSupportedParameters();
            YYLog.info(vTag, "onCreated getSupportedParameters: " + supportedParameters);
            for (CaptureRequest.Key<?> parameter : supportedParameters) {
                List<?> parameterRange = mModeCharacteristics.getParameterRange(parameter);
                YYLog.info(vTag, "onCreated getParameterRange: " + parameter + " Range: " + parameterRange);
            }

            // configCameraKit returns early if startPreview has not yet supplied a surface;
            // startPreview calls it again later. The permit taken in createMode is released only
            // after configuration has been attempted.
            configCameraKit();
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onConfigured(Mode mode) {
            YYLog.info(vTag, "mModeStateCallback onModeActivated " + " Mode@" + mode.hashCode());
            // configure() from configCameraKit leads here. Preview start is confirmed later by
            // onPreview with state 1. If starting throws, the permit is given back so close does
            // not block on it.
            try {
                mMode.startPreview();
            } catch (Throwable throwable) {
                mCameraOpenCloseLock.release();
                YYLog.info(vTag, "mModeStateCallback startPreview Failed " + throwable.getMessage());
                YYLog.error(vTag, "mModeStateCallback startPreview", throwable);
            }
        }

        @Override
        public void onReleased(Mode mode) {
            YYLog.info(vTag, "mModeStateCallback onModeReleased: Mode@" + mode.hashCode());
            // Returns the permit that closeInternal took before calling release. Any capture still
            // in flight is failed with -99, because its results can no longer arrive.
            mCameraOpenCloseLock.release();
            isModeConfiged.set(-1);
            if (isCapturePhoto.get()) {
                notifyCaptureFailed(-99, "Mode Had release!");
                isCapturePhoto.set(false);
            }
            isBurstImageAcquire.compareAndSet(true, false);
        }

        @Override
        public void onFatalError(Mode mode, int errorCode) {
            YYLog.info(vTag, "mModeStateCallback onFatalError with errorCode: " + errorCode + " and with cameraId: " + mode.getCameraId());
            // Returns the permit on a fatal error or a failed create, so a later open or close
            // does not wait out its timeout.
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onCreateFailed(String cameraId, int type, int errorCode) {
            YYLog.info(vTag, "mModeStateCallback onCreateFailed with errorCode: " + errorCode + " and with cameraId: " + cameraId);
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onConfigureFailed(Mode mode, int errorCode) {
            YYLog.info(vTag, "mModeStateCallback onConfigureFailed with " + " Mode@" + mode.hashCode());
            mCameraOpenCloseLock.release();
            // The failed mode's type is still published, so takePicture's wait ends at once
            // instead of running through its three one-second waits.
            synchronized (isModeConfiged) {
                isModeConfiged.set(mode.getType());
                isModeConfiged.notifyAll();
            }
        }
    };


    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself every 30 ms on the single executor before it delivers, so once
            // configCameraKit starts it for mode type 6 it keeps firing. Each run passes
            // mCameraImageData in the unknown format with the stored size.
            getSingleExecutor().postDelay(this, 30L);

            ICameraDataCallback callback = mCameraDataCallbackRef.get();
            if (callback != null) {
                callback.onCameraData(mCameraImageData, CameraDataUtils.CameraDataFormat.CameraDataUnknown, true, mCameraImageWidth, mCameraImageHeight);
            }
        }
    };

    public final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // Only signals that an analyzer frame arrived; the pixels are not read. Closing each
            // image returns its buffer to the reader, which holds at most 3.
            Image img = reader.acquireNextImage();
            if (img == null) {
                return;
            }
            final ICameraEventCallback callback = mCameraEventCallbackRef.get();
            if (callback != null) {
                callback.onCameraFrameAvailable(FrameAvailableType.ANALYZER);
            }
            img.close();
        }
    };

    /**
     * 获取Image后的回调
     */
    public final ActionDataCallback actionDataCallback = new ActionDataCallback() {
        @Override
        public void onImageAvailable(Mode mode, int type, Image image) {
            // Type 1 is a single picture and is parsed directly. Type 2 is a burst frame: only the
            // first one after a reset is parsed, and stopCapture is then posted to the main thread
            // to end the burst.
            if (type == 1) {
                YYLog.info(vTag, "onImageAvailable TAKE_PICTURE");
                parseImage(image, type);
            } else if (type == 2) {
                YYLog.info(vTag, "onImageAvailable Type.BURST start " + image);

                // The compare-and-set lets exactly one burst image through until onBurst,
                // onReleased or close resets the flag. Every other image is closed unparsed.
                if (isBurstImageAcquire.compareAndSet(false, true)) {
                    YYLog.info(vTag, "onImageAvailable Type.BURST parseImage");
                    parseImage(image, type);
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            stopCapture();
                        }
                    });
                } else {
                    image.close();
                }
            }
        }
    };

    /**
     * Builds the mode configuration once a preview surface, its texture and a created mode all
     * exist. It is called from both onCreated and startPreview, and only the call that finds all
     * three proceeds. The capture size honours an explicit resolution with a 0.05 aspect
     * tolerance; otherwise it takes the largest size for the requested aspect ratio, defaulting to
     * 4:3.
     */
    private void configCameraKit() {

        final SurfaceTexture texture = mPreviewSurfaceTextureRef.get();
        final Mode mode = mMode;
        final ModeCharacteristics currentModeCharacteristics = mModeCharacteristics;

        if (mPreviewSurface == null || texture == null || mode == null) {
            YYLog.info(vTag, "Invalid Argument mPreviewSurface " + mPreviewSurface + "texture " + texture + " mode：" + mode);
            return;
        }

        try {
            Size captureSize;

            List<Size> captureSizes = currentModeCharacteristics.getSupportedCaptureSizes(ImageFormat.JPEG);
            if (mTakePictureConfig != null && mTakePictureConfig.mResolutionType == TakePictureConfig.ResolutionSetType.SET_RESOLUTION) {
                Size expectSize = new Size(mTakePictureConfig.mPictureWidth, mTakePictureConfig.mPictureHeight);
                expectSize = CameraXUtil.INSTANCE.fixedCaptureSize(expectSize);
                captureSize = Camera2Utils.getBestAspectPictureSize(mDisplayRotation, expectSize.getWidth(), expectSize.getHeight(), captureSizes, 0.05, false);
            } else {
                captureSize = Camera2Utils.getUltraHDPictureSize(captureSizes, (mTakePictureConfig != null) ? mTakePictureConfig.mAspectRatio : AspectRatioType.ASPECT_RATIO_4_3, 0.05);
            }
            YYLog.info(vTag, "configMode: captureSize = " + captureSize + ";captureSizes=" + captureSizes);

            // Texture frames are sized to the chosen preview size, so the consumer sees
            // mPreviewSize.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            // Each texture frame produces a data callback with a null buffer and size 0x0 in the
            // skip-YUV format, plus a SURFACE frame event.
            texture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {

                    CameraDataUtils.CameraDataFormat format = CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1;
                    final ICameraDataCallback callback = mCameraDataCallbackRef.get();
                    if (callback != null) {
                        callback.onCameraData(null, format, true, 0, 0);
                    }
                    final ICameraEventCallback eventCallback = mCameraEventCallbackRef.get();
                    if (eventCallback != null) {
                        eventCallback.onCameraFrameAvailable(FrameAvailableType.SURFACE);
                    }
                }
            });
            // For mode types other than 6, a YUV reader at preview size is added as a second
            // preview surface. For type 6 the reader is dropped and refreshTask is polled every 30
            // ms instead. The analyzer receives mode 0 or 5 to match.
            if (mode.getType() != 6) {
                LuminosityAnalyzer.INSTANCE.updateCurMode(0);
                configImageReader(mPreviewSize);
                mModeConfigBuilder.addPreviewSurface(mImageReader.getSurface());
            } else {
                LuminosityAnalyzer.INSTANCE.updateCurMode(5);
                if (mImageReader != null) {
                    mImageReader.close();
                    mImageReader = null;
                }
                getSingleExecutor().postDelay(refreshTask, 30L);
            }

            // The analyzer's mode analysis is enabled only when this camera id lists mode type 6
            // among its supported modes.
            int[] modes = mCameraKit.getSupportedModes(mode.getCameraId());
            boolean enableBeauty = false;
            for (int mode1 : modes) {
                if (mode1 == 6) {
                    enableBeauty = true;
                    break;
                }
            }
            LuminosityAnalyzer.INSTANCE.enableModeAnalyzer(enableBeauty);
            // The analyzer stays held off until autoFocusInner clears this flag after preview
            // starts.
            LuminosityAnalyzer.INSTANCE.setTempDisableAnalyzer(true);

            // Callbacks run on the executor's handler. configure() later triggers onConfigured,
            // which starts the preview.
            mModeConfigBuilder.addPreviewSurface(mPreviewSurface)
                    .addCaptureImage(captureSize, ImageFormat.JPEG)
                    .setDataCallback(actionDataCallback, getSingleExecutor().getHandler())
                    .setStateCallback(actionStateCallback, getSingleExecutor().getHandler());

            mode.configure();

        } catch (Throwable throwable) {
            // Failures are only logged; no event callback is notified from here.
            YYLog.error(vTag, "startPreviewWithSurfaceTexture error! Mode:%s Error:%s", mode.getType(), throwable);
            YYLog.error(vTag, throwable);
        }
    }

    /**
     * Replaces any previous reader with a YUV_420_888 reader at the given size, holding at most 3
     * images, whose listener runs on the executor's handler.
     */
    private void configImageReader(Size sz) {

        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }

        mImageReader = ImageReader.newInstance(sz.getWidth(), sz.getHeight(), ImageFormat.YUV_420_888, 3);
        mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, getSingleExecutor().getHandler());
    }

    @Override
    public int getCameraCount() {
        // Counts cameras through the legacy Camera API, not through the CameraKit id list.
        return Camera.getNumberOfCameras();
    }

    @Override
    public long open(final CameraDataUtils.CameraConfig cameraConfig) {
        TimeCost cost = new TimeCost();
        YYLog.info(vTag, "[Camera] open camera, expectWidth=" + cameraConfig.mCameraExpectWidth + " expectHeight=" + cameraConfig.mCameraExpectHeight + ", displayRotation=" + cameraConfig.mDisplayRotation + ", resolutionMode=" + cameraConfig.mResolutionMode);
        synchronized (mCameraLock) {
            mFocusing.set(false);
            try {
                mExpectWidth = cameraConfig.mCameraExpectWidth;
                mExpectHeight = cameraConfig.mCameraExpectHeight;
                mDisplayRotation = cameraConfig.mDisplayRotation;
                mResolutionMode = cameraConfig.mResolutionMode;
                if (!createMode(cameraConfig)) {
                    return -1L;
                }

                mCameraInfo.mState = CameraDataUtils.CameraState.CameraStateOpen;
                YYLog.info(vTag, "openCamera success!!!, " + mCameraInfo.toString());
            } catch (Throwable th) {
                YYLog.error(vTag, "[exception] openCamera error! " + Log.getStackTraceString(th));
                mCameraInfo.mState = CameraDataUtils.CameraState.CameraStateClosed;
                ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                if (cameraEventCallback != null) {
                    cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Unable to open camera");
                }
                return -1;
            }
        }
        // Sent outside mCameraLock, with the preview size and orientations that storeCameraInfo
        // filled in.
        YYLog.info(vTag, "[camera] open camera cost: " + cost.elapseMs());
        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (null != cameraEventCallback) {
            cameraEventCallback.onCameraPreviewParameter(mCameraInfo.getCameraFacing(), mCameraInfo);
        }
        return 1L;
    }

    /**
     * Picks the first camera id whose facing type equals getHuaweiFacingType, asks for mode type
     * 1, and chooses the preview size closest to a 4:3 form of the expected size within a 0.05
     * tolerance. Creation is posted to the executor's handler. The permit is taken here but
     * returned by a mode callback. A timed-out permit throws to open; an interrupt reports failure
     * and returns false.
     */
    private boolean createMode(CameraDataUtils.CameraConfig cameraConfig) {
        YYLog.i(vTag, "createMode begin " + mContext);
        mCameraKit = CameraKit.getInstance(mContext);
        if (mCameraKit == null) {
            YYLog.e(vTag, "This device does not support CameraKit！");
            final ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
            if (null != cameraEventCallback) {
                cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Not Support Huawei CameraKit");
            }
            return false;
        }
        String[] cameraIds = mCameraKit.getCameraIdList();
        if (cameraIds == null || cameraIds.length == 0) {
            return false;
        }
        int cameraId = getHuaweiFacingType();

        // This first pass only logs each camera; the match is made in the second loop.
        for (String id : cameraIds) {
            CameraInfo cameraInfo = mCameraKit.getCameraInfo(id);
            YYLog.i(vTag, "Camera Info: FaceType:" + cameraInfo.getFacingType() + " PhysicalIds: " + Arrays.toString(cameraInfo.getPhysicalIdList()) + " Modes: " + Arrays.toString(mCameraKit.getSupportedModes(id)));
        }
        String tempId = "";
        for (String id : cameraIds) {
            CameraInfo cameraInfo = mCameraKit.getCameraInfo(id);
            YYLog.i(vTag, "Camera Info: FaceType:" + cameraInfo.getFacingType() + " PhysicalIds: " + Arrays.toString(cameraInfo.getPhysicalIdList()));
            if (cameraInfo.getFacingType() == cameraId) {
                tempId = id;
                break;
            }
        }
        if (tempId.isEmpty()) {
            return false;
        }
        final int mode = findOptionModeType(tempId);
        final String finalCameraId = tempId;
        ModeCharacteristics characteristics = mCameraKit.getModeCharacteristics(finalCameraId, mode);
        if (characteristics == null) {
            return false;
        }
        YYLog.i(vTag, "Try to use camera with id " + tempId + " MODE: " + mode);
        try {
            // If the previous mode never released its permit, this wait times out after 2 s and
            // the RuntimeException reaches open's catch.
            if (!mCameraOpenCloseLock.tryAcquire(2000, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            final List<Size> previewSizes = characteristics.getSupportedPreviewSizes(SurfaceTexture.class);

            Size expectSize = CameraXUtil.INSTANCE.getAspect4_3Size(cameraConfig.mCameraExpectWidth, cameraConfig.mCameraExpectHeight, true);

            mPreviewSize = Camera2Utils.getBestAspectPictureSize(mDisplayRotation, expectSize.getWidth(), expectSize.getHeight(), previewSizes, 0.05, false);

            YYLog.info(vTag, "configMode: previewSize = " + mPreviewSize + ";previewSizes=" + previewSizes + " mResolutionType " + mDisplayRotation);

            isModeConfiged.set(-1);
            // Stored before the mode exists, so open can report preview parameters right away.
            storeCameraInfo(cameraConfig, characteristics, mPreviewSize);

            // The latch counts down as soon as createMode returns, not when onCreated runs. The
            // result of await is not checked, so a 2 s timeout still continues to return true.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            getSingleExecutor().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mCameraKit.createMode(finalCameraId, mode, mModeStateCallback, getSingleExecutor().getHandler());
                    countDownLatch.countDown();
                }
            });
            countDownLatch.await(2000, TimeUnit.MILLISECONDS);

        } catch (InterruptedException e) {
            final ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
            if (null != cameraEventCallback) {
                cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Interrupted while trying to lock camera opening.");
            }
            return false;
        }
        YYLog.i(vTag, "createMode end");
        return true;
    }

    /**
     * Stops any in-flight picture first. It then blocks on the permit, which waits for a pending
     * create to call back, and releases the mode. The surface and reader are freed and
     * mLifecycleOwner cleared whether or not a mode existed.
     */
    private void closeInternal() {
        YYLog.info(vTag, "CameraObject.release. cameraFacing=" + mCameraInfo.getCameraFacing());
        isBurstImageAcquire.compareAndSet(true, false);

        if (isCapturePhoto.get()) {
            if (mMode != null) {
                mMode.stopPicture();
            }
            isCapturePhoto.set(false);
        }

        boolean modeReleased = false;
        try {
            YYLog.i(vTag, "begin closeMode:");
            mCameraOpenCloseLock.acquire();
            if (mMode != null) {
                mMode.release();
                modeReleased = true;
            }
            mMode = null;
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            YYLog.i(vTag, "closeMode:");
            // A released mode gives the permit back in onReleased.
            if (!modeReleased) {
                mCameraOpenCloseLock.release();
            }
            if (mPreviewSurface != null) {
                mPreviewSurface.release();
                mPreviewSurface = null;
            }
            if (mImageReader != null) {
                mImageReader.close();
                mImageReader = null;
            }

            mLifecycleOwner = null;
        }
    }

    @Override
    public void close() {
        closeInternal();
        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (null != cameraEventCallback) {
            cameraEventCallback.onCameraRelease(mCameraInfo.getCameraFacing());
        }
    }

    @Override
    public void cancelAutoFocus() {
        autoFocusInner(true);
    }

    @Override
    public void cancelFocusAndMetering() {
        autoFocusInner(true);
    }

    /**
     * 设置自动对焦操作
     */
    private void autoFocusInner(final boolean isNeedExposure) {
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final Mode mode = mMode;
                if (mode == null) {
                    return;
                }

                mode.setFocus(1, null);
                if (isNeedExposure) {
                    setExposureCompensation(0);
                }
                if (mode.getType() == 9) {
                    mode.setParameter(RequestKey.HW_PRO_METERING_VALUE, (byte) 0);
                    mode.setParameter(RequestKey.HW_PRO_AWB_TYPE, 1);
                }
                LuminosityAnalyzer.INSTANCE.setTempDisableAnalyzer(false);
                YYLog.i(vTag, "autoFocusInner");
            }
        });

    }

    /**
     * Blocks the caller until isModeConfiged equals the mode's type, mMode becomes null, or three
     * 1 s waits have passed, about 3 s at most. A spurious wake-up counts as one of the three.
     * When preview has already started, it returns without waiting.
     */
    private void waitingModeConfiged(final Mode mode) {
        if (mode.getType() != isModeConfiged.get()) {
            YYLog.info(vTag, "wait Cur Mode Configed! Mode@" + mode.hashCode());
            try {
                synchronized (isModeConfiged) {
                    for (int i = 0; mode.getType() != isModeConfiged.get() && mMode != null && i < 3; i++) {
                        isModeConfiged.wait(1000);
                    }
                }

            } catch (InterruptedException e) {
                YYLog.info(vTag, "wait mode Configed? Interrupted! ");
            }

            YYLog.info(vTag, "Cur Mode Configed? %s ", isModeConfiged.get());
        }
    }

    @Override
    public void focusAndMetering(float x, float y, int width, int height, boolean isAutoLock) {
        final Mode mode = mMode;
        if (mode == null) {
            return;
        }

        float[] pts = {x, y};
        calculatePreviewToCameraMatrix(width, height);
        mPreviewToCameraMatrix.mapPoints(pts);
        int centerX = (int) pts[0];
        int centerY = (int) pts[1];
        int left = Math.max(centerX - mFocusSize, -FOCUS_THRESHOLD);
        int top = Math.max(centerY - mFocusSize, -FOCUS_THRESHOLD);
        int right = Math.min(centerX + mFocusSize, FOCUS_THRESHOLD);
        int bottom = Math.min(centerY + mFocusSize, FOCUS_THRESHOLD);
        Rect rect = new Rect(left, top, right, bottom);
        int cmdValue = mMode.setFocus(2, rect);
        if (mode.getType() == 9) {
            mode.setParameter(RequestKey.HW_PRO_METERING_VALUE, (byte) 0);
            mode.setParameter(RequestKey.HW_PRO_AWB_TYPE, 1);
        }
        YYLog.i(vTag, String.format("setFocus (%f,%f) -> (%d,%d) Result:%d", x, y, centerX, centerY, cmdValue));
    }

    /**
     * Inverting the forward matrix keeps both directions consistent. If inversion fails,
     * mPreviewToCameraMatrix keeps its previous contents.
     */
    private void calculatePreviewToCameraMatrix(int previewWidth, int previewHeight) {
        calculateCameraToPreviewMatrix(previewWidth, previewHeight);
        if (!mCameraToPreviewMatrix.invert(mPreviewToCameraMatrix)) {
            YYLog.e(vTag, "calculatePreviewToCameraMatrix failed to invert matrix!?");
        }
    }

    /**
     * Camera space is 2000 units wide, centred on zero. Front cameras are mirrored on x, the
     * result is rotated by the display orientation, scaled to the preview size and moved to its
     * centre. Example: camera (0,0) lands on (width/2, height/2).
     */
    private void calculateCameraToPreviewMatrix(int previewWidth, int previewHeight) {
        mCameraToPreviewMatrix.reset();
        boolean mirror = mCameraInfo.mCameraFacingFront;
        mCameraToPreviewMatrix.setScale(mirror ? -1 : 1, 1);
        mCameraToPreviewMatrix.postRotate(mCameraInfo.mDisplayOrientation);
        mCameraToPreviewMatrix.postScale(previewWidth / 2000f, previewHeight / 2000f);
        mCameraToPreviewMatrix.postTranslate(previewWidth / 2f, previewHeight / 2f);
    }

    @Override
    public float getZoomRatio() {
        return mZoomRate;
    }

    @Override
    public boolean hasOpenCamera() {
        return mMode != null;
    }

    public boolean isCameraOpened() {
        return mMode != null;
    }

    /**
     * Clamps the request between the minimum and a maximum capped at 10x, never below the minimum.
     * Example: a range of {1,15} gives 10 for a request of 12 and 1 for a request of 0.5.
     */
    @Override
    public void setRealZoom(float zoomRatio) {
        if (mMode == null) {
            return;
        }

        if (mModeCharacteristics == null) {
            return;
        }

        float[] zooms = mModeCharacteristics.getSupportedZoom();
        if (zooms == null || zooms.length != 2) {
            return;
        }
        final float maxZoom = Math.max(Math.min(zooms[1], 10.f), zooms[0]);
        final float minZoom = zooms[0];
        if (zoomRatio > maxZoom) {
            mZoomRate = maxZoom;
        } else if (zoomRatio < minZoom) {
            mZoomRate = minZoom;
        } else {
            mZoomRate = zoomRatio;
        }
        mMode.setZoom(mZoomRate);
    }

    @Override
    public float[] getRealZoom() {
        if (mMode == null) {
            return new float[0];
        }

        if (mModeCharacteristics == null) {
            return new float[0];
        }
        float[] zooms = mModeCharacteristics.getSupportedZoom();
        if (zooms == null || zooms.length != 2) {
            return new float[0];
        }
        zooms[1] = Math.max(Math.min(zooms[1], 10.f), zooms[0]);
        return zooms;
    }

    @Override
    public float getLinearZoom() {
        if (mModeCharacteristics == null) {
            return 0.0F;
        }

        float[] zooms = mModeCharacteristics.getSupportedZoom();
        return 0.0F;
    }

    @Override
    public void setLinearZoom(float zoomRatio) {
        if (mMode == null) {
            return;
        }

        if (mModeCharacteristics == null) {
            return;
        }

        float[] zooms = mModeCharacteristics.getSupportedZoom();
        if (zooms == null || zooms.length != 2) {
            return;
        }
        final float maxZoom = Math.max(Math.min(zooms[1], 10.f), zooms[0]);
        final float minZoom = zooms[0];
        mZoomRate = zoomRatio * (maxZoom - minZoom) + minZoom;

        mMode.setZoom(mZoomRate);
    }

    @Override
    public void setExposureCompensation(int progress) {
        if (mModeCharacteristics == null) {
            return;
        }
        if (mMode == null) {
            return;
        }

        List<Integer> exposureCompensationValues = mModeCharacteristics.getParameterRange(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE);
        if (exposureCompensationValues.size() > 1) {
            int binIndex = (exposureCompensationValues.size() - 1) * (progress + 12) / 24;
            int cmdValue = mMode.setParameter(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE, exposureCompensationValues.get(binIndex));
            LuminosityAnalyzer.INSTANCE.setTempDisableAnalyzer(progress != 0);
            YYLog.i(vTag, "setExposureCompensation:" + progress + " : " + exposureCompensationValues.get(binIndex) + " :" + cmdValue);
        }
    }

    @Override
    public boolean isSupportExposure() {
        if (mModeCharacteristics == null) {
            return false;
        }
        List<Integer> exposureCompensationValues = mModeCharacteristics.getParameterRange(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE);
        boolean isSupportExposure = exposureCompensationValues != null && exposureCompensationValues.size() > 1;
        return isSupportExposure;
    }

    @Override
    public void lockExpose(boolean lock) {
        final Mode mode = mMode;
        if (mode == null) {
            return;
        }
        if (mode.getType() == 9) {
            int cmdValue = mode.setParameter(CaptureRequest.CONTROL_AE_LOCK, lock);
            YYLog.i(vTag, "lockExpose:" + cmdValue);
        }
    }

    @Override
    public void lockAutoWhiteBalance(boolean lock) {
        final Mode mode = mMode;
        if (mode == null) {
            return;
        }
        if (mode.getType() == 9) {
            int cmdValue = mode.setParameter(CaptureRequest.CONTROL_AWB_LOCK, lock);
            YYLog.i(vTag, "lockAutoWhiteBalance:" + cmdValue);
        }
    }

    /**
     * The per-shot config in mTakePictureParam wins over the default config. A single picture uses
     * orientation 0, because takePicture already set the mode's image rotation; burst images use
     * the sensor orientation. Timings example: begin at 1000 ms, image at 1350, render done at
     * 1500 gives capture 350, render 150, total 500.
     */
    private void parseImage(Image image, int type) {
        final long takePictureDone = SystemClock.elapsedRealtime();
        TakePictureConfig takePictureConfig = mTakePictureParam.takePictureConfig != null ? mTakePictureParam.takePictureConfig : mTakePictureConfig;
        CaptureImageHandler.TakePictureResolution resolution = CameraXUtil.INSTANCE.getCaptureResolution(takePictureConfig, mTakePictureParam.angle);
        final int orientation;
        final Integer sensorOrientation = mModeCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        if (sensorOrientation == null || type == 1) {
            orientation = 0;
        } else {
            orientation = sensorOrientation;
        }

        final int rawWidth = image.getWidth();
        final int rawHeight = image.getHeight();

        CaptureImageHandler.handleCaptureImage(mContext, image, orientation, mTakePictureParam, resolution, mTakePictureParam.mFlipX, mCameraInfo.mCameraFacingFront, new CaptureImageHandler.CaptureRenderCallback() {
            @Override
            public void onRenderFinish(Bitmap bitmap, Bitmap smallBitmap) {
                long renderDone = SystemClock.elapsedRealtime();
                int takePictureTime = (int) (takePictureDone - takePictureBegin);
                int renderTime = (int) (renderDone - takePictureDone);
                int totalTime = (int) (renderDone - takePictureBegin);
                YYLog.info(vTag, "拍摄采集相机数据 总时间=%d 拍摄时间=%d 渲染时间=%d rawSize=%dx%d finalSize=%dx%d", totalTime, takePictureTime, renderTime, rawWidth, rawHeight, bitmap.getWidth(), bitmap.getHeight());
                ITakePictureListener.TakePictureResult result = ITakePictureListener.TakePictureResult.success(bitmap, smallBitmap, takePictureTime, renderTime);
                result.setRawPictureSize(rawWidth, rawHeight);
                notifyCaptureResult(result);
            }

            @Override
            public void onCaptureFail(int errorCode, String errorMsg) {
                long renderDone = SystemClock.elapsedRealtime();
                int takePictureTime = (int) (takePictureDone - takePictureBegin);
                int renderTime = (int) (renderDone - takePictureDone);
                YYLog.error(vTag, "handleCaptureImage fail code=%d msg=%s rawSize=%dx%d", errorCode, errorMsg, rawWidth, rawHeight);
                ITakePictureListener.TakePictureResult result = ITakePictureListener.TakePictureResult.error(errorCode, errorMsg, takePictureTime, renderTime);
                result.setRawPictureSize(rawWidth, rawHeight);
                notifyCaptureResult(result);
            }
        }, takePictureBegin, true);
    }

    /**
     * Translates the flash enum into CameraKit's integer flash modes; any value other than on, off
     * or torch sends 0.
     */
    private int getFlashMode(CameraDataUtils.FlashMode flashMode) {
        switch (flashMode) {
            case FlashOn:
                return 2;
            case FlashOff:
                return 1;
            case FlashTorch:
                return 3;
            default:
                return 0;
        }
    }


    /**
     * 闪光灯是否打开
     */
    private boolean isOpenFlashMode() {
        // Every mode other than FlashOff counts as open, including torch and the default case.
        // This decides between burst and single capture.
        if (getFlashMode(mFlashMode) == 1) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setFlashMode(CameraDataUtils.FlashMode flashMode) {
        final Mode mode = mMode;
        if (mode == null) {
            return false;
        }
        YYLog.info(vTag, "setFlashMode flashMode:" + flashMode.getValue());
        mode.setFlashMode(getFlashMode(flashMode));
        mFlashMode = flashMode;
        return true;
    }

    @Override
    public void setFocusCallback(ICameraFocusCallback callback) {
        super.setFocusCallback(callback);
        // Re-arms continuous auto focus so the new callback sees focus results from a fresh cycle.
        autoFocusInner(false);
    }

    private boolean setParameters(Camera.Parameters parameters) {
        return true;
    }

    /**
     * 获取华为相机的前后摄像头类型
     *
     * @return 后置为1，前置为0，未知为-1
     */
    private int getHuaweiFacingType() {
        CameraDataUtils.CameraFacing cameraFacing = mCameraInfo.mCameraFacing;
        switch (cameraFacing) {
            case FacingBack:
                return 1;
            case FacingFront:
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Walks checkModes in order and returns the first entry the camera supports, falling back to
     * 1. With 1 as the only entry, the result is 1 either way.
     */
    private int findOptionModeType(String cameraId) {
        int curMode;
        List<Integer> checkModes = new ArrayList<>(2);
        checkModes.add(1);
        final int[] supportedModes = mCameraKit.getSupportedModes(cameraId);
        curMode = 1;
        for (Integer mode : checkModes) {
            for (int supportedMode : supportedModes) {
                if (supportedMode == mode) {
                    curMode = mode;
                    break;
                }
            }
            if (curMode == mode)
                break;
        }
        return curMode;
    }

    private void storeCameraInfo(CameraDataUtils.CameraConfig config, ModeCharacteristics characteristics, Size previewSize) {
        // 获取相机的原始方向信息
        mCameraInfo.mCameraOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // A result of -1 keeps the previously stored display orientation.
        int displayOrientation = Camera2Utils.getCameraDisplayOrientation(mDisplayRotation, mCameraInfo);
        if (displayOrientation != -1) {
            mCameraInfo.mDisplayOrientation = displayOrientation;
        }

        mCameraInfo.mCameraPreviewWidth = previewSize.getWidth();
        mCameraInfo.mCameraPreviewHeight = previewSize.getHeight();

        // 旋转为0或180度时，保证预览宽不大于高
        if (mDisplayRotation == 0
                || mDisplayRotation == 180) {
            // Example: a 1440x1080 preview at rotation 0 is stored as 1080x1440; at rotation 90 it
            // stays 1440x1080.
            if (mCameraInfo.mCameraPreviewWidth > mCameraInfo.mCameraPreviewHeight) {
                int tmp = mCameraInfo.mCameraPreviewWidth;
                mCameraInfo.mCameraPreviewWidth = mCameraInfo.mCameraPreviewHeight;
                mCameraInfo.mCameraPreviewHeight = tmp;
            }
        }
        mCameraInfo.mDisplayRotation = mDisplayRotation;
        mCameraInfo.mResolutionMode = mResolutionMode;
        // The shared static generator gives every stored camera info a new, increasing link id.
        mCameraInfo.setCameraLinkID(sCameraLindIDGenerator.addAndGet(1L));
    }

    @Override
    public int getCameraEngine() {
        return 4;
    }

    @Override
    public void changeSceneMode(int sceneMode) {

    }

    @Override
    public void startPreview(final SurfaceTexture surfaceTexture) {
        YYLog.info(vTag, "startPreviewWithSurfaceTexture " + mPreviewSurface);
        if (mPreviewSurfaceTextureRef.get() == surfaceTexture && mPreviewSurface != null) {
            return;
        }
        getSingleExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (mPreviewSurface != null) {
                    mPreviewSurface.release();
                    mPreviewSurface = null;
                }
                mPreviewSurfaceTextureRef = new WeakReference<>(surfaceTexture);
                mPreviewSurface = new Surface(surfaceTexture);
                configCameraKit();
            }
        });
    }

    @Override
    public void stopCapture() {
        super.stopCapture();
        final Mode mode = mMode;
        if (mode != null) {
            mode.stopPicture();
            YYLog.info(vTag, "stopPicture: ");
        } else {
            YYLog.info(vTag, "stopPicture Failed? had release?? ");
        }
    }

    @Override
    public void takePicture(TakePictureParam takePictureParam) {
        final Mode mode = mMode;
        final ModeCharacteristics modeCharacteristics = mModeCharacteristics;
        if (mode == null || modeCharacteristics == null) {
            notifyCaptureFailed(-1, "");
            return;
        }
        mTakePictureParam = takePictureParam;

        final Integer orientation = modeCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        if (orientation != null) {
            mode.setImageRotation(orientation);
        }
        takePictureBegin = SystemClock.elapsedRealtime();

        waitingModeConfiged(mode);
        YYLog.info(vTag, "takePicture SENSOR_ORIENTATION: " + orientation);
        try {
            startTakePicture();
            isCapturePhoto.set(true);
        } catch (Throwable throwable) {
            notifyCaptureFailed(-2, "Take Picture Failed: "+throwable.getMessage());
            YYLog.error(vTag, "Take Picture Failed");
            YYLog.error(vTag, throwable);
        }

    }

    /**
     * Uses a burst when the flash is off, CameraKitUtil reports burst support, and the facing is
     * not front (0); an unknown facing of -1 also bursts. In every other case it takes a single
     * picture.
     */
    private void startTakePicture() {
        final Mode mode = mMode;
        if (mode == null) {
            YYLog.info(vTag, "takePicture model == null");
            return;
        }
        boolean isOpenFlashMode = isOpenFlashMode();
        YYLog.info(vTag, "takePicture isOpenFlashMode: " + isOpenFlashMode + " isSupportBustMode: " + isBurstSupported);
        if (!isOpenFlashMode && CameraKitUtil.INSTANCE.isSupportBurst(mContext) && getHuaweiFacingType() != 0) {
            mode.takePictureBurst();
        } else {
            mode.takePicture();
        }

    }

    @Override
    public int[] getAvailableScene() {
        final Mode mode = mMode;
        CameraKit cameraKit = mCameraKit;
        if (cameraKit == null || mode == null) {
            return new int[0];
        }
        String cameraId = mode.getCameraId();
        int[] supportedModes = cameraKit.getSupportedModes(cameraId);
        List<Integer> scenes = new ArrayList<>();
        scenes.add(0);
        for (int supportedMode : supportedModes) {
            scenes.add(mode2CameraScene(supportedMode));
        }
        int[] sceneArray = new int[scenes.size()];
        for (int i = 0; i < scenes.size(); ++i) {
            sceneArray[i] = scenes.get(i);
        }
        return sceneArray;
    }

    /**
     * Mode 3 maps to 18 only on API 22 (LOLLIPOP_MR1) or later, otherwise to 0. Mode 6 maps to 5,
     * and every other mode maps to 0.
     */
    private int mode2CameraScene(int mode) {
        int sceneId = 0;
        if (mode == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            sceneId = 18;
        } else if (mode == 6) {
            sceneId = 5;
        }
        return sceneId;
    }

    @Override
    public int getCurSceneMode() {
        return mCurSceneMode;
    }


}
