/*
 * Reports the start, success and failure of switching to a camera SDK.
 */
package com.zalsaza.api.common

interface ISwitchSDKCallBack {
  fun onStart(cameraSDK: Int, zoomRadio: Float)
  fun onSuccess(cameraSDK: Int)
  fun onFail(cameraSDK: Int)
}
