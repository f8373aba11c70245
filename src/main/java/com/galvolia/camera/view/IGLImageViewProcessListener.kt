package com.galvolia.camera.view

import android.graphics.Bitmap

/**
 * A finished callback may still carry a null bitmap; failures go to onError with an optional
 * message.
 */
interface IGLImageViewProcessListener {
    /**
     * 图片处理完成
     * @param: bitmap 处理后的图片
     * @param: bizContext 外部传入的业务上下文对象
     * @param: processDuration 图片处理耗时(ms)
     */
    fun onProcessFinish(bitmap: Bitmap?, bizContext: Map<String, Any>, processDuration: Long)

    /**
     * 图片处理错误
     * @param: code 错误码
     * @param: msg 错误信息
     */
    fun onError(code: Int, msg: String?)
}
