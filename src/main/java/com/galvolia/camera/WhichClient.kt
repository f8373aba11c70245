/*
 * Camera client kinds, as reported to onCaptureSuccess and pinned in PartialConfig.client.
 */
package com.galvolia.camera

enum class WhichClient {
    Default,

    CameraX,
    CameraxPano,
    CameraXWide,
    CameraXTele,

    Camera1,
    Huawei,
    HuaweiNight,
    Oppo,
    OppoWide,
    OppoTele,
    XiaomiWide,
    XiaomiTele,


    Camera2,
}
