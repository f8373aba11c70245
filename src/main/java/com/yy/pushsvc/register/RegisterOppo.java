/*
 * Registers the app for Heytap push on OPPO, qualifying OnePlus and realme devices when an app key
 * and secret are configured. isSupport combines the brand checks with non-empty credentials.
 * register remembers the context, runs isSupport again, initializes the SDK, registers with a
 * PushOppoRegisterCallBack and reports a registration event. getContext returns the last context
 * stored, and init publishes the instance under "OPPO".
 */
package com.yy.pushsvc.register;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.thirdparty.PushOppoRegisterCallBack;
import com.yy.pushsvc.util.AppRuntimeUtil;
import com.yy.pushsvc.util.RomUtils;
import com.yy.pushsvc.util.StringUtil;

import java.util.Calendar;

public class RegisterOppo implements IRegister {
    private static final String TAG = "RegisterOppo";

    private static RegisterOppo instance;
    /**
     * Assigned at the start of every register call, supported device or not; null until register
     * first runs.
     */
    private Context mContext;

    public static RegisterOppo getInstance() {
        if (instance == null) {
            synchronized (RegisterOppo.class) {
                if (instance == null) {
                    instance = new RegisterOppo();
                }
            }
        }

        return instance;
    }

    /**
     * Brand or manufacturer "oneplus", ignoring case; when the first-boot time can be read, the
     * device must also have first booted in 2017 or later.
     */
    private boolean isSupportOnePlus() {
        boolean isOnePlus =  (Build.BRAND.equalsIgnoreCase("oneplus")
                || Build.MANUFACTURER.equalsIgnoreCase("oneplus"));

        if (isOnePlus) {
            try {
                Calendar calendar = Calendar.getInstance();
                // Reads the property as epoch milliseconds; a value in 2016 returns false, while a
                // missing or non-numeric value throws and falls through.
                calendar.setTimeInMillis(Long.parseLong(RomUtils.getSystemProperty("ro.runtime.firstboot")));
                return calendar.get(Calendar.YEAR) >= 2017;
            } catch (Throwable e) {
                PushLog.inst().log(TAG + ".isSupportOnePlus exception:" + Log.getStackTraceString(e));
            }
        }

        // Reached for non-OnePlus devices, which gives false, or after an exception, which gives
        // true, so an unreadable first-boot time still counts as supported.
        return isOnePlus;
    }

    /**
     * Brand or manufacturer "realme", ignoring case, with no further condition.
     */
    private boolean isSupportRealme(){
        return (Build.BRAND.equalsIgnoreCase("realme")
                || Build.MANUFACTURER.equalsIgnoreCase("realme"));
    }

    @Override
    public boolean isSupport(Context cxt) {
        boolean rc = false;
        try {
            String appKey = AppRuntimeUtil.getOpushAppkey(cxt);
            String appSecret = AppRuntimeUtil.getOpushAppSecret(cxt);

            // The brand checks are joined by OR, but the key and secret must both be non-empty
            // whatever the brand.
            rc = ((Build.BRAND.equalsIgnoreCase("OPPO") || isSupportOnePlus() || isSupportRealme())
                    && !StringUtil.isNullOrEmpty(appKey) && !StringUtil.isNullOrEmpty(appSecret));

            // the secret itself is never written to the log
            PushLog.inst().log(TAG + "." + "isSupport:" + rc + ",appKey:"
                    + appKey + ",appSecret:" + (StringUtil.isNullOrEmpty(appSecret) ? "empty" : "***"));
        } catch (Exception e) {
            PushLog.inst().log(TAG + ".isSupport exception:" + Log.getStackTraceString(e));
            rc = false;
        }
        return rc;
    }

    @Override
    public boolean register(Context cxt, Object... args) {
        // Cleared when the device is unsupported or on any throw; true means the SDK calls were
        // issued, while the registration result goes to PushOppoRegisterCallBack.
        boolean rc = true;
        mContext = cxt;

        try {
            PushLog.inst().log(TAG + "- register, begin");
            if (isSupport(cxt)) {
                // The inner catch gives SDK failures their own log text; both paths return false.
                try {
                    HeytapPushManager.init(cxt, true);
                    // The key and secret are read again here instead of reused from isSupport.
                    HeytapPushManager.register(cxt, AppRuntimeUtil.getOpushAppkey(cxt),
                                               AppRuntimeUtil.getOpushAppSecret(cxt), new PushOppoRegisterCallBack());

                    PushReporter.getInstance().
                            reportNotificationEventToHiido("RegisterOppo");
                }catch (Throwable e){
                    PushLog.inst().log(TAG + "- register, failed:" + e);
                    rc = false;
                }
            } else {
                PushLog.inst().log(TAG + "- register, unSupport");
                rc = false;
            }
        } catch (Throwable e) {
            PushLog.inst().log(TAG + "- register, erro=" + e);
            rc = false;
        }
        return rc;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void init(IAddChannelLister lsn) {
        // Added under the key "OPPO".
        lsn.addChannel("OPPO", this);
    }
}
