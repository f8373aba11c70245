/*
 * Serializable holder for a play record whose meta and shareList fields are raw JSON strings.
 * getExt, getOfMessage and getRes parse fields out of those strings on first use and cache them in
 * the m-prefixed fields. Later calls return the cache without re-reading meta or shareList.
 */
package com.ai.marki.videoeditor.orangefilter;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shared.app.common.core.util.JsonUtils;
import shared.vendor.base.lang.StringUtils;

import org.json.JSONObject;

import tv.athena.klog.api.KLog;

@Keep
public class PlayInfoView implements Serializable {

    public long uid;
    public String playId;

    public String meta;
    public String shareList;
    public Map<Long, String> nameList;

    public String mExt;
    public String mOfMessage;
    public List<ExtensionResInfo> mRes;

    /**
     * When parsing succeeds or fails, mExt ends up non-empty ("{}" by default), so later calls
     * skip parsing. The exception is an empty "ext" value, which is parsed again next time. Null
     * or invalid meta is logged and "{}" is returned. For example, meta {"ext":"{\"a\":1}"} yields
     * {"a":1}.
     */
    public String getExt() {
        if (StringUtils.isEmpty(mExt)) {
            mExt = "{}";
            try {
                JSONObject jsonObject = new JSONObject(meta);
                if (jsonObject.has("ext")) {
                    mExt = jsonObject.optString("ext");
                }
            } catch (Exception e) {
                KLog.e("PlayInfoView", "getExt fail : ", e);
                e.printStackTrace();
            }
        }
        return mExt;
    }

    /**
     * Works the same way as getExt but reads "of_message" from shareList. An empty shareList
     * leaves "{}" without attempting to parse.
     */
    public String getOfMessage() {
        if (StringUtils.isEmpty(mOfMessage)) {
            mOfMessage = "{}";
            if (!StringUtils.isEmpty(shareList)) {
                try {
                    JSONObject jsonObject = new JSONObject(shareList);
                    if (jsonObject.has("of_message")) {
                        mOfMessage = jsonObject.optString("of_message");
                    }
                } catch (Exception e) {
                    KLog.e("PlayInfoView", "getOfMessage fail : ", e);
                    e.printStackTrace();
                }
            }
        }
        return mOfMessage;
    }

    /**
     * The cache is keyed on null rather than emptiness, so an empty list from a missing key or a
     * parse failure stays cached. The "extension_res" value is itself a JSON string that is parsed
     * again into a list of ExtensionResInfo.
     */
    public List<ExtensionResInfo> getRes() {
        if (mRes == null) {
            mRes = new ArrayList<>();
            if (!StringUtils.isEmpty(shareList)) {
                try {
                    JSONObject jsonObject = new JSONObject(shareList);
                    if (jsonObject.has("extension_res")) {
                        mRes = JsonUtils.fromJsonType(jsonObject.optString("extension_res"), new TypeToken<List<ExtensionResInfo>>() {
                        }.getType());
                    }
                } catch (Exception e) {
                    KLog.e("PlayInfoView", "getRes fail : ", e);
                    e.printStackTrace();
                }
            }
        }
        return mRes;
    }

    /**
     * Replaces the cached list directly, so getRes no longer reads shareList.
     */
    public void setRes(List<ExtensionResInfo> res) {
        mRes = res;
    }

    @Override
    public String toString() {
        // Lists only the raw fields and leaves out the cached values.
        return "{" +
                "playid=" + playId +
                " uid=" + uid +
                " meta=" + meta +
                " shareList=" + shareList +
                " nameList=" + nameList +
                " }";
    }
}
