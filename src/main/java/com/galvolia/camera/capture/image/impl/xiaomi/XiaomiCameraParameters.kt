/*
 * Maps the chosen Xiaomi camera type to a numeric internal camera id.
 */
package com.galvolia.camera.capture.image.impl.xiaomi

data class XiaomiCameraParameters(
  val xiaomiCameraType: XiaomiCameraType
) {
  fun getCameraInternalId() = if (xiaomiCameraType == XiaomiCameraType.RearTele) {
    104
  } else {
    3
  }
}
