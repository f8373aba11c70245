/*
 * Turns one captured camera frame into a rendered Bitmap and reports it through
 * CaptureRenderCallback. A Camera2 Image or a CameraX ImageProxy enters through
 * handleCaptureImage, which rejects a null image or any format other than YUV_420_888 and JPEG. It
 * then combines the image rotation with the phone angle into one final rotation. YUV frames are
 * converted to I420 bytes and go to renderYuvI420; JPEG frames are decoded into a Bitmap and go to
 * the Bitmap renderBitmap. Each render path builds its own BaseImageProcesses and releases it on
 * the main handler after the callback. Watermarks are either drawn by the processor or drawn
 * afterwards by renderMask, depending on TakePictureParam.needBitmapBeforeMask().
 */
package com.zalsaza.imageprocess;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;
import android.util.Size;

import androidx.camera.core.ImageProxy;

import com.zalsaza.api.common.BaseImageProcesses;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.process.ImageProcessListener;
import com.zalsaza.gpuimagefilter.filter.MaskProvider;
import com.zalsaza.gpuimagefilter.filter.WaterMark;
import com.zalsaza.svplayer.YuvProcessor;
import com.zalsaza.toolbox.camera.utils.Angle;
import com.zalsaza.toolbox.camera.utils.CameraXUtil;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.thread.SingExecutorUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

public class CaptureImageHandler {
    public static final String TAG = "CaptureImageHandler";

    /**
     * Carries the requested aspect ratio, picture size and resolution type; here it is only passed
     * on to CameraXUtil.getOutSize to derive the output size.
     */
    public static class TakePictureResolution {
        public float mAspectRatio;
        public int mPictureWidth;
        public int mPictureHeight;
        public TakePictureConfig.ResolutionSetType mResolutionType;
    }

    /**
     * BitmapFactory returns null for bytes it cannot decode. Any thrown exception is logged and
     * also yields null, including the NullPointerException from bytes.length on a null array.
     */
    public static Bitmap byteToBitmap(byte[] bytes) {
        try {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            YYLog.e(TAG, "Decode Bitmap ByteArray Failed!");
            YYLog.error(TAG, e);
            return null;
        }
    }

