// A stand-in for the Huawei HMS Scan Kit (com.huawei.hms.hmsscankit, not served): its native decoder is not here, so a bitmap is decoded with zxing (the served pure-Java decoder), for the types the options name.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public class ScanUtil {
    private static final Object[][] TYPES = {
        {HmsScanBase.QRCODE_SCAN_TYPE, BarcodeFormat.QR_CODE}, {HmsScanBase.AZTEC_SCAN_TYPE, BarcodeFormat.AZTEC},
        {HmsScanBase.DATAMATRIX_SCAN_TYPE, BarcodeFormat.DATA_MATRIX}, {HmsScanBase.PDF417_SCAN_TYPE, BarcodeFormat.PDF_417},
        {HmsScanBase.CODE39_SCAN_TYPE, BarcodeFormat.CODE_39}, {HmsScanBase.CODE93_SCAN_TYPE, BarcodeFormat.CODE_93},
        {HmsScanBase.CODE128_SCAN_TYPE, BarcodeFormat.CODE_128}, {HmsScanBase.EAN13_SCAN_TYPE, BarcodeFormat.EAN_13},
        {HmsScanBase.EAN8_SCAN_TYPE, BarcodeFormat.EAN_8}, {HmsScanBase.ITF14_SCAN_TYPE, BarcodeFormat.ITF},
        {HmsScanBase.UPCCODE_A_SCAN_TYPE, BarcodeFormat.UPC_A}, {HmsScanBase.UPCCODE_E_SCAN_TYPE, BarcodeFormat.UPC_E},
        {HmsScanBase.CODABAR_SCAN_TYPE, BarcodeFormat.CODABAR},
        {HmsScanBase.MULTI_FUNCTIONAL_SCAN_TYPE, BarcodeFormat.QR_CODE}, {HmsScanBase.WX_SCAN_TYPE, BarcodeFormat.QR_CODE},
    };

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null || bitmap.isRecycled()) throw new IllegalArgumentException("bitmap is null or recycled");
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        int types = options == null ? HmsScanBase.ALL_SCAN_TYPE : options.scanTypes;
        for (Object[] t : TYPES) {
            if (types == HmsScanBase.ALL_SCAN_TYPE || (types & (Integer) t[0]) != 0) formats.add((BarcodeFormat) t[1]);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Scan Kit reads a code at any angle: the picture as it is, then turned a quarter.
        int[] turned = new int[width * height];
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) turned[x * height + (height - 1 - y)] = pixels[y * width + x];
        Result result = null;
        for (int attempt = 0; attempt < 2 && result == null; attempt++) {
            try {
                result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(attempt == 0
                    ? new RGBLuminanceSource(width, height, pixels) : new RGBLuminanceSource(height, width, turned))), hints);
            } catch (ReaderException e) {
                result = null;
            }
        }
        if (result == null) return new HmsScan[0];
        int type = HmsScanBase.QRCODE_SCAN_TYPE;
        for (Object[] t : TYPES) if (t[1] == result.getBarcodeFormat()) { type = (Integer) t[0]; break; }
        // Every result has scanTypeForm 0 and zoomValue 1.0 whatever the code holds, whereas Scan
        // Kit reports the content form it recognised.
        return new HmsScan[] {new HmsScan(result.getText(), type, 0, 1.0)};
    }
}
