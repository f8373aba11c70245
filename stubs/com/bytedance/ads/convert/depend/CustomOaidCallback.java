// Stand-in for the OceanEngine conversion SDK's OAID callback (com.bytedance.ads.convert.depend).
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    String get();
}
