/*
 * Copies each GPU frame into a CPU-side YUV byte buffer and hands it, with the sample's
 * mThunderboltMillions value and its size, to a registered FrameConsumer, then forwards the sample
 * down the filter chain. processMediaSample drives the work: it rebuilds the texture reader and
 * buffer when the sample size changes, creates missing GL helpers, can first render a horizontally
 * flipped copy, and records clip and readback times in the context's media stats. One buffer is
 * reused, so each frame overwrites the last. deInit releases the GL helpers.
 */
package com.zalsaza.mediafilters;

import android.opengl.Matrix;

import com.zalsaza.toolbox.gles.reader.GLPboReader;
import com.zalsaza.toolbox.gles.reader.GLTextureDataReader;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads each sample's texture back as YUV data and hands it to the FrameConsumer.
 */
public class FeedFrameFilter extends AbstractYYMediaFilter {
    public static final String TAG = "FeedFrameFilter";
    /**
     * Supplies the Android context for the PBO support check and the media stats that receive
     * timing costs.
     */
    public MediaFilterContext mFilterContext = null;

    public GLTextureDataReader mGlImageReader = null;

    public GLReshape mGLReshape = null;

    public static final float APPROXIMATELY_ZERO = 0.0001f;

    public boolean mFlipX = false;

    /**
     * When flipping, this is reset to identity and copied into the sample's transform, so the
     * reshape applies only the flip.
     */
    public float mTransformMatrix[] = new float[16];

    /**
     * Size of the last processed sample; it sizes both the texture reader and the YUV buffer.
     */
    public int mWidth = 0;
    public int mHeight = 0;

    public int mLastSampleWidth = 0;
    public int mLastSampleHeight = 0;

    public int mLastWidth = 0;
    public int mLastHeight = 0;

    /**
     * The first frame is never read back or fed, only delivered downstream.
     */
    public boolean mIsFirstFrame = true;

    /**
     * Holds width*height*3/2 bytes, the 4:2:0 YUV size: 1280x720 gives 921600 luma plus 460800
     * chroma bytes, 1382400 in all.
     */
    public ByteBuffer mDataBuffer = null;

    public FrameConsumer mFrameConsumer = null;

    public FeedFrameFilter(MediaFilterContext filterContext) {
        mFilterContext = filterContext;
        Matrix.setIdentityM(mTransformMatrix, 0);
    }

    private void checkAndCrop(YYMediaSample imageSample, int width, int height) {

        if (mLastWidth != width || mLastHeight != height || imageSample.mWidth != mLastSampleWidth || imageSample.mHeight != mLastSampleHeight) {
            mLastWidth = width;
            mLastHeight = height;
            mLastSampleWidth = imageSample.mWidth;
            mLastSampleHeight = imageSample.mHeight;

            float srcPicRatio = (float) mLastSampleWidth / (float) mLastSampleHeight;
            float dstPicRatio = (float) mLastWidth / (float) mLastHeight;

            YYLog.i(TAG, "checkAndCrop srcRatio:" + srcPicRatio + ", dstRatio:" + dstPicRatio);

            Matrix.setIdentityM(mTransformMatrix, 0);
            if (srcPicRatio - dstPicRatio > APPROXIMATELY_ZERO) {
                float ratio = dstPicRatio / srcPicRatio;
                float dstDeltaX = (1.0f - ratio) * 0.5f;
                float dstDeltaY = 0.0f;
                float scaleX = ratio;
                float scaleY = 1.0f;

                Matrix.translateM(mTransformMatrix, 0, dstDeltaX, dstDeltaY, 0);
                Matrix.scaleM(mTransformMatrix, 0, scaleX, scaleY, 1.0f);
            } else if (dstPicRatio - srcPicRatio > APPROXIMATELY_ZERO) {
                float ratio = srcPicRatio / dstPicRatio;
                float dstDeltaX = 0.0f;
                float dstDeltaY = (1.0f - ratio) * 0.5f;
                float scaleX = 1.0f;
                float scaleY = ratio;

                Matrix.translateM(mTransformMatrix, 0, dstDeltaX, dstDeltaY, 0);
                Matrix.scaleM(mTransformMatrix, 0, scaleX, scaleY, 1.0f);
            }
        }
    }

