// A stand-in for the maker's push SDK (YY pushsvc) core: keeps the bound account, the template and the log handler; with no push server here nothing is sent, and hiido reports go to the log.
package com.yy.pushsvc;

import android.content.Context;
import android.util.Log;

import com.yy.pushsvc.template.TemplateConfig;

public class BasePush {

    /** Receives the SDK's own log lines. */
    public interface LogHandler {
        void log(String log);
    }

    private static final BasePush INSTANCE = new BasePush();

    private volatile Context context;
    private volatile String account;
    private volatile TemplateConfig templateConfig;
    private volatile LogHandler logHandler;

    public static BasePush getInstance() {
        return INSTANCE;
    }

    /** The application context once YYPush is initialised, else null. */
    public Context getContext() {
        return context;
    }

    void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The account bound now (null when none). */
    public String getAccount() {
        return account;
    }

    public TemplateConfig getTemplateConfig() {
        return templateConfig;
    }

    /** 0 on success; -1 when the SDK is not initialised or the uid is empty. */
    public int bindAccount(String uid, int platform, String ext) {
        if (context == null || uid == null || uid.isEmpty()) return -1;
        account = uid;
        log("bindAccount " + uid + " platform=" + platform);
        return 0;
    }

    /** 0 when that account was bound (it no longer is); -1 otherwise. */
    public int unBindAccount(String uid) {
        if (context == null || uid == null || !uid.equals(account)) return -1;
        account = null;
        log("unBindAccount " + uid);
        return 0;
    }

    public void clearBadgeCount() {
        log("clearBadgeCount");
    }

    public void setLogHandler(LogHandler handler) {
        logHandler = handler;
    }

    public void setTemplateConfig(TemplateConfig config) {
        templateConfig = config;
    }

    public void uploadNotificationShowEvtToHiido(Context context, String channelType, long msgId, long pushId, boolean isMsgData) {
        log("notification shown: channel=" + channelType + " msgId=" + msgId + " pushId=" + pushId);
    }

    public void uploadClickEvtToHiido(Context context, String channelType, long msgId, long pushId) {
        log("notification clicked: channel=" + channelType + " msgId=" + msgId + " pushId=" + pushId);
    }

    void log(String line) {
        Log.i("BasePush", line);
        LogHandler handler = logHandler;
        if (handler != null) handler.log(line);
    }
}
