/*
 * Finds a QR code in rear-camera frames and decodes it. The model is loaded lazily as in the
 * counting path, and each frame is copied to a private buffer and passed to the object-count
 * recognizer. Only the first detected rectangle is kept; for frames whose format is 4 it is scaled
 * to pixels, padded, aligned to even values, clamped, cropped, converted to RGB and given to
 * QrCodeDecoder. A JSON object built from the decoded text and the detection goes to the request's
 * callback. A second JSON, built from the detection alone, is returned and cached behind the
 * new-data flag.
 */
package com.zalsaza.aivenus.impl.venus;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

import androidx.core.math.MathUtils;

import com.venus.Venus2;
import com.zalsaza.aivenus.impl.recognize.ObjCountDefaultData;
import com.zalsaza.aivenus.impl.recognize.ObjCountDefaultRecognize;
import com.zalsaza.aivenus.interf.venus.IVenusProcessApi;
import com.zalsaza.aivenus.model.VenusDetect;
import com.zalsaza.aivenus.utils.QrResultDataUtil;
import com.zalsaza.toolbox.camera.utils.Camera2Utils;
import com.zalsaza.toolbox.image.YuvToRgbConverter;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import u.a.QrCodeDecoder;

/**
 * venusCount result parse
 */
public class VenusQRCodeProcessor implements IVenusProcessApi<String> {
    public static final String TAG = "VenusQRCodeProcessor";
    /**
     * Padding in pixels added on every side of the detected box before cropping.
     */
    public static final int QR_RECT_SIZE_EXPAND = 40;
    public VenusDetect.DetectInfo mDetectInfo;
    public AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    public AtomicBoolean mIsIniting = new AtomicBoolean(false);
    public byte[] mTmpBuffer;
    public JSONObject jsonObject;
    public String mCacheData;
    public Object lock = new Object();
    public AtomicBoolean hasRefreshNewData = new AtomicBoolean(false);

    public ObjCountDefaultRecognize mObjCountDefaultRecognize = new ObjCountDefaultRecognize();
    /**
     * Reused across frames for the callback, separate from jsonObject, which holds the returned
     * and cached data.
     */
    public JSONObject venusResultObj;

