/*
 * This filter links the filter chain with an upstream media source through Android Handler
 * messages, and it passes each media sample downstream unchanged. On each sample it reads its
 * parameter configs to get the source Handler, the video path list and the current path. It can
 * take time ranges once from a config, and it creates its own receive Handler, which it sends
 * upstream with CONNECT_FILTER. When the source replies with CONNECTED_FILTER, it sends the path
 * list back as ADD_VIDEO_INFOS, and ADD_RANGES messages replace the stored ranges. All of this
 * state lives in public fields that destroy clears.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.SourceCompositorFilterParameter;
import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.svplayer.TimeRange;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SourceCompositorFilter extends BaseFilter {
    public static final String TAG = "GLTransitionsFilter";
    public static final boolean ENABLE_LOG = false;

    //导入数据的消息码
    public static final int ADD_RANGES = 0;
    /**
     * Sent upstream with a Bundle that holds the path list under the key VIDEO_PATHS.
     */
    public static final int ADD_VIDEO_INFOS = 1;

    //接收端一旦准备好了，可以持有source对端的handle了，这时通知上游可以开始发数据了
    public static final int CONNECT_FILTER = 2;
    public static final int CONNECTED_FILTER = 3;      //表明 改变数据源已经完全ok了，这时候上游可以往下发数据了

    public ArrayList<String> mVideoPaths = null;
    public String mCurVideoPath = null;
    /**
     * -1 means no path matched yet; parseParam sets it to the position of the list entry that
     * shares the current path's file name.
     */
    public int mCurVideoIndex = -1;
    public Handler mSourceHandler = null;
    /**
     * Holds the continuous ranges built by CommonUtil, and null means none have arrived yet, which
     * is the only case where createConnectionWithSource takes ranges from a config.
     */
    public LinkedHashMap<String, TimeRange> mTimeRanges = null;

    /**
     * While this is non-null, CONNECT_FILTER is not sent again.
     */
    public Handler mReceiveHandler = null;
    public boolean mConnected = false; //防止频繁init，连接

    @Override
    public void init(Context context, int surfaceWidth, int surfaceHeight, boolean multiThread, int rotation) {
        super.init(context, surfaceWidth, surfaceHeight, multiThread, rotation);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {

        GLErrorUtils.checkGlError("destroy start");
        super.destroy();

        GLErrorUtils.checkGlError("destroy end");

        // Pending messages on both handlers are dropped before the references are released, so
        // queued callbacks do not run against a destroyed filter.
        if (mReceiveHandler != null) {
            mReceiveHandler.removeCallbacksAndMessages(null);
            mReceiveHandler = null;
        }

        if (mSourceHandler != null) {
            mSourceHandler.removeCallbacksAndMessages(null);
            mSourceHandler = null;
        }

        mCurVideoIndex = -1;

        if (mVideoPaths != null) {
            mVideoPaths.clear();
            mVideoPaths = null;
        }

        if (mTimeRanges != null) {
            mTimeRanges.clear();
            mTimeRanges = null;
        }
    }

    @Override
    public boolean processMediaSample(YYMediaSample sample, Object param) {
        // Does connection work on each call until the filter is connected and has a source
        // handler.
        createConnectionWithSource();

        if (mVideoPaths != null && getSourceHandler() != null) {
            deliverToDownStream(sample);
        } else {
            deliverToDownStream(sample);
        }

        return true;
    }

    @Override
    public void updateParams() {
        // Every config is cast to SourceCompositorFilterParameter, so each entry in mFilterConfigs
        // must be of that type.
        for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
            SourceCompositorFilterParameter sourceCompositorFilterParameter = (SourceCompositorFilterParameter) entry.getValue();
            parseParam(sourceCompositorFilterParameter);
        }
    }

    /**
     * 创建与外部数据源的Handle
     */
    public void createConnectionWithSource() {
        if (getSourceHandler() == null || !mConnected) {
            YYLog.info("SwitchSource", "SourceCompositorFilter processMediaSample mSourceHandler " + getSourceHandler() +
                    " mCurVideoIndex " + mCurVideoIndex + " mCurVideoPath " + mCurVideoPath);

            updateParams();

            for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
                SourceCompositorFilterParameter sourceCompositorFilterParameter = (SourceCompositorFilterParameter) entry.getValue();
                // Ranges from a config are used only while the filter is unconnected and holds no
                // ranges; taking them marks the filter connected and returns, so the receive
                // handler is created on a later call.
                if (!mConnected) {
                    if (sourceCompositorFilterParameter.mTimeRanges != null &&
                            mTimeRanges == null) {
                        onRangesReceived(sourceCompositorFilterParameter.mTimeRanges);
                        mConnected = true;
                        return;
                    }
                }
            }
        }

        //接收端一旦准备好了，可以持有source对端的handle了，这时通知上游可以开始发数据了
        if (mReceiveHandler == null &&
                getSourceHandler() != null) {
            // No Looper is passed, so messages are handled on the thread that runs this method.
            mReceiveHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    return SourceCompositorFilter.this.handleMessage(msg);
                }
            });
            // The receive handler travels as the message object, so the source can reply with
            // CONNECTED_FILTER or ADD_RANGES.
            getSourceHandler().sendMessage(getSourceHandler().obtainMessage(CONNECT_FILTER, mReceiveHandler));
        }
    }

    public void parseParam(SourceCompositorFilterParameter sourceCompositorFilterParameter) {
        if (sourceCompositorFilterParameter == null) return;

        mOPType = sourceCompositorFilterParameter.mOPType;

        if (sourceCompositorFilterParameter.getHandler() != null) {
            // The handler is moved out of the parameter, so later updateParams passes keep the
            // current source handler unless a new one is set.
            mSourceHandler = sourceCompositorFilterParameter.getHandler();
            sourceCompositorFilterParameter.setHandler(null);
        }

        if (sourceCompositorFilterParameter.getCurVideoPath() != null) {
            mCurVideoPath = sourceCompositorFilterParameter.getCurVideoPath();
        }
        if (sourceCompositorFilterParameter.mVideoPaths != null) {
            mVideoPaths = sourceCompositorFilterParameter.mVideoPaths;
        }

        if (mVideoPaths != null && mCurVideoPath != null) {
            // For /sd/v/clip.mp4 the suffix is /clip.mp4, and with the list [/x/clip.mp4,
            // /y/clip.mp4] the loop ends with index 1, because later matches overwrite earlier
            // ones; if nothing matches, the old index stays.
            String current = mCurVideoPath.substring(mCurVideoPath.lastIndexOf("/"));
            int index = 0;
            for (String path: mVideoPaths) {
                if (path.endsWith(current)) {
                    mCurVideoIndex = index;
                }
                index++;
            }
        }
    }

    /**
     * 接收时间段，转换为连续的时间段后更新参数
     */
    public void onRangesReceived(LinkedHashMap<String, TimeRange> timeRanges) {
        mTimeRanges = CommonUtil.toContinuousRanges(timeRanges);
        updateParams();
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case ADD_RANGES: {
                LinkedHashMap<String, TimeRange> timeRanges = (LinkedHashMap<String, TimeRange>) msg.obj;
                onRangesReceived(timeRanges);
                // The sender's map is cleared once it has been converted.
                timeRanges.clear();
                break;
            }
            case CONNECTED_FILTER: {
                // Marks the connection as done from the source side, then sends the path list
                // upstream.
                mConnected = true;
                sendFilterData();
                break;
            }
        }

        // Returning false lets Handler also call its own handleMessage, which does nothing for a
        // plain Handler.
        return false;
    }

    public void fillDataBundle(Bundle bundle) {
        bundle.putStringArrayList("VIDEO_PATHS", mVideoPaths);
    }

    private void sendFilterData() {
        // Video infos go upstream only after CONNECTED_FILTER, and only once mVideoPaths has been
        // set.
        if (getSourceHandler() != null && mVideoPaths != null && !mVideoPaths.isEmpty() && mConnected) {
            Bundle bundle = new Bundle();
            fillDataBundle(bundle);
            getSourceHandler().sendMessage(getSourceHandler().obtainMessage(ADD_VIDEO_INFOS, bundle));
        }
    }

    public Handler getSourceHandler() {
        return mSourceHandler;
    }
}
