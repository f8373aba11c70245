// A stand-in for the Tencent COS SDK (cos-android; not served here): a transfer failed on the client side; errorCode 30000 is a cancel.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public static final int IO_ERROR = 10005;
    public static final int USER_CANCELLED = 30000;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "CosXmlClientException(" + errorCode + ", " + getMessage() + ")";
    }
}
