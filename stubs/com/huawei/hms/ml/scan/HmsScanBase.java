// A stand-in for the Huawei HMS Scan Kit (com.huawei.hms.ml.scan, not served): the scan-type flags the app passes.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int MULTI_FUNCTIONAL_SCAN_TYPE = 1 << 13;
    public static final int WX_SCAN_TYPE = 1 << 14;
}
