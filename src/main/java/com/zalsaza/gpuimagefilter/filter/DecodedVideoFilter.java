/*
 * Runs an OrangeFilter effect over each incoming sample texture together with frames decoded from
 * one or more videos, and writes the result into this filter's own texture before passing the
 * sample downstream. init must run first, because it creates the wrapper list, the OES renderer
 * and the frame data that every other method uses. updateParams applies each config by its op
 * bits: it loads the effect, rebuilds the video decoders, and stores face, audio, message and UI
 * data. For each frame, processMediaSample puts the sample in input slot 0 and, in slot 1 onward,
 * each video's frame after seeking or decoding it to the sample time, then calls applyFrame into
 * output slot 0.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.DecodedVideoFilterParameter;
import com.zalsaza.gpuimagefilter.utils.DecodeVideoWrapper;
import com.zalsaza.toolbox.gles.render.GLTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DecodedVideoFilter extends BaseFilter {

    public static final String TAG = "DecodedVideosFilter";

    /**
     * Slot 0 holds the sample texture and slot i+1 holds the i-th video; initVideoPlayers sizes it
     * to the number of videos plus one.
     */
    public OrangeFilter.OF_Texture[] mInputTextureArr = null;

    public OrangeFilter.OF_Texture[] mOutputTextureArr = null;

    public GLTextureRenderer mGLTextureRendererOES = null;

    /**
     * Only updateParamPath sets this; while it is false, processMediaSample forwards samples
     * unchanged.
     */
    public boolean mIsUseEffect = false; //能否使用效果

    public OrangeFilter.OF_FrameData mFrameData = null;

    /**
     * Decides what a video outside its time range shows: 1 keeps its last rendered frame, and any
     * other value passes texture id -1.
     */
    public int mLastFrameMode = 0;

    /**
     * Holds only wrappers whose extractor and decoder both opened, in the order of the configured
     * video list.
     */
    public List<DecodeVideoWrapper> mDecodeVideoWrapperList;

    /**
     * Opens the extractor and decoder and sets up the texture for one video; if either of the
     * first two fails, the wrapper is destroyed, is not added and false is returned.
     */
    private boolean initVideoPlayer(DecodedVideoFilterParameter.VideoInfo videoInfo) {
        YYLog.info(TAG, "initVideoPlayer videoPath:" + videoInfo.videoPath);
        DecodeVideoWrapper decodeVideoWrapper = new DecodeVideoWrapper(mUseForPlayer);
        decodeVideoWrapper.mStartTime2Background = videoInfo.startTime;
        decodeVideoWrapper.mLoop = videoInfo.loop;
        boolean res = decodeVideoWrapper.initVideoExtractor(videoInfo.videoPath);
        boolean vres = decodeVideoWrapper.initVideoDecoder();
        decodeVideoWrapper.initVideoTexture();
        if (!res || !vres) {
            YYLog.error(TAG, "initVideoPlayer error:" + videoInfo.videoPath);
            decodeVideoWrapper.mInited.set(false);
            decodeVideoWrapper.destroy();
            return false;
        }
        YYLog.info(TAG, "initVideoPlayer success:" + videoInfo.videoPath);
        decodeVideoWrapper.mInited.set(true);
        mDecodeVideoWrapperList.add(decodeVideoWrapper);
        return true;
    }

    /**
     * Replaces every current decoder. A null list returns false and leaves the arrays and wrappers
     * untouched.
     */
    private boolean initVideoPlayers(List<DecodedVideoFilterParameter.VideoInfo> videoInfoList) {

        if (videoInfoList == null) {
            return false;
        }
        // Sized before any decoder opens, so a failure can leave the list shorter than the array:
        // with three videos where the second fails, the array has 4 slots and the list has 1
        // wrapper.
        mInputTextureArr = new OrangeFilter.OF_Texture[videoInfoList.size() + 1];
        for (int i = 0; i < videoInfoList.size() + 1; i++) {
            mInputTextureArr[i] = new OrangeFilter.OF_Texture();
        }

        mOutputTextureArr = new OrangeFilter.OF_Texture[1];
        mOutputTextureArr[0] = new OrangeFilter.OF_Texture();
        // Old wrappers are released before new ones are built, so decoders from an earlier config
        // never survive a new video list.
        if (mDecodeVideoWrapperList != null) {
            for (DecodeVideoWrapper decodeVideoWrapper : mDecodeVideoWrapperList) {
                decodeVideoWrapper.destroy();
            }
            mDecodeVideoWrapperList.clear();
        }
        // Stops at the first failure, and wrappers already opened for earlier entries stay in the
        // list.
        for (DecodedVideoFilterParameter.VideoInfo info : videoInfoList) {
            if (!initVideoPlayer(info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 更新动漫路径参数
     */
    private void updateParamPath(DecodedVideoFilterParameter param) {
        if (param.mEffectPath != null) {
            YYLog.info(TAG, "updateParamPath mEffectPath:" + param.mEffectPath);
            // The directory is the text before the last slash, so "a/b/c" loads with base path
            // "a/b"; a path with no slash returns without changing mIsUseEffect.
            int len = param.mEffectPath.lastIndexOf("/");
            if (len < 0) {
                YYLog.error(TAG, "DecodedVideoFilter_backup param is invalid:" + param.mEffectPath + ",just return!!!");
                return;
            }

            String path = param.mEffectPath.substring(0, len);
            // An id of zero or below means no effect exists yet, so one is created; otherwise the
            // existing effect is reloaded in place under the same id.
            if (mFilterId <= 0) {
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext, param.mEffectPath, path);
                if (mFilterId <= 0) {
                    YYLog.error(TAG, "createEffectFromFile failed.just return");
                    mIsUseEffect = false;
                    return;
                }
            } else {
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, param.mEffectPath, path);
            }
            registerOFCallbackMsg();
            mIsUseEffect = true;
        } else {
            mIsUseEffect = false;
        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        // Base resources are released first, then the decoders, the OES renderer and the effect.
        super.destroy();
        GLErrorUtils.checkGlError("destroy end");
        //终止教程页视频解码器
        for (DecodeVideoWrapper decodeVideoWrapper : mDecodeVideoWrapperList) {
            decodeVideoWrapper.destroy();
        }
        if (mGLTextureRendererOES != null)
            mGLTextureRendererOES.deInit();

        // Resetting the id to -1 keeps a second destroy from releasing the same effect again.
        if (mFilterId != -1) {
            OrangeFilter.destroyEffect(mOFContext, mFilterId);
            mFilterId = -1;
        }
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    @Override
    public void init(Context context, int outWidth, int outHeight, boolean needBlendAlphaWithSrc, int ofContext) {
        GLErrorUtils.checkGlError("init start");
        super.init(context, outWidth, outHeight, needBlendAlphaWithSrc, ofContext);
        GLErrorUtils.checkGlError("init end");

        YYLog.info(TAG, "init outputWidth=" + outWidth + " outputHeight=" + outHeight);
        mDecodeVideoWrapperList = new ArrayList<>();
        // Draws with the external OES target so it can render the texture ids that the wrappers'
        // seek and decode calls return.
        mGLTextureRendererOES = new GLTextureRenderer();
        mGLTextureRendererOES.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        mFrameData = new OrangeFilter.OF_FrameData();

    }

    @Override
    public boolean processMediaSample(YYMediaSample mediaSample, Object extra) {
        if (mIsUseEffect) {
            processSendMessage(mediaSample.mTimestampMs);
            // The audio data stays in mFrameData after this frame, so later frames keep preparing
            // with the last audio seen.
            if (mediaSample.mAudioFrameData != null) {
                mFrameData.audioFrameData = mediaSample.mAudioFrameData;
                mFrameData.audioFrameData.microphoneVolume = mediaSample.mRecordAudioVolume;
            }

            // Skipped when neither face nor audio data has ever been set.
            if (mFrameData.faceFrameDataArr != null || mFrameData.audioFrameData != null) {
                OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);
            }
            //main tex
            mInputTextureArr[0].format = GLES20.GL_RGBA;
            mInputTextureArr[0].width = mediaSample.mWidth;
            mInputTextureArr[0].height = mediaSample.mHeight;
            mInputTextureArr[0].target = GLES20.GL_TEXTURE_2D;
            mInputTextureArr[0].textureID = mediaSample.mTextureId;

            //无视频纹理，就会自动走自动动画
            if (mDecodeVideoWrapperList.isEmpty()) {
                //set effect seek pts
                OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int) mediaSample.mTimestampMs);
            }
            // Video slots start at 1 because slot 0 is the sample.
            int index = 1;
            for (DecodeVideoWrapper decodeVideoWrapper : mDecodeVideoWrapperList) {
                //decoded texture id, -1 when no frame is available
                int decodeTimeOut = -1;
                // For a sync-decoded sample the wrapper leaves player mode for this frame only; it
                // is restored after the slot is filled.
                if (mediaSample.mSyncDecoded) {
                    decodeVideoWrapper.setUseForPlayer(false);
                }
                mInputTextureArr[index].format = GLES20.GL_RGBA;
                mInputTextureArr[index].width = decodeVideoWrapper.mVideoWidth;
                mInputTextureArr[index].height = decodeVideoWrapper.mVideoHeight;
                mInputTextureArr[index].target = GLES20.GL_TEXTURE_2D;
                int rotation = decodeVideoWrapper.mRotation;
                // A quarter-turn rotation swaps the reported size, so a 1920x1080 video with
                // rotation 90 is passed as 1080x1920.
                if (rotation == 90 || rotation == 270) {
                    mInputTextureArr[index].width = decodeVideoWrapper.mVideoHeight;
                    mInputTextureArr[index].height = decodeVideoWrapper.mVideoWidth;
                }
                //非loop模式，需要判断当前pts是否在有效范围内
                if (decodeVideoWrapper.mLoop || (mediaSample.mTimestampMs >= decodeVideoWrapper.mStartTime2Background &&
                        mediaSample.mTimestampMs < decodeVideoWrapper.mEndTime2Background)) {

                    // Duration and presentation time are in microseconds and are compared in
                    // milliseconds. The target is elapsed time modulo duration: start 1000,
                    // timestamp 12500 and duration 5000 give 11500 - 10000 = 1500. A duration
                    // below 1000 us leaves the elapsed time unwrapped.
                    long duration = decodeVideoWrapper.mVideoDuration / 1000;
                    long videoPts = duration > 0 ? (mediaSample.mTimestampMs - decodeVideoWrapper.mStartTime2Background) / duration * duration : 0;
                    videoPts = mediaSample.mTimestampMs - decodeVideoWrapper.mStartTime2Background - videoPts;
                    // The last decoded frame's time, converted from microseconds to milliseconds
                    // for comparison with videoPts.
                    long decodedPts = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                    //nothing decoded yet at the very start: seek to the first frame
                    if (decodedPts == 0 && mediaSample.mTimestampMs == 0) {
                        decodeTimeOut = decodeVideoWrapper.seekToVideoFrame(0);
                    }
                    // A gap above one second triggers a seek: target 1500 with decoded 4000 seeks,
                    // while target 1500 with decoded 1200 only decodes forward below.
                    if (Math.abs(videoPts - decodedPts) > 1000) {
                        decodeTimeOut = decodeVideoWrapper.seekToVideoFrame(videoPts);
                        decodedPts = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                    }
                    // Decodes frame by frame until the decoder reaches the target; a result of -1
                    // means no frame and ends the loop.
                    while (videoPts > decodedPts) {
                        decodeTimeOut = decodeVideoWrapper.decodeVideoFrame();
                        if (decodeTimeOut == -1) {
                            break;
                        }
                        decodedPts = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                    }
                    //set effect seek pts
                    OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int) mediaSample.mTimestampMs);

                    // Draws the decoded OES texture into the wrapper's frame buffer with the
                    // wrapper's matrix, then resets that matrix to identity. On -1 the slot keeps
                    // the texture id it held before.
                    if (decodeTimeOut != -1) {
                        decodeVideoWrapper.mVideoFrameBuffer.bind();
                        mGLTextureRendererOES.render(decodeTimeOut, GLDataUtils.VERTEXCOORD_BUFFER, 2,
                                GLDataUtils.TEXTURECOORD_BUFFER_UPSIDEDOWN, 2, GLDataUtils.MATRIX_4X4_IDENTITY, decodeVideoWrapper.mMatrix, false);
                        System.arraycopy(GLDataUtils.MATRIX_4X4_IDENTITY, 0, decodeVideoWrapper.mMatrix, 0, decodeVideoWrapper.mMatrix.length);
                        decodeVideoWrapper.mVideoFrameBuffer.unbind();
                        mInputTextureArr[index].textureID = decodeVideoWrapper.mVideoFrameBuffer.getTextureId();
                    }
                } else {
                    //mode 1 keeps showing the last decoded frame
                    if (mLastFrameMode == 1)
                        mInputTextureArr[index].textureID = decodeVideoWrapper.mVideoFrameBuffer.getTextureId();
                    else
                        mInputTextureArr[index].textureID = -1;
                }

                // Advanced for every wrapper, so slot numbers stay aligned with list order.
                index++;

                if (mediaSample.mSyncDecoded) {
                    decodeVideoWrapper.setUseForPlayer(mUseForPlayer);
                }
            }

            mOutputTextureArr[0].format = GLES20.GL_RGBA;
            mOutputTextureArr[0].width = mOutputWidth;
            mOutputTextureArr[0].height = mOutputHeight;
            mOutputTextureArr[0].target = GLES20.GL_TEXTURE_2D;
            // The effect renders into this filter's own texture at the output size.
            mOutputTextureArr[0].textureID = mTexture.getTextureId();

            //apply video effect filter
            OrangeFilter.applyFrame(mOFContext, mFilterId, mInputTextureArr, mOutputTextureArr);
            // The sample takes the output size before drawToFrameBuffer uses it.
            mediaSample.mWidth = mOutputWidth;
            mediaSample.mHeight = mOutputHeight;
            super.drawToFrameBuffer(mediaSample);
        }
        deliverToDownStream(mediaSample);
        return true;
    }

    @Override
    public void updateParams() {
        // mOPType is overwritten by each config in turn. Bit 0x10 sets the callback, 1 loads the
        // effect, 0x40 rebuilds the decoders, 8 sets frame data, messages and private settings,
        // and 2 sets UI settings.
        for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
            DecodedVideoFilterParameter param = (DecodedVideoFilterParameter) entry.getValue();
            mOPType = param.mOPType;
            if ((mOPType & 0x10) > 0) {
                mFilterMessageCallbackRef = param.mFilterMessageCallbackRef;
            }
            if ((mOPType & 1) > 0) {
                updateParamPath(param);
            }

            if ((mOPType & 0x40) > 0) {
                // The result is ignored, so a failed decoder simply gives fewer video slots with
                // frames.
                initVideoPlayers(param.mVideoInfoList);
            }

            if ((mOPType & 8) > 0) {
                if (param.mDataDetectionPointInfo != null) {
                    // When detection info is present, the faces are reset to an empty array and
                    // replaced only if the face count is positive. The empty array is not null, so
                    // prepareFrameData still runs afterwards.
                    mFrameData.faceFrameDataArr = new OrangeFilter.OF_FaceFrameData[0];
                    if (null != param.mDataDetectionPointInfo && null != param.mDataDetectionPointInfo.mFrameData
                            && param.mDataDetectionPointInfo.mFaceCount > 0) {
                        mFrameData.faceFrameDataArr = param.mDataDetectionPointInfo.mFrameData.faceFrameDataArr;
                    }
                }
                if (0 < param.mFilterMessages.size()) {
                    cacheFilterMessageInfo(param.mFilterMessages);
                }
                // The mode and both sizes come from private settings as Integer objects; the size
                // changes only when both width and height are present.
                Object modeObj = param.mPrivateConf.get("key_last_frame_mode");
                if (null != modeObj) {
                    mLastFrameMode = (Integer) modeObj;
                }
                // modify video output width and height
                Object width = param.mPrivateConf.get("key_output_width");
                Object height = param.mPrivateConf.get("key_output_height");
                if (null != width && null != height) {
                    changeSize((Integer) width, (Integer) height);
                }
            }
            if ((param.mOPType & 2) > 0) {
                setFilterUIConf(param.mUIConf);
            }

            YYLog.info(TAG, "updateParams mOPType:" + mOPType);
        }
    }
}
