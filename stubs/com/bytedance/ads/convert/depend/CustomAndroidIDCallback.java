// Stand-in for the OceanEngine conversion SDK's Android-ID callback (com.bytedance.ads.convert.depend).
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {
    String get();
}
