/*
 * Defines integer codes for generic filter operations in the companion of an annotation with
 * source retention, so only the constants survive compilation. The codes run from 10000 to 10013
 * with no gaps.
 */
package com.ai.marki.camera2.api

/**
 * exofilter 通用操作传递的key
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ExoFilterOpType {

    /**
     * A new code would take 10014 to keep the run unbroken. Reusing an existing number would make
     * two operations indistinguishable to code that compares these integers.
     */
    companion object {
        /**
         * 设置filterId .
         */
        const val OP_SET_EFFECT_ID = 10000

        /**
         * 设置滤镜path .
         */
        const val OP_SET_EFFECT_PATH = 10001

        /**
         * 设置uiconfig .
         */
        const val OP_SET_UICONFIG = 10002

        /**
         * 设置analysisinfo
         */
        const val OP_SET_ANALYSIS_INFOS = 10003

        /**
         * 设置MessageCallBack . 结果回调
         */
        const val OP_SET_MESSAGECALLBACK = 10004

        /**
         * 设置effect name
         */
        const val OP_SET_EFFECT_NAME = 10005

        /**
         * 设置UI orientation
         */
        const val OP_SET_UI_ORIENTATION = 10006

        /**
         * FrameAvailableListener
         */
        const val OP_SET_FRAME_AVAILABLE_LISTENER = 10007

        /**
         * 设置onnx 模型的地址
         */
        const val OP_SET_MODEL_PATH_KEY = 10008

        /**
         * 设置人脸帧数据
         */
        const val OP_SET_OF_FACE_FRAME_DATA = 10009

        /**
         * 为filter发消息
         */
        const val OP_SET_EFFECT_MESSAGE = 10010

        /**
         * 设置filter 私有参数。
         */
        const val OP_SET_PRIVATECONFIG = 10011

        /**
         * 触发filter内部Save
         */
        const val OP_SAVE_STATE_CACHED_PRIVATE_CONFIG = 10012

        /**
         * 更新Bitmap
         */
        const val OP_UPDATE_BITMAP = 10013
    }

}
