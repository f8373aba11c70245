/*
 * Declares what a panorama camera preview exposes: its surface provider, the preview texture scale
 * and pause/resume hooks. Capture runs as startCapture, then stopCapture, then reset.
 * cancelGenerateFinalMosaic drops the background mosaic job.
 */
package com.galvolia.camera.view

import com.galvolia.camera.SurfaceProvider

interface IExoPanoCamera {
    val surfaceProvider: SurfaceProvider
    /**
     * 设置预览的纹理宽度是多少屏
     * @param widthScale 屏幕宽的倍数
     */
    fun setPreviewFboScale(widthScale: Double)
    fun onResume()
    fun onPause()

    /**
     * 开始采集图片
     */
    fun startCapture(progressListener: ExoPanoPreviewView.ProgressListener)

    /**
     * 停止采集图片
     * @param aborted: true终止采集图片无需处理和回调, 停止采集图片并启动后台任务进行处理
     */
    fun stopCapture(aborted: Boolean, captureSuccessListener: ExoPanoPreviewView.CaptureSuccessListener?)

    /**
     * 结束全景相机，准备下一次全景捕获
     */
    fun reset()

    /**
     * 取消后台全景图生成任务
     */
    fun cancelGenerateFinalMosaic()
}
