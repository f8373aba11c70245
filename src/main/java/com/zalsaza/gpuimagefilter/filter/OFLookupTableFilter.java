/*
 * Applies a lookup-table color filter to media samples through an OrangeFilter context. init
 * creates the native filter, and updateParams pushes table path and intensity changes into it.
 * processMediaSample renders each sample's texture into this filter's texture, then swaps or draws
 * the result and passes the sample downstream. destroy releases the native filter once.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.content.Context;
import android.opengl.GLES30;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.LookupTableFilterParameter;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.Map;

public class OFLookupTableFilter extends BaseFilter {
    public static final String TAG = "OFLookupTableFilter";

    /**
     * Starting at NaN means the first intensity is always sent, even when it is 0.
     */
    public float mLastIntensityParam = Float.NaN;
    public String mLastPathParam = null;


    public OFLookupTableFilter() {
        super();
        setFrameBufferReuse(true);
    }
    @Override
    public String getFilterName(){
        return TAG;
    }

    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        // The -1 check makes repeated destroy calls skip the native release.
        if (mFilterId != -1) {
            OrangeFilter.destroyFilter(mOFContext, mFilterId);
            mFilterId = -1;
        }
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    @Override
    public void init(Context context, int width, int height, boolean rotateForRecorder, int rotation) {
        GLErrorUtils.checkGlError("init start");
        super.init(context, width, height, rotateForRecorder, rotation);
        mFilterId = OrangeFilter.createFilter(mOFContext, "LookUpTableFilter");
        GLErrorUtils.checkGlError("init end");
        YYLog.info(TAG, "init outputWidth=" + width + " outputHeight=" + height);
    }

    @Override
    public boolean processMediaSample(YYMediaSample sample, Object attachment) {
        // Reads the sample's texture and writes into mTexture over the whole output size. It is
        // called without checking mFilterId, so init must run first.
        OrangeFilter.applyFilter(mOFContext, mFilterId, sample.mTextureId, GLES30.GL_TEXTURE_2D,
                mTexture.getTextureId(), GLES30.GL_TEXTURE_2D,
                0, 0, mOutputWidth, mOutputHeight, null);

        if (mFBOReuse) {
            super.swapTexture(sample);
        } else {
            super.drawToFrameBuffer(sample);
        }
        deliverToDownStream(sample);
        return true;
    }

    @Override
    public void updateParams() {
        // Every config entry is cast to LookupTableFilterParameter. Later entries overwrite what
        // earlier ones set this pass.
        for (Map.Entry<Integer, BaseFilterParameter> iter : mFilterInfo.mFilterConfigs.entrySet()) {
            LookupTableFilterParameter param = (LookupTableFilterParameter)iter.getValue();
            String pathParam = param.mPathParam;
            // A null path keeps the current table. A path equal to the last one loaded is not
            // reloaded.
            if (null != pathParam && !pathParam.equals(mLastPathParam)) {
                mLastPathParam = pathParam;
                OrangeFilter.setLookupTable(mOFContext, mFilterId, pathParam);
                YYLog.info(TAG, "updateParams setLookupTable: " + pathParam);
            }
            float intensityParam = param.mIntensityParam;
            if (mLastIntensityParam != intensityParam) {
                // Negative intensities are stored as 0, so a repeated negative value never equals
                // the stored one and is resent on each call.
                intensityParam = (intensityParam < 0.0f) ? 0.0f : intensityParam;
                mLastIntensityParam = intensityParam;
                OrangeFilter.OF_Paramf paramf = new OrangeFilter.OF_Paramf();
                OrangeFilter.getFilterParamfData(mOFContext, mFilterId, 0, paramf);
                // Map the normalized intensity onto the filter's parameter range.
                float filterValue = paramf.minVal + (intensityParam * (paramf.maxVal - paramf.minVal));
                // For example, with range 0 to 100 and intensity 0.5, this writes 50 to parameter
                // 0.
                OrangeFilter.setFilterParamf(mOFContext, mFilterId, 0, filterValue);
                YYLog.info(TAG, "updateParams intensityParam: " + intensityParam);
            }
        }
    }
}
