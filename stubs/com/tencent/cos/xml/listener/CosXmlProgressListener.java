// A stand-in for the Tencent COS SDK (cos-android; not served here): bytes sent so far out of the total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
