/*
 * Composites a live camera frame with frames from decoded video files into one output through an
 * OrangeFilter effect. updateParams reads bit flags on each parameter entry. These flags can open
 * video decoders, load an effect along with the rects in its uiinfo.conf, set face data, cache
 * messages, or apply a UI config. The rects decide how many input textures there are and the
 * output size. processMediaSample crops each rect of the incoming texture into its own framebuffer
 * and advances each decoder to the sample's time. It then hands all textures to applyFrame, which
 * renders into the filter's own texture. Decoders must be opened before uiinfo.conf is parsed,
 * otherwise they get no input slot.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;

import com.orangefilter.OrangeFilter;
import com.zalsaza.facedetection.model.DataDetectionPointInfo;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.MergedVideoFilterParameter;
import com.zalsaza.gpuimagefilter.utils.DecodeVideoWrapper;
import com.zalsaza.toolbox.gles.render.GLTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MergedVideoFilter extends BaseFilter {
    public static final String TAG = "MergedVideoFilter";
    public static final String KEY_UIINFO_CONF = "uiinfo.conf";
    public static final String KEY_VIDEO_CONFIG = "videoConfig";
    public static final String KEY_MERGED_VIDEO = "mergedVideo";
    public static final String KEY_RECT = "rect";
    public static final String KEY_X = "x";
    public static final String KEY_Y = "y";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    /**
     * Set true by updateParamPath only once the effect has been created or updated. Any failure or
     * a null effect path clears it, and this turns off all compositing in processMediaSample.
     */
    public boolean mIsUseEffect = false;
    /**
     * Carries face and audio data into prepareFrameData. A new object is created on every init
     * call.
     */
    public OrangeFilter.OF_FrameData mFrameData = null;
    /**
     * Output size of the composite. init sets it, and updateTargetOutputSize changes it to the
     * first rect's size.
     */
    public int mTargetOutputWidth = 0;
    public int mTargetOutputHeight = 0;
    /**
     * Decoders opened by initVideoPlayer. Their textures follow the rect textures in
     * mInputTextureArr, in list order.
     */
    public List<DecodeVideoWrapper> mDecodeVideoWrapperList = new ArrayList<>();
    /**
     * Rect count plus decoder count at the time uiinfo.conf was parsed. A decoder added later has
     * no slot and is skipped in processMediaSample.
     */
    public int mInputTextureCount = 0;
    public OrangeFilter.OF_Texture[] mInputTextureArr = null;
    public OrangeFilter.OF_Texture[] mOutputTextureArr = null;
    /**
     * Pixel regions of the source frame, filled from uiinfo.conf.
     */
    public VideoConfigRect[] mVideoConfigRects = null;
    /**
     * One framebuffer per rect, all sized to the first rect.
     */
    public GLFrameBuffer[] mVideoFrameBuffers = null;
    public FloatBuffer[] mVideoTexCoordBuffers = null;
    /**
     * Scratch corner coordinates for calculateTexCoord. Each pair is (s, t) in the order left-top,
     * right-top, left-bottom, right-bottom of the rect.
     */
    public float[] mClipTexCoord = new float[]{0f, 0f, 1.f, 0f, 0f, 1.f, 1.f, 1.f};
    /**
     * Draws the camera's 2D texture. The OES renderer below draws decoder output from external
     * textures.
     */
    public GLTextureRenderer mGLTextureRenderer = null;
    public GLTextureRenderer mGLTextureRendererOES = null;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {
        // Base resources are released first, then the rect framebuffers, decoders, renderers and
        // the effect.
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        GLErrorUtils.checkGlError("destroy end");
        destroyConfigFrameBuffer();
        for (DecodeVideoWrapper decodeVideoWrapper : mDecodeVideoWrapperList) {
            decodeVideoWrapper.destroy();
        }
        if (mGLTextureRenderer != null) {
            mGLTextureRenderer.deInit();
            mGLTextureRenderer = null;
        }
        if (mGLTextureRendererOES != null) {
            mGLTextureRendererOES.deInit();
            mGLTextureRendererOES = null;
        }

        if (mFilterId != -1) {
            OrangeFilter.destroyEffect(mOFContext, mFilterId);
            // Resetting the id stops a second destroy call from destroying the effect again.
            mFilterId = -1;
        }

        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    public void destroyConfigFrameBuffer() {
        if (mVideoFrameBuffers != null) {
            for (int i = 0; i < mVideoFrameBuffers.length; i++) {
                mVideoFrameBuffers[i].deInit();
            }
            mVideoFrameBuffers = null;
            GLErrorUtils.checkGlError("destroyConfigFrameBuffer end");
        }
    }

    @Override
    public void init(Context context, int width, int height, boolean isTargetOutput, int OFContext) {
        GLErrorUtils.checkGlError("init start");
        super.init(context, width, height, isTargetOutput, OFContext);
        // Output size is recorded before any rect is known. Parsing uiinfo.conf can later call
        // init again with the first rect's size.
        mTargetOutputWidth = width;
        mTargetOutputHeight = height;
        GLErrorUtils.checkGlError("init end");
        YYLog.info(TAG, "init outputWidth=" + width + " outputHeight=" + height);
        mFrameData = new OrangeFilter.OF_FrameData();
        mGLTextureRenderer = new GLTextureRenderer();
        mGLTextureRendererOES = new GLTextureRenderer();
        // Decoder frames arrive as external OES textures, so this renderer needs that target.
        mGLTextureRendererOES.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    @Override
    public boolean processMediaSample(YYMediaSample mediaSample, Object dataTunnel) {
        // If no effect is loaded or the rects and framebuffers are missing, the sample goes
        // downstream unchanged.
        if(mIsUseEffect && mVideoConfigRects != null && mVideoFrameBuffers != null) {
            processSendMessage(mediaSample.mTimestampMs);
            // Audio data is only replaced when the sample has some, so earlier audio data stays in
            // mFrameData otherwise.
            if(mediaSample.mAudioFrameData != null) {
                mFrameData.audioFrameData = mediaSample.mAudioFrameData;
                mFrameData.audioFrameData.microphoneVolume = mediaSample.mRecordAudioVolume;
            }
            // An empty but non-null face array, as set by updateParams, still triggers
            // prepareFrameData.
            if(mFrameData.faceFrameDataArr != null || mFrameData.audioFrameData != null) {
                OrangeFilter.prepareFrameData(mOFContext, mTargetOutputWidth, mTargetOutputHeight, mFrameData);
            }
            OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int)mediaSample.mTimestampMs);

            int srcW = mediaSample.mWidth;
            int srcH = mediaSample.mHeight;
            int index = 0;
            long videoTimeMs;
            // i and index advance together, so after this loop index equals the rect count and
            // decoder slots start there. The camera texture is cropped to rect i and drawn into
            // framebuffer i, whose texture becomes input slot i.
            for (int i = 0; i < mVideoConfigRects.length; i++, index++) {
                mInputTextureArr[index].format = GLES20.GL_RGBA;
                mInputTextureArr[index].width = mVideoConfigRects[i].width;
                mInputTextureArr[index].height = mVideoConfigRects[i].height;
                mInputTextureArr[index].target = GLES20.GL_TEXTURE_2D;
                mVideoFrameBuffers[i].bind();
                // Texture coordinates must be refreshed before the draw, since the source size can
                // change between samples.
                calculateTexCoord(index, mVideoConfigRects[i], srcW, srcH);
                mGLTextureRenderer.render(mediaSample.mTextureId,
                        GLDataUtils.VERTEXCOORD_BUFFER,
                        2,
                        mVideoTexCoordBuffers[index],
                        2,
                        GLDataUtils.MATRIX_4X4_IDENTITY,
                        GLDataUtils.MATRIX_4X4_IDENTITY, false);
                mVideoFrameBuffers[i].unbind();
                mInputTextureArr[index].textureID = mVideoFrameBuffers[i].getTextureId();
            }
            // index is incremented for every decoder, even ones beyond mInputTextureCount, so
            // slots stay aligned with list order.
            for (DecodeVideoWrapper decodeVideoWrapper : mDecodeVideoWrapperList) {
                if (index < mInputTextureCount) {
                    mInputTextureArr[index].format = GLES20.GL_RGBA;
                    mInputTextureArr[index].width = decodeVideoWrapper.mVideoWidth;
                    mInputTextureArr[index].height = decodeVideoWrapper.mVideoHeight;
                    mInputTextureArr[index].target = GLES20.GL_TEXTURE_2D;
                    // Each decoder plays only inside its [start, end] window on the sample
                    // timeline. videoTimeMs is the position inside the video.
                    if (mediaSample.mTimestampMs >= decodeVideoWrapper.mStartTime2Background && mediaSample.mTimestampMs <= decodeVideoWrapper.mEndTime2Background) {
                        videoTimeMs = mediaSample.mTimestampMs - decodeVideoWrapper.mStartTime2Background;
                        long decodeCurTimeMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                        int textureId = -1;
                        // Frames are decoded until the decoder's time passes videoTimeMs. For
                        // example, with videoTimeMs 300, a decoder at 266 and frames at 300 and
                        // 333, it decodes 300 (300 >= 266), then 333 (300 >= 300), then stops. If
                        // decodeVideoFrame returns -1, the loop stops early.
                        while (videoTimeMs >= decodeCurTimeMs) {
                            textureId = decodeVideoWrapper.decodeVideoFrame();
                            if(textureId == -1) {
                                break;
                            }
                            decodeCurTimeMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                        }
                        // This re-seeks the effect animation to the video-relative time, replacing
                        // the earlier seek to the sample time.
                        OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int)videoTimeMs);
                        // Too far from the decoded position: seek instead of decoding frame by frame
                        if(Math.abs(videoTimeMs - decodeCurTimeMs) > 1000) {
                            textureId = decodeVideoWrapper.seekToVideoFrame(videoTimeMs);
                        }
                        // When no frame was produced in this call, the slot keeps whatever texture
                        // id it held from an earlier sample.
                        if(textureId != -1) {
                            decodeVideoWrapper.mVideoFrameBuffer.bind();
                            mGLTextureRendererOES.render(textureId, GLDataUtils.VERTEXCOORD_BUFFER, 2,
                                    GLDataUtils.TEXTURECOORD_BUFFER_UPSIDEDOWN, 2, GLDataUtils.MATRIX_4X4_IDENTITY, decodeVideoWrapper.mMatrix, false);
                            // The decoder's transform matrix is reset to identity after use.
                            System.arraycopy(GLDataUtils.MATRIX_4X4_IDENTITY, 0, decodeVideoWrapper.mMatrix, 0, decodeVideoWrapper.mMatrix.length);
                            decodeVideoWrapper.mVideoFrameBuffer.unbind();
                            mInputTextureArr[index].textureID = decodeVideoWrapper.mVideoFrameBuffer.getTextureId();
                        }
                    } else {
                        // Outside the window the slot is set to -1.
                        mInputTextureArr[index].textureID = -1;
                    }
                }
                index++;
            }

            mOutputTextureArr[0].format = GLES20.GL_RGBA;
            mOutputTextureArr[0].width = mTargetOutputWidth;
            mOutputTextureArr[0].height = mTargetOutputHeight;
            mOutputTextureArr[0].target = GLES20.GL_TEXTURE_2D;
            // The effect renders into the filter's own texture, which drawToFrameBuffer then uses.
            mOutputTextureArr[0].textureID = mTexture.getTextureId();
            OrangeFilter.applyFrame(mOFContext, mFilterId, mInputTextureArr, mOutputTextureArr);

            // The sample takes on the composite's size before it is drawn and passed on.
            mediaSample.mWidth = mTargetOutputWidth;
            mediaSample.mHeight = mTargetOutputHeight;
            mediaSample.mEncodeWidth = mediaSample.mWidth;
            mediaSample.mEncodeHeight = mediaSample.mHeight;
            super.drawToFrameBuffer(mediaSample);
        }
        // Reached on both paths, so every sample is delivered.
        deliverToDownStream(mediaSample);

        return true;
    }

    public void initVideoConfigFrameBuffer() {
        // Without a usable first rect there is nothing to size the framebuffers from.
        if(mVideoConfigRects == null || mVideoConfigRects.length == 0 || mVideoConfigRects[0] == null) {
            return;
        }
        int width = mVideoConfigRects[0].width;
        int height = mVideoConfigRects[0].height;
        // Existing framebuffers are kept when their count matches and the first one already has
        // that size.
        if(mVideoFrameBuffers != null && mVideoFrameBuffers[0] != null) {
            if(mVideoFrameBuffers.length == mVideoConfigRects.length
                    && mVideoFrameBuffers[0].getWidth() == width && mVideoFrameBuffers[0].getHeight() == height) {
                return;
            }
            destroyConfigFrameBuffer();
        }
        // Every framebuffer gets the first rect's size, whatever the other rects measure.
        mVideoFrameBuffers = new GLFrameBuffer[mVideoConfigRects.length];
        for (int i = 0; i < mVideoConfigRects.length; i++) {
            mVideoFrameBuffers[i] = new GLFrameBuffer(width, height);
        }
        GLErrorUtils.checkGlError("initVideoConfigFrameBuffer end");
    }

    /**
     * Pixel rectangle of one region of the source frame, as read from uiinfo.conf.
     */
    public static class VideoConfigRect {
        public int x;
        public int y;
        public int width;
        public int height;

        public VideoConfigRect(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    // Texture coordinates of the rect's region within the source frame, kept in one buffer per rect
    private void calculateTexCoord(int index, VideoConfigRect videoConfigRect, int srcW, int srcH) {
        // The buffer array is reallocated when the rect count changes. Its buffers are then
        // created again on first use.
        if(mVideoTexCoordBuffers == null || mVideoTexCoordBuffers.length != mVideoConfigRects.length) {
            mVideoTexCoordBuffers = new FloatBuffer[mVideoConfigRects.length];
        }
        // Pixel edges are divided by the source size. For example, rect x=0, y=0, w=360, h=640 in
        // a 720x1280 frame gives s from 0 to 0.5 and t from 0 to 0.5.
        mClipTexCoord[0] = videoConfigRect.x / (float)srcW;
        mClipTexCoord[1] = videoConfigRect.y / (float)srcH;
        mClipTexCoord[2] = (videoConfigRect.x + videoConfigRect.width) / (float)srcW;
        mClipTexCoord[3] = mClipTexCoord[1];

        mClipTexCoord[4] = mClipTexCoord[0];
        mClipTexCoord[5] = (videoConfigRect.y + videoConfigRect.height) / (float)srcH;
        mClipTexCoord[6] = mClipTexCoord[2];
        mClipTexCoord[7] = mClipTexCoord[5];
        // The buffer is allocated on first use and overwritten in place afterwards. The position
        // is reset so the renderer reads from the start.
        if(mVideoTexCoordBuffers[index] == null) {
            mVideoTexCoordBuffers[index] = GLDataUtils.createFloatBuffer(mClipTexCoord);
        } else {
            mVideoTexCoordBuffers[index].position(0);
            mVideoTexCoordBuffers[index].put(mClipTexCoord);
            mVideoTexCoordBuffers[index].position(0);
        }
    }

    /**
     * Opens one video file and adds its wrapper to mDecodeVideoWrapperList only if both the
     * extractor and the decoder start. Otherwise the wrapper is destroyed and false is returned.
     */
    private boolean initVideoPlayer(MergedVideoFilterParameter.VideoInfo videoInfo) {
        YYLog.info(TAG, "initVideoPlayer videoPath:" + videoInfo.videoPath);
        DecodeVideoWrapper decodeVideoWrapper = new DecodeVideoWrapper(mUseForPlayer);
        decodeVideoWrapper.mStartTime2Background = videoInfo.startTime;
        boolean initVideoExtractor = decodeVideoWrapper.initVideoExtractor(videoInfo.videoPath);
        boolean initVideoDecoder = decodeVideoWrapper.initVideoDecoder();
        // The texture is created even when the extractor or decoder failed. The destroy call below
        // releases it.
        decodeVideoWrapper.initVideoTexture();
        if (initVideoExtractor && initVideoDecoder) {
            YYLog.info(TAG, "initVideoPlayer success:" + videoInfo.videoPath);
            decodeVideoWrapper.mInited.set(true);
            mDecodeVideoWrapperList.add(decodeVideoWrapper);
        } else {
            YYLog.error(TAG, "initVideoPlayer error:" + videoInfo.videoPath);
            decodeVideoWrapper.mInited.set(false);
            decodeVideoWrapper.destroy();
            return false;
        }
        return true;
    }

    /**
     * A null list counts as success. The method stops at the first failure, and wrappers opened
     * before it stay in the list.
     */
    private boolean initVideoPlayers(List<MergedVideoFilterParameter.VideoInfo> videoInfoList) {
        if (videoInfoList == null) {
            return true;
        }
        for (MergedVideoFilterParameter.VideoInfo videoInfo : videoInfoList) {
            if (!initVideoPlayer(videoInfo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads uiinfo.conf from the effect directory one line at a time, each line a JSON object. The
     * rect array sits at videoConfig.mergedVideo.videoConfig.rect. Each parsed line replaces
     * mVideoConfigRects.
     */
    private void parseUiInfoConf(String path) {
        String uiInfoConfPath = path+"/"+ KEY_UIINFO_CONF;
        int rectIndex = 0;
        String params = "";
        InputStream is = null;
        try {
            is = new FileInputStream(uiInfoConfPath);
            InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(inputStreamReader);
            while ((params = br.readLine()) != null) {
                rectIndex = 0;
                try {
                    JSONObject object = new JSONObject(params);
                    JSONObject paramArray = object.getJSONObject(KEY_VIDEO_CONFIG);
                    JSONObject mergedVideo = paramArray.getJSONObject(KEY_MERGED_VIDEO);
                    JSONArray rectArray = mergedVideo.getJSONObject(KEY_VIDEO_CONFIG).getJSONArray(KEY_RECT);
                    // The array is allocated before its entries are read. A bad entry leaves
                    // itself and all later entries null, while the exception is logged and reading
                    // continues.
                    mVideoConfigRects = new VideoConfigRect[rectArray.length()];
                    while(rectIndex < rectArray.length()) {
                        JSONObject rect = rectArray.getJSONObject(rectIndex);
                        int x = rect.getInt(KEY_X);
                        int y = rect.getInt(KEY_Y);
                        int width = rect.getInt(KEY_WIDTH);
                        int height = rect.getInt(KEY_HEIGHT);
                        mVideoConfigRects[rectIndex] = new VideoConfigRect(x, y, width, height);
                        rectIndex++;
                    }
                } catch (Exception ex) {
                    YYLog.error(TAG, "parse filter config exception:" + ex.getMessage());
                }
            }
            // Only the first entry is checked before slots are sized from the full length.
            if(mVideoConfigRects.length > 0 && mVideoConfigRects[0] != null) {
                // Example: 2 rects and 1 decoder give 3 input textures. Slots 0 and 1 hold the
                // rects, and slot 2 holds the decoder.
                mInputTextureCount = mVideoConfigRects.length;
                if(mDecodeVideoWrapperList.size() > 0) {
                    mInputTextureCount = mInputTextureCount + mDecodeVideoWrapperList.size();
                }
                mInputTextureArr = new OrangeFilter.OF_Texture[mInputTextureCount];
                for(int i = 0; i < mInputTextureCount; i++) {
                    mInputTextureArr[i] = new OrangeFilter.OF_Texture();
                }
                mOutputTextureArr = new OrangeFilter.OF_Texture[1];
                mOutputTextureArr[0] = new OrangeFilter.OF_Texture();
                // The output is sized to the first rect, which re-initialises the filter if the
                // size differs.
                updateTargetOutputSize(mVideoConfigRects[0].width, mVideoConfigRects[0].height);
            }
            is.close();
            inputStreamReader.close();
            br.close();
        } catch (Exception ex) {
            YYLog.error(TAG, "parse filter config exception:" + ex.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Takes the effect's directory as everything before the last '/'. For example, "dir/effect"
     * gives "dir". Rects are parsed from it first, then the effect is created or updated.
     */
    private void updateParamPath(MergedVideoFilterParameter param) {
        if (param.mEffectPath != null) {
            YYLog.info(TAG, "updateParamPath mEffectPath:" + param.mEffectPath);

            int effectPathIndex = param.mEffectPath.lastIndexOf("/");
            if (effectPathIndex < 0) {
                YYLog.error(TAG, "MergedVideoFilter_backup param is invalid:" + param.mEffectPath + ",just return!!!");
                return;
            }
            String effectPath = param.mEffectPath.substring(0, effectPathIndex);
            parseUiInfoConf(effectPath);
            // A non-positive id means no effect exists yet. Otherwise the existing effect is
            // updated in place.
            if (mFilterId <= 0) {
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext, param.mEffectPath, effectPath);
                if (mFilterId <= 0) {
                    YYLog.error(TAG, "createEffectFromFile failed.just return");
                    mIsUseEffect = false;
                    return;
                }
            } else {
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, param.mEffectPath, effectPath);
            }
            // Framebuffers are built after parsing so they match the new rects.
            initVideoConfigFrameBuffer();
            registerOFCallbackMsg();
            mIsUseEffect = true;
        } else {
            // A null path turns compositing off.
            mIsUseEffect = false;
        }
    }

    /**
     * Re-initialises the base filter only when the size actually changes. Frame-buffer reuse is
     * turned off during the re-init and turned back on afterwards.
     */
    private void updateTargetOutputSize(int videoWidth, int videoHeight) {
        if(videoWidth != mTargetOutputWidth || videoHeight != mTargetOutputHeight) {
            setFrameBufferReuse(false);
            super.clear();
            init(mContext, videoWidth, videoHeight, false, mOFContext);
            setFrameBufferReuse(true);
        }
    }

    @Override
    public void updateParams() {
        // Each entry overwrites mOPType, so the field ends up holding the last entry's flags.
        for (Map.Entry<Integer, BaseFilterParameter> paramEntry : mFilterInfo.mFilterConfigs.entrySet()) {
            MergedVideoFilterParameter param = (MergedVideoFilterParameter) paramEntry.getValue();
            mOPType = param.mOPType;
            // register message callback
            if ((mOPType & 0x10) > 0) {
                mFilterMessageCallbackRef = param.mFilterMessageCallbackRef;
            }

            // 0x40 is handled before bit 1 so that decoders opened in this update are counted when
            // uiinfo.conf sizes the input slots.
            if((mOPType & 0x40) > 0) {
                initVideoPlayers(param.mVideoInfoList);
            }

            if((mOPType & 1) > 0) {
                updateParamPath(param);
            }

            if ((mOPType & 8) > 0) {
                DataDetectionPointInfo dataDetectionPointInfo = param.mDataDetectionPointInfo;
                if (dataDetectionPointInfo != null) {
                    // Face data is reset to an empty array first, so old faces are dropped when
                    // the new info reports none.
                    mFrameData.faceFrameDataArr = new OrangeFilter.OF_FaceFrameData[0];
                    if (dataDetectionPointInfo != null) {
                        OrangeFilter.OF_FrameData frameData = dataDetectionPointInfo.mFrameData;
                        if (frameData != null && dataDetectionPointInfo.mFaceCount > 0) {
                            mFrameData.faceFrameDataArr = frameData.faceFrameDataArr;
                        }
                    }
                }

                // Messages are cached only under bit 8, next to the face data.
                if (param.mFilterMessages.size() > 0) {
                    cacheFilterMessageInfo(param.mFilterMessages);
                }
            }

            // Bit 2 applies the UI config.
            if ((param.mOPType & 2) > 0) {
                setFilterUIConf(param.mUIConf);
            }

            YYLog.info(TAG, "updateParams mOPType:" + mOPType);
        }
    }
}
