// A stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry here serves.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

/** Hands a share to the installed Douyin app (full or lite) and reads its answer from the return intent. */
public class DouYinOpenApi {
    private static final String[] PACKAGES = {"com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite"};
    /** The first Douyin version code able to take mixed image and video posts. */
    private static final int MIX_SHARE_MIN_VERSION = 220000;
    private final Activity activity;
    private final String clientKey;

    public DouYinOpenApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    private PackageInfo installed() {
        for (String p : PACKAGES) {
            try {
                return activity.getPackageManager().getPackageInfo(p, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return null;
    }

    public boolean isAppInstalled() { return installed() != null; }

    public boolean isAppSupportMixShare() {
        PackageInfo info = installed();
        return info != null && info.versionCode >= MIX_SHARE_MIN_VERSION;
    }

    public boolean share(Share.Request request) {
        PackageInfo info = installed();
        if (info == null || request.mMediaContent == null || request.mMediaContent.mMediaObject == null) return false;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(info.packageName);
        if (intent == null) return false;
        intent.putExtra("_aweme_open_sdk_params_client_key", clientKey);
        intent.putExtra("_aweme_open_sdk_params_type", request.getType());
        intent.putExtra("_aweme_open_sdk_params_state", request.mState);
        intent.putStringArrayListExtra("_aweme_open_sdk_params_media_paths", request.mMediaContent.mMediaObject.paths());
        activity.startActivity(intent);
        return true;
    }

    /** Reads a share answer that Douyin sends back to the entry page; an intent without one goes to onErrorIntent. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null) return false;
        if (intent.getIntExtra("_aweme_open_sdk_params_type", 0) != Share.TYPE_SHARE) {
            handler.onErrorIntent(intent);
            return false;
        }
        Share.Response resp = new Share.Response();
        resp.errorCode = intent.getIntExtra("_aweme_open_sdk_params_error_code", -1);
        resp.subErrorCode = intent.getIntExtra("_aweme_open_sdk_params_sub_error_code", 0);
        resp.errorMsg = intent.getStringExtra("_aweme_open_sdk_params_error_msg");
        resp.state = intent.getStringExtra("_aweme_open_sdk_params_state");
        handler.onResp(resp);
        return true;
    }
}
