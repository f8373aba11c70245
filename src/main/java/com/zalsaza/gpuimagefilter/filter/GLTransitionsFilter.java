/*
 * Blends two video clips during the time window in which one clip gives way to the next. It draws
 * frames decoded from the end of the earlier clip together with the current sample, using either a
 * GL transition render or an OrangeFilter effect. parseParam loads the transition list, clip
 * rects, GL renders and OrangeFilter effects from JSON. onRangesReceived builds a decoder over a
 * MediaExtractorCompositor that holds one transition range per clip. processMediaSample then maps
 * each sample time to a clip, computes the transition percent, moves the decoder to the matching
 * pts, converts its OES frame into a 2D texture and draws the blend. Decoder and seek state are
 * shared with a background seek thread under mReleaseLock. init must run before parseParam, or the
 * render maps and the lock are not there yet.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Message;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orangefilter.OrangeFilter;
import com.zalsaza.api.config.RecordContants;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.gpuimagefilter.param.GLTransitionsFilterParameter;
import com.zalsaza.gpuimagefilter.param.SourceCompositorFilterParameter;
import com.zalsaza.gpuimagefilter.param.TransitionInfo;
import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.gpuimagefilter.utils.GLTransitionRender;
import com.zalsaza.gpuimagefilter.utils.TransitionVideoDecoder;
import com.zalsaza.svplayer.MediaExtractor;
import com.zalsaza.svplayer.MediaExtractorCompositor;
import com.zalsaza.svplayer.TimeRange;
import com.zalsaza.toolbox.gles.render.GLClipRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.video.VideoModeUtils;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GLTransitionsFilter extends SourceCompositorFilter{
    /**
     * Fragment shader that samples an external OES texture and writes the texel out unchanged.
     */
    public static final String FRAGMENT_SHADER_OES = "#extension GL_OES_EGL_image_external : require\n" +
            "precision lowp float; \n" +
            "varying mediump vec2 vTextureCoord; \n" +
            "uniform samplerExternalOES sTexture;" +
            "void main() \n" +
            "{ \n" +
            "  gl_FragColor = texture2D(sTexture, vTextureCoord); \n" +
            "}";

    public static final boolean ENABLE_LOG = false;

    /**
     * Entry i describes the transition from clip i into clip i + 1, with its duration in
     * milliseconds. Blending into the current clip therefore reads entry mCurVideoIndex - 1.
     */
    public List<TransitionInfo> mTransitionInfos = null;
    /**
     * Keyed like mTimeRanges. Each range starts at the clip's end dts and ends duration * 1000
     * later, all in microseconds.
     */
    public LinkedHashMap<String, TimeRange> mTransitionRanges = null;
    /**
     * Decodes the frames that play in each transition window. It reads them from
     * mVideoExtractorCompositor.
     */
    public TransitionVideoDecoder mTransitionVideoDecoder;
    /**
     * Holds one extractor per clip path, each limited to that clip's transition range.
     */
    public MediaExtractorCompositor mVideoExtractorCompositor = null;
    /**
     * Guards the decoder, mSeekTex, mSeekCount and mSeekRunnable between the render thread and the
     * seek thread.
     */
    public Object mReleaseLock;
    /**
     * Non-null while a seek thread is running. seekAsync starts no second thread until the running
     * one clears it.
     */
    public Runnable mSeekRunnable = null;
    /**
     * GL transition renders, keyed by the name each render reports after parsing its JSON.
     */
    public LinkedHashMap<String, GLTransitionRender> mTransitionRenders = null;
    /**
     * OrangeFilter effect handles, keyed by transition name.
     */
    public LinkedHashMap<String, Integer> mOFRenders = null;

    /**
     * Texture produced by the seek thread, or -1 when none is pending. processMediaSample consumes
     * it and resets it to -1 under the lock.
     */
    public int mSeekTex = -1;
    /**
     * Last texture that was drawn, used when the decoder yields no frame for a sample.
     */
    public int mLastTexId = -1;
    /**
     * Number of seekToFrame passes since the last clip change or transition end. After two passes,
     * seeks decode forward instead.
     */
    public int mSeekCount = 0;

    /**
     * Copied from the decoder the first time initVideoMatrix runs, and not updated afterwards.
     */
    public int mVideoWidth = -1;
    public int mVideoHeight = -1;
    /**
     * Refers to the decoder's own matrix array, not a copy.
     */
    public float[] mMatrix = null;
    /**
     * Draws the decoder's OES texture into a frame buffer, with a crop rect applied.
     */
    public GLClipRenderer mOESGLUtil = null;
    /**
     * Created once and reused for every OrangeFilter draw.
     */
    public OrangeFilter.OF_FrameData mFrameData = null;
    /**
     * Value of RecordContants.mUseNativeWindow before initMediaExtractorCompositor forced it to
     * true.
     */
    public boolean mOrigNativeWindow;
    /**
     * True while samples carry an encode size; seekAsync does nothing while it is set.
     */
    public boolean mAvoidSeek = false;
    /**
     * Normalized crop rects, one per clip index.
     */
    public ArrayList<RectF> mClipRects;
    /**
     * Set once a transition percent has been produced, so onTransitionEnd fires a single time
     * after the window passes.
     */
    public boolean mTransitionBegin = false;

    @TargetApi(16)
    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        GLErrorUtils.checkGlError("destroy end");

        // The decoder is destroyed under the lock, and the seek thread checks it for null under
        // the same lock, so the two never overlap.
        synchronized (mReleaseLock) {
            if (mTransitionVideoDecoder != null) {
                mTransitionVideoDecoder.destroy();
                mTransitionVideoDecoder = null;
            }
        }

        if (mTransitionInfos != null) {
            mTransitionInfos.clear();
        }
        mTransitionInfos = null;

        if (mOESGLUtil != null) {
            mOESGLUtil.deInit();
            mOESGLUtil = null;
        }
        if (mTransitionRenders != null) {
            for(GLTransitionRender render : mTransitionRenders.values()){
                render.destroy();
            }

            mTransitionRenders.clear();
        }
        mTransitionRenders = null;

        // Each OrangeFilter effect handle is destroyed through the shared context before the map
        // is dropped.
        for(int effect : mOFRenders.values()){
            OrangeFilter.destroyEffect(mOFContext, effect);
        }

        if (mOFRenders != null) {
            mOFRenders.clear();
        }

        mOFRenders = null;
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info("GLTransitionsFilter", "GLTransitionsFilter destroy");

        // Clearing the reference does not stop a seek thread that has already started.
        if(mSeekRunnable != null){
            mSeekRunnable = null;
        }

        // Restores the flag saved in initMediaExtractorCompositor. If that never ran, the flag is
        // left as it is.
        if (mTransitionRanges != null) {
            GlobalConfig.getInstance().getRecordConstant();
            RecordContants.mUseNativeWindow = mOrigNativeWindow;
        }

        if (mTransitionRanges != null) {
            mTransitionRanges.clear();
            mTransitionRanges = null;
        }

        if(mVideoExtractorCompositor != null) {
            mVideoExtractorCompositor = null;
        }
    }

    @Override
    public void init(Context context, int outputWidth, int outputHeight, boolean realTime, int rotateDegree) {
        GLErrorUtils.checkGlError("GLTransitionsFilter init start");
        super.init(context, outputWidth, outputHeight, realTime, rotateDegree);

        // The decoder outputs external OES textures, so this renderer must sample from the OES
        // target.
        mOESGLUtil = new GLClipRenderer();
        mOESGLUtil.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        GLErrorUtils.checkGlError("GLTransitionsFilter init end");

        // Created here. Before init, parseParam skips the GL renders, and refreshOFFilters returns
        // -1.
        mTransitionRenders = new LinkedHashMap<>();
        mOFRenders = new LinkedHashMap<>();
        mReleaseLock = new Object();

    }

    /**
     * True when the transition at this index has a GL render registered under its name. Otherwise
     * the OrangeFilter path is used.
     */
    public boolean isGlTransitionRender(int curVideoIndex){
        boolean isValid = false;
        if(mTransitionInfos != null && mTransitionInfos.get(curVideoIndex) != null){
            GLTransitionRender render = mTransitionRenders.get(mTransitionInfos.get(curVideoIndex).name);
            isValid = (render != null);
        }
        return isValid;
    }

    @Override
    public void onRangesReceived(LinkedHashMap<String, TimeRange> timeRanges) {
        super.onRangesReceived(timeRanges);

        // No clip is selected yet, so the first clip is used.
        if (mCurVideoIndex == -1) {
            mCurVideoIndex = 0;
            mCurVideoPath = mVideoPaths.get(0);
        }

        // Builds or rebuilds the transition decoder for the current clip once the time ranges are
        // known.
        initDecodeVideoWrapper(mVideoPaths.get(mCurVideoIndex), timeRanges);
    }

    @Override
    public boolean handleMessage(Message msg) {
        super.handleMessage(msg);
        // Always reports the message as not handled, whatever the superclass returned.
        return false;
    }

    @Override
    public boolean processMediaSample(YYMediaSample sample, Object preFilter) {
        // With no transitions, the base compositor handles the sample unchanged.
        if (mTransitionInfos == null || mTransitionInfos.isEmpty()) {
            return super.processMediaSample(sample, preFilter);
        }
        createConnectionWithSource();

        // A sample with an encode size turns off background seeking for this and later frames
        // until a sample arrives without one.
        mAvoidSeek = sample.mEncodeWidth != 0 && sample.mEncodeHeight != 0;

        // May change mCurVideoIndex. When playback moves back to an earlier clip, this also starts
        // a seek through onVideoChanged.
        refreshVideoIndexFromPTS(sample.mTimestampMs);

        //convert to us
        long timeStamp = sample.mTimestampMs * 1000;

        //current is not in transition, pass through
        if (mCurVideoIndex >= 0
                && (mCurVideoIndex <= mTransitionInfos.size() - 1 && mTransitionInfos.get(mCurVideoIndex) != null
                && (mTransitionInfos.get(mCurVideoIndex).name.isEmpty() || mTransitionInfos.get(mCurVideoIndex).duration == 0))
                ) {
            // This test looks at the entry for the current clip, the transition out of it. The
            // blending below uses the entry before it.
            return super.processMediaSample(sample, preFilter);
        }

        // The transition into the current clip is stored at the previous index.
        int mTransitionIndex = mCurVideoIndex - 1;

        String key = null;
        if (mCurVideoIndex >= 1) {
            // The earlier clip's key is used, because its end dts is where the transition window
            // starts.
            key = getKeyFromUrl(mVideoPaths.get(mTransitionIndex));
        }

        // Returns a value in [0, 1] inside the window and -1 outside it.
        float percent = computeTransitionPercent(sample.mTimestampMs, key);
        if (percent >= 0 && percent <= 1.0) {
            if (mTransitionVideoDecoder != null) {
                // Keeps the unshifted sample time in microseconds for the OrangeFilter timeline.
                long mTimeStampOffset = timeStamp;
                int videoTex = -1;

                synchronized (mReleaseLock) {
                    if (mTransitionVideoDecoder.mBufferInfo != null) {
                        long decodePresentationTime = mTransitionVideoDecoder.mBufferInfo.presentationTimeUs;
                        // The decoder's timeline places each earlier transition window after the
                        // clip ends, so the target moves by the sum of earlier durations. For
                        // example, durations of 500 and 300 ms with mTransitionIndex 2 add 800000
                        // us.
                        timeStamp += getTransitionDurationUntil(mTransitionIndex);

                        // reuse the seeked texture only when the decoder is within 200 ms of the target
                        if (mSeekTex != -1 && Math.abs(decodePresentationTime - timeStamp) < 200000) {
                            videoTex = mSeekTex;
                            if (videoTex == -1) {
                                videoTex = mTransitionVideoDecoder.decodeVideoFrame();
                            }
                            if (videoTex != -1) {
                                mTransitionVideoDecoder.updateTexImage();
                            }
                        } else {

                            // Decodes forward until the decoder pts reaches the target or no frame
                            // is returned. Each frame is latched with updateTexImage.
                            while (timeStamp > decodePresentationTime) {
                                videoTex = mTransitionVideoDecoder.decodeVideoFrame();
                                if (videoTex == -1) {
                                    break;
                                }

                                mTransitionVideoDecoder.updateTexImage();
                                decodePresentationTime = mTransitionVideoDecoder.mBufferInfo.presentationTimeUs;
                            }
                        }

                    }

                    // Cleared so that a seeked texture is used at most once.
                    mSeekTex = -1;
                }


                if (sample.mShouldUpsideDown) {
                    mOESGLUtil.setFlipY(true);
                }

                // Renders the OES frame into a 2D texture at the encode size. When the encode size
                // is 0, the sample size is used.
                videoTex = convertOesTex(videoTex,
                        (sample.mEncodeWidth == 0 ? sample.mWidth : sample.mEncodeWidth),
                        (sample.mEncodeHeight == 0 ? sample.mHeight : sample.mEncodeHeight),
                        sample.mTimestampMs, percent);

                // Falls back to the last drawn texture so the blend can go on when the decoder
                // yielded nothing.
                videoTex = videoTex == -1 ? mLastTexId : videoTex;

                TransitionInfo info = mTransitionInfos.get(mTransitionIndex);
                if (videoTex == -1 || info == null) {
                    YYLog.error("SwitchSource", "GLTransitionsFilter drawTransitions invalid texture ! timeStamp " + timeStamp);
                    return false;
                } else {
                    if(isGlTransitionRender(mTransitionIndex)){
                        drawGLTransitions(info.name, sample, videoTex, percent);
                    }else{
                        // The OrangeFilter time is relative to the window start. For example, a
                        // range starting at 4000000 us and a sample at 4250 ms give 250 ms.
                        mTimeStampOffset -= mTransitionRanges.get(key).mStartDts;
                        drawOFTransitions(info.name, sample, videoTex,(int)mTimeStampOffset / 1000);
                    }
                }

                // Remembered as the fallback for the next sample.
                mLastTexId = videoTex;
            }
        } else {
            // Outside a window, the decoder is kept parked at the start of the current clip's
            // upcoming transition window.
            if (mTransitionVideoDecoder != null && mTransitionVideoDecoder.mBufferInfo != null && mTimeRanges != null && mCurVideoIndex >= 0
                    && mVideoExtractorCompositor != null && timeStamp != 0 && mCurVideoIndex <= mTransitionRanges.size() - 1 && mVideoPaths != null) {
                long decodePresentationTime = mTransitionVideoDecoder.mBufferInfo.presentationTimeUs;
                String currentTimeRangKey = getKeyFromUrl(mVideoPaths.get(mCurVideoIndex));
                long seekPresentationTime = mTimeRanges.get(currentTimeRangKey).mEndDts + getTransitionDurationUntil(mCurVideoIndex);

                long mDiff = seekPresentationTime - decodePresentationTime;
                // seek only when the decoder is off the expected position
                if (mDiff > 20000 || Math.abs(mDiff) > 200000) {
                    seekAsync(seekPresentationTime);
                    synchronized (mReleaseLock) {
                        mTransitionVideoDecoder.updateTexImage();
                    }
                }
            }
        }
        deliverToDownStream(sample);
        return true;
    }

    /**
     * Durations are multiplied by 1000 into microseconds. Returns null when there are no
     * transitions, so the bundle entry may be null.
     */
    public ArrayList<Integer> getTransitionDurations() {
        ArrayList<Integer> durations = null;
        if (mTransitionInfos != null && !mTransitionInfos.isEmpty()) {
            durations = new ArrayList<>();

            for (TransitionInfo info : mTransitionInfos) {
                durations.add(info.duration * 1000);
            }
        } else {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter getTransitionDurations mTransitionInfos null");
        }

        return durations;

    }

    public void fillDataBundle(Bundle bundle) {
        super.fillDataBundle(bundle);
        bundle.putIntegerArrayList("TRANSITION_DURATIONS", getTransitionDurations());
    }

    /**
     * True when at least one entry has a non-empty name and a positive duration.
     */
    public boolean checkTransitions(List<TransitionInfo> transitionInfos) {
        boolean isTransAvailable = false;
        if (transitionInfos == null || transitionInfos.isEmpty()) {
            YYLog.error("GLTransitionsFilter","GLTransitionsFilter checkTransitions transitionInfos null");
            return isTransAvailable;
        }
        for (TransitionInfo info : transitionInfos) {
            if (info.name != null && !info.name.isEmpty() && info.duration > 0) {
                isTransAvailable = true;
                break;
            }
        }

        return isTransAvailable;
    }

    @Override
    public synchronized void parseParam(SourceCompositorFilterParameter param) {
        super.parseParam(param);
        // The cast comes first, so the null check only catches a null param.
        GLTransitionsFilterParameter transitionParam = (GLTransitionsFilterParameter) param;

        if(null == transitionParam){
            return;
        }

        // "of_functions" is an array of strings, and each string holds its own JSON object with a
        // name and a path. That is why each element is parsed a second time.
        if(transitionParam.mOFEffectsJson != null && !transitionParam.mOFEffectsJson.isEmpty()){
            JsonParser parser = new JsonParser();
            JsonArray params = parser.parse(transitionParam.mOFEffectsJson).getAsJsonObject().getAsJsonArray("of_functions");

            for(int i = 0; i < params.size(); i++) {
                JsonObject json = new JsonParser().parse(params.get(i).getAsString()).getAsJsonObject();
                refreshOFFilters(json.get("name").getAsString(), json.get("path").getAsString());
            }
        }

        // Replaced only when at least one transition is usable; otherwise the previous list stays.
        if(transitionParam.mTransitionInfos!=null && checkTransitions(transitionParam.mTransitionInfos)){
            mTransitionInfos = transitionParam.mTransitionInfos;
        }

        if(transitionParam.mClipRects != null){
            mClipRects = transitionParam.mClipRects;
        }

        // Also pushes the new rects and size into a compositor that already exists.
        if(transitionParam.mClipRects != null) {
            if(mVideoExtractorCompositor != null) {
                mVideoExtractorCompositor.updateClipRects(transitionParam.mClipRects);
                mVideoExtractorCompositor.updateClipSize(transitionParam.mClipSize);
            }
        }


        // Each "gl_functions" element is a JSON string for one render. Null elements are skipped,
        // and a render with an existing name replaces the earlier one.
        if(mTransitionRenders != null  && transitionParam != null && !transitionParam.mTransitionFucsJson.isEmpty()){
            JsonParser parser = new JsonParser();
            JsonArray params = parser.parse(transitionParam.mTransitionFucsJson).getAsJsonObject().getAsJsonArray("gl_functions");
            for(int i = 0; i < params.size(); i++){
                GLTransitionRender curRender = new GLTransitionRender();

                if (params.get(i).isJsonNull()) {
                    continue;
                }
                curRender.parseTransitionJSON(params.get(i).getAsString());
                mTransitionRenders.put(curRender.getName(), curRender);
            }

        }else{
            // Also logged when there is simply no GL function JSON.
            YYLog.error("GLTransitionsFilter","GLTransitionsFilter parseParam mTransitionInfos null");
        }
    }

    /**
     * Keeps the text from the last "/" inclusive, so "a/b/clip.mp4" gives "/clip.mp4". Without a
     * "/", substring(-1) throws StringIndexOutOfBoundsException.
     */
    public String getKeyFromUrl(String url) {
        return url.substring(url.lastIndexOf("/"));
    }

    // get effect duration before index
    public long getTransitionDurationUntil(int index) {
        // Sums entries 0 to index - 1, in microseconds. For durations [500, 300, 200], index 2
        // gives 800000, and index 0 gives 0.
        long transDuration = 0L;
        for (int i = 0; i < index; ++i) {
            transDuration += mTransitionInfos.get(i).duration * 1000;
        }
        return transDuration;
    }

    /**
     * Copies only the values that are still unset, so later changes in the decoder's size are not
     * picked up.
     */
    private void initVideoMatrix() {
        if (mVideoWidth == -1) {
            mVideoWidth  = mTransitionVideoDecoder.mVideoWidth;
        }
        if (mVideoHeight == -1) {
            mVideoHeight = mTransitionVideoDecoder.mVideoHeight;
        }
        if (mMatrix == null) {
            mMatrix = mTransitionVideoDecoder.mMatrix;
        }
    }

    /**
     * Renders the OES texture into the decoder frame buffer, cropped by the clip rect.
     * @return the frame buffer texture id, or -1 on error
     */
    private int convertOesTex(int oesTexture, int encodeWidth, int encodeHeight, long timeStamp, float percent) {

        if(oesTexture == -1){
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter convertOesTex error oesTextureId " + oesTexture);
            return -1;
        }

        if (mTransitionVideoDecoder == null) {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter convertOesTex error mTransitionVideoDecoder == null");
            return -1;
        }

        // Caches size and matrix from the decoder on the first conversion.
        initVideoMatrix();

        GLErrorUtils.checkGlError("convertOesTex start");
        int renderWidth = encodeWidth;
        int renderHeight = encodeHeight;
        int mTransitionIndex = mCurVideoIndex - 1;

        // Cropping applies only when the earlier clip has a rect with positive right and top;
        // otherwise the full decoded frame is drawn.
        if (mTransitionIndex >= 0 && mClipRects != null && mClipRects.get(mTransitionIndex) != null
                && (mClipRects.get(mTransitionIndex)).right > 0 && (mClipRects.get(mTransitionIndex)).top > 0) {
            // Y is flipped, because texture coordinates start at the bottom-left while the rect is
            // measured from the top.
            float cropY1 = 1.0f - mClipRects.get(mTransitionIndex).bottom;
            float cropY2 = 1.0f - mClipRects.get(mTransitionIndex).top;
            float cropX1 =  mClipRects.get(mTransitionIndex).left;
            float cropX2 = mClipRects.get(mTransitionIndex).right;

            // Compares the encode aspect (height/width) with the aspect of the cropped source. If
            // they differ by more than 0.01, the next clip's rect is used instead, but only while
            // mTransitionIndex + 2 < size - 1. For example, a 720x1280 encode gives 1.78 against
            // 0.56 for a full 1280x720 crop.
            if(Math.abs(encodeHeight / (float)encodeWidth - (float)(int)((cropY1 - cropY2) * mTransitionVideoDecoder.mVideoHeight) / (int)((cropX2 - cropX1) * mTransitionVideoDecoder.mVideoWidth)) > 0.01){
                if((mTransitionIndex + 2) < (mClipRects.size() - 1)){
                    cropY1 = 1.0f - mClipRects.get(mTransitionIndex + 1).bottom;
                    cropY2 = 1.0f - mClipRects.get(mTransitionIndex + 1).top;
                    cropX1 =  mClipRects.get(mTransitionIndex+1).left;
                    cropX2 = mClipRects.get(mTransitionIndex + 1).right;
                }
            }

            (mOESGLUtil).updateClipRect(cropY2, cropY1, cropX1, cropX2);


            // Both the decoder buffer and mFrameBuffers[0], which drawGLTransitions writes into,
            // are reallocated whenever the size changes.
            if (mTransitionVideoDecoder.mVideoFrameBuffer.getWidth() != encodeWidth
                    || mTransitionVideoDecoder.mVideoFrameBuffer.getHeight() != encodeHeight) {
                mTransitionVideoDecoder.mVideoFrameBuffer = new GLFrameBuffer(encodeWidth, encodeHeight);

                mFrameBuffers[0] = new GLFrameBuffer(encodeWidth, encodeHeight);
            }

        }else{
            // Without a crop, the frame is rendered at the decoded video size.
            renderWidth = mTransitionVideoDecoder.mVideoWidth;
            renderHeight = mTransitionVideoDecoder.mVideoHeight;

            if (mTransitionVideoDecoder.mVideoFrameBuffer.getWidth() != renderWidth
                    || mTransitionVideoDecoder.mVideoFrameBuffer.getHeight() != renderHeight) {
                mTransitionVideoDecoder.mVideoFrameBuffer = new GLFrameBuffer(renderWidth, renderHeight);

                mFrameBuffers[0] = new GLFrameBuffer(renderWidth, renderHeight);
            }

            (mOESGLUtil).updateClipRect(0.0f, 1.0f, 0.0f, 1.0f);
        }

        mTransitionVideoDecoder.mVideoFrameBuffer.bind();
        mOESGLUtil.setVideoMode(VideoModeUtils.VideoMode.ScacleToFill);

        mOESGLUtil.render(oesTexture,
                mTransitionVideoDecoder.mMatrix,
                mTransitionVideoDecoder.mVideoWidth,
                mTransitionVideoDecoder.mVideoHeight,
                renderWidth, renderHeight);

        // Overwrites the decoder's matrix in place with identity. mMatrix refers to the same
        // array, so it reads identity too.
        System.arraycopy(GLDataUtils.MATRIX_4X4_IDENTITY, 0, mTransitionVideoDecoder.mMatrix, 0, mTransitionVideoDecoder.mMatrix.length);

        mTransitionVideoDecoder.mVideoFrameBuffer.unbind();
        GLErrorUtils.checkGlError("convertOesTex end");

        // This texture is a plain 2D texture that the transition draws can sample.
        return mTransitionVideoDecoder.mVideoFrameBuffer.getTextureId();
    }

    /**
     * Needs an effect registered under the name. It seeks the effect's animation to timeStampMs,
     * feeds the sample's audio, face and segment data, applies the effect into mTexture, and
     * passes the sample to the base drawToFrameBuffer.
     */
    public void drawOFTransitions(String transition, YYMediaSample dstYYMediaSample, int srcTex,int timeStampMs) {

        if (transition == null || transition.isEmpty() || dstYYMediaSample == null || !mOFRenders.containsKey(transition)) {
            YYLog.error("SwitchSource", "GLTransitionsFilter drawOFTransitions input error ");
            return;
        }
        int inTexs[] = new int[1];
        inTexs[0] = srcTex;

        int effectHandle = mOFRenders.get(transition);
        OrangeFilter.seekEffectAnimation(mOFContext,effectHandle, timeStampMs);

        if(mFrameData == null){
            mFrameData = new OrangeFilter.OF_FrameData();
        }

        mFrameData.audioFrameData=dstYYMediaSample.mAudioFrameData;
        mFrameData.faceFrameDataArr=dstYYMediaSample.mFaceFrameDataArr;
        mFrameData.segmentFrameData=dstYYMediaSample.mSegmentFrameData;

        // Frame data is prepared at the filter's output size, while applyFrame below uses the
        // sample's encode size.
        OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);

        int outWidth = dstYYMediaSample.mEncodeWidth == 0 ? dstYYMediaSample.mWidth : dstYYMediaSample.mEncodeWidth;
        int outHeight = dstYYMediaSample.mEncodeHeight == 0 ? dstYYMediaSample.mHeight : dstYYMediaSample.mEncodeHeight;

        OrangeFilter.applyFrame(mOFContext,
                effectHandle,
                CommonUtil.toInputArray(inTexs, dstYYMediaSample),
                CommonUtil.toOutputArray(outWidth, outHeight, mTexture.getTextureId()));

        super.drawToFrameBuffer(dstYYMediaSample);
    }


    /**
     * Blends srcTex, the earlier clip's frame, with the sample's texture at the given percent into
     * mFrameBuffers[0]. The sample's texture and frame buffer ids are then replaced so that later
     * filters see the blend.
     */
    private void drawGLTransitions(String transition, YYMediaSample dstYYMediaSample, int srcTex, float percent) {

        GLTransitionRender transitionRender = mTransitionRenders.get(transition);
        if (transition == null || transition.isEmpty() || dstYYMediaSample == null || transitionRender == null) {
            YYLog.error("SwitchSource", "GLTransitionsFilter drawGLTransitions input error ");
            return;
        }

        mFrameBuffers[0].bind();

        GLErrorUtils.checkGlError("drawTransitions start percent " + percent + " sample.mTextureId " + dstYYMediaSample.mTextureId + " tex " + srcTex);

        // Bound again explicitly so the render draws into this frame buffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0].getFrameBufferId());

        int outWidth = dstYYMediaSample.mEncodeWidth == 0 ? dstYYMediaSample.mWidth : dstYYMediaSample.mEncodeWidth;
        int outHeight = dstYYMediaSample.mEncodeHeight == 0 ? dstYYMediaSample.mHeight : dstYYMediaSample.mEncodeHeight;

        transitionRender.render(srcTex, dstYYMediaSample.mTextureId, percent, outWidth, outHeight);

        dstYYMediaSample.mTextureId = mFrameBuffers[0].getTextureId();
        dstYYMediaSample.mFrameBufferId = mFrameBuffers[0].getFrameBufferId();

        GLErrorUtils.checkGlError("drawTransitions end");

        mFrameBuffers[0].unbind();
    }

    /**
     * Offset is sample ms minus the earlier clip's end dts in ms. Inside [0, duration] the percent
     * is offset / duration. Above 0.9, it is raised by 0.02, rounded to hundredths and capped at
     * 1. For duration 500, 460 gives 0.92 then 0.94, and 495 gives 0.99 then 1.0.
     */
    private float computeTransitionPercent(long timeStamp, String key) {
        if (key == null || mTimeRanges == null || mTimeRanges.get(key) == null || mCurVideoIndex < 1) {
            return -1.0f;
        }

        // dts convert by ms
        long mTimeStampOffset = timeStamp - (mTimeRanges.get(key).mEndDts / 1000);

        if(mCurVideoIndex-1>=mTransitionInfos.size()){
            return -1.0f;
        }
        TransitionInfo transitionInfo = mTransitionInfos.get(mCurVideoIndex - 1);
        if(transitionInfo == null){
            YYLog.error("SwitchSource", "GLTransitionsFilter computeTransitionPercent error transitionInfo  " + transitionInfo);
            return -1.0f;
        }
        long mDuration = (long) transitionInfo.duration;
        // get percent if in duration
        if (mTimeStampOffset >= 0 && mDuration > 0 && mTimeStampOffset <= mDuration)
        {
            mTransitionBegin = true;
            float percent = mTimeStampOffset / (mDuration * 1.0f);
            if (percent > 0.9 && percent <= 1.0f) {
                percent = Math.min(1.0f, Math.round((percent + 0.02) * 100.0) / 100.0f);
            }

            return percent;
        } else if (mTimeStampOffset > mDuration && mTransitionBegin && mTransitionVideoDecoder != null) {
            mTransitionBegin = false;
            onTransitionEnd();
        }

        return -1.0f;
    }

    /**
     * Resets the seek count so the next seek uses seekToFrame again. It does so only while the
     * current index has a transition range.
     */
    private void onTransitionEnd() {
        if (mTransitionVideoDecoder == null) {
            return;
        }

        if (mCurVideoIndex <= mTransitionRanges.size() - 1) {
            getKeyFromUrl(mVideoPaths.get(mCurVideoIndex));
            synchronized (mReleaseLock) {
                mSeekCount = 0;
            }
        }
    }

    /**
     * Seeks only when playback moves back to an earlier clip. The target is that clip's end dts
     * plus the earlier transition durations. End-of-input is cleared first so the decoder can read
     * again.
     */
    private void onVideoChanged(int delayIndex, int keyIndex) {
        synchronized (mReleaseLock) {
            mSeekCount = 0;
        }
        long mSeekPts;
        if (keyIndex < delayIndex && mTransitionVideoDecoder != null) {
            String src = getKeyFromUrl(mVideoPaths.get(keyIndex));
            mSeekPts = getTransitionDurationUntil(keyIndex) + mTimeRanges.get(src).mEndDts;
            synchronized (mReleaseLock) {
                mTransitionVideoDecoder.setEndOfInputStream(false);
            }
            seekAsync(mSeekPts);
        }
    }

    /**
     * Picks the first clip whose end dts, converted to milliseconds, lies past the time. With ends
     * at 3000 and 6000 ms, 4500 ms gives index 1. A zero time is ignored unless clip 0 is current.
     * Returns null past the last clip.
     */
    private String refreshVideoIndexFromPTS(long timeStampMs) {
        if (mTimeRanges == null || mTimeRanges.isEmpty() || (mCurVideoIndex != 0 && timeStampMs == 0)) {
            return null;
        }
        int mVideoIndex = 0;

        for (Map.Entry<String, TimeRange> entry : mTimeRanges.entrySet()) {
            if (timeStampMs < entry.getValue().mEndDts / 1000) {
                if (mVideoIndex != mCurVideoIndex) {
                    onVideoChanged(mCurVideoIndex, mVideoIndex);
                }
                mCurVideoIndex = mVideoIndex;
                return entry.getKey();
            }
            ++mVideoIndex;
        }

        return null;
    }

    /**
     * Adds an extractor only for a path not yet in the compositor, and returns null when the path
     * is already present.
     */
    private MediaExtractor insertMediaExtractor(String path, MediaExtractorCompositor mMediaCompositor) throws IOException {
        MediaExtractor mVideoExtractor = null;
        if (mMediaCompositor != null && !mMediaCompositor.contain(path)) {
            mVideoExtractor = new MediaExtractor(3);
            mVideoExtractor.setDataSource(path);
            mMediaCompositor.addCompositorExtractor(path, mVideoExtractor);
        }
        return mVideoExtractor;
    }

    /**
     * Each transition range runs from a clip's end dts for the transition's length. For example,
     * an end of 3000000 us with 500 ms gives [3000000, 3500000].
     */
    private void initMediaExtractorCompositor(LinkedHashMap<String, TimeRange> timeRanges) {
        if (timeRanges == null || timeRanges.isEmpty() || mTransitionInfos == null || mTransitionInfos.isEmpty()) {
            return;
        }

        if (mVideoExtractorCompositor == null) {
            mVideoExtractorCompositor = new MediaExtractorCompositor(0);
            mVideoExtractorCompositor.updateClipRects(mClipRects);
        }

        int mLoop = 0;
        // The native-window setting is saved so destroy can restore it, then forced to true.
        if (timeRanges.size() >= 1) {
            GlobalConfig.getInstance().getRecordConstant();
            mOrigNativeWindow = RecordContants.mUseNativeWindow;
            GlobalConfig.getInstance().getRecordConstant();
            RecordContants.mUseNativeWindow = true;
        }
        try {
            mTransitionRanges = new LinkedHashMap<>();
            for (Map.Entry<String, TimeRange> entry : timeRanges.entrySet()) {

                // Stops one entry short of the transition count; the last entry has no following
                // clip to blend into.
                if (mLoop == mTransitionInfos.size() - 1){
                    break;
                }

                TimeRange durationRange = new TimeRange();
                durationRange.mStartDts = timeRanges.get(entry.getKey()).mEndDts;
                durationRange.mEndDts = timeRanges.get(entry.getKey()).mEndDts + (mTransitionInfos.get(mLoop).duration * 1000);
                mTransitionRanges.put(entry.getKey(), durationRange);

                insertMediaExtractor(mVideoPaths.get(mLoop), mVideoExtractorCompositor);

                mVideoExtractorCompositor.setTimeRange(mVideoPaths.get(mLoop), durationRange);
                mLoop++;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the compositor is dropped, but the ranges added so far stay in
            // mTransitionRanges.
            mVideoExtractorCompositor = null;
            return;
        }
        mVideoExtractorCompositor.makeCurrent(mCurVideoPath);
    }

    /**
     * Works only when a later clip exists after the current index, and does nothing when the
     * decoder already reads the same path. Returns true only when both extractor and decoder
     * initialize.
     */
    private boolean initDecodeVideoWrapper(String videoUrl, LinkedHashMap<String, TimeRange> timeRanges) {
        boolean mInited = false;

        if (mVideoPaths == null || mCurVideoIndex >= mVideoPaths.size() - 1 || mCurVideoIndex < 0 || mTimeRanges == null || videoUrl == null) {
            YYLog.error("GLTransitionsFilter",
                    "GLTransitionsFilter initDecodeVideoWrapper error:"
                            + videoUrl + " mCurVideoIndex "
                            + mCurVideoIndex + " mVideoPaths " + mVideoPaths + " mTimeRanges " + mTimeRanges);
            return false;
        }

        if (mTransitionVideoDecoder != null && videoUrl.equals(mTransitionVideoDecoder.getPath())) {
            return false;
        }

        String path = getKeyFromUrl(mVideoPaths.get(mCurVideoIndex));
        TimeRange range = mTimeRanges.get(path);
        if (range == null) {
            return false;
        }

        // The old decoder is swapped out under the lock so the seek thread never sees one that is
        // half destroyed.
        synchronized (mReleaseLock) {
            if (mTransitionVideoDecoder != null) {
                // Its extractor is the shared compositor, which the new decoder reads next, so it is
                // not released with the old decoder.
                mTransitionVideoDecoder.mVideoExtractor = null;
                mTransitionVideoDecoder.destroy();
            }
            mTransitionVideoDecoder = new TransitionVideoDecoder();
        }

        // The compositor must exist before it is attached to the new decoder just below.
        initMediaExtractorCompositor(timeRanges);
        boolean mVideoExtractorInited = (mVideoExtractorCompositor != null && mTransitionVideoDecoder.setVideoExtractor(
                mVideoExtractorCompositor));
        boolean mVideoDecoderInited = (mTransitionVideoDecoder.initVideoDecoder());

        mTransitionVideoDecoder.disableInnerCacheCodec(true);
        mTransitionVideoDecoder.initVideoTexture();

        if (mVideoExtractorInited && mVideoDecoderInited) {
            mInited = true;
            mTransitionVideoDecoder.mInited.set(mInited);

        } else {
            YYLog.error("GLTransitionsFilter",
                    "GLTransitionsFilter initDecodeVideoWrapper error:"
                            + videoUrl + " extractorInit " + mVideoExtractorInited + " videoDecoderInit "
                            + mVideoDecoderInited);
            mTransitionVideoDecoder.mInited.set(mInited);

            return false;
        }

        // Runs after a successful init, so the cached size and matrix come from a working decoder.
        initVideoMatrix();

        return mInited;
    }

    /**
     * Does nothing while mAvoidSeek is set or a seek thread is running. Calls made meanwhile are
     * dropped, and the running thread keeps the timestamp it captured.
     */
    private void seekAsync(final long timeStamp) {
        if ((mAvoidSeek)) {
            return;
        }
        if (mSeekRunnable == null) {
            mSeekRunnable = new Runnable() {
                @Override
                public void run() {
                    synchronized (mReleaseLock) {
                        if (mTransitionVideoDecoder != null && !mTransitionVideoDecoder.isEndOfOutputStream()) {
                            long mSeekTimeStamp = timeStamp;
                            // The first two seeks use seekToFrame. While the compositor lands more
                            // than 100 ms past the target, each new attempt moves the target back
                            // by 500 ms and seeks again.
                            if (mSeekCount <= 1) {
                                mSeekTex = mTransitionVideoDecoder.seekToFrame(mSeekTimeStamp, 0);
                                mSeekTimeStamp = timeStamp;
                                while ((mVideoExtractorCompositor.getSampleTime() - timeStamp) > 100 * 1000) {
                                    mSeekTimeStamp -= 500 * 1000;
                                    mSeekTex = mTransitionVideoDecoder.seekToFrame(mSeekTimeStamp, 0);
                                }
                                ++mSeekCount;
                            } else {
                                // Later seeks decode frame by frame until the decoder is within 20
                                // ms of the target or output ends.
                                while (timeStamp - mTransitionVideoDecoder.mBufferInfo.presentationTimeUs > 20000) {
                                    if (mTransitionVideoDecoder.isEndOfOutputStream()) {
                                        break;
                                    }

                                    mSeekTex = mTransitionVideoDecoder.decodeFrame();
                                }
                            }
                        }
                        // Cleared when the seek thread finishes, so the next call can start a new
                        // thread.
                        mSeekRunnable = null;
                    }
                }
            };

            new Thread(mSeekRunnable).start();
        }
    }

    /**
     * The effect folder is the path before the last "/", so "a/b/c.json" gives "a/b". A new name
     * creates an effect and returns its handle; a handle of 0 or less returns -1. A known name
     * updates its effect in place and returns -1.
     */
    private int refreshOFFilters(String transitionName, String animateFile) {

        int ofEffectId = -1;
        if (animateFile == null || mOFRenders == null) {
            return ofEffectId;
        }

        int separatorPos = animateFile.lastIndexOf("/");
        if (separatorPos < 0) {
            YYLog.error("GLTransitionsFilter", "DecodedVideoFilter_backup param is invalid:" + animateFile + ",just return!!!");
            return ofEffectId;
        }

        String animateFolder = animateFile.substring(0, separatorPos);
        if (!mOFRenders.containsKey(transitionName)) {
            ofEffectId = OrangeFilter.createEffectFromFile(mOFContext, animateFile, animateFolder);
            if (ofEffectId <= 0) {
                YYLog.error("GLTransitionsFilter", "createEffectFromFile failed.just return");
                return -1;
            }

            mOFRenders.put(transitionName, ofEffectId);
        } else {
            OrangeFilter.updateEffectFromFile(mOFContext, mOFRenders.get(transitionName), animateFile, animateFolder);
        }
        return ofEffectId;
    }
}
