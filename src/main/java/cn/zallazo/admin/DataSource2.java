/*
 * Reads the expand string from FunctionConfig, base64-decodes it, URL-decodes it as UTF-8 and
 * parses it as JSON, then takes key and secret from its mob object. Every exception or error on
 * this path is swallowed by the catch, so initMobSdk never throws to its caller.
 */
package cn.zallazo.admin;

import android.text.TextUtils;

import cn.zallazo.admin.api.FunctionConfig;
import cn.zallazo.admin.custom_ad.http.AESUtil;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.ClassUtil;

import java.net.URLDecoder;

import org.json.JSONObject;

public abstract class DataSource2 {

    //初始化 Mob SDK
    public static void initMobSdk() {
        try {
            String expand = FunctionConfig.instance().getExpand();
            // A null or empty expand string skips all the work.
            if (!TextUtils.isEmpty(expand)) {
                expand = new String(AESUtil.base64Decode(expand));
                expand = URLDecoder.decode(expand, "UTF-8");
                JSONObject json = new JSONObject(expand);
                // If there is no mob object, optJSONObject returns null, the next call throws, and
                // the catch ends the method quietly.
                json = json.optJSONObject("mob");
                String key = json.optString("key");
                String secret = json.optString("secret");
                // Both key and secret must be non-empty, or nothing further happens.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(secret)) {
                    ALog.d("MobThirdSdkInit", key);
                    NullCastChecker.requireNull(ClassUtil.createInstanceByClass("cn.zallazo.admin.mob.MobThirdSdkInit"));
                    JZAdSdk.getInstance().getContext();
                    throw null;
                }
            }
        } catch (Throwable e) {
        }
    }
}
