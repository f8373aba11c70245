/*
 * Runs an OrangeFilter effect that takes the camera frame plus regions cut from a decoded side
 * video. updateParamPath reads uiinfo.conf beside the effect into VideoConfigRect slots and a
 * video path, creates or updates the effect, sizes one frame buffer per slot and prepares the
 * decoder with rendering off. Effect messages in doOFCallbackMsg play sounds and start, seek or
 * stop the video through mNeedToRenderData and mVideoStartTime. processMediaSample decodes up to
 * the wall-clock position, renders each non-camera slot's crop into its frame buffer, passes those
 * and the camera texture to applyFrame, and delivers the result downstream.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.MaskVideoFilterParameter;
import com.zalsaza.gpuimagefilter.utils.DecodeVideoWrapper;
import com.zalsaza.gpuimagefilter.utils.FilterMessageFromOF;
import com.zalsaza.toolbox.gles.render.GLTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MaskVideoFilter extends BaseFilter {
    public static final String TAG = "MaskVideoFilter";
    public static final String KEY_VIDEO_CONFIG = "videoConfig";
    public static final String KEY_MERGED_VIDEO = "mergedVideo";
    public static final String KEY_CAMERA_INDEX = "cameraIndex";
    public static final String KEY_VIDEO_URL = "url";
    public static final String KEY_RECT = "rect";
    public static final String KEY_X = "x";
    public static final String KEY_Y = "y";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    /**
     * File name read from the effect's directory; the other KEY_ constants above name the JSON
     * fields read from that file.
     */
    public static final String KEY_UIINFO_CONF = "uiinfo.conf";
    public MediaPlayer mAudioFilePlayer = null;
    public String mVideoPath; //mvp视频路径
    public String mEffectPath; //滤镜路径
    public boolean mIsUseEffect = false;
    public OrangeFilter.OF_FrameData mFrameData = null;
    public int mTargetOutputWidth = 0;
    public int mTargetOutputHeight = 0;
    public OrangeFilter.OF_Texture[] mInputTextureArr = null;
    public OrangeFilter.OF_Texture[] mOutputTextureArr = null;
    public VideoConfigRect[] mVideoConfigRects = null;
    public GLFrameBuffer[] mVideoFrameBuffers = null; // 预先声明好帧缓冲区
    public FloatBuffer[] mVideoTexCoordBuffers = null;
    /**
     * Zero-based slot that holds the camera frame instead of a video crop; it is the config value
     * minus one, so a config of 0 gives -1.
     */
    public int mCameraIndex; //穿插的是第几路视频
    public DecodeVideoWrapper decodeVideoWrapper = null;
    /**
     * Last texture id returned by the decoder, or -1 when no frame was produced.
     */
    public int mOESTextureId = -1;
    public boolean mNeedToRenderData = false; // 视频是否在解码进行渲染
    /**
     * Wall-clock milliseconds matching video time zero, so currentTimeMillis minus this value is
     * the current video position in milliseconds.
     */
    public long mVideoStartTime = 0;
    public MaskVideoEventCallBack mMaskVideoEventCallBack = null;
    public static final int GL_START_VIDEO = 1; //开始视频
    public static final int GL_STOP_VIDEO = 2; // 停止视频
    /**
     * Scratch coordinates that calculateTexCoord overwrites for each slot before copying them into
     * a new buffer; the initial values span the whole texture.
     */
    public float[] mClipTexCoord = new float[]{
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };
    /**
     * Draws external OES textures (the decoder output) into the 2D frame buffers of the video
     * slots.
     */
    public GLTextureRenderer mGLTextureRendererOES = null;

    public void setMaskVideoEventCallBack(MaskVideoEventCallBack callBack) {
        mMaskVideoEventCallBack = callBack;
    }

    /**
     * Records the requested size as the target so updateTargetOutputSize can skip a re-init when
     * the size is unchanged, then allocates the frame data, the single output texture descriptor
     * and the OES renderer. updateTargetOutputSize calls this again, so these objects are
     * recreated on each size change.
     */
    @Override
    public void init(Context context, int outputWidth, int outputHeight, boolean disableAlpha, int ofContext) {
        String functionTAG = "init";
        GLErrorUtils.checkGlError(functionTAG + " start");
        super.init(context, outputWidth, outputHeight, disableAlpha, ofContext);
        mTargetOutputWidth = outputWidth;
        mTargetOutputHeight = outputHeight;
        GLErrorUtils.checkGlError(functionTAG + " end");
        YYLog.info(TAG, functionTAG + " outputWidth=" + outputWidth + " outputHeight=" + outputHeight);

        mFrameData = new OrangeFilter.OF_FrameData();
        mOutputTextureArr = new OrangeFilter.OF_Texture[1];
        mOutputTextureArr[0] = new OrangeFilter.OF_Texture();
        mGLTextureRendererOES = new GLTextureRenderer();
        mGLTextureRendererOES.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    /**
     * Every slot frame buffer takes the size of the first rect, not its own slot's size. If the
     * first existing buffer already has that size, the whole array is kept; otherwise the old
     * buffers are released and one buffer per rect is allocated. Needs a current GL context and
     * the rects from parseUiInfoConf.
     */
    public void initVideoConfigFrameBuffer() {
        if (mVideoConfigRects == null || mVideoConfigRects.length == 0 || mVideoConfigRects[0] == null) {
            return;
        }

        int tWidth = mVideoConfigRects[0].width;
        int tHeight = mVideoConfigRects[0].height;

        if (mVideoFrameBuffers != null && mVideoFrameBuffers[0] != null) {
            if (mVideoFrameBuffers[0].getWidth() == tWidth && mVideoFrameBuffers[0].getHeight() == tHeight) {
                return;
            }
            destroyConfigFrameBuffer();
        }
        mVideoFrameBuffers = new GLFrameBuffer[mVideoConfigRects.length];
        for (int i = 0; i < mVideoConfigRects.length; i++) {
            mVideoFrameBuffers[i] = new GLFrameBuffer(tWidth, tHeight);
        }
        GLErrorUtils.checkGlError("initVideoConfigFrameBuffer end");
    }

    /**
     * Releases every slot frame buffer and nulls the array so the next initVideoConfigFrameBuffer
     * allocates again.
     */
    public void destroyConfigFrameBuffer() {
        if (mVideoFrameBuffers != null) {
            for (int i = 0; i < mVideoFrameBuffers.length; i++) {
                mVideoFrameBuffers[i].deInit();
            }
            mVideoFrameBuffers = null;
            GLErrorUtils.checkGlError("destroyConfigFrameBuffer end");
        }
    }
    //我们需要根据配置信息文件穿插屏幕的一部分进行展示
    private void parseUiInfoConf(final String dir) {
        // Reads the whole file into one string with line breaks dropped, then expects
        // videoConfig.cameraIndex, videoConfig.mergedVideo.url and
        // videoConfig.mergedVideo.videoConfig.rect. Each slot becomes a VideoConfigRect, and the
        // camera slot covers the full output size. Exceptions are only logged, so fields keep
        // whatever was set before the failure.
        String fileName = dir + "/" + KEY_UIINFO_CONF;
        try {
            FileInputStream fis = new FileInputStream(fileName);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader br = new BufferedReader(isr);

            try {
                StringBuilder sBuilder = new StringBuilder();
                String line = null;
                while ((line = br.readLine()) != null) {
                    sBuilder.append(line);
                }
                JSONObject filterConfObj = new JSONObject(sBuilder.toString()); //Json解析
                JSONObject videoConfig = filterConfObj.getJSONObject(KEY_VIDEO_CONFIG);
                JSONObject mergedVideo = videoConfig.getJSONObject(KEY_MERGED_VIDEO);
                JSONObject  videoConfigObj = mergedVideo.getJSONObject(KEY_VIDEO_CONFIG);

                JSONArray rectArr = videoConfigObj.getJSONArray(KEY_RECT);
                int count = rectArr.length();
                // The config camera index is one-based; a positive value adds one slot for the
                // camera on top of the rects.
                mCameraIndex = videoConfig.getInt(KEY_CAMERA_INDEX) - 1; //帧穿插的UI信息
                if (mCameraIndex >= 0) {
                    count += 1;
                }

                int rectIndex;
                // 根据配置loop矩形窗口数量
                mVideoPath = dir + "/" + mergedVideo.getString(KEY_VIDEO_URL); //穿插的视频文件路径
                mVideoConfigRects = new VideoConfigRect[count];
                // Slots after the camera slot shift back by one in the rect array. Example: two
                // rects and cameraIndex 2 give mCameraIndex 1 and count 3. Slot 0 uses rect 0,
                // slot 1 is the camera at (0, 0, mOutputWidth, mOutputHeight), and slot 2 uses
                // rect 1.
                for (int i = 0; i < count; i++) {
                    if (i != mCameraIndex) {
                        rectIndex = i;
                        if (i > mCameraIndex) {
                            rectIndex = i - 1;
                        }
                        JSONObject rectObject = rectArr.getJSONObject(rectIndex);
                        int x = rectObject.getInt(KEY_X);
                        int y = rectObject.getInt(KEY_Y);
                        int width = rectObject.getInt(KEY_WIDTH);
                        int height = rectObject.getInt(KEY_HEIGHT);
                        mVideoConfigRects[i] = new VideoConfigRect(x, y, width, height);
                    } else {
                        JSONObject rectObject = rectArr.getJSONObject(0);
                        rectObject.getInt(KEY_WIDTH);
                        rectObject.getInt(KEY_HEIGHT);
                        mVideoConfigRects[i] = new VideoConfigRect(0, 0, mOutputWidth, mOutputHeight);
                    }

                    YYLog.info(TAG, "i:" + i + ", rect:(" + mVideoConfigRects[i].x + "," + mVideoConfigRects[i].y + ","
                            + mVideoConfigRects[i].width + "," + mVideoConfigRects[i].height + ")");
                }
            } catch (Exception e) {
                YYLog.error("MaskVideoFilter", "parse filter config exception:" + e.getMessage());
            }

            // On a parse error the array can be partly filled with null entries. Only a present
            // first slot sets up the input textures and resizes output.
            if (mVideoConfigRects.length > 0 && mVideoConfigRects[0] != null) {
                mInputTextureArr = new OrangeFilter.OF_Texture[mVideoConfigRects.length];
                for (int i = 0; i < mVideoConfigRects.length; i++) {
                    mInputTextureArr[i] = new OrangeFilter.OF_Texture();
                }
                // The filter is re-initialised at the first slot's size; in processMediaSample the
                // output texture descriptor also takes slot 0's dimensions.
                updateTargetOutputSize(mVideoConfigRects[0].width, mVideoConfigRects[0].height);
            }

            fis.close();
            isr.close();
            br.close();
        } catch (Exception e) {
            YYLog.error("MaskVideoFilter", "parse filter config exception:" + e.getMessage());
        }
    }

    /**
     * Sets mUseForPlayer and builds the decoder only once: a later call with an existing wrapper
     * returns true without looking at the path. Success needs both extractor and decoder setup.
     * The video texture is set up either way, and the outcome is stored in mInited.
     */
    private boolean initVideoPlayer(String path) {
        mUseForPlayer = true;
        if (decodeVideoWrapper != null) return true;
        YYLog.info(TAG, "initVideoPlayer videoPath:" + path);
        decodeVideoWrapper = new DecodeVideoWrapper(mUseForPlayer);
        boolean bExtrInit = decodeVideoWrapper.initVideoExtractor(path);
        boolean bInit = decodeVideoWrapper.initVideoDecoder();
        decodeVideoWrapper.initVideoTexture();
        if (bExtrInit && bInit) {
            YYLog.info(TAG, "initVideoPlayer success:" + path);
            decodeVideoWrapper.mInited.set(true);
            return true;
        } else {
            YYLog.error(TAG, "initVideoPlayer error:" + path);
            decodeVideoWrapper.mInited.set(false);
            return false;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {
        // Releases base resources first, then the slot frame buffers, the OES renderer and the
        // OrangeFilter effect. mFilterId returns to -1, so restoreAction skips reopening and a
        // later updateParamPath creates a new effect.
        String functionTAG = "destroy";
        GLErrorUtils.checkGlError(functionTAG + " start");
        super.destroy();
        GLErrorUtils.checkGlError(functionTAG + " end");
        destroyConfigFrameBuffer();
        if (mGLTextureRendererOES != null) {
            mGLTextureRendererOES.deInit();
            mGLTextureRendererOES = null;
        }
        if (mFilterId != -1) {
            OrangeFilter.destroyEffect(mOFContext, mFilterId);
            mFilterId = -1;
        }
        GLErrorUtils.checkGlError(functionTAG + " end");
        YYLog.info(TAG, functionTAG);
    }

    @Override
    public void clearAction() {
        // Stops and releases the sound player and destroys the decoder. restoreAction rebuilds the
        // decoder later if an effect still exists.
        if (mAudioFilePlayer != null) {
            mAudioFilePlayer.stop();
            mAudioFilePlayer.release();
            mAudioFilePlayer = null;
        }
        mNeedToRenderData = false;
        if (decodeVideoWrapper != null) {
            decodeVideoWrapper.destroy();
            decodeVideoWrapper = null;
        }
    }

    /**
     * Re-runs init only when the new size differs from the target, with frame buffer reuse turned
     * off around clear and init and turned back on afterwards. init updates mTargetOutputWidth and
     * mTargetOutputHeight, so a repeat call with the same size does nothing.
     */
    private void updateTargetOutputSize(int width, int height) {
        if (width != mTargetOutputWidth || height != mTargetOutputHeight) {
            setFrameBufferReuse(false);
            super.clear();
            init(mContext, width, height, false, mOFContext);
            setFrameBufferReuse(true);
        }
    }

    @Override
    public void doOFCallbackMsg(int effectID, String extraInfo) {
        // The effect sends JSON with an integer id: 1 plays a sound file from the effect's
        // directory, 2 starts the video from zero, 3 stops it, and 4 seeks to a timestamp in
        // milliseconds. Unknown ids are ignored, and any parse or player error is only printed.
        try {
            JSONObject json = new JSONObject(extraInfo);
            int id = json.getInt("id");
            switch (id) {
                // 播放声音文件,播放路径与滤镜在同一个目录
                case 1: {
                    String soundFileName = json.getString(FilterMessageFromOF.KEY_SOUND_FILE);
                    // mEffectPath is set by updateParamPath; without a slash no directory can be
                    // formed, so the sound is skipped.
                    int index = mEffectPath.lastIndexOf("/");
                    if (index < 0) {
                        break;
                    }
                    String soundFileFullPath = mEffectPath.substring(0, index) + "/" + soundFileName;
                    // One MediaPlayer is reused. reset lets it take a new data source each time,
                    // and playback begins in mPrepareListener once the async prepare finishes.
                    if (mAudioFilePlayer == null) {
                        mAudioFilePlayer = new MediaPlayer();
                        mAudioFilePlayer.setOnPreparedListener(mPrepareListener);
                    }
                    mAudioFilePlayer.reset();
                    mAudioFilePlayer.setDataSource(soundFileFullPath);
                    mAudioFilePlayer.prepareAsync();
                }
                break;
                // 从头开始播放背景视频
                case 2: {
                    startVideoWithTimeStamp(0);
                }
                break;
                // 停止播放背景视频
                case 3: {
                    stopVideo();
                }
                break;
                // 按特效时间戳定位视频，时间戳小于0则停止视频
                case 4: {
                    // A negative timestamp stops the video. In both cases onPrepared is then sent
                    // to the registered callback.
                    int timestamp = json.getInt("timestamp");
                    if (timestamp < 0) {
                        stopVideo();
                    } else {
                        startVideoWithTimeStamp(timestamp);
                    }
                    if (mMaskVideoEventCallBack != null) {
                        mMaskVideoEventCallBack.onPrepared();
                    }
                }
                break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts sound playback when prepareAsync completes; the null check covers a player that
     * clearAction released in the meantime.
     */
    public MediaPlayer.OnPreparedListener mPrepareListener = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (mAudioFilePlayer != null) {
                mAudioFilePlayer.start();
            }

        }
    };

    @Override
    public boolean processMediaSample(YYMediaSample mediaSample, Object preObject) {
        // The frame's audio data and recorded volume are handed to the effect on each frame; face
        // data is prepared only when present.
        mFrameData.audioFrameData = mediaSample.mAudioFrameData;
        mFrameData.audioFrameData.microphoneVolume = mediaSample.mRecordAudioVolume; // 设置音量

        if (mFrameData.faceFrameDataArr != null) { //设置人脸识别信息
            OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);
        }
        boolean isNeedToRestart = false;
        // The playback clock is currentTimeMillis minus mVideoStartTime, compared with
        // presentation times divided by 1000. Frames are decoded until one lies past the clock; if
        // the gap still exceeds 1000 the decoder seeks to the clock. Example: with the clock at
        // 2500 and the last frame at 2460, decoding continues until a frame after 2500 arrives.
        // Once the clock passes mVideoDuration / 1000, no decoding happens, the previous texture
        // is reused, and restart runs after delivery.
        if (mNeedToRenderData) {
            long elapsedUs = System.currentTimeMillis() - mVideoStartTime;
            long decodeUs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;

            if (elapsedUs > decodeVideoWrapper.mVideoDuration / 1000) { //视频播放结束了，需要重新开始
                isNeedToRestart = true;
            } else {
                while (elapsedUs >= decodeUs) {
                    mOESTextureId = decodeVideoWrapper.decodeVideoFrame(); //重要，解码一帧，并绘制到GPU图像上
                    if (mOESTextureId == -1) break;
                    decodeUs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                }
                if (Math.abs(elapsedUs - decodeUs) > 1000) { //时延太大了，重新定位
                    mOESTextureId = decodeVideoWrapper.seekToVideoFrame(elapsedUs);
                }
            }

            // Only a valid decoded texture is attached; with -1 the sample's extra texture fields
            // are left unchanged.
            if (mOESTextureId != -1) {
                mediaSample.mExtraTextureId = mOESTextureId;
                mediaSample.mExtraTextureWidth = decodeVideoWrapper.mVideoWidth;
                mediaSample.mExtraTextureHeight = decodeVideoWrapper.mVideoHeight;

            }
        } else {
            mediaSample.mExtraTextureId = -1;
            mediaSample.mExtraTextureWidth = 0;
            mediaSample.mExtraTextureHeight = 0;
        }

        // 1.准备输入纹理
        OrangeFilter.OF_Texture[] inputTextureArr;
        // The multi-input path runs only when an effect is active, slots and frame buffers exist
        // and a video frame of non-zero size is attached. Otherwise the camera texture alone is
        // passed at output size.
        if (mIsUseEffect && mVideoConfigRects != null && mVideoFrameBuffers != null
                && mediaSample.mExtraTextureId != -1 && mediaSample.mExtraTextureWidth > 0 && mediaSample.mExtraTextureHeight > 0) {
            for (int i = 0; i < mVideoConfigRects.length; i++) {

                // Each video slot renders its rect of the video frame into its own frame buffer,
                // so the effect receives one plain 2D texture per slot. The camera slot passes the
                // incoming texture directly.
                if (mCameraIndex != i) { //如果不是摄像头的数据
                    mInputTextureArr[i].format = GLES20.GL_RGBA;
                    mInputTextureArr[i].width = mVideoConfigRects[i].width;
                    mInputTextureArr[i].height = mVideoConfigRects[i].height;
                    mInputTextureArr[i].target = GLES20.GL_TEXTURE_2D;

                    mVideoFrameBuffers[i].bind();
                    calculateTexCoord(i, mVideoConfigRects[i], mediaSample.mExtraTextureWidth, mediaSample.mExtraTextureHeight); //计算纹理坐标
                    // Full-frame vertices with this slot's cropped texture coordinates stretch the
                    // rect's part of the video over the whole frame buffer.
                    mGLTextureRendererOES.render(mediaSample.mExtraTextureId,
                                                GLDataUtils.VERTEXCOORD_BUFFER, 2,
                                                mVideoTexCoordBuffers[i],
                                                2,
                                                GLDataUtils.MATRIX_4X4_IDENTITY,
                                                GLDataUtils.MATRIX_4X4_IDENTITY,
                                                false);
                    mVideoFrameBuffers[i].unbind();

                    mInputTextureArr[i].textureID = mVideoFrameBuffers[i].getTextureId();
                } else {
                    mInputTextureArr[i].format = GLES20.GL_RGBA;
                    mInputTextureArr[i].textureID = mediaSample.mTextureId;
                    mInputTextureArr[i].width = mOutputWidth;
                    mInputTextureArr[i].height = mOutputHeight;
                    mInputTextureArr[i].target = GLES20.GL_TEXTURE_2D;
                }
            }
            inputTextureArr = mInputTextureArr;
        } else {
            inputTextureArr = new OrangeFilter.OF_Texture[1];
            inputTextureArr[0] = new OrangeFilter.OF_Texture();
            inputTextureArr[0].format = GLES20.GL_RGBA;
            inputTextureArr[0].textureID = mediaSample.mTextureId;
            inputTextureArr[0].width = mOutputWidth;
            inputTextureArr[0].height = mOutputHeight;
            inputTextureArr[0].target = GLES20.GL_TEXTURE_2D;
        }

        // The output descriptor takes slot 0's size and targets this filter's own texture,
        // mTexture.
        mOutputTextureArr[0].format = GLES20.GL_RGBA;
        mOutputTextureArr[0].width = inputTextureArr[0].width;
        mOutputTextureArr[0].height = inputTextureArr[0].height;
        mOutputTextureArr[0].target = GLES20.GL_TEXTURE_2D;
        mOutputTextureArr[0].textureID = mTexture.getTextureId();
        // 2.渲染
        OrangeFilter.applyFrame(mOFContext, mFilterId, inputTextureArr, mOutputTextureArr);
        super.drawToFrameBuffer(mediaSample);

        // 3.传递给下一个
        mediaSample.mExtraTextureId = -1;
        // The video texture is consumed here, so the extra id is cleared just above; the sample
        // now reports this filter's output size.
        mediaSample.mWidth = mOutputWidth;
        mediaSample.mHeight = mOutputHeight;
        deliverToDownStream(mediaSample);

        // 4.视频播放结束后重置
        if (isNeedToRestart) {
            // restart runs after delivery, so the frame past the end is still emitted. It clears
            // mNeedToRenderData, so the video stays off until the effect sends id 2 or 4.
            restart();
        }
        return true;
    }

    /**
     * Maps the rect from video pixels to 0..1 texture space in the order (x0,y0), (x1,y0),
     * (x0,y1), (x1,y1). Example: rect (100, 200, 300, 400) on a 1000x800 video gives x from 0.1 to
     * 0.4 and y from 0.25 to 0.75. The buffer array is allocated lazily with one entry per slot,
     * and slot i gets a new buffer on each call.
     */
    private void calculateTexCoord(int i, VideoConfigRect rect, int videoWidth, int videoHeight) {
        if (mVideoTexCoordBuffers == null) {
            mVideoTexCoordBuffers = new FloatBuffer[mVideoConfigRects.length];
        }
        mClipTexCoord[0] = rect.x / (float)videoWidth;
        mClipTexCoord[1] = rect.y / (float)videoHeight;
        mClipTexCoord[2] = (rect.x + rect.width) / (float)videoWidth;
        mClipTexCoord[3] = mClipTexCoord[1];
        mClipTexCoord[4] = mClipTexCoord[0];
        mClipTexCoord[5] = (rect.y + rect.height) / (float)videoHeight;
        mClipTexCoord[6] = mClipTexCoord[2];
        mClipTexCoord[7] = mClipTexCoord[5];
        mVideoTexCoordBuffers[i] = GLDataUtils.createFloatBuffer(mClipTexCoord);
    }

    /**
     * Logs the path and prepares the decoder for mVideoPath from uiinfo.conf. restart then keeps
     * rendering off until the effect asks for the video.
     */
    private void openVideoEffect(String path) {
        mNeedToRenderData = false;
        YYLog.info(TAG, "OpenMaskVideo:" + path);
        if (!TextUtils.isEmpty(mVideoPath)) {
            initVideoPlayer(mVideoPath);
        }
        restart();
    }

    /**
     * Prepares the decoder if needed, seeks to timeStamp and backdates mVideoStartTime by it, so
     * the clock in processMediaSample reads timeStamp straight away. Example: timeStamp 3000 at
     * wall time T gives a start time of T minus 3000.
     */
    private void startVideoWithTimeStamp(long timeStamp) {
        if (!TextUtils.isEmpty(mVideoPath)) {
            initVideoPlayer(mVideoPath);
        }

        if (decodeVideoWrapper != null) {
            decodeVideoWrapper.seekToVideoFrame(timeStamp);
        }
        mNeedToRenderData = true;
        mVideoStartTime = System.currentTimeMillis() - timeStamp;
    }

    private void stopVideo() {
        mNeedToRenderData = false;
    }

    @Override
    public void restart() {
        super.restart();
        mNeedToRenderData = false;
    }

    @Override
    public void updateParams() {
        // Each stored parameter overwrites mOPType, and its bits select the work: 0x10 takes the
        // message callback, 1 reloads the effect path, 0x100 sets the event callback, and 0x40
        // seeks the effect animation by mSeekTimeOffset. Every value must be a
        // MaskVideoFilterParameter, or the cast throws.
        for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
            MaskVideoFilterParameter parameter = (MaskVideoFilterParameter) entry.getValue();
            mOPType = parameter.mOPType;

            // 设置外部回调
            if ((mOPType & 0x10) > 0) {
                mFilterMessageCallbackRef = parameter.mFilterMessageCallbackRef;
            }

            if ((mOPType & 1) > 0) {
                updateParamPath(parameter);
            }

            if ((mOPType & 0x100) != 0) {
                setMaskVideoEventCallBack(parameter.mCallBack);
            }

            // 滤镜跳转
            if ((mOPType & 0x40) != 0) {
                OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, parameter.mSeekTimeOffset);
            }
        }
    }

    /**
     * With a non-null path, the directory before the last slash is used both to parse uiinfo.conf
     * and as the effect's resource directory. The parse must come before
     * initVideoConfigFrameBuffer, because the buffer sizes come from the rects. An existing effect
     * id above 0 is updated in place; otherwise a new effect is created, and failure disables the
     * effect. A null path just disables it.
     */
    public void updateParamPath(MaskVideoFilterParameter parameter) {
        if (parameter.mEffectPath != null) {
            mEffectPath = parameter.mEffectPath;
            YYLog.info(TAG, "updateParamPath mEffectPath:" + parameter.mEffectPath);
            int index = parameter.mEffectPath.lastIndexOf("/");
            String baseDir = "";
            if (index < 0) {
                YYLog.error(TAG, "MergedVideoFilter_backup param is invalid:" + parameter.mEffectPath + ",just return!!!");
                return;
            }
            baseDir = parameter.mEffectPath.substring(0, index);
            parseUiInfoConf(baseDir);

            if (mFilterId <= 0) {
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext, parameter.mEffectPath, baseDir);
                if (mFilterId <= 0) {
                    YYLog.error(TAG, "createEffectFromFile failed.just return");
                    mIsUseEffect = false;
                    return;
                }
            } else {
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, parameter.mEffectPath, baseDir);
            }

            initVideoConfigFrameBuffer();

            mIsUseEffect = true;
            registerOFCallbackMsg();
            openVideoEffect(mEffectPath);
        } else {
            mIsUseEffect = false;
        }
    }

    @Override
    public void restoreAction() {
        super.restoreAction();
        if (decodeVideoWrapper == null) {
            if (mFilterId != -1) {
                openVideoEffect(mEffectPath);
            }
        }
    }

    /**
     * A slot's position and size: in video pixels for crop slots and in output pixels for the
     * camera slot.
     */
    public static class VideoConfigRect {
        public VideoConfigRect(int pX, int pY, int pW, int pH) {
            x = pX;
            y = pY;
            width = pW;
            height = pH;
        }

        public int x;
        public int y;
        public int width;
        public int height;
    }

    /**
     * Notified after each timestamp message (id 4) from the effect, whether that message started
     * or stopped the video.
     */
    public static interface MaskVideoEventCallBack {
        public void onPrepared();
    }
}
