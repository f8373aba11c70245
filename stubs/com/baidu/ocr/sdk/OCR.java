// A stand-in for the Baidu OCR SDK (not served; its recogniser runs on Baidu's server): no access token is granted, and a
// readable image yields the lines fed to the stand-in (feedLines), else none; an unreadable one fails as the server would.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class OCR {
    /** The SDK's code for an image the recogniser cannot read. */
    public static final int IMAGE_FORMAT_ERROR = 216201;

    private static volatile OCR instance;
    private final AtomicLong logIds = new AtomicLong(System.currentTimeMillis());
    private final List<String> fedLines = new ArrayList<>();
    private AccessToken accessToken;

    private OCR() {
    }

    public static OCR getInstance(Context context) {
        if (instance == null) {
            synchronized (OCR.class) {
                if (instance == null) instance = new OCR();
            }
        }
        return instance;
    }

    /** Lines the next recognitions read from any readable image (what a recogniser would have found in it). */
    public synchronized void feedLines(List<String> lines) {
        fedLines.clear();
        fedLines.addAll(lines);
    }

    public synchronized AccessToken getAccessToken() {
        return accessToken;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError(OCRError.NETWORK_REQUEST_ERROR, "no OCR token server here"));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        recognize(params, listener);
    }

    public void recognizeAccurateBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        recognize(params, listener);
    }

    private void recognize(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        long logId = logIds.incrementAndGet();
        File file = params.getImageFile();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (file != null && file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, bounds);
            } catch (IOException e) {
                bounds.outWidth = -1;
            }
        }
        if (file == null || !file.isFile() || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            OCRError error = new OCRError(IMAGE_FORMAT_ERROR, "image format error");
            error.setLogId(logId);
            listener.onError(error);
            return;
        }
        List<WordSimple> words = new ArrayList<>();
        synchronized (this) {
            for (String line : fedLines) words.add(new WordSimple(line));
        }
        listener.onResult(new GeneralResult(logId, words));
    }
}
