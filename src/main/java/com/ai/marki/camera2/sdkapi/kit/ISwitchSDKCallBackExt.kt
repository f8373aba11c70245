/*
 * An SDK switch starts with onStart, given the target SDK and old zoom, then ends in onSuccess or
 * onFail.
 */
package com.ai.marki.camera2.sdkapi.kit

interface ISwitchSDKCallBackExt {
    /**
     * 切换SDK开始
     */
    fun onStart(cameraSDK: Int, oldZoomRadio: Float)

    /**
     * 切换SDK为cameraSDK成功
     */
    fun onSuccess(cameraSDK: Int)

    /**
     * 切换SDK为cameraSDK失败
     */
    fun onFail(cameraSDK: Int)
}
