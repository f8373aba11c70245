package com.galvolia.camera.util

/**
 * The ordinal of each constant follows its declaration order.
 */
enum class MediaAction {
    TakePicture, // 拍照
    Snapshot, // 快照
    FocusComplete, // 对焦完成
    StarVideoRecording, // 开始
    StopVideoRecording, // 完成
}
