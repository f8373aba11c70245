/*
 * Scanning engines a code detector can be built from via sdkList.
 */
package com.ai.marki.imgaiprocess.api

enum class ScanSdk() {
    HUAWEI,
    MLKIT,
    ZXING,
    WECHAT;
}
