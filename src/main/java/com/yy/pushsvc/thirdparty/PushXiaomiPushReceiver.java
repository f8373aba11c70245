/*
 * Receives Xiaomi push callbacks and forwards them under the "Xiaomi" source. Pass-through
 * messages go to dispacthMsg, while notification arrival and click go to dispatchNotification with
 * the message content. Each of these three runs inside a catch that only logs. Registration
 * results become a TokenRegisterState entry. When a token was issued, it is also passed to
 * TokenStore, the device-info report and the app's token callback with a "xiaomi:" prefix.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.yy.pushsvc.bridge.YYPushCallBackManager;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.NotificationDispatcher;
import com.yy.pushsvc.model.TokenRegisterState;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.services.report.YYPushDeviceInfoHttp;

import java.util.List;

public class PushXiaomiPushReceiver extends PushMessageReceiver
{
    private static final String TAG = "PushXiaomiPushReceiver";

    @Override
    public final void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage)
    {
        try
        {
            PushLog.inst().log(TAG + "- onReceivePassThroughMessage message:" + miPushMessage.getContent());
            NotificationDispatcher.dispacthMsg(context, "Xiaomi", miPushMessage.getContent());
        }
        catch (Throwable e)
        {
            PushLog.inst().log(TAG + "- onReceivePassThroughMessage:" + Log.getStackTraceString(e));
        }
    }

    @Override
    public final void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage)
    {
        try
        {
            PushLog.inst().log(TAG + "- onNotificationMessageClicked message:" + miPushMessage.getContent());
            NotificationDispatcher.dispatchNotification(context, "NotificationClicked", "Xiaomi", miPushMessage.getContent());
        }
        catch (Throwable e)
        {
            PushLog.inst().log(TAG + "- onNotificationMessageClicked: " + Log.getStackTraceString(e));
        }
    }

    @Override
    public final void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage)
    {
        try
        {
            PushLog.inst().log(TAG + "- onNotificationMessageArrived message:" + miPushMessage.getContent());
            NotificationDispatcher.dispatchNotification(context, "NotificationArrived", "Xiaomi", miPushMessage.getContent());
        }
        catch (Throwable e)
        {
            PushLog.inst().log(TAG + "- onNotificationMessageArrived: " + Log.getStackTraceString(e));
        }
    }

    @Override
    public final void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage)
    {
        String cmd = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // The token is the first command argument; a null or empty argument list yields a null
        // token.
        String xiaomiToken = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        PushLog.inst().log(TAG + "- message =" + miPushCommandMessage);
        // Any command other than register is recorded as a failure, with the command name in the
        // error-code slot.
        if ("register".equals(cmd))
        {
            // A result code of 0 counts as success. Any other code is stored as a string error
            // code together with the reason.
            if (miPushCommandMessage.getResultCode() == 0L)
            {
                PushLog.inst().log(TAG + "- onReceiveRegisterResult xiaomiToken=" + xiaomiToken);
                if (xiaomiToken != null)
                {
                    TokenRegisterState.getInstance().addRegisterTokenState("Xiaomi", true, null, null);
                }
                // Success without a token is still recorded as a failure with code "401", and
                // handling stops before any token is dispatched.
                if (xiaomiToken == null)
                {
                    TokenRegisterState.getInstance().addRegisterTokenState("Xiaomi", false, "401", "xiaomiToken is null," + miPushCommandMessage.getReason());
                    return;
                }

                // The success state is recorded before the token reaches TokenStore and the
                // device-info report.
                TokenStore.getInstance().dispatchToken(context, "Xiaomi", xiaomiToken);
                YYPushDeviceInfoHttp.getInstance().addToken("Xiaomi", xiaomiToken);

                // The prefix marks the token as Xiaomi's, just as the Umeng callback uses
                // "upush:".
                String token = "xiaomi:" + xiaomiToken;
                if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null)
                {
                    YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(token);
                }
            }
            else
            {
                TokenRegisterState.getInstance().addRegisterTokenState("Xiaomi", false, String.valueOf(miPushCommandMessage.getResultCode()), miPushCommandMessage.getReason());
                PushLog.inst().log(TAG + "- onReceiveRegisterResult failed, errorcode = " + miPushCommandMessage.getResultCode() + ", message = " + miPushCommandMessage.toString());
            }
        }
        else
        {
            TokenRegisterState.getInstance().addRegisterTokenState("Xiaomi", false, cmd, miPushCommandMessage.getReason());
            PushLog.inst().log(TAG + "- onReceiveRegisterResult failed, command = " + cmd);
        }
    }
}
