/*
 * Receives JSON event strings from the filter engine and parses each into an OFEventCallback to
 * read its command id. It then forwards the stored effect id, that command id and the raw JSON to
 * the registered listener. Forwarding needs both setListener and setEffectID with a positive id.
 * Until then, and for empty or unparseable JSON, events are only logged and dropped.
 */
package com.ai.marki.videoeditor.orangefilter;

import androidx.annotation.Keep;

import com.zalsaza.api.common.IFilterMessageCallback;

import shared.app.common.core.util.JsonUtils;
import shared.vendor.base.lang.StringUtils;

import tv.athena.klog.api.KLog;

/**
 * <p>描述:滤镜回调管理类</p>
 */
@Keep
public class OFEventCallBackManager implements IFilterMessageCallback {
    public static final String TAG = "OFEventCallBackManager";

    public OFEventCallBackListener mListener;
    public int effectID = -1;

    @Override
    public void onEvent(int scenario, String of_json_str) {
        KLog.d(TAG, "onEvent :" + of_json_str);
        if (StringUtils.isEmpty(of_json_str)) {
            return;
        }
        OFEventCallback ofEventCallback = JsonUtils.fromJson(of_json_str,
                OFEventCallback.class);
        if (ofEventCallback == null) {
            return;
        }
        if (mListener != null) {
            // effectID starts at -1, so events are dropped until a positive id is set. An id of 0
            // is dropped as well.
            if (effectID > 0) {
                mListener.onEvent(effectID, ofEventCallback.id, of_json_str);
            }
        }
    }

    public void setEffectID(int effectID) {
        this.effectID = effectID;
    }

    public void setListener(OFEventCallBackListener listener) {
        mListener = listener;
    }

    public interface OFEventCallBackListener {
        void onEvent(int effectId, int cmdId, String value);
    }
}
