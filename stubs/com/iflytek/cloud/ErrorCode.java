// A stand-in for the iFlytek speech SDK (MSC; not served here, and its engine is native): the result codes the app reads.
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_INIT_FAIL = 21001;
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21002;
}
