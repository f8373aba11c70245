package com.galvolia.camera

/** Settings the app gives the camera engine: per-device workarounds, limits and audio input. */
interface CameraConfig {
    fun enableUseCaseImageAnalyzer(enable: Boolean)
    fun enableRotationCheck(enable: Boolean)
    fun setYuvFormatDevices(enable: Boolean)
    fun setForbidden43(enable: Boolean)
    fun setPano32BitMode(enable: Boolean)
    fun setUseTorchAsFlashInCameraX(enable: Boolean)
    fun setImageProcessMaxTaskSize(maxSize: Int)
    fun setNativeCameraSdkEnable(enable: Int)
    fun setLogImageExif(enable: Boolean)
    fun setRecordAudioSource(source: Int)
    fun enableAdjustGainDB(gainDB: Int)
}
