/*
 * Lists the three detection modes; the trailing comments give each one's ordinal.
 */
package com.ai.marki.camera2.api.bean

enum class CameraDetectMode {
    UNIVERSAL_MODE, // UNIVERSAL_MODE = 0
    BARCODE_MODE, // BARCODE_MODE = 1
    CAR_PLATE_MODE // CAR_PLATE_MODE = 2
}
