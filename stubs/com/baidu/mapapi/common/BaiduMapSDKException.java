// A stand-in for the Baidu map SDK's start-up exception.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) { super(message); }
}
