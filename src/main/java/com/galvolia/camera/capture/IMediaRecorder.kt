/*
 * Declares the recording lifecycle that a capture backend implements: init with an output file,
 * config, surface provider and callbacks, then start, pause, resume, stop and release. It also has
 * a drawFrameEnd hook that runs once per drawn frame.
 */
package com.galvolia.camera.capture

import app.videorecord.CaptureConfig
import com.galvolia.camera.FirstAudioFrameCallback
import com.galvolia.camera.SurfaceProviderImpl
import com.galvolia.camera.VideoCaptureCallback
import java.io.File

interface IMediaRecorder {
    /**
     * 初始化
     * file 音视频文件的输出地址
     * config 拍摄配置参数
     * surfaceProvider 给到外部的接口用于获取拍摄中的view
     * callback 拍摄的回调
     */
    fun init(file: File, config: CaptureConfig, surfaceProvider: SurfaceProviderImpl, callback: VideoCaptureCallback, firstAudioCallback: FirstAudioFrameCallback)

    /**
     * 开始录制
     */
    fun start()

    /**
     * 结束录制
     */
    fun stop()

    /**
     * 暂停录制
     */
    fun pause()

    /**
     * 继续录制
     */
    fun resume()

    /**
     * 释放资源
     */
    fun release()

    /**
     * Has no documented effect; ExoMediaRecorder only logs it.
     */
    fun reset()

    /**
     * 一帧结束
     */
    fun drawFrameEnd()
}
