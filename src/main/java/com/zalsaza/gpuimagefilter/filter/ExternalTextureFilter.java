/*
 * Runs an OrangeFilter effect that combines each sample's texture with a still image uploaded from
 * a Bitmap. updateParams loads the effect and uploads the image according to op bits.
 * processMediaSample acts only when the effect loaded, the sample lists this filter's id and an
 * image has been set; otherwise the sample goes downstream untouched. Effect animation time counts
 * from the first processed sample, and frame buffers are rebuilt whenever the sample size changes.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.content.Context;
import android.graphics.Bitmap;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.ExternalTextureFilterParameter;
import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.gpuimagefilter.utils.FilterInfo;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.image.ImageStorageUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.Map;

public class ExternalTextureFilter extends BaseFilter {
    public static final String TAG = "ExternalTextureFilter";

    public boolean mIsUseEffect; //能否使用效果
    public OrangeFilter.OF_FrameData mFrameData = null;


    /**
     * Two slots: 0 is refreshed with the sample on each frame, and 1 holds the image; the array is
     * created when the first image arrives.
     */
    public OrangeFilter.OF_Texture[] mInputTexs = null;

    /**
     * -1 until the first processed sample; after that the effect seeks relative to it, so a first
     * timestamp of 5000 makes 5040 seek to 40.
     */
    public long mStartPtsMs = -1;

    public GLTexture mImgTexture = null; // 图片纹理



    public ExternalTextureFilter() {
        // Frame buffer reuse is on from construction, so processing swaps textures instead of
        // drawing.
        this.setFrameBufferReuse(true);
    }

    /**
     * Rebuilds the frame buffers when the sample size changes. Reuse is switched off around the
     * rebuild and back on after it. init() here is this class's override, so mFrameData is
     * replaced by a new object while mImgTexture and mInputTexs are kept.
     */
    private void updateOutputSize(int width, int height) {
        // Nothing happens when the size is unchanged; a 1280x720 output receiving a 720x1280
        // sample triggers the rebuild.
        if(width != mOutputWidth || height != mOutputHeight ) {
            mOutputWidth = width;
            mOutputHeight = height;
            mFrameData.width = mOutputWidth;
            mFrameData.height = mOutputHeight;
            this.setFrameBufferReuse(false);
            super.destroy();
            init(mContext, mOutputWidth, mOutputHeight, false, mOFContext);
            this.setFrameBufferReuse(true);
        }
    }


    private void updateParamPath(ExternalTextureFilterParameter param) {
        // Splits the directory the same way as the path: the text before the last slash is the
        // base path, and a value with no slash returns without changing mIsUseEffect.
        if (param.mEffectDirectory != null) {
            YYLog.info(TAG, "updateParamPath mEffectPath:" + param.mEffectDirectory);
            int len = param.mEffectDirectory.lastIndexOf("/");
            if (len < 0) {
                YYLog.error(TAG, "ExternalTextureFilter param is invalid:" + param.mEffectDirectory + ",just return!!!");
                return;
            }

            String path = param.mEffectDirectory.substring(0, len);
            // Creates the effect when no id exists yet, otherwise reloads it under the same id; a
            // failed create disables the effect.
            if (mFilterId <= 0) {
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext, param.mEffectDirectory, path);
                if (mFilterId <= 0) {
                    YYLog.error(TAG, "createEffectFromFile failed.just return");

                    mIsUseEffect = false;
                    return;
                }
                YYLog.info(TAG,"updateEffectFromFile OK. " + param.mEffectDirectory);
            } else {
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, param.mEffectDirectory, path);
            }

            registerOFCallbackMsg();
            mIsUseEffect = true;
        } else {
            mIsUseEffect = false;
        }
    }

    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        // Clearing mInputTexs means that after a new init, samples pass through unchanged until
        // another image is supplied.
        mInputTexs = null;
        mFrameData = null;
        if (null != mImgTexture) {
            mImgTexture.deInit();
            mImgTexture = null;
        }
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    @Override
    public FilterInfo getFilterInfo() {
        return super.getFilterInfo();
    }

    @Override
    public void setFilterInfo(FilterInfo info) {
        super.setFilterInfo(info);
    }

    @Override
    public void init(Context context, int outputWidth, int outputHeight, boolean needBlendAlphaWithSrc,int ofContext) {
        GLErrorUtils.checkGlError("init start");
        super.init(context, outputWidth, outputHeight, needBlendAlphaWithSrc,ofContext);
        GLErrorUtils.checkGlError("init end");
        mFrameData = new OrangeFilter.OF_FrameData();
        // The image texture is created only once, so updateOutputSize's call to init keeps the
        // uploaded image.
        if (null == mImgTexture) {
            mImgTexture = new GLTexture();
        }
    }


    @Override
    public boolean processMediaSample(YYMediaSample mediaSample, Object extra) {
        // The single-pass loop lets each break skip straight to delivery.
        do {
            if (!mIsUseEffect) {
                break;
            } else if (!mediaSample.mApplyFilterIDs.contains(this.mFilterInfo.mFilterID)) {
                break;
            }

            if (mStartPtsMs == -1) {
                mStartPtsMs = mediaSample.mTimestampMs;
            }
            processSendMessage(mediaSample.mTimestampMs);

            // Resizing happens before the seek and applyFrame so the output texture matches the
            // sample.
            updateOutputSize(mediaSample.mWidth, mediaSample.mHeight);
            // set effect seek pts
            OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int) (mediaSample.mTimestampMs - mStartPtsMs));
            //prepare frame data
            if (mFrameData.faceFrameDataArr != null || mFrameData.audioFrameData != null) {
                OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);
            }
            //render texture zone start

            // no image texture set yet
            if (mInputTexs == null) {
                // Until an image arrives through op bit 0x20, samples go downstream unchanged.
                break;
            }
            mInputTexs[0] = CommonUtil.toOFTexture(mediaSample.mTextureId, mediaSample.mWidth, mediaSample.mHeight);

            OrangeFilter.applyFrame(mOFContext, mFilterId, mInputTexs, CommonUtil.toOutputArray(mOutputWidth, mOutputHeight, mTexture.getTextureId()));
            // With reuse the sample takes this filter's texture through swapTexture; otherwise the
            // result is drawn into the frame buffer.
            if (mFBOReuse) {
                super.swapTexture(mediaSample);
            } else {
                super.drawToFrameBuffer(mediaSample);
            }
            //render texture zone end
        } while (false);
        deliverToDownStream(mediaSample);
        return true;
    }

    @Override
    public void updateParams() {
        // Bit 0x10 sets the callback, 1 loads the effect, 8 caches messages and passes private
        // settings as UI settings, and 0x20 uploads the image.
        for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
            ExternalTextureFilterParameter param = (ExternalTextureFilterParameter) entry.getValue();
            mOPType = param.mOPType;
            if ((mOPType & 0x10) > 0) {
                mFilterMessageCallbackRef = param.mFilterMessageCallbackRef;
            }

            if ((mOPType & 1) > 0) {
                updateParamPath(param);
            }

            if ((mOPType & 8) > 0) {
                if (0 < param.mFilterMessages.size()) {
                    cacheFilterMessageInfo(param.mFilterMessages);
                }
                setFilterUIConf(param.mPrivateConf);
            }

            if ((mOPType & 0x20) > 0) {
                Bitmap bitmap = param.mBitmap;
                if (null != bitmap) {
                    // A recycled bitmap ends updateParams at once, so later configs are not
                    // applied.
                    if(bitmap.isRecycled()){
                        return;
                    }
                    mImgTexture.updateTexture(bitmap, true);
                    if (null == mInputTexs) {
                        mInputTexs = new OrangeFilter.OF_Texture[2];
                    }
                    //updateTexture后就可以recycle资源
                    if(null != bitmap && !bitmap.isRecycled()){
                        bitmap.recycle();
                    }
                    // Slot 1 takes the texture's own size after the upload.
                    mInputTexs[1] = CommonUtil.toOFTexture(mImgTexture.getTextureId(), mImgTexture.getWidth(), mImgTexture.getHeight());
                    // When export is requested, the uploaded image texture is also saved as a JPEG
                    // named "markTexture".
                    if (param.mExportTexture) {
                        YYLog.error(TAG, "save2DTextureToJPEG sdcard/pics/markTexture.jpg width = " + mImgTexture.getWidth() + " height " + mImgTexture.getHeight());
                        ImageStorageUtils.save2DTextureToJPEG(mImgTexture.getTextureId(), mImgTexture.getWidth(), mImgTexture.getHeight(), "markTexture");
                    }
                }
            }
            YYLog.info(TAG, "updateParams mOPType:" + mOPType);
        }

    }

    @Override
    public String getFilterName() {
        return TAG;
    }


}
