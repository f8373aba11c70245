// A stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry here serves.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public class DDShareApiFactory {
    private static final String DD_PACKAGE = "com.alibaba.android.rimet";

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        // checkSignature is ignored in this stub, whereas the DingTalk SDK uses it to decide
        // whether the DingTalk app's signature is checked.
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    /** Hands requests to the installed DingTalk app and reads its answer from the intent it sends back. */
    private static class Api implements IDDShareApi {
        private final Context context;
        private final String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean isDDAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(DD_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean isDDSupportAPI() {
            return isDDAppInstalled() && context.getPackageManager().getLaunchIntentForPackage(DD_PACKAGE) != null;
        }

        @Override
        public boolean sendReq(SendMessageToDD.Req req) {
            if (req == null || !req.checkArgs() || !isDDSupportAPI()) return false;
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(DD_PACKAGE);
            Bundle extras = new Bundle();
            extras.putString("_dd_app_id", appId);
            extras.putString("_dd_caller_package", context.getPackageName());
            req.toBundle(extras);
            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra("_dd_err_code")) return false;
            SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
            resp.mErrCode = intent.getIntExtra("_dd_err_code", -1);
            resp.mErrStr = intent.getStringExtra("_dd_err_str");
            resp.mTransaction = intent.getStringExtra("_dd_transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
