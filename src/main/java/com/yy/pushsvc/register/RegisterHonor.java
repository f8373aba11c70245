/*
 * Registers the app for Honor push when the device qualifies. isSupport needs a manufacturer equal
 * to "honor" ignoring case, the SDK's own support check and a non-empty Honor app id. register
 * runs that check again, initializes the client, reports a registration event and starts an
 * asynchronous query of the notification-bar state whose result is only logged. init publishes the
 * instance under the channel name "honor".
 */
package com.yy.pushsvc.register;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.util.AppRuntimeUtil;
import com.yy.pushsvc.util.StringUtil;

public class RegisterHonor implements IRegister {
    private final String tag = "RegisterHonor";
    private static IRegister instance;

    /**
     * Private, so the only instance is the one getInstance hands out.
     */
    private RegisterHonor() {
    }

    /**
     * The second null check inside the lock keeps a caller that waited on it from creating another
     * instance.
     */
    public static IRegister getInstance() {
        if (instance == null) {
            synchronized (RegisterHonor.class) {
                if (instance == null) {
                    instance = new RegisterHonor();
                }
            }
        }

        return instance;
    }

    @Override
    public boolean isSupport(Context cxt) {
        boolean rs = false;
        try {
            String appId = AppRuntimeUtil.getHonorAppId(cxt);
            PushLog.inst().log(tag + ".MANUFACTURER: " + Build.MANUFACTURER + ", brand: " + Build.BRAND);
            // The manufacturer check comes first, so the SDK support call is skipped on other
            // brands; any exception leaves false.
            rs = (Build.MANUFACTURER.equalsIgnoreCase("honor") && HonorPushClient.getInstance().checkSupportHonorPush(cxt)
                    && !StringUtil.isNullOrEmpty(appId));
            PushLog.inst().log(tag + ".isSupportHonor: " + rs + ", appId: " + appId);
        } catch (Throwable e) {
            PushLog.inst().log(tag + ".isSupportHonor exception: " + Log.getStackTraceString(e));
            rs = false;
        }
        return rs;
    }

    @Override
    public boolean register(Context cxt, Object... args) {
        // Starts false and becomes true only after init, the report and the status query have all
        // been issued without throwing.
        boolean rs = false;
        try {
            PushLog.inst().log(tag + " - register, begin");
            if (isSupport(cxt)) {
                // Passes the application context taken from cxt rather than cxt itself.
                HonorPushClient.getInstance().init(cxt.getApplicationContext(), true);
                PushReporter.getInstance().
                        reportNotificationEventToHiido("RegisterHonor");
                // 应用获取当前通知栏状态。
                HonorPushClient.getInstance().getNotificationCenterStatus(new HonorPushCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean status) {
                        // 调用成功，status取值如下：
                        // true：通知栏已开启
                        // false：通知栏未开启
                        PushLog.inst().log(tag + " - 应用当前通知栏状态结果: " + status);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorString) {
                        // 调用失败。errorCode为错误码，errorString为错误描述信息
                        PushLog.inst().log(tag + " - 应用当前通知栏状态查询失败：" + errorCode+ " - " + errorString);
                    }

                });
                rs = true;
            } else {
                PushLog.inst().log(tag + " - register, unSupport");
            }
        } catch (Throwable e) {
            PushLog.inst().log(tag + " - register, error=" + e);
            rs = false;
        }
        return rs;
    }

    @Override
    public void init(IAddChannelLister lsn) {
        // Lowercase key, unlike the capitalized names the other channels use.
        lsn.addChannel("honor", this);
    }
}