    /**
     * 处理拍照回来的数据
     * @param takePictureParam 拍摄参数
     * @param takePictureResolution 解析度设定
     * @param runInThread JPEG数据是否提交到单线程执行器中渲染
     */
    public static void handleCaptureImage(final Context context, final Image image, final int imageDegrees, final TakePictureParam takePictureParam,
                                          TakePictureResolution takePictureResolution, final boolean needFlipX, final boolean isFrontCamera, CaptureRenderCallback callback, final long startTime
            , boolean runInThread) {
        // Logs the time elapsed since startTime, which the caller takes when the capture begins.
        YYLog.i(TAG, "拍摄采集相机数据 相机时间 " + (SystemClock.elapsedRealtime() - startTime) + ",thread = " + Thread.currentThread());
        // A null image is reported with code -2; there is nothing to close.
        if (image == null) {
            callback.onCaptureFail(-2, "capture result image is null");
            return;
        }
        // An unsupported format is closed here, because no later step will consume it, and is then
        // reported with code -3.
        if (image.getFormat() != ImageFormat.YUV_420_888 && image.getFormat() != ImageFormat.JPEG) {
            image.close();
            callback.onCaptureFail(-3, "capture result image format is not YUV_420_888 and JPEG, ignore");
            return;
        }
        int phoneAngle = (int) takePictureParam.angle.getDegree();//手机角度
        // realDegrees merges the image rotation, the device angle, the camera facing and the
        // mirror flag; every later size, mask and render step uses it.
        final int realDegrees = CameraXUtil.INSTANCE.getDegrees(imageDegrees, phoneAngle, isFrontCamera, needFlipX);
        YYLog.i(TAG, "takePictureNew onCaptureSuccess format = " + image.getFormat() + " size = (" + image.getWidth() + "," + image.getHeight() + ")"
                + ",imageDegrees = " + imageDegrees + ",phoneAngle = " + takePictureParam.angle + ",realDegrees = " + realDegrees);
        // For YUV, the planes are read into an I420 byte array, which startProcess takes together
        // with the unrotated plane width and height.
        if (image.getFormat() == ImageFormat.YUV_420_888) {
            byte[] yuvData = YuvProcessor.yuvImageToI420P(image);
            YYLog.i(TAG, "yuvToRgbConverter yuvImageToByteBuffer");
            renderYuvI420(context, yuvData, image.getWidth(), image.getHeight(), realDegrees, needFlipX, takePictureParam, takePictureResolution, callback);
        } else if (image.getFormat() == ImageFormat.JPEG) {
            // A JPEG image holds its whole encoded stream in the single plane 0. The bytes are
            // read into a local array, so rendering does not depend on the Image staying open.
            final ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            final byte[] jpegBytes = new byte[buffer.capacity()];
            buffer.get(jpegBytes);
            // With runInThread set, decoding and rendering happen on the single-thread executor,
            // so the callback runs there rather than on the caller's thread.
            if (runInThread) {
                SingExecutorUtil.INSTANCE.submit(new Runnable() {
                    @Override
                    public void run() {
                        renderBitmap(jpegBytes, context, takePictureParam, takePictureResolution, needFlipX, realDegrees, callback);
                    }
                });
            } else {
                renderBitmap(jpegBytes, context, takePictureParam, takePictureResolution, needFlipX, realDegrees, callback);
            }
            // Closing right after submit is allowed, because the submitted task only reads
            // jpegBytes.
            image.close();
        }
    }

    /**
     * 从ImageProxy取出图像进行处理，处理完后关闭ImageProxy
     */
    public static void handleCaptureImage(Context context, ImageProxy image, TakePictureParam takePictureParam, TakePictureResolution takePictureResolution, final boolean needFlipX, final boolean isFrontCamera, CaptureRenderCallback callback, final long startTime) {
        // Passes the CameraX rotation and runInThread = false, so all plane access finishes before
        // the finally block closes the proxy, including when an exception is thrown.
        try {
            handleCaptureImage(context, image.getImage(), image.getImageInfo().getRotationDegrees(), takePictureParam, takePictureResolution, needFlipX, isFrontCamera, callback, startTime, false);
        } finally {
            image.close();
        }
    }

