/*
 * Defines a camera failure that carries a numeric code next to its message and optional cause,
 * together with the table of known codes. The codes are grouped into bands of one hundred by
 * stage: opening, session setup, preview, photo capture and video recording. Callers can branch on
 * code without parsing the message.
 */
package com.galvolia.camera

/**
 * code is independent of message: any Int is accepted, so an unlisted value passes through
 * unchanged, and cause defaults to null.
 */
class CameraException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * Each stage keeps to its own hundred, so the hundreds digit names the stage:
     * TAKE_PICTURE_TIMEOUT, -306, falls in -300 to -399, photo capture. SUCCESS at 0 and
     * CODE_UNKNOWN at -1000 lie outside every band.
     */
    companion object {

        /**
         * 成功
         */
        const val SUCCESS = 0

        /**
         * 未知错误
         */
        const val CODE_UNKNOWN = -1000


        /* ------------------------------ 初始化错误：-1~-99 ------------------------------ */

        /**
         * 打开相机失败
         */
        const val OPEN_CAMERA_FAILED = -1

        /**
         * 打开相机重复
         */
        const val OPEN_CAMERA_REPEAT = -2

        /**
         * 打开相机 - Lens facing 不可用
         */
        const val OPEN_CAMERA_UNAVAILABLE_LENS_FACING = -3

        /**
         * 打开相机 - 相机被占用
         */
        const val OPEN_CAMERA_FAILED_CAUSE_DISTURB = -4

        /* ------------------------------ 相机配置错误：-100 至 -199 ------------------------------ */
        /**
         * 创建 session 失败
         */
        const val CREATE_SESSION_FAILED = -100

        /**
         * 创建 session 失败, 状态错误
         */
        const val CREATE_SESSION_ILLEGAL_STATE = -101

        /**
         * 预览尺寸不支持
         */
        const val UNSUPPORTED_PREVIEW_SIZE = -102

        /**
         * 图片尺寸不支持
         */
        const val UNSUPPORTED_PICTURE_SIZE = -103

        /* ------------------------------ 预览错误：-200 至 -299 ------------------------------ */
        /**
         * 开启预览失败
         */
        const val START_PREVIEW_FAILED = -200

        /**
         * 开启预览失败，预览Surface不可用
         */
        const val START_PREVIEW_UNAVAILABLE_SURFACE = -201

        /**
         * 开启预览重复调用
         */
        const val START_PREVIEW_REPEAT = -202

        /**
         * 关闭预览重复调用
         */
        const val STOP_PREVIEW_REPEAT = -204

        /**
         * 关闭预览失败
         */
        const val STOP_PREVIEW_FAILED = -203

        /* ------------ 拍照错误：-300 至 -399 ------------ */
        /**
         * 拍照失败
         */
        const val TAKE_PICTURE_FAILED = -300
        /**
         * 拍照失败状态错误
         */
        const val TAKE_PICTURE_ILLEGAL_STATE = -301
        /**
         * 拍照图片编码失败
         */
        const val TAKE_PICTURE_ENCODE_FAILED = -302
        /**
         * 拍照图片处理失败
         */
        const val TAKE_PICTURE_PROCESS_FAILED = -303
        /**
         * 快照模式 - Snapshot失败
         */
        const val TAKE_PICTURE_SNAPSHOT_FAILED = -304
        /**
         * 超过最大任务处理数量
         */
        const val TAKE_PICTURE_MAX_PROCESS_TASK = -305
        /**
         * 拍照超时
         */
        const val TAKE_PICTURE_TIMEOUT = -306
        /**
         * capture image 失败
         */
        const val TAKE_PICTURE_CAPTURE_FAILED = -307

        /* ------------ 视频录制错误：-400 至 -499 ------------*/
        /**
         * 视频录制失败
         */
        const val VIDEO_RECORD_FAILED = -400
        /**
         * 视频编码异常
         */
        const val VIDEO_WRITE_SAMPLE_EXCEPTION = -401
        /**
         * 创建音频源失败
         */
        const val AUDIO_CREATE_FAILED = -402
        /**
         * Video 编码器初始化失败
         */
        const val VIDEO_INIT_ENCODER_FAILED = -403
        /**
         * 视频编码失败
         */
        const val VIDEO_WRITE_SAMPLE_FAILED = -404
        /**
         * 音频编码失败
         */
        const val AUDIO_WRITE_SAMPLE_FAILED = -405
        /**
         * Video 终止失败
         */
        const val VIDEO_STOP_ERROR = -406
    }
}
