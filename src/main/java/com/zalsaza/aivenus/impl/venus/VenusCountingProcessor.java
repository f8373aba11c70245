/*
 * Runs object counting on camera frames and keeps the latest result as a JSON string. The model is
 * loaded lazily: processData calls init while uninitialized, and only later frames are recognized.
 * Each recognized frame is copied into a private buffer and passed to the recognizer with
 * orientation values derived from camera facing and face orientation, then serialized. The string
 * is returned, sent to the request's callback and cached behind a new-data flag that
 * consumeCacheData clears. deInit releases the model and drops the buffer and the cache.
 */
package com.zalsaza.aivenus.impl.venus;

import com.venus.Venus2;
import com.zalsaza.aivenus.impl.recognize.ObjCountDefaultData;
import com.zalsaza.aivenus.impl.recognize.ObjCountDefaultRecognize;
import com.zalsaza.aivenus.interf.venus.IVenusProcessApi;
import com.zalsaza.aivenus.model.VenusDetect;
import com.zalsaza.facedetection.VN2ImageOriUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * venusCount result parse
 */
public class VenusCountingProcessor implements IVenusProcessApi<String> {
    public static final String TAG = "VenusCountingProcessor";
    public VenusDetect.DetectInfo mDetectInfo;
    /**
     * Together with mIsIniting, keeps init from loading the model again once it is loaded or while
     * a load is running.
     */
    public AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    public AtomicBoolean mIsIniting = new AtomicBoolean(false);
    public byte[] mTmpBuffer;
    public JSONObject jsonObject;
    public String mCacheData;
    public Object lock = new Object();
    public AtomicBoolean hasRefreshNewData = new AtomicBoolean(false);

    public ObjCountDefaultRecognize mObjCountDefaultRecognize = new ObjCountDefaultRecognize();

    public VenusCountingProcessor(VenusDetect.DetectInfo info) {
        this.mDetectInfo = info;
    }

    @Override
    public VenusDetect.DetectInfo getDetectInfo() {
        return this.mDetectInfo;
    }

    @Override
    public void init() {
        if(!mIsInitialized.get() && !mIsIniting.get()
                && mDetectInfo != null && mDetectInfo.modelPaths != null) {
            mIsIniting.set(true);
            mObjCountDefaultRecognize.initModel(mDetectInfo.modelPaths);
            mIsInitialized.set(true);
            mIsIniting.set(false);
        }
    }

    /**
     * Returns null on the frame that triggers init, since that frame is not recognized, and
     * whenever the recognizer returns null.
     */
    @Override
    public String processData(byte[] data, int dataWidth, int dataHeight, int format, int rotate, boolean isFrontCam, int faceOrientation) {
        if(mIsInitialized.get()) {
            copyDataToTemp(data);
            int oriFmt = VN2ImageOriUtil.getOriFmt(isFrontCam, faceOrientation);
            int orientation = VN2ImageOriUtil.getRotate(isFrontCam, faceOrientation);
            Venus2.VN2_ObjCountDataArr result = mObjCountDefaultRecognize.applyObjCount(mTmpBuffer, dataWidth, dataHeight, format, orientation, oriFmt);
            if(result != null) {
                if (jsonObject == null) {
                    jsonObject = new JSONObject();
                }
                // The same JSONObject is refilled on every frame, so the string is taken right
                // after the update and before the callback.
                ObjCountDefaultData.INSTANCE.updateData(dataWidth, dataHeight, result, jsonObject);
                mCacheData = jsonObject.toString();
                hasRefreshNewData.set(true);
                if (mDetectInfo != null && mDetectInfo.venusMsgCb != null) {
                    mDetectInfo.venusMsgCb.onEvent(mDetectInfo, mCacheData);
                }
                return mCacheData;
            }
        } else {
            init();
        }
        return null;
    }

    /**
     * Returns the last cached string, which is null before any result and after deInit, and marks
     * it as read so hasNewData reports false until the next result.
     */
    @Override
    public String consumeCacheData() {
        // consume,reset hasRefreshNewData to false
        hasRefreshNewData.set(false);
        return mCacheData;
    }

    @Override
    public boolean hasNewData() {
        return hasRefreshNewData.get();
    }

    @Override
    public void copyDataToTemp(byte[] data) {
        synchronized (lock) {
            if (mTmpBuffer == null || mTmpBuffer.length != data.length) {
                mTmpBuffer = new byte[data.length];
            }
            System.arraycopy(data, 0, mTmpBuffer, 0, data.length);
        }
    }


    @Override
    public void deInit() {
        mObjCountDefaultRecognize.onDestroy();
        mIsInitialized.set(false);
        mIsIniting.set(false);
        mTmpBuffer =null;
        mCacheData = null;
    }
}
