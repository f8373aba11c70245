/*
 * Registers the app for Xiaomi push when the device is a Xiaomi phone running MIUI and the app id
 * and key are configured. isMiUi reads the system build.prop for MIUI properties and falls back to
 * the manufacturer string if that read fails. register runs isSupport again and, only when the
 * flag is on, registers the SDK's network-status receiver. It then calls registerPush with the id
 * and key and reports a registration event. init publishes the instance under "Xiaomi".
 */
package com.yy.pushsvc.register;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.util.AppRuntimeUtil;
import com.yy.pushsvc.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class RegisterMipush implements IRegister {
    private static final String TAG = "RegisterMipush";

    private static IRegister instance;

    /**
     * Off by default; setXMNetReceiverEnable has to be called before register for the receiver to
     * be added.
     */
    private boolean isXMNetReceiverEnable = false;

    /**
     * Lazy shared instance; the repeated null check inside the lock stops a waiting caller from
     * building a second one.
     */
    public static IRegister getInstance() {
        if (instance == null) {
            synchronized (RegisterMipush.class) {
                if (instance == null) {
                    instance = new RegisterMipush();
                }
            }
        }

        return instance;
    }

    /**
     * The result is true when build.prop can be read and holds any of the three MIUI keys; the
     * IOException thrown from close reaches isSupport, which treats it as unsupported.
     */
    private boolean isMiUi() throws IOException {
        boolean rc = false;
        InputStream is = null;

        try {
            Properties properties = new Properties();

            File file = new File(Environment.getRootDirectory(), "build.prop");
            is = new FileInputStream(file);
            properties.load(is);

            // Only whether a key is present matters, not its value; a file with just
            // ro.miui.ui.version.name set is enough.
            rc = (properties.getProperty("ro.miui.ui.version.code", null) != null
                    || properties.getProperty("ro.miui.ui.version.name", null) != null
                    || properties.getProperty("ro.miui.internal.storage", null) != null);
        } catch (Exception e) {
            // When build.prop cannot be opened or parsed, the answer comes from the manufacturer
            // instead, with an exact, case-sensitive match on "Xiaomi".
            try {
                if (Build.MANUFACTURER != null && Build.MANUFACTURER.equals("Xiaomi")) {
                    rc = true;
                    PushLog.inst().log(TAG + ".isMiUi miphone exception:" + e);
                } else {
                    rc = false;
                    PushLog.inst().log(TAG + ".isMiUi not miphone exception:" + e);
                }
            } finally {
                if (is != null)
                    is.close();
            }

        } finally {
            if (is != null)
                is.close();
        }

        return rc;
    }

    private void registerXiaoMiNetWorkChangeReceiver(final Context cxt) {
        try {
            PushLog.inst().log(TAG + ".registerXiaoMiNetWorkChangeReceiver");

            // Filters for the platform's connectivity-change broadcast action.
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

            // Registered on cxt exactly as passed, with a new receiver object each time register
            // runs while the flag is on.
            cxt.registerReceiver(new NetworkStatusReceiver(), intentFilter);
        } catch (Throwable e) {
            PushLog.inst().log(TAG + ".registerXiaoMiNetWorkChangeReceiver//erro=" + e );
        }
    }

    @Override
    public boolean isSupport(Context cxt) {
        boolean rc = false;
        try {
            String appId = AppRuntimeUtil.getXiaomiAppid(cxt);
            String appKey = AppRuntimeUtil.getXiaomiAppkey(cxt);

            // Both checks need the manufacturer to equal "Xiaomi" with exactly that case, so
            // "xiaomi" gives false before isMiUi reads any file.
            rc = (Build.MANUFACTURER.equals("Xiaomi") && isMiUi()
                   && !StringUtil.isNullOrEmpty(appId) && !StringUtil.isNullOrEmpty(appKey));
            PushLog.inst().log(TAG + "." + "isSupportMipush:" + rc
                    + ",appId:" + appId + ",appkey:" + appKey);
        }catch (Throwable e){
            PushLog.inst().log(TAG + ".isSupportMipush exception: " + Log.getStackTraceString(e));
            rc = false;
        }
        return rc;
    }

    @Override
    public boolean register(Context cxt, Object... args){
        // Cleared when the device is unsupported or on any throw; true only means registerPush was
        // called without throwing.
        boolean rc = true;

        try {
            PushLog.inst().log(TAG + "- register, begin");
            if (isSupport(cxt)) {
                // The receiver is added before registerPush, and only for supported devices.
                if (isXMNetReceiverEnable)
                    registerXiaoMiNetWorkChangeReceiver(cxt);
                // The id and key are read again here rather than reused from isSupport.
                MiPushClient.registerPush(cxt, AppRuntimeUtil.getXiaomiAppid(cxt),
                        AppRuntimeUtil.getXiaomiAppkey(cxt));
                PushReporter.getInstance().
                        reportNotificationEventToHiido("RegisterXiaomi");
            } else {
                PushLog.inst().log(TAG + "- register, unSupport");
                rc = false;
            }
        }catch (Throwable e){
            PushLog.inst().log(TAG + "- register, onFailure!" + e);
            rc = false;
        }
        return rc;
    }

    @Override
    public void init(IAddChannelLister lsn) {
        lsn.addChannel("Xiaomi", this);
    }

    /**
     * Takes effect only for later register calls.
     */
    public void setXMNetReceiverEnable(boolean enable) {
        isXMNetReceiverEnable = enable;
    }
}
