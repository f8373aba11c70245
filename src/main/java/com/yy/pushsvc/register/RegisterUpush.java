/*
 * Registers the app for Umeng push on a worker thread, with an optional start delay. register
 * schedules one pool task that configures and initializes the SDK with preHandle. That task then
 * calls handle and reports a registration event. handle sets the agent's message and click
 * handlers on that thread and queues a second task that sets agent options, initializes
 * TokenStore, registers with a PushUmengRegisterCallBack and, outside the channel-service and
 * push-service processes, initializes PushReporter.
 */
package com.yy.pushsvc.register;

import android.content.Context;
import android.util.Log;

import anet.channel.util.AppLifecycle;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.yy.pushsvc.core.executor.PushThreadPool;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.thirdparty.PushUmengNotificationHandler;
import com.yy.pushsvc.thirdparty.PushUmengPushReceiver;
import com.yy.pushsvc.thirdparty.PushUmengRegisterCallBack;
import com.yy.pushsvc.util.AppRuntimeUtil;

public class RegisterUpush implements IRegister {
    private static final String TAG = "RegisterUpush";

    private static RegisterUpush instance;

    private Context mContext;
    /**
     * Delay in milliseconds before the registration task runs; 0 by default.
     */
    private long umenDelayMs = 0;

    /**
     * Lazy shared instance; the repeated null check inside the lock stops a waiting caller from
     * building a second one.
     */
    public static RegisterUpush getInstance() {
        if (instance == null) {
            synchronized (RegisterUpush.class) {
                if (instance == null) {
                    instance = new RegisterUpush();
                }
            }
        }

        return instance;
    }

    /**
     * The message and click handlers are set on the calling thread before the remaining steps are
     * queued.
     */
    private void handle(final Context cxt) {
        PushLog.inst().log(TAG + "- register, begin to register umeng push!");

        PushAgent mPushAgent = PushAgent.getInstance(cxt);
        mPushAgent.setDisplayNotificationNumber(0);

        mPushAgent.setMessageHandler(new PushUmengPushReceiver());
        mPushAgent.setNotificationClickHandler(new PushUmengNotificationHandler());

        // Runs as a second, separate pool task, so registration finishes after the outer task has
        // already returned.
        PushThreadPool.getPool().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    // Called before any agent setting or the register call below.
                    AppLifecycle.onForeground();

                    // 暂不使用“智能推送模式”
                    PushAgent.getInstance(cxt).setSmartEnable(false);

                    // 暂时关闭上报应用列表
                    PushAgent.getInstance(cxt).setPackageListenerEnable(false);

                    // Token初始化
                    TokenStore.getInstance().init(cxt);

                    // 注册
                    PushAgent.getInstance(cxt).register(new PushUmengRegisterCallBack());

                    // PushReporter is initialized only in processes that are neither the channel
                    // service nor the push service.
                    if (!AppRuntimeUtil.isChannelServiceProcess(cxt) && !AppRuntimeUtil.isPushserviceProcess(cxt)) {
                        com.yy.pushsvc.services.report.PushReporter.getInstance().init(cxt);
                    }
                } catch (Throwable e) {
                    PushLog.inst().log(TAG + "- register exception:" + Log.getStackTraceString(e));
                }
            }
        });
    }

    /**
     * Must run before handle, since it calls UMConfigure.init that the agent setup follows.
     */
    private void preHandle(Context cxt) {

        //关闭设备信息采集
        UMConfigure.enableImeiCollection(false);
        // These collection switches are set before UMConfigure.init, so they are already in place
        // when init runs.
        UMConfigure.enableImsiCollection(false);
        UMConfigure.enableIccidCollection(false);
        UMConfigure.enableWiFiMacCollection(false);
        UMConfigure.enableAplCollection(false);

        UMConfigure.init(cxt, AppRuntimeUtil.getUmengAppKey(cxt), "Umeng", 1, AppRuntimeUtil.getUmengScret(cxt));

        if ("2.0.0-marki-SNAPSHOT".toUpperCase().contains("SHAPSHOT")) {
            UMConfigure.setEncryptEnabled(false);
            UMConfigure.setLogEnabled(true);//设置是否打开调试模式
        }

    }

    @Override
    public boolean isSupport(Context cxt) {
        // Returns true with no device or credential check, unlike the other registers.
        return true;
    }

    @Override
    public boolean register(final Context cxt, Object... args) {
        mContext = cxt;
        try {
            // The delay is read once when scheduling, so a setUmenDelayMs call after register does
            // not change a task already queued.
            long delay = umenDelayMs;

            PushThreadPool.getPool().
                    execute(new Runnable() {
                        @Override
                        public void run() {
                            // preHandle, handle and the report run in this order on one pool
                            // thread.
                            preHandle(cxt);
                            handle(cxt);
                            PushReporter.getInstance().
                                    reportNotificationEventToHiido("RegisterUPUSH");
                        }
                    }, delay);
        } catch (Throwable e) {
            PushLog.inst().log(TAG + "- register exception:" + Log.getStackTraceString(e));
        }

        // False in every path, even when the task was queued; the return value gives callers no
        // success signal.
        return false;
    }

    public Context getContext() {
        return mContext;
    }

    public long getUmenDelayMs() {
        return umenDelayMs;
    }

    /**
     * 延时注册umen。
     * @param delayMs   注册需要延期的时间(毫秒)。
     */
    public void setUmenDelayMs(long delayMs) {
        // Only register calls made after this setter use the new delay.
        this.umenDelayMs = delayMs;
    }

    @Override
    public void init(IAddChannelLister lsn) {
        // Added under the key "Umeng".
        lsn.addChannel("Umeng", this);
    }
}
