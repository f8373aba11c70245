/*
 * Declares two capture modes, each built from an integer that is not kept as a property.
 */
package com.galvolia.camera.capture.image.impl.huawei

enum class HuaweiCameraMode (value:Int){
    Normal(1),
    SuperNight(6)
}
