/*
 * Registers the app for Huawei push through the HMS SDK when the device qualifies. isSupport needs
 * a HUAWEI manufacturer, an HMS availability result of 0 and a non-empty app id. register runs
 * that check again, turns on the SDK's automatic initialization so the SDK requests the token, and
 * reports a registration event. init publishes the instance under the channel name "HUAWEI".
 */
package com.yy.pushsvc.register;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.push.HmsMessaging;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.util.AppRuntimeUtil;
import com.yy.pushsvc.util.StringUtil;

public class RegisterHms implements IRegister {
    private HuaweiApiClient client;

    private static final String TAG = "RegisterHms";

    private static IRegister instance;

    /**
     * Creates the shared instance lazily; the null check is repeated inside the lock so a caller
     * that waited on it does not build a second one.
     */
    public static IRegister getInstance() {
        if (instance == null) {
            synchronized (RegisterHms.class) {
                if (instance == null) {
                    instance = new RegisterHms();
                }
            }
        }

        return instance;
    }

    @Override
    public boolean isSupport(Context cxt) {
        boolean rc = false;
        try {
            String appId = AppRuntimeUtil.getHuaweiAppid(cxt);
            // All three conditions must hold; the manufacturer match ignores case, and any
            // exception, whether from the SDK or from reading the app id, gives false.
            rc = (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") &&
                    HuaweiApiAvailability.getInstance().
                            isHuaweiMobileServicesAvailable(cxt) ==
                        0 && !StringUtil.isNullOrEmpty(appId));

            PushLog.inst().log("RegisterHms." + "isSupportHms:" + rc + ",appid:" + appId);
        } catch (Throwable e) {
            PushLog.inst().log("RegisterHms.isSupportHms exception: " + Log.getStackTraceString(e));
            rc = false;
        }
        return rc;
    }

    @Override
    public boolean register(Context cxt, Object... args) {
        // Starts true and is cleared when the device is unsupported or when anything throws, so
        // true only means auto-init was switched on, not that a token has arrived.
        boolean rc = true;
        try {
            PushLog.inst().log("RegisterHms- register, begin");
            if (isSupport(cxt)) {
                // 通过华为服务的自动初始化进行Token申请
                HmsMessaging.getInstance(cxt).setAutoInitEnabled(true);

                PushReporter.getInstance().
                        reportNotificationEventToHiido("RegisterHuawei");
            } else {
                PushLog.inst().log("RegisterHms- register, unSupport");
                rc = false;
            }
        } catch (Throwable e) {
            rc = false;
            PushLog.inst().log("RegisterHms- register, erro=" + e);
        }
        return rc;
    }

    @Override
    public void init(IAddChannelLister lsn) {
        // The instance is added under the key "HUAWEI".
        lsn.addChannel("HUAWEI", this);
    }
}
