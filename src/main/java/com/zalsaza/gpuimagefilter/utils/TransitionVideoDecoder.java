/*
 * Decodes the video track of one file through a codec that renders each output frame onto a
 * texture-backed InputSurface, for use as a GL texture. Setup runs in order: initVideoExtractor or
 * setVideoExtractor selects the first video track and records its format, size, mime and duration,
 * and initVideoDecoder then builds the InputSurface and configures and starts the codec against
 * it. decodeFrame feeds extractor samples into the codec and returns the surface's texture id once
 * a frame is rendered. decodeVideoFrame does the same and also latches the frame and its transform
 * matrix. The seek methods flush the codec and clear both end-of-stream flags before decoding
 * again, and destroy releases the extractor, codec, surface and frame buffer.
 */
package com.zalsaza.gpuimagefilter.utils;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import com.zalsaza.svplayer.CodecBufferCompatWrapper;
import com.zalsaza.svplayer.ICodec;
import com.zalsaza.svplayer.MediaCodecWrapperCompositor;
import com.zalsaza.svplayer.MediaDecoder;
import com.zalsaza.svplayer.MediaExtractor;
import com.zalsaza.svplayer.MediaExtractorCompositor;
import com.zalsaza.svplayer.MediaExtractorCompositorListener;
import com.zalsaza.svplayer.surface.InputSurface;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.log.YYLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class TransitionVideoDecoder {
    /**
     * Passed as the wait for every dequeue call in decodeFrame; with twenty empty output polls
     * allowed per call, it bounds how long one call keeps polling.
     */
    public static final long timeout = 100L;

    public static final String TAG = "TransitionVideoDecoder";
    public MediaExtractor mVideoExtractor;
    public MediaFormat mVideoFormat;

    /**
     * Allocated at width*height*4 bytes when a track is selected, but decodeFrame replaces it with
     * the codec's own input buffer before each sample read.
     */
    public ByteBuffer mSampleBuffer;
    public long mVideoDuration;
    public int mVideoWidth;
    public int mVideoHeight;
    /**
     * 4x4 transform matrix of the latest latched frame, filled by updateTexImage from the surface
     * texture.
     */
    public float[] mMatrix = new float[16];
    /**
     * Set once the extractor runs out of samples, after which decodeFrame only drains output; the
     * seek methods clear it so feeding can restart.
     */
    public boolean mEndOfInputStream = false;
    /**
     * Set when the codec emits a buffer flagged end of stream; decodeFrame returns -1 at once
     * while it is true.
     */
    public boolean mEndOfOutputStream = false;

    public GLFrameBuffer mVideoFrameBuffer;

    public InputSurface mInputSurface;

    /**
     * Checked by decodeFrame, the seek methods and isEndOfOutputStream; while false they return -1
     * or report the stream as ended.
     */
    public AtomicBoolean mInited = new AtomicBoolean(false);
    public String mPath = "";

    /**
     * Maps codec input buffer indexes to buffers; rebuilt when the codec reports its output
     * buffers changed, and on platforms below Lollipop after a change-type end-of-stream signal.
     */
    public CodecBufferCompatWrapper mCodecBufferCompatWrapper;
    public String mCodecMime;
    public ICodec mVideoDecoder;
    /**
     * Filled by each dequeueOutputBuffer call; its flags tell decodeFrame when the stream has
     * ended.
     */
    public MediaCodec.BufferInfo mBufferInfo;

    /**
     * Drops the reference after release, so getTextureId returns -1 until a new surface is set up.
     */
    private void inputSurfaceRelease() {
        mInputSurface.release();
        mInputSurface = null;
        YYLog.info(TAG, "inputSurfaceRelease  ");
    }

    /**
     * Releases any earlier surface before creating one, so the codec is configured against a fresh
     * surface and texture.
     */
    private void inputSurfaceSetup() {

        if (mInputSurface != null) {
            mInputSurface.release();
        }
        mInputSurface = new InputSurface();
        mInputSurface.setup();
    }


    /**
     * Loops feeding and draining until one frame is rendered or a stop condition hits, returning
     * the texture id or -1. Each pass queues at most one input sample, then polls once for output.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int decodeFrame() {
        if (!mInited.get() || mEndOfOutputStream) {
            YYLog.error(TAG, "Not " +
                    "inited yet." + "mInited " + mInited + " mEndOfOutputStream " + mEndOfOutputStream);
            return -1;
        }
        int tryAgainTime = 0;
        while (!mEndOfOutputStream) {

            try {
                if (!mEndOfInputStream) {
                    int inputIndex = mVideoDecoder.dequeueInputBuffer(timeout);
                    if (inputIndex >= 0) {
                        mSampleBuffer = mCodecBufferCompatWrapper.getInputBuffer(inputIndex);

                        int sampleSize = mVideoExtractor.readSampleData(mSampleBuffer, 0);
                        long presentationTimeUs = mVideoExtractor.getSampleTime();

                        // The extractor's change type picks how the buffer is queued: 1 queues the
                        // sample as codec config with time 0, 2 queues an empty end-of-stream
                        // buffer, and any other value queues a normal sample.
                        int videoType = mVideoExtractor.videoChangedType();
                        if (videoType == 1) {
                            mVideoDecoder.queueInputBuffer(inputIndex, 0, sampleSize, 0, MediaCodec
                                    .BUFFER_FLAG_CODEC_CONFIG);
                        } else if (videoType == 2) {
                            mVideoDecoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec
                                    .BUFFER_FLAG_END_OF_STREAM);
                            // Below Lollipop the buffer wrapper is rebuilt here, as it is when the
                            // codec reports output buffers changed.
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build
                                    .VERSION_CODES.LOLLIPOP) {
                                mCodecBufferCompatWrapper = new CodecBufferCompatWrapper
                                        (mVideoDecoder);
                            }
                        } else {
                            int flag = 0;
                            // A negative sample size or a time of -1 means no samples remain, so
                            // an empty buffer flagged end of stream is queued and no further input
                            // is fed.
                            if (sampleSize < 0 || presentationTimeUs == -1) {
                                flag = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                                mEndOfInputStream = true;
                                YYLog.info(TAG, "TransitionVideoDecoder " +
                                        "mEndOfInputStream true.");
                                sampleSize = 0;
                            }
                            mVideoDecoder.queueInputBuffer(inputIndex, 0, sampleSize, presentationTimeUs, flag);
                            // The extractor moves on only after a normal sample; config and
                            // change-type buffers do not advance it.
                            mVideoExtractor.advance();
                        }
                    }
                }
                final int outputIndex = mVideoDecoder.dequeueOutputBuffer(mBufferInfo, timeout);
                if (outputIndex >= 0) {
                    if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        mEndOfOutputStream = true;
                        YYLog.info(TAG, "TransitionVideoDecoder mEndOfOutputStream " +
                                "true. ");
                    }
                    // Rendering with true sends the frame to the InputSurface, so the returned id
                    // is that surface's texture; updateTexImage is still needed to latch the
                    // frame.
                    mVideoDecoder.releaseOutputBuffer(outputIndex, true);
                    int id = getTextureId();
                    if (id == -1) {
                        YYLog.error(TAG, "TransitionVideoDecoder decodeFrame: getTextureId() " +
                                "-1 ");
                    }
                    return id;
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    final MediaFormat outputFormat = mVideoDecoder.getOutputFormat();
                    mVideoWidth = outputFormat.getInteger(MediaFormat.KEY_WIDTH);
                    if (outputFormat.containsKey("crop-left") && outputFormat.containsKey("crop-right")) {
                        mVideoWidth = outputFormat.getInteger("crop-right") + 1 - outputFormat.getInteger("crop-left");
                    }
                    mVideoHeight = outputFormat.getInteger(MediaFormat.KEY_HEIGHT);
                    if (outputFormat.containsKey("crop-top") && outputFormat.containsKey("crop-bottom")) {
                        mVideoHeight = outputFormat.getInteger("crop-bottom") + 1 - outputFormat.getInteger("crop-top");
                    }
                    YYLog.info(TAG, "TransitionVideoDecoder INFO_OUTPUT_FORMAT_CHANGED . width " + mVideoWidth + " height " + mVideoHeight);
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    YYLog.info(TAG, "TransitionVideoDecoder INFO_OUTPUT_BUFFERS_CHANGED .");
                    mCodecBufferCompatWrapper = new CodecBufferCompatWrapper(mVideoDecoder);
                } else if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // Gives up after twenty empty polls in one call, or at the first empty poll
                    // once input has ended, returning -1 without setting the end-of-output flag.
                    if (++tryAgainTime == 20) {
                        return -1;
                    }
                    if (mEndOfInputStream) {
                        return -1;
                    }
                    YYLog.info(TAG, "TransitionVideoDecoder INFO_TRY_AGAIN_LATER .tryAgainTime ");
                } else {
                    YYLog.info(TAG, "TransitionVideoDecoder Unknown  outputIndex " + outputIndex);
                }
            } catch (Exception e) {
                YYLog.error(TAG, "error Exception: " + e + ", Message " + e.toString());
                return -1;
            }
        }
        YYLog.error(TAG, "TransitionVideoDecoder decodeFrame: return -1 ");
        return -1;
    }

    /**
     * Decodes one frame and, on success, latches it into the surface texture and refreshes mMatrix
     * before returning the texture id.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int decodeVideoFrame() {
        int outputIndex = decodeFrame();
        if (outputIndex >= 0) {
            updateTexImage();
            return getTextureId();
        } else {
            return -1;
        }
    }

    /**
     * Releases the extractor before the codec; the sample buffer and wrapper references are also
     * dropped in the finally block.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {
        if (mVideoExtractor != null) {
            mVideoExtractor.release();
            mVideoExtractor = null;
        }

        // The codec is stopped before it is released. On failure it is still released and the
        // exception is rethrown after the surface and texture cleanup below.
        try {
            if (mVideoDecoder != null) {
                mVideoDecoder.stop();
                mVideoDecoder.release();
                mVideoDecoder = null;
            }
        } catch (IllegalArgumentException e) {
            mVideoDecoder.release();
            mVideoDecoder = null;
            YYLog.error(TAG, "destroy: invalid surface or format:" + e.getMessage());
            throw e;
        } catch (IllegalStateException e) {
            mVideoDecoder.release();
            mVideoDecoder = null;
            YYLog.error(TAG, "destroy: illegal state:" + e.getMessage());
            throw e;
        } finally {
            inputSurfaceRelease();

            mSampleBuffer = null;
            destroyVideoTexture();
            if (mCodecBufferCompatWrapper != null) {
                mCodecBufferCompatWrapper = null;
            }
        }
    }

    /**
     * Frees the frame buffer made by initVideoTexture; a second call does nothing because the
     * field is nulled.
     */
    public void destroyVideoTexture() {
        if (mVideoFrameBuffer != null) {
            mVideoFrameBuffer.deInit();
            mVideoFrameBuffer = null;
        }
    }

    /**
     * Takes effect only when the decoder is a MediaCodecWrapperCompositor; for other codecs the
     * call does nothing.
     */
    public void disableInnerCacheCodec(boolean disable) {
        if (mVideoDecoder instanceof MediaCodecWrapperCompositor) {
            ((MediaCodecWrapperCompositor) mVideoDecoder).disableCacheCodec(disable);
        }
    }

    /**
     * Flushes the codec without moving the extractor or clearing the end flags, unlike the seek
     * methods.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void flush() {
        if (mVideoDecoder != null) {
            mVideoDecoder.flush();
        }
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Returns -1 when no input surface exists, the same value decodeFrame uses for failure.
     */
    public int getTextureId() {
        if (mInputSurface == null) {
            return -1;
        }
        return mInputSurface.getTextureId();
    }

    /**
     * Creates a compositor codec only when none exists, using the track mime when it is known. An
     * existing decoder is kept and true is returned, and an IOException during creation yields
     * false.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean initVideoDecoder() {
        try {
            if (mVideoDecoder == null) {
                MediaCodecWrapperCompositor decoder = (mCodecMime != null)
                        ? new MediaCodecWrapperCompositor(mCodecMime, MediaDecoder.CodecType.VIDEO)
                        : new MediaCodecWrapperCompositor();
                if (!initVideoDecoder(decoder)) {
                    return false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Opens the file with a new extractor, releasing any earlier one, and selects the first track
     * whose mime starts with video. mPath changes only after the data source opens, and false is
     * returned if opening fails or no video track exists.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean initVideoExtractor(String filePath) {
        if (mVideoExtractor != null) {
            mVideoExtractor.release();
        }
        mVideoExtractor = new MediaExtractor(3);
        try {
            mVideoExtractor.setDataSource(filePath);
            mPath = filePath;
        } catch (IOException e) {
            YYLog.error(TAG, "Exception: " + e.getMessage());
            mVideoExtractor.release();
            mVideoExtractor = null;
            return false;
        }
        for (int i = 0; i < mVideoExtractor.getTrackCount(); i++) {
            MediaFormat trackFormat = mVideoExtractor.getTrackFormat(i);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video")) {
                mVideoExtractor.selectTrack(i);
                mVideoFormat = trackFormat;
                mVideoWidth = trackFormat.getInteger(MediaFormat.KEY_WIDTH);
                mVideoHeight = trackFormat.getInteger(MediaFormat.KEY_HEIGHT);
                mCodecMime = mime;
                mVideoDuration = trackFormat.getLong(MediaFormat.KEY_DURATION);
                // Four bytes per pixel: a 1280x720 track gives 3,686,400 bytes.
                mSampleBuffer = ByteBuffer.allocate(mVideoWidth * mVideoHeight * 4);
                return true;
            }
        }
        return false;
    }

    /**
     * Sizes the frame buffer from the current mVideoWidth and mVideoHeight, so it follows
     * whichever track or output-format values were stored last; GL errors are checked before and
     * after.
     */
    public void initVideoTexture() {
        GLErrorUtils.checkGlError("initVideoTexture begin");
        mVideoFrameBuffer = new GLFrameBuffer(mVideoWidth, mVideoHeight);
        GLErrorUtils.checkGlError("initVideoTexture end");
    }

    public boolean isEndOfOutputStream() {
        // Treats an uninitialized decoder as finished as well as one whose output stream has
        // ended.
        return mEndOfOutputStream || !mInited.get();
    }

    /**
     * Rebuilds the codec only when the compositor holds exactly one codec: the old one is stopped
     * and released and a new one is configured through initVideoDecoder(codec). That call's
     * boolean result and any IOException are not passed on to the caller.
     */
    public void reset() {
        if ((mVideoDecoder != null) && (((MediaCodecWrapperCompositor) (mVideoDecoder)).codecCount() == 1)) {
            mVideoDecoder.stop();
            mVideoDecoder.release();
            mVideoDecoder = null;
            try {
                MediaCodecWrapperCompositor decoder = (mCodecMime != null)
                        ? new MediaCodecWrapperCompositor(mCodecMime, MediaDecoder.CodecType.VIDEO)
                        : new MediaCodecWrapperCompositor();
                initVideoDecoder(decoder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seeks with mode 0, flushes and clears both end flags without checking initialization;
     * seekToVideoFrame runs its own check first.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void seekInternal(long time) {
        mVideoExtractor.seekTo(time, 0);
        mVideoDecoder.flush();
        mEndOfInputStream = false;
        mEndOfOutputStream = false;
    }

    /**
     * Seeks with the caller's mode and flushes so no frames from before the seek come out, then
     * clears both end flags and decodes the next frame. The texture id is returned without
     * latching the frame.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int seekToFrame(long time, int mode) {
        if (!mInited.get()) {
            YYLog.error(TAG, "TransitionVideoDecoder seek To not init yet");
            return -1;
        }
        mVideoExtractor.seekTo(time, mode);
        mVideoDecoder.flush();
        mEndOfInputStream = false;
        mEndOfOutputStream = false;
        return decodeFrame();
    }

    /**
     * Same as seekToFrame with mode 0, but the frame and its transform matrix are also latched
     * through decodeVideoFrame.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int seekToVideoFrame(long time) {

        if (!mInited.get()) {
            YYLog.error(TAG, "TransitionVideoDecoder seek To not init yet");
            return -1;
        }
        seekInternal(time);
        return decodeVideoFrame();
    }

    /**
     * Writes the output end flag that decodeFrame and isEndOfOutputStream check; mEndOfInputStream
     * is not changed.
     */
    public void setEndOfInputStream(boolean endOfOutputStream) {
        mEndOfOutputStream = endOfOutputStream;
    }

    /**
     * Adopts a caller-supplied extractor without releasing the previous one and selects its first
     * video track the same way initVideoExtractor does.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean setVideoExtractor(MediaExtractor mediaExtractor) {
        mVideoExtractor = mediaExtractor;
        for (int i = 0; i < mVideoExtractor.getTrackCount(); i++) {
            MediaFormat trackFormat = mVideoExtractor.getTrackFormat(i);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video")) {
                mVideoExtractor.selectTrack(i);
                mVideoFormat = trackFormat;
                mVideoWidth = trackFormat.getInteger(MediaFormat.KEY_WIDTH);
                mVideoHeight = trackFormat.getInteger(MediaFormat.KEY_HEIGHT);
                mCodecMime = mime;
                mVideoDuration = trackFormat.getLong(MediaFormat.KEY_DURATION);
                mSampleBuffer = ByteBuffer.allocate(mVideoWidth * mVideoHeight * 4);
                return true;
            }
        }
        // Reached only when no video track was found: if both objects are compositor types, the
        // decoder is registered as the extractor's listener before false is returned.
        if (mVideoExtractor instanceof MediaExtractorCompositor &&
                mVideoDecoder instanceof MediaExtractorCompositorListener) {
            ((MediaExtractorCompositor) mVideoExtractor).setListener(
                    (MediaExtractorCompositorListener) mVideoDecoder);
        }
        return false;
    }

    /**
     * Latches the newest rendered frame into the texture and copies its transform into mMatrix;
     * the input surface must exist.
     */
    public void updateTexImage() {
        mInputSurface.getSurfaceTexture().updateTexImage();
        mInputSurface.getSurfaceTexture().getTransformMatrix(mMatrix);
    }

    /**
     * Always replaces the input surface first, even when it then returns false because the codec
     * or the track format is missing. On success the codec is started and a fresh BufferInfo and
     * buffer wrapper are made, which decodeFrame relies on.
     */
    public boolean initVideoDecoder(MediaCodecWrapperCompositor codec) {
        inputSurfaceSetup();

        if ((codec != null) && (mVideoFormat != null)) {
            mVideoDecoder = codec;
            // getName is called only from API 18 on; older platforms log toString instead.
            if (Build.VERSION.SDK_INT >= 18) {
                YYLog.info(TAG, "Create MIME " + mCodecMime + ", Decoder" +
                        " : " + mVideoDecoder.getName());
            } else {
                YYLog.info(TAG, "Create MIME " + mCodecMime + ", Decoder" +
                        " : " + mVideoDecoder.toString());
            }

            // On the compositor path the configure call gets the InputSurface object itself rather
            // than its Surface. An IOException from initCodecs is printed, and false is
            // returned.
            if ((mVideoExtractor instanceof MediaExtractorCompositor) &&
                    (mVideoDecoder instanceof MediaCodecWrapperCompositor)) {
                try {
                    ((MediaCodecWrapperCompositor) mVideoDecoder).initCodecs(
                            (MediaExtractorCompositor) mVideoExtractor);
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                ((MediaCodecWrapperCompositor) mVideoDecoder).makeCurrent(
                        mVideoFormat.getString(MediaFormat.KEY_MIME));
                ((MediaCodecWrapperCompositor) mVideoDecoder).configure(mVideoFormat,
                        mInputSurface, null, 0);
                ((MediaExtractorCompositor) mVideoExtractor).setListener(
                        (MediaCodecWrapperCompositor) mVideoDecoder);
            } else {
                // On the plain path the codec renders into the surface's Surface.
                mVideoDecoder.configure(mVideoFormat, mInputSurface.getSurface(), null, 0);
            }
            mVideoDecoder.start();
            mBufferInfo = new MediaCodec.BufferInfo();
            mCodecBufferCompatWrapper = new CodecBufferCompatWrapper(mVideoDecoder);
            return true;
        }
        return false;
    }
}
