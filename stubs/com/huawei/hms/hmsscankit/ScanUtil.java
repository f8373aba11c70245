// A stand-in for the Huawei HMS Scan Kit (com.huawei.hms.hmsscankit, not served): its native decoder is not on this device, so a bitmap decodes to no codes and the app falls back to ML Kit.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null || bitmap.isRecycled()) throw new IllegalArgumentException("bitmap is null or recycled");
        return new HmsScan[0];
    }
}