    /**
     * Creates only the helpers that are still null, so it can run on every frame and allocates
     * each one once.
     */
    private void checkGLCreate(){

        if (mGlImageReader == null) {
            GLPboReader.checkPboSupport(mFilterContext.getAndroidContext());
            mGlImageReader = new GLTextureDataReader(mWidth, mHeight);
        }

        if (mGLReshape == null) {
            mGLReshape = new GLReshape();
        }

        if (mDataBuffer == null) {
            mDataBuffer = ByteBuffer.allocate(mWidth * mHeight * 3 / 2);
            mDataBuffer.order(ByteOrder.nativeOrder());
            mDataBuffer.position(0);
        }
    }

    /**
     * Frees only the GL objects; the heap buffer is left for garbage collection.
     */
    private void checkGLDestroy(){
        if (mGlImageReader != null) {
            mGlImageReader.destroy();
            mGlImageReader = null;
        }

        if (mGLReshape != null) {
            mGLReshape.deInit();
            mGLReshape = null;
        }
    }

    @Override
    public void deInit() {
       checkGLDestroy();
    }

    @Override
    public boolean processMediaSample(YYMediaSample mediaSample, Object lock) {
        // The reader is sized when it is built, so a size change destroys it for rebuilding and
        // reallocates the buffer; mGLReshape is kept because it receives the size on each call.
        if (mWidth != mediaSample.mWidth || mHeight != mediaSample.mHeight) {
            mWidth = mediaSample.mWidth;
            mHeight = mediaSample.mHeight;

            if (mGlImageReader != null) {
                mGlImageReader.destroy();
                mGlImageReader = null;
            }

            mDataBuffer = ByteBuffer.allocate(mWidth * mHeight * 3 / 2);
            mDataBuffer.order(ByteOrder.nativeOrder());
            mDataBuffer.position(0);
        }

        if (mGlImageReader == null) {
            GLPboReader.checkPboSupport(mFilterContext.getAndroidContext());
            mGlImageReader = new GLTextureDataReader(mWidth, mHeight);
        }

        checkGLCreate();

        long startTime = System.currentTimeMillis();
        int textureId = mediaSample.mTextureId;
        if (mFlipX) {
            Matrix.setIdentityM(mTransformMatrix, 0);
            System.arraycopy(mTransformMatrix, 0, mediaSample.mTransform, 0, mediaSample.mTransform.length);
            // Reads from the reshaped output texture instead of the sample's own texture.
            textureId = mGLReshape.reshape(mediaSample, mWidth, mHeight, false, mFlipX);
        }

        if (!mIsFirstFrame) {
            if (mFrameConsumer != null) {

                // Covers the time since startTime, which includes any flip reshape.
                mFilterContext.getMediaStats().addClipTextureCost(System.currentTimeMillis() - startTime);
                startTime = System.currentTimeMillis();
                //获取yuv数据
                if (!mGlImageReader.readPixelsToYUV(textureId, mWidth, mHeight, mDataBuffer)){
                    // A failed readback returns before deliverToDownStream, so that sample is not
                    // forwarded.
                    return false;
                }
                mFilterContext.getMediaStats().addGLReaderCost(System.currentTimeMillis() - startTime);

                // The consumer receives the shared buffer, which the next frame's readback
                // overwrites.
                mFrameConsumer.onFeeding(mDataBuffer, mediaSample.mThunderboltMillions, mWidth, mHeight);
            }
        } else {
            mIsFirstFrame = false;
        }

        deliverToDownStream(mediaSample);

        // Returns false on every path, whether or not the frame was fed.
        return false;
    }

    /**
     * Takes effect on the next processMediaSample call.
     */
    public void setFlipX(boolean isFlipX) {
        mFlipX = isFlipX;
    }

    public void setFrameConsumer(FrameConsumer frameConsumer) {
        mFrameConsumer = frameConsumer;
    }
}
