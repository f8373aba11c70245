/*
 * Routes camera frames to background detection processors and hands their results to apply
 * handlers at render time. Filters register lists of DetectInfo under an integer key. Each
 * distinct DetectInfo gets one processor from VenusDetectFactory and its own HandlerThread, and
 * each detect type gets one shared apply handler. processDetectData sends each frame to every
 * registered detection that passes its frame and time throttle, keeping at most one pending frame
 * per worker. applyDetectResult then pulls fresh results on the caller's thread, and removing a
 * key tears down processors that no other key still lists, with deInit run on the worker before
 * its looper quits.
 */
package com.zalsaza.aivenus;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.zalsaza.aivenus.factory.VenusDetectFactory;
import com.zalsaza.aivenus.interf.venus.IVenusApplyApi;
import com.zalsaza.aivenus.interf.venus.IVenusProcessApi;
import com.zalsaza.aivenus.model.VenusDetect.DetectInfo;
import com.zalsaza.aivenus.model.VenusDetectType;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.facedetection.DataDetectionCenter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.log.YYLog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class VenusExpandDetectCenter {
    public final static String HANDLER_THREAD_NAME = "VenusDetectThread";

    public final static String TAG = "VenusExpandDetectCenter";
    public static final int MESSAGE_PROCESS_DATA = 3001;

    public static final int MESSAGE_RELEASE_PROCESSOR = 3002;

    public static final String KEY_BYTE_DATA = "key_byte_data";

    public static final String KEY_DATA_WIDTH = "key_data_width";

    public static final String KEY_DATA_HEIGHT = "key_data_height";

    public static final String KEY_DATA_FORMAT = "key_data_format";

    public static final String KEY_DETECT_MODE = "key_detect_mode";

    public static final String KEY_IS_CAMERA_FRONT = "key_is_camera_front";

    public static final String KEY_CAMERA_ORIENTATION = "key_camera_orientation";

    public static final String KEY_DETECT_INFO = "key_detect_info";

    /**
     * The camera path uses this instance, while getPictureInstance builds a second one with its
     * own maps and workers.
     */
    public static volatile VenusExpandDetectCenter mInstance;

    public static volatile VenusExpandDetectCenter mPictureInstance;

    /**
     * Replaced as a whole under mCameraInfoLock; processDetectData reads the reference once per
     * frame, so a frame sees a single snapshot.
     */
    public CameraInfoX mCameraInfoX = null;
    public final Object mCameraInfoLock = new Object();
    /**
     * Keyed by the filter key given to updateVenusExpandDetect and looked up as filterPos in
     * applyDetectResult. One DetectInfo can sit in several lists, which decides when its processor
     * may be torn down.
     */
    public HashMap<Integer, List<DetectInfo>> mVenusDetectInfo = new HashMap<>();
    /**
     * Distinct DetectInfos across all keys, walked once per frame; with no comparator the set
     * needs DetectInfo to be Comparable and deduplicates by that ordering.
     */
    public ConcurrentSkipListSet<DetectInfo> mVenusDetectSet = new ConcurrentSkipListSet<>();
    /**
     * Frame counter per detection used by needDetectInterval; 0 means it has not run yet.
     */
    public ConcurrentHashMap<DetectInfo, Integer> mDetectIntervalFrameMap = new ConcurrentHashMap<>();
    /**
     * Elapsed-realtime milliseconds of the last run per detection; 0 means it has not run yet.
     */
    public ConcurrentHashMap<DetectInfo, Long> mDetectIntervalTimeMap = new ConcurrentHashMap<>();

    /**
     * One processor per DetectInfo, shared by every key that lists it; entries leave either on the
     * worker thread through the release message or in release.
     */
    public ConcurrentHashMap<DetectInfo, IVenusProcessApi> mVenusDetectApiMap = new ConcurrentHashMap<>();

    /**
     * Handler bound to the DetectInfo's own HandlerThread, so frames and the release message for
     * that detection run one after another on it.
     */
    public ConcurrentHashMap<DetectInfo, Handler> mProcessHandler = new ConcurrentHashMap<>();

    /**
     * Keyed by detect type, so several DetectInfos of one type share one apply handler.
     */
    public ConcurrentHashMap<VenusDetectType, IVenusApplyApi> mVenusApplyMap = new ConcurrentHashMap<>();

    /**
     * Double-checked lazy creation; the volatile field makes the published instance visible to
     * other threads. The lock is the DataDetectionCenter class object, also used by
     * getPictureInstance.
     */
    public static VenusExpandDetectCenter getInstance() {
        if (mInstance == null) {
            synchronized (DataDetectionCenter.class) {
                if (mInstance == null) {
                    mInstance = new VenusExpandDetectCenter();
                }
            }
        }

        return mInstance;
    }

    /**
     * Returns null while no instance exists and context is null; context is only checked, not
     * stored.
     */
    public static VenusExpandDetectCenter getPictureInstance(Context context) {
        if (mPictureInstance == null) {
            synchronized (DataDetectionCenter.class) {
                if (mPictureInstance == null) {
                    if(context != null){
                        mPictureInstance = new VenusExpandDetectCenter();
                    }
                }
            }
        }
        return mPictureInstance;
    }

    /**
     * Stores a copy made by the CameraInfoX copy constructor, so later changes to the caller's
     * object do not reach frames.
     */
    public void setCameraInfo(CameraInfoX cameraInfo) {
        synchronized (mCameraInfoLock) {
            mCameraInfoX = new CameraInfoX(cameraInfo);
        }
    }

    /**
     * Adding replaces any list under the key and registers each entry; removal tears down the list
     * stored under the key, not fp's. In both cases fp must carry a non-empty list or nothing
     * happens.
     */
    public void updateVenusExpandDetect(int expandDetectKey, BaseFilterParameter fp, boolean isAdd) {
        if (fp.mVenusDetects == null || fp.mVenusDetects.isEmpty()) {
            return;
        }
        if (isAdd) {
            mVenusDetectInfo.put(expandDetectKey, fp.mVenusDetects);
            computeVenusDetectInfo(fp.mVenusDetects, true);
        } else {
            // Removing the key before the teardown keeps needRemoveDetectProcessor from finding
            // the entries of the list being dropped.
            List<DetectInfo> removeDetects = mVenusDetectInfo.remove(expandDetectKey);
            computeVenusDetectInfo(removeDetects, false);
        }
    }

    /**
     * Precondition: setCameraInfo has run, since the snapshot's fields are read without a null
     * check. detectMode is always 0 on this path.
     */
    public void processDetectData(byte[] imageData, CameraDataUtils.CameraDataFormat dataFormat, int width, int height){
        if (imageData == null || imageData.length == 0) {
            return;
        }

        CameraInfoX cameraInfo = mCameraInfoX;
        realProcessData(imageData, width, height, getVenusDataFormat(dataFormat),
                0, cameraInfo.mCameraFacingFront, cameraInfo.mCameraOrientation);
    }

    /**
     * filterPos is the key used in updateVenusExpandDetect. A processor with unread results has
     * its cache consumed and passed to the apply handler of the processor's own detect type; one
     * without new data is skipped, so each result is applied at most once.
     */
    public void applyDetectResult(int width, int height, int filterPos, int groupPos) {
        List<DetectInfo> allDetected = mVenusDetectInfo.get(filterPos);
        if (allDetected == null || allDetected.size() <= 0) {
            return;
        }

        for (DetectInfo item : allDetected) {
            IVenusProcessApi detectApi = getProcessApi(item);
            if (detectApi != null) {
                IVenusApplyApi applyApi = getApplyApi(detectApi.getDetectInfo().detectType);
                if (applyApi != null && detectApi.hasNewData()) {
                    applyApi.checkVenusData(item.detectType, detectApi.consumeCacheData(),
                            width, height, filterPos, groupPos);
                }
            }
        }
    }

    /**
     * Quits every worker looper. Queued frames are removed first, and each processor's deInit is
     * queued on its own worker thread, so it runs after a frame already being processed there.
     */
    public void release() {
        mVenusDetectInfo.clear();
        mVenusDetectSet.clear();
        for (Map.Entry<DetectInfo, Handler> entry : mProcessHandler.entrySet()) {
            Handler processHandler = entry.getValue();
            processHandler.removeMessages(MESSAGE_PROCESS_DATA);
            IVenusProcessApi processApi = mVenusDetectApiMap.remove(entry.getKey());
            if (processApi != null) {
                processHandler.post(processApi::deInit);
            }
            processHandler.getLooper().quitSafely();
        }
        mProcessHandler.clear();
        // Processors still here had no worker handler, so deInit runs on the calling thread.
        for (IVenusProcessApi processApi : mVenusDetectApiMap.values()) {
            processApi.deInit();
        }
        mVenusDetectApiMap.clear();
        mVenusApplyMap.clear();
        mDetectIntervalFrameMap.clear();
        mDetectIntervalTimeMap.clear();
    }

    // Maps the camera data format to the algorithm image format code (NV21 is the default)
    private int getVenusDataFormat(CameraDataUtils.CameraDataFormat type) {
        // Any other format, null included, keeps this default code.
        int format = 9;
        if (type == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
            format = 9;
        } else if (type == CameraDataUtils.CameraDataFormat.CameraDataGray8) {
            format = 11;
        } else if (type == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
            format = 4;
        }
        return format;
    }

    private IVenusApplyApi getApplyApi(VenusDetectType type) {
        if (type == null) {
            return null;
        }
        return mVenusApplyMap.get(type);
    }

    private IVenusProcessApi getProcessApi(DetectInfo detectInfo) {
        if (detectInfo == null) {
            return null;
        }
        return mVenusDetectApiMap.get(detectInfo);
    }

    private Handler getProcessHandler(DetectInfo detectInfo) {
        if (detectInfo == null) {
            return null;
        }
        return mProcessHandler.get(detectInfo);
    }

    /**
     * On add, each entry gets a processor, a thread and seeded interval counters; on removal an
     * entry is torn down only when no remaining key lists it. Example: keys 1 and 2 both list
     * detect A; removing key 1 keeps A's worker, and removing key 2 afterwards stops it.
     */
    private void computeVenusDetectInfo(List<DetectInfo> allDetect, boolean add) {
        if (allDetect == null || allDetect.size() <= 0) {
            return;
        }
        for (DetectInfo detect : allDetect) {
            if (add) {
                initDetectProcessor(detect);
                mVenusDetectSet.add(detect);
                // Seeding 0 only when absent keeps the counters of a DetectInfo already registered
                // under another key from being reset.
                if (detect.intervalTime > 0 && mDetectIntervalTimeMap.get(detect) == null) {
                    mDetectIntervalTimeMap.put(detect, 0L);
                }
                if (detect.intervalFrame > 0 && mDetectIntervalFrameMap.get(detect) == null) {
                    mDetectIntervalFrameMap.put(detect, 0);
                }
            } else {
                if (needRemoveDetectProcessor(detect)) {
                    mVenusDetectSet.remove(detect);
                    Handler processHandler = mProcessHandler.remove(detect);
                    // Pending frames are dropped first, so no processData runs after the release.
                    // The release message is queued before quitSafely, which still delivers
                    // messages already due, so deInit runs on the worker thread before it exits.
                    // A DetectInfo without a processor never got a thread, so it has none to stop.
                    if (processHandler != null) {
                        processHandler.removeMessages(MESSAGE_PROCESS_DATA);

                        Message message = Message.obtain();
                        message.what = MESSAGE_RELEASE_PROCESSOR;
                        message.obj = detect;
                        processHandler.sendMessage(message);
                        processHandler.getLooper().quitSafely();
                    }

                    mDetectIntervalTimeMap.remove(detect);
                    mDetectIntervalFrameMap.remove(detect);
                }
                // Checked apart from the processor: the apply handler stays while any remaining
                // entry, even a different DetectInfo, has the same detectType.
                if (needRemoveApplyApi(detect)) {
                    mVenusApplyMap.remove(detect.detectType);
                }
            }
        }
    }

    /**
     * Uses List.contains, so matching follows DetectInfo.equals.
     */
    private boolean needRemoveDetectProcessor(DetectInfo removeDetect) {
        Collection<List<DetectInfo>> detectList = mVenusDetectInfo.values();
        for (List<DetectInfo> searchList : detectList) {
            if (searchList.contains(removeDetect)) {
                return false;
            }
        }
        return true;
    }

    private boolean needRemoveApplyApi(DetectInfo removeDetect) {
        Collection<List<DetectInfo>> detectList = mVenusDetectInfo.values();
        for (List<DetectInfo> searchList : detectList) {
            for (DetectInfo detect : searchList) {
                // Types are compared by reference, not with equals.
                if (detect.detectType == removeDetect.detectType) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each step creates only what is missing, so registering one DetectInfo under several keys
     * reuses one processor and one thread. If the factory returns no processor, no thread or apply
     * handler is made and realProcessData skips the entry.
     */
    private void initDetectProcessor(DetectInfo detect) {
        IVenusProcessApi info = mVenusDetectApiMap.get(detect);
        if (info == null) {
            //1.检查algo是否已经创建，没有的话创建
            info = VenusDetectFactory.getInstance().getVenusProcessApi(detect);
            if (info != null)
                mVenusDetectApiMap.put(detect, info);
            else {
                YYLog.i(TAG, "initDetectProcessor venusDetectionApi null detectInfo = " + detect);
            }
        }
        if (info == null) {
            return;
        }
        //2.检查线程是否创建
        Handler processHandler = mProcessHandler.get(detect);
        if (processHandler == null) {
            HandlerThread handlerThread = new HandlerThread(HANDLER_THREAD_NAME + "_" + detect.detectType + "_" + detect.venusModelPathKey);
            handlerThread.start();
            processHandler = new ThreadLooperHandler(handlerThread.getLooper());
            mProcessHandler.put(detect, processHandler);
        }

        //3.顺便填充applyapi结构
        DetectInfo d = info.getDetectInfo();
        if (d != null) {
            IVenusApplyApi applyApi = mVenusApplyMap.get(d.detectType);
            if (applyApi == null) {
                // The handler is stored under the processor's reported type but built from the
                // registered DetectInfo.
                applyApi = VenusDetectFactory.getInstance().getVenusApplyApi(detect);
                if (applyApi != null) {
                    mVenusApplyMap.put(d.detectType, applyApi);
                } else {
                    YYLog.i(TAG, "initDetectProcessor applyApi null detectInfo = " + detect);
                }
            }
        } else {
            YYLog.i(TAG, "venusDetectionApi detectType is null" + String.valueOf(info.getClass()));
        }
    }

    /**
     * Returns true when both enabled gates allow a run; a gate whose interval is 0 or less always
     * allows. On a run the frame counter resets to 1 and the time to now. Example intervalFrame =
     * 2: the counter reads 0 (run, set to 1), 1 (skip, 2), 2 (skip, 3), 3 (run, reset to 1), so
     * the detection runs on every third frame.
     */
    private boolean needDetectInterval(DetectInfo detectInfo) {
        boolean needDetectFrame = true, needDetectTime = true;

        long currentTimeMillis = SystemClock.elapsedRealtime();
        if (detectInfo.intervalTime > 0) {
            Long lastDetectTime = mDetectIntervalTimeMap.get(detectInfo);
            // Example intervalTime = 100 with the last run at 1000: a frame at 1050 is skipped,
            // and one at 1100 runs.
            if (lastDetectTime == null || lastDetectTime == 0L || currentTimeMillis - lastDetectTime >= detectInfo.intervalTime) {
                needDetectTime = true;
            } else {
                needDetectTime = false;
            }
        }

        // The counter advances even when the time gate blocks; once above intervalFrame it keeps
        // allowing frames until the time gate opens as well.
        if (detectInfo.intervalFrame > 0) {
            Integer lastDetectFrame = mDetectIntervalFrameMap.get(detectInfo);
            // With no entry the frame gate allows and nothing is stored, so throttling only
            // applies to entries seeded in computeVenusDetectInfo.
            if (lastDetectFrame == null) {
                needDetectFrame = true;
            } else {
                if (lastDetectFrame > 0 && lastDetectFrame <= detectInfo.intervalFrame) {
                    needDetectFrame = false;
                } else {
                    needDetectFrame = true;
                }
                mDetectIntervalFrameMap.put(detectInfo, lastDetectFrame + 1);
            }
        }

        if (needDetectFrame && needDetectTime) {
            if (detectInfo.intervalFrame > 0) {
                mDetectIntervalFrameMap.put(detectInfo, 1);
            }
            if (detectInfo.intervalTime > 0) {
                mDetectIntervalTimeMap.put(detectInfo, currentTimeMillis);
            }
        }
        YYLog.d(TAG, "needDetectFrame = " + needDetectFrame
                + ",needDetectTime=" + needDetectTime
                + ",map = " + (mDetectIntervalFrameMap.get(detectInfo))
                + "," + (mDetectIntervalTimeMap.get(detectInfo)));
        return needDetectFrame && needDetectTime;
    }

    /**
     * Each passing detection gets its own message carrying the frame and camera state; all those
     * messages reference the same imageData array.
     */
    private void realProcessData(byte[] imageData, int width, int height, int dataFormat, int detectMode,
                                 boolean isCameraFront, int cameraOrientation) {
        Iterator<DetectInfo> iterator = mVenusDetectSet.iterator();

        while (iterator.hasNext()) {
            DetectInfo serializable = iterator.next();
            if (!needDetectInterval(serializable)) {
                continue;
            }
            IVenusProcessApi processApi = getProcessApi(serializable);
            Handler processHandler = getProcessHandler(serializable);
            if (processApi == null || processHandler == null) {
                continue;
            }
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putByteArray(KEY_BYTE_DATA, imageData);
            bundle.putInt(KEY_DATA_WIDTH, width);
            bundle.putInt(KEY_DATA_HEIGHT, height);
            bundle.putInt(KEY_DATA_FORMAT, dataFormat);
            bundle.putInt(KEY_DETECT_MODE, detectMode);
            bundle.putBoolean(KEY_IS_CAMERA_FRONT, isCameraFront);
            bundle.putInt(KEY_CAMERA_ORIENTATION, cameraOrientation);
            bundle.putParcelable(KEY_DETECT_INFO, serializable);
            message.setData(bundle);
            message.what = MESSAGE_PROCESS_DATA;
            // Dropping the frame still queued keeps at most one pending frame per worker, so a
            // slow processor takes the newest frame instead of a backlog.
            processHandler.removeMessages(MESSAGE_PROCESS_DATA);
            processHandler.sendMessage(message);
        }
    }

    /**
     * Runs on a worker looper; as an inner class it calls the outer handlers that read the shared
     * maps.
     */
    class ThreadLooperHandler extends Handler {
        ThreadLooperHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_PROCESS_DATA:
                    handleProcessMessage(msg);
                    break;
                case MESSAGE_RELEASE_PROCESSOR:
                    handleReleaseProcessMessage((DetectInfo) msg.obj);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Runs on the worker thread. The processor is looked up again here, so a frame that reaches
     * the worker after its processor was removed is ignored.
     */
    private void handleProcessMessage(Message msg) {
        Bundle bundle = msg.getData();
        byte[] imageData = bundle.getByteArray(KEY_BYTE_DATA);
        int width = bundle.getInt(KEY_DATA_WIDTH);
        int height = bundle.getInt(KEY_DATA_HEIGHT);
        int dataFormat = bundle.getInt(KEY_DATA_FORMAT);
        int detectMode = bundle.getInt(KEY_DETECT_MODE);
        boolean isCameraFront = bundle.getBoolean(KEY_IS_CAMERA_FRONT);
        int cameraOrientation = bundle.getInt(KEY_CAMERA_ORIENTATION);

        DetectInfo detectInfo = bundle.getParcelable(KEY_DETECT_INFO);
        IVenusProcessApi processApi = getProcessApi(detectInfo);
        if (processApi != null) {
            processApi.processData(imageData, width, height, dataFormat, detectMode, isCameraFront,
                    cameraOrientation);
        }
    }

    /**
     * Runs on the worker after any frame it already took from its queue, so deInit never overlaps
     * processData for this DetectInfo.
     */
    private void handleReleaseProcessMessage(DetectInfo detectInfo) {
        IVenusProcessApi processApi = mVenusDetectApiMap.remove(detectInfo);
        if (processApi != null) {
            processApi.deInit();
        }
    }


}
