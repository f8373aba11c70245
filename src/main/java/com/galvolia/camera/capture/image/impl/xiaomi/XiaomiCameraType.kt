/*
 * Lists two rear camera kinds: ultra-wide and telephoto.
 */
package com.galvolia.camera.capture.image.impl.xiaomi

enum class XiaomiCameraType {

    RearUltraWide,
    RearTele
}
