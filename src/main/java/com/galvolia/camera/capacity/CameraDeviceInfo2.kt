/*
 * Immutable description of one camera: its id, horizontal view angle, focal length, maximum zoom
 * ratio and sensor physical width; toString prints every field under the name CameraDeviceInfo.
 */
package com.galvolia.camera.capacity

data class CameraDeviceInfo2(
    val cameraId: String,
    //水平 view 角度
    val horizontalAngle: Double,
    //焦距
    val focusLength: Float,
    //最大变焦倍数
    val maxZoomRatio: Float,
    //传感器物理宽度
    val sensorPhysicalWidth: Float,
){
    override fun toString(): String {
        return "CameraDeviceInfo(cameraId='$cameraId', horizontalAngle=$horizontalAngle, focusLength=$focusLength, maxZoomRatio=$maxZoomRatio, sensorPhysicalWidth=$sensorPhysicalWidth)"
    }
}
