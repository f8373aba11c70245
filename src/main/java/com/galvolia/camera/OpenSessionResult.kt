package com.galvolia.camera

import android.util.Size

/**
 * 相机针对一个分辨率下的启动参数
 */
data class OpenSessionResult(
        /**
         * 预览分辨率
         */
        val previewSize: Size,

        /**
         * 拍照分辨率
         */
        val pictureSize: Size,
)
