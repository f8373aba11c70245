/*
 * Receives results of heytap push SDK calls, and onRegister is the only callback that changes
 * state. On code 0 it queues work on PushThreadPool that reports the registration id to
 * YYPushDeviceInfoHttp and records success. The same work stores the id in TokenStore using the
 * context held by RegisterOppo, and passes "oppo:" plus the id to the token callback if one is
 * set. Any other code queues recording a failure. The remaining callbacks only log their results.
 */
package com.yy.pushsvc.thirdparty;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.yy.pushsvc.bridge.YYPushCallBackManager;
import com.yy.pushsvc.core.executor.PushThreadPool;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.TokenRegisterState;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.register.RegisterOppo;
import com.yy.pushsvc.services.report.YYPushDeviceInfoHttp;

public class PushOppoRegisterCallBack implements ICallBackResultService {
    private static final String TAG = "PushOppoRegisterCallBac";
    @Override
    public void onGetNotificationStatus(int code, int status) {
        // Both code and status must be 0 for the normal-status log; anything else logs both
        // values.
        if (code == 0 && status == 0) {
            PushLog.inst().log(TAG + "通知状态正常");
        } else {
            PushLog.inst().log(TAG + "通知状态异常: code=" + code + ", status=" + status);
        }
    }

    @Override
    public void onGetPushStatus(int code, int status) {
        if (code == 0 && status == 0) {
            PushLog.inst().log(TAG + "push 状态正常");
        } else {
            PushLog.inst().log(TAG + "push 状态异常: code=" + code + ", status=" + status);
        }
    }

    /**
     * Both branches run on PushThreadPool, so the work happens on a pool thread after this method
     * returns, not on the SDK's calling thread.
     */
    @Override
    public void onRegister(final int code, final String registrationId) {
        if (code == 0) {
            PushThreadPool.getPool().execute(new Runnable() {
                @Override
                public void run() {
                    YYPushDeviceInfoHttp.getInstance().addToken("OPPO", registrationId);
                    String showToken = "oppo:" + registrationId;
                    PushLog.inst().log(TAG + ".onRegister success, oppo registerId:" + registrationId);
                    TokenRegisterState.getInstance().addRegisterTokenState("OPPO", true, null, null);
                    // Uses the context held by RegisterOppo, since this callback receives none.
                    TokenStore.getInstance().dispatchToken(RegisterOppo.getInstance().getContext(), "OPPO", registrationId);

                    // When no callback is set, the token is still stored and reported, but no
                    // listener is told.
                    if (null != YYPushCallBackManager.getInstance().getPushTokenCallBack()) {
                        YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(showToken);
                    }
                }
            });

        } else {
            PushThreadPool.getPool().execute(new Runnable() {
                @Override
                public void run() {
                    PushLog.inst().log(TAG + ".onRegister fail, oppo code:" + code + ", msg = " + registrationId);
                    // On failure, the registrationId argument is stored as the error message and
                    // the code as its decimal string.
                    TokenRegisterState.getInstance().addRegisterTokenState("OPPO", false, String.valueOf(code), registrationId);
                }
            });
        }
    }

    @Override
    public void onUnRegister(int code) {
        // Only logs success or the failure code; no state is changed.
        if (code == 0) {
            PushLog.inst().log(TAG + "注销成功");
        } else {
            PushLog.inst().log(TAG + "注销失败，code = " + code);
        }

    }

    @Override
    public void onError(int code, String message) {
        PushLog.inst().log(TAG + "error code=" + code + ", msg=" + message);
    }

    @Override
    public void onSetPushTime(int code, String pushTime) {
        PushLog.inst().log(TAG + "set push time, code=" + code + ", msg=" + pushTime);
    }
}
