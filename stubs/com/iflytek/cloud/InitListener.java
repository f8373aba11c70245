// A stand-in for the iFlytek speech SDK (MSC; not served here, and its engine is native): told whether the engine came up.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
