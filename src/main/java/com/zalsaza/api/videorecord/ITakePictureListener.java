/*
 * Defines the callbacks a camera capture reports through, from the start of a capture and the
 * exposure command to the finished picture and the face points found in it. Failures are negative
 * codes from -1 to -6, and a capture outcome travels as a TakePictureResult built by its error or
 * success factory. In that result, 0 in the result field means success and any other value is one
 * of these codes.
 */
package com.zalsaza.api.videorecord;

import android.graphics.Bitmap;

import com.zalsaza.facedetection.model.DataDetectionPointInfo;

/**
 * 相机拍照回调
 */

public interface ITakePictureListener {
    /**
     * 未初始化
     */
    public static final int ERROR_NOT_INIT = -1;
    /**
     * 回调的图片数据为null
     */
    public static final int ERROR_CAPTURE_RESULT_NULL = -2;
    /**
     * 回调的图片数据格式不正确
     */
    public static final int ERROR_CAPTURE_RESULT_FORMAT_INVALID = -3;
    /**
     * 解码成Bitmap失败
     */
    public static final int ERROR_DECODE_BITMAP_FAIL = -4;

    /**
     * 非法参数
     */
    public static final int ERROR_DECODE_INVALID_PARAM = -5;

    /**
     * GL资源分配失败
     */
    public static final int ERROR_GL_OOM = -6;

    void onCaptureFinish();

    /**
     * 开始拍照
     */
    void onCaptureBegin();

    /**
     * 向硬件发送了曝光命令
     * @param exposureTime 曝光时长
     */
    void onCaptureExposureBegin(int exposureTime);
    /**
     * 截图完成
     *
     * @param result 截图结果
     */
    void onTakenPicture(final TakePictureResult result);
    /**
     * 拍照是识别到的人脸信息
     * @param pointInfo
     */
    public void onTakenFacePoint(DataDetectionPointInfo pointInfo);

    /**
     * Carries one capture outcome: the result code, an optional message, the watermarked and
     * original bitmaps, the raw picture size and the capture and render times.
     */
    class TakePictureResult {
        public int result = 0;
        public String message = "";
        public Bitmap waterMarkBitmap;
        public Bitmap originalBitmap;

        public int rawPictureWidth = 0;
        public int rawPictureHeight = 0;

        public int captureSpendTime = 0;
        public int renderSpendTime = 0;

        public int cameraEngine = 0;

        /**
         * 拍照错误
         * @param errCode 错误码
         * @param errMsg  错误消息
         * @return
         */
        public static TakePictureResult error(int errCode, String errMsg, int captureSpendTime, int renderSpendTime) {
            // Leaves both bitmaps null and the raw size at 0x0; only the code, message and timings
            // are set.
            TakePictureResult result = new TakePictureResult();
            result.result = errCode;
            result.message = errMsg;
            result.captureSpendTime = captureSpendTime;
            result.renderSpendTime = renderSpendTime;
            return result;
        }

        /**
         * 拍照成功
         * @param waterMarkBitmap 水印之后的图片
         * @param originalBitmap 原始图
         * @return
         */
        public static TakePictureResult success(Bitmap waterMarkBitmap, Bitmap originalBitmap, int captureSpendTime, int renderSpendTime) {
            // Sets result to 0 and stores both bitmaps, leaving message at its default value.
            TakePictureResult result = new TakePictureResult();
            result.result = 0;
            result.waterMarkBitmap = waterMarkBitmap;
            result.originalBitmap = originalBitmap;
            result.captureSpendTime = captureSpendTime;
            result.renderSpendTime = renderSpendTime;
            return result;
        }

        /**
         * Neither factory sets the raw picture size, so a caller that needs it must call this
         * after building the result.
         */
        public void setRawPictureSize(int w , int h){
            rawPictureWidth = w;
            rawPictureHeight = h;
        }
    }

}