    public static void renderYuvI420(Context context, byte[] yuvData, int width, int height, final int realDegrees, final boolean needFlipX, final TakePictureParam takePictureParam, TakePictureResolution takePictureResolution, CaptureRenderCallback callback) {
        final BaseImageProcesses imageProcesses = new BaseImageProcesses(context, takePictureParam.sessionId);
        // The output size depends on realDegrees. For a 90 or 270 rotation it may swap the plane's
        // width and height, and the same size is given to the mask provider so watermark rects
        // match the output.
        final Size outSize = CameraXUtil.INSTANCE.getOutSize(width, height, realDegrees, takePictureResolution);
        ArrayList<WaterMark> providerMasks = new ArrayList<>();
        MaskProvider maskProvider = takePictureParam.maskProvider;
        if (maskProvider != null) {
            ArrayList<WaterMark> masks = maskProvider.getMasks(outSize, realDegrees);
            if (masks != null) {
                providerMasks.addAll(masks);
            }
        }
        // When the unmasked bitmap is also wanted, the processor gets an empty list and the
        // provider masks are drawn afterwards by renderMask; otherwise the processor draws them
        // itself.
        ArrayList<WaterMark> arrayList = takePictureParam.needBitmapBeforeMask() ? null : providerMasks;
        if (arrayList == null) {
            arrayList = new ArrayList<WaterMark>();
        }
        imageProcesses.setImagePath("", UUID.randomUUID().hashCode());;
        imageProcesses.setImageProcessListener(new ImageProcessListener() {
            @Override
            public void onProcessFinish(Bitmap bitmap, String outImagePath, int captureCount) {
                // In that mode the callback receives the masked copy first and the processor's
                // unmasked output second; otherwise the second argument is null.
                if (takePictureParam.needBitmapBeforeMask()) {
                    Bitmap renderBitmap = renderMask(bitmap, providerMasks);
                    callback.onRenderFinish(renderBitmap, bitmap);
                } else {
                    callback.onRenderFinish(bitmap, null);
                }
                // Release is posted to the main thread, so the processor is freed only after the
                // callback has returned, and it is freed on that thread even when the listener
                // fires on another one.
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageProcesses != null) {
                            imageProcesses.release();
                        }
                    }
                });
            }

            @Override
            public void onError(int errorId, String message) {
                // Processor errors are passed on with the processor's own code and message, and
                // the processor is released the same way as on success.
                callback.onCaptureFail(errorId, message);
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageProcesses != null) {
                            imageProcesses.release();
                        }
                    }
                });
            }

            @Override
            public void onGLFrameFinish() {

            }
        });

        YYLog.i(TAG, "renderYuvI420 outSize = " + outSize + ",planeSize = " + width + "," + height + "," + realDegrees);
        imageProcesses.setWaterMarks(arrayList);
        // Starts the asynchronous render; results arrive only through the listener set above, not
        // through this method's return.
        imageProcesses.startProcess(yuvData, width, height, outSize.getWidth(), outSize.getHeight(), realDegrees, needFlipX);
    }

    /**
     * Same flow as renderYuvI420, but the source is a decoded Bitmap, so the output size and
     * rotation are derived from the bitmap's own dimensions.
     */
    public static void renderBitmap(Context context, Bitmap src, final int realDegrees, final boolean needFlipX, final TakePictureParam takePictureParam, TakePictureResolution takePictureResolution, CaptureRenderCallback callback) {
        final BaseImageProcesses imageProcesses = new BaseImageProcesses(context, takePictureParam.sessionId);
        final Size outSize = CameraXUtil.INSTANCE.getOutSize(src.getWidth(), src.getHeight(), realDegrees, takePictureResolution);
        ArrayList<WaterMark> providerMasks = new ArrayList<>();
        MaskProvider maskProvider = takePictureParam.maskProvider;
        if (maskProvider != null) {
            ArrayList<WaterMark> masks = maskProvider.getMasks(outSize, realDegrees);
            if (masks != null) {
                providerMasks.addAll(masks);
            }
        }
        //需要未加水印的原图时，水印在渲染完成后再画到bitmap上
        ArrayList<WaterMark> arrayList = takePictureParam.needBitmapBeforeMask() ? null : providerMasks;
        if (arrayList == null) {
            arrayList = new ArrayList<WaterMark>();
        }
        imageProcesses.setImagePath("", UUID.randomUUID().hashCode());;
        imageProcesses.setImageProcessListener(new ImageProcessListener() {
            @Override
            public void onProcessFinish(Bitmap bitmap, String outImagePath, int captureCount) {
                YYLog.i(TAG, "onProcessFinish");
                if (takePictureParam.needBitmapBeforeMask()) {
                    Bitmap renderBitmap = renderMask(bitmap, providerMasks);
                    callback.onRenderFinish(renderBitmap, bitmap);
                } else {
                    callback.onRenderFinish(bitmap, null);
                }
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageProcesses != null) {
                            imageProcesses.release();
                        }
                    }
                });
            }

            @Override
            public void onError(int errorId, String message) {
                callback.onCaptureFail(errorId, message);
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageProcesses != null) {
                            imageProcesses.release();
                        }
                    }
                });
            }

            @Override
            public void onGLFrameFinish() {

            }
        });

        YYLog.i(TAG, "renderBitmap outSize = " + outSize + ",planeSize = " + src.getWidth() + "," + src.getHeight() + "," + realDegrees);
        imageProcesses.setWaterMarks(arrayList);
        // The Bitmap overload of startProcess applies the same rotation, mirroring and output size
        // as the YUV path.
        imageProcesses.startProcess(src, outSize.getWidth(), outSize.getHeight(), realDegrees, needFlipX); }

    public static void renderBitmap(final byte[] jpegBytes, final Context context, final TakePictureParam takePictureParam, final TakePictureResolution takePictureResolution, final boolean needFlipX, final int realDegrees, CaptureRenderCallback callback) {
        //将JPEG数据解码成bitmap再进行渲染
        final Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        if (bitmap != null) {
            renderBitmap(context, bitmap, realDegrees, needFlipX, takePictureParam, takePictureResolution, callback);
            YYLog.i(TAG, "JPEG bytes to  bitmap");
        } else {
            // Decode failure is reported with code -4; no processor is created in that case.
            callback.onCaptureFail(-4, "Decode Bitmap ByteArray Failed!");
            YYLog.e(TAG, "Decode Bitmap ByteArray Failed!");
        }
    }

    /**
     * Draws the masks onto a new ARGB_8888 copy of the same size, so the input bitmap stays
     * unmasked and can still be handed to the callback as the source.
     */
    public static Bitmap renderMask(Bitmap bitmap, ArrayList<WaterMark> arrayList) {
        long start = SystemClock.elapsedRealtime();
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // With a null or empty list, the result is a plain copy and nothing is logged.
        if (arrayList != null && !arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                WaterMark waterMark = arrayList.get(i);
                Matrix matrix = new Matrix();
                Angle angle = waterMark.getAngle();
                float scaleX, scaleY;
                // A 90 or 270 rotation swaps the mark's visible width and height, so each axis is
                // scaled by the opposite bitmap side. Example: a 200x100 mark rotated 90 into a
                // 100x200 rect gives scaleX = 100/100 = 1 and scaleY = 200/200 = 1.
                if (angle == Angle.ROTATE_90 || angle == Angle.ROTATE_270) {
                    scaleX = waterMark.getRect().width() / (float) waterMark.getBitmap().getHeight();
                    scaleY = waterMark.getRect().height() / (float) waterMark.getBitmap().getWidth();
                } else {
                    scaleX = waterMark.getRect().width() / (float) waterMark.getBitmap().getWidth();
                    scaleY = waterMark.getRect().height() / (float) waterMark.getBitmap().getHeight();
                }
                // The post-operations apply in order. The mark is first centred on the rect centre
                // (integer halves), then rotated about that centre, then scaled about it, so it
                // fills the rect without drifting off-centre.
                matrix.postTranslate(waterMark.getRect().centerX() - waterMark.getBitmap().getWidth() / 2,
                        waterMark.getRect().centerY() - waterMark.getBitmap().getHeight() / 2);
                matrix.postRotate(angle.getDegree(), waterMark.getRect().centerX(), waterMark.getRect().centerY());
                matrix.postScale(scaleX, scaleY, waterMark.getRect().centerX(), waterMark.getRect().centerY());
                canvas.drawBitmap(waterMark.getBitmap(), matrix, null);
            }
            YYLog.i(TAG, "renderMask cost time = " + (SystemClock.elapsedRealtime() - start) + ",arrayList.size = " + arrayList.size());
        }
        return outBitmap;
    }

    /**
     * onCaptureFail gets -2, -3 or -4 from this class, or the processor's own error code.
     * onRenderFinish gets a non-null second bitmap only when needBitmapBeforeMask() is true.
     */
    public static interface CaptureRenderCallback {
        void onCaptureFail(int errorCode, String errorMessage);

        void onRenderFinish(Bitmap renderBitmap, Bitmap resourceBitmap);
    }
}
