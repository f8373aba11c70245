/*
 * Receives the outcome of Umeng push registration and records it in TokenRegisterState under
 * "Umeng". On success the token also goes to TokenStore and the device-info report. It goes to the
 * app's token callback with an "upush:" prefix when one is set.
 */
package com.yy.pushsvc.thirdparty;

import com.umeng.message.api.UPushRegisterCallback;
import com.yy.pushsvc.bridge.YYPushCallBackManager;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.TokenRegisterState;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.register.RegisterUpush;
import com.yy.pushsvc.services.report.YYPushDeviceInfoHttp;

public class PushUmengRegisterCallBack implements UPushRegisterCallback
{
    private static final String TAG = "PushUmengRegisterCallBack";

    @Override
    public void onSuccess(String s)
    {
        PushLog.inst().log(TAG + "- onSuccess>>> upush:" + s);
        TokenRegisterState.getInstance().addRegisterTokenState("Umeng", true, null, null);

        // The context comes from the RegisterUpush singleton because this callback is given none.
        TokenStore.getInstance().dispatchToken(RegisterUpush.getInstance().getContext(),
                "Umeng", s);

        YYPushDeviceInfoHttp.getInstance().addToken("Umeng", s);

        String token = "upush:" + s;
        if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null)
        {
            YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(token);
        }
    }

    @Override
    public void onFailure(String s, String s1)
    {
        PushLog.inst().log(TAG + "- onFailure!!! s=" + s + ",s1=" + s1);
        TokenRegisterState.getInstance().addRegisterTokenState("Umeng", false, s, s1);
    }
}
