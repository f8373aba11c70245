/*
 * Runs the OrangeFilter "FaceLiftingOptFilter" effect as one stage of the filter chain. The
 * lifecycle is init, then processMediaSample per frame and updateParams when settings change, then
 * destroy. Each frame that has face data goes through prepareFrameData and applyFilter into this
 * filter's own texture. The result then reaches the sample by a texture swap or a framebuffer
 * draw, and the sample is always passed downstream. Intensity settings are integer-keyed floats,
 * forwarded one by one with setFilterParamf.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.content.Context;
import android.opengl.GLES30;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.ThinFaceOptFilterParameter;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.Map;

public class OFThinFaceOptFilter extends BaseFilter{
    public static final String TAG = "OFThinFaceFilter";
    /**
     * Null until init; per frame only faceFrameDataArr is overwritten before prepareFrameData
     * fills the rest for the output size.
     */
    public OrangeFilter.OF_FrameData mFrameData = null; //传给OrangeFilter的数据结构.

    public Map<Integer, Float> mIntensityParamMap = null;

    public OFThinFaceOptFilter() {
        setFrameBufferReuse(true);
    }

    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        // Guarding on -1 and resetting it afterwards keeps repeated destroy calls from freeing the
        // native filter twice.
        if (mFilterId != -1) {
            OrangeFilter.destroyFilter(mOFContext, mFilterId);
            mFilterId = -1;
        }
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    @Override
    public void init(Context cx, int width, int height, boolean isHorizontalFlip, int rotation) {
        GLErrorUtils.checkGlError("init start");
        super.init(cx, width, height, isHorizontalFlip, rotation);
        mFilterId = OrangeFilter.createFilter(mOFContext, "FaceLiftingOptFilter");
        GLErrorUtils.checkGlError("init end");
        YYLog.info(TAG, "init outputWidth=" + width + " outputHeight=" + height);
        mFrameData = new OrangeFilter.OF_FrameData();
    }

    @Override
    public boolean processMediaSample(YYMediaSample sample, Object obj) {
        boolean hasFaceData = false;

        mFrameData.faceFrameDataArr = sample.mFaceFrameDataArr;
        hasFaceData = (mFrameData.faceFrameDataArr != null);

        // With null face data nothing is rendered; the sample passes through with its original
        // texture.
        if(hasFaceData) {
            OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);
            //process filter
            OrangeFilter.applyFilter(mOFContext, mFilterId, sample.mTextureId, GLES30.GL_TEXTURE_2D, mTexture.getTextureId(), GLES30.GL_TEXTURE_2D,
                    0, 0, mOutputWidth, mOutputHeight, hasFaceData ? mFrameData : null);

            // mFBOReuse defaults to true from the constructor, which selects swapTexture over an
            // extra drawToFrameBuffer pass.
            if(mFBOReuse) {
                super.swapTexture(sample);
            } else {
                super.drawToFrameBuffer(sample);
            }
        }
        deliverToDownStream(sample);
        return true;
    }

    @Override
    public void updateParams() {
        for (Map.Entry<Integer, BaseFilterParameter> paramEntry : mFilterInfo.mFilterConfigs.entrySet()) {
            // The cast requires every config to be a ThinFaceOptFilterParameter, otherwise it
            // throws ClassCastException.
            ThinFaceOptFilterParameter param = (ThinFaceOptFilterParameter)paramEntry.getValue();
            mIntensityParamMap = param.mIntensityParamMap;
            // An empty or null intensity map sends no values, leaving earlier native settings in
            // place.
            if(mIntensityParamMap != null && !mIntensityParamMap.isEmpty()) {
                for (Map.Entry<Integer, Float> intensityEntry : mIntensityParamMap.entrySet()) {
                    OrangeFilter.setFilterParamf(mOFContext, mFilterId, intensityEntry.getKey(), intensityEntry.getValue());
                }
            }

        }
    }

    @Override
    public String getFilterName() {
        return TAG;
    }
}
