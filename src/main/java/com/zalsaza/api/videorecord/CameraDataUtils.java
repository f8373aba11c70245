/*
 * Holds shared camera constants and small data types: aspect ratios, a default preview size, media
 * type codes, enums for camera state, facing, flash mode, resolution matching and data format,
 * plus plain holder classes for camera info, requested configuration and preview sizes. The static
 * block fills sFlashModeMap once, when the class loads, so a FlashMode can be turned into the
 * matching android Camera.Parameters flash string.
 */
package com.zalsaza.api.videorecord;

import android.hardware.Camera.Parameters;

import java.util.HashMap;

public class CameraDataUtils {
    /**
     * Float division gives width over height, so landscape ratios exceed 1 (16/9 ≈ 1.778) and the
     * portrait ones are their reciprocals (9/16 = 0.5625).
     */
    public static final float RATIO_16_9 = 16.0f / 9;
    public static final float RATIO_4_3 = 4.0f / 3;
    public static final float RATIO_9_16 = 9.0f / 16;
    public static final float RATIO_3_4 = 3.0f / 4;
    public static final int DEFAULT_PREVIEW_WIDTH = 1280;
    public static final int DEFAULT_PREVIEW_HEIGHT = 720;
    /**
     * Maps each of the five FlashMode constants to a Camera.Parameters flash string; a lookup with
     * a mode that has no entry returns null.
     */
    public final static HashMap<FlashMode, String> sFlashModeMap = new HashMap<>();
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_TYPE_VIDEO_TS = 3;
    static {
        sFlashModeMap.put(FlashMode.FlashOff, Parameters.FLASH_MODE_OFF);
        sFlashModeMap.put(FlashMode.FlashOn, Parameters.FLASH_MODE_ON);
        sFlashModeMap.put(FlashMode.FlashTorch, Parameters.FLASH_MODE_TORCH);
        sFlashModeMap.put(FlashMode.FlashAuto, Parameters.FLASH_MODE_AUTO);
        sFlashModeMap.put(FlashMode.FlashRedEye, Parameters.FLASH_MODE_RED_EYE);
    }

    /**
     * Each constant carries an explicit int in value, so callers can exchange states as plain
     * integers.
     */
    public enum CameraState {
        CameraStateClosed(0),
        CameraStateOpen(1),
        CameraStatePreview(2),
        ;
        public final int value;
        CameraState(int value){
            this.value = value;
        }
        public int getValue(){
            return this.value;
        }
    }
    public enum CameraFacing {
        /**
         * Uses -1 for an unknown facing, so it cannot be mistaken for back (0) or front (1);
         * CameraInfoInner starts with this value.
         */
        FacingUnknown(-1),
        FacingBack(0),
        FacingFront(1),
        ;

        public final int value;
        CameraFacing(int value){
            this.value = value;
        }
        public int getValue(){
            return this.value;
        }
    }
    public enum FlashMode {
        FlashOff(0),
        FlashOn(1),
        FlashTorch(2),
        FlashAuto(3),
        FlashRedEye(4),
        ;

        public final int value;
        FlashMode(int value){
            this.value = value;
        }
        public int getValue(){
            return this.value;
        }
    }
    public enum CameraResolutionMode {
        CAMERA_RESOLUTION_PRECISE_MODE, //精确匹配模式
        CAMERA_RESOLUTION_RANGE_MODE,   //范围压缩模式
    }

    public enum CameraDataFormat {
        CameraDataUnknown,
        CameraDataNV21,
        CameraDataGray8,
        CameraDataRGBA8888,
        CameraDataYUV_888_Skip1 //YUV 平面
    }

    public static class CameraInfoInner {
        public CameraFacing mFacing = CameraFacing.FacingUnknown;
        public int mOrientation = 0;
    }

    public static class CameraConfig {
        public int mDisplayRotation = 0;

        //采集宽高
        public int mCameraExpectWidth = 960;
        public int mCameraExpectHeight = 1280;

        //surface渲染宽高
        public int mSurfaceExpectWidth = 720;
        public int mSurfaceExpectHeight = 1280;
        public CameraResolutionMode mResolutionMode = CameraResolutionMode.CAMERA_RESOLUTION_PRECISE_MODE;
        public int mFramerate = 30;

        public boolean mHdrScene = false;
    }

    public static class PreviewSize {

        public int mWidth = 0;
        public int mHeight = 0;
        public PreviewSize(int width, int height) {
            mWidth = width;
            mHeight = height;
        }

        /**
         * Prints width before height, for example 1280x720 for the default preview size.
         */
        public String toString(){
            return mWidth + "x" + mHeight;
        }

        /**
         * Copy constructor; a null source leaves the size at 0x0 instead of throwing.
         */
        public PreviewSize(PreviewSize src) {
            if (null != src) {
                mWidth = src.mWidth;
                mHeight = src.mHeight;
            }
        }
    }
}
