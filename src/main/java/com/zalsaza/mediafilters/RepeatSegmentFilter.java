/*
 * Replays a short segment of a separate video in place of incoming frames, going back and forth
 * over it. updateParams reads the start time and video path, opens a decoder, and copies up to 15
 * decoded frames from the start time into RGBA buffers in memory. It then records the timestamps
 * of up to 90 frames from the same point. processMediaSample draws a cached frame when a sample's
 * timestamp matches one of those timestamps, and otherwise draws a frame decoded live from the
 * video. The frame is rendered into a reused frame buffer whose texture replaces the sample's
 * texture before the sample is passed downstream.
 */
package com.zalsaza.mediafilters;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zalsaza.gpuimagefilter.filter.BaseFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.RepeatSegmentFilterParameter;
import com.zalsaza.gpuimagefilter.utils.DecodeVideoWrapper;
import com.zalsaza.toolbox.gles.render.GLTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RepeatSegmentFilter extends BaseFilter {
    public String mVideoPath;
    public long mStartPtsMs;
    public final static String TAG = "RepeatSegmentFilter";
    public GLTextureRenderer mGLTextureRenderer;
    /**
     * Pixel copies of consecutive frames from mStartPtsMs, in decode order, each width*height*4
     * bytes; the list can hold fewer than FrameNums if the stream ends first.
     */
    public ArrayList<ByteBuffer> mSegmentFrames;
    /**
     * Decoded timestamp in ms mapped to its position 0..89 after the start; only exact matches
     * select a cached frame.
     */
    public HashMap<Long, Integer> mFrameIndexMap;
    public static final int FrameNums = 15;
    /**
     * -1 means no sample has been drawn from the video yet, which forces a decode up to the first
     * sample's time.
     */
    public long mPrevPtsMs = -1;
    public GLFrameBuffer mFrameBuffer;
    public DecodeVideoWrapper decodeVideoWrapper = null;
    /**
     * Timestamp of the last mapped frame; processMediaSample uses it to detect leaving the
     * segment.
     */
    public long mEndPtsMs;

    /**
     * Brings the decoder to the first frame at or after targetPts (ms), seeking back first when it
     * is already past it; times from the wrapper are divided by 1000 to compare with milliseconds.
     */
    private void decodeUntilTimeStamp(long targetPts) {
        long currentPtsMs = decodeVideoWrapper.getSampleTime()/1000;
        // seek to the previous keyframe of current target
        if (currentPtsMs > targetPts) {
            decodeVideoWrapper.seekToVideoFrame(targetPts);
            currentPtsMs = decodeVideoWrapper.getSampleTime()/1000;
        }
        while (decodeVideoWrapper.getSampleTime() != -1 && currentPtsMs < targetPts) {
            decodeVideoWrapper.decodeVideoFrame();
            currentPtsMs = decodeVideoWrapper.getSampleTime()/1000;
        }
    }

    /**
     * Same walk as decodeUntilTimeStamp, but it tracks the last decoded buffer's time instead of
     * the wrapper's sample time.
     */
    private void skipUntilTimeStamp(long timestamp) {
        long currentPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs/1000;
        // seek to the previous keyframe of current target
        if (currentPtsMs > timestamp) {
            decodeVideoWrapper.seekToVideoFrame(timestamp);
            currentPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs/1000;
        }
        while (decodeVideoWrapper.mBufferInfo.presentationTimeUs != -1 && currentPtsMs < timestamp) {
            decodeVideoWrapper.decodeVideoFrame();
            currentPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs/1000;
        }
    }

    private boolean initVideoPlayer(String videoPath) {
        if (videoPath == null || videoPath.isEmpty()) {
            return false;
        }

        mUseForPlayer = true;
        // An existing wrapper is reused as it is, so the video is opened only on the first
        // successful call.
        if (decodeVideoWrapper != null) {
            return true;
        }
        YYLog.info(TAG, "initVideoPlayer videoPath:"+videoPath);
        decodeVideoWrapper = new DecodeVideoWrapper(mUseForPlayer);
        boolean extractorReady = decodeVideoWrapper.initVideoExtractor(videoPath);
        boolean decoderReady = decodeVideoWrapper.initVideoDecoder();
        // The texture is set up before the result is checked, so it exists even when setup fails.
        decodeVideoWrapper.initVideoTexture();
        if(extractorReady && decoderReady) {//初始化完成
            YYLog.info(TAG, "initVideoPlayer success:"+videoPath);
            decodeVideoWrapper.mInited.set(true);
        } else {
            YYLog.error(TAG, "initVideoPlayer error:"+videoPath);
            decodeVideoWrapper.mInited.set(false);
            return false;
        }
        return true;
    }

    /**
     * Renders each decoded external texture into an off-screen buffer and reads it back, because
     * the cache keeps plain bytes rather than decoder textures.
     */
    private void initSegmentFrames() {
        if (decodeVideoWrapper != null && decodeVideoWrapper.mInited.get()) {
            mSegmentFrames.clear();
            decodeUntilTimeStamp(mStartPtsMs);
            mGLTextureRenderer.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            GLFrameBuffer frameBuffer = new GLFrameBuffer(decodeVideoWrapper.mVideoWidth, decodeVideoWrapper.mVideoHeight);
            for (int i = 0; i < FrameNums; i++) {
                // For a 1280x720 video this is 3,686,400 bytes per frame, about 55 MB for 15
                // frames.
                ByteBuffer decodedFrame = ByteBuffer.allocateDirect(decodeVideoWrapper.mVideoWidth*decodeVideoWrapper.mVideoHeight*4);
                int textureOes = decodeVideoWrapper.decodeVideoFrame();
                // -1 from the decoder ends the loop early and leaves a shorter cache.
                if(textureOes == -1)
                    break;
                frameBuffer.bind();
                mGLTextureRenderer.render(textureOes, GLDataUtils.VERTEXCOORD_BUFFER, 2,
                        GLDataUtils.TEXTURECOORD_BUFFER, 2,
                        GLDataUtils.MATRIX_4X4_IDENTITY, GLDataUtils.MATRIX_4X4_IDENTITY, false);
                GLES20.glFinish(); //wait for rendering to finish before reading pixels
                GLES20.glReadPixels(0, 0,
                        decodeVideoWrapper.mVideoWidth, decodeVideoWrapper.mVideoHeight,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, decodedFrame);
                frameBuffer.unbind();
                mSegmentFrames.add(decodedFrame);
            }

        }
    }

    /**
     * Decodes forward from the start without drawing anything, so it only records which timestamps
     * belong to the segment.
     */
    private void initFrameIndexMap() {
        if (decodeVideoWrapper != null && decodeVideoWrapper.mInited.get()) {
            int frameIndex = 0;
            mFrameIndexMap.clear();
            skipUntilTimeStamp(mStartPtsMs);//先skip到开始位置，直接decode，不渲染
            // The first decode after the skip supplies the time of the frame at index 0.
            decodeVideoWrapper.decodeVideoFrame();
            long currentPts = decodeVideoWrapper.mBufferInfo.presentationTimeUs/1000;
            // Maps up to 90 decoded timestamps to consecutive indices, which is six 15-frame
            // passes of the cache. The check reads the microsecond time because an end-of-stream
            // time of -1 µs divides to 0 ms.
            while (frameIndex < 90 && decodeVideoWrapper.mBufferInfo.presentationTimeUs != -1) {
                mFrameIndexMap.put(currentPts, frameIndex);
                frameIndex++;
                decodeVideoWrapper.decodeVideoFrame();
                // Stores the time read before the current decode, so after the loop it holds the
                // last mapped time, not the time of the frame just decoded.
                mEndPtsMs = currentPts;//record last time
                currentPts = decodeVideoWrapper.mBufferInfo.presentationTimeUs/1000;
            }
        }
    }

    @Override
    public void init(Context context, int width, int height, boolean oes, int rendererMode) {

        GLErrorUtils.checkGlError("init start");
        super.init(context, width, height, oes, rendererMode);
        mGLTextureRenderer = new GLTextureRenderer();
        mGLTextureRenderer.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        mSegmentFrames = new ArrayList<ByteBuffer>();
        mFrameIndexMap = new HashMap<>(0);
    }

    @Override
    public boolean processMediaSample(YYMediaSample mediaSample, Object eglSharedContext) {
        if (decodeVideoWrapper != null && decodeVideoWrapper.mInited.get()) {
            GLTexture tempTexture = null;
            int inputTextureOES = 0;
            Integer frameIndex = mFrameIndexMap.get(mediaSample.mTimestampMs);
            if (frameIndex == null) {
                long currentPts = decodeVideoWrapper.mBufferInfo.presentationTimeUs/1000;
                // A decode to the sample's time is needed for a zero timestamp, for the first
                // sample, or when the decoder is already past the sample, which a backward seek
                // requires.
                if (mediaSample.mTimestampMs == 0 || mPrevPtsMs == -1 || currentPts > mediaSample.mTimestampMs) {//need decode
                    this.decodeUntilTimeStamp(mediaSample.mTimestampMs);
                } else if (mPrevPtsMs <=mEndPtsMs && mediaSample.mTimestampMs > mEndPtsMs) { //last round to reset,seek next frame
                    this.decodeUntilTimeStamp(mStartPtsMs + 1);
                }

                // Takes the next decoded frame as an external texture; without a match the output
                // follows the video's own decode order.
                inputTextureOES = decodeVideoWrapper.decodeVideoFrame();
                mGLTextureRenderer.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            } else {
                // Even passes play forward and odd passes backward: index 20 is in pass 1 and
                // becomes 15-1-5 = 9, while index 35 is in pass 2 and becomes 5.
                int quotient = frameIndex/FrameNums;
                if (quotient % 2 == 1) { //back round
                    frameIndex = FrameNums - 1 - (frameIndex % FrameNums);
                } else {
                    frameIndex = frameIndex % FrameNums;
                }
                ByteBuffer originFrame = mSegmentFrames.get(frameIndex);
                // Uploads the cached bytes to a new 2D texture, so the renderer's target switches
                // from external to 2D.
                tempTexture = new GLTexture(originFrame, decodeVideoWrapper.mVideoWidth, decodeVideoWrapper.mVideoHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
                inputTextureOES = tempTexture.getTextureId();
                mGLTextureRenderer.setTextureTarget(GLES20.GL_TEXTURE_2D);
            }

            // The output buffer follows the sample's size, so one sized to the video in
            // updateParams is replaced when the sizes differ.
            if (mFrameBuffer == null || mediaSample.mWidth != mFrameBuffer.getWidth() || mediaSample.mHeight != mFrameBuffer.getHeight()) {
                mFrameBuffer = new GLFrameBuffer(mediaSample.mWidth, mediaSample.mHeight);
            }
            mFrameBuffer.bind();
            mGLTextureRenderer.render(inputTextureOES, GLDataUtils.VERTEXCOORD_BUFFER, 2,
                    GLDataUtils.TEXTURECOORD_BUFFER, 2,
                    GLDataUtils.MATRIX_4X4_IDENTITY, GLDataUtils.MATRIX_4X4_IDENTITY, false);
            mFrameBuffer.unbind();
            // Deletes the upload right after drawing, so it lives for only one frame.
            if (tempTexture != null) {
                GLES20.glDeleteTextures(1, new int[]{tempTexture.getTextureId()}, 0);
            }
            // Downstream receives this filter's buffer texture in place of the sample's original
            // one.
            mediaSample.mTextureId = mFrameBuffer.getTextureId();
            deliverToDownStream(mediaSample);

            mPrevPtsMs = mediaSample.mTimestampMs;
        } else {
            // Without a working decoder the sample passes through unchanged and the method reports
            // false.
            deliverToDownStream(mediaSample);
            return false;
        }
        return true;
    }


    @Override
    public void updateParams() {
        // Every config entry is cast to RepeatSegmentFilterParameter, and the last entry visited
        // decides the start time and path.
        for(Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
            {
                RepeatSegmentFilterParameter fp = (RepeatSegmentFilterParameter)entry.getValue();
                mStartPtsMs = fp.mStartPtsMs;
                mVideoPath = fp.mVideoPath;
            }
        }
        // Initialisation must run first, because the steps below read the decoder's video size and
        // state.
        if (!initVideoPlayer(mVideoPath)) {
            return;
        }
        if (mFrameBuffer == null) {
            mFrameBuffer = new GLFrameBuffer(decodeVideoWrapper.mVideoWidth, decodeVideoWrapper.mVideoHeight);
        }
        // The cache is filled before the timestamps are mapped; initFrameIndexMap then steps the
        // decoder back to the start time on its own.
        initSegmentFrames();
        initFrameIndexMap();
    }
}