    public VenusQRCodeProcessor(VenusDetect.DetectInfo info) {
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

    @Override
    public String processData(byte[] data, int dataWidth, int dataHeight, int format, int rotate, boolean isFrontCam, int faceOrientation) {
        if(mIsInitialized.get()) {
            // Front-camera frames get null with no recognition, and the new-data flag is left as
            // it was.
            if (isFrontCam) {
                //Front cam do no flip to Process.
                return null;
            }
            long start = SystemClock.elapsedRealtime();
           copyDataToTemp(data);

            // Orientation and orientation format stay 0 here, instead of being derived from camera
            // facing as in the counting processor.
            int orientation = 0;
            int oriFmt = 0;
            if (isFrontCam) {
                oriFmt = 8;
            }
            Venus2.VN2_ObjCountDataArr result = mObjCountDefaultRecognize.applyObjCount(mTmpBuffer, dataWidth, dataHeight, format, orientation, oriFmt);
            if(result != null) {
                String avilableResult = null;
                RectF resRectF = null;
                Venus2.VN2_Rect2D[] rect2DS = result.objRectArr;
                Venus2.VN2_Rect2D avilableRect = null;
                // Trimming to the first rectangle and setting count to 1 makes both JSON outputs
                // describe a single code, even when several were detected.
                if(rect2DS != null && rect2DS.length > 0) {
                    avilableRect = rect2DS[0];
                    Venus2.VN2_Rect2D[] newRectRes = new Venus2.VN2_Rect2D[1];
                    newRectRes[0] = avilableRect;
                    result.objRectArr = newRectRes;
                    result.count = 1;
                }

                Rect rect;
                // Decoding runs only when a rectangle exists and format is 4; otherwise
                // avilableResult stays null, but the detection is still reported.
                if(avilableRect != null && format == 4) {
                    resRectF = new RectF(avilableRect.x0, avilableRect.y0, avilableRect.x1, avilableRect.y1);
                    // Box coordinates are fractions of the frame, so each is scaled by the frame
                    // size, rounded up and padded; e.g. x0 0.1 and x1 0.5 on a 650-wide frame give
                    // left ceil(65)-40 = 25 and right ceil(325)+40 = 365.
                    rect = new Rect((int) Math.ceil(resRectF.left * dataWidth) - QR_RECT_SIZE_EXPAND,
                            (int) Math.ceil(resRectF.top * dataHeight) - QR_RECT_SIZE_EXPAND,
                            (int) Math.ceil(resRectF.right * dataWidth) + QR_RECT_SIZE_EXPAND,
                            (int) Math.ceil(resRectF.bottom * dataHeight) + QR_RECT_SIZE_EXPAND);

                    // Odd edges are widened outward to even values, matching the 2x2 chroma blocks
                    // of YUV 420 data, so left 25 becomes 24 and right 365 becomes 366. Negative
                    // odd values have remainder -1 and are left for the clamp.
                    if (rect.left % 2 == 1) {
                        rect.left = rect.left - 1;
                    }

                    if (rect.top % 2 == 1) {
                        rect.top = rect.top - 1;
                    }

                    if (rect.right % 2 == 1) {
                        rect.right = rect.right + 1;
                    }

                    if (rect.bottom % 2 == 1) {
                        rect.bottom = rect.bottom + 1;
                    }

                    // Clamping after alignment cuts padding that runs past the frame back to 0 or
                    // to the frame width or height.
                    rect.left = MathUtils.clamp(rect.left, 0, dataWidth);
                    rect.top = MathUtils.clamp(rect.top, 0, dataHeight);
                    rect.right = MathUtils.clamp(rect.right, 0, dataWidth);
                    rect.bottom = MathUtils.clamp(rect.bottom, 0, dataHeight);

                    long start2 = SystemClock.elapsedRealtime();
                    // The buffer holds twice the crop's pixel count; with y0 0.2 and y1 0.6 on a
                    // 480-high frame the crop is 24..366 by 56..328, i.e. 342x272, so 186048
                    // bytes.
                    byte[] rectYUVResult = new byte[rect.width() * rect.height() * 2];
                    Camera2Utils.cropImageYUV420888(mTmpBuffer, dataWidth, dataHeight, rect, rectYUVResult);
                    int[] rgbArray = YuvToRgbConverter.getRGBAI420_8888(rectYUVResult, rect.width(), rect.height());
                    avilableResult = QrCodeDecoder.decode(rgbArray, rect.width(), rect.height());
                    // time runs from before the frame copy to after decoding, and time1 from
                    // before the copy to the start of cropping.
                    YYLog.d(TAG, "qrResult = " + avilableResult + ",rect = " + rect + ",resRectF = " + resRectF + ",width = " + dataWidth + ",height=" + dataHeight
                            + ",time = " + (SystemClock.elapsedRealtime() - start) + ",time1=" + (start2 - start));
                }

                {
                    // Reached for every non-null detection, decoded or not, so the callback also
                    // sees detections without text. faceOrientation is passed here, though the
                    // recognition call did not receive it.
                    mObjCountDefaultRecognize.processObjCountResultRotate(faceOrientation);
                    if (venusResultObj == null) {
                        venusResultObj = new JSONObject();
                    }
                    QrResultDataUtil.buildQrResultData(avilableResult, result, venusResultObj);

                    if (mDetectInfo != null && mDetectInfo.venusMsgCb != null) {
                        mDetectInfo.venusMsgCb.onEvent(mDetectInfo, venusResultObj.toString());
                    }
                    if (jsonObject == null) {
                        jsonObject = new JSONObject();
                    }
                    ObjCountDefaultData.INSTANCE.updateData(dataWidth, dataHeight, result, jsonObject);
                    mCacheData = jsonObject.toString();
                    hasRefreshNewData.set(true);
                    return mCacheData;
                }
            }
        } else {
            init();
        }
        return null;
    }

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
