/*
 * Turns an image file into a JPEG of a fixed output size through OpenGL. The file is decoded with
 * subsampling, shrunk to the GL texture size limit, rotated by its EXIF orientation, uploaded to a
 * texture, drawn by the MVP renderer into an offscreen framebuffer, and read back for saving.
 * Callers must run init(), then setOutputSize(), before imgProcess(). The size call only raises a
 * flag; the framebuffer and readback buffer are rebuilt lazily on the next imgProcess(). release()
 * frees the GL objects and makes imgProcess() return early.
 */
package com.zalsaza.mediaprocess;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.zalsaza.toolbox.gles.render.GLMvpTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLBitmapUtils;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLEnvUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.image.ImageStorageUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.video.VideoModeUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ImageClipFilter {
    public static final String TAG = "ImageClipFilter";

    public GLMvpTextureRenderer mMvpTextureRenderer = null;
    public GLFrameBuffer mFrameBuffer = null;
    public GLTexture mImgTexture = null;

    public int mOutputWidth;
    public int mOutputHeight;
    /**
     * Receives the framebuffer readback, four bytes per pixel of the aligned output size.
     */
    public ByteBuffer mOutputByteBuffer = null;
    /**
     * Set by setOutputSize when the aligned size changes, and cleared by updateResource once the
     * framebuffer and buffer are recreated.
     */
    public boolean mResIsBeUpdate = false;
    public boolean mIsInitialized;
    /**
     * Stays -1 until init() queries the GL limit.
     */
    public int mTextureMaxSize = -1;

    public static Bitmap decodeBitmap(String mediaFile, int outputWidth, int outputHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mediaFile, options);

        // integer division: the sample size is the truncated ratio
        int widthSampleSize = (int) Math.ceil(options.outWidth / outputWidth);
        int heightSampleSize = (int) Math.ceil(options.outHeight / outputHeight);

        // Subsampling is used only when both ratios exceed 1, and the larger ratio wins. A
        // 4000x3000 source for a 1000x1000 output gives 4 and 3, so inSampleSize is 4. A 4000x800
        // source gives 4 and 0, so it is decoded at full size.
        if (widthSampleSize > 1 && heightSampleSize > 1) {
            if (widthSampleSize > heightSampleSize) {
                options.inSampleSize = widthSampleSize;
            } else {
                options.inSampleSize = heightSampleSize;
            }
        }

        // The second pass decodes the pixels with the chosen sample size, and yields null if the
        // file cannot be decoded.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(mediaFile, options);
    }

    /**
     * 操作顺序: 解码
     */
    public void imgProcess(String mediaFile, String saveImgFile) {
        if (null == mediaFile || null == saveImgFile) {
            return;
        }
        if (!mIsInitialized) {
            return;
        }

        // Runs before decoding, so rendering and readback target the current output size.
        updateResource();

        //解码
        Bitmap bitmap = imgPreProcess(mediaFile);
        if (null == bitmap) {
            return;
        }
        int textureWidth = bitmap.getWidth();
        int textureHeight = bitmap.getHeight();
        mImgTexture.updateTexture(bitmap, true);
        // The pixels are on the GPU now, so the decoded bitmap is freed before rendering.
        bitmap.recycle();
        System.gc();

        mFrameBuffer.bind();
        // The identity matrix leaves placement to the renderer's video mode, which maps the
        // texture size onto the output size.
        mMvpTextureRenderer.render(mImgTexture.getTextureId(), GLDataUtils.MATRIX_4X4_IDENTITY, textureWidth, textureHeight,
                mOutputWidth, mOutputHeight);
        mFrameBuffer.unbind();
        saveProcessedImg(saveImgFile);
    }

    private void saveProcessedImg(String saveImgFile) {
        mOutputByteBuffer.clear();
        mOutputByteBuffer.clear();
        // Reads the output-sized framebuffer into the shared direct buffer as a bitmap, which is
        // then saved as JPEG at quality 100.
        Bitmap bitmap = GLBitmapUtils.transFrameBufferToBitmap(mFrameBuffer.getFrameBufferId(), mOutputWidth, mOutputHeight, mOutputByteBuffer);
        ImageStorageUtils.saveToFile(bitmap, 100, Bitmap.CompressFormat.JPEG, saveImgFile, null);
        bitmap.recycle();
    }

    /**
     * 操作流程为: 先取得源图片的旋转角度, 旋转 -> 缩放钱的预处理
     */
    private Bitmap imgPreProcess(String mediaFile) {
        //解码并且缩放
        int sourcesWidth;
        int sourcesHeight;

        Bitmap sourcesBitmap = decodeBitmap(mediaFile, mOutputWidth, mOutputHeight);
        if (null == sourcesBitmap) {
            YYLog.error(this, "Decode file " + mediaFile + " failed !");
            return null;
        } else {
            sourcesWidth = sourcesBitmap.getWidth();
            sourcesHeight = sourcesBitmap.getHeight();
        }

        float scale = 1f;
        // Scales down only when the longer side exceeds the GL limit. With a 4096 limit, a
        // 5000x3000 bitmap gets scale 0.8192, about 4096x2457.
        if (Math.max(sourcesWidth, sourcesHeight) > mTextureMaxSize) {
            scale = (float) mTextureMaxSize / (float) Math.max(sourcesWidth, sourcesHeight);
        }
        int rotation = getImgRotationAngle(mediaFile);
        // Rotation and scaling happen in one bitmap copy.
        Bitmap resultBmp = adjustImg(sourcesBitmap, rotation, scale);
        return resultBmp;
    }

    private int getImgRotationAngle(String mediaFile) {
        int rotationDegrees = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(mediaFile);
        } catch (IOException e) {
            // An unreadable file is only logged, and the image is treated as unrotated.
            Log.e("exifreader", "cannot read exif" + e);
        }

        if (exif != null) {
            // read the rotate EXIF tag
            final int rotate = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (rotate) {
                case ExifInterface.ORIENTATION_UNDEFINED:
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationDegrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationDegrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationDegrees = 270;
                    break;
            }
        }
        return rotationDegrees;
    }

    /**
     * 旋转与缩放图片
     */
    public Bitmap adjustImg(Bitmap source, int rotate, float scale) {
        if (0 == rotate && scale == 1f) {
            // The caller keeps ownership of the untouched source.
            return source;
        }
        Matrix matrix = new Matrix();
        // Scale is applied before rotation. createBitmap sizes the result to the transformed
        // bounds, so a 90 or 270 turn swaps width and height.
        matrix.postScale(scale, scale);
        matrix.postRotate(rotate);
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
            // The source is recycled only after the copy succeeds. On OutOfMemoryError, null is
            // returned and imgProcess stops without rendering.
            source.recycle();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The framebuffer is not created here; it is created on the first imgProcess after
     * setOutputSize.
     */
    public void init() {
        initTexture();
        mMvpTextureRenderer = new GLMvpTextureRenderer();
        mMvpTextureRenderer.setVideoMode(VideoModeUtils.VideoMode.AspectFit);
        mTextureMaxSize = GLEnvUtils.getTextureMaxSize();
        mIsInitialized = true;
    }

    /**
     * The readback buffer is only cleared and kept. Resetting the flag makes imgProcess return
     * early until init runs again.
     */
    public void release() {
        destroyFramebuffers();
        destroyTextures();
        if (null != mMvpTextureRenderer) {
            mMvpTextureRenderer.deInit();
            mMvpTextureRenderer = null;
        }
        if (null != mOutputByteBuffer) {
            mOutputByteBuffer.clear();
        }
        mIsInitialized = false;
    }

    private void initTexture() {
        mImgTexture = new GLTexture();
    }

    private void destroyTextures() {
        if (null != mImgTexture) {
            mImgTexture.deInit();
            mImgTexture = null;
        }
    }

    private void destroyFramebuffers() {
        if (mFrameBuffer != null) {
            mFrameBuffer.deInit();
            mFrameBuffer = null;
        }
    }

    private void updateResource() {
        if (!mResIsBeUpdate) {
            return;
        }
        destroyFramebuffers();
        mFrameBuffer = new GLFrameBuffer(mOutputWidth, mOutputHeight);
        if (null != mOutputByteBuffer) {
            mOutputByteBuffer.clear();
            mOutputByteBuffer = null;
        }
        // Four bytes per output pixel in native order, matching the framebuffer readback.
        mOutputByteBuffer = ByteBuffer.allocateDirect(mOutputWidth * mOutputHeight * 4).order(ByteOrder.nativeOrder());
        mResIsBeUpdate = false;
    }

    /**
     * 设置图片裁剪的模式
     */
    public void setImageClipFullScreen(boolean clipFullScreen) {
        // Requires init() first, because the renderer is created there. The mode applies from the
        // next render.
        if (clipFullScreen) {
            mMvpTextureRenderer.setVideoMode(VideoModeUtils.VideoMode.AspectFill);
        } else {
            mMvpTextureRenderer.setVideoMode(VideoModeUtils.VideoMode.AspectFit);
        }
    }

    public void setOutputSize(int width, int height) {
        if (width >= 0 && height >= 0) {
            // The comparison uses the stored rounded values, so passing 1080 again differs from
            // the stored 1088 and flags another rebuild.
            if (mOutputWidth != width || mOutputHeight != height) {
                mOutputWidth = width;
                mOutputHeight = height;
                // Rounds each side up to a multiple of 16: 1080x1920 becomes 1088x1920. Zero stays
                // zero, and negative sizes never reach here.
                mOutputWidth = mOutputWidth + (mOutputWidth % 16 == 0 ? 0 : (16 - mOutputWidth % 16));
                mOutputHeight = mOutputHeight + (mOutputHeight % 16 == 0 ? 0 : (16 - mOutputHeight % 16));
                mResIsBeUpdate = true;
            }
        }
    }
}
