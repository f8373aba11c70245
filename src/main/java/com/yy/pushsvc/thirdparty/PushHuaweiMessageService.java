/*
 * Receives callbacks from the HMS push SDK. onMessageReceived forwards a message's non-empty data
 * string to NotificationDispatcher.dispacthMsg under "HUAWEI". Both onNewToken overloads share one
 * flow. A null token records a failed registration with code "401". Otherwise success is recorded,
 * the token goes to TokenStore and YYPushDeviceInfoHttp, and any registered token callback
 * receives it with a "huawei:" prefix. onTokenError records a failure with the same code.
 */
package com.yy.pushsvc.thirdparty;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.yy.pushsvc.bridge.YYPushCallBackManager;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.NotificationDispatcher;
import com.yy.pushsvc.model.TokenRegisterState;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.services.report.YYPushDeviceInfoHttp;

public class PushHuaweiMessageService extends HmsMessageService {
    private static final String TAG = "PushHuaweiPushReceiver";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A null message is logged through android.util.Log, not PushLog, and dropped.
        if (null == message) {
            Log.e(TAG, "Received message entity is null!");
            return;
        }

        String content = message.getData();

        // Messages with null or empty data are ignored without logging.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        NotificationDispatcher.dispacthMsg(getApplicationContext(), "HUAWEI", content);
    }

    /**
     * Declared final, so subclasses cannot change this token flow. Any throw while storing or
     * reporting is caught and recorded as a "401" failure carrying the exception message.
     */
    @Override
    public final void onNewToken(String token) {
        try {
            if (token == null) {
                TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", false, "401", "onToken is null ");
                PushLog.inst().log(TAG + ".onToken token is null");
                return;
            }
            // Success is recorded before the token is stored and reported.
            TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", true, null, null);
            TokenStore.getInstance().dispatchToken(getApplicationContext(), "HUAWEI", token);
            YYPushDeviceInfoHttp.getInstance().addToken("HUAWEI", token);
            // The "huawei:" prefix is only for the callback and the log. TokenStore and
            // YYPushDeviceInfoHttp receive the bare token.
            String showToken = "huawei:" + token;
            PushLog.inst().log(TAG, "fetch token: " + token);

            // The callback is optional; without one, the token is only stored and reported.
            if (null != YYPushCallBackManager.getInstance().getPushTokenCallBack()) {
                PushLog.inst().log(TAG + ".onToken , call IYYPushTokenCallback.onSuccess, token = " + showToken);
                YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(showToken);
            }
        } catch (Throwable e) {
            TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", false, "401", e.getMessage());
            PushLog.inst().log(TAG + ".onToken error: " + Log.getStackTraceString(e));
        }
    }

    /**
     * The exception is not read; a fixed message and code "401" are stored instead.
     */
    @Override
    public void onTokenError(Exception e) {
        TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", false, "401", "HuaweiApiClient连接失败,code:100");
    }

    /**
     * Runs the superclass handling first, then the same flow as the one-argument onNewToken; the
     * Bundle is not read.
     */
    @Override
    public void onNewToken(String s, Bundle bundle) {
        super.onNewToken(s, bundle);

        try {
            if (s == null) {
                TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", false, "401", "onToken is null ");
                PushLog.inst().log(TAG + ".onToken token is null");
                return;
            }
            TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", true, null, null);
            TokenStore.getInstance().dispatchToken(getApplicationContext(), "HUAWEI", s);
            YYPushDeviceInfoHttp.getInstance().addToken("HUAWEI", s);
            String showToken = "huawei:" + s;
            PushLog.inst().log(TAG, "fetch token: " + s);

            if (null != YYPushCallBackManager.getInstance().getPushTokenCallBack()) {
                PushLog.inst().log(TAG + ".onToken , call IYYPushTokenCallback.onSuccess, token = " + showToken);
                YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(showToken);
            }
        } catch (Throwable e) {
            TokenRegisterState.getInstance().addRegisterTokenState("HUAWEI", false, "401", e.getMessage());
            PushLog.inst().log(TAG + ".onToken error: " + Log.getStackTraceString(e));
        }
    }
}
